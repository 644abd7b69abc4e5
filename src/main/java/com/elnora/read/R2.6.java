package com.elnora.read;

/**
 * Holds only public static final int fields with literal values. Java treats each as a
 * compile-time constant and copies the number into every class that reads it. Changing a value
 * here has no effect on those classes until they are recompiled too. The class is final and has no
 * instance state, so it is only ever read through its static members.
 */
public final class R2 {
    /**
     * The nested class keeps its lowercase name because callers reach each value as
     * R2.style.<name>. Renaming the class or any field breaks every such reference at compile
     * time. Because every field is a constant expression, callers can use it as a switch case
     * label or as an annotation argument. A plain static field that is not a constant could be
     * used in neither place.
     */
    public static final class style {
        /**
         * No two fields in this class share a value. That matters to any switch with two of these
         * names as case labels: a repeated value makes it fail to compile with a duplicate label.
         * A new entry must keep its value distinct from all of the ones below.
         */
        public static final int alivc_info_seekbar = 8525;

        /**
         * The three alivc_info_seekbar names run 8525, 8526 and 8527 in the same order as their
         * suffixes: none, _blue_light, _blue_voice. A new name between them in sort order would
         * need a free value. No value in 8525 to 8533 is free inside this class.
         */
        public static final int alivc_info_seekbar_blue_light = 8526;

        public static final int alivc_info_seekbar_blue_voice = 8527;

        public static final int btn_style = 8528;

        public static final int custom_dialog2 = 8529;

        public static final int dialog = 8530;

        /**
         * dialog (8530) and dialogStyle (8531) are separate fields. Comparison is exact and
         * case-sensitive, so an id read as dialog never matches dialogStyle or custom_dialog2
         * (8529).
         */
        public static final int dialogStyle = 8531;

        public static final int picker_view_scale_anim = 8532;

        public static final int picker_view_slide_anim = 8533;

        /**
         * Values rise with names in ASCII order, where the underscore sorts before letters. The
         * lines in this file are not laid out in that order, so a neighbour's value cannot be used
         * to work out another's. Here 8193 is followed by 8195, and 8194 is held by no field of
         * this class.
         */
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 8193;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 8195;
        public static final int Theme_AppCompat_Dialog = 8196;
        /**
         * DialogWhenLarge sits after Dialog (8196) here but takes 8199. That is after Dialog_Alert
         * (8197) and Dialog_MinWidth (8198), because every Dialog_ name numbers before
         * DialogWhenLarge. The same pattern recurs in the DayNight, MaterialComponents and Light
         * groups below.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 8199;
        public static final int Theme_AppCompat_Dialog_Alert = 8197;
        public static final int Theme_AppCompat_Dialog_MinWidth = 8198;
        public static final int Theme_AppCompat_Empty = 8200;
        public static final int Theme_AppCompat_Light = 8201;
        public static final int Theme_AppCompat_Light_DarkActionBar = 8202;
        public static final int Theme_AppCompat_Light_Dialog = 8203;
        /**
         * Same pattern as Theme_AppCompat_DialogWhenLarge: 8206 comes after Light_Dialog_Alert
         * 8204 and Light_Dialog_MinWidth 8205.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 8206;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 8204;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 8205;
        public static final int Theme_AppCompat_Light_NoActionBar = 8207;
        public static final int Theme_AppCompat_NoActionBar = 8208;
        public static final int Theme_Design = 8209;
        public static final int Theme_Design_BottomSheetDialog = 8210;
        public static final int Theme_Design_Light = 8211;
        public static final int Theme_Design_Light_BottomSheetDialog = 8212;
        public static final int Theme_Design_Light_NoActionBar = 8213;
        public static final int Theme_Design_NoActionBar = 8214;
        public static final int Theme_ImagePreview = 8215;
        public static final int Theme_MaterialComponents = 8216;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 8217;
        public static final int Theme_MaterialComponents_Bridge = 8218;
        public static final int Theme_MaterialComponents_CompactMenu = 8219;
        public static final int Theme_MaterialComponents_DayNight = 8220;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 8221;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 8222;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 8223;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 8224;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 8225;
        /**
         * 8233 follows the DayNight_Dialog_ run of 8226 through 8232, even though this line
         * appears just after 8225.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 8233;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 8226;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 8227;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 8228;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 8229;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 8230;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 8231;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 8232;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 8234;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 8235;
        public static final int Theme_MaterialComponents_Dialog = 8236;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 8244;
        public static final int Theme_MaterialComponents_Dialog_Alert = 8237;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 8238;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 8239;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 8240;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 8241;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 8242;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 8243;
        public static final int Theme_MaterialComponents_Light = 8245;
        public static final int Theme_MaterialComponents_Light_BarSize = 8246;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 8247;
        public static final int Theme_MaterialComponents_Light_Bridge = 8248;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 8249;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8250;
        public static final int Theme_MaterialComponents_Light_Dialog = 8251;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 8259;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 8252;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 8253;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 8254;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 8255;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 8256;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 8257;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 8258;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 8260;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 8261;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 8262;
        public static final int Theme_MaterialComponents_NoActionBar = 8263;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 8264;
        /**
         * Theme_UMDefault at 8265 is the last theme value. The next field, UpdateAppDialog, is
         * 8315, so 8266 through 8314 (49 values) belong to no field of this class. An id derived
         * by adding an offset to one of these constants can land in that gap and match nothing
         * here.
         */
        public static final int Theme_UMDefault = 8265;

