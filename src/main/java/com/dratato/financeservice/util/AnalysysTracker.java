/*
 * Sends analytics events and user-profile updates to the AnalysysAgent SDK, always with the shared
 * app context. Most sending methods build or extend a property map. They stamp fixed client fields
 * and, when a session is logged in, a user_type label derived from the stored roleType. They then
 * pass the map through MapCleaner.removeEmptyEntries and re-register super properties just before
 * the SDK call. The string constants are the event and button names callers pass in, and
 * buildButtonProperties turns button names into title, label and description fields for btn_click
 * events. The class holds no instance state and reads session data from UserSessionManager and
 * SecurePreferences on every call, so results follow the current login.
 */
package com.dratato.financeservice.util;

import android.app.Activity;

import com.analysys.AnalysysAgent;
import com.dratato.financeservice.app.MyApp;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据分析管理器
 */
public class AnalysysTracker {
    /**
     * Event names given to trackEvent as eventName. Four of them (send_authcode,
     * view_demand_detail_page, window_click, window_explore) also trigger extra title fields
     * there; the rest are forwarded unchanged.
     */
    public static final String EVENT_BTN_CLICK = "btn_click"; // 点击按钮
    public static final String EVENT_NAV_CLICK = "nav_click"; // 单击导航
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_LOGIN_IN = "login_in";
    public static final String EVENT_SEND_AUTHCODE = "send_authcode";
    public static final String EVENT_PASSWORD_RESET = "password_reset";
    public static final String EVENT_INPUT_INFO = "input_info";
    public static final String EVENT_VIEW_ITEM_PAGE = "view_item_page";
    public static final String EVENT_VIEW_NEWS = "view_news"; // 查看新闻资讯
    public static final String EVENT_COLUMN_PAGE_CLICK = "column_page_click"; // 栏目列表详情页的点击
    public static final String EVENT_RESOURCE_CLICK = "resource_click"; // 单击资源
    public static final String EVENT_PAGE_VIEW = "$pageview"; // 浏览页面
    public static final String EVENT_PAGE_CLOSE = "page_close"; // 关闭页面
    public static final String EVENT_DEMAND_NOW = "demand_now";
    public static final String EVENT_PUBLISH_DEMAND = "publish_demand"; // 发布需求
    /**
     * Gate checked first by every public sending method except registerSuperProperties; if it were
     * false they would return before touching the caller's map or the SDK.
     */
    public static final Boolean TRACKING_ENABLED = true;
    public static final String EVENT_CANCEL_DELAY = "cancelOrdelay";
    public static final String EVENT_DEMAND_QUERY = "demand_query";
    public static final String EVENT_DEMAND_QUERY_RESULT_DISPLAY = "demand_query_result_display";
    public static final String EVENT_ONEKEY_SPEEDUP = "onekey_speedup";
    public static final String EVENT_SEARCH_CLICK = "search_click"; // 搜索框单击
    public static final String EVENT_SEARCH_RESULT_DISPLAY = "search_result_display";
    public static final String EVENT_SEARCH_RESULT_CLICK = "search_result_click";
    public static final String EVENT_CLICK_CALCULATOR = "click_calculator";
    public static final String EVENT_CLICK_ONEKEY_CALCULATE = "click_onekey_calculate";
    public static final String EVENT_ONEKEY_CALCULATE_RESULT = "onekey_calculate_result";
    public static final String EVENT_VIEW_DEMAND_DETAIL_PAGE = "view_demand_detail_page"; // 浏览需求详情页面
    public static final String EVENT_DEMAND_ACTION = "demand_action"; // 需求操作点击

    public static final String EVENT_WINDOW_EXPLORE = "window_explore"; // 提示框曝光
    public static final String EVENT_WINDOW_CLICK = "window_click"; // 提示框单击

    /**
     * Button names matched by buildButtonProperties; the readable label actually sent as btn_name
     * is set there, not taken from these values.
     */
    public static final String EVENT_BUTTON_PUBLISH = "button_publish"; // 发布
    public static final String EVENT_BUTTON_SAVE = "button_save"; // 暂存

    public static final String EVENT_BUTTON_HOME = "button_home"; // 首页
    public static final String EVENT_BUTTON_FINANCE = "button_finace"; // 金融
    public static final String EVENT_BUTTON_CREDIT = "button_credit"; // 征信
    public static final String EVENT_BUTTON_HOT = "button_hot"; // 热门
    public static final String EVENT_BUTTON_MINE = "button_mine"; // 我的
    public static final String EVENT_BUTTON_LOGIN = "button_login"; // 登录
    public static final String EVENT_BUTTON_REGISTER = "button_register"; // 注册
    public static final String EVENT_BUTTON_HOME_CONTENT = "button_home_content"; // 查看详情

