/*
 * Shows a document or page from a URL in a WebView. initView does all the work: it binds the
 * views, styles the status bar, reads the "url" and optional "title" extras from the launching
 * Intent, configures the WebView and loads the URL. initData and the three presenter callbacks are
 * empty, so no request goes through the FinancePresenter. The back icon just finishes the screen.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.mvp.FinancePresenter;

import io.reactivex.disposables.Disposable;

public class EPdfRendererActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_title)
    LinearLayout headTitle;
    @BindView(R.id.web_container)
    WebView weContainer;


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
        // Fills tvTitle, headTitle and weContainer through EPdfRendererActivity_ViewBinding, so
        // every field access below depends on this running first.
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        // Pushes the header down by the status bar height so it does not sit under the white bar
        // set just above.
        BarUtils.addMarginTopEqualStatusBarHeight(headTitle);

        WebSettings settings;
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // Only a missing extra stops here; an empty string still goes on to loadUrl. Returning
        // early leaves the title text and the WebView settings untouched.
        if (url == null) {
            ToastUtils.showLong("文件地址有误");
            return;
        }
        String title = intent.getStringExtra("title");
        // A null or empty title falls back to the default "预览" label.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("预览");
        }
        settings = weContainer.getSettings();
        // JavaScript and file access are on, while pages loaded from file URLs may not read other
        // file URLs or other origins.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(true);
        //显示缩放按钮
        settings.setBuiltInZoomControls(true);
        //隐藏缩放按钮
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);  //开启应用缓存
        settings.setAllowFileAccess(true);           //设置允许访问文件数据
        // Neither images nor other network loads are blocked, so a remote URL and its resources
        // can load.
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        weContainer.loadUrl(url);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
