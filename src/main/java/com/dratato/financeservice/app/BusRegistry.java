package com.dratato.financeservice.app;

import com.blankj.utilcode.util.BusUtils;

import java.lang.reflect.Method;

/**
 * Registers the @BusUtils.Bus handlers with BusUtils: the table that utilcode's Gradle plugin
 * generated at build time. Written by build/bus.py from the annotations; do not edit by hand.
 */
final class BusRegistry {
    private static final String[][] HANDLERS = {
            {"ConfigGestureSuccess", "com.dratato.financeservice.activity.MySettingsActivity", "configGestureSuccess", "", "", "false", "POSTING"},
            {"SearchProductMainActivity", "com.dratato.financeservice.activity.DemandDetailsCheckActivity", "myBusinessLoanFiltrateReset", "com.dratato.financeservice.bean.FinanceProductListBean$DataBean$FinProdListBean", "value", "false", "POSTING"},
            {"attorney_file_path", "com.dratato.financeservice.activity.EnterpriseInformationManagementActivity", "getAttorney", "", "", "false", "POSTING"},
            {"businesslicense_file_path", "com.dratato.financeservice.activity.EnterpriseInformationManagementActivity", "getBusinessLicense", "java.lang.String", "path", "false", "POSTING"},
            {"canOpenFiltrate", "com.dratato.financeservice.view.mine.activity.MyBusinessSearchActivity", "canOpenFiltrate", "boolean", "openable", "false", "POSTING"},
            {"cutPageById", "com.dratato.financeservice.activity.MainActivity", "cutPageById", "int", "id", "false", "POSTING"},
            {"finaceloadHeadPic", "com.dratato.financeservice.fragment.FinancialFragment", "getLoadHeadPic", "", "", "false", "MAIN"},
            {"finishIntroduceActivity", "com.dratato.financeservice.view.common.activity.IntroduceActivity", "finishIntroduceActivity", "", "", "false", "POSTING"},
            {"finishReloadEnterprise", "com.dratato.financeservice.view.common.activity.RnJumpWebActivity", "finishReloadEnterprise", "java.lang.String", "url", "false", "POSTING"},
            {"finish_lqs_search_activity", "com.dratato.financeservice.view.mine.activity.LianQiShiActivity", "isFinishActivity", "", "", "false", "POSTING"},
            {"finish_lqs_search_activity", "com.dratato.financeservice.view.mine.activity.LianQiShiSearchActivity", "isFinishActivity", "", "", "false", "POSTING"},
            {"getHeadPic", "com.dratato.financeservice.activity.MainActivity", "getHeadPic", "", "", "false", "POSTING"},
            {"home_to_finance_animation", "com.dratato.financeservice.activity.MainActivity", "homeToFinance", "", "", "false", "POSTING"},
            {"is_demand_finish", "com.dratato.financeservice.view.finance.activity.ReleaseDemandActivity", "finishThisActivity", "", "", "false", "POSTING"},
            {"is_web_finish", "com.dratato.financeservice.view.common.activity.RnJumpWebActivity", "finishThisActivity", "", "", "false", "POSTING"},
            {"is_web_finish", "com.dratato.financeservice.view.common.activity.WebActivity", "finishThisActivity", "", "", "false", "POSTING"},
            {"loginType", "com.dratato.financeservice.activity.CommonLoginActivity", "onLoginTypeChanged", "boolean", "isSms", "false", "POSTING"},
            {"login_state_change", "com.dratato.financeservice.activity.MainActivity", "loginStateChange", "", "", "false", "POSTING"},
            {"mineLoadHeadPic", "com.dratato.financeservice.fragment.MineFragment", "getLoadHeadPic", "", "", "false", "MAIN"},
            {"myBusinessLoanFiltrate", "com.dratato.financeservice.fragment.MyBusinessLoanListFragment", "myBusinessLoanFiltrate", "java.util.Map", "params", "false", "POSTING"},
            {"myBusinessLoanFiltrateReset", "com.dratato.financeservice.fragment.MyBusinessLoanListFragment", "myBusinessLoanFiltrateReset", "int", "tabIndex", "false", "POSTING"},
            {"myBusinessLoanFiltrateReset111111", "com.dratato.financeservice.fragment.MyBusinessLoanListFragment", "myBusinessLoanFiltrateReset", "java.util.Map", "params", "false", "POSTING"},
            {"need_filtrate_confirm", "com.dratato.financeservice.view.mine.activity.MyNeedsActivity", "closeFiltrateByConfirm", "java.util.Map", "filtrateMap", "false", "POSTING"},
            {"need_filtrate_confirm", "com.dratato.financeservice.view.mine.fragment.MyNeedsFragment", "refreshDataByConfirm", "java.util.Map", "map", "false", "POSTING"},
            {"need_filtrate_reset", "com.dratato.financeservice.view.mine.activity.MyNeedsActivity", "closeFiltrateByReset", "java.lang.String", "code", "false", "POSTING"},
            {"need_filtrate_reset", "com.dratato.financeservice.view.mine.fragment.MyNeedsFragment", "refreshDataByReset", "java.lang.String", "type", "false", "POSTING"},
            {"one_login", "com.dratato.financeservice.activity.MainActivity", "oneLogin", "org.json.JSONObject", "result", "false", "POSTING"},
            {"peopleloadHeadPic", "com.dratato.financeservice.fragment.PeopleFragment", "getLoadHeadPic", "", "", "false", "MAIN"},
            {"popular", "com.dratato.financeservice.view.finance.activity.FinanceSearchActivity", "financePopular", "com.dratato.financeservice.bean.ProdListBean", "prodListBean", "true", "POSTING"},
            {"refreshDate", "com.dratato.financeservice.fragment.MyBusinessLoanListFragment", "refreshDate", "", "", "false", "POSTING"},
            {"refreshWeb", "com.dratato.financeservice.view.common.activity.RnJumpWebActivity", "refreshWeb", "", "", "false", "POSTING"},
            {"refreshWeb", "com.dratato.financeservice.view.common.activity.WebActivity", "refreshWeb", "", "", "false", "POSTING"},
            {"refresh_demand", "com.dratato.financeservice.view.mine.fragment.MyNeedsFragment", "refreshData", "", "", "false", "POSTING"},
            {"refresh_eph_button", "com.dratato.financeservice.activity.EnterpriseHomeActivity", "refreshData", "", "", "false", "POSTING"},
            {"refresh_five_position", "com.dratato.financeservice.activity.FinanceQuestionActivity1", "setFivePosition", "int", "position", "false", "POSTING"},
            {"refresh_home_info", "com.dratato.financeservice.activity.MainActivity", "refreshHomeInfo", "", "", "false", "POSTING"},
            {"refresh_home_info", "com.dratato.financeservice.fragment.HomeFragment", "refreshHomeInfo", "", "", "false", "POSTING"},
            {"refresh_page", "com.dratato.financeservice.activity.MainActivity", "refreshPage", "java.lang.String", "reason", "false", "POSTING"},
            {"refresh_track_list", "com.dratato.financeservice.view.mine.fragment.TrackListFragment", "refreshTrackList", "", "", "false", "POSTING"},
            {"register_file_name", "com.dratato.financeservice.view.register.activity.SignPowerOfAttorneyActivity", "registerFileName", "java.lang.String", "fileName", "false", "POSTING"},
            {"requestMsg", "com.dratato.financeservice.activity.MainActivity", "requestMsg", "", "", "false", "POSTING"},
            {"rnJumpWebNoBack", "com.dratato.financeservice.view.common.activity.RnJumpWebActivity", "rnJumpWebNoBack", "java.lang.String", "key", "false", "POSTING"},
            {"show_identification_dialog", "com.dratato.financeservice.view.register.activity.EnterpriseInformationCertificationNewActivity", "showIdentificationDialog", "", "", "false", "POSTING"},
            {"show_wdzl_window", "com.dratato.financeservice.view.mine.activity.MyNeedsActivity", "showSuccessDialog", "java.lang.String", "msg", "false", "POSTING"},
    };

    static void register() {
        try {
            Method bus = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class, int.class);
            bus.setAccessible(true);
            for (String[] h : HANDLERS) {
                bus.invoke(null, h[0], h[1], h[2], h[3], h[4], Boolean.parseBoolean(h[5]), h[6], 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
