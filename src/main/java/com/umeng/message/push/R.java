package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int notification_bar_image = 2131297603;
        public static final int u_push_notification_banner_image = 2131299119;
        public static final int u_push_notification_content = 2131299120;
        public static final int u_push_notification_icon = 2131299121;
        public static final int u_push_notification_title = 2131299122;
        public static final int u_push_notification_top = 2131299123;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131493539;
        public static final int upush_notification_banner = 2131493540;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820645;

        private string() {
        }
    }
}
