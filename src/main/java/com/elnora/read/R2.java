/*
 * Declares resource identifiers as int constants, grouped by kind into nested final holder classes
 * named styleable, style, layout, plurals, menu, string, id, attr, bool and color, which callers
 * reach by qualified names such as R2.layout.activity_main. There are no methods, no instances and
 * no mutable state. Every field is a static final int set from a literal, so Java treats it as a
 * constant variable: code that reads one gets the number copied into its own compiled class, and
 * reading one never triggers initialization of R2. Literals switch between decimal and hexadecimal
 * from block to block without any change in meaning. Within a group, the order of declarations
 * does not reliably follow the numeric order of the values.
 */
package com.elnora.read;

/**
 * Only nested static classes live here; the outer class has no fields or methods of its own.
 * Because it is final it can't be subclassed, so its constants are reached only through qualified
 * names such as R2.style.CardView or R2.color.white. The nested class names are lowercase, which
 * is legal Java and makes each reference read like a resource path. In the values shown, the
 * number ranges of the nested classes don't overlap: attr 95–133, bool 1520–1526, color 1695–2096,
 * id 4886–5410, layout 6360–6594, menu 7039–7040, plurals 7041, string 7513–7755, style 7756–8533
 * and styleable 8878–11334.
 */
public final class R2 {

    /**
     * This is the largest holder, with values from 8878 up to 11334. Names take the form
     * Prefix_suffix, where the prefix groups entries and the same suffix repeats across groups
     * (CardView_contentPadding, ChipGroup_chipSpacing). Identical suffixes under different
     * prefixes carry different numbers, so a value must be looked up through its full name and
     * never worked out from a neighbour. Literals are decimal at first, hexadecimal from
     * Layout_layout_constraintHeight_max to SearchView_android_focusable, then decimal again, yet
     * the sequence carries on across each switch: 0x2805 is 10245, and the next entry is 10246.
     */
    public static final class styleable {
        /**
         * At 8878 this is the smallest styleable value. The BubbleStyle entries carry straight on
         * from 8879, so the numbers form one unbroken run across prefixes instead of restarting at
         * zero for each prefix. Any code that keeps one of these values in a switch label or an
         * annotation will hold it as a literal once compiled.
         */
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8878;
        /**
         * Fifteen BubbleStyle entries span 8879 to 8893, one per line. Here the alphabetical order
         * of the names and the ascending order of the values agree. That does not hold for groups
         * that mix android_-prefixed suffixes with plain ones, such as CardView or Chip further
         * down, so never assume a neighbouring line is the next number.
         */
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
        /**
         * A single-entry group at 8894 sits between BubbleStyle and CameraView. It shows that a
         * prefix may own just one value, with the run continuing directly into the next prefix.
         */
        public static final int ButtonBarLayout_allowStacking = 8894;
        /**
         * CameraView takes five values, 8895 to 8899. CameraView_scaleType (8899) and
         * PreviewView_scaleType (0x27e5, which is 10213) share a suffix but are unrelated numbers.
         * Code written against one prefix must not substitute the constant from the other.
         */
        public static final int CameraView_captureMode = 8895;
        public static final int CameraView_flash = 8896;
        public static final int CameraView_lensFacing = 8897;
        public static final int CameraView_pinchToZoomEnabled = 8898;
        public static final int CameraView_scaleType = 8899;
        /**
         * The two android_ entries come first numerically, but against their source order:
         * minWidth is 8900 and minHeight is 8901, although minHeight is declared first. Reading
         * the lines top to bottom therefore does not give ascending values, and a change that
         * re-sorts these lines must keep each name paired with its own number.
         */
        public static final int CardView_android_minHeight = 8901;
        public static final int CardView_android_minWidth = 8900;
        /**
         * After the android_ pair, the remaining CardView entries resume at 8902 and climb by one
         * per line to contentPaddingTop at 8912, eleven values in alphabetical order. The style
         * holder also has a CardView constant (7993). It lives in a different nested class and has
         * a different number, so the two cannot be swapped.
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
        /**
         * Ten Carousel entries run from 8913 to 8922. The touchUpMode entry (8920) comes before
         * touchUp_dampeningFactor (8921) and touchUp_velocityThreshold (8922), so the numeric
         * order here follows the declared order of these three names.
         */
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
         * The seven android_ entries of Chip occupy 8923 to 8929, but their values are shuffled
         * against their alphabetical source order. In value order they are textAppearance 8923,
         * textSize 8924, textColor 8925, ellipsize 8926, maxWidth 8927, text 8928 and checkable
         * 8929. The first line shown is therefore the highest of the seven, not the lowest.
         */
        public static final int Chip_android_checkable = 8929;
        public static final int Chip_android_ellipsize = 8926;
        public static final int Chip_android_maxWidth = 8927;
        public static final int Chip_android_text = 8928;
        public static final int Chip_android_textAppearance = 8923;
        public static final int Chip_android_textColor = 8925;
        public static final int Chip_android_textSize = 8924;
        /**
         * The non-android Chip entries run from checkedIcon at 8930 to textStartPadding at 8964.
         * That is 35 values (8964 − 8930 + 1), matching the 35 declarations, and here the source
         * order ascends by one per line.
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
         * ChipGroup holds seven values, 8965 to 8971. ChipGroup_selectionRequired (8969) and
         * MaterialButtonToggleGroup_selectionRequired (0x2704 = 9988) share a suffix but have
         * unrelated numbers, as do ChipGroup_singleSelection (8971) and
         * MaterialButtonToggleGroup_singleSelection (0x2705 = 9989).
         */
        public static final int ChipGroup_checkedChip = 8965;
        public static final int ChipGroup_chipSpacing = 8966;
        public static final int ChipGroup_chipSpacingHorizontal = 8967;
        public static final int ChipGroup_chipSpacingVertical = 8968;
        public static final int ChipGroup_selectionRequired = 8969;
        public static final int ChipGroup_singleLine = 8970;
        public static final int ChipGroup_singleSelection = 8971;
        /**
         * CircleProgressView holds 22 entries, 8972 to 8993, in alphabetical order with one value
         * per line. The cpv prefix inside each suffix is part of the name as declared and adds
         * nothing to the number.
         */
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
        /**
         * Three CircularProgressIndicator entries fill 8994 to 8996. The LinearProgressIndicator
         * entries appear much later in hex, at 0x26d8 and 0x26d9 (9944 and 9945), so
         * related-looking prefixes are not placed next to each other numerically.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 8994;
        public static final int CircularProgressIndicator_indicatorInset = 8995;
        public static final int CircularProgressIndicator_indicatorSize = 8996;
        /**
         * ClassicsFooter holds 18 values, 8997 to 9014. ClassicsHeader, which follows, holds 22
         * values, 9015 to 9036. The two groups share many suffixes, but there is no fixed offset
         * between them. srlAccentColor is 8997 against 9015, a gap of 18, while srlTextFailed is
         * 9007 against 9026, a gap of 19, because the header has extra entries such as
         * srlEnableLastTime in between.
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
        /**
         * The header group starts immediately after the footer's last value, 9014. Its
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate entries have
         * no footer counterpart. That is why matching suffixes across the two groups sit at
         * different distances from each group's start.
         */
        public static final int ClassicsHeader_srlAccentColor = 9015;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 9016;
        public static final int ClassicsHeader_srlDrawableArrow = 9017;
        public static final int ClassicsHeader_srlDrawableArrowSize = 9018;
        public static final int ClassicsHeader_srlDrawableMarginRight = 9019;
        public static final int ClassicsHeader_srlDrawableProgress = 9020;
        public static final int ClassicsHeader_srlDrawableProgressSize = 9021;
        public static final int ClassicsHeader_srlDrawableSize = 9022;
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
        /**
         * ClockFaceView takes 9037 and 9038, and ClockHandView takes 9039 to 9041.
         * ClockHandView_materialCircleRadius (9040) and RadialViewGroup_materialCircleRadius
         * (0x27f2 = 10226) share a suffix and nothing else.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 9037;
        public static final int ClockFaceView_clockNumberTextColor = 9038;
        public static final int ClockHandView_clockHandColor = 9039;
        public static final int ClockHandView_materialCircleRadius = 9040;
        public static final int ClockHandView_selectorSize = 9041;
        /**
         * CollapsingToolbarLayout holds twenty values, 9042 to 9061, from collapsedTitleGravity to
         * toolbarId. They are in alphabetical order except where a shorter name sorts before its
         * longer variants, for example expandedTitleMargin (9046) before expandedTitleMarginBottom
         * (9047).
         */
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
         * The CollapsingToolbarLayout_Layout sub-prefix takes 9062 and 9063, directly after the
         * parent prefix's last value. A sub-prefix is therefore just another group in the same
         * run, not a separate numbering space.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9062;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9063;
        /**
         * ColorStateListItem is declared alpha, android_alpha, android_color, but its values run
         * the other way: android_color is 9064, android_alpha 9065 and the plain alpha 9066. The
         * plain and android_ alpha entries are distinct constants with distinct numbers.
         */
        public static final int ColorStateListItem_alpha = 9066;
        public static final int ColorStateListItem_android_alpha = 9065;
        public static final int ColorStateListItem_android_color = 9064;
        /**
         * CommonTabLayout holds 32 entries, 9067 to 9098, all with a tl_ suffix prefix.
         * SegmentTabLayout uses many of the same suffixes with its own numbers. For example,
         * tl_indicator_color is 9078 here and 10271 there.
         */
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
         * CompoundButton ends this part of the decimal run at 9102, with android_button at 9099
         * followed by buttonCompat, buttonTint and buttonTintMode. The ConstraintLayout_Layout
         * entries below start at 9226, not at 9103.
         */
        public static final int CompoundButton_android_button = 9099;
        public static final int CompoundButton_buttonCompat = 9100;
        public static final int CompoundButton_buttonTint = 9101;
        public static final int CompoundButton_buttonTintMode = 9102;
        /**
         * The 25 android_ entries of ConstraintLayout_Layout cover 9226 to 9250 (9250 − 9226 + 1 =
         * 25). They are listed alphabetically, while the values follow a different order.
         * elevation is 9248 although it is declared first, and orientation, declared well down the
         * list, is the lowest at 9226.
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
        public static final int ConstraintLayout_Layout_android_layout_width = 9233;
        public static final int ConstraintLayout_Layout_android_maxHeight = 9241;
        public static final int ConstraintLayout_Layout_android_maxWidth = 9240;
        public static final int ConstraintLayout_Layout_android_minHeight = 9243;
        public static final int ConstraintLayout_Layout_android_minWidth = 9242;
        /**
         * At 9226, android_orientation is the smallest ConstraintLayout_Layout value, followed by
         * padding at 9227 and paddingLeft at 9228. A maintainer looking for the start of this
         * group by scanning top to bottom would wrongly take elevation as the start.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 9226;
        public static final int ConstraintLayout_Layout_android_padding = 9227;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 9231;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 9245;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 9228;
        public static final int ConstraintLayout_Layout_android_paddingRight = 9230;
        public static final int ConstraintLayout_Layout_android_paddingStart = 9244;
        public static final int ConstraintLayout_Layout_android_paddingTop = 9229;
        public static final int ConstraintLayout_Layout_android_visibility = 9232;
        /**
         * From barrierAllowsGoneWidgets at 9251, the non-android ConstraintLayout_Layout entries
         * climb by one per line to layout_constraintVertical_bias at 9320. That is 70 declarations
         * for the 70 values from 9251 to 9320.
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
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9320;

        /**
         * The literals switch to eight-digit hexadecimal here. The leading zeros don't change the
         * value and, unlike a decimal literal starting with 0, don't make it octal. 0x269c is
         * 9884, and the forty Layout_ entries climb to Layout_minWidth at 0x26c3, which is 9923.
         * Names such as Layout_layout_constraintHeight_max repeat suffixes of
         * ConstraintLayout_Layout_layout_constraintHeight_max (9302), but the values are
         * unrelated.
         */
        public static final int Layout_layout_constraintHeight_max = 0x0000269c;
        public static final int Layout_layout_constraintHeight_min = 0x0000269d;
        public static final int Layout_layout_constraintHeight_percent = 0x0000269e;
        public static final int Layout_layout_constraintHorizontal_bias = 0x0000269f;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x000026a0;
        public static final int Layout_layout_constraintHorizontal_weight = 0x000026a1;
        public static final int Layout_layout_constraintLeft_creator = 0x000026a2;
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x000026a3;
        public static final int Layout_layout_constraintLeft_toRightOf = 0x000026a4;
        public static final int Layout_layout_constraintRight_creator = 0x000026a5;
        public static final int Layout_layout_constraintRight_toLeftOf = 0x000026a6;
        public static final int Layout_layout_constraintRight_toRightOf = 0x000026a7;
        public static final int Layout_layout_constraintStart_toEndOf = 0x000026a8;
        public static final int Layout_layout_constraintStart_toStartOf = 0x000026a9;
        public static final int Layout_layout_constraintTop_creator = 0x000026aa;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x000026ab;
        public static final int Layout_layout_constraintTop_toTopOf = 0x000026ac;
        public static final int Layout_layout_constraintVertical_bias = 0x000026ad;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x000026ae;
        public static final int Layout_layout_constraintVertical_weight = 0x000026af;
        /**
         * Layout_layout_constraintWidth is 0x26b0, which is 9904. Its suffix group (default, max,
         * min, percent) follows directly at 9905 to 9908, in the same shape as the
         * constraintHeight entries above.
         */
        public static final int Layout_layout_constraintWidth = 0x000026b0;
        public static final int Layout_layout_constraintWidth_default = 0x000026b1;
        public static final int Layout_layout_constraintWidth_max = 0x000026b2;
        public static final int Layout_layout_constraintWidth_min = 0x000026b3;
        public static final int Layout_layout_constraintWidth_percent = 0x000026b4;
        public static final int Layout_layout_editor_absoluteX = 0x000026b5;
        public static final int Layout_layout_editor_absoluteY = 0x000026b6;
        public static final int Layout_layout_goneMarginBaseline = 0x000026b7;
        public static final int Layout_layout_goneMarginBottom = 0x000026b8;
        public static final int Layout_layout_goneMarginEnd = 0x000026b9;
        public static final int Layout_layout_goneMarginLeft = 0x000026ba;
        public static final int Layout_layout_goneMarginRight = 0x000026bb;
        public static final int Layout_layout_goneMarginStart = 0x000026bc;
        public static final int Layout_layout_goneMarginTop = 0x000026bd;
        public static final int Layout_layout_marginBaseline = 0x000026be;
        public static final int Layout_layout_wrapBehaviorInParent = 0x000026bf;
        public static final int Layout_maxHeight = 0x000026c0;
        public static final int Layout_maxWidth = 0x000026c1;
        public static final int Layout_minHeight = 0x000026c2;
        public static final int Layout_minWidth = 0x000026c3;
        /**
         * Attributes for LineChart.
         */
        public static final int LineChart_DarkColor = 0x000026c4;
        /**
         * The LineChart group runs from 0x26c4 (9924, DarkColor on the line just above) to 0x26ca
         * (9930), seven values in all. The attr holder also declares DarkColor, DateTextColor,
         * FontSize and similar names at 0x5f onward (95 and up). Those are a different set of
         * constants with different numbers.
         */
        public static final int LineChart_DateTextColor = 0x000026c5;
        public static final int LineChart_FontSize = 0x000026c6;
        public static final int LineChart_LightColor = 0x000026c7;
        public static final int LineChart_PointRadius = 0x000026c8;
        public static final int LineChart_ShapeColor = 0x000026c9;
        public static final int LineChart_StrokeWidth = 0x000026ca;
        /**
         * The four LinearLayoutCompat_Layout entries are declared before the plain
         * LinearLayoutCompat entries, yet their values are higher, 0x26d4 to 0x26d7 (9940 to
         * 9943). Within them, layout_gravity is 9940, layout_width 9941, layout_height 9942 and
         * layout_weight 9943, so the source order here matches neither value order nor
         * alphabetical order.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x000026d4;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x000026d6;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x000026d7;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x000026d5;
        public static final int LinearLayoutCompat_android_baselineAligned = 0x000026cd;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x000026ce;
        /**
         * android_gravity at 0x26cb (9931) is the lowest LinearLayoutCompat value, although it is
         * declared third among the plain entries. orientation (9932), baselineAligned (9933),
         * baselineAlignedChildIndex (9934) and weightSum (9935) follow before divider at 0x26d0
         * (9936).
         */
        public static final int LinearLayoutCompat_android_gravity = 0x000026cb;
        public static final int LinearLayoutCompat_android_orientation = 0x000026cc;
        public static final int LinearLayoutCompat_android_weightSum = 0x000026cf;
        public static final int LinearLayoutCompat_divider = 0x000026d0;
        public static final int LinearLayoutCompat_dividerPadding = 0x000026d1;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x000026d2;
        public static final int LinearLayoutCompat_showDividers = 0x000026d3;

