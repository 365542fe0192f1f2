/*
 * Loads one saved feeding record for the region, facility and date passed in the intent, fills an
 * edit form with it and sends the edited values back as an update. onCreate reads the extras and
 * binds the views, then starts the feed-list, medicine-list and record requests; the record's
 * response starts the cage-list request. The cage and feed spinners are matched to the record by
 * comparing their labels with kafes1 and yem. Text watchers on the sack and counter fields keep a
 * running weight total in the hesaplama label through shared fields such as ooca, osca, oocko and
 * oscko. On submit, Kontrol() validates, hesap() normalises the prices and computes totals, and
 * butoclik() asks for confirmation before posting the update and returning to MainActivity.
 */
package com.mitavan.pool;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.classs.BalikStokListesi;
import com.mitavan.pool.classs.BeslemeGuncelle;
import com.mitavan.pool.classs.Besleme_Bul;
import com.mitavan.pool.classs.IlacListesi;
import com.mitavan.pool.classs.KafesBalikSayisi;
import com.mitavan.pool.classs.KafesListe;
import com.mitavan.pool.classs.YemStok;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every network callback and listener writes into this activity's fields, and later steps read
 * them from there. Submission depends on kafesID, Stokadi, STOK_KODU, the two unit prices,
 * Baliksayisi and refno all having been filled by earlier responses or selections.
 */
public class balikbeslemeduzenle extends AppCompatActivity {

