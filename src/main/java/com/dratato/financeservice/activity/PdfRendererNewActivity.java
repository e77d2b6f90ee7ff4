/*
 * Downloads one contract PDF through the server's transfer endpoint into the e-sign view directory
 * and shows it in a PDFView. initView binds the views, prepares a progress dialog, reads
 * electronicSignatureId, contractId and contractName from params, sets the title and calls
 * downloadFile. downloadFile builds the target path from contractName, rejects paths outside that
 * directory, asks for storage permission and only then starts the download. On success the file is
 * moved to the target path on the UI thread and rendered; on failure the dialog is closed and a
 * toast is shown.
 */
package com.dratato.financeservice.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.FileDownloader;
import com.dratato.financeservice.util.ToastHelper;

import java.io.File;
import java.io.IOException;

public class PdfRendererNewActivity extends BaseActivity implements OnLoadCompleteListener, OnPageChangeListener, OnPageErrorListener {

    @BindView(R.id.head_title)
    LinearLayout headTitle;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    public String params;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String contractName;
    private String contractId;
    private String signatureId;


    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        try {
            ButterKnife.bind(this);
            com.blankj.utilcode.util.BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
            com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(getWindow(), true);
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(headTitle);
            // The dialog cannot be cancelled by the user; it is dismissed only in renameAndShow or
            // in the download onError callback.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在下载，请稍后……");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);

            JSONObject jsonObject = JSONObject.parseObject(params);
            if (jsonObject!=null && jsonObject.containsKey("electronicSignatureId")){
                signatureId = jsonObject.getString("electronicSignatureId");
            }
            // An empty contractId stops here before any download; a missing contractId key does
            // not, and the URL is then built with contractId null.
            if (jsonObject != null && jsonObject.containsKey("contractId")) {
                contractId = jsonObject.getString("contractId");
                if (TextUtils.isEmpty(contractId)) {
                    ToastUtils.showShort("文件地址有误");
                    return;
                }
            }
            if (jsonObject != null && jsonObject.containsKey("contractName")) {
                contractName = jsonObject.getString("contractName");
                if (!TextUtils.isEmpty(contractName)) {
                    if (contractName.contains(".")) {
                        // The title drops everything from the last dot, so "Loan.v2.pdf" shows as
                        // "Loan.v2".
                        tvTitle.setText(contractName.substring(0, contractName.lastIndexOf(".")));
                    } else {
                        tvTitle.setText(contractName);
                    }
                }
            }
            downloadFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private ProgressDialog progressDialog;
    private void downloadFile() {
        // contractName stays null when params has no contractName key, so nothing is downloaded.
        if (contractName == null) {
            ToastUtils.showShort("文件地址有误");
            return;
        }
        // ".pdf" is appended unless the name already contains ".pdf" or ".PDF" anywhere:
        // "contract" becomes "contract.pdf", "a.pdf" is kept, and "a.Pdf" becomes "a.Pdf.pdf".
        String filePath = !contractName.contains(".pdf") && !contractName.contains(".PDF")
                ? FilePaths.getEsignViewDirPath() + contractName + ".pdf"
                : FilePaths.getEsignViewDirPath() + contractName;
        // Names such as "../x" resolve to a path outside the view directory and are refused with
        // the same toast.
        if (!isInsideDir(FilePaths.getEsignViewDirPath(), filePath)) {
            ToastUtils.showShort("文件地址有误");
            return;
        }

        // The download starts only from onGranted; a denial only shows a delayed toast.
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                progressDialog.show();
                // The signature and contract ids are appended as query values, and tranfUrl names
                // a fixed server path.
                String downloadUrl = ServerConfig.baseUrl + "/lota/transf/downloadFileTransf?signId="+signatureId+"&contractId=" + contractId + "&tranfUrl=/polar/api/udamx/esign/file-view";
                // The downloader saves the file into the view directory under its own name;
                // renameAndShow moves it to filePath afterwards.
                FileDownloader.getInstance().downloadFile(downloadUrl, FilePaths.getEsignViewDirPath(), new FileDownloader.DownloadCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // renameAndShow closes the dialog and loads the view, so it is posted to
                        // the UI thread.
                        runOnUiThread(() -> renameAndShow(filePath, file));
                    }

                    @Override
                    public void onProgress(long current, long total) {

                    }

                    @Override
                    public void onError() {
                        progressDialog.dismiss();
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

    /**
     * Compares canonical paths so that "..", "." and links are resolved before the prefix test;
     * any IOException counts as outside.
     */
    private static boolean isInsideDir(String dirPath, String filePath) {
        try {
            String base = new File(dirPath).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            // A separator is appended to the base so that a sibling such as "/data/esign2/x.pdf"
            // does not match the base "/data/esign".
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void renameAndShow(String filePath, File file) {
        progressDialog.dismiss();
        File newFile = new File(filePath);
        // Moves the download to the name computed in downloadFile, and the viewer then opens that
        // path.
        file.renameTo(newFile);
        showPdf(newFile);
    }

    private void showPdf(File newFile) {
        try {
            // Opens at page 0 with swiping, annotation rendering, a scroll handle and 10 units of
            // spacing between pages; this activity is registered as the load, page-change and
            // page-error listener.
            pdfView.fromFile(newFile).defaultPage(0)
                    .onPageChange((OnPageChangeListener) PdfRendererNewActivity.this)
                    .enableSwipe(true)
                    .enableAnnotationRendering(true)
                    .onLoad((OnLoadCompleteListener) PdfRendererNewActivity.this)
                    .scrollHandle(new DefaultScrollHandle(PdfRendererNewActivity.this))
                    .spacing(10)
                    .onPageError((OnPageErrorListener) PdfRendererNewActivity.this).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Shows the exception's own text as a toast.
        ToastUtils.showShort(e.toString());
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Adds each subscription to the disposables collection held by the base activity.
        disposables.add(d);
    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_renderer;
    }
}
