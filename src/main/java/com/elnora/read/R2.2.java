package com.elnora.read;

/**
 * Every member is a static final int with a literal value, so javac copies the number into each
 * class that reads it. If a value changes here, code compiled against the old value keeps the old
 * number until it is rebuilt. Because they are compile-time constants, these names can also appear
 * as switch case labels and annotation arguments, where a non-constant field would not compile.
 */
public final class R2 {

    /**
     * Constants are grouped by the prefix before the first underscore, and declaration order does
     * not follow numeric order. Never work out a value from its position in the list or from a
     * neighbour's value. Read the literal.
     */
    public static final class styleable {
        /**
         * Across this class the values run without a gap from 0x269c up to 0x2805, and each number
         * in that range is used exactly once. That is 0x2805 - 0x269c + 1 = 362 values. A new
         * entry must take a number not already listed here, or two names will compare equal.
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
        public static final int LineChart_DateTextColor = 0x000026c5;
        public static final int LineChart_FontSize = 0x000026c6;
        public static final int LineChart_LightColor = 0x000026c7;
        public static final int LineChart_PointRadius = 0x000026c8;
        public static final int LineChart_ShapeColor = 0x000026c9;
        public static final int LineChart_StrokeWidth = 0x000026ca;
        /**
         * The four LinearLayoutCompat_Layout entries are declared before LinearLayoutCompat's own
         * entries but take the higher numbers 0x26d4 to 0x26d7. Inside the group the numeric order
         * is gravity 0x26d4, width 0x26d5, height 0x26d6, weight 0x26d7. That is not the
         * alphabetical order used for the declarations.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x000026d4;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x000026d6;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x000026d7;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x000026d5;
        /**
         * LinearLayoutCompat's own entries fill 0x26cb to 0x26d3. The lowest of these,
         * android_gravity at 0x26cb, is declared two lines further down than this one.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 0x000026cd;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x000026ce;
        public static final int LinearLayoutCompat_android_gravity = 0x000026cb;
        public static final int LinearLayoutCompat_android_orientation = 0x000026cc;
        public static final int LinearLayoutCompat_android_weightSum = 0x000026cf;
        public static final int LinearLayoutCompat_divider = 0x000026d0;
        public static final int LinearLayoutCompat_dividerPadding = 0x000026d1;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x000026d2;
        public static final int LinearLayoutCompat_showDividers = 0x000026d3;

        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x000026d8;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x000026d9;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x000026da;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x000026db;
        public static final int MarqueeView_marqueeview_is_resetLocation = 0x000026dc;
        public static final int MarqueeView_marqueeview_isclickalbe_stop = 0x000026dd;
        public static final int MarqueeView_marqueeview_repet_type = 0x000026de;
        public static final int MarqueeView_marqueeview_text_color = 0x000026df;
        public static final int MarqueeView_marqueeview_text_distance = 0x000026e0;
        public static final int MarqueeView_marqueeview_text_size = 0x000026e1;
        public static final int MarqueeView_marqueeview_text_speed = 0x000026e2;
        public static final int MarqueeView_marqueeview_text_startlocationdistance = 0x000026e3;
        /**
         * The MaterialAlertDialogTheme entries (0x26e8 to 0x26ec) are declared first but come
         * numerically after the MaterialAlertDialog entries (0x26e4 to 0x26e7) that follow them.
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
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x000026ed;
        /**
         * MaterialButtonToggleGroup is declared above MaterialButton, yet its three values 0x2703
         * to 0x2705 start right after MaterialButton's last value, 0x2702.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00002703;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00002704;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00002705;

        /**
         * MaterialButton covers 0x26ee to 0x2702, which is 0x2702 - 0x26ee + 1 = 21 entries. The
         * six android_ names take 0x26ee to 0x26f3 and the fifteen others take 0x26f4 to 0x2702.
         * Within the android_ names the order is background, insetLeft, insetRight, insetTop,
         * insetBottom, checkable.
         */
        public static final int MaterialButton_android_background = 0x000026ee;
        public static final int MaterialButton_android_checkable = 0x000026f3;
        public static final int MaterialButton_android_insetBottom = 0x000026f2;
        public static final int MaterialButton_android_insetLeft = 0x000026ef;
        public static final int MaterialButton_android_insetRight = 0x000026f0;
        public static final int MaterialButton_android_insetTop = 0x000026f1;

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
         * insetBottom has the highest of the four inset values (0x2713), although it is declared
         * first. Left, right and top are 0x2710 to 0x2712.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 0x00002713;

        public static final int MaterialCalendarItem_android_insetLeft = 0x00002710;
        public static final int MaterialCalendarItem_android_insetRight = 0x00002711;

