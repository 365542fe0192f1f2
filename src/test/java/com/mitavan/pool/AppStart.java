/*
 * Runs the app from ScreenSplash under Robolectric against a local ServiceStub and prints each
 * screen and each showing dialog it reaches, with their visible texts. main starts the stub,
 * publishes its URL in pool.base_url, runs run() through JUnitCore and exits with 0 on success or
 * 1 on failure. run() drives the main looper in 100 ms steps and opens each activity the app
 * starts. It stops once five seconds pass with no new screen.
 */
package com.mitavan.pool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.time.Duration;

import servicestub.ServiceStub;

/**
 * The start command (start.sh), not a test: runs the app in its host Robolectric against the
 * service stand-in on 127.0.0.1, from the splash on, and prints each screen it reaches with the
 * texts it shows, until the app waits for its user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("java.vm.name", "Dalvik");
        ServiceStub service = ServiceStub.start(0, Paths.get("stubs/data.json"));
        // The URL has to be in place before the app's classes read it, which is why it is set
        // before JUnitCore runs.
        System.setProperty("pool.base_url", "http://127.0.0.1:" + service.port() + "/");
        System.out.println("Service stand-in: " + System.getProperty("pool.base_url"));
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        service.stop();
        // System.exit ends the JVM even while stub or looper threads are still alive, and passes
        // on the test outcome as the exit code.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // ANDROID_ID can be overridden with the pool.device_id property; otherwise the fixed
        // default is used.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, System.getProperty("pool.device_id", "a1b2c3d4e5f60718"));
        show(Robolectric.buildActivity(ScreenSplash.class).setup().get());
        Dialog shown = null;
        // The quiet window restarts whenever a new screen opens, so the loop ends only after five
        // seconds without one.
        long quiet = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < quiet) {
            // idleFor moves the looper clock 100 ms and runs due timers; the short sleep gives
            // reply threads time to post their callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                show(Robolectric.buildActivity(screen, next).setup().get());
                quiet = System.currentTimeMillis() + 5000;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // shown holds the last printed dialog, so a dialog that stays open is printed once
            // rather than on every pass.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("  Dialog:");
                texts(dialog.getWindow().getDecorView(), "    ");
            }
        }
        System.out.println("The app waits for its user.");
    }

    private static void show(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView(), "  ");
    }

    private static void texts(View view, String indent) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView falls back to its hint in brackets; with no hint nothing is
            // printed.
            String shown = text.getText().length() > 0 ? text.getText().toString() : hint(text);
            if (!shown.isEmpty()) {
                System.out.println(indent + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static String hint(TextView text) {
        return text.getHint() == null ? "" : "[" + text.getHint() + "]";
    }
}
