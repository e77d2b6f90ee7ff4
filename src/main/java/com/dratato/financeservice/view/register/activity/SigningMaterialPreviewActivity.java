/*
 * Reads jumpType, EUrl and state from the Intent and builds an empty material list. initData then
 * requests the template list, and onSuccess fills the adapter with the reply. The Next button and
 * a tap on any material both call openSignPage with the same EUrl; the two differ only in the
 * view_file flag. The reply writes into the adapter created in initView.
 */
package com.dratato.financeservice.view.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.api.ApiPaths;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.SigningMaterialPreviewBinding;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.view.register.adapter.SigningMaterialAdapter;
import com.dratato.financeservice.view.register.bean.SigningMaterialPreviewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the materials to be signed after the real-name step (route extras jumpType, EUrl, state
 * from RealnameResultActivity). Next opens the signing page EUrl in ESignH5Activity; tapping a
 * material opens the same page for viewing.
 */
public class SigningMaterialPreviewActivity extends BaseViewBindingActivity<SigningMaterialPreviewBinding>
        implements SigningMaterialAdapter.OnMaterialClickListener {

    /**
     * Defaults to 0 when the extra is absent and is passed on unchanged to ESignH5Activity.
     */
    public int jumpType = 0;
    public String EUrl;
    public String state;
    private SigningMaterialAdapter adapter;

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        jumpType = intent.getIntExtra("jumpType", 0);
        EUrl = intent.getStringExtra("EUrl");
        state = intent.getStringExtra("state");

        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layout);
        BarUtils.setStatusBarLightMode(this, true);
        binding.includeTitle.tvTitle.setText("签署材料预览");
        binding.includeTitle.ivBack.setOnClickListener(v -> finish());

        // Starts empty so the list can render before the request returns; taps on rows reach
        // onMaterialClick.
        adapter = new SigningMaterialAdapter(new ArrayList<>(), this);
        adapter.replaceItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.tvNext.setOnClickListener(this::onNextClicked);
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initData() {
        // Same model type as the sendSignServer request that produced EUrl.
        Map<String, String> map = new HashMap<>();
        map.put("modelType", "1");
        presenter.postForm(ApiPaths.esignTemplateListPath, SigningMaterialPreviewBean.class, map);
    }

    private void onNextClicked(View view) {
        openSignPage(false);
    }

    @Override
    public void onMaterialClick(SigningMaterialPreviewBean.DataDTO dto) {
        openSignPage(true);
    }

    private void openSignPage(boolean viewFile) {
        // Guards against both a null and an empty EUrl, such as when the extra was missing, so no
        // blank signing page is launched.
        if (EUrl == null || EUrl.isEmpty()) {
            ToastUtils.showShort("签署地址有误");
            return;
        }
        Intent intent = new Intent(this, ESignH5Activity.class);
        intent.putExtra("url", EUrl);
        intent.putExtra("jumpType", jumpType);
        // Next sends view_file false and a material tap sends true; isBackToFinish is always true
        // from this screen.
        intent.putExtra("isBackToFinish", true);
        intent.putExtra("view_file", viewFile);
        startActivity(intent);
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof SigningMaterialPreviewBean) {
            SigningMaterialPreviewBean bean = (SigningMaterialPreviewBean) result;
            // A zero code with data replaces the list. A non-zero code or null data keeps the
            // current rows and shows the server message.
            if (bean.getCode() == 0 && bean.getData() != null) {
                adapter.updateData(bean.getData());
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Shows the Throwable's toString text, which includes its class name, rather than a
        // converted message.
        ToastUtils.showShort(e.toString());
    }
}