    public static final String EVENT_BUTTON_ONLINE_CUSTOMER_SERVICE = "button_online_custermer_service"; // 在线客服
    public static final String EVENT_BUTTON_ONLINE_CUSTOMER_PHONE = "button_online_custermer_phone"; // 客服电话

    public static final String EVENT_BUTTON_PUBLISH_NEED = "button_publish_need"; // 发布需求
    public static final String EVENT_BUTTON_SEE_PRODUCTION = "button_see_production"; // 查看产品

    /**
     * Entries without a trailing note still get their title and label in buildButtonProperties.
     */
    public static final String EVENT_BUTTON_SUXINCODE_BACK = "button_suxincode_back";
    public static final String EVENT_BUTTON_SUXINCODE_ENTER = "button_suxincode_enter";
    public static final String EVENT_BUTTON_SUXINFEN_BACK = "button_suxinfen_back";
    public static final String EVENT_BUTTON_SUXINFEN_ENTER = "button_suxinfen_enter";
    public static final String EVENT_BUTTON_YOUQIDAI_BACK = "button_youqidai_back";
    public static final String EVENT_BUTTON_YOUQIDAI_ENTER = "button_youqidai_enter";
    public static final String EVENT_BUTTON_OUT_LOGIN = "button_out_login"; // 退出账户
    public static final String EVENT_BUTTON_FORGET_PWD = "button_forget_pwd"; // 忘记密码
    public static final String EVENT_BUTTON_HOME_TOP_CONTACT = "button_home_top_contact";
    public static final String EVENT_BUTTON_HOME_TOP_MESSAGE = "button_home_top_message";

    /**
     * Rebuilds the super property map from scratch on each call from the current session, so
     * user_type is only included while logged in with a known role.
     */
    public void registerSuperProperties() {
        Map<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("data_port", "金服平台");

        // roleType "1", "2" and "4" each map to one user_type label; any other value, including
        // the empty default when the key is missing, adds no user_type.
        if (UserSessionManager.isLoggedIn()) {
            switch (SecurePreferences.getInstance().getString("roleType", "")) {
                case "1":
                    map.put("user_type", "金融机构用户");
                    break;
                case "2":
                    map.put("user_type", "政府部门用户");
                    break;
                case "4":
                    map.put("user_type", "企业用户");
                    break;
            }
        }
        MapCleaner.removeEmptyEntries(map);
        // Registered against the application context, not an activity, so the call does not depend
        // on which screen is showing.
        AnalysysAgent.registerSuperProperties(MyApp.appContext, map);
    }

