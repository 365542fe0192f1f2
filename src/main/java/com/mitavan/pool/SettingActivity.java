package com.mitavan.pool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only shows its layout; the app has no settings to change.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing besides the layout is set up, so its controls do nothing here.
        setContentView(R.layout.activity_setting);
    }
}
