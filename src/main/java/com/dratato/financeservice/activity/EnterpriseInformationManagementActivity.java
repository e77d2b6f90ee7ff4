/*
 * Shows and edits a company's profile. On start it posts a query for the enterprise record and
 * fills the form from the reply. It keeps the save button's look and the canSubmit flag in step
 * with the required fields. Every server reply arrives through onSuccess, which branches on the
 * reply type. The area pickers use the shared pickerMode field to tell which step a City reply
 * belongs to. A prefill chain (area tree, then the districts of the city, then the streets of the
 * district) sets the picker positions to the stored values. Images that are picked, shot or passed
 * over the bus are shown and uploaded at once, and the returned server path is sent later with the
 * edit request built from the form.
 */
package com.dratato.financeservice.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.transition.Transition;
import com.matt.mywheelview.MyWheelView;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.City;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.bean.FileUploadBean;
import com.dratato.financeservice.bean.StreetBean;
import com.dratato.financeservice.bean.UpdateCompany;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.CameraAndDialHelper;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.FileDownloader;
import com.dratato.financeservice.util.ImageFileUtils;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 企业信息管理
 */
public class EnterpriseInformationManagementActivity extends BaseActivity {
    private static final String logTag = "EnterpriseInformationMa";
    /**
     * Set when a license or authorization image has been chosen, shot or found on the record. Only
     * attorneyUploaded is checked by updateSaveButton.
     */
    private boolean businessLicenseUploaded = false, attorneyUploaded = false;
    private ArrayList<String> addressList = new ArrayList<>();
    /**
     * Selected positions into the matching name lists. cityIndex also indexes addressCodes.
     * industryIndex and natureIndex also index the code arrays that submitEnterpriseInfo sends, so
     * each must stay in range of both its name list and its code array.
     */
    private int cityIndex = 0, districtIndex = 0, streetIndex = 0, industryIndex = 0, natureIndex = 0;
    /**
     * Reused for every area-list request. Only pAreaCode is ever put, so each call replaces the
     * previous parent code.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    /**
     * Names shown in the district and street wheels. They are rebuilt from districtData and
     * streetData in the same order, so a wheel position is also an index into the data lists.
     */
    private ArrayList<String> districtNames = new ArrayList<>(), streetNames = new ArrayList<>();
    /**
     * Area entries behind the district and street wheels. submitEnterpriseInfo and the street tap
     * read codes from them by streetIndex and districtIndex.
     */
    private List<City.DataBean> streetData = new ArrayList<>(), districtData = new ArrayList<>();
    private ArrayList<String> industryNames = new ArrayList<>(), natureNames = new ArrayList<>();

    /**
     * Codes sent as pciBelongType, matched by position to the names loaded from
     * R.array.natureCode. For example, a stored type of 03 is found at position 2, and the nature
     * field shows the third name.
     */
    private String[] natureCodes = {"01", "02", "03", "06", "07"};

