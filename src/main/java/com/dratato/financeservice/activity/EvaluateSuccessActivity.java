/*
 * Confirms a finished evaluation and leaves it through the back icon, the back-home text or the
 * device back key. Each path walks ActivityUtils' activity list from index 0 and finishes
 * activities in turn. It stops at the first one whose local class name is
 * activity.EnterpriseHomeActivity, which stays open.
 */
package com.dratato.financeservice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.dratato.financeservice.R;

import java.util.List;

public class EvaluateSuccessActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvBackHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_success);

        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvBackHome = (TextView) findViewById(R.id.tv_backHome);

        ivBack.setOnClickListener(this);
        tvBackHome.setOnClickListener(this);
    }

    /**
     * Both clickable views share this handler, so v is not checked. If no matching activity is in
     * the list, every listed activity is finished.
     */
    @Override
    public void onClick(View v) {
        // Finish activities in order until the enterprise home screen is reached
        List<Activity> activities = ActivityUtils.getActivityList();
        if (activities.size() > 0) {
            for (int i = 0; i < activities.size(); i++) {
                Activity activity = activities.get(i);
                if ("activity.EnterpriseHomeActivity".equals(activity.getLocalClassName())) {
                    return;
                } else {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After finishing activities, the key is reported as handled with true. If the home
        // activity is found, false reports the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            List<Activity> activities = ActivityUtils.getActivityList();
            if (activities.size() > 0) {
                for (int i = 0; i < activities.size(); i++) {
                    Activity activity = activities.get(i);
                    if ("activity.EnterpriseHomeActivity".equals(activity.getLocalClassName())) {
                        return false;
                    } else {
                        activity.finish();
                    }
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
