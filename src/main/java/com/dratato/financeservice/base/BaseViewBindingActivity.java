/*
 * Supplies an activity base that locks the screen to portrait and builds the content view from the
 * ViewBinding class given as the subclass's type argument. It then runs the setup hooks in the
 * fixed order initView, initView2, initListener, initData. Subclasses must name a concrete
 * ViewBinding type directly in their extends clause, because the type is read through
 * getClass().getGenericSuperclass(). While alive, the activity is registered with BusUtils and
 * collects RxJava subscriptions into one CompositeDisposable. The back key finishes it, and fast
 * repeated taps can optionally be dropped.
 */
package com.dratato.financeservice.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.base.NetworkModuleBaseActivity;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.activity.WelcomeActivity;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.AppLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingActivity<T extends ViewBinding> extends NetworkModuleBaseActivity<BaseMvpPresenter<RequestContract.ResultCallback>> {
    public T binding;
    /**
     * Time in milliseconds of the latest ACTION_DOWN, compared with the time of the next
     * ACTION_UP.
     */
    private long lastTouchTime;
    private boolean clickGuardEnabled = false;
    private final int clickGuardInterval = 300;

    protected abstract void initView2();

    protected void initListener() {
    }

    // The layout comes from the view binding, not from a resource id.
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and before any view is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // On recreation from saved state, this starts WelcomeActivity and returns early. binding
        // is then never set, and initView2 and initData do not run.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            ActivityUtils.finishAllActivities();
            return;
        }
        AppLogger.log("Z-Activity", this);
        // Fills ARouter-annotated fields before the views and hooks run, so the init hooks can
        // read them.
        ARouter.getInstance().inject(this);
        try {
            // Calls the static inflate(LayoutInflater) of the binding class given as type argument.
            this.binding = (T) ((Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            // For example, a subclass whose type argument is ActivityDetailBinding gets
            // ActivityDetailBinding.inflate(getLayoutInflater()), and that binding's root
            // LinearLayout becomes the content view.
            setContentView(this.binding.getRoot());
            // Created only on this path; onSubscribe adds to this container.
            this.disposables = new io.reactivex.disposables.CompositeDisposable();
            BusUtils.register(this);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // A reflection failure shows a toast and finishes the activity without running any
            // init hook.
            e.printStackTrace();
            ToastUtils.showLong("viewBinding绑定视图失败！");
            finish();
            return;
        }
        // All four hooks run only after binding is set, so each of them can use it.
        initView();
        initView2();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any open soft keyboard as the activity goes away.
        KeyboardUtils.hideSoftInput(this);
        BusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; a back press finishes the activity and is consumed,
        // and every other key takes the default handling.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return true;
    }

    /**
     * Once turned on, no method here turns the guard off again.
     */
    public void enableClickGuard() {
        this.clickGuardEnabled = true;
    }

    /**
     * Off by default. The start time is taken from each ACTION_DOWN event and compared with the
     * following ACTION_UP event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this.clickGuardEnabled) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.lastTouchTime = System.currentTimeMillis();
            }
            // Swallows a short tap's release while repeated clicks are being blocked.
            if (event.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis() - this.lastTouchTime <= 300 && ClickUtil.isFastClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Adds each subscription handed in here to the CompositeDisposable built in onCreate.
        this.disposables.add(disposable);
    }
}
