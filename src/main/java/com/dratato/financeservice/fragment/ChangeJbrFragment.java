/*
 * Lets the user move the account's bound mobile number to a new one. initView shows the saved
 * phone and initData loads the user token; both are read from SecurePreferences. Tapping the code
 * button disables it, starts a 60-second countdown and posts an SMS request to the old number.
 * Confirming checks the code and the new number, then posts the binding request. onSuccess tells
 * the two responses apart by their bean type. A failed SMS send resets the countdown at once so
 * the button works again.
 */
package com.dratato.financeservice.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.bean.BindPhoneOkBean;
import com.dratato.financeservice.bean.BindSendMessageBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.HashMap;
import java.util.Map;

public class ChangeJbrFragment extends BaseFragment {
    @BindView(R.id.old_phone_number_tv)
    TextView oldPhoneNumberTv;
    @BindView(R.id.get_check_code_tv)
    TextView getCheckCodeTv;
    @BindView(R.id.check_code_et)
    EditText checkCodeEt;
    @BindView(R.id.new_phone_number_et)
    EditText newPhoneNumberEt;
    /**
     * Read in initData and sent in both request bodies; it is an empty string when no token was
     * saved.
     */
    private String userToken;

    @Override
    protected BaseMvpPresenter createPresenter() {

        return buildPresenter();
    }
    /**
     * 传递出去Present
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> buildPresenter() {
        return new FinancePresenter();
    }
    /**
     * Runs for 60,000 ms and ticks every 1,000 ms. Integer division shows whole seconds left: a
     * tick at 42,300 ms shows "42s".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            //计时过程
            getCheckCodeTv.setBackgroundResource(R.drawable.shape_bind_phone_gray);
            String verifyCodeHint = l / 1000 + "s";
            getCheckCodeTv.setText(verifyCodeHint);
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
            getCheckCodeTv.setBackgroundResource(R.drawable.shape_bind_phone);
            getCheckCodeTv.setText("获取验证码");
            // This restores the click handling removed when a code was requested. The new listener
            // calls onViewClicked directly, in place of the debouncing listener set by the
            // binding; the ClickUtil check still applies.
            getCheckCodeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        }
    };
    @Override
    protected void initView(View view) {
        String savedPhone = SecurePreferences.getInstance().getString("userPhone", "");
        String hintPhone = savedPhone;
        oldPhoneNumberTv.setText(hintPhone);
    }

    @Override
    protected void initData() {
        userToken = SecurePreferences.getInstance().getString("User-Token", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_jbr;
    }

    @OnClick({R.id.get_check_code_tv, R.id.conform_tv})
    public void onViewClicked(View view) {
        // Drops clicks that ClickUtil reports as too fast for this view id.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.get_check_code_tv:
                // The button is made unclickable before the request, so no second SMS can be
                // requested during the countdown; onFinish re-enables it.
                getCheckCodeTv.setOnClickListener(null);
                countDownTimer.start();
                Map<String, String> bm = new HashMap<>();
                bm.put("User-Token", userToken);
                bm.put("templateNo", "15");
                // The number comes from the label filled in initView, so the code always goes to
                // the saved phone.
                bm.put("mobile", oldPhoneNumberTv.getText().toString());
                presenter.postJson("/bannock/sms/send-message", BindSendMessageBean.class, JSON.toJSONString(bm));
                break;
            case R.id.conform_tv:
                String checkCode = checkCodeEt.getText().toString();
                // Checks run in order: code present, new number present, new number well formed.
                // The first failure shows a toast and returns without sending a request.
                if (StringUtils.isTrimEmpty(checkCode)) {
                    ToastUtils.showShort(appContext.getResources().getString(R.string.register_verification));
                    return;
                }
                String newPhoneNumber = newPhoneNumberEt.getText().toString();
                if (StringUtils.isTrimEmpty(newPhoneNumber)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(newPhoneNumber)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                Map<String, String> bm1 = new HashMap<>();
                bm1.put("verifyCode", checkCode);
                bm1.put("mobile", newPhoneNumber);
                bm1.put("User-Token",userToken);
                String bindJson = JSON.toJSONString(bm1);
                presenter.postJson("/biz-user/app-enterprise/binding-mobile", BindPhoneOkBean.class, bindJson);
                break;
        }

    }

    @Override
    public void onSuccess(Object  object) {
        if (object instanceof BindSendMessageBean){
            BindSendMessageBean bindSendMessageBean = (BindSendMessageBean)object;
            // A non-zero code means the SMS was not sent. cancel stops further ticks, and calling
            // onFinish by hand restores the button and its listener at once, so the user can
            // retry.
            if (bindSendMessageBean.getCode()!=0){
                ToastUtils.showShort(bindSendMessageBean.getMsg());
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        }else if (object instanceof BindPhoneOkBean){
            BindPhoneOkBean bindPhoneOkBean = (BindPhoneOkBean)object;
            // Only code 0 counts as success; any other code shows the server's message.
            if (bindPhoneOkBean.getCode()==0){
                ToastUtils.showShort("修改成功");
            }else {
                ToastUtils.showShort(bindPhoneOkBean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.logInfo("viewError", e.getMessage());
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer first keeps onTick and onFinish from touching views after the view is
        // torn down.
        countDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Each request subscription is kept in the inherited disposables collection.
        disposables.add(d);
    }
}
