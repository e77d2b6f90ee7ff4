/*
 * Launch screen locked to portrait with a translucent status bar; its one button opens
 * CommonLoginActivity and finishes this screen. At startup it also centres all toasts through the
 * library's default maker and requests the storage permission group.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.StatusBarUtil;

public class CommonStartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_common_start);
        StatusBarUtil.setTranslucentStatus(this);
        // With fitsSystemWindows off, the root layout draws under the translucent status bar.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        findViewById(R.id.to_login_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CommonStartActivity.this, CommonLoginActivity.class));
                // Finishing here keeps Back on the login screen from returning to this one.
                finish();
            }
        });
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        PermissionUtils.permission("STORAGE").request();
    }
}
