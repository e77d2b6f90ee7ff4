/*
 * Drives the Geetest OneLogin one-tap sign-in page. startOneLogin registers two custom views,
 * applies the theme from buildThemeConfig and requests a token with a listener that handles the
 * result, login-button taps and privacy-clause taps. The bottom "other ways" view from
 * buildRegisterViewConfig opens a dialog whose buttons route to password login, SMS login or
 * registration through ARouterJumpUtil; the two login buttons also dismiss the auth page and post
 * a loginType event. A successful token result is passed on through BusUtils, while failures other
 * than two error codes are tracked and redirect to the login route.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.torvotix.network.NetworkManager;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.binding.LoginTypeDialogBinding;
import com.dratato.financeservice.binding.OneLoginToastBinding;
import com.dratato.financeservice.bean.GetAgreementPrivacyBean;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.custom.ShapeTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OneLoginUtils {
    private static final String TAG = "OneLoginUtils";
    public static final String APP_KEY = "YOUR_ONELOGIN_APP_ID";
    public static boolean isSdkReady;
    public static boolean isLoginShowing;
    /**
     * Overwritten on each startOneLogin call with the title of whichever activity is on top at
     * that moment.
     */
    public static String pageTitle = "";

    public static void startOneLogin(Context context) {
        // A null context ends the call before any SDK setup.
        if (context == null) { return; }
        pageTitle = com.blankj.utilcode.util.ActivityUtils.getTopActivity().getTitle().toString();
        OneLoginHelper oneLogin = OneLoginHelper.with();
        // The toast shown for an unchecked privacy box is 178x48 dp, placed dp(370)+dp(15) from
        // the top and dp(15) from the left; the 370 matches the privacy layout's offset in
        // buildThemeConfig.
        TextView toastText = OneLoginToastBinding.inflate(LayoutInflater.from(context)).getRoot();
        RelativeLayout.LayoutParams toastParams = new RelativeLayout.LayoutParams(
                DensityUtil.dp2px(context, 178), DensityUtil.dp2px(context, 48));
        toastParams.topMargin = DensityUtil.dp2px(context, 370) + DensityUtil.dp2px(context, 92 - 77);
        toastParams.leftMargin = DensityUtil.dp2px(context, 80 - 65);
        toastText.setLayoutParams(toastParams);
        oneLogin.addOneLoginRegisterViewConfig("elseLogin", buildRegisterViewConfig(context));
        oneLogin.addOneLoginRegisterViewConfig("toast", new AuthRegisterViewConfig.Builder()
                .setView(toastText).setRootViewId(0).build());
        // The listener captures this same OneLoginHelper instance so it can check isPrivacyChecked
        // later.
        oneLogin.requestToken(buildThemeConfig(), new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject jsonObject) {
                AppLogger.logVerbose(TAG, "onResult: " + jsonObject.toString());
                // Status 200 hands the whole result object to BusUtils.post under "one_login". Error
                // codes -20301 and -20302 fall through and do nothing here.
                if (jsonObject.optInt("status") == 200) {
                    BusUtils.post("one_login", jsonObject);
                } else if (!jsonObject.optString("errorCode").equals("-20302") && !jsonObject.optString("errorCode").equals("-20301")) {
                    // Logs an analytics event for a failed one-tap registration, with the SDK
                    // errorCode as the reason, then falls back to the regular login route with a
                    // bottom-in animation.
                    Map<String, Object> params = new HashMap<>();
                    params.put ("mode","一键注册");
                    params.put ("step","一键注册");
                    params.put ("is_success",false);
                    params.put ("$title","登录");
                    params.put ("refer_page_title","登录");
                    params.put ("reason",jsonObject.optString("errorCode"));
                    AnalysysTracker.getInstance().trackEvent("register",params);
                    ARouterJumpUtil.navigateWithTransition(context, "/jsjf/login", R.anim.activity_bottom_in, R.anim.no_animation,"");
                }
            }

            @Override
            public void onLoginButtonClick() {
                super.onLoginButtonClick();
                // With the privacy box unchecked, the custom toast becomes visible and a Handler
                // hides it again after 2000 ms; with the box checked, the toast stays hidden.
                if (!oneLogin.isPrivacyChecked()) {
                    toastText.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> hideView(toastText), 2000);
                }
            }

            private void hideView(TextView view) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onPrivacyClick(String protocolName, String protocolUrl) {
                super.onPrivacyClick(protocolName, protocolUrl);
                // The name must equal the clause text set in buildThemeConfig, newline included;
                // only this clause fetches its content from the server instead of loading
                // protocolUrl.
                if (protocolName.equals("用户协\n议")) {
                    NetworkManager.getInstance().post("/system/fsp-user-agreement-privacy/get-agreement-privacy", GetAgreementPrivacyBean.class, new NetworkManager.RequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            if (o instanceof GetAgreementPrivacyBean){
                                GetAgreementPrivacyBean protocolPrivacyBean =(GetAgreementPrivacyBean) o;
                                if (protocolPrivacyBean.getCode()==0){
                                    // The agreement content and the "用户协议" label are stored in
                                    // UserSession's areaName and orgName before navigating to the
                                    // agreement route.
                                    UserSession.getInstance().setAreaName(protocolPrivacyBean.getData().getAgreementContent());
                                    UserSession.getInstance().setOrgName("用户协议");
                                    // FLAG_ACTIVITY_NEW_TASK is needed because context is a plain
                                    // Context that may not be an Activity.
                                    ARouterJumpUtil.navigateWithFlags(context, "/jsjf/ZxUserAgreemntVC",Intent.FLAG_ACTIVITY_NEW_TASK);
                                }else {
                                    // A non-zero code shows the server message instead of
                                    // navigating.
                                    ToastUtils.showShort(protocolPrivacyBean.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // Network failures are only logged, and no page opens.
                            AppLogger.logVerboseWithThrowable(TAG,"netError: ",e);
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                        }
                    });
                } else {
                    // Any other clause, such as the privacy policy, opens protocolUrl in
                    // WebActivity.
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", protocolUrl);
                    intent.putExtra("titleBackH5", true);
                    // Within this branch only "隐私政策" skips the title extra, so every other clause
                    // name becomes the page title.
                    if (!protocolName.equals("用户协\n议") && !protocolName.equals("隐私政策"))
                        intent.putExtra("title", protocolName);
                    context.startActivity(intent);
                }
            }
        });
    }


    /**
     * The clause strings define two links, "用户协\n议" to ApiUrls.userPolicyUrl and "隐私政策" to
     * ApiUrls.myPrivacyUrl, and onPrivacyClick matches these exact names.
     */
    public static OneLoginThemeConfig buildThemeConfig() {
        return new OneLoginThemeConfig.Builder()
                .setStatusBar(Color.WHITE, UserInterfaceStyle.LIGHT, true)
                .setAuthNavLayout(Color.WHITE, 75, true, false)
                .setAuthNavTextView("", 0, 0, false, "", 0,0)
                .setAuthNavReturnImgView("black_fork", 18, 18, false, 20)
                .setLogoImgView("login_image", 100, 88,false, 120, 0, 0)
                .setNumberView(Color.parseColor("#333333"), 27, 150, 0, 0)
                .setSwitchView("", 0, 0, true, 0, 0, 0)
                .setLogBtnLayout("shape_one_login_btn", "shape_one_login_btn", 314, 49, 300, 0, 0)
                .setLogBtnTextView("本机号码一键登录/注册",Color.WHITE,16)
                .setSloganView(Color.parseColor("#AAAAAA"), 13, 190, 0, 0)
                .setPrivacyLayout(320,370, 0, 0, false)
                .setPrivacyCheckBox("radio_false", "radio_true", false, 15, 15, -3, 5)
                .setPrivacyClauseView(Color.parseColor("#333333"), Color.parseColor("#1677FF"), 12)
                .setPrivacyClauseTextStrings("已同意", "", "", " ", "", "用户协\n议", ApiUrls.userPolicyUrl, " ", "", "隐私政策", ApiUrls.myPrivacyUrl, " ")
                .setPrivacyAddFrenchQuotes(true)
                .setPrivacyUnCheckedToastText(false, "")
                .build();
    }

    /**
     * Creates the "其他方式登录/注册" button as a rounded F5F5F5 ShapeTextView, 157x43 dp, centered
     * horizontally and 54 dp above the page bottom; tapping it calls showLoginDialog with the
     * caller's context and the SDK's view context.
     */
    public static AuthRegisterViewConfig buildRegisterViewConfig(Context context) {
        ShapeTextView textView = new ShapeTextView(context);
        textView.setSolidColor(Color.parseColor("#F5F5F5"));
        textView.setCornersRadius(com.blankj.utilcode.util.SizeUtils.dp2px(21.56f));
        textView.setText("其他方式登录/注册");
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(13.2f);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(com.blankj.utilcode.util.SizeUtils.dp2px(157f), com.blankj.utilcode.util.SizeUtils.dp2px(43f));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = com.blankj.utilcode.util.SizeUtils.dp2px(54f);
        textView.setLayoutParams(layoutParams);
        return new AuthRegisterViewConfig.Builder()
                .setView(textView)
                .setRootViewId(0)
                .setCustomInterface(viewContext -> {
                    showLoginDialog(context, viewContext);
                }).build();
    }

    //登录方式选择
    private static void showLoginDialog(Context mContext, Context viewContext) {
        // The dialog is built on the current top activity rather than on either passed context,
        // and that activity's title is changed to "一键登录".
        final Activity context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        context.setTitle("一键登录");
        LoginTypeDialogBinding binding = LoginTypeDialogBinding.inflate(context.getLayoutInflater());
        // The guest-login entry is always hidden.
        int visibility = View.GONE;
        binding.guestLoginTv.setVisibility(visibility);

        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        // Each option uses single debouncing, so a rapid double tap triggers only one navigation.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.pwdLoginTv,view -> {
            onPasswordLoginClick(context, dialog, view);
        });
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.codeLoginLayout,view -> {
            onSmsLoginClick(context, dialog, view);
        });
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.registerLayout,view -> {
            onRegisterClick(dialog, mContext, view);
        });
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.cancelTv,view -> {
            onCancelClick(dialog, view);
        });
        dialog.setContentView(binding.getRoot());
        // The later setCanceledOnTouchOutside(true) overrides this, so an outside tap does close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置弹窗的宽高
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Opens the login route with showType 1, closes the dialog and the one-tap page, then posts
     * loginType false; the SMS variant differs only in showType 2 and true.
     */
    private static void onPasswordLoginClick(Activity context, Dialog dialog, View view) {
        Map<String, Object> vaule = new HashMap<>();
        vaule.put("showType", 1);
        ARouterJumpUtil.navigateWithMap(context, "/jsjf/login", vaule);
        dialog.dismiss();
        OneLoginHelper.with().dismissAuthActivity();
        BusUtils.post("loginType", false);
    }

    private static void onSmsLoginClick(Activity context, Dialog dialog, View view) {
        Map<String, Object> vaule = new HashMap<>();
        vaule.put("showType", 2);
        ARouterJumpUtil.navigateWithMap(context, "/jsjf/login",vaule);
        dialog.dismiss();
        OneLoginHelper.with().dismissAuthActivity();
        BusUtils.post("loginType", true);
    }

    /**
     * Registration leaves the one-tap auth page open and navigates with the original context, not
     * the top activity.
     */
    private static void onRegisterClick(Dialog dialog, Context context, View view) {
        dialog.dismiss();
        ARouterJumpUtil.navigateToPath(context, "/jsjf/RegiserFirstStepVC");
    }

    private static void onCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }


}