        /**
         * LinearProgressIndicator takes 0x26d8 and 0x26d9 (9944, 9945), and ListPopupWindow takes
         * 0x26da and 0x26db (9946, 9947). Both groups keep ascending order on the page.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x000026d8;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x000026d9;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x000026da;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x000026db;
        /**
         * MarqueeView holds eight entries, 0x26dc to 0x26e3 (9948 to 9955). Suffix spellings such
         * as isclickalbe_stop and repet_type are part of the declared names and must be matched
         * exactly wherever these constants are referenced.
         */
        public static final int MarqueeView_marqueeview_is_resetLocation = 0x000026dc;
        public static final int MarqueeView_marqueeview_isclickalbe_stop = 0x000026dd;
        public static final int MarqueeView_marqueeview_repet_type = 0x000026de;
        public static final int MarqueeView_marqueeview_text_color = 0x000026df;
        public static final int MarqueeView_marqueeview_text_distance = 0x000026e0;
        public static final int MarqueeView_marqueeview_text_size = 0x000026e1;
        public static final int MarqueeView_marqueeview_text_speed = 0x000026e2;
        public static final int MarqueeView_marqueeview_text_startlocationdistance = 0x000026e3;
        /**
         * MaterialAlertDialogTheme (0x26e8 to 0x26ec, 9960 to 9964) is declared before
         * MaterialAlertDialog, although MaterialAlertDialog holds the lower values, 0x26e4 to
         * 0x26e7 (9956 to 9959). Position on the page is no guide to which prefix comes first
         * numerically.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x000026e8;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x000026e9;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x000026ea;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x000026eb;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x000026ec;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x000026e4;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x000026e5;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x000026e6;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x000026e7;
        /**
         * MaterialAutoCompleteTextView has a single entry, 0x26ed (9965). It sits right before
         * MaterialButton's first value, 0x26ee.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x000026ed;
        /**
         * MaterialButtonToggleGroup holds 0x2703 to 0x2705 (9987 to 9989) and is declared before
         * MaterialButton. MaterialButton's 21 values actually come first, 0x26ee to 0x2702 (9966
         * to 9986), so the toggle group starts just after MaterialButton's last entry.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00002703;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00002704;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00002705;

        /**
         * The six android_ entries of MaterialButton run 0x26ee to 0x26f3 (9966 to 9971) in value
         * order background, insetLeft, insetRight, insetTop, insetBottom, checkable. The declared
         * order puts checkable second, so these lines are not sorted by value.
         */
        public static final int MaterialButton_android_background = 0x000026ee;
        public static final int MaterialButton_android_checkable = 0x000026f3;
        public static final int MaterialButton_android_insetBottom = 0x000026f2;
        public static final int MaterialButton_android_insetLeft = 0x000026ef;
        public static final int MaterialButton_android_insetRight = 0x000026f0;
        public static final int MaterialButton_android_insetTop = 0x000026f1;

        /**
         * The fifteen non-android MaterialButton entries run 0x26f4 (9972) to 0x2702 (9986).
         * MaterialButton_shapeAppearance is 0x26ff (9983). Chip_shapeAppearance is 8960,
         * MaterialCardView_shapeAppearance is 0x2721 (10017) and NavigationView_shapeAppearance is
         * 0x27c3 (10179), so the same suffix maps to four unrelated numbers.
         */
        public static final int MaterialButton_backgroundTint = 0x000026f4;
        public static final int MaterialButton_backgroundTintMode = 0x000026f5;
        public static final int MaterialButton_cornerRadius = 0x000026f6;
        public static final int MaterialButton_elevation = 0x000026f7;
        public static final int MaterialButton_icon = 0x000026f8;
        public static final int MaterialButton_iconGravity = 0x000026f9;
        public static final int MaterialButton_iconPadding = 0x000026fa;
        public static final int MaterialButton_iconSize = 0x000026fb;
        public static final int MaterialButton_iconTint = 0x000026fc;
        public static final int MaterialButton_iconTintMode = 0x000026fd;
        public static final int MaterialButton_rippleColor = 0x000026fe;
        public static final int MaterialButton_shapeAppearance = 0x000026ff;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x00002700;
        public static final int MaterialButton_strokeColor = 0x00002701;
        public static final int MaterialButton_strokeWidth = 0x00002702;

        /**
         * MaterialCalendar takes ten values, 0x2706 (9990) to 0x270f (9999), with the
         * android_windowFullscreen entry first and the year styles last.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 0x00002706;
        public static final int MaterialCalendar_dayInvalidStyle = 0x00002707;
        public static final int MaterialCalendar_daySelectedStyle = 0x00002708;
        public static final int MaterialCalendar_dayStyle = 0x00002709;
        public static final int MaterialCalendar_dayTodayStyle = 0x0000270a;
        public static final int MaterialCalendar_nestedScrollable = 0x0000270b;
        public static final int MaterialCalendar_rangeFillColor = 0x0000270c;
        public static final int MaterialCalendar_yearSelectedStyle = 0x0000270d;
        public static final int MaterialCalendar_yearStyle = 0x0000270e;
        public static final int MaterialCalendar_yearTodayStyle = 0x0000270f;

        /**
         * MaterialCalendarItem declares insetBottom first, at 0x2713 (10003), but insetLeft at
         * 0x2710 is exactly 10000 and is the group's lowest value. It is followed by insetRight
         * 10001 and insetTop 10002.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 0x00002713;

        public static final int MaterialCalendarItem_android_insetLeft = 0x00002710;
        public static final int MaterialCalendarItem_android_insetRight = 0x00002711;

        public static final int MaterialCalendarItem_android_insetTop = 0x00002712;
        /**
         * The remaining MaterialCalendarItem entries run 0x2714 (10004) to 0x2719 (10009),
         * starting with itemFillColor and ending with itemTextColor. Unlike the four insets above,
         * they keep ascending source order.
         */
        public static final int MaterialCalendarItem_itemFillColor = 0x00002714;

        public static final int MaterialCalendarItem_itemShapeAppearance = 0x00002715;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00002716;

        public static final int MaterialCalendarItem_itemStrokeColor = 0x00002717;

        public static final int MaterialCalendarItem_itemStrokeWidth = 0x00002718;
        public static final int MaterialCalendarItem_itemTextColor = 0x00002719;

        /**
         * MaterialCardView holds twelve entries, 0x271a (10010) to 0x2725 (10021).
         * android_checkable comes first, and the checkedIcon family and strokeWidth follow in
         * alphabetical order.
         */
        public static final int MaterialCardView_android_checkable = 0x0000271a;
        public static final int MaterialCardView_cardForegroundColor = 0x0000271b;
        public static final int MaterialCardView_checkedIcon = 0x0000271c;
        public static final int MaterialCardView_checkedIconMargin = 0x0000271d;
        public static final int MaterialCardView_checkedIconSize = 0x0000271e;
        public static final int MaterialCardView_checkedIconTint = 0x0000271f;
        public static final int MaterialCardView_rippleColor = 0x00002720;
        public static final int MaterialCardView_shapeAppearance = 0x00002721;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x00002722;
        public static final int MaterialCardView_state_dragged = 0x00002723;
        public static final int MaterialCardView_strokeColor = 0x00002724;
        public static final int MaterialCardView_strokeWidth = 0x00002725;
        /**
         * MaterialCheckBox (0x2726, 0x2727) and MaterialRadioButton (0x2728, 0x2729) declare the
         * same two suffixes, buttonTint and useMaterialThemeColors, at 10022 to 10025. Sharing a
         * suffix gives no shared value, and CompoundButton_buttonTint is yet another number, 9101.
         */
        public static final int MaterialCheckBox_buttonTint = 0x00002726;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00002727;
        public static final int MaterialRadioButton_buttonTint = 0x00002728;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00002729;
        /**
         * MaterialShape holds 0x272a and 0x272b (10026, 10027). Several other groups declare
         * shapeAppearance and shapeAppearanceOverlay under their own prefixes, and none of those
         * coincide with these values.
         */
        public static final int MaterialShape_shapeAppearance = 0x0000272a;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x0000272b;
        /**
         * MaterialTextAppearance declares both android_lineHeight (0x272d, 10029) and a plain
         * lineHeight (0x272e, 10030) as separate constants, after android_letterSpacing at 0x272c
         * (10028).
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 0x0000272c;
        public static final int MaterialTextAppearance_android_lineHeight = 0x0000272d;
        public static final int MaterialTextAppearance_lineHeight = 0x0000272e;
        /**
         * MaterialTextView declares android_lineHeight at 0x2730 (10032) before
         * android_textAppearance at 0x272f (10031). Then comes the plain lineHeight at 0x2731
         * (10033), so its three values don't ascend in source order.
         */
        public static final int MaterialTextView_android_lineHeight = 0x00002730;
        public static final int MaterialTextView_android_textAppearance = 0x0000272f;
        public static final int MaterialTextView_lineHeight = 0x00002731;
        /**
         * MaterialTimePicker holds clockIcon and keyboardIcon at 0x2732 and 0x2733 (10034, 10035),
         * immediately before MaterialToolbar.
         */
        public static final int MaterialTimePicker_clockIcon = 0x00002732;
        public static final int MaterialTimePicker_keyboardIcon = 0x00002733;
        /**
         * MaterialToolbar's three entries run 0x2734 to 0x2736 (10036 to 10038).
         * navigationIconTint, subtitleCentered and titleCentered ascend in source order.
         */
        public static final int MaterialToolbar_navigationIconTint = 0x00002734;
        public static final int MaterialToolbar_subtitleCentered = 0x00002735;
        public static final int MaterialToolbar_titleCentered = 0x00002736;

        /**
         * MenuGroup's first declared entry, android_checkableBehavior, holds its highest value,
         * 0x273c (10044). The lowest is android_enabled at 0x2737 (10039), followed in value order
         * by id 10040, visible 10041, menuCategory 10042 and orderInCategory 10043.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x0000273c;
        public static final int MenuGroup_android_enabled = 0x00002737;

        public static final int MenuGroup_android_id = 0x00002738;

        public static final int MenuGroup_android_menuCategory = 0x0000273a;
        public static final int MenuGroup_android_orderInCategory = 0x0000273b;
        public static final int MenuGroup_android_visible = 0x00002739;
        /**
         * These four MenuItem entries (actionLayout through alphabeticModifiers) are declared
         * first but hold 0x274a to 0x274d (10058 to 10061). That is above the thirteen android_
         * entries that follow them on the page.
         */
        public static final int MenuItem_actionLayout = 0x0000274a;
        public static final int MenuItem_actionProviderClass = 0x0000274b;
        public static final int MenuItem_actionViewClass = 0x0000274c;
        public static final int MenuItem_alphabeticModifiers = 0x0000274d;

        /**
         * The thirteen android_ entries of MenuItem cover 0x273d (10045, android_icon) to 0x2749
         * (10057, android_onClick) in an order unrelated to their alphabetical placement. For
         * example, android_checked is 0x2740 (10048), although it is listed after
         * alphabeticShortcut and checkable.
         */
        public static final int MenuItem_android_alphabeticShortcut = 0x00002746;
        public static final int MenuItem_android_checkable = 0x00002748;
        public static final int MenuItem_android_checked = 0x00002740;
        public static final int MenuItem_android_enabled = 0x0000273e;
        public static final int MenuItem_android_icon = 0x0000273d;
        public static final int MenuItem_android_id = 0x0000273f;
        public static final int MenuItem_android_menuCategory = 0x00002742;

        public static final int MenuItem_android_numericShortcut = 0x00002747;
        public static final int MenuItem_android_onClick = 0x00002749;
        public static final int MenuItem_android_orderInCategory = 0x00002743;
        public static final int MenuItem_android_title = 0x00002744;
        public static final int MenuItem_android_titleCondensed = 0x00002745;

        public static final int MenuItem_android_visible = 0x00002741;

        /**
         * The MenuItem entries resume at contentDescription, 0x274e (10062), and end with
         * tooltipText at 0x2753 (10067). They continue on from alphabeticModifiers at 10061, which
         * is declared well above.
         */
        public static final int MenuItem_contentDescription = 0x0000274e;
        public static final int MenuItem_iconTint = 0x0000274f;
        public static final int MenuItem_iconTintMode = 0x00002750;
        public static final int MenuItem_numericModifiers = 0x00002751;
        public static final int MenuItem_showAsAction = 0x00002752;
        public static final int MenuItem_tooltipText = 0x00002753;
        /**
         * MenuView spans 0x2754 (10068) to 0x275c (10076). android_windowAnimationStyle, declared
         * last among the android_ entries, is the lowest value. preserveIconSpacing and
         * subMenuArrow take the top two values.
         */
        public static final int MenuView_android_headerBackground = 0x00002758;
        public static final int MenuView_android_horizontalDivider = 0x00002756;
        public static final int MenuView_android_itemBackground = 0x00002759;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x0000275a;
        public static final int MenuView_android_itemTextAppearance = 0x00002755;

