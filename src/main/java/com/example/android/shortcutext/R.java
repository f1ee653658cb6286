package com.example.android.shortcutext;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099713;

        public static final int purple_200 = 2131100508;

        public static final int purple_500 = 2131100509;

        public static final int purple_700 = 2131100510;

        public static final int teal_200 = 2131100527;

        public static final int teal_700 = 2131100528;

        public static final int white = 2131100531;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231227;

        public static final int ic_launcher_foreground = 2131231228;

        public static final int lucency = 2131231274;

        private drawable() {
        }
    }

    public static final class style {
        public static final int Theme_IconChanger = 2132017789;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951700;

        private string() {
        }
    }
}
