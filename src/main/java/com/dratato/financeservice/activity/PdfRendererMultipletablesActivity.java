/*
 * Previews several signing documents as pages of a ViewPager, one PdfViewFragment per entry of the
 * JSON list carried in params, and lets the user go on to the signing flow only after reaching the
 * last page. initView copies the params keys into fields, initData builds the fragments, adapter
 * and tabs from dataDTOListJson, and initView2 listens for page selection. initData reads
 * dataDTOListJson, which only initView sets, so it relies on initView running first. The page
 * listener and the next button share the allPagesViewed flag, which unlocks goToSignProcess.
 */
package com.dratato.financeservice.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.adapter.FilePagerAdapter;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.ActivityPdfMultipleTablesBinding;
import com.dratato.financeservice.fragment.PdfViewFragment;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.register.bean.EsignFileListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdfRendererMultipletablesActivity extends BaseViewBindingActivity<ActivityPdfMultipleTablesBinding> {

    public String params;

    private String signatureId;
    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        // Each key is copied only when present, so a missing key keeps the field default: jumpType
        // 0, fromFaceJump false, strings null.
        JSONObject jsonObject = JSONObject.parseObject(params);
        if (jsonObject!=null && jsonObject.containsKey("electronicSignatureId")){
            signatureId = jsonObject.getString("electronicSignatureId");
        }
        if (jsonObject!=null && jsonObject.containsKey("dataDTOListJson")){
            dataDTOListJson = jsonObject.getString("dataDTOListJson");
        }
        if (jsonObject!=null && jsonObject.containsKey("isFromFaceJump")){
            fromFaceJump = jsonObject.getBooleanValue("isFromFaceJump");
        }
        if (jsonObject!=null && jsonObject.containsKey("jumpType")){
            jumpType = jsonObject.getIntValue("jumpType");
        }
        if (jsonObject!=null && jsonObject.containsKey("esignLogStr")){
            esignLog = jsonObject.getString("esignLogStr");
        }

        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.getRoot());
        binding.titleBar.tvTitle.setText("签署材料预览");
        binding.titleBar.ivBack.setOnClickListener(v -> onBackClicked(v));
        binding.tvNext.setOnClickListener(v -> goToSignProcess(v));

    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Set true in only two places: in initData when there are at most one document, and in
     * onPageSelected when the last page is selected.
     */
    private boolean allPagesViewed;

    /**
     * Forwards signatureId, fromFaceJump, jumpType and esignLog as one JSON string to the
     * sign-process route; dataDTOListJson is not passed on.
     */
    private void goToSignProcess(View v) {
        if (allPagesViewed) {
            Map<String, Object> map = new HashMap<>();
            map.put("electronicSignatureId",signatureId);
            map.put("isFromFaceJump",fromFaceJump);
            map.put("jumpType",jumpType);
            map.put("esignLogStr",esignLog);
            String data = JSON.toJSONString(map);
            ARouterJumpUtil.navigateWithParams(this,"/jsjf/signProcessIntentionAuthPage",data);
        } else {
            ToastUtils.showShort("请查看全部签署材料");
        }
    }

    /**
     * Filled in initData in file order; the adapter and the page listener both look fragments up
     * by pager index.
     */
    List<Fragment> fragments = new ArrayList<>();
    private String dataDTOListJson;
    private boolean fromFaceJump;
    private int jumpType=0;
    private String esignLog;
    @Override
    protected void initData() {
        // Only params is tested for blank text; if dataDTOListJson yields a null or empty list, no
        // fragments are added and the pager is left empty.
        if (!StringUtils.isTrimEmpty(params)) {
            List<EsignFileListBean.DataDTO> dataDTOS = JSONObject.parseArray(dataDTOListJson,EsignFileListBean.DataDTO.class);
            if (null != dataDTOS && dataDTOS.size() > 0) {
                fragments.clear();
                for (int i = 0; i < dataDTOS.size(); i++) {
                    // One tab per document, added in the same order as the fragments.
                    binding.tabLayout.addTab(binding.tabLayout.newTab());
                    PdfViewFragment fragment = new PdfViewFragment();
                    fragment.setSignId(signatureId);
                    fragment.setContractId(dataDTOS.get(i).getContractId());
                    fragment.setFileName(dataDTOS.get(i).getFileName());
                    // The fragment's page is its index in the list, starting at 0.
                    fragment.setPage(i);
                    fragments.add(fragment);
                }
            }
        }
        FilePagerAdapter filePagerAdapter = new FilePagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(filePagerAdapter);
        // Keeps up to six pages on each side of the current one alive, so swiping back does not
        // recreate nearby fragments.
        binding.viewPager.setOffscreenPageLimit(6);
        // With zero or one document there is nothing to swipe to, so the tabs are hidden and the
        // user may continue at once.
        if (fragments.size() <= 1) {
            binding.tabLayout.setVisibility(View.GONE);
            allPagesViewed = true;
        } else {
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }
    }

    @Override
    protected void initView2() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (fragments != null && fragments.size() > 0) {
                    // Only reaching the last index unlocks the button; with 3 documents, selecting
                    // index 2 gives 2 + 1 == 3 and sets the flag.
                    if (i + 1 == fragments.size()) allPagesViewed = true;
                    if (fragments.get(i) instanceof PdfViewFragment) {
                        PdfViewFragment fragment = (PdfViewFragment) fragments.get(i);
                        // A fragment's PDF is opened when its page is selected.
                        fragment.openPdf();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
