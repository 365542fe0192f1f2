/*
 * Lists incoming or outgoing stock transfers for the region and facility in the session extras.
 * The transfer extra picks the direction: 1 gives the outgoing title and request, and 0 gives the
 * incoming ones. Each returned row is copied into a TransferadapterList together with the token,
 * the session fields, the direction and yetki, then shown in a RecyclerView. Typing filters rows
 * by stock name, and the close icon returns to MainActivity with the session extras.
 */
package com.mitavan.pool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.adapter.TranslerAdapter;
import com.mitavan.pool.classs.TransferListesi;
import com.mitavan.pool.classs.TransferadapterList;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Transfer_listesi extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Built over transferlist in aktivitidengelenveriler; the search replaces its list with a
     * filtered one.
     */
    private TranslerAdapter translerAdapter;
    /**
     * Holds every row of the response; the search always filters from this list, not from what is
     * on screen.
     */
    ArrayList<TransferadapterList> transferlist;
    Toolbar toolbar3;
    TextView kabul;
    RecyclerView recyclerView;
    String token;
    String personeladi;
    String bolgeadi;
    String bolgeid;
    String tesisadi;
    String tesisid;
    public Object aaa;
    public static Object deneme;

    boolean yetki;
    ImageView imageView;
    /**
     * Direction from the transfer extra; getInt gives 0 when the extra is absent.
     */
    public Integer transfer;
    loading loading;
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);

    TextView textView;
    SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The loading dialog opens before super.onCreate and before the layout is set.
        loading = new loading(this);
        loading.startLoading();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_listesi);
        // Must run first, because the title check below reads transfer, which this call sets.
        anamenudengelenveri();
        textView = findViewById(R.id.toolbarTextView);
        if(transfer==1){
            textView.setText("Giden Transferler");
        }else{
            textView.setText("Gelen Transferler");
        }
        // Creates transferlist and the adapter, so it must come before apiVerileriCek and the
        // notifyDataSetChanged call. The list is still empty at that point, because the request
        // has only been queued.
        aktivitidengelenveriler();
        apiVerileriCek();
        translerAdapter.notifyDataSetChanged();
        searchView.setOnQueryTextListener(this);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cikisYAp(Transfer_listesi.this);
            }
        });
    }




    /**
     * The context argument only serves as the source of the intent; finishAffinity closes this
     * task before MainActivity starts with the same session extras.
     */
    public void cikisYAp(Context context) {
        Intent intent1 = new Intent(context, MainActivity.class);
        intent1.putExtra("Token", token);
        intent1.putExtra("Personel",personeladi);
        intent1.putExtra("Bolge_id",bolgeid);
        intent1.putExtra("Bolge_adi",bolgeadi);
        intent1.putExtra("Tesis_id",tesisid);
        intent1.putExtra("Tesis_adi",tesisadi);
        intent1.putExtra("yetki",yetki);
        finishAffinity();
        startActivity(intent1);


    }


    private void apiVerileriCek() {
        System.out.println("baolge "+bolgeid+" tesis "+tesisid);
        Call<ArrayList<TransferListesi>> call;
        // transfer 0 requests incoming transfers and any other value requests outgoing ones, each
        // with the Bearer token, region id and facility id.
        if(transfer==0){
            call = api.TransferListesigelen("Bearer " + token,bolgeid,tesisid );
            System.out.println("gelen");
        }else {
           call = api.TransferListesigiden("Bearer " + token,bolgeid,tesisid );
            System.out.println("giden");
        }

        call.enqueue(new Callback<ArrayList<TransferListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<TransferListesi>> call, Response<ArrayList<TransferListesi>> response) {
                if (response.isSuccessful()) {
                    try {
                            // The body size is read once, and each row becomes one
                            // TransferadapterList. Because the list starts empty,
                            // transferlist.get(i) below is the row just added.
                            int döngü=response.body().size();
                        for (int i = 0; i < döngü; i++) {
                            transferlist.add(new TransferadapterList(token,response.body().get(i).getTARIH(),
                                    response.body().get(i).getISLEMNO(),
                                    response.body().get(i).getBOLGE_ID(),
                                    response.body().get(i).getBOLGE_ADI(),
                                    response.body().get(i).getTESIS_ID(),
                                    response.body().get(i).getTESIS_ADI(),
                                    response.body().get(i).getBOLGE_ID2(),
                                    response.body().get(i).getBOLGE_ADI2(),
                                    response.body().get(i).getTESIS_ID2(),
                                    response.body().get(i).getTESIS_ADI2(),
                                    response.body().get(i).getSTOK_KODU(),
                                    response.body().get(i).getSTOK_ADI(),
                                    response.body().get(i).getMIKTAR(),
                                    response.body().get(i).getDURUM_KODU(),
                                    response.body().get(i).getDURUM_ADI(),personeladi,bolgeid,bolgeadi,tesisid,
                                     tesisadi,transfer,yetki));
                            System.out.println("bolge = "+transferlist.get(i).getBOLGE_ADI());
                        // The adapter and layout manager are set again on every pass; with an
                        // empty body the loop is skipped, the RecyclerView gets no adapter, and
                        // only the dialog is dismissed.
                        recyclerView.setAdapter(translerAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(Transfer_listesi.this));
                        }

                        // The loading dialog is dismissed here on success; an error status or a
                        // network failure dismisses it with a message.
                        loading.DismissDialog();
                    } catch (Exception e) {
                        System.out.println("api hata" + e.getMessage());
                    }
                }else {
                    // An error status logs the response and shows a short toast; transferlist
                    // stays empty.
                    System.out.println("Hata 1:"+String.valueOf(response.body()));
                    System.out.println("Hata 2:"+response.code());
                    System.out.println("Hata 3:"+response.toString());
                    System.out.println("Hata 4:"+response.message());
                    System.out.println("Hata 5:"+response.isSuccessful());
                    System.out.println("Hata 6:"+response.toString());
                    loading.DismissDialog();
                    Toast.makeText(Transfer_listesi.this, "Transferler yüklenemedi!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<TransferListesi>> call, Throwable t) {
                loading.DismissDialog();
                Toast.makeText(Transfer_listesi.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds the views and creates the empty list with its adapter; it reads no intent extras.
     */
    private void aktivitidengelenveriler() {
      imageView=findViewById(R.id.close1);
        recyclerView=findViewById(R.id.recyclerViev);
        transferlist=new ArrayList<>();
        translerAdapter=new TranslerAdapter(transferlist);
        searchView=findViewById(R.id.searchView);
    }

    /**
     * Reads the session extras. There is no try here, so an intent without extras throws out of
     * onCreate.
     */
    private void anamenudengelenveri() {
        Bundle bundle = getIntent().getExtras();
        token = bundle.getString("Token");
        personeladi = bundle.getString("Personel");
        bolgeid = bundle.getString("Bolge_id");
        bolgeadi = bundle.getString("Bolge_adi");
        tesisid = bundle.getString("Tesis_id");
        yetki= bundle.getBoolean("yetki");
        transfer=bundle.getInt("transfer");
        System.out.println("aaa"+ tesisid);
        System.out.println("bbb"+ bolgeid);

        tesisadi = bundle.getString("Tesis_adi");

    }

    /**
     * Submit does nothing more; filtering runs on each text change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Keeps the rows whose getSTOK_ADI contains the query, with both lowercased using Locale.ROOT:
     * "abc" matches a stock named "XABCY". The adapter gets the new list once, after the loop. A
     * row with a null stock name throws; the exception is printed and the adapter keeps its
     * previous list. Returning true marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            ArrayList<TransferadapterList> newTransfer = new ArrayList<>();
            for (TransferadapterList aray : transferlist) {
                if (aray.getSTOK_ADI().toLowerCase(Locale.ROOT).contains(newText.toLowerCase(Locale.ROOT))) {
                    newTransfer.add(aray);
                }
            }
            translerAdapter.setTransferadapterListArrayList(newTransfer);
            translerAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return true;
    }
}