    public static AnalysysTracker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Writes into the caller's map, so properties must be non-null and mutable (an unmodifiable
     * map throws), and the caller sees the added keys after return.
     */
    public void trackEvent(String eventName, Map<String, Object> properties) {
        if (!TRACKING_ENABLED) return;
        properties.put("client", "android");
        properties.put("data_port", "金服平台");

        if (UserSessionManager.isLoggedIn()) {
            switch (SecurePreferences.getInstance().getString("roleType", "")) {
                case "1":
                    properties.put("user_type", "金融机构用户");
                    break;
                case "2":
                    properties.put("user_type", "政府部门用户");
                    break;
                case "4":
                    properties.put("user_type", "企业用户");
                    break;
            }
        }

        // These two events take $title from the title of whatever activity is on top when
        // trackEvent runs.
        if (eventName.equals(EVENT_SEND_AUTHCODE) || eventName.equals(EVENT_VIEW_DEMAND_DETAIL_PAGE)) {
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            properties.put("$title", activity.getTitle());
        }
        // Prompt-window events get a fixed $title, and the page underneath is recorded as
        // refer_page_title from the top activity.
        if (eventName.equals(EVENT_WINDOW_CLICK) || eventName.equals(EVENT_WINDOW_EXPLORE)) {
            properties.put("$title", "提示");
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            properties.put("refer_page_title", activity.getTitle());
        }
        MapCleaner.removeEmptyEntries(properties);
        // Re-registering right before track makes the super properties carry the role as it stands
        // at send time, e.g. after a login changed roleType.
        registerSuperProperties();
        AnalysysAgent.track(MyApp.appContext, eventName, properties);
    }

    /**
     * Forwards id unchanged to AnalysysAgent.alias, with no extra properties and no super property
     * refresh.
     */
    public void setAlias(String id) {
        if (!TRACKING_ENABLED) return;
        AnalysysAgent.alias(MyApp.appContext, id);
    }

    /**
     * Returns at once when logged out, so nothing is sent for anonymous sessions and the second
     * login check below is only reached while logged in.
     */
    public void setUserProfile() {
        if (!TRACKING_ENABLED) return;
        if (!UserSessionManager.isLoggedIn()) return;
        // This copy of the permissions bean, loaded with the app context, supplies only the code
        // field further down.
        UserPermissionsBean userPermissionsBean = (UserPermissionsBean) UserSessionManager.loadSerializable(MyApp.appContext, "UserPermissionsBean");
        Map<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("user_source_system", "金服平台");

        if (UserSessionManager.isLoggedIn()) {

            // A second load through the top activity supplies object_id: orgId for role "1",
            // userId for "2", corOrgCode for "4"; if the bean is missing, only user_type is set.
            UserPermissionsBean bean = (UserPermissionsBean) UserSessionManager.loadSerializable(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "UserPermissionsBean");
            switch (SecurePreferences.getInstance().getString("roleType", "")) {
                case "1":
                    if (bean != null) {
                        map.put("object_id", bean.getData().getUserInfo().getOrgId());
                    }
                    map.put("user_type", "金融机构用户");
                    break;
                case "2":
                    if (bean != null) {
                        map.put("object_id", bean.getData().getUserInfo().getUserId());
                    }
                    map.put("user_type", "政府部门用户");
                    break;
                case "4":
                    if (bean != null) {
                        map.put("object_id", bean.getData().getUserInfo().getCorOrgCode());
                    }
                    map.put("user_type", "企业用户");
                    break;
            }
        }
        // Enterprise data stored under SP_ENTERPRISEBEAN adds object_type and industry only when
        // that object can be loaded.
        EnterPriseBean enterPriseBean = (EnterPriseBean) UserSessionManager.loadSerializable(MyApp.appContext, "SP_ENTERPRISEBEAN");
        if (enterPriseBean != null) {
            map.put("object_type", enterPriseBean.getData().getPciBelongType());
            map.put("industry", enterPriseBean.getData().getPciFinanceNo());
        }
        if (userPermissionsBean != null) {
            map.put("code", userPermissionsBean.getData().getUserInfo().getCorOrgCode());
        }
        // Only a userLevel of exactly "30" yields the authorised status label; any other value,
        // including the empty default, yields the unauthorised one.
        if (SecurePreferences.getInstance().getString("userLevel", "").equals("30")) {
            map.put("status", "已授权");
        } else {
            map.put("status", "未授权");
        }

        map.put("client", "android");
        // Stamped with the moment this method runs, formatted as eight digits of year, month and
        // day, then a space and 24-hour time, in the device's default time zone.
        map.put("last_login_time", new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(new Date()));
        map.put("last_login_client", "android");
        MapCleaner.removeEmptyEntries(map);
        registerSuperProperties();
        // profileSet attaches these fields to the user's profile rather than recording an event.
        AnalysysAgent.profileSet(MyApp.appContext, map);
    }

    /**
     * Sends the same identity fields as setUserProfile plus the four address parts, but without
     * the early logout return: when logged out only client, user_source_system and the address
     * parts remain.
     */
    public void setUserAddress(String province, String city, String district, String street) {
        if (!TRACKING_ENABLED) return;
        Map<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("user_source_system", "金服平台");
        if (UserSessionManager.isLoggedIn()) {
            // object_id comes from a different user field per role, exactly as in setUserProfile.
            UserPermissionsBean bean = (UserPermissionsBean) UserSessionManager.loadSerializable(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "UserPermissionsBean");
            switch (SecurePreferences.getInstance().getString("roleType", "")) {
                case "1":
                    if (bean != null) {
                        map.put("object_id", bean.getData().getUserInfo().getOrgId());
                    }
                    map.put("user_type", "金融机构用户");
                    break;
                case "2":
                    if (bean != null) {
                        map.put("object_id", bean.getData().getUserInfo().getUserId());
                    }
                    map.put("user_type", "政府部门用户");
                    break;
                case "4":
                    if (bean != null) {
                        map.put("object_id", bean.getData().getUserInfo().getCorOrgCode());
                    }
                    map.put("user_type", "企业用户");
                    break;
            }
        }
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("street", street);
        MapCleaner.removeEmptyEntries(map);
        registerSuperProperties();
        AnalysysAgent.profileSet(MyApp.appContext, map);
    }

    /**
     * Mutates the caller's map: any caller entries named client, user_source_system, object_id or
     * user_type are overwritten by the values computed here.
     */
    public void setProfileProperties(Map<String, Object> map) {
        if (!TRACKING_ENABLED) return;
        map.put("client", "android");
        map.put("user_source_system", "金服平台");

        if (UserSessionManager.isLoggedIn()) {
            UserPermissionsBean bean = (UserPermissionsBean) UserSessionManager.loadSerializable(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "UserPermissionsBean");
            switch (SecurePreferences.getInstance().getString("roleType", "")) {
                case "1":
                    if (bean != null) {
                        map.put("object_id", bean.getData().getUserInfo().getOrgId());
                    }
                    map.put("user_type", "金融机构用户");
                    break;
                case "2":
                    if (bean != null) {
                        map.put("object_id", bean.getData().getUserInfo().getUserId());
                    }
                    map.put("user_type", "政府部门用户");
                    break;
                case "4":
                    if (bean != null) {
                        map.put("object_id", bean.getData().getUserInfo().getCorOrgCode());
                    }
                    map.put("user_type", "企业用户");
                    break;
            }
        }
        MapCleaner.removeEmptyEntries(map);
        registerSuperProperties();
        AnalysysAgent.profileSet(MyApp.appContext, map);
    }

    /**
     * Sends only last_login_mode: no client fields, no cleaning pass and no super property
     * refresh, so mode reaches profileSet exactly as given.
     */
    public void setLastLoginMode(String mode) {
        if (!TRACKING_ENABLED) return;
        Map<String, Object> properties = new HashMap<>();
        properties.put("last_login_mode", mode);
        AnalysysAgent.profileSet(MyApp.appContext, properties);
    }

    /**
     * Registers super properties and then delegates; trackButtonClick registers them again just
     * before sending.
     */
    public void trackButtonEvent(String btn_name) {
        if (!TRACKING_ENABLED) return;
        registerSuperProperties();
        trackButtonClick(btn_name);
    }

    /**
     * The btn_name argument only selects labels and is not itself sent; every click goes out as
     * EVENT_BTN_CLICK. For EVENT_BUTTON_HOT the map ends up holding the home-page $title, the hot
     * label as btn_name and the bottom-navigation desc, plus client and data_port.
     */
    public void trackButtonClick(String btn_name) {
        if (!TRACKING_ENABLED) return;
        Map map = buildButtonProperties(btn_name);
        map.put("client", "android");
        map.put("data_port", "金服平台");

        // Repeats the role lookup already done in buildButtonProperties; both write the same
        // user_type value, so the result is unchanged.
        if (UserSessionManager.isLoggedIn()) {
            switch (SecurePreferences.getInstance().getString("roleType", "")) {
                case "1":
                    map.put("user_type", "金融机构用户");
                    break;
                case "2":
                    map.put("user_type", "政府部门用户");
                    break;
                case "4":
                    map.put("user_type", "企业用户");
                    break;
            }
        }
        // Unknown button names reach this point with only client, data_port and possibly
        // user_type, and are still sent.
        MapCleaner.removeEmptyEntries(map);
        registerSuperProperties();
        AnalysysAgent.track(MyApp.appContext, EVENT_BTN_CLICK, map);
    }

    /**
     * The checks are separate ifs, but the constant values are all distinct, so at most one block
     * matches a given name; a null btn_name throws at the first equals.
     */
    private Map buildButtonProperties(String btn_name) {
        Map<String, Object> properties = new HashMap<>();
        if (UserSessionManager.isLoggedIn()) {
            switch (SecurePreferences.getInstance().getString("roleType", "")) {
                case "1":
                    properties.put("user_type", "金融机构用户");
                    break;
                case "2":
                    properties.put("user_type", "政府部门用户");
                    break;
                case "4":
                    properties.put("user_type", "企业用户");
                    break;
            }
        }
        if (btn_name.equals(EVENT_BUTTON_PUBLISH)) {
            properties.put("$title", "发布贷款需求");
            properties.put("btn_name", "发布");
            properties.put("desc", "发布");
        }
        if (btn_name.equals(EVENT_BUTTON_SAVE)) {
            properties.put("$title", "发布贷款需求");
            properties.put("btn_name", "暂存");
            properties.put("desc", "贷款需求");
        }
        if (btn_name.equals(EVENT_BUTTON_HOME)) {
            properties.put("$title", "首页");
            properties.put("btn_name", "首页");
            properties.put("desc", "一级页面底部导航");
        }
        if (btn_name.equals(EVENT_BUTTON_FINANCE)) {
            properties.put("$title", "首页");
            properties.put("btn_name", "金融");
            properties.put("desc", "一级页面底部导航");
        }
        if (btn_name.equals(EVENT_BUTTON_CREDIT)) {
            properties.put("$title", "首页");
            properties.put("btn_name", "征信");
            properties.put("desc", "一级页面底部导航");
        }
        if (btn_name.equals(EVENT_BUTTON_HOT)) {
            properties.put("$title", "首页");
            properties.put("btn_name", "热门");
            properties.put("desc", "一级页面底部导航");
        }
        if (btn_name.equals(EVENT_BUTTON_MINE)) {
            properties.put("$title", "首页");
            properties.put("btn_name", "我的");
            properties.put("desc", "一级页面底部导航");
        }
        if (btn_name.equals(EVENT_BUTTON_LOGIN)) {
            properties.put("$title", "登录");
            properties.put("btn_name", "登录");
            properties.put("desc", "登录");
        }
        if (btn_name.equals(EVENT_BUTTON_REGISTER)) {
            properties.put("$title", "注册");
            properties.put("btn_name", "注册");
            properties.put("desc", "注册");
        }
        if (btn_name.equals(EVENT_BUTTON_HOME_CONTENT)) {
            properties.put("$title", "查看详情");
            properties.put("btn_name", "查看详情");
            properties.put("desc", "查看详情");
        }
        if (btn_name.equals(EVENT_BUTTON_ONLINE_CUSTOMER_SERVICE)) {
            properties.put("$title", "在线客服");
            properties.put("btn_name", "在线客服");
            properties.put("desc", "在线客服");
        }
        if (btn_name.equals(EVENT_BUTTON_ONLINE_CUSTOMER_PHONE)) {
            properties.put("$title", "客服电话");
            properties.put("btn_name", "客服电话");
            properties.put("desc", "客服电话");
        }
        if (btn_name.equals(EVENT_BUTTON_PUBLISH_NEED)) {
            properties.put("$title", "关于贷款");
            properties.put("btn_name", "发布需求");
            properties.put("desc", "贷款服务");
        }
        if (btn_name.equals(EVENT_BUTTON_SEE_PRODUCTION)) {
            properties.put("$title", "关于贷款");
            properties.put("btn_name", "查看产品");
            properties.put("desc", "贷款服务");
        }
        if (btn_name.equals(EVENT_BUTTON_SUXINCODE_BACK)) {
            properties.put("$title", "关于苏信码");
            properties.put("btn_name", "返回首页");
            properties.put("desc", "苏信码");
        }
        if (btn_name.equals(EVENT_BUTTON_SUXINCODE_ENTER)) {
            properties.put("$title", "关于苏信码");
            properties.put("btn_name", "点击进入");
            properties.put("desc", "苏信码");
        }
        if (btn_name.equals(EVENT_BUTTON_SUXINFEN_BACK)) {
            properties.put("$title", "关于苏信分");
            properties.put("btn_name", "返回首页");
            properties.put("desc", "苏信分");
        }
        if (btn_name.equals(EVENT_BUTTON_SUXINFEN_ENTER)) {
            properties.put("$title", "关于苏信分");
            properties.put("btn_name", "点击进入");
            properties.put("desc", "苏信分");
        }
        if (btn_name.equals(EVENT_BUTTON_YOUQIDAI_BACK)) {
            properties.put("$title", "关于优企贷");
            properties.put("btn_name", "返回首页");
            properties.put("desc", "优企贷");
        }
        if (btn_name.equals(EVENT_BUTTON_YOUQIDAI_ENTER)) {
            properties.put("$title", "关于优企贷");
            properties.put("btn_name", "我要贷款");
            properties.put("desc", "优企贷");
        }
        // Logout and forgot-password set no desc, so those clicks carry only $title and btn_name.
        if (btn_name.equals(EVENT_BUTTON_OUT_LOGIN)) {
            properties.put("$title", "我的设置");
            properties.put("btn_name", "退出账户");
        }
        if (btn_name.equals(EVENT_BUTTON_FORGET_PWD)) {
            properties.put("$title", "账号密码登录");
            properties.put("btn_name", "忘记密码");
        }
        // Unlike the fixed titles above, the contact button reads $title from the activity on top
        // at click time.
        if (btn_name.equals(EVENT_BUTTON_HOME_TOP_CONTACT)) {
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            properties.put("$title", activity.getTitle());
            properties.put("btn_name", "联系客服");
        }
        if (btn_name.equals(EVENT_BUTTON_HOME_TOP_MESSAGE)) {
            properties.put("$title", "首页");
            properties.put("btn_name", "我的消息");
        }

        return properties;
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialised by
     * getInstance, and the JVM runs that initialisation once even under concurrent calls.
     */
    public static class SingletonHolder {
        private static final AnalysysTracker INSTANCE = new AnalysysTracker();
    }
}
