package com.elnora.read;

/**
 * All fields below are constant variables: static final ints with literal initializers. Java
 * copies each literal into every class that reads it, so changing a value here reaches other
 * classes only once they are recompiled.
 */
public final class R2 {

    /**
     * Values in this class run without gaps from 11229 to 11334, one per field: 106 fields for 106
     * numbers. A new entry needs a number outside that span, or it will share one with an existing
     * field.
     */
    public static final class styleable {


        /**
         * Declaration order is by name and does not follow the values. Code that walks these by
         * number must not assume the next field holds the next value.
         */
        public static final int Toolbar_titleMarginStart = 11229;
        public static final int Toolbar_titleMarginTop = 11230;
        public static final int Toolbar_titleMargins = 11231;
        public static final int Toolbar_titleTextAppearance = 11232;
        public static final int Toolbar_titleTextColor = 11233;
        /**
         * In each group, entries whose names carry the android_ prefix take the lowest numbers,
         * and the others follow. Here the six android_ entries hold 11234 to 11239, in an order
         * unlike their names: textAppearance is 11234, text is 11239.
         */
        public static final int Tooltip_android_layout_margin = 11236;
        public static final int Tooltip_android_minHeight = 11238;
        public static final int Tooltip_android_minWidth = 11237;
        public static final int Tooltip_android_padding = 11235;
        public static final int Tooltip_android_text = 11239;
        public static final int Tooltip_android_textAppearance = 11234;
        /**
         * This is the only non-android_ entry of its group. It comes right after the android_
         * block, so the group ends at 11240.
         */
        public static final int Tooltip_backgroundTint = 11240;
        /**
         * The Transform group spans 11241 to 11252, twelve values. The pivots hold 11241 and
         * 11242, and translationX and translationY hold 11243 and 11244. Scale, then rotation,
         * then translationZ and elevation follow, and transformPivotTarget closes the group at
         * 11252.
         */
        public static final int Transform_android_elevation = 11251;
        public static final int Transform_android_rotation = 11247;
        public static final int Transform_android_rotationX = 11248;
        public static final int Transform_android_rotationY = 11249;
        public static final int Transform_android_scaleX = 11245;
        public static final int Transform_android_scaleY = 11246;
        public static final int Transform_android_transformPivotX = 11241;
        public static final int Transform_android_transformPivotY = 11242;
        public static final int Transform_android_translationX = 11243;
        public static final int Transform_android_translationY = 11244;
        public static final int Transform_android_translationZ = 11250;
        /**
         * This is the only non-android_ entry in the group, so it takes the highest value, 11252,
         * though its name sorts last anyway.
         */
        public static final int Transform_transformPivotTarget = 11252;
        /**
         * The android_ id comes first at 11253. The remaining Transition entries then run in name
         * order up to 11263.
         */
        public static final int Transition_android_id = 11253;
        public static final int Transition_autoTransition = 11254;
        public static final int Transition_constraintSetEnd = 11255;
        public static final int Transition_constraintSetStart = 11256;
        public static final int Transition_duration = 11257;
        public static final int Transition_layoutDuringTransition = 11258;
        public static final int Transition_motionInterpolator = 11259;
        public static final int Transition_pathMotionArc = 11260;
        public static final int Transition_staggered = 11261;
        public static final int Transition_transitionDisable = 11262;
        public static final int Transition_transitionFlags = 11263;
        /**
         * There are no android_ entries in this group, so name order and value order agree: 11264
         * to 11273 in the order shown.
         */
        public static final int UpdateAppNumberProgressBar_progress_current = 11264;
        public static final int UpdateAppNumberProgressBar_progress_max = 11265;
        public static final int UpdateAppNumberProgressBar_progress_reached_bar_height = 11266;
        public static final int UpdateAppNumberProgressBar_progress_reached_color = 11267;
        public static final int UpdateAppNumberProgressBar_progress_text_color = 11268;
        public static final int UpdateAppNumberProgressBar_progress_text_offset = 11269;
        public static final int UpdateAppNumberProgressBar_progress_text_size = 11270;
        public static final int UpdateAppNumberProgressBar_progress_text_visibility = 11271;
        public static final int UpdateAppNumberProgressBar_progress_unreached_bar_height = 11272;
        public static final int UpdateAppNumberProgressBar_progress_unreached_color = 11273;
        public static final int Variant_constraints = 11274;
        public static final int Variant_region_heightLessThan = 11275;
        public static final int Variant_region_heightMoreThan = 11276;
        public static final int Variant_region_widthLessThan = 11277;
        public static final int Variant_region_widthMoreThan = 11278;
        /**
         * theme sorts after focusable by name but holds the lower value: 11279 against 11280.
         */
        public static final int View_android_theme = 11279;
        public static final int View_android_focusable = 11280;
        public static final int View_paddingEnd = 11281;
        public static final int View_paddingStart = 11282;
        public static final int View_theme = 11283;
        /**
         * The android_ entry heads this group at 11284, and the two tint entries follow at 11285
         * and 11286.
         */
        public static final int ViewBackgroundHelper_android_background = 11284;
        public static final int ViewBackgroundHelper_backgroundTint = 11285;
       public static final int ViewBackgroundHelper_backgroundTintMode = 11286;
       /**
        * This group has one entry and holds a single number, 11287.
        */
       public static final int ViewPager2_android_orientation = 11287;
        /**
         * layout sits between id and inflatedId by value, at 11289, though by name it is declared
         * last.
         */
        public static final int ViewStubCompat_android_id = 11288;
        public static final int ViewStubCompat_android_inflatedId = 11290;
        public static final int ViewStubCompat_android_layout = 11289;
        public static final int ViewTransition_SharedValue = 11292;
        public static final int ViewTransition_SharedValueId = 11293;
        /**
         * This line is declared third but holds the lowest number in its group, 11291. The two
         * SharedValue entries come first only because their names sort before lowercase ones.
         */
        public static final int ViewTransition_android_id = 11291;
        public static final int ViewTransition_clearsTag = 11294;
         public static final int ViewTransition_duration = 11295;
        public static final int ViewTransition_ifTagNotSet = 11296;
        public static final int ViewTransition_ifTagSet = 11297;
        public static final int ViewTransition_motionInterpolator = 11298;
        public static final int ViewTransition_motionTarget = 11299;
        public static final int ViewTransition_onStateTransition = 11300;
        public static final int ViewTransition_pathMotionArc = 11301;
        public static final int ViewTransition_setsTag = 11302;
        public static final int ViewTransition_transitionDisable = 11303;
        public static final int ViewTransition_upDuration = 11304;
       public static final int ViewTransition_viewTransitionMode = 11305;
        /**
         * These entries keep name and value order together, from 11306 to 11310.
         */
        public static final int autoScrollHeight_animDuration = 11306;
        public static final int autoScrollHeight_padding = 11307;
        public static final int autoScrollHeight_scrollDuration = 11308;
        public static final int autoScrollHeight_scrollTextColor = 11309;
        public static final int autoScrollHeight_scrollTextSize = 11310;
       /**
        * This group has one entry at 11311, between the autoScrollHeight and pickerview ranges.
        */
       public static final int include_constraintSet = 11311;
        public static final int pickerview_wheelview_dividerColor = 11312;
        public static final int pickerview_wheelview_dividerWidth = 11313;
        public static final int pickerview_wheelview_gravity = 11314;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 11315;
        public static final int pickerview_wheelview_textColorCenter = 11316;
        public static final int pickerview_wheelview_textColorOut = 11317;
        public static final int pickerview_wheelview_textSize = 11318;
        /**
         * These sixteen entries hold 11319 to 11334 in declaration order.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11319;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11320;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11321;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11322;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11323;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11324;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 11325;
        public static final int ucrop_UCropView_ucrop_frame_color = 11326;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11327;
        public static final int ucrop_UCropView_ucrop_grid_color = 11328;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 11329;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 11330;
         public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11331;
        public static final int ucrop_UCropView_ucrop_show_frame = 11332;
        public static final int ucrop_UCropView_ucrop_show_grid = 11333;
        /**
         * This is the highest value in the class. A new entry starting at 11335 stays clear of
         * every existing one.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11334;
    }

    /**
     * The values run from 7756 to 7956 with no gaps, 201 numbers for 201 fields, plus one field
     * outside that run. There are 202 fields in all. This range does not overlap the 11229 to
     * 11334 range above.
     */
    public static final class style {
        /**
         * Name order and value order agree for nearly every line of this class, so each value is
         * one more than the value on the line before.
         */
        public static final int AlertDialog_AppCompat = 7756;
        public static final int AlertDialog_AppCompat_Light = 7757;
        public static final int AndroidThemeColorAccentYellow = 7758;
        public static final int AnimBottom = 7759;
        public static final int Animation_AppCompat_Dialog = 7760;
        public static final int Animation_AppCompat_DropDownUp = 7761;
        public static final int Animation_AppCompat_Tooltip = 7762;
        public static final int Animation_Design_BottomSheetDialog = 7763;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 7764;
        public static final int AnimationArrowDown = 7765;
        public static final int AnimationArrowLeft = 7766;
        public static final int AnimationArrowNone = 7767;
        public static final int AnimationArrowRight = 7768;
        public static final int AnimationArrowUp = 7769;
        public static final int Base_AlertDialog_AppCompat = 7770;
        public static final int Base_AlertDialog_AppCompat_Light = 7771;
        public static final int Base_Animation_AppCompat_Dialog = 7772;
        public static final int Base_Animation_AppCompat_DropDownUp = 7773;
        public static final int Base_Animation_AppCompat_Tooltip = 7774;
        public static final int Base_CardView = 7775;
        public static final int Base_DialogWindowTitle_AppCompat = 7776;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7777;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7778;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7779;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7780;
        public static final int Base_TextAppearance_AppCompat = 7781;
        public static final int Base_TextAppearance_AppCompat_Body1 = 7782;
        public static final int Base_TextAppearance_AppCompat_Body2 = 7783;
        public static final int Base_TextAppearance_AppCompat_Button = 7784;
        public static final int Base_TextAppearance_AppCompat_Caption = 7785;
        public static final int Base_TextAppearance_AppCompat_Display1 = 7786;
        public static final int Base_TextAppearance_AppCompat_Display2 = 7787;
        public static final int Base_TextAppearance_AppCompat_Display3 = 7788;
        public static final int Base_TextAppearance_AppCompat_Display4 = 7789;
        public static final int Base_TextAppearance_AppCompat_Headline = 7790;
        public static final int Base_TextAppearance_AppCompat_Inverse = 7791;
        public static final int Base_TextAppearance_AppCompat_Large = 7792;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7793;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7794;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7795;
        public static final int Base_TextAppearance_AppCompat_Medium = 7796;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7797;
        public static final int Base_TextAppearance_AppCompat_Menu = 7798;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7799;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7800;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7801;
        public static final int Base_TextAppearance_AppCompat_Small = 7802;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7803;
        public static final int Base_TextAppearance_AppCompat_Subhead = 7804;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7805;
        public static final int Base_TextAppearance_AppCompat_Title = 7806;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7807;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 7808;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7809;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7810;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7811;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7812;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7813;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7814;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7815;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7816;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7817;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7818;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7819;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7820;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7821;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7822;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7823;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7824;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7825;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 7826;
        public static final int Base_TextAppearance_MaterialComponents_Button = 7827;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7828;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7829;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7830;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7831;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7832;
        public static final int Base_Theme_AppCompat = 7833;
        public static final int Base_Theme_AppCompat_CompactMenu = 7834;
        public static final int Base_Theme_AppCompat_Dialog = 7835;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7836;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7837;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7838;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7839;
        public static final int Base_Theme_AppCompat_Light = 7840;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7841;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7842;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7843;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7844;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7845;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7846;
        public static final int Base_Theme_MaterialComponents = 7847;
        public static final int Base_Theme_MaterialComponents_Bridge = 7848;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7849;
        public static final int Base_Theme_MaterialComponents_Dialog = 7850;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7851;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7852;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7853;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7854;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7855;
        public static final int Base_Theme_MaterialComponents_Light = 7856;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7857;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7858;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7859;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7860;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7861;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7862;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7863;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7864;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7865;
        public static final int Base_Theme_NoActionBar = 7866;
        public static final int Base_ThemeOverlay_AppCompat = 7867;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7868;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7869;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7870;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7871;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7872;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7873;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7874;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7875;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7876;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7877;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7878;
        /**
         * This entry breaks the sequence: it holds 7991 while its neighbours hold 7878 and 7879. A
         * value added in the 7957 to 7991 span must skip 7991, or two fields will share a number.
         */
        public static final int Base_Translucent = 7991;
        /**
         * The run picks up at 7879 directly after 7878, as if the line above were absent from the
         * count.
         */
        public static final int Base_V14_Theme_MaterialComponents = 7879;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7880;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7881;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 7882;
        public static final int Base_V14_Theme_MaterialComponents_Light = 7883;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7884;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7885;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7886;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 7887;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7888;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7889;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7890;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7891;
        public static final int Base_V21_Theme_AppCompat = 7892;
        public static final int Base_V21_Theme_AppCompat_Dialog = 7893;
        public static final int Base_V21_Theme_AppCompat_Light = 7894;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7895;
        public static final int Base_V21_Theme_MaterialComponents = 7896;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 7897;
        public static final int Base_V21_Theme_MaterialComponents_Light = 7898;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 7899;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7900;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7901;
        public static final int Base_V22_Theme_AppCompat = 7902;
        public static final int Base_V22_Theme_AppCompat_Light = 7903;
        public static final int Base_V23_Theme_AppCompat = 7904;
        public static final int Base_V23_Theme_AppCompat_Light = 7905;
        public static final int Base_V26_Theme_AppCompat = 7906;
        public static final int Base_V26_Theme_AppCompat_Light = 7907;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 7908;
        public static final int Base_V28_Theme_AppCompat = 7909;
        public static final int Base_V28_Theme_AppCompat_Light = 7910;
        public static final int Base_V7_Theme_AppCompat = 7911;
        public static final int Base_V7_Theme_AppCompat_Dialog = 7912;
        public static final int Base_V7_Theme_AppCompat_Light = 7913;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7914;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7915;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7916;
        public static final int Base_V7_Widget_AppCompat_EditText = 7917;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 7918;
        public static final int Base_Widget_AppCompat_ActionBar = 7919;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 7920;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 7921;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 7922;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 7923;
        public static final int Base_Widget_AppCompat_ActionButton = 7924;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 7925;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 7926;
        public static final int Base_Widget_AppCompat_ActionMode = 7927;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 7928;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 7929;
        public static final int Base_Widget_AppCompat_Button = 7930;
        public static final int Base_Widget_AppCompat_Button_Borderless = 7931;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 7932;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 7933;
        public static final int Base_Widget_AppCompat_Button_Colored = 7934;
        public static final int Base_Widget_AppCompat_Button_Small = 7935;
        public static final int Base_Widget_AppCompat_ButtonBar = 7936;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 7937;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 7938;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 7939;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 7940;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 7941;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 7942;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 7943;
        public static final int Base_Widget_AppCompat_EditText = 7944;
        public static final int Base_Widget_AppCompat_ImageButton = 7945;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 7946;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 7947;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 7948;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 7949;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7950;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 7951;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 7952;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 7953;
        public static final int Base_Widget_AppCompat_ListMenuView = 7954;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 7955;
        /**
         * This is the last value of the contiguous run. The next free numbers start at 7957, apart
         * from 7991, which is already taken.
         */
        public static final int Base_Widget_AppCompat_ListView = 7956;

    }
}
