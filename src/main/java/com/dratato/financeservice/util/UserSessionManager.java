/*
 * Keeps the app's login session in local preferences and broadcasts each change as bus events. On
 * login success, onLoginSuccess writes the user profile, role flags and city codes to
 * SecurePreferences in one commit, sets "isLogin" in SPUtils, and notifies listeners and React
 * Native. logout clears both stores and resets shared flags. showLoginElsewhereDialog logs out
 * first, then shows a blocking dialog whose confirm or back key returns to MainActivity. The
 * static dialogShowing flag is shared by the dialog and login paths, so the dialog shows at most
 * once between two successful logins.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.geetest.onelogin.OneLoginHelper;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.api.AppConstants;
import com.dratato.financeservice.app.MyApp;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.react.RNHelperModule;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.policy.activity.PolicyDetailActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class UserSessionManager {
    /**
     * Set when the logged-out dialog opens and cleared only by onLoginSuccess, so repeated
     * triggers show a single dialog.
     */
    static boolean dialogShowing;
    static Dialog loginDialog;

    public static boolean isLoggedIn() {
        // The default is false, so after logout clears SPUtils this reports logged out.
        return SPUtils.getInstance().getBoolean("isLogin");
    }

    public static void logout() {
        // Resets the per-session counter so the next user starts from zero.
        MainActivity.enterpriseQueryCount = 0;
        BusUtils.post("register_jump_type", 0);
        // Re-registers the one-login helper and marks it not ready, so a later login starts the
        // SDK from scratch.
        OneLoginHelper.with().register("YOUR_ONELOGIN_APP_ID");
        OneLoginUtils.isSdkReady = false;
        BusUtils.post("login_state_change");

        // Passing true commits synchronously, so "isLogin" is gone before the bus events below are
        // handled.
        SPUtils.getInstance().clear(true);
        SecurePreferences.getInstance()
                .newEditor()
                .remove("User-Token")
                .remove("cityAreaCode")
                .remove("areaCode")
                .commit();

        AppConstants.isEnabled = false;

        // Switches the main screen back to the home tab and asks pages to refresh for the
        // logged-out state.
        BusUtils.post("cutPageById", R.id.ll_menu_home);
        BusUtils.post("refresh_page", "logout_account");

    }

    public static void showLoginElsewhereDialog() {
        // A second call while the dialog is up returns early and does not log out again.
        if (dialogShowing) return;
        dialogShowing = true;

        logout();

        Activity activity = ActivityUtils.getTopActivity();

        View dialogView = ViewUtils.layoutId2View(R.layout.dialog_login_else);

        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        loginDialog = new Dialog(activity, R.style.DialogTheme);
        loginDialog.setContentView(dialogView);

        loginDialog.setCanceledOnTouchOutside(false);
        Window window = loginDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        // Sizes the dialog to 286 by 179 dp, converted to pixels with the top activity's density.
        window.setLayout(DensityUtil.dp2px(activity, 286.0F), DensityUtil.dp2px(activity, 179.0F));
        loginDialog.show();

        tvConfirm.setOnClickListener(UserSessionManager::onDialogConfirmClick);
        loginDialog.setOnKeyListener(UserSessionManager::onDialogKeyBack);
    }

    private static void onDialogConfirmClick(View view) {
        loginDialog.dismiss();
        ActivityUtils.finishOtherActivities(MainActivity.class);
    }

    private static boolean onDialogKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release of the back key is consumed, doing the same as confirm; other keys and
        // the press return false and keep default handling.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                loginDialog.dismiss();
                ActivityUtils.finishOtherActivities(MainActivity.class);
                return true;
            }
        }
        return false;
    }

    public static void onLoginSuccess(UserPermissionsBean userPermissionsBean, String pushKey) {
        // Stores the whole bean as a Base64 Java-serialized string in the default preferences
        // under "UserPermissionsBean", where loadSerializable can read it back.
        UserSessionManager.saveSerializable(ActivityUtils.getTopActivity(), userPermissionsBean, "UserPermissionsBean");
        SPUtils.getInstance().put("isLogin", true);
        OneLoginUtils.isSdkReady = true;

        ActivityUtils.finishActivity(PolicyDetailActivity.class);
        // Clearing this lets a later logged-out dialog appear again.
        dialogShowing = false;

        UserPermissionsBean.DataBean appBase = userPermissionsBean.getData();
        UserPermissionsBean.DataBean.UserInfoBean userInfoBean = appBase.getUserInfo();

        // Nothing here is written until the single commit after the role switch, so all keys land
        // together. The gesture flags are true only when the server value is exactly "1".
        SharedPreferences.Editor editor = SecurePreferences.getInstance().newEditor()
                .putString("userInfo", JSONObject.toJSONString(userInfoBean))  //user对象保存json字符串
                .putString("authListData", JSONObject.toJSONString(appBase))  //data对象保存json字符串
                .putString("userPhone", userInfoBean.getUserPhone())
                .putString("hasPhone", TextUtils.isEmpty(userInfoBean.getUserPhone()) ? "0" : "1")
                .putString("pciPhone", userInfoBean.getPciPhone())
                .putString("corName", userInfoBean.getCorName())
                .putString("orgName", userInfoBean.getOrgName())//机构名称

                .putString("userName", userInfoBean.getUserName())//用户姓名
                .putString("loginName", userInfoBean.getLoginName())
                .putString("userId", userInfoBean.getUserId())
                .putString("orgId", userInfoBean.getOrgId())
                .putString("userLevel", userInfoBean.getUserLevel())
                .putString("areaCode", "" + userInfoBean.getAreaCode())
                .putString("areaName", userInfoBean.getAreaName())
                .putString("corOrgCode", userInfoBean.getCorOrgCode())
                .putString("orgCode", userInfoBean.getCorOrgCode())
                .putString("roleType", userInfoBean.getRoleType())  //角色类型
                .putString("roleList", JSONObject.toJSONString(userInfoBean.getRoleList()))
                .putBoolean("isOpenGesture", userInfoBean.getEnableGestureLogin().equals("1"))
                //手势密码是否开启(1:开启)
                .putBoolean("HadGesture", userInfoBean.getGestureSet().equals("1"));
        //手势密码是否已设置(1:已设置)

        if(userPermissionsBean.getData().getAppWhiteTree() != null
                && userPermissionsBean.getData().getAppWhiteTree().size() > 0
                && userPermissionsBean.getData().getAppWhiteTree().get(0).getResourceName().equals("我的业务") ){
            // Only when the first whitelist resource has that fixed label is the full bean kept as
            // JSON and the business flag set. Otherwise both are reset, so an earlier user's
            // values do not remain.
            editor.putString("appWhiteTree",GsonUtils.toJson(userPermissionsBean));
            editor.putBoolean("isBusiness",true);
        }else{
            editor.putString("appWhiteTree","");
            editor.putBoolean("isBusiness",false);
        }

        // City code example: areaCode 320115000000 gives "3201", padded to "320100000000", which
        // is then looked up in the addressCode array.
        String uerCode = String.valueOf(userInfoBean.getAreaCode());
        String temAddress = "";

        if (uerCode.length() > 3) {
            uerCode = uerCode.substring(0, 4);
            uerCode = uerCode + "" + "00000000";
            editor.putString("cityAreaCode", uerCode);
            //定位到城市拿code
            String[] stringArray = MyApp.instance.getResources().getStringArray(R.array.addressCode);
            String[] stringArray1 = MyApp.instance.getResources().getStringArray(R.array.address);
            // The two resource arrays are parallel by index. There is no break, so on duplicate
            // codes the last match wins. With no match, cityAreaName is not written and temAddress
            // stays empty.
            for (int index = 0; index < stringArray.length; index++) {
                if (uerCode.equals(stringArray[index])) {
                    editor.putString("cityAreaName", stringArray1[index]);
                    temAddress = stringArray1[index];
                }
            }
        } else {
            // Codes of three characters or fewer fall back to a fixed default city code and name.
            editor.putString("cityAreaCode", "320100000000");
            //定位到城市拿name
            editor.putString("cityAreaName", "南京市");

        }

        String roleType = userInfoBean.getRoleType();
        // Only role "4" is kept in userType; every other role stores an empty string.
        editor.putString("userType", "4".equals(roleType) ? roleType : "");
        // userType1 is "1" for role 1 by default, "2" for role 2, and "0" for any other role.
        // "first" is set true in every branch.
        switch (roleType) {
            case "1":
                editor.putString("userType1", "1");
                editor.putBoolean("first", true);

                List<UserPermissionsBean.DataBean.UserInfoBean.RoleListBean> roleList = userInfoBean.getRoleList();

                String roleId = "";

                // An empty role list leaves roleId empty, which matches neither admin nor visit,
                // so userType1 stays "1".
                if (roleList.size() > 0) {
                    roleId = roleList.get(0).getRoleId();
                }

                editor.putString("orgLevel", String.valueOf(userInfoBean.getOrgLevel()));
                editor.putString("bankName", userInfoBean.getOrgName());
                editor.putString("cityName", temAddress);
                editor.putString("visitOrg", userInfoBean.getOrgName());

                // Example: org level 1 or 2 with role_app_admin upgrades userType1 to "2".
                // role_app_visit keeps "1", and any other level keeps the default.
                if (userInfoBean.getOrgLevel() == 1) {
                    if (roleId.equals("role_app_admin")) {
                        editor.putBoolean("first", true);
                        editor.putString("userType1", "2");
                        editor.putString("cityName", temAddress);
                    } else if (roleId.equals("role_app_visit")) {
                        editor.putString("userType1", "1");
                    }

                } else if (userInfoBean.getOrgLevel() == 2) {
                    if (roleId.equals("role_app_admin")) {
                        editor.putString("userType1", "2");
                        editor.putBoolean("first", true);
                    } else if (roleId.equals("role_app_visit")) {
                        editor.putString("userType1", "1");
                    }

                }

                break;
            case "2":
                editor.putString("userType1", "2");
                editor.putBoolean("first", true);
                break;

            default:
                editor.putString("userType1", "0");
                editor.putBoolean("first", true);
                break;
        }
        editor.commit();
        // Sent after the commit so listeners that read SecurePreferences see the new values.
        BusUtils.post("login_state_change");
        //登录成功发送通知到首页响应刷新数据
        BusUtils.post("refresh_home_info");

        SPUtils.getInstance().getInt("mainSwitchId", 0);

        // Tells the React Native side about the login with the data object as JSON. A non-empty
        // pushKey also sends the same payload under that event name.
        RNHelperModule.sendEvent("login", JSONObject.toJSONString(appBase));

        if (!TextUtils.isEmpty(pushKey)) {
            RNHelperModule.sendEvent(pushKey, JSONObject.toJSONString(appBase));
        }
    }

    /**
     * Reverses saveSerializable: it Base64-decodes the stored string and reads one Java object. It
     * returns null for a missing or empty key and for any decode or class error.
     */
    public static Object loadSerializable(Context mContext, String name) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        try {
            //  getString(String key, String defValue) 如果key不存在，返回后面默认defValue的值
            String pre = sharedPreferences.getString(name, "");
            if (pre == null || pre.equals("")) {
                return null;
            }
            byte[] base64Bytes = Base64.decode(pre.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            Object ret = ois.readObject();
            bais.close();
            ois.close();
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null object removes the key. The return value is the commit result, or false if writing
     * the object stream fails. Errors while closing the streams are only printed.
     */
    public static boolean saveSerializable(Context mContext, Object s, String name) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        if (s == null) {
            return sharedPreferences.edit().remove(name).commit();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(s);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The Base64 text is built from the buffer before the streams are closed.
        String productBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        try {
            baos.close();
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(name, productBase64);
        return editor.commit();
    }

    public static String buildUserPrefKey(String key) {
        // Scopes a key to the current login user. For example, login_user "u1" and key "theme"
        // give "jsjf_u1_theme_". With no saved user it gives "jsjf__theme_".
        return "jsjf_" + SecurePreferences.getInstance().getString("login_user", "") + "_" + key + "_";
    }


}
