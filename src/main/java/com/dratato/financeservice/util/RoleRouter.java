/*
 * Chooses and opens the home screen for the current user from stored login data. routeByRole reads
 * the login flag from SPUtils and the role, organisation and area fields from SecurePreferences.
 * It then either navigates by route path through ARouterJumpUtil or builds an explicit Intent for
 * a class under PKG and opens it through start, which logs instead of throwing when the activity
 * is missing.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

/**
 * 走访（金融顾问服务）入口：按登录角色打开对应首页。
 * 未登录 -> 走访服务介绍页；企业用户 -> 企业走访页；银行 -> 总行/分行统计或走访列表；人行 -> 走访统计。
 */
public class RoleRouter {

    private static final String TAG = "RoleRouter";
    /**
     * Joined to a simple class name in intent(); the class is looked up inside the app's own
     * package.
     */
    private static final String PKG = "com.dratato.financeservice.activity.";

    private RoleRouter() {
    }

    public static void routeByRole(Context context) {
        if (context == null) {
            return;
        }
        SecurePreferences sp = SecurePreferences.getInstance();
        boolean loggedIn = SPUtils.getInstance().getBoolean("isLogin");
        String roleType = sp.getString("roleType", "");
        // A logged-out user gets the intro route whatever roleType holds.
        if (!loggedIn) {
            ARouterJumpUtil.navigateToPath(context, "/jsjf/InterviewIntroduceActivity");
            return;
        }
        // Only "1" and "2" have their own branches; any other value, including the empty default,
        // opens the enterprise home route.
        switch (roleType) {
            case "1": {
                // 银行：userType1 为 "2" 是管理员
                String orgLevel = sp.getString("orgLevel", "");
                boolean admin = "2".equals(sp.getString("userType1", ""));
                String orgName = sp.getString("orgName", "");
                String cityName = sp.getString("cityName", "");
                // An admin at orgLevel "1" gets HeadOfficeHomeActivity, an admin at "2" gets
                // HeadOfficeActivity with the city; non-admins and admins at any other level get
                // FinanceHomeActivity. orgName is passed as the default for bankName and visitOrg.
                if (admin && "1".equals(orgLevel)) {
                    Intent intent = intent(context, "HeadOfficeHomeActivity");
                    intent.putExtra("bankName", sp.getString("bankName", orgName));
                    start(context, intent);
                } else if (admin && "2".equals(orgLevel)) {
                    Intent intent = intent(context, "HeadOfficeActivity");
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("bankName", sp.getString("bankName", orgName));
                    start(context, intent);
                } else {
                    Intent intent = intent(context, "FinanceHomeActivity");
                    intent.putExtra("orgName", orgName);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("visitOrg", sp.getString("visitOrg", orgName));
                    start(context, intent);
                }
                break;
            }
            case "2": {
                // 人行：省级（江苏 3200）看全省统计，其余看本市
                String areaCode = sp.getString("areaCode", "");
                // Any area code not starting with "3200", including an empty one, opens
                // PeopleHomeCityActivity with cityAreaName.
                if (areaCode.startsWith("3200")) {
                    ARouterJumpUtil.navigateToPath(context, "/jsjf/rhHome");
                } else {
                    Intent intent = intent(context, "PeopleHomeCityActivity");
                    intent.putExtra("cityName", sp.getString("cityAreaName", ""));
                    start(context, intent);
                }
                break;
            }
            default:
                ARouterJumpUtil.navigateToPath(context, "/jsjf/EnterpriseHomeActivity");
                break;
        }
    }

    private static Intent intent(Context context, String simpleName) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), PKG + simpleName);
        // Starting an activity from a non-Activity context throws unless FLAG_ACTIVITY_NEW_TASK is
        // set; an Activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.logVerboseWithThrowable(TAG, "no activity: " + intent.getComponent(), e);
        }
    }
}