        public static final int MaterialCalendarItem_android_insetTop = 0x00002712;
        public static final int MaterialCalendarItem_itemFillColor = 0x00002714;

        public static final int MaterialCalendarItem_itemShapeAppearance = 0x00002715;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00002716;

        public static final int MaterialCalendarItem_itemStrokeColor = 0x00002717;

        public static final int MaterialCalendarItem_itemStrokeWidth = 0x00002718;
        public static final int MaterialCalendarItem_itemTextColor = 0x00002719;

        public static final int MaterialCardView_android_checkable = 0x0000271a;
        public static final int MaterialCardView_cardForegroundColor = 0x0000271b;
        public static final int MaterialCardView_checkedIcon = 0x0000271c;
        public static final int MaterialCardView_checkedIconMargin = 0x0000271d;
        public static final int MaterialCardView_checkedIconSize = 0x0000271e;
        public static final int MaterialCardView_checkedIconTint = 0x0000271f;
        /**
         * Names that share a suffix but differ in prefix are separate constants with separate
         * values. MaterialCardView_rippleColor is 0x2720, while MaterialButton_rippleColor is
         * 0x26fe. Always use the one whose prefix matches the group being read.
         */
        public static final int MaterialCardView_rippleColor = 0x00002720;
        public static final int MaterialCardView_shapeAppearance = 0x00002721;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x00002722;
        public static final int MaterialCardView_state_dragged = 0x00002723;
        public static final int MaterialCardView_strokeColor = 0x00002724;
        public static final int MaterialCardView_strokeWidth = 0x00002725;
        public static final int MaterialCheckBox_buttonTint = 0x00002726;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00002727;
        public static final int MaterialRadioButton_buttonTint = 0x00002728;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00002729;
        public static final int MaterialShape_shapeAppearance = 0x0000272a;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x0000272b;
        public static final int MaterialTextAppearance_android_letterSpacing = 0x0000272c;
        public static final int MaterialTextAppearance_android_lineHeight = 0x0000272d;
        public static final int MaterialTextAppearance_lineHeight = 0x0000272e;
        public static final int MaterialTextView_android_lineHeight = 0x00002730;
        public static final int MaterialTextView_android_textAppearance = 0x0000272f;
        public static final int MaterialTextView_lineHeight = 0x00002731;
        public static final int MaterialTimePicker_clockIcon = 0x00002732;
        public static final int MaterialTimePicker_keyboardIcon = 0x00002733;
        public static final int MaterialToolbar_navigationIconTint = 0x00002734;
        public static final int MaterialToolbar_subtitleCentered = 0x00002735;
        public static final int MaterialToolbar_titleCentered = 0x00002736;

