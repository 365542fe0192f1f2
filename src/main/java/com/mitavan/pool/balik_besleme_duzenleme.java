/*
 * Shows a screen that copies the session values passed in its Intent extras into fields, finds its
 * search box, close image and list views, and on a tap of the close image returns to MainActivity
 * with those values. onCreate must inflate the layout before anaMenüdengelenVeriler runs, because
 * that method also looks up the views the click handler needs. cikisYAp later reads the same
 * fields.
 */
package com.mitavan.pool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class balik_besleme_duzenleme extends AppCompatActivity {

    RecyclerView recyclerView;
    ImageView imageView;
    loading loading;
    SearchView searchView;

    /**
     * Session values copied from the incoming extras; cikisYAp sends these six back out under the
     * same keys.
     */
    String token,personeladi,bolgeid,bolgeadi,tesisid,tesisadi;
    /**
     * These are read from the extras, but cikisYAp does not forward them.
     */
    String Bolge,Tesis,BaslangicTarihi,BitisTarihi;

    /**
     * A missing "yetki" extra is read by getBoolean as false.
     */
    Boolean yetki;
    /**
     * This is built while the activity object is constructed, before onCreate runs.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();

    APIService api = retrofit.create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balik_besleme_duzenleme);

        // This must follow setContentView, or the findViewById calls inside it return null.
        anaMenüdengelenVeriler();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                cikisYAp();
            }
        });

    }

    private void anaMenüdengelenVeriler()
    {
        try
        {
            // If the Intent has no extras, bundle is null and the first getString throws, so the
            // view lookups below in the same try are skipped.
            Bundle bundle = getIntent().getExtras();
            token         = bundle.getString("Token");
            personeladi   = bundle.getString("Personel");
            bolgeid       = bundle.getString("Bolge_id");
            bolgeadi      = bundle.getString("Bolge_adi");
            tesisid       = bundle.getString("Tesis_id");
            tesisadi      = bundle.getString("Tesis_adi");

            Bolge         = bundle.getString("Bolge");
            Tesis         = bundle.getString("Tesis");
            BaslangicTarihi = bundle.getString("Başlangıç_Tarihi");
            BitisTarihi   = bundle.getString("Bitiş_Tarihi");
            yetki         = bundle.getBoolean("yetki");

            searchView    = findViewById(R.id.searchView);
            imageView     = findViewById(R.id.close1);
            recyclerView  = findViewById(R.id.recyclerViev);

        }
        catch (Exception e)
        {
            System.out.println("hata = "+e.getMessage());
        }
    }

    public void cikisYAp()
    {
        try {
            // çıkış yap
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("Token",token);
            intent.putExtra("Personel",personeladi);
            intent.putExtra("Bolge_id",bolgeid);
            intent.putExtra("Bolge_adi",bolgeadi);
            intent.putExtra("Tesis_id",tesisid);
            intent.putExtra("Tesis_adi",tesisadi);
            intent.putExtra("yetki",yetki);
            // Finishes this activity and those beneath it with the same affinity before
            // MainActivity starts, so Back does not return here.
            finishAffinity();
            startActivity(intent);
        } catch (Exception ex) {
            System.out.println("hata ="+ex.getMessage());
        }
    }
}
