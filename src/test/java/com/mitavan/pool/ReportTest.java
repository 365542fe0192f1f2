/*
 * Drives the home drawer, the received-feed list, the cumulative report and the stock-movement
 * screens under Robolectric, after seeding the service with form posts to its receipt and feeding
 * endpoints. Each test opens a screen with a session intent, acts on its views, idles the main
 * looper so posted work and dialogs settle, and then checks the next started activity, the latest
 * toast or the rows of the screen's list. Lists fill from asynchronous loads, so rows waits on the
 * adapter count before any row is read. The failure tests clear the service's tokens and then stop
 * it, so every screen's load meets first a refused reply and then no connection.
 */
package com.mitavan.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;

/** Jobs 4, 11, 12, 13 and 16: the home drawer, received feed, cumulative report, stock movements. */
public class ReportTest extends AppTestBase {
    /**
     * Fixed once, when the class loads, in the yyyy-MM-dd form of LocalDate.toString, which is
     * also the text the list rows are expected to show for a date.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * The toast that both the received-feed list and the report show when the chosen range yields
     * no rows.
     */
    private static final String NONE = "Girmiş Olduğunuz Tarihler Arası Rapor Bulunmamaktadır";

    /**
     * Each call posts one feeding of 10 units of Y01 with no dead fish; the feeding endpoint takes
     * those 10 from the facility's stock and refuses with a 400 when the stock is short, so the
     * seed data must hold enough Y01 at each facility used.
     */
    private void feed(String cage, String tesis, String date) throws IOException {
        post("api/BalikIslem/BalikBesle", "TARIH=" + date + "&TESIS_ID=" + tesis + "&KAFES_BOLGE_ID=" + cage
                + "&STOK_KODU=Y01&MIKTAR=10&OLU_BALIK=0");
    }

    /**
     * performIdentifierAction returns false when the menu does not handle the id, and the assert
     * turns that into a failure; idling afterwards runs the activity start or dialog that the
     * item's handler posted.
     */
    private static void drawer(MainActivity main, int item) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(item, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(View button, int year, int month, int day) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so callers pass a 1-based month: March is passed
        // as 3 and set as 2.
        picker.updateDate(year, month - 1, day);
        // Pressing the positive button, not just updating the picker, is what delivers the date to
        // the screen's date-set listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen's list to hold this many rows. */
    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerViev);
        // The adapter may still be missing or hold an older count while the load runs, so both
        // conditions are polled.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Measuring and laying out the list binds view holders for its rows; the 20000-pixel
        // height leaves room for every row these tests expect, so that
        // findViewHolderForAdapterPosition in text returns a holder and not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        // Throws a NullPointerException if the row has no bound holder, so it is only called on a
        // list that rows has returned.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static String title(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Takes the first child of the root view inside the content frame as a TextView, so it
        // relies on the settings and about layouts placing their title first; if that changes,
        // this fails with a ClassCastException or returns the wrong text.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /** Job 4/16: the drawer opens settings and about, each showing its screen. */
    @Test
    public void drawerOpensSettingsAndAbout() {
        MainActivity main = open(MainActivity.class, session(MainActivity.class));
        drawer(main, R.id.nav_setting);
        assertEquals("Ayarlar", title(next(SettingActivity.class)));
        // The drawer belongs to main, which stays open, so the second item is fired on the same
        // activity after settings was started.
        drawer(main, R.id.nav_about);
        assertEquals("Hakkımızda", title(next(hakimizda.class)));
    }

