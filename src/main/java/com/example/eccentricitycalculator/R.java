package com.example.eccentricitycalculator;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int purple_200 = 2131034840;
        public static int purple_500 = 2131034841;
        public static int purple_700 = 2131034842;
        public static int teal_200 = 2131034855;
        public static int teal_700 = 2131034856;
        public static int white = 2131034859;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165323;
        public static int ic_launcher_foreground = 2131165324;
        public static int r170 = 2131165405;
        public static int r170f = 2131165406;
        public static int r40 = 2131165407;
        public static int r400 = 2131165408;
        public static int r400f = 2131165409;
        public static int r40f = 2131165410;
        public static int r430 = 2131165411;
        public static int r430f = 2131165412;
        public static int r80 = 2131165413;
        public static int r80f = 2131165414;
        public static int r_100 = 2131165415;
        public static int r_100f = 2131165416;
        public static int r_205 = 2131165417;
        public static int r_205f = 2131165418;

        private drawable() {
        }
    }

    public static final class id {
        public static int editTextF = 2131230891;
        public static int editTextK = 2131230892;
        public static int editTextN = 2131230893;
        public static int editTextR = 2131230894;
        public static int imageViewConfig = 2131230942;
        public static int tabLayout = 2131231150;
        public static int textViewA = 2131231172;
        public static int textViewM = 2131231173;
        public static int textViewP = 2131231174;
        public static int textViewWD = 2131231175;
        public static int textViewX = 2131231176;
        public static int viewPager = 2131231208;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int fragment_reflection = 2131427373;
        public static int fragment_transmission = 2131427374;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_EccentricityCalculator = 2131755097;
        public static int Theme_EccentricityCalculator = 2131755560;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
