/*
 * Collects the relative request paths used by the app's network calls as string constants, one per
 * endpoint. They are grouped loosely by the first path segment, which names a backend module such
 * as biz-user, bannock, lota, polar or corpa. The literals carry no scheme or host. Each is a
 * public static final String literal, so Java copies its value into every class that reads it at
 * compile time, and a changed path takes effect only after those classes are recompiled. The
 * captcha path ends in "?t=" and leaves the value of t for the caller to append.
 */
package com.dratato.financeservice.api;

/**
 * No path is checked or normalized here, and URL path segments are case-sensitive. Each literal
 * must therefore be kept exactly as written, including hyphens, underscores and capital letters.
 */
public class ApiPaths {

//所有页面对应的path

    //验证码获取地址
    public static final String captchaPath = "passport/sso/captcha?t=";

    //登录请求地址
    public static final String appLoginPath = "/passport/sso/app/t";
    /**
     * Shares the /passport/sso/app prefix with appLoginPath and differs only in its last segment.
     */
    public static final String appSmsLoginPath = "/passport/sso/app/sms";

    //获取用户的权限列表
    public static final String resourceAuthListPath = "/biz-user/resource/auth-list";

    //金融产品置顶列表
    public static final String finProdTopListPath = "/biz-product/fin-prod/topList";
    //刷新token
    public static final String refreshTokenPath = "/sso/core/refresh-token";

    //获取企业信息
    public static final String enterpriseQueryPath = "/biz-user/enterprise/query";
    /**
     * edit-corInf mixes capitals into a hyphenated segment; keep it exactly as written, because
     * path matching is case-sensitive.
     */
    public static final String enterpriseEditCorpInfoPath = "/biz-user/enterprise/edit-corInf";
    public static final String enterpriseQuickAddPath = "/biz-user/enterprise/quick-add";

    //获取地址树
    public static final String areaTreePath = "/system/area/get-area-tree";
    /**
     * Sits beside the tree path under /system/area, while a separate /lota/areaCode group further
     * down covers lookups by code.
     */
    public static final String areaListPath = "/system/area/list";

    //注册相关
    public static final String corpAuthShowPath = "/biz-user/corp/auth-show";
    /**
     * The two license paths differ in their verb, recognize versus identify. Each is a separate
     * route, and neither is an alias of the other.
     */
    public static final String recognizeBizLicensePath = "/biz-user/corp/recognize-biz-license";
    public static final String identifyBizLicensePath = "/biz-user/corp/identify-biz-license";
    public static final String uploadAuthFilePath = "/biz-user/corp/upload-authfile";
    public static final String downloadAuthFilePath = "/biz-user/corp/download-authfile";
    public static final String corpAuthPath = "/biz-user/corp/auth";
    public static final String realNameOperationPath = "/biz-user/corp/real-name-operation";
    public static final String corpGrantPath = "/biz-user/corp/grant";
    public static final String corpRegisterPath = "/biz-user/corp/register";


    /**
     * Holds the same string as fileUploadPath below. The two constants are independent, so editing
     * one leaves the other pointing at the old route.
     */
    public static final String systemFileUploadPath = "/system/file/upload";

    /**
     * /bannock/app-fin-org and /bannock/fin-org are different prefixes, so moving a path from one
     * to the other addresses a different route.
     */
    public static final String commonLoanPreDetailPath = "/bannock/app-fin-org/common-loan/pre-loan-detail";
    public static final String unfollowDetailPath = "/bannock/fin-org/req/unfollow-detail";
    public static final String commonLoanAuditDetailPath = "/bannock/app-fin-org/common-loan/audit-detail";

    /**
     * Shares the /sso/core prefix with refreshTokenPath near the top.
     */
    public static final String logoutPath = "/sso/core/logout";

    public static final String fileUploadPath = "/system/file/upload";
    public static final String fileDownloadPath = "/system/file/download";

    public static final String appChangePasswordPath = "/biz-user/user/app-change-password";

    /**
     * Both policy paths end in a /v2 segment, so the version is part of the literal, and switching
     * versions means editing each string.
     */
    public static final String policyListPath = "/biz-content/policy/list/v2";
    public static final String policyDetailPath = "/biz-content/policy/detail/v2";

    public static final String newsListPath = "/biz-content/news/list";
    public static final String newsDetailPath = "/biz-content/news/detail";

    public static final String finProdListPath = "/biz-product/fin-prod/list";

    public static final String corpZdApplyPath = "/bannock/corp-zd/apply";
    public static final String finProdSectionListPath = "/biz-product/fin-prod/zh-section/prod-list";
    public static final String finProdRecommendPath = "/biz-product/fin-prod/recommend";
    public static final String orgDesignatedListPath = "/biz-user/org-manage/designated-list";

