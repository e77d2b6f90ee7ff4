/*
 * Shows the detail of a policy, a news item or a platform hotspot: it requests it by POST, renders
 * its HTML body in a WebView, and offers the first attachment for download. initData chooses the
 * endpoint and response class from intent extras. onSuccess dispatches on the response type and
 * fills the title, the date and the shared downloadUrl and fileName fields, then loads the content
 * after fixImageUrls and wrapHtml. The download button runs downloadFile, which needs storage
 * permission and a logged-in user, normalises the URL and name, and fetches the file through
 * FileDownloader. onDownloaded then renames the file, copies it to the public Downloads folder and
 * shows a reusable success dialog.
 */
package com.dratato.financeservice.view.policy.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.FileDownloader;
import com.dratato.financeservice.util.ImageFileUtils;
import com.dratato.financeservice.util.StatusBarUtil;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.view.policy.bean.NewsDataBean;
import com.dratato.financeservice.view.policy.bean.NewsDataBean1;
import com.dratato.financeservice.view.policy.bean.NewsDetailBean;
import com.dratato.financeservice.view.policy.bean.PlatformDetailBean;
import com.dratato.financeservice.view.policy.bean.PolicyDetailBean;
import com.dratato.financeservice.view.policy.bean.PolicyListBean;
import com.dratato.financeservice.view.policy.bean.PolicyListBean1;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyDetailActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.download_tv)
    TextView downloadTv;
    @BindView(R.id.policy_title_tv)
    TextView policyTitleTv;
    @BindView(R.id.publish_time_tv)
    TextView publishTimeTv;
    @BindView(R.id.file_name_tv)
    TextView fileNameTv;
    @BindView(R.id.file_layout)
    LinearLayout fileLayout;
    @BindView(R.id.policy_detail_wv)
    WebView policyDetailWv;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;

    /**
     * Empty until a detail response supplies an attachment. It may hold several comma-separated
     * addresses, which downloadFile reduces to the first.
     */
    private String downloadUrl = "";
    /**
     * Set from the response's attachment name and rewritten in place by downloadFile before it
     * builds the saved file name.
     */
    private String fileName;
    /**
     * Created for each download and dismissed by the download callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * Built on the first successful download and then reused for later ones.
     */
    private Dialog successDialog;
    /**
     * Becomes true only after the first download tap. From then on, a missing storage permission
     * shows a toast instead of asking again.
     */
    private boolean downloadRequested;
    /**
     * True when the page was opened with a JSON params extra instead of a list item.
     */
    private boolean fromWeb = false;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        // The platform requires this call before any WebView is created. It is placed ahead of
        // returning the layout that contains policy_detail_wv.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        return R.layout.activity_policy_detail;
    }

    /**
     * Supplies the FinancePresenter that createPresenter hands to the base class.
     */
    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        KeyboardUtils.hideSoftInput(this);
        // Pads the top bar by the status-bar height because the status bar is translucent and the
        // root view does not fit system windows.
        topRl.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        titleTv.setText(title + "详情");

        //不显示横向滚动条
        policyDetailWv.setHorizontalScrollBarEnabled(false);
        //让网页自适应屏幕宽度
        policyDetailWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Returning true cancels every navigation started inside the page, so links in the content
        // never replace the loaded detail.
        policyDetailWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        fromWeb = intent.getBooleanExtra("isFromWeb", false);
        // The web path reads areaCode and policyId from a JSON string and always requests a policy
        // detail. An empty params string sends no request.
        if (fromWeb) {
            String params = intent.getStringExtra("params");
            if (StringUtils.isEmpty((CharSequence) params)) {
                return;
            }

            //解析参数
            JSONObject jsonObject = JSON.parseObject(params);
            String areaCode = jsonObject.getString("areaCode");
            String policyId = jsonObject.getString("policyId");

            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("areaCode", areaCode);
            requestMap.put("policyId", policyId);
            presenter.postJson("/biz-content/policy/detail/v2", PolicyDetailBean.class, JSON.toJSONString(requestMap));

        } else {
            // Selects the request by pagePosition: 0 and 10 are policies, 1 and 11 are news (each
            // pair uses a different list bean class), and 30 is a hotspot. Any other value sends
            // nothing.
            int pagePosition = intent.getIntExtra("pagePosition", 0);
            if (pagePosition == 0) {
                PolicyListBean.DataBean.PolicyDtoListBean policyData =
                        (PolicyListBean.DataBean.PolicyDtoListBean) intent.getSerializableExtra("policyData");
                // A missing item extra sends no request, leaving the page empty.
                if (policyData != null) {
                    long areaCode = policyData.getAreaCode();
                    String policyId = policyData.getPolicyId();
                    Map<String, Object> requestMap = new HashMap<>();
                    requestMap.put("areaCode", areaCode);
                    requestMap.put("policyId", policyId);
                    presenter.postJson("/biz-content/policy/detail/v2", PolicyDetailBean.class, JSON.toJSONString(requestMap));
                }
            } else if (1 == pagePosition) {
                NewsDataBean.DataBean.NewsListBean newsData =
                        (NewsDataBean.DataBean.NewsListBean) intent.getSerializableExtra("newsData");
                if (newsData != null) {
                    long areaCode = newsData.getAreaCode();
                    String newsId = newsData.getNewsId();
                    Map<String, Object> requestMap = new HashMap<>();
                    requestMap.put("areaCode", areaCode);
                    requestMap.put("newsId", newsId);
                    presenter.postJson("/biz-content/news/detail", NewsDetailBean.class, JSON.toJSONString(requestMap));
                }
            } else if (10 == pagePosition) {
                PolicyListBean1.DataBean.PolicyDtoListBean policyData =
                        (PolicyListBean1.DataBean.PolicyDtoListBean) intent.getSerializableExtra("policyData");
                if (policyData != null) {
                    long areaCode = policyData.getAreaCode();
                    String policyId = policyData.getPolicyId();
                    Map<String, Object> requestMap = new HashMap<>();
                    requestMap.put("areaCode", areaCode);
                    requestMap.put("policyId", policyId);
                    presenter.postJson("/biz-content/policy/detail/v2", PolicyDetailBean.class, JSON.toJSONString(requestMap));
                }
            } else if (11 == pagePosition) {
                NewsDataBean1.DataBean.NewsListBean newsData =
                        (NewsDataBean1.DataBean.NewsListBean) intent.getSerializableExtra("newsData");
                if (newsData != null) {
                    long areaCode = newsData.getAreaCode();
                    String newsId = newsData.getNewsId();
                    Map<String, Object> requestMap = new HashMap<>();
                    requestMap.put("areaCode", areaCode);
                    requestMap.put("newsId", newsId);
                    presenter.postJson("/biz-content/news/detail", NewsDetailBean.class, JSON.toJSONString(requestMap));
                }
            } else if (30 == pagePosition) {

                // The hotspot path builds the body from the hotspotId string extra instead of a
                // serialized bean.
                String hotspotId = intent.getStringExtra("hotspotId");
                JSONObject hotspotParams = new JSONObject();
                hotspotParams.put("hotspotId", String.valueOf(hotspotId));
                String str = hotspotParams.toJSONString();

                //平台热点
                presenter.postJson("/biz-content/hotspot/detail", PlatformDetailBean.class, str);
            }

        }

    }


    /**
     * Runs every step inside the permission grant callback, so nothing downloads before storage
     * access is confirmed.
     */
    private void downloadFile() {
        // Rapid repeated taps are dropped.
        if (ClickUtil.isFastClick()) {
            return;
        }

        // Only reached on a later tap, because onViewClicked sets downloadRequested after this
        // method returns.
        if (downloadRequested && !PermissionUtils.isGranted(new String[]{"STORAGE"})) {
            ToastUtils.showShort("权限被拒绝,请开启文件权限");
            return;
        }

        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                //判断登录状态
                boolean loggedIn = UserSessionManager.isLoggedIn();
                // An anonymous user is sent to login, and the download does not resume afterwards;
                // the button must be tapped again.
                if (!loggedIn) {
                    CommonLoginActivity.start(PolicyDetailActivity.this);
                    return;
                }
                if (StringUtils.isEmpty((CharSequence) downloadUrl)) {
                    ToastUtils.showShort("下载地址为空");
                    return;
                }

                //拼接多个下载地址时，只取第一个地址
                if (downloadUrl.contains(",")) {
                    String[] downloadUrls = downloadUrl.split(",");
                    downloadUrl = downloadUrls[0];
                }

                if (fileName.contains("?")){
                    String[] downloadUrls = fileName.split(";");
                    fileName = downloadUrls[0];
                }

                // 扩展名修复 .doc  docx
                if (fileName.contains(".")){
                    String[] split = fileName.split("\\.");
                    if(split[1].contains("docx")){
                        fileName=split[0]+ ".docx";
                    } else if(split[1].contains("doc")){
                        fileName=split[0]+ ".doc";
                    } else if(split[1].contains("xlsx")){
                        fileName=split[0]+ ".xlsx";
                    } else if(split[1].contains("xls")){
                        fileName=split[0]+ ".xls";
                    } else if(split[1].contains("pdf")){
                        fileName=split[0]+ ".pdf";
                    }
                }

                // The saved name is fileName with the value UserSessionManager.buildUserPrefKey
                // returns for "zc" prefixed to it.
                String targetFileName = UserSessionManager.buildUserPrefKey("zc") + fileName;

                // The attachment address is appended as-is as the f query parameter of the
                // server's download endpoint.
                String targetPath = ServerConfig.baseUrl + "/system/file/download?f=" + downloadUrl;

                // Showing a dialog on a destroyed activity fails, so the progress dialog is only
                // created while the activity is alive.
                if (!isDestroyed()) {
                    //在关键事件中显示耗时操作提示框
                    progressDialog = new ProgressDialog(PolicyDetailActivity.this);
                    progressDialog.setMessage("正在下载，请稍后……");
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }

                // The file is first written into the policy directory, and onDownloaded then
                // renames it to targetFileName.
                FileDownloader.getInstance().downloadFile(targetPath, FilePaths.getPolicyDirPath(), new FileDownloader.DownloadCallback() {

                    @Override
                    public void onProgress(long progress, long fileSize) {
                        AppLogger.logInfo("download", "progress is:" + progress + "%");
                    }

                    @Override
                    public void onSuccess(File file) {

                        //切换到主线程处理
                        runOnUiThread(() -> onDownloaded(targetFileName, file));
                    }

                    @Override
                    public void onError() {
                        progressDialog.dismiss();
                        ToastUtils.showShort("下载失败");
                    }

                    // Runs on the UI thread. It moves the downloaded file into the policy
                    // directory under targetFileName, then copies it to PathUtils.getExternalDownloadsPath() under the same
                    // name.
                    private void onDownloaded(String targetFileName, File file) {
                        progressDialog.dismiss();

                        //重命名为目标文件名
                        File finalFile = new File(FilePaths.getPolicyDirPath() + "/" + targetFileName);
                        file.renameTo(finalFile);

                        // Any earlier copy with the same name in the public Downloads folder is
                        // deleted, so the copy below writes a fresh file.
                        if (FileUtils.isFileExists(PathUtils.getExternalDownloadsPath() + "/" + targetFileName)) {
                            FileUtils.delete(PathUtils.getExternalDownloadsPath() + "/" + targetFileName);
                        }

                        ImageFileUtils.copyFileChannel(finalFile, PathUtils.getExternalDownloadsPath(), targetFileName);

                        // The first success builds the dialog, and showDownloadDialog also shows
                        // it. Later successes reshow the same instance if it is hidden and the
                        // activity is alive.
                        if (null == successDialog) {
                            showDownloadDialog();
                        } else {
                            if (!successDialog.isShowing() && !isDestroyed()) {
                                successDialog.show();
                            }
                        }
                    }
                });

            }

            @Override
            public void onDenied() {
                // Uses the delayed toast helper rather than ToastUtils.
                ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启文件权限");
            }
        }).request();

    }

    /**
     * downloadRequested is set after downloadFile, so the first tap always reaches the permission
     * request. Only the two bound ids reach this method, so the default branch is not hit by these
     * bindings.
     */
    @OnClick({R.id.iv_back, R.id.download_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.download_tv:
                downloadFile();
                downloadRequested = true;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Reuses the dialog_edit_pwd layout as a single-button message box: the cancel button and
     * divider are hidden. contentLl only supplies layout parameters, because the view is not
     * attached to it.
     */
    private void showDownloadDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_pwd, contentLl, false);

        TextView cancelTv = view.findViewById(R.id.tv_exit);
        cancelTv.setVisibility(View.GONE);

        TextView lineTv = view.findViewById(R.id.line_tv);
        lineTv.setVisibility(View.GONE);

        TextView msgTv = view.findViewById(R.id.msg_tv);
        msgTv.setText("下载成功\n请到 我的->我的下载->政策文件 中查看");

        TextView confirmTv = view.findViewById(R.id.tv_confirm);
        confirmTv.setText("确定");

        successDialog = new Dialog(this, R.style.DialogTheme);
        successDialog.setContentView(view);
        successDialog.setCanceledOnTouchOutside(false);

        Window window = successDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        // A fixed, centred size of 286 by 149 dp, converted to pixels for this screen.
        window.setLayout(DensityUtil.dp2px(this, 286.0f), DensityUtil.dp2px(this, 149.0f));

        if (!isDestroyed()) {
            successDialog.show();
        }

        // Confirm only dismisses the dialog, so showDownloadDialog does not need to run again for
        // later downloads.
        confirmTv.setOnClickListener(v -> dismissDialog(v));
    }

    private void dismissDialog(View v) {
        successDialog.dismiss();
    }

    /**
     * Each response type fills the same views. The attachment state in downloadUrl and fileName is
     * overwritten only when the response carries that data.
     */
    @Override
    public void onSuccess(Object obj) {
        if (obj instanceof PolicyDetailBean) {
            PolicyDetailBean policyDetailBean = (PolicyDetailBean) obj;
            PolicyDetailBean.Data data = policyDetailBean.getData();

            if (data != null) {
                downloadUrl = data.getAttachmentAddress();
                policyTitleTv.setText(data.getPolicyTitle());

                String publishDate = data.getPublishDate();
                // The date is read as yyyyMMdd: "12345678" becomes "1234-56-78" after an
                // ideographic space. A string shorter than 8 characters throws
                // StringIndexOutOfBoundsException.
                publishTimeTv.setText("发布时间\u3000" + publishDate.substring(0, 4) + "-" + publishDate.substring(4, 6) + "-" + publishDate.substring(6, 8));

                fileName = data.getAttachmentName();

                // The attachment row and download button appear only when a name is present.
                if (!TextUtils.isEmpty(fileName)) {
                    fileLayout.setVisibility(View.VISIBLE);
                    downloadTv.setVisibility(View.VISIBLE);
                    fileNameTv.setText(fileName);
                } else {
                    fileLayout.setVisibility(View.GONE);
                    downloadTv.setVisibility(View.GONE);
                }

                String policyContent = data.getPolicyContent();

                // With a null base URL, root-relative image paths would not resolve, which is why
                // fixImageUrls first makes them absolute.
                policyDetailWv.loadDataWithBaseURL(null, wrapHtml(fixImageUrls(policyContent)), "text/html", "utf-8", null);
            } else {
                ToastUtils.showShort(policyDetailBean.getMsg());
            }
        } else if (obj instanceof NewsDetailBean) {
            NewsDetailBean newsDetailBean = (NewsDetailBean) obj;
            NewsDetailBean.DataBean data = newsDetailBean.getData();

            if (data != null) {
                List<NewsDetailBean.DataBean.AttachmentListBean> attachmentList = data.getAttachmentList();
                // Only the first attachment is offered. With an empty list, the attachment fields
                // and views keep their previous state.
                if (attachmentList.size() > 0) {
                    NewsDetailBean.DataBean.AttachmentListBean newsListBean = attachmentList.get(0);
                    downloadUrl = newsListBean.getFilePath();
                    fileName = newsListBean.getFileName();

                    if (!TextUtils.isEmpty(fileName)) {
                        fileLayout.setVisibility(View.VISIBLE);
                        downloadTv.setVisibility(View.VISIBLE);
                        fileNameTv.setText(fileName);
                    } else {
                        fileLayout.setVisibility(View.GONE);
                        downloadTv.setVisibility(View.GONE);
                    }
                }

                policyTitleTv.setText(data.getNewsTitle());

                String submitTime = data.getSubmitTime();
                // Uses the same yyyyMMdd slicing as the policy path, with the same length
                // requirement.
                publishTimeTv.setText("发布时间\u3000" + submitTime.substring(0, 4) + "-" + submitTime.substring(4, 6) + "-" + submitTime.substring(6, 8));

                String content = data.getContent();
                policyDetailWv.loadDataWithBaseURL(null, wrapHtml(fixImageUrls(content)), "text/html", "utf-8", null);
            } else {
                ToastUtils.showShort(newsDetailBean.getMsg());
            }
        } else if (obj instanceof PlatformDetailBean) {
            PlatformDetailBean platformDetailBean = (PlatformDetailBean) obj;
            // Hotspots are checked by code 0 instead of by non-null data.
            if (platformDetailBean.getCode() == 0) {
                PlatformDetailBean.DataBean dataBean = platformDetailBean.getData();
                policyTitleTv.setText(dataBean.getHotspotTitle());

                String hotspotSubmitTime = dataBean.getHotspotSubmitTime();
                // Keeps only the first 10 characters, so a longer timestamp is shown without its
                // time part.
                if (hotspotSubmitTime.length() > 10) {
                    hotspotSubmitTime = hotspotSubmitTime.substring(0, 10);
                }
                publishTimeTv.setText("发布时间\u3000" + hotspotSubmitTime);
                policyDetailWv.loadDataWithBaseURL(null, wrapHtml(fixImageUrls(dataBean.getHotspotContent())), "text/html", "utf-8", null);

                // As with news, only the first file is used, and an empty list leaves the
                // attachment views untouched.
                if (dataBean.getFileList().size() > 0) {
                    PlatformDetailBean.DataBean.FileListBean fileListBean = dataBean.getFileList().get(0);
                    downloadUrl = fileListBean.getFileAddress();
                    fileName = fileListBean.getFileName();
                    if (!TextUtils.isEmpty(fileName)) {
                        fileLayout.setVisibility(View.VISIBLE);
                        downloadTv.setVisibility(View.VISIBLE);
                        fileNameTv.setText(fileName);
                    } else {
                        fileLayout.setVisibility(View.GONE);
                        downloadTv.setVisibility(View.GONE);
                    }
                }

            } else {
                ToastUtils.showShort(platformDetailBean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged; the page keeps whatever it already shows.
        AppLogger.logInfo("viewError", e.getMessage());
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Collected so the base class can dispose of pending requests.
        disposables.add(d);
    }

    /**
     * Only double-quoted, root-relative sources are rewritten. Example: src="/img/a.png" becomes
     * src="<baseUrl>/img/a.png". Other URLs pass through unchanged.
     */
    private String fixImageUrls(String html) {
        return html.contains("src=\"/") ?
                html.replace("src=\"/", "src=\"" + ServerConfig.baseUrl + "/") : html;
    }

    /**
     * The wrapper fixes the viewport at device width with zoom disabled, stretches images to the
     * full width and sets p, strong and span text to 14px. 256 is only the builder's initial
     * capacity.
     */
    private String wrapHtml(String html) {
        StringBuilder htmlBuilder = new StringBuilder(256);
        htmlBuilder.append("<html>")
                .append("<head>")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0," +
                        "minimum-scale=1,maximum-scale=1, user-scalable=no,viewport-fit=cover\">")
                .append(" <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>")
                //设定文字显示大小
                .append("<style>p{max-width: 100%; width:auto; height:auto;font-size: 14px;}</style>")
                .append("<style>strong{max-width: 100%; width:auto; height:auto;font-size: 14px;}</style>")
                .append("<style>span{max-width: 100%; width:auto; height:auto;font-size: 14px;}</style>")
                .append("</head>")
                .append("<body>")
                .append(html)
                .append("</body>")
                .append("</html>");
        return htmlBuilder.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroying the WebView releases its resources together with the activity; the null check
        // covers a view that was never bound.
        if (policyDetailWv != null) {
            policyDetailWv.destroy();
        }
    }
}
