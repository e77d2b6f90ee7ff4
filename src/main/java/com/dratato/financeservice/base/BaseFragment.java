/*
 * Base fragment that links a layout to an optional presenter. The layout comes from initLayout(),
 * and the presenter from initPresenter() is attached before initView() runs. initData() follows
 * once the activity is created, and on view teardown the presenter is detached and dropped.
 */
package com.dratato.financeservice.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dratato.financeservice.util.CompositeDisposableUils;

/**
 * description:Fragment
 */
public abstract class BaseFragment <P extends BasePresenter> extends Fragment implements IContract.IView {
    protected P p;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout_ attributes on the XML root are applied against the container, without
        // attaching to it.
        View view = inflater.inflate(initLayout(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built each time a view is created, so a recreated view never reuses
        // the one nulled in onDestroyView.
        p = initPresenter();
        if (p != null) {
            p.attachView(this);
        }
        initView(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lifecycle calls this after onViewCreated, so initData can rely on the views set up
        // in initView and on an attached p.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (p != null) {
            p.detachView();
            p = null;
        }
        CompositeDisposableUils.getInstnce().clear();
    }

    //加载布局
    protected abstract int initLayout();

    //加载Presenter
    protected abstract P initPresenter();

    //加载View
    protected abstract void initView(View view);

    //加载Data
    protected abstract void initData();
}
