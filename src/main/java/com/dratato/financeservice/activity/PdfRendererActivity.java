/*
 * Shows a local PDF whose path comes from the "filePath" extra in a PDFView, titled with the
 * "title" extra or with the file name. The views are bound in onCreate before anything else uses
 * them. The activity registers itself for page-change, load-complete and page-error callbacks, and
 * all three do nothing. onDestroy clears and drops the WebView.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.dratato.financeservice.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 显示PDF 标准显示页面
 *
 */
public class PdfRendererActivity extends AppCompatActivity implements OnLoadCompleteListener, OnPageChangeListener, OnPageErrorListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_title)
    LinearLayout headTitle;
    @BindView(R.id.web_container)
    WebView weContainer;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_renderer);
        // Any exception during binding or setup is only printed, and the page stays open with
        // whatever was set before it.
        try {
            // Binding must come first, because the status-bar margin and the title use headTitle
            // and tvTitle.
            ButterKnife.bind(this);
            //沉浸状态栏
            com.blankj.utilcode.util.BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
            //设置状态栏字体颜色为黑色
            com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(getWindow(), true);
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(headTitle);

            new ArrayList<>();
            //文件路径
            Intent intent = getIntent();
            String filePath = intent.getStringExtra("filePath");
            // Only a missing extra is rejected; the toast is shown and the page stays open with
            // nothing loaded.
            if (filePath == null) {
                ToastUtils.showLong("文件地址有误");
                return;
            }
            String title = intent.getStringExtra("title");
            // A non-empty title wins; otherwise the file name is used, so
            // "/sdcard/docs/report.pdf" is shown as "report.pdf".
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                loadPdf(new File(filePath));

            } else {
                File file = new File(filePath);
                tvTitle.setText(file.getName());
                loadPdf(file);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the WebView's history, cache and form data, then drops the field.
        weContainer.clearHistory();
        weContainer.clearCache(true);
        weContainer.clearFormData();
        weContainer = null;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }



    /**
     * The three callbacks below are registered in loadPdf and are left empty.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void loadComplete(int page) {

    }


    /**
     * Opens the file at page 0 with swiping, annotation rendering, a scroll handle and a spacing
     * of 10 between pages, and sends page-change, load and page-error events to this activity. The
     * catch covers only exceptions thrown while the load is configured and started.
     */
    private void loadPdf(final File file) {
        try {
            pdfView.fromFile(file)
                    .defaultPage(0)
                    .onPageChange((OnPageChangeListener) PdfRendererActivity.this)
                    .enableSwipe(true)
                    .enableAnnotationRendering(true)
                    .onLoad((OnLoadCompleteListener) PdfRendererActivity.this)
                    .scrollHandle(new DefaultScrollHandle(PdfRendererActivity.this))
                    .spacing(10)
                    .onPageError((OnPageErrorListener) PdfRendererActivity.this)
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
