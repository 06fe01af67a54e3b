package io.dcloud.feature.gallerydmc;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int dcloud_gallery_file_dmc_paths = 0x7f0f0002;

        private xml() {
        }
    }

    public static final class string {

        public static final int dcloud_gallery_all_dir_name = 0x7f0c002c;
        public static final int dcloud_gallery_all_image = 0x7f0c002d;
        public static final int dcloud_gallery_all_video = 0x7f0c002e;
        public static final int dcloud_gallery_cant_play_video = 0x7f0c0030;
        public static final int dcloud_gallery_count_string = 0x7f0c0031;
        public static final int dcloud_gallery_done = 0x7f0c0032;
        public static final int dcloud_gallery_library_name = 0x7f0c0033;
        public static final int dcloud_gallery_msg_amount_limit = 0x7f0c0034;
        public static final int dcloud_gallery_msg_size_limit = 0x7f0c0035;
        public static final int dcloud_gallery_preview = 0x7f0c0036;
        public static final int dcloud_gallery_read_external_storage = 0x7f0c0037;
        public static final int dcloud_gallery_select = 0x7f0c0038;
        public static final int dcloud_gallery_select_image_title = 0x7f0c0039;
        public static final int dcloud_gallery_select_null = 0x7f0c003a;
        public static final int dcloud_gallery_select_title = 0x7f0c003b;
        public static final int dcloud_gallery_select_video_title = 0x7f0c003c;
        public static final int dcloud_gallery_video = 0x7f0c003d;
        public static final int dcloud_gallery_video_dir_name = 0x7f0c003e;

        private string() {
        }
    }

    public static final class layout {
        public static final int dcloud_gallery_folders_view_item = 0x7f09003c;
        public static final int dcloud_gallery_media_view_item = 0x7f09003d;
        public static final int dcloud_gallery_picker_actionbar = 0x7f09003e;
        public static final int dcloud_gallery_picker_main = 0x7f09003f;
        public static final int dcloud_gallery_preview_actionbar = 0x7f090040;
        public static final int dcloud_gallery_preview_bottombar = 0x7f090041;
        public static final int dcloud_gallery_preview_fragment_item = 0x7f090042;
        public static final int dcloud_gallery_preview_main = 0x7f090043;

        private layout() {
        }
    }

    public static final class id {

        public static final int bar_title = 0x7f07002c;
        public static final int bottom = 0x7f070030;
        public static final int btn_back = 0x7f070034;
        public static final int category_btn = 0x7f07003b;
        public static final int check_image = 0x7f07003f;
        public static final int check_layout = 0x7f070040;
        public static final int cover = 0x7f070048;
        public static final int done = 0x7f070080;
        public static final int footer = 0x7f07008d;
        public static final int gif_info = 0x7f070090;
        public static final int indicator = 0x7f07009e;
        public static final int mask_view = 0x7f0700c6;
        public static final int media_image = 0x7f0700c8;
        public static final int name = 0x7f0700ce;
        public static final int page = 0x7f0700d6;
        public static final int path = 0x7f0700d9;
        public static final int photoview = 0x7f0700da;
        public static final int play_view = 0x7f0700db;
        public static final int preview = 0x7f0700dc;
        public static final int recycler_view = 0x7f0700e2;
        public static final int select_text = 0x7f0700f9;
        public static final int size = 0x7f070113;
        public static final int textView_gif = 0x7f07012a;
        public static final int textView_size = 0x7f07012b;
        public static final int top = 0x7f070132;
        public static final int video_info = 0x7f07013d;
        public static final int viewpager = 0x7f07013e;

        private id() {
        }
    }

    public static final class drawable {
        public static final int dcloud_gallery_action_btn = 0x7f060071;
        public static final int dcloud_gallery_btn_selected = 0x7f060072;
        public static final int dcloud_gallery_btn_unselected = 0x7f060073;
        public static final int dcloud_gallery_default_check = 0x7f060074;
        public static final int dcloud_gallery_default_image = 0x7f060075;
        public static final int dcloud_gallery_ic_back = 0x7f060076;
        public static final int dcloud_gallery_text_indicator = 0x7f060077;
        public static final int dcloud_gallery_video = 0x7f060078;

        private drawable() {
        }
    }

    public static final class color {
        public static final int default_text_color = 0x7f04002f;

        private color() {
        }
    }
}
