/*
 * Shows a completed enterprise authentication result during quick registration and lets the user
 * move on to signing. The JSON string in params supplies state, jumpType and the referring page.
 * initView reads these values, sends an analytics event, and makes the next button show a progress
 * dialog and post the state to a sign service. The presenter's callbacks then close the dialog.
 * When the response code is 0, they open the signing material preview with the returned data and
 * finish this screen; otherwise the server message or error text appears as a toast.
 */
package com.dratato.financeservice.view.register.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.bean.SendSignServerBean;
import com.dratato.financeservice.binding.RealnameResultBinding;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:实名认证结果页（快速注册用）
 */
public class RealnameResultActivity extends BaseViewBindingActivity<RealnameResultBinding> {

    /**
     * JSON text parsed in initView; an absent key, or a parse that yields no object, leaves the
     * matching field below at its default.
     */
    public String params;
    public String state = "";
    public int jumpType = 0;
    public String referPage = "";
    private ProgressDialog progressDialog;
    private static  int maxRetryCount = 3;
    @Override
    protected void initData() {

    }

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        JSONObject jsonObject= JSONObject.parseObject(params);
        if(jsonObject!=null&&jsonObject.containsKey("state"))
        {
            state=jsonObject.getString("state");
        }
        if (jsonObject!=null&&jsonObject.containsKey("jumpType"))
        {
            // getIntValue yields a primitive int, so a present but null value becomes 0.
            jumpType=jsonObject.getIntValue("jumpType");
        }
        if (jsonObject!=null&&jsonObject.containsKey("REFER_PAGE"))
        {
            referPage=jsonObject.getString("REFER_PAGE");
        }
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.container);
        BarUtils.setStatusBarLightMode(this, true);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载...");
        // Cancelling the dialog, for example with the back key, only dismisses it.
        progressDialog.setOnCancelListener(this::onDialogCancel);

        binding.titleBar.tvTitle.setText("企业认证结果");

        // This local map shadows the params field, which still holds the JSON text.
        Map<String, Object> params = new HashMap<>();
        params.put("mode", "快速注册");
        params.put("step", "实名认证结果");
        params.put("is_success",true);
        // getTitle is the activity's window title, not the text set on the title bar above.
        params.put("$title",getTitle());
        params.put("refer_page_title",referPage);
        AnalysysTracker.getInstance().trackEvent("register", params);

        binding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.ivResult.setBackgroundResource(R.mipmap.realname_right);
        binding.tvResult.setText("企业认证完成");
        binding.stvNext.setText("下一步");
        binding.stvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap shows the dialog and sends a new request with the state read earlier
                // in initView.
                progressDialog.show();
                sendSign(state);
            }
        });
    }

    private void onDialogCancel(DialogInterface dialog) {

        progressDialog.dismiss();
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void onSuccess(Object responseObj) {
        // Responses of any other type are ignored and leave the dialog as it is.
        if (responseObj instanceof SendSignServerBean) {
            if (progressDialog != null & progressDialog.isShowing()) progressDialog.dismiss();
            SendSignServerBean sendSignServerBean  = (SendSignServerBean) responseObj;
            if(sendSignServerBean.getCode() == 0) {
                Map<String, Object> params = new HashMap<>();
                params.put("state", "" +state);
                params.put("jumpType", jumpType);
                params.put("EUrl", sendSignServerBean.getData());
                // The returned data goes to the preview screen under the key EUrl, together with
                // state and jumpType.
                ARouterJumpUtil.navigateWithMap(
                        this,
                        "/jsjf/SigningMaterialPreviewActivity",
                        params);
                Toast.makeText(this, "认证成功", Toast.LENGTH_LONG).show();
                // Finishing removes this result screen, so going back from the preview does not
                // return here.
                this.finish();
            } else {
                ToastUtils.showShort(sendSignServerBean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (progressDialog != null & progressDialog.isShowing()) progressDialog.dismiss();
        ToastUtils.showShort(e.toString());
    }


    /**
     * Posts state as a form field, with modelType fixed at "1"; the result arrives through
     * onSuccess as a SendSignServerBean or through onError.
     */
    void sendSign(String state) {
        Map<String, String> map = new HashMap<>();
        map.put("state", state);
        map.put("modelType", "1");
        presenter.postForm("/lota/esign/sendSignServer", SendSignServerBean.class, map);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps an open dialog from outliving the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroy();
    }
}
