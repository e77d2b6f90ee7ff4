/*
 * Native module exposed to JavaScript as RNCommonHelper, letting React Native screens close or
 * rewind native activities, open routed pages with an optional login gate, report analytics
 * events, show toasts, store user info, start QR scanning and check the enterprise verification
 * state. Navigation goes through ARouterJumpUtil with the activity from getCurrentActivity(), and
 * user state comes from SecurePreferences, UserSession and UserSessionManager.
 * checkCompanyInfo(Promise) chooses its path from the stored userLevel: a network query that may
 * show an AuthStatusDialog, an immediate resolve, or the prompt dialog built by the private
 * checkCompanyInfo(int), which also records display and click events.
 */
package com.dratato.financeservice.react;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.geetest.onelogin.OneLoginHelper;
import com.torvotix.network.NetworkManager;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AuthStatusDialog;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.OneLoginUtils;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSession;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.register.activity.SignPowerOfAttorneyActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RNCommonHelperModule extends ReactContextBaseJavaModule {
    private final static String TAG = "RNCommonHelperModule";

    /**
     * Package-private; ReactModulePackage creates the instance with the application context.
     */
    RNCommonHelperModule(ReactApplicationContext context) {
        super(context);
    }

    /**
     * 关闭react页面
     */
    @ReactMethod
    public void goback() {
        // The module's current activity is tried first, then the context's; the city name in
        // UserSession is cleared whether or not an activity was found to finish.
        if (getCurrentActivity() != null) {
            getCurrentActivity().finish();
        } else if (getReactApplicationContext().getCurrentActivity() != null) {
            getReactApplicationContext().getCurrentActivity().finish();
        }

        // 置空城市
        UserSession.getInstance().setCityName("");
    }

    /**
     * 埋点上报
     */
    @ReactMethod
    public void analysysTrack(String eventName, ReadableMap map) {
        // toHashMap turns the bridge map, nested values included, into plain Java collections for
        // the tracker.
        AnalysysTracker.getInstance().trackEvent(eventName, map.toHashMap());
    }

    //关闭到指定页面《rnmodule=主模块名&pageName=页面名》
    @ReactMethod
    public void goBackToPage(ReadableMap map) {
        // Every activity in the stack is checked, so each RNBaseActivity whose params match is
        // acted on.
        for (Activity act : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            if (act instanceof RNBaseActivity) {
                RNBaseActivity rnBaseActivity = (RNBaseActivity) act;
                JSONObject object;
                String actRNModule;
                String actPageName;
                try {
                    String rnmodule = map.getString("rnmodule");
                    String pageName = map.getString("pageName");
                    // Each RN activity keeps its launch params as a JSON string; if that string is
                    // not valid JSON, the activity is skipped through the catch below.
                    object = new JSONObject(rnBaseActivity.params);
                    actRNModule = object.optString("rnmodule");
                    actPageName = object.optString("pageName");
                    if (actRNModule.equals(rnmodule) && actPageName.equals(pageName)) {
                        // With false the matched activity stays open and the activities above it
                        // are finished, so for a stack A, B, C where A matches, B and C close and
                        // A is shown.
                        com.blankj.utilcode.util.ActivityUtils.finishToActivity(rnBaseActivity, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 通过native跳转
     * 参数说明：
     *
     * @param rnModule rn主模块名称
     * @param pageName rn的子页面
     * @param params   跳转参数
     *                 {<p>
     *                 无需登陆        "rnNeedLogin":"0",
     *                 需要登陆        "rnNeedLogin":"1",
     *                 "callbackAction" 传给登录页
     *                 }
     */
    @ReactMethod
    public void jumpToPage(String rnModule, String pageName, String params) {
        // For rnModule "home" and pageName "detail" the route is "/home/detail".
        String path = "/" + rnModule + "/" + pageName;
        AppLogger.logVerbose(TAG, "jumpToPage: path：" + path);
        AppLogger.logVerbose(TAG, "jumpToPage: params：" + params);
        // Both flags default to empty, so missing or unparsable params mean no login is required.
        String rnNeedLogin = "";
        String callbackAction = "";
        try {
            // isSpace is true for null, empty and whitespace-only strings, which skip parsing.
            if (!StringUtils.isSpace(params)) { //判空
                JSONObject object = new JSONObject(params);
                rnNeedLogin = object.optString("rnNeedLogin");
                callbackAction = object.optString("callbackAction");
            } else {
                AppLogger.logVerbose(TAG, "jumpToPage: params == null");
            }
        } catch (JSONException e) {
            AppLogger.logVerboseWithThrowable(TAG, "jumpToPage: ", e);
        }
        //先判断是否登录
        if ("1".equals(rnNeedLogin)) {
            if (!UserSessionManager.isLoggedIn()) {
                // The gesture-password flag is read as 0 or 1 and defaults to 0 when never stored.
                int isOpenGesture = SecurePreferences.getInstance().getBoolean("isOpenGesture", false) ? 1 : 0;  //默认是没打开手势密码的
                if (isOpenGesture == 0) {
                    // One-tap login is used only when the prefetched token is still valid;
                    // otherwise the regular login page slides in from the bottom and receives
                    // callbackAction.
                    if (OneLoginHelper.with().isPreGetTokenResultValidate()) {
                        OneLoginUtils.startOneLogin(getCurrentActivity());
                    } else {
                        ARouterJumpUtil.navigateWithTransition(getCurrentActivity(), "/jsjf/login", R.anim.activity_bottom_in, R.anim.no_animation,callbackAction);
                    }
                } else {
                    // Users with a gesture password are sent to the gesture login page instead,
                    // also with callbackAction.
                    ARouterJumpUtil.navigateWithTransition(getCurrentActivity(), "/jsjf/guesterlogin", R.anim.activity_bottom_in, R.anim.no_animation,callbackAction);
                }
                // The requested page is not opened on this path; only a login page is shown.
                return;
            }
        }
        // The raw params string is forwarded as it is, including the rnNeedLogin and
        // callbackAction keys.
        ARouterJumpUtil.navigateWithParams(getCurrentActivity(), path, params);
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> map = new HashMap<>();
        // Exposed to JavaScript as RNCommonHelper.statusbarHeight through React Native's module
        // constants.
        map.put("statusbarHeight", BarUtils.getStatusBarHeight());
        return map;
    }

    @Override
    public String getName() {
        // JavaScript reaches this module through NativeModules under this name.
        return "RNCommonHelper";
    }

    @ReactMethod
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }


    @ReactMethod
    public void checkCompanyInfo(Promise promise) {
        // A missing userLevel reads as an empty string and falls into the default branch.
        String userLevel = SecurePreferences.getInstance().getString("userLevel", "");
        switch (userLevel) {
            case "20":
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
                stringStringHashMap.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
                // The stored userId is sent under the key fciCorNo, along with the stored
                // areaCode, and the reply is parsed into EnterPriseBean.
                NetworkManager.getInstance().postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(stringStringHashMap), new NetworkManager.RequestCallback() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Object obj) {
                        if (obj instanceof EnterPriseBean) {
                            EnterPriseBean enterPriseBean = (EnterPriseBean) obj;
                            // Code 0 shows the verification status dialog for the returned
                            // enterprise data; any other code shows the server message as a toast.
                            if (enterPriseBean.getCode() == 0) {
                                new AuthStatusDialog(getCurrentActivity(), enterPriseBean).showDialog(false);
                            } else {
                                ToastUtils.showShort(enterPriseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        AppLogger.logVerboseWithThrowable(TAG, "netError: ", th);
                        // Network failures reject the promise with code "netError".
                        promise.reject("netError", th);
                    }
                });
                break;
            case "30":
                // Level "30" resolves at once with an empty string and shows nothing.
                promise.resolve("");
                break;
            default:
                // Every other level, including the missing one, shows the prompt dialog as type
                // 10.
                checkCompanyInfo(10);
                break;
        }
    }

    /**
     * 企业认证状态提示弹窗
     */
    private void checkCompanyInfo(int type) {
        Map<String, Object> mapParams = new HashMap<>();
        // The "first" flag is written synchronously with commit before the dialog is built.
        SecurePreferences.getInstance().newEditor().putBoolean("first", false).commit();
        View inflate = LayoutInflater.from(getReactApplicationContext()).inflate(R.layout.layout_dialog_release_demand_succeed1, null, false);
        TextView submit = inflate.findViewById(R.id.submit_tv);
        TextView cancel = inflate.findViewById(R.id.cancel_tv);
        TextView confirm = inflate.findViewById(R.id.confirm_tv);
        // The type chooses the message text and the analytics scene; an unknown type leaves the
        // layout's own text and records a window_explore event without a scene.
        switch (type) {
            case 10:
                mapParams.put("scene", "企业端已登录，一般账户，提示信息认证");
                AnalysysTracker.getInstance().trackEvent("window_explore", mapParams);
                confirm.setText(R.string.tips1);
                break;
            case 20:
                mapParams.put("scene", "企业端已登录，实名账户-无授权书-提示签署授权书");
                AnalysysTracker.getInstance().trackEvent("window_explore", mapParams);
                confirm.setText(R.string.tips2);
                break;
            case 21:
                mapParams.put("scene", "企业端已登录，实名账户-授权书审核不通过-提示重新完善");
                AnalysysTracker.getInstance().trackEvent("window_explore", mapParams);
                confirm.setText(R.string.tips4);
                break;
            case 22:
                // Type 22 hides the cancel button, leaving only submit.
                cancel.setVisibility(View.GONE);
                mapParams.put("scene", "企业端已登录，实名账户-有授权书、未审核-提示授权书待审核");
                AnalysysTracker.getInstance().trackEvent("window_explore", mapParams);
                confirm.setText(R.string.tips3);
                break;
            default:
        }
        // The Dialog is tied to the current activity, while the layout was inflated from the
        // application context.
        final Dialog materielGiftDialog = new Dialog(getCurrentActivity(), R.style.DialogTheme);
        materielGiftDialog.setContentView(inflate);
        materielGiftDialog.setCanceledOnTouchOutside(false);
        Window window = materielGiftDialog.getWindow();
        window.setGravity(Gravity.CENTER); //屏幕居中
        // The window is 286 dp wide, converted to pixels, and as tall as its content.
        window.setLayout(DensityUtil.dp2px(getReactApplicationContext(), 286.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        materielGiftDialog.show();
        // mapParams is shared with the display event, so each click event carries the same scene
        // plus btn_name.
        cancel.setOnClickListener(v -> {
            materielGiftDialog.dismiss();
            mapParams.put("btn_name", "取消");
            AnalysysTracker.getInstance().trackEvent("window_click", mapParams);
        });
        submit.setOnClickListener(v -> {
            materielGiftDialog.dismiss();
            mapParams.put("btn_name", "确定");
            AnalysysTracker.getInstance().trackEvent("window_click", mapParams);
            // Submit always dismisses and tracks the click; types 10, 20 and 21 then navigate,
            // while type 22 and other types only close.
            switch (type) {
                case 10:
                    // A default status of "new" opens the sign-process company page with isAuthed
                    // "0"; any other status opens the company info authentication page.
                    if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                        Map<String, Object> jumpParams = new HashMap<>();
                        jumpParams.put("isAuthed", "0");
                        String jsonParams = JSON.toJSONString(jumpParams);
                        ARouterJumpUtil.navigateWithParams(getCurrentActivity(), "/jsjf/signProcessCompanyInfo", jsonParams);
                    } else {
                        ARouterJumpUtil.navigateToPath(getCurrentActivity(), "/jsjf/CompanyInfoAuthVC");
                    }
                    break;
                case 20:
                    // Type 20 does nothing more when no activity is current; with status "new" it
                    // opens the sign-process page with isAuthed "1", otherwise
                    // SignPowerOfAttorneyActivity.
                    if (getCurrentActivity() != null) {
                        if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                            Map<String, Object> jumpParams = new HashMap<>();
                            jumpParams.put("isAuthed", "1");
                            String jsonParams = JSON.toJSONString(jumpParams);
                            ARouterJumpUtil.navigateWithParams(getCurrentActivity(), "/jsjf/signProcessCompanyInfo", jsonParams);
                        } else {
                            getCurrentActivity().startActivity(new Intent(getCurrentActivity(), SignPowerOfAttorneyActivity.class));
                        }
                    }
                    break;
                case 21:
                    if (getCurrentActivity() != null) {
                        // Type 21 opens the company management page.
                        ARouterJumpUtil.navigateToPath(getCurrentActivity(), "/mine/companyManagereVC");
                    }
                    break;
            }
        });
    }

    /**
     * 设置用户信息
     */
    @ReactMethod
    public void setLKYuserInfo(ReadableMap params) {
        // The whole bridge map is handed to UserSession.
        UserSession.getInstance().setParams(params);
    }

    /**
     * 扫码
     */
    @ReactMethod
    public void jumpToScan() {
        // The scanner opens only once the camera permission is granted.
        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Request code 1 returns the scan result to the current activity's
                // onActivityResult.
                ARouterJumpUtil.navigateForResult(getCurrentActivity(), "/jsjf/QRScanVC", 1);
            }

            @Override
            public void onDenied() {
                // A denial shows a delayed toast asking the user to enable the permissions.
                ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启存储和相机权限");
            }
        }).request();
    }

}
