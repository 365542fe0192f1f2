package com.mitavan.pool;

public final class R {
    private R() {}

    public static final class anim {
        public static int anim = 0x7f01000c;

        private anim() {}
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 0x7f030000;

        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

        public static int preloaded_fonts = 0x7f030003;

        private array() {}
    }

    public static final class color {
        public static int black = 0x7f060021;

        public static int gri = 0x7f060069;

        public static int ic_launcher_background = 0x7f06006c;

        public static int mavi = 0x7f06036f;

        public static int purple_200 = 0x7f0603b1;

        public static int purple_500 = 0x7f0603b2;

        public static int purple_700 = 0x7f0603b3;

        public static int sari = 0x7f0603b6;

        public static int teal_200 = 0x7f0603c1;

        public static int teal_700 = 0x7f0603c2;

        public static int white = 0x7f0603c7;

        public static int yesil = 0x7f0603c8;

        private color() {}
    }

    public static final class drawable {
        public static int avd_done = 0x7f080079;

        public static int beto_logo = 0x7f08007c;

        public static int box = 0x7f08007d;

        public static int button_background = 0x7f080086;

        public static int buttonshape_blue = 0x7f080087;

        public static int can = 0x7f080088;

        public static int cancel = 0x7f080089;

        public static int card_background = 0x7f08008a;

        public static int carlogo = 0x7f08008b;

        public static int checked = 0x7f08008c;

        public static int close = 0x7f08008d;

        public static int close1 = 0x7f08008e;

        public static int disconnect = 0x7f0800a7;

        public static int doc = 0x7f0800a8;

        public static int exchange = 0x7f0800a9;

        public static int fish = 0x7f0800aa;

        public static int fish1 = 0x7f0800ab;

        public static int fish2 = 0x7f0800ac;

        public static int fish3 = 0x7f0800ad;

        public static int fishorj2 = 0x7f0800ae;

        public static int fishshop = 0x7f0800af;

        public static int header_background = 0x7f0800b2;

        public static int hiclipart = 0x7f0800b3;

        public static int ic_baseline_add_circle_outline_24 = 0x7f0800b5;

        public static int ic_baseline_info_24 = 0x7f0800b6;

        public static int ic_baseline_search_24 = 0x7f0800b7;

        public static int ic_baseline_settings_24 = 0x7f0800b8;

        public static int ic_baseline_soap_24 = 0x7f0800b9;

        public static int ic_business = 0x7f0800ba;

        public static int ic_calendar = 0x7f0800bb;

        public static int ic_home = 0x7f0800c6;

        public static int ic_launcher_background = 0x7f0800c8;

        public static int ic_launcher_foreground = 0x7f0800c9;

        public static int ic_location = 0x7f0800ca;

        public static int ic_menu = 0x7f0800ce;

        public static int icons8 = 0x7f0800d5;

        public static int icons864 = 0x7f0800d6;

        public static int icons8close = 0x7f0800d7;

        public static int input_background = 0x7f0800d8;

        public static int list = 0x7f0800d9;

        public static int loading = 0x7f0800da;

        public static int loading1 = 0x7f0800db;

        public static int login = 0x7f0800dc;

        public static int main_arkaplan = 0x7f0800e9;

        public static int omegalogo = 0x7f080127;

        public static int sea1 = 0x7f080128;

        public static int tik = 0x7f08012a;

        public static int transfer = 0x7f08012d;

        public static int transfer2 = 0x7f08012e;

        private drawable() {}
    }

    public static final class font {
        public static int aclonica = 0x7f090000;

        public static int andada = 0x7f090001;

        public static int antic = 0x7f090002;

        public static int baloo = 0x7f090003;

        public static int bangers = 0x7f090004;

        public static int convergence = 0x7f090005;

        private font() {}
    }

    public static final class id {
        public static int AAAA = 0x7f0a0000;

        public static int BalikTuru = 0x7f0a0004;

        public static int Balik_Adet = 0x7f0a0005;

        public static int Bolge = 0x7f0a0006;

        public static int CUVAL = 0x7f0a0008;

        public static int CUVAL_AGIRLIGI = 0x7f0a0009;

        public static int Dalgic = 0x7f0a000a;

        public static int GidenTransfer = 0x7f0a000c;

        public static int ILAC_BIRIMFIYAT = 0x7f0a000d;

        public static int ILAC_MIKTARI = 0x7f0a000e;

        public static int ILAC_TUTARI = 0x7f0a000f;

        public static int KAFES_BOLGE_ID = 0x7f0a0010;

