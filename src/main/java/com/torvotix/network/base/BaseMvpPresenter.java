/*
 * Holds the attached view only through a WeakReference, so getView returns null after detachView
 * or once the view has been garbage collected; callers must check it before use.
 */
package com.torvotix.network.base;

import java.lang.ref.WeakReference;

import com.torvotix.network.request.RequestContract;

public abstract class BaseMvpPresenter<V extends RequestContract.ResultCallback>
        implements RequestContract.RequestMethods {

    protected WeakReference<V> view;

    protected void attachView(V view) {
        this.view = new WeakReference<>(view);
    }

    protected void detachView() {
        this.view.clear();
        this.view = null;
    }

    protected V getView() {
        return view != null ? view.get() : null;
    }

}
