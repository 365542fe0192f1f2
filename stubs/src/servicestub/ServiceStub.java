/*
 * Stand-in for the app's web service, which can't be reached from here. This is NOT the real
 * service: it is a small in-memory replacement (JDK HttpServer + Gson) that serves every endpoint
 * of com.mitavan.pool.Api.APIService with the JSON field names of the classs/ models, so the app
 * and its tests have something real to talk to. Data comes fresh from a JSON file (stubs/data.json)
 * on every start(); writes live in memory only and change later reads.
 *
 * Run: java -cp stubs/out:gson-2.8.5.jar servicestub.ServiceStub [port [dataFile]]
 * Dates accepted: yyyy-M-d / yyyy-MM-dd (also with / or . and an optional " HH:mm:ss" or
 * "T..." time part) and d.M.yyyy; they are stored and returned as yyyy-MM-dd.
 * Amounts accept a decimal comma or point.
 */
package servicestub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class ServiceStub {
    private static final Gson GSON = new Gson();

    // ---------------------------------------------------------------------------------------
    // In-memory store. Public so tests can read it; loaded fresh from the data file by start().
    // ---------------------------------------------------------------------------------------
    /** Master data, one JsonObject per entry with the fields as written in data.json. */
    public final List<JsonObject> clients, users, devices, regions, facilities, cages, fishKinds, feeds, medicines;
    /** Feed stock: TESIS_ID -> STOK_KODU -> amount (the unit MIKTAR is sent in). */
    public final Map<String, Map<String, Double>> feedStock = new LinkedHashMap<>();
    /** Fish in each cage: KAFES_BOLGE_ID -> count. */
    public final Map<String, Integer> fishCount = new LinkedHashMap<>();
    /** YemKayit receipts: the form fields (TARIH as yyyy-MM-dd) plus a generated ISLEMNO. */
    public final List<JsonObject> feedReceipts = new ArrayList<>();
    /** BalikBesle feedings: the form fields; TARIH as yyyy-MM-dd, KALAN_BALIK = the cage's count
     *  after the feeding. Besleme/Guncelle edits them in place (MIKTAR recomputed). */
    public final List<JsonObject> feedings = new ArrayList<>();
    /** Balik/Kaydet stockings: the form fields, TARIH as yyyy-MM-dd. */
    public final List<JsonObject> stockings = new ArrayList<>();
    /** YemTransfer transfers: the form fields plus DURUM_KODU "0" (waiting) or "1" (accepted,
     *  with ONAY_TARIH). A cancelled transfer is removed. */
    public final List<JsonObject> transfers = new ArrayList<>();
    /** OrtalamaGirisi: one row per cage sent: BOLGE_ID, TESIS_ID, TARIH, KAFES_ID, ORTALAMA (number). */
    public final List<JsonObject> averages = new ArrayList<>();
    /** Sick cages: ID (int), BOLGE_ID, TESIS_ID, KAFES_BOLGE_ID, BAS_TARIH, ACIKLAMA; closing adds
     *  BIT_TARIH and ACIKLAMA2. A record without BIT_TARIH is open. */
    public final List<JsonObject> sickCages = new ArrayList<>();
    /** Access tokens issued by POST token. */
    public final Set<String> tokens = new HashSet<>();

    private final SecureRandom random = new SecureRandom();
    private int counter;
    private HttpServer server;

    /** This facility's stock of the feed (0 when none). */
    public synchronized double stockOf(String tesisId, String stokKodu) {
        return feedStock.getOrDefault(tesisId, Map.of()).getOrDefault(stokKodu, 0.0);
    }

    /** Sick-cage records that are still open. */
    public synchronized List<JsonObject> openSickCages() {
        return sickCages.stream().filter(r -> str(r, "BIT_TARIH") == null).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------------------------------
    // Life cycle
    // ---------------------------------------------------------------------------------------
    private ServiceStub(JsonObject data) {
        clients = list(data, "clients");
        users = list(data, "users");
        devices = list(data, "devices");
        regions = list(data, "regions");
        facilities = list(data, "facilities");
        cages = list(data, "cages");
        fishKinds = list(data, "fishKinds");
        feeds = list(data, "feeds");
        medicines = list(data, "medicines");
        for (JsonObject c : cages) fishCount.put(str(c, "KAFES_BOLGE_ID"), (int) num(str(c, "BALIKSAYISI")));
        if (data.has("feedStock")) {
            for (Map.Entry<String, JsonElement> t : data.getAsJsonObject("feedStock").entrySet()) {
                Map<String, Double> m = new LinkedHashMap<>();
                t.getValue().getAsJsonObject().entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsDouble()));
                feedStock.put(t.getKey(), m);
            }
        }
    }

    /** Loads dataFile and serves on 127.0.0.1:port (0 = any free port). */
    public static ServiceStub start(int port, Path dataFile) throws IOException {
        JsonObject data;
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = GSON.fromJson(r, JsonObject.class);
        } catch (JsonParseException e) {
            throw new IOException("Bad data file " + dataFile + ": " + e.getMessage(), e);
        }
        ServiceStub s = new ServiceStub(data);
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data.json");
        ServiceStub s = start(port, data);
        System.out.println("ServiceStub (stand-in for the app's web service) on http://127.0.0.1:" + s.port() + "/");
    }

    // ---------------------------------------------------------------------------------------
    // HTTP plumbing
    // ---------------------------------------------------------------------------------------
    /** An HTTP error reply: status code and JSON body ({"Message": ...} unless given). */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonObject body;
        Fail(int code, String message) { this(code, message, null); }
        Fail(int code, String message, JsonObject body) {
            super(message);
            this.code = code;
            this.body = body != null ? body : new JsonObject();
            if (body == null) this.body.addProperty("Message", message);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        try {
            Object reply;
            synchronized (this) { reply = dispatch(ex); }
            body = GSON.toJson(reply);
        } catch (Fail f) {
            code = f.code;
            body = GSON.toJson(f.body);
        } catch (RuntimeException e) {
            code = 500;
            body = GSON.toJson(new Fail(500, e.toString()).body);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT);
        Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        Map<String, String> f = type.contains("x-www-form-urlencoded") ? parseForm(raw) : parseForm(null);
        String route = method + " " + path;

        if (route.equals("POST token")) return token(f);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7).trim()))
            throw new Fail(401, "Authorization has been denied for this request.");

        switch (route) {
            case "GET api/cihazkontrol/kontrol": return device(q.get("id"));
            case "POST api/loginkontrol/kontrol": return login(f.get("username"), f.get("password"));
            case "GET api/balikislem/bolgelistesi": return arr(regions, r -> true, "BOLGE_ID", "BOLGE_ADI");
            case "GET api/balikislem/tesislistesi": return facilityList(q.get("BOLGE_ID"));
            case "GET api/balikislem/kafeslistesi":   // cages in use: active and holding fish
                return cageList(q, c -> "AKTIF".equalsIgnoreCase(str(c, "DURUM")) && fish(c) > 0);
            case "GET api/balik/kafeslistesi":        // cages that can be stocked: active ones
                return cageList(q, c -> "AKTIF".equalsIgnoreCase(str(c, "DURUM")));
            case "GET api/balikislem/kafeslistesiall": return cageList(q, c -> true);
            case "GET api/balikislem/balikstoklistesi": return arr(fishKinds, r -> true, STOK);
            case "GET api/balikislem/yemlistesi": return arr(feeds, r -> true, STOK);
            case "GET api/balikislem/ilaclistesi": return arr(medicines, r -> true, STOK);
            case "GET api/balikislem/yemlistesec": {
                String tesis = need(q, "tesis_id");
                return arr(feeds, r -> stockOf(tesis, str(r, "STOK_KODU")) > 0, STOK);
            }
            case "POST api/balikislem/yemstok": return yemStok(need(q, "TESIS_ID"), need(q, "stokkodu"));
            case "GET api/balikislem/kafesbaliksayisi": {
                JsonObject c = cage(need(q, "KAFES_BOLGE_ID"), 404);
                JsonObject o = new JsonObject();
                o.addProperty("BALIKSAYISI", String.valueOf(fish(c)));
                o.addProperty("CUVAL_AGIRLIGI", str(c, "CUVAL_AGIRLIGI"));
                return o;
            }
            case "POST api/yemislem/yemkayit": return yemKayit(f);
            case "POST api/balikislem/balikbesle": return balikBesle(f);
            case "PUT api/balikislem/besleme/guncelle": return beslemeGuncelle(f);
            case "POST api/balikislem/beslemebul": return beslemeBul(q);
            case "POST api/balik/kaydet": return balikKaydet(f);
            case "POST api/yemislem/yemtransfer": return yemTransfer(f);
            case "POST api/yemislem/yemtransferonay": return yemTransferOnay(f);
            case "DELETE api/yemislem/yemtransferiptal": {
                JsonObject t = pendingTransfer(need(q, "refno"));
                transfers.remove(t);
                return t;
            }
            case "POST api/yemislem/transferlistesi_gelen": return transferList(q, "2");
            case "POST api/yemislem/transferlistesi_giden": return transferList(q, "");
            case "GET api/balikislem/gelenyemler": return gelenYemler(q);
            case "GET api/balikislem/stokhareket": return stokHareket(q);
            case "GET api/balikislem/kumulatifrapor": return kumulatifRapor(q);
            case "POST api/balikislem/ortalamagirisi": return ortalama(json(raw));
            case "POST api/balikislem/hastakafesekle": return hastaKafesEkle(json(raw));
            case "GET api/balikislem/aktifhastakafesler": {
                JsonArray a = new JsonArray();
                for (JsonObject r : openSickCages())
                    if (match(q.get("bolgeId"), str(r, "BOLGE_ID")) && match(q.get("tesisId"), str(r, "TESIS_ID")))
                        a.add(pick(r, "ID", "KAFES_BOLGE_ID", "BAS_TARIH", "ACIKLAMA"));
                return a;
            }
            case "POST api/balikislem/hastakafeskapat": return hastaKafesKapat(json(raw));
            default: throw new Fail(404, "No HTTP resource was found for " + route);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Accounts and master data
    // ---------------------------------------------------------------------------------------
    /** POST token (grant_type=password): a client or user account gets a new random token. */
    private JsonObject token(Map<String, String> f) {
        if (!"password".equals(f.get("grant_type"))) throw oauthError("unsupported_grant_type", "grant_type must be password.");
        String name = f.get("username"), pass = f.get("password");
        boolean ok = name != null && pass != null && java.util.stream.Stream.concat(clients.stream(), users.stream())
                .anyMatch(a -> name.equals(str(a, "username")) && pass.equals(str(a, "password")));
        if (!ok) throw oauthError("invalid_grant", "The user name or password is incorrect.");
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", 86399);
        o.addProperty("userName", f.get("username"));
        return o;
    }

    private static Fail oauthError(String error, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("error", error);
        e.addProperty("error_description", description);
        return new Fail(400, error, e);
    }

    /** A registered device's record; an unknown id gets an empty record (DEVICEID null). */
    private JsonObject device(String id) {
        for (JsonObject d : devices) if (id != null && id.equals(str(d, "DEVICEID"))) return d.deepCopy();
        return new JsonObject();
    }

    /** The user's Login record; wrong name or password gets an empty record (ADISOYADI null). */
    private JsonObject login(String username, String password) {
        for (JsonObject u : users) {
            if (username == null || !username.equals(str(u, "username")) || !String.valueOf(password).equals(str(u, "password")))
                continue;
            JsonObject o = new JsonObject();
            o.addProperty("SN", u.get("SN").getAsInt());
            o.addProperty("ADISOYADI", str(u, "ADISOYADI"));
            copyPlace(o, str(u, "TESIS_ID"), "");
            o.addProperty("KUMULATIF_RAPOR", str(u, "KUMULATIF_RAPOR"));
            return o;
        }
        return new JsonObject();
    }

    private static final String[] STOK = {"STOK_KODU", "STOK_TURU", "STOK_ADI", "BIRIM_FIYATI"};

    private JsonArray facilityList(String bolgeId) {
        JsonArray a = new JsonArray();
        for (JsonObject t : facilities) {
            if (!match(bolgeId, str(t, "BOLGE_ID"))) continue;
            JsonObject o = pick(t, "TESIS_SORUMLUSU", "TESIS_SORUMLUSU_GSM", "TESIS_DALGIC", "TESIS_DALGIC_GSM", "TESIS_ADRESI");
            copyPlace(o, str(t, "TESIS_ID"), "");
            a.add(o);
        }
        return a;
    }

    /** KafesListe rows for the cages of the region/facility given that pass the filter. */
    private JsonArray cageList(Map<String, String> q, Predicate<JsonObject> filter) {
        JsonArray a = new JsonArray();
        for (JsonObject c : cages) {
            JsonObject t = facility(str(c, "TESIS_ID"));
            if (t == null || !match(q.get("BOLGE_ID"), str(t, "BOLGE_ID")) || !match(q.get("TESIS_ID"), str(t, "TESIS_ID"))
                    || !filter.test(c)) continue;
            JsonObject o = new JsonObject();
            copyPlace(o, str(c, "TESIS_ID"), "");
            for (String k : new String[]{"KAFES_BOLGE_X", "KAFES_BOLGE_Y", "KAFES_BOLGE_ID", "KAFES_BOLGE_ADI",
                    "HASAT_REFNO", "HASAT_KG", "HASAT_TARIH", "DURUM"}) o.addProperty(k, str(c, k));
            a.add(o);
        }
        return a;
    }

    private JsonObject facility(String tesisId) { return find(facilities, "TESIS_ID", tesisId); }

    private JsonObject facility(JsonObject r, String suffix) {
        JsonObject t = facility(str(r, "TESIS_ID" + suffix));
        if (t == null) throw new Fail(400, "Unknown TESIS_ID" + suffix + ": " + str(r, "TESIS_ID" + suffix));
        return t;
    }

    /** Writes BOLGE_ID, BOLGE_ADI, TESIS_ID, TESIS_ADI (+ suffix) of the facility into o. */
    private void copyPlace(JsonObject o, String tesisId, String suffix) {
        JsonObject t = facility(tesisId);
        String bolge = t == null ? null : str(t, "BOLGE_ID");
        JsonObject b = find(regions, "BOLGE_ID", bolge);
        o.addProperty("BOLGE_ID" + suffix, bolge);
        o.addProperty("BOLGE_ADI" + suffix, b == null ? null : str(b, "BOLGE_ADI"));
        o.addProperty("TESIS_ID" + suffix, tesisId);
        o.addProperty("TESIS_ADI" + suffix, t == null ? null : str(t, "TESIS_ADI"));
    }

    private JsonObject cage(String id, int status) {
        JsonObject c = find(cages, "KAFES_BOLGE_ID", id);
        if (c == null) throw new Fail(status, "Unknown KAFES_BOLGE_ID: " + id);
        return c;
    }

    private int fish(JsonObject cage) { return fishCount.getOrDefault(str(cage, "KAFES_BOLGE_ID"), 0); }

    /** The feed's master record; also sets the record's STOK_ADI from it. */
    private JsonObject feed(JsonObject r) {
        JsonObject y = find(feeds, "STOK_KODU", str(r, "STOK_KODU"));
        if (y == null) throw new Fail(400, "Unknown feed STOK_KODU: " + str(r, "STOK_KODU"));
        r.addProperty("STOK_ADI", str(y, "STOK_ADI"));
        return y;
    }

    // ---------------------------------------------------------------------------------------
    // Feed stock, receipts, feedings
    // ---------------------------------------------------------------------------------------
    private void addStock(String tesisId, String kod, double amount) {
        feedStock.computeIfAbsent(tesisId, k -> new LinkedHashMap<>()).merge(kod, amount, Double::sum);
    }

    private void takeStock(String tesisId, String kod, double amount) {
        if (stockOf(tesisId, kod) + 1e-9 < amount)
            throw new Fail(400, "Not enough feed " + kod + " at facility " + tesisId + ": " + fmt(stockOf(tesisId, kod)));
        addStock(tesisId, kod, -amount);
    }

    private JsonObject yemStok(String tesisId, String kod) {
        double left = stockOf(tesisId, kod), used = 0;
        for (JsonObject r : feedings)
            if (tesisId.equals(str(r, "TESIS_ID")) && kod.equals(str(r, "STOK_KODU"))) used += num(str(r, "MIKTAR"));
        JsonObject o = new JsonObject();
        o.addProperty("Toplam_Yem", fmt(left + used));
        o.addProperty("Kullanılan_Yem", fmt(used));
        o.addProperty("Kalan_Yem", fmt(left));
        return o;
    }

    private JsonObject yemKayit(Map<String, String> f) {
        JsonObject r = record(f, "TARIH", "TESIS_ID", "STOK_KODU", "MIKTAR");
        double m = amount(r, "MIKTAR");
        copyPlace(r, str(facility(r, ""), "TESIS_ID"), "");
        feed(r);
        r.addProperty("ISLEMNO", "YG-" + (++counter));
        addStock(str(r, "TESIS_ID"), str(r, "STOK_KODU"), m);
        feedReceipts.add(r);
        return r;
    }

    private JsonObject balikBesle(Map<String, String> f) {
        JsonObject r = record(f, "TARIH", "TESIS_ID", "KAFES_BOLGE_ID", "STOK_KODU", "MIKTAR");
        checkFeeding(r);
        amount(r, "MIKTAR");
        uniqueNo(r, feedings, "BS");
        applyFeeding(r);
        feedings.add(r);
        return r;
    }

    private void checkFeeding(JsonObject r) {
        copyPlace(r, str(facility(r, ""), "TESIS_ID"), "");
        JsonObject c = cage(str(r, "KAFES_BOLGE_ID"), 400);
        if (!str(r, "TESIS_ID").equals(str(c, "TESIS_ID"))) throw new Fail(400, "Cage is not in facility " + str(r, "TESIS_ID"));
        feed(r);
    }

    /** Takes the feeding's MIKTAR from the facility's stock and OLU_BALIK from the cage. */
    private void applyFeeding(JsonObject r) {
        String kafes = str(r, "KAFES_BOLGE_ID");
        int dead = (int) num(str(r, "OLU_BALIK")), n = fishCount.getOrDefault(kafes, 0);
        if (dead < 0 || dead > n) throw new Fail(400, "OLU_BALIK " + dead + " does not fit the cage's " + n + " fish");
        takeStock(str(r, "TESIS_ID"), str(r, "STOK_KODU"), num(str(r, "MIKTAR")));
        fishCount.put(kafes, n - dead);
        r.addProperty("KALAN_BALIK", String.valueOf(n - dead));
    }

    /** Gives the feeding's feed and dead fish back (before an edit). */
    private void undoFeeding(JsonObject r) {
        addStock(str(r, "TESIS_ID"), str(r, "STOK_KODU"), num(str(r, "MIKTAR")));
        fishCount.merge(str(r, "KAFES_BOLGE_ID"), (int) num(str(r, "OLU_BALIK")), Integer::sum);
    }

    /** Edits the feeding with ISLEMNO; MIKTAR is recomputed the way balikbesle computes it
     *  (sacks + control count x ratio, before and after noon) and stock/fish adjusted. */
    private JsonObject beslemeGuncelle(Map<String, String> f) {
        String no = need(f, "ISLEMNO");
        JsonObject r = find(feedings, "ISLEMNO", no);
        if (r == null) throw new Fail(404, "No feeding with ISLEMNO " + no);
        int i = feedings.indexOf(r);
        JsonObject old = r.deepCopy();
        undoFeeding(r);
        try {
            f.forEach((k, v) -> { if (!k.equalsIgnoreCase("ISLEMNO")) r.addProperty(k.toUpperCase(Locale.ROOT), v); });
            r.addProperty("MIKTAR", fmt(num(str(r, "OO_CUVAL")) + num(str(r, "OO_KONTOR")) * num(str(r, "OO_KONTOR_ORAN"))
                    + num(str(r, "OS_CUVAL")) + num(str(r, "OS_KONTOR")) * num(str(r, "OS_KONTOR_ORAN"))));
            checkFeeding(r);
            applyFeeding(r);
        } catch (RuntimeException e) {
            feedings.set(i, old);
            applyFeeding(old);
            throw e;
        }
        return pick(r, "SU_SICAKLIGI", "YEMLEMEYI_YAPAN", "DALGIC", "KAFES_BOLGE_ID", "STOK_KODU", "STOK_ADI", "OO_CUVAL",
                "OO_KONTOR", "OS_CUVAL", "OS_KONTOR", "OLU_BALIK", "ILAC_MIKTARI", "OO_KONTOR_ORAN", "OS_KONTOR_ORAN",
                "YEM_BIRIMFIYAT", "ILAC_BIRIMFIYAT", "ILAC_ADI", "KALAN_BALIK", "ADET", "DUSUNCELER", "ISLEMNO");
    }

    /** The latest feeding of the date for the region/facility; none: an empty record (ISLEMNO null). */
    private JsonObject beslemeBul(Map<String, String> q) {
        String day = iso(date(need(q, "TARIH")));
        JsonObject found = new JsonObject();
        for (JsonObject r : feedings)
            if (day.equals(str(r, "TARIH")) && match(q.get("BOLGE_ID"), str(r, "BOLGE_ID")) && match(q.get("TESIS_ID"), str(r, "TESIS_ID")))
                found = r.deepCopy();
        return found;
    }

    private JsonObject balikKaydet(Map<String, String> f) {
        JsonObject r = record(f, "TARIH", "TESIS_ID", "KAFES_BOLGE_ID", "ADET");
        copyPlace(r, str(facility(r, ""), "TESIS_ID"), "");
        JsonObject c = cage(str(r, "KAFES_BOLGE_ID"), 400);
        if (!str(r, "TESIS_ID").equals(str(c, "TESIS_ID"))) throw new Fail(400, "Cage is not in facility " + str(r, "TESIS_ID"));
        double adet = amount(r, "ADET");
        if (adet != Math.rint(adet)) throw new Fail(400, "ADET must be a whole number");
        JsonObject kind = find(fishKinds, "STOK_KODU", str(r, "STOK_KODU"));
        if (kind != null) r.addProperty("STOK_ADI", str(kind, "STOK_ADI"));
        uniqueNo(r, stockings, "BG");
        fishCount.merge(str(c, "KAFES_BOLGE_ID"), (int) adet, Integer::sum);
        stockings.add(r);
        return r;
    }

    // ---------------------------------------------------------------------------------------
    // Transfers
    // ---------------------------------------------------------------------------------------
    private static final String[] TRANSFER = {"TARIH", "ISLEM", "ISLEM_ADI", "ISLEMNO", "BOLGE_ID", "BOLGE_ADI", "TESIS_ID",
            "TESIS_ADI", "BOLGE_ID2", "BOLGE_ADI2", "TESIS_ID2", "TESIS_ADI2", "STOK_KODU", "STOK_ADI", "MIKTAR"};

    private JsonObject yemTransfer(Map<String, String> f) {
        JsonObject r = record(f, "TARIH", "TESIS_ID", "TESIS_ID2", "STOK_KODU", "MIKTAR");
        copyPlace(r, str(facility(r, ""), "TESIS_ID"), "");
        copyPlace(r, str(facility(r, "2"), "TESIS_ID"), "2");
        if (str(r, "TESIS_ID").equals(str(r, "TESIS_ID2"))) throw new Fail(400, "Sender and receiver are the same facility");
        feed(r);
        double m = amount(r, "MIKTAR");
        if (stockOf(str(r, "TESIS_ID"), str(r, "STOK_KODU")) + 1e-9 < m)
            throw new Fail(400, "Not enough feed " + str(r, "STOK_KODU") + " at facility " + str(r, "TESIS_ID"));
        uniqueNo(r, transfers, "YT");
        r.addProperty("DURUM_KODU", "0");
        r.addProperty("DURUM_ADI", "Onay Bekliyor");
        transfers.add(r);
        return pick(r, TRANSFER);
    }

    private JsonObject pendingTransfer(String no) {
        for (JsonObject t : transfers) if (no.equals(str(t, "ISLEMNO")) && "0".equals(str(t, "DURUM_KODU"))) return t;
        throw new Fail(404, "No waiting transfer with ISLEMNO " + no);
    }

    /** Accepts a waiting transfer: its MIKTAR moves from the sender's stock to the receiver's. */
    private JsonObject yemTransferOnay(Map<String, String> f) {
        JsonObject t = pendingTransfer(need(f, "ISLEMNO"));
        String day = blank(f.get("TARIH")) ? iso(LocalDate.now()) : iso(date(f.get("TARIH")));
        double m = num(str(t, "MIKTAR"));
        takeStock(str(t, "TESIS_ID"), str(t, "STOK_KODU"), m);
        addStock(str(t, "TESIS_ID2"), str(t, "STOK_KODU"), m);
        t.addProperty("DURUM_KODU", "1");
        t.addProperty("DURUM_ADI", "Onaylandı");
        t.addProperty("ONAY_TARIH", day);
        return pick(t, "TARIH", "ISLEM", "ISLEM_ADI", "ISLEMNO", "BOLGE_ID", "BOLGE_ADI", "TESIS_ID", "TESIS_ADI", "BOLGE_ID2", "BOLGE_ADI2");
    }

    /** Waiting transfers to (suffix "2") or from (suffix "") the region/facility given. */
    private JsonArray transferList(Map<String, String> q, String suffix) {
        JsonArray a = new JsonArray();
        for (JsonObject t : transfers)
            if ("0".equals(str(t, "DURUM_KODU")) && match(q.get("BOLGE_ID"), str(t, "BOLGE_ID" + suffix))
                    && match(q.get("TESIS_ID"), str(t, "TESIS_ID" + suffix))) {
                JsonObject o = pick(t, TRANSFER);
                o.add("DURUM_KODU", t.get("DURUM_KODU"));
                o.add("DURUM_ADI", t.get("DURUM_ADI"));
                a.add(o);
            }
        return a;
    }

    // ---------------------------------------------------------------------------------------
    // Reports computed from the stored records
    // ---------------------------------------------------------------------------------------
    /** Feed received by the facility between the dates: receipts and accepted incoming transfers
     *  (dated by their acceptance). */
    private JsonArray gelenYemler(Map<String, String> q) {
        LocalDate from = date(need(q, "ILK_TARIH")), to = date(need(q, "SON_TARIH"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : feedReceipts)
            if (match(q.get("BOLGE_ID"), str(r, "BOLGE_ID")) && match(q.get("TESIS_ID"), str(r, "TESIS_ID")) && in(str(r, "TARIH"), from, to))
                rows.add(gelen(r, str(r, "TARIH"), "Yem Girişi", str(r, "GELDIGI_YER")));
        for (JsonObject t : transfers)
            if ("1".equals(str(t, "DURUM_KODU")) && match(q.get("BOLGE_ID"), str(t, "BOLGE_ID2"))
                    && match(q.get("TESIS_ID"), str(t, "TESIS_ID2")) && in(str(t, "ONAY_TARIH"), from, to))
                rows.add(gelen(t, str(t, "ONAY_TARIH"), "Yem Transferi", str(t, "TESIS_ADI")));
        rows.sort(Comparator.comparing(o -> str(o, "TARIH")));
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject gelen(JsonObject r, String day, String islem, String from) {
        JsonObject o = pick(r, "ISLEMNO", "STOK_KODU", "STOK_ADI", "MIKTAR");
        o.addProperty("TARIH", day);
        o.addProperty("ISLEM_ADI", islem);
        o.addProperty("GONDEREN_TESIS", from);
        return o;
    }

    /** The cage's feedings between the dates, oldest first, with amounts, unit prices and totals:
     *  CUVAL = OO_CUVAL+OS_CUVAL, YEM = MIKTAR, YEMTUTARI = YEM x YEM_BIRIMFIYAT, ILAC_TUTARI =
     *  ILAC_MIKTARI x ILAC_BIRIMFIYAT, TUTAR = TOPLAM = YEMTUTARI+ILAC_TUTARI, TOPLAM2 = running total. */
    private JsonArray stokHareket(Map<String, String> q) {
        String kafes = need(q, "KAFES_ID");
        LocalDate from = date(need(q, "ILK_TARIH")), to = date(need(q, "SON_TARIH"));
        List<JsonObject> rows = feedings.stream()
                .filter(r -> kafes.equals(str(r, "KAFES_BOLGE_ID")) && match(q.get("BOLGE_ID"), str(r, "BOLGE_ID"))
                        && match(q.get("TESIS_ID"), str(r, "TESIS_ID")) && in(str(r, "TARIH"), from, to))
                .sorted(Comparator.comparing(r -> str(r, "TARIH"))).collect(Collectors.toList());
        JsonArray a = new JsonArray();
        double running = 0;
        for (JsonObject r : rows) {
            double yem = num(str(r, "MIKTAR")), yemFiyat = price(r, "YEM_BIRIMFIYAT", feeds, "STOK_KODU", "STOK_KODU");
            double ilac = num(str(r, "ILAC_MIKTARI")), ilacFiyat = price(r, "ILAC_BIRIMFIYAT", medicines, "STOK_ADI", "ILAC_ADI");
            double total = yem * yemFiyat + ilac * ilacFiyat;
            running += total;
            JsonObject o = pick(r, "KAFES_BOLGE_ID", "OLU_BALIK", "STOK_ADI", "OO_KONTOR", "OO_KONTOR_ORAN", "OS_KONTOR", "OS_KONTOR_ORAN");
            o.addProperty("SN", String.valueOf(a.size() + 1));
            o.addProperty("Tarih", str(r, "TARIH"));
            o.addProperty("Balik_Adet", str(r, "KALAN_BALIK"));
            o.addProperty("CUVAL", fmt(num(str(r, "OO_CUVAL")) + num(str(r, "OS_CUVAL"))));
            String cuval = str(r, "CUVAL_AGIRLIGI");
            o.addProperty("CUVAL_AGIRLIGI", blank(cuval) ? str(cage(kafes, 400), "CUVAL_AGIRLIGI") : cuval);
            o.addProperty("YEM", fmt(yem));
            o.addProperty("YEM_BIRIMFIYAT", fmt(yemFiyat));
            o.addProperty("YEMTUTARI", fmt(yem * yemFiyat));
            o.addProperty("ILAC_MIKTARI", fmt(ilac));
            o.addProperty("ILAC_BIRIMFIYAT", fmt(ilacFiyat));
            o.addProperty("ILAC_TUTARI", fmt(ilac * ilacFiyat));
            o.addProperty("TUTAR", fmt(total));
            o.addProperty("TOPLAM", fmt(total));
            o.addProperty("TOPLAM2", fmt(running));
            a.add(o);
        }
        return a;
    }

    /** One row per cage of the region/facility with stockings or feedings between the dates. */
    private JsonArray kumulatifRapor(Map<String, String> q) {
        LocalDate from = date(need(q, "ILK_TARIH")), to = date(need(q, "SON_TARIH"));
        JsonArray a = new JsonArray();
        for (JsonObject c : cages) {
            JsonObject t = facility(str(c, "TESIS_ID"));
            if (t == null || !match(q.get("BOLGE_ID"), str(t, "BOLGE_ID")) || !match(q.get("TESIS_ID"), str(t, "TESIS_ID"))) continue;
            String id = str(c, "KAFES_BOLGE_ID");
            Predicate<JsonObject> mine = r -> id.equals(str(r, "KAFES_BOLGE_ID")) && in(str(r, "TARIH"), from, to);
            List<JsonObject> stocked = stockings.stream().filter(mine).sorted(Comparator.comparing(r -> str(r, "TARIH"))).collect(Collectors.toList());
            List<JsonObject> fed = feedings.stream().filter(mine).sorted(Comparator.comparing(r -> str(r, "TARIH"))).collect(Collectors.toList());
            if (stocked.isEmpty() && fed.isEmpty()) continue;
            double adet = 0, kg = 0, nakliye = 0, balikMaliyet = 0, yemKg = 0, olu = 0, ilacTutar = 0, yemTutar = 0;
            for (JsonObject s : stocked) {
                adet += num(str(s, "ADET"));
                kg += num(str(s, "MIKTAR"));
                nakliye += num(str(s, "NAKLIYE"));
                balikMaliyet += num(str(s, "ADET")) * price(s, "BIRIM_FIYATI", fishKinds, "STOK_KODU", "STOK_KODU");
            }
            for (JsonObject r : fed) {
                yemKg += num(str(r, "MIKTAR"));
                olu += num(str(r, "OLU_BALIK"));
                yemTutar += num(str(r, "MIKTAR")) * price(r, "YEM_BIRIMFIYAT", feeds, "STOK_KODU", "STOK_KODU");
                ilacTutar += num(str(r, "ILAC_MIKTARI")) * price(r, "ILAC_BIRIMFIYAT", medicines, "STOK_ADI", "ILAC_ADI");
            }
            double gelis = balikMaliyet + nakliye, toplam = gelis + yemTutar + ilacTutar, hasat = num(str(c, "HASAT_KG"));
            JsonObject first = stocked.isEmpty() ? fed.get(0) : stocked.get(0);
            JsonObject o = new JsonObject();
            o.addProperty("ISLEMNO", stocked.isEmpty() ? "" : str(first, "ISLEMNO"));
            o.addProperty("TARIH", str(first, "TARIH"));
            o.addProperty("KAFES_BOLGE_ID", id);
            o.addProperty("STOK_ADI", stocked.isEmpty() ? "" : str(first, "STOK_ADI"));
            o.addProperty("ADET", fmt(adet));
            o.addProperty("MIKTAR", fmt(kg));
            o.addProperty("GELDIGI_YER", stocked.isEmpty() ? "" : str(first, "GELDIGI_YER"));
            o.addProperty("GELIS_MALIYETI", fmt(gelis));                 // fish cost + transport
            o.addProperty("NAKLIYE", fmt(nakliye));
            o.addProperty("Balik_Gelis_Maliyeti", fmt(balikMaliyet));      // ADET x fish unit price
            o.addProperty("Balik_Birim_Maliyet", fmt(div(gelis, adet)));   // GELIS_MALIYETI per fish
            o.addProperty("YEM_KG", fmt(yemKg));
            o.addProperty("OLU_BALIK_MIKTARI", fmt(olu));
            o.addProperty("ILAC_TUTARI", fmt(ilacTutar));
            o.addProperty("YEM_TUTARI", fmt(yemTutar));
            o.addProperty("TOPLAM_MALIYET", fmt(toplam));
            o.addProperty("HASAT_KG", str(c, "HASAT_KG"));
            o.addProperty("HASAT_TARIH", str(c, "HASAT_TARIH"));
            o.addProperty("OLUSUZ", fmt(div(toplam, adet)));              // cost per stocked fish
            o.addProperty("OLULU", fmt(div(toplam, adet - olu)));         // cost per surviving fish
            o.addProperty("FCR", fmt(div(yemKg, hasat - kg)));            // feed / (harvest kg - stocked kg)
            a.add(o);
        }
        return a;
    }

    /** The unit price kept in the record, or (when missing or 0) the master list's price. */
    private double price(JsonObject r, String field, List<JsonObject> list, String listKey, String recordKey) {
        double p = num(str(r, field));
        if (p > 0) return p;
        JsonObject m = find(list, listKey, str(r, recordKey));
        return m == null ? 0 : num(str(m, "BIRIM_FIYATI"));
    }

    private static double div(double a, double b) { return b > 0 ? a / b : 0; }

    // ---------------------------------------------------------------------------------------
    // JSON-body endpoints: averages and sick cages
    // ---------------------------------------------------------------------------------------
    private Boolean ortalama(JsonObject req) {
        String day = iso(date(need(req, "TARIH")));
        if (!req.has("KAFESLER") || !req.get("KAFESLER").isJsonArray() || req.getAsJsonArray("KAFESLER").size() == 0)
            throw new Fail(400, "KAFESLER is empty");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : req.getAsJsonArray("KAFESLER")) {
            JsonObject k = e.getAsJsonObject();
            cage(need(k, "KAFES_ID"), 400);
            JsonObject o = new JsonObject();
            o.addProperty("BOLGE_ID", str(req, "BOLGE_ID"));
            o.addProperty("TESIS_ID", str(req, "TESIS_ID"));
            o.addProperty("TARIH", day);
            o.addProperty("KAFES_ID", str(k, "KAFES_ID"));
            o.addProperty("ORTALAMA", num(need(k, "ORTALAMA")));
            rows.add(o);
        }
        averages.addAll(rows);
        return Boolean.TRUE;
    }

    private JsonObject hastaKafesEkle(JsonObject req) {
        JsonObject c = cage(need(req, "KAFES_BOLGE_ID"), 400);
        String day = iso(date(need(req, "BAS_TARIH")));
        for (JsonObject r : openSickCages())
            if (str(c, "KAFES_BOLGE_ID").equals(str(r, "KAFES_BOLGE_ID"))) throw new Fail(409, "Cage is already open as sick");
        JsonObject r = new JsonObject();
        r.addProperty("ID", sickCages.size() + 1);
        copyPlace(r, str(c, "TESIS_ID"), "");
        r.remove("BOLGE_ADI");
        r.remove("TESIS_ADI");
        r.addProperty("KAFES_BOLGE_ID", str(c, "KAFES_BOLGE_ID"));
        r.addProperty("BAS_TARIH", day);
        r.addProperty("ACIKLAMA", str(req, "ACIKLAMA"));
        sickCages.add(r);
        return r.deepCopy();
    }

    private JsonObject hastaKafesKapat(JsonObject req) {
        String id = need(req, "ID");
        String day = iso(date(need(req, "BIT_TARIH")));
        for (JsonObject r : openSickCages())
            if (id.equals(str(r, "ID"))) {
                r.addProperty("BIT_TARIH", day);
                r.addProperty("ACIKLAMA2", str(req, "ACIKLAMA2"));
                return r.deepCopy();
            }
        throw new Fail(404, "No open sick cage with ID " + id);
    }

    // ---------------------------------------------------------------------------------------
    // Small helpers: parsing, records, numbers, dates
    // ---------------------------------------------------------------------------------------
    /** Parses a=b&c=d (URL-encoded, UTF-8) into a case-insensitive map; null gives an empty map. */
    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static JsonObject json(String raw) {
        try {
            JsonObject o = GSON.fromJson(raw, JsonObject.class);
            if (o == null) throw new Fail(400, "A JSON body is required");
            return o;
        } catch (JsonParseException | ClassCastException e) {
            throw new Fail(400, "Bad JSON body: " + e.getMessage());
        }
    }

    /** A record of the form fields; the required ones must be non-blank; TARIH becomes yyyy-MM-dd. */
    private static JsonObject record(Map<String, String> f, String... required) {
        for (String k : required) need(f, k);
        JsonObject r = new JsonObject();
        f.forEach((k, v) -> r.addProperty(k.toUpperCase(Locale.ROOT), v));
        if (r.has("TARIH")) r.addProperty("TARIH", iso(date(str(r, "TARIH"))));
        return r;
    }

    /** Keeps the ISLEMNO sent when it is new in the list, otherwise gives a fresh one. */
    private void uniqueNo(JsonObject r, List<JsonObject> list, String prefix) {
        String no = str(r, "ISLEMNO");
        if (blank(no) || find(list, "ISLEMNO", no) != null) r.addProperty("ISLEMNO", prefix + "-" + (++counter));
    }

    private static String need(Map<String, String> m, String k) {
        String v = m.get(k);
        if (blank(v)) throw new Fail(400, k + " is required");
        return v.trim();
    }

    private static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (blank(v)) throw new Fail(400, k + " is required");
        return v.trim();
    }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    /** The field as text (numbers too); null when absent or JSON null. */
    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A filter given as null/blank matches everything. */
    private static boolean match(String given, String actual) { return blank(given) || given.trim().equals(actual); }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) if (value.equals(str(o, key))) return o;
        return null;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static JsonArray arr(List<JsonObject> list, Predicate<JsonObject> filter, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) if (filter.test(o)) a.add(pick(o, keys));
        return a;
    }

    private static List<JsonObject> list(JsonObject data, String key) {
        List<JsonObject> l = new ArrayList<>();
        if (data.has(key)) data.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** A number with a decimal comma or point; blank or not a number counts as 0. */
    private static double num(String s) {
        if (blank(s)) return 0;
        try { return Double.parseDouble(s.trim().replace(',', '.')); } catch (NumberFormatException e) { return 0; }
    }

    /** A required positive amount. */
    private static double amount(JsonObject r, String k) {
        String s = need(r, k);
        try {
            double d = Double.parseDouble(s.replace(',', '.'));
            if (d > 0 && !Double.isInfinite(d)) return d;
        } catch (NumberFormatException ignored) { }
        throw new Fail(400, k + " must be a positive number: " + s);
    }

    /** 2 decimals at most, no trailing zeros: 12.5, 1000. */
    private static String fmt(double d) {
        return BigDecimal.valueOf(Math.round(d * 100) / 100.0).stripTrailingZeros().toPlainString();
    }

    private static final Pattern YMD = Pattern.compile("(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})([ T].*)?");
    private static final Pattern DMY = Pattern.compile("(\\d{1,2})[./-](\\d{1,2})[./-](\\d{4})([ T].*)?");

    private static LocalDate date(String s) {
        String t = s == null ? "" : s.trim();
        try {
            Matcher m = YMD.matcher(t);
            if (m.matches()) return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            m = DMY.matcher(t);
            if (m.matches()) return LocalDate.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)));
        } catch (java.time.DateTimeException ignored) { }
        throw new Fail(400, "Bad date: " + s);
    }

    private static String iso(LocalDate d) { return d.toString(); }

    private static boolean in(String isoDay, LocalDate from, LocalDate to) {
        if (isoDay == null) return false;
        LocalDate d = LocalDate.parse(isoDay);
        return !d.isBefore(from) && !d.isAfter(to);
    }
}
