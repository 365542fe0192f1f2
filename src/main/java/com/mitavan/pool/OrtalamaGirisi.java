/*
 * Lets the user enter an average value for each cage of one region and facility on a chosen date,
 * then posts the non-zero entries to the server. Session values (token, names, ids, permission
 * flag) arrive as intent extras and are read first, because both network calls use the token and
 * ids. The cage list is fetched once in onCreate into a list shared with the RecyclerView adapter,
 * and the save button later reads the same model objects back. A successful save clears the task
 * and opens the success screen, passing the session extras along.
 */
package com.mitavan.pool;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.adapters.KafesOrtalamaAdapter;
import com.mitavan.pool.classs.KafesListe;
import com.mitavan.pool.classs.KafesOrtalamaJson;
import com.mitavan.pool.classs.KafesOrtalamaModel;
import com.mitavan.pool.classs.KafesOrtalamaRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrtalamaGirisi extends AppCompatActivity
{
    LinearLayout layoutTarih;
    TextView txtTarih;
    TextView txtBolge;
    TextView txtTesis;
    /**
     * Scratch state for the date picker, refilled on each click of the date row, so the dialog
     * always opens at the current day rather than at the date already shown.
     */
    private Calendar calendar;
    private int year;
    private int month;
    private int dayOfMonth;
    private DatePickerDialog datePickerDialog;
    String token;
    String personeladi;
    String bolgeid;
    String bolgeadi;
    String tesisid;
    String tesisadi;
    Boolean yetki;

    KafesOrtalamaAdapter adapter;

    /**
     * Progress dialog shown while a request is pending; each start is paired with a dismiss on
     * every path except the successful save, which leaves the activity instead.
     */
    loading loading;
    /**
     * The Retrofit client is built once per activity instance during field initialization, before
     * onCreate runs; both requests go through api.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);
    /**
     * Backing list handed to the adapter by reference, so clearing and refilling it and then
     * notifying the adapter is enough to update the screen.
     */
    ArrayList<KafesOrtalamaModel> kafesOrtalamaListesi = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ortalama_girisi);

        loading = new loading(OrtalamaGirisi.this);
        // Dismissed by either callback of kafesListesi once the cage list request finishes.
        loading.startLoading();
        layoutTarih = findViewById(R.id.layoutTarih);
        txtTarih = findViewById(R.id.txtTarih);
        txtBolge = findViewById(R.id.txtBolge);
        txtTesis = findViewById(R.id.txtTesis);


        // Must run before kafesListesi and the save handler, which read token, bolgeid and tesisid
        // from the fields it sets.
        anamenudengelenveri();
        txtBolge.setText(bolgeadi);
        txtTesis.setText(tesisadi);

        // The default date is today in yyyy-MM-dd form: the slash pattern is split into year,
        // month and day and rejoined with dashes, giving the same shape the picker writes, and
        // this text is what gets sent on save.
        SimpleDateFormat sekil = new SimpleDateFormat("yyyy/MM/dd");
        Date tarih = new Date();
        String[] tarihsp = sekil.format(tarih).split("/");
        String tarihspl = tarihsp[0] + "-" + tarihsp[1] + "-" + tarihsp[2];
        txtTarih.setText(tarihspl);

        layoutTarih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(OrtalamaGirisi.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Picked dates are zero-padded like the default text: March 5 is written
                        // "2024-03-05". DatePicker months are zero-based, hence month + 1.
                        txtTarih.setText(String.format("%d-%02d-%02d", year, month + 1, day));
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();

            }
        });

        RecyclerView recyclerKafesler = findViewById(R.id.recyclerKafesler);

        recyclerKafesler.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is created before kafesListesi is called so that its response callback has
        // an adapter to notify.
        adapter = new KafesOrtalamaAdapter(kafesOrtalamaListesi);
        recyclerKafesler.setAdapter(adapter);

        kafesListesi();

        findViewById(R.id.btnKaydet).setOnClickListener(v ->
        {
            loading.startLoading();
            // Only post cages with a non-zero average
            ArrayList<KafesOrtalamaJson> kafesler = new ArrayList<>();
            for (KafesOrtalamaModel model : kafesOrtalamaListesi)
            {
                Double ortalama = model.getOrtalama();
                // The null check guards the unboxing in the comparison; for example, averages
                // null, 0.0 and 12.5 yield a single entry, for 12.5.
                if (ortalama != null && ortalama != 0)
                {
                    KafesListe kafes = model.getKafes();
                    kafesler.add(new KafesOrtalamaJson(kafes.getKAFES_BOLGE_ID(), ortalama));
                }
            }
            // With nothing to send, the dialog is closed and the user is asked for at least one
            // average instead of posting an empty list.
            if (kafesler.isEmpty())
            {
                loading.DismissDialog();
                Toast.makeText(this, "En az bir kafese ortalama giriniz", Toast.LENGTH_SHORT).show();
                return;
            }

            // Create the request and submit
            KafesOrtalamaRequest request = new KafesOrtalamaRequest(
                    bolgeid,
                    tesisid,
                    txtTarih.getText().toString(),
                    kafesler);
            // The server answers with a Boolean; only a successful response whose body is true
            // counts as saved.
            Call<Boolean> call = api.OrtalamaGirisi("Bearer " + token, request);
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.body() != null && response.body()) {

                        Intent intent = new Intent(OrtalamaGirisi.this, kayit_basarili.class);
                        intent.putExtra("Token", token);
                        intent.putExtra("Personel", personeladi);
                        intent.putExtra("Bolge_id", bolgeid);
                        intent.putExtra("Bolge_adi", bolgeadi);
                        intent.putExtra("Tesis_id", tesisid);
                        intent.putExtra("Tesis_adi", tesisadi);
                        intent.putExtra("yetki", yetki);

                        // finishAffinity clears this task's activities so Back cannot return to
                        // the form; the success screen then starts with the same session extras.
                        finishAffinity();
                        startActivity(intent);

                    } else {

                        // A false or null body, or an HTTP error, keeps the user on the form with
                        // the entered values intact for another try.
                        loading.DismissDialog();
                        Toast.makeText(getApplicationContext(), "Kayıt sırasında hata oluştu", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    loading.DismissDialog();
                    Toast.makeText(getApplicationContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        });
    }

    private void kafesListesi() {
        // Fetches the cages for the current region and facility, sending the token as a bearer
        // header.
        Call<ArrayList<KafesListe>> call = api.kafeslistesi("Bearer " + token, bolgeid, tesisid);
        call.enqueue(new Callback<ArrayList<KafesListe>>() {
            @Override
            public void onResponse(Call<ArrayList<KafesListe>> call, Response<ArrayList<KafesListe>> response) {
                if (response.isSuccessful() && response.body() != null)
                {
                    // Clearing first keeps the list from doubling if a response is handled again;
                    // each cage is wrapped in a fresh model that will hold its average.
                    kafesOrtalamaListesi.clear();
                    for(KafesListe kafes : response.body())
                    {
                            kafesOrtalamaListesi.add(new KafesOrtalamaModel(kafes));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(OrtalamaGirisi.this, "Kafesler yüklenemedi!", Toast.LENGTH_SHORT).show();
                }
                // Reached after both a successful and an unsuccessful response, so the dialog
                // closes after the toast in either case.
                loading.DismissDialog();
            }
            @Override
            public void onFailure(Call<ArrayList<KafesListe>> call, Throwable t) {
                loading.DismissDialog();
                System.out.println("Kafes Hatası: " + t.getMessage());
                Toast.makeText(OrtalamaGirisi.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the session extras into fields; getExtras must not return null or the first getString
     * throws, a missing string reads as null and a missing yetki reads as false.
     */
    private void anamenudengelenveri() {
        Bundle extras     =  getIntent().getExtras();
        token               =  extras.getString("Token") ;
        personeladi       =  extras.getString("Personel") ;
        bolgeid           =  extras.getString("Bolge_id");
        bolgeadi          =  extras.getString("Bolge_adi");
        tesisid             =  extras.getString("Tesis_id");
        tesisadi          =  extras.getString("Tesis_adi");
        yetki       =  extras.getBoolean("yetki");
    }
}