        public static final int MenuView_android_verticalDivider = 0x00002757;
        public static final int MenuView_android_windowAnimationStyle = 0x00002754;
        public static final int MenuView_preserveIconSpacing = 0x0000275b;
        public static final int MenuView_subMenuArrow = 0x0000275c;
        /**
         * MockView holds six entries, 0x275d (10077) to 0x2762 (10082), each suffix carrying a
         * mock_ marker that is part of the declared name.
         */
        public static final int MockView_mock_diagonalsColor = 0x0000275d;
        public static final int MockView_mock_label = 0x0000275e;
        public static final int MockView_mock_labelBackgroundColor = 0x0000275f;
        public static final int MockView_mock_labelColor = 0x00002760;
        public static final int MockView_mock_showDiagonals = 0x00002761;
        public static final int MockView_mock_showLabel = 0x00002762;
        /**
         * Motion takes ten values, 0x2763 (10083) to 0x276c (10092). Motion_pathMotionArc (10088),
         * Transition_pathMotionArc (11260) and ViewTransition_pathMotionArc (11301) are three
         * distinct constants.
         */
        public static final int Motion_animateCircleAngleTo = 0x00002763;
        public static final int Motion_animateRelativeTo = 0x00002764;
        public static final int Motion_drawPath = 0x00002765;
        public static final int Motion_motionPathRotate = 0x00002766;
        public static final int Motion_motionStagger = 0x00002767;
        public static final int Motion_pathMotionArc = 0x00002768;
        public static final int Motion_quantizeMotionInterpolator = 0x00002769;
        public static final int Motion_quantizeMotionPhase = 0x0000276a;
        public static final int Motion_quantizeMotionSteps = 0x0000276b;
        public static final int Motion_transitionEasing = 0x0000276c;
        /**
         * MotionEffect runs 0x276d (10093) to 0x2774 (10100). It is followed by MotionHelper's
         * onHide and onShow at 0x2775 and 0x2776 (10101, 10102).
         */
        public static final int MotionEffect_motionEffect_alpha = 0x0000276d;
        public static final int MotionEffect_motionEffect_end = 0x0000276e;
        public static final int MotionEffect_motionEffect_move = 0x0000276f;
        public static final int MotionEffect_motionEffect_start = 0x00002770;
        public static final int MotionEffect_motionEffect_strict = 0x00002771;
        public static final int MotionEffect_motionEffect_translationX = 0x00002772;
        public static final int MotionEffect_motionEffect_translationY = 0x00002773;
        public static final int MotionEffect_motionEffect_viewTransition = 0x00002774;
        public static final int MotionHelper_onHide = 0x00002775;
        public static final int MotionHelper_onShow = 0x00002776;
        /**
         * The nine android_ entries of MotionLabel occupy 0x2777 (10103) to 0x277f (10111) in
         * value order textSize, typeface, textStyle, textColor, gravity, text, shadowRadius,
         * fontFamily, autoSizeTextType. That is the reverse of what the alphabetical listing
         * suggests.
         */
        public static final int MotionLabel_android_autoSizeTextType = 0x0000277f;
        public static final int MotionLabel_android_fontFamily = 0x0000277e;
        public static final int MotionLabel_android_gravity = 0x0000277b;
        public static final int MotionLabel_android_shadowRadius = 0x0000277d;
        public static final int MotionLabel_android_text = 0x0000277c;
        public static final int MotionLabel_android_textColor = 0x0000277a;
        public static final int MotionLabel_android_textSize = 0x00002777;
        public static final int MotionLabel_android_textStyle = 0x00002779;
        public static final int MotionLabel_android_typeface = 0x00002778;
        /**
         * The sixteen plain MotionLabel entries run 0x2780 (10112) to 0x278f (10127), ascending by
         * one per line from borderRound to textureWidth.
         */
        public static final int MotionLabel_borderRound = 0x00002780;
        public static final int MotionLabel_borderRoundPercent = 0x00002781;
        public static final int MotionLabel_scaleFromTextSize = 0x00002782;
        public static final int MotionLabel_textBackground = 0x00002783;
        public static final int MotionLabel_textBackgroundPanX = 0x00002784;
        public static final int MotionLabel_textBackgroundPanY = 0x00002785;
        public static final int MotionLabel_textBackgroundRotate = 0x00002786;
        public static final int MotionLabel_textBackgroundZoom = 0x00002787;
        public static final int MotionLabel_textOutlineColor = 0x00002788;
        public static final int MotionLabel_textOutlineThickness = 0x00002789;
        public static final int MotionLabel_textPanX = 0x0000278a;
        public static final int MotionLabel_textPanY = 0x0000278b;
        public static final int MotionLabel_textureBlurFactor = 0x0000278c;
        public static final int MotionLabel_textureEffect = 0x0000278d;
        public static final int MotionLabel_textureHeight = 0x0000278e;
        public static final int MotionLabel_textureWidth = 0x0000278f;
        /**
         * MotionLayout takes 0x2790 to 0x2795 (10128 to 10133). MotionLayout_layoutDescription
         * (10130) and ConstraintLayout_Layout_layoutDescription (9281) share a suffix but not a
         * value.
         */
        public static final int MotionLayout_applyMotionScene = 0x00002790;
        public static final int MotionLayout_currentState = 0x00002791;
        public static final int MotionLayout_layoutDescription = 0x00002792;
        public static final int MotionLayout_motionDebug = 0x00002793;
        public static final int MotionLayout_motionProgress = 0x00002794;
        public static final int MotionLayout_showPaths = 0x00002795;
        /**
         * MotionScene holds 0x2796 and 0x2797 (10134, 10135). Its layoutDuringTransition entry is
         * separate from Transition_layoutDuringTransition at 11258.
         */
        public static final int MotionScene_defaultDuration = 0x00002796;
        public static final int MotionScene_layoutDuringTransition = 0x00002797;
        /**
         * MotionTelltales occupies 0x2798 to 0x279a (10136 to 10138). MsgView follows at 0x279b,
         * with no value between the two groups.
         */
        public static final int MotionTelltales_telltales_tailColor = 0x00002798;
        public static final int MotionTelltales_telltales_tailScale = 0x00002799;
        public static final int MotionTelltales_telltales_velocityMode = 0x0000279a;
        /**
         * MsgView holds six entries, 0x279b (10139) to 0x27a0 (10144). Its mv_strokeColor and
         * mv_strokeWidth are distinct from every other strokeColor or strokeWidth constant in this
         * holder.
         */
        public static final int MsgView_mv_backgroundColor = 0x0000279b;
        public static final int MsgView_mv_cornerRadius = 0x0000279c;
        public static final int MsgView_mv_isRadiusHalfHeight = 0x0000279d;
        public static final int MsgView_mv_isWidthHeightEqual = 0x0000279e;
        public static final int MsgView_mv_strokeColor = 0x0000279f;
        public static final int MsgView_mv_strokeWidth = 0x000027a0;
        /**
         * NavigationBarView spans eleven values, 0x27a1 (10145) to 0x27ab (10155).
         * NavigationBarView_backgroundTint (10145), MaterialButton_backgroundTint (0x26f4 = 9972),
         * Tooltip_backgroundTint (11240) and ViewBackgroundHelper_backgroundTint (11285) are four
         * separate numbers.
         */
        public static final int NavigationBarView_backgroundTint = 0x000027a1;
        public static final int NavigationBarView_elevation = 0x000027a2;
        public static final int NavigationBarView_itemBackground = 0x000027a3;
        public static final int NavigationBarView_itemIconSize = 0x000027a4;
        public static final int NavigationBarView_itemIconTint = 0x000027a5;
        public static final int NavigationBarView_itemRippleColor = 0x000027a6;
        public static final int NavigationBarView_itemTextAppearanceActive = 0x000027a7;
        public static final int NavigationBarView_itemTextAppearanceInactive = 0x000027a8;
        public static final int NavigationBarView_itemTextColor = 0x000027a9;
        public static final int NavigationBarView_labelVisibilityMode = 0x000027aa;
        public static final int NavigationBarView_menu = 0x000027ab;
        /**
         * NavigationRailView takes 0x27ac and 0x27ad (10156, 10157).
         * NavigationRailView_headerLayout (10156) and NavigationView_headerLayout (0x27b2 = 10162)
         * are separate values despite the shared suffix.
         */
        public static final int NavigationRailView_headerLayout = 0x000027ac;
        public static final int NavigationRailView_menuGravity = 0x000027ad;
        /**
         * NavigationView runs 0x27ae (10158) to 0x27c4 (10180), 23 values. Its three android_
         * entries come first, and the item and shape entries follow in alphabetical order.
         */
        public static final int NavigationView_android_background = 0x000027ae;
        public static final int NavigationView_android_fitsSystemWindows = 0x000027af;

        public static final int NavigationView_android_maxWidth = 0x000027b0;

        public static final int NavigationView_elevation = 0x000027b1;
        public static final int NavigationView_headerLayout = 0x000027b2;
        public static final int NavigationView_itemBackground = 0x000027b3;
        public static final int NavigationView_itemHorizontalPadding = 0x000027b4;
        public static final int NavigationView_itemIconPadding = 0x000027b5;
        public static final int NavigationView_itemIconSize = 0x000027b6;
        public static final int NavigationView_itemIconTint = 0x000027b7;
        public static final int NavigationView_itemMaxLines = 0x000027b8;
        public static final int NavigationView_itemShapeAppearance = 0x000027b9;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x000027ba;
        public static final int NavigationView_itemShapeFillColor = 0x000027bb;
        public static final int NavigationView_itemShapeInsetBottom = 0x000027bc;
        public static final int NavigationView_itemShapeInsetEnd = 0x000027bd;
        public static final int NavigationView_itemShapeInsetStart = 0x000027be;
        public static final int NavigationView_itemShapeInsetTop = 0x000027bf;
        public static final int NavigationView_itemTextAppearance = 0x000027c0;
        public static final int NavigationView_itemTextColor = 0x000027c1;
        public static final int NavigationView_menu = 0x000027c2;
        public static final int NavigationView_shapeAppearance = 0x000027c3;
        public static final int NavigationView_shapeAppearanceOverlay = 0x000027c4;
        /**
         * OnClick holds 0x27c5 and 0x27c6 (10181, 10182). OnSwipe then takes nineteen values,
         * 0x27c7 (10183) to 0x27d9 (10201).
         */
        public static final int OnClick_clickAction = 0x000027c5;
        public static final int OnClick_targetId = 0x000027c6;
        /**
         * The nineteen OnSwipe suffixes ascend alphabetically with their values, from
         * autoCompleteMode at 10183 to touchRegionId at 10201. The spring entries sit together at
         * 0x27d2 to 0x27d6 (10194 to 10198).
         */
        public static final int OnSwipe_autoCompleteMode = 0x000027c7;
        public static final int OnSwipe_dragDirection = 0x000027c8;
        public static final int OnSwipe_dragScale = 0x000027c9;
        public static final int OnSwipe_dragThreshold = 0x000027ca;
        public static final int OnSwipe_limitBoundsTo = 0x000027cb;
        public static final int OnSwipe_maxAcceleration = 0x000027cc;
        public static final int OnSwipe_maxVelocity = 0x000027cd;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x000027ce;
        public static final int OnSwipe_nestedScrollFlags = 0x000027cf;
        public static final int OnSwipe_onTouchUp = 0x000027d0;
        public static final int OnSwipe_rotationCenterId = 0x000027d1;
        public static final int OnSwipe_springBoundary = 0x000027d2;
        public static final int OnSwipe_springDamping = 0x000027d3;
        public static final int OnSwipe_springMass = 0x000027d4;
        public static final int OnSwipe_springStiffness = 0x000027d5;
        public static final int OnSwipe_springStopThreshold = 0x000027d6;
        public static final int OnSwipe_touchAnchorId = 0x000027d7;
        public static final int OnSwipe_touchAnchorSide = 0x000027d8;
        public static final int OnSwipe_touchRegionId = 0x000027d9;
        /**
         * PictureLongScaleImageView spans 0x27da (10202) to 0x27df (10207), with assetName first
         * and zoomEnabled last.
         */
        public static final int PictureLongScaleImageView_assetName = 0x000027da;
        public static final int PictureLongScaleImageView_panEnabled = 0x000027db;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 0x000027dc;
        public static final int PictureLongScaleImageView_src = 0x000027dd;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 0x000027de;
        public static final int PictureLongScaleImageView_zoomEnabled = 0x000027df;
        /**
         * PopupWindow declares popupAnimationStyle at 0x27e1 (10209) before popupBackground at
         * 0x27e0 (10208). PopupWindowBackgroundState_state_above_anchor at 0x27e3 (10211) is
         * declared between them and PopupWindow_overlapAnchor at 0x27e2 (10210), so prefixes
         * interleave on the page.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x000027e1;

        public static final int PopupWindow_android_popupBackground = 0x000027e0;
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x000027e3;

        public static final int PopupWindow_overlapAnchor = 0x000027e2;
        /**
         * PreviewView holds 0x27e4 and 0x27e5 (10212, 10213). Its scaleType is distinct from
         * CameraView_scaleType at 8899.
         */
        public static final int PreviewView_implementationMode = 0x000027e4;
        public static final int PreviewView_scaleType = 0x000027e5;
        /**
         * ProcessButton covers six values, 0x27e6 (10214) to 0x27eb (10219): three colour entries,
         * then three text entries.
         */
        public static final int ProcessButton_pb_colorComplete = 0x000027e6;
        public static final int ProcessButton_pb_colorError = 0x000027e7;
        public static final int ProcessButton_pb_colorProgress = 0x000027e8;
        public static final int ProcessButton_pb_textComplete = 0x000027e9;
        public static final int ProcessButton_pb_textError = 0x000027ea;
        public static final int ProcessButton_pb_textProgress = 0x000027eb;
        /**
         * PropertySet declares android_alpha at 0x27ed (10221) before android_visibility at 0x27ec
         * (10220). layout_constraintTag (10222), motionProgress (10223) and visibilityMode (10224)
         * follow in order. PropertySet_motionProgress differs from MotionLayout_motionProgress at
         * 0x2794 (10132).
         */
        public static final int PropertySet_android_alpha = 0x000027ed;

        public static final int PropertySet_android_visibility = 0x000027ec;
        public static final int PropertySet_layout_constraintTag = 0x000027ee;
        public static final int PropertySet_motionProgress = 0x000027ef;
        public static final int PropertySet_visibilityMode = 0x000027f0;
        /**
         * RYMessage has the single value 0x27f1 (10225), and RadialViewGroup the single value
         * 0x27f2 (10226). Single-entry prefixes still take their own slot in the run.
         */
        public static final int RYMessage_isMessage = 0x000027f1;
        public static final int RadialViewGroup_materialCircleRadius = 0x000027f2;
        /**
         * RangeSlider holds 0x27f3 and 0x27f4 (10227, 10228), and RecycleListView holds 0x27f5 and
         * 0x27f6 (10229, 10230). RecycleListView and RecyclerView are different prefixes despite
         * the similar spelling.
         */
        public static final int RangeSlider_minSeparation = 0x000027f3;
        public static final int RangeSlider_values = 0x000027f4;
        public static final int RecycleListView_paddingBottomNoButtons = 0x000027f5;
        public static final int RecycleListView_paddingTopNoTitle = 0x000027f6;
        /**
         * RecyclerView's android_orientation, declared third, holds the lowest value, 0x27f7
         * (10231). clipToPadding is 10232 and descendantFocusability 10233. The plain entries then
         * run 0x27fa (10234) to stackFromEnd at 0x2802 (10242).
         */
        public static final int RecyclerView_android_clipToPadding = 0x000027f8;
        public static final int RecyclerView_android_descendantFocusability = 0x000027f9;
        public static final int RecyclerView_android_orientation = 0x000027f7;
        public static final int RecyclerView_fastScrollEnabled = 0x000027fa;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x000027fb;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x000027fc;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x000027fd;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x000027fe;
        public static final int RecyclerView_layoutManager = 0x000027ff;
        public static final int RecyclerView_reverseLayout = 0x00002800;
        public static final int RecyclerView_spanCount = 0x00002801;
        public static final int RecyclerView_stackFromEnd = 0x00002802;
        /**
         * ScrimInsetsFrameLayout holds 0x2803 (10243) and ScrollingViewBehavior_Layout holds
         * 0x2804 (10244), just before the last hex literal in this holder.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002803;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00002804;
        /**
         * 0x2805 is 10245, the last hex value in this holder. The next line switches to decimal at
         * 10246, so the run is unbroken even though the literal style changes.
         */
        public static final int SearchView_android_focusable = 0x00002805;

