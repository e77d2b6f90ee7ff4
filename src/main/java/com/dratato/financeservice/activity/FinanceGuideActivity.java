/*
 * Guide screen whose only control is a back icon. The icon and the hardware back key each set the
 * isRefresh flag in the FinanceRefreshData preferences, open FinanceHomeActivity and finish this
 * screen.
 */
package com.dratato.financeservice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratato.financeservice.R;

/**
 * 引导
 */
public class FinanceGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_guide);

        ImageView backIcon = findViewById(R.id.iv_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the back key below, this path calls finish(), so this screen is closed.
                Intent intent = new Intent(FinanceGuideActivity.this, FinanceHomeActivity.class);
                // commit() writes synchronously, so the stored flag is visible before
                // FinanceHomeActivity starts.
                getSharedPreferences("FinanceRefreshData", Context.MODE_PRIVATE)//刷新上一页面
                        .edit()
                        .putBoolean("isRefresh", true)
                        .commit();
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; returning true stops the default back behaviour, and every
        // other key falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(this, FinanceHomeActivity.class);
            getSharedPreferences("FinanceRefreshData", Context.MODE_PRIVATE)//刷新上一页面
                    .edit()
                    .putBoolean("isRefresh", true)
                    .commit();
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
