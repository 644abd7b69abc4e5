package com.elnora.read;

/**
 * Every field in the nested classes is a static final int with a literal initializer, which makes
 * it a compile-time constant. javac copies the number into each class that reads it, so changing a
 * value here reaches those classes only after they are recompiled too. Being constant is also what
 * lets a field serve as a switch case label or an annotation element value.
 */
public final class R2 {

    /**
     * The values here run from 0x5f to 0x85 with no gaps, one per field in name order. That is
     * 0x85 - 0x5f + 1 = 39 entries.
     */
    public static final class attr {
        /**
         * Names sort by plain character code, so these capitalised names come before every
         * lowercase name below. For example, StrokeWidth (0x67) precedes actionBarDivider (0x68).
         */
        public static final int DarkColor = 0x0000005f;
        public static final int DateTextColor = 0x00000060;
        public static final int FontSize = 0x00000061;
        public static final int LightColor = 0x00000062;
        public static final int PointRadius = 0x00000063;
        public static final int ShapeColor = 0x00000064;
        public static final int SharedValue = 0x00000065;
        public static final int SharedValueId = 0x00000066;
        public static final int StrokeWidth = 0x00000067;
        /**
         * From here the lowercase names continue the same sequence without a break. Adding a field
         * in sorted position would shift every later value by one.
         */
        public static final int actionBarDivider = 0x00000068;
        public static final int actionBarItemBackground = 0x00000069;
        public static final int actionBarPopupTheme = 0x0000006a;
        public static final int actionBarSize = 0x0000006b;
        public static final int actionBarSplitStyle = 0x0000006c;
        public static final int actionBarStyle = 0x0000006d;
        public static final int actionBarTabBarStyle = 0x0000006e;
        public static final int actionBarTabStyle = 0x0000006f;
        public static final int actionBarTabTextStyle = 0x00000070;
        public static final int actionBarTheme = 0x00000071;
        public static final int actionBarWidgetTheme = 0x00000072;
        public static final int actionButtonStyle = 0x00000073;
        public static final int actionDropDownStyle = 0x00000074;
        public static final int actionLayout = 0x00000075;
        public static final int actionMenuTextAppearance = 0x00000076;
        public static final int actionMenuTextColor = 0x00000077;
        public static final int actionModeBackground = 0x00000078;
        public static final int actionModeCloseButtonStyle = 0x00000079;
        public static final int actionModeCloseContentDescription = 0x0000007a;
        public static final int actionModeCloseDrawable = 0x0000007b;
        public static final int actionModeCopyDrawable = 0x0000007c;
        public static final int actionModeCutDrawable = 0x0000007d;
        public static final int actionModeFindDrawable = 0x0000007e;
        public static final int actionModePasteDrawable = 0x0000007f;
        public static final int actionModePopupWindowStyle = 0x00000080;
        public static final int actionModeSelectAllDrawable = 0x00000081;
        public static final int actionModeShareDrawable = 0x00000082;
        public static final int actionModeSplitBackground = 0x00000083;
        public static final int actionModeStyle = 0x00000084;
        /**
         * This is the highest value in attr. It stays far below bool's first value 0x5f0, so the
         * two ranges cannot collide.
         */
        public static final int actionModeTheme = 0x00000085;
    }

    /**
     * This holds seven entries, 0x5f0 through 0x5f6, again consecutive and in name order. The
     * range lies between attr's and color's and overlaps neither.
     */
    public static final class bool {
        /**
         * The abc_ and mtrl_ names sort ahead of the rc_ names, so they take the lowest values in
         * this class.
         */
        public static final int abc_action_bar_embed_tabs = 0x000005f0;
        public static final int abc_config_actionMenuItemAllCaps = 0x000005f1;
        public static final int mtrl_btn_textappearance_all_caps = 0x000005f2;
        public static final int rc_extension_history = 0x000005f3;
        public static final int rc_q_storage_mode_enable = 0x000005f4;
        public static final int rc_secure_shared_preferences = 0x000005f5;
        public static final int rc_typing_status = 0x000005f6;
    }