        public static int Kafes = 0x7f0a0011;

        public static int KayitBalik = 0x7f0a0012;

        public static int KumulatifRapor = 0x7f0a0013;

        public static int OLU_BALIK = 0x7f0a0016;

        public static int OO_KONTOR = 0x7f0a0017;

        public static int OO_KONTOR_ORAN = 0x7f0a0018;

        public static int OS_KONTOR = 0x7f0a0019;

        public static int OS_KONTOR_ORAN = 0x7f0a001a;

        public static int OrtalamaGirisi = 0x7f0a001b;

        public static int STOK_ADI = 0x7f0a0020;

        public static int StokHaraket = 0x7f0a0022;

        public static int TOPLAM2 = 0x7f0a0023;

        public static int TUTAR = 0x7f0a0026;

        public static int Tarih = 0x7f0a0027;

        public static int TransferListessi = 0x7f0a0028;

        public static int YEM = 0x7f0a0029;

        public static int YEMTUTARI = 0x7f0a002a;

        public static int YEM_BIRIMFIYAT = 0x7f0a002b;

        public static int adet = 0x7f0a0065;

        public static int arama = 0x7f0a0077;

        public static int balikKayit = 0x7f0a0083;

        public static int balikbirimmaliyeti = 0x7f0a0084;

        public static int balikgelismaliyeti = 0x7f0a0085;

        public static int beslemedüzenleme = 0x7f0a008a;

        public static int btnKapat = 0x7f0a0093;

        public static int btnKaydet = 0x7f0a0094;

        public static int btn_balikbesle = 0x7f0a0095;

        public static int btn_gonder = 0x7f0a0096;

        public static int btn_tekrar = 0x7f0a0097;

        public static int btngonder = 0x7f0a0098;

        public static int btnlogin = 0x7f0a0099;

        public static int button = 0x7f0a009a;

        public static int close1 = 0x7f0a00ae;

        public static int dalgic = 0x7f0a00c4;

        public static int date = 0x7f0a00c6;

        public static int drawer_layout = 0x7f0a00e4;

        public static int dusunce = 0x7f0a00e6;

        public static int edtOrtalama = 0x7f0a00ee;

        public static int etAciklama = 0x7f0a00f7;

        public static int etAciklama2 = 0x7f0a00f8;

        public static int etBasTarih = 0x7f0a00f9;

        public static int etBitTarih = 0x7f0a00fa;

        public static int fcr = 0x7f0a00ff;

        public static int geldigiBolge = 0x7f0a0110;

        public static int geldigiyer = 0x7f0a0111;

        public static int gelenKg = 0x7f0a0112;

        public static int gelenYem = 0x7f0a0113;

        public static int gelismaliyeti = 0x7f0a0114;

        public static int gelişMaliyeti = 0x7f0a0115;

        public static int gidecegiBolge = 0x7f0a0118;

        public static int gidecegitesis = 0x7f0a0119;

        public static int hasatkg = 0x7f0a0120;

        public static int hasattarih = 0x7f0a0121;

        public static int hastalikliKafesGir = 0x7f0a0122;

        public static int hastalikliKafesKapat = 0x7f0a0123;

        public static int hesaplama = 0x7f0a0125;

        public static int ilacAdi = 0x7f0a0135;

        public static int ilacadi = 0x7f0a0136;

        public static int ilacmiktar = 0x7f0a0137;

        public static int ilactutari = 0x7f0a0138;

        public static int imageView = 0x7f0a013a;

        public static int imageView2 = 0x7f0a013b;

        public static int imageView3 = 0x7f0a013c;

        public static int imageView33 = 0x7f0a013d;

        public static int imageView34 = 0x7f0a013e;

        public static int imageView35 = 0x7f0a013f;

        public static int imageView36 = 0x7f0a0140;

        public static int imageView37 = 0x7f0a0141;

        public static int imageView3_1 = 0x7f0a0142;

        public static int imageView3_11 = 0x7f0a0143;

        public static int imageView4 = 0x7f0a0144;

        public static int img = 0x7f0a0145;

        public static int iptal = 0x7f0a014d;

        public static int irsno = 0x7f0a014e;

        public static int islemNo = 0x7f0a0150;

        public static int islemadi = 0x7f0a0151;

        public static int islemadı = 0x7f0a0152;

        public static int kabul = 0x7f0a0158;

        public static int kafes = 0x7f0a0159;

        public static int kafes_view = 0x7f0a015a;