        /**
         * Here the three android_ entries are declared in value order rather than alphabetically:
         * maxWidth 10246, inputType 10247, imeOptions 10248. This is unlike most other groups,
         * where android_ entries are sorted by name and shuffled by value.
         */
        public static final int SearchView_android_maxWidth = 10246;
        public static final int SearchView_android_inputType = 10247;
        public static final int SearchView_android_imeOptions = 10248;
        /**
         * The thirteen plain SearchView entries run 10249 to 10261, alphabetically from closeIcon
         * to voiceIcon. SearchView_closeIcon (10249) and Chip_closeIcon (8948) are different
         * values.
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
         * SegmentTabLayout takes 24 values, 10262 to 10285. It shares most of its tl_ suffixes
         * with CommonTabLayout, but it also has tl_bar entries that CommonTabLayout lacks and
         * lacks CommonTabLayout's icon and underline entries, so positions within the two groups
         * don't line up.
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
        /**
         * SegmentTabLayout_tl_indicator_color is 10271 while CommonTabLayout_tl_indicator_color is
         * 9078. Choosing the wrong prefix gives a valid-looking int that belongs to a different
         * group.
         */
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
         * ShadowLayout holds six values, 10286 to 10291. Its shadowRadius (10289) is separate from
         * MotionLabel_android_shadowRadius at 0x277d (10109).
         */
        public static final int ShadowLayout_shadowColor = 10286;
        public static final int ShadowLayout_shadowDx = 10287;
        public static final int ShadowLayout_shadowDy = 10288;
        public static final int ShadowLayout_shadowRadius = 10289;
        public static final int ShadowLayout_shadowShape = 10290;
        public static final int ShadowLayout_shadowSide = 10291;
 
        /**
         * ShapeAppearance takes ten values, 10292 to 10301, with the five cornerFamily entries
         * first, then the five cornerSize entries.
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
         * ShapeButton holds 47 values, 10302 to 10348 (10348 − 10302 + 1 = 47), one per line in
         * alphabetical order. Its suffix set includes solid, stroke and text colours for several
         * states, plus gradient and shadow settings.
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
         * ShapeCheckBox holds 56 values, 10349 to 10404. Beyond the ShapeButton suffixes it adds
         * six shape_button...Drawable entries and three Checked colour entries (solid, stroke,
         * text), which is why it is nine entries longer than ShapeButton (56 − 47 = 9).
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
         * ShapeConstraintLayout holds 38 values, 10405 to 10442. It has the ShapeButton suffix set
         * minus the nine shape_text colour entries, so it is nine entries shorter than ShapeButton
         * (47 − 38 = 9).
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
         * ShapeEditText holds 47 values, 10443 to 10489, with exactly ShapeButton's suffix set.
         * Matching suffixes therefore differ by a constant 141 (10443 − 10302): shape_width is
         * 10348 in ShapeButton and 10489 here. That offset reflects only how these two blocks
         * happen to be laid out, so code should use the named constant and never add 141.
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
         * ShapeFrameLayout holds 38 values, 10490 to 10527, with the same suffix set as
         * ShapeConstraintLayout. Matching entries differ by 85 (10490 − 10405): shape_width is
         * 10442 there and 10527 here.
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
         * ShapeImageView repeats the 38-entry suffix set at 10528 to 10565, directly after
         * ShapeFrameLayout. Its shape_width (10565) is 38 above ShapeFrameLayout_shape_width
         * (10527).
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
         * ShapeLinearLayout starts at 10566, right after ShapeImageView_shape_width at 10565. Its
         * entries follow the same alphabetical suffix order, from shape at 10566 through
         * shape_dashGap at 10573.
         */
        public static final int ShapeLinearLayout_shape = 10566;
        public static final int ShapeLinearLayout_shape_angle = 10567;
        public static final int ShapeLinearLayout_shape_bottomLeftRadius = 10568;
        public static final int ShapeLinearLayout_shape_bottomRightRadius = 10569;
        public static final int ShapeLinearLayout_shape_centerColor = 10570;
        public static final int ShapeLinearLayout_shape_centerX = 10571;
        public static final int ShapeLinearLayout_shape_centerY = 10572;
        public static final int ShapeLinearLayout_shape_dashGap = 10573;



        /**
         * The Toolbar entries shown here take 11229 to 11233 and end with titleTextColor. Tooltip
         * follows directly at 11234.
         */
        public static final int Toolbar_titleMarginStart = 11229;
        public static final int Toolbar_titleMarginTop = 11230;
        public static final int Toolbar_titleMargins = 11231;
        public static final int Toolbar_titleTextAppearance = 11232;
        public static final int Toolbar_titleTextColor = 11233;
        /**
         * Tooltip's android_ entries are listed alphabetically but valued in another order:
         * textAppearance 11234, padding 11235, layout_margin 11236, minWidth 11237, minHeight
         * 11238, text 11239. The plain backgroundTint comes last at 11240.
         */
        public static final int Tooltip_android_layout_margin = 11236;
        public static final int Tooltip_android_minHeight = 11238;
        public static final int Tooltip_android_minWidth = 11237;
        public static final int Tooltip_android_padding = 11235;
        public static final int Tooltip_android_text = 11239;
        public static final int Tooltip_android_textAppearance = 11234;
        public static final int Tooltip_backgroundTint = 11240;
        /**
         * Transform's eleven android_ entries span 11241 to 11251. In value order they are
         * transformPivotX, transformPivotY, translationX, translationY, scaleX, scaleY, rotation,
         * rotationX, rotationY, translationZ, elevation. transformPivotTarget follows at 11252.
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
        public static final int Transform_transformPivotTarget = 11252;
        /**
         * Transition runs 11253 to 11263, with android_id first. Transition_duration (11257) and
         * ViewTransition_duration (11295) are separate values, as are the two motionInterpolator
         * entries (11259 and 11298).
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
         * UpdateAppNumberProgressBar spans ten values, 11264 to 11273, all with a progress_ marker
         * in the suffix. The style holder's UpdateAppNumberProgressBar_Red (8316) belongs to a
         * different nested class.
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
        /**
         * Variant holds five values, 11274 to 11278: constraints first, then the four region
         * bounds in alphabetical order.
         */
        public static final int Variant_constraints = 11274;
        public static final int Variant_region_heightLessThan = 11275;
        public static final int Variant_region_heightMoreThan = 11276;
        public static final int Variant_region_widthLessThan = 11277;
        public static final int Variant_region_widthMoreThan = 11278;
        /**
         * View holds 11279 to 11283. View_android_theme (11279) and View_theme (11283) are
         * separate constants, and so are android_focusable here (11280) and
         * SearchView_android_focusable (10245).
         */
        public static final int View_android_theme = 11279;
        public static final int View_android_focusable = 11280;
        public static final int View_paddingEnd = 11281;
        public static final int View_paddingStart = 11282;
        public static final int View_theme = 11283;
        /**
         * ViewBackgroundHelper takes 11284 to 11286. ViewPager2_android_orientation follows at
         * 11287, and it is distinct from the android_orientation entries of RecyclerView (10231),
         * LinearLayoutCompat (0x26cc = 9932) and ConstraintLayout_Layout (9226).
         */
        public static final int ViewBackgroundHelper_android_background = 11284;
        public static final int ViewBackgroundHelper_backgroundTint = 11285;
       public static final int ViewBackgroundHelper_backgroundTintMode = 11286;
       public static final int ViewPager2_android_orientation = 11287;
        /**
         * ViewStubCompat is declared id, inflatedId, layout, but valued id 11288, layout 11289,
         * inflatedId 11290, so the second and third lines are swapped relative to value order.
         */
        public static final int ViewStubCompat_android_id = 11288;
        public static final int ViewStubCompat_android_inflatedId = 11290;
        public static final int ViewStubCompat_android_layout = 11289;
        /**
         * ViewTransition's android_id, declared third, is its lowest value at 11291. SharedValue
         * (11292) and SharedValueId (11293) follow, then the rest to viewTransitionMode at 11305.
         * These SharedValue entries are separate from attr.SharedValue at 0x65 (101).
         */
        public static final int ViewTransition_SharedValue = 11292;
        public static final int ViewTransition_SharedValueId = 11293;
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
         * The lowercase-prefixed groups start here: autoScrollHeight takes 11306 to 11310. They
         * are numbered after all the capitalised prefixes shown above them.
         */
        public static final int autoScrollHeight_animDuration = 11306;
        public static final int autoScrollHeight_padding = 11307;
        public static final int autoScrollHeight_scrollDuration = 11308;
        public static final int autoScrollHeight_scrollTextColor = 11309;
        public static final int autoScrollHeight_scrollTextSize = 11310;
       /**
        * include_constraintSet (11311) is a single entry. It is separate from
        * ConstraintLayout_Layout_constraintSet at 9260.
        */
       public static final int include_constraintSet = 11311;
        /**
         * pickerview_wheelview holds seven values, 11312 to 11318. The similarly named colour
         * constants pickerview_wheelview_textcolor_center and the like sit in the color holder
         * with values near 0x7ce (1998).
         */
        public static final int pickerview_wheelview_dividerColor = 11312;
        public static final int pickerview_wheelview_dividerWidth = 11313;
        public static final int pickerview_wheelview_gravity = 11314;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 11315;
        public static final int pickerview_wheelview_textColorCenter = 11316;
        public static final int pickerview_wheelview_textColorOut = 11317;
        public static final int pickerview_wheelview_textSize = 11318;
        /**
         * ucrop_AspectRatioTextView takes 11319 to 11321: a title entry followed by the x and y
         * ratio entries.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11319;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11320;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11321;
        /**
         * ucrop_UCropView spans thirteen values, 11322 to 11334. 11334
         * (ucrop_show_oval_crop_frame) is the highest styleable value in this holder.
         */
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
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11334;
    }

    /**
     * Style constants run from 7756 to 8533 and are all in decimal. Several neighbouring names are
     * out of numeric order on the page, so finding a value requires searching by name rather than
     * reading down the list.
     */
    public static final class style {
        /**
         * At 7756 this holder starts one above the last string constant, zhang_hint at 7755, so
         * the string and style ranges meet with no gap between them.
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
        /**
         * The Base_ entries climb from 7770. Names that differ only by a trailing segment, such as
         * Base_AlertDialog_AppCompat (7770) and Base_AlertDialog_AppCompat_Light (7771), take
         * consecutive values.
         */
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
         * Base_Translucent is declared among values near 7878 and 7879, but holds 7991. The
         * Base_V14 entry on the next line resumes at 7879, right after
         * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog at 7878.
         */
        public static final int Base_Translucent = 7991;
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
        /**
         * Version-tagged Base_V21, V22, V23, V26, V28 and V7 entries run 7892 to 7918 in the order
         * shown. V7 comes after V28 because the names compare character by character, not as
         * numbers.
         */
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
        public static final int Base_Widget_AppCompat_ListView = 7956;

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

        /**
         * Base_Widget_MaterialComponents_TextView at 7990 is the last Base_ value in order. The
         * next declared constant, BookLoadDialog, is 7992, because 7991 is held by
         * Base_Translucent higher up the page.
         */
        public static final int Base_Widget_MaterialComponents_TextView = 7990;

        public static final int BookLoadDialog = 7992;

        public static final int CardView = 7993;

        public static final int CardView_Dark = 7994;

        public static final int CardView_Light = 7995;

        public static final int DefaultRootLayout = 7996;

        public static final int DefaultText = 7997;

        public static final int EmptyTheme = 7998;

        /**
         * KooReader_Dialog (7999) and LoadDialog (8000) sit between the library-style names. The
         * name gives no clue where a value falls, so look values up by name only.
         */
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
         * The three PictureTheme entries (8016 to 8018) are declared before the four Picture_Theme
         * entries (8012 to 8015), so the page order inverts the value order between the two
         * spellings.
         */
        public static final int PictureThemeDialogFragmentAnim = 8016;

        public static final int PictureThemeDialogWindowStyle = 8017;

        public static final int PictureThemeWindowStyle = 8018;

        public static final int Picture_Theme_AlertDialog = 8012;

        public static final int Picture_Theme_Dialog = 8013;

        public static final int Picture_Theme_Dialog_AudioStyle = 8014;

        public static final int Picture_Theme_Translucent = 8015;

        /**
         * The Platform_ entries run 8019 to 8032 in source order, from Platform_AppCompat to
         * Platform_Widget_AppCompat_Spinner.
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
         * RtlOverlay_Widget_AppCompat_SearchView_MagIcon is declared before the Search_DropDown
         * entries, yet holds 8047. The five Search_DropDown entries below it hold 8042 to 8046.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 8047;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 8042;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 8043;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 8044;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 8045;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 8046;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 8048;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 8049;

        /**
         * ShapeAppearance_MaterialComponents here (8050) is a style constant. The styleable
         * holder's ShapeAppearance_cornerFamily and related entries (10292 onward) are different
         * constants with unrelated numbers.
         */
        public static final int ShapeAppearance_MaterialComponents = 8050;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 8051;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 8052;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 8053;

        public static final int ShapeAppearance_MaterialComponents_Test = 8054;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 8055;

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

        /**
         * SmartRefreshStyle holds 8071. The SuperActivityToast and SuperCardToast entries follow
         * from 8072 to 8081.
         */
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
         * The six TestStyle and TestTheme entries run 8088 to 8093. Test_ names with an underscore
         * (8083 to 8087) come before them.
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

        /**
         * The TextAppearance_Compat_Notification entries span 8142 to 8151, with Info, Line2,
         * Media, Time and Title variants at consecutive values.
         */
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

        /**
         * Theme_AppCompat starts the Theme_ run at 8187, but the run is split on the page.
         * Theme_AppCompat_DayNight_Dialog_MinWidth (8193) and the entries after it are declared
         * much further down, after the lowercase style names.
         */
        public static final int Theme_AppCompat = 8187;

        public static final int Theme_AppCompat_CompactMenu = 8188;

        public static final int Theme_AppCompat_DayNight = 8189;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 8190;

        public static final int Theme_AppCompat_DayNight_Dialog = 8191;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 8192;

        /**
         * Theme_AppCompat_DayNight_DialogWhenLarge holds 8194, one above Dialog_MinWidth (8193),
         * which is declared later. The next line jumps to ThemeOverlay_AppCompat at 8266.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 8194;

        /**
         * ThemeOverlay_ entries run 8266 to 8313. They begin one above Theme_UMDefault at 8265,
         * the last Theme_ value, which is declared further down.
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
         * ThemeOverlayColorAccentRed (8314) is followed on the page by lowercase names valued 8525
         * to 8533. UpdateAppDialog, which carries on from 8315, is declared further down.
         */
        public static final int ThemeOverlayColorAccentRed = 8314;

