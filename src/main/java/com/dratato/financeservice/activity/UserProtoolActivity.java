/*
 * Shows HTML text from the user session in a WebView, under a title taken from the organization
 * name or a fallback. initView binds its views, sets a white status bar with dark icons and pushes
 * the header below it. It then wraps the session text in a small HTML page and loads it. The
 * screen makes no requests, and its callbacks are empty.
 */
package com.dratato.financeservice.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.UserSession;

import io.reactivex.disposables.Disposable;

public class UserProtoolActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_container)
    WebView weContainer;
    @BindView(R.id.head_title)
    LinearLayout headTitle;


    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_epdf_renderer;
    }

    @Override
    protected void initView() {
        // Binds the annotated views here, before the first of them is used below.
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        // Adds top margin equal to the status bar height so the header is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(headTitle);
        // 校验文件地址是否有误
        String areaName = UserSession.getInstance().getAreaName();
        // Only null stops the page; on this path the title stays unset and the WebView stays
        // empty. An empty string still goes on to render an empty body.
        if (areaName == null) {
            ToastUtils.showLong("文件地址有误");
            return;
        }

        String orgName = UserSession.getInstance().getOrgName();
        // 如果获取标题没有名称
        if (!TextUtils.isEmpty(orgName)) {
            tvTitle.setText(orgName);
        } else {
            tvTitle.setText("预览");
        }
        // The page sets UTF-8 and a 20px body margin around the session text, which is inserted
        // unescaped as the body.
        String style = "<!DOCTYPE html>" +
                "<html><head>" +
                "<meta charset=\"UTF-8\">" +
                "<style>" +
                "body{margin: 20px;}" +
                "</style>" +
                "</head>" +
                "<body>";
        String body = areaName;
        String end = "</body></html>";
        areaName = style + body + end;


        WebSettings webSettings = weContainer.getSettings();
        webSettings.setJavaScriptEnabled(true);                     //允许使用js
        // File access is turned off here and again further down; either setting alone keeps it
        // off.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("utf-8");        //设置网页编码
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        // A null base URL makes the page load with about:blank as its origin.
        weContainer.loadDataWithBaseURL(null, areaName, "text/html", "utf-8", null);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Takes no View, so the binding calls it with no arguments.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        UserProtoolActivity.this.finish();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onError(Throwable error) {

    }
}
