/*
 * Checks the fish screens against the ServiceStub started for each test: stocking a cage, feeding,
 * editing a stored feeding and entering cage averages, along with each form's refusals and failure
 * messages. Screens are opened from home or directly with the session and filled through
 * AppTestBase helpers. The stub's recorded requests, fish counts and stock are compared with the
 * typed values. seedFeeding posts a feeding for today straight to the stub, so the edit screens
 * have a record to find.
 */
package com.mitavan.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Jobs 5, 6, 7 and 14: fish stocking, feeding, feeding edit and cage averages. */
public class FishTest extends AppTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * JsonObject.get returns null for an absent name, so a missing field fails the test with a
     * NullPointerException.
     */
    private static String field(JsonObject record, String name) {
        return record.get(name).getAsString();
    }

    /** Stores a feeding of today in cage K11-02 (3 + 1 sacks of Y01, 7 dead fish, 2 of medicine). */
    private void seedFeeding() throws IOException {
        // The date is today because the edit screens look records up by date; MIKTAR 4 is the 3 +
        // 1 sacks.
        post("api/BalikIslem/BalikBesle", "TARIH=" + LocalDate.now() + "&ISLEMNO=BS-EDIT&BOLGE_ID=1&TESIS_ID=11"
                + "&KAFES_BOLGE_ID=K11-02&STOK_KODU=Y01&OO_CUVAL=3&OS_CUVAL=1&OLU_BALIK=7&ILAC_MIKTARI=2&MIKTAR=4"
                + "&YEM_BIRIMFIYAT=32.5");
    }

    /** Fills the stocking form for 1200 fish of 2.5 kg in cage K11-03 and confirms it. */
    private static void stock(balikKayit form) {
        select(form.findViewById(R.id.kafes), "K11-03");
        select(form.findViewById(R.id.BalikTuru), "Levrek");
        type(form, R.id.irsno, "IRS-7");
        type(form, R.id.geldigiBolge, "Milas");
        type(form, R.id.adet, "1200");
        // A lone "." in the average field must not break the live weight calculation, and the form
        // shows 0.0 for it.
        type(form, R.id.ort, ".");
        assertEquals("0.0", text(form, R.id.gelenKg));
        // 1200 fish at 2.5 kg give 3000, which the form sends as MIKTAR "3000.0".
        type(form, R.id.ort, "2.5");
        type(form, R.id.nakliye, "300");
        type(form, R.id.gelişMaliyeti, "900");
        click(form, R.id.btngonder);
        assertEquals("Balık Kayıt Yapılsınmı ?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Job 5: stocking a cage raises its fish count, stores the record and returns home with the session. */
    @Test
    public void stockingAddsFishAndReturnsHome() {
        stock(fromHome(R.id.KayitBalik, balikKayit.class));
        next(kayit_basarili.class);
        // The 1200 fish are added to K11-03's count, and the chosen species is sent as stock code
        // B02.
        assertEquals(1200, (int) service.fishCount.get("K11-03"));
        JsonObject record = service.stockings.get(0);
        assertEquals("B02", field(record, "STOK_KODU"));
        assertEquals("3000.0", field(record, "MIKTAR"));
        assertEquals("IRS-7", field(record, "IRSALIYE_NO"));

        // The success screen returns home on a timer; moving the looper clock on by 1100 ms runs
        // it.
        advance(1100);
        MainActivity home = next(MainActivity.class);
        Intent session = home.getIntent();
        assertEquals(TOKEN, session.getStringExtra("Token"));
        assertEquals("11", session.getStringExtra("Tesis_id"));
        // The session handed back to home keeps the report right, so the cumulative report menu
        // item is visible.
        assertTrue(session.getBooleanExtra("yetki", false));
        assertTrue(((NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.KumulatifRapor).isVisible());
    }

    @Test
    public void stockingSaveWithoutServiceShowsTheError() {
        balikKayit form = fromHome(R.id.KayitBalik, balikKayit.class);
        // Both lists must load before the stub stops, so that only the save request fails.
        await(() -> ((Spinner) form.findViewById(R.id.BalikTuru)).getAdapter() != null
                && ((Spinner) form.findViewById(R.id.kafes)).getAdapter() != null);
        service.stop();
        stock(form);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Bağlantı hatası"));
    }

    /** Job 6: a feeding takes the feed sent from the facility's stock and the dead fish from the cage; the medicine's price is sent. */
    @Test
    public void feedingTakesFeedStockAndDeadFish() {
        balikbesle form = fromHome(R.id.btn_balikbesle, balikbesle.class);
        select(form.findViewById(R.id.kafes), "K11-01");
        select(form.findViewById(R.id.yemcins), "Levrek");
        // Choosing the feed shows the facility's stock of it, 500, before anything is typed.
        await(() -> "500".equals(text(form, R.id.yemstok)));
        type(form, R.id.ogleoncecuval, "4");
        type(form, R.id.ogledensonracuval, "2");
        type(form, R.id.olubalık, "15");
        select(form.findViewById(R.id.ilacadi), "Vitamin C");
        type(form, R.id.ilacmiktar, "2");
        click(form, R.id.btngonder);
        assertEquals("Balık Besleme Yapılsınmı ?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        next(kayit_basarili.class);
        JsonObject record = service.feedings.get(0);
        assertEquals("Y02", field(record, "STOK_KODU"));
        double sent = Double.parseDouble(field(record, "MIKTAR"));
        // 4 sacks before noon plus 2 after give MIKTAR 6, and facility 11's Y02 stock drops from
        // 500 to 494.
        assertEquals(6, sent, 1e-9);
        assertEquals(500 - sent, service.stockOf("11", "Y02"), 1e-9);
        // The 15 dead fish are taken off K11-01's count of 5000.
        assertEquals(5000 - 15, (int) service.fishCount.get("K11-01"));
        assertEquals("40", field(record, "ILAC_BIRIMFIYAT"));
        // TUTAR is 6 * 25 * 35 plus the medicine's 2 * 40, that is 5250 + 80 = 5330.
        assertEquals(6 * 25 * 35 + 2 * 40, Double.parseDouble(field(record, "TUTAR")), 1e-9);
    }

    /** Job 7: the edit form shows the found feeding's own dead-fish and medicine counts, and a save changes the record. */
    @Test
    public void feedingEditShowsRecordAndSavesChange() throws IOException {
        seedFeeding();
        BeslemeListesiGiris pick = fromHome(R.id.beslemedüzenleme, BeslemeListesiGiris.class);
        // Pressing the button with the default date finds today's seeded record and opens the edit
        // form.
        click(pick, R.id.btngonder);
        balikbeslemeduzenle form = next(balikbeslemeduzenle.class);
        Spinner kafes = form.findViewById(R.id.kafes);
        Spinner yem = form.findViewById(R.id.yemcins);
        // The record fills two spinners that load separately, so the test waits until both show
        // the record's cage and feed.
        await(() -> "K11-02".equals(kafes.getSelectedItem()) && "Çipura Yemi 2 mm".equals(yem.getSelectedItem()));
        // The dead-fish and medicine fields show the record's own 7 and 2.
        assertEquals("7", text(form, R.id.olubalık));
        assertEquals("2", text(form, R.id.ilacmiktar));
        assertEquals("BS-EDIT", text(form, R.id.refno));
        type(form, R.id.ogleoncecuval, "5");
        type(form, R.id.olubalık, "9");
        select(form.findViewById(R.id.ilacadi), "Oksitetrasiklin");
        click(form, R.id.btngonder);
        assertEquals(" Besleme Düzenlensim mi ?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        next(MainActivity.class);
        JsonObject record = service.feedings.get(0);
        // The edit returns home without waiting for the stub to have stored the change, so the
        // test waits for the new sack count.
        await(() -> "5".equals(field(record, "OO_CUVAL")));
        assertEquals("9", field(record, "OLU_BALIK"));
        assertEquals("2", field(record, "ILAC_MIKTARI"));
        // Changing the medicine keeps the amount 2 and sends the new drug's unit price, 120.
        assertEquals("120", field(record, "ILAC_BIRIMFIYAT"));
        // 5 sacks before noon plus the unchanged 1 after give 6, and the Y01 stock and the cage
        // count end 6 below 1000 and 9 below 3200.
        assertEquals(6, Double.parseDouble(field(record, "MIKTAR")), 1e-9);
        assertEquals(994, service.stockOf("11", "Y01"), 1e-9);
        assertEquals(3200 - 9, (int) service.fishCount.get("K11-02"));
    }

    /** Job 14: the average typed for a cage is posted and stored for today. */
    @Test
    public void cageAverageIsStored() {
        OrtalamaGirisi screen = fromHome(R.id.OrtalamaGirisi, OrtalamaGirisi.class);
        RecyclerView list = screen.findViewById(R.id.recyclerKafesler);
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(LocalDate.now().toString(), text(screen, R.id.txtTarih));
        click(screen, R.id.layoutTarih);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 2 means March and the label reads 2024-03-05.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // advance(0) runs the work queued by the dialog button without moving the clock.
        advance(0);
        assertEquals("2024-03-05", text(screen, R.id.txtTarih));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("K11-02", ((TextView) row.itemView.findViewById(R.id.txtKafesAdi)).getText().toString());
        ((TextView) row.itemView.findViewById(R.id.edtOrtalama)).setText("245,5");
        click(screen, R.id.btnKaydet);
        next(kayit_basarili.class);
        // Only the cage with a typed value is sent; the other row is left out.
        assertEquals(1, service.averages.size());
        JsonObject average = service.averages.get(0);
        assertEquals("K11-02", field(average, "KAFES_ID"));
        assertEquals(245.5, average.get("ORTALAMA").getAsDouble(), 1e-9);
        assertEquals("2024-03-05", field(average, "TARIH"));
        assertEquals("11", field(average, "TESIS_ID"));
    }

    /** Each form refuses to send with its first required input missing, and the edit needs a record. */
    @Test
    public void formsRefuseMissingFirstInput() throws IOException {
        balikKayit stocking = open(balikKayit.class, session(balikKayit.class));
        click(stocking, R.id.btngonder);
        assertEquals("Lütfen Lütfen İrsaliye No giriniz", ShadowToast.getTextOfLatestToast());

        balikbesle feeding = open(balikbesle.class, session(balikbesle.class));
        click(feeding, R.id.btngonder);
        assertEquals("Lütfen Kafes Seçiniz", ShadowToast.getTextOfLatestToast());

        OrtalamaGirisi averages = open(OrtalamaGirisi.class, session(OrtalamaGirisi.class));
        // The list of two cages is awaited, so the refusal comes from no typed value and not from
        // an empty list.
        await(() -> ((RecyclerView) averages.findViewById(R.id.recyclerKafesler)).getAdapter().getItemCount() == 2);
        click(averages, R.id.btnKaydet);
        assertEquals("En az bir kafese ortalama giriniz", ShadowToast.getTextOfLatestToast());
        assertTrue(service.averages.isEmpty());

        BeslemeListesiGiris pick = open(BeslemeListesiGiris.class, session(BeslemeListesiGiris.class));
        click(pick, R.id.btngonder);
        // With no record stored for the date, the screen shows this toast and starts no edit
        // screen.
        await(() -> "Girmiş Olduğunuz Tarih De Kayıt Bulunmamaktadır".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        seedFeeding();
        // The edit screen is opened directly with a tarih extra, the date it searches for.
        balikbeslemeduzenle edit = open(balikbeslemeduzenle.class,
                session(balikbeslemeduzenle.class).putExtra("tarih", LocalDate.now().toString()));
        Spinner kafes = edit.findViewById(R.id.kafes);
        await(() -> "K11-02".equals(kafes.getSelectedItem()));
        // Selecting the prompt row takes the cage choice away, so the save is refused and the
        // record keeps OO_CUVAL 3.
        select(kafes, "Lütfen Kafes");
        click(edit, R.id.btngonder);
        assertEquals("Lütfen Kafes Seçiniz", ShadowToast.getTextOfLatestToast());
        assertEquals("3", field(service.feedings.get(0), "OO_CUVAL"));
    }

    /** Jobs 6 and 7: a failed load lets go of the wait dialog, and a refused edit says so and stays. */
    @Test
    public void feedingScreensShowFailures() throws IOException {
        seedFeeding();
        balikbeslemeduzenle edit = open(balikbeslemeduzenle.class,
                session(balikbeslemeduzenle.class).putExtra("tarih", LocalDate.now().toString()));
        await(() -> "K11-02".equals(((Spinner) edit.findViewById(R.id.kafes)).getSelectedItem())
                && "Çipura Yemi 2 mm".equals(((Spinner) edit.findViewById(R.id.yemcins)).getSelectedItem()));
        // Clearing tokens after the record has loaded makes only the save fail, and the toast
        // carries the HTTP code 401.
        service.tokens.clear();
        type(edit, R.id.ogleoncecuval, "5");
        click(edit, R.id.btngonder);
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Kayıt Başarısız: 401".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("3", field(service.feedings.get(0), "OO_CUVAL"));

        // Opened again without a token, the screen cannot load the record and still closes its
        // wait dialog.
        open(balikbeslemeduzenle.class, session(balikbeslemeduzenle.class).putExtra("tarih", LocalDate.now().toString()));
        await(() -> "Kayıt yüklenemedi!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        service.stop();
        loadFails(balikbesle.class, session(balikbesle.class), "Bağlantı hatası");
    }

    /** Jobs 6 and 7: focusing a field scrolls the form down on the UI thread. */
    @Test
    public void feedingFormsScrollOnUiThread() throws IOException {
        seedFeeding();
        Activity[] forms = {open(balikbesle.class, session(balikbesle.class)), open(balikbeslemeduzenle.class,
                session(balikbeslemeduzenle.class).putExtra("tarih", LocalDate.now().toString()))};
        for (Activity form : forms) {
            List<Thread> threads = new CopyOnWriteArrayList<>();
            // The listener notes the thread of every scroll; focusing a field must scroll the
            // form, and do it on the main thread.
            form.findViewById(R.id.scroll).setOnScrollChangeListener((v, x, y, oldX, oldY) -> threads.add(Thread.currentThread()));
            form.findViewById(R.id.ogleoncecuval).requestFocus();
            // Waiting 800 ms of real time while idling the looper gives a delayed scroll time to
            // run.
            long end = System.currentTimeMillis() + 800;
            await(() -> System.currentTimeMillis() > end);
            assertFalse(threads.isEmpty());
            for (Thread thread : threads) {
                assertEquals(Looper.getMainLooper().getThread(), thread);
            }
        }
    }
}
