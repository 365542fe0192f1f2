/*
 * Collects a start and an end date for the region and facility received from the previous screen,
 * then opens GelenYemler, which runs the query. Both date buttons start at today's date and are
 * overwritten independently by their own pickers. The two texts are sent as strings, exactly as
 * shown on the buttons. The close icon returns to MainActivity after clearing the task, passing
 * the same session extras.
 */
package com.mitavan.pool;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GelenYemGiris extends AppCompatActivity {
    private Calendar calendar;
    TextView Bolge, Tesis;
    Button selectDate, selectDate1;
    FrameLayout btngonder;
    String token, personeladi, bolgeid, bolgeadi, tesisid, tesisadi;
    loading loading;
    private int year, month, dayOfMonth;
    private DatePickerDialog datePickerDialog;
    ImageView imageView;
    public String[] tarihsp;
    Boolean yetki;
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(APIUrl.BASE_URL).addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gelen_yem_giris);
        // Must run first: it loads bolgeadi and tesisadi for aktivitidengelenveriler and finds
        // imageView for ckis.
        anaMenüdengelenVeriler();
        aktivitidengelenveriler();
        ckis();
        Tarih();
        btngonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // kontrol returns an error message to show as a Toast, or null to go on to Kayit.
                String kontrolmesaj = kontrol();
                if (kontrolmesaj == null) {
                    System.out.println("girdikayit");
                    Kayit();
                } else {
                    Toast.makeText(getApplicationContext(), kontrolmesaj, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The region and facility ids are sent twice. GelenYemler passes "Bolge" and "Tesis" to the
     * server and sends "Bolge_id" and "Tesis_id" back on navigation. The date keys contain Turkish
     * characters and must match the keys read in GelenYemler exactly. This activity is not
     * finished, so Back returns here.
     */
    private void Kayit() {
        Intent intent = new Intent(GelenYemGiris.this, GelenYemler.class);
        intent.putExtra("Token", token);
        intent.putExtra("Personel", personeladi);
        intent.putExtra("Bolge_id", bolgeid);
        intent.putExtra("Bolge_adi", bolgeadi);
        intent.putExtra("Tesis_id", tesisid);
        intent.putExtra("Tesis_adi", tesisadi);
        intent.putExtra("Bolge", bolgeid);
        intent.putExtra("Tesis", tesisid);
        intent.putExtra("yetki", yetki);
        intent.putExtra("Başlangıç_Tarihi", selectDate.getText().toString());
        intent.putExtra("Bitiş_Tarihi", selectDate1.getText().toString());
        startActivity(intent);
    }

    private String kontrol() {
        return null;
    }

    /**
     * finishAffinity clears this activity and those below it in the task before MainActivity
     * starts, so Back cannot come back to this screen.
     */
    private void ckis() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GelenYemGiris.this, MainActivity.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki", yetki);
                finishAffinity();
                startActivity(intent);
            }
        });
    }

    /**
     * Both buttons get today's date as a zero-padded "yyyy-MM-dd". For example, a slash-formatted
     * "yyyy/MM/dd" is split on "/" and rejoined with "-". The two pickers do not compare their
     * values.
     */
    public void Tarih() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        String tariharaligi = formatter.format(date);
        tarihsp = tariharaligi.split("/");
        String spliteresult = tarihsp[0] + "-" + tarihsp[1] + "-" + tarihsp[2];
        selectDate.setText(spliteresult);
        selectDate1.setText(spliteresult);
        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read on each click, so the start picker opens at today's date, not at the date
                // already chosen.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(GelenYemGiris.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // The month is zero-based, hence the +1. After a pick, neither
                                // month nor day is zero-padded.
                                selectDate.setText(year + "-" + (month + 1) + "-" + day);
                            }
                        }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        selectDate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end picker also opens at today's date on every click, whatever selectDate1
                // currently shows.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = new DatePickerDialog(GelenYemGiris.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // Same unpadded format as the start date, so the two strings may
                                // differ in width.
                                selectDate1.setText(year + "-" + (month + 1) + "-" + day);
                            }
                        }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });
    }

    /**
     * Runs after the extras are read, so the region and facility labels receive real names.
     */
    private void aktivitidengelenveriler() {
        selectDate = findViewById(R.id.tarih);
        selectDate1 = findViewById(R.id.tarih2);
        Bolge = findViewById(R.id.Bolge);
        Tesis = findViewById(R.id.tesis);
        btngonder = findViewById(R.id.btngonder);
        Bolge.setText(bolgeadi);
        Tesis.setText(tesisadi);
    }

    private void anaMenüdengelenVeriler() {
        // The starting Intent must carry extras. "yetki" falls back to false when it is missing.
        Bundle val = getIntent().getExtras();
        token = val.getString("Token");
        personeladi = val.getString("Personel");
        bolgeid = val.getString("Bolge_id");
        bolgeadi = val.getString("Bolge_adi");
        tesisid = val.getString("Tesis_id");
        tesisadi = val.getString("Tesis_adi");
        yetki = val.getBoolean("yetki");
        imageView = findViewById(R.id.close1);
    }
}
