/*
 * Base fragment that inflates a subclass layout, creates and attaches a presenter and a
 * CompositeDisposable each time its view is created, and releases both when the view is destroyed.
 * Subclasses supply the layout, the presenter, initView and initData; initView runs at the end of
 * onViewCreated, and initData runs later in onActivityCreated.
 */
package com.torvotix.network.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torvotix.network.request.RequestContract;

/**
 * MVP Fragment基类
 *
 * @param <P> Presenter
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter<RequestContract.ResultCallback>>
        extends Fragment implements RequestContract.ResultCallback {

    protected P presenter;
    protected io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout_ attributes on the XML root are applied against the container, without
        // attaching to it.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made for every view because onDestroyView drops the previous one; a
        // null presenter is allowed and is simply not attached.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        disposables = new io.reactivex.disposables.CompositeDisposable();
        initView(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * 返回布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     *
     * @param view 根布局
     */
    protected abstract void initView(View view);

    /**
     * 创建 Presenter，创建后自动调用 presenter.attachView 绑定View层
     */
    protected abstract P createPresenter();

    /**
     * 初始化数据
     */
    protected abstract void initData();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Detaching clears the presenter's weak view reference, so getView then returns null,
            // and disposing the composite cancels any requests that were added to it.
            presenter.detachView();
            presenter = null;
        }
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

}