        public static int kafesıd = 0x7f0a015b;

        public static int layoutTarih = 0x7f0a015e;

        public static int layoutUst = 0x7f0a015f;

        public static int leaut = 0x7f0a0160;

        public static int linearLayout = 0x7f0a0168;

        public static int linearLayout10 = 0x7f0a0169;

        public static int linearLayout11 = 0x7f0a016a;

        public static int linearLayout2 = 0x7f0a016b;

        public static int linearLayout28 = 0x7f0a016c;

        public static int linearLayout29 = 0x7f0a016d;

        public static int linearLayout3 = 0x7f0a016e;

        public static int linearLayout30 = 0x7f0a016f;

        public static int linearLayout31 = 0x7f0a0170;

        public static int linearLayout4 = 0x7f0a0171;

        public static int linearLayout5 = 0x7f0a0172;

        public static int linearLayout6 = 0x7f0a0173;

        public static int linearLayout7 = 0x7f0a0174;

        public static int linearLayout8 = 0x7f0a0175;

        public static int linearLayout9 = 0x7f0a0176;

        public static int logo_baslik = 0x7f0a017a;

        public static int logo_image = 0x7f0a017b;

        public static int logo_name = 0x7f0a017c;

        public static int mictar = 0x7f0a0199;

        public static int miktar = 0x7f0a019b;

        public static int nakliye = 0x7f0a01bb;

        public static int nav_about = 0x7f0a01bc;

        public static int nav_home = 0x7f0a01bd;

        public static int nav_logout = 0x7f0a01be;

        public static int nav_setting = 0x7f0a01bf;

        public static int nav_view = 0x7f0a01c0;

        public static int ogledenoncekont1 = 0x7f0a01d7;

        public static int ogledenoncekont2 = 0x7f0a01d8;

        public static int ogledensonracuval = 0x7f0a01d9;

        public static int ogledensonrakontor1 = 0x7f0a01da;

        public static int ogledensonrakontor2 = 0x7f0a01db;

        public static int ogleoncecuval = 0x7f0a01dc;

        public static int olubalik = 0x7f0a01dd;

        public static int olubalikmic = 0x7f0a01de;

        public static int olubalık = 0x7f0a01df;

        public static int olulu = 0x7f0a01e0;

        public static int olusuz = 0x7f0a01e1;

        public static int ooc = 0x7f0a01e3;

        public static int ooko = 0x7f0a01e4;

        public static int ooks = 0x7f0a01e5;

        public static int ort = 0x7f0a01f7;

        public static int osc = 0x7f0a01f8;

        public static int osko = 0x7f0a01f9;

        public static int osks = 0x7f0a01fa;

        public static int password = 0x7f0a0204;

        public static int recyclerKafesler = 0x7f0a0214;

        public static int recyclerViev = 0x7f0a0215;

        public static int ref = 0x7f0a0216;

        public static int refno = 0x7f0a0217;

        public static int scroll = 0x7f0a0227;

        public static int searchView = 0x7f0a022c;

        public static int spinner2 = 0x7f0a024b;

        public static int spnHastaKafesler = 0x7f0a024e;

        public static int spnKafes = 0x7f0a024f;

        public static int stok = 0x7f0a025f;

        public static int stokAd = 0x7f0a0260;

        public static int stokKodu = 0x7f0a0261;

        public static int stokkodu = 0x7f0a0262;

        public static int susicakli = 0x7f0a0268;

        public static int susicaklik = 0x7f0a0269;

        public static int tarih = 0x7f0a027b;

        public static int tarih2 = 0x7f0a027c;

        public static int tesis = 0x7f0a027d;

        public static int text = 0x7f0a027e;

        public static int textView = 0x7f0a0285;

        public static int textView10 = 0x7f0a0286;

        public static int textView12 = 0x7f0a0287;

        public static int textView13 = 0x7f0a0288;

        public static int textView2 = 0x7f0a0289;

        public static int textView3 = 0x7f0a028a;

        public static int textView4 = 0x7f0a028b;

        public static int textView5 = 0x7f0a028c;

        public static int textView6 = 0x7f0a028d;

        public static int textView7 = 0x7f0a028e;

        public static int textView77 = 0x7f0a028f;

        public static int textView78 = 0x7f0a0290;

        public static int textView79 = 0x7f0a0291;

        public static int textView7_1 = 0x7f0a0292;

        public static int textView7_11 = 0x7f0a0293;

        public static int textView80 = 0x7f0a0294;

        public static int textView9 = 0x7f0a0295;