        /**
         * MenuGroup spans 0x2737 to 0x273c. checkableBehavior holds the top value, enabled holds
         * the lowest, and visible (0x2739) sits between id and menuCategory.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x0000273c;
        public static final int MenuGroup_android_enabled = 0x00002737;

        public static final int MenuGroup_android_id = 0x00002738;

        public static final int MenuGroup_android_menuCategory = 0x0000273a;
        public static final int MenuGroup_android_orderInCategory = 0x0000273b;
        public static final int MenuGroup_android_visible = 0x00002739;
        public static final int MenuItem_actionLayout = 0x0000274a;
        public static final int MenuItem_actionProviderClass = 0x0000274b;
        public static final int MenuItem_actionViewClass = 0x0000274c;
        public static final int MenuItem_alphabeticModifiers = 0x0000274d;

        /**
         * The MenuItem android_ names take 0x273d to 0x2749, which is 13 values starting with
         * android_icon. The non-android names continue from 0x274a to 0x2753. Declaration order
         * inside the android_ block is alphabetical, not numeric.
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

        public static final int MenuItem_contentDescription = 0x0000274e;
        public static final int MenuItem_iconTint = 0x0000274f;
        public static final int MenuItem_iconTintMode = 0x00002750;
        public static final int MenuItem_numericModifiers = 0x00002751;
        public static final int MenuItem_showAsAction = 0x00002752;
        public static final int MenuItem_tooltipText = 0x00002753;
        /**
         * MenuView runs from 0x2754 (android_windowAnimationStyle) to 0x275c (subMenuArrow). The
         * android_ entries are again not in numeric order.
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
        public static final int MockView_mock_diagonalsColor = 0x0000275d;
        public static final int MockView_mock_label = 0x0000275e;
        public static final int MockView_mock_labelBackgroundColor = 0x0000275f;
        public static final int MockView_mock_labelColor = 0x00002760;
        public static final int MockView_mock_showDiagonals = 0x00002761;
        public static final int MockView_mock_showLabel = 0x00002762;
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
         * MotionLabel's android_ entries count up from textSize 0x2777 to autoSizeTextType 0x277f,
         * roughly opposite to their declared order. The remaining MotionLabel names follow in
         * alphabetical and numeric order from 0x2780 to 0x278f.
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
        public static final int MotionLayout_applyMotionScene = 0x00002790;
        public static final int MotionLayout_currentState = 0x00002791;
        public static final int MotionLayout_layoutDescription = 0x00002792;
        public static final int MotionLayout_motionDebug = 0x00002793;
        public static final int MotionLayout_motionProgress = 0x00002794;
        public static final int MotionLayout_showPaths = 0x00002795;
        public static final int MotionScene_defaultDuration = 0x00002796;
        public static final int MotionScene_layoutDuringTransition = 0x00002797;
        public static final int MotionTelltales_telltales_tailColor = 0x00002798;
        public static final int MotionTelltales_telltales_tailScale = 0x00002799;
        public static final int MotionTelltales_telltales_velocityMode = 0x0000279a;
        public static final int MsgView_mv_backgroundColor = 0x0000279b;
        public static final int MsgView_mv_cornerRadius = 0x0000279c;
        public static final int MsgView_mv_isRadiusHalfHeight = 0x0000279d;
        public static final int MsgView_mv_isWidthHeightEqual = 0x0000279e;
        public static final int MsgView_mv_strokeColor = 0x0000279f;
        public static final int MsgView_mv_strokeWidth = 0x000027a0;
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
        public static final int NavigationRailView_headerLayout = 0x000027ac;
        public static final int NavigationRailView_menuGravity = 0x000027ad;
        /**
         * NavigationView's three android_ entries take 0x27ae to 0x27b0, ahead of its other names,
         * which run from 0x27b1 to 0x27c4.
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
        public static final int OnClick_clickAction = 0x000027c5;
        public static final int OnClick_targetId = 0x000027c6;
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
        public static final int PictureLongScaleImageView_assetName = 0x000027da;
        public static final int PictureLongScaleImageView_panEnabled = 0x000027db;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 0x000027dc;
        public static final int PictureLongScaleImageView_src = 0x000027dd;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 0x000027de;
        public static final int PictureLongScaleImageView_zoomEnabled = 0x000027df;
        /**
         * PopupWindow's popupBackground is 0x27e0, below popupAnimationStyle at 0x27e1, even
         * though it is declared second.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x000027e1;

        public static final int PopupWindow_android_popupBackground = 0x000027e0;
        /**
         * PopupWindowBackgroundState is declared between two PopupWindow entries but takes 0x27e3,
         * one past PopupWindow_overlapAnchor at 0x27e2.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x000027e3;

        public static final int PopupWindow_overlapAnchor = 0x000027e2;
        public static final int PreviewView_implementationMode = 0x000027e4;
        public static final int PreviewView_scaleType = 0x000027e5;
        public static final int ProcessButton_pb_colorComplete = 0x000027e6;
        public static final int ProcessButton_pb_colorError = 0x000027e7;
        public static final int ProcessButton_pb_colorProgress = 0x000027e8;
        public static final int ProcessButton_pb_textComplete = 0x000027e9;
        public static final int ProcessButton_pb_textError = 0x000027ea;
        public static final int ProcessButton_pb_textProgress = 0x000027eb;
        public static final int PropertySet_android_alpha = 0x000027ed;

        /**
         * PropertySet_android_visibility (0x27ec) is lower than android_alpha (0x27ed). The group
         * ends at visibilityMode, 0x27f0.
         */
        public static final int PropertySet_android_visibility = 0x000027ec;
        public static final int PropertySet_layout_constraintTag = 0x000027ee;
        public static final int PropertySet_motionProgress = 0x000027ef;
        public static final int PropertySet_visibilityMode = 0x000027f0;
        public static final int RYMessage_isMessage = 0x000027f1;
        public static final int RadialViewGroup_materialCircleRadius = 0x000027f2;
        public static final int RangeSlider_minSeparation = 0x000027f3;
        public static final int RangeSlider_values = 0x000027f4;
        public static final int RecycleListView_paddingBottomNoButtons = 0x000027f5;
        public static final int RecycleListView_paddingTopNoTitle = 0x000027f6;
        /**
         * RecyclerView starts at android_orientation, 0x27f7, which is declared third.
         * clipToPadding and descendantFocusability follow at 0x27f8 and 0x27f9. The group ends at
         * stackFromEnd, 0x2802.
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002803;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00002804;
        /**
         * At 0x2805 this is the highest value in the class. The next unused number above the range
         * is 0x2806.
         */
        public static final int SearchView_android_focusable = 0x00002805;

    }
}
