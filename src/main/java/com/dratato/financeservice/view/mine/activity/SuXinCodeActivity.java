/*
 * Shows the signed-in company's credit rating and a QR code for its credit page. initData posts
 * the stored corOrgCode to a transfer endpoint, and the CreditLevelBean reply lands in onSuccess.
 * onSuccess fills the rating text, picks a color from the rating's first letter, builds webUrl and
 * draws the QR code from it. initView supplies corName and updateTime, which both the URL and the
 * detail click reuse. The detail click opens webUrl in WebActivity only after a successful reply.
 */
package com.dratato.financeservice.view.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.QrCodeUtils;
import com.dratato.financeservice.util.StatusBarUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.mine.bean.CreditLevelBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 速信码界面
 */
public class SuXinCodeActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    private static final String TAG = "SuXinCodeActivity";

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.rate_tv)
    TextView rateTv;
    /**
     * Captured once in initView; shown as the update time and sent in both URLs.
     */
    private String updateTime;

    /**
     * Stays empty until a code 0 reply builds it, which keeps the detail click from opening a
     * blank page.
     */
    private String webUrl = "";
    private String corName = "";
    /**
     * Starts as an empty bean so the detail click has something to check before any reply;
     * onSuccess replaces it with each reply.
     */
    private CreditLevelBean creditLevel = new CreditLevelBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suxin_code;
    }

    @Override
    protected void initData() {
        // The corOrgCode stored in SecurePreferences is the lookup keyword. The path in tranfUrl is sent
        // as data to postTransf.
        Map<String, String> map = new HashMap<>();
        map.put("keyword", SecurePreferences.getInstance().getString("corOrgCode", ""));
        map.put("keywordType", "20");
        map.put("tranfUrl", "/polar/api/cp/su-credit-info/corp/base");
        presenter.postJson("/lota/transf/postTransf", CreditLevelBean.class, JSON.toJSONString(map));
    }

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBar(this);
        updateTime = TimeUtils.getNowString();

        corName = SecurePreferences.getInstance().getString("corName", "");
        // A name over 13 characters gets a line break after the 13th, so a 20-character name shows
        // as 13 then 7 characters. The break also goes into the URLs, where Uri.encode turns it
        // into %0A.
        if (corName.length() > 13) {
            corName = corName.substring(0, 13) + "\n" + corName.substring(13);
        }
        titleTv.setText(corName);

    }

    @OnClick({R.id.iv_back, R.id.see_detail_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.see_detail_tv:
                // Details open only once the stored reply has code 0 and webUrl is built. Otherwise
                // its message is shown.
                if (creditLevel.getCode() == 0 && !webUrl.isEmpty()) {
                    Intent intent1 = new Intent(this, WebActivity.class);
                    // The title and updateTime parameters are repeated after those already in
                    // webUrl, and roleType is appended without encoding.
                    intent1.putExtra("url",
                            webUrl
                                    + "&type='fromAPP'"
                                    + "&title=" + Uri.encode(corName)
                                    + "&updateTime=" + Uri.encode(updateTime)
                                    + "&roleType=" + SecurePreferences.getInstance().getString("roleType", ""));

                    startActivity(intent1);
                } else {
                    ToastUtils.showShort(creditLevel.getMsg());
                }
                break;
        }
    }


    @Override
    public void onSuccess(Object result) {
        if (result instanceof CreditLevelBean) {
            // Every reply, good or bad, is kept so the detail click can show its msg.
            creditLevel = (CreditLevelBean) result;
            if (creditLevel.getCode() == 0) {
                CreditLevelBean.DataDTO data = creditLevel.getData();

                timeTv.setText("更新于：" + updateTime);

                String creditRating = data.getCreditRating();
                rateTv.setText(creditRating);

                int backgroundColor = 0;
                // Only the first letter picks the color, so AA and A- both get the A color. A
                // first letter outside A to D leaves 0, which setTextColor draws as fully
                // transparent.
                if (creditRating.charAt(0) == 'A') {
                    backgroundColor = Color.parseColor("#FF4A8522");
                } else if (creditRating.charAt(0) == 'B') {
                    backgroundColor = Color.parseColor("#FF70C039");
                } else if (creditRating.charAt(0) == 'C') {
                    backgroundColor = Color.parseColor("#FFE4D009");
                } else if (creditRating.charAt(0) == 'D') {
                    backgroundColor = Color.parseColor("#FFE4B109");
                }
                rateTv.setTextColor(backgroundColor);

                String corOrgCode = SecurePreferences.getInstance().getString("corOrgCode", "");
                // uscc and selfUscc both carry the same stored corOrgCode; the name and time are
                // percent-encoded, and the code is not.
                webUrl = ApiUrls.newReputationCodeUrl
                        + "?uscc=" + corOrgCode
                        + "&title=" + Uri.encode(corName)
                        + "&updateTime=" + Uri.encode(updateTime)
                        + "&creditType=code"
                        + "&selfUscc=" + SecurePreferences.getInstance().getString("corOrgCode", "");
                // The QR image encodes webUrl at 300 by 300 dp, colored with the rating color and
                // white.
                Bitmap qrCodeBitmap = QrCodeUtils.createQrCodeSized(
                        webUrl,
                        SizeUtils.dp2px(300.0F),
                        SizeUtils.dp2px(300.0F),
                        0,
                        backgroundColor,
                        Color.WHITE,
                        null, 0.2f);
                ivCode.setImageBitmap(qrCodeBitmap);
            } else {
                ToastUtils.showShort(creditLevel.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures are logged with the throwable, and creditLevel keeps its previous value, so the
        // detail click still reflects the old state.
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        assert disposables != null;
        disposables.add(disposable);
    }
}
