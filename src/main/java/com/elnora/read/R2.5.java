package com.elnora.read;

public final class R2 {
    /**
     * Every field below is a static final int set from a literal, so each is a constant variable.
     * javac copies the number into every class that reads it. Changing a value here does not
     * affect callers that are already compiled until they are rebuilt. Because they are constants,
     * these names can also serve as switch case labels and as annotation element values.
     */
    public static final class style {
        /**
         * Numbering starts at 7957 and mostly rises by one in declaration order. The Picture and
         * SearchView entries below break that order, so a field's position in the file does not
         * tell you its value.
         */
        public static final int Base_Widget_AppCompat_ListView_DropDown = 7957;

        public static final int Base_Widget_AppCompat_ListView_Menu = 7958;

        public static final int Base_Widget_AppCompat_PopupMenu = 7959;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 7960;

        public static final int Base_Widget_AppCompat_PopupWindow = 7961;

        public static final int Base_Widget_AppCompat_ProgressBar = 7962;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 7963;

        public static final int Base_Widget_AppCompat_RatingBar = 7964;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 7965;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 7966;

        public static final int Base_Widget_AppCompat_SearchView = 7967;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 7968;

        public static final int Base_Widget_AppCompat_SeekBar = 7969;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 7970;

        public static final int Base_Widget_AppCompat_Spinner = 7971;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 7972;

        public static final int Base_Widget_AppCompat_TextView = 7973;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 7974;

        public static final int Base_Widget_AppCompat_Toolbar = 7975;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 7976;

        public static final int Base_Widget_Design_TabLayout = 7977;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 7978;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 7979;

        public static final int Base_Widget_MaterialComponents_Chip = 7980;

        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 7981;

        public static final int Base_Widget_MaterialComponents_PopupMenu = 7982;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 7983;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7984;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 7985;

        public static final int Base_Widget_MaterialComponents_Slider = 7986;

        public static final int Base_Widget_MaterialComponents_Snackbar = 7987;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 7988;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 7989;

        public static final int Base_Widget_MaterialComponents_TextView = 7990;

        /**
         * 7991 is skipped: the constant above holds 7990 and this one holds 7992, and no field in
         * this class uses 7991. Code that treats the values as a dense range from 7957 would hit
         * this hole.
         */
        public static final int BookLoadDialog = 7992;

        public static final int CardView = 7993;

        public static final int CardView_Dark = 7994;

        public static final int CardView_Light = 7995;

        public static final int DefaultRootLayout = 7996;

        public static final int DefaultText = 7997;

        public static final int EmptyTheme = 7998;

        public static final int KooReader_Dialog = 7999;

        public static final int LoadDialog = 8000;

        public static final int MaterialAlertDialog_MaterialComponents = 8001;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 8002;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 8003;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 8004;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 8005;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 8006;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 8007;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 8008;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 8009;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 8010;

        public static final int OnePixelActivity = 8011;

        /**
         * Declaration order and numeric order differ from here to Picture_Theme_Translucent. These
         * three PictureTheme names hold 8016 to 8018, while the four Picture_Theme names declared
         * after them hold 8012 to 8015. The values put a name with '_' ahead of one with a letter
         * at the same position: Picture_Theme_AlertDialog is 8012, PictureThemeDialogFragmentAnim
         * is 8016. The seven values still fill 8012 to 8018 with none repeated.
         */
        public static final int PictureThemeDialogFragmentAnim = 8016;

        public static final int PictureThemeDialogWindowStyle = 8017;

        public static final int PictureThemeWindowStyle = 8018;

        /**
         * Lowest value of the Picture group, 8012, one past OnePixelActivity at 8011, even though
         * it is declared after the three PictureTheme names.
         */
        public static final int Picture_Theme_AlertDialog = 8012;

        public static final int Picture_Theme_Dialog = 8013;

        public static final int Picture_Theme_Dialog_AudioStyle = 8014;

        public static final int Picture_Theme_Translucent = 8015;

        /**
         * Declaration order and value order line up again from here, starting at 8019, one past
         * the highest Picture value, 8018.
         */
        public static final int Platform_AppCompat = 8019;

        public static final int Platform_AppCompat_Light = 8020;

        public static final int Platform_MaterialComponents = 8021;

        public static final int Platform_MaterialComponents_Dialog = 8022;

        public static final int Platform_MaterialComponents_Light = 8023;

        public static final int Platform_MaterialComponents_Light_Dialog = 8024;

        public static final int Platform_ThemeOverlay_AppCompat = 8025;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 8026;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 8027;

        public static final int Platform_V21_AppCompat = 8028;

        public static final int Platform_V21_AppCompat_Light = 8029;

        public static final int Platform_V25_AppCompat = 8030;

        public static final int Platform_V25_AppCompat_Light = 8031;

        public static final int Platform_Widget_AppCompat_Spinner = 8032;

        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 8033;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 8034;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 8035;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 8036;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 8037;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 8038;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 8039;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 8040;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 8041;

