/*
 * Runs the splash, device-registration and login screens under Robolectric, steering where the
 * splash goes by setting the Android ID it reports or the active network. Tests read the started
 * activity and its extras, the latest toast or the error dialog text, and they empty the service's
 * client list or its token set, or stop it, to force refused or failed replies.
 */
package com.mitavan.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-3: start, device registration and login. */
public class StartTest extends AppTestBase {

    private static ScreenSplash splash(String deviceId) {
        // The splash's device check sends the secure ANDROID_ID; the tests expect a1b2c3d4e5f60718
        // to reach login and ffff000011112222 to reach registration.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
        return open(ScreenSplash.class, new Intent(RuntimeEnvironment.getApplication(), ScreenSplash.class));
    }

    @Test
    public void registeredDeviceGoesFromSplashToLogin() {
        ScreenSplash splash = splash("a1b2c3d4e5f60718");
        assertEquals("a1b2c3d4e5f60718", ((TextView) splash.findViewById(R.id.textView5)).getText().toString());
        // The splash only finishes after time passes, so each poll advances the clock by 500
        // before it checks.
        await(() -> { advance(500); return splash.isFinishing(); });
        LoginActivity login = next(LoginActivity.class);
        assertEquals("Örnek Su Ürünleri A.Ş.", login.getIntent().getStringExtra("ticari_unvan"));
        // The token handed to login must be one the service issued.
        assertTrue(service.tokens.contains(login.getIntent().getStringExtra("Token")));
    }

    @Test
    public void splashRoutesWithoutNetworkAndForUnknownDevice() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash routes to the disconnect screen; the connected Wi-Fi
        // network set next lets the retry button return to the splash.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        splash("a1b2c3d4e5f60718");
        DisconnectActivity disconnect = next(DisconnectActivity.class);
        shadowOf(connectivity).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        android.net.NetworkInfo.State.CONNECTED));
        click(disconnect, R.id.btn_tekrar);
        next(ScreenSplash.class);

        ScreenSplash splash = splash("ffff000011112222");
        await(() -> { advance(500); return splash.isFinishing(); });
        KayitActivity kayit = next(KayitActivity.class);
        assertEquals("ffff000011112222", ((TextView) kayit.findViewById(R.id.text_cihazid)).getText().toString());
    }

    @Test
    public void refusedTokenShowsTheErrorDialog() {
        // With no client accounts left, the splash's token request is refused, which leads to the
        // error dialog.
        service.clients.clear();
        splash("a1b2c3d4e5f60718");
        assertEquals("Lütfen Sistem Yöneticinizle İletişime Geçiniz.", dialogMessage());
    }

    /** The splash holds the token's reply until the stand-in has issued it, then breaks the device check. */
    private void deviceCheckAfter(Runnable fault) throws InterruptedException {
        int before;
        // The splash is opened while the service's lock is held, and the service's request handler
        // also takes that lock, so the token count is read before any splash request can add to
        // it; polling until the count grows makes the fault hit only after a token was issued, so
        // it lands on the device check.
        synchronized (service) {
            before = service.tokens.size();
            splash("a1b2c3d4e5f60718");
        }
        while (true) {
            synchronized (service) {
                if (service.tokens.size() > before) break;
            }
            Thread.sleep(5);
        }
        fault.run();
    }

    @Test
    public void deviceCheckErrorsShowTheErrorDialog() throws InterruptedException {
        // An empty token set gives the device check a 401 and the general message; a stopped
        // service gives the message headed Servis Erişim Sorunu.
        deviceCheckAfter(service.tokens::clear);
        assertEquals("Lütfen Sistem Yöneticinizle İletişime Geçiniz.", dialogMessage());
        // Clearing the dialog record makes the second check read the new dialog.
        ShadowDialog.reset();
        deviceCheckAfter(service::stop);
        assertEquals("Servis Erişim Sorunu\nLütfen Sistem Yöneticinizle İletişime Geçiniz.", dialogMessage());
    }

    @Test
    public void registrationMailsTheDeviceId() {
        KayitActivity kayit = open(KayitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KayitActivity.class).putExtra("device_id", "ffff000011112222"));
        click(kayit, R.id.btn_gonder);
        // The send button starts a chooser around an ACTION_SENDTO mail whose subject and text
        // both carry the device id.
        Intent chooser = shadowOf(kayit).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("ffff000011112222"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("ffff000011112222"));
    }

    private LoginActivity login() {
        return open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("Token", TOKEN).putExtra("e_posta", "bilgi@ciftlik.example")
                .putExtra("ticari_unvan", "Örnek Su Ürünleri A.Ş."));
    }

    @Test
    public void loginOpensHomeWithTheSession() {
        LoginActivity login = login();
        // The tests expect mehmet to be a facility-12 user without the report right, so the
        // session carries yetki false and the report item is hidden, while Token is the one from
        // the login intent.
        type(login, R.id.username, "mehmet");
        type(login, R.id.password, "5678");
        click(login, R.id.btnlogin);
        MainActivity main = next(MainActivity.class);
        Intent session = main.getIntent();
        assertEquals("Mehmet Demir", session.getStringExtra("Personel"));
        assertEquals("12", session.getStringExtra("Tesis_id"));
        assertEquals(TOKEN, session.getStringExtra("Token"));
        assertFalse(session.getBooleanExtra("yetki", true));
        assertFalse(main.findViewById(R.id.nav_view) == null);
        assertFalse(((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view))
                .getMenu().findItem(R.id.KumulatifRapor).isVisible());
    }

    @Test
    public void loginRefusesWrongPasswordAndEmptyField() {
        LoginActivity login = login();
        type(login, R.id.username, "mehmet");
        click(login, R.id.btnlogin);
        // The empty-field toast is checked right away, while the wrong-password toast comes only
        // after a service reply and is therefore awaited.
        assertEquals("Lütfen Kullanıcı Adı ve Şifre Giriniz", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password, "yanlis");
        click(login, R.id.btnlogin);
        await(() -> "Kullanıcı Adı veya Şifre Hatalı".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
