/*
 * Keeps the attached view only through a WeakReference, so the presenter never keeps it reachable.
 * getView() returns null before attachView, after detachView, or once the view has been collected.
 */
package com.dratato.financeservice.base;

import java.lang.ref.WeakReference;

/**
 * description: Presenter父类
 */
public abstract class BasePresenter <V extends IContract.IView> implements IContract.IPresenter {
    protected WeakReference<V> v;

    //绑定view
    protected void attachView(V view) {
        v = new WeakReference<V>(view);
    }

    //解绑view
    protected void detachView() {
        v.clear();
        v = null;
    }

    //获取view
    protected V getView() {
        V view = v == null ? null : v.get();
        return view;
    }
}