        public static int text_cihazid = 0x7f0a0296;

        public static int toolbar = 0x7f0a02a5;

        public static int toolbar2 = 0x7f0a02a6;

        public static int toolbar4 = 0x7f0a02a7;

        public static int toolbarTextView = 0x7f0a02a8;

        public static int toolbar_title = 0x7f0a02a9;

        public static int toplamNakliye = 0x7f0a02ae;

        public static int tvBolgeTesis = 0x7f0a02bb;

        public static int tvKafesDetay = 0x7f0a02bc;

        public static int tv_personeladi = 0x7f0a02bd;

        public static int txtBolge = 0x7f0a02be;

        public static int txtKafesAdi = 0x7f0a02bf;

        public static int txtTarih = 0x7f0a02c0;

        public static int txtTesis = 0x7f0a02c1;

        public static int txt_kafesbolge_id = 0x7f0a02c2;

        public static int txt_personeladi = 0x7f0a02c3;

        public static int username = 0x7f0a02c9;

        public static int version = 0x7f0a02ca;

        public static int versiyon_ = 0x7f0a02cb;

        public static int yemcins = 0x7f0a02e2;

        public static int yemkayit = 0x7f0a02e3;

        public static int yemkg = 0x7f0a02e4;

        public static int yemstok = 0x7f0a02e5;

        public static int yemtutari = 0x7f0a02e6;

        private id() {}
    }

    public static final class layout {
        public static int activity_balik_besleme_duzenleme = 0x7f0d001c;

        public static int activity_balik_kayit = 0x7f0d001d;

        public static int activity_balikbesle = 0x7f0d001e;

        public static int activity_balikbeslemeduzenle = 0x7f0d001f;

        public static int activity_besleme_listesi_giris = 0x7f0d0020;

        public static int activity_dashboard = 0x7f0d0021;

        public static int activity_disconnect = 0x7f0d0022;

        public static int activity_gelen_yem_giris = 0x7f0d0023;

        public static int activity_gelen_yemler = 0x7f0d0024;

        public static int activity_hakimizda = 0x7f0d0025;

        public static int activity_hastalikli_kafes_gir = 0x7f0d0026;

        public static int activity_hastalikli_kafes_kapat = 0x7f0d0027;

        public static int activity_kafes_lis_recyclerview = 0x7f0d0028;

        public static int activity_kafes_list = 0x7f0d0029;

        public static int activity_kayit = 0x7f0d002a;

        public static int activity_kayit_basarili = 0x7f0d002b;

        public static int activity_kayit_yem = 0x7f0d002c;

        public static int activity_kumulatif_rapor = 0x7f0d002d;

        public static int activity_kumulatif_rapor_giris = 0x7f0d002e;

        public static int activity_login = 0x7f0d002f;

        public static int activity_main = 0x7f0d0030;

        public static int activity_ortalama_girisi = 0x7f0d0031;

        public static int activity_screen_splash = 0x7f0d0032;

        public static int activity_setting = 0x7f0d0033;

        public static int activity_stok_haraker = 0x7f0d0034;

        public static int activity_transfer_listesi = 0x7f0d0035;

        public static int activity_yemkayit = 0x7f0d0036;

        public static int beslemelisteitem = 0x7f0d0037;

        public static int header = 0x7f0d0048;

        public static int item_kafes_ortalama = 0x7f0d004b;

        public static int kafes_listesi_dialog = 0x7f0d004c;

        public static int layout_kafes_list_item = 0x7f0d004d;

        public static int loading = 0x7f0d004e;

        public static int raporitem = 0x7f0d008a;

        public static int stokharaket_line = 0x7f0d008e;

        public static int transferitem = 0x7f0d0090;

        public static int yemitem = 0x7f0d0091;

        private layout() {}
    }

    public static final class menu {
        public static int main_menu = 0x7f0f0000;

        public static int tolbarmenu = 0x7f0f0001;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;

        public static int ic_launcher_foreground = 0x7f100001;

        public static int ic_launcher_round = 0x7f100002;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f13001e;

        public static int navigation_drawer_close = 0x7f1300ff;

        public static int navigation_drawer_open = 0x7f130100;

        public static int title_activity_hastalikli_kafes_ekle = 0x7f130119;

        public static int title_activity_ortalama_girisi = 0x7f13011a;

        private string() {}
    }

    public static final class style {
        public static int Theme_Pool = 0x7f1402bc;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;

        public static int data_extraction_rules = 0x7f160001;

        private xml() {}
    }
}
