/*
 * Declares the Retrofit contract for the pool service's HTTP endpoints. Each abstract method maps
 * to one relative path, and Retrofit generates an implementation that turns the arguments into
 * headers, query strings or form bodies. Calling a method sends nothing: the returned Call must be
 * executed or enqueued, and each Call runs only once, so repeating a request needs clone() or a
 * new call. Most methods take the Authorization value as an explicit argument, so the caller
 * supplies it on every request rather than through shared state here. Response bodies are decoded
 * by whatever converter is configured on the Retrofit instance that creates this interface.
 */
package com.mitavan.pool.Api;

import com.mitavan.pool.classs.BalikBesle;
import com.mitavan.pool.classs.BalikKaydet;
import com.mitavan.pool.classs.BalikStokListesi;
import com.mitavan.pool.classs.BeslemeGuncelle;
import com.mitavan.pool.classs.Besleme_Bul;
import com.mitavan.pool.classs.BolgeListesi;
import com.mitavan.pool.classs.Device_ID;
import com.mitavan.pool.classs.GelenYemler;
import com.mitavan.pool.classs.HastaKafesKapatModel;
import com.mitavan.pool.classs.HastaKafesListItem;
import com.mitavan.pool.classs.HastaKafesModel;
import com.mitavan.pool.classs.IlacListesi;
import com.mitavan.pool.classs.KafesBalikSayisi;
import com.mitavan.pool.classs.KafesListe;
import com.mitavan.pool.classs.KafesOrtalamaRequest;
import com.mitavan.pool.classs.KumulatifRaporList;
import com.mitavan.pool.classs.Login;
import com.mitavan.pool.classs.StokHaraketModel;
import com.mitavan.pool.classs.TesisListesi;
import com.mitavan.pool.classs.TransferListesi;
import com.mitavan.pool.classs.Trasferonay;
import com.mitavan.pool.classs.User;
import com.mitavan.pool.classs.YemKayit;
import com.mitavan.pool.classs.YemStok;
import com.mitavan.pool.classs.YemTransfer;
import com.mitavan.pool.classs.transferiptalclass;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface APIService {

    /**
     * The only input is the Authorization header, so the region list does not depend on any
     * earlier selection.
     */
    @GET("api/BalikIslem/BolgeListesi")
    Call<ArrayList<BolgeListesi>> BolgeListesi(
            @Header("Authorization") String apikey
    );

    /**
     * Facilities are filtered by BOLGE_ID, and passing null omits the query key entirely. For
     * example, TesisListesi("t", null) requests api/BalikIslem/TesisListesi with no query string.
     */
    @GET("api/BalikIslem/TesisListesi")
    Call<ArrayList<TesisListesi>> TesisListesi(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String BOLGE_ID
    );

    /**
     * KafesListesiAll and BalikKafesListesi below take the same parameters and decode into the
     * same KafesListe list. They differ only in path, so the path alone decides which cage set the
     * server returns.
     */
    @GET("api/BalikIslem/KafesListesi")
    Call<ArrayList<KafesListe>> kafeslistesi(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String BOLGE_ID,
            @Query("TESIS_ID") String TESIS_ID
    );

    @GET("api/BalikIslem/KafesListesiAll")
    Call<ArrayList<KafesListe>> KafesListesiAll(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String BOLGE_ID,
            @Query("TESIS_ID") String TESIS_ID
    );

    /**
     * Lives under the api/Balik prefix instead of api/BalikIslem, alongside BalikKaydet.
     */
    @GET("api/Balik/KafesListesi")
    Call<ArrayList<KafesListe>> BalikKafesListesi(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String BOLGE_ID,
            @Query("TESIS_ID") String TESIS_ID
    );

    /**
     * Unlike the other calls, this one sends no Authorization header. Its three values go as a
     * form-encoded body, and the Java parameter pass_key is sent under the key password.
     */
    @POST("token")
    @FormUrlEncoded
    Call<User> token(
            @Field("grant_type") String grant_type,
            @Field("username") String username,
            @Field("password") String pass_key
    );

    /**
     * Every value, including MIKTAR, is sent as a string form field, so number and date formatting
     * is the caller's job; this interface fixes no format.
     */
    @FormUrlEncoded
    @POST("api/YemIslem/YemKayit")
    Call<YemKayit> YemKayit(
            @Header("Authorization") String apikey,
            @Field("TARIH") String TARIH,
            @Field("IRSALIYE_NO") String IRSALIYE_NO,
            @Field("GELDIGI_YER") String GELDIGI_YER,
            @Field("BOLGE_ID") String BOLGE_ID,
            @Field("BOLGE_ADI") String BOLGE_ADI,
            @Field("TESIS_ID") String TESIS_ID,
            @Field("TESIS_ADI") String TESIS_ADI,
            @Field("STOK_KODU") String STOK_KODU,
            @Field("STOK_ADI") String STOK_ADI,
            @Field("MIKTAR") String MIKTAR
    );

    /**
     * ADET is the only int field in this form, and Retrofit sends it with String.valueOf, so 12
     * goes out as ADET=12. Because it is a primitive, it can never be omitted the way a null
     * String field is.
     */
    @FormUrlEncoded
    @POST("api/BalikIslem/BalikBesle")
    Call<BalikBesle> balikbesle(
            @Header("Authorization") String apikey,
            @Field("TARIH") String TARIH,
            @Field("ISLEM") String ISLEM,
            @Field("ISLEM_ADI") String ISLEM_ADI,
            @Field("ISLEMNO") String ISLEMNO,
            @Field("SU_SICAKLIGI") String SU_SICAKLIGI,
            @Field("YEMLEMEYI_YAPAN") String YEMLEMEYI_YAPAN,
            @Field("DALGIC") String DALGIC,
            @Field("BOLGE_ID") String BOLGE_ID,
            @Field("BOLGE_ADI") String BOLGE_ADI,
            @Field("TESIS_ID") String TESIS_ID,
            @Field("TESIS_ADI") String TESIS_ADI,
            @Field("KAFES_BOLGE_ID") String KAFES_BOLGE_ID,
            @Field("STOK_KODU") String STOK_KODU,
            @Field("STOK_ADI") String STOK_ADI,
            @Field("OO_CUVAL") String OO_CUVAL,
            @Field("OO_KONTOR") String OO_KONTOR,
            @Field("OS_CUVAL") String OS_CUVAL,
            @Field("OS_KONTOR") String OS_KONTOR,
            @Field("OLU_BALIK") String OLU_BALIK,
            @Field("ILAC_MIKTARI") String ILAC_MIKTARI,
            @Field("DUSUNCELER") String DUSUNCELER,
            @Field("MIKTAR") String MIKTAR,
            @Field("OO_KONTOR_ORAN") String OO_KONTOR_ORAN,
            @Field("OS_KONTOR_ORAN") String OS_KONTOR_ORAN,
            @Field("YEM_BIRIMFIYAT") String YEM_BIRIMFIYAT,
            @Field("ILAC_BIRIMFIYAT") String ILAC_BIRIMFIYAT,
            @Field("ILAC_ADI") String ILAC_ADI,
            @Field("KALAN_BALIK") String KALAN_BALIK,
            @Field("ADET") int ADET,
            @Field("CUVAL_AGIRLIGI") String CUVAL_AGIRLIGI,
            @Field("TUTAR") String TUTAR
    );

    /**
     * The form carries two region and facility sets, the unsuffixed BOLGE_ID/TESIS_ID fields and
     * the 2-suffixed ones. YemTransferOnay sends the same two sets and stock fields without ISLEM
     * and ISLEM_ADI, and also carries an ISLEMNO field.
     */
    @FormUrlEncoded
    @POST("api/YemIslem/YemTransfer")
    Call<YemTransfer> YemTransfer(
            @Header("Authorization") String apikey,
            @Field("TARIH") String TARIH,
            @Field("ISLEM") String ISLEM,
            @Field("ISLEM_ADI") String ISLEM_ADI,
            @Field("ISLEMNO") String ISLEMNO,
            @Field("BOLGE_ID") String BOLGE_ID,
            @Field("BOLGE_ADI") String BOLGE_ADI,
            @Field("TESIS_ID") String TESIS_ID,
            @Field("TESIS_ADI") String TESIS_ADI,
            @Field("BOLGE_ID2") String BOLGE_ID2,
            @Field("BOLGE_ADI2") String BOLGE_ADI2,
            @Field("TESIS_ID2") String TESIS_ID2,
            @Field("TESIS_ADI2") String TESIS_ADI2,
            @Field("STOK_KODU") String STOK_KODU,
            @Field("STOK_ADI") String STOK_ADI,
            @Field("MIKTAR") String MIKTAR
    );

    @FormUrlEncoded
    @POST("api/YemIslem/YemTransferOnay")
    Call<Trasferonay> YemTransferOnay(
            @Header("Authorization") String apikey,
            @Field("TARIH") String TARIH,
            @Field("ISLEMNO") String ISLEMNO,
            @Field("BOLGE_ID") String BOLGE_ID,
            @Field("BOLGE_ADI") String BOLGE_ADI,
            @Field("TESIS_ID") String TESIS_ID,
            @Field("TESIS_ADI") String TESIS_ADI,
            @Field("BOLGE_ID2") String BOLGE_ID2,
            @Field("BOLGE_ADI2") String BOLGE_ADI2,
            @Field("TESIS_ID2") String TESIS_ID2,
            @Field("TESIS_ADI2") String TESIS_ADI2,
            @Field("STOK_KODU") String STOK_KODU,
            @Field("STOK_ADI") String STOK_ADI,
            @Field("MIKTAR") String MIKTAR
    );

    /**
     * Uses the api/Balik prefix. ADET here is a String, unlike the int ADET of balikbesle.
     */
    @FormUrlEncoded
    @POST("api/Balik/Kaydet")
    Call<BalikKaydet> BalikKaydet(
            @Header("Authorization") String apikey,
            @Field("TARIH") String TARIH,
            @Field("ISLEM") String ISLEM,
            @Field("ISLEM_ADI") String ISLEM_ADI,
            @Field("ISLEMNO") String ISLEMNO,
            @Field("IRSALIYE_NO") String IRSALIYE_NO,
            @Field("GELDIGI_YER") String GELDIGI_YER,
            @Field("BOLGE_ID") String BOLGE_ID,
            @Field("BOLGE_ADI") String BOLGE_ADI,
            @Field("TESIS_ID") String TESIS_ID,
            @Field("TESIS_ADI") String TESIS_ADI,
            @Field("KAFES_BOLGE_ID") String KAFES_BOLGE_ID,
            @Field("STOK_KODU") String STOK_KODU,
            @Field("STOK_ADI") String STOK_ADI,
            @Field("ADET") String ADET,
            @Field("ORTALAMA") String ORTALAMA,
            @Field("MIKTAR") String MIKTAR,
            @Field("NAKLIYE") String NAKLIYE
    );

    /**
     * Although declared as POST, all three values go in the URL query string and no body is
     * declared, so Retrofit sends an empty request body.
     */
    @POST("api/BalikIslem/BeslemeBul")
    Call<Besleme_Bul> BeslemeBul(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String BOLGE_ID,
            @Query("TESIS_ID") String TESIS_ID,
            @Query("TARIH") String TARIH
    );

    /**
     * TransferListesigelen and TransferListesigiden send identical parameters. Only the path
     * suffix, Gelen or Giden, differs, and both decode into TransferListesi lists.
     */
    @POST("api/YemIslem/TransferListesi_Gelen")
    Call<ArrayList<TransferListesi>> TransferListesigelen(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String BOLGE_ID,
            @Query("TESIS_ID") String TESIS_ID
    );

    @POST("api/YemIslem/TransferListesi_Giden")
    Call<ArrayList<TransferListesi>> TransferListesigiden(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String BOLGE_ID,
            @Query("TESIS_ID") String TESIS_ID
    );

    /**
     * A header-only lookup, like BalikStokListesi and YemListesi below.
     */
    @GET("api/BalikIslem/IlacListesi")
    Call<ArrayList<IlacListesi>> IlacListesi(
            @Header("Authorization") String apikey
    );

    @GET("api/BalikIslem/BalikStokListesi")
    Call<ArrayList<BalikStokListesi>> BalikStokListesi(
            @Header("Authorization") String apikey
    );

    /**
     * The query keys here are lowercase bolge_id and tesis_id, unlike the uppercase keys used
     * elsewhere. The annotation string is what goes on the wire, so changing its case changes the
     * request.
     */
    @GET("api/BalikIslem/YemListeSec")
    Call<ArrayList<BalikStokListesi>> YemListeSec(
            @Header("Authorization") String apikey,
            @Query("bolge_id") String bolge_id,
            @Query("tesis_id") String tesis_id
    );

    /**
     * The Java parameter names differ from the keys sent: Ilk_tarih goes as ILK_TARIH and
     * Son_Tarih as SON_TARIH. Only the annotation strings count.
     */
    @GET("api/BalikIslem/KumulatifRapor")
    Call<ArrayList<KumulatifRaporList>> KumulatifRapor(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String bolge_id,
            @Query("TESIS_ID") String tesis_id,
            @Query("ILK_TARIH") String Ilk_tarih,
            @Query("SON_TARIH") String Son_Tarih
    );

    /**
     * Returns a single KafesBalikSayisi object rather than a list, selected only by
     * KAFES_BOLGE_ID.
     */
    @GET("api/BalikIslem/KafesBalikSayisi")
    Call<KafesBalikSayisi> KafesBalikSayisi(
            @Header("Authorization") String apikey,
            @Query("KAFES_BOLGE_ID") String KAFES_BOLGE_ID
    );

    /**
     * Has the same region, facility and date-range shape as KumulatifRapor but decodes into
     * GelenYemler items.
     */
    @GET("api/BalikIslem/GelenYemler")
    Call<ArrayList<GelenYemler>> GelenYemler(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String bolge_id,
            @Query("TESIS_ID") String tesis_id,
            @Query("ILK_TARIH") String ilk_tarh,
            @Query("SON_TARIH") String son_tarh
    );

    /**
     * Adds KAFES_ID to the date-range filter. A null kafes_id drops that key and leaves only
     * region, facility and dates.
     */
    @GET("api/BalikIslem/StokHareket")
    Call<ArrayList<StokHaraketModel>> StokHareket(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String bolge_id,
            @Query("TESIS_ID") String tesis_id,
            @Query("KAFES_ID") String kafes_id,
            @Query("ILK_TARIH") String ilk_tarh,
            @Query("SON_TARIH") String son_tarh
    );

    /**
     * A POST with query-only parameters, like BeslemeBul. The stock key is sent as lowercase
     * stokkodu, beside the uppercase BOLGE_ID and TESIS_ID.
     */
    @POST("api/BalikIslem/YemStok")
    Call<YemStok> YemStok(
            @Header("Authorization") String apikey,
            @Query("BOLGE_ID") String bolge_id,
            @Query("TESIS_ID") String tesis_id,
            @Query("stokkodu") String stokkodu
    );

    /**
     * Takes no filter, unlike YemListeSec, which narrows the same BalikStokListesi type by region
     * and facility.
     */
    @GET("api/BalikIslem/YemListesi")
    Call<ArrayList<BalikStokListesi>> YemListesi(
            @Header("Authorization") String apikey
    );

    /**
     * Uses PUT with a form-encoded body. Compared with balikbesle, it leaves out TARIH, ISLEM,
     * ISLEM_ADI, the region and facility fields, MIKTAR, CUVAL_AGIRLIGI and TUTAR, and it sends
     * ADET as a String.
     */
    @FormUrlEncoded
    @PUT("api/BalikIslem/Besleme/Guncelle")
    Call<BeslemeGuncelle> BeslemeGuncelle(
            @Header("Authorization") String apikey,
            @Field("SU_SICAKLIGI") String SU_SICAKLIGI,
            @Field("YEMLEMEYI_YAPAN") String YEMLEMEYI_YAPAN,
            @Field("DALGIC") String DALGIC,
            @Field("KAFES_BOLGE_ID") String KAFES_BOLGE_ID,
            @Field("STOK_KODU") String STOK_KODU,
            @Field("STOK_ADI") String STOK_ADI,
            @Field("OO_CUVAL") String OO_CUVAL,
            @Field("OO_KONTOR") String OO_KONTOR,
            @Field("OS_CUVAL") String OS_CUVAL,
            @Field("OS_KONTOR") String OS_KONTOR,
            @Field("OLU_BALIK") String OLU_BALIK,
            @Field("ILAC_MIKTARI") String ILAC_MIKTARI,
            @Field("OO_KONTOR_ORAN") String OO_KONTOR_ORAN,
            @Field("OS_KONTOR_ORAN") String OS_KONTOR_ORAN,
            @Field("YEM_BIRIMFIYAT") String YEM_BIRIMFIYAT,
            @Field("ILAC_BIRIMFIYAT") String ILAC_BIRIMFIYAT,
            @Field("ILAC_ADI") String ILAC_ADI,
            @Field("KALAN_BALIK") String KALAN_BALIK,
            @Field("ADET") String ADET,
            @Field("DUSUNCELER") String DUSUNCELER,
            @Field("ISLEMNO") String ISLEMNO
    );

    /**
     * Parameter order does not matter to Retrofit. The header comes second here, yet it is still
     * sent as the Authorization header, and id goes in the query string.
     */
    @GET("api/CihazKontrol/Kontrol")
    Call<Device_ID> device_idKontrol(
            @Query("id") String id,
            @Header("Authorization") String apikey
    );

    /**
     * The form body holds only username and password. The Authorization header is passed last but
     * still sent as a header, which sets this call apart from token above, which sends no header.
     */
    @FormUrlEncoded
    @POST("api/LoginKontrol/Kontrol")
    Call<Login> login(
            @Field("username") String username,
            @Field("password") String password,
            @Header("Authorization") String apikey
    );

    // HastaKafes işlemleri
    @GET("api/BalikIslem/aktifhastakafesler")
    Call<ArrayList<HastaKafesListItem>> getAktifHastaKafesler(
            @Header("Authorization") String token,
            @Query("bolgeId") String bolgeId,
            @Query("tesisId") String tesisId);

    /**
     * Returns the raw ResponseBody instead of a decoded model, so the caller reads the body itself
     * and must close it to release the connection. The model is serialized as the request body by
     * the Retrofit instance's converter.
     */
    @POST("api/BalikIslem/hastakafeskapat")
    Call<ResponseBody> hastaKafesKapat(
            @Header("Authorization") String token,
            @Body HastaKafesKapatModel model);

    /**
     * Handles the response the same raw way as hastaKafesKapat, with a HastaKafesModel serialized
     * as the request body.
     */
    @POST("api/BalikIslem/hastakafesekle")
    Call<ResponseBody> hastaKafesEkle(
            @Header("Authorization") String token,
            @Body HastaKafesModel model);

    //Transfer Sil
    @DELETE("api/YemIslem/YemTransferiptal")
    Call<transferiptalclass> yemtransfersil(
            @Header("Authorization") String authToken,
            @Query("refno") String refno
    );

    // Kafes ortalama girişi
    @POST("api/BalikIslem/OrtalamaGirisi")
    Call<Boolean> OrtalamaGirisi(
            @Header("Authorization") String apikey,
            @Body KafesOrtalamaRequest request
    );
}
