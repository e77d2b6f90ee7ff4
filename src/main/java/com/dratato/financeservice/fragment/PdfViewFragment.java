/*
 * Displays a signed contract PDF, downloading it first when no local copy exists. A host sets
 * fileName, signId, contractId and page through the setters before the fragment loads. initView
 * builds the progress dialog that openPdf later shows, and initData opens the document only for
 * page 0, leaving other instances to call openPdf themselves. openPdf either shows a cached file
 * or, once storage permission is granted, downloads into the seal directory, renames the result
 * and renders it with the pdfView from the binding. The loaded flag makes every later openPdf call
 * return at once after a file has been shown.
 */
package com.dratato.financeservice.fragment;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseViewBindingFragment;
import com.dratato.financeservice.binding.PdfRendererBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.FileDownloader;
import com.dratato.financeservice.util.ToastHelper;

import java.io.File;

public class PdfViewFragment extends BaseViewBindingFragment<PdfRendererBinding> implements OnLoadCompleteListener, OnPageChangeListener, OnPageErrorListener {

    private String fileName;
    private String signId;
    private String contractId;
    /**
     * Page index set by the host. Only 0 triggers an automatic open in initData.
     */
    private int page;
    /**
     * Set only when a file is about to be shown, so a failed or denied download leaves it false
     * and openPdf can run again.
     */
    private boolean loaded;
    private ProgressDialog progressDialog;

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView(View rootView) {
        // Created here because openPdf shows it. Calling openPdf before initView would find no
        // dialog.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("正在下载，请稍后……");
        // The dialog cannot be cancelled by back or an outside touch. It stays up until
        // saveAndShow or the download error callback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        if (page == 0)
            openPdf();
    }

    public void openPdf() {
        if (loaded) return;
        if (TextUtils.isEmpty(fileName)) {
            ToastUtils.showShort("文件名为空");
            return;
        }
        // The local path is the seal directory plus contractId plus ".pdf". fileName only has to
        // be non-empty and never becomes part of the path.
        String path;
        if (fileName.contains(".pdf") || fileName.contains(".PDF")) {
            path = FilePaths.getEsignSealDirPath() + contractId + ".pdf";
        } else {
            path = FilePaths.getEsignSealDirPath() + contractId + ".pdf";
        }
        //文件已存在时直接显示，否则先下载
        if (FileUtils.isFileExists(path)) {
            loaded = true;
            showPdf(new File(path));
        } else {
            // Copied into an effectively final local so the anonymous callbacks can capture it.
            String pdfPath = path;
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    progressDialog.show();
                    // The request sends signId and contractId as query parameters to
                    // ServerConfig.baseUrl.
                    String fileUrl = ServerConfig.baseUrl + "/lota/transf/downloadFileTransf?signId=" + signId + "&contractId=" + contractId + "&tranfUrl=/polar/api/udamx/esign/file-seal";
                    FileDownloader.getInstance().downloadFile(fileUrl, FilePaths.getEsignSealDirPath(), new FileDownloader.DownloadCallback() {

                        @Override
                        public void onSuccess(File file) {
                            // The fragment may be detached by the time the download finishes. With
                            // no activity, the result is dropped.
                            android.app.Activity activity = getActivity();
                            if (activity == null) return;
                            // Rendering touches views, so it is posted to the UI thread.
                            activity.runOnUiThread(() -> saveAndShow(pdfPath, file));
                        }

                        @Override
                        public void onProgress(long currentProgress, long totalSize) {
                            AppLogger.logInfo("download", "progress is:" + currentProgress + "%");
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
    }

    private void saveAndShow(String pdfPath, File file) {
        // Marks the document loaded before rendering. It then moves the downloaded file to the
        // contractId-based path, so the next openPdf finds it through isFileExists and skips the
        // download.
        loaded = true;
        progressDialog.dismiss();
        File pdf = new File(pdfPath);
        file.renameTo(pdf);
        showPdf(pdf);
    }

    @Override
    public void onSuccess(Object t) {

    }

    @Override
    public void onError(Throwable t) {
        // Presenter errors are toasted through toString, which gives the exception class and its
        // message.
        ToastUtils.showShort(t.toString());
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    private void showPdf(File pdf) {
        try {
            // Renders from page 0 with swipe, annotations, a scroll handle and a spacing of 10.
            // This fragment receives the load, page-change and page-error events and ignores all
            // of them. Any exception from the builder is printed, and the view stays empty.
            getBinding().pdfView.fromFile(pdf)
                    .defaultPage(0)
                    .onPageChange((OnPageChangeListener) this)
                    .enableSwipe(true)
                    .enableAnnotationRendering(true)
                    .onLoad((OnLoadCompleteListener) this)
                    .scrollHandle(new DefaultScrollHandle(getActivity()))
                    .spacing(10)
                    .onPageError((OnPageErrorListener) this)
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void loadComplete(int page) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }
}