    /**
     * Enterprise request paths under /bannock use different shapes: request/loan, req/list and
     * req-detail. Each must be kept as written.
     */
    public static final String loanRequestPath = "/bannock/enterprise/request/loan";
    public static final String enterpriseReqListPath = "/bannock/enterprise/req/list";
    public static final String evaluateAddPath = "/bannock/enterprise/evaluate/add";
    public static final String enterpriseReqDetailPath = "/bannock/enterprise/req-detail";
    public static final String enterpriseDetailZxPath = "/bannock/enterprise/detailZx";

    public static final String investigationPreLoanPath = "/bannock/fin-zd/investigation/pre-loan";
    /**
     * Holds the same string as investigationPreLoanPath. Both constants reach one route, and
     * changing one does not update the other.
     */
    public static final String investigationPreLoanAgainPath = "/bannock/fin-zd/investigation/pre-loan";

    public static final String homeMetricsQueryPath = "/biz-tongji/metrics/home/query";
    public static final String corpTrackDimensionTreePath = "/corpa/corp/track/dimension/tree";

    /**
     * Differs from recognizeIdCardPath only in using underscores where that one uses hyphens, so
     * the two address different routes.
     */
    public static final String recognizeIdCardUnderscorePath = "/biz-user/corp/recognize_id_card";
    public static final String recognizeIdCardPath = "/biz-user/corp/recognize-id-card";

    public static final String corpTrackListPath = "/corpa/corp/track/list";
    public static final String agreementPrivacyMonitorPath = "/biz-user/user/monitorAgreementPrivacyChange";
    public static final String agreementPrivacyGetPath = "/system/fsp-user-agreement-privacy/get-agreement-privacy";

    public static final String creditReportDownloadPath = "/bannock/credit/report/download-cz";
    /**
     * This path nests corpa under the /lota prefix, unlike the /corpa/corp/track paths, which
     * begin directly with corpa.
     */
    public static final String corpHotSearchPath = "/lota/corpa/corp/basic/hot-search";

    /**
     * Many /lota paths use underscores or camel case in their last segments rather than hyphens,
     * for example get_by_user and get_one_by_code.
     */
    public static final String attachmentByUserPath = "/lota/attachment/get_by_user";
    public static final String areaOneByCodePath = "/lota/areaCode/get_one_by_code";

    public static final String corpTrackMsgDetailPath = "/corpa/corp/track/msg-detail";

    public static final String msgDeletePath = "/lota/msg/delete_msg";

    /**
     * get_counts_by_orgId mixes underscores and camel case in one segment; copy it exactly.
     */
    public static final String visitCountsByOrgPath = "/lota/visit/get_counts_by_orgId";



    public static final String zhSectionCorpDetailPath = "/biz-user/zh-section/corp-detail";
    public static final String attachmentGetPath = "/lota/attachment/get";
    public static final String esignTemplateListPath = "/lota/esign/getTemplateList";
    public static final String enterpriseQueryInfoPath = "/biz-user/enterprise/query-info";

    public static final String dictBelongTypeListPath = "/biz-user/dict/belong-type-list";
    public static final String linkedAgreementUpdatePath = "/biz-user/user/updateLinkedNewAgreement";
    public static final String finOrgListTopPath = "/biz-user/fin-org/list-top";

    public static final String esignApproveInfoPath = "/lota/esign/getEsignApproveInfo";
    public static final String enterpriseReqCancelPath = "/bannock/enterprise/req/cancel";
    public static final String corpTrackMsgListPath = "/corpa/corp/track/msg-list";
    /**
     * Uses unfollow/list, while unfollowDetailPath above uses unfollow-detail, so the two share no
     * unfollow/ prefix.
     */
    public static final String unfollowListPath = "/bannock/fin-org/req/unfollow/list";

