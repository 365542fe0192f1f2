/*
 * Shows a success screen that plays an animation, waits one second and then opens MainActivity
 * with the same session extras it received. The timer is kept in a field so onDestroy can cancel
 * it and stop that navigation if the screen closes first.
 */
package com.mitavan.pool;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class kayit_basarili extends AppCompatActivity {
    LinearLayout li;
    String token,personeladi,bolgeid,bolgeadi,tesisid,tesisadi;
    Boolean yetki;
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kayit_basarili);
        li=findViewById(R.id.leaut);

        Bundle extras=getIntent().getExtras();
        token=extras.getString("Token");
        personeladi=extras.getString("Personel");
        bolgeid=extras.getString("Bolge_id");
        bolgeadi=extras.getString("Bolge_adi");
        tesisid=extras.getString("Tesis_id");
        tesisadi=extras.getString("Tesis_adi");
        yetki=extras.getBoolean("yetki");
        li.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim));
        // A single one-second interval: onTick does nothing, and only onFinish acts.
        timer = new CountDownTimer(1000,1000){

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                Intent i=new Intent(kayit_basarili.this,MainActivity.class);
                i.putExtra("Token",token);
                i.putExtra("Personel",personeladi);
                i.putExtra("Bolge_id",bolgeid);
                i.putExtra("Bolge_adi",bolgeadi);
                i.putExtra("Tesis_id",tesisid);
                i.putExtra("Tesis_adi",tesisadi);
                i.putExtra("yetki",yetki);
                // Clears this task's activity stack so the main screen starts fresh.
                finishAffinity();
                startActivity(i);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from opening MainActivity after this screen is already
        // gone.
        timer.cancel();
        super.onDestroy();
    }
}
