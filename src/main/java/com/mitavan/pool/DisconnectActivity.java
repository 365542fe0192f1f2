/*
 * Shows a retry screen whose button starts ScreenSplash and finishes this activity, so the app
 * restarts from the splash screen.
 */
package com.mitavan.pool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class DisconnectActivity extends AppCompatActivity {
    Button btn_tekrar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnect);
        btn_tekrar=findViewById(R.id.btn_tekrar);
        btn_tekrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(DisconnectActivity.this,ScreenSplash.class);
                startActivity(intent);
                // Finishing here keeps this screen out of the back stack once the splash screen is
                // running.
                finish();
            }
        });
    }
}