        /**
         * This is the same split as the Picture group. SearchView_MagIcon is declared first but
         * holds 8047. The five Search_DropDown names declared after it hold 8042 to 8046, because
         * in the values the '_' after Search ranks ahead of the 'V'.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 8047;

        /**
         * Lowest of the Search group at 8042, directly after
         * RtlOverlay_Widget_AppCompat_PopupMenuItem_Title at 8041.
         */
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 8042;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 8043;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 8044;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 8045;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 8046;

        /**
         * Back in sequence at 8048, one past SearchView_MagIcon's 8047, the largest value of the
         * group above.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 8048;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 8049;

        public static final int ShapeAppearance_MaterialComponents = 8050;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 8051;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 8052;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 8053;

        public static final int ShapeAppearance_MaterialComponents_Test = 8054;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 8055;

        /**
         * The values follow the same '_'-first rule as the Picture entries:
         * ShapeAppearance_MaterialComponents at 8050 sorts ahead of ShapeAppearanceOverlay at
         * 8056. Here the declaration order agrees with it.
         */
        public static final int ShapeAppearanceOverlay = 8056;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 8057;

        public static final int ShapeAppearanceOverlay_BottomRightCut = 8058;

        public static final int ShapeAppearanceOverlay_Cut = 8059;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 8060;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 8061;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 8062;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 8063;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 8064;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8065;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 8066;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 8067;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 8068;

        public static final int ShapeAppearanceOverlay_TopLeftCut = 8069;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 8070;

        public static final int SmartRefreshStyle = 8071;

        public static final int SuperActivityToast_Button_Button = 8072;

        public static final int SuperActivityToast_Button_Divider = 8073;

        public static final int SuperActivityToast_Button_RootLayout = 8074;

        public static final int SuperActivityToast_Button_TextView = 8075;

        public static final int SuperActivityToast_ProgressHorizontal_ProgressBar = 8076;

        public static final int SuperActivityToast_ProgressHorizontal_RootLayout = 8077;

        public static final int SuperActivityToast_ProgressHorizontal_TextView = 8078;

        public static final int SuperActivityToast_Progress_ProgressBar = 8079;

        public static final int SuperActivityToast_Progress_TextView = 8080;

        public static final int SuperCardToast_Button_RootLayout = 8081;

        public static final int TabLayoutTextStyle = 8082;

        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8083;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 8084;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 8085;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 8086;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8087;

        /**
         * These follow the Test_ names at 8083 to 8087. A name with '_' where another has a letter
         * again gets the lower value, and here the declaration order matches.
         */
        public static final int TestStyleWithLineHeight = 8088;

        public static final int TestStyleWithLineHeightAppearance = 8089;

        public static final int TestStyleWithThemeLineHeightAttribute = 8090;

        public static final int TestStyleWithoutLineHeight = 8091;

        public static final int TestThemeWithLineHeight = 8092;

        public static final int TestThemeWithLineHeightDisabled = 8093;

        public static final int TextAppearance_AppCompat = 8094;

        public static final int TextAppearance_AppCompat_Body1 = 8095;

        public static final int TextAppearance_AppCompat_Body2 = 8096;

        public static final int TextAppearance_AppCompat_Button = 8097;

        public static final int TextAppearance_AppCompat_Caption = 8098;

        public static final int TextAppearance_AppCompat_Display1 = 8099;

        public static final int TextAppearance_AppCompat_Display2 = 8100;

        public static final int TextAppearance_AppCompat_Display3 = 8101;

        public static final int TextAppearance_AppCompat_Display4 = 8102;

        public static final int TextAppearance_AppCompat_Headline = 8103;

        public static final int TextAppearance_AppCompat_Inverse = 8104;

        public static final int TextAppearance_AppCompat_Large = 8105;

        public static final int TextAppearance_AppCompat_Large_Inverse = 8106;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 8107;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 8108;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8109;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8110;

        public static final int TextAppearance_AppCompat_Medium = 8111;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 8112;

        public static final int TextAppearance_AppCompat_Menu = 8113;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 8114;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 8115;

        public static final int TextAppearance_AppCompat_Small = 8116;

        public static final int TextAppearance_AppCompat_Small_Inverse = 8117;

        public static final int TextAppearance_AppCompat_Subhead = 8118;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 8119;

        public static final int TextAppearance_AppCompat_Title = 8120;

        public static final int TextAppearance_AppCompat_Title_Inverse = 8121;

        public static final int TextAppearance_AppCompat_Tooltip = 8122;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 8123;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8124;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8125;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 8126;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8127;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8128;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 8129;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 8130;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 8131;

        public static final int TextAppearance_AppCompat_Widget_Button = 8132;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8133;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 8134;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 8135;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 8136;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 8137;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 8138;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 8139;

        public static final int TextAppearance_AppCompat_Widget_Switch = 8140;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8141;

        public static final int TextAppearance_Compat_Notification = 8142;

        public static final int TextAppearance_Compat_Notification_Info = 8143;

