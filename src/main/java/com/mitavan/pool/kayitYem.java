/*
 * Collects a feed receipt through a form and posts it to the API. onCreate reads the session
 * extras and views, puts today's date on the date button, then starts two independent requests:
 * one fills the feed-type spinner and ends the loading dialog, the other fills the facility
 * spinner for the session's region. Each spinner's listener copies the chosen row's id and name
 * into fields that kontrol checks and Kayit sends after the user confirms. On a successful save
 * the session extras go on to kayit_basarili; the close icon sends them back to MainActivity
 * instead.
 */
package com.mitavan.pool;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.classs.BalikStokListesi;
import com.mitavan.pool.classs.TesisListesi;
import com.mitavan.pool.classs.YemKayit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Form activity that records a feed receipt: it loads facility and feed-type lists, checks the
 * form, asks for confirmation and posts the record. It needs the session extras passed in by the
 * caller.
 */
public class kayitYem extends AppCompatActivity {
    /**
     * Session values read from the launching intent; they are only forwarded unchanged to the next
     * screen, never edited here.
     */
    String token, personeladi, bolgeadi, bolgeid, tesisid, tesisadi;
    EditText miktar, geldigiyer, irsno;
    Button selectDate;
    Spinner tesis, stok;
    FrameLayout buton;
    /**
     * Facility and feed type picked in the spinners, separate from tesisid and tesisadi above,
     * which come from the extras. The ids start as "" so kontrol rejects the form until a real row
     * is chosen.
     */
    String tesisId = "", tesisAi, stokId = "", stokadi;
    ImageView imageView;
    /**
     * Reset to the current date on each tap of the date button and used only as the picker's
     * starting date.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    private Calendar calendar;
    private DatePickerDialog datePickerDialog;
    /**
     * Built when the activity object is created, before onCreate runs; the single api instance
     * serves the facility, feed-type and save requests.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());

    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);
    /**
     * Spinner labels, with a prompt at index 0 followed by one name per response item.
     */
    ArrayList<String> tesislist = new ArrayList<>();
    ArrayList<String> sutokList = new ArrayList<>();
    /**
     * Read with getBoolean, so it is false when the caller did not pass it.
     */
    Boolean yetki;
    loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The loading dialog is dismissed when the feed-type list request ends. A failed or
        // unsuccessful stock request also shows a message.
        loading = new loading(this);
        loading.startLoading();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kayit_yem);
        // Must run before stokCek and tesisCek, which read token and bolgeid, and before the
        // listeners below, which use buton and imageView found there. aktivitidengelenveriler must
        // come before tarih, which writes to selectDate.
        anaMenüdengelenVeriler();
        aktivitidengelenveriler();
        tarih();
        stokCek();
        tesisCek();

        buton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result means every field passed; otherwise the text is the first problem
                // found.
                String kontrol = kontrol();
                if (kontrol == null) {
                    System.out.println("girdikayit");
                    Kayit();
                } else {
                    Toast.makeText(getApplicationContext(), kontrol, Toast.LENGTH_SHORT).show();
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity clears this task's activity stack, so the main screen starts
                // fresh with the same session extras.
                Intent i = new Intent(kayitYem.this, MainActivity.class);
                i.putExtra("Token", token);
                i.putExtra("Personel", personeladi);
                i.putExtra("Bolge_id", bolgeid);
                i.putExtra("Bolge_adi", bolgeadi);
                i.putExtra("Tesis_id", tesisid);
                i.putExtra("Tesis_adi", tesisadi);
                i.putExtra("yetki", yetki);
                finishAffinity();
                startActivity(i);
            }
        });
    }

    /**
     * Only the positive button sends the record. The date sent is the date button's text:
     * zero-padded for today's date, but a picked date keeps single-digit months and days as one
     * digit.
     */
    private void Kayit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("Yem Transfer Yapılsınmı ?");
        builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // The token is sent as a Bearer header; the remaining arguments are the form
                    // texts, the session region and the spinner selections.
                    Call<YemKayit> call = api.YemKayit("Bearer " + token, selectDate.getText().toString(),
                            irsno.getText().toString(), geldigiyer.getText().toString(),
                            bolgeid, bolgeadi, tesisId, tesisAi, stokId, stokadi,
                            miktar.getText().toString());
                    call.enqueue(new Callback<YemKayit>() {
                        @Override
                        public void onResponse(Call<YemKayit> call, Response<YemKayit> response) {
                            // Only a 2xx response leaves this screen; other codes show a toast and
                            // log the response, and the form stays filled for another try.
                            if (response.isSuccessful()) {
                                Intent i = new Intent(kayitYem.this, kayit_basarili.class);
                                i.putExtra("Token", token);
                                i.putExtra("Personel", personeladi);
                                i.putExtra("Bolge_id", bolgeid);
                                i.putExtra("Bolge_adi", bolgeadi);
                                i.putExtra("Tesis_id", tesisid);
                                i.putExtra("Tesis_adi", tesisadi);
                                i.putExtra("yetki", yetki);
                                finishAffinity();
                                startActivity(i);
                            } else {
                                Toast.makeText(getApplicationContext(), "Kayıt Başarısız", Toast.LENGTH_LONG).show();
                                System.out.println("Hata 1:" + response.body());
                                System.out.println("Hata 2:" + response.code());
                                System.out.println("Hata 3:" + response.toString());
                                System.out.println("Hata 4:" + response.message());
                                System.out.println("Hata 5:" + response.isSuccessful());
                                System.out.println("Hata 6:" + response.toString());
                            }
                        }

                        @Override
                        public void onFailure(Call<YemKayit> call, Throwable t) {
                            // Called when the request could not complete or its response could not
                            // be read.
                            Toast.makeText(kayitYem.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    // Catches only errors raised while building or queuing the call, not errors
                    // inside the callbacks, which run later.
                    System.out.println("kayit hata" + e.getMessage());
                }
            }
        });
        // Cancelling only closes the dialog; nothing is sent and the form keeps its values.
        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    /**
     * Checks in a fixed order (waybill number, origin, facility, feed type, amount) and returns
     * the message for the first one that fails. Whitespace-only text counts as empty. For example,
     * an empty waybill number and no facility returns only the waybill message. The amount is
     * checked only for being non-blank.
     */
    private String kontrol() {
        if (irsno.getText().toString().trim().length() > 0) {
            if (geldigiyer.getText().toString().trim().length() > 0) {
                // tesisId and stokId are "" until a list row is picked, and again when the
                // spinner's prompt row (position 0) is selected.
                if (tesisId == "") {
                    return "Lütfen Bir Tesis Seçiniz";
                } else {
                    if (stokId == "") {
                        return "Lütfen Bir Stok Seçiniz";
                    } else {
                        if (miktar.getText().toString().trim().length() > 0) {
                            return null;
                        } else {
                            return "Lütfen Miktar giriniz";
                        }
                    }
                }
            } else {
                return "Lütfen geldiği yeri giriniz";
            }
        } else {
            return "Lütfen İrsaliye No giriniz";
        }
    }

    /**
     * Loads the facilities of the session region (bolgeid) into the facility spinner. This call
     * does not touch the loading dialog.
     */
    private void tesisCek() {
        Call<ArrayList<TesisListesi>> call = api.TesisListesi("Bearer " + token, bolgeid);
        call.enqueue(new Callback<ArrayList<TesisListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<TesisListesi>> call, Response<ArrayList<TesisListesi>> response) {
                if (response.isSuccessful()) {
                    try {
                        // With this prompt at position 0, spinner position 3 maps to response item
                        // 2.
                        tesislist.add("Lütfen Tesis çekiniz");
                        for (int i = 0; i < response.body().size(); i++) {
                            tesislist.add(response.body().get(i).getTESIS_ADI());
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(kayitYem.this, android.R.layout.simple_spinner_dropdown_item, tesislist);
                        tesis.setAdapter(arrayAdapter);

                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                } else {
                    System.out.println("Hata 1:" + response.body());
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                }
                // The listener reads the response held by this callback, so the id and name come
                // from the same list that supplied the labels.
                tesis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // position 0 is the prompt entry, so list items are shifted by one
                        if (i > 0) {
                            tesisId = response.body().get(i - 1).getTESIS_ID();
                            tesisAi = response.body().get(i - 1).getTESIS_ADI();
                        } else {
                            tesisId = "";
                        }
                        System.out.println(tesisId);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            @Override
            public void onFailure(Call<ArrayList<TesisListesi>> call, Throwable t) {
                Toast.makeText(kayitYem.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the feed types into the feed-type spinner. Every outcome (success, error code or
     * failure) dismisses the loading dialog, so the facility list may still be loading when it
     * closes.
     */
    private void stokCek() {
        Call<ArrayList<BalikStokListesi>> call = api.YemListesi("Bearer " + token);
        call.enqueue(new Callback<ArrayList<BalikStokListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<BalikStokListesi>> call, Response<ArrayList<BalikStokListesi>> response) {
                if (response.isSuccessful()) {
                    // Same prompt scheme as the facility list: spinner position i maps to response
                    // item i - 1.
                    sutokList.add("Lütfen Yem Cinsini Seçiniz");
                    for (int i = 0; i < response.body().size(); i++) {
                        sutokList.add(response.body().get(i).STOK_ADI);
                    }
                    ArrayAdapter adapter = new ArrayAdapter(kayitYem.this, android.R.layout.simple_spinner_dropdown_item, sutokList);
                    stok.setAdapter(adapter);
                    loading.DismissDialog();
                    stok.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // position 0 is the prompt entry, so list items are shifted by one
                            if (i > 0) {
                                stokId = response.body().get(i - 1).getSTOK_KODU();
                                stokadi = response.body().get(i - 1).getSTOK_ADI();
                            } else {
                                stokId = "";
                            }
                            System.out.println(stokId);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                } else {
                    System.out.println("Hata 1:" + response.body());
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                    loading.DismissDialog();
                    Toast.makeText(kayitYem.this, "Yemler yüklenemedi!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<BalikStokListesi>> call, Throwable t) {
                loading.DismissDialog();
                Toast.makeText(kayitYem.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void tarih() {
        // Today's date is formatted with slashes and then joined back with dashes, giving a
        // zero-padded year-month-day string.
        SimpleDateFormat sekil = new SimpleDateFormat("yyyy/MM/dd");
        Date tarih = new Date();
        String tarihsp[] = sekil.format(tarih).split("/");
        String tarihspl = tarihsp[0] + "-" + tarihsp[1] + "-" + tarihsp[2];
        selectDate.setText(tarihspl);

        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar is re-read on each tap, so the picker opens at today rather than at
                // a date picked earlier.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(kayitYem.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, so 1 is added; for example, month 0 is
                        // written as 1.
                        selectDate.setText(year + "-" + (month + 1) + "-" + day);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

    }

    /**
     * Binds the form views. It must run before tarih, stokCek and tesisCek, which use selectDate
     * and the spinners.
     */
    private void aktivitidengelenveriler() {

        miktar = findViewById(R.id.mictar);
        geldigiyer = findViewById(R.id.geldigiyer);
        tesis = findViewById(R.id.tesis);
        irsno = findViewById(R.id.irsno);
        stok = findViewById(R.id.stok);
        selectDate = findViewById(R.id.tarih);
    }

    private void anaMenüdengelenVeriler() {
        // The caller must pass extras. With none, getExtras returns null and the reads below
        // throw.
        Bundle extras = getIntent().getExtras();
        token = extras.getString("Token");
        personeladi = extras.getString("Personel");
        buton = findViewById(R.id.btngonder);
        bolgeid = extras.getString("Bolge_id");
        bolgeadi = extras.getString("Bolge_adi");
        tesisid = extras.getString("Tesis_id");
        tesisadi = extras.getString("Tesis_adi");
        yetki = extras.getBoolean("yetki");
        imageView = findViewById(R.id.close1);
    }
}
