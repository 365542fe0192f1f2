/*
 * Decides where the app starts. With no active connection it opens DisconnectActivity. Otherwise
 * it shows the device's ANDROID_ID and runs two chained asynchronous calls: a password-grant token
 * request, whose success starts a device check, whose response starts a three-second timer. When
 * the timer ends, a response with a device id leads to LoginActivity with the e-mail, trade title
 * and token; any other body leads to KayitActivity with the device id. A failed call, an
 * unreadable device response or an empty token shows a dialog whose button closes the task
 * instead.
 */
package com.mitavan.pool;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.classs.Device_ID;
import com.mitavan.pool.classs.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ScreenSplash extends AppCompatActivity {
    //Komponentler ve APİ bağlantı Ayaarları
    Retrofit.Builder builder = new Retrofit.Builder()
                                    .baseUrl(APIUrl.BASE_URL)
                                    .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);
    /**
     * The activity itself, used to reach the content resolver when reading ANDROID_ID.
     */
    Context context = this;
    private static int SPLASHSCREEN = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //İnternet Kontrolü
        setContentView(R.layout.activity_screen_splash);
        // A device that is offline leaves at once for DisconnectActivity, and finish removes the
        // splash so back does not return to it.
        boolean internet = checkInternetConnection();
        if (!internet) {
            Intent intent = new Intent(ScreenSplash.this, DisconnectActivity.class);
            startActivity(intent);
            finish();
        } else {
            setContentView(R.layout.activity_screen_splash);
            //id alınır ve getToken Fonksiyonuna gönderilir
            TextView deneme = findViewById(R.id.textView5);
            TextView surum = findViewById(R.id.textView3);
            // The same ANDROID_ID is sent to the server here and read again in timer.onFinish for
            // the registration screen.
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deneme.setText(id);

            // Sürüm bilgisi boş olarak gösterilir
            surum.setText("");
            // getToken only queues the first call, so onCreate returns before any reply arrives.
            getToken(id);
        }
    }

    /**
     * Requests a token with the password grant; on success a non-empty token is passed on to the
     * device check.
     */
    public void getToken(String device_id) {
        Call<User> call = api.token("password", "YOUR_USERNAME", "YOUR_PASSWORD");
        System.out.println("Device ID:"+device_id);
        // Retrofit runs the call off the main thread and, on Android, delivers the callbacks on
        // the main thread, so the dialog can be shown from them.
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                String token = "";
                // A null body throws here, leaving token as the empty string; a missing field
                // leaves it null. The check below catches both.
                try {
                    token = response.body().getAccess_token();
                    System.out.println(token);
                }catch (Exception e)
                {
                    System.out.println("getToken metodu hatası:"+e.getMessage());
                }
                // An empty token shows an error dialog and stops here, before the device check.
                if(token == null || token.equals(""))
                {
                    hataGoster("Hata", "Lütfen Sistem Yöneticinizle İletişime Geçiniz.");
                    return;
                }
                System.out.println("Token:"+token);
                // The token is passed on in memory and reaches the next screen only through the
                // timer's intent extras.
                device_idKontrol(device_id,token);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                System.out.println("dev :"+t.getMessage());
                hataGoster("Hata!", "Servis Erişim Sorunu\nLütfen Sistem Yöneticinizle İletişime Geçiniz.");

            }
        });
    }

    /**
     * Shows an error dialog whose button ends the app flow: finishAffinity closes this task's
     * activities.
     */
    private void hataGoster(String baslik, String mesaj) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ScreenSplash.this);
        builder.setTitle(baslik);
        builder.setMessage(mesaj);
        builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finishAffinity();
            }
        });
        builder.show();
    }

    public void device_idKontrol(String device_id,String token) {
        // The token goes in as a Bearer header.
        Call<Device_ID> call = api.device_idKontrol(device_id,"Bearer "+token);
        call.enqueue(new Callback<Device_ID>() {
            @Override
            public void onResponse(Call<Device_ID> call, Response<Device_ID> response) {
                // Any exception here, including the null body of an error status, shows the
                // error dialog instead of starting the timer.
                try {
                    boolean bayrak = false;
                    // bayrak records whether the server returned a device id; a body with a null
                    // device id still starts the timer but leads to registration.
                    if (response.body().getDevice_id() != null) {
                        bayrak = true;
                    }
                    // 3000 ms with a 1 ms tick; onTick is empty, so only onFinish matters and the
                    // next screen opens about three seconds after the reply. E-mail and trade
                    // title come from the same body.
                    timer timer = new timer(3000, 1, bayrak,token,response.body().getE_posta(),response.body().getTicari_unvan());
                    timer.start();
                } catch (Exception e) {
                    hataGoster("Hata", "Lütfen Sistem Yöneticinizle İletişime Geçiniz.");
                }
            }
            @Override
            public void onFailure(Call<Device_ID> call, Throwable t) {
                hataGoster("Hata!", "Servis Erişim Sorunu\nLütfen Sistem Yöneticinizle İletişime Geçiniz.");
            }
        });
    }

    /**
     * Countdown that holds the device check's outcome until it expires; onFinish picks the next
     * activity from flag.
     */
    class timer extends CountDownTimer {
        boolean flag;
        String token;
        String Eposta;
        String Ticari;

        public timer(long millisInFuture, long countDownInterval, boolean bayrak,String token,String E_posta,String ticari) {
            super(millisInFuture, countDownInterval);
            flag = bayrak;
            this.token = token;
            this.Eposta = E_posta;
            this.Ticari = ticari;
        }
        public void onTick(long startMillis) {
        }
        /**
         * finishAffinity closes this task's activities before the new one starts, so back does not
         * lead to the splash.
         */
        public void onFinish() {
            if (flag) {
                System.out.println("3sn Bitti");
                Intent intent = new Intent(ScreenSplash.this, LoginActivity.class);
                intent.putExtra("e_posta",Eposta);
                intent.putExtra("ticari_unvan",Ticari);
                intent.putExtra("Token",token);
                System.out.println("dev login "+token);
                finishAffinity();
                startActivity(intent);
            } else {
                // Read again from Settings rather than kept from onCreate; both reads return the
                // device's ANDROID_ID.
                String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                Intent intent = new Intent(ScreenSplash.this, KayitActivity.class);
                intent.putExtra("device_id", id);
                finishAffinity();
                startActivity(intent);
            }
        }
    }
    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected; getActiveNetworkInfo is queried once per test. With no active network the info is
     * null, which is logged and returns false.
     */
    private boolean checkInternetConnection() {
        ConnectivityManager con_manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (con_manager.getActiveNetworkInfo() != null
                && con_manager.getActiveNetworkInfo().isAvailable()
                && con_manager.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            Log.v("Internet", "Internet Connection Not Present");
            return false;
        }
    }
}
