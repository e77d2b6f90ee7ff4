/*
 * Drives a business-license registration screen. The user picks or photographs a license image,
 * which is uploaded for recognition, and the recognized credit code and company name fill two edit
 * fields. The user then picks a province/city/street address, an enterprise nature, an industry
 * and optionally a recommending organization, and submits. Every presenter reply arrives in the
 * single onSuccess callback and is routed by its bean type, so follow-up requests are chained
 * there: the city list leads to the street list, and a submission leads either to a token refresh
 * and permission fetch or straight to the signing page. Shared fields carry state between these
 * callbacks, including the picker arrays, the selected indices, ocrData and signParams, while
 * updateSubmitState alone decides whether the next button is enabled.
 */
package com.dratato.financeservice.view.register.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.NetworkManager;
import com.matt.mywheelview.MyWheelView;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.ImageActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.api.AppConstants;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.AreaBean;
import com.dratato.financeservice.bean.StreetBean;
import com.dratato.financeservice.bean.UploadEsignLogBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.binding.StructListBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.ApiUtils;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.CameraAndDialHelper;
import com.dratato.financeservice.util.ClearableEditHelper;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.ImageFileUtils;
import com.dratato.financeservice.util.Md5Util;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.custom.ShapeTextView;
import com.dratato.financeservice.view.register.adapter.FinOrgAdapter;
import com.dratato.financeservice.view.register.bean.CompanyTypeListBean;
import com.dratato.financeservice.view.register.bean.OcrBean;
import com.dratato.financeservice.view.register.bean.ReplaceTokenBean;
import com.dratato.financeservice.view.register.bean.SubmissionBean;
import com.dratato.financeservice.view.register.bean.TopStructBean;
import com.dratato.financeservice.view.register.view.TextConfigNumberPicker;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * 企业信息认证
 */
public class EnterpriseInformationCertificationActivity extends BaseActivity implements ClearableEditHelper.TextEditCallback, FinOrgAdapter.OrgClickListener {

