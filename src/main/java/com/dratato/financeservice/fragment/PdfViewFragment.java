package com.dratato.financeservice.fragment;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.aa;
import com.blankj.utilcode.util.an;
import com.github.barteksc.pdfviewer.a.c;
import com.github.barteksc.pdfviewer.a.d;
import com.github.barteksc.pdfviewer.a.e;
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

public class PdfViewFragment extends BaseViewBindingFragment<PdfRendererBinding> implements c, d, e {

    private String fileName;
    private String signId;
    private String contractId;
    private int page;
    private boolean loaded;
    private ProgressDialog progressDialog;

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView(View rootView) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("正在下载，请稍后……");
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
            ToastUtils.b("文件名为空");
            return;
        }
        String path;
        if (fileName.contains(".pdf") || fileName.contains(".PDF")) {
            path = FilePaths.getEsignSealDirPath() + contractId + ".pdf";
        } else {
            path = FilePaths.getEsignSealDirPath() + contractId + ".pdf";
        }
        //文件已存在时直接显示，否则先下载
        if (aa.b(path)) {
            loaded = true;
            showPdf(new File(path));
        } else {
            String pdfPath = path;
            an.c("STORAGE").c(new an.e() {
                @Override
                public void a() {
                    progressDialog.show();
                    String fileUrl = ServerConfig.baseUrl + "/lota/transf/downloadFileTransf?signId=" + signId + "&contractId=" + contractId + "&tranfUrl=/polar/api/udamx/esign/file-seal";
                    FileDownloader.getInstance().downloadFile(fileUrl, FilePaths.getEsignSealDirPath(), new FileDownloader.DownloadCallback() {

                        @Override
                        public void onSuccess(File file) {
                            getActivity().runOnUiThread(() -> saveAndShow(pdfPath, file));
                        }

                        @Override
                        public void onProgress(long currentProgress, long totalSize) {
                            AppLogger.logInfo("download", "progress is:" + currentProgress + "%");
                        }

                        @Override
                        public void onError() {
                            progressDialog.dismiss();
                            ToastUtils.b("下载失败");
                        }
                    });
                }

                @Override
                public void b() {
                    ToastHelper.getInstance().showToastDelayed("没有存储权限无法保存文件");
                }
            }).e();
        }
    }

    private void saveAndShow(String pdfPath, File file) {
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
        ToastUtils.b(t.toString());
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.a(d);
    }

    private void showPdf(File pdf) {
        try {
            getBinding().pdfView.a(pdf)
                    .a(0)
                    .a((d) this)
                    .a(true)
                    .c(true)
                    .a((c) this)
                    .a(new DefaultScrollHandle(getActivity()))
                    .b(10)
                    .a((e) this)
                    .a();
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
    public void a(int page) {

    }

    @Override
    public void a(int page, int pageCount) {

    }

    @Override
    public void a(int page, Throwable t) {

    }
}
