/*
 * Fetches incoming-feed records for the region, facility and date range sent by GelenYemGiris and
 * lists them in a RecyclerView. anaMenüdengelenVeriler reads the extras and wires an empty
 * adapterLists into the adapter and RecyclerView. apidenVeriCek enqueues the request, and on a
 * non-empty reply appends one row per record to that same list. An empty reply sends the user back
 * to GelenYemGiris. The close icon leads to MainActivity; both ways of leaving clear the task
 * first. The loading dialog started in onCreate is shared with the asynchronous callbacks that
 * dismiss it.
 */
package com.mitavan.pool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.adapter.GelenYemAdapter;
import com.mitavan.pool.classs.gelenYemAdapterList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GelenYemler extends AppCompatActivity {
    /**
     * Bolge and Tesis are the ids used as query parameters, while bolgeid and tesisid are only
     * passed back when leaving. Both pairs come from the same values set in GelenYemGiris.
     */
    String token, personeladi, bolgeid, bolgeadi, tesisid, tesisadi, BaslangicTarihi, BitisTarihi, Bolge, Tesis;
    ArrayList<gelenYemAdapterList> adapterLists;
    SearchView searchView;
    loading loading;
    ImageView imageView;
    RecyclerView recyclerView;
    GelenYemAdapter gelenYemAdapter;
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(APIUrl.BASE_URL).addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);
    Boolean yetki;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The loading dialog is shown before the layout and is dismissed when rows arrive, or with
        // a message on a failure or an error response.
        loading = new loading(this);
        loading.startLoading();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gelen_yemler);
        // Must run before apidenVeriCek, because it creates adapterLists and gelenYemAdapter,
        // which the callback fills and rebinds.
        anaMenüdengelenVeriler();
        apidenVeriCek();
        // Runs before the asynchronous reply arrives, so it only refreshes the still-empty list.
        // The rows are added later in onResponse.
        gelenYemAdapter.notifyDataSetChanged();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cikisYAp();
            }
        });
    }
    // Loads incoming feed transfers for the chosen date range; returns to the entry screen when none are found
    void apidenVeriCek() {
        Call<ArrayList<com.mitavan.pool.classs.GelenYemler>> call = null;
        try {
            // The dates are passed as strings exactly as GelenYemGiris showed them, either padded
            // or unpadded.
            call = api.GelenYemler("Bearer " + token, Bolge, Tesis, BaslangicTarihi, BitisTarihi);
            call.enqueue(new Callback<ArrayList<com.mitavan.pool.classs.GelenYemler>>() {
                @Override
                public void onResponse(Call<ArrayList<com.mitavan.pool.classs.GelenYemler>> call, Response<ArrayList<com.mitavan.pool.classs.GelenYemler>> response) {
                    if (response.isSuccessful()) {
                        // A successful reply with zero records takes the else branch and leaves
                        // this screen instead of showing an empty list.
                        if (response.body().size() != 0) {
                            for (int i = 0; i < response.body().size(); i++) {
                                // Copies the seven fields of each record into a row object. The
                                // argument order (date, ISLEMNO, ISLEM_ADI, GONDEREN_TESIS,
                                // STOK_KODU, STOK_ADI, MIKTAR) must match the gelenYemAdapterList
                                // constructor.
                                adapterLists.add(new gelenYemAdapterList(response.body().get(i).getTARIH(), response.body().get(i).getISLEMNO(), response.body().get(i).getISLEM_ADI(), response.body().get(i).getGONDEREN_TESIS(), response.body().get(i).getSTOK_KODU(), response.body().get(i).getSTOK_ADI(), response.body().get(i).getMIKTAR()));
                                System.out.println(response.body().get(0).getSTOK_ADI());
                            }
                            // Setting the adapter again makes the RecyclerView rebind and show the
                            // rows just appended to adapterLists.
                            recyclerView.setAdapter(gelenYemAdapter);
                            recyclerView.setLayoutManager(new LinearLayoutManager(GelenYemler.this));
                            loading.DismissDialog();
                        } else {
                            // Returning clears the task, so Back cannot reach the empty list. The
                            // date extras are not sent back, so the entry screen resets both dates
                            // to today.
                            Toast.makeText(GelenYemler.this, "Girmiş Olduğunuz Tarihler Arası Rapor Bulunmamaktadır", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(GelenYemler.this, GelenYemGiris.class);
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

                    } else {
                        // On an unsuccessful HTTP status, the dialog is dismissed and a short
                        // message is shown; the screen stays open with no rows.
                        loading.DismissDialog();
                        Toast.makeText(GelenYemler.this, "Gelen yemler yüklenemedi!", Toast.LENGTH_SHORT).show();
                    }
                }

                // Network failures close the loading dialog and show a message.
                @Override
                public void onFailure(Call<ArrayList<com.mitavan.pool.classs.GelenYemler>> call, Throwable t) {
                    loading.DismissDialog();
                    Toast.makeText(GelenYemler.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while creating or enqueueing the call are only printed to standard
            // output.
            System.out.println("api hata" + e.getMessage());
        }
    }
    /**
     * Besides reading the extras, this builds the list, adapter and layout manager. Any exception
     * is only printed, leaving later fields unset.
     */
    private void anaMenüdengelenVeriler() {
        try {
            Bundle val = getIntent().getExtras();
            token = val.getString("Token");
            personeladi = val.getString("Personel");
            bolgeid = val.getString("Bolge_id");
            bolgeadi = val.getString("Bolge_adi");
            tesisid = val.getString("Tesis_id");
            tesisadi = val.getString("Tesis_adi");
            Bolge = val.getString("Bolge");
            Tesis = val.getString("Tesis");
            BaslangicTarihi = val.getString("Başlangıç_Tarihi");
            BitisTarihi = val.getString("Bitiş_Tarihi");
            yetki=val.getBoolean("yetki");
            searchView = findViewById(R.id.searchView);
            imageView = findViewById(R.id.close1);
            recyclerView = findViewById(R.id.recyclerViev);
            adapterLists = new ArrayList<>();
            gelenYemAdapter = new GelenYemAdapter(adapterLists);
            recyclerView.setAdapter(gelenYemAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } catch (Exception e) {
            System.out.println("hata = " + e.getMessage());
        }
    }
    /**
     * Passes the session extras back to MainActivity without the date range. finishAffinity
     * removes this screen and the entry screen below it from the task.
     */
    public void cikisYAp() {
        try {
            Intent intent = new Intent(GelenYemler.this, MainActivity.class);
            intent.putExtra("Token", token);
            intent.putExtra("Personel", personeladi);
            intent.putExtra("Bolge_id", bolgeid);
            intent.putExtra("Bolge_adi", bolgeadi);
            intent.putExtra("Tesis_id", tesisid);
            intent.putExtra("Tesis_adi", tesisadi);
            intent.putExtra("yetki",yetki);
            finishAffinity();
            startActivity(intent);
        } catch (Exception e) {
            System.out.println("hata =" + e.getMessage());
        }
    }

}
