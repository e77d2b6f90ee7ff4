/*
 * Binds a phone number to the logged-in account in two steps: it requests an SMS code, then posts
 * that code together with the number. Tapping the send button checks the number's format, starts a
 * 60-second countdown that locks the button and the phone field, and posts to the SMS endpoint.
 * The countdown's onFinish unlocks them again, and it is also called directly when sending fails.
 * Both requests share the token read in initData and the number captured at send time. onSuccess
 * tells the two responses apart by bean type, and a successful bind closes activities and records
 * the phone in secure preferences.
 */
package com.dratato.financeservice.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.BindPhoneOkBean;
import com.dratato.financeservice.bean.BindSendMessageBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定手机号
 */

public class BindPhoneOkActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.head_title)
    LinearLayout headTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private static final String LOG_TAG = "BindPhoneOkActivity";


    private ImageView backButton;
    private TextView phoneEdit;
    private TextView verifyCodeEdit;
    private TextView sendCodeButton;
    private TextView confirmButton;
    private String phone;
    private String userToken;


    /**
     * Counts down 60 seconds in 1-second ticks; integer division in onTick shows e.g. 59400 ms
     * left as "59s". onFinish unlocks the phone field, restores the button style and text, and
     * reattaches the activity as the click listener removed when sending started.
     */
    private CountDownTimer codeCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setBackgroundResource(R.drawable.shape_bind_phone_gray);
            sendCodeButton.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            phoneEdit.setEnabled(true);
            sendCodeButton.setBackgroundResource(R.drawable.shape_bind_phone);
            sendCodeButton.setText("获取验证码");
            sendCodeButton.setOnClickListener(BindPhoneOkActivity.this);
        }
    };


    @Override
    protected void onDestroy() {
        // Stops pending ticks so they no longer touch this activity's views once it is destroyed.
        codeCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to createPresenterImpl, so each screen built this way gets its own
        // FinancePresenter.
        return createPresenterImpl();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenterImpl() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        // White status bar with light-mode (dark) icons; the header is pushed down by the status
        // bar height so it does not sit under the bar.
        BarUtils.setStatusBarColor(this.getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(headTitle);
        BarUtils.setStatusBarLightMode(this.getWindow(), true);
        backButton = this.findViewById(R.id.iv_back);
        phoneEdit = this.findViewById(R.id.edit_phone);
        verifyCodeEdit = this.findViewById(R.id.et_verification);
        sendCodeButton = this.findViewById(R.id.tv_verification);
        confirmButton = this.findViewById(R.id.tv_confirm_binding);

        // listen
        backButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Only checks for any text at all; the number's format is checked when the send
                // button is tapped.
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    sendCodeButton.setBackgroundResource(R.drawable.shape_bind_phone);
                } else {
                    sendCodeButton.setBackgroundResource(R.drawable.shape_bind_phone_gray);
                }
                // Each text change reattaches the activity as the send button's click listener.
                sendCodeButton.setOnClickListener(BindPhoneOkActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText("绑定手机号码");
        // Read once here and reused for both requests; it is an empty string when no token is
        // stored.
        userToken = SecurePreferences.getInstance().getString("User-Token", "");
    }

    @Override public void onSuccess(Object msg) {
        if (msg instanceof BindSendMessageBean) {
            BindSendMessageBean bean = (BindSendMessageBean) msg;
            // A non-zero code means the SMS was not sent. cancel() alone does not run onFinish, so
            // onFinish is called directly to unlock the field and button at once instead of
            // waiting out the 60 seconds.
            if (bean.getCode() != 0) {
                ToastUtils.showShort(bean.getMsg());
                codeCountDownTimer.cancel();
                codeCountDownTimer.onFinish();
            }
        } else if (msg instanceof BindPhoneOkBean) {
            BindPhoneOkBean bean = (BindPhoneOkBean) msg;
            if (bean.getCode() == 0) {
                // After a successful bind, finishes the first two activities in the list returned
                // by ActivityUtils.getActivityList, or fewer if the list is shorter.
                List<Activity> list = com.blankj.utilcode.util.ActivityUtils.getActivityList();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size() && i < 2; i++) {
                        list.get(i).finish();
                    }
                }
                ToastUtils.showShort("绑定成功");
                // commit() writes synchronously; hasPhone is stored as "1", and the stored number
                // is the one captured when the code was sent.
                SecurePreferences.getInstance().newEditor().putString("hasPhone","1").putString("userPhone", phone).commit();
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    /**
     * Any failed request, send or bind, cancels the timer and resets the countdown UI through
     * onFinish.
     */
    @Override public void onError(Throwable throwable) {
        AppLogger.logVerbose(LOG_TAG, "viewError: " + throwable.getMessage());
        codeCountDownTimer.cancel();
        codeCountDownTimer.onFinish();
        ToastUtils.showShort(ExceptionHandle.convertException(throwable).message);
    }

    /**
     * Collects each request's subscription in the inherited disposables container.
     */
    @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.tv_verification:
                // send verification code
                phone = phoneEdit.getText().toString();
                if (RegexUtils.isMobileSimple((CharSequence) phone)) {
                    // Detaching the listener blocks repeated sends during the countdown, and
                    // disabling the field keeps the number fixed until onFinish runs.
                    sendCodeButton.setOnClickListener(null);
                    codeCountDownTimer.start();
                    phoneEdit.setEnabled(false);
                    Map<String, String> params1 = new HashMap<>();
                    params1.put("User-Token", userToken);
                    params1.put("templateNo", "15");
                    params1.put("mobile", phone);
                    // The token, template number and mobile are sent as a JSON body; the response
                    // comes back to onSuccess as a BindSendMessageBean.
                    String json1 = JSON.toJSONString(params1);
                    presenter.postJson("/bannock/sms/send-message", BindSendMessageBean.class, json1);
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
                break;

            case R.id.tv_confirm_binding:
                // bind the phone number with the entered code
                String verificationCode = verifyCodeEdit.getText().toString();
                Map<String, String> params2 = new HashMap<>();
                params2.put("verifyCode", verificationCode);
                params2.put("mobile", phone);
                params2.put("User-Token", userToken);
                String json2 = JSON.toJSONString(params2);
                presenter.postJson("/biz-user/app-enterprise/binding-mobile", BindPhoneOkBean.class, json2);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_ok;
    }
}
