package com.dratato.financeservice.view.mine.activity.gesture;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the gesture password screens (check and setting). Subclasses create their presenter in
 * createModel(), set up views in initView() and attach listeners in initListener(), which runs
 * after initView().
 */
public abstract class GestureBaseActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    protected abstract BaseAdapterItem<FinanceContract.FinanceView> createModel();

    protected abstract void initListener();

    @Override
    protected void initData() {
        initListener();
    }

    /**
     * The gesture kept on this device by GesturePwdFileHelper, as a string of point numbers; empty
     * when none is kept.
     */
    protected String getSavedGesture() {
        return GesturePwdFileHelper.readFile(this, GesturePwdFileHelper.getGesturePwdFileName()).trim();
    }

    /**
     * Point numbers 0-8 of a gesture string such as "0125"; other characters are skipped.
     */
    protected List<Integer> parseGesture(String gesture) {
        List<Integer> points = new ArrayList<>();
        if (gesture == null) {
            return points;
        }
        for (int i = 0; i < gesture.length(); i++) {
            char c = gesture.charAt(i);
            if (c >= '0' && c <= '8') {
                points.add(c - '0');
            }
        }
        return points;
    }

    /**
     * Shakes the view sideways to draw attention to an error tip.
     */
    protected void shake(View view) {
        if (view == null) {
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(0, 20, 0, 0);
        animation.setDuration(500);
        animation.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(animation);
    }
}
