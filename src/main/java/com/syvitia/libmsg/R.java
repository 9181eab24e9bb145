package com.syvitia.libmsg;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_launcher = 0x7f0700dd;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0f0022;

        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f100007;
        public static final int AppTheme = 0x7f100008;

        private style() {}
    }
}
