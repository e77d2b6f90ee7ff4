/*
 * Collects credentials in one of two modes, validates them locally and posts them through the
 * presenter; every reply arrives in onSuccess, which dispatches on the reply's class. A successful
 * login reply stores the account id and token and asks for the permission list. Only that list's
 * success sets up the session, records analytics and leaves through goNextPage. The send-code
 * button starts a 60-second countdown before its request and resets it when the reply or the
 * network fails. showType drives both which inputs are visible and which endpoint login() uses,
 * and showLoginType keeps the two in step.
 */
package com.dratato.financeservice.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiPaths;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.bean.CodeMsgBean;
import com.dratato.financeservice.bean.GetAgreementPrivacyBean;
import com.dratato.financeservice.bean.LoginBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.binding.LoginBinding;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.CallPhoneDialog;
import com.dratato.financeservice.util.CaptchaCountDownTimer;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.util.ForceUpdateDialog;
import com.dratato.financeservice.util.Md5Util;
import com.dratato.financeservice.util.UserSession;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 登录：账号密码（showType 1）或手机号验证码（showType 2）。
 * 路由 /jsjf/login，extras showType、REFER_PAGE、callbackAction。
 * 登录成功后取权限列表，交给 UserSessionManager.onLoginSuccess，再按 SPUtils "nextPage" 决定去向。
 */
public class CommonLoginActivity extends BaseViewBindingActivity<LoginBinding> {

    /**
     * Any showType other than SHOW_TYPE_SMS is treated as password login by showLoginType, so an
     * unknown value such as 0 falls back to mode 1.
     */
    public static final int SHOW_TYPE_PASSWORD = 1;
    public static final int SHOW_TYPE_SMS = 2;

    /** Bound by CommonLoginActivity_ViewBinding: the agreement check mark. */
    ImageView checkBox;

    /**
     * Set from the intent in initView, then normalised by showLoginType in initView2.
     */
    public int showType = SHOW_TYPE_PASSWORD;
    /**
     * Both stay empty unless the intent carries the extra; referPage goes into analytics, and
     * callbackAction goes to the phone dialog and UserSessionManager.
     */
    public String referPage = "";
    public String callbackAction = "";

    /**
     * Starts false, so login() refuses until the check mark is tapped; each tap flips it and
     * redraws the mark.
     */
    private boolean agreed;
    private boolean pwdVisible;
    private Unbinder unbinder;
    /**
     * Created in initView2, which is why onError and onDestroy check it for null.
     */
    private CaptchaCountDownTimer countDownTimer;
    /** Password login keeps the entered account and password for the session screens. */
    private String loginAccount = "";
    /**
     * SMS login clears both, which tells the permission step not to store credentials.
     */
    private String loginPassword = "";

    /**
     * Always opens password mode; a context that is not an Activity, such as the application,
     * needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CommonLoginActivity.class);
        intent.putExtra("showType", SHOW_TYPE_PASSWORD);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // An intent without the extra gets password mode.
        showType = intent.getIntExtra("showType", SHOW_TYPE_PASSWORD);
        if (intent.getStringExtra("REFER_PAGE") != null) {
            referPage = intent.getStringExtra("REFER_PAGE");
        }
        if (intent.getStringExtra("callbackAction") != null) {
            callbackAction = intent.getStringExtra("callbackAction");
        }
        setTitle("登录");
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.setStatusBarLightMode(getWindow(), true);
    }

    @Override
    protected void initView2() {
        // Binds checkBox and the onViewClicked ids; showAgreement three lines below already reads
        // checkBox, so binding must come first.
        unbinder = ButterKnife.bind(this);
        // Counts 60000 ms in 1000 ms ticks on the send-code text, and is handed the same send
        // handler the button uses.
        countDownTimer = new CaptchaCountDownTimer(60000, 1000, binding.tvVerification, this::onSendCodeClick);
        showLoginType(showType);
        showAgreement();
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvAccountPasswordLogin.setOnClickListener(v -> showLoginType(SHOW_TYPE_PASSWORD));
        binding.tvPhoneCodeLogin.setOnClickListener(v -> showLoginType(SHOW_TYPE_SMS));
        binding.imgLoginLock.setOnClickListener(this::onPasswordVisibleClick);
        binding.tvVerification.setOnClickListener(this::onSendCodeClick);
        binding.tvForgetPwd.setOnClickListener(this::onForgetPwdClick);
        binding.tvLogin.setOnClickListener(v -> login());
        // The reply comes back as GetAgreementPrivacyBean and opens the agreement page from
        // onSuccess.
        binding.tvPrivacy.setOnClickListener(v -> presenter.post(
                "/system/fsp-user-agreement-privacy/get-agreement-privacy", GetAgreementPrivacyBean.class));
        checkBox.setOnClickListener(v -> {
            agreed = !agreed;
            showAgreement();
        });
    }

    @Override
    protected void initData() {
    }

    /** Clicks of tv_register, tv_contract and tv_more, bound by CommonLoginActivity_ViewBinding. */
    public void onViewClicked(View view) {
        // Registration gets this screen's title as REFER_PAGE; the more-options dialog gets
        // callbackAction and the current mode.
        switch (view.getId()) {
            case R.id.tv_register:
                Map<String, Object> params = new HashMap<>();
                params.put("REFER_PAGE", String.valueOf(getTitle()));
                ARouterJumpUtil.navigateWithMap(this, "/jsjf/RegiserFirstStepVC", params);
                break;
            case R.id.tv_contract:
                ARouterJumpUtil.navigateToPath(this, "/jsjf/connetcCS");
                break;
            case R.id.tv_more:
                new CallPhoneDialog(this, callbackAction).show(showType);
                break;
            default:
                break;
        }
    }

