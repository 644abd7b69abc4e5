package com.elnora.read;

/**
 * Every field here is a static final int with a constant initializer, so Java inlines each value
 * into any class that reads it when that class is compiled. Changing a number therefore has no
 * effect on already compiled callers until they are recompiled too, and a caller built against an
 * old value keeps using it.
 */
public final class R2 {
  
    /**
     * All values shown in this class are distinct and run without gaps from 10246 to 10573, in the
     * same order as the fields are declared. Because they are compile-time constants, they can be
     * used as case labels. Two fields with the same value used in one switch would not compile, so
     * a new entry needs a number no other field uses.
     */
    public static final class styleable {
        /**
         * The SearchView group takes 10246 to 10261, which is 16 values (10261 - 10246 + 1). Its
         * three android_-prefixed entries come first, and the group's own attributes follow in
         * name order from closeIcon.
         */
        public static final int SearchView_android_maxWidth = 10246;
        public static final int SearchView_android_inputType = 10247;
        public static final int SearchView_android_imeOptions = 10248;
        /**
         * Name order resumes here after the android_-prefixed entries, so a new non-android
         * SearchView entry belongs among closeIcon to voiceIcon. Adding one here would shift every
         * later number in the class.
         */
        public static final int SearchView_closeIcon = 10249;
        public static final int SearchView_commitIcon = 10250;
        public static final int SearchView_defaultQueryHint = 10251;
        public static final int SearchView_goIcon = 10252;
        public static final int SearchView_iconifiedByDefault = 10253;
        public static final int SearchView_layout = 10254;
        public static final int SearchView_queryBackground = 10255;
        public static final int SearchView_queryHint = 10256;
        public static final int SearchView_searchHintIcon = 10257;
        public static final int SearchView_searchIcon = 10258;
        public static final int SearchView_submitBackground = 10259;
        public static final int SearchView_suggestionRowLayout = 10260;
        public static final int SearchView_voiceIcon = 10261;
        
        /**
         * SegmentTabLayout takes 10262 to 10285, which is 24 values, and every name carries the
         * tl_ prefix. Its first value is exactly one past SearchView's last, and the next group
         * follows the same way.
         */
        public static final int SegmentTabLayout_tl_bar_color = 10262;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 10263;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 10264;
        public static final int SegmentTabLayout_tl_divider_color = 10265;
        public static final int SegmentTabLayout_tl_divider_padding = 10266;
        public static final int SegmentTabLayout_tl_divider_width = 10267;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 10268;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 10269;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 10270;
        public static final int SegmentTabLayout_tl_indicator_color = 10271;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 10272;
        public static final int SegmentTabLayout_tl_indicator_height = 10273;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 10274;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 10275;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 10276;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 10277;
        public static final int SegmentTabLayout_tl_tab_padding = 10278;
        public static final int SegmentTabLayout_tl_tab_space_equal = 10279;
        public static final int SegmentTabLayout_tl_tab_width = 10280;
        public static final int SegmentTabLayout_tl_textAllCaps = 10281;
        public static final int SegmentTabLayout_tl_textBold = 10282;
        public static final int SegmentTabLayout_tl_textSelectColor = 10283;
        public static final int SegmentTabLayout_tl_textSize = 10284;
        public static final int SegmentTabLayout_tl_textUnSelectColor = 10285;
 
        /**
         * ShadowLayout takes 10286 to 10291, which is 6 values.
         */
        public static final int ShadowLayout_shadowColor = 10286;
        public static final int ShadowLayout_shadowDx = 10287;
        public static final int ShadowLayout_shadowDy = 10288;
        public static final int ShadowLayout_shadowRadius = 10289;
        public static final int ShadowLayout_shadowShape = 10290;
        public static final int ShadowLayout_shadowSide = 10291;
 
        /**
         * ShapeAppearance takes 10292 to 10301, which is 10 values. There is one whole-shape
         * cornerFamily and one cornerSize, then one per corner for each.
         */
        public static final int ShapeAppearance_cornerFamily = 10292;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 10293;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 10294;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 10295;
        public static final int ShapeAppearance_cornerFamilyTopRight = 10296;
        public static final int ShapeAppearance_cornerSize = 10297;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 10298;
        public static final int ShapeAppearance_cornerSizeBottomRight = 10299;
        public static final int ShapeAppearance_cornerSizeTopLeft = 10300;
        public static final int ShapeAppearance_cornerSizeTopRight = 10301;
 
