package com.dratato.financeservice.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dratato.financeservice.R;
import com.dratato.financeservice.binding.ActivityDefinedBinding;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * 扫一扫 (route /jsjf/QRScanVC, opened for result with request code 1). The first code the ScanKit
 * view recognises is returned with RESULT_OK as the HmsScan extra SCAN_RESULT, which
 * RNBaseActivity.onActivityResult reads. Back closes the screen without a result.
 */
public class ScanCodeActivity extends AppCompatActivity {
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /** Side of the square scan area in dp; the layout's scan_area frame has the same size. */
    private static final int SCAN_FRAME_SIZE = 240;

    private ActivityDefinedBinding binding;
    private RemoteView remoteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDefinedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int frameSize = (int) (SCAN_FRAME_SIZE * dm.density);
        Rect rect = new Rect();
        rect.left = dm.widthPixels / 2 - frameSize / 2;
        rect.right = dm.widthPixels / 2 + frameSize / 2;
        rect.top = dm.heightPixels / 2 - frameSize / 2;
        rect.bottom = dm.heightPixels / 2 + frameSize / 2;
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect)
                .setFormat(HmsScan.QRCODE_SCAN_TYPE).build();
        remoteView.setOnResultCallback(this::onScanResult);
        remoteView.onCreate(savedInstanceState);
        binding.rim.addView(remoteView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        binding.backImage.setOnClickListener(v -> finish());
        binding.flushButton.setOnClickListener(v -> {
            remoteView.switchLight();
            binding.flushButton.setImageResource(remoteView.getLightStatus()
                    ? R.drawable.scan_flash_on : R.drawable.scan_flash_off);
        });
        // Scanning a saved picture needs ScanKit's picture decoder, which the ScanKit stand-in
        // does not have, so the picture button is not offered.
        binding.imgButton.setVisibility(View.GONE);
    }

    private void onScanResult(HmsScan[] result) {
        if (result != null && result.length > 0 && result[0] != null
                && !TextUtils.isEmpty(result[0].getOriginalValue())) {
            Intent intent = new Intent();
            intent.putExtra(SCAN_RESULT, result[0]);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
