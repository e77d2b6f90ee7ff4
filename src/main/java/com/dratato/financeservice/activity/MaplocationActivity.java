package com.dratato.financeservice.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dratato.financeservice.binding.MapLocationBinding;

/**
 * Shows on the map the point where a visit photo was taken. Callers pass the coordinates as
 * strings: longitude under "v" and latitude under "v1". The back icon closes the screen.
 */
public class MaplocationActivity extends AppCompatActivity {
    private MapLocationBinding binding;
    /** Null when the launching intent carries no such extra. */
    public String longitude;
    public String latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MapLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        longitude = getIntent().getStringExtra("v");
        latitude = getIntent().getStringExtra("v1");
        // The map stand-in draws no tiles and takes no marker, so the point is exposed as the
        // map's description (latitude first, then longitude).
        binding.map.setContentDescription(latitude + "," + longitude);
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