    /** The cumulative report item is shown only to a user with yetki. */
    @Test
    public void reportItemShownOnlyWithYetki() {
        MainActivity with = open(MainActivity.class, session(MainActivity.class));
        assertTrue(((NavigationView) with.findViewById(R.id.nav_view)).getMenu().findItem(R.id.KumulatifRapor).isVisible());
        // Only the yetki extra differs from the first home: false hides the report item, while the
        // stock-movements item stays visible.
        MainActivity without = open(MainActivity.class, session(MainActivity.class).putExtra("yetki", false));
        NavigationView nav = without.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.KumulatifRapor).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.StokHaraket).isVisible());
    }

    /** Job 11: card gelenYem, the dates, then the facility's received feed rows. */
    @Test
    public void receivedFeedListsTheFacilityReceipts() throws IOException {
        // Receipts go to facilities 11 and 12, and only the facility-11 one, from Fabrika, should
        // be listed, which shows the list is filtered by the session's facility.
        post("api/YemIslem/YemKayit", "TARIH=" + TODAY + "&IRSALIYE_NO=IR-7&GELDIGI_YER=Fabrika&TESIS_ID=11"
                + "&STOK_KODU=Y02&MIKTAR=40");
        post("api/YemIslem/YemKayit", "TARIH=" + TODAY + "&GELDIGI_YER=Depo&TESIS_ID=12&STOK_KODU=Y01&MIKTAR=5");
        GelenYemGiris giris = fromHome(R.id.gelenYem, GelenYemGiris.class);
        assertEquals("Güllük", ((TextView) giris.findViewById(R.id.tesis)).getText().toString());
        click(giris, R.id.btngonder);
        // One row is expected: the facility-12 receipt of 5 units is left out.
        RecyclerView list = rows(next(GelenYemler.class), 1);
        assertEquals(TODAY, text(list, 0, R.id.tarih));
        assertEquals("Yem Girişi", text(list, 0, R.id.islemadi));
        assertEquals("Fabrika", text(list, 0, R.id.geldigiyer));
        assertEquals("Levrek Yemi 3 mm", text(list, 0, R.id.stokAd));
        assertEquals("40", text(list, 0, R.id.miktar));
    }

    /** Job 12: drawer report, region and facility chosen, one row per fed cage of that facility. */
    @Test
    public void cumulativeReportShowsTheChosenFacilityCages() throws IOException {
        // Two cages of facility 11 and one of facility 12 are each fed today, so choosing the
        // facility must leave exactly the two facility-11 rows.
        feed("K11-01", "11", TODAY);
        feed("K11-02", "11", TODAY);
        feed("K12-01", "12", TODAY);
        MainActivity main = open(MainActivity.class, session(MainActivity.class));
        drawer(main, R.id.KumulatifRapor);
        KumulatifRaporGiris giris = next(KumulatifRaporGiris.class);
        select(giris.findViewById(R.id.Bolge), "Ege");
        select(giris.findViewById(R.id.tesis), "Güllük");
        click(giris, R.id.btngonder);
        KumulatifRapor rapor = next(KumulatifRapor.class);
        // The entry screen passes the facility id, not its name, in the Tesis extra.
        assertEquals("11", rapor.getIntent().getStringExtra("Tesis"));
        RecyclerView list = rows(rapor, 2);
        assertEquals("K11-01", text(list, 0, R.id.kafesıd));
        assertEquals("10", text(list, 0, R.id.yemkg));
        // The feed cost is 10 units times the feed's unit price, so 325 means Y01 is priced at
        // 32.5 in the seed data.
        assertEquals("325", text(list, 0, R.id.yemtutari));
        assertEquals("K11-02", text(list, 1, R.id.kafesıd));
    }

    /** Job 13: drawer stock movements, cage and dates in the dialog, the cage's feedings between them. */
    @Test
    public void stockMovementsListTheCageFeedingsBetweenTheDates() throws IOException {
        // K11-01 is fed on 1, 5 and 9 March and K11-02 on 3 March; a 1 to 5 March range for K11-01
        // must keep only the first two feedings, which shows that both bounds are inclusive and
        // that the list is filtered by cage.
        feed("K11-01", "11", "2024-03-01");
        feed("K11-01", "11", "2024-03-05");
        feed("K11-01", "11", "2024-03-09");
        feed("K11-02", "11", "2024-03-03");
        MainActivity main = open(MainActivity.class, session(MainActivity.class));
        drawer(main, R.id.StokHaraket);
        Dialog dialog = ShadowDialog.getLatestDialog();
        select(dialog.findViewById(R.id.spinner2), "K11-01");
        pickDate(dialog.findViewById(R.id.tarih), 2024, 3, 1);
        pickDate(dialog.findViewById(R.id.tarih2), 2024, 3, 5);
        dialog.findViewById(R.id.button).performClick();
        StokHaraker screen = next(StokHaraker.class);
        assertEquals("K11-01", ((TextView) screen.findViewById(R.id.Kafes)).getText().toString());
        RecyclerView list = rows(screen, 2);
        assertEquals("2024-03-01", text(list, 0, R.id.Tarih));
        assertEquals("2024-03-05", text(list, 1, R.id.Tarih));
        // TOPLAM2 is a running total, so the second row carries both feedings: 325 + 325 = 650.
        assertEquals("650", text(list, 1, R.id.TOPLAM2));
    }

    /** The report's and the stock movements' search boxes narrow the rows. */
    @Test
    public void searchNarrowsReportAndStockMovementRows() throws IOException {
        feed("K11-01", "11", TODAY);
        feed("K11-02", "11", TODAY);
        feed("K11-01", "11", "2024-03-01");
        // Opened directly with the extras the entry screen would pass, which skips the entry form.
        KumulatifRapor rapor = open(KumulatifRapor.class, session(KumulatifRapor.class).putExtra("Bolge", "1")
                .putExtra("Tesis", "11").putExtra("Başlangıç_Tarihi", TODAY).putExtra("Bitiş_Tarihi", TODAY));
        // Only today's feedings fall within the range, one per cage.
        RecyclerView list = rows(rapor, 2);
        ((SearchView) rapor.findViewById(R.id.searchView)).setQuery("k11-02", false);
        // The query is lower case while the cage ids are upper case, so one row can remain only if
        // the search ignores case; setQuery without submit still fires the text-change listener.
        assertEquals(1, list.getAdapter().getItemCount());

        StokHaraker stok = open(StokHaraker.class, session(StokHaraker.class).putExtra("KafesId", "K11-01")
                .putExtra("Baslangic", "2024-03-01").putExtra("Bitis", TODAY));
        // K11-01 between 1 March 2024 and today holds two feedings: the one on 1 March and
        // today's.
        list = rows(stok, 2);
        ((SearchView) stok.findViewById(R.id.searchView)).setQuery("2024-03", false);
        // Only the 1 March row's date contains 2024-03.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Received feed and the report with no rows: the message, and back to the entry screen. */
    @Test
    public void emptyRangeShowsMessageAndReturns() {
        GelenYemGiris giris = open(GelenYemGiris.class, session(GelenYemGiris.class));
        // No receipts were seeded here, so the list finds nothing and hands back to a new entry
        // screen that carries the facility id.
        click(giris, R.id.btngonder);
        next(GelenYemler.class);
        assertEquals("11", next(GelenYemGiris.class).getIntent().getStringExtra("Tesis_id"));
        assertEquals(NONE, ShadowToast.getTextOfLatestToast());

        // Clearing the toast record makes the next NONE check prove that the report shows its own
        // message.
        ShadowToast.reset();
        open(KumulatifRapor.class, session(KumulatifRapor.class).putExtra("Bolge", "1")
                .putExtra("Tesis", "11").putExtra("Başlangıç_Tarihi", TODAY).putExtra("Bitiş_Tarihi", TODAY));
        next(KumulatifRaporGiris.class);
        assertEquals(NONE, ShadowToast.getTextOfLatestToast());
    }

    /** The report entry asks for a region, then a facility; the stock dialog asks for a cage. */
    @Test
    public void entryFormsRefuseMissingChoices() {
        KumulatifRaporGiris giris = open(KumulatifRaporGiris.class, session(KumulatifRaporGiris.class));
        Spinner bolge = giris.findViewById(R.id.Bolge);
        Spinner tesis = giris.findViewById(R.id.tesis);
        // The region spinner fills from an asynchronous load, so the test waits for it before
        // pressing send.
        await(() -> bolge.getAdapter() != null);
        click(giris, R.id.btngonder);
        assertEquals("Lütfen Bir Bölge Seçiniz", ShadowToast.getTextOfLatestToast());
        select(bolge, "Ege");
        await(() -> tesis.getAdapter() != null);
        click(giris, R.id.btngonder);
        assertEquals("Lütfen Bir Tesis Seçiniz", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        MainActivity main = open(MainActivity.class, session(MainActivity.class));
        drawer(main, R.id.StokHaraket);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cage spinner also fills asynchronously.
        await(() -> ((Spinner) dialog.findViewById(R.id.spinner2)).getAdapter() != null);
        dialog.findViewById(R.id.button).performClick();
        assertEquals("Lütfen Kafesi Seçiniz", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Received feed, the report entry, the report and the stock movements show a refused or failed load and close their wait dialog. */
    @Test
    public void reportLoadFailuresAreShown() {
        Intent received = session(GelenYemler.class).putExtra("Bolge", "1").putExtra("Tesis", "11")
                .putExtra("Başlangıç_Tarihi", TODAY).putExtra("Bitiş_Tarihi", TODAY);
        Intent report = session(KumulatifRapor.class).putExtra("Bolge", "1").putExtra("Tesis", "11")
                .putExtra("Başlangıç_Tarihi", TODAY).putExtra("Bitiş_Tarihi", TODAY);
        Intent stock = session(StokHaraker.class).putExtra("KafesId", "K11-01")
                .putExtra("Baslangic", TODAY).putExtra("Bitis", TODAY);
        // Once the token set is empty, every authorised request gets a 401, which is the refused
        // case; stopping the service afterwards turns the same loads into connection failures.
        service.tokens.clear();
        loadFails(GelenYemler.class, received, "Gelen yemler yüklenemedi!");
        // For the report entry screen, the load that fails is its region list.
        loadFails(KumulatifRaporGiris.class, session(KumulatifRaporGiris.class), "Bölgeler yüklenemedi!");
        loadFails(KumulatifRapor.class, report, "Rapor yüklenemedi!");
        loadFails(StokHaraker.class, stock, "Stok hareketleri yüklenemedi!");
        service.stop();
        loadFails(GelenYemler.class, received, "Bağlantı hatası");
        loadFails(KumulatifRaporGiris.class, session(KumulatifRaporGiris.class), "Bağlantı hatası");
        loadFails(KumulatifRapor.class, report, "Bağlantı hatası");
        loadFails(StokHaraker.class, stock, "Bağlantı hatası");
    }

    /** A facility list that fails after another region is chosen leaves no facility of the old region to report on. */
    @Test
    public void failedFacilityListClearsTheFacility() {
        KumulatifRaporGiris giris = open(KumulatifRaporGiris.class, session(KumulatifRaporGiris.class));
        Spinner bolge = giris.findViewById(R.id.Bolge);
        // Runs once with the tokens cleared and once with the service stopped; each pass first
        // adds TOKEN back, so that the Ege and Güllük choices can still load.
        for (Runnable fault : new Runnable[] {service.tokens::clear, service::stop}) {
            service.tokens.add(TOKEN);
            select(bolge, "Ege");
            select(giris.findViewById(R.id.tesis), "Güllük");
            // Clearing the toast record lets the await below wait for the toast of the failed
            // facility load.
            ShadowToast.reset();
            fault.run();
            select(bolge, "Akdeniz");
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            click(giris, R.id.btngonder);
            // The Güllük facility chosen under Ege must be gone, so the send is refused for a
            // missing facility.
            assertEquals("Lütfen Bir Tesis Seçiniz", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
