/*
 * Simple screen with a back button and a guide link, and with no view setup, data loading or
 * request handling of its own. onViewClicked chooses its action by the id of the clicked view.
 * Back closes the screen.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;

import io.reactivex.disposables.Disposable;

/**
 * Extends the raw BaseActivity type, unlike the other screens here that give a type argument.
 */
public class SubmittedActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_guide)
    TextView tvGuide;

    @OnClick({R.id.iv_back, R.id.tv_guide})
    public void onViewClicked(View view) {
        // Both bound views arrive here, so the id is the only way to tell them apart.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_guide:
                fileList();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submitted;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Reached only through createPresenter; a subclass may override it to supply another
     * presenter.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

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
