/*
 * Shows one visit's company details fetched from the server and lets the user either start the
 * visit or report it as an exception. initData sends visitId as a query to the visit endpoint, and
 * onSuccess stores the company name, address, first contact and visitorStatus, then fills the
 * views. Both action buttons act only when visitorStatus is "0", so before a successful response
 * they only show a toast. Starting opens a dialog that collects the visitor's name and phone and
 * then launches FinanceUploadActivity, while the exception button launches
 * FinanceExceptionActivity with the stored details.
 */
package com.dratato.financeservice.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.GetVisitBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ExceptionHandle;

import java.util.HashMap;
import java.util.Map;

public class FinanceVisitActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backView;
    private EditText nameEdit;
    private EditText addressEdit;
    private TextView contractView;
    private TextView telView;
    private TextView exceptionView;
    private TextView beginView;
    private String visitId;
    private String pciName;
    private String visitOrg;
    private String pciAddress;
    private String contactName;
    private String contactPhone;
    /**
     * Starts as an empty string, which makes both action buttons refuse until a response sets the
     * status.
     */
    private String visitorStatus = "";

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_visit;
    }

    @Override
    protected void initView() {
        backView = findViewById(R.id.iv_back);
        nameEdit = findViewById(R.id.tv_name);
        addressEdit = findViewById(R.id.tv_address);
        contractView = findViewById(R.id.tv_contract);
        telView = findViewById(R.id.tv_tel);
        exceptionView = findViewById(R.id.tv_exception);
        beginView = findViewById(R.id.tv_begin);
        backView.setOnClickListener(this);
        exceptionView.setOnClickListener(this);
        beginView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        visitId = intent.getStringExtra("visitId");
        visitOrg = intent.getStringExtra("visitOrg");
        Map<String, String> map = new HashMap<>();
        map.put("visitId",visitId);
        // The visitId from the intent is the only query parameter. The reply arrives in onSuccess
        // or onError.
        presenter.getWithQuery("/lota/publish/get_visit",GetVisitBean.class,map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_begin://开始走访
                // Only status "0" allows starting. Any other value, including the initial empty
                // string, shows a toast.
                if(visitorStatus.equals("0")){
                    View view = LayoutInflater.from(FinanceVisitActivity.this).inflate(R.layout.dialog_finance_visit, null);
                    // This local nameEdit hides the field of the same name, so the confirm lambda
                    // reads the dialog's input, not the company name view.
                    EditText nameEdit=view.findViewById(R.id.et_name);
                    EditText phoneEdit=view.findViewById(R.id.et_phone);
                    TextView cancelView = view.findViewById(R.id.tv_cancel);
                    TextView conformView = view.findViewById(R.id.tv_conform);
                    Dialog dialog = new Dialog(FinanceVisitActivity.this, R.style.DialogTheme);
                    dialog.setContentView(view);
                    Window window = dialog.getWindow();
                    assert window != null;
                    window.setGravity(Gravity.CENTER);
                    // The dialog size is 286×179 dp, converted to pixels by dpToPx.
                    window.setLayout(dpToPx(FinanceVisitActivity.this, 286),dpToPx(FinanceVisitActivity.this, 179));
                    dialog.show();
                    conformView.setOnClickListener(v12 -> {
                        String name=nameEdit.getText().toString().trim();
                        String phone=phoneEdit.getText().toString().trim();
                        // Fields that are empty after trimming are rejected before the phone
                        // length is checked.
                        if(name.equals("")||phone.equals("")){
                            ToastUtils.showShort("请输入走访人信息");
                        }else {
                            // Only the length is checked: for example, a 10-character entry is
                            // rejected, while any 11 characters pass.
                            if(phone.length()!=11){
                                ToastUtils.showShort("请输入正确的手机号");
                            }else{
                                // These extra keys match those read in
                                // FinanceUploadActivity.initData. The dialog closes only after the
                                // next screen starts.
                                Intent intent = new Intent(this, FinanceUploadActivity.class);
                                intent.putExtra("visitId",visitId);
                                intent.putExtra("pciNamecn",pciName);
                                intent.putExtra("visitOrg",visitOrg);
                                intent.putExtra("name",name);
                                intent.putExtra("phone",phone);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }
                    });
                    cancelView.setOnClickListener(v1 -> dialog.dismiss());
                }else{
                    ToastUtils.showShort("走访数据已走访或被走访异常");
                }
                break;
            case R.id.tv_exception:
                if(visitorStatus.equals("0")){
                    // Passes the details stored by onSuccess, so it relies on a successful
                    // response having arrived first.
                    Intent intent = new Intent(FinanceVisitActivity.this, FinanceExceptionActivity.class);
                    intent.putExtra("pciNamecn",pciName);
                    intent.putExtra("visitId",visitId);
                    intent.putExtra("pciAddress",pciAddress);
                    intent.putExtra("pciCon1name",contactName);
                    intent.putExtra("pciCon1phone",contactPhone);
                    startActivity(intent);
                }else {
                    ToastUtils.showShort("走访数据已走访或被走访异常");
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        if(data instanceof GetVisitBean){
            GetVisitBean bean = (GetVisitBean) data;
            if(bean.getCode()==0){
                GetVisitBean.DataBean dataBean = bean.getData();
                pciName = dataBean.getPciNamecn();
                pciAddress = dataBean.getPciAddress();
                contactName = dataBean.getPciCon1name();
                contactPhone = dataBean.getPciCon1phone();
                visitorStatus = dataBean.getVisitorStatus();
                nameEdit.setText(pciName);
                addressEdit.setText(pciAddress);
                // The contact name is shown unless it is empty or is exactly "无" after trimming.
                if(!TextUtils.isEmpty(contactName)&&!contactName.trim().equals("无")){
                    contractView.setText(contactName);
                }
                // The phone is shown and made tappable only when isMobileSimple accepts it.
                // Otherwise telView keeps its layout text and gets no click handler.
                if(RegexUtils.isMobileSimple(contactPhone)){
                    telView.setText(contactPhone);
                    telView.setOnClickListener(v -> showCallPopup(v));
                }
            }else {
                ToastUtils.showShort(bean.getMsg());
                // A non-zero code shows the server message and closes the screen.
                finish();
            }
        }
    }

    private void showCallPopup(View v) {
        View view = View.inflate(FinanceVisitActivity.this, R.layout.popup_finance_visit, null);
        Dialog dialog = new Dialog(FinanceVisitActivity.this, R.style.DialogTheme);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The dialog sits at the bottom at full screen width, with its height wrapping the
        // content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView callView = dialog.findViewById(R.id.tv_dial);
        TextView copyView = dialog.findViewById(R.id.tv_copy);
        callView.setOnClickListener(v1 -> {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + contactPhone));
            startActivity(intent);
            dialog.dismiss();
        });
        copyView.setOnClickListener(v1 -> {
            ClipboardManager cmb = (ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(contactPhone);
            // The toast depends on contactPhone being non-null. The popup can open only after
            // isMobileSimple accepted the number.
            if(contactPhone!=null){
                ToastUtils.showShort("复制成功");
                dialog.dismiss();
            }else{
                ToastUtils.showShort("复制失败");
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onError(Throwable ex) {
        // Only a toast is shown. The screen stays open and the buttons stay blocked if no data
        // arrived.
        ToastUtils.showShort(ExceptionHandle.convertException(ex).message);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    public int dpToPx(Context context,float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 3.0, 286 dp gives
        // 858.5, which becomes 858, and 179 dp gives 537.5, which becomes 537.
        return (int) (dipValue * scale + 0.5f);
    }
}
