/*
 * Entry form for the cumulative report: the user picks a region, then a facility within it, and a
 * start and end date, and the send button opens KumulatifRapor with these choices and the session
 * values. onCreate reads the extras, binds the views, sets up the close button and both date
 * pickers, then requests the regions; picking a region requests its facilities. The chosen ids
 * live in BolgeId and TesisId, which go back to "" when the prompt entry is picked or a facility
 * load fails. kontrol blocks sending until both ids are set.
 */
package com.mitavan.pool;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.classs.BolgeListesi;
import com.mitavan.pool.classs.TesisListesi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class KumulatifRaporGiris extends AppCompatActivity {
    Spinner Bolge, Tesis;
    /**
     * BolgeId and TesisId start as the "" literal that kontrol reads as nothing chosen; BolgeAdi
     * and TesisAdi are only assigned, never sent.
     */
    String token, bolgeid, bolgeadi, tesisid, tesisadi, personeladi, BolgeId = "", TesisId = "", BolgeAdi, TesisAdi;
    /**
     * Raw lists behind the two spinners; each has a prompt at index 0, so spinner position i
     * matches response item i - 1.
     */
    ArrayList bolgeList = new ArrayList<String>();
    ArrayList tesislist = new ArrayList<String>();
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    FrameLayout btngonder;
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);
    /**
     * Holds today's year, month and day as strings, filled by Tarih.
     */
    public String[] tarihsp;
    Button selectDate;
    Button selectDate1;
    ImageView imageView;
    Boolean yetki;
    loading loading;
    private DatePickerDialog datePickerDialog;
    private Calendar calendar;
    /**
     * Scratch fields refilled with the current date on every date button tap and used as the
     * picker's starting date.
     */
    private int year, month, dayOfMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kumulatif_rapor_giris);
        // Dismissed only by the region request callbacks, so the dialog covers the form until the
        // regions have loaded or failed.
        loading = new loading(KumulatifRaporGiris.this);
        loading.startLoading();
        // Order matters: this assigns imageView, which ckis uses, and aktivitidengelenveriler
        // binds the date buttons, spinners and send button that Tarih, bolgeCek and the listener
        // below use.
        anaMenüdengelenVeriler();
        aktivitidengelenveriler();
        ckis();
        Tarih();
        bolgeCek();
        btngonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null result means both ids are set; otherwise the returned text is shown as
                // the error.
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
     * Opens the report without finishing this screen, so Back returns to the form with its choices
     * kept. The dates are the button texts, for example a picked monthOfYear of 2 with day 5 ends
     * in "-3-5".
     */
    private void Kayit() {
        Intent intent = new Intent(this, KumulatifRapor.class);
        intent.putExtra("Token", token);
        intent.putExtra("Personel", personeladi);
        intent.putExtra("Bolge_id", bolgeid);
        intent.putExtra("Bolge_adi", bolgeadi);
        intent.putExtra("Tesis_id", tesisid);
        intent.putExtra("Tesis_adi", tesisadi);
        intent.putExtra("Bolge", BolgeId);
        intent.putExtra("Tesis", TesisId);
        intent.putExtra("yetki", yetki);
        intent.putExtra("Başlangıç_Tarihi", selectDate.getText().toString());
        intent.putExtra("Bitiş_Tarihi", selectDate1.getText().toString());
        startActivity(intent);
    }

    /**
     * Returns an error message to show to the user, or null when both a region and a facility are
     * chosen. The comparison with "" is by reference, so it only matches the literal that the
     * fields start with and that the spinner listeners and failed loads assign.
     */
    private String kontrol() {
        if (BolgeId == "") {
            return "Lütfen Bir Bölge Seçiniz";
        }
        if (TesisId == "") {
            return "Lütfen Bir Tesis Seçiniz";
        }
        
        return null;
    }

    private void bolgeCek() {

        // Requests every region for the token; bolgeCek runs once from onCreate, so bolgeList is
        // filled once.
        Call<ArrayList<BolgeListesi>> call = api.BolgeListesi("Bearer " + token);
        call.enqueue(new Callback<ArrayList<BolgeListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<BolgeListesi>> call, Response<ArrayList<BolgeListesi>> response) {
                if (response.isSuccessful()) {
                    try {
                        // Prompt first, so region names start at spinner position 1.
                        bolgeList.add("Lütfen Bölge sekiniz");
                        for (int i = 0; i < response.body().size(); i++) {
                            bolgeList.add(response.body().get(i).getBOLGE_ADI());
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(KumulatifRaporGiris.this, android.R.layout.simple_spinner_dropdown_item, bolgeList);
                        Bolge.setAdapter(arrayAdapter);
                        loading.DismissDialog();
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                        loading.DismissDialog();
                    }
                } else {
                    System.out.println("Hata 1:" + String.valueOf(response.body()));
                    System.out.println("Hata 2:" + String.valueOf(response.code()));
                    System.out.println("Hata 3:" + String.valueOf(response.toString()));
                    System.out.println("Hata 4:" + String.valueOf(response.message()));
                    System.out.println("Hata 5:" + String.valueOf(response.isSuccessful()));
                    System.out.println("Hata 6:" + String.valueOf(response.toString()));
                    loading.DismissDialog();
                    Toast.makeText(KumulatifRaporGiris.this, "Bölgeler yüklenemedi!", Toast.LENGTH_SHORT).show();
                }

                // Attached after the if/else on every response; it reads the body captured here,
                // the same list that filled the spinner.
                Bolge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position 0 is the prompt and clears BolgeId; otherwise, for example, i =
                        // 3 reads body item 2. Spinner reports its initial position 0 when the
                        // adapter is set, which also clears the id.
                        if (i > 0) {
                            BolgeId = response.body().get(i - 1).getBOLGE_ID();
                            BolgeAdi = response.body().get(i - 1).getBOLGE_ADI();
                            // Every real region choice starts a new facility request for that
                            // region.
                            tesisCek();
                        } else {
                            BolgeId = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void onFailure(Call<ArrayList<BolgeListesi>> call, Throwable t) {
                loading.DismissDialog();
                Toast.makeText(KumulatifRaporGiris.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void tesisCek() {

        // Asks for the facilities of the region currently held in BolgeId.
        Call<ArrayList<TesisListesi>> call = api.TesisListesi("Bearer " + token, BolgeId);
        call.enqueue(new Callback<ArrayList<TesisListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<TesisListesi>> call, Response<ArrayList<TesisListesi>> response) {
                if (response.isSuccessful()) {
                    try {
                        // Rebuild the list so entries line up with the current response
                        tesislist.clear();
                        // Prompt at index 0 keeps spinner positions one ahead of the response
                        // items, as for regions.
                        tesislist.add("Lütfen Tesis çekiniz");
                        for (int i = 0; i < response.body().size(); i++) {
                            tesislist.add(response.body().get(i).getTESIS_ADI());
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(KumulatifRaporGiris.this, android.R.layout.simple_spinner_dropdown_item, tesislist);
                        Tesis.setAdapter(arrayAdapter);
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                } else {
                    System.out.println("Hata 1:" + String.valueOf(response.body()));
                    System.out.println("Hata 2:" + String.valueOf(response.code()));
                    System.out.println("Hata 3:" + String.valueOf(response.toString()));
                    System.out.println("Hata 4:" + String.valueOf(response.message()));
                    System.out.println("Hata 5:" + String.valueOf(response.isSuccessful()));
                    System.out.println("Hata 6:" + String.valueOf(response.toString()));
                    // The previous region's facilities are taken away, so none of them can be
                    // chosen and the listener below never reads this empty body.
                    TesisId = "";
                    Tesis.setAdapter(null);
                    Toast.makeText(KumulatifRaporGiris.this, "Tesisler yüklenemedi!", Toast.LENGTH_SHORT).show();
                }
                // A new listener replaces the old one on each response, so selections always index
                // into the latest facility list; position 3, for instance, reads item 2.
                Tesis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        if (i > 0) {
                            TesisId = response.body().get(i - 1).getTESIS_ID();
                            TesisAdi = response.body().get(i - 1).getTESIS_ADI();
                        } else {
                            TesisId = "";
                        }
                        System.out.println(TesisId);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });


            }

            @Override
            public void onFailure(Call<ArrayList<TesisListesi>> call, Throwable t) {
                // On a failed request the facility choice is cleared and the spinner emptied in
                // the same way as for an unsuccessful response.
                TesisId = "";
                Tesis.setAdapter(null);
                Toast.makeText(KumulatifRaporGiris.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Close button: goes back to MainActivity with the session extras and clears this task's
     * activities first.
     */
    private void ckis() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KumulatifRaporGiris.this, MainActivity.class);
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

    public void Tarih() {
        // Today is formatted with zero-padded fields, split on "/", and joined with "-", so both
        // buttons start as year-MM-dd.
        SimpleDateFormat sekil = new SimpleDateFormat("yyyy/MM/dd");
        Date tarih = new Date();
        tarihsp = sekil.format(tarih).split("/");
        String tarihspl = tarihsp[0] + "-" + tarihsp[1] + "-" + tarihsp[2];
        selectDate.setText(tarihspl);
        selectDate1.setText(tarihspl);

        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Process to get Current Date
                calendar = Calendar.getInstance();
                // The picker always opens on today, not on the date already shown on the button.
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // Launch Date Picker Dialog
                datePickerDialog = new DatePickerDialog(KumulatifRaporGiris.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Display selected date on the button
                                selectDate.setText(year + "-"
                                        + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        // Same handler as the start date, writing to the end date button.
        selectDate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Process to get Current Date
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // Launch Date Picker Dialog
                datePickerDialog = new DatePickerDialog(KumulatifRaporGiris.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Display selected date on the button
                                selectDate1.setText(year + "-"
                                        + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });
    }


    /**
     * Binds the form views that Tarih, bolgeCek, tesisCek and the send listener depend on.
     */
    private void aktivitidengelenveriler() {
        selectDate = findViewById(R.id.tarih);
        selectDate1 = findViewById(R.id.tarih2);
        Bolge = findViewById(R.id.Bolge);
        Tesis = findViewById(R.id.tesis);
        btngonder = findViewById(R.id.btngonder);
    }

    /**
     * Reads the session values that this screen passes on; it expects the launching intent to
     * carry extras, as getExtras returns null otherwise.
     */
    private void anaMenüdengelenVeriler() {
        Bundle extras = getIntent().getExtras();
        token = extras.getString("Token");
        personeladi = extras.getString("Personel");
        bolgeid = extras.getString("Bolge_id");
        bolgeadi = extras.getString("Bolge_adi");
        tesisid = extras.getString("Tesis_id");
        tesisadi = extras.getString("Tesis_adi");
        yetki = extras.getBoolean("yetki");
        imageView = findViewById(R.id.close1);
    }
}
