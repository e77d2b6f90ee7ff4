package com.dratato.financeservice.react;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.react.ReactActivity;
import com.torvotix.network.base.BaseMvpPresenter;

import io.reactivex.Observer;

/**
 * Base of the React Native screens: a ReactActivity that also receives Rx results
 * (onSubscribe / onNext / onError) and sets up its presenter, optional layout, views and events.
 */
public abstract class ZxReactActivity extends ReactActivity implements Observer<Object> {

    protected BaseMvpPresenter presenter;

    /** The screen's presenter, or null when it needs none. */
    protected abstract BaseMvpPresenter getPresenter();

    /** Layout set over the React root view; 0 keeps the React root view. */
    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void initEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Route extras (e.g. RNBaseActivity.params) are injected before the React delegate reads
        // its launch options in super.onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        presenter = getPresenter();
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        initViews();
        initEvents();
    }

    @Override
    public void onComplete() {
    }
}
