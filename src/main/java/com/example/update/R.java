package com.example.update;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int app_updater_paths = 0x7f0f0000;

        private xml() {
        }
    }

    public static final class style {

        public static final int app_dialog = 0x7f0d017f;
        public static final int app_dialog_animation = 0x7f0d0180;

        private style() {
        }
    }

    public static final class string {

        public static final int app_dialog_cancel = 0x7f0c001f;
        public static final int app_dialog_ok = 0x7f0c0020;
        public static final int app_dialog_title = 0x7f0c0021;
        public static final int app_name = 0x7f0c0022;
        public static final int app_updater_error_notification_content = 0x7f0c0023;
        public static final int app_updater_error_notification_content_re_download = 0x7f0c0024;
        public static final int app_updater_error_notification_title = 0x7f0c0025;
        public static final int app_updater_finish_notification_content = 0x7f0c0026;
        public static final int app_updater_finish_notification_title = 0x7f0c0027;
        public static final int app_updater_progress_notification_content = 0x7f0c0028;
        public static final int app_updater_progress_notification_title = 0x7f0c0029;
        public static final int app_updater_start_notification_content = 0x7f0c002a;
        public static final int app_updater_start_notification_title = 0x7f0c002b;

        private string() {
        }
    }

    public static final class layout {
        public static final int app_dialog = 0x7f090031;
        public static final int app_dialog_line_h = 0x7f090032;
        public static final int app_dialog_line_v = 0x7f090033;
        public static final int dialog= 0x7f090052;

        private layout() {
        }
    }

    public static final class id {

        public static final int btnDialogCancel = 0x7f070032;
        public static final int btnDialogOK = 0x7f070033;
        public static final int line = 0x7f0700ae;
        public static final int tvDialogContent = 0x7f070134;
        public static final int tvDialogTitle = 0x7f070135;

        private id() {
        }
    }

    public static final class drawable {

        public static final int app_dialog_bg = 0x7f060058;
        public static final int dialog_title_bg= 0x7f06009e;

        private drawable() {
        }
    }

    public static final class dimen {

        public static final int app_dialog_button_text_size = 0x7f05004c;
        public static final int app_dialog_content_text_size = 0x7f05004d;
        public static final int app_dialog_line = 0x7f05004e;
        public static final int app_dialog_radius = 0x7f05004f;
        public static final int app_dialog_title_text_size = 0x7f050050;

        private dimen() {
        }
    }

    public static final class color {

        public static final int app_dialog_button_color_selector = 0x7f04001a;
        public static final int app_dialog_button_normal_color = 0x7f04001b;
        public static final int app_dialog_button_pressed_color = 0x7f04001c;
        public static final int app_dialog_content_color = 0x7f04001d;
        public static final int app_dialog_line_color = 0x7f04001e;
        public static final int app_dialog_title_color = 0x7f04001f;
        public static final int colorAccent = 0x7f04002c;

        private color() {
        }
    }

    public static final class anim {

        public static final int app_dialog_in = 0x7f01000a;
        public static final int app_dialog_out = 0x7f01000b;

        private anim() {
        }
    }
}
