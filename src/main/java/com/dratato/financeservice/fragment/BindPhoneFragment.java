/*
 * Presents a bind-phone screen whose tv_bind_phone text opens BindPhoneOkActivity. It builds a
 * FinancePresenter through the base class but issues no requests, so of the presenter callbacks
 * only onSubscribe does anything, adding each subscription to the inherited disposables.
 */
package com.dratato.financeservice.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.BindPhoneOkActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;

public class BindPhoneFragment extends BaseFragment {


    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView(View rootView) {
        TextView tvBindPhone = rootView.findViewById(R.id.tv_bind_phone);
        // The click handler is set once in initView. initData has nothing to load because this
        // screen only navigates.
        tvBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(appContext, BindPhoneOkActivity.class));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }


    @Override
    public void onSuccess(Object t) {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Each subscription goes into the shared disposables collection rather than being held in
        // this fragment.
        disposables.add(d);
    }
}