        /**
         * ShapeButton takes 10302 to 10348, which is 47 values. Its 47 names are the 38 shape_
         * names shared with the layout and image groups plus 9 text ones, from textCenterColor to
         * textStartColor. The bare ShapeButton_shape entry sorts ahead of its shape_-prefixed
         * entries.
         */
        public static final int ShapeButton_shape = 10302;
        public static final int ShapeButton_shape_angle = 10303;
        public static final int ShapeButton_shape_bottomLeftRadius = 10304;
        public static final int ShapeButton_shape_bottomRightRadius = 10305;
        public static final int ShapeButton_shape_centerColor = 10306;
        public static final int ShapeButton_shape_centerX = 10307;
        public static final int ShapeButton_shape_centerY = 10308;
        public static final int ShapeButton_shape_dashGap = 10309;
        public static final int ShapeButton_shape_dashWidth = 10310;
        public static final int ShapeButton_shape_endColor = 10311;
        public static final int ShapeButton_shape_gradientRadius = 10312;
        public static final int ShapeButton_shape_gradientType = 10313;
        public static final int ShapeButton_shape_height = 10314;
        public static final int ShapeButton_shape_innerRadius = 10315;
        public static final int ShapeButton_shape_innerRadiusRatio = 10316;
        public static final int ShapeButton_shape_radius = 10317;
        public static final int ShapeButton_shape_shadowColor = 10318;
        public static final int ShapeButton_shape_shadowOffsetX = 10319;
        public static final int ShapeButton_shape_shadowOffsetY = 10320;
        public static final int ShapeButton_shape_shadowSize = 10321;
        public static final int ShapeButton_shape_solidColor = 10322;
        public static final int ShapeButton_shape_solidDisabledColor = 10323;
        public static final int ShapeButton_shape_solidFocusedColor = 10324;
        public static final int ShapeButton_shape_solidPressedColor = 10325;
        public static final int ShapeButton_shape_solidSelectedColor = 10326;
        public static final int ShapeButton_shape_startColor = 10327;
        public static final int ShapeButton_shape_strokeColor = 10328;
        public static final int ShapeButton_shape_strokeDisabledColor = 10329;
        public static final int ShapeButton_shape_strokeFocusedColor = 10330;
        public static final int ShapeButton_shape_strokePressedColor = 10331;
        public static final int ShapeButton_shape_strokeSelectedColor = 10332;
        public static final int ShapeButton_shape_strokeWidth = 10333;
        public static final int ShapeButton_shape_textCenterColor = 10334;
        public static final int ShapeButton_shape_textColor = 10335;
        public static final int ShapeButton_shape_textDisabledColor = 10336;
        public static final int ShapeButton_shape_textEndColor = 10337;
        public static final int ShapeButton_shape_textFocusedColor = 10338;
        public static final int ShapeButton_shape_textGradientOrientation = 10339;
        public static final int ShapeButton_shape_textPressedColor = 10340;
        public static final int ShapeButton_shape_textSelectedColor = 10341;
        public static final int ShapeButton_shape_textStartColor = 10342;
        public static final int ShapeButton_shape_thickness = 10343;
        public static final int ShapeButton_shape_thicknessRatio = 10344;
        public static final int ShapeButton_shape_topLeftRadius = 10345;
        public static final int ShapeButton_shape_topRightRadius = 10346;
        public static final int ShapeButton_shape_useLevel = 10347;
        public static final int ShapeButton_shape_width = 10348;
 
