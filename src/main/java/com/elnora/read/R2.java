package com.elnora.read;

/**
 * Holds only int constants and is final, so it is never subclassed; the members are read through
 * the nested class, as in R2.styleable.Chip_closeIcon.
 */
public final class R2 {

    /**
     * Every field here is public static final with a literal initializer, which makes it a Java
     * constant variable. The compiler copies the value into each class that reads it. Changing a
     * number means recompiling every class that uses it, or those classes keep the old value.
     * Because these are constant expressions, they may also appear as switch case labels and
     * annotation arguments.
     */
    public static final class styleable {
        /**
         * The value is fixed by the literal, not by where the field sits in the file. This first
         * field is 8878 and the next group starts at 8879. Reordering declarations changes
         * nothing, but editing one literal can collide with a neighbour.
         */
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8878;
        public static final int BubbleStyle_bb_arrowDirection = 8879;
        public static final int BubbleStyle_bb_arrowHeight = 8880;
        public static final int BubbleStyle_bb_arrowPosDelta = 8881;
        public static final int BubbleStyle_bb_arrowPosPolicy = 8882;
        public static final int BubbleStyle_bb_arrowTo = 8883;
        public static final int BubbleStyle_bb_arrowWidth = 8884;
        public static final int BubbleStyle_bb_borderColor = 8885;
        public static final int BubbleStyle_bb_borderWidth = 8886;
        public static final int BubbleStyle_bb_cornerBottomLeftRadius = 8887;
        public static final int BubbleStyle_bb_cornerBottomRightRadius = 8888;
        public static final int BubbleStyle_bb_cornerRadius = 8889;
        public static final int BubbleStyle_bb_cornerTopLeftRadius = 8890;
        public static final int BubbleStyle_bb_cornerTopRightRadius = 8891;
        public static final int BubbleStyle_bb_fillColor = 8892;
        public static final int BubbleStyle_bb_fillPadding = 8893;
        public static final int ButtonBarLayout_allowStacking = 8894;
        public static final int CameraView_captureMode = 8895;
        public static final int CameraView_flash = 8896;
        public static final int CameraView_lensFacing = 8897;
        public static final int CameraView_pinchToZoomEnabled = 8898;
        public static final int CameraView_scaleType = 8899;
        /**
         * Within a group, the names run alphabetically but the numbers can run differently. Here
         * minHeight is 8901 and the later minWidth is 8900. Code that assumes declaration order
         * equals numeric order would swap these two.
         */
        public static final int CardView_android_minHeight = 8901;
        public static final int CardView_android_minWidth = 8900;
        /**
         * The non-android CardView entries continue at 8902, right after the two android_ entries
         * at 8900 and 8901. Each group's android_ entries take the lowest numbers of that group.
         */
        public static final int CardView_cardBackgroundColor = 8902;
        public static final int CardView_cardCornerRadius = 8903;
        public static final int CardView_cardElevation = 8904;
        public static final int CardView_cardMaxElevation = 8905;
        public static final int CardView_cardPreventCornerOverlap = 8906;
        public static final int CardView_cardUseCompatPadding = 8907;
        public static final int CardView_contentPadding = 8908;
        public static final int CardView_contentPaddingBottom = 8909;
        public static final int CardView_contentPaddingLeft = 8910;
        public static final int CardView_contentPaddingRight = 8911;
        public static final int CardView_contentPaddingTop = 8912;
        public static final int Carousel_carousel_backwardTransition = 8913;
        public static final int Carousel_carousel_emptyViewsBehavior = 8914;
        public static final int Carousel_carousel_firstView = 8915;
        public static final int Carousel_carousel_forwardTransition = 8916;
        public static final int Carousel_carousel_infinite = 8917;
        public static final int Carousel_carousel_nextState = 8918;
        public static final int Carousel_carousel_previousState = 8919;
        public static final int Carousel_carousel_touchUpMode = 8920;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 8921;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 8922;
        /**
         * The seven Chip_android_ entries hold 8923 to 8929 in an order unrelated to their names.
         * It runs textAppearance 8923, textSize 8924, textColor 8925, ellipsize 8926, maxWidth
         * 8927, text 8928, checkable 8929. Look each one up by name rather than by its offset from
         * the first.
         */
        public static final int Chip_android_checkable = 8929;
        public static final int Chip_android_ellipsize = 8926;
        public static final int Chip_android_maxWidth = 8927;
        public static final int Chip_android_text = 8928;
        public static final int Chip_android_textAppearance = 8923;
        public static final int Chip_android_textColor = 8925;
        public static final int Chip_android_textSize = 8924;
        /**
         * Numbering goes back to name order at 8930 and runs without a break to
         * Chip_textStartPadding at 8964.
         */
        public static final int Chip_checkedIcon = 8930;
        public static final int Chip_checkedIconEnabled = 8931;
        public static final int Chip_checkedIconTint = 8932;
        public static final int Chip_checkedIconVisible = 8933;
        public static final int Chip_chipBackgroundColor = 8934;
        public static final int Chip_chipCornerRadius = 8935;
        public static final int Chip_chipEndPadding = 8936;
        public static final int Chip_chipIcon = 8937;
        public static final int Chip_chipIconEnabled = 8938;
        public static final int Chip_chipIconSize = 8939;
        public static final int Chip_chipIconTint = 8940;
        public static final int Chip_chipIconVisible = 8941;
        public static final int Chip_chipMinHeight = 8942;
        public static final int Chip_chipMinTouchTargetSize = 8943;
        public static final int Chip_chipStartPadding = 8944;
        public static final int Chip_chipStrokeColor = 8945;
        public static final int Chip_chipStrokeWidth = 8946;
        public static final int Chip_chipSurfaceColor = 8947;
        public static final int Chip_closeIcon = 8948;
        public static final int Chip_closeIconEnabled = 8949;
        public static final int Chip_closeIconEndPadding = 8950;
        public static final int Chip_closeIconSize = 8951;
        public static final int Chip_closeIconStartPadding = 8952;
        public static final int Chip_closeIconTint = 8953;
        public static final int Chip_closeIconVisible = 8954;
        public static final int Chip_ensureMinTouchTargetSize = 8955;
        public static final int Chip_hideMotionSpec = 8956;
        public static final int Chip_iconEndPadding = 8957;
        public static final int Chip_iconStartPadding = 8958;
        public static final int Chip_rippleColor = 8959;
        public static final int Chip_shapeAppearance = 8960;
        public static final int Chip_shapeAppearanceOverlay = 8961;
        public static final int Chip_showMotionSpec = 8962;
        public static final int Chip_textEndPadding = 8963;
        public static final int Chip_textStartPadding = 8964;
        /**
         * ChipGroup starts at 8965, one past the last Chip entry. The groups are kept apart only
         * by distinct numbers, not by any per-group offset.
         */
        public static final int ChipGroup_checkedChip = 8965;
        public static final int ChipGroup_chipSpacing = 8966;
        public static final int ChipGroup_chipSpacingHorizontal = 8967;
        public static final int ChipGroup_chipSpacingVertical = 8968;
        public static final int ChipGroup_selectionRequired = 8969;
        public static final int ChipGroup_singleLine = 8970;
        public static final int ChipGroup_singleSelection = 8971;
        public static final int CircleProgressView_cpvBlockAngle = 8972;
        public static final int CircleProgressView_cpvCapRound = 8973;
        public static final int CircleProgressView_cpvCirclePadding = 8974;
        public static final int CircleProgressView_cpvDuration = 8975;
        public static final int CircleProgressView_cpvLabelPaddingBottom = 8976;
        public static final int CircleProgressView_cpvLabelPaddingLeft = 8977;
        public static final int CircleProgressView_cpvLabelPaddingRight = 8978;
        public static final int CircleProgressView_cpvLabelPaddingTop = 8979;
        public static final int CircleProgressView_cpvLabelText = 8980;
        public static final int CircleProgressView_cpvLabelTextColor = 8981;
        public static final int CircleProgressView_cpvLabelTextSize = 8982;
        public static final int CircleProgressView_cpvMax = 8983;
        public static final int CircleProgressView_cpvNormalColor = 8984;
        public static final int CircleProgressView_cpvProgress = 8985;
        public static final int CircleProgressView_cpvProgressColor = 8986;
        public static final int CircleProgressView_cpvShowLabel = 8987;
        public static final int CircleProgressView_cpvShowTick = 8988;
        public static final int CircleProgressView_cpvStartAngle = 8989;
        public static final int CircleProgressView_cpvStrokeWidth = 8990;
        public static final int CircleProgressView_cpvSweepAngle = 8991;
        public static final int CircleProgressView_cpvTickSplitAngle = 8992;
        public static final int CircleProgressView_cpvTurn = 8993;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 8994;
        public static final int CircularProgressIndicator_indicatorInset = 8995;
        public static final int CircularProgressIndicator_indicatorSize = 8996;
        /**
         * ClassicsFooter and ClassicsHeader share many attribute names but have separate values.
         * For example, srlAccentColor is 8997 in the footer and 9015 in the header, so the two are
         * not interchangeable.
         */
        public static final int ClassicsFooter_srlAccentColor = 8997;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 8998;
        public static final int ClassicsFooter_srlDrawableArrow = 8999;
        public static final int ClassicsFooter_srlDrawableArrowSize = 9000;
        public static final int ClassicsFooter_srlDrawableMarginRight = 9001;
        public static final int ClassicsFooter_srlDrawableProgress = 9002;
        public static final int ClassicsFooter_srlDrawableProgressSize = 9003;
        public static final int ClassicsFooter_srlDrawableSize = 9004;
        public static final int ClassicsFooter_srlFinishDuration = 9005;
        public static final int ClassicsFooter_srlPrimaryColor = 9006;
        public static final int ClassicsFooter_srlTextFailed = 9007;
        public static final int ClassicsFooter_srlTextFinish = 9008;
        public static final int ClassicsFooter_srlTextLoading = 9009;
        public static final int ClassicsFooter_srlTextNothing = 9010;
        public static final int ClassicsFooter_srlTextPulling = 9011;
        public static final int ClassicsFooter_srlTextRefreshing = 9012;
        public static final int ClassicsFooter_srlTextRelease = 9013;
        public static final int ClassicsFooter_srlTextSizeTitle = 9014;
        public static final int ClassicsHeader_srlAccentColor = 9015;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 9016;
        public static final int ClassicsHeader_srlDrawableArrow = 9017;
        public static final int ClassicsHeader_srlDrawableArrowSize = 9018;
        public static final int ClassicsHeader_srlDrawableMarginRight = 9019;
        public static final int ClassicsHeader_srlDrawableProgress = 9020;
        public static final int ClassicsHeader_srlDrawableProgressSize = 9021;
        public static final int ClassicsHeader_srlDrawableSize = 9022;
        /**
         * The header has entries the footer lacks, such as srlEnableLastTime at 9023. This shifts
         * every later header value relative to its footer counterpart.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 9023;
        public static final int ClassicsHeader_srlFinishDuration = 9024;
        public static final int ClassicsHeader_srlPrimaryColor = 9025;
        public static final int ClassicsHeader_srlTextFailed = 9026;
        public static final int ClassicsHeader_srlTextFinish = 9027;
        public static final int ClassicsHeader_srlTextLoading = 9028;
        public static final int ClassicsHeader_srlTextPulling = 9029;
        public static final int ClassicsHeader_srlTextRefreshing = 9030;
        public static final int ClassicsHeader_srlTextRelease = 9031;
        public static final int ClassicsHeader_srlTextSecondary = 9032;
        public static final int ClassicsHeader_srlTextSizeTime = 9033;
        public static final int ClassicsHeader_srlTextSizeTitle = 9034;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 9035;
        public static final int ClassicsHeader_srlTextUpdate = 9036;
        public static final int ClockFaceView_clockFaceBackgroundColor = 9037;
        public static final int ClockFaceView_clockNumberTextColor = 9038;
        public static final int ClockHandView_clockHandColor = 9039;
        public static final int ClockHandView_materialCircleRadius = 9040;
        public static final int ClockHandView_selectorSize = 9041;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9042;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9043;
        public static final int CollapsingToolbarLayout_contentScrim = 9044;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 9045;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 9046;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9047;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9048;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9049;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9050;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9051;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 9052;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 9053;
        public static final int CollapsingToolbarLayout_maxLines = 9054;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9055;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9056;
        public static final int CollapsingToolbarLayout_statusBarScrim = 9057;
        public static final int CollapsingToolbarLayout_title = 9058;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 9059;
        public static final int CollapsingToolbarLayout_titleEnabled = 9060;
        public static final int CollapsingToolbarLayout_toolbarId = 9061;
        /**
         * CollapsingToolbarLayout_Layout is a separate group from CollapsingToolbarLayout despite
         * the shared prefix. Its two entries are 9062 and 9063, directly after toolbarId at 9061.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9062;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9063;
        /**
         * Here too the android_ entries come first numerically, in reverse name order:
         * android_color 9064, android_alpha 9065, then the plain alpha at 9066.
         * ColorStateListItem_alpha and ColorStateListItem_android_alpha are two distinct values.
         */
        public static final int ColorStateListItem_alpha = 9066;
        public static final int ColorStateListItem_android_alpha = 9065;
        public static final int ColorStateListItem_android_color = 9064;
        public static final int CommonTabLayout_tl_divider_color = 9067;
        public static final int CommonTabLayout_tl_divider_padding = 9068;
        public static final int CommonTabLayout_tl_divider_width = 9069;
        public static final int CommonTabLayout_tl_iconGravity = 9070;
        public static final int CommonTabLayout_tl_iconHeight = 9071;
        public static final int CommonTabLayout_tl_iconMargin = 9072;
        public static final int CommonTabLayout_tl_iconVisible = 9073;
        public static final int CommonTabLayout_tl_iconWidth = 9074;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 9075;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 9076;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 9077;
        public static final int CommonTabLayout_tl_indicator_color = 9078;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 9079;
        public static final int CommonTabLayout_tl_indicator_gravity = 9080;
        public static final int CommonTabLayout_tl_indicator_height = 9081;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 9082;
        public static final int CommonTabLayout_tl_indicator_margin_left = 9083;
        public static final int CommonTabLayout_tl_indicator_margin_right = 9084;
        public static final int CommonTabLayout_tl_indicator_margin_top = 9085;
        public static final int CommonTabLayout_tl_indicator_style = 9086;
        public static final int CommonTabLayout_tl_indicator_width = 9087;
        public static final int CommonTabLayout_tl_tab_padding = 9088;
        public static final int CommonTabLayout_tl_tab_space_equal = 9089;
        public static final int CommonTabLayout_tl_tab_width = 9090;
        public static final int CommonTabLayout_tl_textAllCaps = 9091;
        public static final int CommonTabLayout_tl_textBold = 9092;
        public static final int CommonTabLayout_tl_textSelectColor = 9093;
        public static final int CommonTabLayout_tl_textSize = 9094;
        public static final int CommonTabLayout_tl_textUnSelectColor = 9095;
        public static final int CommonTabLayout_tl_underline_color = 9096;
        public static final int CommonTabLayout_tl_underline_gravity = 9097;
        public static final int CommonTabLayout_tl_underline_height = 9098;
        /**
         * CompoundButton ends at 9102, the top of the first unbroken run of values in this class.
         */
        public static final int CompoundButton_android_button = 9099;
        public static final int CompoundButton_buttonCompat = 9100;
        public static final int CompoundButton_buttonTint = 9101;
        public static final int CompoundButton_buttonTintMode = 9102;
        /**
         * The ConstraintLayout_Layout group starts at 9226, not 9103. Its 25 android_ entries fill
         * 9226 to 9250 in an order that is not alphabetical. Examples are orientation 9226,
         * padding 9227, layout_width 9233, elevation 9248 and marginVertical 9250. The listed
         * order here sorts by name, so neighbouring lines can be far apart in value.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 9248;
        public static final int ConstraintLayout_Layout_android_layout_height = 9234;
        public static final int ConstraintLayout_Layout_android_layout_margin = 9235;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 9239;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 9247;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 9249;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 9236;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 9238;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 9246;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 9237;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 9250;
        /**
         * layout_width is 9233 and layout_height is 9234, even though height is listed first.
         * Pairs like width and height, or minWidth 9242 and minHeight 9243, keep width below
         * height.
         */
        public static final int ConstraintLayout_Layout_android_layout_width = 9233;
        public static final int ConstraintLayout_Layout_android_maxHeight = 9241;
        public static final int ConstraintLayout_Layout_android_maxWidth = 9240;
        public static final int ConstraintLayout_Layout_android_minHeight = 9243;
        public static final int ConstraintLayout_Layout_android_minWidth = 9242;
        public static final int ConstraintLayout_Layout_android_orientation = 9226;
        public static final int ConstraintLayout_Layout_android_padding = 9227;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 9231;
        /**
         * paddingStart and paddingEnd, 9244 and 9245, sit above paddingLeft through paddingBottom,
         * 9228 to 9231. They are not adjacent to them.
         */
        public static final int ConstraintLayout_Layout_android_paddingEnd = 9245;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 9228;
        public static final int ConstraintLayout_Layout_android_paddingRight = 9230;
        public static final int ConstraintLayout_Layout_android_paddingStart = 9244;
        public static final int ConstraintLayout_Layout_android_paddingTop = 9229;
        public static final int ConstraintLayout_Layout_android_visibility = 9232;
        /**
         * After the android_ entries, numbering follows name order again, from 9251 up to
         * layout_constraintVertical_bias at 9320.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9251;
        public static final int ConstraintLayout_Layout_barrierDirection = 9252;
        public static final int ConstraintLayout_Layout_barrierMargin = 9253;
        public static final int ConstraintLayout_Layout_chainUseRtl = 9254;
        public static final int ConstraintLayout_Layout_circularflow_angles = 9255;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 9256;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 9257;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 9258;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 9259;
        public static final int ConstraintLayout_Layout_constraintSet = 9260;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9261;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 9262;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9263;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9264;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9265;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9266;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9267;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 9268;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 9269;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 9270;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 9271;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 9272;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 9273;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 9274;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 9275;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 9276;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 9277;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 9278;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 9279;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 9280;
        public static final int ConstraintLayout_Layout_layoutDescription = 9281;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9282;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9283;
        /**
         * Each side has its own creator entry (Baseline 9284, Bottom 9288, Left 9308, Right 9311,
         * Top 9317). These are separate values from the toXOf entries for that side.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9284;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9285;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 9286;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 9287;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9288;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9289;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9290;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 9291;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9292;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9293;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9294;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9295;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9296;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9297;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9298;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9299;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 9300;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9301;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9302;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9303;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9304;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9305;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9306;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9307;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9308;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9309;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9310;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9311;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9312;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 9313;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 9314;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 9315;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 9316;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 9317;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9318;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 9319;
        /**
         * This is the highest value in the class, 9320. Any added entry must use a number not
         * already taken above to keep the values distinct.
         */
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9320;
    }
}