        /**
         * The lowercase style entries alivc_info_seekbar through picker_view_slide_anim take 8525
         * to 8533, the highest style values. They sit one above addDownloadDialog at 8524, which
         * is declared at the end of the holder.
         */
        public static final int alivc_info_seekbar = 8525;

        public static final int alivc_info_seekbar_blue_light = 8526;

        public static final int alivc_info_seekbar_blue_voice = 8527;

        public static final int btn_style = 8528;

        public static final int custom_dialog2 = 8529;

        public static final int dialog = 8530;

        public static final int dialogStyle = 8531;

        public static final int picker_view_scale_anim = 8532;

        public static final int picker_view_slide_anim = 8533;

        /**
         * The Theme_ run resumes here at 8193. Between 8195 and 8199 the page order differs from
         * value order: Theme_AppCompat_DialogWhenLarge (8199) is declared before Dialog_Alert
         * (8197) and Dialog_MinWidth (8198).
         */
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 8193;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 8195;
        public static final int Theme_AppCompat_Dialog = 8196;
        public static final int Theme_AppCompat_DialogWhenLarge = 8199;
        public static final int Theme_AppCompat_Dialog_Alert = 8197;
        public static final int Theme_AppCompat_Dialog_MinWidth = 8198;
        public static final int Theme_AppCompat_Empty = 8200;
        public static final int Theme_AppCompat_Light = 8201;
        public static final int Theme_AppCompat_Light_DarkActionBar = 8202;
        public static final int Theme_AppCompat_Light_Dialog = 8203;
        /**
         * Theme_AppCompat_Light_DialogWhenLarge (8206) is likewise declared before
         * Light_Dialog_Alert (8204) and Light_Dialog_MinWidth (8205). The same swap happens within
         * Theme_MaterialComponents, for example DayNight_DialogWhenLarge at 8233 before
         * Dialog_Alert at 8226.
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
         * Theme_UMDefault at 8265 is the last Theme_ value. ThemeOverlay_AppCompat, declared
         * higher up, continues at 8266.
         */
        public static final int Theme_UMDefault = 8265;

        /**
         * UpdateAppDialog (8315) continues directly from ThemeOverlayColorAccentRed (8314). It
         * starts the Widget_ run that ends at Widget_Support_CoordinatorLayout (8523).
         */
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
         * Widget_AppCompat_ButtonBar (8334) and ButtonBar_AlertDialog (8335) are declared before
         * the Button_ variants they follow numerically, which hold 8329 to 8333.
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
         * Widget_MaterialComponents_ChipGroup holds 8442 but is declared ahead of the four Chip_
         * entries at 8438 to 8441. The same pattern recurs with MaterialCalendar_DayTextView
         * (8462) ahead of Day_Invalid (8459).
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
         * MaterialCalendar_YearNavigationButton (8478) is declared before Year_Selected (8476) and
         * Year_Today (8477).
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
         * addDownloadDialog at 8524 is the last declaration in this holder but not its highest
         * value. The lowercase entries declared earlier go up to 8533.
         */
        public static final int addDownloadDialog = 8524;
    }

    // Resource-constant class: nested holder classes whose public static final int
    // fields are resource IDs for strings, plurals, menus and layouts.

    public static final class layout {
        /**
         * Layout constants ascend by one per declaration from 6360 here to 6594 at the end, 235
         * values. Writing them without spaces around the equals sign changes nothing. The first 28
         * entries, up to abc_tooltip at 6387, share the abc_ marker.
         */
        public static final int abc_action_bar_title_item=6360;

        public static final int abc_action_bar_up_container=6361;

        public static final int abc_action_menu_item_layout=6362;

        public static final int abc_action_menu_layout=6363;

        public static final int abc_action_mode_bar=6364;

        public static final int abc_action_mode_close_item_material=6365;

        public static final int abc_activity_chooser_view=6366;

        public static final int abc_activity_chooser_view_list_item=6367;

        public static final int abc_alert_dialog_button_bar_material=6368;

        public static final int abc_alert_dialog_material=6369;

        public static final int abc_alert_dialog_title_material=6370;

        public static final int abc_cascading_menu_item_layout=6371;

        public static final int abc_dialog_title_material=6372;

        public static final int abc_expanded_menu_layout=6373;

        public static final int abc_list_menu_item_checkbox=6374;

        public static final int abc_list_menu_item_icon=6375;

        public static final int abc_list_menu_item_layout=6376;

        public static final int abc_list_menu_item_radio=6377;

        public static final int abc_popup_menu_header_item_layout=6378;

        public static final int abc_popup_menu_item_layout=6379;

        public static final int abc_screen_content_include=6380;

        public static final int abc_screen_simple=6381;

        public static final int abc_screen_simple_overlay_action_mode=6382;

        public static final int abc_screen_toolbar=6383;

        public static final int abc_search_dropdown_item_icons_2line=6384;

        public static final int abc_search_view=6385;

        public static final int abc_select_dialog_material=6386;

        public static final int abc_tooltip=6387;

        /**
         * The activity_ entries run from activity_about at 6388 to activity_withdraw at 6516, 129
         * values in alphabetical order.
         */
        public static final int activity_about=6388;

        public static final int activity_account=6389;

        public static final int activity_account_delete=6390;

        public static final int activity_add_plan_book=6391;

        public static final int activity_all_notice=6392;

        public static final int activity_area_code=6393;

        public static final int activity_author_details=6394;

        public static final int activity_bonus_details=6395;

        public static final int activity_bonus_record=6396;

        public static final int activity_book_buy_success=6397;

        public static final int activity_book_comment_add=6398;

        public static final int activity_book_comment_list=6399;

        public static final int activity_book_details=6400;

        public static final int activity_book_list=6401;

        public static final int activity_book_note=6402;

        public static final int activity_book_note_list=6403;

        public static final int activity_book_theme_list=6404;

        public static final int activity_buy_class=6405;

        public static final int activity_buy_live_ticket=6406;

        public static final int activity_buy_record=6407;

        public static final int activity_cash_bonus=6408;

        public static final int activity_channel_manage=6409;

        public static final int activity_chapter_list=6410;

        public static final int activity_check_verify=6411;

        public static final int activity_co_read_create_dynamic=6412;

        public static final int activity_co_read_dynamic=6413;

        public static final int activity_co_read_plan=6414;

        public static final int activity_collect_list=6415;

        public static final int activity_comment_detail=6416;

        public static final int activity_common_area=6417;

        public static final int activity_common_content_list=6418;

        public static final int activity_course_buy_succeed=6419;

        public static final int activity_course_classify=6420;

        public static final int activity_course_details=6421;

        public static final int activity_course_list=6422;

        public static final int activity_course_player=6423;

        public static final int activity_create_event=6424;

        public static final int activity_create_group=6425;

        public static final int activity_create_group_label=6426;

        public static final int activity_create_plan_book=6427;

        public static final int activity_create_team_plan=6428;

        public static final int activity_download=6429;

        public static final int activity_download_record=6430;

        public static final int activity_downloading=6431;

        public static final int activity_duration_ranking=6432;

        public static final int activity_edit_event_book=6433;

        public static final int activity_edit_event_guest=6434;

        public static final int activity_endisable_service=6435;

        public static final int activity_event_details=6436;

        public static final int activity_event_manage=6437;

        public static final int activity_every_day_history=6438;

        public static final int activity_exchange=6439;

        public static final int activity_group_details=6440;

        public static final int activity_help=6441;

        public static final int activity_integral=6442;

        public static final int activity_invite_guest=6443;

        public static final int activity_join_event=6444;

        public static final int activity_join_team=6445;

        public static final int activity_learning_content=6446;

        public static final int activity_listening_time=6447;

        public static final int activity_live_playback=6448;

        public static final int activity_live_ticket=6449;

        public static final int activity_live_ticket_record=6450;

        /**
         * activity_logcat (6451) and activity_logcat_detail (6452) are layout constants. The menu
         * holder's logcat (7039) and the colour constants logcat_debug and the like (0x769 onward)
         * share the word but are unrelated numbers.
         */
        public static final int activity_logcat=6451;

        public static final int activity_logcat_detail=6452;

        public static final int activity_login_guide=6453;

        public static final int activity_login_relevant=6454;

        public static final int activity_main=6455;

        public static final int activity_message_center=6456;

        public static final int activity_muti_track_room=6457;

        public static final int activity_my_dynamic=6458;

        public static final int activity_my_order=6459;

        public static final int activity_opinion=6460;

        public static final int activity_past_read=6461;

        public static final int activity_personal_data=6462;

        public static final int activity_personal_page=6463;

        public static final int activity_praise=6464;

        public static final int activity_press_details=6465;

        public static final int activity_ranking_list=6466;

        public static final int activity_reader=6467;

        public static final int activity_reader_details=6468;

        public static final int activity_reader_list=6469;

        public static final int activity_real_name=6470;

        public static final int activity_redeem_code=6471;

        public static final int activity_redeem_succeed=6472;

        public static final int activity_register_succeed=6473;

        public static final int activity_score_add=6474;

        public static final int activity_score_course=6475;

        public static final int activity_score_total=6476;

        public static final int activity_search=6477;

        public static final int activity_search_more=6478;

        public static final int activity_search_team_more=6479;

        public static final int activity_select_coupon=6480;

        public static final int activity_setting=6481;

        public static final int activity_sign_in=6482;

        public static final int activity_small_video_play=6483;

        public static final int activity_sole_new_course=6484;

        public static final int activity_splash=6485;

        public static final int activity_study_record=6486;

        public static final int activity_study_recording=6487;

        public static final int activity_tag_courese_list=6488;

        public static final int activity_team_introduction=6489;

        public static final int activity_team_member=6490;

        public static final int activity_test=6491;

        public static final int activity_theme_detail=6492;

        public static final int activity_theme_list=6493;

        public static final int activity_ticket_succeed=6494;

        public static final int activity_topic_add=6495;

        public static final int activity_topic_answer_add=6496;

        public static final int activity_topic_answer_cmt_list=6497;

        public static final int activity_topic_detail=6498;

        public static final int activity_topic_list=6499;

        public static final int activity_topic_mine_list=6500;

        public static final int activity_total_reading_list=6501;

        public static final int activity_train_camp_details=6502;

        public static final int activity_train_camp_list=6503;

        public static final int activity_update_pwd_relevant=6504;

        public static final int activity_video_list=6505;

        public static final int activity_vip=6506;

        public static final int activity_vip_deduct=6507;

        public static final int activity_vip_pay=6508;

        public static final int activity_vip_pay_succeed=6509;

        public static final int activity_vip_record=6510;

        public static final int activity_voucher=6511;

        public static final int activity_voucher_record=6512;

        public static final int activity_wallet=6513;

        public static final int activity_wallet_detail=6514;

        public static final int activity_web_common=6515;

        public static final int activity_withdraw=6516;

        /**
         * The alivc_ layout entries span 6517 to 6532: seven dialog layouts, three
         * download-related ones, then the view layouts.
         */
        public static final int alivc_dialog_error=6517;

        public static final int alivc_dialog_gesture=6518;

        public static final int alivc_dialog_loading=6519;

        public static final int alivc_dialog_more=6520;

        public static final int alivc_dialog_netchange=6521;

        public static final int alivc_dialog_replay=6522;

        public static final int alivc_dialog_screen_cost=6523;

        public static final int alivc_download_item=6524;

        public static final int alivc_download_section_item=6525;

        public static final int alivc_download_view_layout=6526;

        public static final int alivc_layout_empty_view=6527;

        public static final int alivc_view_control=6528;

        public static final int alivc_view_guide=6529;

        public static final int alivc_view_quality=6530;

        public static final int alivc_view_speed=6531;

        public static final int alivc_view_thumbnail=6532;

        public static final int ambilwarna_dialog=6533;

        public static final int ambilwarna_pref_widget=6534;

        public static final int banner_image=6535;

        public static final int banner_video=6536;

        public static final int bookmark_item=6537;

        public static final int bookmark_panel=6538;

        public static final int bookmarks=6539;

        public static final int bug_report_view=6540;

        public static final int college_fragment_layout=6541;

        public static final int color_preference=6542;

        public static final int custom_dialog=6543;

        public static final int danmu_item=6544;

        /**
         * The design_ entries take 6545 to 6559. They are followed by the dialog_ entries starting
         * at 6560.
         */
        public static final int design_bottom_navigation_item=6545;

        public static final int design_bottom_sheet_dialog=6546;

        public static final int design_layout_snackbar=6547;

        public static final int design_layout_snackbar_include=6548;

        public static final int design_layout_tab_icon=6549;

        public static final int design_layout_tab_text=6550;

        public static final int design_menu_item_action_area=6551;

        public static final int design_navigation_item=6552;

        public static final int design_navigation_item_header=6553;

        public static final int design_navigation_item_separator=6554;

        public static final int design_navigation_item_subheader=6555;

        public static final int design_navigation_menu=6556;

        public static final int design_navigation_menu_item=6557;

        public static final int design_text_input_end_icon=6558;

        public static final int design_text_input_start_icon=6559;

        /**
         * The dialog_ entries run 6560 to 6593, ending with dialog_withdraw_rule. The
         * custom_dialog layout sits earlier at 6543, and style.custom_dialog2 (8529) belongs to
         * another holder.
         */
        public static final int dialog_book_boy=6560;

        public static final int dialog_book_loading=6561;

        public static final int dialog_buy_loading=6562;

        public static final int dialog_clause=6563;

        public static final int dialog_common=6564;

        public static final int dialog_common_two=6565;

        public static final int dialog_count_down=6566;

        public static final int dialog_course_apply=6567;

        public static final int dialog_course_buy_hint=6568;

        public static final int dialog_get_integral=6569;

        public static final int dialog_live_ticket_rule=6570;

        public static final int dialog_live_tickets=6571;

        public static final int dialog_loading=6572;

        public static final int dialog_new_common=6573;

        public static final int dialog_permission=6574;

        public static final int dialog_play_speed=6575;

        public static final int dialog_room_hand=6576;

        public static final int dialog_room_lianmai=6577;

        public static final int dialog_setting_permission=6578;

        public static final int dialog_share=6579;

        public static final int dialog_share_activity_poster=6580;

        public static final int dialog_share_ebook_note=6581;

        public static final int dialog_share_poster=6582;

        public static final int dialog_share_score=6583;

        public static final int dialog_share_team_poster=6584;

        public static final int dialog_sign_in=6585;

        public static final int dialog_sign_vip_hint=6586;

        public static final int dialog_signin_share=6587;

        public static final int dialog_study_recording_share=6588;

        public static final int dialog_subscribe_hint=6589;

        public static final int dialog_topic_explain=6590;

        public static final int dialog_video_player=6591;

        public static final int dialog_vip_expire=6592;

        public static final int dialog_withdraw_rule=6593;

        /**
         * directory_fragment_layout, at 6594, is the highest layout value.
         */
        public static final int directory_fragment_layout=6594;
    }