    /**
     * The follow and audit-outcome paths sit under /bannock/fin-org, without the app- prefix used
     * by the list paths that follow.
     */
    public static final String commonLoanFollowPath = "/bannock/fin-org/common-loan/follow";
    public static final String commonLoanAuditFailPath = "/bannock/fin-org/common-loan/audit/fail";
    public static final String commonLoanAuditSuccessPath = "/bannock/fin-org/common-loan/audit/success";
    public static final String templateQueryPath = "/lota/template/queryTemplate";
    public static final String commonLoanReqHistoryPath = "bannock/app-fin-org/common-loan/req-history";
    public static final String commonLoanPreLoanListPath = "/bannock/app-fin-org/common-loan/pre-loan-list";
    public static final String commonLoanAuditListPath = "/bannock/app-fin-org/common-loan/audit-list";
    public static final String publishRequestPath = "/bannock/enterprise/request/publish";
    public static final String zxCancellationListPath = "/lota/zx/get_cancellationDto_list";
    public static final String msgQueryPath = "/lota/msg/query_msg";
    public static final String msgSavePath = "/lota/msg/save_msg";
    public static final String contactEditNewPhonePath = "/biz-user/enterprise/contact-edit/newphone";
    public static final String oldContactCheckPath = "/biz-user/enterprise/old-contact-check";
    public static final String checkFiveElementPath = "/biz-user/enterprise/check-five-element";
    /**
     * SMS-sending paths are split between /bannock/sms (this one and sendSmsPath) and
     * /biz-user/sms (registerSmsPath and changePhoneSmsPath).
     */
    public static final String forgetPasswordSmsPath = "/bannock/sms/forget-send-message";
    public static final String searchHistoryUpdatePath = "/lota/search-history/update_searchhistory";
    public static final String zxIllegalListPath = "/lota/zx/get_illegal_list";
    /**
     * The four search-history paths share /lota/search-history and differ only in the verb at the
     * start of the last segment: update, del, get or save.
     */
    public static final String searchHistoryDeletePath = "/lota/search-history/del_searchhistory";
    public static final String searchHistoryGetPath = "/lota/search-history/get_searchhistory";
    public static final String searchHistorySavePath = "/lota/search-history/save_searchhistory";
    public static final String msgUpdatePath = "/lota/msg/update_msg";
    public static final String hotspotDetailPath = "/biz-content/hotspot/detail";
    public static final String hotspotListPath = "/biz-content/hotspot/list";
    public static final String bindMobilePath = "/biz-user/app-enterprise/binding-mobile";
    public static final String registerSmsPath = "/biz-user/sms/app/register-send-message";
    public static final String questionGetPath = "/lota/question/get_question";
    public static final String industryListPath = "/lota/industry/list";
    public static final String areaCodeListPath = "/lota/areaCode/list";
    public static final String bankInfoListPath = "/lota/bankInfo/getBankInfoList";

    /**
     * Nests newphone under a hyphenated editTele-send-message segment, and both parts are literal
     * route text.
     */
    public static final String changePhoneSmsPath = "/biz-user/sms/editTele-send-message/newphone";
    public static final String changePasswordPath = "/biz-user/user/change-password";
    public static final String sendSmsPath = "/bannock/sms/send-message";
    /**
     * The four-element and five-element checks are separate routes under /biz-user/enterprise.
     */
    public static final String checkFourElementPath = "/biz-user/enterprise/check-four-element";
    public static final String answerGetPath = "/lota/answer/get_answer";

    /**
     * getTransf and postTransf are distinct route names. The constants do not encode the HTTP
     * method; the caller chooses it.
     */
    public static final String transfGetPath = "/lota/transf/getTransf";
    public static final String transfPostPath = "/lota/transf/postTransf";

    public static final String publishVisitPath = "/lota/publish/get_visit";
    /**
     * Login paths are spread over several prefixes: /passport, /lota/passport and /biz-user/corp.
     */
    public static final String geetestLoginPath = "/lota/passport/geetest/app/login";
    public static final String versionGetPath = "/lota/version/get/version";
    public static final String corpOneClickLoginPath = "/biz-user/corp/one-click-login";
    public static final String corpLegalEditPath = "/biz-user/corp/legal/edit";
    public static final String esignWriteLogPath = "/lota/esign/esignWriteLog";
    public static final String esignSendSignPath = "/lota/esign/sendSignServer";
    public static final String appSsoLoginPath = "/lota/passport/sso/login/app";
    public static final String finOrgReqListPath = "/bannock/app-fin-org/req-list";
    public static final String corpTrackWaitAddListPath = "/corpa/corp/track/wait/add/list";
    public static final String visitUploadPath = "/lota/visit/upload_visit";
    public static final String corpTrackAddPath = "/corpa/corp/track/add";
    public static final String corpTrackCancelPath = "/corpa/corp/track/cancel";
    public static final String forgetChangePasswordPath = "/biz-user/user/forget-change-password";
    /**
     * The only path under the /gis prefix.
     */
    public static final String corpDetectPath = "/gis/poi/corp-detect";
    public static final String gestureConfigPath = "/biz-user/user/config-gesture";
    /**
     * Uses a zx2 segment, which is separate from the /lota/zx paths above.
     */
    public static final String creditLevelPath = "/lota/zx2/get_credit_level";
    public static final String productListPath = "/biz-product/fin-prod/productList";

    /**
     * Starts with /lota/polar, while the next path and the account-face paths start directly with
     * /polar. The two prefixes are not interchangeable.
     */
    public static final String polarCreditResterPath = "/lota/polar/api/cp/evaluate/credit-rester";
    public static final String polarCorpBasePath = "/polar/api/cp/su-credit-info/corp/base";

