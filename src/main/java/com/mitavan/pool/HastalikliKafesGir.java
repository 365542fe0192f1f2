/*
 * Records a cage as diseased. Session values (token, region and facility IDs and names) are read
 * from the launching intent first, because the cage-list request and the header label both depend
 * on them. Cages for that region and facility are fetched asynchronously into a spinner whose
 * position 0 is a prompt. The spinner listener keeps the chosen cage in secilenKafes, and
 * veriKaydet checks it before posting a HastaKafesModel with the start date and note. On success
 * the screen closes; on a server error the message is taken from the error body when it can be
 * read.
 */
package com.mitavan.pool;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.classs.HastaKafesModel;
import com.mitavan.pool.classs.KafesListe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HastalikliKafesGir extends AppCompatActivity {

    Spinner spnKafes;
    EditText etBasTarih, etAciklama;
    Button btnKaydet;
    TextView tvBolgeTesis;
    /**
     * Progress dialog wrapped around each network call: it is started before enqueue and dismissed
     * in both onResponse and onFailure so it never stays open.
     */
    loading loading;

    /**
     * Set only by anamenudengelenveri; they stay null, and yetki stays false, when the intent
     * carries no extras.
     */
    String token, personeladi, bolgeid, bolgeadi, tesisid, tesisadi;
    boolean yetki;

    // Spinner için liste
    private final ArrayList<String> model_liste = new ArrayList<>();
    /**
     * An empty string means no cage is selected, and veriKaydet refuses to save while it is empty.
     */
    String secilenKafes = "";

    /**
     * Each instance builds its own Retrofit client during field initialisation, before onCreate
     * runs, using the shared base URL and Gson for JSON bodies.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hastalikli_kafes_gir);

        loading = new loading(this);

        spnKafes = findViewById(R.id.spnKafes);
        etBasTarih = findViewById(R.id.etBasTarih);
        etAciklama = findViewById(R.id.etAciklama);
        btnKaydet = findViewById(R.id.btnKaydet);
        tvBolgeTesis = findViewById(R.id.tvBolgeTesis);

        // Must run before the label below and before kafesListesi, since both read the values it
        // fills.
        anamenudengelenveri();

        tvBolgeTesis.setText("Bölge: " + bolgeadi + " / Tesis: " + tesisadi);

        // Tarih Seçimi Ayarları
        final Calendar calendar = Calendar.getInstance();
        // Prefills today's date in the same yyyy-MM-dd form the picker writes, so the field is
        // never empty unless the user clears it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        etBasTarih.setText(sdf.format(calendar.getTime()));

        etBasTarih.setOnClickListener(v -> {
            // The dialog opens on the calendar's moment, which is when the screen was created;
            // picked dates are written only to the text field, not back into calendar.
            int yil = calendar.get(Calendar.YEAR);
            int ay = calendar.get(Calendar.MONTH);
            int gun = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePicker = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                // DatePicker months are zero-based, so one is added and single digits are
                // zero-padded: monthOfYear 8 and dayOfMonth 4 give "09" and "04".
                String secilenAy = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                String secilenGun = (dayOfMonth < 10) ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                etBasTarih.setText(year + "-" + secilenAy + "-" + secilenGun);
            }, yil, ay, gun);
            datePicker.show();
        });

        // Asynchronous, so the spinner has no entries until the response arrives.
        kafesListesi();

        // Spinner Listener
        spnKafes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Index 0 "Lütfen Kafes Seç" metni olduğu için boş gönderiyoruz.
                if (pos > 0) {
                    // Spinner positions match model_liste indexes because the adapter is built on
                    // this same list with the prompt at index 0.
                    secilenKafes = model_liste.get(pos);
                } else {
                    secilenKafes = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                secilenKafes = "";
            }
        });

        btnKaydet.setOnClickListener(v -> veriKaydet());
    }

    private void kafesListesi() {
        // Bearer-prefixed token plus the region and facility IDs select which cages the server
        // returns.
        loading.startLoading();
        // Kafes Listesini Çek
        retrofit2.Call<ArrayList<KafesListe>> call = api.kafeslistesi("Bearer " + token, bolgeid, tesisid);

        call.enqueue(new Callback<ArrayList<KafesListe>>() {
            @Override
            public void onResponse(Call<ArrayList<KafesListe>> call, Response<ArrayList<KafesListe>> response) {
                loading.DismissDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Cleared before refilling so a repeated load does not duplicate entries; the
                    // prompt is re-added at index 0 to keep the index mapping.
                    model_liste.clear();
                    model_liste.add("Lütfen Kafes Seçiniz");

                    for (int i = 0; i < response.body().size(); i++) {
                        // The getKAFES_BOLGE_ID value is both the label shown and the string later
                        // sent as the selected cage.
                        model_liste.add(response.body().get(i).getKAFES_BOLGE_ID());
                    }

                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(HastalikliKafesGir.this,
                            android.R.layout.simple_dropdown_item_1line, model_liste);
                    spnKafes.setAdapter(arrayAdapter);
                } else {
                    // A non-2xx status or empty body leaves the spinner as it was.
                    Toast.makeText(HastalikliKafesGir.this, "Kafesler yüklenemedi!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<KafesListe>> call, Throwable t) {
                loading.DismissDialog();
                Toast.makeText(HastalikliKafesGir.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void veriKaydet() {
        String basTarih = etBasTarih.getText().toString().trim();
        String aciklama = etAciklama.getText().toString().trim();

        // Checks run in order and the first failing one shows a toast and returns before any
        // network call.
        if (secilenKafes.isEmpty()) {
            Toast.makeText(this, "Lütfen bir kafes seçiniz da!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (basTarih.isEmpty()) {
            Toast.makeText(this, "Lütfen başlangıç tarihi seçiniz!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog is shown only after validation passes, so a rejected form never leaves it
        // open.
        loading.startLoading();

        // İstek Oluştur
        HastaKafesModel model = new HastaKafesModel(bolgeid, tesisid, secilenKafes, basTarih, aciklama);

        // API İsteği (Pozisyona Dikkat: String Token önce, Model sonra)
        Call<ResponseBody> call = api.hastaKafesEkle("Bearer " + token, model);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                loading.DismissDialog();
                if (response.isSuccessful()) {
                    Toast.makeText(HastalikliKafesGir.this, "Kayıt başarıyla eklendi.", Toast.LENGTH_SHORT).show();
                    // Closing the activity after success returns the user to the previous screen.
                    finish();
                } else {
                    // Hatayı Okuma Bloğu
                    String errorMessage = "Kayıt başarısız: " + response.code();
                    try {
                        if (response.errorBody() != null) {
                            // Hata mesajını (JSON veya Text olarak) oku
                            String errorBodyStr = response.errorBody().string();

                            // Eğer JSON ise "message" alanını almaya çalış, olmazsa ham metni göster
                            if (errorBodyStr.contains("\"message\"")) {
                                // The contains test is a plain substring check; if the body is not
                                // valid JSON the constructor throws and the catch keeps the
                                // status-code message; optString falls back to the raw body when
                                // the top-level key is missing.
                                JSONObject jsonObject = new JSONObject(errorBodyStr);
                                errorMessage = jsonObject.optString("message", errorBodyStr);
                            } else {
                                errorMessage = errorBodyStr;
                            }
                        }
                    } catch (Exception e) {
                        // Any read or parse failure leaves errorMessage at its last assigned
                        // value.
                        e.printStackTrace();
                    }
                    Toast.makeText(HastalikliKafesGir.this, errorMessage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when no HTTP response arrived at all, e.g. no connection or a timeout.
                loading.DismissDialog();
                Toast.makeText(HastalikliKafesGir.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void anamenudengelenveri() {
        // Keys must match those put by the launching screen; a missing key yields null for strings
        // and false for yetki.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            token = extras.getString("Token");
            personeladi = extras.getString("Personel");
            bolgeid = extras.getString("Bolge_id");
            bolgeadi = extras.getString("Bolge_adi");
            tesisid = extras.getString("Tesis_id");
            yetki = extras.getBoolean("yetki");
            tesisadi = extras.getString("Tesis_adi");
        }
    }
}