    /**  Plural text (quantity) */
    public static final class plurals {
        /**
         * The only plural constant holds 7041, one above the last menu value, 7040.
         */
        public static final int mtrl_badge_content_description=7041;
    }

    public static final class menu {
        /**
         * Two menu constants take 7039 and 7040. They are the lowest values among menu, plurals,
         * string and style, which run consecutively from here up through the string range
         * beginning at 7513.
         */
        public static final int logcat=7039;

        public static final int ucrop_menu_activity=7040;
    }

    public static final class string {
        /**
         * String constants climb by one per declaration from 7513 to 7755, 243 values. The
         * rc_notification entries come first, followed by the read_ and reader_ groups.
         */
        public static final int rc_notification_new_msg=7513;

        public static final int rc_notification_new_plural_msg=7514;

        public static final int rc_notification_ticker_text=7515;

        public static final int rc_quit_custom_service=7516;

        public static final int rc_receive_location_share_msg=7517;

        public static final int read_copy_hint=7518;

        public static final int read_loading=7519;

        public static final int read_note_count=7520;

        public static final int read_progress_next_character=7521;

        public static final int read_progress_pre_character=7522;

        public static final int read_quote_date=7523;

        public static final int read_section_copy=7524;

        public static final int read_section_note=7525;

        public static final int read_section_share=7526;

        public static final int reader_center_region=7527;

        /**
         * The reader_line_space entries take 7528 to 7531. Suffix spellings such as samll in
         * reader_line_space_samll and reader_typeface_size_samll are part of the declared names
         * and must be used as written.
         */
        public static final int reader_line_space=7528;

        public static final int reader_line_space_default=7529;

        public static final int reader_line_space_large=7530;

        public static final int reader_line_space_samll=7531;

        public static final int reader_list_title=7532;

        public static final int reader_more_add_bookmark=7533;

        public static final int reader_more_book_info=7534;

        public static final int reader_more_del_bookmark=7535;

        public static final int reader_next_page=7536;

        public static final int reader_previous_page=7537;

        public static final int reader_typeface_size=7538;

        public static final int reader_typeface_size_large=7539;

        public static final int reader_typeface_size_samll=7540;

        public static final int readslide_note=7541;

        public static final int readslide_typeface_default=7542;

        public static final int readslide_typeface_uniSun=7543;

        public static final int readslide_typeface_yahei=7544;

        public static final int reconnected_to_room=7545;

        public static final int reconnecting_to_room=7546;

        public static final int redeem_code_comfirm=7547;

        public static final int redeem_code_hint=7548;

        public static final int redeem_code_record=7549;

        public static final int redeem_code_title=7550;

        public static final int register_succeed_integral_hint=7551;

        public static final int register_succeed_vip_date_hint=7552;

        public static final int register_succeed_vip_hint=7553;

        public static final int replay_tag=7554;

        public static final int reply_hint=7555;

        public static final int report_describe=7556;

        public static final int report_title=7557;

        public static final int room_audience=7558;

        public static final int room_lianmai_apply=7559;

        public static final int room_lianmai_list=7560;

        public static final int room_mine_name=7561;

        public static final int room_team_num=7562;

        public static final int room_warn=7563;

        public static final int score_submit=7564;

        public static final int sdk_name=7565;

        public static final int search_content_hint=7566;

        public static final int search_menu_title=7567;

        public static final int section_text=7568;

        public static final int setting_about=7569;

        public static final int setting_account=7570;

        public static final int setting_bind_success=7571;

        public static final int setting_clear_cache=7572;

        public static final int setting_comment=7573;

        public static final int setting_common=7574;

        public static final int setting_download_network=7575;

        public static final int setting_message_notification=7576;

        public static final int setting_network=7577;

        public static final int setting_other=7578;

        public static final int setting_paly_network=7579;

        public static final int setting_personal_data=7580;

        public static final int setting_recommend=7581;

        public static final int setting_relive_success=7582;

        public static final int setting_title=7583;

        public static final int sign_in_dialog_title=7584;

        public static final int sign_in_integral_hint=7585;

        public static final int sign_in_title=7586;

        public static final int sign_sign_remind=7587;

        public static final int small_tag_hint=7588;

        public static final int sole_new_course_title=7589;

        public static final int splash_time=7590;

        /**
         * The srl_ strings run 7591 to 7607, with footer entries at 7593 to 7599 and header
         * entries at 7600 to 7607. The styleable ClassicsFooter and ClassicsHeader constants with
         * similar suffixes are different numbers.
         */
        public static final int srl_component_falsify=7591;

        public static final int srl_content_empty=7592;

        public static final int srl_footer_failed=7593;

        public static final int srl_footer_finish=7594;

        public static final int srl_footer_loading=7595;

        public static final int srl_footer_nothing=7596;

        public static final int srl_footer_pulling=7597;

        public static final int srl_footer_refreshing=7598;

        public static final int srl_footer_release=7599;

        public static final int srl_header_failed=7600;

        public static final int srl_header_finish=7601;

        public static final int srl_header_loading=7602;

        public static final int srl_header_pulling=7603;

        public static final int srl_header_refreshing=7604;

        public static final int srl_header_release=7605;

        public static final int srl_header_secondary=7606;

        public static final int srl_header_update=7607;

        public static final int status_bar_notification_info_overflow=7608;

        public static final int study_class_buy=7609;

        public static final int study_class_uncompleted_time=7610;

        public static final int study_collect_num=7611;

        public static final int study_download_num=7612;

        public static final int study_download_title=7613;

        public static final int study_duration_hint=7614;

        public static final int study_manage=7615;

        public static final int study_record_details=7616;

        public static final int study_record_progress=7617;

        public static final int study_record_title=7618;

        public static final int study_record_total_num=7619;

        /**
         * The study_recording_ strings span 7620 to 7631, with study_recording_week_duration just
         * after at 7632. These are string identifiers, separate from the layout
         * activity_study_recording (6487).
         */
        public static final int study_recording=7620;

        public static final int study_recording_book=7621;

        public static final int study_recording_continuous_time=7622;

        public static final int study_recording_day=7623;

        public static final int study_recording_ebook=7624;

        public static final int study_recording_ebook_end=7625;

        public static final int study_recording_end=7626;

        public static final int study_recording_hour=7627;

        public static final int study_recording_minute=7628;

        public static final int study_recording_this=7629;

        public static final int study_recording_total=7630;

        public static final int study_recording_unit=7631;

        public static final int study_recording_week_duration=7632;

        public static final int study_tab_no_data_hint=7633;

        public static final int study_user_duration_hint=7634;

        public static final int study_user_no_rank_hint=7635;

        public static final int study_user_rank_hint=7636;

        public static final int study_vip_expire_count_down=7637;

        public static final int system_default_channel=7638;

        public static final int tab_book_study_time=7639;

        public static final int tab_bookshelf=7640;

        public static final int tab_co_read=7641;

        public static final int tab_find=7642;

        public static final int tab_mine=7643;

        public static final int tab_no_login=7644;

        public static final int tab_study_time=7645;

        public static final int team_tag=7646;

        public static final int text_applaud=7647;

        public static final int text_comment=7648;

        public static final int theme_list_title=7649;

        public static final int tiao_hint=7650;

        public static final int toast_deny_permission_save_failed=7651;

        public static final int toast_load_failed=7652;

        public static final int toast_save_failed=7653;

        public static final int toast_save_success=7654;

        public static final int toast_start_download=7655;

        public static final int topic_answer_empty=7656;

        public static final int topic_answer_total=7657;

        public static final int topic_detail_answer_no_data=7658;

        public static final int topic_detail_answer_total=7659;

        public static final int topic_mine_answer_num=7660;

        public static final int topic_mine_title=7661;

        public static final int topic_tab_answer=7662;

        public static final int topic_tab_hot=7663;

        public static final int topic_tab_new=7664;

        public static final int topic_tab_topic=7665;

        public static final int topic_title=7666;

        public static final int topic_total=7667;

        public static final int train_camp_invite_price=7668;

        public static final int train_camp_list_member_price=7669;

        public static final int train_camp_member_price=7670;

        public static final int ucrop_crop=7671;

        public static final int ucrop_error_input_data_is_absent=7672;

        public static final int ucrop_gif_tag=7673;

        public static final int ucrop_label_edit_photo=7674;

        public static final int ucrop_label_original=7675;

        public static final int ucrop_menu_crop=7676;

        public static final int ucrop_mutate_exception_hint=7677;

        public static final int ucrop_rotate=7678;

        public static final int ucrop_scale=7679;

        /**
         * The umeng_socialize_ strings take 7680 to 7685, then umeng_splash_skip_countdown at
         * 7686.
         */
        public static final int umeng_socialize_sharetodouban=7680;

        public static final int umeng_socialize_sharetolinkin=7681;

        public static final int umeng_socialize_sharetorenren=7682;

        public static final int umeng_socialize_sharetosina=7683;

        public static final int umeng_socialize_sharetotencent=7684;

        public static final int umeng_socialize_sharetotwitter=7685;

        public static final int umeng_splash_skip_countdown=7686;

        /**
         * update_pwd__error_hint (7687) and update_pwd__error_hint2 (7688) are declared with a
         * double underscore, unlike the other update_pwd_ names from 7689 on. References must
         * spell them exactly that way.
         */
        public static final int update_pwd__error_hint=7687;

        public static final int update_pwd__error_hint2=7688;

        public static final int update_pwd_edit_hint=7689;

        public static final int update_pwd_edit_hint2=7690;

        public static final int update_pwd_edit_phone_hint=7691;

        public static final int update_pwd_edit_phone_title=7692;

        public static final int update_pwd_edit_title=7693;

        public static final int update_pwd_finish=7694;

        public static final int update_pwd_get_verifi=7695;

        public static final int update_pwd_hint=7696;

        /**
         * The upsdk_ strings run 7697 to 7719, from upsdk_app_download_info_new to
         * upsdk_update_check_no_new_version.
         */
        public static final int upsdk_app_download_info_new=7697;

        public static final int upsdk_app_download_installing=7698;

        public static final int upsdk_app_size=7699;

        public static final int upsdk_app_version=7700;

        public static final int upsdk_appstore_install=7701;

        public static final int upsdk_cancel=7702;

        public static final int upsdk_checking_update_prompt=7703;

        public static final int upsdk_choice_update=7704;

        public static final int upsdk_detail=7705;

        public static final int upsdk_getting_message_fail_prompt_toast=7706;

        public static final int upsdk_mobile_dld_warn=7707;

        public static final int upsdk_no_available_network_prompt_toast=7708;

        public static final int upsdk_ota_app_name=7709;

        public static final int upsdk_ota_cancel=7710;

        public static final int upsdk_ota_force_cancel_new=7711;

        public static final int upsdk_ota_notify_updatebtn=7712;

        public static final int upsdk_ota_title=7713;

        public static final int upsdk_storage_utils=7714;

        public static final int upsdk_store_url=7715;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex=7716;

        public static final int upsdk_third_app_dl_install_failed=7717;

        public static final int upsdk_third_app_dl_sure_cancel_download=7718;

        public static final int upsdk_update_check_no_new_version=7719;

        public static final int vip_balance=7720;

        public static final int vip_code=7721;

        public static final int vip_day_hint=7722;

        public static final int vip_deduct_price2=7723;

        public static final int vip_deduct_surplus=7724;

        public static final int vip_deduct_title=7725;

        public static final int vip_deduct_unit_price=7726;

        public static final int vip_money_hint=7727;

        public static final int vip_money_hint2=7728;

        public static final int vip_pay=7729;

        public static final int vip_pay2=7730;

        public static final int vip_pay_succeed_card_num=7731;

        public static final int vip_pay_succeed_effective_time_hint=7732;

        public static final int vip_pay_succeed_use_card=7733;

        public static final int vip_recharge_hint=7734;

        public static final int vip_title=7735;

        public static final int voucher_hint=7736;

        public static final int wallet_money_hint=7737;

        public static final int wallet_recharge_confirm=7738;

        public static final int wallet_recharge_explain1=7739;

        public static final int wallet_recharge_explain2=7740;

        public static final int wallet_recharge_explain3=7741;

        public static final int wallet_recharge_explain4=7742;

        public static final int wallet_recharge_explain5=7743;

        public static final int wallet_recharge_hint=7744;

        public static final int wallet_title=7745;

        public static final int withdraw_arrival_account=7746;

        public static final int withdraw_processing=7747;

        public static final int withdraw_rule=7748;

        public static final int withdraw_rule_hint1=7749;

        public static final int withdraw_rule_hint2=7750;

        public static final int withdraw_rule_hint3=7751;

        public static final int withdraw_rule_hint4=7752;

        public static final int withdraw_rule_hint5=7753;

        public static final int withdraw_title=7754;

        /**
         * zhang_hint at 7755 is the last string value. The style holder continues at 7756.
         */
        public static final int zhang_hint=7755;
    }

    /**
     * Generated table of resource identifier constants.
     */

    public final static class id {
        /**
         * View identifiers use hex and ascend from 0x1316 (4886) here to 0x1522 (5410) at
         * tv_add_coin. The Chinese one-line comments within the list label single entries and
         * don't interrupt the numbering: 0x133c precedes 0x133d.
         */
        public static final int rl_edit_download = 0x1316;

        public static final int rl_edit_member_identity = 0x1317;

        public static final int rl_edit_top = 0x1318;

        public static final int rl_end_time = 0x1319;

        public static final int rl_event_book = 0x131a;

        public static final int rl_everyday_course = 0x131b;

        public static final int rl_exchange = 0x131c;

        public static final int rl_exchange_coupon = 0x131d;

        public static final int rl_exchange_top = 0x131e;

        public static final int rl_filter = 0x131f;

        public static final int rl_find = 0x1320;

        public static final int rl_five_day = 0x1321;

        public static final int rl_follow = 0x1322;

        public static final int rl_four_day = 0x1323;

        public static final int rl_generate_act_guest = 0x1324;

        public static final int rl_gift_card = 0x1325;

        public static final int rl_go_team = 0x1326;

        public static final int rl_green = 0x1327;

        public static final int rl_group_book = 0x1328;

        public static final int rl_group_title = 0x1329;

        public static final int rl_guest = 0x132a;

        public static final int rl_guest_cover = 0x132b;

        public static final int rl_hand_switch = 0x132c;

        public static final int rl_head = 0x132d;

        public static final int rl_hot_title = 0x132e;

        public static final int rl_img = 0x132f;

        public static final int rl_img_share = 0x1330;

        public static final int rl_integral = 0x1331;

        public static final int rl_integral_strategy = 0x1332;

        public static final int rl_inviter = 0x1333;

        public static final int rl_leader = 0x1334;

        public static final int rl_long_picture = 0x1335;

        public static final int rl_member = 0x1336;

        public static final int rl_message = 0x1337;

        public static final int rl_message_dot = 0x1338;

        public static final int rl_mine_share = 0x1339;

        public static final int rl_mine_top = 0x133a;

        public static final int rl_mine_topic = 0x133b;

        /**
         * rl_more is 0x133c (4924). The three entries with Chinese labels that follow continue at
         * 0x133d, 0x133e and 0x133f (4925 to 4927) before rl_new_score at 0x1340 (4928).
         */
        public static final int rl_more = 0x133c;
        /** 全员禁言说明 */
        public static final int rl_mute_all_explain = 0x133d;

