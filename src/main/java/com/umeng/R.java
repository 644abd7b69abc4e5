package com.umeng;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297664;
        public static final int root = 2131298048;
        public static final int socialize_image_view = 2131298161;
        public static final int socialize_text_view = 2131298162;
        public static final int umeng_back = 2131299137;
        public static final int umeng_del = 2131299138;
        public static final int umeng_image_edge = 2131299139;
        public static final int umeng_share_btn = 2131299140;
        public static final int umeng_share_icon = 2131299141;
        public static final int umeng_socialize_follow = 2131299142;
        public static final int umeng_socialize_follow_check = 2131299143;
        public static final int umeng_socialize_share_bottom_area = 2131299144;
        public static final int umeng_socialize_share_edittext = 2131299145;
        public static final int umeng_socialize_share_titlebar = 2131299146;
        public static final int umeng_socialize_share_word_num = 2131299147;
        public static final int umeng_socialize_titlebar = 2131299148;
        public static final int umeng_title = 2131299155;
        public static final int umeng_web_title = 2131299156;
        public static final int webView = 2131299214;

        private id() {
        }
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231252;
        public static final int umeng_socialize_btn_bg = 2131231253;
        public static final int umeng_socialize_copy = 2131231254;
        public static final int umeng_socialize_copyurl = 2131231255;
        public static final int umeng_socialize_delete = 2131231256;
        public static final int umeng_socialize_edit_bg = 2131231257;
        public static final int umeng_socialize_menu_default = 2131231259;
        public static final int umeng_socialize_more = 2131231260;
        public static final int umeng_socialize_share_music = 2131231263;
        public static final int umeng_socialize_share_video = 2131231264;
        public static final int umeng_socialize_share_web = 2131231265;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493490;
        public static final int umeng_socialize_oauth_dialog = 2131493531;
        public static final int umeng_socialize_share = 2131493532;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820645;
        public static final int umeng_socialize_sharetodouban = 2131821182;
        public static final int umeng_socialize_sharetolinkin = 2131821183;
        public static final int umeng_socialize_sharetorenren = 2131821184;
        public static final int umeng_socialize_sharetosina = 2131821185;
        public static final int umeng_socialize_sharetotencent = 2131821186;
        public static final int umeng_socialize_sharetotwitter = 2131821187;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131886589;
        public static final int umeng_socialize_popup_dialog = 2131886868;

        private style() {
        }
    }
}
