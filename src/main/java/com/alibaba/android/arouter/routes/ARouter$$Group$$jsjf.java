/*
 * Fills the route map for the jsjf group: one loadInto call puts 37 activity routes into the map
 * ARouter hands it, one put per path. Each entry pairs a mixed-case path key with a RouteMeta
 * built from the destination activity, the same path lowercased, the group name jsjf, a map from
 * extra names to integer type codes or null, and the constants -1 and Integer.MIN_VALUE. The map
 * passed in is the only state touched, so a second call just puts fresh RouteMeta objects under
 * the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dratato.financeservice.activity.CBFinancialActivity;
import com.dratato.financeservice.activity.CommonChangePwdActivity;
import com.dratato.financeservice.activity.CommonChangePwdSuccessActivity;
import com.dratato.financeservice.activity.CommonContractActivity;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.DisireCerActivity;
import com.dratato.financeservice.activity.EnterpriseHomeActivity;
import com.dratato.financeservice.activity.ForgetCheckStyleActivity;
import com.dratato.financeservice.activity.GetForgetPwdCodeActivity;
import com.dratato.financeservice.activity.PdfRendererMultipletablesActivity;
import com.dratato.financeservice.activity.PdfRendererNewActivity;
import com.dratato.financeservice.activity.PeopleHomeActivity;
import com.dratato.financeservice.activity.ScanCodeActivity;
import com.dratato.financeservice.activity.SetPWDActivity;
import com.dratato.financeservice.activity.UserProtoolActivity;
import com.dratato.financeservice.activity.YiQiXunActivity;
import com.dratato.financeservice.view.common.activity.InterviewEnterpriseActivity;
import com.dratato.financeservice.view.common.activity.IntroduceActivity;
import com.dratato.financeservice.view.common.activity.RnJumpWebActivity;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.credit.activity.CreditSearchActivity;
import com.dratato.financeservice.view.finance.activity.FinanceSearchActivity;
import com.dratato.financeservice.view.mine.activity.LogoutActivity;
import com.dratato.financeservice.view.mine.activity.gesture.GesturePwdCheckActivity;
import com.dratato.financeservice.view.mine.activity.gesture.GesturePwdSettingActivity;
import com.dratato.financeservice.view.register.activity.AuthenticationResultActivity;
import com.dratato.financeservice.view.register.activity.ChooseAuthenticationActivity;
import com.dratato.financeservice.view.register.activity.ESignH5FaceActivity;
import com.dratato.financeservice.view.register.activity.EnterpriseInformationCertificationActivity;
import com.dratato.financeservice.view.register.activity.EnterpriseInformationCertificationNewActivity;
import com.dratato.financeservice.view.register.activity.EsignFileListActivity;
import com.dratato.financeservice.view.register.activity.InterviewIntroduceActivity;
import com.dratato.financeservice.view.register.activity.MinSigningMaterialPreviewActivity;
import com.dratato.financeservice.view.register.activity.QuickRegistrationActivity;
import com.dratato.financeservice.view.register.activity.RealnameResultActivity;
import com.dratato.financeservice.view.register.activity.SigningMaterialPreviewActivity;
import com.dratato.financeservice.view.register.activity.SubMitActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so ARouter can call loadInto with its route map. The class has no fields,
 * so every instance adds the same routes.
 */