    /** Posted by the one-tap login's choice dialog: true for SMS code login, false for password. */
    @BusUtils.Bus(tag = "loginType")
    public void onLoginTypeChanged(boolean isSms) {
        // A bus post can switch the mode while the screen is open; text already typed in either
        // form stays.
        showLoginType(isSms ? SHOW_TYPE_SMS : SHOW_TYPE_PASSWORD);
    }

    private void showLoginType(int type) {
        // Normalises the value, e.g. a type of 3 becomes SHOW_TYPE_PASSWORD.
        showType = type == SHOW_TYPE_SMS ? SHOW_TYPE_SMS : SHOW_TYPE_PASSWORD;
        boolean sms = showType == SHOW_TYPE_SMS;
        binding.linearAccountPassword.setVisibility(sms ? View.GONE : View.VISIBLE);
        binding.linearPhoneCode.setVisibility(sms ? View.VISIBLE : View.GONE);
        // The underlines use INVISIBLE rather than GONE, so they keep their space and the tab row
        // does not shift between modes.
        binding.viewAccountPassword.setVisibility(sms ? View.INVISIBLE : View.VISIBLE);
        binding.viewPhoneCode.setVisibility(sms ? View.VISIBLE : View.INVISIBLE);
        binding.tvAccountPasswordLogin.setTextColor(sms ? Color.parseColor("#999999") : Color.parseColor("#333333"));
        binding.tvPhoneCodeLogin.setTextColor(sms ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        // Forget-password is offered only in password mode.
        binding.tvForgetPwd.setVisibility(sms ? View.INVISIBLE : View.VISIBLE);
    }

    private void showAgreement() {
        checkBox.setImageResource(agreed ? R.mipmap.check_true : R.mipmap.check_false);
    }

    private void onPasswordVisibleClick(View view) {
        pwdVisible = !pwdVisible;
        // Each tap toggles between plain and masked text, and the lock icon is swapped to match.
        binding.editPwd.setInputType(pwdVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.imgLoginLock.setImageResource(pwdVisible ? R.mipmap.visible : R.mipmap.invisible);
        // Changing the input type moves the cursor, so it is put back at the end of the typed
        // text.
        binding.editPwd.setSelection(binding.editPwd.getText().length());
    }

    private void onForgetPwdClick(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("from", "login");
        // The extras go as one JSON string, here {"from":"login"}.
        ARouterJumpUtil.navigateWithParams(this, "/mine/companyInfoBindPhone", JSON.toJSONString(params));
    }

    private void onSendCodeClick(View view) {
        String tel = binding.etTel.getText().toString().trim();
        // An invalid number returns before the countdown starts, so no request is sent and the
        // button stays usable.
        if (!RegexUtils.isMobileSimple(tel)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", tel);
        // The countdown starts before the reply arrives; a failed reply or a network error resets
        // it in onSuccess or onError.
        countDownTimer.start();
        presenter.postJson(ApiPaths.appLoginPath, CodeMsgBean.class, JSON.toJSONString(params));
    }

    private void login() {
        // The agreement check runs before any field is validated, in both modes.
        if (!agreed) {
            ToastUtils.showShort("请阅读并同意用户协议和隐私政策");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Both modes send accountType 0 and platform 30.
        params.put("accountType", "0");
        params.put("platform", "30");
        if (showType == SHOW_TYPE_SMS) {
            String tel = binding.etTel.getText().toString().trim();
            String code = binding.etVerification.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(tel)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            params.put("mobile", tel);
            params.put("code", code);
            // Clearing these keeps an earlier password attempt's account and password from being
            // saved after an SMS login.
            loginAccount = "";
            loginPassword = "";
            presenter.postJson(ApiPaths.appSmsLoginPath, LoginBean.class, JSON.toJSONString(params));
        } else {
            String account = binding.editUser.getText().toString().trim();
            String pwd = binding.editPwd.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showShort("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            params.put("passwordType", "1");
            // The password is sent only as the MD5 of its trimmed text.
            params.put("password", Md5Util.md5(pwd));
            // A value that is an exact mobile number logs in as mobile with loginType 2; anything
            // else, e.g. admin01, goes as accountName with loginType 1.
            if (RegexUtils.isMobileExact(account)) {
                params.put("loginType", "2");
                params.put("mobile", account);
            } else {
                params.put("loginType", "1");
                params.put("accountName", account);
            }
            // Held until the permission reply, when they are written to SecurePreferences.
            loginAccount = account;
            loginPassword = pwd;
            presenter.postJson(ApiPaths.appSsoLoginPath, LoginBean.class, JSON.toJSONString(params));
        }
    }

    private String loginMode() {
        return showType == SHOW_TYPE_SMS ? "短信验证码" : "账号密码";
    }

    private void trackLogin(boolean success, String reason) {
        Map<String, Object> prop = new HashMap<>();
        prop.put("mode", loginMode());
        prop.put("is_success", success);
        // A successful login passes null, so its event carries no reason key.
        if (reason != null) {
            prop.put("reason", reason);
        }
        prop.put("refer_page_title", referPage);
        prop.put("$title", getTitle());
        AnalysysTracker.getInstance().trackEvent("login_in", prop);
    }

    @Override
    public void onSuccess(Object object) {
        // Replies are told apart by class; a reply of any other type is ignored.
        if (object instanceof LoginBean) {
            LoginBean response = (LoginBean) object;
            if (response.getCode() == 0 && response.getData() != null) {
                // commit() writes synchronously, so the account id can be read back when the
                // permission reply is handled.
                SecurePreferences.getInstance().newEditor()
                        .putString("SP_ACCOUNT_ID", response.getData().getAccountId())
                        .putString("User-Token", response.getData().getToken())
                        .commit();
                // Login is not complete yet: only the permission reply finishes the session.
                presenter.post(ApiPaths.resourceAuthListPath, UserPermissionsBean.class);
            } else if (response.getCode() == 528) {
                new ForceUpdateDialog(this).show();
            } else {
                trackLogin(false, response.getMsg());
                ToastUtils.showShort(response.getMsg());
            }
        } else if (object instanceof UserPermissionsBean) {
            UserPermissionsBean response = (UserPermissionsBean) object;
            if (response.getCode() == 0) {
                // Non-empty only after a password login, so SMS logins store no credentials.
                if (!TextUtils.isEmpty(loginAccount)) {
                    SecurePreferences.getInstance().newEditor()
                            .putString("login_user", loginAccount)
                            .putString("login_pwd", loginPassword)
                            .commit();
                }
                // Runs before the analytics alias is set; the alias uses the account id saved from
                // the login reply.
                UserSessionManager.onLoginSuccess(response, callbackAction);
                AnalysysTracker.getInstance().setAlias(SecurePreferences.getInstance().getString("SP_ACCOUNT_ID", ""));
                trackLogin(true, null);
                AnalysysTracker.getInstance().setUserProfile();
                AnalysysTracker.getInstance().setLastLoginMode(loginMode());
                BusUtils.post("getHeadPic");
                goNextPage();
            } else {
                trackLogin(false, response.getMsg());
                ToastUtils.showShort(response.getMsg());
            }
        } else if (object instanceof CodeMsgBean) {
            CodeMsgBean response = (CodeMsgBean) object;
            Map<String, Object> prop = new HashMap<>();
            prop.put("purpose", "登录");
            // is_success is true only for code 0; a failure also stops the countdown so the button
            // can be tapped again at once.
            prop.put("is_success", response.getCode() == 0);
            if (response.getCode() != 0) {
                prop.put("reason", response.getMsg());
                countDownTimer.cancel();
                // onFinish() follows cancel() so the timer's finish handling runs immediately.
                countDownTimer.onFinish();
                ToastUtils.showShort(response.getMsg());
            }
            AnalysysTracker.getInstance().trackEvent("send_authcode", prop);
        } else if (object instanceof GetAgreementPrivacyBean) {
            GetAgreementPrivacyBean bean = (GetAgreementPrivacyBean) object;
            if (bean.getCode() == 0 && bean.getData() != null) {
                // The agreement text is handed over through UserSession's areaName and the page
                // title through orgName before the agreement page opens.
                UserSession.getInstance().setAreaName(bean.getData().getAgreementContent());
                UserSession.getInstance().setOrgName("用户协议");
                ARouterJumpUtil.navigateToPath(this, "/jsjf/ZxUserAgreemntVC");
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    /**
     * The page that asked for the login stored where to go next under "nextPage": the two home
     * entries return to the main screen's home tab, anything else just closes the login screen.
     */
    private void goNextPage() {
        String nextPage = SPUtils.getInstance().getString("nextPage", "");
        // Removed with commit before the check, so a stored target applies to one login only.
        SPUtils.getInstance().remove("nextPage", true);
        // Only homeVisit and homeService return to the home tab; an empty or other value just
        // closes the screen.
        if ("homeVisit".equals(nextPage) || "homeService".equals(nextPage)) {
            BusUtils.post("cutPageById", R.id.ll_menu_home);
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and closes the screens
            // above it instead of creating a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // Runs in every case, with the bottom-out animation from finish().
        finish();
    }

    @Override
    public void onError(Throwable throwable) {
        // The timer is reset on any request failure, including a login failure, so the send-code
        // text is usable again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        ToastUtils.showShort(ExceptionHandle.convertException(throwable).message);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the view after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies to every way of closing, including the back icon and goNextPage.
        overridePendingTransition(R.anim.no_animation, R.anim.activity_bottom_out);
    }
}
