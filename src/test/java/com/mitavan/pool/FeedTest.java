/*
 * Drives the feed screens end to end against the ServiceStub that AppTestBase starts for each
 * test. A form is opened from the home screen, filled through its spinners and fields, and
 * confirmed in its dialog. The stub's recorded requests and stock figures are then checked. The
 * private helpers read views, find a transfer row by feed name, confirm a row action, and post
 * transfers or list requests straight to the stub, so a test can seed data without going through
 * the app. Failure tests clear the stub's tokens to make it refuse requests, or stop it so they
 * cannot be reached.
 */
package com.mitavan.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Jobs 8, 9, 10 and 15: feed receipt, feed transfer, transfer lists, sick cages. */
public class FeedTest extends AppTestBase {

    private static Spinner spinner(Activity a, int id) {
        return a.findViewById(id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The transfer list's row that shows this feed. */
    private static View row(Transfer_listesi list, String feed) {
        // The list fills asynchronously, so await keeps idling the looper until a laid-out row
        // whose kafesıd view shows the feed name exists; if several match, the last one wins.
        RecyclerView rv = list.findViewById(R.id.recyclerViev);
        View[] found = new View[1];
        await(() -> {
            for (int i = 0; i < rv.getChildCount(); i++)
                if (text(rv.getChildAt(i), R.id.kafesıd).equals(feed)) found[0] = rv.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Presses a row button, checks the confirmation text, answers yes and expects the success
     * screen; the check fails if another screen starts instead.
     */
    private static kayit_basarili confirm(View row, int button, String message) {
        row.findViewById(button).performClick();
        assertEquals(message, dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        return next(kayit_basarili.class);
    }

    private void seedTransfer(String no, String from, String to, String feed, String amount) throws IOException {
        // Posts directly with the test token, so the transfer exists in the stub before any screen
        // loads; TESIS_ID is the sender and TESIS_ID2 the receiver.
        post("api/YemIslem/YemTransfer", "TARIH=2024-05-02&ISLEMNO=" + no + "&TESIS_ID=" + from + "&TESIS_ID2=" + to
                + "&STOK_KODU=" + feed + "&MIKTAR=" + amount);
    }

    private String incoming(String tesis) throws IOException {
        // Both list requests pass the facility as a query parameter with an empty form body and
        // return the raw reply, which tests search for a reference or compare with "[]".
        return post("api/YemIslem/TransferListesi_Gelen?TESIS_ID=" + tesis, "");
    }

    private String outgoing(String tesis) throws IOException {
        return post("api/YemIslem/TransferListesi_Giden?TESIS_ID=" + tesis, "");
    }

    /** Job 8: a feed receipt raises the chosen facility's stock of that feed. */
    @Test
    public void feedReceiptRaisesFacilityStock() {
        kayitYem form = fromHome(R.id.yemkayit, kayitYem.class);
        select(spinner(form, R.id.tesis), "Güllük Tesisi");
        select(spinner(form, R.id.stok), "Levrek Yemi");
        type(form, R.id.irsno, "IRS-77");
        type(form, R.id.geldigiyer, "Pınar Yem");
        type(form, R.id.mictar, "250");
        click(form, R.id.btngonder);
        assertEquals("Yem Transfer Yapılsınmı ?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        kayit_basarili done = next(kayit_basarili.class);
        assertEquals("11", done.getIntent().getStringExtra("Tesis_id"));
        // 750 is the 500 of Y02 that facility 11 holds at the start, which the feeding test also
        // reads, plus the 250 typed here.
        assertEquals(750.0, service.stockOf("11", "Y02"), 1e-9);
        assertEquals("IRS-77", service.feedReceipts.get(0).get("IRSALIYE_NO").getAsString());
    }

    /** Job 9: a transfer waits in the sender's outgoing and the receiver's incoming list. */
    @Test
    public void feedTransferWaitsForTheReceiver() throws IOException {
        YemTransfertActivity form = fromHome(R.id.balikKayit, YemTransfertActivity.class);
        select(spinner(form, R.id.stok), "Çipura Yemi");
        select(spinner(form, R.id.gidecegiBolge), "Akdeniz");
        select(spinner(form, R.id.gidecegitesis), "Antalya Tesisi");
        type(form, R.id.mictar, "100");
        // The reference is read off the form before sending, so it can be looked for in both
        // facilities' lists afterwards.
        String ref = text(form.getWindow().getDecorView(), R.id.ref);
        click(form, R.id.btngonder);
        assertEquals("Yem Transfer Yapılsınmı ?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        next(kayit_basarili.class);
        JsonObject t = service.transfers.get(0);
        assertEquals("21", t.get("TESIS_ID2").getAsString());
        assertEquals("100", t.get("MIKTAR").getAsString());
        assertTrue(outgoing("11").contains(ref));
        assertTrue(incoming("21").contains(ref));
        // Facility 11's Y01 stock is unchanged: a sent transfer only waits, and stock moves when
        // the transfer is accepted.
        assertEquals(1000.0, service.stockOf("11", "Y01"), 1e-9);
    }

    /** Job 10: incoming rows show their sender and can be accepted, outgoing ones cancelled. */
    @Test
    public void transferListsAcceptIncomingAndCancelOutgoing() throws IOException {
        seedTransfer("T-IN", "12", "11", "Y03", "50");
        seedTransfer("T-OUT", "11", "21", "Y01", "40");
        Transfer_listesi in = fromHome(R.id.TransferListessi, Transfer_listesi.class);
        assertEquals("Gelen Transferler", text(in.getWindow().getDecorView(), R.id.toolbarTextView));
        View row = row(in, "Büyütme Yemi 6 mm");
        // In the incoming list the tarih view shows the sending facility, not a date; in the
        // outgoing list it shows the receiving one.
        assertEquals("Bodrum Tesisi", text(row, R.id.tarih));
        kayit_basarili done = confirm(row, R.id.kabul, "Transfer Onaylansın mı ?");
        // The success screen carries the session on, including the report right passed as yetki.
        assertTrue(done.getIntent().getBooleanExtra("yetki", false));
        assertEquals(50.0, service.stockOf("11", "Y03"), 1e-9);

        Transfer_listesi out = fromHome(R.id.GidenTransfer, Transfer_listesi.class);
        row = row(out, "Çipura Yemi 2 mm");
        assertEquals("Antalya Tesisi", text(row, R.id.tarih));
        // Outgoing rows hide the accept button, so they can only be cancelled.
        assertEquals(View.GONE, row.findViewById(R.id.kabul).getVisibility());
        done = confirm(row, R.id.iptal, "Transfer İptal Edilsin mi ?");
        assertTrue(done.getIntent().getBooleanExtra("yetki", false));
        // Cancelling removes the transfer from the stub entirely.
        assertTrue(service.transfers.stream().noneMatch(t -> t.get("ISLEMNO").getAsString().equals("T-OUT")));
    }

    /** Accepting moves the amount from sender to receiver; cancelling leaves both lists, stock untouched. */
    @Test
    public void acceptMovesStockAndCancelLeavesBothLists() throws IOException {
        seedTransfer("T-A", "12", "11", "Y03", "50");
        seedTransfer("T-B", "12", "11", "Y01", "30");
        confirm(row(fromHome(R.id.TransferListessi, Transfer_listesi.class), "Büyütme Yemi 6 mm"),
                R.id.kabul, "Transfer Onaylansın mı ?");
        // Accepting T-A took 50 of Y03 from facility 12, leaving 150, and added the same 50 to
        // facility 11.
        assertEquals(150.0, service.stockOf("12", "Y03"), 1e-9);
        assertEquals(50.0, service.stockOf("11", "Y03"), 1e-9);

        Transfer_listesi in = fromHome(R.id.TransferListessi, Transfer_listesi.class);
        View waiting = row(in, "Çipura Yemi 2 mm");
        // Exactly one row is left: the accepted T-A is no longer incoming, and only T-B waits.
        assertEquals(1, ((RecyclerView) in.findViewById(R.id.recyclerViev)).getAdapter().getItemCount());
        confirm(waiting, R.id.iptal, "Transfer İptal Edilsin mi ?");
        // After the cancel neither side lists T-B, and the Y01 stocks of 12 and 11 keep 300 and
        // 1000, since nothing moved.
        assertEquals("[]", incoming("11"));
        assertEquals("[]", outgoing("12"));
        assertEquals(300.0, service.stockOf("12", "Y01"), 1e-9);
        assertEquals(1000.0, service.stockOf("11", "Y01"), 1e-9);
    }

    /** Job 15: a sick cage is opened, then closed. */
    @Test
    public void sickCageOpensAndCloses() {
        HastalikliKafesGir gir = fromHome(R.id.hastalikliKafesGir, HastalikliKafesGir.class);
        select(spinner(gir, R.id.spnKafes), "K11-02");
        type(gir, R.id.etAciklama, "Solungaç");
        click(gir, R.id.btnKaydet);
        // These screens close themselves after saving instead of opening the success screen, so
        // the test waits until they are finishing.
        await(gir::isFinishing);
        assertEquals(1, service.openSickCages().size());
        assertEquals("K11-02", service.openSickCages().get(0).get("KAFES_BOLGE_ID").getAsString());

        HastalikliKafesKapat kapat = fromHome(R.id.hastalikliKafesKapat, HastalikliKafesKapat.class);
        select(spinner(kapat, R.id.spnHastaKafesler), "K11-02");
        // Choosing the open cage fills its detail with the description typed when the cage was
        // opened.
        assertEquals("Açıklama: Solungaç", text(kapat.getWindow().getDecorView(), R.id.tvKafesDetay));
        type(kapat, R.id.etAciklama2, "İyileşti");
        click(kapat, R.id.btnKapat);
        await(kapat::isFinishing);
        assertTrue(service.openSickCages().isEmpty());
        assertEquals("İyileşti", service.sickCages.get(0).get("ACIKLAMA2").getAsString());
    }

    /** Each form names its first empty required field and sends nothing. */
    @Test
    public void formsRefuseTheirFirstEmptyField() {
        // Each form is opened directly with the session and sent with every field empty; the toast
        // names the first check that fails.
        click(open(kayitYem.class, session(kayitYem.class)), R.id.btngonder);
        assertEquals("Lütfen İrsaliye No giriniz", ShadowToast.getTextOfLatestToast());

        YemTransfertActivity transfer = open(YemTransfertActivity.class, session(YemTransfertActivity.class));
        Spinner bolge = spinner(transfer, R.id.gidecegiBolge);
        // The click waits until the region spinner has its adapter, so the form is checked with
        // its lists in place.
        await(() -> bolge.getAdapter() != null);
        click(transfer, R.id.btngonder);
        assertEquals("Lütfen Bir Bölge Seçiniz", ShadowToast.getTextOfLatestToast());

        click(open(HastalikliKafesGir.class, session(HastalikliKafesGir.class)), R.id.btnKaydet);
        assertEquals("Lütfen bir kafes seçiniz da!", ShadowToast.getTextOfLatestToast());

        click(open(HastalikliKafesKapat.class, session(HastalikliKafesKapat.class)), R.id.btnKapat);
        assertEquals("Lütfen bir kafes seçiniz!", ShadowToast.getTextOfLatestToast());
        // None of the refused forms reached the stub.
        assertTrue(service.feedReceipts.isEmpty() && service.transfers.isEmpty() && service.sickCages.isEmpty());
    }

    /** Lists refused or unreachable: each screen closes its wait dialog with a message; forms still ask for a choice. */
    @Test
    public void failedListsCloseTheWaitDialogAndFormsStillAskForChoices() {
        // With no accepted token the stub refuses every request, so each list load fails with the
        // screen's own message, and loadFails also checks that the wait dialog is closed.
        service.tokens.clear();
        YemTransfertActivity transfer = loadFails(YemTransfertActivity.class, session(YemTransfertActivity.class), "Yemler yüklenemedi!");
        // Even with the amount typed, the transfer form refuses because no region can be chosen
        // from a list that never loaded.
        type(transfer, R.id.mictar, "100");
        click(transfer, R.id.btngonder);
        assertTrue(ShadowToast.showedToast("Lütfen Bir Bölge Seçiniz"));
        kayitYem receipt = loadFails(kayitYem.class, session(kayitYem.class), "Yemler yüklenemedi!");
        type(receipt, R.id.irsno, "IRS-1");
        type(receipt, R.id.geldigiyer, "Pınar Yem");
        type(receipt, R.id.mictar, "250");
        click(receipt, R.id.btngonder);
        assertTrue(ShadowToast.showedToast("Lütfen Bir Tesis Seçiniz"));
        loadFails(Transfer_listesi.class, session(Transfer_listesi.class), "Transferler yüklenemedi!");

        // With the stub stopped the same loads fail as connection errors, reported with "Bağlantı
        // hatası".
        service.stop();
        loadFails(YemTransfertActivity.class, session(YemTransfertActivity.class), "Bağlantı hatası");
        loadFails(kayitYem.class, session(kayitYem.class), "Bağlantı hatası");
        loadFails(Transfer_listesi.class, session(Transfer_listesi.class), "Bağlantı hatası");
    }

    /** A refused accept opens no success screen; an unreachable service on sending a form says so. */
    @Test
    public void refusedOrUnsentRequestsAreNotShownAsDone() throws IOException {
        seedTransfer("T-R", "12", "11", "Y03", "50");
        View row = row(fromHome(R.id.TransferListessi, Transfer_listesi.class), "Büyütme Yemi 6 mm");
        // Tokens are cleared only after the list has loaded, so the accept request itself is the
        // one refused.
        service.tokens.clear();
        row.findViewById(R.id.kabul).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Kayıt Başarısız".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The token is restored so both forms can load their lists before the stub is stopped.
        service.tokens.add(TOKEN);

        kayitYem receipt = fromHome(R.id.yemkayit, kayitYem.class);
        select(spinner(receipt, R.id.tesis), "Güllük Tesisi");
        select(spinner(receipt, R.id.stok), "Levrek Yemi");
        type(receipt, R.id.irsno, "IRS-78");
        type(receipt, R.id.geldigiyer, "Pınar Yem");
        type(receipt, R.id.mictar, "250");
        YemTransfertActivity transfer = fromHome(R.id.balikKayit, YemTransfertActivity.class);
        select(spinner(transfer, R.id.stok), "Çipura Yemi");
        select(spinner(transfer, R.id.gidecegiBolge), "Akdeniz");
        select(spinner(transfer, R.id.gidecegitesis), "Antalya Tesisi");
        type(transfer, R.id.mictar, "100");
        // Both forms are filled while the stub runs; stopping it now makes only the sends fail.
        service.stop();
        for (Activity form : new Activity[] {receipt, transfer}) {
            // Resetting toasts for each form keeps the first form's message from satisfying the
            // second wait.
            ShadowToast.reset();
            click(form, R.id.btngonder);
            answer(DialogInterface.BUTTON_POSITIVE);
            await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Bağlantı hatası"));
        }
    }
}
