/*
 * Lets the user rate a financing service on three star bars plus free text, then posts the rating
 * to the evaluate endpoint. The launch value params is a JSON object whose publishDic string is
 * itself JSON for NeedEvaluateBean. initView unpacks it into the id and name fields that the
 * submit click later writes into the request body. The presenter's reply arrives in onSuccess:
 * code 0 opens a fixed-size dialog whose back text finishes the screen, and other codes show the
 * server message.
 */
package com.dratato.financeservice.view.mine.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.CodeMsgBean;
import com.dratato.financeservice.bean.NeedEvaluateBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.widget.StarBar;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 需求评价
 */
public class NeedEvaluateActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    private static final String TAG = "NeedEvaluateActivity";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Set by the ARouter injector from the Intent; initView parses it, so it must be filled before
     * initView runs.
     */
    public String params;// 传递的参数
    @BindView(R.id.sb1)
    StarBar sb1;
    @BindView(R.id.sb2)
    StarBar sb2;
    @BindView(R.id.sb3)
    StarBar sb3;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.cv_submit)
    CardView cvSubmit;

    /**
     * These six fields stay null until initView parses publishDic, and they are read only when the
     * submit request is built.
     */
    private String corNo;//	借款企业注册号
    private String reqNo;//	融资需求编号
    private String areaCode;//	需求地区
    private String appType;//	评价类型
    private String fbaCorName;//	服务机构名称
    private String fbaBranchName;//	服务机构分支名称

    @Override
    protected int getLayoutId() {
        return R.layout.activity_need_evaluate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    /**
     * Holds the raw publishDic JSON text taken from params.
     */
    public String publishDic;

    @Override
    protected void initView() {
        // White status bar with dark icons; llTitle is pushed down by the status bar height.
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llTitle);
        BarUtils.setStatusBarLightMode(this, true);

        try {
            // A params value that is not JSON throws here and is caught below, leaving publishDic
            // and the fields unset.
            JSONObject jsonParams = JSONObject.parseObject(params);
            if (jsonParams != null) {
                if (jsonParams.containsKey("publishDic")) {
                    publishDic = jsonParams.getString("publishDic");
                }
            }
            // A missing or empty publishDic stops setup here, so the star bars keep their default
            // mode and the six fields stay null.
            if (publishDic == null || "".equals(publishDic)) {
                ToastUtils.showLong("参数异常");
                return;
            }

            NeedEvaluateBean needEvaluateBean = JSON.parseObject(publishDic, NeedEvaluateBean.class);

            sb1.setIntegerMark(true);
            sb2.setIntegerMark(true);
            sb3.setIntegerMark(true);

            corNo = needEvaluateBean.getCorNo();
            reqNo = needEvaluateBean.getReqNo();
            areaCode = needEvaluateBean.getAreaCode();
            fbaCorName = needEvaluateBean.getFbaCorName();
            fbaBranchName = needEvaluateBean.getFbaBranchName();
            appType = needEvaluateBean.getAppType();
        } catch (Exception e) {
            // Any parse failure is only printed; the screen stays open with whatever fields were
            // set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof CodeMsgBean) {
            CodeMsgBean codeMsgBean = (CodeMsgBean) result;
            // Only code 0 opens the result dialog; any other code just shows its msg and leaves
            // the form in place for another submit.
            if (codeMsgBean.getCode() == 0) {
                // 弹出结果框
                View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_need_evaluate, null);
                TextView tvBack = rootView.findViewById(R.id.tv_back);

                Dialog dialog = new Dialog(this, R.style.DialogTheme);
                // A touch outside does not dismiss the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(rootView);

                Window window = dialog.getWindow();
                assert window != null;
                window.setGravity(Gravity.CENTER);
                // The window is sized to 314 by 233 dp, converted to pixels for this screen's
                // density.
                window.setLayout(DensityUtil.dp2px(this, 314.0F)
                        , DensityUtil.dp2px(this, 233.0F));
                dialog.show();

                // Tapping tv_back finishes the whole activity, not just the dialog.
                tvBack.setOnClickListener(v -> closeDialog(v));
            } else {
                ToastUtils.showShort(codeMsgBean.getMsg());
            }
        }
    }

    /**
     * Ends the activity regardless of which view was tapped.
     */
    private void closeDialog(View v) {
        finish();
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only logged at verbose level; the user sees no message.
        AppLogger.logVerbose(TAG, "viewError: " + throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Each request's Disposable is added to the inherited disposables collection.
        disposables.add(disposable);
    }

    @OnClick({R.id.iv_back, R.id.cv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back arrow ends the screen without submitting.
                finish();
                break;
            case R.id.cv_submit:
                // The (int) cast drops any fraction, so a mark of 3.5 is sent as 3.
                int evaluate1 = (int) sb1.getStarMark();
                int evaluate2 = (int) sb2.getStarMark();
                int evaluate3 = (int) sb3.getStarMark();
                // 提交

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                // appTime is 14 digits, year through seconds with no separators, in the device's
                // default time zone.
                String appTime = simpleDateFormat.format(new Date());

                // user text is written as an escaped, quoted JSON string
                String content = JSON.toJSONString(editText.getText().toString().trim());

                // corNo, reqNo, appType, fbaCorName and fbaBranchName are wrapped in quotes.
                // areaCode and fbaAppTime go in bare. content already carries its own quotes from
                // toJSONString. Actions "0", "1" and "2" pair with sb1, sb2 and sb3, and scores
                // are sent as strings.
                String params = "{\n" +
                        "  \"corNo\": \"" + corNo + "\",\n" +
                        "  \"reqNo\": \"" + reqNo + "\",\n" +
                        "  \"areaCode\": " + areaCode + ",\n" +
                        "  \"appType\": \"" + appType + "\",\n" +
                        "  \"fbaAppTime\": " + appTime + ",\n" +
                        "  \"fbaCorName\": \"" + fbaCorName + "\",\n" +
                        "  \"fbaContent\": " + content + ",\n" +
                        "  \"fbaBranchName\": \"" + fbaBranchName + "\",\n" +
                        "  \"branchAppraiseList\": [\n" +
                        "    {\n" +
                        "      \"fbaAppAction\": \"0\",\n" +
                        "      \"fbaAppScore\": \"" + evaluate1 + "\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"fbaAppAction\": \"1\",\n" +
                        "      \"fbaAppScore\": \"" + evaluate2 + "\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"fbaAppAction\": \"2\",\n" +
                        "      \"fbaAppScore\": \"" + evaluate3 + "\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}";
                // The reply is expected as a CodeMsgBean, which onSuccess handles.
                presenter.postJson("/bannock/enterprise/evaluate/add", CodeMsgBean.class, params);
                break;
        }
    }
}