        /**
         * ShapeCheckBox takes 10349 to 10404, which is 56 values. That is ShapeButton's 47 names
         * plus 9 more: six buttonXxxDrawable entries and the three Checked colours
         * solidCheckedColor, strokeCheckedColor and textCheckedColor. The extra names sit among
         * the others in name order, so each group's values cannot be derived from another group's
         * by a fixed offset.
         */
        public static final int ShapeCheckBox_shape = 10349;
        public static final int ShapeCheckBox_shape_angle = 10350;
        public static final int ShapeCheckBox_shape_bottomLeftRadius = 10351;
        public static final int ShapeCheckBox_shape_bottomRightRadius = 10352;
        public static final int ShapeCheckBox_shape_buttonCheckedDrawable = 10353;
        public static final int ShapeCheckBox_shape_buttonDisabledDrawable = 10354;
        public static final int ShapeCheckBox_shape_buttonDrawable = 10355;
        public static final int ShapeCheckBox_shape_buttonFocusedDrawable = 10356;
        public static final int ShapeCheckBox_shape_buttonPressedDrawable = 10357;
        public static final int ShapeCheckBox_shape_buttonSelectedDrawable = 10358;
        public static final int ShapeCheckBox_shape_centerColor = 10359;
        public static final int ShapeCheckBox_shape_centerX = 10360;
        public static final int ShapeCheckBox_shape_centerY = 10361;
        public static final int ShapeCheckBox_shape_dashGap = 10362;
        public static final int ShapeCheckBox_shape_dashWidth = 10363;
        public static final int ShapeCheckBox_shape_endColor = 10364;
        public static final int ShapeCheckBox_shape_gradientRadius = 10365;
        public static final int ShapeCheckBox_shape_gradientType = 10366;
        public static final int ShapeCheckBox_shape_height = 10367;
        public static final int ShapeCheckBox_shape_innerRadius = 10368;
        public static final int ShapeCheckBox_shape_innerRadiusRatio = 10369;
        public static final int ShapeCheckBox_shape_radius = 10370;
        public static final int ShapeCheckBox_shape_shadowColor = 10371;
        public static final int ShapeCheckBox_shape_shadowOffsetX = 10372;
        public static final int ShapeCheckBox_shape_shadowOffsetY = 10373;
        public static final int ShapeCheckBox_shape_shadowSize = 10374;
        public static final int ShapeCheckBox_shape_solidCheckedColor = 10375;
        public static final int ShapeCheckBox_shape_solidColor = 10376;
        public static final int ShapeCheckBox_shape_solidDisabledColor = 10377;
        public static final int ShapeCheckBox_shape_solidFocusedColor = 10378;
        public static final int ShapeCheckBox_shape_solidPressedColor = 10379;
        public static final int ShapeCheckBox_shape_solidSelectedColor = 10380;
        public static final int ShapeCheckBox_shape_startColor = 10381;
        public static final int ShapeCheckBox_shape_strokeCheckedColor = 10382;
        public static final int ShapeCheckBox_shape_strokeColor = 10383;
        public static final int ShapeCheckBox_shape_strokeDisabledColor = 10384;
        public static final int ShapeCheckBox_shape_strokeFocusedColor = 10385;
        public static final int ShapeCheckBox_shape_strokePressedColor = 10386;
        public static final int ShapeCheckBox_shape_strokeSelectedColor = 10387;
        public static final int ShapeCheckBox_shape_strokeWidth = 10388;
        public static final int ShapeCheckBox_shape_textCenterColor = 10389;
        public static final int ShapeCheckBox_shape_textCheckedColor = 10390;
        public static final int ShapeCheckBox_shape_textColor = 10391;
        public static final int ShapeCheckBox_shape_textDisabledColor = 10392;
        public static final int ShapeCheckBox_shape_textEndColor = 10393;
        public static final int ShapeCheckBox_shape_textFocusedColor = 10394;
        public static final int ShapeCheckBox_shape_textGradientOrientation = 10395;
        public static final int ShapeCheckBox_shape_textPressedColor = 10396;
        public static final int ShapeCheckBox_shape_textSelectedColor = 10397;
        public static final int ShapeCheckBox_shape_textStartColor = 10398;
        public static final int ShapeCheckBox_shape_thickness = 10399;
        public static final int ShapeCheckBox_shape_thicknessRatio = 10400;
        public static final int ShapeCheckBox_shape_topLeftRadius = 10401;
        public static final int ShapeCheckBox_shape_topRightRadius = 10402;
        public static final int ShapeCheckBox_shape_useLevel = 10403;
        public static final int ShapeCheckBox_shape_width = 10404;
 
