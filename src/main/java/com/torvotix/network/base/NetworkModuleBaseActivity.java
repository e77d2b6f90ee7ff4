/*
 * Base activity that, in onCreate, creates a CompositeDisposable, sets the layout when getLayoutId
 * is non-zero, and creates and attaches the presenter. In onDestroy it detaches the presenter and
 * disposes the composite.
 */
package com.torvotix.network.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvotix.network.request.RequestContract;

/**
 * MVP Activity基类
 *
 * @param <P> Presenter
 */
public abstract class NetworkModuleBaseActivity<P extends BaseMvpPresenter<RequestContract.ResultCallback>>
        extends AppCompatActivity implements RequestContract.ResultCallback {

    public P presenter = null; // MVP P层对象
    public io.reactivex.disposables.CompositeDisposable disposables = null; // RxJava取消订阅

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // A layout id of 0 skips setContentView, so no content view is set here.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * 返回布局id，返回0时不调用setContentView
     */
    protected abstract int getLayoutId();

    /**
     * 创建 Presenter，创建后自动调用 presenter.attachView 绑定View层
     */
    protected abstract P createPresenter();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the presenter is detached and both fields are nulled, so anything
        // still holding the presenter sees getView return null, and pending requests added to
        // disposables are cancelled.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

}