        public static final int UpdateAppDialog = 8315;
        public static final int UpdateAppNumberProgressBar_Red = 8316;
        public static final int Widget_AppCompat_ActionBar = 8317;
        public static final int Widget_AppCompat_ActionBar_Solid = 8318;
        public static final int Widget_AppCompat_ActionBar_TabBar = 8319;
        public static final int Widget_AppCompat_ActionBar_TabText = 8320;
        public static final int Widget_AppCompat_ActionBar_TabView = 8321;
        public static final int Widget_AppCompat_ActionButton = 8322;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 8323;
        public static final int Widget_AppCompat_ActionButton_Overflow = 8324;
        public static final int Widget_AppCompat_ActionMode = 8325;
        public static final int Widget_AppCompat_ActivityChooserView = 8326;
        public static final int Widget_AppCompat_AutoCompleteTextView = 8327;
        public static final int Widget_AppCompat_Button = 8328;
        /**
         * ButtonBar takes 8334, after the five Button_ entries (8329 to 8333).
         * ButtonBar_AlertDialog then follows at 8335. The Button_ entries appear below it but
         * still number lower.
         */
        public static final int Widget_AppCompat_ButtonBar = 8334;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 8335;
        public static final int Widget_AppCompat_Button_Borderless = 8329;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 8330;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 8331;
        public static final int Widget_AppCompat_Button_Colored = 8332;
        public static final int Widget_AppCompat_Button_Small = 8333;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 8336;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 8337;
        public static final int Widget_AppCompat_CompoundButton_Switch = 8338;
        public static final int Widget_AppCompat_DrawerArrowToggle = 8339;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 8340;
        public static final int Widget_AppCompat_EditText = 8341;
        public static final int Widget_AppCompat_ImageButton = 8342;
        public static final int Widget_AppCompat_Light_ActionBar = 8343;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 8344;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 8345;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 8346;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 8347;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 8348;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8349;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 8350;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 8351;
        public static final int Widget_AppCompat_Light_ActionButton = 8352;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 8353;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 8354;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 8355;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 8356;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 8357;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 8358;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 8359;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 8360;
        public static final int Widget_AppCompat_Light_PopupMenu = 8361;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 8362;
        public static final int Widget_AppCompat_Light_SearchView = 8363;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 8364;
        public static final int Widget_AppCompat_ListMenuView = 8365;
        public static final int Widget_AppCompat_ListPopupWindow = 8366;
        public static final int Widget_AppCompat_ListView = 8367;
        public static final int Widget_AppCompat_ListView_DropDown = 8368;
        public static final int Widget_AppCompat_ListView_Menu = 8369;
        public static final int Widget_AppCompat_PopupMenu = 8370;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 8371;
        public static final int Widget_AppCompat_PopupWindow = 8372;
        public static final int Widget_AppCompat_ProgressBar = 8373;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 8374;
        public static final int Widget_AppCompat_RatingBar = 8375;
        public static final int Widget_AppCompat_RatingBar_Indicator = 8376;
        public static final int Widget_AppCompat_RatingBar_Small = 8377;
        public static final int Widget_AppCompat_SearchView = 8378;
        public static final int Widget_AppCompat_SearchView_ActionBar = 8379;
        public static final int Widget_AppCompat_SeekBar = 8380;
        public static final int Widget_AppCompat_SeekBar_Discrete = 8381;
        public static final int Widget_AppCompat_Spinner = 8382;
        public static final int Widget_AppCompat_Spinner_DropDown = 8383;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 8384;
        public static final int Widget_AppCompat_Spinner_Underlined = 8385;
        public static final int Widget_AppCompat_TextView = 8386;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 8387;
        public static final int Widget_AppCompat_Toolbar = 8388;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 8389;
        public static final int Widget_Compat_NotificationActionContainer = 8390;
        public static final int Widget_Compat_NotificationActionText = 8391;
        public static final int Widget_Design_AppBarLayout = 8392;
        public static final int Widget_Design_BottomNavigationView = 8393;
        public static final int Widget_Design_BottomSheet_Modal = 8394;
        public static final int Widget_Design_CollapsingToolbar = 8395;
        public static final int Widget_Design_FloatingActionButton = 8396;
        public static final int Widget_Design_NavigationView = 8397;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 8398;
        public static final int Widget_Design_Snackbar = 8399;
        public static final int Widget_Design_SubtitleCollapsingToolbar = 8400;
        public static final int Widget_Design_TabLayout = 8401;
        public static final int Widget_Design_TextInputEditText = 8402;
        public static final int Widget_Design_TextInputLayout = 8403;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 8404;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 8405;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 8406;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 8407;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 8408;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 8409;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 8410;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 8411;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8412;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8413;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8414;
        public static final int Widget_MaterialComponents_Badge = 8415;
        public static final int Widget_MaterialComponents_BottomAppBar = 8416;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 8417;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 8418;
        public static final int Widget_MaterialComponents_BottomNavigationView = 8419;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 8420;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 8421;
        public static final int Widget_MaterialComponents_BottomSheet = 8422;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 8423;
        public static final int Widget_MaterialComponents_Button = 8424;
        public static final int Widget_MaterialComponents_Button_Icon = 8425;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 8426;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 8427;
        public static final int Widget_MaterialComponents_Button_TextButton = 8428;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 8429;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 8430;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 8431;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 8432;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 8433;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 8434;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 8435;
        public static final int Widget_MaterialComponents_CardView = 8436;
        public static final int Widget_MaterialComponents_CheckedTextView = 8437;
        /**
         * ChipGroup is 8442, one past the four Chip_ entries below it (8438 to 8441). Reordering
         * lines leaves the values untouched; only the literals decide the numbers.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 8442;
        public static final int Widget_MaterialComponents_Chip_Action = 8438;
        public static final int Widget_MaterialComponents_Chip_Choice = 8439;
        public static final int Widget_MaterialComponents_Chip_Entry = 8440;
        public static final int Widget_MaterialComponents_Chip_Filter = 8441;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 8443;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 8444;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 8445;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 8446;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 8447;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 8448;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 8449;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 8450;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 8451;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 8452;
        public static final int Widget_MaterialComponents_FloatingActionButton = 8453;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 8454;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 8455;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 8456;
        public static final int Widget_MaterialComponents_MaterialCalendar = 8457;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8458;
        /**
         * DayTextView is 8462, after the three Day_ entries below it (8459 to 8461). Fullscreen
         * then continues the run at 8463.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 8462;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8459;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8460;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 8461;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 8463;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 8464;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 8465;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 8466;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 8467;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8468;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8469;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8470;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8471;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 8472;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8473;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8474;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8475;
        /**
         * YearNavigationButton is 8478, after Year_Selected 8476 and Year_Today 8477, which are
         * listed below it.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8478;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8476;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8477;
        public static final int Widget_MaterialComponents_NavigationRailView = 8479;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 8480;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 8481;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 8482;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 8483;
        public static final int Widget_MaterialComponents_NavigationView = 8484;
        public static final int Widget_MaterialComponents_PopupMenu = 8485;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8486;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8487;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8488;
        public static final int Widget_MaterialComponents_ProgressIndicator = 8489;
        public static final int Widget_MaterialComponents_ShapeableImageView = 8490;
        public static final int Widget_MaterialComponents_Slider = 8491;
        public static final int Widget_MaterialComponents_Snackbar = 8492;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8493;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 8494;
        public static final int Widget_MaterialComponents_TabLayout = 8495;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8496;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8497;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8498;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8499;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8500;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8501;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8502;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8503;
        /**
         * Within each TextInputLayout box type, the Dense names number before the plain
         * ExposedDropdownMenu name. For FilledBox that gives Dense 8503, Dense_ExposedDropdownMenu
         * 8504 and ExposedDropdownMenu 8505. OutlinedBox repeats the shape at 8507, 8508 and 8509.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8504;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8505;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8506;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8507;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8508;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8509;
        public static final int Widget_MaterialComponents_TextView = 8510;
        public static final int Widget_MaterialComponents_TimePicker = 8511;
        public static final int Widget_MaterialComponents_TimePicker_Button = 8512;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8513;
        public static final int Widget_MaterialComponents_TimePicker_Display = 8514;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8515;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8516;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8517;
        public static final int Widget_MaterialComponents_Toolbar = 8518;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8519;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8520;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8521;
        public static final int Widget_MaterialComponents_Tooltip = 8522;
        public static final int Widget_Support_CoordinatorLayout = 8523;
        /**
         * addDownloadDialog, 8524, is the lowest of the lowercase names. The lowercase entries
         * listed at the top of the class continue from it, 8525 through 8533. With lowercase names
         * sorting after every uppercase one, all lowercase values come after
         * Widget_Support_CoordinatorLayout at 8523. The top entries are not numbered before the
         * Theme_ run just because they appear first.
         */
        public static final int addDownloadDialog = 8524;
    }
}
