/*
 * Provides a fish-intake form. It reads the session values passed in by the launching screen,
 * binds the form views, fills in a date and a random reference number, loads the cage and
 * fish-type choices from the web API, keeps the incoming-kilogram field computed from count and
 * average weight, and on confirmation posts the record. onCreate calls the setup methods in a
 * fixed order because later ones use fields that earlier ones fill. The spinner listeners store
 * the chosen cage and stock code in kafesID and stokId, which kontrol checks before Kayit sends
 * them. Both exits, the close icon and a successful save, clear the task and start the next screen
 * with the same session extras.
 */
package com.mitavan.pool;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.classs.BalikKaydet;
import com.mitavan.pool.classs.BalikStokListesi;
import com.mitavan.pool.classs.KafesListe;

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

/**
 * Keeps the form views and the session values in fields, so each setup method and each
 * asynchronous callback reads them directly.
 */
public class balikKayit extends AppCompatActivity {
    /**
     * Session values copied from the launching intent's extras. They go into the API calls and are
     * passed on unchanged to whichever screen comes next.
     */
    String bolgeadi, bolgeid, tesisadi, tesisid, token, personeladi ;
    EditText Bolge, Tesis, Refno, irsno, adet, ort, nakliye, geldiyer, gelenKg,gelismaliyet;
    Button selectDate;
    private DatePickerDialog datePickerDialog;
    private Calendar calendar;
    private int year, month, dayOfMonth;
    Spinner Kafes , BalikTuru;
    /**
     * Cage spinner rows. Index 0 is the prompt and each later row is a cage value from the API, so
     * row i matches item i-1 of the response.
     */
    private final ArrayList<String> model_liste = new ArrayList<>();
    /**
     * Fish-type spinner rows, built the same way as model_liste with the prompt at index 0.
     */
    ArrayList sutokList = new ArrayList();
    /**
     * kafesID and stokId hold the current spinner choices and stay empty until a real row is
     * picked. stokadi is the name sent alongside stokId.
     */
    String kafesID = "", stokId = "",stokadi;
    ScrollView scrollView;
    /**
     * Last product of count and average weight, written into gelenKg as text.
     */
    Double hesap;
    ImageView imageView;
    FrameLayout btngonder;
    /**
     * Read from the extras and forwarded as it is; this screen does not branch on it.
     */
    Boolean yetki;
    EditText  geldiğino;
    String gelenveri;
    /**
     * The Retrofit client is built during field initialisation, so api is usable by the time
     * onCreate runs. The Gson converter turns JSON response bodies into the classs model types.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The loading dialog starts before the layout is inflated and is closed by a fixed 5000 ms
        // timer, whether or not the cage and stock requests have answered.
        final loading loading = new loading(this);
        loading.startLoading();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loading.DismissDialog();
            }
        }, 5000);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balik_kayit);
        // Setup runs in this order: extras, view binding, date and reference, close button, cage
        // list, stock list, weight calculation, focus scrolling, save button. Any exception stops
        // the remaining steps and is only printed. For example, an intent without extras makes
        // getExtras return null, so the first step throws and no view is bound.
        try {
            anaMenüdengelenVeriler();
            aktivitidengelenveriler();
            Tarihref();
            ckis();
            kafesListesi();
            BAlikStok();
            hesap();
            fokus();
            btngonder();
        } catch (Exception e) {
            System.out.println(e.getMessage());

        }
    }

    /**
     * Scrolls the form to the bottom on the UI thread; the focus listeners call it after their wait.
     */
    private void asagiKaydir() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // getBottom is the scroll view's bottom edge within its parent, used here as the
                // target offset. ScrollView clamps an offset past the end to its last scroll
                // position.
                scrollView.smoothScrollTo(0, scrollView.getBottom());
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });
    }

    /**
     * Makes four entry fields and the cost field scroll the form to the bottom on every focus
     * change. Because the boolean argument is ignored, this happens both on gaining and on losing
     * focus.
     */
    private void fokus() {
        adet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The listener posts to the scroll view's queue, then starts a worker thread that
                // waits 500 ms before calling asagiKaydir. The sleep keeps the wait off the UI
                // thread, and asagiKaydir posts the scroll back to it. A new thread is created on
                // every focus change.
                scrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Thread time = new Thread() {
                                            public void run() {
                                                try {
                                                    sleep(500);
                                                    System.out.println("aaa");
                                                } catch (Exception e) {
                                                    System.out.println("hata" + e.getMessage());
                                                } finally {
                                                    asagiKaydir();
                                                }
                                            }
                                        };
                                        time.start();
                                    }

                                }
                );
            }
        });
        ort.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                scrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Thread time = new Thread() {
                                            public void run() {
                                                try {
                                                    sleep(500);
                                                    System.out.println("aaa");
                                                } catch (Exception e) {
                                                    System.out.println("hata" + e.getMessage());
                                                } finally {
                                                    asagiKaydir();
                                                }
                                            }
                                        };
                                        time.start();
                                    }

                                }

                );
            }
        });
        nakliye.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                scrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Thread time = new Thread() {
                                            public void run() {
                                                try {
                                                    sleep(500);
                                                    System.out.println("aaa");
                                                } catch (Exception e) {
                                                    System.out.println("hata" + e.getMessage());
                                                } finally {
                                                    asagiKaydir();
                                                }
                                            }
                                        };
                                        time.start();
                                    }

                                }

                );
            }
        });
        gelenKg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                scrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Thread time = new Thread() {
                                            public void run() {
                                                try {
                                                    sleep(500);
                                                    System.out.println("aaa");
                                                } catch (Exception e) {
                                                    System.out.println("hata" + e.getMessage());
                                                } finally {
                                                    asagiKaydir();
                                                }
                                            }
                                        };
                                        time.start();
                                    }

                                }

                );
            }
        });
        gelismaliyet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
               // Unlike the other four, this listener starts the thread directly. After its 500 ms
               // it posts a runnable that starts a second 500 ms thread, so the scroll happens
               // about 1000 ms after the focus change.
               Thread time = new Thread() {
                    public void run() {
                        try {
                            sleep(500);
                            System.out.println("aaa");
                        } catch (Exception e) {
                            System.out.println("hata" + e.getMessage());
                        } finally {
                            scrollView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Thread time = new Thread() {
                                                        public void run() {
                                                            try {
                                                                sleep(500);
                                                                System.out.println("aaa");
                                                            } catch (Exception e) {
                                                                System.out.println("hata" + e.getMessage());
                                                            } finally {
                                                                asagiKaydir();
                                                            }
                                                        }
                                                    };
                                                    time.start();
                                                }

                                            }
                            );


                        }
                    }

                };
                time.start();

            }
        });
    }

    /**
     * Keeps gelenKg equal to adet times ort while the user types in either field. Both watchers
     * use onTextChanged, where the EditText already holds the new text, and each recomputes from
     * both fields rather than from the one that changed.
     */
    private void hesap() {
        adet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (adet.getText().toString().trim().length() > 0) {
                    if (ort.getText().toString().trim().length() > 0) {
                        // Incoming kg is the count times the average weight. For example, adet 200
                        // and ort 1.5 give 300.0. adet must parse as an int and ort as a double; a
                        // value that does not, such as "12.5" in adet or a lone ".", gives "0.0".
                        try {
                            hesap = Integer.parseInt(adet.getText().toString()) * Double.parseDouble(ort.getText().toString());
                            // Double.toString switches to exponent form at ten million and above,
                            // so adet 100000 with ort 100 writes "1.0E7" into gelenKg, and that
                            // text is what the save sends.
                            gelenKg.setText(hesap.toString());
                        } catch (NumberFormatException e) {
                            gelenKg.setText("0.0");
                        }
                    }
                }
                // An empty or whitespace-only count resets the result to "0.0" even if ort is
                // filled.
                if (adet.getText().toString().trim().length() > 0) {
                } else {
                    gelenKg.setText("0.0");

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (adet.getText().toString().trim().length() > 0) {
                    if (ort.getText().toString().trim().length() > 0) {
                        try {
                            // Same calculation as in the adet watcher. parseInt and parseDouble do
                            // not trim, so a value with a leading space passes the length check,
                            // fails to parse and yields "0.0".
                            hesap = Integer.parseInt(adet.getText().toString()) * Double.parseDouble(ort.getText().toString());
                            gelenKg.setText(hesap.toString());
                        } catch (NumberFormatException e) {
                            gelenKg.setText("0.0");
                        }
                    }
                } if (ort.getText().toString().trim().length() > 0) {
                } else {
                    // Clearing ort writes "0". Because gelenKg also accepts direct typing, any
                    // later edit of adet or ort overwrites a weight typed there by hand.
                    gelenKg.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Saving starts only when kontrol returns null. Otherwise its message for the first gap is
     * shown as a short toast and nothing is sent.
     */
    private void btngonder() {

        btngonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String kontrol = kontrol();
                if (kontrol == null) {
                    Kayit();
                } else {
                    Toast.makeText(getApplicationContext(), kontrol, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Asks for confirmation, then sends the form through api.BalikKaydet. Only the positive button
     * starts the request. The negative listener is empty, so the dialog just closes and the form
     * keeps its values.
     */
    private void Kayit() {
        gelenveri= gelenKg.getText().toString();
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(balikKayit.this);
            builder.setTitle("");
            builder.setMessage("Balık Kayıt Yapılsınmı ?");
            builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        String Miktar= gelenKg.getText().toString().replace(".",",");
                        System.out.println(Miktar);
                        // Arguments follow the order of the API method: the bearer token, the date
                        // button's text, the fixed values "in" and "Balık Girişi", the reference,
                        // waybill and origin texts, the region and facility ids and names from the
                        // extras, the selected cage and stock, then count, average, incoming kg
                        // and transport as typed.
                        Call<BalikKaydet> call = api.BalikKaydet(
                                "Bearer " + token,
                                selectDate.getText().toString(),
                                "in",
                                "Balık Girişi",
                                Refno.getText().toString(),
                                irsno.getText().toString(),
                                geldiyer.getText().toString(),
                                bolgeid,
                                bolgeadi,
                                tesisid,
                                tesisadi,
                                kafesID,
                                stokId,
                                stokadi,
                                adet.getText().toString(),
                                ort.getText().toString(),
                                gelenKg.getText().toString(),
                                nakliye.getText().toString()

                        );
                        // enqueue runs the request off the UI thread, and Retrofit on Android
                        // delivers the callbacks on the main thread, so the toasts and
                        // startActivity below can touch the UI.
                        call.enqueue(new Callback<BalikKaydet>() {
                            @Override
                            public void onResponse(Call<BalikKaydet> call, Response<BalikKaydet> response) {
                                if (response.isSuccessful()) {
                                    // On a 2xx response, finishAffinity clears the task and the
                                    // success screen receives the same seven session extras this
                                    // screen was given.
                                    Intent intent = new Intent(balikKayit.this, kayit_basarili.class);
                                    intent.putExtra("Token", token);
                                    intent.putExtra("Personel", personeladi);
                                    intent.putExtra("Bolge_id", bolgeid);
                                    intent.putExtra("Bolge_adi", bolgeadi);
                                    intent.putExtra("Tesis_id", tesisid);
                                    intent.putExtra("Tesis_adi", tesisadi);
                                    intent.putExtra("yetki",yetki);
                                    finishAffinity();
                                    startActivity(intent);
                                }  else {
                                    // A non-2xx status only shows a toast and prints the response
                                    // details. The form stays filled, so the user can confirm
                                    // again.
                                    Toast.makeText(getApplicationContext(), "Kayıt Başarısız", Toast.LENGTH_LONG).show();
                                    System.out.println("Hata 1:" + response.body());
                                    System.out.println("Hata 2:" + response.code());
                                    System.out.println("Hata 3:" + response.toString());
                                    System.out.println("Hata 4:" + response.message());
                                    System.out.println("Hata 5:" + response.isSuccessful());
                                    System.out.println("Hata 6:" + response.toString());
                                }

                            }

                            @Override
                            public void onFailure(Call<BalikKaydet> call, Throwable t) {
                                // onFailure covers cases with no usable HTTP response, such as a
                                // lost connection or a body the converter cannot parse. The
                                // exception message is shown to the user.
                                Toast.makeText(getApplicationContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    } catch (Exception e) {
                        System.out.println("hata" + e.getMessage());
                    }
                }
            });
            builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }


    }
    /**
     * Checks the form in a fixed order and returns the message for the first gap, or null when
     * everything is filled. The order is waybill, origin, cage, fish type, count, average,
     * transport, incoming kg, then arrival cost. A text field counts as filled only if it is
     * non-blank after trim. The reference number is not checked because Tarihref fills it.
     */
    private String kontrol() {
        String message = null;
        if (irsno.getText().toString().trim().length() > 0) {
            if (geldiyer.getText().toString().trim().length() > 0) {
                // kafesID and stokId are empty until a row other than the prompt entry is selected.
                // The cage is checked before the fish type.
                if (kafesID == "") {
                    message = "Lütfen Bir Kafes Seçiniz";
                    return message;
                } else {
                    if (stokId == "") {
                        message = "Lütfen Bir Balık Türü Seçiniz";
                        return message;
                    } else {
                        if (adet.getText().toString().trim().length() > 0) {
                            if (ort.getText().toString().trim().length() > 0) {
                                if (nakliye.getText().toString().trim().length() > 0) {
                                    if (gelenKg.getText().toString().trim().length() > 0) {
                                        if(gelismaliyet.getText().toString().trim().length() > 0){
                                        }
                                        else {
                                            message = "Lütfen Geliş Maliyetini giriniz";
                                        }
                                    } else {
                                        message = "Lütfen Gelen Kg  giriniz";
                                    }
                                } else {
                                    message = "Lütfen Nakliyeyi  giriniz";
                                }

                            } else {
                                message = "Lütfen ortalama  giriniz";
                            }
                        } else {
                            message = "Lütfen Adeti  giriniz";
                        }
                    }
                }

            } else {
                message = "Lütfen Geldiği Yeri  giriniz";
            }


        } else {
            message = "Lütfen Lütfen İrsaliye No giriniz";
        }


        return message;
    }

    /**
     * Loads the fish types and fills the BalikTuru spinner. The selection listener is attached
     * only after the list arrives, so until then stokId stays empty and kontrol refuses to save.
     */
    private void BAlikStok() {
        Call<ArrayList<BalikStokListesi>> call = api.BalikStokListesi("Bearer " + token);
        call.enqueue(new Callback<ArrayList<BalikStokListesi>>() {
            @Override
            public void onResponse(Call<ArrayList<BalikStokListesi>> call, Response<ArrayList<BalikStokListesi>> response) {
                if (response.isSuccessful()) {
                    sutokList.add("Lütfen Balık Türünü Seçiniz");
                    // The listener keeps hold of this response, so a spinner position can later be
                    // mapped back to its stock record.
                    for (int i = 0; i < response.body().size(); i++) {
                        sutokList.add(response.body().get(i).STOK_ADI);

                    }
                    ArrayAdapter adapter = new ArrayAdapter(balikKayit.this, android.R.layout.simple_spinner_dropdown_item, sutokList);
                    BalikTuru.setAdapter(adapter);
                    BalikTuru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position 0 is the prompt, so a real row i maps to body item i-1. For
                            // example, the third row (i = 2) takes the code and name of the second
                            // stock record. Choosing the prompt again clears stokId but keeps the
                            // previous stokadi.
                            if (i > 0) {
                                stokId = response.body().get(i - 1).getSTOK_KODU();
                                stokadi = response.body().get(i - 1).getSTOK_ADI();


                            } else {
                                stokId = "";
                            }
                            System.out.println(stokId);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                } else {
                    // A non-2xx answer is only printed. The spinner then has no adapter and no
                    // listener, so no fish type can be picked and saving stops at the fish-type
                    // check.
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
                Toast.makeText(getApplicationContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Requests the cages for the region and facility from the extras and fills the Kafes spinner
     * with their KAFES_BOLGE_ID values after the prompt row.
     */
    private void kafesListesi() {
        Call<ArrayList<KafesListe>> call = api.BalikKafesListesi("Bearer " + token, bolgeid, tesisid);
        call.enqueue(new Callback<ArrayList<KafesListe>>() {
            @Override
            public void onResponse(Call<ArrayList<KafesListe>> call, Response<ArrayList<KafesListe>> response) {
                if (response.isSuccessful()) {
                    try {
                        model_liste.add("Lütfen Kafes Seçiniz");
                        for (int i = 0; i < response.body().size(); i++) {
                            // Only this getter is read, so the text shown in the spinner and the
                            // value later stored in kafesID are the same string.
                            model_liste.add(response.body().get(i).getKAFES_BOLGE_ID());
                        }
                        ArrayAdapter<String> arrayAdapter =
                                new ArrayAdapter<String>(balikKayit.this, android.R.layout.simple_dropdown_item_1line, model_liste);
                        Kafes.setAdapter(arrayAdapter);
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
            public void onFailure(Call<ArrayList<KafesListe>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }

        });
        // Unlike the stock listener, this one is set right away, outside the callback. It reads
        // the chosen row's text from the adapter and so needs no reference to the response. Until
        // the list loads, no selection fires and kafesID stays empty.
        Kafes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    kafesID = "";
                } else {
                    kafesID = adapterView.getItemAtPosition(i).toString();
                }
                System.out.println("kafes Id" + kafesID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * The close icon goes back to MainActivity with the same session extras. finishAffinity first
     * closes this activity and those below it in the task, so Back does not return to the form.
     */
    private void ckis() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(balikKayit.this, MainActivity.class);
                intent.putExtra("Token", token);
                intent.putExtra("Personel", personeladi);
                intent.putExtra("Bolge_id", bolgeid);
                intent.putExtra("Bolge_adi", bolgeadi);
                intent.putExtra("Tesis_id", tesisid);
                intent.putExtra("Tesis_adi", tesisadi);
                intent.putExtra("yetki", yetki);
                finishAffinity();
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the date button's text to today's date and lets a picker replace it, then fills the
     * reference field.
     */
    private void Tarihref() {
        SimpleDateFormat sekil = new SimpleDateFormat("yyyy/MM/dd");
        Date tarih = new Date();
        // The date is formatted with slashes and rejoined with hyphens. This gives year-month-day
        // with a two-digit month and day, the same shape onDateSet writes.
        String[] tarihsp = sekil.format(tarih).split("/");
        String tarihspl = tarihsp[0] + "-" + tarihsp[1] + "-" + tarihsp[2];
        selectDate.setText(tarihspl);
        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar is read again on each click, so the picker opens on the current
                // date rather than on a date picked earlier.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(balikKayit.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are 0-based, hence the + 1. Values chosen here are
                        // zero-padded like the initial text, so month index 2 and day 5 produce
                        // "-03-05".
                        selectDate.setText(String.format("%d-%02d-%02d", year, month + 1, day));
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });
        // Reference number built from the first two groups of a random UUID
        UUID uniqueID = UUID.randomUUID();
        // A UUID string has five hyphen-separated hex groups of 8, 4, 4, 4 and 12 characters. The
        // reference is therefore 8 hex digits, a hyphen and 4 more, upper-cased, 13 characters in
        // all, new each time the screen opens.
        String[] arrSplit = uniqueID.toString().split("-");
        Refno.setText(arrSplit[0].toUpperCase() + "-" + arrSplit[1].toUpperCase());
    }

    /**
     * Binds the form views used by every later step and shows the region and facility names read
     * earlier. It must run after anaMenüdengelenVeriler, or those two boxes would be set from null
     * values.
     */
    private void aktivitidengelenveriler() {
        try {
            selectDate = findViewById(R.id.date);
            Bolge = findViewById(R.id.Bolge);
            Tesis = findViewById(R.id.tesis);
            Refno = findViewById(R.id.ref);
            irsno = findViewById(R.id.irsno);
            adet = findViewById(R.id.adet);
            ort = findViewById(R.id.ort);
            gelismaliyet=findViewById(R.id.gelişMaliyeti);
            nakliye = findViewById(R.id.nakliye);
            geldiyer = findViewById(R.id.geldigiBolge);
            gelenKg = findViewById(R.id.gelenKg);
            Kafes = findViewById(R.id.kafes);
            BalikTuru = findViewById(R.id.BalikTuru);
            scrollView = findViewById(R.id.scroll);
            btngonder = findViewById(R.id.btngonder);
            Bolge.setText(bolgeadi);
            Tesis.setText(tesisadi);
        } catch (Exception e) {
            // findViewById returns null for an id missing from the layout. A missing Bolge or
            // Tesis view throws here and is only printed, while a missing view used later fails in
            // that later step instead.
            System.out.println("hata " + e.getMessage());
        }
    }

    /**
     * Copies the session values out of the launching intent. A missing string key comes back null,
     * and a missing yetki comes back false, the Bundle default. It also binds the close icon that
     * ckis needs.
     */
    private void anaMenüdengelenVeriler() {
        Bundle extras = getIntent().getExtras();
        token = extras.getString("Token");
        personeladi = extras.getString("Personel");
        bolgeid = extras.getString("Bolge_id");
        bolgeadi = extras.getString("Bolge_adi");
        tesisid = extras.getString("Tesis_id");
        tesisadi = extras.getString("Tesis_adi");
        yetki=extras.getBoolean("yetki");
        imageView = findViewById(R.id.close1);
    }
}
