/*
 * Fetches records from APIService for the region, facility and date range passed in the launching
 * Intent and shows them in a RecyclerView. onCreate shows a loading dialog, reads the extras,
 * creates the adapter over an empty adapterLists, then enqueues the request. The callback adds
 * rows to adapterLists and reattaches the adapter. An empty result sends the user back to
 * GelenYemGiris, and the close icon goes to MainActivity. Both of those paths clear the task first
 * and pass along the session extras.
 */
package com.mitavan;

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
import com.mitavan.pool.MainActivity;
import com.mitavan.pool.R;
import com.mitavan.pool.adapter.GelenYemAdapter;
import com.mitavan.pool.classs.gelenYemAdapterList;
import com.mitavan.pool.loading;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GelenYemler extends AppCompatActivity {

    SearchView searchView;
    ImageView imageView;
    GelenYemAdapter gelenYemAdapter;
    ArrayList<gelenYemAdapterList> adapterLists;
    RecyclerView recyclerView;
    loading loading;
    String Bolge, Tesis, BaslangicTarihi, BitisTarihi, personeladi, token, bolgeid, bolgeadi, tesisadi, tesisid;
    Boolean yetki;
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(APIUrl.BASE_URL).addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Loading dialog starts before the layout is set and is dismissed when a non-empty result
        // arrives, or with a message on a failure or an error response.
        loading = new loading(this);
        loading.startLoading();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gelen_yemler);
        // This must run before apidenVeriCek: it sets the fields the request sends and creates
        // adapterLists and gelenYemAdapter, which the callback fills and reattaches.
        anaMenüdengelenVeriler();
        apidenVeriCek();

        // enqueue has already returned, but the response arrives later on the callback, so at this
        // point the adapter still holds an empty list.
        gelenYemAdapter.notifyDataSetChanged();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cikisYAp();
            }
        });
    }

    void apidenVeriCek() {
        try {
            // The token gets a "Bearer " prefix. Any extra that was missing is passed as null.
            Call<ArrayList<com.mitavan.pool.classs.GelenYemler>> call = api.GelenYemler("Bearer " + token, Bolge, Tesis, BaslangicTarihi, BitisTarihi);

            call.enqueue(new Callback<ArrayList<com.mitavan.pool.classs.GelenYemler>>() {
                @Override
                public void onResponse(Call<ArrayList<com.mitavan.pool.classs.GelenYemler>> call, Response<ArrayList<com.mitavan.pool.classs.GelenYemler>> response) {
                    // Unsuccessful responses close the loading dialog and show a message.
                    if (response.isSuccessful()) {
                        // An empty list means nothing was found for the chosen range. The user is
                        // sent back to GelenYemGiris instead of seeing an empty list.
                        if (response.body().size() == 0) {
                            // No records in the chosen date range: go back to the date entry screen
                            Toast.makeText(GelenYemler.this, "Girmiş Olduğunuz Tarihler Arası Rapor Bulunmamaktadır", Toast.LENGTH_LONG).show();
                            // Only the session extras are passed back, not the dates, so
                            // GelenYemGiris starts again with both dates set to today.
                            Intent yemgiris = new Intent(GelenYemler.this, GelenYemGiris.class);
                            yemgiris.putExtra("Token", token);
                            yemgiris.putExtra("Personel", personeladi);
                            yemgiris.putExtra("Bolge_id", bolgeid);
                            yemgiris.putExtra("Bolge_adi", bolgeadi);
                            yemgiris.putExtra("Tesis_id", tesisid);
                            yemgiris.putExtra("Tesis_adi", tesisadi);
                            yemgiris.putExtra("yetki", yetki);
                            finishAffinity();
                            startActivity(yemgiris);
                        } else {
                            // Each response item becomes one gelenYemAdapterList, built from seven
                            // getters in a fixed order: date, operation number, operation name,
                            // sending facility, stock code, stock name and quantity.
                            for (int i = 0; i < response.body().size(); i++) {
                                adapterLists.add(new gelenYemAdapterList(response.body().get(i).getTARIH(), response.body().get(i).getISLEMNO(), response.body().get(i).getISLEM_ADI(), response.body().get(i).getGONDEREN_TESIS(), response.body().get(i).getSTOK_KODU(), response.body().get(i).getSTOK_ADI(), response.body().get(i).getMIKTAR()));
                                System.out.println(response.body().get(0).getSTOK_ADI());
                            }

                            // The rows are added to the same adapterLists the adapter was built
                            // with, and then the adapter and a new layout manager are set on the
                            // RecyclerView.
                            recyclerView.setAdapter(gelenYemAdapter);
                            recyclerView.setLayoutManager(new LinearLayoutManager(GelenYemler.this));
                            loading.DismissDialog();

                        }
                    } else {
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
            // This only catches errors raised while building or enqueueing the call. The callbacks
            // run later, outside this try block.
            System.out.println("api hata" + e.getMessage());
        }

    }

    private void anaMenüdengelenVeriler() {
        try {

            // If the Intent has no extras, b is null and the exception is caught below. Every
            // field set after that point, including the adapter and list, then stays null.
            Bundle b = getIntent().getExtras();
            token = b.getString("Token");
            personeladi = b.getString("Personel");
            bolgeid = b.getString("Bolge_id");
            bolgeadi = b.getString("Bolge_adi");
            tesisid = b.getString("Tesis_id");
            tesisadi = b.getString("Tesis_adi");
            // GelenYemGiris fills "Bolge" and "Tesis" with the same ids it sends as "Bolge_id" and
            // "Tesis_id". These two keys are the ones used in the request.
            Bolge = b.getString("Bolge");
            Tesis = b.getString("Tesis");
            BaslangicTarihi = b.getString("Başlangıç_Tarihi");
            BitisTarihi = b.getString("Bitiş_Tarihi");
            yetki = b.getBoolean("yetki");

            searchView = findViewById(R.id.searchView);
            imageView = findViewById(R.id.close1);
            recyclerView = findViewById(R.id.recyclerViev);
            // The adapter is created over this list, which starts empty. apidenVeriCek appends the
            // rows to this same list later.
            adapterLists = new ArrayList<>();

            gelenYemAdapter = new GelenYemAdapter(adapterLists);
            recyclerView.setAdapter(gelenYemAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

        } catch (Exception e) {
            System.out.println("hata = " + e.getMessage());
        }
    }

    public void cikisYAp() {
        try {
            Intent gelenyemger = new Intent(this, MainActivity.class);
            gelenyemger.putExtra("Token", token);
            gelenyemger.putExtra("Personel", personeladi);
            gelenyemger.putExtra("Bolge_id", bolgeid);
            gelenyemger.putExtra("Bolge_adi", bolgeadi);
            gelenyemger.putExtra("Tesis_id", tesisid);
            gelenyemger.putExtra("Tesis_adi", tesisadi);
            gelenyemger.putExtra("yetki", yetki);

            // Clearing the task before starting MainActivity means back navigation cannot return
            // to this list.
            finishAffinity();
            startActivity(gelenyemger);
        } catch (Exception e) {
            System.out.println("hata =" + e.getMessage());
        }
    }
}
