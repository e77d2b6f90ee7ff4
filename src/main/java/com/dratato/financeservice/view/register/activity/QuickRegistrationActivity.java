/*
 * Runs a sign-up form as a chain of presenter calls. sendCode posts the phone number for an SMS
 * code; register posts the phone, code, hashed password and platform; onSuccess handles each reply
 * according to its bean type. A LoginBean that carries a token is saved and triggers the
 * permissions request, and the UserPermissionsBean reply then completes the session and routes to
 * company certification. The countdown timer is shared state: a failed code send or any request
 * error stops and resets it.
 */
package com.dratato.financeservice.view.register.activity;

import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.constant.AnalyticsEvents;
import com.dratato.financeservice.api.ApiPaths;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.CodeMsgBean;
import com.dratato.financeservice.bean.GetAgreementPrivacyBean;
import com.dratato.financeservice.bean.LoginBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.CaptchaCountDownTimer;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.util.Md5Util;
import com.dratato.financeservice.util.UserSession;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.custom.ShapeTextView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 快速注册（企业）：手机号 + 短信验证码 + 登录密码。注册成功即登录，然后进入企业信息认证。
 * 路由 /jsjf/RegiserFirstStepVC，extra REFER_PAGE。
 */
public class QuickRegistrationActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    /** 8-16 characters with upper and lower case letters, a digit and a symbol, as elsewhere. */
    private static final String PWD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^\\w\\s]).{8,16}$";

    /**
     * initView uses llParent, tvTitle, tvGetCode and tv_agreement, so these must already be bound
     * when it runs.
     */
    ImageView ivBack;
    LinearLayout llParent;
    TextView tvTitle;
    EditText etTel;
    EditText etCode;
    EditText et_pwd;
    TextView tvGetCode;
    TextView tv_agreement;
    ShapeTextView stvNext;
    ImageView ivVisible;

    /**
     * Starts as "" and is replaced only by a non-null REFER_PAGE extra, so refer_page_title is
     * tracked as "" rather than null when the extra is missing.
     */
    public String referPage = "";
    /**
     * False means the password is masked; each iv_visible click flips it and applies the matching
     * input type again.
     */
    private boolean pwdVisible;
    private CaptchaCountDownTimer countDownTimer;

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_registration;
    }

    @Override
    protected void initView() {
        if (getIntent().getStringExtra("REFER_PAGE") != null) {
            referPage = getIntent().getStringExtra("REFER_PAGE");
        }
        setTitle("快速注册");
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        tvTitle.setText("快速注册");
        // 60000 ms in 1000 ms steps gives 60 ticks on tvGetCode. The timer is built once here and
        // reused for every send.
        countDownTimer = new CaptchaCountDownTimer(60000, 1000, tvGetCode, this::onViewClicked);
        // The agreement is fetched again on each tap rather than cached; the reply is handled in
        // the GetAgreementPrivacyBean branch of onSuccess.
        tv_agreement.setOnClickListener(v -> presenter.post(
                "/system/fsp-user-agreement-privacy/get-agreement-privacy", GetAgreementPrivacyBean.class));
    }

    @Override
    protected void initData() {
    }

    /** Clicks of iv_back, tvGetCode, stv_next and iv_visible, bound by the _ViewBinding. */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvGetCode:
                sendCode();
                break;
            case R.id.stv_next:
                register();
                break;
            case R.id.iv_visible:
                pwdVisible = !pwdVisible;
                // Both variants keep TYPE_CLASS_TEXT; only the variation changes between visible
                // and masked password.
                et_pwd.setInputType(pwdVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ivVisible.setImageResource(pwdVisible ? R.mipmap.visible : R.mipmap.invisible);
                // Changing the input type can move the cursor, so this puts it back after the last
                // character.
                et_pwd.setSelection(et_pwd.getText().length());
                break;
            default:
                break;
        }
    }

    private void sendCode() {
        String tel = etTel.getText().toString().trim();
        // Only a format check is made here, so a well-formed but wrong number still reaches the
        // server.
        if (!RegexUtils.isMobileSimple(tel)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", tel);
        // The countdown starts before the reply arrives. A failed send later stops it, either in
        // onSuccess or in onError.
        countDownTimer.start();
        presenter.postJson(ApiPaths.registerSmsPath, CodeMsgBean.class, JSON.toJSONString(params));
    }

    private void register() {
        String tel = etTel.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        // The checks run in the order phone, code, password. The first failure shows its toast and
        // returns, so each tap shows at most one message.
        if (!RegexUtils.isMobileSimple(tel)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // Worked case: "Abcdef1!" passes, since it has 8 characters with all four classes.
        // "abcdef1!" fails for lack of an upper-case letter, and any 17-character string fails on
        // length. Because the input was trimmed above, leading or trailing spaces never count.
        if (!Pattern.matches(PWD_PATTERN, pwd)) {
            ToastUtils.showShort(getResources().getString(R.string.pwd_length));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", tel);
        params.put("code", code);
        // The typed password is not sent; only the output of Md5Util.md5 is.
        params.put("password", Md5Util.md5(pwd));
        params.put("platform", "30");
        presenter.postJson(ApiPaths.corpRegisterPath, LoginBean.class, JSON.toJSONString(params));
    }

    /**
     * Sends the register event. mode and step both carry QUICK_REGISTER, and reason is added only
     * when non-null, so a success event has no reason key.
     */
    private void trackRegister(boolean success, String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode", AnalyticsEvents.QUICK_REGISTER);
        params.put("step", AnalyticsEvents.QUICK_REGISTER);
        params.put("is_success", success);
        if (reason != null) {
            params.put("reason", reason);
        }
        // getTitle() returns the "快速注册" set by setTitle in initView.
        params.put("$title", getTitle());
        params.put("refer_page_title", referPage);
        AnalysysTracker.getInstance().trackEvent("register", params);
    }

    @Override
    public void onSuccess(Object object) {
        // Replies are told apart only by their bean class, so each request here must produce a
        // distinct class for this dispatch to route it.
        if (object instanceof CodeMsgBean) {
            CodeMsgBean bean = (CodeMsgBean) object;
            Map<String, Object> prop = new HashMap<>();
            prop.put("purpose", AnalyticsEvents.REGISTER);
            // Code 0 counts as success. Any other code adds the server message as reason, resets
            // the countdown and shows the message.
            prop.put("is_success", bean.getCode() == 0);
            if (bean.getCode() != 0) {
                prop.put("reason", bean.getMsg());
                countDownTimer.cancel();
                // cancel stops further ticks, and calling onFinish directly runs the
                // end-of-countdown handling now instead of after 60 s.
                countDownTimer.onFinish();
                ToastUtils.showShort(bean.getMsg());
            }
            AnalysysTracker.getInstance().trackEvent("send_authcode", prop);
        } else if (object instanceof LoginBean) {
            LoginBean bean = (LoginBean) object;
            // A failed registration is tracked with the server message as its reason before
            // returning.
            if (bean.getCode() != 0) {
                trackRegister(false, bean.getMsg());
                ToastUtils.showShort(bean.getMsg());
                return;
            }
            // Success is tracked as soon as the code is 0, before the token check, so the path
            // with no token also counts as a successful register event.
            trackRegister(true, null);
            if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getToken())) {
                // Registered but not signed in: log in with the new account.
                ToastUtils.showShort("注册成功，请登录");
                Map<String, Object> params = new HashMap<>();
                params.put("showType", 1);
                ARouterJumpUtil.navigateWithMap(this, "/jsjf/login", params);
                finish();
                return;
            }
            // The account id saved here is read back in the UserPermissionsBean branch to set the
            // analytics alias, so it has to be stored before that reply arrives.
            SecurePreferences.getInstance().newEditor()
                    .putString("SP_ACCOUNT_ID", bean.getData().getAccountId())
                    .putString("User-Token", bean.getData().getToken())
                    .commit();
            presenter.post(ApiPaths.resourceAuthListPath, UserPermissionsBean.class);
        } else if (object instanceof UserPermissionsBean) {
            UserPermissionsBean bean = (UserPermissionsBean) object;
            // A failed permission load shows the message and leaves the user on this screen, with
            // the token already saved.
            if (bean.getCode() != 0) {
                ToastUtils.showShort(bean.getMsg());
                return;
            }
            UserSessionManager.onLoginSuccess(bean, "");
            AnalysysTracker.getInstance().setAlias(SecurePreferences.getInstance().getString("SP_ACCOUNT_ID", ""));
            // Next step: enterprise information certification, in the flow the app is set to.
            if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                Map<String, String> params = new HashMap<>();
                params.put("isAuthed", "0");
                ARouterJumpUtil.navigateWithParams(this, "/jsjf/signProcessCompanyInfo", JSON.toJSONString(params));
            } else {
                ARouterJumpUtil.navigateToPath(this, "/jsjf/CompanyInfoAuthVC");
            }
            // Finishing here removes the registration screen after either route has been opened.
            finish();
        } else if (object instanceof GetAgreementPrivacyBean) {
            GetAgreementPrivacyBean bean = (GetAgreementPrivacyBean) object;
            // The agreement text and title are handed to the next page through UserSession's
            // areaName and orgName before navigating. A non-zero code or null data shows the
            // message instead.
            if (bean.getCode() == 0 && bean.getData() != null) {
                UserSession.getInstance().setAreaName(bean.getData().getAgreementContent());
                UserSession.getInstance().setOrgName("用户协议");
                ARouterJumpUtil.navigateToPath(this, "/jsjf/ZxUserAgreemntVC");
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Any failed request resets the countdown, not only the code send; this also runs after
        // register or permission failures.
        countDownTimer.cancel();
        countDownTimer.onFinish();
        ToastUtils.showShort(ExceptionHandle.convertException(throwable).message);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Collects each subscription in the inherited disposables container so they can be
        // disposed of together.
        disposables.add(d);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView built the timer. Cancelling
        // stops ticks that would otherwise update a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
