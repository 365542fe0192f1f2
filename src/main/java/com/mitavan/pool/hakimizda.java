/*
 * Shows the activity_hakimizda layout when created; it reads no Intent extras and looks up or
 * wires no views.
 */
package com.mitavan.pool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class hakimizda extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hakimizda);



    }



}
