/*
 * Runs a phone-number registration screen: four text fields and an agreement checkbox gate a
 * register button, and a separate button requests an SMS verification code behind a 60-second
 * countdown. Every edit and checkbox change re-runs registerBtnState, which attaches or removes
 * the register click listener, so taps do nothing until all fields are filled and the box is
 * checked. onClick validates the input again and posts JSON through the presenter. Results come
 * back later through onSuccess or onError, told apart by bean type. The countDownTimer is shared
 * state: onClick starts it, failures cancel it and call onFinish by hand to restore the code
 * button, and onDestroy cancels it.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.ChangePwdBean;
import com.dratato.financeservice.bean.RegisterBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.DensityUtil;
import com.torvotix.network.base.BaseMvpPresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 通用版注册
 */

public class CommonRegisterActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CommonRegisterActivity";
    private ImageView imgLogo;
    private EditText etTel;
    private EditText etVerification;
    private TextView tvVerification;
    private EditText etPwd;
    private EditText etConfirmPwd;
    private CheckBox checkbox;
    private TextView tvAgreement, tvRegister,tvCheckbox;
    /**
     * Set only when the agreement screen is opened; registration needs both this flag and the
     * checkbox, so ticking the box alone is not enough.
     */
    private boolean isRead = false;
    private ImageView ivBack;
    private TextView tvUser;
    /**
     * Counts down 60000 ms in 1000 ms steps, and the code button shows the whole seconds left, for
     * example 59 when l is 59000.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            tvVerification.setBackgroundResource(R.drawable.shape_yzm_);
            tvVerification.setTextColor(Color.WHITE);
            tvVerification.setText("还剩" + l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the idle look and reattaches the listener that onClick removed before
            // starting the timer, which makes the button tappable again.
            tvVerification.setBackgroundResource(R.drawable.shape_register);
            tvVerification.setTextColor(Color.parseColor("#5497f8"));
            tvVerification.setText("获取验证码");
            tvVerification.setOnClickListener(CommonRegisterActivity.this);
        }
    };
    /**
     * Latches once the phone field first becomes non-empty, so the code button is activated only
     * once; nothing in this class clears it.
     */
    private Boolean isTrue = false;

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Requests made through this presenter report back to onSuccess, onError and onSubscribe
        // below.
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        imgLogo = findViewById(R.id.img_logo);
        etTel = findViewById(R.id.et_tel);
        etVerification = findViewById(R.id.et_verification);
        tvVerification = findViewById(R.id.tv_verification);
        etPwd = findViewById(R.id.et_pwd);
        etConfirmPwd = findViewById(R.id.et_confirm_pwd);
        checkbox = findViewById(R.id.checkbox);
        tvAgreement = findViewById(R.id.tv_agreement);
        tvRegister = findViewById(R.id.tv_register);
        tvCheckbox = findViewById(R.id.tv_checkbox);
        ivBack = findViewById(R.id.iv_back);
        tvUser = findViewById(R.id.tv_user);

        // With a transparent status bar the content starts at the top edge, so the back icon is
        // pushed down by the status bar height.
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(ivBack);

        tvAgreement.setOnClickListener(this);
        // The register listener exists before any edit, so onClick's own empty-field check guards
        // it until the first call to registerBtnState.
        tvRegister.setOnClickListener(this);
        tvCheckbox.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvUser.setOnClickListener(this);

        // The same watcher on all four fields re-evaluates the register button on every edit.
        etTel.addTextChangedListener(textWatcher);
        etVerification.addTextChangedListener(textWatcher);
        etPwd.addTextChangedListener(textWatcher);
        etConfirmPwd.addTextChangedListener(textWatcher);
        // The code button starts without a listener; this second phone watcher activates it the
        // first time the number field holds any text.
        etTel.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (!isTrue&&etTel.getText().length()>0){
                    tvVerification.setTextColor(Color.parseColor("#5497f8"));
                    tvVerification.setBackgroundResource(R.drawable.shape_register);
                    tvVerification.setOnClickListener(CommonRegisterActivity.this);
                    isTrue = true;
                }
            }
        });

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                registerBtnState();
            }
        });
    }

    /**
     * The field initializer runs during construction, so the watcher already exists when initView
     * attaches it.
     */
    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            registerBtnState();
        }
    };

    /**
     * 按钮状态
     */
    private void registerBtnState() {
        // Enabled only when all four fields are non-empty and the box is checked; for example,
        // with every field filled but the box unchecked, the grey background is shown and the
        // listener is null.
        if (!(etTel.getText().toString().equals("") || etVerification.getText().toString().equals("") || etPwd.getText().toString().equals("")
                || etConfirmPwd.getText().toString().equals("")) && checkbox.isChecked()) {
            tvRegister.setBackgroundResource(R.drawable.shape_login_btn);
            tvRegister.setOnClickListener(this);
        } else {
            tvRegister.setBackgroundResource(R.drawable.shape_login_btn_);
            tvRegister.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View view) {
        // Read up front because both the register branch and the code branch need the number.
        String tel = etTel.getText().toString();

        switch (view.getId()) {
            case R.id.tv_agreement:
                startActivity(new Intent(this, UserLicenseActivity.class));
                // Opening the agreement counts as reading it, even if the user returns at once.
                isRead = true;
                break;
            case R.id.tv_register:

                String verification = etVerification.getText().toString();
                String pwd = etPwd.getText().toString();
                String confirmPwd = etConfirmPwd.getText().toString();

                if (tel.equals("") || verification.equals("") || pwd.equals("") || confirmPwd.equals("")) {
                    ToastUtils.showShort("请填写完整注册信息");
                    break;
                }

                if (!RegexUtils.isMobileSimple(tel)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    break;
                }
                // Only the length is checked: "1234567" is rejected and "12345678" passes.
                if (pwd.length() < 8) {
                    ToastUtils.showShort("密码格式不符");
                    break;
                }
                if (!pwd.equals(confirmPwd)){
                    ToastUtils.showShort("两次密码不一致");
                    break;
                }
                // Catches users who ticked the box without opening the agreement.
                if (!checkbox.isChecked()||!isRead){
                    ToastUtils.showShort("请阅读用户协议并勾选确认框");
                    break;
                }

                // The keys are the request field names; fastjson turns the map into the JSON body.
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("pciCon1tele", tel);
                paramsMap.put("pciPwd", pwd);
                paramsMap.put("phoneCode", verification);

                String json = JSON.toJSONString(paramsMap);
                // The response is parsed into a RegisterBean and handled in onSuccess.
                presenter.postJson("/register/add", RegisterBean.class, json);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_user:
                View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_register_user, null);
                // The width is fixed at 190dp and the height wraps its content; passing true makes
                // the popup focusable.
                final PopupWindow popupWindow = new PopupWindow(popupWindowView, DensityUtil.dp2px(this, 190), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                // The background drawable is set together with outside-touchable so that a tap
                // outside the popup dismisses it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAsDropDown(tvUser, DensityUtil.dp2px(this, 20), DensityUtil.dp2px(this, 10));
                popupWindowView.findViewById(R.id.tv_company).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.id.tv_checkbox:
                // Tapping the label toggles the box, which fires the checked listener and
                // re-evaluates the register button.
                checkbox.setChecked(!checkbox.isChecked());
                break;

            case R.id.tv_verification:
                if (RegexUtils.isMobileSimple(tel)){
                    // The listener is removed before the timer starts, so repeated taps cannot
                    // send another SMS until onFinish reattaches it.
                    tvVerification.setOnClickListener(null);
                    countDownTimer.start();
                    String jSON = "{\"mobile\":\"" + tel + "\"}";
                    presenter.postJson("/bannock/sms/register-send-message", ChangePwdBean.class, jSON);
                }else ToastUtils.showShort("请输入正确的手机号");
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // A ChangePwdBean is the SMS-send response; a non-zero code means failure, so its message
        // is shown and the button is reset.
        if (data instanceof ChangePwdBean) {
            ChangePwdBean changePwdBean = (ChangePwdBean) data;
            if (changePwdBean.getCode() != 0){
                ToastUtils.showShort(changePwdBean.getMsg());
                countDownTimer.cancel();
                // cancel does not trigger onFinish, so it is called directly to restore the idle
                // button.
                countDownTimer.onFinish();
            }
        }else if (data instanceof RegisterBean){
            RegisterBean registerBean = (RegisterBean) data;
            // Registration only shows the server message; the screen stays open whatever the
            // result.
            ToastUtils.showShort(registerBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors from either request end up here, so even a failed registration resets the code
        // button and its timer.
        Log.e(TAG, "viewError: "+throwable.getMessage());
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Each subscription is added to the base class's disposables container.
        disposables.add(d);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and is reported as handled; any other key goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) finish();
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating views after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
