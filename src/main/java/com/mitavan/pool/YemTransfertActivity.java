/*
 * Lets a user record a feed transfer from the current region and facility, which arrive in the
 * launching intent, to a destination the user picks. onCreate reads the intent extras, sets up the
 * form and starts three requests: regions, stock items and, once a region is picked, that region's
 * facilities. Each list fills a spinner whose listener stores the chosen id and name in fields.
 * kontrol reads those fields before the confirmation dialog posts the record. On a successful
 * post, or when the close icon is tapped, the session extras are passed on unchanged to the next
 * screen.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.classs.BalikStokListesi;
import com.mitavan.pool.classs.BolgeListesi;
import com.mitavan.pool.classs.TesisListesi;
import com.mitavan.pool.classs.YemTransfer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class YemTransfertActivity extends AppCompatActivity {
    EditText ref,miktar;
    /**
     * Session values copied from the launching intent. The bolgeid, bolgeadi, tesisid and tesisadi
     * fields describe the sending side of the transfer, and all of these values are forwarded
     * unchanged to whichever screen opens next.
     */
    String token,personeladi,bolgeid,bolgeadi,tesisid,tesisadi;
    Spinner bolge, tesis,stok;
    private DatePickerDialog datePickerDialog;
    private Calendar calendar;
    private int year, month, dayOfMonth;
    loading loading;
    FrameLayout buton;
    /**
     * The Retrofit client and the api proxy are built in field initializers, so they already exist
     * when onCreate starts the requests. All calls share APIUrl.BASE_URL and Gson conversion.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    /**
     * Backing lists for the three spinner adapters. Each list starts with a prompt entry, so
     * spinner position p corresponds to index p-1 of the response body that filled it.
     */
    ArrayList bolgeList = new ArrayList();
    ArrayList tesislist= new ArrayList();
    ArrayList sutokList = new ArrayList();

    /**
     * An empty id means no real item is selected, which is what kontrol tests for. The name fields
     * are only written together with a real selection, so they stay null until the first one.
     */
    String gidecegibolgeId = "", gidecegibolgeadi;
    String gidecegitesisId = "", gidecegitesisadi;
    String stokId = "",stokadi;
    Button selectDate;
    ScrollView scrollView;
    ImageView imageView;
    Boolean yetki;

    APIService api = retrofit.create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The loading dialog is shown before the views are created. It is dismissed when the stock
        // list request ends.
        loading=new loading(this);
        loading.startLoading();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yemkayit);
        // The order matters here. Views must be bound and the token read before refno writes into
        // ref and before bolgeCek and stokcek send requests that need the token and fill the
        // spinners.
        aktivitidengelenveriler();
        anaMenüdengelenVeriler();
        refno();
        bolgeCek();
        stokcek();
        // The starting date text is built from today's date with zero-padded month and day, and
        // the slashes are swapped for dashes to give year-month-day.
        SimpleDateFormat sekil = new SimpleDateFormat("yyyy/MM/dd");
        Date tarih = new Date();

        String[] tarihsp = sekil.format(tarih).split("/");
        String tarihspl = tarihsp[0]+"-"+tarihsp[1]+"-"+tarihsp[2];
        selectDate.setText(tarihspl);
        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on the current date, not on the date already shown on
                // the button.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(YemTransfertActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // DatePicker months are zero-based, so month index 2 is written as
                                // 3. Month and day are not zero-padded here, unlike the initial
                                // text.
                                selectDate.setText(year + "-" + (month + 1) + "-" + day);
                            }
                        }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });
        buton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // kontrol returns null only when every check passes. Otherwise it returns the
                // message to show, and nothing is sent.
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
                // The close icon goes back to MainActivity with the same session extras.
                // finishAffinity finishes this activity and the ones below it in the task, so back
                // navigation does not return to this form.
                Intent intent = new Intent(YemTransfertActivity.this, MainActivity.class);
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
     * Shows a yes/no dialog. Only the positive button sends the transfer, and the negative button
     * just closes the dialog.
     */
    private void Kayit() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("Yem Transfer Yapılsınmı ?");
        builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {

                    // The arguments are positional and must match the parameter order of
                    // APIService.YemTransfer. They are: the date text, two fixed values, the
                    // reference, the sending region and facility ids and names, the destination
                    // region and facility, the stock code and name, and the quantity as raw text.
                    Call<YemTransfer> call = api.YemTransfer("Bearer "+token,
                            selectDate.getText().toString(),
                            "-",
                            "Transfer",
                            ref.getText().toString(),
                            bolgeid,
                            bolgeadi,
                            tesisid,
                            tesisadi,
                            gidecegibolgeId,
                            gidecegibolgeadi,
                            gidecegitesisId,
                            gidecegitesisadi,
                            stokId,
                            stokadi,
                            miktar.getText().toString());
                    call.enqueue(new Callback<YemTransfer>() {
                        @Override
                        public void onResponse(Call<YemTransfer> call, Response<YemTransfer> response) {
                            // Only a 2xx response leaves the screen. Any other status shows a
                            // toast and logs the response, and a network failure in onFailure
                            // shows a connection error toast.
                            if (response.isSuccessful()){
                                // A 2xx response opens kayit_basarili with the session extras, and
                                // finishAffinity clears this screen and the ones below it first.
                                Intent intent = new Intent(YemTransfertActivity.this, kayit_basarili.class);
                                intent.putExtra("Token",token);
                                intent.putExtra("Personel",personeladi);
                                intent.putExtra("Bolge_id",bolgeid);
                                intent.putExtra("Bolge_adi",bolgeadi);
                                intent.putExtra("Tesis_id",tesisid);
                                intent.putExtra("Tesis_adi",tesisadi);
                                intent.putExtra("yetki",yetki);
                                finishAffinity();
                                startActivity(intent);
                            }else{
                                Toast.makeText(getApplicationContext(), "Kayıt Başarısız", Toast.LENGTH_LONG).show();
                                System.out.println("Hata 1:" + String.valueOf(response.body()));
                                System.out.println("Hata 2:" + response.code());
                                System.out.println("Hata 3:" + response.toString());
                                System.out.println("Hata 4:" + response.message());
                                System.out.println("Hata 5:" + response.isSuccessful());
                                System.out.println("Hata 6:" + response.toString());
                            }
                        }

                        @Override
                        public void onFailure(Call<YemTransfer> call, Throwable t) {
                            Toast.makeText(YemTransfertActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    System.out.println("kayit hata" + e.getMessage());
                }
            }
        });
        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
    /**
     * The checks run in a fixed order and the first failing one returns its message. The order is
     * destination region, then facility, then stock, then a quantity that is not blank after
     * trimming. The quantity is not parsed, so "  " fails but any visible text passes.
     */
    private String kontrol() {

        if (gidecegibolgeId == "") {
            return "Lütfen Bir Bölge Seçiniz";
        }else if (gidecegitesisId  == "") {
            return "Lütfen Bir Tesis Seçiniz";
        }else if (stokId==""){
            return "Lütfen Bir Stok Seçiniz";
        }else if (miktar.getText().toString().trim().length() > 0) {

        }else {
            return "Lütfen Miktar giriniz";
        }
        return null;
    }

    /**
     * Fetches the feed stock list. The loading dialog is dismissed on every outcome: a 2xx
     * response, any other status, or a network failure.
     */
    private void stokcek() {



        Call<ArrayList<BalikStokListesi>> call = api.YemListesi("Bearer " + token);
        call.enqueue(new Callback<ArrayList<BalikStokListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<BalikStokListesi>> call, Response<ArrayList<BalikStokListesi>> response) {
                if (response.isSuccessful()) {
                    // The prompt entry takes position 0 in front of the STOK_ADI names, in the
                    // same order as the response body.
                    sutokList.add("Lütfen Yem Cinsini Seçiniz");
                    for (int i = 0; i < response.body().size(); i++) {
                        sutokList.add(response.body().get(i).STOK_ADI);
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(YemTransfertActivity.this, android.R.layout.simple_spinner_dropdown_item, sutokList);
                    stok.setAdapter(arrayAdapter);
                    loading.DismissDialog();
                    // The listener reads from the same response body that built the adapter, so
                    // spinner and body indices stay aligned. For example, position 3 reads body
                    // index 2, and its STOK_KODU becomes stokId.
                    stok.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            if (position>0){
                                stokId =response.body().get(position-1).getSTOK_KODU();
                                stokadi = response.body().get(position-1).getSTOK_ADI();
                            }else {
                                // Picking the prompt again clears only stokId, so the previous
                                // stokadi is kept but kontrol will reject the form.
                                stokId="";
                            }
                            System.out.println(stokId);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    System.out.println("Hata 1:" + String.valueOf(response.body()));
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                    loading.DismissDialog();
                    Toast.makeText(YemTransfertActivity.this, "Yemler yüklenemedi!", Toast.LENGTH_SHORT).show();
                }
                 }

            @Override
            public void onFailure(Call<ArrayList<BalikStokListesi>> call, Throwable t) {
                loading.DismissDialog();
                Toast.makeText(YemTransfertActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the destination regions. The selection listener is attached after any response,
     * including a non-2xx one, but its adapter is only set when the response is successful.
     */
    private void bolgeCek() {


        Call<ArrayList<BolgeListesi>> call = api.BolgeListesi("Bearer " + token);
        call.enqueue(new Callback<ArrayList<BolgeListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<BolgeListesi>> call, Response<ArrayList<BolgeListesi>> response) {
                if (response.isSuccessful()) {
                    try {
                        bolgeList.add("Lütfen Bölge çekiniz");
                        for (int i = 0; i < response.body().size(); i++) {
                            bolgeList.add(response.body().get(i).getBOLGE_ADI());
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(YemTransfertActivity.this, android.R.layout.simple_spinner_dropdown_item, bolgeList);
                        bolge.setAdapter(arrayAdapter);
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                } else {
                    System.out.println("Hata 1:" + String.valueOf(response.body()));
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                }
                bolge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position>0){
                            // Choosing a real region stores its id and name and then requests that
                            // region's facilities. Each new region choice sends a new tesisCek
                            // request.
                            gidecegibolgeId = response.body().get(position-1).getBOLGE_ID();
                            gidecegibolgeadi = response.body().get(position-1).getBOLGE_ADI();
                            tesisCek();
                        }else {
                            // Only the region id is reset here. The facility id and the names keep
                            // their last values.
                            gidecegibolgeId="";
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailure(Call<ArrayList<BolgeListesi>> call, Throwable t) {
                Toast.makeText(YemTransfertActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Fetches the facilities of the region in gidecegibolgeId. Each successful response replaces
     * the facility adapter and attaches a new listener bound to that response's body.
     */
    private void tesisCek() {


        Call<ArrayList<TesisListesi>> call = api.TesisListesi("Bearer " + token, gidecegibolgeId);
        call.enqueue(new Callback<ArrayList<TesisListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<TesisListesi>> call, Response<ArrayList<TesisListesi>> response) {
                if (response.isSuccessful()) {
                    try {
                        // the facility list belongs to the selected region only
                        tesislist.clear();
                        tesislist.add("Lütfen Tesis çekiniz");
                        for (int i = 0; i < response.body().size(); i++) {
                            tesislist.add(response.body().get(i).getTESIS_ADI());
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(YemTransfertActivity.this, android.R.layout.simple_spinner_dropdown_item, tesislist);
                        tesis.setAdapter(arrayAdapter);
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }else {
                    System.out.println("Hata 1:" + String.valueOf(response.body()));
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                }
                tesis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position>0){
                            // Position p maps to body index p-1 of the response that built the
                            // current adapter. For example, position 1 picks the first facility
                            // returned.
                            gidecegitesisId = response.body().get(position-1).getTESIS_ID();
                            gidecegitesisadi = response.body().get(position-1).getTESIS_ADI();
                        }else {
                            gidecegitesisId="";
                        }
                        System.out.println(gidecegitesisId);
                    }


                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailure(Call<ArrayList<TesisListesi>> call, Throwable t) {
                Toast.makeText(YemTransfertActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * The reference is made from the first two dash-separated groups of a random UUID, uppercased.
     * That gives 8 hex characters, a dash and 4 hex characters, 13 characters in all, newly
     * generated each time the screen opens.
     */
    private void refno() {

        String[] arrSplit =  UUID.randomUUID().toString().split("-");
        ref.setText(arrSplit[0].toUpperCase() + "-" + arrSplit[1].toUpperCase());
    }

    /**
     * Binds the form views. It must run before refno, which writes into ref, and before the
     * requests that set the spinner adapters.
     */
    private void aktivitidengelenveriler() {
        ref = findViewById(R.id.ref);
        miktar = findViewById(R.id.mictar);
        bolge = findViewById(R.id.gidecegiBolge);
        tesis = findViewById(R.id.gidecegitesis);
        stok =findViewById(R.id.stok);
        scrollView = findViewById(R.id.scroll);
        selectDate =findViewById(R.id.tarih);



    }

    /**
     * Expects to be started with an intent that carries extras, and reads each session value by
     * key. getBoolean gives false when "yetki" is absent. The send button and close icon are also
     * bound here, so they exist before onCreate attaches their listeners.
     */
    private void anaMenüdengelenVeriler() {
        Bundle extras = getIntent().getExtras();
        token = extras.getString("Token");
        personeladi = extras.getString("Personel");
        buton = findViewById(R.id.btngonder);
        bolgeid = extras.getString("Bolge_id");
        bolgeadi = extras.getString("Bolge_adi");
        tesisid = extras.getString("Tesis_id");
        tesisadi = extras.getString("Tesis_adi");
        yetki =extras.getBoolean("yetki");
        imageView =findViewById(R.id.close1);


    }
}
