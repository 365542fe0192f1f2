/*
 * Shows the device identifier passed in by the launching intent and lets the user send it by
 * email. The button opens a mail app chooser with the identifier in both subject and body, leaving
 * the recipient for the user to fill in.
 */
package com.mitavan.pool;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class KayitActivity extends AppCompatActivity {
    TextView textView;
    Button button;

    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kayit);
        textView    =   findViewById(R.id.text_cihazid);
        button  = findViewById(R.id.btn_gonder);
        // Expects the launching intent to carry extras with a device_id string; the value is final
        // so the click listener can capture it.
        final String device_id= getIntent().getExtras().getString("device_id");
        textView.setText(device_id);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMail(device_id);
            }
        });
    }

    public void sendMail(String text)
    {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps and sets no
        // recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Cihaz Kaydı: " + text);
        intent.putExtra(Intent.EXTRA_TEXT, "Cihaz ID: " + text);
        // Wrapping in a chooser makes the app picker appear each time instead of a remembered
        // default.
        startActivity(Intent.createChooser(intent, "E-posta Gönder"));
    }
}