    /**
     * This is the largest table, running from 0x69f to 0x830, which is 0x830 - 0x69f + 1 = 402
     * consecutive entries. Across attr, bool and color no value repeats, so an int from these
     * classes alone tells which entry it is.
     */
    public static final class color {
        /**
         * A field's value is its position in this sequence, unrelated to the hex digits in its
         * name. For example, color_AEACAC holds 0x69f, the first value of the range.
         */
        public static final int color_AEACAC = 0x0000069f;
        public static final int color_AEB7C8 = 0x000006a0;
        public static final int color_B06A2B = 0x000006a1;
        public static final int color_B0B0B0 = 0x000006a2;
        public static final int color_B3000000 = 0x000006a3;
        public static final int color_B3050505 = 0x000006a4;
        public static final int color_B3ffffff = 0x000006a5;
        public static final int color_BBBBBB = 0x000006a6;
        public static final int color_BC666D = 0x000006a7;
        public static final int color_BCBCBC = 0x000006a8;
        public static final int color_BDBDBD = 0x000006a9;
        public static final int color_C0C0C0 = 0x000006aa;
        public static final int color_C0C4C7 = 0x000006ab;
        public static final int color_C1C1C1 = 0x000006ac;
        public static final int color_C3C5C6 = 0x000006ad;
        public static final int color_C7C7C7 = 0x000006ae;
        public static final int color_C8BDAB = 0x000006af;
        public static final int color_C8C8C8 = 0x000006b0;
        public static final int color_CC000000 = 0x000006b1;
        public static final int color_CC929292 = 0x000006b2;
        public static final int color_CCCCCC = 0x000006b3;
        public static final int color_CCEDF4FB = 0x000006b4;
        public static final int color_CE8E3E = 0x000006b5;
        public static final int color_CEE1FF = 0x000006b6;
        public static final int color_CEF0D3 = 0x000006b7;
        public static final int color_CF000000 = 0x000006b8;
        public static final int color_D0021B = 0x000006b9;
        public static final int color_D4D4D4 = 0x000006ba;
        public static final int color_D4E0E5 = 0x000006bb;
        public static final int color_D5D5D5 = 0x000006bc;
        public static final int color_D6D6D6 = 0x000006bd;
        public static final int color_D6EBD3 = 0x000006be;
        public static final int color_D8D8D8 = 0x000006bf;
        public static final int color_DAD1C4 = 0x000006c0;
        public static final int color_DBDBDB = 0x000006c1;
        public static final int color_DBECFF = 0x000006c2;
        public static final int color_DBEEFD = 0x000006c3;
        public static final int color_DC9800 = 0x000006c4;
        public static final int color_DCDCDC = 0x000006c5;
        public static final int color_DCF3FE = 0x000006c6;
        public static final int color_DDD0A1 = 0x000006c7;
        public static final int color_DFDFDF = 0x000006c8;
        public static final int color_E0E0E0 = 0x000006c9;
        public static final int color_E1E1E1 = 0x000006ca;
        public static final int color_E3E3E3 = 0x000006cb;
        public static final int color_E65B5B5B = 0x000006cc;
        public static final int color_E6F2FF = 0x000006cd;
        public static final int color_E6F6FE = 0x000006ce;
        public static final int color_E6ffffff = 0x000006cf;
        public static final int color_E71B34 = 0x000006d0;
        public static final int color_E7BC6E = 0x000006d1;
        public static final int color_E7F3FF = 0x000006d2;
        public static final int color_E94033 = 0x000006d3;
        public static final int color_E9E7E7 = 0x000006d4;
        public static final int color_EAE4E4 = 0x000006d5;
        public static final int color_EBEBEB = 0x000006d6;
        public static final int color_EBF7FF = 0x000006d7;
        public static final int color_ECEBFF = 0x000006d8;
        public static final int color_ECEEF3 = 0x000006d9;
        public static final int color_ECF6FE = 0x000006da;
        public static final int color_ECF9FF = 0x000006db;
        public static final int color_EDEDED = 0x000006dc;
        public static final int color_EEEEEE = 0x000006dd;
        public static final int color_EEF5FF = 0x000006de;
        public static final int color_EFEFEF = 0x000006df;
        public static final int color_EFF6FF = 0x000006e0;
        public static final int color_F0384E = 0x000006e1;
        public static final int color_F0F0F0 = 0x000006e2;
        public static final int color_F0FFEB = 0x000006e3;
        public static final int color_F1F1F1 = 0x000006e4;
        public static final int color_F2B602 = 0x000006e5;
        public static final int color_F2D878 = 0x000006e6;
        public static final int color_F2E8AF = 0x000006e7;
        public static final int color_F2F2DA = 0x000006e8;
        public static final int color_F2F2F2 = 0x000006e9;
        public static final int color_F2F3F5 = 0x000006ea;
        public static final int color_F2F5F6 = 0x000006eb;
        public static final int color_F2F7FF = 0x000006ec;
        public static final int color_F46363 = 0x000006ed;
        public static final int color_F4B42A = 0x000006ee;
        public static final int color_F5A623 = 0x000006ef;
        public static final int color_F5F7F7 = 0x000006f0;
        public static final int color_F5F7F9 = 0x000006f1;
        public static final int color_F6F6F6 = 0x000006f2;
        public static final int color_F7B300 = 0x000006f3;
        public static final int color_F7B500 = 0x000006f4;
        public static final int color_F7DCB1 = 0x000006f5;
        public static final int color_F7F7F7 = 0x000006f6;
        public static final int color_F8F8F8 = 0x000006f7;
        public static final int color_F9DEA6 = 0x000006f8;
        public static final int color_F9F9F9 = 0x000006f9;
        public static final int color_F9FAFC = 0x000006fa;
        public static final int color_FA5151 = 0x000006fb;
        public static final int color_FA6400 = 0x000006fc;
        public static final int color_FAFAFA = 0x000006fd;
        public static final int color_FBE2B9 = 0x000006fe;
        public static final int color_FBE7C7 = 0x000006ff;
        public static final int color_FBE9A8 = 0x00000700;
        public static final int color_FBF0D9 = 0x00000701;
        /**
         * Names with eight hex digits sort among the six-digit ones character by character. That
         * is why color_FC000000 falls between color_FBF0D9 and color_FC5A5A.
         */
        public static final int color_FC000000 = 0x00000702;
        public static final int color_FC5A5A = 0x00000703;
        public static final int color_FCAC49 = 0x00000704;
        public static final int color_FCE8E6 = 0x00000705;
        public static final int color_FCF8E6 = 0x00000706;
        public static final int color_FDEBC0 = 0x00000707;
        public static final int color_FDF2EC = 0x00000708;
        public static final int color_FDF3DD = 0x00000709;
        public static final int color_FE5B5B = 0x0000070a;
        public static final int color_FECF7E = 0x0000070b;
        public static final int color_FEEAC8 = 0x0000070c;
        public static final int color_FEF9E8 = 0x0000070d;
        public static final int color_FF0033 = 0x0000070e;
        public static final int color_FF1313 = 0x0000070f;
        public static final int color_FF4946 = 0x00000710;
        public static final int color_FF5040 = 0x00000711;
        public static final int color_FF8744 = 0x00000712;
        public static final int color_FFAC12 = 0x00000713;
        public static final int color_FFB200 = 0x00000714;
        public static final int color_FFB300 = 0x00000715;
        public static final int color_FFBA36 = 0x00000716;
        public static final int color_FFC500 = 0x00000717;
        public static final int color_FFCD43 = 0x00000718;
        public static final int color_FFE08F = 0x00000719;
        public static final int color_FFE0AD = 0x0000071a;
        public static final int color_FFE37B = 0x0000071b;
        public static final int color_FFE7BE = 0x0000071c;
        public static final int color_FFE8C5 = 0x0000071d;
        public static final int color_FFEBC5 = 0x0000071e;
        public static final int color_FFECCE = 0x0000071f;
        public static final int color_FFEFCE = 0x00000720;
        public static final int color_FFF0F0 = 0x00000721;
        public static final int color_FFF1EB = 0x00000722;
        public static final int color_FFF5E3 = 0x00000723;
        public static final int color_FFF8DF = 0x00000724;
        public static final int color_FFFBEB = 0x00000725;
        /**
         * The lowercase-suffixed names start here because lowercase letters sort after every
         * uppercase one. Java identifiers are case-sensitive, so color_f7f7f7 (0x72c) and
         * color_F7F7F7 (0x6f6) are separate fields with different values.
         */
        public static final int color_b2000000 = 0x00000726;
        public static final int color_cfcfcf = 0x00000727;
        public static final int color_e7e7e7 = 0x00000728;
        public static final int color_ececec = 0x00000729;
        public static final int color_f4f4f4 = 0x0000072a;
        public static final int color_f5f5f5 = 0x0000072b;
        public static final int color_f7f7f7 = 0x0000072c;
        /**
         * The value is 0x72d, showing again that a name spelling a colour does not set the number.
         */
        public static final int color_ffffff = 0x0000072d;
        public static final int color_primary = 0x0000072e;
        public static final int color_primary_dark = 0x0000072f;
        /**
         * This name sorts after color_primary_dark because '_' has a lower character code than
         * 'l'. So "color_" names come first, then "colorless", then the remaining entries.
         */
        public static final int colorless = 0x00000730;
        public static final int dark_gray = 0x00000731;
        public static final int dark_transparent = 0x00000732;
        public static final int design_bottom_navigation_shadow_color = 0x00000733;
        public static final int design_box_stroke_color = 0x00000734;
        public static final int design_dark_default_color_background = 0x00000735;
        public static final int design_dark_default_color_error = 0x00000736;
        public static final int design_dark_default_color_on_background = 0x00000737;
        public static final int design_dark_default_color_on_error = 0x00000738;
        public static final int design_dark_default_color_on_primary = 0x00000739;
        public static final int design_dark_default_color_on_secondary = 0x0000073a;
        public static final int design_dark_default_color_on_surface = 0x0000073b;
        public static final int design_dark_default_color_primary = 0x0000073c;
        public static final int design_dark_default_color_primary_dark = 0x0000073d;
        public static final int design_dark_default_color_primary_variant = 0x0000073e;
        public static final int design_dark_default_color_secondary = 0x0000073f;
        public static final int design_dark_default_color_secondary_variant = 0x00000740;
        public static final int design_dark_default_color_surface = 0x00000741;
        public static final int design_default_color_background = 0x00000742;
        public static final int design_default_color_error = 0x00000743;
        public static final int design_default_color_on_background = 0x00000744;
        public static final int design_default_color_on_error = 0x00000745;
        public static final int design_default_color_on_primary = 0x00000746;
        public static final int design_default_color_on_secondary = 0x00000747;
        public static final int design_default_color_on_surface = 0x00000748;
        public static final int design_default_color_primary = 0x00000749;
        public static final int design_default_color_primary_dark = 0x0000074a;
        public static final int design_default_color_primary_variant = 0x0000074b;
        public static final int design_default_color_secondary = 0x0000074c;
        public static final int design_default_color_secondary_variant = 0x0000074d;
        public static final int design_default_color_surface = 0x0000074e;
        public static final int design_error = 0x0000074f;
        public static final int design_fab_shadow_end_color = 0x00000750;
        public static final int design_fab_shadow_mid_color = 0x00000751;
        public static final int design_fab_shadow_start_color = 0x00000752;
        public static final int design_fab_stroke_end_inner_color = 0x00000753;
        public static final int design_fab_stroke_end_outer_color = 0x00000754;
        public static final int design_fab_stroke_top_inner_color = 0x00000755;
        public static final int design_fab_stroke_top_outer_color = 0x00000756;
        public static final int design_icon_tint = 0x00000757;
        public static final int design_snackbar_background_color = 0x00000758;
        public static final int dim_foreground_disabled_material_dark = 0x00000759;
        public static final int dim_foreground_disabled_material_light = 0x0000075a;
        public static final int dim_foreground_material_dark = 0x0000075b;
        public static final int dim_foreground_material_light = 0x0000075c;
        public static final int emui_color_gray_1 = 0x0000075d;
        public static final int emui_color_gray_10 = 0x0000075e;
        public static final int emui_color_gray_7 = 0x0000075f;
        public static final int error_color_material_dark = 0x00000760;
        public static final int error_color_material_light = 0x00000761;
        public static final int foreground_material_dark = 0x00000762;
        public static final int foreground_material_light = 0x00000763;
        public static final int grey = 0x00000764;
        public static final int highlighted_text_material_dark = 0x00000765;
        public static final int highlighted_text_material_light = 0x00000766;
        public static final int light_gray = 0x00000767;
        public static final int light_transparent = 0x00000768;
        public static final int logcat_debug = 0x00000769;
        public static final int logcat_error = 0x0000076a;
        public static final int logcat_fatal = 0x0000076b;
        public static final int logcat_floating_bg = 0x0000076c;
        public static final int logcat_info = 0x0000076d;
        public static final int logcat_verbose = 0x0000076e;
        public static final int logcat_warning = 0x0000076f;
        public static final int material_blue_grey_800 = 0x00000770;
        public static final int material_blue_grey_900 = 0x00000771;
        public static final int material_blue_grey_950 = 0x00000772;
        public static final int material_cursor_color = 0x00000773;
        public static final int material_deep_teal_200 = 0x00000774;
        public static final int material_deep_teal_500 = 0x00000775;
        public static final int material_grey_100 = 0x00000776;
        public static final int material_grey_300 = 0x00000777;
        public static final int material_grey_50 = 0x00000778;
        public static final int material_grey_600 = 0x00000779;
        public static final int material_grey_800 = 0x0000077a;
        public static final int material_grey_850 = 0x0000077b;
        public static final int material_grey_900 = 0x0000077c;
        public static final int material_on_background_disabled = 0x0000077d;
        public static final int material_on_background_emphasis_high_type = 0x0000077e;
        public static final int material_on_background_emphasis_medium = 0x0000077f;
        public static final int material_on_primary_disabled = 0x00000780;
        public static final int material_on_primary_emphasis_high_type = 0x00000781;
        public static final int material_on_primary_emphasis_medium = 0x00000782;
        public static final int material_on_surface_disabled = 0x00000783;
        public static final int material_on_surface_emphasis_high_type = 0x00000784;
        public static final int material_on_surface_emphasis_medium = 0x00000785;
        public static final int material_on_surface_stroke = 0x00000786;
        public static final int material_slider_active_tick_marks_color = 0x00000787;
        public static final int material_slider_active_track_color = 0x00000788;
        public static final int material_slider_halo_color = 0x00000789;
        public static final int material_slider_inactive_tick_marks_color = 0x0000078a;
        public static final int material_slider_inactive_track_color = 0x0000078b;
        public static final int material_slider_thumb_color = 0x0000078c;
        public static final int material_timepicker_button_background = 0x0000078d;
        public static final int material_timepicker_button_stroke = 0x0000078e;
        public static final int material_timepicker_clock_text_color = 0x0000078f;
        public static final int material_timepicker_clockface = 0x00000790;
        public static final int material_timepicker_modebutton_tint = 0x00000791;
        public static final int mtrl_btn_bg_color_selector = 0x00000792;
        public static final int mtrl_btn_ripple_color = 0x00000793;
        public static final int mtrl_btn_stroke_color_selector = 0x00000794;
        public static final int mtrl_btn_text_btn_bg_color_selector = 0x00000795;
        public static final int mtrl_btn_text_btn_ripple_color = 0x00000796;
        public static final int mtrl_btn_text_color_disabled = 0x00000797;
        public static final int mtrl_btn_text_color_selector = 0x00000798;
        public static final int mtrl_btn_transparent_bg_color = 0x00000799;
        public static final int mtrl_calendar_item_stroke_color = 0x0000079a;
        public static final int mtrl_calendar_selected_range = 0x0000079b;
        public static final int mtrl_card_view_foreground = 0x0000079c;
        public static final int mtrl_card_view_ripple = 0x0000079d;
        public static final int mtrl_chip_background_color = 0x0000079e;
        public static final int mtrl_chip_close_icon_tint = 0x0000079f;
        public static final int mtrl_chip_surface_color = 0x000007a0;
        public static final int mtrl_chip_text_color = 0x000007a1;
        public static final int mtrl_choice_chip_background_color = 0x000007a2;
        public static final int mtrl_choice_chip_ripple_color = 0x000007a3;
        public static final int mtrl_choice_chip_text_color = 0x000007a4;
        public static final int mtrl_error = 0x000007a5;
        public static final int mtrl_fab_bg_color_selector = 0x000007a6;
        public static final int mtrl_fab_icon_text_color_selector = 0x000007a7;
        public static final int mtrl_fab_ripple_color = 0x000007a8;
        public static final int mtrl_filled_background_color = 0x000007a9;
        public static final int mtrl_filled_icon_tint = 0x000007aa;
        public static final int mtrl_filled_stroke_color = 0x000007ab;
        public static final int mtrl_indicator_text_color = 0x000007ac;
        public static final int mtrl_navigation_bar_colored_item_tint = 0x000007ad;
        public static final int mtrl_navigation_bar_colored_ripple_color = 0x000007ae;
        public static final int mtrl_navigation_bar_item_tint = 0x000007af;
        public static final int mtrl_navigation_bar_ripple_color = 0x000007b0;
        public static final int mtrl_navigation_item_background_color = 0x000007b1;
        public static final int mtrl_navigation_item_icon_tint = 0x000007b2;
        public static final int mtrl_navigation_item_text_color = 0x000007b3;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 0x000007b4;
        public static final int mtrl_on_surface_ripple_color = 0x000007b5;
        public static final int mtrl_outlined_icon_tint = 0x000007b6;
        public static final int mtrl_outlined_stroke_color = 0x000007b7;
        public static final int mtrl_popupmenu_overlay_color = 0x000007b8;
        public static final int mtrl_scrim_color = 0x000007b9;
        public static final int mtrl_tabs_colored_ripple_color = 0x000007ba;
        public static final int mtrl_tabs_icon_color_selector = 0x000007bb;
        public static final int mtrl_tabs_icon_color_selector_colored = 0x000007bc;
        public static final int mtrl_tabs_legacy_text_color_selector = 0x000007bd;
        public static final int mtrl_tabs_ripple_color = 0x000007be;
        public static final int mtrl_text_btn_text_color_selector = 0x000007bf;
        public static final int mtrl_textinput_default_box_stroke_color = 0x000007c0;
        public static final int mtrl_textinput_disabled_color = 0x000007c1;
        public static final int mtrl_textinput_filled_box_default_background_color = 0x000007c2;
        public static final int mtrl_textinput_focused_box_stroke_color = 0x000007c3;
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x000007c4;
        public static final int notification_action_color_filter = 0x000007c5;
        public static final int notification_icon_bg_color = 0x000007c6;
        public static final int notification_material_background_media_default_color = 0x000007c7;
        public static final int pickerview_bgColor_default = 0x000007c8;
        public static final int pickerview_bgColor_overlay = 0x000007c9;
        public static final int pickerview_bg_topbar = 0x000007ca;
        public static final int pickerview_timebtn_nor = 0x000007cb;
        public static final int pickerview_timebtn_pre = 0x000007cc;
        public static final int pickerview_topbar_title = 0x000007cd;
        public static final int pickerview_wheelview_textcolor_center = 0x000007ce;
        public static final int pickerview_wheelview_textcolor_divider = 0x000007cf;
        public static final int pickerview_wheelview_textcolor_out = 0x000007d0;
        /**
         * The picture_color_ names keep the same rule, with digits sorting before letters. That is
         * why picture_color_20 and picture_color_9b come ahead of picture_color_a83 and
         * picture_color_black.
         */
        public static final int picture_color_20 = 0x000007d1;
        public static final int picture_color_20c064 = 0x000007d2;
        public static final int picture_color_394a3e = 0x000007d3;
        public static final int picture_color_4d = 0x000007d4;
        public static final int picture_color_4e4d4e = 0x000007d5;
        public static final int picture_color_529BeA = 0x000007d6;
        public static final int picture_color_53575e = 0x000007d7;
        public static final int picture_color_70 = 0x000007d8;
        public static final int picture_color_80 = 0x000007d9;
        public static final int picture_color_9b = 0x000007da;
        public static final int picture_color_a83 = 0x000007db;
        public static final int picture_color_aab2bd = 0x000007dc;
        public static final int picture_color_ba3 = 0x000007dd;
        public static final int picture_color_bfe85d = 0x000007de;
        public static final int picture_color_black = 0x000007df;
        public static final int picture_color_blue = 0x000007e0;
        public static final int picture_color_e = 0x000007e1;
        public static final int picture_color_e0ff6100 = 0x000007e2;
        public static final int picture_color_eb = 0x000007e3;
        public static final int picture_color_ec = 0x000007e4;
        public static final int picture_color_f0 = 0x000007e5;
        public static final int picture_color_f2 = 0x000007e6;
        public static final int picture_color_fa = 0x000007e7;
        public static final int picture_color_fa632d = 0x000007e8;
        public static final int picture_color_ff572e = 0x000007e9;
        public static final int picture_color_ffd042 = 0x000007ea;
        public static final int picture_color_ffe85d = 0x000007eb;
        public static final int picture_color_grey = 0x000007ec;
        public static final int picture_color_grey_3e = 0x000007ed;
        public static final int picture_color_half_grey = 0x000007ee;
        public static final int picture_color_half_white = 0x000007ef;
        public static final int picture_color_light_grey = 0x000007f0;
        public static final int picture_color_transparent = 0x000007f1;
        /**
         * This and the next field share the picture_color_transparent prefix but are separate
         * constants. Each has its own consecutive value, 0x7f2 and 0x7f3.
         */
        public static final int picture_color_transparent_e0db = 0x000007f2;
        public static final int picture_color_transparent_white = 0x000007f3;
        public static final int picture_color_white = 0x000007f4;
        public static final int picture_list_text_color = 0x000007f5;
        public static final int picture_preview_text_color = 0x000007f6;
        public static final int primary_dark_material_dark = 0x000007f7;
        public static final int primary_dark_material_light = 0x000007f8;
        public static final int primary_material_dark = 0x000007f9;
        public static final int primary_material_light = 0x000007fa;
        public static final int primary_text_default_material_dark = 0x000007fb;
        public static final int primary_text_default_material_light = 0x000007fc;
        public static final int primary_text_disabled_material_dark = 0x000007fd;
        public static final int primary_text_disabled_material_light = 0x000007fe;
        public static final int radiobutton_themeable_attribute_color = 0x000007ff;
        public static final int ripple_material_dark = 0x00000800;
        public static final int ripple_material_light = 0x00000801;
        public static final int secondary_text_default_material_dark = 0x00000802;
        public static final int secondary_text_default_material_light = 0x00000803;
        public static final int secondary_text_disabled_material_dark = 0x00000804;
        public static final int secondary_text_disabled_material_light = 0x00000805;
        public static final int shimmer_color = 0x00000806;
        public static final int switch_thumb_disabled_material_dark = 0x00000807;
        public static final int switch_thumb_disabled_material_light = 0x00000808;
        public static final int switch_thumb_material_dark = 0x00000809;
        public static final int switch_thumb_material_light = 0x0000080a;
        public static final int switch_thumb_normal_material_dark = 0x0000080b;
        public static final int switch_thumb_normal_material_light = 0x0000080c;
        public static final int test_mtrl_calendar_day = 0x0000080d;
        public static final int test_mtrl_calendar_day_selected = 0x0000080e;
        public static final int tooltip_background_dark = 0x0000080f;
        public static final int tooltip_background_light = 0x00000810;
        public static final int transparent = 0x00000811;
        public static final int ucrop_color_active_aspect_ratio = 0x00000812;
        public static final int ucrop_color_active_controls_color = 0x00000813;
        /**
         * This name repeats a suffix already used by picture_color_ba3 (0x7dd), but its prefix
         * differs, so it is its own entry with its own value. The same holds for ucrop_color_ec
         * beside picture_color_ec.
         */
        public static final int ucrop_color_ba3 = 0x00000814;
        public static final int ucrop_color_black = 0x00000815;
        public static final int ucrop_color_blaze_orange = 0x00000816;
        public static final int ucrop_color_crop_background = 0x00000817;
        public static final int ucrop_color_default_crop_frame = 0x00000818;
        public static final int ucrop_color_default_crop_grid = 0x00000819;
        public static final int ucrop_color_default_dimmed = 0x0000081a;
        public static final int ucrop_color_default_logo = 0x0000081b;
        public static final int ucrop_color_ebony_clay = 0x0000081c;
        public static final int ucrop_color_ec = 0x0000081d;
        public static final int ucrop_color_heather = 0x0000081e;
        public static final int ucrop_color_inactive_aspect_ratio = 0x0000081f;
        public static final int ucrop_color_inactive_controls_color = 0x00000820;
        public static final int ucrop_color_progress_wheel_line = 0x00000821;
        public static final int ucrop_color_statusbar = 0x00000822;
        public static final int ucrop_color_toolbar = 0x00000823;
        public static final int ucrop_color_toolbar_widget = 0x00000824;
        public static final int ucrop_color_white = 0x00000825;
        public static final int ucrop_color_widget = 0x00000826;
        public static final int ucrop_color_widget_active = 0x00000827;
        public static final int ucrop_color_widget_background = 0x00000828;
        public static final int ucrop_color_widget_rotate_angle = 0x00000829;
        public static final int ucrop_color_widget_rotate_mid_line = 0x0000082a;
        public static final int ucrop_color_widget_text = 0x0000082b;
        public static final int ucrop_scale_text_view_selector = 0x0000082c;
        public static final int upsdk_color_gray_1 = 0x0000082d;
        public static final int upsdk_color_gray_10 = 0x0000082e;
        public static final int upsdk_color_gray_7 = 0x0000082f;
        /**
         * This is the highest value in color and in the whole file.
         */
        public static final int white = 0x00000830;
    }
}
