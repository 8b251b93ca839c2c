package g3.pip;

// This file shows one part of the class R2: a nested class of integer constants
// describing attribute indices for styleable resources. The rest of R2 is in other files.
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so Java treats each one as a
     * compile-time constant. The compiler copies the value into every class that reads it. If a
     * value changes here, callers keep the old number until they are recompiled. The same rule
     * lets these fields serve as case labels and annotation arguments. No two fields in this class
     * share a value, and a switch over them relies on that, because a duplicate case label does
     * not compile.
     */
    public static final class styleable {
        /**
         * The Constraint fields span 0x2683 to 0x26f0, a range of 110 values, but only 103 fields
         * use it. The numbers 0x2684, 0x2687, 0x2688, 0x268b, 0x2690, 0x269b and 0x269d are
         * skipped. A loop from the first value to the last will meet numbers that match no field
         * in this class.
         */
        public static final int Constraint_android_orientation = 0x00002683;
        public static final int Constraint_android_visibility = 0x00002685;
        public static final int Constraint_android_layout_width = 0x00002686;
        public static final int Constraint_android_maxWidth = 0x0000268c;
        public static final int Constraint_android_maxHeight = 0x0000268d;
        public static final int Constraint_android_minWidth = 0x0000268e;
        public static final int Constraint_android_minHeight = 0x0000268f;
        public static final int Constraint_android_transformPivotX = 0x00002691;
        public static final int Constraint_android_transformPivotY = 0x00002692;
        public static final int Constraint_android_translationX = 0x00002693;
        public static final int Constraint_android_translationY = 0x00002694;
        public static final int Constraint_android_scaleX = 0x00002695;
        public static final int Constraint_android_scaleY = 0x00002696;
        public static final int Constraint_android_rotation = 0x00002697;
        public static final int Constraint_android_rotationX = 0x00002698;
        public static final int Constraint_android_rotationY = 0x00002699;
        /**
         * Values stop following declaration order at this point. marginTop and marginRight take
         * 0x2689 and 0x268a, below several values declared above them, and marginStart then jumps
         * to 0x269a. Anything that expects values to rise in source order has to sort them first.
         */
        public static final int Constraint_android_layout_marginTop = 0x00002689;
        public static final int Constraint_android_layout_marginRight = 0x0000268a;
        public static final int Constraint_android_layout_marginStart = 0x0000269a;
        public static final int Constraint_android_translationZ = 0x0000269c;
        public static final int Constraint_animate_relativeTo = 0x0000269e;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x0000269f;
        public static final int Constraint_barrierDirection = 0x000026a0;
        public static final int Constraint_barrierMargin = 0x000026a1;
        public static final int Constraint_chainUseRtl = 0x000026a2;
        public static final int Constraint_constraint_referenced_ids = 0x000026a3;
        public static final int Constraint_constraint_referenced_tags = 0x000026a4;
        public static final int Constraint_drawPath = 0x000026a5;
        public static final int Constraint_flow_firstHorizontalBias = 0x000026a6;
        public static final int Constraint_flow_firstHorizontalStyle = 0x000026a7;
        public static final int Constraint_flow_firstVerticalBias = 0x000026a8;
        public static final int Constraint_flow_firstVerticalStyle = 0x000026a9;
        public static final int Constraint_flow_horizontalAlign = 0x000026aa;
        public static final int Constraint_flow_horizontalBias = 0x000026ab;
        public static final int Constraint_flow_horizontalGap = 0x000026ac;
        public static final int Constraint_flow_horizontalStyle = 0x000026ad;
        public static final int Constraint_flow_lastHorizontalBias = 0x000026ae;
        public static final int Constraint_flow_lastHorizontalStyle = 0x000026af;
        public static final int Constraint_flow_lastVerticalBias = 0x000026b0;
        public static final int Constraint_flow_lastVerticalStyle = 0x000026b1;
        public static final int Constraint_flow_maxElementsWrap = 0x000026b2;
        public static final int Constraint_flow_verticalAlign = 0x000026b3;
        public static final int Constraint_flow_verticalBias = 0x000026b4;
        public static final int Constraint_flow_verticalGap = 0x000026b5;
        public static final int Constraint_flow_verticalStyle = 0x000026b6;
        public static final int Constraint_flow_wrapMode = 0x000026b7;
        public static final int Constraint_layout_constrainedHeight = 0x000026b8;
        public static final int Constraint_layout_constrainedWidth = 0x000026b9;
        public static final int Constraint_layout_constraintBaseline_creator = 0x000026ba;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x000026bb;
        public static final int Constraint_layout_constraintBottom_creator = 0x000026bc;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x000026bd;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x000026be;
        public static final int Constraint_layout_constraintCircle = 0x000026bf;
        public static final int Constraint_layout_constraintCircleAngle = 0x000026c0;
        public static final int Constraint_layout_constraintCircleRadius = 0x000026c1;
        public static final int Constraint_layout_constraintDimensionRatio = 0x000026c2;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x000026c3;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x000026c4;
        public static final int Constraint_layout_constraintGuide_begin = 0x000026c5;
        public static final int Constraint_layout_constraintGuide_end = 0x000026c6;
        public static final int Constraint_layout_constraintGuide_percent = 0x000026c7;
        public static final int Constraint_layout_constraintHeight_default = 0x000026c8;
        public static final int Constraint_layout_constraintHeight_max = 0x000026c9;
        public static final int Constraint_layout_constraintHeight_min = 0x000026ca;
        public static final int Constraint_layout_constraintHeight_percent = 0x000026cb;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x000026cc;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x000026cd;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x000026ce;
        public static final int Constraint_layout_constraintLeft_creator = 0x000026cf;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x000026d0;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x000026d1;
        public static final int Constraint_layout_constraintRight_creator = 0x000026d2;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x000026d3;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x000026d4;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x000026d5;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x000026d6;
        public static final int Constraint_layout_constraintTag = 0x000026d7;
        public static final int Constraint_layout_constraintTop_creator = 0x000026d8;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x000026d9;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x000026da;
        public static final int Constraint_layout_constraintVertical_bias = 0x000026db;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x000026dc;
        public static final int Constraint_layout_constraintVertical_weight = 0x000026dd;
        public static final int Constraint_layout_constraintWidth_default = 0x000026de;
        public static final int Constraint_layout_constraintWidth_max = 0x000026df;
        public static final int Constraint_layout_constraintWidth_min = 0x000026e0;
        public static final int Constraint_layout_constraintWidth_percent = 0x000026e1;
        public static final int Constraint_layout_editor_absoluteX = 0x000026e2;
        public static final int Constraint_layout_editor_absoluteY = 0x000026e3;
        public static final int Constraint_layout_goneMarginBottom = 0x000026e4;
        public static final int Constraint_layout_goneMarginEnd = 0x000026e5;
        public static final int Constraint_layout_goneMarginLeft = 0x000026e6;
        public static final int Constraint_layout_goneMarginRight = 0x000026e7;
        public static final int Constraint_layout_goneMarginStart = 0x000026e8;
        public static final int Constraint_layout_goneMarginTop = 0x000026e9;
        public static final int Constraint_motionProgress = 0x000026ea;
        public static final int Constraint_motionStagger = 0x000026eb;
        public static final int Constraint_pathMotionArc = 0x000026ec;
        public static final int Constraint_pivotAnchor = 0x000026ed;
        public static final int Constraint_transitionEasing = 0x000026ee;
        public static final int Constraint_transitionPathRotate = 0x000026ef;
        public static final int Constraint_visibilityMode = 0x000026f0;
        /**
         * This list assigns none of the 205 values from 0x26f1 to 0x27bd, so the Constraint and
         * CoordinatorLayout groups are not numerically adjacent. The CoordinatorLayout_Layout
         * fields, 0x27c0 to 0x27c6, are declared before keylines (0x27be) and statusBarBackground
         * (0x27bf), so sorting by value puts those two first.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x000027c0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x000027c1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x000027c2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x000027c3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x000027c4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x000027c5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x000027c6;
        public static final int CoordinatorLayout_keylines = 0x000027be;
        public static final int CoordinatorLayout_statusBarBackground = 0x000027bf;
        /**
         * From here to the end of the class, each field is one more than the field declared before
         * it, from 0x27c7 through 0x28b5. That is 239 values for 239 fields. Inserting a field in
         * the middle shifts every later value by one unless the new field takes a number outside
         * this run. These gest_ fields share the prefix of the Gesture groups below but use their
         * own numbers.
         */
        public static final int CropAreaView_gest_aspect = 0x000027c7;
        public static final int CropAreaView_gest_backgroundColor = 0x000027c8;
        public static final int CropAreaView_gest_borderColor = 0x000027c9;
        public static final int CropAreaView_gest_borderWidth = 0x000027ca;
        public static final int CropAreaView_gest_rounded = 0x000027cb;
        public static final int CropAreaView_gest_rulesHorizontal = 0x000027cc;
        public static final int CropAreaView_gest_rulesVertical = 0x000027cd;
        public static final int CropAreaView_gest_rulesWidth = 0x000027ce;
        /**
         * The CropImageView fields run without a gap from 0x27cf to 0x27ee, 32 values for 32
         * fields. Their order is alphabetical by attribute name.
         */
        public static final int CropImageView_cropAspectRatioX = 0x000027cf;
        public static final int CropImageView_cropAspectRatioY = 0x000027d0;
        public static final int CropImageView_cropAutoZoomEnabled = 0x000027d1;
        public static final int CropImageView_cropBackgroundColor = 0x000027d2;
        public static final int CropImageView_cropBorderCornerColor = 0x000027d3;
        public static final int CropImageView_cropBorderCornerLength = 0x000027d4;
        public static final int CropImageView_cropBorderCornerOffset = 0x000027d5;
        public static final int CropImageView_cropBorderCornerThickness = 0x000027d6;
        public static final int CropImageView_cropBorderLineColor = 0x000027d7;
        public static final int CropImageView_cropBorderLineThickness = 0x000027d8;
        public static final int CropImageView_cropFixAspectRatio = 0x000027d9;
        public static final int CropImageView_cropFlipHorizontally = 0x000027da;
        public static final int CropImageView_cropFlipVertically = 0x000027db;
        public static final int CropImageView_cropGuidelines = 0x000027dc;
        public static final int CropImageView_cropGuidelinesColor = 0x000027dd;
        public static final int CropImageView_cropGuidelinesThickness = 0x000027de;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 0x000027df;
        public static final int CropImageView_cropMaxCropResultHeightPX = 0x000027e0;
        public static final int CropImageView_cropMaxCropResultWidthPX = 0x000027e1;
        public static final int CropImageView_cropMaxZoom = 0x000027e2;
        public static final int CropImageView_cropMinCropResultHeightPX = 0x000027e3;
        public static final int CropImageView_cropMinCropResultWidthPX = 0x000027e4;
        public static final int CropImageView_cropMinCropWindowHeight = 0x000027e5;
        public static final int CropImageView_cropMinCropWindowWidth = 0x000027e6;
        public static final int CropImageView_cropMultiTouchEnabled = 0x000027e7;
        public static final int CropImageView_cropSaveBitmapToInstanceState = 0x000027e8;
        public static final int CropImageView_cropScaleType = 0x000027e9;
        public static final int CropImageView_cropShape = 0x000027ea;
        public static final int CropImageView_cropShowCropOverlay = 0x000027eb;
        public static final int CropImageView_cropShowProgressBar = 0x000027ec;
        public static final int CropImageView_cropSnapRadius = 0x000027ed;
        public static final int CropImageView_cropTouchRadius = 0x000027ee;
        public static final int CustomAttribute_attributeName = 0x000027ef;
        public static final int CustomAttribute_customBoolean = 0x000027f0;
        public static final int CustomAttribute_customColorDrawableValue = 0x000027f1;
        public static final int CustomAttribute_customColorValue = 0x000027f2;
        public static final int CustomAttribute_customDimension = 0x000027f3;
        public static final int CustomAttribute_customFloatValue = 0x000027f4;
        public static final int CustomAttribute_customIntegerValue = 0x000027f5;
        public static final int CustomAttribute_customPixelDimension = 0x000027f6;
        public static final int CustomAttribute_customStringValue = 0x000027f7;
        /**
         * android_name has a different value under each prefix that declares it: 0x27f8 here,
         * 0x283f for Fragment, 0x2842 for FragmentContainerView and 0x2844 for FragmentNavigator.
         */
        public static final int DialogFragmentNavigator_android_name = 0x000027f8;
        public static final int DiffuseView_diffuse_color = 0x000027f9;
        public static final int DiffuseView_diffuse_coreColor = 0x000027fa;
        public static final int DiffuseView_diffuse_coreImage = 0x000027fb;
        public static final int DiffuseView_diffuse_coreRadius = 0x000027fc;
        public static final int DiffuseView_diffuse_maxWidth = 0x000027fd;
        public static final int DiffuseView_diffuse_speed = 0x000027fe;
        public static final int DiffuseView_diffuse_width = 0x000027ff;
        public static final int DiscreteScrollView_dsv_orientation = 0x00002800;
        /**
         * The DotsIndicator fields take 0x2801 to 0x2807 in alphabetical order. selectedDotColor
         * comes last, so it has the highest value.
         */
        public static final int DotsIndicator_dotsColor = 0x00002801;
        public static final int DotsIndicator_dotsCornerRadius = 0x00002802;
        public static final int DotsIndicator_dotsSize = 0x00002803;
        public static final int DotsIndicator_dotsSpacing = 0x00002804;
        public static final int DotsIndicator_dotsWidthFactor = 0x00002805;
        public static final int DotsIndicator_progressMode = 0x00002806;
        public static final int DotsIndicator_selectedDotColor = 0x00002807;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00002808;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00002809;
        public static final int DrawerArrowToggle_barLength = 0x0000280a;
        public static final int DrawerArrowToggle_color = 0x0000280b;
        public static final int DrawerArrowToggle_drawableSize = 0x0000280c;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x0000280d;
        public static final int DrawerArrowToggle_spinBars = 0x0000280e;
        public static final int DrawerArrowToggle_thickness = 0x0000280f;
        /**
         * elevation appears under three prefixes with three values: 0x2810 here, 0x2811 for
         * ExtendedFloatingActionButton and 0x281c for FloatingActionButton. The value belongs to
         * the prefix, not to the attribute name.
         */
        public static final int DrawerLayout_elevation = 0x00002810;
        public static final int ExtendedFloatingActionButton_elevation = 0x00002811;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00002812;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x00002813;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x00002814;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x00002815;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00002816;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x00002817;
        public static final int FloatingActionButton_android_enabled = 0x00002818;
        public static final int FloatingActionButton_backgroundTint = 0x00002819;
        public static final int FloatingActionButton_backgroundTintMode = 0x0000281a;
        public static final int FloatingActionButton_borderWidth = 0x0000281b;
        public static final int FloatingActionButton_elevation = 0x0000281c;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x0000281d;
        public static final int FloatingActionButton_fabCustomSize = 0x0000281e;
        public static final int FloatingActionButton_fabSize = 0x0000281f;
        public static final int FloatingActionButton_hideMotionSpec = 0x00002820;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x00002821;
        public static final int FloatingActionButton_maxImageSize = 0x00002822;
        public static final int FloatingActionButton_pressedTranslationZ = 0x00002823;
        public static final int FloatingActionButton_rippleColor = 0x00002824;
        public static final int FloatingActionButton_shapeAppearance = 0x00002825;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x00002826;
        public static final int FloatingActionButton_showMotionSpec = 0x00002827;
        public static final int FloatingActionButton_useCompatPadding = 0x00002828;
        /**
         * This Behavior_Layout field, 0x2829, is separate from the ExtendedFloatingActionButton
         * Behavior_Layout_behavior_autoHide field, 0x2816. The two share an attribute name but not
         * a value.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00002829;
        public static final int FlowLayout_itemSpacing = 0x0000282a;
        public static final int FlowLayout_lineSpacing = 0x0000282b;
        public static final int FontFamily_fontProviderAuthority = 0x0000282c;
        public static final int FontFamily_fontProviderCerts = 0x0000282d;
        public static final int FontFamily_fontProviderFetchStrategy = 0x0000282e;
        public static final int FontFamily_fontProviderFetchTimeout = 0x0000282f;
        public static final int FontFamily_fontProviderPackage = 0x00002830;
        public static final int FontFamily_fontProviderQuery = 0x00002831;
        /**
         * The five android_ font fields take 0x2832 to 0x2836 in the order font, fontWeight,
         * fontStyle, ttcIndex, fontVariationSettings, which is not alphabetical. The unprefixed
         * fields after them, 0x2837 to 0x283b, are alphabetical. Each android_ field and its
         * unprefixed twin have different values; fontWeight, for example, is 0x2833 prefixed and
         * 0x283a plain. Reordering the declarations alphabetically would not reorder the values.
         */
        public static final int FontFamilyFont_android_font = 0x00002832;
        public static final int FontFamilyFont_android_fontWeight = 0x00002833;
        public static final int FontFamilyFont_android_fontStyle = 0x00002834;
        public static final int FontFamilyFont_android_ttcIndex = 0x00002835;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00002836;
        public static final int FontFamilyFont_font = 0x00002837;
        public static final int FontFamilyFont_fontStyle = 0x00002838;
        public static final int FontFamilyFont_fontVariationSettings = 0x00002839;
        public static final int FontFamilyFont_fontWeight = 0x0000283a;
        public static final int FontFamilyFont_ttcIndex = 0x0000283b;
        public static final int ForegroundLinearLayout_android_foreground = 0x0000283c;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x0000283d;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x0000283e;
        /**
         * The android_ fields keep a fixed order that is not alphabetical, and the values follow
         * that order: name is 0x283f, id is 0x2840 and tag is 0x2841.
         */
        public static final int Fragment_android_name = 0x0000283f;
        public static final int Fragment_android_id = 0x00002840;
        public static final int Fragment_android_tag = 0x00002841;
        public static final int FragmentContainerView_android_name = 0x00002842;
        public static final int FragmentContainerView_android_tag = 0x00002843;
        public static final int FragmentNavigator_android_name = 0x00002844;
        /**
         * The two GPUImageView fields, 0x2845 and 0x2846, come right before the GestureFrameLayout
         * run, which starts at 0x2847.
         */
        public static final int GPUImageView_gpuimage_show_loading = 0x00002845;
        public static final int GPUImageView_gpuimage_surface_type = 0x00002846;
        public static final int GestureFrameLayout_gest_animationDuration = 0x00002847;
        public static final int GestureFrameLayout_gest_boundsType = 0x00002848;
        public static final int GestureFrameLayout_gest_disableBounds = 0x00002849;
        public static final int GestureFrameLayout_gest_disableGestures = 0x0000284a;
        public static final int GestureFrameLayout_gest_doubleTapEnabled = 0x0000284b;
        public static final int GestureFrameLayout_gest_doubleTapZoom = 0x0000284c;
        public static final int GestureFrameLayout_gest_exitEnabled = 0x0000284d;
        public static final int GestureFrameLayout_gest_fillViewport = 0x0000284e;
        public static final int GestureFrameLayout_gest_fitMethod = 0x0000284f;
        public static final int GestureFrameLayout_gest_flingEnabled = 0x00002850;
        public static final int GestureFrameLayout_gest_gravity = 0x00002851;
        public static final int GestureFrameLayout_gest_maxZoom = 0x00002852;
        public static final int GestureFrameLayout_gest_minZoom = 0x00002853;
        public static final int GestureFrameLayout_gest_movementAreaHeight = 0x00002854;
        public static final int GestureFrameLayout_gest_movementAreaWidth = 0x00002855;
        public static final int GestureFrameLayout_gest_overscrollX = 0x00002856;
        public static final int GestureFrameLayout_gest_overscrollY = 0x00002857;
        public static final int GestureFrameLayout_gest_overzoomFactor = 0x00002858;
        public static final int GestureFrameLayout_gest_panEnabled = 0x00002859;
        public static final int GestureFrameLayout_gest_restrictRotation = 0x0000285a;
        public static final int GestureFrameLayout_gest_rotationEnabled = 0x0000285b;
        public static final int GestureFrameLayout_gest_zoomEnabled = 0x0000285c;
        /**
         * GestureImageView repeats the 22 gest_ names of GestureFrameLayout in the same order,
         * each shifted by 0x16 (22). For example, animationDuration is 0x2847 there and 0x285d
         * here, and zoomEnabled is 0x285c there and 0x2872 here. The shift holds only while both
         * groups keep the same names in the same order.
         */
        public static final int GestureImageView_gest_animationDuration = 0x0000285d;
        public static final int GestureImageView_gest_boundsType = 0x0000285e;
        public static final int GestureImageView_gest_disableBounds = 0x0000285f;
        public static final int GestureImageView_gest_disableGestures = 0x00002860;
        public static final int GestureImageView_gest_doubleTapEnabled = 0x00002861;
        public static final int GestureImageView_gest_doubleTapZoom = 0x00002862;
        public static final int GestureImageView_gest_exitEnabled = 0x00002863;
        public static final int GestureImageView_gest_fillViewport = 0x00002864;
        public static final int GestureImageView_gest_fitMethod = 0x00002865;
        public static final int GestureImageView_gest_flingEnabled = 0x00002866;
        public static final int GestureImageView_gest_gravity = 0x00002867;
        public static final int GestureImageView_gest_maxZoom = 0x00002868;
        public static final int GestureImageView_gest_minZoom = 0x00002869;
        public static final int GestureImageView_gest_movementAreaHeight = 0x0000286a;
        public static final int GestureImageView_gest_movementAreaWidth = 0x0000286b;
        public static final int GestureImageView_gest_overscrollX = 0x0000286c;
        public static final int GestureImageView_gest_overscrollY = 0x0000286d;
        public static final int GestureImageView_gest_overzoomFactor = 0x0000286e;
        public static final int GestureImageView_gest_panEnabled = 0x0000286f;
        public static final int GestureImageView_gest_restrictRotation = 0x00002870;
        public static final int GestureImageView_gest_rotationEnabled = 0x00002871;
        public static final int GestureImageView_gest_zoomEnabled = 0x00002872;
        /**
         * GestureView repeats the same 22 names again, shifted by another 22, from 0x2873 to
         * 0x2888. So one attribute name has three values; gest_maxZoom is 0x2852, 0x2868 and
         * 0x287e. The constant must come from the group that matches the view being read.
         */
        public static final int GestureView_gest_animationDuration = 0x00002873;
        public static final int GestureView_gest_boundsType = 0x00002874;
        public static final int GestureView_gest_disableBounds = 0x00002875;
        public static final int GestureView_gest_disableGestures = 0x00002876;
        public static final int GestureView_gest_doubleTapEnabled = 0x00002877;
        public static final int GestureView_gest_doubleTapZoom = 0x00002878;
        public static final int GestureView_gest_exitEnabled = 0x00002879;
        public static final int GestureView_gest_fillViewport = 0x0000287a;
        public static final int GestureView_gest_fitMethod = 0x0000287b;
        public static final int GestureView_gest_flingEnabled = 0x0000287c;
        public static final int GestureView_gest_gravity = 0x0000287d;
        public static final int GestureView_gest_maxZoom = 0x0000287e;
        public static final int GestureView_gest_minZoom = 0x0000287f;
        public static final int GestureView_gest_movementAreaHeight = 0x00002880;
        public static final int GestureView_gest_movementAreaWidth = 0x00002881;
        public static final int GestureView_gest_overscrollX = 0x00002882;
        public static final int GestureView_gest_overscrollY = 0x00002883;
        public static final int GestureView_gest_overzoomFactor = 0x00002884;
        public static final int GestureView_gest_panEnabled = 0x00002885;
        public static final int GestureView_gest_restrictRotation = 0x00002886;
        public static final int GestureView_gest_rotationEnabled = 0x00002887;
        public static final int GestureView_gest_zoomEnabled = 0x00002888;
        /**
         * The twelve android_ gradient fields take 0x2889 to 0x2894 in declaration order, and that
         * order is not alphabetical. startColor is 0x2889 and endColor is 0x288a, while
         * centerColor comes later at 0x2890.
         */
        public static final int GradientColor_android_startColor = 0x00002889;
        public static final int GradientColor_android_endColor = 0x0000288a;
        public static final int GradientColor_android_type = 0x0000288b;
        public static final int GradientColor_android_centerX = 0x0000288c;
        public static final int GradientColor_android_centerY = 0x0000288d;
        public static final int GradientColor_android_gradientRadius = 0x0000288e;
        public static final int GradientColor_android_tileMode = 0x0000288f;
        public static final int GradientColor_android_centerColor = 0x00002890;
        public static final int GradientColor_android_startX = 0x00002891;
        public static final int GradientColor_android_startY = 0x00002892;
        public static final int GradientColor_android_endX = 0x00002893;
        public static final int GradientColor_android_endY = 0x00002894;
        public static final int GradientColorItem_android_color = 0x00002895;
        public static final int GradientColorItem_android_offset = 0x00002896;
        public static final int IconMoveImageView_typeMove = 0x00002897;
        /**
         * The ImageFilterView fields take 0x2898 to 0x28a0 in alphabetical order, nine values for
         * nine names.
         */
        public static final int ImageFilterView_altSrc = 0x00002898;
        public static final int ImageFilterView_brightness = 0x00002899;
        public static final int ImageFilterView_contrast = 0x0000289a;
        public static final int ImageFilterView_crossfade = 0x0000289b;
        public static final int ImageFilterView_overlay = 0x0000289c;
        public static final int ImageFilterView_round = 0x0000289d;
        public static final int ImageFilterView_roundPercent = 0x0000289e;
        public static final int ImageFilterView_saturation = 0x0000289f;
        public static final int ImageFilterView_warmth = 0x000028a0;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x000028a1;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x000028a2;
        public static final int Insets_paddingRightSystemWindowInsets = 0x000028a3;
        /**
         * Several names here also appear in the Constraint group with different values.
         * translationX is 0x2693 there and 0x28a7 here, and motionProgress is 0x26ea there and
         * 0x28b2 here. Values cannot be swapped between the two groups.
         */
        public static final int KeyAttribute_android_alpha = 0x000028a4;
        public static final int KeyAttribute_android_transformPivotX = 0x000028a5;
        public static final int KeyAttribute_android_transformPivotY = 0x000028a6;
        public static final int KeyAttribute_android_translationX = 0x000028a7;
        public static final int KeyAttribute_android_translationY = 0x000028a8;
        public static final int KeyAttribute_android_scaleX = 0x000028a9;
        public static final int KeyAttribute_android_scaleY = 0x000028aa;
        public static final int KeyAttribute_android_rotation = 0x000028ab;
        public static final int KeyAttribute_android_rotationX = 0x000028ac;
        public static final int KeyAttribute_android_rotationY = 0x000028ad;
        public static final int KeyAttribute_android_translationZ = 0x000028ae;
        public static final int KeyAttribute_android_elevation = 0x000028af;
        /**
         * After the twelve android_ fields, 0x28a4 to 0x28af, the unprefixed KeyAttribute fields
         * continue without a gap from 0x28b0 to 0x28b5 in alphabetical order.
         */
        public static final int KeyAttribute_curveFit = 0x000028b0;
        public static final int KeyAttribute_framePosition = 0x000028b1;
        public static final int KeyAttribute_motionProgress = 0x000028b2;
        public static final int KeyAttribute_motionTarget = 0x000028b3;
        public static final int KeyAttribute_transitionEasing = 0x000028b4;
        public static final int KeyAttribute_transitionPathRotate = 0x000028b5;
    }
}
