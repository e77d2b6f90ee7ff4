/*
 * Reads a local file path from the launching Intent and shows the file's name. On a tap, it checks
 * that the file still exists and then picks a viewer by extension. initView must run before any
 * tap, because it both fills filePath and attaches the click listener. A presenter is created, but
 * no request is made, so the result callbacks stay empty.
 */
package com.dratato.financeservice.view.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.activity.ImageActivity;
import com.dratato.financeservice.activity.PdfRendererActivity;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.MineSigningMaterialPreviewBinding;
import com.dratato.financeservice.mvp.FinancePresenter;

import java.io.File;

/**
 * Shows the enterprise's stored authorisation letter (route extra filePath, a local image or PDF
 * from EnterpriseInformationManagementActivity) by name; tapping the name opens the file: a PDF in
 * the viewer, an image in ImageActivity as the "征信授权书", where it can be replaced.
 */
public class MinSigningMaterialPreviewActivity extends BaseViewBindingActivity<MineSigningMaterialPreviewBinding> {

    /**
     * Public and mutable. onMaterialClicked re-reads it on each tap, so a changed value takes
     * effect on the next click.
     */
    public String filePath;

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        filePath = getIntent().getStringExtra("filePath");

        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.materailNameLayout);
        BarUtils.setStatusBarLightMode(this, true);
        binding.includeTitle.tvTitle.setText("签署材料预览");
        binding.includeTitle.ivBack.setOnClickListener(v -> finish());
        // With no path, the name view keeps its layout text. The listener is still attached, so a
        // tap shows the error toast.
        if (!TextUtils.isEmpty(filePath)) {
            binding.materailNameTv.setText(new File(filePath).getName());
        }
        binding.materailNameTv.setOnClickListener(this::onMaterialClicked);
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initData() {
    }

    private void onMaterialClicked(View view) {
        // Checked on every tap, not just at start. A file deleted after the screen opened still
        // produces the toast instead of launching a viewer.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            ToastUtils.showShort("文件地址有误");
            return;
        }
        String name = new File(filePath).getName();
        Intent intent;
        // Lower-casing first sends "Letter.PDF" to the PDF viewer just like "letter.pdf". Any
        // other name, including one with no extension, goes to the image viewer.
        if (name.toLowerCase().endsWith(".pdf")) {
            intent = new Intent(this, PdfRendererActivity.class);
            intent.putExtra("title", name);
        } else {
            intent = new Intent(this, ImageActivity.class);
            intent.putExtra("titleName", "征信授权书");
        }
        // Both viewers receive the same filePath extra; only the title key and value differ
        // between them.
        intent.putExtra("filePath", filePath);
        startActivity(intent);
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