        /**
         * ShapeConstraintLayout takes 10405 to 10442, which is 38 values. It has the same names as
         * ShapeButton minus the nine text entries, so strokeWidth is followed directly by
         * thickness.
         */
        public static final int ShapeConstraintLayout_shape = 10405;
        public static final int ShapeConstraintLayout_shape_angle = 10406;
        public static final int ShapeConstraintLayout_shape_bottomLeftRadius = 10407;
        public static final int ShapeConstraintLayout_shape_bottomRightRadius = 10408;
        public static final int ShapeConstraintLayout_shape_centerColor = 10409;
        public static final int ShapeConstraintLayout_shape_centerX = 10410;
        public static final int ShapeConstraintLayout_shape_centerY = 10411;
        public static final int ShapeConstraintLayout_shape_dashGap = 10412;
        public static final int ShapeConstraintLayout_shape_dashWidth = 10413;
        public static final int ShapeConstraintLayout_shape_endColor = 10414;
        public static final int ShapeConstraintLayout_shape_gradientRadius = 10415;
        public static final int ShapeConstraintLayout_shape_gradientType = 10416;
        public static final int ShapeConstraintLayout_shape_height = 10417;
        public static final int ShapeConstraintLayout_shape_innerRadius = 10418;
        public static final int ShapeConstraintLayout_shape_innerRadiusRatio = 10419;
        public static final int ShapeConstraintLayout_shape_radius = 10420;
        public static final int ShapeConstraintLayout_shape_shadowColor = 10421;
        public static final int ShapeConstraintLayout_shape_shadowOffsetX = 10422;
        public static final int ShapeConstraintLayout_shape_shadowOffsetY = 10423;
        public static final int ShapeConstraintLayout_shape_shadowSize = 10424;
        public static final int ShapeConstraintLayout_shape_solidColor = 10425;
        public static final int ShapeConstraintLayout_shape_solidDisabledColor = 10426;
        public static final int ShapeConstraintLayout_shape_solidFocusedColor = 10427;
        public static final int ShapeConstraintLayout_shape_solidPressedColor = 10428;
        public static final int ShapeConstraintLayout_shape_solidSelectedColor = 10429;
        public static final int ShapeConstraintLayout_shape_startColor = 10430;
        public static final int ShapeConstraintLayout_shape_strokeColor = 10431;
        public static final int ShapeConstraintLayout_shape_strokeDisabledColor = 10432;
        public static final int ShapeConstraintLayout_shape_strokeFocusedColor = 10433;
        public static final int ShapeConstraintLayout_shape_strokePressedColor = 10434;
        public static final int ShapeConstraintLayout_shape_strokeSelectedColor = 10435;
        public static final int ShapeConstraintLayout_shape_strokeWidth = 10436;
        public static final int ShapeConstraintLayout_shape_thickness = 10437;
        public static final int ShapeConstraintLayout_shape_thicknessRatio = 10438;
        public static final int ShapeConstraintLayout_shape_topLeftRadius = 10439;
        public static final int ShapeConstraintLayout_shape_topRightRadius = 10440;
        public static final int ShapeConstraintLayout_shape_useLevel = 10441;
        public static final int ShapeConstraintLayout_shape_width = 10442;
 
