/*
 * Shows a static company information screen under a white status bar, with a back arrow and two
 * phone texts. Tapping the back arrow closes the screen. Tapping either phone text opens the
 * system dialer. The presenter is created but its callbacks and initData do nothing.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;

import io.reactivex.disposables.Disposable;

public class CorporateActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.tel1)
    TextView tel1;

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_corporate;
    }

    @Override
    protected void initView() {
        // A white status bar needs light mode, so the system draws dark status icons that stay
        // visible on it.
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        // Adds a top margin equal to the status bar height so the content in llParent starts below
        // the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);
        tvTitle.setText("企业信息");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.iv_back, R.id.tel, R.id.tel1})
    public void onViewClicked(View view) {
        Intent intent;
        // One handler serves all three bound views, so each case must match an id listed in the
        // OnClick annotation.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tel:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"));
                startActivity(intent);
                break;
            case R.id.tel1:
                // tel1 builds the same intent as tel, so both texts open the dialer with an
                // identical URI.
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"));
                startActivity(intent);
                break;
        }
    }
}