    /**
     * Labels for the kafes spinner. Index 0 holds the prompt, so list index j is also spinner
     * position j. Entries are appended on each successful cage-list response and are never
     * cleared.
     */
    private final ArrayList<String> model_liste = new ArrayList<String>();
    /**
     * Feed names for the yemcins spinner, with the prompt at index 0. Spinner position p therefore
     * maps to entry p - 1 of the feed-list response body.
     */
    private final ArrayList<String> sutokList = new ArrayList<String>();
    /**
     * Medicine names for the ilacad spinner. Index 0 is an empty string, so position p maps to
     * entry p - 1 of the medicine-list response.
     */
    private final ArrayList<String> ilaclist = new ArrayList<String>();
    /**
     * The Retrofit client is built while the fields initialise, before onCreate runs. It uses the
     * Gson converter, so response bodies arrive as the classs model objects.
     */
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(APIUrl.BASE_URL).
            addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    /**
     * Every request in this activity goes through this one APIService instance. Each call adds
     * "Bearer " plus the token as the first argument.
     */
    APIService api = retrofit.create(APIService.class);
    TextView yemStokText;
    /**
     * Date taken from the "tarih" extra. vericek() sends it to BeslemeBul, together with the
     * region and facility ids, to find the record to edit.
     */
    String tarih;
    ImageView imageView;
    String tesisid;
    String bolgeid;
    String bolgeadi;
    /**
     * Cage id of the current kafes spinner selection. It is null while the prompt at position 0 is
     * selected, and Kontrol() then refuses to submit.
     */
    String kafesID;
    /**
     * Cage id stored in the loaded record. kafesbul() compares it with the spinner labels to
     * preselect the same cage.
     */
    String kafes1;
    /**
     * ISLEMNO of the loaded record. It is sent as the last update argument. When the record lookup
     * returns it as null, vericek() treats that as no record for the date.
     */
    String refno;
    ScrollView scrollView;
    TextView ref;
    TextView bolge;
    TextView tesis;
    EditText ilacmic;
    EditText dusunce;
    EditText dalgic;
    private int year, month, dayOfMonth;
    private Calendar calendar;
    private DatePickerDialog datePickerDialog;
    /**
     * Stock code of the feed. It first comes from the record and is replaced when a feed is chosen
     * in yemcins. It is null while the prompt is selected, and yemstok() and the update both send
     * it.
     */
    String STOK_KODU;
    /**
     * Medicine unit price as text. It starts as "0" and becomes null when the blank medicine entry
     * is chosen. hesap() turns null or empty into "0" before it is sent.
     */
    String ilacBirimFiyat;
    /**
     * Name of the chosen medicine. It is " " until a selection arrives and null for the blank
     * entry; it is sent as is in the update.
     */
    String ilacAd;
    String token;
    String Stokadi;
    Spinner yemcins;
    EditText ogleoncecuval;
    EditText ogleoncekontrol1;
    EditText ogleoncekontrol2;
    EditText oglesonracual;
    EditText oglesonrakontrol1;
    EditText oglesonrakontrol2;
    EditText olubalık;
    EditText suscaklık;
    Button selectDate;
    /**
     * Feed name from the loaded record. yenbul() looks for it in sutokList to preselect the feed
     * spinner.
     */
    String yem;
    /**
     * Feed unit price as text, taken from the record or the chosen feed. hesap() parses it with
     * commas replaced by dots and writes the parsed value back, so "12,5" becomes "12.5" before
     * sending.
     */
    String yemBirimFiyat;
    loading loading;
    /**
     * Fish count returned for the chosen cage by KafesBalikSayisi. It stays null until a cage is
     * selected and that response arrives, and it is sent in the update as received.
     */
    String Baliksayisi;
    String personeladi;
    TextView hesaplama;
    beslemeList beslemeList;
    Spinner kafes;
    String tesisadi;
    Spinner ilacad;
    EditText yemdeger;
    FrameLayout btnGonder;
    /**
     * Weight of one sack, used both for the live total and in hesap(). It is 25 until
     * cuvalagirligi() replaces it with the chosen cage's value.
     */
    Double bircuvalagırligi=25D;
    /**
     * Integer sum of ooca and osca, so the weight share of the sacks is counted in whole units.
     */
    int toplamcuvalagirligi;
    /**
     * Value shown in the hesaplama label: the sack weight plus both counter products.
     */
    Double hesap;
    /**
     * Price total computed by hesap() from the sacks, the counter products, the feed price and the
     * medicine amount and price.
     */
    Double toplamtutar;
    Double toplamcuval;
    /**
     * Flag read from the "yetki" extra. It is passed back unchanged on every navigation to another
     * screen.
     */
    Boolean yetki;
    /**
     * ooca is (int)(ooc * bircuvalagırligi), so the fraction is dropped. For example, 3 sacks at
     * 12.5 gives 37, not 37.5.
     */
    int ooc = 0;//oğlenden önce cuval
    int ooca = 0;//oğlenden önce çuval ağırlığı
    int osc;//oğlenden sonra cuval
    int osca;//oğlenden sonra çuval ağırlığı
    int ook;//oğlenden önce kontör
    int osk;//oğlenden sonra kontör
    /**
     * Both products start at 0 so cuvlhesaplama() can add them before any counter field has been
     * edited. ooko and osko, by contrast, stay null until their ratio fields receive text.
     */
    Double oocko=0D;//oğlenden önce kontör kg
    Double oscko=0D;//oğlenden sonra kontör kg
    Double ooko;//oğlenden önce kontör oranı
    Double osko;//oğlenden Sonra kontör oranı

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The loading dialog stays up until kafesbul() dismisses it, after the record and the cage
        // list have both arrived, or until loading either of them fails.
        loading = new loading(balikbeslemeduzenle.this);
        loading.startLoading();
        // The medicine price is "0" from the start, so a submit before the medicine list loads
        // still has a number to send.
        ilacBirimFiyat = "0";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balikbeslemeduzenle);
        // The extras must be read first because every request below uses token, bolgeid, tesisid
        // or tarih.
        anamenudengelenveri();
        // Views must be bound before the requests, watchers and focus listeners below touch them.
        aktivitidengelenveriler();
        // The feed list and the record are requested in parallel. Both responses call yenbul(), so
        // the feed is preselected by whichever response finishes second.
        BalikListesi();
        // A space, not null, until the medicine spinner reports a selection.
        ilacAd = " ";
        ilacListesi();
        vericek();
        // The watchers are registered in onCreate, and the record's response arrives later on the
        // main thread. The setText calls in vericek() therefore already run the watchers and fill
        // the total label.
        cuuvalchanged();
        btnGonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Kontrol() returns the marker "hata" when every check passes and a readable message
             // otherwise; the message is shown as a toast. Anything thrown during the checks or
             // the calculation is only logged.
             try {   String Hata = Kontrol();
                if (Hata == "hata") {
                    // hesap() must run before butoclik() because it rewrites yemBirimFiyat and
                    // ilacBirimFiyat, and the dialog's positive button sends those fields.
                    hesap();
                    butoclik();
                    System.out.println("girdi");
                } else {
                    Toast.makeText(getApplicationContext(), Hata, Toast.LENGTH_SHORT).show();
                }}catch (Exception e)
             {
                 System.out.println("hata5 "+e.getMessage());
             }
            }
        });
        fokus();
        // The close icon goes back to MainActivity with the same session extras. finishAffinity()
        // first finishes this activity and the ones below it in the task.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(balikbeslemeduzenle.this, MainActivity.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki",yetki);
                finishAffinity();
                startActivity(intent);
            }
        });
    }

    /**
     * Scrolls the form to the bottom on the UI thread; the focus listeners call it after their wait.
     */
    private void asagiKaydir() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // smoothScrollTo starts an animated scroll, and scrollTo then sets the final
                // position at once.
                scrollView.smoothScrollTo(0, scrollView.getBottom());
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });
    }

    /**
     * Each input's focus listener waits on a background thread, 200 ms for the notes field and 500
     * ms for the others. It then scrolls to the bottom on the UI thread so the field is not hidden
     * behind the keyboard.
     */
    private void fokus() {
        // hasFocus is not checked, so the scroll runs both when the field gains focus and when it
        // loses it.
        dusunce.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The wait runs on a separate thread so the UI thread is not blocked.
                        // Because the scroll is inside finally, it still happens if sleep is
                        // interrupted.
                        Thread time=new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(200);
                                    System.out.println("aaa");
                                }catch (Exception e)
                                {
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        time.start();
                    }
                });
            }
        });
        suscaklık.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread time=new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(500);
                                    System.out.println("aaa");
                                }catch (Exception e)
                                {
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        time.start();
                    }
                });
            }
        });
        ogleoncecuval.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread time=new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(500);
                                    System.out.println("aaa");
                                }catch (Exception e)
                                {
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        time.start();
                    }
                });
            }
        });
        ogleoncekontrol1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread time=new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(500);
                                    System.out.println("aaa");
                                }catch (Exception e)
                                {
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        time.start();
                    }
                });
            }
        });
        ogleoncekontrol2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread time=new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(500);
                                    System.out.println("aaa");
                                }catch (Exception e)
                                {
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        time.start();
                    }
                });
            }
        });
        // A view keeps only one focus listener, so this registration replaces the one set on
        // suscaklık above; both wait 500 ms.
        suscaklık.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread time=new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(500);
                                    System.out.println("aaa");
                                }catch (Exception e)
                                {
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        time.start();
                    }
                });
            }
        });
        oglesonracual.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread time=new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(500);
                                    System.out.println("aaa");
                                }catch (Exception e)
                                {
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        time.start();
                    }
                });
            }
        });
        oglesonrakontrol1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread time=new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(500);
                                    System.out.println("aaa");
                                }catch (Exception e)
                                {
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        time.start();
                    }
                });
            }
        });
        oglesonrakontrol2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread time=new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(500);
                                    System.out.println("aaa");
                                }catch (Exception e)
                                {
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        time.start();
                    }
                });
            }
        });
        ilacmic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread time=new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(500);
                                    System.out.println("aaa");
                                }catch (Exception e)
                                {
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        time.start();
                    }
                });
            }
        });

    }

    /**
     * Shows a yes/no dialog. Only the positive button builds the update from the current form and
     * the fields set by earlier responses; the negative button just lets the dialog close.
     */
    private void butoclik() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(" Besleme Düzenlensim mi ?");
        builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                System.out.println(yemBirimFiyat);
                System.out.println("balik"+Baliksayisi);
                System.out.println("cuval"+toplamcuval);
                // Blank dead-fish and water-temperature fields are sent as "0" rather than as
                // empty strings.
                String olu = null;
                String suscak = null;
                try {
                    if (olubalık.getText().toString().trim().length() > 0) {
                        olu = olubalık.getText().toString();
                    } else {
                        olu = "0";
                    }
                    if (suscaklık.getText().toString().trim().length() > 0) {
                        suscak = suscaklık.getText().toString();
                    } else {
                        suscak = "0";
                    }
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
                try {
                    // The dead-fish count is also sent as a negative number: "3" gives -3, which
                    // goes out as "-3" next to the original "3". An unparseable value throws here,
                    // and the catch below only logs it, so nothing is sent.
                    int Olubalik=0-Integer.parseInt(olu);
                    // The arguments are positional, so their order must match the BeslemeGuncelle
                    // parameters in APIService. The other field values are sent as raw text, so
                    // blank fields go out as empty strings.
                    Call<BeslemeGuncelle> call = api.BeslemeGuncelle("Bearer " + token,
                            suscak,
                            personeladi,
                            dalgic.getText().toString(),
                            kafesID,
                            STOK_KODU,
                            Stokadi,
                            ogleoncecuval.getText().toString(),
                            ogleoncekontrol1.getText().toString(),
                            oglesonracual.getText().toString(),
                            oglesonrakontrol1.getText().toString(),
                            olu,
                            ilacmic.getText().toString(),
                            ogleoncekontrol2.getText().toString(),
                            oglesonrakontrol2.getText().toString(),
                            yemBirimFiyat,
                            ilacBirimFiyat,
                            ilacAd,
                            Baliksayisi,
                            Olubalik + "",
                            dusunce.getText().toString(),
                            refno);
                    // The success toast and the return home happen only when the server accepts
                    // the update; otherwise a toast tells why and the form stays filled.
                    call.enqueue(new Callback<BeslemeGuncelle>() {
                        @Override
                        public void onResponse(Call<BeslemeGuncelle> call, Response<BeslemeGuncelle> response) {
                            if (!response.isSuccessful()) {
                                System.out.println("Hata 1:" + response.body());
                                System.out.println("Hata 2:" + response.code());
                                System.out.println("Hata 3:" + response.toString());
                                System.out.println("Hata 4:" + response.message());
                                System.out.println("Hata 5:" + response.isSuccessful());
                                System.out.println("Hata 6:" + response.toString());
                                Toast.makeText(balikbeslemeduzenle.this, "Kayıt Başarısız: " + response.code(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "Kayıt Başarılı", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(balikbeslemeduzenle.this, MainActivity.class);
                                intent.putExtra("Token", token);
                                intent.putExtra("Personel", personeladi);
                                intent.putExtra("Bolge_id", bolgeid);
                                intent.putExtra("Bolge_adi", bolgeadi);
                                intent.putExtra("Tesis_id", tesisid);
                                intent.putExtra("Tesis_adi", tesisadi);
                                intent.putExtra("yetki",yetki);
                                finishAffinity();
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Call<BeslemeGuncelle> call, Throwable t) {
                            Toast.makeText(balikbeslemeduzenle.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }catch (Exception e)
                {
                    System.out.println("hata :::"+e.getMessage());
                }
            }
        });
        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Each watcher parses its field on every edit and then calls cuvlhesaplama(). A blank field
     * adds nothing. For example, 4 sacks at 25 gives ooca 100; counter 2 with ratio 1.5 gives
     * oocko 3.0; the label then reads 103.0.
     */
    private void cuuvalchanged() {
        ogleoncecuval.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ogleoncecuval.getText().toString().trim().length() > 0) {
                    // The parsed count is kept in ooc so cuvalagirligi() can convert it again when
                    // a cage's sack weight arrives.
                    ooc = Integer.parseInt(ogleoncecuval.getText().toString());
                            ooca= (int) (ooc*bircuvalagırligi);
                    cuvlhesaplama();
                } else {
                    // When the field is cleared only ooca is reset; ooc keeps its last value.
                    // cuvalagirligi() therefore checks the field text before using ooc again.
                    ooca = 0;
                    cuvlhesaplama();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        oglesonracual.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (oglesonracual.getText().toString().trim().length() > 0) {
                    osc = Integer.parseInt(oglesonracual.getText().toString());
                    osca= (int) (osc*bircuvalagırligi);
                    cuvlhesaplama();
                } else {
                    osca = 0;
                    cuvlhesaplama();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The counter count fields store their value and recompute the product with the matching
        // ratio field, if it has one, so the label follows either field.
        ogleoncekontrol1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ogleoncekontrol1.getText().toString().trim().length() > 0) {
                    ook = Integer.parseInt(ogleoncekontrol1.getText().toString());
                } else {
                    ook = 0;
                }
                // ooko is multiplied only when the ratio field has text, which keeps the null
                // ratio out of the calculation before that field has been filled.
                oocko = ogleoncekontrol2.getText().toString().trim().length() > 0 ? ook * ooko : 0D;
                cuvlhesaplama();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        oglesonrakontrol1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (oglesonrakontrol1.getText().toString().trim().length() > 0) {
                    osk = Integer.parseInt(oglesonrakontrol1.getText().toString());
                } else {
                    osk = 0;
                }
                // Same guard as above for the afternoon ratio, which stays null until
                // oglesonrakontrol2 gets text.
                oscko = oglesonrakontrol2.getText().toString().trim().length() > 0 ? osk * osko : 0D;
                cuvlhesaplama();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ogleoncekontrol2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ogleoncekontrol2.getText().toString().trim().length() > 0) {
                    // The ratio is parsed as a decimal while the counter count is an integer. For
                    // example, ook 4 with ratio "0.5" gives oocko 2.0.
                    ooko = Double.parseDouble(ogleoncekontrol2.getText().toString());
                    oocko=ook*ooko;
                    cuvlhesaplama();
                } else {
                    oocko = 0D;
                    cuvlhesaplama();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        oglesonrakontrol2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (oglesonrakontrol2.getText().toString().trim().length() > 0) {
                    // Mirrors the morning ratio watcher: the new ratio is multiplied by the last
                    // afternoon counter count, osk.
                    osko = Double.parseDouble(oglesonrakontrol2.getText().toString());
                    oscko=osk*osko;
                    cuvlhesaplama();
                } else {
                    oscko = 0D;
                    cuvlhesaplama();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * The loop checks every label, so if labels repeat, the last match is selected. With no match
     * the spinner stays on the prompt, kafesID stays null and Kontrol() blocks submission. The
     * loading dialog is closed either way.
     */
    private void kafesbul() {
        for (int j = 0; j < model_liste.size(); j++) {
            System.out.println(model_liste.get(j));
            System.out.println(kafes1);
            if (model_liste.get(j).equals(kafes1)) {
                // setSelection makes the spinner listener from kafesListesi() store kafesID and
                // call cuvalagirligi() for this cage.
                kafes.setSelection(j);
            }
        }
        loading.DismissDialog();
    }

    /**
     * Reads only the shared fields kept up to date by the watchers and cuvalagirligi(); it never
     * reads the inputs directly. For example, ooca 75, osca 50, oocko 3.0 and oscko 0.0 give
     * 128.0.
     */
    private void cuvlhesaplama() {
        toplamcuvalagirligi=ooca+osca;
        // ooca and osca use the sack weight in effect when their field last changed, or the
        // weight from cuvalagirligi() once it arrives.
        hesap=toplamcuvalagirligi+oocko+oscko;
        hesaplama.setText("Toplam çuval ağırlığı : " + hesap);
    }

    /**
     * Requests the record for the region, facility and date and copies every value into the form.
     * Because the watchers are already attached, each setText on a sack or counter field also
     * updates the total label.
     */
    private void vericek() {
        Call<Besleme_Bul> call = api.BeslemeBul("Bearer " + token, bolgeid, tesisid, tarih);
        call.enqueue(new Callback<Besleme_Bul>() {
            @Override
            public void onResponse(Call<Besleme_Bul> call, Response<Besleme_Bul> response) {
                if (response.isSuccessful()) {
                    try {
                        // response.body() is read for every value here. An empty body throws
                        // inside the try, and the exception is only logged.
                        selectDate.setText(response.body().getTARIH());
                        ref.setText(response.body().getISLEMNO());
                        refno = response.body().getISLEMNO();
                        bolge.setText(response.body().getBOLGE_ADI());
                        tesis.setText(response.body().getTESIS_ADI());
                        dalgic.setText(response.body().getDALGIC());
                        System.out.println("dalgıç :" + response.body().getDALGIC());
                        ogleoncecuval.setText(response.body().getOO_CUVAL());
                        ogleoncekontrol1.setText(response.body().getOO_KONTOR());
                        ogleoncekontrol2.setText(response.body().getOO_KONTOR_ORAN());
                        oglesonracual.setText(response.body().getOS_CUVAL());
                        oglesonrakontrol1.setText(response.body(). getOS_KONTOR());
                        oglesonrakontrol2.setText(response.body().getOS_KONTOR_ORAN());
                        suscaklık.setText(response.body().getSU_SICAKLIGI());
                        olubalık.setText(response.body().getOLU_BALIK());
                        ilacmic.setText(response.body().getILAC_MIKTARI());
                        dusunce.setText(response.body().getDUSUNCELER());
                        // kafes1 and yem are stored rather than shown, because the spinners can
                        // only be matched once their lists have loaded.
                        kafes1 = response.body().getKAFES_BOLGE_ID();
                        yem = response.body().getSTOK_ADI();
                        yemBirimFiyat=response.body().getYEM_BIRIMFIYAT();
                        STOK_KODU=response.body().getSTOK_KODU();
                        // With no record number the user is sent back to the list screen with the
                        // session extras. The lines after this block still run, so the cage list
                        // and feed match are requested anyway.
                        if (refno == null) {
                            Toast.makeText(balikbeslemeduzenle.this, "Girmiş Olduğunuz Tarih De Kayıt Bulunmamaktadır", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(balikbeslemeduzenle.this, BeslemeListesiGiris.class);
                            intent.putExtra("Token", token);
                            intent.putExtra("Personel", personeladi);
                            intent.putExtra("Bolge_id", bolgeid);
                            intent.putExtra("Bolge_adi", bolgeadi);
                            intent.putExtra("Tesis_id", tesisid);
                            intent.putExtra("Tesis_adi", tesisadi);
                            intent.putExtra("yetki",yetki);
                            finishAffinity();
                            startActivity(intent);
                        }
                        // The cage list is requested only here, so kafes1 is already set when
                        // kafesbul() compares labels.
                        kafesListesi();
                        // The feed list is asked for first and usually arrives before yem is known.
                        yenbul();
                    } catch (Exception e) {
                        System.out.println("hata " + e.getMessage());
                    }

                } else {
                    System.out.println("Hata 1:" + response.body());
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                    // On an HTTP error the loading dialog is closed here, because kafesListesi()
                    // will not be reached to close it.
                    loading.DismissDialog();
                    Toast.makeText(balikbeslemeduzenle.this, "Kayıt yüklenemedi!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Besleme_Bul> call, Throwable t) {
                loading.DismissDialog();
                Toast.makeText(balikbeslemeduzenle.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for the stock of the feed STOK_KODU for this region and facility and shows it in
     * yemStokText. A missing total is shown as "0". Connection failures and error responses leave
     * the label unchanged.
     */
    private void yemstok() {
        Call<YemStok> call = api.YemStok("Bearer " + token, bolgeid, tesisid, STOK_KODU);
        call.enqueue(new Callback<YemStok>() {
            @Override
            public void onResponse(Call<YemStok> call, Response<YemStok> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().getToplam_Yem() == null) {
                            yemStokText.setText("0");

                        } else {
                            yemStokText.setText(response.body().getToplam_Yem());
                        }
                        System.out.println("Toplam Yem = " + response.body().getToplam_Yem());
                    } catch (Exception e) {
                        System.out.println("hata " + e.getMessage());
                    }

                } else {
                    System.out.println("Hata 1:" + response.body());
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                }
            }

            @Override
            public void onFailure(Call<YemStok> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the facility's cages and fills the kafes spinner. The loading dialog closes through
     * kafesbul() on success, or here on an error or failure.
     */
    private void kafesListesi() {
        System.out.println("Bölge = " + bolgeid + "  tesis = " + tesisid);
        Call<ArrayList<KafesListe>> call = api.kafeslistesi("Bearer " + token, bolgeid, tesisid);
        call.enqueue(new Callback<ArrayList<KafesListe>>() {
            @Override
            public void onResponse(Call<ArrayList<KafesListe>> call, Response<ArrayList<KafesListe>> response) {
                if (response.isSuccessful()) {
                    try {

                        // The prompt is added before the cage ids so that spinner position 0 means
                        // no cage chosen.
                        model_liste.add("Lütfen Kafes Seçiniz");
                        for (int i = 0; i < response.body().size(); i++) {
                            model_liste.add(response.body().get(i).getKAFES_BOLGE_ID());
                        }
                        ArrayAdapter<String> ARAY = new ArrayAdapter<String>(balikbeslemeduzenle.this, android.R.layout.simple_dropdown_item_1line, model_liste);
                        kafes.setAdapter(ARAY);
                        kafesbul();
                    } catch (Exception e) {
                        System.out.println("hata2 " + e.getMessage());
                    }
                } else {
                    System.out.println("Hata 1:" + response.body());
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                    loading.DismissDialog();
                    Toast.makeText(balikbeslemeduzenle.this, "Kafesler yüklenemedi!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<KafesListe>> call, Throwable t) {
                loading.DismissDialog();
                Toast.makeText(balikbeslemeduzenle.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // The listener is set right after enqueue, before any response can arrive, so it is in
        // place when setAdapter and kafesbul() change the selection.
        kafes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt, so kafesID is cleared. Any other label is the cage id,
                // and cuvalagirligi() then fetches that cage's sack weight and fish count.
                if (position == 0) {
                    kafesID = null;
                } else {
                    kafesID = parent.getItemAtPosition(position).toString();
                    cuvalagirligi();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Loads the medicine names into ilacad, with a blank first entry. The selection sets ilacAd
     * and ilacBirimFiyat from the same response body. A connection failure leaves the spinner
     * empty, and the price then remains the "0" set here.
     */
    private void ilacListesi() {
        ilacBirimFiyat = "0";
        Call<ArrayList<IlacListesi>> call = api.IlacListesi("Bearer " + token);
        call.enqueue(new Callback<ArrayList<IlacListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<IlacListesi>> call, Response<ArrayList<IlacListesi>> response) {
                if (response.isSuccessful()) {
                    // The blank entry is added before the names, so spinner position p corresponds
                    // to body entry p - 1.
                    ilaclist.add("");
                    try {

                        for (int i = 0; i < response.body().size(); i++) {
                            ilaclist.add(response.body().get(i).STOK_ADI);
                        }
                        ArrayAdapter<String> ilacs = new ArrayAdapter<String>(balikbeslemeduzenle.this, android.R.layout.simple_spinner_dropdown_item, ilaclist);
                        ilacad.setAdapter(ilacs);
                        ilacad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Choosing the blank entry clears both values. hesap() turns the
                                // null price into "0", while ilacAd is sent as null.
                                if (position == 0) {
                                    ilacAd = null;
                                    ilacBirimFiyat = null;
                                } else {
                                    ilacAd = parent.getItemAtPosition(position).toString();
                                    // The price comes from the response captured in this callback,
                                    // indexed past the blank entry. The first medicine is at
                                    // position 1 and reads body entry 0.
                                    ilacBirimFiyat = response.body().get(position - 1).BIRIM_FIYATI;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (Exception e) {
                        System.out.println("hata3 " + e.getMessage());
                    }
                } else {
                    System.out.println("Hata 1:" + response.body());
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<IlacListesi>> call, Throwable t) {

            }
        });
    }

    /**
     * Prepares the prices and computes toplamtutar and toplamcuval from the current field text.
     * Any parse error is caught and logged, so later steps are skipped, and butoclik() still runs
     * afterwards with the values set so far.
     */
    private void hesap() {
        try {
            // A null feed price throws here; everything after it is skipped, including the
            // medicine-price default.
            Double yemfiyat=Double.parseDouble(yemBirimFiyat.replace(",","."));
            yemBirimFiyat=yemfiyat.toString();
            // The selected medicine's price is kept; with no medicine, or an empty price, it is "0".
            if(ilacBirimFiyat!=null && !ilacBirimFiyat.equals(""))
            {
                // The result is discarded: this only raises an exception for a non-numeric price.
                // The string itself keeps its original form, commas included.
                Double.parseDouble(ilacBirimFiyat.replace(",","."));
            }
            else
            {
                ilacBirimFiyat="0";
            }
            System.out.println("yem birim fiyat :"+yemBirimFiyat);
            Integer cuvals;
            if (ogleoncecuval.getText().toString().trim().length() > 0) {
                cuvals = Integer.parseInt(ogleoncecuval.getText().toString());
            } else {
                cuvals = 0;
            }
            Integer cuvalos;
            if (oglesonracual.getText().toString().trim().length() > 0) {
                cuvalos = Integer.parseInt(oglesonracual.getText().toString());
            } else {
                cuvalos = 0;
            }
            Integer kontroln;
            if (ogleoncekontrol1.getText().toString().trim().length() > 0) {
                kontroln = Integer.parseInt(ogleoncekontrol1.getText().toString());
            } else {
                kontroln = 0;
            }
            Integer ilacmik;
            if (ilacmic.getText().toString().trim().length() > 0) {
                ilacmik = Integer.parseInt(ilacmic.getText().toString());
            } else {
                // A blank medicine amount counts as 1 in the price total, not 0. The field itself
                // starts as "0", set in aktivitidengelenveriler().
                ilacmik = 1;
            }
            Double kontroloranon;
            if (ogleoncekontrol2.getText().toString().trim().length() > 0) {
                kontroloranon = Double.parseDouble(ogleoncekontrol2.getText().toString());
            } else {
                kontroloranon = 0D;
            }
            Integer kontronos;
            if (oglesonrakontrol1.getText().toString().trim().length() > 0) {
                kontronos = Integer.parseInt(oglesonrakontrol1.getText().toString());
            } else {
                kontronos = 0;
            }
            Double kontrolosans;
            if (oglesonrakontrol2.getText().toString().trim().length() > 0) {
                kontrolosans = Double.parseDouble(oglesonrakontrol2.getText().toString());
            } else {
                kontrolosans = 0D;
            }
                // Sacks times sack weight times feed price, plus both counter products times feed
                // price, plus medicine amount times medicine price. For example, sacks 2 and 1 at
                // weight 25 and price 10 give 750; counter 4 × 0.5 gives 20; amount 1 × price "0"
                // gives 0; total 770.0.
                toplamtutar = ((cuvals + cuvalos) * bircuvalagırligi * (yemfiyat))
                        + ((kontroln * kontroloranon + (kontronos * kontrolosans)) * yemfiyat)
                        + (ilacmik * (Integer.parseInt(ilacBirimFiyat)));
                // Adds sack counts and counter products without the sack weight. With the numbers
                // above this gives 2 + 2.0 + 1 + 0.0 = 5.0.
                toplamcuval = (cuvals + (kontroln * kontroloranon) + (cuvalos + (kontronos * kontrolosans)));

        } catch (Exception e) {
            System.out.println("hata3 : " + e.getMessage());
        }
    }

    /**
     * The checks run in order and the first failure's message is returned: cage, then feed name,
     * then morning input, then afternoon input. A feeding counts as entered when its sack field
     * has text, or both its counter and ratio fields do.
     */
    private String Kontrol() {
        if (kafesID == null) {
            return "Lütfen Kafes Seçiniz";
        } else if (Stokadi == null) {
            return "Lütfen Yem Çinsini Seçiniz";
        } else if ((ogleoncecuval.getText().toString().trim().length() == 0) && (ogleoncekontrol1.getText().toString().trim().length() == 0 || ogleoncekontrol2.getText().toString().trim().length() == 0)) {
            return "Öğleden Önce Balık Besleme Yapılmadı";
        }
        // A half-filled morning counter pair is rejected even when sacks were entered. For
        // example, sacks "3", counter "2" and a blank ratio fails here.
        if(ogleoncekontrol1.getText().toString().trim().length() > 0 && ogleoncekontrol2.getText().toString().trim().length() == 0
                || ogleoncekontrol1.getText().toString().trim().length() == 0 && ogleoncekontrol2.getText().toString().trim().length() > 0)
        {
            return "Öğleden Bnce öalık Besleme Yapılmadı";
        }
        // The afternoon applies both morning rules in a single chain. Either failure returns the
        // same message, and only when both pass does the method return "hata".
        if ((oglesonracual.getText().toString().trim().length() == 0) && (oglesonrakontrol1.getText().toString().trim().length() == 0 || oglesonrakontrol2.getText().toString().trim().length() == 0)) {
            return "Öğleden sonra Balık Besleme Yapılmadı";
        } else if ((oglesonrakontrol1.getText().toString().trim().length() > 0 && oglesonrakontrol2.getText().toString().trim().length() == 0)||(oglesonrakontrol1.getText().toString().trim().length() == 0 && oglesonrakontrol2.getText().toString().trim().length() > 0)) {
            return "Öğleden sonra Balık Besleme Yapılmadı";
        }else {
            return "hata";
        }

    }

    /**
     * Loads the facility's feed list into yemcins and attaches the selection listener. The
     * listener fills STOK_KODU, Stokadi and yemBirimFiyat from the chosen entry and refreshes the
     * stock label. On failure the spinner stays empty.
     */
    private void BalikListesi() {
        Call<ArrayList<BalikStokListesi>> call = api.YemListeSec("Bearer " + token, bolgeid, tesisid);
        call.enqueue(new Callback<ArrayList<BalikStokListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<BalikStokListesi>> call, Response<ArrayList<BalikStokListesi>> response) {
                if (response.isSuccessful()) {
                    try {
                        // The prompt takes position 0, which the listener treats as no feed
                        // chosen.
                        sutokList.add("Lütfen Yem Cinsini Seçiniz");
                        for (int i = 0; i < response.body().size(); i++) {
                            sutokList.add(response.body().get(i).STOK_ADI);
                        }
                        ArrayAdapter<String> adaptero = new ArrayAdapter<String>(balikbeslemeduzenle.this, android.R.layout.simple_spinner_dropdown_item, sutokList);
                        yemcins.setAdapter(adaptero);
                        // Called before the listener is attached. yenbul() sets Stokadi directly,
                        // so Kontrol() passes the feed check even before the spinner reports its
                        // selection.
                        yenbul();
                        yemcins.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0) {
                                    STOK_KODU = null;
                                    Stokadi = null;
                                    yemBirimFiyat=null;
                                } else {
                                    // The spinner position is shifted by one to skip the prompt.
                                    // The code and price come from the chosen list entry and
                                    // replace those copied from the record.
                                    STOK_KODU = response.body().get(position - 1).STOK_KODU;
                                    Stokadi = parent.getItemAtPosition(position).toString();
                                    yemBirimFiyat=response.body().get(position-1).getBIRIM_FIYATI();
                                    yemstok();

                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (Exception e) {
                        System.out.println("hata4 " + e.getMessage());
                    }

                } else {
                    System.out.println("Hata 1:" + response.body());
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<BalikStokListesi>> call, Throwable t) {

            }
        });
    }

    /**
     * Called from both the record and the feed-list responses. It does nothing until sutokList is
     * filled and yem is set, because no label equals null. The loop does not stop at a match, so
     * with repeated names the last one is selected.
     */
    private void yenbul() {
        for (int j = 0; j < sutokList.size(); j++) {
            if (sutokList.get(j).equals(yem)) {
                yemcins.setSelection(j);
                Stokadi = yem;
                // Refreshes the stock label using whatever STOK_KODU holds at this point, which is
                // the record's code unless a feed was already chosen.
                yemstok();
            }
        }
    }

    /**
     * Fetches the chosen cage's sack weight and fish count. It updates bircuvalagırligi and
     * Baliksayisi, then recomputes the label. Failures are only logged, so the previous sack
     * weight stays in use.
     */
    private void cuvalagirligi() {
        Call<KafesBalikSayisi> call = api.KafesBalikSayisi("Bearer " + token, kafesID);
        call.enqueue(new Callback<KafesBalikSayisi>() {
            @Override
            public void onResponse(Call<KafesBalikSayisi> call, Response<KafesBalikSayisi> response) {
                if (response.isSuccessful()) {
                    try {
                        // For example, "20" becomes 20.0; with "3" in the morning sack field, ooca
                        // becomes 60 below.
                        bircuvalagırligi = Double.parseDouble(response.body().getCUVAL_AGIRLIGI());
                        Baliksayisi = response.body().getBALIKSAYISI();
                        // The sacks already in the form are converted again with this weight.
                        ooca = ogleoncecuval.getText().toString().trim().length() > 0 ? (int) (ooc * bircuvalagırligi) : 0;
                        osca = oglesonracual.getText().toString().trim().length() > 0 ? (int) (osc * bircuvalagırligi) : 0;
                        cuvlhesaplama();
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }

                } else {
                    System.out.println("Hata 1:" + response.body());
                    System.out.println("Hata 2:" + response.code());
                    System.out.println("Hata 3:" + response.toString());
                    System.out.println("Hata 4:" + response.message());
                    System.out.println("Hata 5:" + response.isSuccessful());
                    System.out.println("Hata 6:" + response.toString());
                }
            }

            @Override
            public void onFailure(Call<KafesBalikSayisi> call, Throwable t) {

            }
        });
    }

    /**
     * Binds every view this activity uses, so it must run before any method that reads the views.
     */
    private void aktivitidengelenveriler() {
        ref = findViewById(R.id.refno);
        bolge = findViewById(R.id.Bolge);
        tesis = findViewById(R.id.tesis);
        scrollView=findViewById(R.id.scroll);
        yemStokText = findViewById(R.id.yemstok);
        kafes = findViewById(R.id.kafes);
        yemcins = findViewById(R.id.yemcins);
        ogleoncecuval = findViewById(R.id.ogleoncecuval);
        ogleoncekontrol1 = findViewById(R.id.ogledenoncekont1);
        ogleoncekontrol2 = findViewById(R.id.ogledenoncekont2);
        oglesonracual = findViewById(R.id.ogledensonracuval);
        oglesonrakontrol1 = findViewById(R.id.ogledensonrakontor1);
        oglesonrakontrol2 = findViewById(R.id.ogledensonrakontor2);
        olubalık = findViewById(R.id.olubalık);
        suscaklık = findViewById(R.id.susicakli);
        ilacad = findViewById(R.id.ilacadi);
        ilacmic = findViewById(R.id.ilacmiktar);
        dusunce = findViewById(R.id.dusunce);
        btnGonder = findViewById(R.id.btngonder);
        hesaplama = findViewById(R.id.hesaplama);
        dalgic = findViewById(R.id.dalgic);
        imageView = findViewById(R.id.close1);
        selectDate = findViewById(R.id.tarih);
        // The medicine amount starts at "0" until the loaded record's amount replaces it.
        ilacmic.setText("0");

    }

    /**
     * Copies the session values from the intent extras into fields for the requests and for the
     * intents built when leaving this screen. A missing "yetki" extra reads as false.
     */
    private void anamenudengelenveri() {
        Bundle dataBundle = getIntent().getExtras();
        token = dataBundle.getString("Token");
        personeladi = dataBundle.getString("Personel");
        bolgeid = dataBundle.getString("Bolge_id");
        bolgeadi = dataBundle.getString("Bolge_adi");
        tesisid = dataBundle.getString("Tesis_id");
        tarih = dataBundle.getString("tarih");
        yetki=dataBundle.getBoolean("yetki");
        System.out.println("aaa" + tesisid);
        System.out.println("bbb" + bolgeid);
        tesisadi = dataBundle.getString("Tesis_adi");
    }
}
