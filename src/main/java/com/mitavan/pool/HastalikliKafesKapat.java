/*
 * Closes an open diseased-cage record. Active records for the session's region and facility are
 * fetched into hastaKafesListesi, and a parallel label list with a prompt at index 0 feeds the
 * spinner, so spinner position p maps to record p-1. Selecting a row stores that record's ID in
 * secilenKayitId and shows its note; -1 means nothing is selected. kafesKapat validates the
 * selection and end date, then posts the ID, end date and note. On success the screen finishes.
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
import com.mitavan.pool.classs.HastaKafesKapatModel;
import com.mitavan.pool.classs.HastaKafesListItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HastalikliKafesKapat extends AppCompatActivity {

    Spinner spnHastaKafesler;
    EditText etBitTarih, etAciklama2;
    TextView tvBolgeTesis, tvKafesDetay;
    Button btnKapat;
    /**
     * Progress dialog started before each request and dismissed in every callback.
     */
    loading loading;

    String token, personeladi, bolgeid, bolgeadi, tesisid, tesisadi;
    boolean yetki;

    // Listeler
    private final ArrayList<HastaKafesListItem> hastaKafesListesi = new ArrayList<>();
    private final ArrayList<String> spinnerDisplayList = new ArrayList<>();

    // Seçilen kaydın ID'si (Bunu API'ye göndereceğiz)
    int secilenKayitId = -1;

    /**
     * Per-instance Retrofit client built during field initialisation with the shared base URL and
     * Gson conversion.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hastalikli_kafes_kapat);

        loading = new loading(this);
        spnHastaKafesler = findViewById(R.id.spnHastaKafesler);
        etBitTarih = findViewById(R.id.etBitTarih);
        etAciklama2 = findViewById(R.id.etAciklama2);
        tvBolgeTesis = findViewById(R.id.tvBolgeTesis);
        tvKafesDetay = findViewById(R.id.tvKafesDetay);
        btnKapat = findViewById(R.id.btnKapat);

        // Must run before the label and aktifHastaKafesleriGetir, which read token, region and
        // facility values it fills.
        anamenudengelenveri();
        tvBolgeTesis.setText("Bölge: " + bolgeadi + " / Tesis: " + tesisadi);

        // Tarih ayarı
        final Calendar calendar = Calendar.getInstance();
        // Today's date in yyyy-MM-dd form prefills the end date, matching what the picker writes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        etBitTarih.setText(sdf.format(calendar.getTime()));

        etBitTarih.setOnClickListener(v -> {
            // The picker always opens on the screen's creation date, because picked values go only
            // into the text field.
            int yil = calendar.get(Calendar.YEAR);
            int ay = calendar.get(Calendar.MONTH);
            int gun = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePicker = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                // Zero-based month plus one, zero-padded: monthOfYear 0 and dayOfMonth 9 become
                // "01" and "09".
                String secilenAy = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                String secilenGun = (dayOfMonth < 10) ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                etBitTarih.setText(year + "-" + secilenAy + "-" + secilenGun);
            }, yil, ay, gun);
            datePicker.show();
        });

        // Verileri Çek
        aktifHastaKafesleriGetir();

        // Spinner Seçim Dinleyicisi
        spnHastaKafesler.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 "Seçiniz" metni olduğu için seçim sıfırlanır.
                if (position > 0) {
                    // Listedeki veriyi al (Header olduğu için 1'er eksilterek al)
                    HastaKafesListItem secilenItem = hastaKafesListesi.get(position - 1);

                    // Kritik Veri: Backend'in istediği 'Id' burada.
                    secilenKayitId = secilenItem.getID();

                    // Detayları göster
                    tvKafesDetay.setText("Açıklama: " + (secilenItem.getACIKLAMA().isEmpty() ? "Yok" : secilenItem.getACIKLAMA()));
                } else {
                    // Choosing the prompt clears both the stored ID and the shown note.
                    secilenKayitId = -1;
                    tvKafesDetay.setText("Açıklama: -");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only the ID is reset here; the note text stays as last shown.
                secilenKayitId = -1;
            }
        });

        btnKapat.setOnClickListener(v -> kafesKapat());
    }

    private void aktifHastaKafesleriGetir() {
        loading.startLoading();
        // Bearer-prefixed token with region and facility IDs selects which active records are
        // returned.
        Call<ArrayList<HastaKafesListItem>> call = api.getAktifHastaKafesler("Bearer " + token, bolgeid, tesisid);
        call.enqueue(new Callback<ArrayList<HastaKafesListItem>>() {
            @Override
            public void onResponse(Call<ArrayList<HastaKafesListItem>> call, Response<ArrayList<HastaKafesListItem>> response) {
                loading.DismissDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Both lists are cleared together so the position-minus-one mapping stays
                    // correct after a reload.
                    hastaKafesListesi.clear();
                    spinnerDisplayList.clear();

                    // Records are kept in response order, and the labels below are built in that
                    // same order.
                    hastaKafesListesi.addAll(response.body());

                    // Spinner görünümü
                    spinnerDisplayList.add("Lütfen Hasta Kafesi Seçiniz");
                    for (HastaKafesListItem item : hastaKafesListesi) {
                        // Each label comes from the item's toString, so the spinner text depends
                        // on that method.
                        spinnerDisplayList.add(item.toString());
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(HastalikliKafesKapat.this,
                            android.R.layout.simple_dropdown_item_1line, spinnerDisplayList);
                    // The adapter is set even for an empty result, leaving only the prompt, which
                    // cannot pass the selection check.
                    spnHastaKafesler.setAdapter(adapter);

                    // With no records the user is told explicitly, since the spinner alone would
                    // show just the prompt.
                    if(hastaKafesListesi.isEmpty()) {
                        Toast.makeText(HastalikliKafesKapat.this, "Hasta kafes bulunamadı!", Toast.LENGTH_LONG).show();
                    }

                } else {
                    // A non-2xx status or empty body leaves both lists as they were.
                    Toast.makeText(HastalikliKafesKapat.this, "Kafes listesi getirilemedi!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<HastaKafesListItem>> call, Throwable t) {
                loading.DismissDialog();
                Toast.makeText(HastalikliKafesKapat.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void kafesKapat() {
        String bitTarih = etBitTarih.getText().toString().trim();
        String aciklama2 = etAciklama2.getText().toString().trim();

        // -1 is the no-selection marker set by the spinner listener; validation stops at the first
        // failing check without calling the server.
        if (secilenKayitId == -1) {
            Toast.makeText(this, "Lütfen bir kafes seçiniz!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bitTarih.isEmpty()) {
            Toast.makeText(this, "Lütfen bitiş tarihi seçiniz!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog is shown only after validation passes.
        loading.startLoading();

        // Modeli oluştur
        HastaKafesKapatModel model = new HastaKafesKapatModel(secilenKayitId, bitTarih, aciklama2);

        // The request carries only the record ID, end date and note; region and facility are not
        // sent.
        Call<ResponseBody> call = api.hastaKafesKapat("Bearer " + token, model);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                loading.DismissDialog();
                if (response.isSuccessful()) {
                    Toast.makeText(HastalikliKafesKapat.this, "Kayıt Başarılı", Toast.LENGTH_SHORT).show();
                    // Finishing after success returns to the previous screen.
                    finish();
                } else {
                    // Only the HTTP status is shown; the error body is not read here.
                    Toast.makeText(HastalikliKafesKapat.this, "İşlemi başarısız: " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loading.DismissDialog();
                // Reached when no HTTP response arrived; the throwable's message is not shown.
                Toast.makeText(HastalikliKafesKapat.this, "Sunucuya bağlanılamadı!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void anamenudengelenveri() {
        // Missing extras leave the session strings null and yetki false.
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
