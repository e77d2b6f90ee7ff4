/*
 * Drives enterprise certification. The user uploads a business licence photo for OCR, then fills
 * or corrects the company, area, nature, industry, finance-organisation and legal-representative
 * fields before submitting for real-name review. Presenter responses arrive in onSuccess, which
 * branches on the response bean's class and often sends the next request, so flows run as chains
 * such as submit, refresh token, load permissions, open signing page. Face verification branches
 * off a submission result and comes back through onActivityResult request 1006 or the
 * show_identification_dialog bus event. It reads submissionBean, so a submission must have
 * returned first. The three-level area picker fills its city and district arrays from asynchronous
 * area-list responses, and parallel index fields hold the picker state that submission later
 * reads.
 */
package com.dratato.financeservice.view.register.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.torvotix.network.base.BaseMvpPresenter;
import com.matt.mywheelview.MyWheelView;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.ImageActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.api.AppConstants;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.AccountFaceBean;
import com.dratato.financeservice.bean.AccountFaceResultBean;
import com.dratato.financeservice.bean.AreaBean;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.bean.OCRIdInfoBean;
import com.dratato.financeservice.bean.StreetBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.binding.StructListBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.CameraAndDialHelper;
import com.dratato.financeservice.util.ClearableEditHelper;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.DeviceInfo;
import com.dratato.financeservice.util.IdCardValidator;
import com.dratato.financeservice.util.ImageFileUtils;
import com.dratato.financeservice.util.Md5Util;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.custom.ShapeTextView;
import com.dratato.financeservice.view.register.adapter.FinOrgAdapter;
import com.dratato.financeservice.view.register.bean.CompanyTypeListBean;
import com.dratato.financeservice.view.register.bean.OcrBean;
import com.dratato.financeservice.view.register.bean.RealNameOperaAfterFaceRecognitionBean;
import com.dratato.financeservice.view.register.bean.ReplaceTokenBean;
import com.dratato.financeservice.view.register.bean.SubmissionBean;
import com.dratato.financeservice.view.register.bean.TopStructBean;
import com.dratato.financeservice.view.register.view.TextConfigNumberPicker;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述:新的企业信息认证页面
 * 参数：
 * paramsJson
 * {“jumpType”:0（0:跳转企业信息认证，1：从提示用手机号登录页面跳转的）}
 */
public class EnterpriseInformationCertificationNewActivity extends BaseActivity implements ClearableEditHelper.TextEditCallback, FinOrgAdapter.OrgClickListener {