    private static final String TAG = "EnterpriseInformationCe";

    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.businesslicense_image)
    ImageView businesslicenseImage;
    /**
     * JSON string filled from the Intent by the ARouter injector before initView parses it for
     * jumpType and REFER_PAGE; the null check there covers a missing or unparsable value.
     */
    public String params;
    /**
     * Read only when a session exists, otherwise left null; it is still put under User-Token in
     * both the upload and the submit maps.
     */
    public String userToken;
    //营业执照地址
    private String imagePath;
    @BindView(R.id.businesslicense)
    ImageView businesslicense;
    //企业名称输入框
    @BindView(R.id.et_corp_name)
    EditText etCorpName;
    //统一信用代码
    @BindView(R.id.et_uscc)
    EditText etUscc;
    @BindView(R.id.stv_next)
    ShapeTextView stvNext;

    @BindView(R.id.lv_all)
    LinearLayout lvAll;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.lv_top_tip)
    LinearLayout lvTopTip;
    @BindView(R.id.lv_item_info)
    LinearLayout lvItemInfo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_re_upload)
    TextView tvReUpload;
    @BindView(R.id.clear_corp_name_iv)
    ImageView clearCorpNameIv;
    @BindView(R.id.clear_uscc_iv)
    ImageView clearUsccIv;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.nature)
    TextView nature;
    @BindView(R.id.industry)
    TextView industry;

    @BindView(R.id.tv_struct)
    TextView tvStruct;

    private Dialog photoDialog;
    private TextView photoTv, albumTv, cancelTv;
    private Dialog promptDialog;
    //遮罩进度条
    ProgressDialog uploadProgress;
    /**
     * Shown only when the submit request is posted; onSuccess dismisses it for every reply type
     * and onError for every failure.
     */
    private ProgressDialog submitProgress;
    private Dialog identifyDialog;

    private Dialog successDialog;

    /**
     * The six address fields are written together only in onCitySubmit; streetCode is what submit
     * sends as areaCode, and the names feed the tracker's user address after login.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String streetName;
    private String streetCode;
    /**
     * Starts as a resource array and is replaced together with belongTypeCodes when the
     * belong-type reply succeeds, which keeps the two arrays index-aligned for natureIndex.
     */
    private String[] natureNames;
    private String[] industryNames;

    private SubmissionBean submissionBean;
    /**
     * Organization picked in the popup; stays null when none was picked, and submit then leaves
     * recommendOrgId out.
     */
    private TopStructBean.DataDTO.FinOrgListDTO selectedOrg;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return createPresenterImpl();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenterImpl() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nformation_authentication;
    }

    /**
     * Sets up the status bar, reads the launch options, loads the token, fires the organization
     * and belong-type requests, loads the address, industry and nature resource arrays, and builds
     * the two progress dialogs that later callbacks show and dismiss.
     */
    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);
        tvTitle.setText("营业执照上传");
        JSONObject jsonObject = JSONObject.parseObject(params);
        if (jsonObject != null && jsonObject.containsKey("jumpType")) {
            jumpType = jsonObject.getIntValue("jumpType");
        }
        if (jsonObject != null && jsonObject.containsKey("REFER_PAGE")) {
            referPage = jsonObject.getString("REFER_PAGE");
        }
        // jumpType 1 shows the extra back control and the toast; every other value, including the
        // default 0, hides that control.
        if (jumpType == 1) {
            findViewById(R.id.tv_back).setVisibility(View.VISIBLE);

            ToastUtils.showShort("快速注册成功，使用手机号码即可登录平台");

        } else {
            findViewById(R.id.tv_back).setVisibility(View.GONE);

        }
        if (UserSessionManager.isLoggedIn()) {
            userToken = SecurePreferences.getInstance().getString("User-Token", "");//用户Token
        }
        // An empty keyword is the only one ever sent; the reply fills orgList, and later searching
        // is done locally by filterOrgs.
        requestTopStructs("");
        requestBelongTypes();

        tvStruct.setOnClickListener(this::onStructClick);
        // addressNames and addressCodes are parallel resource arrays for the first picker column;
        // showCityPicker reads addressCodes[0], so the array must not be empty.
        addressNames = getResources().getStringArray(R.array.address);
        addressCodes = getResources().getStringArray(R.array.addressCode);
        industryNames = getResources().getStringArray(R.array.industryArrayList);
        natureNames = getResources().getStringArray(R.array.natureCode);

        submitProgress = new ProgressDialog(this);
        submitProgress.setMessage("正在提交...");
        submitProgress.setCancelable(false);
        //上传进度
        uploadProgress = new ProgressDialog(this);
        uploadProgress.setTitle("");
        uploadProgress.setMessage("正在上传中...");
        uploadProgress.setCancelable(false);

        // Alpha 125 out of 255 leaves the re-upload label background roughly half transparent.
        tvReUpload.getBackground().setAlpha(125);
        // Both fields register this activity as their callback, so edits can re-check the submit
        // button.
        ClearableEditHelper.bind(etUscc, clearUsccIv, this);
        ClearableEditHelper.bind(etCorpName, clearCorpNameIv, this);
        Map<String, Object> map = new HashMap<>();
        map.put("模块", "注册");
        map.put("页面", "信息认证");
    }

    private void onStructClick(View view) {
        showOrgPopup();
    }

    /**
     * Value 1 makes every back path open MainActivity before closing and is forwarded as the
     * jumpfrom extra to the signing page.
     */
    public int jumpType = 0;

    /**
     * Single dispatcher for all presenter replies; each request is told apart only by the bean
     * class it was posted with, and a code of 0 means success in every branch. submitProgress is
     * dismissed first for any reply, including list replies that never showed it.
     */
    @Override
    public void onSuccess(Object obj) {
        if (submitProgress != null) {
            submitProgress.dismiss();
        }
        // orgList is cleared and refilled in place, keeping the same list object that filterOrgs
        // returns for an empty keyword.
        if (obj instanceof TopStructBean) {
            TopStructBean topStructBean = (TopStructBean) obj;
            if (topStructBean.getCode() == 0) {
                orgList.clear();
                orgList.addAll(topStructBean.getData().getFinOrgList());
            }
        } else if (obj instanceof CompanyTypeListBean) {
            // Both arrays get the reply's length and the same order, so wheel position i maps to
            // belongTypeCodes[i] at submit; for example three entries give natureIndex a range of
            // 0 to 2.
            CompanyTypeListBean mCompanyTypeListBean = (CompanyTypeListBean) obj;
            if (mCompanyTypeListBean.getCode() == 0) {
                natureNames = new String[mCompanyTypeListBean.getData().size()];
                belongTypeCodes = new String[mCompanyTypeListBean.getData().size()];
                for (int i = 0; i < mCompanyTypeListBean.getData().size(); i++) {
                    natureNames[i] = mCompanyTypeListBean.getData().get(i).getDesc();
                    belongTypeCodes[i] = mCompanyTypeListBean.getData().get(i).getCode();
                }
            }
        } else if (obj instanceof AreaBean) {
            // City-level reply: rebuilds the middle column and at once asks for the streets of the
            // first city so the third column matches it. On a failed code the old arrays are kept
            // but the column is still reset.
            AreaBean bean = (AreaBean) obj;
            if (bean.getCode() == (0)) {
                if (bean.getData() != null) {
                    List<AreaBean.DataBean> list = bean.getData();
                    areaNames = new String[list.size()];
                    areaCodes = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        areaNames[i] = list.get(i).getAreaName();
                        areaCodes[i] = list.get(i).getAreaCode() + "";
                    }
                }
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
            // Reset to 0 because setupPicker also moves the column to 0; keeping the old index
            // could point past a shorter new array.
            cityIndex = 0;
            setupPicker(cityPicker, areaNames);
            // The length check skips the street request when the city list is empty, in which case
            // the street column keeps its previous contents.
            if (areaCodes != null && areaCodes.length > 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("areaCode", areaCodes[0]);
                presenter.postJson("/system/area/list", StreetBean.class, JSON.toJSONString(map));
            }
        } else if (obj instanceof StreetBean) {
            // Street-level reply fills the third column; streetIndex goes back to 0 to match the
            // picker.
            StreetBean bean = (StreetBean) obj;
            if (bean.getCode() == (0)) {
                if (bean.getData() != null) {
                    List<StreetBean.DataBean> list = bean.getData();
                    streetNames = new String[list.size()];
                    streetCodes = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        streetNames[i] = list.get(i).getAreaName();
                        streetCodes[i] = list.get(i).getAreaCode() + "";
                    }
                }
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
            streetIndex = 0;
            setupPicker(streetPicker, streetNames);
        } else if (obj instanceof SubmissionBean) {
            // Result of the corp auth submit. Code 0 either stores corName and userLevel and
            // refreshes the token for a logged-in user, continuing in the ReplaceTokenBean branch,
            // or opens the signing page at once and sends the e-sign log here. Codes 5034 and 5363
            // open different dialogs and any other code shows a toast; each failure records the
            // same two tracker events.
            submissionBean = (SubmissionBean) obj;
            if (submissionBean.getCode() == 0) {
                if (UserSessionManager.isLoggedIn()) {
                    SecurePreferences.getInstance().newEditor()
                            .putString("corName", submissionBean.getData().getCorName()).putString("userLevel", "20")
                            .commit();
                    presenter.post("/sso/core/refresh-token", ReplaceTokenBean.class);
                } else {
                    Intent intent = new Intent(this, SignPowerOfAttorneyActivity.class);
                    intent.putExtra("jumpfrom", jumpType);
                    startActivity(intent);
                    finish();
                    // signParams was filled in the same click handler that posted the submit, so
                    // it carries the electronicSignatureId sent with it. The sign header is
                    // computed over the plain map, while the body carries that map AES-encrypted
                    // under the key param.
                    String sign = ApiUtils.signParams(signParams);
                    Map<String, String> signMap = new HashMap<>();
                    signMap.put("sign", sign);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("param", ApiUtils.encryptAes(JSON.toJSONString(signParams)));
                    // This log goes straight through NetworkManager, not the presenter, so its
                    // reply never reaches this activity's onSuccess and its outcome is only
                    // logged.
                    NetworkManager.getInstance().postJsonWithParams("/lota/esign/esignWriteLog", UploadEsignLogBean.class, JSON.toJSONString(params), signMap, new NetworkManager.RequestCallback() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onSuccess(Object obj) {
                            UploadEsignLogBean bean = (UploadEsignLogBean) obj;
                            if (bean.getCode() == 0) {
                                AppLogger.logVerbose(TAG, "network success");
                            } else {
                                String msg = bean.getMsg();
                                AppLogger.logVerbose(TAG, "network failed: " + bean.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            AppLogger.logVerboseWithThrowable(TAG, "netError: ", e);
                        }
                    });
                }

                // The success event is recorded on both the logged-in and the anonymous path.
                Map<String, Object> map = new HashMap<>();
                map.put("mode", "快速注册");
                map.put("step", "企业信息认证");
                map.put("is_success", true);
                map.put("$title", getTitle());
                map.put("refer_page_title", referPage);

                AnalysysTracker.getInstance().trackEvent("register", map);
            } else if (submissionBean.getCode() == 5034) {
                Map<String, Object> map = new HashMap<>();
                map.put("mode", "快速注册");
                map.put("step", "企业信息认证");
                map.put("is_success", false);
                map.put("reason", submissionBean.getMsg());
                map.put("$title", getTitle());
                map.put("refer_page_title", referPage);

                AnalysysTracker.getInstance().trackEvent("register", map);
                Map<String, Object> inputMap = new HashMap<>();
                inputMap.put("desc", submissionBean.getMsg());
                inputMap.put("type", "注册");
                inputMap.put("$title", "企业基本信息");
                AnalysysTracker.getInstance().trackEvent("input_info", inputMap);
                showIdentifyDialog(2);
            } else if (submissionBean.getCode() == 5363) {
                Map<String, Object> map = new HashMap<>();
                map.put("mode", "快速注册");
                map.put("step", "企业信息认证");
                map.put("is_success", false);
                map.put("reason", submissionBean.getMsg());
                map.put("$title", getTitle());
                map.put("refer_page_title", referPage);

                AnalysysTracker.getInstance().trackEvent("register", map);
                Map<String, Object> inputMap = new HashMap<>();
                inputMap.put("desc", submissionBean.getMsg());
                inputMap.put("type", "注册");
                inputMap.put("$title", "企业基本信息");
                AnalysysTracker.getInstance().trackEvent("input_info", inputMap);

                showErrorDialog(submissionBean.getMsg());
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("mode", "快速注册");
                map.put("step", "企业信息认证");
                map.put("is_success", false);
                map.put("reason", submissionBean.getMsg());
                map.put("$title", getTitle());
                map.put("refer_page_title", referPage);

                AnalysysTracker.getInstance().trackEvent("register", map);
                Map<String, Object> inputMap = new HashMap<>();
                inputMap.put("desc", submissionBean.getMsg());
                inputMap.put("type", "注册");
                inputMap.put("$title", "企业基本信息");
                AnalysysTracker.getInstance().trackEvent("input_info", inputMap);
                ToastUtils.showShort(submissionBean.getMsg());
            }
        } else if (obj instanceof OcrBean) {
            // Recognition reply: only this branch and onError close the upload progress. Code 0
            // stores ocrData and opens the success dialog, 5033 opens the identify dialog in mode
            // 1, and any other code clears imagePath so the preview tap reopens the chooser.
            if (uploadProgress != null) {
                uploadProgress.dismiss();
            }
            OcrBean business = (OcrBean) obj;
            if (business.getCode() == 0) {
                ocrData = business.getData();
                showOcrSuccess();
            } else if (business.getCode() == 5033) {
                showIdentifyDialog(1);
            } else {
                imagePath = "";
                ToastUtils.showShort(business.getMsg());
            }
        } else if (obj instanceof UserPermissionsBean) {
            // Last step of the logged-in path after the token refresh: stores user and area ids,
            // completes the login session, posts refreshWeb on the bus for other screens, then
            // opens the signing page and closes this one. The address names come from the last
            // onCitySubmit.
            UserPermissionsBean bean = (UserPermissionsBean) obj;
            if (bean.getCode() != 0) {
                ToastUtils.showShort(bean.getMsg());
                return;
            }

            userInfo = bean.getData().getUserInfo();

            SecurePreferences.getInstance().newEditor().putString("userId", userInfo.getUserId())
                    .putString("orgCode", userInfo.getCorOrgCode())
                    .putString("corOrgCode", userInfo.getCorOrgCode())
                    .putString("areaCode", String.valueOf(userInfo.getAreaCode()))
                    .commit();

            UserSessionManager.onLoginSuccess(bean, "");
            BusUtils.post("refreshWeb");

            Intent intent = new Intent(this, SignPowerOfAttorneyActivity.class);
            intent.putExtra("jumpfrom", jumpType);
            startActivity(intent);
            AnalysysTracker.getInstance().setUserProfile();
            AnalysysTracker.getInstance().setUserAddress("江苏省", provinceName, cityName, streetName);
            finish();

        } else if (obj instanceof ReplaceTokenBean) {
            // Code 0 saves the refreshed token, then requests the permission list and sends the
            // e-sign log; code 1 wipes stored settings and sends the user to login; any other code
            // shows a toast.
            ReplaceTokenBean replaceTokenBean = (ReplaceTokenBean) obj;
            if (replaceTokenBean.getCode() == 0) {

                SecurePreferences.getInstance().newEditor().putString("User-Token", replaceTokenBean.getData().getToken()).commit();
                //刷新用户信息
                presenter.post("/biz-user/resource/auth-list", UserPermissionsBean.class);
                String sign = ApiUtils.signParams(signParams);
                Map<String, String> signMap = new HashMap<>();
                signMap.put("sign", sign);
                HashMap<String, String> params = new HashMap<>();
                params.put("param", ApiUtils.encryptAes(JSON.toJSONString(signParams)));
                NetworkManager.getInstance().postJsonWithParams("/lota/esign/esignWriteLog", UploadEsignLogBean.class, JSON.toJSONString(params), signMap, new NetworkManager.RequestCallback() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object obj) {
                        UploadEsignLogBean bean = (UploadEsignLogBean) obj;
                        if (bean.getCode() == 0) {
                            AppLogger.logVerbose(TAG, "network success");
                        } else {
                            String msg = bean.getMsg();
                            AppLogger.logVerbose(TAG, "network failed: " + bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        AppLogger.logVerboseWithThrowable(TAG, "netError: ", e);
                    }
                });

            } else if (replaceTokenBean.getCode() == 1) {
                // clear(true) writes with commit, so the wipe completes before the login screen
                // starts.
                SPUtils.getInstance().clear(true);
                AppConstants.isEnabled = false;
                BusUtils.post("cutPageById", R.id.ll_menu_home);
                CommonLoginActivity.start(EnterpriseInformationCertificationActivity.this);
                finish();
            } else {
                ToastUtils.showShort(replaceTokenBean.getMsg());
            }
        }
    }

    /**
     * Any failed request lands here; since the failing request is not identified, both progress
     * dialogs are dismissed.
     */
    @Override
    public void onError(Throwable throwable) {
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", throwable);
        if (uploadProgress != null) {
            uploadProgress.dismiss();
        }

        if (submitProgress != null) {
            submitProgress.dismiss();
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Keeps each presenter subscription in the inherited disposables collection.
        disposables.add(disposable);
    }


    /**
     * Filters the organization list by the given text; it uses orgAdapter and binding, which exist
     * only after showOrgPopup has run once.
     */
    @Override
    public void onTextEdited(String text) {
        orgAdapter.replaceData(filterOrgs(text, orgList));
    }

    @Override
    public void onOrgClick(TopStructBean.DataDTO.FinOrgListDTO item) {
        selectedOrg = item;
        if (null != orgPopup) {
            if (orgPopup.isShowing()) {
                orgPopup.dismiss();
                tvStruct.setText(selectedOrg.getOrgName());
            }
        }
    }

    @OnClick({R.id.stv_next, R.id.businesslicense_image, R.id.city, R.id.industry, R.id.nature, R.id.iv_back, R.id.tv_re_upload, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Builds the corp auth request from the recognized license path, the edited code and
            // name, the chosen street code and the two wheel indices. It reads ocrData, streetCode
            // and both indices without checks, so those must have been set by earlier steps.
            case R.id.stv_next:

                Map<String, String> params = new HashMap<>();

                //注册来源
                params.put("pciRegistSource", "4");
                params.put("User-Token", userToken);

                //推荐机构
                if (selectedOrg != null && !TextUtils.isEmpty(selectedOrg.getOrgId())) {
                    params.put("recommendOrgId", selectedOrg.getOrgId());
                }
                //图片路径
                params.put("businessLicensePath", ocrData.getBusinessLicensePath());
                //图片保存名
                params.put("businessLicenseRealName", ocrData.getBusinessLicensePath());
                //统一信用代码code
                params.put("orgCode", etUscc.getText().toString());
                //企业名称name
                params.put("corName", etCorpName.getText().toString());

                //企业地址code
                params.put("areaCode", streetCode);

                //企业性质code
                params.put("belongType", belongTypeCodes[natureIndex]);

                //企业行业分类code
                params.put("financeNo", financeNos[industryIndex]);
                // The signature id is the MD5 of the credit code followed by the current time in
                // milliseconds, e.g. code X at time 1000 hashes "X1000"; the same value goes into
                // the body and signParams so the later log matches this submission.
                long timeMillis = System.currentTimeMillis();
                String md5 = Md5Util.md5(etUscc.getText().toString() + timeMillis);
                params.put("electronicSignatureId", md5);

                submitProgress.show();
                presenter.postJson("/biz-user/corp/auth", SubmissionBean.class, JSON.toJSONString(params));

                // signParams is a field kept across taps, so each submit overwrites the same keys
                // before a reply handler reads them.
                signParams.put("certNo", etUscc.getText().toString());
                signParams.put("name", etCorpName.getText().toString());
                signParams.put("dataType", "1");
                signParams.put("electronicSignatureId", md5);
                signParams.put("signFrom", "1");
                signParams.put("corpWriteModelMsg", ApiUtils.getAppInfoJson());
                break;

            case R.id.tv_re_upload:
                showPhotoChooser();
                break;
            case R.id.businesslicense_image:
                // With an image already chosen the preview opens full-screen; when imagePath is
                // null or empty (nothing chosen yet, or recognition failed) the chooser opens
                // instead.
                if (!TextUtils.isEmpty(imagePath)) {
                    Intent intent = new Intent(this, ImageActivity.class);
                    intent.putExtra("filePath", imagePath);
                    intent.putExtra("titleName", "营业执照");
                    startActivity(intent);
                } else {
                    showPhotoChooser();
                }
                break;
            case R.id.iv_back:
                // jumpType 1 opens MainActivity before closing; any other value just closes.
                if (jumpType == 1) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                finish();
                break;
            case R.id.tv_back:
                // Besides opening MainActivity, jumpType 1 here also posts register_jump_type with
                // value 3 on the bus.
                if (jumpType == 1) {
                    BusUtils.post("register_jump_type", 3);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                finish();
                break;

            case R.id.city:
                showCityPicker();
                break;


            case R.id.industry:
                // pickerType records which wheel is open, 3 for industry and 4 for nature; the
                // same number goes to showWheelDialog and back to onWheelSubmit.
                pickerType = 3;
                showWheelDialog(pickerType);
                break;


            case R.id.nature:
                pickerType = 4;
                showWheelDialog(pickerType);
                break;

        }
    }

    /**
     * Builds a new bottom sheet on each call and rebinds the three text fields to its views, so
     * photoDialog always refers to the newest sheet, which the three handlers dismiss.
     */
    private void showPhotoChooser() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_show_choose_picture, llParent, false);
        photoDialog = new Dialog(this, R.style.DialogTheme);
        photoDialog.setContentView(dialogView);
        Window window = photoDialog.getWindow();
        assert null != window;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoDialog.setCanceledOnTouchOutside(false);
        photoDialog.show();

        photoTv = dialogView.findViewById(R.id.photo_tv);
        albumTv = dialogView.findViewById(R.id.album_tv);
        cancelTv = dialogView.findViewById(R.id.cancel_tv);
        photoTv.setOnClickListener(this::onTakePhoto);
        albumTv.setOnClickListener(this::onPickAlbum);
        cancelTv.setOnClickListener(this::onCancelPhoto);
    }

    private void onTakePhoto(View v) {
        photoDialog.dismiss();
        CameraAndDialHelper.openCamera(this);
    }

    private void onPickAlbum(View v) {
        photoDialog.dismiss();
        // Storage permission is requested before the picker opens; request code 100 is what
        // onActivityResult matches for the album branch.
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 100);

            }

            @Override
            public void onDenied() {
                ToastHelper.getInstance().showToastDelayed("没有存储权限无法上传营业执照");
            }
        }).request();

    }

    private void onCancelPhoto(View v) {
        photoDialog.dismiss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从相册中选择
        if (requestCode == 100 && data != null) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri == null) {
                return;
            }
            // An unresolvable Uri gives an empty path and the method returns before any upload.
            imagePath = ImageFileUtils.getFilePathFromUri(EnterpriseInformationCertificationActivity.this, selectedImageUri);

            if (StringUtils.isTrimEmpty(imagePath)) {
                return;
            }

            File file = new File(imagePath);
            RequestOptions options = RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dp2px(EnterpriseInformationCertificationActivity.this, 8)));
            com.bumptech.glide.Glide.with(EnterpriseInformationCertificationActivity.this)
                    .load(imagePath)
                    .skipMemoryCache(true)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(businesslicenseImage);

            businesslicenseImage.setScaleType(ImageView.ScaleType.FIT_XY);

            try {
                Map<String, RequestBody> photos = new HashMap<>();
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/jpg"), file);
                // The key closes the part name and adds a filename attribute, so a header built as
                // name="<key>" reads name="file"; filename="<name>"; URL-encoding keeps non-ASCII
                // file names valid inside that header.
                photos.put("file\"; filename=\"" + URLEncoder.encode(file.getName(), "utf-8"), requestBody1);
                HashMap<String, String> params = new HashMap<>();
                params.put("User-Token", userToken);
                uploadProgress.show();
                presenter.uploadParts("/biz-user/corp/identify-biz-license", OcrBean.class, photos,
                        params);

                businesslicenseImage.setVisibility(View.VISIBLE);
                etUscc.setText("正在识别中...");
                etCorpName.setText("正在识别中...");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            //拍照返回的
        } else if (requestCode == 1001 && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }

            // The "data" extra holds a Bitmap; the resized copy is written to busitx1.jpg in the
            // app's files directory, replacing the previous capture, and uploaded, while the
            // preview shows the unresized bitmap.
            Bitmap bm = (Bitmap) extras.get("data");
            Bitmap bitmap = ImageFileUtils.resizeBitmap(bm);

            RequestOptions options = RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dp2px(EnterpriseInformationCertificationActivity.this, 8)));
            com.bumptech.glide.Glide.with(EnterpriseInformationCertificationActivity.this)
                    .load(bm)
                    .skipMemoryCache(true)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(businesslicenseImage);

            businesslicenseImage.setScaleType(ImageView.ScaleType.FIT_XY);

            try {
                File file = saveBitmap(bitmap, "busitx1.jpg");

                imagePath = file.getPath();
                Map<String, RequestBody> photos = new HashMap<>();
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/jpg"), file);
                // This file name is the fixed name passed to saveBitmap, so unlike the album
                // branch it is not URL-encoded.
                photos.put("file\"; filename=\"" + file.getName(), requestBody1);
                HashMap<String, String> params = new HashMap<>();
                params.put("User-Token", userToken);
                uploadProgress.show();

                presenter.uploadParts("/biz-user/corp/identify-biz-license", OcrBean.class, photos,
                        params);

                businesslicenseImage.setVisibility(View.VISIBLE);
                etUscc.setText("正在识别中...");
                etCorpName.setText("正在识别中...");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Popup, adapter and binding are built on the first showOrgPopup call and reused afterwards;
     * orgList is filled by the TopStructBean reply.
     */
    private PopupWindow orgPopup;
    private FinOrgAdapter orgAdapter;
    private List<TopStructBean.DataDTO.FinOrgListDTO> orgList = new ArrayList<>();
    private StructListBinding binding;

    private void requestTopStructs(String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("orgName", keyword);
        String requestparam = JSON.toJSONString(params);
        presenter.postJson("/biz-user/fin-org/list-top", TopStructBean.class, requestparam);
    }

    /**
     * The reply replaces both the resource-based nature names and the default belongTypeCodes.
     */
    private void requestBelongTypes() {
        Map<String, Object> params = new HashMap<>();
        params.put("belongType", "1");
        String requestparam = JSON.toJSONString(params);
        presenter.postJson("/biz-user/dict/belong-type-list", CompanyTypeListBean.class, requestparam);
    }

    public String referPage = "";

    /**
     * The binding is inflated through the top activity's inflater, and the popup, adapter and
     * listeners are built only on the first call; later calls show the same popup again, keeping
     * the previous keyword and list state. The popup is focusable, fills the window and is placed
     * at its top.
     */
    private void showOrgPopup() {
        if (null == binding) {
            binding = StructListBinding.inflate(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getLayoutInflater());
        }
        ClearableEditHelper helper = new ClearableEditHelper();
        if (null == orgPopup) {
            orgPopup = new PopupWindow(binding.getRootLayout(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            orgAdapter = new FinOrgAdapter(orgList, this);
            LinearLayoutManager institutionsManager = new LinearLayoutManager(this);
            institutionsManager.setOrientation(RecyclerView.VERTICAL);
            binding.institutionsList.setLayoutManager(institutionsManager);
            binding.institutionsList.setAdapter(orgAdapter);
            if (orgList.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.listData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.listData.setVisibility(View.GONE);
            }
            // A keyword left in the box is applied before the first display.
            if (!TextUtils.isEmpty(binding.keywordInput.getText().toString().trim())) {
                orgAdapter.replaceData(filterOrgs(binding.keywordInput.getText().toString().trim(), this.orgList));
                if (filterOrgs(binding.keywordInput.getText().toString().trim(), this.orgList).size() > 0) {
                    binding.noData.setVisibility(View.GONE);
                    binding.listData.setVisibility(View.VISIBLE);

                } else {
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.listData.setVisibility(View.GONE);
                }
            }
            orgAdapter.setListener(this);
            orgAdapter.notifyDataSetChanged();
            binding.cancel.setOnClickListener(this::onOrgPopupClose);
            helper.bindClearButton(binding.keywordInput, binding.clearNameImage);
            helper.setListener(this);

            orgPopup.setOutsideTouchable(true);
            // On older platform versions a PopupWindow needs a background drawable for an outside
            // touch to dismiss it.
            orgPopup.setBackgroundDrawable(new BitmapDrawable());
            // Alpha 80 out of 255 gives the container background a light tint.
            binding.container.getBackground().setAlpha(80);
            orgPopup.setClippingEnabled(false);

        }
        orgPopup.showAtLocation(tvTitle, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
    }

    private void onOrgPopupClose(View view) {
        orgPopup.dismiss();
    }

    /**
     * Case-sensitive substring match on orgName, so each name must be non-null. An empty keyword
     * returns orgList itself, whatever list was passed. As a side effect it switches the popup's
     * empty and list views, so binding must exist. Example: keyword "A" over names A1, B2 and A3
     * returns A1 and A3 and shows the list.
     */
    private List<TopStructBean.DataDTO.FinOrgListDTO> filterOrgs(String keyword, List<TopStructBean.DataDTO.FinOrgListDTO> list) {
        List<TopStructBean.DataDTO.FinOrgListDTO> showList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrgName().contains(keyword)) {
                showList.add(list.get(i));
            }
        }
        if (TextUtils.isEmpty(keyword)) {
            showList = orgList;
        }
        if (showList.size() > 0) {
            binding.noData.setVisibility(View.GONE);
            binding.listData.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
            binding.listData.setVisibility(View.GONE);
        }
        return showList;
    }

    /**
     * Three-column address state: the province arrays come from resources, the city and street
     * arrays from area replies, and each index is a column's value used against its names and
     * codes arrays.
     */
    private TextConfigNumberPicker provincePicker;
    private TextConfigNumberPicker cityPicker;
    private TextConfigNumberPicker streetPicker;

    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int streetIndex = 0;
    private String[] addressNames;
    private String[] addressCodes;
    private String[] areaNames;
    private String[] areaCodes;
    private String[] streetNames;
    private String[] streetCodes;

    /**
     * Default codes used until the belong-type reply replaces them; their order must match
     * natureNames for belongTypeCodes[natureIndex] to be correct.
     */
    private String[] belongTypeCodes = {"01", "02", "03", "06", "07", "11"};

    /**
     * Creates a new dialog on each call and points the three picker fields at its views, so later
     * area replies update only the newest dialog. It asks for the cities of the first province and
     * resets the province column to 0; cityIndex and streetIndex are reset only when those replies
     * arrive.
     */
    private void showCityPicker() {
        Dialog alterDialog = new Dialog(this, R.style.DialogTheme);
        View alert_dialog = LayoutInflater.from(this).inflate(R.layout.city_dialog, llParent, false);
        Window window = alterDialog.getWindow();
        alterDialog.setContentView(alert_dialog);
        assert null != window;
        window.setGravity(Gravity.BOTTOM);
        alterDialog.setCanceledOnTouchOutside(false);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(EnterpriseInformationCertificationActivity.this, 270.0F));
        provincePicker = (TextConfigNumberPicker) alert_dialog.findViewById(R.id.picker1);
        cityPicker = (TextConfigNumberPicker) alert_dialog.findViewById(R.id.picker2);
        streetPicker = (TextConfigNumberPicker) alert_dialog.findViewById(R.id.picker3);

        provincePicker.layout(0, 50, 0, 50);
        cityPicker.layout(0, 0, 0, 0);

        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", addressCodes[0]);
        presenter.postJson("/system/area/list", AreaBean.class, JSON.toJSONString(map));

        provincePicker.setOnValueChangedListener(this::onProvinceChanged);
        cityPicker.setOnValueChangedListener(this::onCityChanged);
        streetPicker.setOnValueChangedListener(this::onStreetChanged);

        provinceIndex = 0;
        setupPicker(provincePicker, addressNames);


        alert_dialog.findViewById(R.id.cancel_tv).setOnClickListener(v -> onCityCancel(alterDialog, v));
        alert_dialog.findViewById(R.id.submit_tv).setOnClickListener(v -> onCitySubmit(alterDialog, v));

        alterDialog.show();
    }

    /**
     * newVal can index addressCodes directly because setupPicker gives every column the range 0 to
     * length-1; the resulting city reply then resets the city and street columns.
     */
    private void onProvinceChanged(NumberPicker picker, int oldVal, int newVal) {
        provinceIndex = newVal;
        String str = addressCodes[newVal];

        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", str);
        presenter.postJson("/system/area/list", AreaBean.class, JSON.toJSONString(map));
    }

    /**
     * Each city change asks for that city's streets, and the street reply resets streetIndex.
     */
    private void onCityChanged(NumberPicker picker, int oldVal, int newVal) {
        cityIndex = newVal;
        String str = areaCodes[newVal];

        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", str);
        presenter.postJson("/system/area/list", StreetBean.class, JSON.toJSONString(map));
    }

    private void onStreetChanged(NumberPicker picker, int oldVal, int newVal) {
        streetIndex = newVal;
    }

    private static void onCityCancel(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * The six address fields are copied only once a street list exists. An index outside its
     * array, such as a column still showing the single blank entry, throws; the catch logs it,
     * keeps the previous values and skips the button check.
     */
    private void onCitySubmit(Dialog dialog, View view) {
        dialog.cancel();
        try {
            if (streetNames != null) {
                city.setText(
                        addressNames[provinceIndex] + " " +
                                areaNames[cityIndex] + " " +
                                streetNames[streetIndex]);

                provinceName = addressNames[provinceIndex];
                provinceCode = addressCodes[provinceIndex];
                cityName = areaNames[cityIndex];
                cityCode = areaCodes[cityIndex];
                streetName = streetNames[streetIndex];
                streetCode = streetCodes[streetIndex];
            }
            updateSubmitState();
        } catch (Exception e) {
            AppLogger.logDebugWithThrowable("EnterpriseInformationCe", "onClick: ", e);
        }
    }

    /**
     * The value goes to 0 first to match the index fields the callers reset. Null or empty items
     * become one blank entry because a NumberPicker needs at least one value. Displayed values are
     * cleared before the max changes so the range never outgrows the label array, e.g. growing
     * from 3 to 10 entries would otherwise index past the old 3 labels.
     */
    private void setupPicker(NumberPicker picker, String[] items) {
        try {
            picker.setValue(0);
            if (null == items || 0 == items.length) {
                items = new String[]{" "};
            }
            picker.setWrapSelectorWheel(false);
            picker.setMinValue(0);
            picker.setDisplayedValues(null);
            picker.setMaxValue(items.length - 1);
            picker.setDisplayedValues(items);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the private mSelectionDivider drawable by reflection with a solid color, stops at
     * the first field with that name, and does nothing if no such field exists.
     */
    private void fixDividerColor(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.color_999999));
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private int pickerType;


    /**
     * Confirmed wheel positions; at submit each indexes its parallel code array, financeNos for
     * industry and belongTypeCodes for nature.
     */
    private int industryIndex = 0;
    private int natureIndex = 0;


    /**
     * Industry codes sent as financeNo by industryIndex; their order must line up with the
     * industryArrayList resource.
     */
    private String[] financeNos = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "Z"};


    /**
     * One layout serves both wheels: type 3 loads industryNames at industryIndex and type 4 loads
     * natureNames at natureIndex, so reopening a wheel shows the last confirmed choice.
     */
    private void showWheelDialog(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_wheelview_dialog, llParent, false);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView submitTv = view.findViewById(R.id.submit_tv);
        TextView mTitle = view.findViewById(R.id.title);
        mTitle.setVisibility(View.VISIBLE);
        MyWheelView myWheelView = view.findViewById(R.id.dialog_mwv);
        Dialog dialog = new Dialog(this, R.style.DialogTheme);

        myWheelView.setItemsVisibleCount(9);
        switch (type) {
            case 3:
                mTitle.setText("行业分类");
                myWheelView.setItems(Arrays.asList(industryNames));
                myWheelView.setCurrentItem(industryIndex);

                break;
            case 4:
                mTitle.setText("企业性质");
                myWheelView.setItems(Arrays.asList(natureNames));
                myWheelView.setCurrentItem(natureIndex);

                break;
        }
        myWheelView.setCyclic(false);
        myWheelView.setDividerColor(getResources().getColor(R.color.color_E5E5E5));
        myWheelView.setTextSize(21f);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        assert null != window;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 270.0F));
        dialog.show();

        cancelTv.setOnClickListener(v -> dismissDialog(dialog, v));
        submitTv.setOnClickListener(v -> onWheelSubmit(dialog, type, myWheelView, v));
    }

    private static void dismissDialog(Dialog dialog, View v2) {
        dialog.dismiss();
    }

    /**
     * Cancel leaves the index untouched; only submit copies the wheel position back and updates
     * the label and the button state.
     */
    private void onWheelSubmit(Dialog dialog, int type, MyWheelView myWheelView, View v) {
        dialog.dismiss();
        switch (type) {
            case 3:
                industryIndex = myWheelView.getCurrentItem();
                industry.setText(industryNames[industryIndex]);
                updateSubmitState();
                break;
            case 4:
                natureIndex = myWheelView.getCurrentItem();
                nature.setText(natureNames[natureIndex]);
                updateSubmitState();
                break;
        }
    }

    /**
     * Reuses one Dialog object but inflates fresh content on each call, so the confirm listener
     * captures the current type. While the info section is still hidden the preview returns to the
     * placeholder image. Modes 1 and 2 differ in tracked scene and message, and the message text
     * is tappable to dial support.
     */
    private void showIdentifyDialog(int type) {
        if (lvItemInfo.getVisibility() == View.GONE) {
            businesslicenseImage.setImageResource(R.mipmap.yingye_bg);
            businesslicenseImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pic_identify_dialog, llParent, false);
        if (identifyDialog == null) {
            identifyDialog = new Dialog(this, R.style.DialogTheme);
        }
        identifyDialog.setContentView(view);
        identifyDialog.setCanceledOnTouchOutside(false);
        Window window = identifyDialog.getWindow();
        assert null != window;
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(this, 280.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView mTitle = view.findViewById(R.id.title);
        view.findViewById(R.id.determine).setOnClickListener(v -> onIdentifyConfirm(type, v));
        if (type == 2) {
            Map<String, Object> map = new HashMap<>();
            map.put("scene", "企业信息已经注册过弹窗");
            AnalysysTracker.getInstance().trackEvent("window_explore", map);
            mTitle.setText(Html.fromHtml("该企业已经注册过，请重新上传营业执照。如有疑问请联系客服电话：<font color=\"#1677FF\">4000000000</font>"));
        } else if (type == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("scene", "营业执照识别失败弹框");
            AnalysysTracker.getInstance().trackEvent("window_explore", map);
            mTitle.setText(Html.fromHtml("图片识别失败，请重新上传营业执照。如有疑问请联系客服电话：<font color=\"#1677FF\">4000000000</font>"));
        }

        mTitle.setOnClickListener(this::onCallService);
        if (!identifyDialog.isShowing()) {
            identifyDialog.show();
        }
    }

    /**
     * Only mode 1 resets the form: both fields, the preview and imagePath, followed by a button
     * check; mode 2 only closes the dialog.
     */
    private void onIdentifyConfirm(int type, View v) {
        identifyDialog.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "营业执照识别失败弹框");
        map.put("btn_name", "确定");
        AnalysysTracker.getInstance().trackEvent("window_click", map);

        if (type == 1) {
            etUscc.setText("");
            etCorpName.setText("");
            if (lvItemInfo.getVisibility() == View.GONE) {
                businesslicenseImage.setImageResource(R.mipmap.yingye_bg);
                businesslicenseImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            imagePath = "";
            updateSubmitState();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing the call, so no call
     * permission is needed.
     */
    private void onCallService(View view) {

        Map<String, Object> map = new HashMap<>();
        map.put("scene", "营业执照上传失败，拨打客服电话联系客服");
        map.put("btn_name", "拨打电话");
        AnalysysTracker.getInstance().trackEvent("window_click", map);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:4000000000");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Shares identifyDialog with showIdentifyDialog; the isShowing check avoids a second show
     * while that dialog is already open.
     */
    private void showErrorDialog(String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.pic_identify_dialog, llParent, false);
        if (identifyDialog == null) {
            identifyDialog = new Dialog(this, R.style.DialogTheme);
        }
        identifyDialog.setContentView(view);
        identifyDialog.setCanceledOnTouchOutside(false);
        Window window = identifyDialog.getWindow();
        assert null != window;
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(this, 280.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView mTitle = view.findViewById(R.id.title);
        view.findViewById(R.id.determine).setOnClickListener(v -> onErrorConfirm(v));
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "企业信息异常弹窗");
        AnalysysTracker.getInstance().trackEvent("window_explore", map);

        mTitle.setText(msg);
        if (!identifyDialog.isShowing()) {
            identifyDialog.show();
        }
    }

    private void onErrorConfirm(View v) {
        identifyDialog.dismiss();
    }

    /**
     * Set only by a successful recognition and kept through later failures; submit reads the
     * license path from it.
     */
    private OcrBean.DataBean ocrData;

    /**
     * Switches the screen to the filled-in layout, with the info section shown, the upload prompts
     * hidden and re-upload shown, and builds a new success dialog with the recognized code and
     * name; the edit fields stay untouched until its confirm.
     */
    private void showOcrSuccess() {
        lvItemInfo.setVisibility(View.VISIBLE);
        lvAll.setBackgroundColor(Color.parseColor("#F5F6FA"));

        tvUpload.setVisibility(View.GONE);
        lvTopTip.setVisibility(View.GONE);
        findViewById(R.id.businesslicense).setVisibility(View.GONE);

        tvReUpload.getBackground().setAlpha(125);

        tvReUpload.setVisibility(View.VISIBLE);
        TextView lableTv = findViewById(R.id.tv_lable);
        lableTv.setText("证件照片");
        tvTitle.setText("企业基本信息");
        View successView = LayoutInflater.from(this).inflate(R.layout.pic_success_dialog, llParent, false);
        successDialog = new Dialog(this, R.style.DialogTheme);
        successDialog.setContentView(successView);
        successDialog.setCanceledOnTouchOutside(false);
        Window window = successDialog.getWindow();
        assert null != window;
        TextView orgNameTv = successView.findViewById(R.id.orgName);
        TextView orgCodeTv = successView.findViewById(R.id.orgCode);

        orgCodeTv.setText(TextUtils.isEmpty(ocrData.getOrgCode()) ? "" : ocrData.getOrgCode());
        orgNameTv.setText(!TextUtils.isEmpty(ocrData.getCorName()) ? ocrData.getCorName() : "");
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(EnterpriseInformationCertificationActivity.this, 280.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        successView.findViewById(R.id.determine).setOnClickListener(v -> onOcrConfirm(v));
        successDialog.show();
    }


    /**
     * Sets formReady, which gates updateSubmitState; the button is re-checked here only when both
     * recognized values are present, and the address picker opens at once as the next step.
     */
    private void onOcrConfirm(View v) {
        successDialog.dismiss();
        etUscc.setText(TextUtils.isEmpty(ocrData.getOrgCode()) ? "" : ocrData.getOrgCode());
        etCorpName.setText(!TextUtils.isEmpty(ocrData.getCorName()) ? ocrData.getCorName() : "");
        formReady = true;
        if (!TextUtils.isEmpty(ocrData.getOrgCode()) && !TextUtils.isEmpty(ocrData.getCorName())) {
            updateSubmitState();
        }

        showCityPicker();

    }

    /**
     * Set true by onOcrConfirm; updateSubmitState requires it, so the button stays disabled until
     * a recognition is confirmed.
     */
    private boolean formReady = false;
    private UserPermissionsBean.DataBean.UserInfoBean userInfo;
    /**
     * Payload for the e-sign log, filled at submit and read by the SubmissionBean and
     * ReplaceTokenBean branches.
     */
    private HashMap<String, String> signParams = new HashMap<>();

    /**
     * The button is enabled only when formReady is set, both fields are non-empty and none of the
     * three selector labels still reads the 请选择 placeholder; colour and clickability always change
     * together.
     */
    private void updateSubmitState() {
        if (formReady &&
                !TextUtils.isEmpty(etUscc.getText().toString()) &&
                !TextUtils.isEmpty(etCorpName.getText().toString()) &&
                !city.getText().toString().equals("请选择") &&
                !nature.getText().toString().equals("请选择") &&
                !industry.getText().toString().equals("请选择")) {
            stvNext.setSolidColor(Color.parseColor("#1677FF"));
            stvNext.setClickable(true);
        } else {
            stvNext.setSolidColor(Color.parseColor("#B8D6FE"));
            stvNext.setClickable(false);
        }
    }


    /**
     * Writes a JPEG at quality 80 into the app's files directory, using the second argument as the
     * file name and replacing any earlier file with that name.
     */
    private File saveBitmap(Bitmap bitmap, String dir) throws IOException {

        String mCameraPicPath = getFilesDir().getPath();//不需要权限，在packAge下面
        File mPicPath = new File(mCameraPicPath);
        if (!mPicPath.exists()) {
            mPicPath.mkdir();
        }
        File tempFile = new File(mPicPath, dir);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tempFile));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return tempFile;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.json.JSONObject map = new org.json.JSONObject();

        try {
            map.put("模块", "注册");
            map.put("页面", "信息认证");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }


    /**
     * The back key follows the same rule as iv_back and always consumes the event, so the default
     * back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jumpType == 1) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFocusChanged(EditText editText, boolean focused) {

    }

    /**
     * Any edit in a bound field re-checks the submit button.
     */
    @Override
    public void onTextEdited(EditText editText, Editable editable) {
        updateSubmitState();
    }

    /**
     * Builds a new centered 280dp dialog on each call; its confirm button only dismisses it.
     */
    private void showPromptDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pic_prompt_dialog, llParent, false);
        promptDialog = new Dialog(this, R.style.DialogTheme);
        promptDialog.setContentView(dialogView);
        promptDialog.setCanceledOnTouchOutside(false);
        Window window = promptDialog.getWindow();
        assert null != window;
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(this, 280.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogView.findViewById(R.id.determine).setOnClickListener(this::dismissPrompt);

        promptDialog.show();

    }


    private void dismissPrompt(View view) {
        promptDialog.dismiss();
    }
    
}
