/*
 * Shows the user agreement: a portrait screen with a title bar and a WebView that loads a fixed
 * remote page, with the back icon closing the screen. The status bar takes colorPrimaryDark, and
 * the title bar is pushed below it. The register screen counts its agreement as read once it has
 * opened this screen.
 */
package com.dratato.financeservice.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.dratato.financeservice.R;

public class UserLicenseActivity extends AppCompatActivity {

    private ImageView ivBack;
    private RelativeLayout rlTitle;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_user_license);
        ivBack = findViewById(R.id.iv_back);
        rlTitle = findViewById(R.id.rl_title);
        webView = findViewById(R.id.web_view);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.colorPrimaryDark));
        // Adds a top margin equal to the status bar height so the title bar is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(rlTitle);

        // Looks up the same view again by id; no WebView settings are changed, so the page loads
        // with the view's defaults.
        WebView webView = findViewById(R.id.web_view);
        String url = "https://app.finance.example/download/yszc.html#/";
        webView.loadUrl(url);

    }


}
