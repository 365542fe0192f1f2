package com.mitavan.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import servicestub.ServiceStub;

/**
 * Runs each test against a fresh service stand-in on 127.0.0.1. APIUrl.BASE_URL is read once per
 * JVM, so every test's stand-in takes the port of the first one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String TOKEN = "test-token";
    protected ServiceStub service;

    @Before
    public void startService() throws IOException {
        String url = System.getProperty("pool.base_url");
        int port = url == null ? 0 : Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1"));
        service = ServiceStub.start(port, Paths.get("stubs/data.json"));
        // Written back so that later tests in the same JVM reuse the first test's port, which the
        // app has already read.
        System.setProperty("pool.base_url", "http://127.0.0.1:" + service.port() + "/");
        // The stub accepts only requests that carry a listed token; clearing the list makes it
        // refuse everything.
        service.tokens.add(TOKEN);
    }

    @After
    public void stopService() {
        // Stopping frees the port for the next test's stub.
        service.stop();
    }

    /** The session extras that LoginActivity hands on for user ahmet (facility 11, with the report right). */
    protected static Intent session(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("Token", TOKEN).putExtra("Personel", "Ahmet Yılmaz")
                .putExtra("Bolge_id", "1").putExtra("Bolge_adi", "Ege")
                .putExtra("Tesis_id", "11").putExtra("Tesis_adi", "Güllük")
                .putExtra("yetki", true);
    }

    /** Opens the home screen with the session, presses one of its cards or rows and follows it. */
    protected static <T extends Activity> T fromHome(int card, Class<T> screen) {
        click(open(MainActivity.class, session(MainActivity.class)), card);
        return next(screen);
    }

    /** POSTs a form to the stand-in as another client of the service would; a refusal throws. */
    protected String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) URI.create("http://127.0.0.1:" + service.port() + "/" + path)
                .toURL().openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + TOKEN);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setDoOutput(true);
        // getInputStream throws for an HTTP error status, which is how a refusal reaches the
        // caller.
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens a screen whose load fails and waits for its toast that starts with this message; its wait dialog is closed by then. */
    protected static <T extends Activity> T loadFails(Class<T> screen, Intent intent, String message) {
        // Reset first so that a toast from an earlier screen cannot satisfy the wait.
        ShadowToast.reset();
        T opened = open(screen, intent);
        // String.valueOf turns "no toast yet" into "null", so the check keeps waiting instead of
        // throwing.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(message));
        // Only for screens that show a wait dialog; with none, getLatestDialog returns null here.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return opened;
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the main looper handle replies until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // A 10-second real-time limit, independent of the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            // idle runs only the tasks that are already due. The real sleep lets network threads
            // post their callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the app's clock on, running the timers that fall due. */
    protected static void advance(long millis) {
        // Unlike idle, this moves the looper clock, so delayed posts within the span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the screen that the app starts next, checks its class and opens it. */
    protected static <T extends Activity> T next(Class<T> screen) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent, so each started screen is seen once. The
        // one-slot array carries the intent out of the lambda.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return open(screen, started[0]);
    }

    /**
     * Waits until the spinner holds more than its prompt row, then selects the row with this text,
     * again if a list that was still on its way replaced it.
     */
    protected static void select(Spinner spinner, String text) {
        long end = System.currentTimeMillis() + 10000;
        // Matches by substring of the item's String form, and loops until the selection holds.
        // This covers a list that replaced the adapter after the selection was made.
        while (!String.valueOf(spinner.getSelectedItem()).contains(text)) {
            if (System.currentTimeMillis() > end) {
                fail("no row " + text + " in the spinner");
            }
            // More than one row is required, because row 0 is the prompt.
            await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                // If several rows contain the text, the last one is selected.
                if (String.valueOf(spinner.getAdapter().getItem(i)).contains(text)) {
                    spinner.setSelection(i);
                }
            }
            // Waits 100 ms of real time so that a late list can replace the adapter before the
            // check repeats.
            long settle = System.currentTimeMillis() + 100;
            await(() -> System.currentTimeMillis() > settle);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Runs the work that the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the latest dialog, once one is showing. */
    protected static String dialogMessage() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Null when the dialog has no standard message view, as with a custom-layout dialog.
        return message == null ? null : message.getText().toString();
    }

    /** Presses a button of the latest AlertDialog (DialogInterface.BUTTON_POSITIVE and so on). */
    protected static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
