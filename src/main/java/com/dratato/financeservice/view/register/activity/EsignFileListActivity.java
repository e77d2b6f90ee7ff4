/*
 * Shows the files to be signed and the agreements the user must accept, then passes the signing
 * context to the next screen. initView parses the params JSON into the signature id, the jump
 * values and the log string, and sets up the list. initData sends two requests to the same relay
 * endpoint, and onSuccess tells the replies apart by result class: one fills the file list, the
 * other builds clickable agreement names. Tapping a file or an agreement opens a preview route.
 * The next button responds only while the checkbox is toggled on, and it then forwards the
 * filtered file list with the parsed values.
 */
package com.dratato.financeservice.view.register.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.R;
import com.dratato.financeservice.binding.SigningMaterialPreviewNewBinding;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.register.adapter.EsignFileAdapter;
import com.dratato.financeservice.view.register.bean.EsignFileListAgreementBean;
import com.dratato.financeservice.view.register.bean.EsignFileListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>描述：签署材料预览</p>
 */
public class EsignFileListActivity extends BaseViewBindingActivity<SigningMaterialPreviewNewBinding> implements View.OnClickListener,
        EsignFileAdapter.OnItemClickListener {

    private static final String TAG = "EsignFileListActivity";

    /**
     * Raw JSON string set from the launching intent's "params" extra by the companion injector;
     * may be null.
     */
    public String params;

    private String electronicSignatureId;

    private boolean fromFaceJump;

    private EsignFileAdapter adapter;
    /**
     * Holds only the reply entries that have a non-empty file name; this list is what the next
     * step receives as dataDTOListJson.
     */
    private List<EsignFileListBean.DataDTO> fileList = new ArrayList<>();

    /**
     * Flipped by each checkbox tap; while true, the next button has this activity as its click
     * listener.
     */
    boolean checked = false;

    private String esignLog;

    /**
     * Stays 0 unless params carries a jumpType.
     */
    private int jumpType = 0;

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        // Each value is read only if parsing produced an object and the key is present. A missing
        // params leaves the defaults: null id, false, 0 and null log.
        JSONObject jsonObject = JSONObject.parseObject(params);
        if (jsonObject != null && jsonObject.containsKey("electronicSignatureId")) {
            electronicSignatureId = jsonObject.getString("electronicSignatureId");
        }
        if (jsonObject != null && jsonObject.containsKey("isFromFaceJump")) {
            fromFaceJump = jsonObject.getBooleanValue("isFromFaceJump");
        }
        if (jsonObject != null && jsonObject.containsKey("jumpType")) {
            jumpType = jsonObject.getIntValue("jumpType");
        }
        if (jsonObject != null && jsonObject.containsKey("esignLogStr")) {
            esignLog = jsonObject.getString("esignLogStr");
        }

        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        // Pushes the layout below the status bar, which the surrounding calls make white with dark
        // icons.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layout);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        binding.includeTitle.tvTitle.setText("签署材料预览");
        binding.includeTitle.ivBack.setOnClickListener(v -> onBackClicked(v));
        // The adapter starts empty; the file-list reply replaces its contents through updateData.
        adapter = new EsignFileAdapter(new ArrayList<>(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        // Only the checkbox is wired here; the next button gets its listener from onClick once the
        // box is checked.
        binding.checkBox.setOnClickListener(this);


    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void initData() {

        Map<String, Object> map = new HashMap<>();
        // Defaults to an empty string, which is sent unchanged.
        String areaCode = SecurePreferences.getInstance().getString("areaCode", "");

        // keep the first four digits of the area code and pad the rest with zeros
        if (!TextUtils.isEmpty(areaCode) && areaCode.length() > 4) {
            StringBuilder areaCodeStr = new StringBuilder();
            CharSequence subSequence = areaCode.subSequence(0, 4);
            areaCodeStr.append(subSequence);
            // For example, "330106" keeps "3301" and gets one zero for each of the two trimmed
            // digits, giving "330100". Codes of four characters or fewer are left as they are.
            for (int i = 0; i < areaCode.length() - 4; i++) {
                areaCodeStr.append("0");
            }
            areaCode = areaCodeStr.toString();
        }

        map.put("code", areaCode);
        map.put("tranfUrl", "/polar/api/udamx/esign/file-list");
        // Both requests post to the same relay path with the same tranfUrl and differ only in code
        // and expected reply class. Replies may come back in either order and are routed by type
        // in onSuccess.
        presenter.postJson("/lota/transf/postTransf", EsignFileListBean.class, JSONObject.toJSONString(map));

        Map<String, Object> map1 = new HashMap<>();
        map1.put("code", 0);
        map1.put("tranfUrl", "/polar/api/udamx/esign/file-list");
        presenter.postJson("/lota/transf/postTransf", EsignFileListAgreementBean.class, JSONObject.toJSONString(map1));
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void onSuccess(Object result) {
        // A successful reply whose data is null or empty leaves the current list as it is.
        // Otherwise the list is rebuilt with only the entries that have a file name, so a reply of
        // three entries where one name is empty shows two rows.
        if (result instanceof EsignFileListBean) {
            EsignFileListBean bean = (EsignFileListBean) result;
            if (bean != null && (bean.getCode() == 0)) {
                List<EsignFileListBean.DataDTO> datas = bean.getData();
                if (datas != null && datas.size() > 0) {
                    fileList.clear();
                    for (int i = 0; i < datas.size(); i++) {
                        EsignFileListBean.DataDTO dataDTO = datas.get(i);
                        if (dataDTO != null && !TextUtils.isEmpty(dataDTO.getFileName())) {
                            fileList.add(dataDTO);
                        }
                    }

                    adapter.updateData(fileList);
                }

            } else {
                // A non-zero code shows the server message and updates nothing.
                ToastUtils.showShort(bean.getMsg());
            }
        } else if (result instanceof EsignFileListAgreementBean) {
            EsignFileListAgreementBean bean = (EsignFileListAgreementBean) result;
            if (bean.getCode() == 0) {
                // The agreement text is appended to tvPrivacy, so each successful reply adds to
                // whatever text is already there.
                showAgreementSpans(bean);
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }

    }

    private void showAgreementSpans(EsignFileListAgreementBean bean) {
        // LinkMovementMethod is needed for the click spans to receive taps; the transparent
        // highlight hides the tap highlight.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPrivacy.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpanUtils s = new SpanUtils();
        s.append("我已阅读并同意")
                .setClickSpan(Color.parseColor("#6E6E6E"), false, view -> onAgreementClicked(view));
        binding.tvPrivacy.append(s.create());
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                String contractName = bean.getData().get(i).getContractName();
                String contractId = bean.getData().get(i).getContractId();

                if (!TextUtils.isEmpty(contractName)) {
                    //处理下，后缀
                    String displayName = contractName;
                    // Only the last extension is stripped: "Terms.v2.pdf" displays as "Terms.v2",
                    // while a click still passes the full name.
                    if (contractName.contains(".")) {
                        int index = contractName.lastIndexOf(".");
                        displayName = contractName.substring(0, index);
                    }
                    binding.tvPrivacy.append(new SpanUtils().append("《" + displayName + "》")
                            .setClickSpan(Color.parseColor("#1677FF"), false, v -> {
                                // contractId and contractName are captured on each loop pass, so
                                // each span previews its own contract.
                                onContractClicked(contractId, contractName, v);
                            }).create());

                }
            }
        }

    }

    private void onContractClicked(String contractId, String contractName, View v) {
        //合同预览
        String dataDTOListJson = contractId;
        previewContract(dataDTOListJson, contractName);
    }

    private static void onAgreementClicked(View view) {
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort("" + throwable.toString());
    }

    @Override
    public void onItemClick(EsignFileListBean.DataDTO dataDTO) {
        if (dataDTO != null && !TextUtils.isEmpty(dataDTO.getFileName())) {
            // The contract id goes in as the first argument, which previewContract sends as
            // contractId; rows without a file name open nothing.
            String dataDTOListJson = dataDTO.getContractId();
            previewContract(dataDTOListJson, dataDTO.getFileName());
        }


    }

    /**
     * Packs the contract id, its name and this screen's signature id into a JSON string and opens
     * the preview route with it. The signature id is null if params lacked it.
     */
    private void previewContract(String dataDTOListJson, String fileName) {
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", dataDTOListJson);
        map.put("contractName", fileName);
        map.put("electronicSignatureId", electronicSignatureId);
        String jsonString = JSON.toJSONString(map);
        ARouterJumpUtil.navigateWithParams(this, "/jsjf/signProcessPreviewPage", jsonString);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            // Sends the filtered list from the last successful file reply, which is empty if none
            // has arrived yet.
            String dataDTOListJson = JSON.toJSONString(fileList);
            Map<String, Object> map = new HashMap<>();
            map.put("electronicSignatureId", electronicSignatureId);
            map.put("dataDTOListJson", dataDTOListJson);
            map.put("isFromFaceJump", fromFaceJump);
            map.put("jumpType", jumpType);
            map.put("esignLogStr", esignLog);
            String jsonString = JSON.toJSONString(map);
            ARouterJumpUtil.navigateWithParams(this, "/jsjf/signProcessAuthSealPage", jsonString);
        } else if (v.getId() == R.id.checkBox) {
            // Checking the box switches both backgrounds and attaches the next listener;
            // unchecking reverts them and detaches it, so the next button ignores taps until the
            // box is checked again.
            checked = !checked;
            if (checked) {
                binding.checkBox.setBackgroundResource(R.mipmap.check_true);
                binding.tvNext.setBackgroundResource(R.drawable.shape_login_btn);
                binding.tvNext.setOnClickListener(this);
            } else {
                binding.checkBox.setBackgroundResource(R.mipmap.check_false);
                binding.tvNext.setBackgroundResource(R.drawable.shape_login_btn_);
                binding.tvNext.setOnClickListener(null);
            }
        }
    }
}
