/*
 * Main menu screen shown after login. It reads the session extras (token, staff name, region and
 * facility ids and names, permission flag) from the launching intent and shows the staff name and
 * app version. It wires each card so that it starts another screen carrying the same extras
 * forward. Drawer items open settings, the cumulative report and the about screen, or end the app.
 * One drawer item instead opens a dialog that loads the cage list over Retrofit, lets the user
 * pick a cage and two dates, and then starts the stock movement screen. The dialog, its spinner
 * listener and Tarih() share kafesID, model_liste and the two date buttons.
 */
package com.mitavan.pool;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.classs.KafesListe;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Receives drawer taps through onNavigationItemSelected because it registers itself as the
 * NavigationView listener at the end of onCreate.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    Toolbar toolbar;
    /**
     * Set from the "Token" extra. It is forwarded to every screen that takes extras and sent as a
     * Bearer header when the cage list is requested.
     */
    String token;
    /**
     * Read with getBoolean, which yields false when the "yetki" extra is absent. It decides
     * whether the fourth drawer item is visible and is forwarded unchanged.
     */
    Boolean yetki;
    /**
     * Filled once in onCreate from extras of the same names and copied into each outgoing intent,
     * so later screens see the same session.
     */
    String personeladi, bolgeid, bolgeadi, tesisid, tesisadi;
    /**
     * Cage chosen in the stock movement dialog. It is cleared each time the dialog opens and while
     * the prompt row is selected, and the dialog button checks it before leaving.
     */
    String kafesID;
    /**
     * Scratch values for the date pickers. They are reloaded from the current time on every tap,
     * so they never keep a user's choice.
     */
    Calendar calendar;
    int year, month, dayOfMonth;
    DatePickerDialog datePickerDialog;
    /**
     * Buttons inside the stock movement dialog. They are assigned before Tarih() runs, because
     * Tarih() writes their text and attaches their listeners.
     */
    Button selectDate, selectDate1;

    @Override
    protected void onCreate(Bundle savedInstanseState) {

        super.onCreate(savedInstanseState);
        // The layout must be inflated before the findViewById calls below, or they would find
        // nothing.
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        toolbar = findViewById(R.id.toolbar);
        // getExtras() returns null for an intent without extras, so this screen relies on being
        // started with the session extras.
        Bundle extras = getIntent().getExtras();
        token = extras.getString("Token");
        personeladi = extras.getString("Personel");
        bolgeid = extras.getString("Bolge_id");
        bolgeadi = extras.getString("Bolge_adi");
        tesisid = extras.getString("Tesis_id");
        tesisadi = extras.getString("Tesis_adi");
        yetki = extras.getBoolean("yetki");
        TextView versiyon = findViewById(R.id.version);
        String versionName = BuildConfig.VERSION_NAME;
        versiyon.setText(versionName);
        // Writes the permission flag to standard output.
        System.out.println(yetki);
        TextView prs = findViewById(R.id.tv_personeladi);
        prs.setText(personeladi);
        // The LinearLayout with id KayitBalik opens the balikKayit screen. The CardView with id
        // balikKayit (btn_yemTransfer) opens YemTransfertActivity, so the variable and view names
        // do not match their targets.
        LinearLayout balikKayit = findViewById(R.id.KayitBalik);
        LinearLayout btn_balikbesle = findViewById(R.id.btn_balikbesle);
        CardView btn_TransferListesi = findViewById(R.id.TransferListessi);
        CardView btn_GidenListesi = findViewById(R.id.GidenTransfer);
        CardView btn_yemTransfer = findViewById(R.id.balikKayit);
        CardView yemKayit = findViewById(R.id.yemkayit);
        CardView gelenYem = findViewById(R.id.gelenYem);
        CardView OrtalamaGirisi = findViewById(R.id.OrtalamaGirisi);
        CardView beslemedüzenleme = findViewById(R.id.beslemedüzenleme);
        beslemedüzenleme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every card handler follows this pattern: a new intent to one screen, the same
                // seven session extras, then startActivity.
                Intent intent = new Intent(MainActivity.this, BeslemeListesiGiris.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki", yetki);
                startActivity(intent);
            }
        });

        gelenYem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, GelenYemGiris.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki", yetki);
                startActivity(intent);
            }
        });
        balikKayit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, balikKayit.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki", yetki);
                startActivity(intent);

            }
        });
        btn_TransferListesi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Transfer_listesi.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki", yetki);
                // Transfer_listesi serves both transfer lists. The extra "transfer" is 0 for this
                // card and 1 for the GidenTransfer card below.
                intent.putExtra("transfer", 0);
                startActivity(intent);

            }
        });
        btn_GidenListesi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Transfer_listesi.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki", yetki);
                intent.putExtra("transfer", 1);
                startActivity(intent);

            }
        });
        btn_yemTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, YemTransfertActivity.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki", yetki);
                startActivity(intent);
            }
        });
        btn_balikbesle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, balikbesle.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki", yetki);
                startActivity(intent);

            }
        });
        OrtalamaGirisi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, OrtalamaGirisi.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki", yetki);
                startActivity(intent);
            }
        });
        yemKayit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this handler catches exceptions from startActivity. It prints the message
                // and leaves the user on this screen.
                try {
                    Intent intent = new Intent(MainActivity.this, kayitYem.class);
                    intent.putExtra("Token", token);
                    intent.putExtra("Personel", personeladi);
                    intent.putExtra("Bolge_id", bolgeid);
                    intent.putExtra("Bolge_adi", bolgeadi);
                    intent.putExtra("Tesis_id", tesisid);
                    intent.putExtra("Tesis_adi", tesisadi);
                    intent.putExtra("yetki", yetki);
                    startActivity(intent);
                } catch (Exception e) {
                    System.out.println("hata = " + e.getMessage());
                }

            }
        });

        CardView hastalikliKafesGir = findViewById(R.id.hastalikliKafesGir);
        CardView hastalikliKafesKapat = findViewById(R.id.hastalikliKafesKapat);

        // These two lambda listeners do the same as the anonymous classes above, for the two
        // diseased-cage screens.
        hastalikliKafesGir.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, HastalikliKafesGir.class);
            intent.putExtra("Token", token);
            intent.putExtra("Personel", personeladi);
            intent.putExtra("Bolge_id", bolgeid);
            intent.putExtra("Bolge_adi", bolgeadi);
            intent.putExtra("Tesis_id", tesisid);
            intent.putExtra("Tesis_adi", tesisadi);
            intent.putExtra("yetki", yetki);
            startActivity(intent);
        });

        hastalikliKafesKapat.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, HastalikliKafesKapat.class);
            intent.putExtra("Token", token);
            intent.putExtra("Personel", personeladi);
            intent.putExtra("Bolge_id", bolgeid);
            intent.putExtra("Bolge_adi", bolgeadi);
            intent.putExtra("Tesis_id", tesisid);
            intent.putExtra("Tesis_adi", tesisadi);
            intent.putExtra("yetki", yetki);
            startActivity(intent);
        });


        // The toolbar becomes the action bar before the drawer toggle is built, so the toggle can
        // put its icon on it.
        setSupportActionBar(toolbar);
        Menu menu = navigationView.getMenu();
        // getItem takes a position in menu order, so index 3 is the fourth drawer entry. It is
        // shown only when yetki is true.
        menu.getItem(3).setVisible(yetki);
        // Raises the drawer above the content so its items receive touches.
        navigationView.bringToFront();
        ActionBarDrawerToggle toogle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toogle);
        // syncState sets the toolbar icon to match the drawer's current open or closed state.
        toogle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only a second press with the drawer closed goes to the
        // default behaviour.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        // Dispatches on the item id. The home item has no action, and any id not listed falls
        // through to the return.
        int id = menuItem.getItemId();

        if (id == R.id.nav_home) {

        } else if (id == R.id.nav_setting) {

            // Settings and about are started without any session extras.
            Intent intent = new Intent(MainActivity.this, SettingActivity.class);
            startActivity(intent);

        } else if (id == R.id.KumulatifRapor) {

            Intent intent = new Intent(MainActivity.this, KumulatifRaporGiris.class);
            intent.putExtra("Token", token);
            intent.putExtra("Personel", personeladi);
            intent.putExtra("Bolge_id", bolgeid);
            intent.putExtra("Bolge_adi", bolgeadi);
            intent.putExtra("Tesis_id", tesisid);
            intent.putExtra("Tesis_adi", tesisadi);
            intent.putExtra("yetki", yetki);
            startActivity(intent);

        } else if (id == R.id.StokHaraket) {
            // A fresh dialog is built on each tap, so its spinner, button and date fields are new
            // each time. The shared fields selectDate and selectDate1 are set anew; kafesID is
            // cleared so no cage of the previous opening is sent.
            kafesID = "";
            // A new dialog is built on every tap, so the spinner, button and date views are fresh
            // and earlier listeners do not carry over.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // The dialog's content must be set before its views can be looked up.
            dialog.setContentView(R.layout.kafes_listesi_dialog);
            Spinner spinner = dialog.findViewById(R.id.spinner2);
            Button button = dialog.findViewById(R.id.button);
            selectDate = dialog.findViewById(R.id.tarih);
            selectDate1 = dialog.findViewById(R.id.tarih2);
            // Tarih() has to run after selectDate and selectDate1 are assigned just above, since
            // it writes to them.
            Tarih();
            // The request runs asynchronously. The dialog is shown at once with an empty spinner,
            // which fills only when onResponse arrives.
            Call<ArrayList<KafesListe>> call = api.KafesListesiAll("Bearer " + token, bolgeid, tesisid);
            call.enqueue(new Callback<ArrayList<KafesListe>>() {
                @Override
                public void onResponse(Call<ArrayList<KafesListe>> call, Response<ArrayList<KafesListe>> response) {
                    if (response.isSuccessful()) {
                        try {
                            // model_liste is one list kept by the activity and reused on every
                            // opening, so it is cleared to stop earlier cages piling up. Position
                            // 0 is always the prompt. For example, two cages returned give three
                            // rows: the prompt at 0 and the cage ids at 1 and 2.
                            model_liste.clear();
                            model_liste.add("Lütfen Kafes Seçiniz");
                            for (int i = 0; i < response.body().size(); i++) {
                                model_liste.add(response.body().get(i).getKAFES_BOLGE_ID());
                            }
                            ArrayAdapter arrayAdapter = new ArrayAdapter(MainActivity.this, android.R.layout.simple_dropdown_item_1line, model_liste);
                            spinner.setAdapter(arrayAdapter);

                        } catch (Exception e) {
                            System.out.println("hata " + e.getMessage());
                        }
                    } else {
                        // On a non-success status the spinner gets no adapter, and the status and
                        // message are only printed.
                        System.out.println("Hata 1:" + String.valueOf(response.body()));
                        System.out.println("Hata 2:" + response.code());
                        System.out.println("Hata 3:" + response.toString());
                        System.out.println("Hata 4:" + response.message());
                        System.out.println("Hata 5:" + response.isSuccessful());
                        System.out.println("Hata 6:" + response.toString());
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<KafesListe>> call, Throwable t) {
                    // On a network failure the user sees a short toast with the exception message,
                    // and the spinner stays empty.
                    Toast.makeText(MainActivity.this, "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            // Setting an adapter makes the spinner select position 0, which sets kafesID to empty
            // until the user picks a real row.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        kafesID = "";
                    } else {
                        // The item is the cage id string added in onResponse, so toString returns
                        // it unchanged.
                        kafesID = parent.getItemAtPosition(position).toString();
                    }
                    System.out.println("kafes Id" + kafesID);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The report opens only after a real cage has been chosen. kafesID is empty
                    // until then, and again while the prompt is selected.
                    if (kafesID != null && !kafesID.equals("")) {
                        // The dialog is dismissed before the report screen starts, so returning
                        // from it does not show the dialog again.
                        dialog.dismiss();
                        Intent intent = new Intent(MainActivity.this, StokHaraker.class);
                        intent.putExtra("Token", token);
                        intent.putExtra("Personel", personeladi);
                        intent.putExtra("Bolge_id", bolgeid);
                        intent.putExtra("Bolge_adi", bolgeadi);
                        intent.putExtra("Tesis_id", tesisid);
                        intent.putExtra("Tesis_adi", tesisadi);
                        intent.putExtra("yetki", yetki);
                        intent.putExtra("KafesId", kafesID);
                        // The dates are sent as the buttons' text. It is zero-padded
                        // year-month-day when set by Tarih(), or unpadded when a date comes from
                        // the picker.
                        intent.putExtra("Baslangic", selectDate.getText().toString());
                        intent.putExtra("Bitis", selectDate1.getText().toString());
                        startActivity(intent);
                    } else {
                        Toast.makeText(MainActivity.this, "Lütfen Kafesi Seçiniz", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Shown only after every listener is wired, so the first tap on any control is
            // handled.
            dialog.show();

        } else if (id == R.id.nav_logout) {

            // finish closes this screen, and System.exit then ends the whole process, including
            // any other open screens.
            finish();
            System.exit(0);

        } else if (id == R.id.nav_about) {

            Intent intent = new Intent(MainActivity.this, hakimizda.class);
            startActivity(intent);
        }
        // Returning true marks the tapped item as selected for every branch, including the ones
        // that do nothing.
        return true;
    }

    /**
     * Puts today's date on both dialog buttons, then lets each one open its own DatePickerDialog
     * and replace its own text.
     */
    public void Tarih() {
        // The date is formatted with slashes, split into year, month and day, and joined with
        // dashes. The result is zero-padded, so the fifth of March prints its month and day as 03
        // and 05.
        SimpleDateFormat sekil = new SimpleDateFormat("yyyy/MM/dd");
        Date tarih = new Date();
        tarihsp = sekil.format(tarih).split("/");
        String tarihspl = tarihsp[0] + "-" + tarihsp[1] + "-" + tarihsp[2];
        selectDate.setText(tarihspl);
        selectDate1.setText(tarihspl);

        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap reads the current time again, so the picker opens on today rather than
                // on the date chosen before.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = new DatePickerDialog(MainActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        // DatePicker months are zero-based, hence the +1. Day and month are not
                        // padded, so a month index of 2 and a day of 5 give text ending in -3-5.
                        selectDate.setText(year + "-" + (month + 1) + "-" + day);

                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });
        selectDate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = new DatePickerDialog(MainActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        // Same handling as the start date, but it writes the end date button.
                        selectDate1.setText(year + "-" + (month + 1) + "-" + day);

                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });
    }


    /**
     * Backs the cage spinner. Each response refills this one list in place, with the prompt row
     * first.
     */
    private final ArrayList<String> model_liste = new ArrayList<String>();
    /**
     * Holds the year, month and day parts from the last Tarih() call.
     */
    public String[] tarihsp;
    /**
     * Built during instance initialisation, before onCreate runs, so api is ready whenever the
     * drawer dialog needs it.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    //Burda Json objeyi ide çevirmek için gson converter kullandık!!
    Retrofit retrofit = builder.build();
    /**
     * Retrofit proxy for APIService. Its KafesListesiAll call supplies the cage list for the stock
     * movement dialog.
     */
    APIService api = retrofit.create(APIService.class);
}
