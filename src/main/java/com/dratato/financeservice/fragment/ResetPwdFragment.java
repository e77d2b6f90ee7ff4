/*
 * Lets a signed-in user change the login password with an SMS code. initView reads the stored
 * phone number and User-Token from SecurePreferences. The send-code listener posts an SMS request
 * with that token and starts a captcha countdown, and initData either resumes a countdown left in
 * SPUtils or arms the button fresh. The confirm button, bound through
 * ResetPwdFragment_ViewBinding, validates the two entries and posts the MD5 of the new password
 * with the code and token. onSuccess tells the two responses apart by bean type, records analytics
 * for each and, after a successful change, stores the password, navigates away and finishes the
 * activity.
 */
package com.dratato.financeservice.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.AppConstants;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.bean.BindSendMessageBean;
import com.dratato.financeservice.bean.ChangePwdBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.CaptchaCountDownTimer;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.util.Md5Util;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 *更改登录密码
 *
 */
public class ResetPwdFragment extends BaseFragment {

    private TextView phoneTv;

    private EditText newPwdEt;

    private EditText againPwdEt;

    private TextView errorTv;
    private EditText checkCodeEt;
    private String phone;
    private CaptchaCountDownTimer countDownTimer;
    private String token;


    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView(View rootView) {
        // Every view must be found here before initData runs, because initData attaches the
        // listeners and the countdown to these views.
        getCheckCodeTv = rootView.findViewById(R.id.get_check_code_tv);
        phoneTv = rootView.findViewById(R.id.tv_userPhone);
        newPwdEt = rootView.findViewById(R.id.edit_newPwd);
        againPwdEt = rootView.findViewById(R.id.edit_againPwd);
        errorTv = rootView.findViewById(R.id.error_tv);
        checkCodeEt = rootView.findViewById(R.id.check_code_et);

        // Both values default to an empty string. An empty phone fails the mobile check in the
        // send-code listener, so no SMS is requested.
        phone = SecurePreferences.getInstance().getString("userPhone", "");
        phoneTv.setText(phone);
        token = SecurePreferences.getInstance().getString("User-Token", "");

    }

