/*
 * Lets a user report why a visit failed. initData reads the company details and visitId from the
 * launching intent, shows them, and requests the reason list. onSuccess fills the list and
 * preselects its first entry. The adapter callback and onClick share reasons, reason and
 * isOtherReason to decide what text is sent. The submit response goes through the same onSuccess,
 * where code 0 opens the success screen and closes this one.
 */
package com.dratato.financeservice.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.ExceptionListAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.FinanceExceptionBean;
import com.dratato.financeservice.bean.FinanceExceptionListBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 异常
 */
public class FinanceExceptionActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backIcon;
    private TextView nameText;
    private EditText addressEdit;
    private TextView contractText;
    private TextView telText;
    private RecyclerView recyclerView;
    private EditText restEdit;
    private TextView affirmText;

    private String phone;  //手机号

    /**
     * Stays null until the reason-list response arrives; the adapter has no rows before then, so
     * the selection callback cannot fire earlier.
     */
    private List<FinanceExceptionListBean.DataBean> reasons;
    private ExceptionListAdapter adapter;

    private String visitId;
    /**
     * Starts empty, which the submit check treats as "nothing chosen". It is seeded with the first
     * reason on load and updated on each list selection.
     */
    private String reason = "";

    /**
     * When true, the text sent comes from restEdit at submit time rather than from the selected
     * list entry.
     */
    private boolean isOtherReason = false;

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to createFinancePresenter, which builds a FinancePresenter.
        return createFinancePresenter();
    }

    protected BaseAdapterItem createFinancePresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        backIcon = findViewById(R.id.iv_back);
        nameText = findViewById(R.id.tv_name);
        addressEdit = findViewById(R.id.et_address);
        contractText = findViewById(R.id.tv_contract);
        telText = findViewById(R.id.tv_tel);
        recyclerView = findViewById(R.id.recyclerView);
        restEdit = findViewById(R.id.et_rests);
        affirmText = findViewById(R.id.tv_affirm);

        backIcon.setOnClickListener(this);
        affirmText.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExceptionListAdapter();
        adapter.setListener(new ExceptionListAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Clearing every flag before setting one keeps exactly one entry marked. The whole
                // list is then handed back to the adapter to redraw.
                for (int i = 0; i < reasons.size(); i++) {
                    reasons.get(i).setSelect(false);
                }
                reasons.get(position).setSelect(true);
                adapter.setItems(reasons);

                // the fifth entry lets the user type a custom reason
                if (position==4){
                    isOtherReason = true;
                    restEdit.setVisibility(View.VISIBLE);
                }else {
                    reason = reasons.get(position).getExContent();
                    isOtherReason = false;
                    restEdit.setVisibility(View.GONE);
                }
            }

        });
        recyclerView.setAdapter(adapter);
    }

    private void showCallDialog(View v) {
        // Anchored to the bottom and stretched to full width, with height set by its content.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.popup_finance_visit, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置对话框大小
        dialog.show();

        TextView dialText = dialog.findViewById(R.id.tv_dial);
        TextView copyText = dialog.findViewById(R.id.tv_copy);
        dialText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to start the call.
                Intent intent = new Intent(Intent.ACTION_DIAL); //跳系统拨号
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The text is set before the null check. The toast differs by whether phone is
                // null, but the dialog closes in both cases.
                cm.setText(phone);
                if (phone != null) {
                    ToastUtils.showShort("复制成功");
                    dialog.dismiss();
                } else {
                    ToastUtils.showShort("复制失败");
                    dialog.dismiss();
                }
            }
        });

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Extra keys the launching screen must supply. visitId is sent back unchanged on submit.
        String compayName = intent.getStringExtra("pciNamecn");
        String address = intent.getStringExtra("pciAddress");
        String contract = intent.getStringExtra("pciCon1name");
        phone = intent.getStringExtra("pciCon1phone");
        visitId = intent.getStringExtra("visitId");

        nameText.setText(compayName);
        addressEdit.setText(address);
        // The contact name is shown only when present and not the placeholder "无"; otherwise the
        // view keeps its layout text.
        if (!TextUtils.isEmpty(contract) && !contract.trim().equals("无")) {
            contractText.setText(contract);
        }
        // The number is shown and tappable only when RegexUtils.isMobileSimple(phone) passes.
        if (RegexUtils.isMobileSimple(phone)) {
            telText.setText(phone);
            telText.setOnClickListener(v -> showCallDialog(v));
        }
        //请求异常原因数据
        presenter.post("/lota/reason/get_reason", FinanceExceptionListBean.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_exception;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_affirm:
                // Reading the box at submit means edits made after choosing the fifth entry are
                // included.
                if (isOtherReason){
                    reason = restEdit.getText().toString();
                }
                // An exact empty-string check: choosing the fifth entry and leaving the box blank
                // shows the toast, but whitespace-only text is sent.
                if (reason.equals("")) {
                    ToastUtils.showShort("请输入异常内容");
                } else {
                    // The body pairs visitId and reason with fixed manager values and the stored
                    // loginName, which defaults to empty. fastjson serializes it to a JSON string.
                    Map<String, Object> map = new HashMap<>();
                    map.put("visitId", visitId);
                    map.put("reason", reason);
                    map.put("managerName", "android");
                    map.put("managerTel", "666666");
                    map.put("user", SecurePreferences.getInstance().getString("loginName", ""));
                    String params = JSON.toJSONString(map);
                    //提交异常原因
                    presenter.postJson("/lota/reason/update_visit_reason", FinanceExceptionBean.class, params);
                }
                break;
        }
    }


    @Override
    public void onSuccess(Object result) {
        // Both requests share this callback, so the result's type tells which one answered.
        if (result instanceof FinanceExceptionListBean) {
            FinanceExceptionListBean bean = (FinanceExceptionListBean) result;
            reasons = bean.getData();
            // Expects at least one reason; get(0) on an empty list throws. The first entry is
            // marked and copied into reason so the screen and the value to send agree.
            reasons.get(0).setSelect(true);
            adapter.setItems(reasons);
            reason = bean.getData().get(0).getExContent();
        } else if (result instanceof FinanceExceptionBean) {
            FinanceExceptionBean bean = (FinanceExceptionBean) result;
            // Code 0 counts as accepted. Any other code shows the server's msg and keeps the user
            // here.
            if (bean.getCode() == 0) {
                Intent intent = new Intent(FinanceExceptionActivity.this, FinanceExceptionSuccessActivity.class);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Converts the throwable into a message suitable for a toast.
        ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.convertException(e);
        ToastUtils.showShort(responeThrowable.message);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Each subscription is added to the inherited disposables container.
        disposables.add(d);
    }
}
