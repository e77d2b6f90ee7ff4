/*
 * Builds the H5 page URLs once, at class initialisation, as strings made from ServerConfig.baseUrl
 * plus "/h5". Several constants have a lower-case twin holding the same string. searchLinkMap maps
 * search types to a result page and falls back for unknown types. All values are computed once, so
 * changing BASE_URL later does not change the others.
 */
package com.dratato.financeservice.api;

import java.util.HashMap;
import java.util.Map;

/**
 * 网页（H5）地址，都挂在 ServerConfig.baseUrl 下。
 * 以 "=" 结尾的地址由调用方直接拼接参数值。
 */
public class ApiUrls {

    // 服务器地址
    public static String BASE_URL = ServerConfig.baseUrl;
    /**
     * Static fields are initialised in the order they are written. BASE_URL must therefore come
     * before H5 and everything built from it. Reassigning either twin later does not update the
     * other.
     */
    public static String baseUrl = BASE_URL;

    // H5 页面根路径
    private static final String H5 = BASE_URL + "/h5";

    // 企业画像，后接企业名称
    public static String PORTRAIT_URL = H5 + "/credit/portrait?corpName=";
    public static String portraitUrl = PORTRAIT_URL;

    // 金融产品详情，后接 "?areaCode=..."
    public static String PRODUCT_DETAIL_URL = H5 + "/finance/product-detail";
    public static String productDetailUrl = PRODUCT_DETAIL_URL;

    // 协议
    public static String MY_PRIVACY_URL = H5 + "/agreement/privacy";
    public static String myPrivacyUrl = MY_PRIVACY_URL;
    /**
     * This one has no upper-case twin.
     */
    public static String userPolicyUrl = H5 + "/agreement/user";

    // 设置页：申请材料说明
    public static String APPLY_FILE_URL = H5 + "/mine/apply-file";

    // 首页：企业客户，后接 "?roleType="
    public static String ENTERPRISE_CUSTOMERS_URL = H5 + "/home/enterprise-customers";

    // 我的：申报，后接统一社会信用代码
    public static String declarationUrl = H5 + "/mine/declaration?uscc=";

    // 首页统计图表
    public static String financeProductChartUrl = H5 + "/chart/finance-product";
    public static String registeredEnterpriseChartUrl = H5 + "/chart/registered-enterprise";
    public static String demandPublishChartUrl = H5 + "/chart/demand-publish";
    public static String demandSolveChartUrl = H5 + "/chart/demand-solve";

    // 首页专区入口
    public static String dofUrl = H5 + "/link/dof";
    public static String eLoanUrl = H5 + "/link/e-loan";
    public static String eloanLegacyUrl = H5 + "/link/e-loan-legacy";
    public static String envUrl = H5 + "/link/env";
    public static String coaUrl = H5 + "/link/coa";
    public static String zzbUrl = H5 + "/link/zzb";
    public static String pbcUrl = H5 + "/link/pbc";

    // 签约二维码地址前缀
    public static String lkySignUrl = H5 + "/lky/sign";

    // 苏信码，后接 "?uscc="
    public static String newReputationCodeUrl = H5 + "/credit/reputation-code";

    // 年货节（带 areaCode cookie）
    public static String yearsFestivalUrl = H5 + "/years-festival";

    /**
     * 搜索类型 -> 结果页地址，调用方再拼 "&corpName=...&corpId=..."。
     * 未登记的类型用通用结果页。
     */
    public static Map<String, String> searchLinkMap = new HashMap<String, String>() {
        {
            // searchLink reads H5, which is already set because it is declared earlier. The four
            // registered entries hold exactly the URL the fallback would build.
            put("trademark", searchLink("trademark"));
            put("patent", searchLink("patent"));
            put("lawsuit", searchLink("lawsuit"));
            put("dishonest", searchLink("dishonest"));
        }

        // Only get is overridden. get("bond") returns H5 +
        // "/credit/search-detail?searchType=bond", and a null key gives "searchType=" with an
        // empty value, so get never returns null. containsKey("bond") is still false, however.
        @Override
        public String get(Object key) {
            String link = super.get(key);
            if (link == null) {
                link = searchLink(key == null ? "" : String.valueOf(key));
            }
            return link;
        }
    };

    private static String searchLink(String searchType) {
        return H5 + "/credit/search-detail?searchType=" + searchType;
    }

    /**
     * The private constructor stops instances; the class has only static members.
     */
    private ApiUrls() {
    }
}
