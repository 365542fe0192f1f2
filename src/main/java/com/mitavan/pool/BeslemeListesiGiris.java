/*
 * Lets the user pick one date for the region and facility handed over by the previous screen, then
 * asks the server whether a feeding record exists on that date. The fields filled from the
 * starting Intent's extras are shared by every listener here and are passed on unchanged to
 * whichever screen opens next. Tarih keeps the chosen date as the text of the selectDate button,
 * and that text is both the query parameter in vericek and the "tarih" extra in vericek1. The
 * close icon leads back to MainActivity after clearing the task.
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
import com.mitavan.pool.classs.Besleme_Bul;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BeslemeListesiGiris extends AppCompatActivity {
    private Calendar calendar;
    TextView Bolge,Tesis;
    Button selectDate,selectDate1;
    FrameLayout btngonder;
    String token,personeladi,bolgeid,bolgeadi,tesisid,tesisadi;
    loading loading;
    private int year,month,dayOfMonth;
    private DatePickerDialog datePickerDialog;
    ImageView imageView;
    public String[] tarihsp;
    /**
     * Field initializers run top to bottom, so builder must stay above retrofit and retrofit above
     * api. The Gson converter turns the JSON replies into the response classes.
     */
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(APIUrl.BASE_URL).addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);
    beslemeList beslemeList;
    ArrayList arrayList=new ArrayList();
    Boolean yetki;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_besleme_listesi_giris);
        // Order matters: this call fills bolgeadi and tesisadi before aktivitidengelenveriler
        // writes them into the views. It also finds imageView before ckis attaches the close
        // listener to it.
        anaMenüdengelenVeriler();
        aktivitidengelenveriler();
        ckis();
        Tarih();
        btngonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vericek();
            }
        });
    }
    /**
     * Carries the same seven session extras this screen received, plus the date. getText() returns
     * a CharSequence, so "tarih" is stored through the CharSequence overload of putExtra rather
     * than as a String.
     */
    private void vericek1() {
        Intent intent = new Intent(BeslemeListesiGiris.this, balikbeslemeduzenle.class);
        intent.putExtra("Token", token);
        intent.putExtra("Personel", personeladi);
        intent.putExtra("Bolge_id", bolgeid);
        intent.putExtra("Bolge_adi", bolgeadi);
        intent.putExtra("Tesis_id", tesisid);
        intent.putExtra("Tesis_adi", tesisadi);
        intent.putExtra("yetki",yetki);
        intent.putExtra("tarih",selectDate.getText());
        startActivity(intent);
    }
    // Opens the edit screen only when a feeding record exists for the selected date
    private void vericek() {
        // The date sent is the button text. At start it is the zero-padded "yyyy-MM-dd" from
        // Tarih. After picking it is unpadded: month index 2 and day 5 give "…-3-5", not
        // "…-03-05".
        Call<Besleme_Bul> call = api.BeslemeBul("Bearer " + token,bolgeid,tesisid,selectDate.getText().toString());
        call.enqueue(new Callback<Besleme_Bul>() {
            @Override
            public void onResponse(Call<Besleme_Bul> call, Response<Besleme_Bul> response) {
                if (response.isSuccessful()){
                    try {
                        // A null ISLEMNO is read as "no record on this date". If the body itself
                        // is null, the NullPointerException is caught below and only printed.
                        String islemno=response.body().getISLEMNO();
                        if (islemno ==null){
                            Toast.makeText(BeslemeListesiGiris.this,"Girmiş Olduğunuz Tarih De Kayıt Bulunmamaktadır",Toast.LENGTH_LONG).show();

                        }else {
                            vericek1();
                        }
                    }catch (Exception e){
                        // Any failure while handling the response is written to standard output
                        // only, and nothing is shown to the user.
                        System.out.println("hata "+e.getMessage());
                    }
                }else{
                    // An unsuccessful HTTP status is only logged. Retrofit leaves body() null in
                    // this case, so the first line prints "null", and the user gets no message.
                    System.out.println("Hata 1:"+String.valueOf(response.body()));
                    System.out.println("Hata 2:"+response.code());
                    System.out.println("Hata 3:"+response.toString());
                    System.out.println("Hata 4:"+response.message());
                    System.out.println("Hata 5:"+response.isSuccessful());
                    System.out.println("Hata 6:"+response.toString());
                }
            }

            // A network failure is shown, and the user stays on this screen.
            @Override
            public void onFailure(Call<Besleme_Bul> call, Throwable t) {
                Toast.makeText(BeslemeListesiGiris.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * finishAffinity closes this activity and those below it in the task before MainActivity
     * starts, so Back cannot return to this screen. The session extras are passed along so
     * MainActivity keeps the same region, facility and permission.
     */
    private void ckis() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BeslemeListesiGiris.this, MainActivity.class);
                intent.putExtra("Token",token);
                intent.putExtra("Personel",personeladi);
                intent.putExtra("Bolge_id",bolgeid);
                intent.putExtra("Bolge_adi",bolgeadi);
                intent.putExtra("Tesis_id",tesisid);
                intent.putExtra("Tesis_adi",tesisadi);
                intent.putExtra("yetki",yetki);
                finishAffinity();
                startActivity(intent);
            }
        });
    }
    /**
     * Today's date is formatted with slashes, split, and rejoined with hyphens, giving a
     * zero-padded "yyyy-MM-dd" as the button's initial text. Any exception here is only printed.
     */
    public void Tarih() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
            Date date = new Date();
            String tariharaligi = formatter.format(date);
            tarihsp= tariharaligi.split("/");
            String spliteresult = tarihsp[0] + "-" + tarihsp[1]+ "-" + tarihsp[2];
            selectDate.setText(spliteresult);

            selectDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The calendar is read on each click, so the picker always opens at today's
                    // date rather than at the date already shown on the button.
                    calendar = Calendar.getInstance();
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    datePickerDialog = new DatePickerDialog(BeslemeListesiGiris.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                        // DatePicker months are zero-based, hence the +1. Month
                                        // and day are not zero-padded, unlike the initial text.
                                        selectDate.setText(year + "-" + (month + 1) + "-" + day);
                                }
                            }, year, month, dayOfMonth);
                    datePickerDialog.show();
                }
            });



        } catch (Exception e) {
            System.out.println("hata : "+e.getMessage());
        }
    }
    /**
     * Depends on bolgeadi and tesisadi having been loaded already; otherwise both labels would be
     * set to null.
     */
    private void aktivitidengelenveriler() {
        selectDate =findViewById(R.id.tarih);
        Bolge=findViewById(R.id.Bolge);
        Tesis=findViewById(R.id.tesis);
        btngonder=findViewById(R.id.btngonder);
        Bolge.setText(bolgeadi);
        Tesis.setText(tesisadi);
    }
    private void anaMenüdengelenVeriler() {
        // The starting Intent must carry extras, because val is used without a null check. "yetki"
        // reads as false when the extra is absent.
        Bundle val = getIntent().getExtras();
        token=val.getString("Token");
        personeladi=val.getString("Personel");
        bolgeid=val.getString("Bolge_id");
        bolgeadi=val.getString("Bolge_adi");
        tesisid=val.getString("Tesis_id");
        tesisadi=val.getString("Tesis_adi");
        yetki=val.getBoolean("yetki");
        imageView=findViewById(R.id.close1);
    }
}