    public static final String reasonGetPath = "/lota/reason/get_reason";
    public static final String areaNameByCodePath = "/lota/areaCode/get_name_by_code";
    public static final String corpAuthQueryInfoPath = "/biz-user/corp-auth/query-info";

    public static final String visitReasonUpdatePath = "/lota/reason/update_visit_reason";

    /**
     * The face-check pair shares /polar/api/udamx/esign with the e-sign file paths further down;
     * the result path repeats account-face with -result appended.
     */
    public static final String esignAccountFacePath = "/polar/api/udamx/esign/account-face";
    public static final String esignAccountFaceResultPath = "/polar/api/udamx/esign/account-face-result";





    /**
     * The /lota/publish block has a separate route for each count variant: by ca, city, org, cao
     * or bank, and total versus plain counts. Each suffix is its own route.
     */
    public static final String remarkGetPath = "/lota/remark/get_remark";
    public static final String publishCountByCaPath = "/lota/publish/get_count_by_ca";
    public static final String invsaleRemarkDetailPath = "/lota/invsale/query-remark-detail";
    public static final String publishTotalCountPath = "/lota/publish/get_total_count";
    public static final String publishTotalCountByCityPath = "/lota/publish/get_total_count_by_city";
    public static final String publishTotalCountByOrgPath = "/lota/publish/get_total_count_by_org";
    public static final String publishTotalCountByCaoPath = "/lota/publish/get_total_count_by_cao";
    public static final String publishCountPath = "/lota/publish/get_count";
    public static final String publishVisitByBankPath = "/lota/publish/get_visit_by_bank";
    public static final String publishCountByCityPath = "/lota/publish/get_count_by_city";
    public static final String publishTotalCountByBankPath = "/lota/publish/get_total_count_by_bank";
    public static final String publishCountByBankPath = "/lota/publish/get_count_by_bank";
    public static final String publishVisitsPath = "/lota/publish/get_visits";
    public static final String visitAddPath = "/lota/visit/add_visit";


    /**
     * One long hyphenated segment. It shares /biz-user/corp with realNameOperationPath but is a
     * separate route.
     */
    public static final String realNameAfterFacePath = "/biz-user/corp/real-name-operation-after-face-recognition";

    //esign
    public static final String esignFileListPath = "/polar/api/udamx/esign/file-list";
    /**
     * The e-sign file paths share /polar/api/udamx/esign, whereas esignTemplateListPath,
     * esignApproveInfoPath, esignWriteLogPath and esignSendSignPath use /lota/esign.
     */
    public static final String esignFileViewPath = "/polar/api/udamx/esign/file-view";
    public static final String esignFileSealPath = "/polar/api/udamx/esign/file-seal";
    public static final String esignMobileCodeSendPath = "/polar/api/udamx/esign/mobilecode-send";
    public static final String esignFileSignPath = "/polar/api/udamx/esign/file-sign";
    public static final String corpAuthorizedOperationPath = "/biz-user/corp/authorized-operation";
    /**
     * downloadFilePost and downloadFileTransf are two separate routes under /lota/transf,
     * alongside getTransf and postTransf.
     */
    public static final String transfDownloadFilePostPath = "/lota/transf/downloadFilePost";
    public static final String transfDownloadFilePath = "/lota/transf/downloadFileTransf";


    public static final String pyroFinancePath = "/lota/pyro/get/finance";
    public static final String creportDownloadPath = "/lota/creport/report/download";
    public static final String remarkUploadCausePath = "/lota/remark/upload_cause";
    /**
     * Sits under /polar/api/cp, the same prefix as polarCorpBasePath.
     */
    public static final String corpSearchPath = "/polar/api/cp/corp/search";
    public static final String remarkUploadPath = "/lota/remark/upload_remark";
    public static final String remarkCheckPath = "/lota/remark/is_remark";
    /**
     * The only path under the /zebra prefix.
     */
    public static final String zebraBaseInfoPath = "/zebra/app/base-info";



    public static final String invsaleInsertRemarkPath = "/lota/invsale/insert-remark";
    /**
     * Holds the same string as questionGetPath. Both constants reach one route and must be edited
     * separately.
     */
    public static final String questionGetAltPath = "/lota/question/get_question";
    /**
     * is_add_visit sits under /lota/visit next to add_visit and upload_visit, but it is a route of
     * its own.
     */
    public static final String visitAddCheckPath = "/lota/visit/is_add_visit";
    /**
     * Attachment upload sits under /lota/attachment, separate from the /system/file/upload path.
     */
    public static final String attachmentUploadPath = "/lota/attachment/upload_attachment";




}