        public static final int TextAppearance_Compat_Notification_Info_Media = 8144;

        public static final int TextAppearance_Compat_Notification_Line2 = 8145;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 8146;

        public static final int TextAppearance_Compat_Notification_Media = 8147;

        public static final int TextAppearance_Compat_Notification_Time = 8148;

        public static final int TextAppearance_Compat_Notification_Time_Media = 8149;

        public static final int TextAppearance_Compat_Notification_Title = 8150;

        public static final int TextAppearance_Compat_Notification_Title_Media = 8151;

        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 8152;

        public static final int TextAppearance_Design_Counter = 8153;

        public static final int TextAppearance_Design_Counter_Overflow = 8154;

        public static final int TextAppearance_Design_Error = 8155;

        public static final int TextAppearance_Design_HelperText = 8156;

        public static final int TextAppearance_Design_Hint = 8157;

        public static final int TextAppearance_Design_Placeholder = 8158;

        public static final int TextAppearance_Design_Prefix = 8159;

        public static final int TextAppearance_Design_Snackbar_Message = 8160;

        public static final int TextAppearance_Design_SubtitleCollapsingToolbar_ExpandedSubtitle = 8161;

        public static final int TextAppearance_Design_SubtitleCollapsingToolbar_ExpandedSubtitle_Inverse = 8162;

        public static final int TextAppearance_Design_SubtitleCollapsingToolbar_ExpandedTitle = 8163;

        public static final int TextAppearance_Design_SubtitleCollapsingToolbar_ExpandedTitle_Inverse = 8164;

        public static final int TextAppearance_Design_Suffix = 8165;

        public static final int TextAppearance_Design_Tab = 8166;

        public static final int TextAppearance_MaterialComponents_Badge = 8167;

        public static final int TextAppearance_MaterialComponents_Body1 = 8168;

        public static final int TextAppearance_MaterialComponents_Body2 = 8169;

        public static final int TextAppearance_MaterialComponents_Button = 8170;

        public static final int TextAppearance_MaterialComponents_Caption = 8171;

        public static final int TextAppearance_MaterialComponents_Chip = 8172;

        public static final int TextAppearance_MaterialComponents_Headline1 = 8173;

        public static final int TextAppearance_MaterialComponents_Headline2 = 8174;

        public static final int TextAppearance_MaterialComponents_Headline3 = 8175;

        public static final int TextAppearance_MaterialComponents_Headline4 = 8176;

        public static final int TextAppearance_MaterialComponents_Headline5 = 8177;

        public static final int TextAppearance_MaterialComponents_Headline6 = 8178;

        public static final int TextAppearance_MaterialComponents_Overline = 8179;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 8180;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 8181;

        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 8182;

        public static final int TextAppearance_MaterialComponents_Tooltip = 8183;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8184;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8185;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 8186;

        public static final int Theme_AppCompat = 8187;

        public static final int Theme_AppCompat_CompactMenu = 8188;

        public static final int Theme_AppCompat_DayNight = 8189;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 8190;

        public static final int Theme_AppCompat_DayNight_Dialog = 8191;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 8192;

        /**
         * 8193 is skipped: the entry above is 8192 and this one is 8194. No field in this class
         * uses 8193.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 8194;

        /**
         * The values jump from 8194 to 8266. That leaves 71 numbers, 8195 through 8265, that no
         * constant in this class holds. Any range check or lookup table indexed by these values
         * has to allow for that gap.
         */
        public static final int ThemeOverlay_AppCompat = 8266;

        public static final int ThemeOverlay_AppCompat_ActionBar = 8267;

        public static final int ThemeOverlay_AppCompat_Dark = 8268;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 8269;

        public static final int ThemeOverlay_AppCompat_DayNight = 8270;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 8271;

        public static final int ThemeOverlay_AppCompat_Dialog = 8272;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 8273;

        public static final int ThemeOverlay_AppCompat_Light = 8274;

        public static final int ThemeOverlay_Design_TextInputEditText = 8275;

        public static final int ThemeOverlay_MaterialComponents = 8276;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 8277;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 8278;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 8279;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 8280;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 8281;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8282;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8283;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8284;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 8285;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 8286;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 8287;

        public static final int ThemeOverlay_MaterialComponents_Dark = 8288;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 8289;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 8290;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 8291;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 8292;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8293;

        public static final int ThemeOverlay_MaterialComponents_Light = 8294;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8295;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8296;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 8297;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 8298;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 8299;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 8300;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 8301;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 8302;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 8303;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 8304;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 8305;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 8306;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 8307;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 8308;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8309;

        public static final int ThemeOverlay_MaterialComponents_TimePicker = 8310;

        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 8311;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 8312;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 8313;

        /**
         * This is the highest value in the class. The span from 7957 to 8314 covers 358 numbers.
         * 73 of them are held by no field: 7991, 8193, and 8195 through 8265. That leaves 285
         * constants in this class.
         */
        public static final int ThemeOverlayColorAccentRed = 8314;
    }
}