    private TextView getCheckCodeTv;
    /**
     * Sends the SMS code only for a number that passes the simple mobile check. The button's
     * listener is removed first so taps during the countdown send nothing. A fresh 60-second timer
     * ticking each second then receives both the text view and this listener.
     */
    private View.OnClickListener sendCodeListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(RegexUtils.isMobileSimple(phone)){
                getCheckCodeTv.setOnClickListener(null);
                AppConstants.isEnabled = true;
                countDownTimer = new CaptchaCountDownTimer(60 * 1000, 1000, getCheckCodeTv,sendCodeListener);
                countDownTimer.start();
                Map<String, String> map = new HashMap<>();
                map.put("User-Token", token);
                map.put("templateNo","14");
                map.put("mobile",phone);
                String string = JSON.toJSONString(map);
                presenter.postJson("/bannock/sms/send-message", BindSendMessageBean.class,string);
            }else {
                ToastUtils.showShort("请输入正确的手机号");
            }


        }
    };

    @Override
    protected void initData() {
        newPwdEt.setOnFocusChangeListener(focusChangeListener);
        againPwdEt.setOnFocusChangeListener(focusChangeListener);
        // A remaining countdown may be stored under count_down_timer, and any positive value
        // resumes it. For example, 42 starts a 42000 ms timer with the button's listener removed.
        // A value of 0 or less builds a full 60-second timer without starting it and leaves the
        // button clickable.
        int countDownSecond = SPUtils.getInstance("count_down_timer").getInt("count_down_timer");
        AppLogger.logVerbose(ResetPwdFragment.class.getSimpleName(), "======countTime======>" + countDownSecond);
        if(countDownSecond>0){
            countDownTimer = new CaptchaCountDownTimer(countDownSecond*1000, 1000, getCheckCodeTv,sendCodeListener);
            AppConstants.isEnabled=true;
            countDownTimer.start();
            getCheckCodeTv.setOnClickListener(null);
        }else {
            countDownTimer = new CaptchaCountDownTimer(60*1000, 1000, getCheckCodeTv,sendCodeListener);
            getCheckCodeTv.setOnClickListener(sendCodeListener);
        }
    }

    /**
     * Checks run in the order empty, mismatch, then format, and only the first failure is shown.
     * Both entries are trimmed, so surrounding spaces never count.
     */
    @OnClick({R.id.tv_affirm})
    public void onViewClicked(View view) {

        String newPwd = newPwdEt.getText().toString().trim();
        String againPwd = againPwdEt.getText().toString().trim();
        if (newPwd.equals("")){
            errorTv.setVisibility(View.VISIBLE);
            errorTv.setText(getResources().getString(R.string.no_new_pwd));
        }else if (!newPwd.equals(againPwd)){
            errorTv.setVisibility(View.VISIBLE);
            errorTv.setText(getResources().getString(R.string.diff_two_pwd));
        }else if(!Pattern.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^\\w\\s]).{8,16}$",newPwd)){
            errorTv.setVisibility(View.VISIBLE);
            errorTv.setText(getResources().getString(R.string.pwd_length));
        }else {
            // In this request the new password is sent only as its MD5 digest, alongside the raw
            // SMS code and the token.
            String code = checkCodeEt.getText().toString();
            Map<String, String> map = new HashMap<>();
            map.put("User-Token", token);
            map.put("code",code);
            map.put("newPassword", Md5Util.md5(newPwd));
            String string = JSON.toJSONString(map);
            presenter.postJson("/biz-user/user/change-password", ChangePwdBean.class,string);
        }

        // Runs for every outcome, so the keyboard closes and focus leaves both fields. The next
        // focus gain then hides the error again through focusChangeListener.
        KeyboardUtils.hideSoftInput(getActivity());
        newPwdEt.clearFocus();
        againPwdEt.clearFocus();
    }

    @Override
    public void onSuccess(Object t) {
        // A non-zero code on the SMS response means the send failed. Its message is toasted and
        // tracked as the failure reason.
        if(t instanceof BindSendMessageBean){
            BindSendMessageBean sendMessageBean = (BindSendMessageBean) t;
            if(sendMessageBean.getCode()!=0){
                Map<String, Object> trackInfo = new HashMap<>();
                trackInfo.put("purpose", "设置登录密码");
                trackInfo.put("is_success", false);
                trackInfo.put("reason", sendMessageBean.getMsg());
                AnalysysTracker.getInstance().trackEvent("send_authcode", trackInfo);
                ToastUtils.showShort(((BindSendMessageBean) t).getMsg());
            }else {
                Map<String, Object> trackInfo = new HashMap<>();
                trackInfo.put("purpose", "设置登录密码");
                trackInfo.put("is_success", true);
                AnalysysTracker.getInstance().trackEvent("send_authcode", trackInfo);
            }
        }else if(t instanceof ChangePwdBean){
            ChangePwdBean changePwdBean = (ChangePwdBean) t;
            // Code 0 means success. The trimmed text of the new-password field is kept under
            // "pwd", the success page is opened and the host activity is finished. requireNonNull
            // throws if the fragment is already detached.
            if (changePwdBean.getCode() == 0) {
                Map<String, Object> trackInfo = new HashMap<>();
                trackInfo.put("$title", "登录信息修改");
                trackInfo.put("refer_page_title", "我的设置");
                trackInfo.put("type", "修改密码");
                trackInfo.put("is_success", true);
                AnalysysTracker.getInstance().trackEvent("password_reset", trackInfo);

                SecurePreferences.getInstance().newEditor().putString("pwd", newPwdEt.getText().toString().trim()).commit();
                ARouterJumpUtil.navigateToPath(appContext,"/jsjf/changePWSuccess");
                Objects.requireNonNull(getActivity()).finish();
            } else {
                Map<String, Object> trackInfo = new HashMap<>();
                trackInfo.put("$title", "登录信息修改");
                trackInfo.put("refer_page_title", "我的设置");
                trackInfo.put("type", "修改密码");
                trackInfo.put("is_success", false);
                AnalysysTracker.getInstance().trackEvent("password_reset", trackInfo);

                // On failure, the server's message replaces any local validation text in errorTv.
                errorTv.setVisibility(View.VISIBLE);
                errorTv.setText(changePwdBean.getMsg());
            }
        }

    }

    /**
     * Shared by both password fields. Either field gaining focus hides the error line, using
     * INVISIBLE so the layout keeps its space.
     */
    private View.OnFocusChangeListener focusChangeListener=new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus){
                errorTv.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    public void onError(Throwable t) {
        AppLogger.logError("viewError", "::" + t.getMessage());
        // The raw message is logged, and the user sees the text that ExceptionHandle derives from
        // the throwable.
        ToastUtils.showShort(ExceptionHandle.convertException(t).message);
    }


    @Override
    public void onDestroyView() {
        // Cancelling stops further ticks from updating getCheckCodeTv after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_pwd;
    }
}
