/*
 * Confirmation screen shown after an exception report is accepted. The back icon, the back text
 * and the hardware back key all lead to the same steps: set the isRefresh flag in the
 * FinanceRefreshData preferences, open FinanceHomeActivity and finish this screen.
 */
package com.dratato.financeservice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratato.financeservice.R;

/**
 * 异常成功
 */
public class FinanceExceptionSuccessActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView backIcon;
    private TextView backText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_exception_success);

        backIcon = findViewById(R.id.iv_back);
        backText = findViewById(R.id.tv_back);

        backIcon.setOnClickListener(this);
        backText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
            case R.id.tv_back:
                Intent intent = new Intent(FinanceExceptionSuccessActivity.this, FinanceHomeActivity.class);
                // commit() writes synchronously, so the flag is already stored when the home
                // screen starts and reads it.
                getSharedPreferences("FinanceRefreshData", Context.MODE_PRIVATE)//刷新上一页面
                        .edit()
                        .putBoolean("isRefresh", true)
                        .commit();
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run;
        // other keys go to the superclass.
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