public class ARouter$$Group$$jsjf implements IRouteGroup {
  /**
   * Adds every route with Map.put, so an existing entry under the same key is replaced. The method
   * never reads or clears atlas, and a null atlas throws NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the third build argument is its lowercase form. A get on
    // atlas matches keys exactly, so /jsjf/AuthenticationResultActivity finds this entry but
    // /jsjf/authenticationresultactivity does not.
    atlas.put("/jsjf/AuthenticationResultActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationResultActivity.class, "/jsjf/authenticationresultactivity", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    // Routes with no declared extras pass null instead of an empty map. The key CBFInancialVC,
    // with a capital I, lowercases to cbfinancialvc, and a caller must use the key's exact casing
    // to reach it.
    atlas.put("/jsjf/CBFInancialVC", RouteMeta.build(RouteType.ACTIVITY, CBFinancialActivity.class, "/jsjf/cbfinancialvc", "jsjf", null, -1, -2147483648));
    atlas.put("/jsjf/ChooseAuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseAuthenticationActivity.class, "/jsjf/chooseauthenticationactivity", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    // Path segments need not match class names: CommonIntroductionVC opens IntroduceActivity and
    // CompanyInfoAuthVC opens EnterpriseInformationCertificationActivity. Renaming an activity
    // therefore leaves its path, and every caller using that path, unchanged.
    atlas.put("/jsjf/CommonIntroductionVC", RouteMeta.build(RouteType.ACTIVITY, IntroduceActivity.class, "/jsjf/commonintroductionvc", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/CompanyInfoAuthVC", RouteMeta.build(RouteType.ACTIVITY, EnterpriseInformationCertificationActivity.class, "/jsjf/companyinfoauthvc", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    // Each double-brace map is an anonymous HashMap subclass created on every call, and inside
    // this instance method it also refers to the enclosing object. This route declares two extras,
    // REFER_PAGE and params, both with type code 8.
    atlas.put("/jsjf/CreditSearch", RouteMeta.build(RouteType.ACTIVITY, CreditSearchActivity.class, "/jsjf/creditsearch", "jsjf", new HashMap<String, Integer>() {{put("REFER_PAGE", 8); put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/EnterpriseHomeActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseHomeActivity.class, "/jsjf/enterprisehomeactivity", "jsjf", null, -1, -2147483648));
    atlas.put("/jsjf/InterviewEnterpriseActivity", RouteMeta.build(RouteType.ACTIVITY, InterviewEnterpriseActivity.class, "/jsjf/interviewenterpriseactivity", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/InterviewIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, InterviewIntroduceActivity.class, "/jsjf/interviewintroduceactivity", "jsjf", null, -1, -2147483648));
    // The one extra on this route is filePath, not the params name that most routes here use.
    atlas.put("/jsjf/MinSigningMaterialPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, MinSigningMaterialPreviewActivity.class, "/jsjf/minsigningmaterialpreviewactivity", "jsjf", new HashMap<String, Integer>() {{put("filePath", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/QRScanVC", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/jsjf/qrscanvc", "jsjf", null, -1, -2147483648));
    atlas.put("/jsjf/RealnameResultActivity", RouteMeta.build(RouteType.ACTIVITY, RealnameResultActivity.class, "/jsjf/realnameresultactivity", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    // Keys are matched character for character, so editing the RegiserFirstStepVC segment changes
    // the path callers must use to reach QuickRegistrationActivity.
    atlas.put("/jsjf/RegiserFirstStepVC", RouteMeta.build(RouteType.ACTIVITY, QuickRegistrationActivity.class, "/jsjf/regiserfirststepvc", "jsjf", new HashMap<String, Integer>() {{put("REFER_PAGE", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/RegisterSuccessVC", RouteMeta.build(RouteType.ACTIVITY, SubMitActivity.class, "/jsjf/registersuccessvc", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    // This is the only route in the group with four extras: code, ticket, phone and style, each
    // declared with type code 8.
    atlas.put("/jsjf/SetPWDActivity", RouteMeta.build(RouteType.ACTIVITY, SetPWDActivity.class, "/jsjf/setpwdactivity", "jsjf", new HashMap<String, Integer>() {{put("code", 8); put("ticket", 8); put("phone", 8); put("style", 8); }}, -1, -2147483648));
    // jumpType is declared with code 3, while EUrl and state use 8, so one route can mix extras of
    // different declared types.
    atlas.put("/jsjf/SigningMaterialPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, SigningMaterialPreviewActivity.class, "/jsjf/signingmaterialpreviewactivity", "jsjf", new HashMap<String, Integer>() {{put("jumpType", 3); put("EUrl", 8); put("state", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/YiQiXunActivity", RouteMeta.build(RouteType.ACTIVITY, YiQiXunActivity.class, "/jsjf/yiqixunactivity", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/ZxUserAgreemntVC", RouteMeta.build(RouteType.ACTIVITY, UserProtoolActivity.class, "/jsjf/zxuseragreemntvc", "jsjf", null, -1, -2147483648));
    // From here on, keys start with lowercase letters. Entries run in ASCII order of their paths,
    // with uppercase segments first. That order matters only for which put wins if two keys were
    // ever equal.
    atlas.put("/jsjf/changePW", RouteMeta.build(RouteType.ACTIVITY, CommonChangePwdActivity.class, "/jsjf/changepw", "jsjf", null, -1, -2147483648));
    atlas.put("/jsjf/changePWSuccess", RouteMeta.build(RouteType.ACTIVITY, CommonChangePwdSuccessActivity.class, "/jsjf/changepwsuccess", "jsjf", null, -1, -2147483648));
    // commonH5 and outH5 both take a single params extra but open different activities,
    // RnJumpWebActivity and WebActivity, so the path alone decides which one starts.
    atlas.put("/jsjf/commonH5", RouteMeta.build(RouteType.ACTIVITY, RnJumpWebActivity.class, "/jsjf/commonh5", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/connetcCS", RouteMeta.build(RouteType.ACTIVITY, CommonContractActivity.class, "/jsjf/connetccs", "jsjf", null, -1, -2147483648));
    // This route reuses code 3 for jumpType, and login uses 3 for showType. Every other extra in
    // this group uses 8.
    atlas.put("/jsjf/financeSearch", RouteMeta.build(RouteType.ACTIVITY, FinanceSearchActivity.class, "/jsjf/financesearch", "jsjf", new HashMap<String, Integer>() {{put("jumpType", 3); put("REFER_PAGE", 8); put("searchContent", 8); }}, -1, -2147483648));
    // forgetPwdCheckMobile declares REFER_PAGE as well as params, while forgetSelectCheckType
    // declares only params.
    atlas.put("/jsjf/forgetPwdCheckMobile", RouteMeta.build(RouteType.ACTIVITY, GetForgetPwdCodeActivity.class, "/jsjf/forgetpwdcheckmobile", "jsjf", new HashMap<String, Integer>() {{put("REFER_PAGE", 8); put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/forgetSelectCheckType", RouteMeta.build(RouteType.ACTIVITY, ForgetCheckStyleActivity.class, "/jsjf/forgetselectchecktype", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    // guesterlogin and login share the REFER_PAGE and callbackAction extras, so a caller can pass
    // the same two values to either route. login also declares showType.
    atlas.put("/jsjf/guesterlogin", RouteMeta.build(RouteType.ACTIVITY, GesturePwdCheckActivity.class, "/jsjf/guesterlogin", "jsjf", new HashMap<String, Integer>() {{put("REFER_PAGE", 8); put("callbackAction", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/login", RouteMeta.build(RouteType.ACTIVITY, CommonLoginActivity.class, "/jsjf/login", "jsjf", new HashMap<String, Integer>() {{put("showType", 3); put("REFER_PAGE", 8); put("callbackAction", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/outH5", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/jsjf/outh5", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/rhHome", RouteMeta.build(RouteType.ACTIVITY, PeopleHomeActivity.class, "/jsjf/rhhome", "jsjf", null, -1, -2147483648));
    // setguesterlogin opens GesturePwdSettingActivity, which is a different activity from the
    // GesturePwdCheckActivity behind guesterlogin, even though the key only adds a set prefix.
    atlas.put("/jsjf/setguesterlogin", RouteMeta.build(RouteType.ACTIVITY, GesturePwdSettingActivity.class, "/jsjf/setguesterlogin", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    // Each of the six signProcess routes declares only params. They point at activities in two
    // places, the register view package and the PdfRenderer activities, so the shared prefix does
    // not tell which package handles a step.
    atlas.put("/jsjf/signProcessAuthPageList", RouteMeta.build(RouteType.ACTIVITY, EsignFileListActivity.class, "/jsjf/signprocessauthpagelist", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/signProcessAuthSealPage", RouteMeta.build(RouteType.ACTIVITY, PdfRendererMultipletablesActivity.class, "/jsjf/signprocessauthsealpage", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/signProcessCompanyInfo", RouteMeta.build(RouteType.ACTIVITY, EnterpriseInformationCertificationNewActivity.class, "/jsjf/signprocesscompanyinfo", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/signProcessFaceOperation", RouteMeta.build(RouteType.ACTIVITY, ESignH5FaceActivity.class, "/jsjf/signprocessfaceoperation", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/signProcessIntentionAuthPage", RouteMeta.build(RouteType.ACTIVITY, DisireCerActivity.class, "/jsjf/signprocessintentionauthpage", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/jsjf/signProcessPreviewPage", RouteMeta.build(RouteType.ACTIVITY, PdfRendererNewActivity.class, "/jsjf/signprocesspreviewpage", "jsjf", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    // unsubscribe opens LogoutActivity with no declared extras. Like every route in this group, it
    // ends with -1 and Integer.MIN_VALUE as its last two build arguments.
    atlas.put("/jsjf/unsubscribe", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/jsjf/unsubscribe", "jsjf", null, -1, -2147483648));
  }
}