    /**
     * Codes sent as pciFinanceNo, matched by position to the names from R.array.industryArrayList.
     * The names array needs an entry at every position of this array, in the same order, or the
     * code sent will not match the name shown.
     */
    private String[] industryCodeValues = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "Z"};
    /**
     * Local paths of the license and authorization images, used for upload and preview.
     * attorneyPath must be set before the attorney preview tap or the attorney_file_path bus event
     * can use it.
     */
    private String businessLicensePath = "", attorneyPath = "";
    /**
     * Whole enterprise reply. The district and street prefill steps read the stored branch and
     * area codes from it, so it must be loaded before they run.
     */
    private EnterPriseBean enterpriseResponse;
    /**
     * Becomes true once a street is picked. From then on, submitEnterpriseInfo sends the picked
     * street's area code instead of the stored one.
     */
    private Boolean cityChanged = false;
    /**
     * Tells onSuccess what a City reply is for. 1 and 2 open the district and street wheels. 30
     * and 40 are the prefill steps that find the stored district and street positions without
     * opening a wheel.
     */
    private int pickerMode;
    /**
     * Mirrors the save button's active look. submitEnterpriseInfo returns at once while it is
     * false.
     */
    private Boolean canSubmit = false;
    private ProgressDialog progressDialog;
    /**
     * Data part of the enterprise reply. Submit, the prefill chain, the PDF tap and the success
     * check all read from it, so none of them may run before the record has loaded.
     */
    private EnterPriseBean.DataBean enterpriseData;
    /**
     * Server paths returned by the upload call for type 12 and type 13 files. Of the two, only
     * attorneyFileData is put into the edit request.
     */
    private String businessLicenseFileData = "", attorneyFileData = "";
    /**
     * Date last set by the picker or parsed from the shown text. The month is zero-based, as
     * DatePicker uses it.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    /**
     * Type of the most recent upload call. A FileUploadBean reply goes into the license field when
     * this is 12 and into the attorney field otherwise, judged by the value at the moment the
     * reply arrives.
     */
    private String uploadFileType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_information_management;
    }

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }


    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.registered)
    EditText registered;
    @BindView(R.id.mailbox)
    EditText mailbox;

    @BindView(R.id.ll_policy)
    TextView credit;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.creditCode)
    TextView creditCode;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userMailbox)
    EditText userMailbox;
    @BindView(R.id.businesslicense_image)
    ImageView businesslicenseImage;
    @BindView(R.id.attorney_image)
    ImageView attorneyImage;
    @BindView(R.id.industry)
    TextView industry;
    @BindView(R.id.street)
    TextView street;
    @BindView(R.id.nature)
    TextView nature;
    @BindView(R.id.district)
    TextView district;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.userPhone)
    TextView userPhone;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.legalName)
    EditText legalName;
    @BindView(R.id.legalPhone)
    EditText legalPhone;
    @BindView(R.id.scope)
    EditText scope;
    @BindView(R.id.businesslicense)
    ImageView businesslicense;
    @BindView(R.id.attorney)
    ImageView attorney;
    /**
     * text1_1 and text1_2 are swapped when the record already holds an authorization file.
     */
    @BindView(R.id.text1_1)
    TextView text1_1;
    @BindView(R.id.text1_2)
    TextView text1_2;
    /**
     * Shown instead of attorney when the stored authorization file name contains .pdf or .PDF.
     * Tapping it downloads and previews the PDF.
     */
    @BindView(R.id.attorney1)
    ImageView attorney1;

    /**
     * Sets a white, light status bar. It then posts the enterprise query with the area code, the
     * user id as fciCorNo and the token from SecurePreferences, all in the JSON body. The reply
     * comes back through onSuccess as an EnterPriseBean. Text watchers on the legal name, legal
     * phone and contact name re-run updateSaveButton on every edit.
     */
    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this.getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);
        tvTitle.setText("企业信息管理");

        HashMap<String, String> params = new HashMap<>();
        params.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));

        params.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
        params.put("User-Token", SecurePreferences.getInstance().getString("User-Token", ""));

        presenter.postJson("/biz-user/enterprise/query", EnterPriseBean.class, JSON.toJSONString(params));
        legalName.addTextChangedListener(textWatcher);
        legalPhone.addTextChangedListener(textWatcher);
        userName.addTextChangedListener(textWatcher);
        // Shown by submitEnterpriseInfo and dismissed when the UpdateCompany reply arrives.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在修改...");
        // When the scope text has more lines than its maximum, the parent is told not to intercept
        // touches, so the field can scroll its own text inside the scrolling page. Interception is
        // allowed again on ACTION_UP. Returning false lets the EditText still handle the event
        // itself.
        scope.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //通知父布局，本身的touch事件本身自己处理
                if (v.getId() == R.id.scope) {
                    if (isTextOverflowing(scope)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }

                }
                return false;
            }
        });
    }

    /**
     * Compares the laid-out line count with the max line setting. For example, 7 lines with
     * maxLines 5 gives true, and 5 lines with maxLines 5 gives false.
     */
    private boolean isTextOverflowing(EditText textView) {
        int lineCount = textView.getLineCount();
        int maxLines = textView.getMaxLines();
        return lineCount > maxLines;
    }

    /**
     * The required fields are the credit code, company name, legal phone, legal name, nature,
     * city, district, street, industry, contact phone and an authorization image. A picker that
     * still shows its placeholder text counts as empty. Any miss gives the grey background and
     * sets canSubmit to false; otherwise the button gets the active background and canSubmit
     * becomes true. The license image is not part of this check.
     */
    private void updateSaveButton() {
        if (TextUtils.isEmpty(creditCode.getText().toString()) || TextUtils.isEmpty(companyName.getText().toString()) || TextUtils.isEmpty(legalPhone.getText().toString()) ||
                TextUtils.isEmpty(legalName.getText().toString()) || nature.getText().toString().equals("请选择") || city.getText().toString().equals("地市") ||
                district.getText().toString().equals("区县") || street.getText().toString().equals("街道/乡镇") || industry.getText().toString().equals("请选择") ||
                TextUtils.isEmpty(userPhone.getText().toString()) || attorneyUploaded == false) {
            save.setBackgroundResource(R.drawable.shape_manager1);
            canSubmit = false;
        } else {
            save.setBackgroundResource(R.drawable.shape_manager);
            canSubmit = true;
        }

    }

    /**
     * Resource arrays read once in initData. addressNames and addressCodes are parallel, so
     * cityIndex picks both the city name shown and the parent code sent for its districts.
     */
    private String[] addressNames, addressCodes, industryNameArray, natureCodeResources;

    /**
     * Copies the resource arrays into the lists that the wheels show. Handling the enterprise
     * reply indexes natureNames, industryNames and addressCodes, so these must be filled before
     * that reply is processed.
     */
    @Override
    protected void initData() {
        addressNames = getResources().getStringArray(R.array.address);
        addressCodes = getResources().getStringArray(R.array.addressCode);
        industryNameArray = getResources().getStringArray(R.array.industryArrayList);
        natureCodeResources = getResources().getStringArray(R.array.natureCode);

        for (String addressName : addressNames) {
            addressList.add(addressName);
        }
        for (String industryName : industryNameArray) {
            industryNames.add(industryName);
        }
        for (String item : natureCodeResources) {
            natureNames.add(item);
        }

    }

    /**
     * Single callback for every presenter reply, told apart by type. City replies are split by
     * pickerMode. EnterPriseBean fills the form and starts the area prefill. StreetBean gives the
     * stored street, district and city names. UpdateCompany ends a submit. FileUploadBean is
     * checked on its own after the else-if chain and stores an upload's server path.
     */
    @Override
    public void onSuccess(Object data) {
        if (data instanceof City) {
            City cityData = (City) data;
            switch (pickerMode) {
                case 1:
                    // District list for the city at cityIndex, requested by a district tap. The
                    // names are rebuilt from scratch and the wheel opens at the current
                    // districtIndex.
                    districtData = cityData.getData();
                    districtNames.clear();
                    if (null != districtData && districtData.size() > 0) {
                        for (int i = 0; i < districtData.size(); i++) {
                            districtNames.add(districtData.get(i).getAreaName());
                        }
                    }
                    showWheelDialog(districtNames, pickerMode);
                    break;
                case 2:
                    // Street list for the district at districtIndex, requested by a street tap. It
                    // is rebuilt the same way and opens the street wheel.
                    streetNames.clear();
                    streetData = cityData.getData();
                    if (null != streetData && streetData.size() > 0) {

                        for (int i = 0; i < streetData.size(); i++) {

                            streetNames.add(streetData.get(i).getAreaName());
                        }

                    }
                    showWheelDialog(streetNames, pickerMode);
                    break;
                // Prefill step after the area tree. It scans the districts of the stored city for
                // the one whose code equals the stored branch code and keeps its position. It then
                // asks for that district's streets under pickerMode 40.
                case 30:

                    districtData = cityData.getData();
                    districtNames.clear();
                    if (null != districtData && districtData.size() > 0) {
                        for (int i = 0; i < districtData.size(); i++) {
                            // Codes are compared as text, because both sides are turned to
                            // strings. If none matches, districtIndex keeps its last value.
                            if (String.valueOf(districtData.get(i).getAreaCode()).equals(enterpriseResponse.getData().getBranchCode() + "")) {
                                districtIndex = i;
                                AppLogger.logInfo("currentItem1", "i" + i);
                            }
                            districtNames.add(districtData.get(i).getAreaName());

                        }
                    }
                    // Set before the request, so the reply is handled as the street prefill step
                    // rather than opening a wheel.
                    pickerMode = 40;
                    queryParams.put("pAreaCode", enterpriseResponse.getData().getBranchCode() + "");
                    presenter.getWithQuery("/lota/areaCode/list", City.class, queryParams);
                    break;
                // Last prefill step. It fills streetData and streetNames and sets streetIndex to
                // the entry whose area code equals the stored one. No further request follows.
                case 40:
                    streetData = cityData.getData();
                    streetNames.clear();
                    if (null != streetData && streetData.size() > 0) {
                        for (int i = 0; i < streetData.size() - 1; i++) {
                            if (streetData.get(i).getAreaCode() == (enterpriseResponse.getData().getAreaCode())) {
                                streetIndex = i;
                            }
                            streetNames.add(streetData.get(i).getAreaName());
                        }
                    }
            }
        } else if (data instanceof EnterPriseBean) {
            // Code 0 with a data part means the record was found. Any other reply only shows its
            // message as a toast.
            enterpriseResponse = (EnterPriseBean) data;
            if (enterpriseResponse.getCode() == 0 && enterpriseResponse.getData() != null) {
                enterpriseData = enterpriseResponse.getData();
                // Read later by the contact name tap handler.
                pciState = enterpriseData.getPciState();
                creditCode.setText(enterpriseData.getPciOrgCode());
                companyName.setText(enterpriseData.getPciNameCn());
                // A stored code is turned into its display name through findNatureIndex, which
                // also sets natureIndex, so an untouched picker resubmits the same code. An
                // unknown code shows the first name.
                nature.setText(TextUtils.isEmpty(enterpriseData.getPciBelongType()) ? "请选择" : natureNames.get(findNatureIndex(enterpriseData.getPciBelongType())));
                if (!TextUtils.isEmpty(enterpriseData.getPciBelongType())) {
                    // #333333 marks a filled value, while placeholders keep the lighter colour
                    // from the layout.
                    nature.setTextColor(Color.parseColor("#" + "333333"));
                }
                legalName.setText(TextUtils.isEmpty(enterpriseData.getPciLegal()) ? "" : enterpriseData.getPciLegal());
                if (!TextUtils.isEmpty(enterpriseData.getPciLegal())) {
                    legalName.setTextColor(Color.parseColor("#" + "333333"));
                }
                legalPhone.setText(TextUtils.isEmpty(enterpriseData.getPciPhone()) ? "" : enterpriseData.getPciPhone());
                if (!TextUtils.isEmpty(enterpriseData.getPciPhone())) {
                    legalPhone.setTextColor(Color.parseColor("#" + "333333"));
                }


                // Finds the stored city code in addressCodes and keeps its position for the city
                // wheel and the district query. With no match, cityIndex stays at its previous
                // value, 0 on first load.
                if (!TextUtils.isEmpty(enterpriseData.getCtityCode() + "")) {
                    for (int i = 0; i < addressCodes.length; i++) {
                        if (addressCodes[i].equals(enterpriseData.getCtityCode() + "")) {
                            cityIndex = i;

                            AppLogger.logInfo("currentItem0", "" + i);
                        }
                    }
                } else {
                    city.setText("请选择");
                }
                // Asks for the area tree of the stored area code. Its StreetBean reply continues
                // the prefill chain. The request is started from a new thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(enterpriseData.getAreaCode() + "")) {
                            street.setText("请选择");
                        } else {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("areaCode", enterpriseData.getAreaCode() + "");
                            presenter.getWithQuery("/system/area/get-area-tree", StreetBean.class, params);
                        }


                    }
                }).start();
                // Same lookup as for nature, through findIndustryIndex, which also sets
                // industryIndex for a later submit.
                industry.setText(TextUtils.isEmpty(enterpriseData.getPciFinanceNo()) ? "请选择" : industryNames.get(findIndustryIndex(enterpriseData.getPciFinanceNo())));
                if (!TextUtils.isEmpty(enterpriseData.getPciFinanceNo())) {
                    industry.setTextColor(Color.parseColor("#" + "333333"));
                }
                userName.setText(TextUtils.isEmpty(enterpriseData.getPciCon1Name()) ? "" : enterpriseData.getPciCon1Name());
                if (!TextUtils.isEmpty(enterpriseData.getPciCon1Name())) {
                    userName.setTextColor(Color.parseColor("#" + "333333"));
                }
                userPhone.setText(TextUtils.isEmpty(enterpriseData.getPciCon1Tele()) ? "" : enterpriseData.getPciCon1Tele());
                //企业营业执照
                if (!TextUtils.isEmpty(enterpriseData.getFile12Name())) {
                    // The license image is shown with both the memory and disk caches skipped. A
                    // second load of the same URL hands the bitmap to ImageFileUtils, which saves
                    // it under a directory named from the files path, busi and the user id, and
                    // businessLicensePath is recorded.
                    Glide.with(this).load(ServerConfig.baseUrl + "/system/file/download?f=" + enterpriseData.getFile12Name()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(businesslicense);

                    Glide.with(this).load(ServerConfig.baseUrl + "/system/file/download?f=" + enterpriseData.getFile12Name()).into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            // The cast assumes the loaded resource is a BitmapDrawable.
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            String saveDir = getFilesDir().getPath() + "busi" + SecurePreferences.getInstance().getString("userId", "");
                            businessLicensePath = saveDir + "tx.jpg";

                            ImageFileUtils.saveJpegToFile(bitmap, saveDir, "tx.jpg");

                        }
                    });
                }
                // An authorization file on the record counts as uploaded. A name containing .pdf
                // or .PDF shows the icon view attorney1; any other name shows the image view
                // attorney. The upload hint views are swapped for the uploaded text.
                if (!TextUtils.isEmpty(enterpriseData.getFile13Name())) {
                    if (enterpriseData.getFile13Name().contains(".pdf") || enterpriseData.getFile13Name().contains(".PDF")) {
                        attorney1.setVisibility(View.VISIBLE);
                        attorney.setVisibility(View.GONE);
                    } else {
                        attorney1.setVisibility(View.GONE);
                        attorney.setVisibility(View.VISIBLE);
                    }
                    attorneyUploaded = true;
                    text1_1.setVisibility(View.VISIBLE);
                    text1_2.setVisibility(View.GONE);
                    attorneyImage.setVisibility(View.GONE);

                    // The authorization file is fetched by company id and credit code, with the
                    // session token sent as a User-Token header through LazyHeaders. The bitmap is
                    // then saved locally and attorneyPath is set, which the attorney preview tap
                    // needs.
                    String url = ServerConfig.baseUrl + "/biz-user/corp/auth-show?corId=" + enterpriseData.getCorId() + "&uscc=" + enterpriseData.getUscc();
                    String token = SecurePreferences.getInstance().getString("User-Token", "");
                    GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("User-Token", token).build());
                    Glide.with(this).load(glideUrl).into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            String saveDir = getFilesDir().getPath() + "att" + SecurePreferences.getInstance().getString("userId", "");
                            attorneyPath = saveDir + "tx.jpg";

                            ImageFileUtils.saveJpegToFile(bitmap, saveDir, "tx.jpg");
                        }
                    });
                }

                // Stored capital is divided by 10000 for display, and submitEnterpriseInfo
                // multiplies it back. For example, 1500000 shows as 150. Integer division drops
                // any remainder, so 1505000 also shows as 150.
                registered.setText(TextUtils.isEmpty(enterpriseData.getPciRegCapical()) ? "" : (Long.parseLong(enterpriseData.getPciRegCapical()) / 10000) + "");
                if (!TextUtils.isEmpty(enterpriseData.getPciRegCapical())) {
                    registered.setTextColor(Color.parseColor("#" + "333333"));
                }
                mailbox.setText(TextUtils.isEmpty(enterpriseData.getPciEmail()) ? "" : enterpriseData.getPciEmail());
                if (!TextUtils.isEmpty(enterpriseData.getPciEmail())) {
                    mailbox.setTextColor(Color.parseColor("#" + "333333"));
                }
                userMailbox.setText(TextUtils.isEmpty(enterpriseData.getPciCon1Email()) ? "" : enterpriseData.getPciCon1Email());
                if (!TextUtils.isEmpty(enterpriseData.getPciCon1Email())) {
                    userMailbox.setTextColor(Color.parseColor("#" + "333333"));
                }
                scope.setText(enterpriseData.getPciDesc());


                // Here canSubmit comes from the stored fields, including both file names, rather
                // than from updateSaveButton. It holds until an edit or a pick calls
                // updateSaveButton.
                if (TextUtils.isEmpty(enterpriseData.getPciNameCn()) || TextUtils.isEmpty(enterpriseData.getPciBelongType()) || TextUtils.isEmpty(enterpriseData.getPciLegal()) || TextUtils.isEmpty(enterpriseData.getPciPhone())
                        || TextUtils.isEmpty(enterpriseData.getCtityCode() + "") || TextUtils.isEmpty(enterpriseData.getBranchCode() + "") || TextUtils.isEmpty(enterpriseData.getAreaCode() + "") || TextUtils.isEmpty(enterpriseData.getPciFinanceNo())
                        || TextUtils.isEmpty(enterpriseData.getPciCon1Tele()) || TextUtils.isEmpty(enterpriseData.getFile12Name()) || TextUtils.isEmpty(enterpriseData.getFile13Name())) {
                    save.setBackgroundResource(R.drawable.shape_manager1);
                    canSubmit = false;
                } else {
                    save.setBackgroundResource(R.drawable.shape_manager);
                    canSubmit = true;
                }
                // The stored date is read as yyyyMMdd and needs at least 8 characters. For
                // example, 20190305 shows as 2019-03-05.
                time.setText(!TextUtils.isEmpty(enterpriseData.getPciRegDate()) ? enterpriseData.getPciRegDate().substring(0, 4) + "-" + enterpriseData.getPciRegDate().substring(4, 6) + "-" + enterpriseData.getPciRegDate().substring(6, 8) : "请选择");
                if (!TextUtils.isEmpty(enterpriseData.getPciRegDate())) {
                    time.setTextColor(Color.parseColor("#" + "333333"));
                }

            } else {
                ToastUtils.showShort(enterpriseResponse.getMsg());
            }
        } else if (data instanceof StreetBean) {
            // The area tree lists the street at index 0, its district at index 1 and its city at
            // index 2, so at least three entries are needed. The record's city code then starts
            // the district prefill under pickerMode 30.
            StreetBean streetBean = (StreetBean) data;
            if (streetBean.getCode() == 0) {
                if (streetBean.getData() != null) {
                    street.setText(streetBean.getData().get(0).getAreaName());
                    street.setTextColor(Color.parseColor("#" + "333333"));

                    district.setText(streetBean.getData().get(1).getAreaName());
                    district.setTextColor(Color.parseColor("#" + "333333"));
                    city.setText(streetBean.getData().get(2).getAreaName());
                    pickerMode = 30;
                    queryParams.put("pAreaCode", enterpriseData.getCtityCode() + "");
                    presenter.getWithQuery("/lota/areaCode/list", City.class, queryParams);


                }
            }
        } else if (data instanceof UpdateCompany) {
            // A text code of 0 means the edit was saved. If the street shown still equals the
            // stored street town name, dialog 1 opens. Otherwise dialog 2 opens, which leads to a
            // new login.
            UpdateCompany update = (UpdateCompany) data;
            progressDialog.dismiss();
            if (update.getCode().equals("0")) {
                if (street.getText().toString().equals(enterpriseData.getPciStreetownName())) {
                    showSucceedDialog(1);
                } else {
                    showSucceedDialog(2);
                }

            } else {
                ToastUtils.showShort(update.getMsg());
            }
        }
        // Runs after the type chain above. The returned server path goes to the field chosen by
        // uploadFileType.
        if (data instanceof FileUploadBean) {
            FileUploadBean fileUploadBean = (FileUploadBean) data;
            if (fileUploadBean.getCode() == 0) {
                String filePath = fileUploadBean.getData();
                if (uploadFileType.equals("12")) {
                    businessLicenseFileData = filePath;
                } else {
                    attorneyFileData = filePath;
                }

            } else {
                ToastUtils.showShort(fileUploadBean.getMsg());
            }
        }

    }

    /**
     * num 1 shows the saved text; num 2 shows the area-changed text that asks for a new login. The
     * cancel and confirm views are hidden, so only submit_tv acts. Both submit_tv and the back key
     * on release either finish the screen (num 1) or log out, open the login screen and finish
     * (num 2). Touches outside the dialog do not close it.
     */
    private void showSucceedDialog(int num) {
        View view = LayoutInflater.from(EnterpriseInformationManagementActivity.this).inflate(R.layout.layout_dialog_release_demand_succeed, llParent, false);
        TextView submitTv = view.findViewById(R.id.submit_tv);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        cancelTv.setVisibility(View.GONE);
        TextView succeed = view.findViewById(R.id.success_tv);
        TextView confirmTv = view.findViewById(R.id.confirm_tv);
        confirmTv.setVisibility(View.GONE);
        if (num == 1) {
            succeed.setText("企业信息提交成功");
        } else if (num == 2) {
            succeed.setText("你的区域/街道信息已更新，请重新登录");
        }

        View divider = view.findViewById(R.id.divider);

        Dialog dialog = new Dialog(EnterpriseInformationManagementActivity.this, R.style.DialogTheme);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (num == 2) {
                        UserSessionManager.logout();
                        CommonLoginActivity.start(this);
                    }
                    finish();
                    return true;
                }
            }
            return false;
        });
        Window dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.CENTER);
        // Centred, 286 dp wide, with its height fitted to the content.
        dialogWindow.setLayout(DensityUtil.dp2px(this, 286), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
        });

        submitTv.setOnClickListener(v -> {
            if (num == 1) {
                dialog.dismiss();

                finish();
            } else {
                UserSessionManager.logout();
                CommonLoginActivity.start(this);
                finish();
            }


        });

    }

    /**
     * Linear scan of natureCodes. On a match it stores the position in natureIndex and returns it;
     * otherwise it returns 0 and leaves natureIndex alone. For example, 07 gives 4, while an
     * unknown code gives 0.
     */
    private int findNatureIndex(String nature) {

        for (int i = 0; i < natureCodes.length; i++) {
            if (natureCodes[i].equals(nature)) {
                natureIndex = i;
                return i;

            }
        }
        return 0;
    }

    /**
     * Same scan over industryCodeValues, setting industryIndex. For example, A gives 0 and Z gives
     * 20; an unknown code returns 0 and leaves industryIndex unchanged.
     */
    private int findIndustryIndex(String industry) {

        for (int i = 0; i < industryCodeValues.length; i++) {
            if (industryCodeValues[i].equals(industry)) {
                industryIndex = i;
                return i;

            }
        }
        return 0;
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.logInfoWithThrowable(logTag, "viewError: ", e);
    }

    /**
     * Keeps each subscription in the base class's disposables container.
     */
    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    /**
     * One handler for every tappable view. The area pickers go city, district, street in order,
     * because each list query uses the position chosen at the level above.
     */
    @OnClick({R.id.iv_back, R.id.userName, R.id.businesslicense_image, R.id.attorney, R.id.businesslicense, R.id.attorney_image, R.id.nature, R.id.city, R.id.street, R.id.district, R.id.industry, R.id.attorney1, R.id.save, R.id.time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.userName:
                if ("1".equals(pciState)) {
                    return;
                }


                break;
            case R.id.businesslicense_image:
                showBusinessLicenseDialog();
                break;
            case R.id.attorney:
                // The preview only opens once attorneyPath has been set by the record load, a pick
                // or a shot.
                if (!TextUtils.isEmpty(attorneyPath)) {
                    Map<String, String> params1 = new HashMap<String, String>();
                    params1.put("filePath", attorneyPath);
                    ARouterJumpUtil.navigateWithMap(this, "/jsjf/MinSigningMaterialPreviewActivity", params1);

                }
                break;
            case R.id.attorney1:
                // For a PDF authorization, the file is downloaded only after the storage
                // permission is granted. It is then renamed to the record's file name in the
                // authorization folder and opened through the preview route.
                if (enterpriseData.getFile13Name().contains(".pdf") || enterpriseData.getFile13Name().contains(".PDF")) {
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            String url = ServerConfig.baseUrl + "/biz-user/corp/auth-show?corId=" + enterpriseData.getCorId() + "&uscc=" + enterpriseData.getUscc();

                            FileDownloader.getInstance().downloadFile(url, FilePaths.getAuthorizationDirPath(), new FileDownloader.DownloadCallback() {
                                @Override
                                public void onDownloadSuccess(File file) {

                                    // The navigation is posted to the UI thread with
                                    // runOnUiThread.
                                    runOnUiThread(() -> showFile(file));
                                }

                                private void showFile(File file) {
                                    File newFile = new File(FilePaths.getAuthorizationDirPath() + enterpriseData.getFile13Name());

                                    boolean ifSuccess = file.renameTo(newFile);
                                    Map<String, String> params = new HashMap<String, String>();
                                    params.put("filePath", FilePaths.getAuthorizationDirPath() + enterpriseData.getFile13Name());
                                    ARouterJumpUtil.navigateWithMap(EnterpriseInformationManagementActivity.this, "/jsjf/MinSigningMaterialPreviewActivity", params);

                                }

                                @Override
                                public void onProgress(long current, long total) {
                                    AppLogger.logInfo("download", "progress is:" + current + "%");
                                }

                                @Override
                                public void onDownloadFailed() {
                                    ToastUtils.showShort("下载失败");
                                }
                            });


                        }

                        @Override
                        public void onDenied() {
                            ToastHelper.getInstance().showToastDelayed("没有存储权限无法保存文件");
                        }
                    }).request();

                }


                break;
            case R.id.attorney_image:
                showAttorneyDialog();
                break;
            case R.id.save:
                submitEnterpriseInfo();
                break;
            case R.id.time:
                showDatePicker();
                break;
            case R.id.city:
                // The city list is local, so its wheel opens at once. The district and street
                // lists are fetched first, and their wheels open from onSuccess.
                showWheelDialog(addressList, 0);
                break;
            case R.id.district:
                pickerMode = 1;
                // Asks for the districts of the city at cityIndex. The reply opens the wheel under
                // pickerMode 1.
                queryParams.put("pAreaCode", addressCodes[cityIndex]);
                presenter.getWithQuery("/lota/areaCode/list", City.class, queryParams);
                break;
            case R.id.street:
                pickerMode = 2;
                // Needs districtData to hold an entry at districtIndex; the prefill or a district
                // pick fills it. That district's code is the parent for the street list.
                queryParams.put("pAreaCode", districtData.get(districtIndex).getAreaCode() + "");
                presenter.getWithQuery("/lota/areaCode/list", City.class, queryParams);
                break;
            case R.id.industry:
                // Industry and nature use local lists, under modes 3 and 4.
                showWheelDialog(industryNames, 3);
                break;
            case R.id.nature:
                showWheelDialog(natureNames, 4);
                break;
        }
    }

    /**
     * Record state from the enterprise reply. The contact name tap returns early when it equals 1.
     */
    private String pciState;


    /**
     * Builds the edit body from the form and posts it as JSON. The UpdateCompany reply is handled
     * in onSuccess. The id, the user id and the codes at natureIndex and industryIndex are sent on
     * every submit that passes the canSubmit check.
     */
    private void submitEnterpriseInfo() {
        if (canSubmit == false) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", enterpriseData.getId() + "");
        params.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
        // Only a picked street replaces the stored area code. Picking just a city or a district
        // still sends the old code until a street is chosen.
        if (cityChanged) {
            params.put("areaCode", streetData.get(streetIndex).getAreaCode() + "");
        } else {
            params.put("areaCode", enterpriseData.getAreaCode() + "");
        }
        if (!TextUtils.isEmpty(registered.getText())) {

            // The capital shown is multiplied by 10000, so 150 becomes 1500000. An empty field
            // sends an empty string.
            params.put("pciRegCapical", String.valueOf(Long.parseLong(registered.getText().toString()) * 10000));
        } else {
            params.put("pciRegCapical", "");
        }
        params.put("pciPhone", legalPhone.getText().toString());
        params.put("pciLegal", legalName.getText().toString());
        params.put("pciCon1Tele", userPhone.getText().toString());
        params.put("pciCon1Name", userName.getText().toString());
        params.put("pciBelongType", natureCodes[natureIndex]);
        AppLogger.logInfo("isNature", "企业性质" + natureCodes[natureIndex]);
        params.put("pciFinanceNo", industryCodeValues[industryIndex]);
        AppLogger.logInfo("isNature", "行业分类" + industryCodeValues[industryIndex]);
        // The date is sent as yyyyMMdd, so 2019-03-05 becomes 20190305. It is left out while the
        // placeholder shows.
        if (!TextUtils.isEmpty(time.getText().toString()) && !"请选择".equals(time.getText().toString())) {
            params.put("pciRegDate", time.getText().toString().replace("-", ""));
            AppLogger.logInfo("isNature", "企业成立时间" + time.getText().toString().replace("-", ""));

        }
        params.put("pciEmail", mailbox.getText().toString());
        params.put("pciAddress", street.getText().toString());
        params.put("pciCon1Email", userMailbox.getText().toString());
        params.put("pciDesc", scope.getText().toString());
        // The server path from the last type 13 upload goes out as both path and real name.
        // Without a new upload, neither key is sent.
        if (!TextUtils.isEmpty(attorneyFileData)) {
            params.put("authorizationPath", attorneyFileData);
            params.put("authorizationRealName", attorneyFileData);
            AppLogger.logInfo("filePath14", "filePath13" + attorneyFileData);
        }

        // The progress dialog stays on screen until onSuccess gets the UpdateCompany reply.
        progressDialog.show();
        presenter.postJson("/biz-user/enterprise/edit-corInf", UpdateCompany.class, JSON.toJSONString(params));

    }



    /**
     * Opens a bottom wheel with 9 visible rows, 270 dp high. The parameters shadow the fields of
     * the same names. The pickerMode argument picks the list and the start position, and only mode
     * 0 uses the passed list; modes 1 to 4 read the field lists directly. On confirm, the chosen
     * position is stored and dependent pickers are reset.
     */
    private void showWheelDialog(List<String> addressList, int pickerMode) {

        View wheelView = LayoutInflater.from(EnterpriseInformationManagementActivity.this).inflate(R.layout.layout_wheelview_dialog, llParent, false);
        TextView cancelBtn = wheelView.findViewById(R.id.cancel_tv);
        TextView submitTv = wheelView.findViewById(R.id.submit_tv);
        MyWheelView dialogMwv = wheelView.findViewById(R.id.dialog_mwv);
        Dialog dialog = new Dialog(EnterpriseInformationManagementActivity.this, R.style.DialogTheme);
        dialogMwv.setItemsVisibleCount(9);

        switch (pickerMode) {
            case 0:
                dialogMwv.setItems(addressList);
                dialogMwv.setCurrentItem(cityIndex);
                break;
            case 1:
                dialogMwv.setItems(districtNames);
                dialogMwv.setCurrentItem(districtIndex);
                break;
            case 2:
                dialogMwv.setItems(streetNames);
                dialogMwv.setCurrentItem(streetIndex);
                break;
            case 3:
                dialogMwv.setItems(industryNames);
                dialogMwv.setCurrentItem(industryIndex);
                break;
            case 4:
                dialogMwv.setItems(natureNames);
                dialogMwv.setCurrentItem(natureIndex);
                break;


        }
        dialogMwv.setCyclic(false);
        dialogMwv.setDividerColor(getResources().getColor(R.color.color_E5E5E5));
        dialogMwv.setTextSize(21);
        dialog.setContentView(wheelView);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 270));
        dialog.show();

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        submitTv.setOnClickListener(v -> {
            dialog.dismiss();


            switch (pickerMode) {
                case 0:

                    // A different city clears district and street back to their placeholders and
                    // resets both positions, so the next district tap queries the new city.
                    cityIndex = dialogMwv.getCurrentItem();

                    if (!city.getText().equals(addressNames[cityIndex])) {
                        city.setText(addressNames[cityIndex]);
                        district.setText("区县");
                        street.setText("街道/乡镇");
                        districtIndex = 0;
                        streetIndex = 0;
                        updateSaveButton();
                    }

                    break;

                case 1:
                    // A different district resets the street to its placeholder text and lighter
                    // colour, and resets streetIndex to 0.
                    districtIndex = dialogMwv.getCurrentItem();

                    if (!district.getText().equals(districtNames.get(districtIndex))) {
                        district.setText(districtNames.get(districtIndex));
                        district.setTextColor(Color.parseColor("#" + "333333"));
                        street.setText("街道/乡镇");
                        street.setTextColor(Color.parseColor("#" + "c5c5c5"));
                        streetIndex = 0;
                        updateSaveButton();
                    }

                    break;
                case 2:
                    // Marks that the submitted area code must now come from the picked street.
                    cityChanged = true;
                    streetIndex = dialogMwv.getCurrentItem();
                    street.setText(streetNames.get(streetIndex));
                    street.setTextColor(Color.parseColor("#" + "333333"));
                    updateSaveButton();

                    break;

                case 3:
                    industryIndex = dialogMwv.getCurrentItem();
                    industry.setTextColor(Color.parseColor("#" + "333333"));
                    industry.setText(industryNames.get(industryIndex));
                    updateSaveButton();

                    break;
                case 4:
                    natureIndex = dialogMwv.getCurrentItem();
                    nature.setTextColor(Color.parseColor("#" + "333333"));
                    nature.setText(natureNames.get(natureIndex));
                    updateSaveButton();

                    break;
            }

        });


    }

    /**
     * Shared by both upload sheets. onActivityResult dismisses it after every result, so one of
     * the sheets must have been opened first.
     */
    private Dialog bottomDialog;
    private TextView photoTv, albumTv, cancelTv;

    /**
     * Bottom sheet for the license image. The camera uses request 101 and the gallery pick uses
     * request 100, and both close the sheet before leaving.
     */
    private void showBusinessLicenseDialog() {
        View view = LayoutInflater.from(EnterpriseInformationManagementActivity.this).inflate(R.layout.upload_pic_bottom_dialog, llParent, false);
        bottomDialog = new Dialog(EnterpriseInformationManagementActivity.this, R.style.DialogTheme);
        bottomDialog.setContentView(view);
        Window window = bottomDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.show();
        photoTv = view.findViewById(R.id.photo_tv);
        photoTv.setOnClickListener(v -> takeLicensePhoto(v));
        albumTv = view.findViewById(R.id.album_tv);
        albumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                Intent picture;

                picture = new Intent(Intent.ACTION_PICK);
                picture.setType("image/*");
                startActivityForResult(picture, 100);
            }
        });
        cancelTv = view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();


            }
        });

    }

    private void takeLicensePhoto(View v) {
        bottomDialog.dismiss();
        CameraAndDialHelper.openCameraForResult(this, 101);
    }

    /**
     * Bottom sheet for the authorization image, using camera request 1011 and gallery request
     * 1001. Neither button closes the sheet; the dismiss at the end of onActivityResult does that.
     */
    private void showAttorneyDialog() {
        bottomDialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.upload_pic_bottom_dialog, null);
        bottomDialog.setContentView(view);
        Window window = bottomDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.setCanceledOnTouchOutside(false);

        bottomDialog.show();
        photoTv = view.findViewById(R.id.photo_tv);
        albumTv = view.findViewById(R.id.album_tv);
        cancelTv = view.findViewById(R.id.cancel_tv);
        photoTv.setOnClickListener(v -> takeAttorneyPhoto(v));

        albumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent picture;
                picture = new Intent(Intent.ACTION_PICK);
                picture.setType("image/*");
                startActivityForResult(picture, 1001);

            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
    }

    private void takeAttorneyPhoto(View v) {

        CameraAndDialHelper.openCameraForResult(this, 1011);


    }

    /**
     * Routes by request code. 100 and 1001 are gallery picks whose URI is resolved to a file path.
     * 101 and 1011 are camera results whose data bitmap is saved as busitx.jpg or atttx.jpg. Each
     * branch shows the image, marks it uploaded, uploads it as type 12 or 13 and refreshes the
     * save button. A null intent skips every branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            Uri uri1 = data.getData();
            // A missing URI returns here, before the sheet is dismissed.
            if (null == uri1) return;
            businessLicensePath = ImageFileUtils.getFilePathFromUri(this, uri1);
            AppLogger.logInfo("/system/file/upload", "12" + businessLicensePath);
            File file = new File(businessLicensePath);
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            Bitmap finalBitmap = ensureBitmap(bitmap);
            // Caching is skipped so that a file reused at the same path is not shown from an older
            // cached copy.
            Glide.with(this).load(businessLicensePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(businesslicense);

            businessLicenseUploaded = true;


            businesslicenseImage.setVisibility(View.VISIBLE);
            uploadFile("12", file);
            updateSaveButton();

        } else if (requestCode == 101 && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) return;
            Bitmap bitmap = (Bitmap) extras.get("data");
            Bitmap finalBitmap = ensureBitmap(bitmap);
            Glide.with(this).load(bitmap).into(businesslicense);


            File file = null;
            try {
                // A failed write leaves the path and flags unchanged and skips the upload, but
                // updateSaveButton still runs afterwards.
                file = saveBitmap(finalBitmap, "busitx.jpg");
                businessLicensePath = file.getPath();
                businessLicenseUploaded = true;
                businesslicenseImage.setVisibility(View.VISIBLE);
                uploadFile("12", file);
            } catch (IOException e) {
                e.printStackTrace();
            }

            updateSaveButton();


        } else if (requestCode == 1011 && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) return;
            Bitmap bitmap = (Bitmap) extras.get("data");
            Bitmap finalBitmap = ensureBitmap(bitmap);
            Glide.with(this).load(bitmap).into(attorney);

            File file = null;
            try {
                file = saveBitmap(finalBitmap, "atttx.jpg");
                attorneyPath = file.getPath();
                attorneyUploaded = true;
                attorneyImage.setVisibility(View.VISIBLE);
                uploadFile("13", file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            updateSaveButton();


        } else if (requestCode == 1001 && data != null) {
            Uri uri1 = data.getData();
            if (null == uri1) return;
            attorneyPath = ImageFileUtils.getFilePathFromUri(this, uri1);
            File file = new File(attorneyPath);
            Glide.with(this).load(attorneyPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(attorney);
            attorneyUploaded = true;
            attorneyImage.setVisibility(View.VISIBLE);
            uploadFile("13", file);
            updateSaveButton();

        }
        // Needs bottomDialog to have been set by one of the two upload sheets.
        bottomDialog.dismiss();
    }

    /**
     * Bus handler for attorney_file_path. It reloads the image at attorneyPath with both caches
     * skipped and default_pic as placeholder and error image, then uploads it again as type 13.
     * The event carries no path, so attorneyPath must already point at the file.
     */
    @BusUtils.Bus(tag = "attorney_file_path")
    public void getAttorney() {
        Glide.with(this).load(attorneyPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic).into(attorney);
        File file = new File(attorneyPath);
        uploadFile("13", file);

    }

    /**
     * Bus handler for businesslicense_file_path. The new path arrives with the event and replaces
     * businessLicensePath before the image is shown and uploaded as type 12.
     */
    @BusUtils.Bus(tag = "businesslicense_file_path")
    public void getBusinessLicense(String path) {
        businessLicensePath = path;
        Glide.with(this).load(businessLicensePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic).into(businesslicense);
        File file = new File(businessLicensePath);
        uploadFile("12", file);

    }

    /**
     * Sends one file as a multipart image/jpg part, with fileType as a separate text part. The
     * part key embeds the file name so that the part's Content-Disposition carries it as filename;
     * a file named busitx.jpg is sent with filename busitx.jpg. uploadFileType is set first, so
     * the reply is routed to the matching field.
     */
    private void uploadFile(String fileType, File file) {
        uploadFileType = fileType;
        Map<String, String> mapType = new HashMap<String, String>();
        mapType.put("fileType", fileType);
        Map<String, RequestBody> mapFiles = new HashMap<String, RequestBody>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        mapFiles.put("file\"; filename=\"" + file.getName(), requestBody);
        presenter.uploadParts("/system/file/upload", FileUploadBean.class, mapFiles, mapType);
    }


    //将bitmap经过处理然后返回file类型
    public File saveBitmap(Bitmap bm, String picName) throws IOException {
        // Writes the bitmap as a JPEG at quality 80 into the app files directory under picName,
        // creating the directory if it is missing. A second call with the same name overwrites the
        // file. An IOException is passed on to the caller.
        String path = getFilesDir().getPath();
        File tmpDir = new File(path);
        if (!tmpDir.exists()) {
            tmpDir.mkdir();
        }
        File file = new File(tmpDir, picName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return file;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reset to the current time on each open and used only for the default date.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Opens a bottom date picker, 270 dp high. It starts at today while the placeholder shows;
     * otherwise it parses the shown text as yyyy-MM-dd, so 2019-03-05 gives year 2019, zero-based
     * month 2 and day 5.
     */
    public void showDatePicker() {
        final Dialog datePickerDialog = new Dialog(this, R.style.DialogTheme);

        View view = LayoutInflater.from(EnterpriseInformationManagementActivity.this).inflate(R.layout.date_dialog, llParent, false);
        final DatePicker datePicker = view.findViewById(R.id.date_picker);


        datePicker.setCalendarViewShown(false);
        c.setTimeInMillis(System.currentTimeMillis());
        if (time.getText().equals("请选择")) {
            datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        } else {
            String baseData = time.getText().toString().replace("-", "").trim();
            selectedYear = Integer.parseInt(baseData.substring(0, 4));
            selectedMonth = Integer.parseInt(baseData.substring(4, 6)) - 1;
            selectedDay = Integer.parseInt(baseData.substring(6, 8));

            datePicker.init(selectedYear, selectedMonth, selectedDay, null);
        }

        Window dialogWindow = datePickerDialog.getWindow();
        datePickerDialog.setContentView(view);
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 270));


        View cancelTv = view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                datePickerDialog.cancel();

            }
        });
        View submitTv = view.findViewById(R.id.submit_tv);
        submitTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StringBuffer sb = new StringBuffer();
                // DatePicker months are zero-based, so 1 is added and padded to two digits. For
                // example, year 2020, month 0, day 9 gives 2020-01-09.
                sb.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() +
                        1, datePicker.getDayOfMonth()));
                time.setText(sb);
                time.setTextColor(Color.parseColor("#" + "333333"));

                selectedYear = datePicker.getYear();
                selectedMonth = datePicker.getMonth();
                selectedDay = datePicker.getDayOfMonth();
                datePickerDialog.cancel();

            }
        });
        datePickerDialog.show();
    }

    //  设置按钮是否可点击
    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateSaveButton();
        }
    };

    /**
     * Returns its argument unchanged; callers pass the result on for display or saving.
     */
    private Bitmap ensureBitmap(Bitmap bitmap) {
        return bitmap;
    }


}
