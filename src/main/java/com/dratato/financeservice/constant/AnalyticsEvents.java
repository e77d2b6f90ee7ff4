/*
 * Defines Chinese labels for analytics events and pages: generic event kinds, registration steps,
 * policy-guide levels and news levels.
 */
package com.dratato.financeservice.constant;

public class AnalyticsEvents {

    public static final String PAGE_STAY = "页面停留";
    public static final String PAGE_ENTER = "进入页面";
    public static final String SEARCH = "搜索";
    public static final String MODULE = "模块";
    public static final String REGISTER = "注册";
    public static final String FINANCE = "金融";
    public static final String POLICY = "政策";
    public static final String PAGE = "页面";

    /**
     * Labels for the steps of registration: quick registration, information verification, signing
     * the authorization, and completion.
     */
    public static final String QUICK_REGISTER = "快速注册";
    public static final String INFO_AUTHENTICATION = "信息认证";
    public static final String SIGNATURE_AUTHORIZATION = "签署授权书";
    public static final String REGISTER_COMPLETE = "注册完成";

    /**
     * Each label joins a section name and a government level with a hyphen, from national down to
     * district or county.
     */
    public static final String POLICY_GUIDE_NATIONAL = "政策指南-国家级政策";
    public static final String POLICY_GUIDE_PROVINCIAL = "政策指南-省级政策";
    public static final String POLICY_GUIDE_CITY = "政策指南-市级政策";
    public static final String POLICY_GUIDE_COUNTY = "政策指南-区县政策";

    /**
     * Follows the same section-hyphen-level pattern, but has no national level.
     */
    public static final String NEWS_PROVINCIAL = "新闻动态-省级新闻";
    public static final String NEWS_CITY = "新闻动态-市级新闻";
    public static final String NEWS_COUNTY = "新闻动态-区县新闻";

}
