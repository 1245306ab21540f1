package si.melroria.vaktija.si;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f010000;
        public static final int activity_vertical_margin = 0x7f010001;
    }

    public static final class drawable {
        private drawable() {}

        public static final int a0 = 0x7f020000;
        public static final int a1 = 0x7f020001;
        public static final int a2 = 0x7f020002;
        public static final int a3 = 0x7f020003;
        public static final int a4 = 0x7f020004;
        public static final int a5 = 0x7f020005;
        public static final int arrow = 0x7f020006;
        public static final int dz_mb = 0x7f020007;
        public static final int email = 0x7f020008;
        public static final int fb = 0x7f020009;
        public static final int home_bg = 0x7f02000a;
        public static final int ic_launcher = 0x7f02000b;
        public static final int imam = 0x7f02000c;
        public static final int info = 0x7f02000d;
        public static final int norightline = 0x7f02000e;
        public static final int rightline = 0x7f02000f;
        public static final int splash = 0x7f020010;
        public static final int tw = 0x7f020011;
        public static final int widget_bg = 0x7f020012;
    }

    public static final class id {
        private id() {}

        public static final int ImageView01 = 0x7f030000;
        public static final int action_settings = 0x7f030001;
        public static final int imageView1 = 0x7f030002;
        public static final int imageView2 = 0x7f030003;
        public static final int imageView3 = 0x7f030004;
        public static final int imageView4 = 0x7f030005;
        public static final int imageView5 = 0x7f030006;
        public static final int imageView6 = 0x7f030007;
        public static final int ivInfo = 0x7f030008;
        public static final int linearLayout1 = 0x7f030009;
        public static final int llDanasnja = 0x7f03000a;
        public static final int llEventToday = 0x7f03000b;
        public static final int llEventTodayHijri = 0x7f03000c;
        public static final int llMesecna = 0x7f03000d;
        public static final int lvEmail = 0x7f03000e;
        public static final int lvFacebook = 0x7f03000f;
        public static final int lvMonthsList = 0x7f030010;
        public static final int lvTwitter = 0x7f030011;
        public static final int spnMjeseci = 0x7f030012;
        public static final int tableRow1 = 0x7f030013;
        public static final int tableRow2 = 0x7f030014;
        public static final int tableRow3 = 0x7f030015;
        public static final int tableRow4 = 0x7f030016;
        public static final int tableRow5 = 0x7f030017;
        public static final int tableRow6 = 0x7f030018;
        public static final int textView1 = 0x7f030019;
        public static final int textView11 = 0x7f03001a;
        public static final int textView2 = 0x7f03001b;
        public static final int textView3 = 0x7f03001c;
        public static final int textView5 = 0x7f03001d;
        public static final int textView7 = 0x7f03001e;
        public static final int textView9 = 0x7f03001f;
        public static final int tvAksamTime = 0x7f030020;
        public static final int tvAsr = 0x7f030021;
        public static final int tvCity = 0x7f030022;
        public static final int tvCityDateTitle = 0x7f030023;
        public static final int tvDanasnja = 0x7f030024;
        public static final int tvDuhr = 0x7f030025;
        public static final int tvEventDescription = 0x7f030026;
        public static final int tvEventDescriptionHijri = 0x7f030027;
        public static final int tvEventTitle = 0x7f030028;
        public static final int tvEventTitleHijri = 0x7f030029;
        public static final int tvFajr = 0x7f03002a;
        public static final int tvHijriDate = 0x7f03002b;
        public static final int tvInfoText = 0x7f03002c;
        public static final int tvIsha = 0x7f03002d;
        public static final int tvJacijaTime = 0x7f03002e;
        public static final int tvMaghrib = 0x7f03002f;
        public static final int tvMesecna = 0x7f030030;
        public static final int tvMontName = 0x7f030031;
        public static final int tvMonthDay = 0x7f030032;
        public static final int tvPoldanTime = 0x7f030033;
        public static final int tvSunrise = 0x7f030034;
        public static final int tvVzhodTime = 0x7f030035;
        public static final int tvWeekDayName = 0x7f030036;
        public static final int tvZoraTime = 0x7f030037;
        public static final int tvikindijaTime = 0x7f030038;
        public static final int widgetWrapper = 0x7f030039;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_about = 0x7f040000;
        public static final int activity_loading = 0x7f040001;
        public static final int activity_main = 0x7f040002;
        public static final int pray_day_item = 0x7f040003;
        public static final int spinner_item = 0x7f040004;
        public static final int today_widget = 0x7f040005;
        public static final int vaktija_item = 0x7f040006;
    }

    public static final class menu {
        private menu() {}

        public static final int main = 0x7f050000;
    }

    public static final class string {
        private string() {}

        public static final int action_settings = 0x7f060000;
        public static final int app_name = 0x7f060001;
        public static final int checkConnectionMsg = 0x7f060002;
        public static final int hello_world = 0x7f060003;
        public static final int prayName_asr = 0x7f060004;
        public static final int prayName_dhuhr = 0x7f060005;
        public static final int prayName_fajr = 0x7f060006;
        public static final int prayName_isha = 0x7f060007;
        public static final int prayName_maghrib = 0x7f060008;
        public static final int prayName_sunrise = 0x7f060009;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 0x7f070000;
        public static final int prayFont = 0x7f070001;
    }

    public static final class xml {
        private xml() {}

        public static final int widgetprovider = 0x7f080000;
    }
}