        /** 我的同读 */
        public static final int rl_my_co_reading = 0x133e;

        /** 导航扩展 */
        public static final int rl_navigation_expansion = 0x133f;

        public static final int rl_new_score = 0x1340;

        public static final int rl_note = 0x1341;

        public static final int rl_note_background = 0x1342;

        public static final int rl_note_dashed_line = 0x1343;

        public static final int rl_note_straight_line = 0x1344;

        public static final int rl_notice = 0x1345;

        public static final int rl_one_day = 0x1346;

        public static final int rl_opinion = 0x1347;

        public static final int rl_orderNo = 0x1348;

        public static final int rl_people_list = 0x1349;

        public static final int rl_people_num = 0x134a;

        public static final int rl_plan = 0x134b;

        public static final int rl_playCount = 0x134c;

        public static final int rl_play_content = 0x134d;

        public static final int rl_play_state = 0x134e;

        public static final int rl_play_stop = 0x134f;

        public static final int rl_praise = 0x1350;

        public static final int rl_qq = 0x1351;

        public static final int rl_qr_code = 0x1352;
        /** 阅读计划 */
        public static final int rl_read_plan = 0x1353;

        public static final int rl_reader = 0x1354;

        public static final int rl_reader_card = 0x1355;

        public static final int rl_reader_img = 0x1356;

        public static final int rl_reader_page = 0x1357;

        public static final int rl_redemption_code = 0x1358;

        public static final int rl_reply_praise = 0x1359;

        public static final int rl_right_content = 0x135a;

        public static final int rl_room_camera_switch = 0x135b;

        public static final int rl_room_duration = 0x135c;

        public static final int rl_room_info = 0x135d;

        public static final int rl_room_microphone = 0x135e;

        public static final int rl_room_more = 0x135f;

        public static final int rl_room_share = 0x1360;

        public static final int rl_room_video = 0x1361;

        public static final int rl_say_bg = 0x1362;

        public static final int rl_score_course = 0x1363;

        public static final int rl_search = 0x1364;

        public static final int rl_search_tab = 0x1365;

        /**
         * rl_seekbar is 0x1366 (4966). The plain seekbar identifier further down is 0x1440 (5184),
         * and seek_light and seek_voice (0x143e, 0x143f) are separate values again.
         */
        public static final int rl_seekbar = 0x1366;
        /** 标签选择 */
        public static final int rl_selected_label = 0x1367;

        /** 标签选择 */
        public static final int rl_selected_label2 = 0x1368;

        public static final int rl_send_comment = 0x1369;

        public static final int rl_setting_about = 0x136a;

        public static final int rl_setting_account = 0x136b;

        public static final int rl_setting_clear_cache = 0x136c;

        public static final int rl_setting_personal_data = 0x136d;

        public static final int rl_sex = 0x136e;

        public static final int rl_share = 0x136f;

        public static final int rl_share_gift_card = 0x1370;

        public static final int rl_share_note_bg = 0x1371;

        public static final int rl_share_poster = 0x1372;

        public static final int rl_share_poster_bg = 0x1373;

        public static final int rl_share_red_envelope = 0x1374;

        public static final int rl_shelf = 0x1375;

        public static final int rl_sign_in_share = 0x1376;

        public static final int rl_sign_visible = 0x1377;

        public static final int rl_signin_all = 0x1378;

        public static final int rl_sina = 0x1379;

        public static final int rl_six_day = 0x137a;

        public static final int rl_small_content = 0x137b;

        public static final int rl_small_filter = 0x137c;

        public static final int rl_small_leader = 0x137d;

        public static final int rl_sort = 0x137e;

        public static final int rl_speed = 0x137f;

        public static final int rl_speed1 = 0x1380;

        public static final int rl_speed2 = 0x1381;

        public static final int rl_speed3 = 0x1382;

        public static final int rl_speed4 = 0x1383;

        public static final int rl_start_time = 0x1384;

        public static final int rl_study = 0x1385;

        public static final int rl_study_collect = 0x1386;

        public static final int rl_study_record = 0x1387;

        public static final int rl_system_typeface = 0x1388;

        public static final int rl_tab = 0x1389;

        public static final int rl_tab2 = 0x138a;

        public static final int rl_team = 0x138b;
        /** 团队名片信息 */
        public static final int rl_team_card = 0x138c;

        public static final int rl_team_desc = 0x138d;

        public static final int rl_three_day = 0x138e;

        public static final int rl_time_countdown = 0x138f;

        public static final int rl_title = 0x1390;
        /** 标题栏添加备注 */
        public static final int rl_title_add_comment = 0x1391;

        public static final int rl_title_download = 0x1392;

        public static final int rl_to_share = 0x1393;

        public static final int rl_top = 0x1394;

        public static final int rl_top_content = 0x1395;

        public static final int rl_top_play_num = 0x1396;

        public static final int rl_topic = 0x1397;

        public static final int rl_topic_course = 0x1398;

        public static final int rl_total_reading = 0x1399;

        public static final int rl_tree_arrow = 0x139a;

        public static final int rl_try_end = 0x139b;

        public static final int rl_try_end_buy = 0x139c;

        public static final int rl_two_day = 0x139d;

        public static final int rl_type = 0x139e;

        public static final int rl_unbind_wechat = 0x139f;

        public static final int rl_uniSun_typeface = 0x13a0;

        public static final int rl_universal_vip = 0x13a1;

        public static final int rl_update_pwd = 0x13a2;

        public static final int rl_user_manage_title = 0x13a3;

        public static final int rl_video = 0x13a4;

        public static final int rl_vip = 0x13a5;

        public static final int rl_vip_content = 0x13a6;

        public static final int rl_vip_expire = 0x13a7;

        public static final int rl_vip_guide = 0x13a8;

        public static final int rl_vip_pay = 0x13a9;

        public static final int rl_watch_status = 0x13aa;

        public static final int rl_wechat = 0x13ab;

        public static final int rl_white = 0x13ac;

        public static final int rl_withdraw = 0x13ad;

        public static final int rl_wxcircle = 0x13ae;
        /** 雅黑字体 */
        public static final int rl_yahei_typeface = 0x13af;

        public static final int rl_yellow = 0x13b0;

        /**
         * The rlv_ entries span 0x13b1 (5041) to 0x140a (5130), directly after rl_yellow at
         * 0x13b0.
         */
        public static final int rlv_activation_record = 0x13b1;

        public static final int rlv_all_data = 0x13b2;

        public static final int rlv_all_reply = 0x13b3;

        public static final int rlv_all_theme = 0x13b4;
        /** 专区课 */
        public static final int rlv_area_course = 0x13b5;

        public static final int rlv_book = 0x13b6;

        public static final int rlv_book_list = 0x13b7;

        public static final int rlv_book_note = 0x13b8;

        public static final int rlv_bookmark = 0x13b9;

        public static final int rlv_channel = 0x13ba;

        public static final int rlv_co_read_live = 0x13bb;

        public static final int rlv_co_reading_plan = 0x13bc;

        public static final int rlv_college_course = 0x13bd;

        public static final int rlv_college_notice = 0x13be;

        public static final int rlv_college_top = 0x13bf;

        public static final int rlv_comment = 0x13c0;
        /** 全部.评论 */
        public static final int rlv_comment_all = 0x13c1;
        /** 课程数据 */
        public static final int rlv_course = 0x13c2;

        public static final int rlv_course_content = 0x13c3;
        /** 课程详情数据 */
        public static final int rlv_course_details = 0x13c4;

        public static final int rlv_course_list = 0x13c5;

        public static final int rlv_course_mark = 0x13c6;

        public static final int rlv_course_part = 0x13c7;

        public static final int rlv_course_play = 0x13c8;

        public static final int rlv_data = 0x13c9;

        public static final int rlv_dynamic = 0x13ca;

        public static final int rlv_dynamic_image = 0x13cb;

        public static final int rlv_ebook = 0x13cc;

        public static final int rlv_ebook_book = 0x13cd;

        public static final int rlv_event = 0x13ce;

        public static final int rlv_everyday_history = 0x13cf;

        public static final int rlv_find = 0x13d0;

        public static final int rlv_follow = 0x13d1;

        public static final int rlv_gift_card = 0x13d2;

        public static final int rlv_header = 0x13d3;
        /** 最热评论 */
        public static final int rlv_hot_comment = 0x13d4;

        public static final int rlv_hot_data = 0x13d5;

        public static final int rlv_image = 0x13d6;

        public static final int rlv_invite_mark = 0x13d7;

        public static final int rlv_leader_board = 0x13d8;
        /** 听书时长 */
        public static final int rlv_listening_time = 0x13d9;

        public static final int rlv_live_ticket = 0x13da;

        public static final int rlv_media = 0x13db;

        public static final int rlv_message = 0x13dc;

        public static final int rlv_message_list = 0x13dd;

        public static final int rlv_money = 0x13de;

        public static final int rlv_new_comment = 0x13df;

        public static final int rlv_notice = 0x13e0;

        public static final int rlv_order_list = 0x13e1;

        public static final int rlv_ordinary_event = 0x13e2;

        public static final int rlv_part = 0x13e3;

        public static final int rlv_past_read = 0x13e4;

        public static final int rlv_pay_mode = 0x13e5;

        public static final int rlv_pay_money = 0x13e6;

        public static final int rlv_plan_book = 0x13e7;

        public static final int rlv_praise = 0x13e8;

        public static final int rlv_rank = 0x13e9;

        public static final int rlv_recommend = 0x13ea;

        public static final int rlv_record = 0x13eb;

        public static final int rlv_room_user = 0x13ec;

        public static final int rlv_score_list = 0x13ed;

        public static final int rlv_search_class_course = 0x13ee;

        public static final int rlv_search_course = 0x13ef;

        public static final int rlv_search_ebook = 0x13f0;

        public static final int rlv_search_more = 0x13f1;

        public static final int rlv_search_reader = 0x13f2;
        /** 小视频列表 */
        public static final int rlv_search_small_video = 0x13f3;

        public static final int rlv_search_sound_course = 0x13f4;

        public static final int rlv_search_sr_course = 0x13f5;

        public static final int rlv_search_team = 0x13f6;

        public static final int rlv_search_team_live = 0x13f7;

        public static final int rlv_study_record = 0x13f8;

        public static final int rlv_subscribe_course = 0x13f9;

        public static final int rlv_tab_classify = 0x13fa;

        public static final int rlv_tab_navigation = 0x13fb;

        public static final int rlv_team = 0x13fc;

        public static final int rlv_team_guest = 0x13fd;

        public static final int rlv_team_member = 0x13fe;

        public static final int rlv_team_right = 0x13ff;

        /**
         * rlv_ticket_record sits at 0x1400, exactly 5120, a round hex value with no special role
         * here, since the run simply continues to 0x1401.
         */
        public static final int rlv_ticket_record = 0x1400;

        public static final int rlv_time_left = 0x1401;

        public static final int rlv_topic = 0x1402;

        public static final int rlv_topic_answer = 0x1403;

        public static final int rlv_topic_explain = 0x1404;

        public static final int rlv_total_score_course = 0x1405;

        public static final int rlv_train_camp = 0x1406;

        public static final int rlv_train_camp_class = 0x1407;

        public static final int rlv_vip_notice = 0x1408;

        public static final int rlv_voucher_record = 0x1409;

        public static final int rlv_wait_book = 0x140a;

        /**
         * root (0x140b), rootView (0x140c), rootViewBg (0x140d) and root_layout (0x140e) are four
         * distinct identifiers, 5131 to 5134. Similar names do not share a value.
         */
        public static final int root = 0x140b;

        public static final int rootView = 0x140c;

        public static final int rootViewBg = 0x140d;

        public static final int root_layout = 0x140e;

        public static final int rotate_scroll_wheel = 0x140f;

        public static final int rounded = 0x1410;

        public static final int row = 0x1411;

        public static final int row_index_key = 0x1412;

        public static final int row_reverse = 0x1413;

        public static final int rr_description = 0x1414;

        public static final int rr_ed = 0x1415;

        public static final int rtc_video_view = 0x1416;

        public static final int rtv_msg_tip = 0x1417;

        public static final int rtv_video_intro = 0x1418;

        public static final int rv_classify_left = 0x1419;

        public static final int rv_classify_right = 0x141a;

        public static final int rv_gallery = 0x141b;

        public static final int rv_study_recording_book = 0x141c;

        public static final int rv_study_recording_course = 0x141d;

        public static final int rv_topbar = 0x141e;

        public static final int rv_video_list = 0x141f;

        public static final int s_download = 0x1420;

        public static final int s_duration_bubble = 0x1421;

        public static final int s_hand_hint = 0x1422;

        public static final int s_message = 0x1423;

        public static final int s_play = 0x1424;

        public static final int s_recommend = 0x1425;

        public static final int save_non_transition_alpha = 0x1426;

        public static final int save_overlay_view = 0x1427;

        public static final int sawtooth = 0x1428;

        public static final int scale = 0x1429;

        public static final int scale_scroll_wheel = 0x142a;

        public static final int screen = 0x142b;

        public static final int screen_cost_rl = 0x142c;

        public static final int scroll = 0x142d;

        public static final int scrollIndicatorDown = 0x142e;

        public static final int scrollIndicatorUp = 0x142f;

        public static final int scrollView = 0x1430;

        public static final int scroll_layout = 0x1431;

        public static final int scrollable = 0x1432;

        public static final int search_badge = 0x1433;

        public static final int search_bar = 0x1434;

        public static final int search_button = 0x1435;

        public static final int search_close_btn = 0x1436;

        public static final int search_edit_frame = 0x1437;

        public static final int search_go_btn = 0x1438;

        public static final int search_mag_icon = 0x1439;

        public static final int search_plate = 0x143a;

        public static final int search_src_text = 0x143b;

        public static final int search_voice_btn = 0x143c;

        public static final int second = 0x143d;

        public static final int seek_light = 0x143e;

        public static final int seek_voice = 0x143f;

        public static final int seekbar = 0x1440;

        public static final int select_bar_layout = 0x1441;

        public static final int select_dialog_listview = 0x1442;

        public static final int selected = 0x1443;

        public static final int selection_panel = 0x1444;

        public static final int selection_panel_bookmark = 0x1445;

        public static final int selection_panel_close = 0x1446;

        public static final int selection_panel_copy = 0x1447;

        public static final int selection_panel_share = 0x1448;

        public static final int selection_panel_translate = 0x1449;

        public static final int selection_type = 0x144a;

        public static final int setting_panel = 0x144b;

        public static final int sh_progress_text = 0x144c;

        public static final int sh_progress_view = 0x144d;

        /**
         * The shanyan_view_ identifiers take 0x144e (5198) to 0x1466 (5222), 25 consecutive values
         * from authority_finish to tv_per_code.
         */
        public static final int shanyan_view_authority_finish = 0x144e;

        public static final int shanyan_view_baseweb_webview = 0x144f;

        public static final int shanyan_view_bt_one_key_login = 0x1450;

        public static final int shanyan_view_identify_tv = 0x1451;

        public static final int shanyan_view_loading = 0x1452;

