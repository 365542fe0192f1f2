/*
 * Records one fish-feeding entry for a cage through a form. On creation it reads the session
 * values from the launching intent and binds the views. It then sends three requests in parallel
 * that fill the cage, feed and drug spinners. Choosing a cage fetches its sack weight and fish
 * count, and choosing a feed fetches its remaining stock. Text watchers on the sack and control
 * fields keep a running total in hesaplama. The send button validates with Kontrol, prices the
 * entry with hesap, asks for confirmation in butoclik and posts the record, moving to
 * kayit_basarili on success. The Retrofit callbacks, watchers and dialogs share this state through
 * the activity's mutable fields.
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
import android.widget.DatePicker;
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
import com.mitavan.pool.classs.BalikBesle;
import com.mitavan.pool.classs.BalikStokListesi;
import com.mitavan.pool.classs.IlacListesi;
import com.mitavan.pool.classs.KafesBalikSayisi;
import com.mitavan.pool.classs.KafesListe;
import com.mitavan.pool.classs.YemStok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class balikbesle extends AppCompatActivity {
    TextView tesis, bolge;
    String tesisadi, bolgeadi, bolgeid, tesisid, token, personeladi;
    /**
     * Cage spinner items: a prompt at position 0, then one KAFES_BOLGE_ID per cage in server
     * order. The list is only appended to, so spinner position p maps to response element p-1.
     */
    private final ArrayList<String> model_liste = new ArrayList<>();
    /**
     * Feed spinner items, built like model_liste: a prompt first, then STOK_ADI values, so
     * position p maps to response element p-1.
     */
    private final ArrayList<String> sutokList = new ArrayList<>();
    /**
     * Selection state filled by spinner listeners and server responses and read when the record is
     * sent. STOK_KODU, Stokadi and yemBirimFiyat are set or cleared together by the feed spinner.
     */
    String kafesID, STOK_KODU, Stokadi, Baliksayisi, yemBirimFiyat, ilacAd, ilacBirimFiyat;
    /**
     * hesap is the on-screen running total and toplamcuval the total sent with the record.
     * bircuvalagırligi is the weight of one sack, 25.0 until a cage response replaces it. ooko and
     * osko are the decimal values of the second control fields, oocko and oscko their products
     * with the first control counts, and toplamtutar is the computed price.
     */
    Double hesap, toplamcuval, bircuvalagırligi, ooko, oscko, osko, oocko, toplamtutar;
    Boolean yetki;
    /**
     * ooc and osc are the typed sack counts, and ooca and osca those counts times the sack weight,
     * truncated. ook and osk are the first control counts, and toplamcuvalagirligi is ooca + osca.
     */
    int ooc, ooca, ook, osc, osca, osk, toplamcuvalagirligi;
    EditText ogleoncecuval, ogleoncekontrol1, ogleoncekontrol2, oglesonracual, oglesonrakontrol1, oglesonrakontrol2, suscaklık, dusunce, dalgic, ilacmic, olubalık, yemdeger;
    Spinner kafes, yemcins, ilacad;
    FrameLayout btnGonder;
    TextView ref, yemStokText, hesaplama;
    ImageView imageView;
    Button selectDate;
    private Calendar calendar;
    private int year, month, dayOfMonth;
    /**
     * Drug spinner items: an empty string at position 0, then STOK_ADI values, so position p maps
     * to response element p-1.
     */
    private final ArrayList<String> ilaclist = new ArrayList<>();
    ScrollView scrollView;
    loading loading;

    /**
     * One Retrofit client and one APIService proxy are built per activity instance, when its
     * fields are initialised. Every request in this class goes through api.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());

    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);
    private DatePickerDialog datePickerDialog;
    /**
     * Startup order matters here. The extras must be read before any request, because the requests
     * use token, bolgeid and tesisid. The views must be bound before kafesListesi registers its
     * spinner listener and before listeners are attached below. The loading dialog is shown first
     * and is only dismissed by the feed-list callbacks.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {

        loading = new loading(this);
        loading.startLoading();
        // The weights and products start at zero so the running total is valid before any field is
        // typed. The initial drug price is "0".
        ooca = 0;
        oscko = oocko = 0.0;
        bircuvalagırligi = 25.0;
        ilacBirimFiyat = "0";
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_balikbesle );

        anamenudengelenveri();
        aktivitidengelenveriler();
        kafesListesi();
        BalikListesi();
        ilacListesi();
        bolge.setText( bolgeadi );
        tesis.setText( tesisadi );
        // The reference number is the first two groups of a random UUID in upper case: eight hex
        // digits, a hyphen, four hex digits. It is generated once per screen and sent with the
        // record.
        UUID uuid = UUID.randomUUID();
        String rassal = uuid.toString();
        String[] arrSplit = rassal.split( "-" );
        ref.setText(arrSplit[0].toUpperCase() + "-" + arrSplit[1].toUpperCase());
        // The default date is today as yyyy-MM-dd, with month and day zero-padded. The format is
        // built by splitting a slash-separated format and rejoining the parts with hyphens.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        String[] tarihsp = dateFormat.format(date).split("/");
        String tarihspl = tarihsp[0] + "-" + tarihsp[1] + "-" + tarihsp[2];
        selectDate.setText(tarihspl);

        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on today's date, not on the date last chosen, because
                // the calendar is read again on each click.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(balikbesle.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int yearSelected, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added. Month and day are not
                        // padded here: day 5 of the third month gives year-3-5, while the default
                        // text gives year-03-05.
                        int month = monthOfYear + 1;
                        String sonuc = yearSelected + "-" + month + "-" + dayOfMonth;
                        selectDate.setText(sonuc);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                // The close icon returns to MainActivity with the same session extras.
                // finishAffinity clears this task's activities first, so the form cannot be
                // reached again with Back.
                Intent intent = new Intent( balikbesle.this, MainActivity.class );
                intent.putExtra( "Token", token );
                intent.putExtra( "Personel", personeladi );
                intent.putExtra( "Bolge_id", bolgeid );
                intent.putExtra( "Bolge_adi", bolgeadi );
                intent.putExtra( "Tesis_id", tesisid );
                intent.putExtra( "Tesis_adi", tesisadi );
                intent.putExtra("yetki",yetki );
                finishAffinity();
                startActivity( intent );
            }
        } );

        // hasFocus is not checked, so the scroll also runs when the field loses focus.
        dusunce.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                // On focus, the code waits on a separate thread, then scrolls to the bottom on the
                // UI thread so the lower fields come into view. dusunce waits 200 ms and the other
                // fields wait 500 ms.
                scrollView.post( new Runnable() {
                    @Override
                    public void run() {
                        Thread t = new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep( 200 );
                                    System.out.println("aaa");
                                }
                                catch ( Exception e){
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        t.start();
                    }
                } );
            }
        } );

        suscaklık.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                scrollView.post( new Runnable() {
                    @Override
                    public void run() {
                        Thread t = new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep( 500 );
                                    System.out.println("aaa");
                                }
                                catch ( Exception e){
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        t.start();
                    }
                } );
            }
        } );

        ogleoncecuval.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                scrollView.post( new Runnable() {
                    @Override
                    public void run() {
                        Thread t = new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep( 500 );
                                    System.out.println("aaa");
                                }
                                catch ( Exception e){
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        t.start();
                    }
                } );
            }
        } );
        ogleoncekontrol1.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                scrollView.post( new Runnable() {
                    @Override
                    public void run() {
                        Thread t = new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep( 500 );
                                    System.out.println("aaa");
                                }
                                catch ( Exception e){
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        t.start();
                    }
                } );
            }
        } );
        ogleoncekontrol2.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                scrollView.post( new Runnable() {
                    @Override
                    public void run() {
                        Thread t = new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep( 500 );
                                    System.out.println("aaa");
                                }
                                catch ( Exception e){
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        t.start();
                    }
                } );
            }
        } );

        suscaklık.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                scrollView.post( new Runnable() {
                    @Override
                    public void run() {
                        Thread t = new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep( 500 );
                                    System.out.println("aaa");
                                }
                                catch ( Exception e){
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        t.start();
                    }
                } );
            }
        } );
        oglesonracual.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                scrollView.post( new Runnable() {
                    @Override
                    public void run() {
                        Thread t = new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep( 500 );
                                    System.out.println("aaa");
                                }
                                catch ( Exception e){
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        t.start();
                    }
                } );
            }
        } );
        oglesonrakontrol1.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                scrollView.post( new Runnable() {
                    @Override
                    public void run() {
                        Thread t = new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep( 500 );
                                    System.out.println("aaa");
                                }
                                catch ( Exception e){
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        t.start();
                    }
                } );
            }
        } );
        oglesonrakontrol2.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                scrollView.post( new Runnable() {
                    @Override
                    public void run() {
                        Thread t = new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep( 500 );
                                    System.out.println("aaa");
                                }
                                catch ( Exception e){
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        t.start();
                    }
                } );
            }
        } );
        ilacmic.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus ) {
                scrollView.post( new Runnable() {
                    @Override
                    public void run() {
                        Thread t = new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep( 500 );
                                    System.out.println("aaa");
                                }
                                catch ( Exception e){
                                    System.out.println("hata"+e.getMessage());
                                }
                                finally {
                                    asagiKaydir();
                                }
                            }
                        };
                        t.start();
                    }
                } );
            }
        } );

        // Sending runs in a fixed order: validate, compute the totals, then show the confirmation
        // dialog. The request itself is only made from the dialog's positive button.
        btnGonder.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                try {
                    String girildi = Kontrol();
                    if (girildi == "hata"){
                        // hesap must run before butoclik, because the confirmation handler sends
                        // toplamcuval and toplamtutar, which only hesap assigns.
                        hesap();
                        butoclik();
                        System.out.println("girdi");

                    }
                    else {
                        Toast.makeText
                                (getApplicationContext(), girildi, Toast.LENGTH_SHORT).show();
                    }
                }
                catch ( Exception e){
                    System.out.println("hata "+e.getMessage());
                    Toast.makeText( balikbesle.this, "Lütfen girilen değerleri kontrol ediniz", Toast.LENGTH_SHORT ).show();
                }
            }
        } );

        ogleoncecuval.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                // Clearing the field resets the morning sack weight to 0, so the total drops that
                // part instead of keeping a stale value.
                if (ogleoncecuval.getText().toString().trim().length() > 0) {
                    ooc = Integer.parseInt( ogleoncecuval.getText().toString() );
                    // The sack count is multiplied by the current sack weight and truncated to
                    // int. Example: 3 * 25.0 = 75. A weight such as 22.5 with 3 sacks gives 67,
                    // not 67.5. Counts typed before the cage response arrives are converted again
                    // when it arrives.
                    ooca = (int) (ooc * bircuvalagırligi);
                    cuvlhesaplama();
                } else {
                    ooca = 0;
                    cuvlhesaplama();
                }

            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );
        oglesonracual.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                if (oglesonracual.getText().toString().trim().length() > 0) {
                    osc = Integer.parseInt( oglesonracual.getText().toString() );
                    // Works like the morning sack field: 2 sacks at a weight of 25.0 give osca =
                    // 50.
                    osca = (int) (osc * bircuvalagırligi);
                    cuvlhesaplama();
                } else {
                    osca = 0;
                    cuvlhesaplama();
                }

            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );
        ogleoncekontrol1.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                if (ogleoncekontrol1.getText().toString().trim().length() > 0) {
                    // The count is stored, and the product and total are recomputed below with the
                    // ratio of the second morning control field, if it has one.
                    ook = Integer.parseInt( ogleoncekontrol1.getText().toString() );
                } else {
                    ook = 0;
                }
                // For example, with ook 4 and "1.5" in the second morning field, oocko = 6.0. If
                // that field is empty the product is 0.0, even though ooko may still hold an
                // earlier value.
                oocko = ogleoncekontrol2.getText().toString().trim().length() > 0 ? ook * ooko : 0.0;
                cuvlhesaplama();

            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );
        oglesonrakontrol1.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                if (oglesonrakontrol1.getText().toString().trim().length() > 0) {
                    osk = Integer.parseInt( oglesonrakontrol1.getText().toString() );
                } else {
                    osk = 0;
                }
                // Same rule as the morning pair: osk 2 with "2.0" in the second afternoon field
                // gives oscko = 4.0, and an empty second field gives 0.0.
                oscko = oglesonrakontrol2.getText().toString().trim().length() > 0 ? osk * osko : 0.0;
                cuvlhesaplama();

            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );
        ogleoncekontrol2.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                if (ogleoncekontrol2.getText().toString().trim().length() > 0) {
                    ooko = Double.parseDouble( ogleoncekontrol2.getText().toString() );
                    // The product uses the count in the first morning control field; editing that
                    // field afterwards recomputes it too.
                    oocko = ook * ooko;
                    cuvlhesaplama();
                } else {
                    oocko = 0.0;
                    cuvlhesaplama();
                }

            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );
        oglesonrakontrol2.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                if (oglesonrakontrol2.getText().toString().trim().length() > 0) {
                    osko = Double.parseDouble( oglesonrakontrol2.getText().toString() );
                    // The same rule applies here: a later edit to the first afternoon field
                    // recomputes oscko too.
                    oscko = osk * osko;
                    cuvlhesaplama();
                } else {
                    oscko = 0.0;
                    cuvlhesaplama();
                }

            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );
    }

    /**
     * Returns the first message that applies, for the click handler to show in a toast, or "hata"
     * when every check passes. Only "hata" lets the entry go on. The checks run in order: cage
     * selected, feed selected, then the morning rules, then the afternoon rules.
     */
    private String Kontrol() {
        if (kafesID == null){
            return "Lütfen Kafes Seçiniz";
        }
        else if (Stokadi == null){
            return "Lütfen Yem Çinsini Seçiniz";
        }
        else if((ogleoncecuval.getText().toString().trim().length() == 0 && (ogleoncekontrol1.getText().toString().trim().length() == 0 || ogleoncekontrol2.getText().toString().trim().length() == 0))){
            return "Öğleden Önce Balık Besleme Yapılmadı";
        }
        else  if((ogleoncekontrol1.getText().toString().trim().length() > 0 && ogleoncekontrol2.getText().toString().trim().length() == 0) || (ogleoncekontrol1.getText().toString().trim().length() == 0 && ogleoncekontrol2.getText().toString().trim().length() > 0)){
            return "Öğleden Bnce öalık Besleme Yapılmadı";
        }
        else  if(oglesonracual.getText().toString().trim().length() == 0 && (oglesonrakontrol1.getText().toString().trim().length() == 0 || oglesonrakontrol2.getText().toString().trim().length() == 0)){
            return "Öğleden sonra Balık Besleme Yapılmadı";
        }
        else  if((oglesonrakontrol1.getText().toString().trim().length() > 0 && oglesonrakontrol2.getText().toString().trim().length() == 0) || (oglesonrakontrol1.getText().toString().trim().length() == 0 && oglesonrakontrol2.getText().toString().trim().length() > 0)){
            return "Öğleden sonra Balık Besleme Yapılmadı";
        }
        return "hata";
    }

    /**
     * Computes the price and the sack total from the raw field text, with empty fields counted as
     * 0 and an empty drug amount counted as 1. Kontrol must pass first: it guarantees a selected
     * feed, so yemBirimFiyat, which the feed spinner sets together with Stokadi, is not null.
     */
    private void hesap() {
        // The feed price may use a decimal comma. It is parsed with a dot and written back, so
        // "12,5" becomes "12.5", and that form is what gets sent.
        Double yemfiyat = Double.parseDouble( yemBirimFiyat.replace( ",","."));
        yemBirimFiyat = yemfiyat.toString();
        Double ilacfiyata = 0.0;
        // The selected drug's price enters ilacfiyata, also with a decimal comma. With no drug
        // selected, or an empty price, the price string is set to "0".
        if(ilacBirimFiyat != null && !ilacBirimFiyat.equals("")){
            ilacfiyata = Double.parseDouble( ilacBirimFiyat.replace( ",","." ) );
        }
        else{
            ilacBirimFiyat = "0";
        }
        // These locals share names with the EditText fields, so the views are reached through
        // balikbesle.this below.
        Integer ogleoncecuval = null;
        Integer oglesonracual = null;
        Integer oglesonrakontrol1 = null;
        Double oglesonrakontrol2 = null;
        Integer ogleoncekontrol1 = null;
        Integer ilacmiktar = null;
        Double ogleoncekontrol2 = null;
        try{
            if (balikbesle.this.ogleoncecuval.getText().toString().trim().length() > 0) {
                ogleoncecuval = Integer.parseInt( balikbesle.this.ogleoncecuval.getText().toString() );
            }
            else {
                ogleoncecuval = 0;
            }
            if (balikbesle.this.oglesonracual.getText().toString().trim().length() > 0) {
                oglesonracual = Integer.parseInt( balikbesle.this.oglesonracual.getText().toString() );
            }
            else {
                oglesonracual = 0;
            }
            if (balikbesle.this.ogleoncekontrol1.getText().toString().trim().length() > 0) {
                ogleoncekontrol1 = Integer.parseInt(balikbesle.this.ogleoncekontrol1.getText().toString());
            }
            else {
                ogleoncekontrol1 = 0;
            }
            if (balikbesle.this.ilacmic.getText().toString().trim().length() > 0) {
                ilacmiktar = Integer.parseInt( balikbesle.this.ilacmic.getText().toString() );
            }
            else {
                // An empty drug amount counts as one unit when pricing, but the raw empty text is
                // what gets sent as the amount.
                ilacmiktar = 1;
            }
            if (balikbesle.this.ogleoncekontrol2.getText().toString().trim().length() > 0) {
                ogleoncekontrol2 = Double.parseDouble( balikbesle.this.ogleoncekontrol2.getText().toString() );
            }
            else {
                ogleoncekontrol2 = 0.0;
            }
            if (balikbesle.this.oglesonrakontrol1.getText().toString().trim().length() > 0) {
                oglesonrakontrol1 = Integer.parseInt( balikbesle.this.oglesonrakontrol1.getText().toString() );
            }
            else {
                oglesonrakontrol1 = 0;
            }
            if (balikbesle.this.oglesonrakontrol2.getText().toString().trim().length() > 0) {
                oglesonrakontrol2 = Double.parseDouble( balikbesle.this.oglesonrakontrol2.getText().toString() );
            }
            else {
                oglesonrakontrol2 = 0.0;
            }
            // Example: feed 12.5, morning 2 sacks and controls 4 × 1.5, afternoon 1 sack and
            // controls 2 × 2.0, weight 25.0, no drug amount at price 3.0. That gives (3 × 25.0 ×
            // 12.5) + (6 + 4) × 12.5 + 1 × 3.0 = 937.5 + 125 + 3 = 1065.5.
            toplamtutar =  ((ogleoncecuval + oglesonracual) * bircuvalagırligi* yemfiyat   ) + (ogleoncekontrol1 * ogleoncekontrol2 + (oglesonrakontrol1*oglesonrakontrol2))*yemfiyat + ilacmiktar * ilacfiyata;
        }catch (Exception e){
            System.out.println("hata1 : "+e.getMessage());
        }

        // The sack counts here are not multiplied by the sack weight. The same inputs give (2 + 6)
        // + (1 + 4) = 13.0, while the on-screen total from cuvlhesaplama shows weights.
        toplamcuval = ((ogleoncecuval + ogleoncekontrol1 * ogleoncekontrol2) + (oglesonracual + oglesonrakontrol1*oglesonrakontrol2));

    }

    /**
     * Loads the drug list and wires the drug spinner. Setting the adapter makes the spinner report
     * position 0, which sets the drug name and price to null. hesap then treats that price as 0.
     */
    private void ilacListesi() {
        ilacBirimFiyat = "0";
        Call<ArrayList<IlacListesi>> call = api.IlacListesi( "Bearer " + token );
        call.enqueue( new Callback<ArrayList<IlacListesi>>() {
            @Override
            public void onResponse( Call<ArrayList<IlacListesi>> call, Response<ArrayList<IlacListesi>> response ) {
                if (response.isSuccessful()) {
                    // The empty first entry lets the user choose no drug, and it offsets response
                    // indexes by one.
                    ilaclist.add("");
                    try {
                        for (int i = 0; i < response.body().size(); i++) {
                            ilaclist.add( response.body().get( i ).STOK_ADI );

                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter( balikbesle.this, android.R.layout.simple_spinner_dropdown_item, ilaclist );
                        ilacad.setAdapter( arrayAdapter );
                        ilacad.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                                // Choosing the prompt clears the drug name and price; hesap()
                                // then prices the drug at 0.
                                if (position == 0) {
                                    ilacAd = null;
                                    ilacBirimFiyat = null;

                                } else {
                                    ilacAd = parent.getItemAtPosition( position ).toString();
                                    // The price is read from the kept response body at position -
                                    // 1 and may contain a decimal comma, which hesap handles when
                                    // pricing.
                                    ilacBirimFiyat = response.body().get(position-1).BIRIM_FIYATI;

                                }
                            }

                            @Override
                            public void onNothingSelected( AdapterView<?> parent ) {
                            }
                        } );
                    } catch (Exception e) {
                        System.out.println( "hata " + e.getMessage() );
                    }
                } else {
                    // On an error status, or in onFailure, the drug spinner stays empty. Feeding
                    // can still be sent with no drug.
                    System.out.println( "Hata 1:" + response.body() );
                    System.out.println( "Hata 2:" + response.code() );
                    System.out.println( "Hata 3:" + response.toString() );
                    System.out.println( "Hata 4:" + response.message() );
                    System.out.println( "Hata 5:" + response.isSuccessful() );
                    System.out.println( "Hata 6:" + response.toString() );
                }
            }

            @Override
            public void onFailure( Call<ArrayList<IlacListesi>> call, Throwable t ) {
            }
        } );
    }

    /**
     * Loads the feed types for the current region and facility. This is the only request that
     * dismisses the startup loading dialog, whether it succeeds, returns an error status or fails
     * to connect.
     */
    private void BalikListesi() {
        Call<ArrayList<BalikStokListesi>> call = api.YemListeSec( "Bearer " + token, bolgeid, tesisid );
        call.enqueue( new Callback<ArrayList<BalikStokListesi>>() {
            @Override
            public void onResponse( Call<ArrayList<BalikStokListesi>> call, Response<ArrayList<BalikStokListesi>> response ) {
                if (response.isSuccessful()) {
                    try {
                        // The prompt at position 0 maps to cleared feed fields, which makes
                        // Kontrol reject sending until a real feed is chosen.
                        sutokList.add( "Lütfen Yem Cinsini Seçiniz" );
                        for (int i = 0; i < response.body().size(); i++) {
                            sutokList.add( response.body().get( i ).STOK_ADI );

                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter( balikbesle.this, android.R.layout.simple_spinner_dropdown_item, sutokList );
                        yemcins.setAdapter( arrayAdapter );
                        // The loading dialog is dismissed once the feed list has loaded; a failed
                        // load dismisses it below.
                        loading.DismissDialog();
                        yemcins.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                                if (position == 0) {
                                    STOK_KODU = null;
                                    Stokadi = null;
                                    yemBirimFiyat = null;

                                } else {
                                    // Stock code, name and unit price come from the same response
                                    // element, so they stay consistent. A stock lookup for that
                                    // code is then started.
                                    STOK_KODU = response.body().get( position - 1 ).STOK_KODU;
                                    Stokadi = parent.getItemAtPosition( position ).toString();
                                    yemBirimFiyat = response.body().get( position - 1 ).getBIRIM_FIYATI();
                                    yemstok();
                                }
                            }

                            @Override
                            public void onNothingSelected( AdapterView<?> parent ) {
                            }
                        } );
                    } catch (Exception e) {
                        System.out.println( "hata " + e.getMessage() );
                    }

                } else {
                    System.out.println( "Hata 1:" + response.body() );
                    System.out.println( "Hata 2:" + response.code() );
                    System.out.println( "Hata 3:" + response.toString() );
                    System.out.println( "Hata 4:" + response.message() );
                    System.out.println( "Hata 5:" + response.isSuccessful() );
                    System.out.println( "Hata 6:" + response.toString() );
                    loading.DismissDialog();
                    Toast.makeText( balikbesle.this, "Yem listesi yüklenemedi!", Toast.LENGTH_SHORT ).show();
                }
            }

            @Override
            public void onFailure( Call<ArrayList<BalikStokListesi>> call, Throwable t ) {
                loading.DismissDialog();
                Toast.makeText( balikbesle.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT ).show();
            }
        } );
    }

    /**
     * Scrolls the form to the bottom on the UI thread; the focus listeners call it after their wait.
     */
    private void asagiKaydir() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, scrollView.getBottom());
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });
    }

    /**
     * Example: 3 morning sacks at 25.0 give ooca 75, 2 afternoon sacks give osca 50, and controls
     * 4 × 1.5 give oocko 6.0. With no afternoon controls, hesap = 131.0. The watchers and the cage
     * response recompute the text on every change.
     */
    private void cuvlhesaplama() {
        toplamcuvalagirligi = ooca + osca;
        hesap = toplamcuvalagirligi + oocko + oscko;
        hesaplama.setText( "Toplam çuval ağırlığı : " + hesap );
    }

    /**
     * Shows the remaining stock of the selected feed code for this region and facility. A missing
     * value shows as "0". Error statuses and failures leave the previous text in place.
     */
    private void yemstok() {
        Call<YemStok> call = api.YemStok( "Bearer " + token, bolgeid, tesisid, STOK_KODU );
        call.enqueue( new Callback<YemStok>() {
            @Override
            public void onResponse( Call<YemStok> call, Response<YemStok> response ) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().getKalan_Yem() == null) {
                            yemStokText.setText( "0" );
                        } else {
                            // The remaining amount is shown as the server's string, not
                            // reformatted.
                            yemStokText.setText( response.body().getKalan_Yem() );
                        }
                    } catch (Exception e) {
                        System.out.println( "hata " + e.getMessage() );
                    }
                } else {
                    System.out.println( "Hata 1:" + response.body() );
                    System.out.println( "Hata 2:" + response.code() );
                    System.out.println( "Hata 3:" + response.toString() );
                    System.out.println( "Hata 4:" + response.message() );
                    System.out.println( "Hata 5:" + response.isSuccessful() );
                    System.out.println( "Hata 6:" + response.toString() );
                }
            }

            @Override
            public void onFailure( Call<YemStok> call, Throwable t ) {

            }
        } );

    }

    /**
     * Fills the cage spinner and registers its selection listener. The listener is attached right
     * away, before the response arrives. Once the adapter is set, position 0 is reported and
     * kafesID stays null until a real cage is chosen.
     */
    private void kafesListesi() {
        Call<ArrayList<KafesListe>> call = api.kafeslistesi( "Bearer " + token, bolgeid, tesisid );
        call.enqueue( new Callback<ArrayList<KafesListe>>() {
            @Override
            public void onResponse( Call<ArrayList<KafesListe>> call, Response<ArrayList<KafesListe>> response ) {
                if (response.isSuccessful()) {
                    try {
                        model_liste.add( "Lütfen Kafes Seçiniz" );
                        for (int i = 0; i < response.body().size(); i++) {
                            // The visible text of each entry is the cage id itself, and the
                            // selection listener reuses that text as kafesID for the later
                            // requests.
                            model_liste.add( response.body().get( i ).getKAFES_BOLGE_ID() );
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter( balikbesle.this, android.R.layout.simple_dropdown_item_1line, model_liste );
                        kafes.setAdapter( arrayAdapter );
                    } catch (Exception e) {
                        System.out.println( "hata " + e.getMessage() );
                    }
                } else {
                    System.out.println( "Hata 1:" + response.body() );
                    System.out.println( "Hata 2:" + response.code() );
                    System.out.println( "Hata 3:" + response.toString() );
                    System.out.println( "Hata 4:" + response.message() );
                    System.out.println( "Hata 5:" + response.isSuccessful() );
                    System.out.println( "Hata 6:" + response.toString() );
                }
            }

            @Override
            public void onFailure( Call<ArrayList<KafesListe>> call, Throwable t ) {

            }
        } );
        kafes.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                if (position == 0) {
                    kafesID = null;
                } else {
                    kafesID = parent.getItemAtPosition( position ).toString();
                    // Selecting a cage fetches that cage's sack weight and fish count. Until this
                    // response arrives, the previous weight (at first the 25.0 default) stays in effect.
                    cuvalagirligi();
                }
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {

            }
        } );
    }

    /**
     * Fetches the selected cage's sack weight and fish count. Responses can arrive in any order,
     * so if cages are switched quickly, the last response to arrive sets the weight.
     */
    private void cuvalagirligi() {
        Call<KafesBalikSayisi> call = api.KafesBalikSayisi( "Bearer " + token, kafesID );
        call.enqueue( new Callback<KafesBalikSayisi>() {
            @Override
            public void onResponse( Call<KafesBalikSayisi> call, Response<KafesBalikSayisi> response ) {
                if (response.isSuccessful()) {
                    try {
                        // The server's sack weight replaces the default and is used for every
                        // later sack conversion, and for the sacks already typed. If it does not
                        // parse, the previous value is kept.
                        bircuvalagırligi = Double.parseDouble( response.body().getCUVAL_AGIRLIGI() );
                        // The fish count is kept as received and is only used when the record is
                        // sent.
                        Baliksayisi = response.body().getBALIKSAYISI();
                        // The typed sack counts are converted again with the new weight. For
                        // example, 3 sacks at 25.0 were 75, and at a weight of 20.0 they become
                        // 60. Empty fields stay 0 instead of reusing an old count.
                        ooca = ogleoncecuval.getText().toString().trim().length() > 0 ? (int) (ooc * bircuvalagırligi) : 0;
                        osca = oglesonracual.getText().toString().trim().length() > 0 ? (int) (osc * bircuvalagırligi) : 0;
                        cuvlhesaplama();
                    } catch (Exception e) {
                        System.out.println( e.getMessage() );
                    }
                } else {
                    System.out.println( "Hata 1:" + response.body() );
                    System.out.println( "Hata 2:" + response.code() );
                    System.out.println( "Hata 3:" + response.toString() );
                    System.out.println( "Hata 4:" + response.message() );
                    System.out.println( "Hata 5:" + response.isSuccessful() );
                    System.out.println( "Hata 6:" + response.toString() );
                }
            }

            @Override
            public void onFailure( Call<KafesBalikSayisi> call, Throwable t ) {

            }
        } );
    }

    /**
     * Asks for confirmation before sending. The positive button collects the remaining fields and
     * posts one record through api.balikbesle. The negative button only closes the dialog.
     */
    private void butoclik() {
        AlertDialog.Builder builder = new AlertDialog.Builder( balikbesle.this );
        builder.setTitle("");
        builder.setMessage("Balık Besleme Yapılsınmı ?");
        builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                System.out.println(yemBirimFiyat);
                System.out.println("balik" + Baliksayisi);
                System.out.println("cuval" + toplamcuval);

                // Empty dead-fish and water-temperature fields are sent as "0", unlike the other
                // text fields, which are sent as typed, including when empty.
                String suscak = null,olu = null;
                int olubl = 0;

                try {
                    if (olubalık.getText().toString().trim().length() > 0)
                    {
                        olu = olubalık.getText().toString();
                    }
                    else {
                        olu = "0";
                    }
                    if (suscaklık.getText().toString().trim().length() > 0)
                    {
                        suscak = suscaklık.getText().toString();
                    }
                    else{
                        suscak = "0";
                    }
                }
                catch (Exception e){
                    System.out.println(e.getMessage());
                }
                // The dead-fish count is also sent as a negative number: "7" gives -7.
                olubl = 0 -Integer.parseInt(olu);
                try {
                    // The arguments are positional and must match the APIService signature in
                    // order. "out" and "Besleme" are fixed values. The sack weight is sent as its
                    // double text, for example "25.0". ilacAd is null when no drug is chosen.
                    Call<BalikBesle> call = api.balikbesle( "Bearer " + token,
                            selectDate.getText().toString(), "out",
                            "Besleme",
                            ref.getText().toString(),
                            suscak,
                            personeladi,
                            dalgic.getText().toString(),
                            bolgeid,
                            bolgeadi,
                            tesisid,
                            tesisadi,
                            kafesID,
                            STOK_KODU,
                            Stokadi,
                            ogleoncecuval.getText().toString(),
                            ogleoncekontrol1.getText().toString(),
                            oglesonracual.getText().toString(),
                            oglesonrakontrol1.getText().toString(),
                            olu,
                            ilacmic.getText().toString(),
                            dusunce.getText().toString(),
                            toplamcuval.toString(),
                            ogleoncekontrol2.getText().toString(),
                            oglesonrakontrol2.getText().toString(),
                            yemBirimFiyat ,
                            ilacBirimFiyat,
                            ilacAd,
                            Baliksayisi,
                            olubl,
                            bircuvalagırligi+"",
                            toplamtutar.toString());

                    // On success, the task is cleared and the app moves to kayit_basarili with the
                    // same session extras. On a refusal or a connection failure, only a toast is
                    // shown and the form stays filled.
                    call.enqueue( new Callback<BalikBesle>() {
                        @Override
                        public void onResponse( Call<BalikBesle> call, Response<BalikBesle> response ) {
                            if (response.isSuccessful()) {
                                // After a successful save, the activity stack is cleared and
                                // kayit_basarili opens with the same session extras, so Back does
                                // not return to the filled form.
                                Intent intent = new Intent( balikbesle.this, kayit_basarili.class );
                                intent.putExtra( "Token", token );
                                intent.putExtra( "Personel", personeladi );
                                intent.putExtra( "Bolge_id", bolgeid );
                                intent.putExtra( "Bolge_adi", bolgeadi );
                                intent.putExtra( "Tesis_id", tesisid );
                                intent.putExtra( "Tesis_adi", tesisadi );
                                intent.putExtra("yetki",yetki );
                                finishAffinity();
                                startActivity( intent );
                            } else {
                                Toast.makeText( balikbesle.this.getApplicationContext(), "Kayıt Başarısız", Toast.LENGTH_LONG ).show();
                                System.out.println( "Hata 1:" + response.body() );
                                System.out.println( "Hata 2:" + response.code() );
                                System.out.println( "Hata 3:" + response.toString() );
                                System.out.println( "Hata 4:" + response.message() );
                                System.out.println( "Hata 5:" + response.isSuccessful() );
                                System.out.println( "Hata 6:" + response.toString() );
                            }
                        }

                        @Override
                        public void onFailure( Call<BalikBesle> call, Throwable t ) {
                            System.out.println( "HAta: Doysa Gönderme: " + t.getMessage() );
                            Toast.makeText( balikbesle.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT ).show();
                        }
                    } );
                }catch (Exception e){
                    System.out.println(e.getMessage());
                }
            }
        });
        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Binds every view field from the layout. It must run right after setContentView and before
     * anything in onCreate touches a view.
     */
    private void aktivitidengelenveriler() {
        ref = findViewById( R.id.refno );
        bolge = findViewById( R.id.Bolge );
        tesis = findViewById( R.id.tesis );
        scrollView = findViewById( R.id.scroll );
        yemStokText = findViewById( R.id.yemstok );
        kafes = findViewById( R.id.kafes );
        yemcins = findViewById( R.id.yemcins );
        ogleoncecuval = findViewById( R.id.ogleoncecuval );
        ogleoncekontrol1 = findViewById( R.id.ogledenoncekont1 );
        ogleoncekontrol2 = findViewById( R.id.ogledenoncekont2 );
        oglesonracual = findViewById( R.id.ogledensonracuval );
        oglesonrakontrol1 = findViewById( R.id.ogledensonrakontor1 );
        oglesonrakontrol2 = findViewById( R.id.ogledensonrakontor2 );
        olubalık = findViewById( R.id.olubalık );
        suscaklık = findViewById( R.id.susicakli );
        ilacad = findViewById( R.id.ilacadi );
        ilacmic = findViewById( R.id.ilacmiktar );
        dusunce = findViewById( R.id.dusunce );
        btnGonder = findViewById( R.id.btngonder );
        hesaplama = findViewById( R.id.hesaplama );
        dalgic = findViewById( R.id.dalgic );
        imageView = findViewById( R.id.close1 );
        selectDate = findViewById(R.id.tarih);
    }

    /**
     * Copies the session values from the launching intent. yetki becomes false when that extra is
     * missing, because getBoolean defaults to false.
     */
    private void anamenudengelenveri() {
        Bundle extras = getIntent().getExtras();
        token = extras.getString( "Token" );
        personeladi = extras.getString( "Personel" );
        bolgeid = extras.getString( "Bolge_id" );
        bolgeadi = extras.getString( "Bolge_adi" );
        tesisid = extras.getString( "Tesis_id" );
        yetki = extras.getBoolean("yetki");
        System.out.println( "aaa" + tesisid );
        System.out.println( "bbb" + bolgeid );
        tesisadi = extras.getString( "Tesis_adi" );
    }

}