        /**
         * ShapeEditText takes 10443 to 10489, which is 47 values, with the same name list as
         * ShapeButton including the text entries. Matching positions therefore differ by a fixed
         * 141 between these two groups. For example, ShapeButton_shape_textColor is 10335 and
         * ShapeEditText_shape_textColor is 10476 (10335 + 141). This holds only for these two
         * groups, not for ShapeCheckBox.
         */
        public static final int ShapeEditText_shape = 10443;
        public static final int ShapeEditText_shape_angle = 10444;
        public static final int ShapeEditText_shape_bottomLeftRadius = 10445;
        public static final int ShapeEditText_shape_bottomRightRadius = 10446;
        public static final int ShapeEditText_shape_centerColor = 10447;
        public static final int ShapeEditText_shape_centerX = 10448;
        public static final int ShapeEditText_shape_centerY = 10449;
        public static final int ShapeEditText_shape_dashGap = 10450;
        public static final int ShapeEditText_shape_dashWidth = 10451;
        public static final int ShapeEditText_shape_endColor = 10452;
        public static final int ShapeEditText_shape_gradientRadius = 10453;
        public static final int ShapeEditText_shape_gradientType = 10454;
        public static final int ShapeEditText_shape_height = 10455;
        public static final int ShapeEditText_shape_innerRadius = 10456;
        public static final int ShapeEditText_shape_innerRadiusRatio = 10457;
        public static final int ShapeEditText_shape_radius = 10458;
        public static final int ShapeEditText_shape_shadowColor = 10459;
        public static final int ShapeEditText_shape_shadowOffsetX = 10460;
        public static final int ShapeEditText_shape_shadowOffsetY = 10461;
        public static final int ShapeEditText_shape_shadowSize = 10462;
        public static final int ShapeEditText_shape_solidColor = 10463;
        public static final int ShapeEditText_shape_solidDisabledColor = 10464;
        public static final int ShapeEditText_shape_solidFocusedColor = 10465;
        public static final int ShapeEditText_shape_solidPressedColor = 10466;
        public static final int ShapeEditText_shape_solidSelectedColor = 10467;
        public static final int ShapeEditText_shape_startColor = 10468;
        public static final int ShapeEditText_shape_strokeColor = 10469;
        public static final int ShapeEditText_shape_strokeDisabledColor = 10470;
        public static final int ShapeEditText_shape_strokeFocusedColor = 10471;
        public static final int ShapeEditText_shape_strokePressedColor = 10472;
        public static final int ShapeEditText_shape_strokeSelectedColor = 10473;
        public static final int ShapeEditText_shape_strokeWidth = 10474;
        public static final int ShapeEditText_shape_textCenterColor = 10475;
        public static final int ShapeEditText_shape_textColor = 10476;
        public static final int ShapeEditText_shape_textDisabledColor = 10477;
        public static final int ShapeEditText_shape_textEndColor = 10478;
        public static final int ShapeEditText_shape_textFocusedColor = 10479;
        public static final int ShapeEditText_shape_textGradientOrientation = 10480;
        public static final int ShapeEditText_shape_textPressedColor = 10481;
        public static final int ShapeEditText_shape_textSelectedColor = 10482;
        public static final int ShapeEditText_shape_textStartColor = 10483;
        public static final int ShapeEditText_shape_thickness = 10484;
        public static final int ShapeEditText_shape_thicknessRatio = 10485;
        public static final int ShapeEditText_shape_topLeftRadius = 10486;
        public static final int ShapeEditText_shape_topRightRadius = 10487;
        public static final int ShapeEditText_shape_useLevel = 10488;
        public static final int ShapeEditText_shape_width = 10489;
 
        /**
         * ShapeFrameLayout takes 10490 to 10527, which is 38 values, with the same names as
         * ShapeConstraintLayout. Matching entries are 85 apart, so shape_width is 10442 there and
         * 10527 here.
         */
        public static final int ShapeFrameLayout_shape = 10490;
        public static final int ShapeFrameLayout_shape_angle = 10491;
        public static final int ShapeFrameLayout_shape_bottomLeftRadius = 10492;
        public static final int ShapeFrameLayout_shape_bottomRightRadius = 10493;
        public static final int ShapeFrameLayout_shape_centerColor = 10494;
        public static final int ShapeFrameLayout_shape_centerX = 10495;
        public static final int ShapeFrameLayout_shape_centerY = 10496;
        public static final int ShapeFrameLayout_shape_dashGap = 10497;
        public static final int ShapeFrameLayout_shape_dashWidth = 10498;
        public static final int ShapeFrameLayout_shape_endColor = 10499;
        public static final int ShapeFrameLayout_shape_gradientRadius = 10500;
        public static final int ShapeFrameLayout_shape_gradientType = 10501;
        public static final int ShapeFrameLayout_shape_height = 10502;
        public static final int ShapeFrameLayout_shape_innerRadius = 10503;
        public static final int ShapeFrameLayout_shape_innerRadiusRatio = 10504;
        public static final int ShapeFrameLayout_shape_radius = 10505;
        public static final int ShapeFrameLayout_shape_shadowColor = 10506;
        public static final int ShapeFrameLayout_shape_shadowOffsetX = 10507;
        public static final int ShapeFrameLayout_shape_shadowOffsetY = 10508;
        public static final int ShapeFrameLayout_shape_shadowSize = 10509;
        public static final int ShapeFrameLayout_shape_solidColor = 10510;
        public static final int ShapeFrameLayout_shape_solidDisabledColor = 10511;
        public static final int ShapeFrameLayout_shape_solidFocusedColor = 10512;
        public static final int ShapeFrameLayout_shape_solidPressedColor = 10513;
        public static final int ShapeFrameLayout_shape_solidSelectedColor = 10514;
        public static final int ShapeFrameLayout_shape_startColor = 10515;
        public static final int ShapeFrameLayout_shape_strokeColor = 10516;
        public static final int ShapeFrameLayout_shape_strokeDisabledColor = 10517;
        public static final int ShapeFrameLayout_shape_strokeFocusedColor = 10518;
        public static final int ShapeFrameLayout_shape_strokePressedColor = 10519;
        public static final int ShapeFrameLayout_shape_strokeSelectedColor = 10520;
        public static final int ShapeFrameLayout_shape_strokeWidth = 10521;
        public static final int ShapeFrameLayout_shape_thickness = 10522;
        public static final int ShapeFrameLayout_shape_thicknessRatio = 10523;
        public static final int ShapeFrameLayout_shape_topLeftRadius = 10524;
        public static final int ShapeFrameLayout_shape_topRightRadius = 10525;
        public static final int ShapeFrameLayout_shape_useLevel = 10526;
        public static final int ShapeFrameLayout_shape_width = 10527;
 