    private static final String LOG_TAG = "EnterpriseInformationCeNew";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.lv_top_tip)
    LinearLayout lvTopTip;
    @BindView(R.id.tv_re_upload)
    TextView tvReUpload;
    @BindView(R.id.businesslicense_image)
    ImageView businesslicenseImage;
    @BindView(R.id.businesslicense)
    ImageView businesslicense;
    @BindView(R.id.et_corp_name)
    EditText etCorpName;
    @BindView(R.id.et_uscc)
    EditText etUscc;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.nature)
    TextView nature;
    @BindView(R.id.tv_struct)
    TextView tvStruct;//金融机构名称
    @BindView(R.id.industry)
    TextView industry;
    @BindView(R.id.et_faren_name)
    EditText farenNameEt;//法人姓名
    @BindView(R.id.et_faren_Phone)
    EditText farenPhoneEt;//手机号
    @BindView(R.id.et_faren_id)
    EditText farenIdEt;//法人身份证号
    @BindView(R.id.stv_next)
    ShapeTextView stvNext;//提交审核
    @BindView(R.id.lv_item_info)
    LinearLayout lvItemInfo;
    @BindView(R.id.lv_all)
    LinearLayout lvAll;
    @BindView(R.id.clear_corp_name_iv)
    ImageView clearCorpNameIv;
    @BindView(R.id.clear_uscc_iv)
    ImageView clearUsccIv;
    @BindView(R.id.clear_farenname_iv)
    ImageView clearFarennameIv;
    @BindView(R.id.clear_farenid_iv)
    ImageView clearFarenIdIv;
    @BindView(R.id.clear_faren_phone_iv)
    ImageView clearFarenPhoneIv;
    @BindView(R.id.scan_faren_info_iv)
    ImageView scanFarenInfoIv;

    /**
     * Shared by the ID-card chooser and the licence chooser. Each show replaces it with a new
     * Dialog, and the option handlers dismiss whichever one was built last.
     */
    private Dialog photoChooserDialog;
    private TextView photoTv;
    private TextView albumTv;
    private TextView cancelTv;
    /**
     * Non-empty means tapping the thumbnail opens the full-screen viewer instead of the upload
     * chooser. It is reset to empty on an OCR failure code and after the recognise-failure dialog
     * is confirmed.
     */
    private String businessLicensePath;//企业营业执照绝对路径
    private Dialog identifyDialog;
    private Dialog successDialog;
    private PopupWindow structPopupWindow;
    private StructListBinding structPopupBinding;
    private FinOrgAdapter structAdapter;
    /**
     * 3 selects the industry wheel and 4 the nature wheel in showWheelDialog.
     */
    private int pickerType;
    /**
     * Rebound each time the area dialog opens. AreaBean and StreetBean responses repopulate these
     * two pickers, so they always refer to the most recently built dialog.
     */
    private TextConfigNumberPicker districtPicker;  // 城市
    private TextConfigNumberPicker streetPicker;    // 区
    /**
     * Index-aligned province names and codes from resources. lockUscc shrinks both to one entry,
     * so afterwards the area picker offers only the locked province.
     */
    private String[] provinceNames;
    private String[] provinceCodes;
    /**
     * Filled from the asynchronous area-list responses and null until the first one arrives. Names
     * and codes stay index-aligned pairwise, like the province arrays.
     */
    private String[] cityNames;
    private String[] cityCodes;
    private String[] districtNames;
    private String[] districtCodes;
    private String provinceName;
    /**
     * onAreaPickerSubmit stores the chosen province code in cityCode, the city code in branchCode
     * and the district code in areaCode, and areaCode is the value submission sends.
     */
    private String cityCode;
    private String cityName;
    private String branchCode;
    private String districtName;//区
    private String areaCode;//区
    private String[] natureNames;

    /**
     * Server-side licence path, taken from the OCR reply or the enterprise query. Submission sends
     * it as both businessLicensePath and businessLicenseRealName.
     */
    private String businessLicenseRemotePath;

    private OcrBean.DataBean ocrData;//营业执照ocr识别成功数据
    /**
     * Last submission reply, stored before its code is checked. startFaceVerify, queryFaceResult
     * and the permissions handler dereference its electronic signature id, so it has to be set
     * before any of them runs.
     */
    private SubmissionBean submissionBean;
    /**
     * Face-start reply whose flowId queryFaceResult sends; while it is null an empty flowId is
     * sent.
     */
    private AccountFaceBean accountFaceBean;
    private String[] industryNames;
    private ProgressDialog submitProgressDialog;
    private UserPermissionsBean.DataBean.UserInfoBean userInfo;
    private ProgressDialog faceProgressDialog;//人脸loading
    /**
     * Forwarded to the signing page. It is set true when the token refresh follows the post-face
     * submission and false when it follows a plain submission.
     */
    private boolean isFromFaceJump;//是否从人脸跳转过来的
    /**
     * Capture target Uri set by takePhoto and read back in onActivityResult for request 1002.
     */
    private Uri photoUri = null;

    //企业性质
    private String[] natureCodes = new String[]{
            "01", "02", "03", "06", "07", "11"};

    /**
     * Industry codes indexed in step with industryNames. findIndustryIndex maps a code back to its
     * position (for example "C" to 2), and submission sends industryCodes[industryIndex].
     */
    private String[] industryCodes = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "Z"};

    /**
     * Current picker positions. The first three index the area arrays; industryIndex and
     * natureIndex choose the codes sent on submission, so an untouched wheel sends the first
     * entry.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int districtIndex = 0;
    private int industryIndex = 0;
    private int natureIndex = 0;

    @BindView(R.id.llParent)
    LinearLayout llParent;

    /**
     * Filled from the "params" intent extra. initView reads jumpType, REFER_PAGE and isAuthed from
     * it.
     */
    public String paramsJson;
    /**
     * Loaded from secure preferences only for a logged-in session; otherwise it stays null.
     */
    public String userToken;
    /**
     * "1" marks an enterprise that is already certified. The form then opens in basic-info mode
     * and is prefilled from the server, and OCR never overwrites the locked credit code.
     */
    public String isAuthed;
    public int jumpType = 0;//0:跳转企业信息认证，1：从提示用手机号登录页面跳转的
    /**
     * Chosen finance organisation id, set from the list popup or the enterprise query. Submission
     * includes it only when it is non-empty.
     */
    private String recommendOrgId;
    /**
     * Full organisation list. The top-org reply clears and refills this same instance, and the
     * popup adapter is built on it.
     */
    private List<TopStructBean.DataDTO.FinOrgListDTO> finOrgList = new ArrayList<>();
    public String referPageTitle = "";
    /**
     * Device and form snapshot built by collectDeviceInfo. Its JSON goes with the submission, is
     * passed to the signing page as esignLogStr and is sent with the face-result query.
     */
    private HashMap<String, Object> webLogMap = new HashMap<>();
    ProgressDialog uploadProgressDialog;
    /**
     * Gate for refreshSubmitButton: true once the licence OCR has been confirmed or the enterprise
     * is already certified.
     */
    private boolean isFormReady = false;


    @Override
    protected BaseMvpPresenter createPresenter() {
        return createPresenterImpl();
    }

    /**
     * Supplies the FinancePresenter whose post, postJson and uploadParts calls deliver their
     * parsed beans to onSuccess, or their failures to onError.
     */
    protected BaseAdapterItem< FinanceContract.FinanceView> createPresenterImpl() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nformation_authentication_new;
    }

    /**
     * Reads the launch parameters and fires the organisation and enterprise-nature queries, whose
     * replies fill finOrgList and the nature arrays. It then loads the local arrays, builds the
     * two progress dialogs and binds the clearable fields.
     */
    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);
        tvTitle.setText("营业执照上传");
        // fastjson returns null for a null or empty string, so every key lookup below checks for
        // null first.
        JSONObject jsonObject = JSONObject.parseObject(paramsJson);
        if (jsonObject != null && jsonObject.containsKey("jumpType")) {
            jumpType = jsonObject.getIntValue("jumpType");//0不为登录界面跳转的  1为登录界面跳转的
        }

        if (jsonObject != null && jsonObject.containsKey("REFER_PAGE")) {
            referPageTitle = jsonObject.getString("REFER_PAGE");
        }
        if (jsonObject != null && jsonObject.containsKey("isAuthed")) {
            isAuthed = jsonObject.getString("isAuthed");
        }
        // jumpType 1 shows the text back link and a quick-registration toast; any other value
        // hides the link.
        if (jumpType == 1) {
            findViewById(R.id.tv_back).setVisibility(View.VISIBLE);
            ToastUtils.showShort("快速注册成功，使用手机号码即可登录平台");
        } else {
            findViewById(R.id.tv_back).setVisibility(View.GONE);
        }

        if (UserSessionManager.isLoggedIn()) {
            userToken = SecurePreferences.getInstance().getString("User-Token", "");
        }

        // The empty key requests the whole top-level list; narrowing is done locally in
        // filterOrgs.
        queryTopStructs("");//查询金融机构
        queryCompanyTypes();//企业性质

        tvStruct.setOnClickListener(v -> {
            showStructPopup();
        });

        provinceNames = getResources().getStringArray(R.array.address);
        provinceCodes = getResources().getStringArray(R.array.addressCode);
        industryNames = getResources().getStringArray(R.array.industryArrayList);
        // Starts from resources and is replaced, together with natureCodes, when the server nature
        // list succeeds.
        natureNames = getResources().getStringArray(R.array.natureCode);

        submitProgressDialog = new ProgressDialog(this);
        submitProgressDialog.setMessage("正在提交...");
        submitProgressDialog.setCancelable(false);

        uploadProgressDialog = new ProgressDialog(this);
        uploadProgressDialog.setTitle("");
        uploadProgressDialog.setMessage("正在上传中...");
        uploadProgressDialog.setCancelable(false);

        // 125 of 255 makes the re-upload label's background about half transparent.
        tvReUpload.getBackground().setAlpha(125);
        // Binds each field to its clear icon with this activity as callback, so edits reach
        // onTextEdited and loss of focus reaches onFocusChanged.
        ClearableEditHelper.bind(etUscc, clearUsccIv, this);//统一社会信用代码
        ClearableEditHelper.bind(etCorpName, clearCorpNameIv, this);//企业名称
        ClearableEditHelper.bind(farenNameEt, clearFarennameIv, this);//法人姓名
        ClearableEditHelper.bind(farenIdEt, clearFarenIdIv, this);//法人身份证号
        ClearableEditHelper.bind(farenPhoneEt, clearFarenPhoneIv, this);//法人手机号
        // The scan icon starts the legal-representative ID-card flow (camera request 1002 or
        // gallery 111), which is separate from the licence chooser.
        scanFarenInfoIv.setOnClickListener(v -> {
            showPhotoChooser();
        });
    }

    /**
     * For a certified enterprise, switches straight to the basic-info layout and asks the server
     * for the stored record. The EnterPriseBean branch of onSuccess then prefills and locks the
     * form.
     */
    @Override
    protected void initData() {
        if ("1".equals(isAuthed)) {
            isFormReady = true;
            //隐藏上传营业执照的界面显示基本信息界面
            showBasicInfoLayout();
            HashMap map = new HashMap<>();
            map.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
            map.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
            map.put("User-Token", SecurePreferences.getInstance().getString("User-Token", ""));
            // The enterprise is identified by the stored userId sent as fciCorNo, with the stored
            // areaCode and token in the body.
            presenter.postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(map));

        }
    }

    /**
     * Disables and greys the credit-code field and reduces the province choice to the one matching
     * cityCode. An unknown code leaves a single entry named " ". Example: a code found at index 5
     * makes both arrays one element long, holding that code and its name.
     */
    private void lockUscc(String cityCode) {
        //锁定地址和信用代码
        etUscc.setEnabled(false);
        etUscc.setTextColor(Color.parseColor("#C5C5C5"));

        provinceNames = new String[]{findAreaNameByCode(cityCode)};
        provinceCodes = new String[]{cityCode};
    }

    /**
     * One handler for every successful request. It hides the submit progress for any reply, then
     * branches on the bean class, and several branches send the next request, so the order of
     * replies drives each flow.
     */
    @Override
    public void onSuccess(Object data) {
        if (submitProgressDialog != null) {
            submitProgressDialog.dismiss();
        }
        // ID-card OCR reply: only code 0 fills the legal name and ID number; any other code just
        // closes the upload progress.
        if (data instanceof OCRIdInfoBean) {//识别法人
            if (uploadProgressDialog != null) {
                uploadProgressDialog.dismiss();
            }
            OCRIdInfoBean ocrIdInfoBean = (OCRIdInfoBean) data;
            if (ocrIdInfoBean.getCode() == 0) {
                farenNameEt.setText(ocrIdInfoBean.getData().getName());
                farenIdEt.setText(ocrIdInfoBean.getData().getIdNumber());
            }

        } else if (data instanceof TopStructBean) {//获取金融机构
            TopStructBean topStructBean = (TopStructBean) data;
            // A non-zero code keeps the previous list.
            if (topStructBean.getCode() == 0) {
                finOrgList.clear();
                finOrgList.addAll(topStructBean.getData().getFinOrgList());
            }

        } else if (data instanceof CompanyTypeListBean) {//获取企业性质
            CompanyTypeListBean companyTypeListBean = (CompanyTypeListBean) data;
            if (companyTypeListBean.getCode() == 0) {
                // Response entry i fills both arrays at index i, so names and codes stay
                // index-aligned for natureIndex.
                natureNames = new String[companyTypeListBean.getData().size()];
                natureCodes = new String[companyTypeListBean.getData().size()];
                for (int index = 0; index < companyTypeListBean.getData().size(); index++) {
                    CompanyTypeListBean.DataDTO dataDTO = companyTypeListBean.getData().get(index);
                    natureNames[index] = dataDTO.getDesc();
                    natureCodes[index] = dataDTO.getCode();
                }
            }

        } else if (data instanceof AreaBean) {//市
            AreaBean areaBean = (AreaBean) data;
            if (areaBean.getCode() == 0) {
                if (areaBean.getData() != null) {
                    List<AreaBean.DataBean> mData = areaBean.getData();
                    cityNames = new String[mData.size()];
                    cityCodes = new String[mData.size()];
                    for (int i = 0; i < mData.size(); i++) {
                        cityNames[i] = mData.get(i).getAreaName();
                        cityCodes[i] = String.valueOf(mData.get(i).getAreaCode());
                    }
                }
            } else {
                ToastUtils.showShort(areaBean.getMsg());
            }
            // Runs even after a failed reply, so the city picker is rebuilt from whatever
            // cityNames held before, or from one blank item while it is still null.
            cityIndex = 0;
            setupPicker(districtPicker, cityNames);
            // Cascade: once the cities load, districts for the first city are requested, matching
            // the picker's reset to index 0.
            if (cityCodes != null && cityCodes.length > 0) {
                HashMap map = new HashMap<>();
                map.put("areaCode", cityCodes[0]);
                String requetParam = JSON.toJSONString(map);
                presenter.postJson("/system/area/list", StreetBean.class, requetParam);
            }
        } else if (data instanceof StreetBean) {//区
            StreetBean streetBean = (StreetBean) data;
            if (streetBean.getCode() == 0) {
                if (streetBean.getData() != null) {
                    List<StreetBean.DataBean> mData = streetBean.getData();
                    districtNames = new String[mData.size()];
                    districtCodes = new String[mData.size()];
                    for (int i = 0; i < mData.size(); i++) {
                        districtNames[i] = mData.get(i).getAreaName();
                        districtCodes[i] = String.valueOf(mData.get(i).getAreaCode());
                    }
                }
            } else {
                ToastUtils.showShort(streetBean.getMsg());
            }
            // The district selection resets to the first entry whenever a new list arrives.
            districtIndex = 0;
            setupPicker(streetPicker, districtNames);
        } else if (data instanceof SubmissionBean) {//提交审核
            // Stored before the code check, so even a failed submission replaces the signature id
            // that face verification later reads.
            submissionBean = (SubmissionBean) data;
            if (submissionBean.getCode() == 0) {
                // Logged-in users refresh their token first and reach the signing page only after
                // the permissions reply; users who are not logged in go straight to the signing
                // page here.
                if (UserSessionManager.isLoggedIn()) {
                    SecurePreferences.getInstance().newEditor().putString("corName", submissionBean.getData().getCorName()).putString("userLevel", "20").commit();
                    //请求新的Token
                    presenter.post("/sso/core/refresh-token", ReplaceTokenBean.class);
                    isFromFaceJump = false;
                } else {
                    HashMap map = new HashMap<>();
                    map.put("electronicSignatureId", submissionBean.getData().getElectronicSignatureId());
                    map.put("isFromFaceJump", isFromFaceJump);
                    map.put("jumpType", jumpType);
                    map.put("esignLogStr", JSON.toJSONString(webLogMap));
                    String requetParam = JSON.toJSONString(map);
                    ARouterJumpUtil.navigateWithParams(this, "/jsjf/signProcessAuthPageList", requetParam);

                    // After a successful submission, the credit code and the province stay locked
                    // to the submitted province code.
                    lockUscc(cityCode);
                }
                // Success analytics are recorded on both the logged-in and the not-logged-in path.
                Map<String, Object> registerProperties = new HashMap<>();
                registerProperties.put("mode", "快速注册");
                registerProperties.put("step", "企业信息认证");
                registerProperties.put("is_success", true);
                registerProperties.put("$title", getTitle());
                registerProperties.put("refer_page_title", referPageTitle);
                AnalysysTracker.getInstance().trackEvent("register", registerProperties);

            } else if (submissionBean.getCode() == 5034) {
                // These three listed codes and the final else record the same failure analytics.
                // The listed codes show the server message in a retry dialog, while any other code
                // only toasts it.
                Map<String, Object> registerProperties = new HashMap<>();
                registerProperties.put("mode", "快速注册");
                registerProperties.put("step", "企业信息认证");
                registerProperties.put("is_success", false);
                registerProperties.put("reason", submissionBean.getMsg());
                registerProperties.put("$title", getTitle());
                registerProperties.put("refer_page_title", referPageTitle);
                AnalysysTracker.getInstance().trackEvent("register", registerProperties);

                Map<String, Object> inputProperties = new HashMap<>();
                inputProperties.put("desc", submissionBean.getMsg());
                inputProperties.put("type", "注册");
                inputProperties.put("$title", "企业基本信息");
                AnalysysTracker.getInstance().trackEvent("input_info", inputProperties);
                showErrorDialog(submissionBean.getMsg());

            } else if (submissionBean.getCode() == 5356) {
                Map<String, Object> registerProperties = new HashMap<>();
                registerProperties.put("mode", "快速注册");
                registerProperties.put("step", "企业信息认证");
                registerProperties.put("is_success", false);
                registerProperties.put("reason", submissionBean.getMsg());
                registerProperties.put("$title", getTitle());
                registerProperties.put("refer_page_title", referPageTitle);
                AnalysysTracker.getInstance().trackEvent("register", registerProperties);

                Map<String, Object> inputProperties = new HashMap<>();
                inputProperties.put("desc", submissionBean.getMsg());
                inputProperties.put("type", "注册");
                inputProperties.put("$title", "企业基本信息");
                AnalysysTracker.getInstance().trackEvent("input_info", inputProperties);
                showErrorDialog(submissionBean.getMsg());

            } else if (submissionBean.getCode() == 50001) {
                Map<String, Object> registerProperties = new HashMap<>();
                registerProperties.put("mode", "快速注册");
                registerProperties.put("step", "企业信息认证");
                registerProperties.put("is_success", false);
                registerProperties.put("reason", submissionBean.getMsg());
                registerProperties.put("$title", getTitle());
                registerProperties.put("refer_page_title", referPageTitle);
                AnalysysTracker.getInstance().trackEvent("register", registerProperties);

                Map<String, Object> inputProperties = new HashMap<>();
                inputProperties.put("desc", submissionBean.getMsg());
                inputProperties.put("type", "注册");
                inputProperties.put("$title", "企业基本信息");
                AnalysysTracker.getInstance().trackEvent("input_info", inputProperties);
                showErrorDialog(submissionBean.getMsg());

            } else if (submissionBean.getCode() == 5372) {//人脸识别失败弹框
                // Here the dialog's cancel label is 人脸识别, so that button starts face verification
                // and the 重试 button only closes the dialog; see showFaceFailDialog.
                showFaceFailDialog(submissionBean.getMsg(), "人脸识别", "重试");
            } else {
                Map<String, Object> registerProperties = new HashMap<>();
                registerProperties.put("mode", "快速注册");
                registerProperties.put("step", "企业信息认证");
                registerProperties.put("is_success", false);
                registerProperties.put("reason", submissionBean.getMsg());
                registerProperties.put("$title", getTitle());
                registerProperties.put("refer_page_title", referPageTitle);
                AnalysysTracker.getInstance().trackEvent("register", registerProperties);

                Map<String, Object> inputProperties = new HashMap<>();
                inputProperties.put("desc", submissionBean.getMsg());
                inputProperties.put("type", "注册");
                inputProperties.put("$title", "企业基本信息");
                AnalysysTracker.getInstance().trackEvent("input_info", inputProperties);
                ToastUtils.showShort(submissionBean.getMsg());
            }

        } else if (data instanceof OcrBean) {//OCR识别
            // Licence OCR reply. Code 0 keeps the recognised data and remote path and asks for
            // confirmation. 5033 shows the recognise-failure dialog. Any other code empties the
            // local path, so tapping the thumbnail reopens the chooser.
            if (uploadProgressDialog != null) {
                uploadProgressDialog.dismiss();
            }
            OcrBean ocrBean = (OcrBean) data;
            if (ocrBean.getCode() == 0) {
                //营业执照上传返回数据
                this.ocrData = ocrBean.getData();
                businessLicenseRemotePath = ocrData.getBusinessLicensePath();
                //识别成功
                showSuccessDialog();
            } else if (ocrBean.getCode() == 5033) {
                showIdentifyDialog(1);
            } else {
                businessLicensePath = "";
                ToastUtils.showShort(ocrBean.getMsg());
            }

        } else if (data instanceof UserPermissionsBean) {//获取用户权限列表
            // Last step of the token-refresh chain. It stores user ids and area, records the
            // login, tells listeners to refresh, then opens the signing page with the stored
            // submission's signature id.
            if (faceProgressDialog != null && faceProgressDialog.isShowing()) {
                faceProgressDialog.dismiss();
            }
            UserPermissionsBean bean = (UserPermissionsBean) data;
            //保存用户资源权限
            if (bean.getCode() == 0) {
                userInfo = bean.getData().getUserInfo();
                SecurePreferences.getInstance().newEditor().
                        putString("userId", userInfo.getUserId()).
                        putString("orgCode", userInfo.getCorOrgCode()).
                        putString("corOrgCode", userInfo.getCorOrgCode()).
                        putString("areaCode", String.valueOf(userInfo.getAreaCode())).
                        commit();
                UserSessionManager.onLoginSuccess(bean, "");
                BusUtils.post("refreshWeb");
                HashMap map = new HashMap<>();
                map.put("electronicSignatureId", submissionBean.getData().getElectronicSignatureId());
                map.put("isFromFaceJump", isFromFaceJump);
                map.put("jumpType", jumpType);
                map.put("esignLogStr", JSON.toJSONString(webLogMap));
                String requetParam = JSON.toJSONString(map);
                ARouterJumpUtil.navigateWithParams(this, "/jsjf/signProcessAuthPageList", requetParam);

                lockUscc(cityCode);


            } else {
                ToastUtils.showShort(bean.getMsg());
                // Failure returns early, so neither analytics profile call runs.
                return;
            }
            AnalysysTracker.getInstance().setUserProfile();
            // Address analytics run only when all three area lists are loaded; the first argument
            // is a fixed province literal.
            if (provinceNames != null && provinceNames.length > 0 && cityNames != null && cityNames.length > 0 && districtNames != null && districtNames.length > 0) {
                AnalysysTracker.getInstance().setUserAddress("江苏省", provinceName, cityName, districtName);
            }
        } else if (data instanceof ReplaceTokenBean) {//刷新token
            ReplaceTokenBean replaceTokenBean = (ReplaceTokenBean) data;
            // Code 0 stores the new token and requests the permission list. Code 1 clears
            // preferences, turns off AppConstants.isEnabled, switches to the home tab and sends
            // the user to login. Other codes toast and hide the face progress.
            if (replaceTokenBean.getCode() == 0) {
                //刷新Token成功
                SecurePreferences.getInstance().newEditor().putString("User-Token", replaceTokenBean.getData().getToken()).commit();
                presenter.post("/biz-user/resource/auth-list", UserPermissionsBean.class);
            } else if (replaceTokenBean.getCode() == 1) {
                SPUtils.getInstance().clear(true);
                AppConstants.isEnabled = false;
                BusUtils.post("cutPageById", R.id.ll_menu_home);
                //进入登录界面
                CommonLoginActivity.start(this);
                if (faceProgressDialog != null && faceProgressDialog.isShowing()) {
                    faceProgressDialog.dismiss();
                }
                this.finish();
            } else {
                ToastUtils.showShort(replaceTokenBean.getMsg());
                if (faceProgressDialog != null && faceProgressDialog.isShowing()) {
                    faceProgressDialog.dismiss();
                }

            }


        } else if (data instanceof AccountFaceBean) {//人脸接口返回
            accountFaceBean = (AccountFaceBean) data;
            // The face page is opened for result with request 1006 only when an auth URL came
            // back; an empty URL does nothing further.
            if (accountFaceBean.getCode() == 0) {
                String authUrl = accountFaceBean.getData().getAuthUrl();
                //跳转到人脸界面
                if (!TextUtils.isEmpty(authUrl)) {
                    HashMap map = new HashMap<>();
                    map.put("url", authUrl);
                    map.put("jumpType", jumpType);
                    map.put("isBackToFinish", true);
                    String requetParam = JSON.toJSONString(map);
                    ARouterJumpUtil.navigateForResultWithParams(this, 1006, "/jsjf/signProcessFaceOperation", requetParam);
                }
            } else {
                ToastUtils.showShort(accountFaceBean.getMsg());
            }
        } else if (data instanceof AccountFaceResultBean) {
            AccountFaceResultBean accountFaceResultBean = (AccountFaceResultBean) data;
            // A passing face result starts the post-face submission; the face progress stays
            // visible until that chain reaches the permissions reply or fails.
            if (accountFaceResultBean.getCode() == 0) {
                //触发人脸后的实名操作
                submitAfterFace();
            } else {
                ToastUtils.showShort(accountFaceResultBean.getMsg());
                if (faceProgressDialog != null && faceProgressDialog.isShowing()) {
                    faceProgressDialog.dismiss();
                }
            }
        } else if (data instanceof RealNameOperaAfterFaceRecognitionBean) {//人脸识别后返回
            RealNameOperaAfterFaceRecognitionBean faceRecognitionBean = (RealNameOperaAfterFaceRecognitionBean) data;
            // Only logged-in sessions go on to the token refresh, and they mark the later
            // signing-page jump as coming from face verification.
            if (faceRecognitionBean.getCode() == 0) {
                //人脸识别后,刷新接口token
                if (UserSessionManager.isLoggedIn()) {
                    SecurePreferences.getInstance().newEditor().putString("corName", faceRecognitionBean.getData().getCorName()).putString("userLevel", "20").commit();
                    //请求新的Token
                    presenter.post("/sso/core/refresh-token", ReplaceTokenBean.class);
                    isFromFaceJump = true;
                }
            } else {
                ToastUtils.showShort(faceRecognitionBean.getMsg());
                if (faceProgressDialog != null && faceProgressDialog.isShowing()) {
                    faceProgressDialog.dismiss();
                }
            }
        } else if (data instanceof EnterPriseBean) {
            EnterPriseBean bean = (EnterPriseBean) data;
            // Prefill for a certified enterprise. Codes are copied as strings, the text fields are
            // filled, and the area label comes from an areaName shaped like A-B-C.
            if (bean.getCode() == 0 && bean.getData() != null) {
                //企业信息基本回显
                EnterPriseBean.DataBean dataBean = bean.getData();
                recommendOrgId = dataBean.getRecommendOrgId();
                businessLicenseRemotePath = dataBean.getFile12Name();
                cityCode = "" + dataBean.getCtityCode();
                branchCode = "" + dataBean.getBranchCode();
                areaCode = "" + dataBean.getAreaCode();
                etUscc.setText(TextUtils.isEmpty(dataBean.getPciOrgCode()) ? "" : dataBean.getPciOrgCode());
                etCorpName.setText(TextUtils.isEmpty(dataBean.getPciNameCn()) ? "" : dataBean.getPciNameCn());

                if (!TextUtils.isEmpty("" + dataBean.getCtityCode()) && !TextUtils.isEmpty(dataBean.getAreaName())) {
                    city.setText(dataBean.getAreaName().replace("-", " "));
                    // Example: "P-C-D" is shown as "P C D" and sets provinceName P, cityName C and
                    // districtName D. Any other part count leaves those three names unchanged.
                    String areaName[] = dataBean.getAreaName().split("-");
                    if (areaName != null && areaName.length == 3) {
                        provinceName = areaName[0];
                        cityName = areaName[1];
                        districtName = areaName[2];
                    }
                } else {
                    city.setText("请选择");
                }

                //锁定地址信用代码
                lockUscc(dataBean.getCtityCode() + "");
                // findNatureIndex also moves natureIndex to the match, so the stored nature is
                // resent on submission. An unknown code displays natureNames[0] and leaves the
                // index where it was.
                nature.setText(TextUtils.isEmpty(dataBean.getPciBelongType()) ? "请选择" : natureNames[findNatureIndex(dataBean.getPciBelongType())]);
                if (!TextUtils.isEmpty(dataBean.getPciBelongType())) {
                    nature.setTextColor(Color.parseColor("#333333"));
                }
                // The industry field works the same way through findIndustryIndex: code "C" shows
                // industryNames[2] and sets industryIndex to 2.
                industry.setText(TextUtils.isEmpty(dataBean.getPciFinanceNo()) ? "请选择" : industryNames[findIndustryIndex(dataBean.getPciFinanceNo())]);
                if (!TextUtils.isEmpty(dataBean.getPciFinanceNo())) {
                    industry.setTextColor(Color.parseColor("#333333"));
                }
                tvStruct.setText(dataBean.getRecommendOrgName());
                farenNameEt.setText(TextUtils.isEmpty(dataBean.getPciLegal()) ? "" : dataBean.getPciLegal());
                if (!TextUtils.isEmpty(dataBean.getPciLegal())) {
                    farenNameEt.setTextColor(Color.parseColor("#333333"));
                }
                farenIdEt.setText(TextUtils.isEmpty(dataBean.getLegalIdNo()) ? "" : dataBean.getLegalIdNo());
                if (!TextUtils.isEmpty(dataBean.getLegalIdNo())) {
                    farenIdEt.setTextColor(Color.parseColor("#333333"));
                }
                farenPhoneEt.setText(TextUtils.isEmpty(dataBean.getPciPhone()) ? "" : dataBean.getPciPhone());
                if (!TextUtils.isEmpty(dataBean.getPciPhone())) {
                    farenPhoneEt.setTextColor(Color.parseColor("#333333"));
                }
                //营业执照图片显示
                if (!TextUtils.isEmpty(dataBean.getFile12Name())) {
                    // The licence is loaded twice. The first load goes into the thumbnail with 8dp
                    // rounded corners and no caching. The second goes into a custom target that
                    // saves the bitmap locally, so businessLicensePath then points at a file the
                    // viewer can open.
                    RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(this, 8)));
                    com.bumptech.glide.Glide.with(this).load(ServerConfig.baseUrl + "/system/file/download?f=" + dataBean.getFile12Name())
                            .skipMemoryCache(true)// 禁用cache功能
                            .apply(transform)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(businesslicenseImage);// 磁盘缓存策略
                    businesslicenseImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    com.bumptech.glide.Glide.with(this).
                            load(ServerConfig.baseUrl + "/system/file/download?f=" + dataBean.getFile12Name()).into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            //图片保存
                            Bitmap cuttedBitmap = ((BitmapDrawable) drawable).getBitmap();
                            // The saved path is built by concatenating the files-directory path,
                            // "busi", the stored userId and then "tx.jpg".
                            String corporate_id = getFilesDir().getPath() + "busi" + SecurePreferences.getInstance().getString("userId", "");
                            String savePath = corporate_id + "tx" + ".jpg";
                            businessLicensePath = savePath;
                            ImageFileUtils.saveJpegToFile(cuttedBitmap, corporate_id, "tx.jpg");
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable) {

                        }
                    });
                }

            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    /**
     * Any failed request closes all three progress dialogs; no message is shown and the form keeps
     * its state.
     */
    @Override
    public void onError(Throwable exception) {
        AppLogger.logVerboseWithThrowable(LOG_TAG, "viewError: ", exception);
        if (uploadProgressDialog != null) {
            uploadProgressDialog.dismiss();
        }
        if (submitProgressDialog != null) {
            submitProgressDialog.dismiss();
        }
        if (faceProgressDialog != null && faceProgressDialog.isShowing()) {
            faceProgressDialog.dismiss();
        }
    }

    /**
     * Each request subscription goes into the inherited disposables container.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable subscriber) {
        disposables.add(subscriber);

    }

    //文本改变通知
    @Override
    public void onSearchTextEdited(String newText) {
        // Search edits in the organisation popup re-filter the full finOrgList. structAdapter and
        // this listener both exist only after showStructPopup has run once.
        structAdapter.replaceData(filterOrgs(newText, finOrgList));

    }

    //列表条目点击通知
    @Override
    public void onOrgClick(TopStructBean.DataDTO.FinOrgListDTO finOrg) {
        // Keeps the chosen organisation id, then closes the popup and shows the organisation's
        // name while the popup is open.
        if (finOrg != null) {
            recommendOrgId = finOrg.getOrgId();
        }
        if (structPopupWindow != null && structPopupWindow.isShowing()) {
            structPopupWindow.dismiss();
            tvStruct.setText(finOrg.getOrgName());
        }

    }


    /**
     * Handles the header, licence, picker, back and submit views. The submit view is clickable
     * only after refreshSubmitButton has enabled it.
     */
    @OnClick({R.id.iv_back, R.id.businesslicense_image, R.id.city, R.id.nature, R.id.industry, R.id.tv_re_upload, R.id.tv_back, R.id.stv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_next:
                //点击提交审核
                HashMap map = new HashMap<>();
                // Builds the real-name submission. pciRegistSource is fixed at "4", and belongType
                // and financeNo are read at the current wheel indexes; for example, natureIndex 0
                // sends natureCodes[0].
                map.put("pciRegistSource", "4");
                map.put("User-Token", userToken);
                if (!TextUtils.isEmpty(recommendOrgId)) {
                    map.put("recommendOrgId", recommendOrgId);
                }
                map.put("businessLicensePath", businessLicenseRemotePath);
                map.put("businessLicenseRealName", businessLicenseRemotePath);
                map.put("orgCode", etUscc.getText().toString());
                map.put("corName", etCorpName.getText().toString());
                map.put("areaCode", areaCode);
                map.put("belongType", natureCodes[natureIndex]);
                map.put("financeNo", industryCodes[industryIndex]);

                Long timestamp = System.currentTimeMillis();
                String encStr = etUscc.getText().toString() + timestamp;
                Md5Util.md5(encStr);
                map.put("legalName", farenNameEt.getText().toString().trim());
                map.put("legalPhone", farenPhoneEt.getText().toString().trim());
                map.put("legalIdNo", farenIdEt.getText().toString().trim());
                // Filled from the current form and device before it is serialised. The sign page
                // navigation and the face-result query also send these values.
                collectDeviceInfo();
                map.put("webLog", JSON.toJSONString(webLogMap));

                String requetParam = JSON.toJSONString(map);
                // The non-cancelable progress blocks input until onSuccess or onError dismisses
                // it.
                submitProgressDialog.show();
                presenter.postJson("/biz-user/corp/real-name-operation", SubmissionBean.class, requetParam);
                break;
            case R.id.iv_back:
                // Coming from quick registration (jumpType 1), going back opens the main screen
                // before this page closes.
                if (jumpType == 1) {
                    startActivity(new Intent(EnterpriseInformationCertificationNewActivity.this, MainActivity.class));
                    finish();
                }
                finish();
                break;
            case R.id.businesslicense_image:
                // With a local image the thumbnail opens the full-screen viewer; without one it
                // offers camera or gallery upload.
                if (!TextUtils.isEmpty(businessLicensePath)) {
                    Intent intent = new Intent(this, ImageActivity.class);
                    intent.putExtra("filePath", businessLicensePath);
                    intent.putExtra("titleName", "营业执照");
                    startActivity(intent);
                    break;
                } else {
                    showUploadChooser();
                    break;
                }
            case R.id.city:
                showAreaPicker();
                break;
            case R.id.nature:
                pickerType = 4;
                showWheelDialog(pickerType);
                break;
            case R.id.industry:
                pickerType = 3;
                showWheelDialog(pickerType);
                break;
            case R.id.tv_re_upload:
                showUploadChooser();
                break;
            case R.id.tv_back:
                // Unlike the header back icon, the text back link also posts register_jump_type 3
                // before opening the main screen.
                if (jumpType == 1) {
                    BusUtils.post("register_jump_type", 3);
                    startActivity(new Intent(EnterpriseInformationCertificationNewActivity.this, MainActivity.class));
                    finish();
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Bottom sheet for the legal-representative ID card: camera goes through takePhoto with
     * request 1002, and gallery goes through request 111.
     */
    private void showPhotoChooser() {
        View photoChoose = LayoutInflater.from(this).inflate(R.layout.dialog_show_choose_picture, llParent, false);
        photoChooserDialog = new Dialog(this, R.style.DialogTheme);
        photoChooserDialog.setContentView(photoChoose);
        Window window = photoChooserDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        photoChooserDialog.setCanceledOnTouchOutside(false);
        photoChooserDialog.show();
        photoTv = photoChoose.findViewById(R.id.photo_tv);
        albumTv = photoChoose.findViewById(R.id.album_tv);
        cancelTv = photoChoose.findViewById(R.id.cancel_tv);
        photoTv.setOnClickListener((v) -> {
            onTakePhotoClick(v);
        });
        albumTv.setOnClickListener((v) -> {
            onAlbumClick(v);
        });
        cancelTv.setOnClickListener((v) -> {
            onPhotoCancelClick(v);
        });
    }

    private void onTakePhotoClick(View v) {
        photoChooserDialog.dismiss();
        // The capture file is named after the current time in milliseconds, inside the app's
        // external download directory.
        takePhoto(PathUtils.getExternalAppDownloadPath() + File.separator + System.currentTimeMillis() + ".jpg", 1002);
    }

    private void onAlbumClick(View v) {
        //选择照片
        photoChooserDialog.dismiss();
        // onGranted opens the gallery; onDenied shows that storage access is missing.
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 所有类型则写 "image/*"
                intent.setType("image/*");
                startActivityForResult(intent, 111);
            }

            @Override
            public void onDenied() {
                ToastHelper.getInstance().showToastDelayed("没有存储权限无法上传营业执照");
            }
        }).request();
    }

    private void onPhotoCancelClick(View v) {
        photoChooserDialog.dismiss();
    }

    /**
     * Writes the bitmap as a quality-80 JPEG into the internal files directory under picName. It
     * creates the directory if needed, replaces any file with the same name and returns the file
     * for upload.
     */
    private File saveBitmap(Bitmap bm, String picName) throws IOException {
        String t_path = getFilesDir().getPath();
        File fData = new File(t_path);
        if (!fData.exists()) {
            fData.mkdir();
        }
        File file = new File(fData, picName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return file;
    }

    //调起相机
    private void takePhoto(String photoUrl, int CANE) {
        // Once camera permission is granted, deletes any old file at photoUrl and builds a
        // FileProvider content Uri on Android N and later, or a file Uri before that. It stores
        // the Uri in photoUri and starts the capture with request code CANE.
        PermissionUtils.permission("android.permission.CAMERA").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On M and later the VM policy is replaced by an empty builder, which turns
                    // off StrictMode VM checks for the process.
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                }
                try {
                    File mPhotoFile = new File(photoUrl);
                    if (mPhotoFile.exists()) {
                        mPhotoFile.delete();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // 把文件转化为Uri格式
                        photoUri = FileProvider.getUriForFile(EnterpriseInformationCertificationNewActivity.this, "com.dratato.financeservice.provider", new File(photoUrl));
                    } else {
                        photoUri = Uri.fromFile(mPhotoFile);
                    }
                    Intent intent1 = IntentUtils.getCaptureIntent(photoUri);
                    startActivityForResult(intent1, CANE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied() {
                ToastHelper.getInstance().showToastDelayed("没有相机权限无法拍照");
            }
        }).request();
    }

    /**
     * Shows a bottom wheel for industry (3) or nature (4), starting at the saved index. Confirming
     * stores the wheel position, updates the label and re-evaluates the submit button; cancel
     * changes nothing.
     */
    private void showWheelDialog(int pickerType) {
        View dialogVIew = LayoutInflater.from(this).inflate(R.layout.layout_wheelview_dialog, llParent, false);
        TextView cancleTv = dialogVIew.findViewById(R.id.cancel_tv);
        TextView submitTv = dialogVIew.findViewById(R.id.submit_tv);
        TextView titleTv = dialogVIew.findViewById(R.id.title);
        titleTv.setVisibility(View.VISIBLE);
        MyWheelView mWheelView = dialogVIew.findViewById(R.id.dialog_mwv);
        Dialog mDialog = new Dialog(this, R.style.DialogTheme);

        mWheelView.setItemsVisibleCount(9);
        switch (pickerType) {
            case 3:
                titleTv.setText("行业分类");
                mWheelView.setItems(Arrays.asList(industryNames));
                mWheelView.setCurrentItem(industryIndex);
                break;
            case 4:
                titleTv.setText("企业性质");
                mWheelView.setItems(Arrays.asList(natureNames));
                mWheelView.setCurrentItem(natureIndex);
                break;
        }
        mWheelView.setCyclic(false);
        mWheelView.setDividerColor(getResources().getColor(R.color.color_E5E5E5));
        mWheelView.setTextSize(21);
        mDialog.setContentView(dialogVIew);
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 270));
        mDialog.show();
        cancleTv.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        int finalPickerType = pickerType;
        submitTv.setOnClickListener(v -> {
            mDialog.dismiss();
            switch (finalPickerType) {
                case 3:
                    industryIndex = mWheelView.getCurrentItem();
                    industry.setText(industryNames[industryIndex]);
                    refreshSubmitButton();
                    break;
                case 4:
                    natureIndex = mWheelView.getCurrentItem();
                    nature.setText(natureNames[ natureIndex]);
                    refreshSubmitButton();
                    break;
            }
        });
    }

    /**
     * Same bottom sheet as the ID chooser, but for the licence: camera goes through
     * CameraAndDialHelper and gallery through request 100.
     */
    private void showUploadChooser() {
        View photoChoose = LayoutInflater.from(this).inflate(R.layout.dialog_show_choose_picture, llParent, false);
        photoChooserDialog = new Dialog(this, R.style.DialogTheme);
        photoChooserDialog.setContentView(photoChoose);
        Window window = photoChooserDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        photoChooserDialog.setCanceledOnTouchOutside(false);
        photoChooserDialog.show();
        photoTv = photoChoose.findViewById(R.id.photo_tv);
        albumTv = photoChoose.findViewById(R.id.album_tv);
        cancelTv = photoChoose.findViewById(R.id.cancel_tv);
        photoTv.setOnClickListener((v) -> {
            onUploadTakePhotoClick(v);
        });
        albumTv.setOnClickListener((v) -> {
            onUploadAlbumClick(v);
        });
        cancelTv.setOnClickListener((v) -> {
            onUploadCancelClick(v);
        });
    }

    private void onUploadTakePhotoClick(View v) {
        photoChooserDialog.dismiss();
        CameraAndDialHelper.openCamera(this);
    }

    private void onUploadAlbumClick(View v) {
        //选择照片
        photoChooserDialog.dismiss();
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 所有类型则写 "image/*"
                intent.setType("image/*");
                startActivityForResult(intent, 100);
            }

            @Override
            public void onDenied() {
                ToastHelper.getInstance().showToastDelayed("没有存储权限无法上传营业执照");
            }
        }).request();
    }

    private void onUploadCancelClick(View v) {
        photoChooserDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the header back icon: with jumpType 1 it also opens the main
        // screen, and the key event is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jumpType == 1) {
                startActivity(new Intent(EnterpriseInformationCertificationNewActivity.this, MainActivity.class));
                finish();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTextEdited(EditText editText, Editable s) {
        // Any edit in a bound field re-evaluates the submit button.
        refreshSubmitButton();
    }

    @Override
    public void onFocusChanged(EditText editText, boolean focused) {
        // Validates only when a field loses focus. An invalid ID number is recorded in analytics;
        // an invalid phone number also gets a toast; other fields are not checked here.
        if (focused) {
            return;
        }
        if (editText.getId() == R.id.et_faren_id) {
            if (!IdCardValidator.validate(farenIdEt.getText().toString().trim(), false, this, true)) {
                // 请输入正确身份证号
                Map<String, Object> inputProperties = new HashMap<>();
                inputProperties.put("desc", "请输入正确身份证号");
                inputProperties.put("type", "注册");
                AnalysysTracker.getInstance().trackEvent("input_info", inputProperties);
            }
        } else if (editText.getId() == R.id.et_faren_Phone) {
            if (!RegexUtils.isMobileSimple((CharSequence) farenPhoneEt.getText().toString().trim())) {
                // 请输入正确的手机号
                Toast.makeText(EnterpriseInformationCertificationNewActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                Map<String, Object> inputProperties = new HashMap<>();
                inputProperties.put("desc", "请输入正确的手机号");
                inputProperties.put("type", "注册");
                AnalysysTracker.getInstance().trackEvent("input_info", inputProperties);
            }
        }
    }

    /**
     * Three independent checks run in sequence: licence upload (100 gallery, 1001 camera bitmap),
     * ID-card upload (111 gallery, 1002 camera file) and the face-page return (1006). An early
     * return inside one check skips all later checks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Licence camera images are always saved under this one name, so each new capture replaces
        // the previous file.
        String busitxFileName = "busitx1.jpg";
        if (requestCode == 100 && intent != null) {
            Uri sourceUri = intent.getData();
            if (sourceUri == null) {
                return;
            }
            //营业执照上传
            String imagePath = ImageFileUtils.getFilePathFromUri(this, sourceUri);
            String businessLicenseImage = imagePath;
            // The gallery file itself, resolved from the content Uri, becomes the local licence
            // path.
            businessLicensePath = businessLicenseImage;
            File file = new File(businessLicenseImage);

            RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(this, 8)));
            com.bumptech.glide.Glide.with(this).load(businessLicensePath)
                    .skipMemoryCache(true)// 禁用cache功能
                    .apply(transform)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(businesslicenseImage);// 磁盘缓存策略
            businesslicenseImage.setScaleType(ImageView.ScaleType.FIT_XY);
            try {
                //上传营业执照 进行ocr识别,返回统一社会信用代码以及企业名称
                Map<String, RequestBody> params2 = new HashMap();
                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);

                // The part key carries the file name after the part name, URL-encoded as UTF-8. An
                // encoding failure skips the upload entirely.
                params2.put("file\"; filename=\"" + URLEncoder.encode(file.getName(), "utf-8"), body);
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Token", userToken);

                // Progress shows before the request. The "正在识别中..." placeholders are later
                // replaced by the confirmed OCR values or cleared by the failure dialog. The
                // credit code is left alone for a certified enterprise because it is locked.
                uploadProgressDialog.show();
                presenter.uploadParts("/biz-user/corp/identify-biz-license", OcrBean.class, params2, headers);
                businesslicenseImage.setVisibility(View.VISIBLE);
                if (!"1".equals(isAuthed)) {
                    etUscc.setText("正在识别中...");
                }
                etCorpName.setText("正在识别中...");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1001 && intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            // The request-1001 result carries a bitmap in the "data" extra. The thumbnail shows it
            // as received, while the resized copy is the one saved and uploaded.
            Bitmap bm = (Bitmap) bundle.get("data");
            //营业执照上传
            Bitmap uploadBitmap = ImageFileUtils.resizeBitmap(bm);

            RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(this, 8)));
            com.bumptech.glide.Glide.with(this).load(bm)
                    .skipMemoryCache(true)// 禁用cache功能
                    .apply(transform)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(businesslicenseImage);// 磁盘缓存策略
            businesslicenseImage.setScaleType(ImageView.ScaleType.FIT_XY);
            try {
                File file = saveBitmap(uploadBitmap, busitxFileName);
                businessLicensePath = file.getPath();
                //上传营业执照 进行ocr识别,返回统一社会信用代码以及企业名称
                Map<String, RequestBody> params2 = new HashMap();
                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                // Unlike the gallery branches, the fixed saved name is placed in the key without
                // URL encoding.
                params2.put("file\"; filename=\"" + file.getName(), body);
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Token", userToken);
                uploadProgressDialog.show();
                presenter.uploadParts("/biz-user/corp/identify-biz-license", OcrBean.class, params2, headers);
                businesslicenseImage.setVisibility(View.VISIBLE);
                if (!"1".equals(isAuthed)) {
                    etUscc.setText("正在识别中...");
                }
                etCorpName.setText("正在识别中...");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A gallery ID-card image is uploaded for recognition of the legal name and ID number; the
        // reply arrives as OCRIdInfoBean.
        if (requestCode == 111 && intent != null) {
            //身份证识别，获取照片路径
            Uri sourceUri = intent.getData();
            if (sourceUri == null) {
                return;
            }
            try {
                String imagePath = ImageFileUtils.getFilePathFromUri(this, sourceUri);
                File file = new File(imagePath);
                //上传身份证 进行ocr识别,返回法人姓名以及身份证号
                Map<String, RequestBody> params2 = new HashMap();
                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                params2.put("file\"; filename=\"" + URLEncoder.encode(file.getName(), "utf-8"), body);
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Token", userToken);
                uploadProgressDialog.show();
                presenter.uploadParts("/biz-user/corp/recognize-id-card", OCRIdInfoBean.class, params2, headers);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1002) {//调起相机
            // The full-size photo is read back through photoUri, decoded, and re-encoded by
            // saveBitmap into the files directory under a millisecond name before the ID
            // recognition upload.
            if (photoUri != null) {
                if (photoUri == null) {
                    return;
                }
                try {
                    String cpath = System.currentTimeMillis() + ".jpg";
                    Bitmap bitmap;
                    try (InputStream in = getContentResolver().openInputStream(photoUri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }

                    //上传身份证 进行ocr识别,返回法人姓名以及身份证号
                    Map<String, RequestBody> params2 = new HashMap();
                    File filee = saveBitmap(bitmap, cpath);
                    RequestBody body2 = RequestBody.create(MediaType.parse("image/jpg"), filee);
                    params2.put("file\"; filename=\"" + filee.getName(), body2);
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("User-Token", userToken);
                    uploadProgressDialog.show();
                    presenter.uploadParts("/biz-user/corp/recognize-id-card", OCRIdInfoBean.class, params2, headers);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Return from the face page: its extras supply the message and both button labels for the
        // face failure dialog.
        if (requestCode == 1006 && intent != null) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            showFaceFailDialog(extras.getString("msg"), extras.getString("cancleTxt"), extras.getString("submitTxt"));
        }
    }

    /**
     * Requests top-level finance organisations filtered by name; a successful reply refills
     * finOrgList.
     */
    private void queryTopStructs(String searchKey) {
        Map map = new HashMap<>();
        map.put("orgName", searchKey);
        String requetParam = JSON.toJSONString(map);
        presenter.postJson("/biz-user/fin-org/list-top", TopStructBean.class, requetParam);
    }

    /**
     * Requests the enterprise nature list with belongType "1"; a successful reply replaces
     * natureNames and natureCodes together.
     */
    private void queryCompanyTypes() {
        //获取企业性质
        Map map = new HashMap<>();
        map.put("belongType", "1");
        String requetParam = JSON.toJSONString(map);
        presenter.postJson("/biz-user/dict/belong-type-list", CompanyTypeListBean.class, requetParam);
    }

    /**
     * Builds the full-screen organisation popup on first use and reuses it afterwards. The
     * adapter, listeners, empty-state views and any existing keyword filter are set only on that
     * first build, and every call shows the popup anchored at the title.
     */
    private void showStructPopup() {
        if (structPopupBinding == null) {
            // Inflated with the top activity's layout inflater and kept for later calls.
            structPopupBinding = StructListBinding.inflate(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getLayoutInflater());
        }
        ClearableEditHelper mClearableEditHelper = new ClearableEditHelper();
        if (structPopupWindow == null) {
            structPopupWindow = new PopupWindow(structPopupBinding.getRootLayout(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            structAdapter = new FinOrgAdapter(finOrgList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            structPopupBinding.institutionsList.setLayoutManager(linearLayoutManager);
            structPopupBinding.institutionsList.setAdapter(structAdapter);
            if (finOrgList.size() > 0) {
                structPopupBinding.noData.setVisibility(View.GONE);
                structPopupBinding.listData.setVisibility(View.VISIBLE);
            } else {
                structPopupBinding.noData.setVisibility(View.VISIBLE);
                structPopupBinding.listData.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(structPopupBinding.keywordInput.getText().toString().trim())) {
                structAdapter.replaceData(filterOrgs(structPopupBinding.keywordInput.getText().toString().trim(), finOrgList));
                if (filterOrgs(structPopupBinding.keywordInput.getText().toString().trim(), finOrgList).size() > 0) {
                    structPopupBinding.noData.setVisibility(View.GONE);
                    structPopupBinding.listData.setVisibility(View.VISIBLE);
                } else {
                    structPopupBinding.noData.setVisibility(View.VISIBLE);
                    structPopupBinding.listData.setVisibility(View.GONE);
                }
            }

            structAdapter.setListener(this);
            structAdapter.notifyDataSetChanged();
            structPopupBinding.cancel.setOnClickListener(v -> {
                structPopupWindow.dismiss();
            });
            //绑定关闭按钮
            mClearableEditHelper.bindClearButton(structPopupBinding.keywordInput, structPopupBinding.clearNameImage);
            mClearableEditHelper.setListener(this);
            structPopupWindow.setOutsideTouchable(true);
            structPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            structPopupBinding.container.getBackground().setAlpha(80);
            structPopupWindow.setClippingEnabled(false);
        }
        structPopupWindow.showAtLocation(tvTitle, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Returns entries whose name contains searchKey, or the shared finOrgList itself when the key
     * is empty, and switches the popup's empty and list views to match. It needs
     * structPopupBinding to exist. Example: key "B" over "A Bank" and "C Bank" returns both; key
     * "X" returns none and shows the empty view.
     */
    private List<TopStructBean.DataDTO.FinOrgListDTO> filterOrgs(String searchKey, List<TopStructBean.DataDTO.FinOrgListDTO> originalOrgs) {
        List<TopStructBean.DataDTO.FinOrgListDTO> result = new ArrayList<>();
        for (int i = 0; i < originalOrgs.size(); i++) {
            if (originalOrgs.get(i).getOrgName().contains(searchKey)) {
                result.add(originalOrgs.get(i));
            }
        }
        if (TextUtils.isEmpty(searchKey)) {
            result = finOrgList;
        }
        if (result.size() > 0) {
            structPopupBinding.noData.setVisibility(View.GONE);
            structPopupBinding.listData.setVisibility(View.VISIBLE);
        } else {
            structPopupBinding.noData.setVisibility(View.VISIBLE);
            structPopupBinding.listData.setVisibility(View.GONE);
        }
        return result;
    }

    /**
     * Builds a new three-level area dialog each time and rebinds the city and district picker
     * fields to it. It starts at the first province and requests its cities; the AreaBean reply
     * then fills the city picker and requests the first city's districts.
     */
    private void showAreaPicker() {
        Dialog mDialog = new Dialog(this, R.style.DialogTheme);
        TextConfigNumberPicker provincePicker;
        //以下是选择地址的逻辑判断
        View mView = LayoutInflater.from(this).inflate(R.layout.city_dialog, llParent, false);
        Window window = mDialog.getWindow();
        mDialog.setContentView(mView);
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        mDialog.setCanceledOnTouchOutside(false);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 270));
        provincePicker = mView.findViewById(R.id.picker1);   // 省会
        districtPicker = mView.findViewById(R.id.picker2);   // 城市
        streetPicker = mView.findViewById(R.id.picker3);     // 区
        //首次初始化
        provincePicker.layout(0, 50, 0, 50);
        districtPicker.layout(0, 0, 0, 0);
        //初始化城市
        HashMap map = new HashMap<>();
        // provinceCodes[0] is the locked province once lockUscc has run.
        map.put("areaCode", provinceCodes[0]);
        String requetParam = JSON.toJSONString(map);
        presenter.postJson("/system/area/list", AreaBean.class, requetParam);
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> onProvinceChanged(picker, oldVal, newVal));
        districtPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onCityChanged(picker, oldVal, newVal));
        streetPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onDistrictChanged(picker, oldVal, newVal));
        provinceIndex = 0;
        setupPicker(provincePicker, provinceNames);
        mView.findViewById(R.id.cancel_tv).setOnClickListener((v) -> {
            onAreaPickerCancel(mDialog, v);
        });
        mView.findViewById(R.id.submit_tv).setOnClickListener((v) -> {
            onAreaPickerSubmit(mDialog, v);
        });
        mDialog.show();


    }

    /**
     * Records the province and reloads its cities; the cascading replies then reset cityIndex and
     * districtIndex to 0.
     */
    private void onProvinceChanged(NumberPicker picker, int oldVal, int newVal) {
        provinceIndex = newVal;
        String areaCode = provinceCodes[newVal];
        HashMap map = new HashMap<>();
        map.put("areaCode", areaCode);
        String requetParam = JSON.toJSONString(map);
        presenter.postJson("/system/area/list", AreaBean.class, requetParam);
    }

    /**
     * Records the city and loads its districts using the code at the wheel's new index in
     * cityCodes.
     */
    private void onCityChanged(NumberPicker picker, int oldVal, int newVal) {
        cityIndex = newVal;
        String areaCode1 = cityCodes[newVal];
        //获取区
        HashMap map1 = new HashMap<>();
        map1.put("areaCode", areaCode1);
        String requetParam1 = JSON.toJSONString(map1);
        presenter.postJson("/system/area/list", StreetBean.class, requetParam1);
    }

    private void onDistrictChanged(NumberPicker picker, int oldVal, int newVal) {
        districtIndex = newVal;
    }

    private static void onAreaPickerCancel(Dialog mDialog, View v) {
        mDialog.cancel();
    }

    /**
     * Copies the selected names and codes into form state and the city label, then re-evaluates
     * the submit button; without district data nothing is copied. Example: indexes 0, 2 and 1 show
     * "provinceNames[0] cityNames[2] districtNames[1]" and set areaCode to districtCodes[1]. Index
     * exceptions are caught and logged.
     */
    private void onAreaPickerSubmit(Dialog mDialog, View v) {
        mDialog.cancel();
        try {
            if (districtNames != null) {
                city.setText(provinceNames[provinceIndex] + " " + cityNames[cityIndex] + " " + districtNames[districtIndex]);
                provinceName = provinceNames[provinceIndex];
                cityCode = provinceCodes[provinceIndex];
                cityName = cityNames[cityIndex];
                branchCode = cityCodes[cityIndex];
                districtName = districtNames[districtIndex];
                areaCode = districtCodes[districtIndex];

            }
            refreshSubmitButton();
        } catch (Exception e) {
            AppLogger.logDebugWithThrowable(LOG_TAG, "onClick: ", e);
        }
    }

    /**
     * Resets a picker to position 0 and shows urls as its items, or one blank item when urls is
     * null or empty, so the maximum never drops below 0.
     */
    private void setupPicker(NumberPicker picker, String[] urls) {
        try {
            picker.setValue(0);
            if (urls == null || urls.length == 0) //地址为空情况
                urls = new String[]{" "};

            picker.setWrapSelectorWheel(false);             // 设置是否可以循环滚动
            picker.setMinValue(0);                          // 设置wheel的最小value（初始化为0）
            // Displayed values are cleared before the maximum changes, so a shorter new array is
            // never paired with the old, larger maximum. Example: going from 20 names to 3, the
            // maximum becomes 2 before the 3 names are attached.
            picker.setDisplayedValues(null);                // 设置显示的文本内容为null
            picker.setMaxValue(urls.length - 1);            // 设置wheel的最大value
            picker.setDisplayedValues(urls);                // 设置显示的文本内容
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); // 设置滚动框失去焦点，也就是屏蔽键盘弹出
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Licence recognise-failure dialog; the only caller passes type 1. While the basic-info
     * section is hidden it restores the placeholder image. It reuses the shared identifyDialog
     * with fresh content, records the exposure, and lets a tap on the message dial customer
     * service.
     */
    private void showIdentifyDialog(int type) {
        if (lvItemInfo.getVisibility() == View.GONE) {
            businesslicenseImage.setImageResource(R.mipmap.yingye_bg);
            businesslicenseImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pic_identify_dialog, llParent, false);
        if (identifyDialog == null) {
            identifyDialog = new Dialog(this, R.style.DialogTheme);
        }
        identifyDialog.setContentView(dialogView);
        identifyDialog.setCanceledOnTouchOutside(false);
        Window window = identifyDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(this, 280), -2);
        TextView titleTV = dialogView.findViewById(R.id.title);
        dialogView.findViewById(R.id.determine).setOnClickListener((v) -> {
            onIdentifyConfirm(type, v);
        });
        if (type == 1) {
            //错误弹框
            //统计事件
            Map<String, Object> map1 = new HashMap<>();
            map1.put("scene", "营业执照识别失败弹框");
            AnalysysTracker.getInstance().trackEvent("window_explore", map1);
            titleTV.setText(Html.fromHtml("图片识别失败，请重新上传营业执照。如有疑问请联系客服电话：<font color=\"#1677FF\">4000000000</font>"));
        }
        //点击拨打电话
        titleTV.setOnClickListener((v) -> {
            onIdentifyCallClick(v);
        });
        if (!identifyDialog.isShowing()) {
            identifyDialog.show();
        }
    }

    /**
     * For type 1, clears the recognising placeholders and restores the placeholder image while the
     * basic-info section is hidden. It also drops the local licence path and re-evaluates the
     * submit button; the credit code is kept for a certified enterprise.
     */
    private void onIdentifyConfirm(int type, View v) {
        identifyDialog.dismiss();
        //统计事件
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "营业执照识别失败弹框");
        map.put("btn_name", "确定");
        AnalysysTracker.getInstance().trackEvent("window_click", map);
        if (type == 1) {
            if (!"1".equals(isAuthed)) {
                etUscc.setText("");
            }
            etCorpName.setText("");
            if (lvItemInfo.getVisibility() == View.GONE) {
                businesslicenseImage.setImageResource(R.mipmap.yingye_bg);
                businesslicenseImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            businessLicensePath = "";
            refreshSubmitButton();
        }
    }

    /**
     * Records the click and opens the dialer with the service number filled in; ACTION_DIAL lets
     * the user place the call.
     */
    private void onIdentifyCallClick(View v) {
        //统计事件
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "营业执照上传失败，拨打客服电话联系客服");
        map.put("btn_name", "拨打电话");
        AnalysysTracker.getInstance().trackEvent("window_click", map);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "4000000000");
        intent.setData(data);
        startActivity(intent);
    }

    //错误弹框
    private void showErrorDialog(String msg) {
        // Reuses identifyDialog with a retry button. When the message contains the service number,
        // that number is highlighted and the message becomes tappable to dial it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pic_identify_dialog, llParent, false);
        if (identifyDialog == null) {
            identifyDialog = new Dialog(this, R.style.DialogTheme);
        }
        identifyDialog.setContentView(dialogView);
        identifyDialog.setCanceledOnTouchOutside(false);
        Window window = identifyDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(this, 280), -2);
        TextView tvMsg = dialogView.findViewById(R.id.determine);
        tvMsg.setText("重试");
        tvMsg.setOnClickListener((v) -> {
            onErrorRetryClick(v);
        });
        //统计事件
        Map<String, Object> inputProperties = new HashMap<>();
        inputProperties.put("scene", msg);
        AnalysysTracker.getInstance().trackEvent("window_explore", inputProperties);
        TextView titleTV = dialogView.findViewById(R.id.title);
        titleTV.setText(msg);
        if (!TextUtils.isEmpty(msg) && msg.contains("4000000000")) {
            titleTV.setText(Html.fromHtml(msg.replace("4000000000", "<font color=\"#1677FF\">4000000000</font>")));
            //点击拨打电话
            titleTV.setOnClickListener((v) -> {
                onErrorCallClick(v);
            });
        }

        if (!identifyDialog.isShowing()) {
            identifyDialog.show();
        }
    }

    private void onErrorRetryClick(View v) {
        identifyDialog.dismiss();
    }

    private void onErrorCallClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "4000000000");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Switches to the basic-info layout and shows the recognised name and credit code for
     * confirmation; ocrData must already hold the OCR data.
     */
    private void showSuccessDialog() {
        showBasicInfoLayout();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pic_success_dialog, llParent, false);
        successDialog = new Dialog(this, R.style.DialogTheme);
        successDialog.setContentView(dialogView);
        successDialog.setCanceledOnTouchOutside(false);
        Window window = successDialog.getWindow();
        assert window != null;
        TextView orgName = dialogView.findViewById(R.id.orgName);
        TextView orgCode = dialogView.findViewById(R.id.orgCode);
        orgCode.setText(TextUtils.isEmpty(ocrData.getOrgCode()) ? "" : ocrData.getOrgCode());
        orgName.setText(TextUtils.isEmpty(ocrData.getCorName()) ? "" : ocrData.getCorName());
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(this, 280), -2);
        dialogView.findViewById(R.id.determine).setOnClickListener((v) -> {
            onSuccessConfirm(v);
        });
        successDialog.show();
    }

    /**
     * Copies OCR results into the form, marks it ready and opens the area picker next. Industry is
     * set only when OCR returned a code, and the button is re-evaluated only when both code and
     * name came back; otherwise it waits for the next edit or selection.
     */
    private void onSuccessConfirm(View v) {
        successDialog.dismiss();
        //进行多级联动
        if (!"1".equals(isAuthed)) {
            etUscc.setText(TextUtils.isEmpty(ocrData.getOrgCode()) ? "" : ocrData.getOrgCode());
        }
        etCorpName.setText(TextUtils.isEmpty(ocrData.getCorName()) ? "" : ocrData.getCorName());

        if (!TextUtils.isEmpty(ocrData.getPciFinanceNo())) {
            industry.setText(TextUtils.isEmpty(ocrData.getPciFinanceNo()) ? "请选择" : industryNames[findIndustryIndex(ocrData.getPciFinanceNo())]);
        }
        isFormReady = true;
        if (!TextUtils.isEmpty(ocrData.getOrgCode()) && !TextUtils.isEmpty(ocrData.getCorName())) {
            refreshSubmitButton();
        }
        showAreaPicker();
    }

    //所有必填项有效时才可提交
    private void refreshSubmitButton() {
        // The legal name, ID and phone must be non-empty and pass the ID check and the simple
        // mobile check. The company fields must be non-empty, and the area, nature and industry
        // labels must no longer read 请选择. Any miss greys the button and makes it unclickable.
        if (isFormReady && !TextUtils.isEmpty(farenNameEt.getText().toString().trim())
                && !TextUtils.isEmpty(farenIdEt.getText().toString().trim())
                && IdCardValidator.validate(farenIdEt.getText().toString().trim(), false, this, false)
                && !TextUtils.isEmpty(farenPhoneEt.getText().toString().trim())
                && RegexUtils.isMobileSimple((CharSequence) farenPhoneEt.getText().toString().trim())
                && !TextUtils.isEmpty(etUscc.getText().toString())
                && !TextUtils.isEmpty(etCorpName.getText().toString())
                && !city.getText().toString().equals("请选择")
                && !nature.getText().toString().equals("请选择")
                && !industry.getText().toString().equals("请选择")) {
            stvNext.setSolidColor(Color.parseColor("#1677FF"));
            stvNext.setClickable(true);
        } else {
            stvNext.setSolidColor(Color.parseColor("#B8D6FE"));
            stvNext.setClickable(false);
        }
    }


    /**
     * Linear search that also stores a match in natureIndex. With no match it returns 0 and leaves
     * natureIndex unchanged; with the initial codes, "06" gives 3.
     */
    private int findNatureIndex(String cod) {
        for (int index = 0; index < natureCodes.length; index++) {
            if (natureCodes[index].equals(cod)) {
                natureIndex = index;
                return index;
            }
        }
        return 0;
    }

    /**
     * Same search over industryCodes, updating industryIndex on a match: "Z" gives 20, and an
     * unknown code gives 0.
     */
    private int findIndustryIndex(String cod) {
        for (int index = 0; index < industryCodes.length; index++) {
            if (industryCodes[index].equals(cod)) {
                industryIndex = index;
                return index;
            }
        }
        return 0;
    }

    /**
     * Maps a code to its name through the current index-aligned province arrays, returning a
     * single space when the code is absent.
     */
    private String findAreaNameByCode(String code) {
        for (int index = 0; index < provinceCodes.length; index++) {
            if (provinceCodes[index].equals(code)) {
                return provinceNames[index];
            }
        }
        return " ";
    }


    /**
     * Switches from the upload-only view to the full form: shows the info section, hides the
     * upload prompts, shows re-upload and retitles the page.
     */
    private void showBasicInfoLayout() {
        lvItemInfo.setVisibility(View.VISIBLE);
        lvAll.setBackgroundColor(Color.parseColor("#F5F6FA"));
        tvUpload.setVisibility(View.GONE);
        lvTopTip.setVisibility(View.GONE);
        findViewById(R.id.businesslicense).setVisibility(View.GONE);
        tvReUpload.getBackground().setAlpha(125);
        tvReUpload.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_lable)).setText("证件照片");
        tvTitle.setText("企业基本信息");
    }

    /**
     * Builds a new dialog on each call. Both buttons compare the cancel label with 人脸识别. When it
     * matches, cancel starts face verification and submit only closes; otherwise submit starts
     * verification and cancel only closes. A message containing the service number becomes
     * tappable to dial it.
     */
    private void showFaceFailDialog(String msg, String cancel, String submit) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialog_three_elements_fail, null, false);
        TextView submitTv = inflate.findViewById(R.id.submit_tv);
        TextView cancelTv = inflate.findViewById(R.id.cancel_tv);
        TextView msgTv = inflate.findViewById(R.id.msg_tv);
        if (!TextUtils.isEmpty(msg)) {
            msgTv.setText(msg);
            if (msg.contains("4000000000")) {
                msgTv.setText(Html.fromHtml(msg.replace("4000000000", "<font color=\"#1677FF\">4000000000</font>")));
                msgTv.setOnClickListener(view -> callService(view));
            }
        }
        submitTv.setText(submit);
        cancelTv.setText(cancel);
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(this, 286), -2);
        dialog.show();
        cancelTv.setOnClickListener(view -> {
            onFaceFailCancel(cancel, dialog, view);
        });
        submitTv.setOnClickListener(view -> {
            onFaceFailSubmit(cancel, dialog, view);
        });
    }

    private void callService(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "4000000000");
        intent.setData(data);
        startActivity(intent);
    }

    private void onFaceFailCancel(String cancleTxt, Dialog dialog, View v) {
        if ("人脸识别".equals(cancleTxt)) {
            //人脸识别
            startFaceVerify();
        }
        dialog.dismiss();
    }

    private void onFaceFailSubmit(String cancleTxt, Dialog dialog, View v) {
        if ("人脸识别".equals(cancleTxt)) {
            //重试
        } else {
            //人脸识别
            startFaceVerify();
        }
        dialog.dismiss();
    }

    /**
     * 开始人脸校验
     */
    private void startFaceVerify() {
        // Sends the legal name, ID number and the submission's signature id through the transfer
        // endpoint, with the face-account path in tranfUrl. The AccountFaceBean reply opens the
        // face page.
        Map map = new HashMap<>();
        map.put("personName", farenNameEt.getText().toString().trim());
        map.put("idNo", farenIdEt.getText().toString().trim());
        map.put("callbackUrl", "http://jsjf/face/realBack");
        map.put("signId", submissionBean.getData().getElectronicSignatureId());
        map.put("tranfUrl", "/polar/api/udamx/esign/account-face");
        presenter.postJson("/lota/transf/postTransf", AccountFaceBean.class, JSONObject.toJSONString(map));

    }

    /**
     * 查询人脸校验结果
     */
    private void queryFaceResult() {
        // Asks the transfer endpoint for the face result, sending the flowId from the face-start
        // reply, the ID number, the signature id and the stored web log. A passing result leads to
        // submitAfterFace.
        Map map = new HashMap<>();
        map.put("flowId", accountFaceBean != null ? accountFaceBean.getData().getFlowId() : "");
        map.put("idNo", farenIdEt.getText().toString().trim());
        map.put("signId", submissionBean.getData().getElectronicSignatureId());
        map.put("webLog", JSON.toJSONString(webLogMap));
        map.put("tranfUrl", "/polar/api/udamx/esign/account-face-result");
        presenter.postJson("/lota/transf/postTransf", AccountFaceResultBean.class, JSONObject.toJSONString(map));
    }

    private void collectDeviceInfo() {
        // Overwrites the shared webLogMap with current device details and form values; it has to
        // run before webLogMap is serialised for the submission.
        HashMap deviceInfoMap = new HashMap();
        deviceInfoMap.put("systemType", "Android");
        //系统版本
        deviceInfoMap.put("androidOs", DeviceInfo.getOsVersion());
        //手机品牌
        deviceInfoMap.put("brand", DeviceInfo.getBrand());
        //设备型号
        deviceInfoMap.put("model", DeviceUtils.getModel());
        //设备号
        deviceInfoMap.put("deviceId", DeviceUtils.getAndroidID());
        //app版本
        deviceInfoMap.put("verName", AppUtils.getAppVersionName());
        //app版本
        deviceInfoMap.put("verCode", AppUtils.getAppVersionCode());
        //数据组装
        webLogMap.put("certNo", etUscc.getText().toString());
        webLogMap.put("name", etCorpName.getText().toString());
        webLogMap.put("deviceInfo", deviceInfoMap);
        webLogMap.put("signFrom", "APP");
        webLogMap.put("idNo", farenIdEt.getText().toString().trim());
        webLogMap.put("legalRepName", farenNameEt.getText().toString().trim());
        webLogMap.put("mobile", farenPhoneEt.getText().toString().trim());
    }

    /**
     * Resends the same company and legal fields as the submit button, without the web log, to the
     * post-face endpoint. Its reply starts the token refresh with isFromFaceJump set.
     */
    private void submitAfterFace() {
        //人脸识别后提交审核
        HashMap map = new HashMap<>();
        map.put("pciRegistSource", "4");
        map.put("User-Token", userToken);
        if (!TextUtils.isEmpty(recommendOrgId)) {
            map.put("recommendOrgId", recommendOrgId);
        }
        map.put("businessLicensePath", businessLicenseRemotePath);
        map.put("businessLicenseRealName", businessLicenseRemotePath);
        map.put("orgCode", etUscc.getText().toString());
        map.put("corName", etCorpName.getText().toString());
        map.put("areaCode", areaCode);
        map.put("belongType", natureCodes[natureIndex]);
        map.put("financeNo", industryCodes[industryIndex]);
        //法人信息参数
        map.put("legalName", farenNameEt.getText().toString().trim());
        map.put("legalPhone", farenPhoneEt.getText().toString().trim());
        map.put("legalIdNo", farenIdEt.getText().toString().trim());
        String requetParam = JSON.toJSONString(map);
        presenter.postJson("/biz-user/corp/real-name-operation-after-face-recognition", RealNameOperaAfterFaceRecognitionBean.class, requetParam);
    }

    /**
     * Bus handler for show_identification_dialog. It shows a non-cancelable progress dialog with
     * 0.9 dim and queries the face result. The dialog closes when a later step fails, when onError
     * fires or when the permissions reply arrives.
     */
    @BusUtils.Bus(tag = "show_identification_dialog")
    public void showIdentificationDialog() {
        faceProgressDialog = new ProgressDialog(this);
        Window window = faceProgressDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //背景透明度
        layoutParams.dimAmount = 0.9f;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        faceProgressDialog.setMessage("识别认证中...");
        faceProgressDialog.setCancelable(false);
        faceProgressDialog.show();
        queryFaceResult();
    }
}
