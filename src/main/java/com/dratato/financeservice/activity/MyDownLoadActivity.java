/*
 * Shows a downloads screen with a back button and three file-category rows. Tapping a row opens
 * one shared download-list route, with a JSON parameter naming the category. ButterKnife wires the
 * views in onCreate, and initView styles the status bar and sets the title. The presenter is a
 * FinancePresenter, its success and error callbacks do nothing, and each subscription is kept in
 * disposables.
 */
package com.dratato.financeservice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.EnumDownloadFileType;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.HashMap;
import java.util.Map;

public class MyDownLoadActivity extends BaseActivity {

    /**
     * These fields are assigned by MyDownLoadActivity_ViewBinding and set back to null by its
     * unbind, so they must stay non-private and are null outside that window.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text3)
    ImageView text3;
    @BindView(R.id.creditFile)
    RelativeLayout creditFile;
    @BindView(R.id.text1)
    ImageView text1;
    @BindView(R.id.policyFile)
    RelativeLayout policyFile;
    @BindView(R.id.text)
    ImageView text;
    @BindView(R.id.financialFile)
    RelativeLayout financialFile;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * The ARouter injector overwrites this with the "REFER_PAGE" extra, which can leave it null if
     * the extra is missing.
     */
    public String referPage = "";

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to buildPresenter, which returns a new FinancePresenter on every call.
        return buildPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> buildPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_down_load;
    }

    @Override
    protected void initView() {
        // The white status bar needs light mode so its icons stay visible, and llParent gets a top
        // margin equal to the bar height so the content starts below it.
        BarUtils.setStatusBarColor(this.getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);
        tvTitle.setText("我的下载");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册UI
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.creditFile, R.id.policyFile, R.id.financialFile})
    public void onViewClicked(View view) {
        //双击重复点击的问题
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // All three file rows open the same "/mine/MineDownloadListVC" route and differ only in
        // the fileType value, which is sent as JSON like {"fileType":n}.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.creditFile:
                Map mapCredit = new HashMap();
                // ordinal() follows the declaration order of EnumDownloadFileType, so reordering
                // that enum changes the number the list screen receives.
                mapCredit.put("fileType", EnumDownloadFileType.credit.ordinal());
                String jsonCredit = JSON.toJSONString(mapCredit);
                ARouterJumpUtil.navigateWithParams(this, "/mine/MineDownloadListVC", jsonCredit);
                break;
            case R.id.policyFile:
                Map mapPolicy = new HashMap();
                mapPolicy.put("fileType", EnumDownloadFileType.policy.ordinal());
                String jsonPolicy = JSON.toJSONString(mapPolicy);
                ARouterJumpUtil.navigateWithParams(this, "/mine/MineDownloadListVC", jsonPolicy);
                break;
            case R.id.financialFile:
                Map map = new HashMap();
                map.put("fileType", EnumDownloadFileType.financia.ordinal());
                String json = JSON.toJSONString(map);
                ARouterJumpUtil.navigateWithParams(this, "/mine/MineDownloadListVC", json);
                break;
        }
    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Each subscription is added to disposables as soon as it starts.
        disposables.add(d);
    }
}