        /**
         * ShapeImageView takes 10528 to 10565, which is 38 values, with the same 38 names as the
         * two layout groups above. It has no text entries. Its first value follows
         * ShapeFrameLayout's last (10527) by one.
         */
        public static final int ShapeImageView_shape = 10528;
        public static final int ShapeImageView_shape_angle = 10529;
        public static final int ShapeImageView_shape_bottomLeftRadius = 10530;
        public static final int ShapeImageView_shape_bottomRightRadius = 10531;
        public static final int ShapeImageView_shape_centerColor = 10532;
        public static final int ShapeImageView_shape_centerX = 10533;
        public static final int ShapeImageView_shape_centerY = 10534;
        public static final int ShapeImageView_shape_dashGap = 10535;
        public static final int ShapeImageView_shape_dashWidth = 10536;
        public static final int ShapeImageView_shape_endColor = 10537;
        public static final int ShapeImageView_shape_gradientRadius = 10538;
        public static final int ShapeImageView_shape_gradientType = 10539;
        public static final int ShapeImageView_shape_height = 10540;
        public static final int ShapeImageView_shape_innerRadius = 10541;
        public static final int ShapeImageView_shape_innerRadiusRatio = 10542;
        public static final int ShapeImageView_shape_radius = 10543;
        public static final int ShapeImageView_shape_shadowColor = 10544;
        public static final int ShapeImageView_shape_shadowOffsetX = 10545;
        public static final int ShapeImageView_shape_shadowOffsetY = 10546;
        public static final int ShapeImageView_shape_shadowSize = 10547;
        public static final int ShapeImageView_shape_solidColor = 10548;
        public static final int ShapeImageView_shape_solidDisabledColor = 10549;
        public static final int ShapeImageView_shape_solidFocusedColor = 10550;
        public static final int ShapeImageView_shape_solidPressedColor = 10551;
        public static final int ShapeImageView_shape_solidSelectedColor = 10552;
        public static final int ShapeImageView_shape_startColor = 10553;
        public static final int ShapeImageView_shape_strokeColor = 10554;
        public static final int ShapeImageView_shape_strokeDisabledColor = 10555;
        public static final int ShapeImageView_shape_strokeFocusedColor = 10556;
        public static final int ShapeImageView_shape_strokePressedColor = 10557;
        public static final int ShapeImageView_shape_strokeSelectedColor = 10558;
        public static final int ShapeImageView_shape_strokeWidth = 10559;
        public static final int ShapeImageView_shape_thickness = 10560;
        public static final int ShapeImageView_shape_thicknessRatio = 10561;
        public static final int ShapeImageView_shape_topLeftRadius = 10562;
        public static final int ShapeImageView_shape_topRightRadius = 10563;
        public static final int ShapeImageView_shape_useLevel = 10564;
        public static final int ShapeImageView_shape_width = 10565;
 
        /**
         * The ShapeLinearLayout entries shown take 10566 to 10573. They follow the same name order
         * as the other layout groups, from the bare shape entry through dashGap.
         */
        public static final int ShapeLinearLayout_shape = 10566;
        public static final int ShapeLinearLayout_shape_angle = 10567;
        public static final int ShapeLinearLayout_shape_bottomLeftRadius = 10568;
        public static final int ShapeLinearLayout_shape_bottomRightRadius = 10569;
        public static final int ShapeLinearLayout_shape_centerColor = 10570;
        public static final int ShapeLinearLayout_shape_centerX = 10571;
        public static final int ShapeLinearLayout_shape_centerY = 10572;
        public static final int ShapeLinearLayout_shape_dashGap = 10573;
    }
}
