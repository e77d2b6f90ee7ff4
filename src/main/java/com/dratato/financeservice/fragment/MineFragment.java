/*
 * Drives the "我的" tab. It shows the user's masked phone, company name, avatar, account-level badge
 * and unread-message badge, and sends taps on its entries to other screens. Each time the tab
 * resumes or is shown again while logged in, it re-posts the auth-list request through the
 * presenter, and the UserPermissionsBean reply sets the level badge. The complete-info and
 * company-management entries post an enterprise query and record in pendingAction which one asked.
 * onSuccess later reads pendingAction, with the returned file names and pciState, to open the
 * declaration web page, a signing or authentication flow, company management, or a prompt from
 * showAuthDialog. Many entries send a resource_click analytics event before navigating.
 */
package com.dratato.financeservice.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.bean.UserPermissionsBean1;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.AuthStatusDialog;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.PhoneMaskUtil;
import com.dratato.financeservice.util.RoleRouter;
import com.dratato.financeservice.util.SimpleAlertDialog;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSession;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.register.activity.SignPowerOfAttorneyActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Network replies arrive through the overridden onSuccess, onError and onSubscribe callbacks, and
 * the presenter that sends the requests comes from createPresenter.
 */
public class MineFragment extends BaseFragment {

   /**
    * ButterKnife fills each of these fields from the matching id in the fragment_mine layout
    * returned by getLayoutId.
    */
   @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.text_hello)
    TextView textHello;
    @BindView(R.id.apply)
    LinearLayout apply;
    @BindView(R.id.red_image)
    ImageView red_image;
    @BindView(R.id.power)
    LinearLayout power;
    @BindView(R.id.verified)
    LinearLayout verified;
    @BindView(R.id.ll_policy)
    LinearLayout credit;
    @BindView(R.id.loans)
    LinearLayout loans;
    @BindView(R.id.ustomer_service)
    LinearLayout ustomerService;
    @BindView(R.id.mynews)
    RelativeLayout mynews;
    @BindView(R.id.mydownload)
    RelativeLayout mydownload;
    @BindView(R.id.top_setting)
    ImageView top_setting;
    @BindView(R.id.phoneName)
    TextView phoneName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.download)
    ImageView download;
    @BindView(R.id.requirements)
    LinearLayout requirements;
    @BindView(R.id.management)
    LinearLayout management;
    /**
     * Text of the unread badge, written only by requestMsgCallback.
     */
    @BindView(R.id.newNumber)
    TextView newNumber;
    /**
     * Level badge whose image onSuccess picks from the user level in the auth-list reply.
     */
    @BindView(R.id.acountStatus)
    ImageView acountStatus;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Card shown and hidden together with red_image, so the count and the dot appear as one badge.
     */
    @BindView(R.id.cv_red)
    CardView cv_red;
    @BindView(R.id.news)
    ImageView news;
    /**
     * Log tag used when onError records a failed request.
     */
    private static final String TAG = "MineFragment";
    // 企业信息查询的来源：1 完善信息，2 企业信息管理
    private int pendingAction = 0;
    /**
     * Replaced on every successful UserPermissionsBean reply with the user-info part that supplied
     * the level badge.
     */
    private UserPermissionsBean.DataBean.UserInfoBean userInfo;
    private String cachedValue;

    /**
     * Runs when the fragment is shown or hidden by a fragment transaction; it repeats most of
     * onResume's refresh but does not reload the avatar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the tab triggers the refresh; hiding does nothing beyond the superclass
        // call.
        if (!hidden) {
            // Same auth-list request as onResume; it is skipped when logged out or before a
            // presenter exists, and its reply is handled in onSuccess.
            if (UserSessionManager.isLoggedIn() && presenter!= null) {
                ((BaseAdapterItem) presenter).post("/biz-user/resource/auth-list", UserPermissionsBean.class);
            }
            // Posts the "requestMsg" bus tag; no subscriber for this tag is in this class, and
            // requestMsgCallback is the method here that renders a count.
            BusUtils.post("requestMsg");
            String userPhone = SecurePreferences.getInstance().getString("userPhone", "");
            String corName = SecurePreferences.getInstance().getString("corName", "");
            // Only an 11-character phone is masked; any other length, including the empty default
            // when nothing is stored, is shown as stored. Unlike onResume, this refresh has no
            // userType1 check.
            if (userPhone.length() == 11) {
                phoneName.setText(PhoneMaskUtil.maskPhone(userPhone));
            } else {
                phoneName.setText(userPhone);
            }
            // Sets the host activity's title to this tab's name each time the tab becomes visible.
            getActivity().setTitle("我的");
            address.setText(corName);
            // Records a page view titled "我的" on every show, matching the $title sent with each
            // resource_click event below.
            Map<String, Object> params = new HashMap<>();
            params.put("$title", "我的");
            AnalysysTracker.getInstance().trackEvent("$pageview", params);
        }

    }

    /**
     * Delegates to newPresenter, so a subclass can swap the presenter by overriding that one
     * method.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }



    /**
     * Looks the key up in two parallel string arrays. The first four characters of each
     * addressCode entry are compared with addressKey, and a matching index picks the name from
     * address. The loop does not stop at a match, so the last matching entry wins; for example,
     * codes "320102" and "320105" both compare as "3201". No match returns the empty string. Every
     * code must have at least four characters, and address must be at least as long as
     * addressCode.
     */
    private String getAddressByCode(String addressKey) {
        String[] addressCode = getResources().getStringArray(R.array.addressCode);
        String[] address = getResources().getStringArray(R.array.address);
        String s = "";
        for (int i = 0; i < addressCode.length; i++) {
            if (addressKey.equals(addressCode[i].substring(0, 4)))
                s = address[i];
        }
        return s;
    }

    /**
     * Bus subscriber for the "mineLoadHeadPic" tag, run on the main thread, so another screen can
     * make this tab reload the avatar without waiting for onResume.
     */
    @BusUtils.Bus(tag = "mineLoadHeadPic", threadMode = BusUtils.ThreadMode.MAIN)
    public void getLoadHeadPic() {
        // The disk cache is off, so a picture changed at the same source is fetched again while
        // the memory cache stays on. The toux image is shown while loading, for a null source and
        // on failure.
        Glide.with(this)
                .load(FilePaths.getStoredUserValue())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.toux)
                .fallback(R.mipmap.toux)
                .error(R.mipmap.toux)
                .into(avatar);
    }

    /**
     * Supplies the FinancePresenter whose requests report back to the callbacks in this fragment.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    /**
     * Dispatches on the reply's runtime type; a reply of any other type is ignored.
     */
    @Override
    public void onSuccess(Object t) {
        if (t instanceof UserPermissionsBean) {
            UserPermissionsBean userPermissionsBean = (UserPermissionsBean) t;
            int code = userPermissionsBean.getCode();
            if (code == 0) {
                // Caches the whole successful reply under the "UserPermissionsBean" key before the
                // badge is updated.
                UserSessionManager.saveSerializable(appContext, t, "UserPermissionsBean");
                userInfo = userPermissionsBean.getData().getUserInfo();
                String userLevel = userInfo.getUserLevel();
                // Levels "10", "20" and "30" pick the general, real and authorized badges; any
                // other level leaves the current badge unchanged.
                switch (userLevel) {
                    case "10":
                        acountStatus.setImageResource(R.mipmap.general);
                        break;
                    case "20":
                        acountStatus.setImageResource(R.mipmap.real);
                        break;
                    case "30":
                        acountStatus.setImageResource(R.mipmap.authorized);
                        break;
                }
            } else {
                // A non-zero code shows the server's message and leaves the badge and userInfo as
                // they were.
                String msg = userPermissionsBean.getMsg();
                ToastUtils.showShort(msg);
            }
        } else if (t instanceof EnterPriseBean) {
            EnterPriseBean enterPriseBean = (EnterPriseBean) t;
            int code = enterPriseBean.getCode();
            if (code == 0) {
                EnterPriseBean.DataBean data = enterPriseBean.getData();
                // pendingAction is 0 until one of the two enterprise entries has been tapped, for
                // example when the query came from the UserPermissionsBean1 chain.
                if (pendingAction == 0) {
                    // True when any of the listed name, phone, code, finance-number or file fields
                    // is empty.
                    boolean emptyCheck = TextUtils.isEmpty(data.getPciNameCn()) || TextUtils.isEmpty(data.getPciBelongType()) ||
                            TextUtils.isEmpty(data.getPciLegal()) || TextUtils.isEmpty(data.getPciPhone()) ||
                            TextUtils.isEmpty(data.getCtityCode() + "") || TextUtils.isEmpty(data.getBranchCode() + "") ||
                            TextUtils.isEmpty(data.getAreaCode() + "") || TextUtils.isEmpty(data.getPciFinanceNo()) ||
                            TextUtils.isEmpty(data.getPciCon1Tele()) || TextUtils.isEmpty(data.getFile12Name()) ||
                            TextUtils.isEmpty(data.getFile13Name());

                    // emptyCheck is already true whenever File13Name is empty, so this test passes
                    // exactly when File12Name is filled and File13Name is empty. That case opens
                    // the signing step and returns, so company management below is not opened.
                    if (emptyCheck && !TextUtils.isEmpty(data.getFile12Name()) && TextUtils.isEmpty(data.getFile13Name())) {
                        // A "new" default status opens the signProcessCompanyInfo route with
                        // isAuthed "1"; any other status starts SignPowerOfAttorneyActivity. The
                        // same choice repeats throughout this class, with isAuthed "0" used for
                        // the company-authentication step.
                        if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("isAuthed","1");
                            String json = JSON.toJSONString(params);
                            ARouterJumpUtil.navigateWithParams(getActivity(), "/jsjf/signProcessCompanyInfo", json);
                        } else {
                            startActivity(new Intent(getActivity(), SignPowerOfAttorneyActivity.class));
                        }
                        return;
                    }
                    // After opening company management, control continues into the pendingAction
                    // checks below, and a value of 0 also enters the final else branch.
                    ARouterJumpUtil.navigateToPath(getActivity(), "/mine/companyManagereVC");
                }
                // Value 1 comes from the power (complete-info) entry.
                if (pendingAction == 1) {
                    // The declaration page opens only when both file names are present and
                    // pciState is "0".
                    if (!TextUtils.isEmpty(data.getFile12Name()) && !TextUtils.isEmpty(data.getFile13Name()) && "0".equals(data.getPciState())) {//验证通过
                        Intent intent = new Intent(appContext, WebActivity.class);
                        // corOrgCode is appended directly to ApiUrls.declarationUrl, and only the
                        // company name is percent-encoded with Uri.encode. The skipFromApp flag is
                        // added last.
                        intent.putExtra("url", ApiUrls.declarationUrl + SecurePreferences.getInstance().getString("corOrgCode", "") + "&corpName=" + Uri.encode(SecurePreferences.getInstance().getString("corName", "")) + "&skipFromApp=yes");
                        startActivity(intent);
                    } else {
                        // Any other combination hands the whole reply to AuthStatusDialog, shown
                        // with the argument false.
                        AuthStatusDialog authStatusDialog = new AuthStatusDialog(getContext(), enterPriseBean);
                        authStatusDialog.showDialog(false);
                    }
                } else if (pendingAction == 2) {
                    // The steps are checked in order: without File12Name the user goes to company
                    // authentication, and with File12Name but no File13Name to the signing step.
                    // Only when both are present does pciState decide.
                    if (TextUtils.isEmpty(data.getFile12Name())) {
                        if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("isAuthed","0");
                            String json = JSON.toJSONString(params);
                            ARouterJumpUtil.navigateWithParams(appContext, "/jsjf/signProcessCompanyInfo", json);
                        } else {
                            ARouterJumpUtil.navigateToPath(appContext, "/jsjf/CompanyInfoAuthVC");
                        }
                    } else if (TextUtils.isEmpty(data.getFile13Name())) {
                        if (getActivity() != null) {
                            if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("isAuthed","1");
                                String json = JSON.toJSONString(params);
                                ARouterJumpUtil.navigateWithParams(getActivity(), "/jsjf/signProcessCompanyInfo", json);
                            } else {
                                getActivity().startActivity(new Intent(getActivity(), SignPowerOfAttorneyActivity.class));
                            }
                        }
                    } else {
                        // With both files present, state "0" opens management, "1" the signing
                        // step and "2" the register-success page; any other state does nothing.
                        switch (data.getPciState()) {
                            case "0":
                                if (getActivity() != null) {
                                    ARouterJumpUtil.navigateToPath(getActivity(), "/mine/companyManagereVC");//企业信息管理
                                }
                                break;
                            case "1":
                                if (getActivity() != null) {
                                    if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("isAuthed","1");
                                        String json = JSON.toJSONString(params);
                                        ARouterJumpUtil.navigateWithParams(getActivity(), "/jsjf/signProcessCompanyInfo", json);
                                    } else {
                                        getActivity().startActivity(new Intent(getActivity(), SignPowerOfAttorneyActivity.class));
                                    }
                                }
                                break;
                            // Opens the register-success route with a fixed content parameter
                            // serialized as JSON.
                            case "2":
                                Map<String, Object> params = new HashMap<>();
                                params.put("content","wwww");
                                String json = JSON.toJSONString(params);
                                ARouterJumpUtil.navigateWithParams(getActivity(), "/jsjf/RegisterSuccessVC",json);
                                break;
                        }

                    }
                } else {
                    // Reached for pendingAction 0 and any value other than 1 or 2. A missing
                    // File13Name shows prompt 20. Otherwise state "1" shows 21, "2" shows 22 and
                    // "0" opens the declaration page directly; other states do nothing.
                    if (TextUtils.isEmpty(data.getFile13Name())) {
                        showAuthDialog(20);
                    } else {
                        switch (data.getPciState()) {
                            case "1":
                                showAuthDialog(21);
                                break;
                            case "2":
                                showAuthDialog(22);
                                break;
                            case "0":
                                Intent intent = new Intent(appContext, WebActivity.class);
                                intent.putExtra("url", ApiUrls.declarationUrl + SecurePreferences.getInstance().getString("corOrgCode", "") + "&corpName=" + Uri.encode(SecurePreferences.getInstance().getString("corName", "")) + "&skipFromApp=yes");
                                startActivity(intent);
                                break;

                        }
                    }
                }
            } else {
                // A failed enterprise query shows the server message and performs no navigation,
                // whatever pendingAction holds.
                String msg = enterPriseBean.getMsg();
                ToastUtils.showShort(msg);
            }
        } else if (t instanceof UserPermissionsBean1) {
            // Reply to requestAuthList. On success it chains an enterprise query built from the
            // returned area code and user id plus the stored User-Token, and that EnterPriseBean
            // reply is then handled with whatever pendingAction currently holds. A non-zero code
            // is dropped without a message.
            UserPermissionsBean1 bean = (UserPermissionsBean1) t;
            int code = bean.getCode();
            if (code == 0) {
                AppLogger.logInfo("UserPermissionsBean1", "UserPermissionsBean1");
                UserPermissionsBean1.DataBean.UserInfoBean infoBean = bean.getData().getUserInfo();
                Map<String, String> formData = new HashMap<>();
                formData.put("areaCode", String.valueOf(infoBean.getAreaCode()));//地区
                formData.put("fciCorNo", infoBean.getUserId());//企业编号
                // The token travels inside the JSON body here, while the power and enterprise
                // entries build their query without it.
                formData.put("User-Token", SecurePreferences.getInstance().getString("User-Token", ""));
                if (presenter != null) {
                    ((BaseAdapterItem) presenter).postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(formData));
                }
            }
            return;
        }
    }

    /**
     * Every failed request, whichever one it was, shows the same generic network-error toast and
     * logs the throwable.
     */
    @Override
    public void onError(Throwable error) {
        ToastUtils.showShort("网络错误");
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", error);
    }

    /**
     * Each request's Disposable is added to the inherited disposables collection as soon as the
     * request subscribes.
     */
    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    /**
     * Refreshes auth data, the message count and the avatar on every resume, then the phone and
     * company texts only under the userType1 check below.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped when logged out or when no presenter exists; the reply is handled by the
        // UserPermissionsBean branch of onSuccess.
        if (UserSessionManager.isLoggedIn() && presenter!= null) {
            ((BaseAdapterItem) presenter).post("/biz-user/resource/auth-list", UserPermissionsBean.class);
        }
        BusUtils.post("requestMsg");
        // Same request as getLoadHeadPic, so a resume always picks up a changed avatar.
        Glide.with(this)
                .load(FilePaths.getStoredUserValue())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.toux)
                .fallback(R.mipmap.toux)
                .error(R.mipmap.toux)
                .into(avatar);
        // Phone and company name are refreshed only when the stored userType1 is "0". Any other
        // value, including the empty default, returns here after the avatar load.
        String userType1 = SecurePreferences.getInstance().getString("userType1", "");
        if (!userType1.equals("0")) {
            return;
        }
        String userPhone = SecurePreferences.getInstance().getString("userPhone", "");
        String corName = SecurePreferences.getInstance().getString("corName", "");

        if (userPhone.length() == 11) {
            phoneName.setText(PhoneMaskUtil.maskPhone(userPhone));
        } else {
            phoneName.setText(userPhone);
        }
        address.setText(corName);
    }

    /**
     * Layout whose ids the ButterKnife fields and the click handler refer to.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Single handler for all fifteen bound ids; the enterprise, iv_scan and iv_msg ids have no
     * field of their own and are bound only here.
     */
    @OnClick({R.id.avatar, R.id.loans, R.id.mynews, R.id.mydownload, R.id.top_setting, R.id.apply, R.id.ll_policy, R.id.ustomer_service, R.id.enterprise, R.id.power, R.id.iv_scan, R.id.verified, R.id.iv_msg, R.id.requirements, R.id.management})
    public void onViewClicked(View view) {
        // A tap that ClickUtil reports as too fast after the previous one is dropped before any
        // tracking or navigation.
        if (ClickUtil.isFastClick()) return;//防止快速连续点击
        switch (view.getId()) {
            case R.id.avatar:
                ARouterJumpUtil.navigateToPath(getActivity(), "/mine/BaseInfoVC");
                break;
            case R.id.top_setting:
                ARouterJumpUtil.navigateToPath(getActivity(), "/mine/MineSettingVC");
                break;
            // Each service entry first sends a resource_click event with its domain, name and page
            // title, then navigates.
            case R.id.apply:
                Map<String, Object> applyParams = new HashMap<>(3);
                applyParams.put("resource_domain", "我的服务");
                applyParams.put("resource_name", "申请走访");
                applyParams.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click",applyParams);

                // The third argument true makes SPUtils commit synchronously, so interviewType is
                // written before RoleRouter starts routing.
                SPUtils.getInstance().put("interviewType", "1", true);
                RoleRouter.routeByRole(appContext);
                break;
            // Opens the React Native creditService page on tab 2 with creditType 1 and the stored
            // company name; the verified entry opens the same page with creditType 4.
            case R.id.ll_policy:
                Map<String, Object> ll_policyParams = new HashMap<>(3);
                ll_policyParams.put("resource_domain", "我的服务");
                ll_policyParams.put("resource_name", "苏信码");
                ll_policyParams.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click",ll_policyParams);
                Map<String, Object> xsopenParams = new HashMap<>();
                xsopenParams.put("pageName", "creditService");
                xsopenParams.put("tabIndex", 2);
                xsopenParams.put("creditType", 1);
                xsopenParams.put("corName",SecurePreferences.getInstance().getString("corName",""));
                ARouterJumpUtil.navigateWithParams(appContext,
                        "/reactnative/RNBaseVC", JSONObject.toJSONString(xsopenParams));
                break;
            // Same target as ll_policy; only creditType 4 differs in the navigation parameters.
            case R.id.verified:
                Map<String, Object> youqi = new HashMap<>(2);
                youqi.put("resource_name", "优企贷");
                youqi.put("$title", "我的");
                youqi.put("resource_domain", "我的服务");
                AnalysysTracker.getInstance().trackEvent("resource_click", youqi);
                Map<String, Object> enterprise = new HashMap<>();
                enterprise.put("pageName", "creditService");
                enterprise.put("tabIndex", 2);
                enterprise.put("creditType", 4);
                enterprise.put("corName",SecurePreferences.getInstance().getString("corName",""));
                ARouterJumpUtil.navigateWithParams(appContext,
                        "/reactnative/RNBaseVC", JSONObject.toJSONString(enterprise));
                break;
            // Opens the common introduction screen, with the page chosen by the serialized page
            // number 6.
            case R.id.loans:
                Map<String, Object> params2 = new HashMap<>(2);
                params2.put("resource_name", "信用贷款");
                params2.put("resource_domain", "我的服务");
                params2.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click", params2);
                Map<String, Object> creditParams = new HashMap<>();
                // Selects the introduction page by number.
                creditParams.put("page", 6);
                String creditJson = JSON.toJSONString(creditParams);
                ARouterJumpUtil.navigateWithParams(appContext, "/jsjf/CommonIntroductionVC", creditJson);
                break;
            case R.id.requirements:
                Map<String, Object> requirements = new HashMap<>(3);
                requirements.put("resource_domain", "我的服务");
                requirements.put("resource_name", "发布需求");
                requirements.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click", requirements);
                ARouterJumpUtil.navigateToPath(getContext(), "/publish/PublisRequestVC");
                break;
            // Opens the requirement list at position 0 after tracking the tap.
            case R.id.management:
                Map<String, Object> manage = new HashMap<>(3);
                manage.put("resource_domain", "我的服务");
                manage.put("resource_name", "需求管理");
                manage.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click", manage);
                Map<String, Object> myNeedPosition = new HashMap<>();
                // Position 0 is the first position in the requirement list.
                myNeedPosition.put("myNeedPosition", 0);
                String needJson = JSON.toJSONString(myNeedPosition);
                ARouterJumpUtil.navigateWithParams(appContext, "/publish/FinancialRequireVC", needJson);
                break;
            // Opens the customer-service route; onServiceDialogClick uses the same route for type
            // 2.
            case R.id.ustomer_service:
                Map<String, Object> param = new HashMap<>(3);
                param.put("resource_name", "专属客服");
                param.put("resource_domain", "我的服务");
                param.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click", param);
                ARouterJumpUtil.navigateToPath(getActivity(), "/jsjf/connetcCS");
                break;
            // Queries the enterprise with the stored areaCode and userId, then sets pendingAction
            // to 1 so the reply takes the complete-info branch of onSuccess.
            case R.id.power:
                Map<String, Object> selfInfo = new HashMap<>(3);
                selfInfo.put("resource_name", "完善信息");
                selfInfo.put("resource_domain", "我的服务");
                selfInfo.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click", selfInfo);

                HashMap<String, String> formData = new HashMap<>();
                formData.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
                formData.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
                if (presenter!= null) {
                    ((BaseAdapterItem) presenter).postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(formData));
                }
                // Written after the request is posted and read only when the EnterPriseBean reply
                // is handled; it keeps this value until another entry changes it.
                pendingAction = 1;
                break;
            // Same enterprise query as power, but pendingAction 2 sends the reply through the
            // step-by-step authentication branch.
            case R.id.enterprise:
                Map<String, Object> enterparam = new HashMap<>(3);
                enterparam.put("resource_domain", "基本信息");
                enterparam.put("resource_name", "企业信息管理");
                enterparam.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click", enterparam);

                HashMap<String, String> formData1 = new HashMap<>();
                formData1.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
                formData1.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
                if (presenter!= null) {
                    ((BaseAdapterItem) presenter).postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(formData1));
                }
                // Stays 2 for later enterprise replies until the power entry sets 1.
                pendingAction = 2;
                break;
            // The list entry and the message icon share one handler and both open the message
            // screen.
            case R.id.mynews:
            case R.id.iv_msg:
                Map<String, Object> current = new HashMap<>(3);
                current.put("resource_domain", "基本信息");
                current.put("resource_name", "我的消息");
                current.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click", current);

                ARouterJumpUtil.navigateToPath(getActivity(), "/mine/MineMessageVC");
                break;

            // The local map named download hides the download ImageView field inside this case.
            case R.id.mydownload:
                Map<String, Object> download = new HashMap<>(3);
                download.put("resource_domain", "基本信息");
                download.put("resource_name", "我的下载");
                download.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click", download);

                ARouterJumpUtil.navigateToPath(getContext(), "/mine/MineDownloadVC");
                break;
            // Shows a confirmation dialog first; its confirm listener requests CAMERA permission.
            // A grant opens the scan screen for a result with request code 1, and a denial shows a
            // delayed toast.
            case R.id.iv_scan:
                SimpleAlertDialog simpleAlertDialog = new SimpleAlertDialog(appContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // Request code 1 identifies the scan result when it comes back to
                                // the activity.
                                ARouterJumpUtil.navigateForResult((Activity) appContext, "/jsjf/QRScanVC", 1);
                            }

                            @Override
                            public void onDenied() {
                                ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启存储和相机权限");
                            }
                        }).request();

                    }
                }, null);
                simpleAlertDialog.show();
                break;


        }
    }

    /**
     * Builds a centered prompt from layout_dialog_release_demand_succeed1 whose message depends on
     * type: 10 gives tips1, 20 tips2, 21 tips4, and 22 tips3 with the cancel button hidden. Other
     * types keep the layout's own text. onSuccess passes 20, 21 or 22.
     */
    private void showAuthDialog(int type) {
        // Stores first as false with a synchronous commit each time the dialog is built, before it
        // is shown.
        SecurePreferences.getInstance().newEditor().putBoolean("first", false).commit();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_release_demand_succeed1, null, false);
        TextView submit_tv = view.findViewById(R.id.submit_tv);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        switch (type) {
            case 10:
                confirm_tv.setText(R.string.tips1);
                break;
            case 20:
                confirm_tv.setText(R.string.tips2);
                break;
            case 22:
                cancel_tv.setVisibility(View.GONE);
                confirm_tv.setText(R.string.tips3);
                break;
            case 21:
                confirm_tv.setText(R.string.tips4);
                break;
        }
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(view);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        // Width is 286dp converted to pixels for the current density; the height wraps the
        // content.
        window.setLayout(DensityUtil.dp2px(appContext, 286.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        cancel_tv.setOnClickListener(v -> dismissDialog(dialog, v));
        // The submit listener captures type so onAuthDialogClick can route by the same code that
        // chose the text.
        submit_tv.setOnClickListener(v -> onAuthDialogClick(dialog, type, v));
        dialog.show();
    }

    /**
     * Cancel handler; it only closes the dialog, with no navigation.
     */
    private static void dismissDialog(final Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then routes by type: 20 goes to the signing step, 21 to company management
     * and 10 to company authentication. Type 22 and any other type only close the dialog.
     */
    private void onAuthDialogClick(Dialog dialog, int type, View v) {
        dialog.dismiss();
        switch (type) {
            case 20:
                if (getActivity() != null) {
                    if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("isAuthed","1");
                        String json = JSON.toJSONString(params);
                        ARouterJumpUtil.navigateWithParams(getActivity(), "/jsjf/signProcessCompanyInfo", json);
                    } else {
                        getActivity().startActivity(new Intent(getActivity(), SignPowerOfAttorneyActivity.class));
                    }
                }
                break;
            case 21:
                if (getActivity() != null) {
                    ARouterJumpUtil.navigateToPath(getActivity(), "/mine/companyManagereVC");//企业信息管理
                }
                break;
            case 10:
                if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("isAuthed","0");
                    String json = JSON.toJSONString(params);
                    ARouterJumpUtil.navigateWithParams(getActivity(), "/jsjf/signProcessCompanyInfo", json);
                } else {
                    ARouterJumpUtil.navigateToPath(getActivity(), "/jsjf/CompanyInfoAuthVC");
                }
                break;
        }
    }

    /**
     * Same layout and window setup as showAuthDialog with a different code set: 0, 1 and 4 show
     * tips1; 5 tips2; 2 tips3; 3 tips4; and 6 tips3 without a cancel button.
     */
    private void showServiceDialog(int type) {
        View view = LayoutInflater.from(appContext).inflate(R.layout.layout_dialog_release_demand_succeed1, null, false);
        TextView submit_tv = view.findViewById(R.id.submit_tv);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        switch (type) {
            case 0:
            case 1:
            case 4:
                confirm_tv.setText(R.string.tips1);
                break;
            case 5:
                confirm_tv.setText(R.string.tips2);
                break;
            case 2:
                confirm_tv.setText(R.string.tips3);
                break;
            case 3:
                confirm_tv.setText(R.string.tips4);
                break;
            // Type 6 leaves submit as the only button.
            case 6:
                cancel_tv.setVisibility(View.GONE);
                confirm_tv.setText(R.string.tips3);
                break;
        }
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(appContext, 286.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        cancel_tv.setOnClickListener(v -> closeDialog(dialog, v));
        submit_tv.setOnClickListener(v -> onServiceDialogClick(dialog, type, v));
        dialog.show();
    }

    /**
     * Cancel handler for showServiceDialog; it closes the dialog and nothing else.
     */
    private static void closeDialog(final Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dismisses, then routes by type: 2 tracks a button event and opens customer service, 0 and 4
     * open company authentication, 5 the signing step, and 6 only closes. Types 1, 3 and any other
     * value open company management.
     */
    private void onServiceDialogClick(Dialog dialog, int type, View v) {
        dialog.dismiss();
        if (type == 2) {
            AnalysysTracker.getInstance().trackButtonEvent("button_home_top_contact");
            ARouterJumpUtil.navigateToPath(getActivity(), "/jsjf/connetcCS");
        } else if (type == 0 || type == 4) {
            if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                Map<String, Object> params = new HashMap<>();
                params.put("isAuthed","0");
                String json = JSON.toJSONString(params);
                ARouterJumpUtil.navigateWithParams(appContext, "/jsjf/signProcessCompanyInfo", json);
            } else {
                ARouterJumpUtil.navigateToPath(appContext, "/jsjf/CompanyInfoAuthVC");
            }
        } else if (type == 5) {
            if ("new".equals(UserSession.getInstance().getDefaultStatus())) {
                Map<String, Object> params = new HashMap<>();
                params.put("isAuthed","1");
                String json = JSON.toJSONString(params);
                ARouterJumpUtil.navigateWithParams(appContext, "/jsjf/signProcessCompanyInfo", json);
            } else {
                startActivity(new Intent(appContext, SignPowerOfAttorneyActivity.class));
            }
        } else if (type == 6) {
            dialog.dismiss();
        } else {
            ARouterJumpUtil.navigateToPath(appContext, "/mine/companyManagereVC");
        }
    }

    /**
     * Posts the auth-list request, passing the stored User-Token to postWithHeaders with
     * UserPermissionsBean1 as the reply type. Nothing is sent when logged out or without a
     * presenter. The reply triggers the chained enterprise query in onSuccess.
     */
    private void requestAuthList() {
        if (UserSessionManager.isLoggedIn()) {
            String userToken = SecurePreferences.getInstance().getString("User-Token", "");
            Map<String, String> param = new HashMap<>();
            param.put("User-Token", userToken);
            if (presenter!= null) {
                ((BaseAdapterItem) presenter).postWithHeaders("/biz-user/resource/auth-list", UserPermissionsBean1.class, param);
            }
        }
    }

    private void initListeners() {

    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Shows the unread badge only for a positive count. A count of 1 to 99 is shown as the number,
     * and anything above 99 as "99+", so 150 displays "99+". Zero or a negative count hides both
     * red_image and the card.
     */
    public void requestMsgCallback(int count) {
        if (count > 0) {
            red_image.setVisibility(View.VISIBLE);
            cv_red.setVisibility(View.VISIBLE);
            // Caps the label so a large count still fits the badge card.
            if (count > 99) {
                newNumber.setText("99+");
            } else {
                newNumber.setText(String.valueOf(count));
            }
        } else {
            red_image.setVisibility(View.GONE);
            cv_red.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initData() {}

}
