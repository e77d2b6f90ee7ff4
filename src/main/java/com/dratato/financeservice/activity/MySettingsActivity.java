/*
 * Runs the settings screen: it shows the disk cache size and a gesture-login switch, and opens the
 * agreement, privacy, about, password and phone-change pages. initView fills the views from
 * SecurePreferences. initData asks the presenter for the agreement text, and onSuccess stores it
 * for the agreement row. Turning the gesture switch off posts a config request from the confirm
 * dialog. Turning it on only navigates to gesture setup, and the enable request is posted when the
 * "ConfigGestureSuccess" bus tag fires. Each successful config response inverts the stored
 * "isOpenGesture" flag together with the switch icon.
 */
package com.dratato.financeservice.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.GetAgreementPrivacyBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.react.RNHelperModule;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.CacheUtils;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSession;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.mine.bean.ConfigGestureBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Bound views are assigned by MySettingsActivity_ViewBinding, which also sends the listed clicks
 * to onViewClicked. Once that binding is unbound, these fields are null again.
 */
public class MySettingsActivity extends BaseActivity {
    private static final String TAG = "MySettingsActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clearCache_image)
    ImageView clearCacheImage;
    @BindView(R.id.clearCache_textView)
    TextView clearCacheTextView;
    @BindView(R.id.clearCache)
    RelativeLayout clearCache;
    @BindView(R.id.service_image)
    ImageView serviceImage;
    @BindView(R.id.service_image2)
    ImageView serviceImage2;
    @BindView(R.id.service)
    RelativeLayout service;
    @BindView(R.id.policy_image)
    ImageView policyImage;
    @BindView(R.id.policy_image2)
    ImageView policyImage2;
    @BindView(R.id.policy)
    RelativeLayout policy;
    @BindView(R.id.drop_out)
    TextView drop_out;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.iv_gesture)
    ImageView ivGesture;
    @BindView(R.id.tv_change_gesture)
    TextView tvChangeGesture;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    /**
     * Holds the response to the request made in initData. It is set only in onSuccess and stays
     * null until that response arrives, which the service click checks before reading it.
     */
    GetAgreementPrivacyBean agreementPrivacy;
    @BindView(R.id.about_image)
    ImageView aboutImage;
    @BindView(R.id.about_image2)
    ImageView aboutImage2;
    @BindView(R.id.about)
    RelativeLayout about;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_settings;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The object returned here is the presenter that createPresenter hands to the base class, so
     * the get and postJson calls below go through it. A subclass that overrides this method swaps
     * that presenter.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        // A white status bar in light mode keeps the dark status icons readable, and the top
        // margin keeps llParent from sliding under the bar.
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this,true);
        tvTitle.setText("我的设置");


        String.valueOf(CacheDiskStaticUtils.getCacheSize());
        // If CacheUtils throws, cacheSize stays null, and TextView.setText(null) shows empty text
        // rather than failing.
        String cacheSize = null;
        try {
            cacheSize = CacheUtils.getTotalCacheSize(MySettingsActivity.this);
        } catch (Exception e) {
            AppLogger.logInfo("resultCache", "msg" + e.getMessage());
            e.printStackTrace();
        }
        clearCacheTextView.setText(cacheSize);

        // The switch icon, the change-gesture row and the divider follow the stored flag, which
        // reads as off when it was never written.
        if(SecurePreferences.getInstance().getBoolean("isOpenGesture", false)){
            ivGesture.setImageResource(R.mipmap.switch_custom_thumb_on);
            tvChangeGesture.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);
        }else{
            ivGesture.setImageResource(R.mipmap.switch_custom_thumb_off);
            tvChangeGesture.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
        }

        // Only roleType "4" gets the change-phone entry. This block sets tvLine after the gesture
        // block, so it decides the divider: with gesture on and roleType "2", the divider ends up
        // hidden.
        if("4".equals(SecurePreferences.getInstance().getString("roleType",""))){
            tvChangePhone.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);
            tvChangePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterJumpUtil.navigateToPath(MySettingsActivity.this, "/mine/checkOriginalPhone");
                }
            });
        }else{
            tvChangePhone.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the flag each time the screen comes back to the foreground, so the switch shows any
     * write made while another page was on top. Unlike initView, it does not touch tvLine.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(SecurePreferences.getInstance().getBoolean("isOpenGesture", false)){
            ivGesture.setImageResource(R.mipmap.switch_custom_thumb_on);
            tvChangeGesture.setVisibility(View.VISIBLE);
        }else{
            ivGesture.setImageResource(R.mipmap.switch_custom_thumb_off);
            tvChangeGesture.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The reply reaches onSuccess as a GetAgreementPrivacyBean. On failure, onError shows the
        // same failure toast used for gesture changes.
        presenter.get("/system/fsp-user-agreement-privacy/get-agreement-privacy", GetAgreementPrivacyBean.class);
    }


    @OnClick({R.id.iv_back, R.id.service, R.id.drop_out,
            R.id.policy, R.id.clearCache, R.id.about,R.id.iv_gesture,
            R.id.tv_change_gesture,R.id.rl_su_xin,R.id.tv_login_pwd})
    public void onViewClicked(View view) {
        // The binding wraps each listener in Butter Knife's debouncing listener, so a quick double
        // tap reaches this switch once.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_su_xin:
                Intent myIntent1 = new Intent(MySettingsActivity.this, WebActivity.class);
                myIntent1.putExtra("url", ApiUrls.APPLY_FILE_URL);
                startActivity(myIntent1);
                break;
            case R.id.about:
                ARouterJumpUtil.navigateToPath(this, "/mine/AboutUsVC");
                break;
            case R.id.tv_login_pwd:
                // commit writes changeType 1 synchronously, so the value is stored before the
                // route starts.
                SecurePreferences.getInstance().newEditor().putInt("changeType", 1).commit();
                ARouterJumpUtil.navigateToPath(this, "/jsjf/changePW");
                break;
            case R.id.tv_change_gesture:
                ARouterJumpUtil.navigateWithParams(this, "/jsjf/setguesterlogin", "resetPwd");
                break;
            case R.id.clearCache:
                // Clears only when the label is not exactly "0KB". The label is then set to "0KB"
                // without measuring again, so a second click does nothing. An empty label from a
                // failed size lookup still clears.
                if (clearCacheTextView.getText().toString().equals("0KB")) {

                } else {
                    CacheUtils.clearAllCache(MySettingsActivity.this);
                    clearCacheTextView.setText("0KB");
                }
                break;
            case R.id.policy:
                Intent myIntent = new Intent(MySettingsActivity.this, WebActivity.class);
                myIntent.putExtra("url", ApiUrls.MY_PRIVACY_URL);
                startActivity(myIntent);
                break;
            case R.id.drop_out:
                AnalysysTracker.getInstance().trackButtonEvent("button_out_login");
                // The logout event goes to the React Native side before the session is cleared,
                // and only then does the screen close.
                RNHelperModule.sendEvent("logout", "");
                UserSessionManager.logout();
                finish();
                break;

            case R.id.iv_gesture:
                // A new dialog is built on every click. Its width is 80% of the display width, for
                // example 864 px on a 1080 px screen.
                final View vWgesture = LayoutInflater.from(this).inflate(R.layout.dialog_my_settings_gestrue, null);
                TextView tvWhint = vWgesture.findViewById(R.id.tv_hint);
                TextView tvWcancel = vWgesture.findViewById(R.id.tv_cancel);
                TextView tvWconfirm = vWgesture.findViewById(R.id.tv_confirm);
                Dialog dWtakePhotosdialog = new Dialog(this, R.style.DialogTheme);
                dWtakePhotosdialog.setContentView(vWgesture);
                Window window = dWtakePhotosdialog.getWindow();
                assert window != null;
                android.view.WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8); // 宽度
                window.setAttributes(lp);
                window.setGravity(Gravity.CENTER);
                dWtakePhotosdialog.show();
                tvWcancel.setOnClickListener(v -> dismissDialog(dWtakePhotosdialog, v));
                // The confirm action is chosen from the flag at the moment the dialog opens, not
                // when confirm is pressed.
                if(SecurePreferences.getInstance().getBoolean("isOpenGesture", false)){
                    tvWhint.setText("确认关闭手势登录吗？");
                    tvWconfirm.setOnClickListener(v -> confirmCloseGesture(dWtakePhotosdialog, v));
                }else{
                    tvWhint.setText("确认开启手势登录吗？");
                    tvWconfirm.setOnClickListener(v -> confirmOpenGesture(dWtakePhotosdialog, v));
                }
                break;

            case R.id.service:
                // Until the agreement reply has data, a click only shows a loading toast and
                // returns.
                if (null == agreementPrivacy || null == agreementPrivacy.getData()) {
                    ToastUtils.showShort("用户协议获取中...");
                    return;
                }
                // The agreement text and its title are handed over through UserSession setters
                // rather than intent extras.
                UserSession.getInstance().setAreaName(agreementPrivacy.getData().getAgreementContent());
                UserSession.getInstance().setOrgName("用户协议");
                ARouterJumpUtil.navigateToPath(this, "/jsjf/ZxUserAgreemntVC");
                break;
        }
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Sends opCode 3 with enableFlag 0 and closes the dialog without waiting for a reply. The
     * preference and the icon change only in onSuccess.
     */
    private void confirmCloseGesture(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("opCode", "3");
        params.put("enableFlag", "0");
        assert presenter != null;
        presenter.postJson("/biz-user/user/config-gesture", ConfigGestureBean.class, JSONObject.toJSONString(params));
        dialog.dismiss();
    }

    /**
     * Sends no request itself. It picks the "openSet" parameter when "HadGesture" is true and
     * "setPwd" otherwise, and the enable request later comes from configGestureSuccess.
     */
    private void confirmOpenGesture(Dialog dialog, View view) {
        dialog.dismiss();
        if(SecurePreferences.getInstance().getBoolean("HadGesture", false)){
            ARouterJumpUtil.navigateWithParams(this, "/jsjf/setguesterlogin", "openSet");
        }else{
            ARouterJumpUtil.navigateWithParams(this, "/jsjf/setguesterlogin", "setPwd");
        }
    }

    //开启手势登录
    @BusUtils.Bus(tag = "ConfigGestureSuccess")
    public void configGestureSuccess(){
        // Called through BusUtils for the "ConfigGestureSuccess" tag. It posts the same request as
        // confirmCloseGesture but with enableFlag 1.
        Map<String, String> params = new HashMap<>();
        params.put("opCode", "3");
        params.put("enableFlag", "1");
        assert presenter != null;
        presenter.postJson("/biz-user/user/config-gesture", ConfigGestureBean.class, JSONObject.toJSONString(params));
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof GetAgreementPrivacyBean) {
            agreementPrivacy = (GetAgreementPrivacyBean) object;
            // A non-zero code shows the server message, yet the bean is still kept, so the service
            // click goes ahead whenever getData is non-null.
            if (agreementPrivacy.getCode() != 0) {
                ToastUtils.showShort(agreementPrivacy.getMsg());
            }
        }else if(object instanceof ConfigGestureBean) {
            ConfigGestureBean configGestureBean = (ConfigGestureBean) object;
            // On code 0, the flag is inverted from its current stored value rather than set from
            // the request. For example, stored true becomes false, the icon shows off and the
            // change row is hidden.
            if(configGestureBean.getCode()== 0){
                ToastHelper.getInstance().showCustomToast(this, "设置成功", R.mipmap.toast_right);
                if(SecurePreferences.getInstance().getBoolean("isOpenGesture",false)){
                    ivGesture.setImageResource(R.mipmap.switch_custom_thumb_off);
                    tvChangeGesture.setVisibility(View.GONE);
                    SecurePreferences.getInstance().newEditor().putBoolean("isOpenGesture", false).commit();
                }else{
                    ivGesture.setImageResource(R.mipmap.switch_custom_thumb_on);
                    tvChangeGesture.setVisibility(View.VISIBLE);
                    SecurePreferences.getInstance().newEditor().putBoolean("isOpenGesture", true).commit();
                }
            }else{
                ToastHelper.getInstance().showCustomToast(this, "设置失败", R.mipmap.toast_error);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e);
        ToastHelper.getInstance().showCustomToast(this, "设置失败", R.mipmap.toast_error);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Disposables collected here are owned by the base class. The assert is checked only when
        // assertions are enabled.
        assert disposables != null;
        disposables.add(disposable);
    }

}
