/*
 * Shows a bank and a contact name passed in as Intent extras and collects a phone number and a
 * free-text cause to send back with the visit id. initData reads the extras and keeps visitId for
 * the submit click. The submit click validates its inputs in order and posts them as JSON. A reply
 * with code 0 opens EvaluateSuccessActivity, and any other code shows the server's message.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.UploadCauseBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ClickUtil;

import java.util.HashMap;
import java.util.Map;

public class NotVisitedActivity extends BaseActivity {

    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.visit_name_tv)
    TextView visitNameTv;
    @BindView(R.id.cause_et)
    TextView causeEt;
    @BindView(R.id.cause_tip_tv)
    TextView causeTipTv;
    @BindView(R.id.phone_et)
    EditText phone_et;
    /**
     * Read from the "visitId" extra in initData and sent unchanged in the submit request.
     */
    private String visitId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_not_visited;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        String visitBank = getIntent().getStringExtra("visitBank");
        String visitName = getIntent().getStringExtra("visitName");
        visitId = getIntent().getStringExtra("visitId");
        bankNameTv.setText(visitBank);
        visitNameTv.setText(visitName);
        // Keeps the hint visible only while the cause is empty; its visibility before the first
        // edit comes from the layout.
        causeEt.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if(TextUtils.isEmpty(causeEt.getText().toString())) {
                    causeTipTv.setVisibility(View.VISIBLE);
                }else {
                    causeTipTv.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return initPresenter();
    }

    protected BaseAdapterItem initPresenter() {
        return new FinancePresenter();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // The subscription is handed to the base class's disposables collection.
        disposables.add(d);
    }

    @Override
    public void onSuccess(Object result) {
        // Only UploadCauseBean replies are handled. On code 0 the success page is started and this
        // activity is not finished, so it stays on the back stack.
        if(result instanceof UploadCauseBean) {
            UploadCauseBean bean = (UploadCauseBean) result;
            if (bean.getCode()==0){
                Intent intent = new Intent(this, EvaluateSuccessActivity.class);
                startActivity(intent);
            }else {
                ToastUtils.showShort(bean.getMessage());
            }
        }
    }

    /**
     * Left empty, so a failed upload gives the user no feedback.
     */
    @Override
    public void onError(final Throwable e) {

    }

    @OnClick({R.id.iv_back, R.id.submit_not_visited})
    public void onViewClicked(View view) {
        // ClickUtil filters repeated clicks by view id, on top of the debouncing listener that the
        // binding class attaches.
        if (ClickUtil.isRepeatClick(view.getId())) {
            //过滤重复点击
            return;
        }
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit_not_visited:
                // Checks run in order, and each failure shows a toast and returns before any
                // request: first a non-empty trimmed phone, then an exact mobile-number match,
                // then a non-empty cause. The cause is not trimmed, so text made only of spaces
                // passes.
                String phone = phone_et.getText().toString().trim();
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.showShort(getResources().getString(R.string.please_input_phone));
                    return;
                }
                if (!RegexUtils.isMobileExact((CharSequence) phone)){
                    ToastUtils.showShort(getResources().getString(R.string.please_input_phone1));
                    return;
                }
                String cause = causeEt.getText().toString();
                if (TextUtils.isEmpty(cause)) {
                    ToastUtils.showShort(getResources().getString(R.string.please_input_cause));
                    return;
                }
                // The three values are sent under the keys visitId, phone and cause.
                Map<String, Object> param = new HashMap<>();
                param.put("visitId", visitId);
                param.put("phone", phone);
                param.put("cause", cause);

                //转为json类型
                String jsonString = JSON.toJSONString(param);
                presenter.postJson("/lota/remark/upload_cause", UploadCauseBean.class, jsonString);

                break;
            default:
                break;
        }
    }
}
