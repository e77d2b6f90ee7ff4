/*
 * Shows the details of one financing demand, lets the user follow it, and downloads the company's
 * credit report. initView parses the JSON held in the injected params field to get reqNo and
 * areaCode, then posts the detail request. onSuccess dispatches on the reply's class. The detail
 * reply fills the views, decides whether the follow button stays usable, requests company info and
 * records a page-view event. The company-info reply arms the report link, which goes through the
 * storage permission into downloadReport. A follow reply records an event, posts a bus tag and
 * closes the screen.
 */
package com.dratato.financeservice.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.icu.text.DecimalFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.AttentionBean;
import com.dratato.financeservice.bean.CompanyInfoBean;
import com.dratato.financeservice.bean.DemandDetailsBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.FileDownloader;
import com.dratato.financeservice.util.ImageFileUtils;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.bean.NeedDict;
import com.dratato.financeservice.view.mine.bean.UnFollowListBean;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 资金需求详情
 */

public class DemandDetailsActivity extends BaseActivity {


    private final static String TAG = "DemandDetailsActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.projectStatus)
    TextView projectStatus;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.financingPurpose)
    TextView financingPurpose;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.enterpriseName)
    TextView enterpriseName;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.productName)
    TextView productName;
    @BindView(R.id.financingAmount)
    TextView financingAmount;
    @BindView(R.id.financingPeriod)
    TextView financingPeriod;
    @BindView(R.id.nterestRate)
    TextView nterestRate;
    @BindView(R.id.guaranteeMethod)
    TextView guaranteeMethod;
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    @BindView(R.id.serialNumber)
    TextView serialNumber;
    @BindView(R.id.loan_money)
    TextView loan_money;
    @BindView(R.id.zxbg)
    TextView zxbg;
    /**
     * Bottom dialog built by showDownloadChooseDialog. Its download and cancel handlers both
     * dismiss it, so they assume it was created and shown first.
     */
    private Dialog chooseDialog;

    private TextView albumTv, cancelTv, photoTv;

    @BindView(R.id.recording)
    TextView recording;
    @BindView(R.id.is_visiable_local_bank)
    TextView isVisiableLocalBank;

    /**
     * Parsed in initView from the params JSON. Its reqNo is read again by the follow-result events
     * and by trackDetailPageView, so those paths rely on that parse having succeeded.
     */
    UnFollowListBean.DataBean.ReqListBean reqListBean;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Sum of the positive organisation counts in the latest detail reply. A total of three or more
     * hides the follow button.
     */
    private int totalOrgCount;
    /**
     * Null until the first successful detail reply. The follow click checks for null, while the
     * report download and tracking code read it without a check.
     */
    private DemandDetailsBean.DataBean detailData;
    private String areaCode;
    private String reqNo;
    /**
     * Collects one phrase per positive count and is shown in the prompt view. For example, loan 1
     * and focus 2 give 有其他1家已放款,有其他2家已关注.
     */
    private StringBuffer orgStatus = new StringBuffer();
    /**
     * Set to false by any of the hide rules in onSuccess. Once false, the follow click returns
     * before it builds a request.
     */
    private boolean saveEnabled = true;
    /**
     * @apiNote 来源页面参数
     */
    public String params = "";
    /**
     * Filled from the REFER_PAGE intent extra and sent as refer_page_title in the page-view event.
     */
    public String referPage = "";


    @Override
    protected BaseMvpPresenter createPresenter() {
        // Every presenter.postJson call on this screen goes through the FinancePresenter built
        // here.
        return createFinancePresenter();
    }


    /**
     * Of the four bound ids, only back and save have actions. Clicks on area and report reach the
     * default branch and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.save, R.id.area, R.id.report})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.save:
                // Checked first, so no follow request is sent after any hide rule has cleared the
                // flag.
                if (!saveEnabled) return;
                Map<String, Object> params = new HashMap<>();
                params.put("platformCode", "0");
                // Following needs the loaded detail and its reqNo. Until the detail reply has been
                // handled, the click only shows a data-error toast.
                if (detailData == null || TextUtils.isEmpty(String.valueOf(detailData.getAreaCode())) || TextUtils.isEmpty(detailData.getReqNo())) {
                    ToastUtils.showShort("数据错误");
                    return;
                }
                params.put("areaCode", "" + detailData.getAreaCode());
                params.put("reqNo", detailData.getReqNo());
                params.put("operation", "1");
                // The body sends areaCode and reqNo together with the fixed platformCode 0 and
                // operation 1. Its AttentionBean reply is handled in the last branch of onSuccess.
                presenter.postJson("/bannock/fin-org/common-loan/follow", AttentionBean.class, JSON.toJSONString(params));
                break;
            default:
                break;
        }

    }


    private void showDownloadChooseDialog() {
        // Inflated against llParent without attaching it, so the root's layout params are kept and
        // the view is then given to the dialog.
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_show_choose_picture, llParent, false);

        chooseDialog = new Dialog(this, R.style.DialogTheme);
        chooseDialog.setContentView(dialogLayout);

        Window dialogWindow = chooseDialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Anchored to the bottom at full width. Touching outside cannot close it, so the cancel
        // option is the way out.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        chooseDialog.setCanceledOnTouchOutside(false);
        chooseDialog.show();

        photoTv = dialogLayout.findViewById(R.id.photo_tv);
        photoTv.setText("下载征信报告");
        albumTv = dialogLayout.findViewById(R.id.album_tv);
        albumTv.setText("下载常州征信报告");
        cancelTv = dialogLayout.findViewById(R.id.cancel_tv);

        photoTv.setOnClickListener(this::onDownloadReportClick);
        // The album option is hidden, which leaves only the report download and cancel.
        albumTv.setVisibility(View.GONE);
        cancelTv.setOnClickListener(this::onDialogCancelClick);
    }

    private void onDownloadReportClick(View view) {
        // Needs both detailData and companyInfoBean to be loaded. It builds the same request as
        // the permission path in onSuccess: the company's pciOrgCode as keyword and the report
        // path as tranfUrl, posted to the transfer endpoint.
        String fileName = "《" + detailData.getCorName() + "》通用版征信报告.pdf";
        String tranfUrl = ApiUrls.baseUrl + "/lota/transf/downloadFilePost";
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", companyInfoBean.getData().getPciOrgCode());
        params.put("tranfUrl", "/polar/api/cp/report/credit-report");
        downloadReport(tranfUrl, params, fileName);
        chooseDialog.dismiss();
    }


    private void onDialogCancelClick(View view) {
        chooseDialog.dismiss();
    }


    // 下载提示框
    void showDownloadSuccessDialog(String filePath) {
        // Builds a centred dialog 270 dp wide. Confirm opens the downloaded PDF, and cancel only
        // closes the dialog.
        View gestureDialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_my_settings_gestrue, null);
        TextView titleTv = gestureDialogLayout.findViewById(R.id.tv_title);
        TextView hintTv = gestureDialogLayout.findViewById(R.id.tv_hint);
        TextView cancelTv = gestureDialogLayout.findViewById(R.id.tv_cancel);
        TextView confirmTv = gestureDialogLayout.findViewById(R.id.tv_confirm);

        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(gestureDialogLayout);
        Window dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ConvertUtils.dp2px(270f), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        confirmTv.setText("立即查看");
        cancelTv.setText("取消");
        cancelTv.setOnClickListener(v -> dismissDialog(dialog, v));

        titleTv.setText("征信报告下载完成");
        hintTv.setText("您可以在我的-我的下载-征信文件中查看");
        confirmTv.setOnClickListener(v -> openPdfAndDismiss(dialog, filePath, v));
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void openPdfAndDismiss(Dialog dialog, String filePath, View v) {
        dialog.dismiss();

        // The viewer gets the file path in the filePath extra.
        Intent intent = new Intent(this, PdfRendererActivity.class);
        intent.putExtra("filePath", filePath);
        startActivity(intent);
    }


    /**
     * Shared by downloadReport and its callbacks. Each new download replaces it with a fresh
     * dialog.
     */
    private ProgressDialog progressDialog;

    /**
     * Shows a modal progress dialog, then posts params to url and lets FileDownloader store the
     * result in the credit directory. On success the file is renamed, copied and offered for
     * viewing. On error the dialog closes and a failure toast appears.
     */
    void downloadReport(String url, HashMap<String, String> params, String fileName) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在下载，请稍后……");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Because setCancelable(false) blocks cancelling with the back key, this listener runs
        // only if cancel() is called from code.
        progressDialog.setOnCancelListener(this::dismissProgressDialog);
        // 下载
        FileDownloader.getInstance().downloadPostMap(url, params, FilePaths.getCreditDirPath(),
                new FileDownloader.DownloadCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // saveFile builds and shows a dialog, so it is posted to the UI thread
                        // rather than run on the callback's thread.
                        runOnUiThread(() -> saveFile(fileName, file));
                        progressDialog.dismiss();
                    }

                    // Renames the download to the report name inside the credit directory. It then
                    // places a copy with the same name under PathUtils.getExternalDownloadsPath() and
                    // offers to open the renamed file.
                    private void saveFile(String fileName, File file) {
                        // 重命名文件
                        File dstFile = new File(FilePaths.getCreditDirPath() + "/" + fileName);
                        file.renameTo(dstFile);

                        // Path of the public copy. Any file already at that name is deleted first,
                        // so the copy can take the exact report name.
                        String md5String = PathUtils.getExternalDownloadsPath() + "/" + fileName;
                        if (FileUtils.isFileExists(md5String)) {
                            FileUtils.delete(PathUtils.getExternalDownloadsPath() + "/" + fileName);
                        }
                        ImageFileUtils.copyFileChannel(dstFile, PathUtils.getExternalDownloadsPath(), fileName);
                        // The dialog opens the renamed file in the credit directory, not the
                        // public copy.
                        showDownloadSuccessDialog(dstFile.getPath());
                    }

                    @Override
                    public void onProgress(long progress, long total) {
                        // Progress is only logged, with a percent sign added to the raw value; the
                        // progress dialog shows no number.
                        AppLogger.logInfo("download", "progress is:" + progress + "%");
                    }

                    @Override
                    public void onError() {
                        // The dialog is closed before the toast, so the screen is usable again
                        // after a failed download.
                        progressDialog.dismiss();
                        ToastUtils.showShort("下载失败");
                    }
                });
    }

    private void dismissProgressDialog(DialogInterface dialogInterface) {
        progressDialog.dismiss();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_details2;
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // White status bar with dark icons. llParent gets a top margin equal to the bar height, so
        // the header is not drawn under the bar.
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);

        getIntent();
        try {
            // params holds the JSON of a follow-list item. If it is null or empty, only a toast
            // appears and no request is sent.
            if (this.params != null && !"".equals(this.params)) {
                reqListBean = JSON.parseObject(this.params, UnFollowListBean.DataBean.ReqListBean.class);
                reqNo = reqListBean.getReqNo();
                areaCode = reqListBean.getAreaCode();
            } else {
                ToastUtils.showLong("参数异常");
                return;
            }
        } catch (Exception e) {
            // After a parse error only a toast and a stack trace follow. The request below is
            // still posted, with whatever reqNo and areaCode held.
            ToastUtils.showLong("json参数异常");
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("areaCode", areaCode);
        params.put("reqNo", reqNo);
        // The reply arrives as a DemandDetailsBean in onSuccess.
        presenter.postJson("/bannock/fin-org/req/unfollow-detail", DemandDetailsBean.class, JSON.toJSONString(params));
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged, so the views keep their layout defaults.
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e);
    }

    /**
     * Null until the detailZx reply arrives. The report download reads its pciOrgCode and
     * downloadCreditReport flag.
     */
    CompanyInfoBean companyInfoBean;

    @Override
    public void onSuccess(Object response) {

        // Each of the three requests on this screen has its own bean type, so the branch is chosen
        // by the reply's class.
        if (response instanceof DemandDetailsBean) {
            DemandDetailsBean demandDetailsBean = (DemandDetailsBean) response;
            if (demandDetailsBean.getCode() == 0) {
                detailData = demandDetailsBean.getData();
                // Empty fields show 无 in place of a value.
                serialNumber.setText(TextUtils.isEmpty(detailData.getReqNo()) ? "无" : detailData.getReqNo());
                enterpriseName.setText(TextUtils.isEmpty(detailData.getCorName()) ? "无" : detailData.getCorName());
                code.setText(TextUtils.isEmpty(detailData.getUscc()) ? "无" : detailData.getUscc());
                area.setText(TextUtils.isEmpty(detailData.getRegion()) ? "无" : detailData.getRegion());
                productName.setText(TextUtils.isEmpty(detailData.getProdName()) ? "无" : detailData.getProdName());
                // finAmt is converted to units of ten thousand, so 1500000 × 0.0001 prints as 150.
                // The pattern keeps up to four decimals and drops trailing zeros.
                financingAmount.setText(TextUtils.isEmpty(detailData.getFinAmt()) ? "无" : new DecimalFormat("##.####").format(Double.parseDouble(detailData.getFinAmt()) * 0.0001));
                financingPeriod.setText(TextUtils.isEmpty(detailData.getFinTime()) ? "无" : detailData.getFinTime());
                // For begin 4.5 and end 6 this shows 4.5%-6%. An empty begin shows 0, and an empty
                // end leaves 4.5%-.
                nterestRate.setText(TextUtils.isEmpty(detailData.getRateBegin()) ? "0" : detailData.getRateBegin() + "%-" + (TextUtils.isEmpty(detailData.getRateEnd()) ? "" : detailData.getRateEnd() + "%"));
                String finGuaType = detailData.getGuaType();
                StringBuilder builder = new StringBuilder();
                for (String s : finGuaType.split(",")) {
                    builder.append(NeedDict.guaTypeMap.get(s));
                    builder.append(",");
                }
                if (builder.charAt(builder.length() - 1) == ',') {
                    builder.deleteCharAt(builder.length() - 1);
                }
                // The label comes from the server's description text, not from the dictionary
                // lookup above.
                guaranteeMethod.setText(detailData.getGuaTypeDesc());
                financingPurpose.setText(TextUtils.isEmpty(detailData.getFinPurpose()) ? "无" : detailData.getFinPurpose());
                // Empty shows nothing, 0 shows 否, and any other value shows 是.
                report.setText(TextUtils.isEmpty(detailData.getProvideTaxReport()) ? "" : detailData.getProvideTaxReport().equals("0") ? "否" : "是");
                // A cost limit that is empty or exactly the string 0 shows 无. Otherwise the value
                // gets a percent sign.
                if (TextUtils.isEmpty(detailData.getFinCostTopLimit()) || detailData.getFinCostTopLimit().equals("0")) {
                    cost.setText("无");
                } else {
                    cost.setText(detailData.getFinCostTopLimit() + "%");
                }
                projectStatus.setText(TextUtils.isEmpty(detailData.getFinStation()) ? "无" : detailData.getFinStation());
                remarks.setText(TextUtils.isEmpty(detailData.getRemark()) ? "无" : detailData.getRemark());
                // Reset before summing. Each positive count adds to the total and appends its
                // phrase, in the order paid back, loaned, credited, checked, followed.
                totalOrgCount = 0;
                if (detailData.getPayBackOrgCount() > 0) {
                    totalOrgCount = totalOrgCount + detailData.getPayBackOrgCount();
                    orgStatus.append("有其他" + detailData.getPayBackOrgCount() + "家已还款,");
                }
                if (detailData.getLoanOrgCount() > 0) {
                    totalOrgCount = totalOrgCount + detailData.getLoanOrgCount();
                    orgStatus.append("有其他" + detailData.getLoanOrgCount() + "家已放款,");
                }
                if (detailData.getCreditOrgCount() > 0) {
                    totalOrgCount = totalOrgCount + detailData.getCreditOrgCount();
                    orgStatus.append("有其他" + detailData.getCreditOrgCount() + "家已授信,");
                }
                if (detailData.getCheckOrgCount() > 0) {
                    totalOrgCount = totalOrgCount + detailData.getCheckOrgCount();
                    orgStatus.append("有其他" + detailData.getCheckOrgCount() + "家已审核,");
                }
                if (detailData.getFocusOrgCount() > 0) {
                    totalOrgCount = totalOrgCount + detailData.getFocusOrgCount();
                    orgStatus.append("有其他" + detailData.getFocusOrgCount() + "家已关注");
                }


                /**
                 * 定向产品已被关注，没有再产品上点击权限
                 */
                if (detailData.getDirFlag().equals("1") && detailData.getFocusOrgCount() > 0 && !detailData.isDirOpreatFlag()) {
                    // Every hide rule greys, blanks and hides the follow button and clears
                    // saveEnabled. The rules are checked independently, so any single match is
                    // enough.
                    save.setBackgroundResource(R.color.colorGray1);
                    save.setText("");
                    save.setVisibility(View.GONE);
                    saveEnabled = false;
                    AppLogger.logInfo(TAG, "定向产品，已有人关注");
                }
                // Set after all five counts have been appended, so the prompt shows every phrase
                // for this reply.
                prompt.setText(orgStatus);
                /**
                 * 非定向产品，已三家关注
                 */
                if (detailData.getDirFlag().equals("0") && detailData.getFocusOrgCount() >= 3) {
                    // Non-directed products lose the button once three or more organisations
                    // follow them.
                    save.setBackgroundResource(R.color.colorGray1);
                    save.setText("");
                    save.setVisibility(View.GONE);
                    saveEnabled = false;
                    AppLogger.logInfo(TAG, "非定向产品，已有3人关注");
                }


                if (totalOrgCount >= 3) {
                    // Counts all stages together. For example, one loan and two focus
                    // organisations give 3 and hide the button even when no other rule matched.
                    save.setBackgroundResource(R.color.colorGray1);
                    save.setText("");
                    save.setVisibility(View.GONE);
                    saveEnabled = false;
                }

                /**
                 * 定向产品有产品名称且无操作权限时，不能关注
                 */

                if (detailData.getDirFlag().equals("1") && !TextUtils.isEmpty(detailData.getProdName()) && !detailData.isDirOpreatFlag()) {
                    save.setBackgroundResource(R.color.colorGray1);
                    save.setText("");
                    save.setVisibility(View.GONE);
                    saveEnabled = false;
                }

                /**
                 * 定向产品无产品名称且无操作权限时，不能关注
                 */
                if (detailData.getDirFlag().equals("1") && TextUtils.isEmpty(detailData.getProdName()) && !detailData.isDirOpreatFlag()) {
                    // Together with the rule above, this hides the button for every directed
                    // product without operate permission, whatever the product name.
                    save.setBackgroundResource(R.color.colorGray1);
                    save.setText("");
                    save.setVisibility(View.GONE);
                    saveEnabled = false;
                }

                isVisiableLocalBank.setText(detailData.getVisibility());

                /**
                 * 贷款余额以万元显示，没有就显示无
                 */
                if (detailData.getLoanBalance() == null || "".equals(detailData.getLoanBalance())){
                    // Null or empty loan balance shows 无.
                    loan_money.setText("无");
                }else{
                    try {
                        // Divided into ten-thousands and printed by formatAmount: 123456 gives
                        // 12.35 and 1500000 gives 150. Text that is not a number shows 无.
                        Double s = Double.parseDouble(detailData.getLoanBalance()) / 10000;
                        loan_money.setText(String.valueOf(formatAmount(s)));
                    }catch (NumberFormatException e){
                        loan_money.setText("无");
                    }
                }
                tvCompanyInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends corName, reqNo, the USCC as orgCode and flag 0 as one JSON string
                        // to the company page route.
                        Map<String, String> map = new HashMap<>();
                        map.put("corName", detailData.getCorName());
                        map.put("reqNo", detailData.getReqNo());
                        map.put("orgCode", detailData.getUscc());
                        map.put("flag", "0");
                        String jsonData = JSON.toJSONString(map);

                        ARouterJumpUtil.navigateWithParams(DemandDetailsActivity.this, "/mine/MBCompanyInfoVC", jsonData);
                    }
                });

                Map<String, String> params = new HashMap<>();
                params.put("reqNo", detailData.getReqNo());
                params.put("pciNameCn", detailData.getCorName());
                params.put("pciOrgCode", detailData.getUscc());

                // The reply comes back as a CompanyInfoBean, and that branch gives zxbg its click
                // listener.
                presenter.postJson("/bannock/enterprise/detailZx", CompanyInfoBean.class, JSONObject.toJSONString(params));

                // Runs after the views are filled, because it reads detailData and reqListBean.
                trackDetailPageView();


            } else {
                ToastUtils.showShort(demandDetailsBean.getMsg());
            }
        } else if (response instanceof CompanyInfoBean) {
            companyInfoBean = (CompanyInfoBean) response;
            if (companyInfoBean.getCode() == 0) {
                zxbg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The download starts only when the company's downloadCreditReport flag is
                        // 1. Any other value shows the no-report toast.
                        if (companyInfoBean.getData().getDownloadCreditReport() == 1) {

                            // onGranted() starts the download, and onDenied() shows the
                            // no-storage-permission toast.
                            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    String fileName = "《" + detailData.getCorName() + "》通用版征信报告.pdf";
                                    String tranfUrl = ApiUrls.baseUrl + "/lota/transf/downloadFilePost";
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("keyword", companyInfoBean.getData().getPciOrgCode());
                                    params.put("tranfUrl", "/polar/api/cp/report/credit-report");
                                    downloadReport(tranfUrl, params, fileName);
                                }

                                @Override
                                public void onDenied() {
                                    ToastHelper.getInstance().showToastDelayed("没有存储权限无法下载！");
                                }
                            }).request();


                        } else {
                            ToastUtils.showShort("该企业暂无征信报告！");
                        }
                    }
                });
            } else {
                // A failed company-info reply still gives the link a listener, but one that only
                // shows an error toast.
                zxbg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("企业信息获取失败！无法下载征信报告");
                    }
                });
            }
        } else if (response instanceof AttentionBean) {
            AttentionBean attentionBean = (AttentionBean) response;
            if (attentionBean.getCode() == 0) {
                Map<String, Object> map = new HashMap<>();
                // Records a successful follow, posts the refreshDate tag through BusUtils to its
                // subscribers, then closes the screen.
                map.put("is_success", true);
                map.put("btn_name", "关注");
                new SimpleDateFormat("yyyymmdd hh:mm:ss");
                map.put("demand_id", reqListBean.getReqNo());
                AnalysysTracker.getInstance().trackEvent("demand_action", map);
                BusUtils.post("refreshDate");
                finish();
            } else {
                Map<String, Object> map = new HashMap<>();
                // A failed follow keeps the screen open and sends the server message as the
                // reason, together with the company name.
                map.put("is_success", false);
                map.put("btn_name", "关注");
                map.put("reason", attentionBean.getMsg());
                map.put("object_name", detailData.getCorName());
                map.put("demand_id", reqListBean.getReqNo());
                AnalysysTracker.getInstance().trackEvent("demand_action", map);
                ToastUtils.showShort(attentionBean.getMsg());
            }
        }

    }

    void trackDetailPageView() {
        // Builds the view_demand_detail_page event from detailData. Numeric fields are parsed and
        // rounded, each parse failure records 0, and codes become readable labels.
        Map<String, Object> map = new HashMap<>();
        SecurePreferences.getInstance().getString("orgName", "");
        map.put("object_name", detailData.getCorName());
        UserPermissionsBean user = (UserPermissionsBean) UserSessionManager.loadSerializable(this, "UserPermissionsBean");
        if (user != null) {
            // Records the logged-in user's organisation code when a saved session exists.
            map.put("code", user.getData().getUserInfo().getCorOrgCode());
        }

        try {
            map.put("item_id", detailData.getProdId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // parseDouble throws NullPointerException on null and NumberFormatException on bad
            // text, so both are caught. The value is rounded half up to two decimals, e.g.
            // 1000.456 gives 1000.46.
            double financingAmount = Double.parseDouble(detailData.getFinAmt());
            BigDecimal bigDecimal = new BigDecimal(financingAmount);
            double v = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            map.put("amount", v);
        } catch (NumberFormatException | NullPointerException e) {
            map.put("amount", 0);
            e.printStackTrace();
        }
        try {
            double financingAmount = Double.parseDouble(detailData.getRateBegin());
            BigDecimal bigDecimal = new BigDecimal(financingAmount);
            // Rounded like the amount, e.g. 4.356 gives 4.36.
            double v = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            map.put("rate", v);
        } catch (NumberFormatException | NullPointerException e) {
            map.put("rate", 0);
            e.printStackTrace();
        }

        try {
            double financingAmount = Double.parseDouble(detailData.getRateEnd());
            BigDecimal bigDecimal = new BigDecimal(financingAmount);
            double v = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            map.put("rate_max", v);
        } catch (NumberFormatException | NullPointerException e) {
            map.put("rate_max", 0);
            e.printStackTrace();
        }

        try {
            // parseInt throws NumberFormatException for null as well, so one catch covers missing
            // and bad terms.
            map.put("month", Integer.parseInt(detailData.getFinTime()));
        } catch (NumberFormatException e) {
            map.put("month", 0);
            e.printStackTrace();
        }
        map.put("guaranty_type", detailData.getGuaTypeDesc());
        map.put("purpose", detailData.getFinPurpose());
        map.put("is_providing", "1".equals(detailData.getProvideTaxReport()) ? "是" : "否");

        try {
            double financingAmount = Double.parseDouble(detailData.getLoanBalance());
            // Loan balance in ten-thousands, without rounding. Any exception records 0.
            map.put("loan_balance", financingAmount / 10000);
        } catch (Exception e) {
            map.put("loan_balance", 0);
        }
        map.put("object_name", detailData.getCorName());
        // This put replaces the user organisation code stored earlier under the same key with the
        // company USCC.
        map.put("code", detailData.getUscc());
        map.put("is_direct", detailData.getDirFlag().equals("0") ? "否" : "是");

        // Non-directed items are named by publish time. Directed items use the product name, or a
        // fixed label when it is empty.
        if (detailData.getDirFlag().equals("0")) {
            map.put("item_name", "非定向产品" + detailData.getPubTime());
        } else {
            if (TextUtils.isEmpty(detailData.getProdName())) {
                map.put("item_name", "定向产品");
            } else {
                map.put("item_name", detailData.getProdName());
            }
        }
        // Maps reqStt codes to stage labels. A code not listed here adds no status key.
        switch (detailData.getReqStt()) {
            case "01":
                map.put("status", "申请");
                break;
            case "10":
                map.put("status", "关注");
                break;
            case "20":
                map.put("status", "审核");
                break;
            case "25":
            case "26":
            case "30":
                map.put("status", "授信");
                break;
            case "27":
            case "28":
            case "56":
            case "60":
            case "90":
            case "51":
                map.put("status", "结束");
                break;
            case "40":
                map.put("status", "放款");
                break;
            case "80":
                map.put("status", "还款");
                break;
            default:
                break;

        }

        map.put("is_success", true);
        map.put("object_name", detailData.getCorName());
        map.put("demand_id", reqListBean.getReqNo());

        // 统计时加入来源页面标题 refer_page_title
        Map<String, Object> paramsMap = new HashMap<>();
        // The event sends a copy without is_success, with the referring page title added.
        paramsMap.putAll(map);
        paramsMap.remove("is_success");

        paramsMap.put("refer_page_title", referPage);
        AnalysysTracker.getInstance().trackEvent("view_demand_detail_page", paramsMap);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps each request's subscription in the base class's disposables collection.
        disposables.add(d);
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createFinancePresenter() {
        return new FinancePresenter();
    }


    public String formatAmount(double amount) {
        // Rounds half up to two decimals, then drops the fraction when none is left: 150.0 gives
        // 150 and 12.3456 gives 12.35.
        BigDecimal bigDecimal = new BigDecimal(amount);
        amount = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return Math.round(amount) - amount == 0 ? String.valueOf((long) amount) : String.valueOf(amount);
    }
}