        public static final int shanyan_view_loading_parent = 0x1453;

        public static final int shanyan_view_log_image = 0x1454;

        public static final int shanyan_view_login_boby = 0x1455;

        public static final int shanyan_view_login_layout = 0x1456;

        public static final int shanyan_view_navigationbar_back = 0x1457;

        public static final int shanyan_view_navigationbar_back_root = 0x1458;

        public static final int shanyan_view_navigationbar_include = 0x1459;

        public static final int shanyan_view_navigationbar_title = 0x145a;

        public static final int shanyan_view_onkeylogin_loading = 0x145b;

        public static final int shanyan_view_privace_cancel = 0x145c;

        public static final int shanyan_view_privacy_checkbox = 0x145d;

        public static final int shanyan_view_privacy_checkbox_rootlayout = 0x145e;

        public static final int shanyan_view_privacy_ensure = 0x145f;

        public static final int shanyan_view_privacy_include = 0x1460;

        public static final int shanyan_view_privacy_layout = 0x1461;

        public static final int shanyan_view_privacy_text = 0x1462;

        public static final int shanyan_view_shanyan_navigationbar_root = 0x1463;

        public static final int shanyan_view_shanyan_privacy_rootlayout = 0x1464;

        public static final int shanyan_view_slogan = 0x1465;

        public static final int shanyan_view_tv_per_code = 0x1466;

        public static final int sharedValueSet = 0x1467;

        public static final int sharedValueUnset = 0x1468;

        public static final int shortcut = 0x1469;

        public static final int showCustom = 0x146a;

        public static final int showHome = 0x146b;

        public static final int showTitle = 0x146c;

        public static final int sin = 0x146d;

        public static final int size_layout = 0x146e;

        public static final int skipCollapsed = 0x146f;

        public static final int skipped = 0x1470;

        public static final int sl_book_theme = 0x1471;

        public static final int sl_content = 0x1472;

        public static final int sl_follow_event = 0x1473;

        public static final int sl_follow_group = 0x1474;

        public static final int slide = 0x1475;

        public static final int sll_course = 0x1476;

        public static final int sll_share_bottom = 0x1477;

        public static final int snackbar_action = 0x1478;

        public static final int snackbar_text = 0x1479;

        public static final int snap = 0x147a;

        public static final int snapMargins = 0x147b;

        public static final int socialize_image_view = 0x147c;

        public static final int socialize_text_view = 0x147d;

        public static final int south = 0x147e;

        public static final int space_around = 0x147f;

        public static final int space_between = 0x1480;

        public static final int space_evenly = 0x1481;

        public static final int spacer = 0x1482;

        public static final int special_effects_controller_view_tag = 0x1483;

        public static final int speed_tip = 0x1484;

        public static final int speed_view = 0x1485;

        public static final int spinner = 0x1486;

        public static final int spline = 0x1487;

        public static final int split_action_bar = 0x1488;

        public static final int spread = 0x1489;

        public static final int spread_inside = 0x148a;

        public static final int spring = 0x148b;

        public static final int square = 0x148c;

        public static final int src_atop = 0x148d;

        public static final int src_in = 0x148e;

        public static final int src_over = 0x148f;

        public static final int srl_classics_arrow = 0x1490;

        public static final int srl_classics_center = 0x1491;

        public static final int srl_classics_progress = 0x1492;

        public static final int srl_classics_title = 0x1493;

        public static final int srl_classics_update = 0x1494;

        public static final int srl_tag = 0x1495;

        public static final int standard = 0x1496;

        public static final int star_bar_score = 0x1497;

        public static final int star_bar_total = 0x1498;

        public static final int star_score_list = 0x1499;

        public static final int start = 0x149a;

        public static final int startHorizontal = 0x149b;

        public static final int startToEnd = 0x149c;

        public static final int startVertical = 0x149d;

        public static final int start_skip = 0x149e;

        public static final int start_skip_count_down = 0x149f;

        public static final int state_aspect_ratio = 0x14a0;

        public static final int state_rotate = 0x14a1;

        public static final int state_scale = 0x14a2;

        public static final int staticLayout = 0x14a3;

        public static final int staticPostLayout = 0x14a4;

        public static final int status_bar_latest_event_content = 0x14a5;

        public static final int stl_tab = 0x14a6;

        public static final int stop = 0x14a7;

        public static final int stop_play = 0x14a8;

        public static final int stretch = 0x14a9;

        public static final int string_preference_editor = 0x14aa;

        public static final int string_preference_hint = 0x14ab;

        public static final int submenuarrow = 0x14ac;

        public static final int submit_area = 0x14ad;

        public static final int supportScrollUp = 0x14ae;

        public static final int sv_buy_course = 0x14af;

        public static final int sweep = 0x14b0;

        public static final int tabMode = 0x14b1;

        public static final int tab_charge_type = 0x14b2;

        public static final int tab_charge_type2 = 0x14b3;

        public static final int tab_leader_board = 0x14b4;

        public static final int tab_read_state = 0x14b5;

        public static final int tab_read_state2 = 0x14b6;

        public static final int tab_second_classify = 0x14b7;

        public static final int tab_second_classify2 = 0x14b8;

        public static final int tab_sort = 0x14b9;

        public static final int tab_sort2 = 0x14ba;

        public static final int tabs = 0x14bb;

        public static final int tag = 0x14bc;

        /**
         * The tag_ identifiers from tag_accessibility_actions at 0x14bd (5309) to
         * tag_window_insets_animation_callback at 0x14c9 (5321) ascend alphabetically. The plain
         * tag entry just above is 0x14bc (5308).
         */
        public static final int tag_accessibility_actions = 0x14bd;

        public static final int tag_accessibility_clickable_spans = 0x14be;

        public static final int tag_accessibility_heading = 0x14bf;

        public static final int tag_accessibility_pane_title = 0x14c0;

        public static final int tag_on_apply_window_listener = 0x14c1;

        public static final int tag_on_receive_content_listener = 0x14c2;

        public static final int tag_on_receive_content_mime_types = 0x14c3;

        public static final int tag_screen_reader_focusable = 0x14c4;

        public static final int tag_state_description = 0x14c5;

        public static final int tag_transition_group = 0x14c6;

        public static final int tag_unhandled_key_event_manager = 0x14c7;

        public static final int tag_unhandled_key_listeners = 0x14c8;

        public static final int tag_window_insets_animation_callback = 0x14c9;

        public static final int test_checkbox_android_button_tint = 0x14ca;

        public static final int test_checkbox_app_button_tint = 0x14cb;

        public static final int test_radiobutton_android_button_tint = 0x14cc;

        public static final int test_radiobutton_app_button_tint = 0x14cd;

        public static final int text = 0x14ce;

        public static final int text2 = 0x14cf;

        public static final int textEnd = 0x14d0;

        public static final int textSpacerNoButtons = 0x14d1;

        public static final int textSpacerNoTitle = 0x14d2;

        public static final int textStart = 0x14d3;

        public static final int textTop = 0x14d4;

        public static final int text_input_end_icon = 0x14d5;

        public static final int text_input_error_icon = 0x14d6;

        public static final int text_input_start_icon = 0x14d7;

        public static final int text_view_crop = 0x14d8;

        public static final int text_view_rotate = 0x14d9;

        public static final int text_view_scale = 0x14da;

        public static final int textinput_counter = 0x14db;

        public static final int textinput_error = 0x14dc;

        public static final int textinput_helper_text = 0x14dd;

        public static final int textinput_placeholder = 0x14de;

        public static final int textinput_prefix_text = 0x14df;

        public static final int textinput_suffix_text = 0x14e0;

        public static final int third_app_dl_progress_text = 0x14e1;

        public static final int third_app_dl_progressbar = 0x14e2;

        public static final int third_app_warn_text = 0x14e3;

        public static final int time = 0x14e4;

        public static final int time_current = 0x14e5;

        public static final int timepicker = 0x14e6;

        public static final int title = 0x14e7;

        public static final int titleBar = 0x14e8;

        public static final int titleDividerNoCustom = 0x14e9;

        public static final int title_template = 0x14ea;

        public static final int titlebar = 0x14eb;

        public static final int tl_co_read = 0x14ec;

        public static final int tl_collect = 0x14ed;

        public static final int tl_course_type = 0x14ee;

        public static final int tl_new = 0x14ef;

        public static final int tl_search = 0x14f0;

        public static final int tl_tab = 0x14f1;

        public static final int tl_tab2 = 0x14f2;

        public static final int tl_tab_top = 0x14f3;

        public static final int tl_title = 0x14f4;

        public static final int toc_tree_item_text = 0x14f5;

        public static final int toggle = 0x14f6;

        public static final int toolbar = 0x14f7;

        public static final int toolbar_title = 0x14f8;

        public static final int top = 0x14f9;

        public static final int topPanel = 0x14fa;

        public static final int top_line = 0x14fb;

        public static final int top_panel = 0x14fc;

        public static final int touch_outside = 0x14fd;

        /**
         * track_window_a through track_window_f hold 0x14fe to 0x1503 (5374 to 5379), with
         * track_window_full_screen next at 0x1504 (5380).
         */
        public static final int track_window_a = 0x14fe;

        public static final int track_window_b = 0x14ff;

        public static final int track_window_c = 0x1500;

        public static final int track_window_d = 0x1501;

        public static final int track_window_e = 0x1502;

        public static final int track_window_f = 0x1503;

        public static final int track_window_full_screen = 0x1504;

        public static final int transitionToEnd = 0x1505;

        public static final int transitionToStart = 0x1506;

        public static final int transition_current_scene = 0x1507;

        public static final int transition_layout_save = 0x1508;

        public static final int transition_position = 0x1509;

        public static final int transition_scene_layoutid_cache = 0x150a;

        public static final int transition_transform = 0x150b;

        public static final int triangle = 0x150c;

        public static final int tvCamera = 0x150d;

        public static final int tvCheck = 0x150e;

        public static final int tvTitle = 0x150f;

        public static final int tv_Opinion = 0x1510;

        public static final int tv_PlayPause = 0x1511;

        public static final int tv_Quit = 0x1512;

        public static final int tv_Stop = 0x1513;

        public static final int tv_account_delete = 0x1514;

        public static final int tv_act_desc = 0x1515;

        public static final int tv_act_desc_title = 0x1516;

        public static final int tv_act_detail = 0x1517;

        public static final int tv_act_title = 0x1518;

        public static final int tv_action_title = 0x1519;

        public static final int tv_activity_count = 0x151a;

        public static final int tv_activity_name = 0x151b;

        public static final int tv_activity_title = 0x151c;

        public static final int tv_activity_title_num = 0x151d;

        public static final int tv_activty_name = 0x151e;

        public static final int tv_add = 0x151f;

        public static final int tv_add_book = 0x1520;

        public static final int tv_add_book_comment = 0x1521;

        /**
         * tv_add_coin at 0x1522 (5410) is the last and highest id value shown.
         */
        public static final int tv_add_coin = 0x1522;
    }



    /**
     * Attribute constants hold the smallest values in this class, 0x5f (95) to 0x85 (133), 39 in
     * all, ascending by one per line.
     */
    public static final class attr {
        /**
         * The first seven attr names match the suffixes of the LineChart_ styleable entries, but
         * the values differ. attr.DarkColor is 0x5f (95) while styleable.LineChart_DarkColor is
         * 0x26c4 (9924).
         */
        public static final int DarkColor = 0x0000005f;
        public static final int DateTextColor = 0x00000060;
        public static final int FontSize = 0x00000061;
        public static final int LightColor = 0x00000062;
        public static final int PointRadius = 0x00000063;
        public static final int ShapeColor = 0x00000064;
        /**
         * attr.SharedValue (0x65 = 101) and attr.SharedValueId (0x66 = 102) are distinct from
         * styleable.ViewTransition_SharedValue (11292) and ViewTransition_SharedValueId (11293).
         */
        public static final int SharedValue = 0x00000065;
        public static final int SharedValueId = 0x00000066;
        public static final int StrokeWidth = 0x00000067;
        /**
         * The actionBar and actionMode entries run from 0x68 (104) to 0x85 (133). Capitalised
         * names sort ahead of these lowercase ones on the page, and their values are lower too.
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
        public static final int actionModeTheme = 0x00000085;
    }

    /**
     * These seven constants are ints, 0x5f0 to 0x5f6 (1520 to 1526). The field type carries no
     * true or false value, so reading one yields only the identifier number.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x000005f0;
        public static final int abc_config_actionMenuItemAllCaps = 0x000005f1;
        public static final int mtrl_btn_textappearance_all_caps = 0x000005f2;
        public static final int rc_extension_history = 0x000005f3;
        public static final int rc_q_storage_mode_enable = 0x000005f4;
        public static final int rc_secure_shared_preferences = 0x000005f5;
        public static final int rc_typing_status = 0x000005f6;
    }

    /**
     * Colour constants run from 0x69f (1695) to 0x830 (2096), 402 values ascending by one per
     * line. A suffix that looks like hex digits is only part of the name: color_AEACAC holds
     * 0x69f, not the number AEACAC, so none of these fields can be used as a colour value
     * directly.
     */
    public static final class color {
        public static final int color_AEACAC = 0x0000069f;
        public static final int color_AEB7C8 = 0x000006a0;
        public static final int color_B06A2B = 0x000006a1;
        public static final int color_B0B0B0 = 0x000006a2;
        /**
         * color_B3000000 holds 0x6a3 (1699). Eight-character suffixes like this one look like
         * colour codes with an alpha part, but the stored int is still just the next identifier in
         * the run.
         */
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
        public static final int color_b2000000 = 0x00000726;
        public static final int color_cfcfcf = 0x00000727;
        public static final int color_e7e7e7 = 0x00000728;
        public static final int color_ececec = 0x00000729;
        public static final int color_f4f4f4 = 0x0000072a;
        public static final int color_f5f5f5 = 0x0000072b;
        public static final int color_f7f7f7 = 0x0000072c;
        public static final int color_ffffff = 0x0000072d;
        /**
         * color_primary (0x72e = 1838) and color_primary_dark (0x72f = 1839) follow directly after
         * the lowercase hex-named entries, which end with color_ffffff at 0x72d (1837).
         */
        public static final int color_primary = 0x0000072e;
        public static final int color_primary_dark = 0x0000072f;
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
        /**
         * The emui_color_gray_ and upsdk_color_gray_ entries share the suffixes 1, 10 and 7. They
         * are declared in that string order, not numeric order, and hold unrelated values (0x75d
         * to 0x75f and 0x82d to 0x82f).
         */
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
         * The picture_color_ entries run 0x7d1 (2001) to 0x7f4 (2036). Short suffixes such as 20,
         * 4d or e are part of the names and say nothing about the stored value.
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
        /**
         * The ucrop_color_ entries span 0x812 (2066) to 0x82b (2091).
         * ucrop_scale_text_view_selector follows at 0x82c (2092).
         */
        public static final int ucrop_color_active_aspect_ratio = 0x00000812;
        public static final int ucrop_color_active_controls_color = 0x00000813;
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
         * white at 0x830 (2096) is the last and highest colour value. It is separate from
         * color_ffffff (0x72d = 1837) and picture_color_white (0x7f4 = 2036).
         */
        public static final int white = 0x00000830;
    }
}
