package com.galvelor.bidBuilder;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 0x7f040002;
        public static int purple_200 = 0x7f040016;
        public static int purple_500 = 0x7f040017;
        public static int purple_700 = 0x7f040018;
        public static int teal_200 = 0x7f040019;
        public static int teal_700 = 0x7f04001a;
        public static int white = 0x7f04001d;
    }

    public static final class drawable {
        private drawable() {}

        public static int baseline_add_circle_outline_24 = 0x7f060001;
        public static int google_48 = 0x7f060015;
        public static int ic_launcher_background = 0x7f06001e;
        public static int ic_launcher_foreground = 0x7f06001f;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0a0000;
        public static int ic_launcher_round = 0x7f0a0001;
    }

    public static final class string {
        private string() {}

        public static int already_have_account = 0x7f0c0000;
        public static int app_name = 0x7f0c0002;
        public static int default_web_client_id = 0x7f0c0021;
        public static int divider_or = 0x7f0c0022;
        public static int continue_with_google = 0x7f0c0023;
        public static int email = 0x7f0c0024;
        public static int error_could_not_retrieve_user = 0x7f0c0025;
        public static int error_invalid_credentials = 0x7f0c0026;
        public static int error_invalid_email = 0x7f0c0027;
        public static int error_signing_out = 0x7f0c0028;
        public static int error_unknown = 0x7f0c0029;
        public static int error_user_exists = 0x7f0c002a;
        public static int error_user_not_found = 0x7f0c002b;
        public static int error_weak_password = 0x7f0c002c;
        public static int gcm_defaultSenderId = 0x7f0c0030;
        public static int google_api_key = 0x7f0c0031;
        public static int google_app_id = 0x7f0c0032;
        public static int google_crash_reporting_api_key = 0x7f0c0033;
        public static int google_storage_bucket = 0x7f0c0034;
        public static int new_here = 0x7f0c0071;
        public static int password = 0x7f0c0073;
        public static int project_id = 0x7f0c0074;
        public static int sign_in = 0x7f0c0078;
        public static int sign_in_with_google = 0x7f0c0079;
        public static int sign_up = 0x7f0c007a;
        public static int sign_up_title = 0x7f0c007b;
        public static int web_client_id = 0x7f0c0085;
    }

    public static final class style {
        private style() {}

        public static int Theme_BidBuilder = 0x7f0d000a;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f0f0000;
        public static int data_extraction_rules = 0x7f0f0001;
        public static int network_security_config = 0x7f0f0004;
    }
}
