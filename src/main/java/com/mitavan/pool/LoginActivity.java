/*
 * Collects a user name and password, sends them with the bearer token passed in by the previous
 * screen, and on an accepted reply starts MainActivity with the session values. The token and the
 * company title arrive as intent extras in onCreate. The button handler checks the two fields and
 * calls login. The asynchronous callback of login then either opens the next screen or shows an
 * error toast.
 */
package com.mitavan.pool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.classs.Login;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Checks the user's name and password with the token that ScreenSplash got, then opens the home
 * screen with the session values of the reply.
 */
public class LoginActivity extends AppCompatActivity {
    EditText username, password;
    Button btnlogin;
    String token;
    /**
     * The Retrofit client is built while the fields are initialised, before onCreate, so it uses
     * whatever APIUrl.BASE_URL holds when the activity object is created.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        btnlogin = findViewById(R.id.btnlogin);
        // getExtras() returns null when the starting intent has no extras, and the next line would
        // then throw, so this screen must be started with at least the Token extra.
        Bundle extras = getIntent().getExtras();
        token = extras.getString("Token");
        ((TextView) findViewById(R.id.logo_name)).setText(extras.getString("ticari_unvan"));
        ((TextView) findViewById(R.id.versiyon_)).setText(BuildConfig.VERSION_NAME);
        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String kullanici = username.getText().toString().trim();
                String sifre = password.getText().toString();
                // Only the user name is trimmed; a password made of spaces passes this check and
                // is sent as typed.
                if (kullanici.equals("") || sifre.equals("")) {
                    Toast.makeText(LoginActivity.this, "Lütfen Kullanıcı Adı ve Şifre Giriniz", Toast.LENGTH_LONG).show();
                } else {
                    login(kullanici, sifre);
                }
            }
        });
    }

    public void login(String kullanici, String sifre) {
        Call<Login> call = api.login(kullanici, sifre, "Bearer " + token);
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                Login login = response.body();
                // Any reply that is not a 2xx, has no body, or lacks ADISOYADI is shown as wrong
                // credentials, so a server error also ends in this toast.
                if (response.isSuccessful() && login != null && login.getADISOYADI() != null) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.putExtra("Token", token);
                    intent.putExtra("Personel", login.getADISOYADI());
                    intent.putExtra("Bolge_id", login.getBOLGE_ID());
                    intent.putExtra("Bolge_adi", login.getBOLGE_ADI());
                    intent.putExtra("Tesis_id", login.getTESIS_ID());
                    intent.putExtra("Tesis_adi", login.getTESIS_ADI());
                    // yetki is true only when KUMULATIF_RAPOR is exactly "1"; null, "0" or any
                    // other text gives false.
                    intent.putExtra("yetki", "1".equals(login.getKUMULATIF_RAPOR()));
                    startActivity(intent);
                    // Finishing removes the login screen, so Back from the home screen does not
                    // return to it.
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "Kullanıcı Adı veya Şifre Hatalı", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                // Reached when the request could not be made or its reply could not be read; a
                // refusal by the server goes to onResponse instead.
                Toast.makeText(LoginActivity.this, "Servis Erişim Sorunu\nLütfen Sistem Yöneticinizle İletişime Geçiniz.", Toast.LENGTH_LONG).show();
            }
        });
    }
}
