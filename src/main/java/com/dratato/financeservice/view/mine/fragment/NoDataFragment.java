/*
 * Shows the fragment_no_data layout and nothing else: every lifecycle hook and request callback is
 * empty. It creates no presenter unless a subclass overrides getPresenter.
 */
package com.dratato.financeservice.view.mine.fragment;

import android.view.View;

import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.mvp.FinanceContract;

public class NoDataFragment extends BaseFragment {

    @Override
    protected BaseMvpPresenter createPresenter() {
        return getPresenter();
    }

    /**
     * Hook for subclasses; returning null here leaves the fragment with no presenter, so no
     * request is ever sent.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> getPresenter() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_data;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccess(Object obj) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
