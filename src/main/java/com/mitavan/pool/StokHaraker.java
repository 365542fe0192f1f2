/*
 * Shows the stock movements of one cage between a start value and an end value, all received with
 * the main menu's session extras. onCreate reads the extras and binds views, wires the close icon,
 * requests the list with a Bearer token and then registers the search listener, which filters the
 * loaded rows by their date text. The close icon and an empty result both send the same seven
 * session extras back to MainActivity after finishAffinity, so the menu reopens with the same
 * session. The loading dialog opened in onCreate is closed from the request callbacks.
 */
package com.mitavan.pool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.adapter.StokHaraketAdapter;
import com.mitavan.pool.classs.StokHaraketModel;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StokHaraker extends AppCompatActivity implements SearchView.OnQueryTextListener {
    /**
     * Progress dialog wrapper: startLoading in onCreate, DismissDialog in the response and failure
     * callbacks.
     */
    loading loading;
    RecyclerView recyclerView;
    /**
     * The rows that the search filters over: an empty list until a non-empty response replaces it
     * with the response body.
     */
    ArrayList<StokHaraketModel> stokHaraketModels;
    StokHaraketAdapter stokHaraketAdapter;
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);
    SearchView searchView;
    String token;
    String personeladi;
    String bolgeid;
    String tesisid;
    String bolgeadi;
    String tesisadi;
    Boolean yetki;
    String KafesId;
    String BaslangicTarihi;
    String BitisTarihi;
    ImageView imageView;
    String Tesis;
    String Bolge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loading = new loading(this);
        // The loading dialog starts before the layout is set.
        loading.startLoading();
        setContentView(R.layout.activity_stok_haraker);
        // Every step below uses fields set by anaMenüdengelenVeriler; any exception is printed and
        // the rest of the setup is skipped.
        try {
            anaMenüdengelenVeriler();
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cikisYAp();
                }
            });
            // The request is queued before the search listener is registered; typing before the
            // reply filters the empty starting list.
            apidenVeriCek();
            searchView.setOnQueryTextListener(this);
        } catch (Exception ex)
        {

            System.out.println("hata1 = "+ex.getMessage());
        }
    }


    /**
     * Copies the session and query values from the intent extras and binds the views. If the
     * extras are missing, the exception is printed and the fields stay null. A missing yetki reads
     * as false through getBoolean.
     */
    private void anaMenüdengelenVeriler() {
        try {
            Bundle bundle = getIntent().getExtras();
            token = bundle.getString("Token");
            personeladi = bundle.getString("Personel");
            bolgeid = bundle.getString("Bolge_id");
            bolgeadi = bundle.getString("Bolge_adi");
            tesisid = bundle.getString("Tesis_id");
            tesisadi = bundle.getString("Tesis_adi");
            yetki = bundle.getBoolean("yetki");
            KafesId = bundle.getString("KafesId");
            BaslangicTarihi = bundle.getString("Baslangic");
            BitisTarihi = bundle.getString("Bitis");
            searchView = findViewById(R.id.searchView);
            imageView = findViewById(R.id.close1);
            stokHaraketModels = new ArrayList<>();
            recyclerView = findViewById(R.id.recyclerViev);
            TextView textView = findViewById(R.id.Kafes);

            // KafesId is shown as the screen's header.
            textView.setText(KafesId);

        } catch (Exception ex)
        {
            System.out.println("hata = "+ex.getMessage());

        }

    }

    /**
     * Returns to MainActivity with the session extras this screen received; finishAffinity runs
     * before startActivity, so this screen and the rest of the task close.
     */
    public void cikisYAp() {
        try {
            Intent intent1 = new Intent(StokHaraker.this, MainActivity.class);
            intent1.putExtra("Token", token);
            intent1.putExtra("Personel", personeladi);
            intent1.putExtra("Bolge_id", bolgeid);
            intent1.putExtra("Bolge_adi", bolgeadi);
            intent1.putExtra("Tesis_id", tesisid);
            intent1.putExtra("Tesis_adi", tesisadi);
            intent1.putExtra("yetki", yetki);
            finishAffinity();
            startActivity(intent1);
        } catch (Exception ex)
        {
            System.out.println("hata ="+ex.getMessage());
        }

    }
    void apidenVeriCek() {
        try {
            // The query arguments go in this order: Bearer header, region id, facility id, cage
            // id, start, end.
            Call<ArrayList<StokHaraketModel>> call = api.StokHareket("Bearer " + token, bolgeid, tesisid, KafesId, BaslangicTarihi, BitisTarihi);
            call.enqueue(new Callback<ArrayList<StokHaraketModel>>() {
                @Override
                public void onResponse(Call<ArrayList<StokHaraketModel>> call, Response<ArrayList<StokHaraketModel>> response) {
                    if (response.isSuccessful()) {
                        try {
                            // An empty list means the cage has no movements in the range: a long
                            // toast, then the same return to MainActivity as cikisYAp, with the
                            // dialog dismissed first.
                            if(response.body().size() == 0){
                                Toast.makeText(StokHaraker.this, "Girmiş Olduğunuz Kafeste Stok Haraket Bulunmamaktadır",Toast.LENGTH_LONG).show();
                                Intent intent1 = new Intent(StokHaraker.this, MainActivity
                                        .class);
                                intent1.putExtra("Token", token);
                                intent1.putExtra("Personel", personeladi);
                                intent1.putExtra("Bolge_id", bolgeid);
                                intent1.putExtra("Bolge_adi", bolgeadi);
                                intent1.putExtra("Tesis_id", tesisid);
                                intent1.putExtra("Tesis_adi", tesisadi);
                                intent1.putExtra("yetki", yetki);
                                loading.DismissDialog();
                                finishAffinity();
                                startActivity(intent1);
                            } else {
                                // Keeping the body as stokHaraketModels lets onQueryTextChange
                                // filter from the full loaded list while the adapter shows the
                                // filtered one.
                                stokHaraketModels = response.body();
                                stokHaraketAdapter = new StokHaraketAdapter(stokHaraketModels);
                                recyclerView.setAdapter(stokHaraketAdapter);
                                stokHaraketAdapter.notifyDataSetChanged();
                                recyclerView.setLayoutManager(new LinearLayoutManager(StokHaraker.this));
                                loading.DismissDialog();
                            }
                        } catch (Exception ex) {
                            System.out.println("api hata" + ex.getMessage());
                        }
                    } else {
                        // An error status only logs and shows a short toast; the screen stays open
                        // with an empty list.
                        System.out.println("Hata 1:" + String.valueOf(response.body()));
                        System.out.println("Hata 2:" + response.code());
                        System.out.println("Hata 3:" + response.toString());
                        System.out.println("Hata 4:" + response.message());
                        System.out.println("Hata 5:" + response.isSuccessful());
                        System.out.println("Hata 6:" + response.toString());
                        loading.DismissDialog();
                        Toast.makeText(StokHaraker.this, "Stok hareketleri yüklenemedi!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<StokHaraketModel>> call, Throwable t) {
                    loading.DismissDialog();
                    Toast.makeText(StokHaraker.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception ex) {
            System.out.println("api hata" + ex.getMessage());
        }
    }

    /**
     * Filtering happens as the text changes; returning false leaves submit to the SearchView's
     * default handling.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Keeps the rows whose getTarih contains the query, with both lowercased using Locale.ROOT; an
     * empty query matches every row, since every string contains the empty string. The adapter
     * receives the partial list on every pass of the loop, so after the last pass it holds the
     * full filtered list. With no loaded rows the loop does not run and the adapter is not
     * touched.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        ArrayList<StokHaraketModel> newStokHaraket = new ArrayList<>();
        for (StokHaraketModel aray :stokHaraketModels){
            if (aray.getTarih().toLowerCase(Locale.ROOT).contains(newText.toLowerCase(Locale.ROOT))) {
                newStokHaraket.add(aray);
            }
            stokHaraketAdapter.setStokHaraketModelArrayList(newStokHaraket);
            stokHaraketAdapter.notifyDataSetChanged();
        }
        return false;
    }
}
