/*
 * Shows a cumulative report list fetched from the server for the region, facility and date range
 * that the launching screen passed in. onCreate reads the extras and binds the views first, then
 * queues the request. The response fills the list that the adapter was given when it was built,
 * and the adapter is then reattached so the rows appear. An empty result sends the user back to
 * the entry form, and the close icon returns to the main screen; both pass the session values on
 * as extras. Typing in the search view narrows the rows by their cage region field.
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
import com.mitavan.pool.adapter.raporAdapter;
import com.mitavan.pool.classs.KumulatifRaporList;
import com.mitavan.pool.classs.kumulatifRaporadapterList;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class KumulatifRapor extends AppCompatActivity implements SearchView.OnQueryTextListener {
    /**
     * Full result list shared with raporAdapter; only the success branch of apidenVeriCek adds to
     * it, and the search filter reads it without changing it.
     */
    ArrayList<kumulatifRaporadapterList> kumulatifRaporadapterLists;
    RecyclerView recyclerView;
    /**
     * Started in onCreate and dismissed in the failure callback, the unsuccessful-response branch
     * and both branches of a successful response.
     */
    loading loading;
    raporAdapter raporAdapter;
    /**
     * Bolge, Tesis and the two dates are the request parameters; the other values are only read
     * from extras and passed on to the next screen.
     */
    String token, bolgeid, bolgeadi, tesisid, tesisadi, Bolge, Tesis, BaslangicTarihi, BitisTarihi, personeladi;
    SearchView searchView;
    Boolean yetki;
    ImageView imageView;
    /**
     * Built during field initialisation, before onCreate runs, so api is ready when apidenVeriCek
     * is called.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The loading dialog is started before the layout is set.
        loading = new loading(KumulatifRapor.this);
        loading.startLoading();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kumulatif_rapor);
        try {
            // Must come first because it assigns imageView, searchView, the list and the adapter;
            // if it fails, imageView stays null and the next line throws into the catch below,
            // skipping the request.
            anaMenüdengelenVeriler();
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cikisYAp();
                }
            });
            // The call is asynchronous, so onCreate returns with the loading dialog still showing.
            apidenVeriCek();
            // Registered after the request is queued; a search typed before rows arrive filters an
            // empty list.
            searchView.setOnQueryTextListener(this);
        } catch (Exception e) {
            System.out.println("hata1 = " + e.getMessage());
        }

    }

    /**
     * Returns to MainActivity with the session extras; finishAffinity closes the activities below
     * this one in the task, so Back does not come back here.
     */
    public void cikisYAp() {
        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("Token", token);
            intent.putExtra("Personel", personeladi);
            intent.putExtra("Bolge_id", bolgeid);
            intent.putExtra("Bolge_adi", bolgeadi);
            intent.putExtra("Tesis_id", tesisid);
            intent.putExtra("Tesis_adi", tesisadi);
            intent.putExtra("yetki", yetki);
            finishAffinity();
            startActivity(intent);
        } catch (Exception e) {
            System.out.println("hata =" + e.getMessage());
        }

    }

    void apidenVeriCek() {
        try {
            // The token is prefixed with "Bearer " before it is passed; the dates are the strings
            // that KumulatifRaporGiris put on its buttons.
            Call<ArrayList<KumulatifRaporList>> call = api.KumulatifRapor("Bearer " + token, Bolge, Tesis, BaslangicTarihi, BitisTarihi);
            call.enqueue(new Callback<ArrayList<KumulatifRaporList>>() {
                @Override
                public void onResponse(Call<ArrayList<KumulatifRaporList>> call, Response<ArrayList<KumulatifRaporList>> response) {
                    if (response.isSuccessful()) {
                        try {
                            // An empty list means no report exists for the range; a null body
                            // throws here and falls through to the catch at the bottom of this
                            // try.
                            if (response.body().size() == 0) {
                                Toast.makeText(KumulatifRapor.this, "Girmiş Olduğunuz Tarihler Arası Rapor Bulunmamaktadır", Toast.LENGTH_LONG).show();
                                // Only the session extras are sent back, not the region, facility
                                // or dates, so the form opens with no choices made.
                                Intent intent = new Intent(KumulatifRapor.this, KumulatifRaporGiris.class);
                                intent.putExtra("Token", token);
                                intent.putExtra("Personel", personeladi);
                                intent.putExtra("Bolge_id", bolgeid);
                                intent.putExtra("Bolge_adi", bolgeadi);
                                intent.putExtra("Tesis_id", tesisid);
                                intent.putExtra("Tesis_adi", tesisadi);
                                intent.putExtra("yetki", yetki);
                                loading.DismissDialog();
                                finishAffinity();
                                startActivity(intent);
                            } else {
                                // Each server row is copied into an adapter row field by field;
                                // the order of these 21 arguments has to match the
                                // kumulatifRaporadapterList constructor.
                                for (int i = 0; i < response.body().size(); i++) {
                                    kumulatifRaporadapterLists.add(new kumulatifRaporadapterList(
                                            response.body().get(i).getISLEMNO(),
                                            response.body().get(i).getTARIH(),
                                            response.body().get(i).getKAFES_BOLGE_ID(),
                                            response.body().get(i).getSTOK_ADI(),
                                            response.body().get(i).getADET(),
                                            response.body().get(i).getMIKTAR(),
                                            response.body().get(i).getGELDIGI_YER(),
                                            response.body().get(i).getGELIS_MALIYETI(),
                                            response.body().get(i).getNAKLIYE(),
                                            response.body().get(i).getBalik_Gelis_Maliyeti(),
                                            response.body().get(i).getBalik_Birim_Maliyet(),
                                            response.body().get(i).getYEM_KG(),
                                            response.body().get(i).getOLU_BALIK_MIKTARI(),
                                            response.body().get(i).getILAC_TUTARI(),
                                            response.body().get(i).getYEM_TUTARI(),
                                            response.body().get(i).getTOPLAM_MALIYET(),
                                            response.body().get(i).getHASAT_KG(),
                                            response.body().get(i).getHASAT_TARIH(),
                                            response.body().get(i).getOLUSUZ(),
                                            response.body().get(i).getOLULU(),
                                            response.body().get(i).getFCR()
                                    ));
                                    System.out.println(response.body().get(0).getSTOK_ADI());
                                }
                                // Setting the adapter and a new layout manager again makes the
                                // RecyclerView rebind to the now-filled list, since no notify call
                                // follows the additions.
                                recyclerView.setAdapter(raporAdapter);
                                recyclerView.setLayoutManager(new LinearLayoutManager(KumulatifRapor.this));
                                loading.DismissDialog();
                            }

                        } catch (Exception e) {
                            System.out.println("api hata" + e.getMessage());
                        }

                    } else {
                        // Retrofit leaves the body null for a non-2xx response, so these lines
                        // mainly log the status code and message.
                        System.out.println("Hata 1:" + String.valueOf(response.body()));
                        System.out.println("Hata 2:" + String.valueOf(response.code()));
                        System.out.println("Hata 3:" + String.valueOf(response.toString()));
                        System.out.println("Hata 4:" + String.valueOf(response.message()));
                        System.out.println("Hata 5:" + String.valueOf(response.isSuccessful()));
                        System.out.println("Hata 6:" + String.valueOf(response.toString()));
                        loading.DismissDialog();
                        Toast.makeText(KumulatifRapor.this, "Rapor yüklenemedi!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<KumulatifRaporList>> call, Throwable t) {
                    // Reached on a network error or a response that could not be converted, with
                    // no Response object to inspect.
                    loading.DismissDialog();
                    Toast.makeText(KumulatifRapor.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            System.out.println("api hata" + e.getMessage());
        }

    }

    /**
     * Reads the extras and binds the views; the list and adapter are created empty here so that
     * both the search filter and the response handler have objects to work on.
     */
    private void anaMenüdengelenVeriler() {
        try {
            Bundle extras = getIntent().getExtras();
            token = extras.getString("Token");
            personeladi = extras.getString("Personel");
            bolgeid = extras.getString("Bolge_id");
            bolgeadi = extras.getString("Bolge_adi");
            tesisid = extras.getString("Tesis_id");
            tesisadi = extras.getString("Tesis_adi");
            Bolge = extras.getString("Bolge");
            Tesis = extras.getString("Tesis");
            BaslangicTarihi = extras.getString("Başlangıç_Tarihi");
            BitisTarihi = extras.getString("Bitiş_Tarihi");
            // getBoolean gives false when the key is absent.
            yetki = extras.getBoolean("yetki");
            searchView = findViewById(R.id.searchView);
            imageView = findViewById(R.id.close1);
            kumulatifRaporadapterLists = new ArrayList<kumulatifRaporadapterList>();
            recyclerView = findViewById(R.id.recyclerViev);
            raporAdapter = new raporAdapter(kumulatifRaporadapterLists);
            recyclerView.setAdapter(raporAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            raporAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            System.out.println("hata = " + e.getMessage());
        }


    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling; filtering is done as
        // the text changes instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // A new list is built on every change from the full list, keeping rows whose
        // KAFES_BOLGE_ID contains the query with both lowercased in Locale.ROOT; for example "a1"
        // matches "A12", and an empty query matches every row.
        ArrayList<kumulatifRaporadapterList> raporadapterListArrayList = new ArrayList<>();
        for (kumulatifRaporadapterList veriler : kumulatifRaporadapterLists) {
            if (veriler.getKAFES_BOLGE_ID().toLowerCase(Locale.ROOT).contains(s.toLowerCase(Locale.ROOT))) {
                raporadapterListArrayList.add(veriler);
            }
            // The adapter gets the filtered list while the full list stays in
            // kumulatifRaporadapterLists, so a later shorter query is still matched against all
            // rows.
            raporAdapter.setRaporadapterLists(raporadapterListArrayList);
            raporAdapter.notifyDataSetChanged();
        }
        return false;
    }
}
