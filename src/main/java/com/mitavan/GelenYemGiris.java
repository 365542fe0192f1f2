/*
 * Collects a start and end date for one region and facility, then passes them to GelenYemler along
 * with the session values this screen received. onCreate reads the incoming extras, binds views,
 * and sets up the close icon and the two date buttons. The send button calls kontrol, and when
 * that returns null, Kayit starts the list screen. Both date buttons start out showing today's
 * date, and each opens a DatePickerDialog that rewrites only its own text. The close icon clears
 * the task and returns to MainActivity with the same session extras.
 */
package com.mitavan;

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
import com.mitavan.pool.MainActivity;
import com.mitavan.pool.R;
import com.mitavan.pool.loading;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GelenYemGiris extends AppCompatActivity {
    Button selectDate;
    Button selectDate1;
    FrameLayout btngonder;
    private DatePickerDialog datePickerDialog;
    private int year;
    private int month;
    private int dayOfMonth;
    private Calendar calendar;
    ImageView imageView;
    TextView Bolge, Tesis;
    Boolean yetki;
    loading loading;
    String token, personeladi, bolgeid, bolgeadi, tesisid, tesisadi;
    /**
     * After Tarih runs, this holds today's year, month and day as separate zero-padded strings.
     */
    public String[] tarihsp;

    /**
     * The Retrofit client and api are built from field initializers when the activity object is
     * constructed, before onCreate runs.
     */
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(APIUrl.BASE_URL).addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gelen_yem_giris);
        // Order matters here. This call must run first because it sets bolgeadi and tesisadi,
        // which the next call writes into views, and it finds imageView, which ckis needs.
        // aktivitidengelenveriler must in turn run before Tarih, because it finds both date
        // buttons.
        anaMenüdengelenVeriler();
        aktivitidengelenveriler();
        ckis();
        Tarih();
        btngonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null result is shown as a toast and the list screen is not opened.
                String kontrol = kontrol();
                if (kontrol == null) {
                    System.out.println("girdikayit");
                    Kayit();
                } else {
                    Toast.makeText(getApplicationContext(), kontrol, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Forwards the session extras and the two chosen dates to GelenYemler.
     */
    private void Kayit() {
        Intent gelenyemgid = new Intent(GelenYemGiris.this, GelenYemler.class);
        gelenyemgid.putExtra("Token", token);
        gelenyemgid.putExtra("Personel", personeladi);
        gelenyemgid.putExtra("Bolge_id", bolgeid);
        gelenyemgid.putExtra("Bolge_adi", bolgeadi);
        gelenyemgid.putExtra("Tesis_id", tesisid);
        gelenyemgid.putExtra("Tesis_adi", tesisadi);
        // The same ids are sent a second time under the "Bolge" and "Tesis" keys, which are the
        // keys GelenYemler reads for its request.
        gelenyemgid.putExtra("Bolge", bolgeid);
        gelenyemgid.putExtra("Tesis", tesisid);
        gelenyemgid.putExtra("yetki", yetki);
        // The dates are sent exactly as the button text reads: zero-padded for the initial value,
        // unpadded once a date has been picked.
        gelenyemgid.putExtra("Başlangıç_Tarihi", selectDate.getText().toString());
        gelenyemgid.putExtra("Bitiş_Tarihi", selectDate1.getText().toString());
        startActivity(gelenyemgid);
    }

    // Validation hook: returns an error message, or null when the input is accepted
    private String kontrol() {
        // Returning null lets every press of the send button reach Kayit.
        return null;
    }

    private void ckis() {

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cikis = new Intent(GelenYemGiris.this, MainActivity.class);

                cikis.putExtra("Token", token);
                cikis.putExtra("Personel", personeladi);
                cikis.putExtra("Bolge_id", bolgeid);
                cikis.putExtra("Bolge_adi", bolgeadi);
                cikis.putExtra("Tesis_id", tesisid);
                cikis.putExtra("Tesis_adi", tesisadi);
                cikis.putExtra("yetki", yetki);
                // finishAffinity closes this activity and the ones below it in the task before
                // MainActivity starts, so pressing back does not return here.
                finishAffinity();
                startActivity(cikis);
            }
        });
    }

    public void Tarih() {
        // Formatting with slashes and then splitting gives three parts, which are joined with
        // hyphens. A day like the fifth of the third month comes out as ...-03-05.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        tarihsp = simpleDateFormat.format(date).split("/");
        String olan = tarihsp[0] + "-" + tarihsp[1] + "-" + tarihsp[2];

        selectDate.setText(olan);
        selectDate1.setText(olan);
        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog always opens at the current date, not at the date the button is
                // currently showing.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = new DatePickerDialog(GelenYemGiris.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                        // DatePicker months are zero-based, so 1 is added. Nothing is padded, so
                        // month index 2 and day 5 become ...-3-5.
                        selectDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });
        selectDate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = new DatePickerDialog(GelenYemGiris.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        selectDate1.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });


    }   private void aktivitidengelenveriler() {
        // Binds the widgets used by Tarih and onCreate, then shows the region and facility names
        // that were read from the extras.
        selectDate = findViewById(R.id.tarih);
        selectDate1 = findViewById(R.id.tarih2);
        Bolge = findViewById(R.id.Bolge);
        Tesis = findViewById(R.id.tesis);
        btngonder = findViewById(R.id.btngonder);
        Bolge.setText(bolgeadi);
        Tesis.setText(tesisadi);

    } private void anaMenüdengelenVeriler() {
        // If the Intent has no extras, b is null and the next line throws. getBoolean returns
        // false when "yetki" is absent.
        Bundle b = getIntent().getExtras();
        token = b.getString("Token");
        personeladi = b.getString("Personel");
        bolgeid = b.getString("Bolge_id");
        bolgeadi = b.getString("Bolge_adi");
        tesisid = b.getString("Tesis_id");
        tesisadi = b.getString("Tesis_adi");
        yetki = b.getBoolean("yetki");
        imageView = findViewById(R.id.close1);
    }
}
