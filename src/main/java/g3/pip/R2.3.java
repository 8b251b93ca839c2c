package g3.pip;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * The Java compiler copies its value into each class that reads it. Editing a number here does not
 * reach classes that were compiled earlier until they are rebuilt. Being constants, the fields can
 * also appear as switch case labels and annotation arguments; an initializer that is not a
 * constant expression would break those uses.
 */
public final class R2 {

    /**
     * Values here run from 10781 to 11139 with no gaps and no repeats, 359 fields in all. Each
     * name prefix owns one contiguous block, and the blocks follow one another in listing order,
     * with the single exception noted for PopupWindowBackgroundState. Fields are listed
     * alphabetically by name, but the numbers do not follow that order. Inside a group, the
     * android_-prefixed entries take the lowest numbers, and the group's own attributes follow.
     * Adjacent lines therefore need not hold adjacent values. Re-sorting or renumbering to match
     * the listing would change values that compiled callers already hold.
     */
    public static final class styleable {

        public static final int NavigationView_itemTextAppearance = 10781;
        public static final int NavigationView_itemTextColor = 10782;
        public static final int NavigationView_menu = 10783;

        /**
         * Navigator_android_label is 10784, one below android_id, although it is listed after it.
         * This is the simplest case of android_ entries being numbered apart from name order.
         */
        public static final int Navigator_android_id = 10785;
        public static final int Navigator_android_label = 10784;

        public static final int OnClick_clickAction = 10786;
        public static final int OnClick_targetId = 10787;

        public static final int OnSwipe_dragDirection = 10788;
        public static final int OnSwipe_dragScale = 10789;
        public static final int OnSwipe_dragThreshold = 10790;
        public static final int OnSwipe_limitBoundsTo = 10791;
        public static final int OnSwipe_maxAcceleration = 10792;
        public static final int OnSwipe_maxVelocity = 10793;
        public static final int OnSwipe_moveWhenScrollAtTop = 10794;
        public static final int OnSwipe_nestedScrollFlags = 10795;
        public static final int OnSwipe_onTouchUp = 10796;
        public static final int OnSwipe_touchAnchorId = 10797;
        public static final int OnSwipe_touchAnchorSide = 10798;
        public static final int OnSwipe_touchRegionId = 10799;

        /**
         * PopupWindowBackgroundState is listed before PopupWindow, yet its 10803 comes after
         * PopupWindow's block of 10800 to 10802. It is the only group whose block does not follow
         * listing order, so position in the file says nothing certain about a value.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 10803;

        /**
         * The three PopupWindow values run popupBackground 10800, popupAnimationStyle 10801, then
         * overlapAnchor 10802.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 10801;
        public static final int PopupWindow_android_popupBackground = 10800;
        public static final int PopupWindow_overlapAnchor = 10802;

        /**
         * PropertySet puts android_visibility at 10804 and android_alpha at 10805, and the
         * remaining three fields fill 10806 to 10808.
         */
        public static final int PropertySet_android_alpha = 10805;
        public static final int PropertySet_android_visibility = 10804;
        public static final int PropertySet_layout_constraintTag = 10806;
        public static final int PropertySet_motionProgress = 10807;
        public static final int PropertySet_visibilityMode = 10808;

        public static final int RangeSlider_values = 10809;

        public static final int RecycleListView_paddingBottomNoButtons = 10810;
        public static final int RecycleListView_paddingTopNoTitle = 10811;

        /**
         * Within RecyclerView, android_orientation takes 10812, ahead of clipToPadding at 10813
         * and descendantFocusability at 10814. The non-android fields then run in name order from
         * 10815 to 10823.
         */
        public static final int RecyclerView_android_clipToPadding = 10813;
        public static final int RecyclerView_android_descendantFocusability = 10814;
        public static final int RecyclerView_android_orientation = 10812;
        public static final int RecyclerView_fastScrollEnabled = 10815;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10816;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10817;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10818;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10819;
        public static final int RecyclerView_layoutManager = 10820;
        public static final int RecyclerView_reverseLayout = 10821;
        public static final int RecyclerView_spanCount = 10822;
        public static final int RecyclerView_stackFromEnd = 10823;

        public static final int RippleBackground_rb_color = 10824;
        public static final int RippleBackground_rb_duration = 10825;
        public static final int RippleBackground_rb_radius = 10826;
        public static final int RippleBackground_rb_rippleAmount = 10827;
        public static final int RippleBackground_rb_scale = 10828;
        public static final int RippleBackground_rb_strokeWidth = 10829;
        public static final int RippleBackground_rb_type = 10830;

        public static final int RoundableLayout_backgroundColor = 10831;
        public static final int RoundableLayout_cornerLeftBottom = 10832;
        public static final int RoundableLayout_cornerLeftSide = 10833;
        public static final int RoundableLayout_cornerLeftTop = 10834;
        public static final int RoundableLayout_cornerRightBottom = 10835;
        public static final int RoundableLayout_cornerRightSide = 10836;
        public static final int RoundableLayout_cornerRightTop = 10837;
        public static final int RoundableLayout_dashLineGap = 10838;
        public static final int RoundableLayout_dashLineWidth = 10839;
        public static final int RoundableLayout_strokeLineColor = 10840;
        public static final int RoundableLayout_strokeLineWidth = 10841;

        public static final int RoundedImageView_android_scaleType = 10842;
        public static final int RoundedImageView_riv_border_color = 10843;
        public static final int RoundedImageView_riv_border_width = 10844;
        public static final int RoundedImageView_riv_corner_radius = 10845;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 10846;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 10847;
        public static final int RoundedImageView_riv_corner_radius_top_left = 10848;
        public static final int RoundedImageView_riv_corner_radius_top_right = 10849;
        public static final int RoundedImageView_riv_mutate_background = 10850;
        public static final int RoundedImageView_riv_oval = 10851;
        public static final int RoundedImageView_riv_tile_mode = 10852;
        public static final int RoundedImageView_riv_tile_mode_x = 10853;
        public static final int RoundedImageView_riv_tile_mode_y = 10854;

        public static final int ScrimInsetsFrameLayout_insetForeground = 10855;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10856;

        /**
         * The four SearchView android_ entries fill 10857 to 10860 in the order focusable,
         * maxWidth, inputType, imeOptions. The group's own attributes start at closeIcon, 10861.
         */
        public static final int SearchView_android_focusable = 10857;
        public static final int SearchView_android_imeOptions = 10860;
        public static final int SearchView_android_inputType = 10859;
        public static final int SearchView_android_maxWidth = 10858;
        public static final int SearchView_closeIcon = 10861;
        public static final int SearchView_commitIcon = 10862;
        public static final int SearchView_defaultQueryHint = 10863;
        public static final int SearchView_goIcon = 10864;
        public static final int SearchView_iconifiedByDefault = 10865;
        public static final int SearchView_layout = 10866;
        public static final int SearchView_queryBackground = 10867;
        public static final int SearchView_queryHint = 10868;
        public static final int SearchView_searchHintIcon = 10869;
        public static final int SearchView_searchIcon = 10870;
        public static final int SearchView_submitBackground = 10871;
        public static final int SearchView_suggestionRowLayout = 10872;
        public static final int SearchView_voiceIcon = 10873;

        public static final int ShaderImageView_siArrowPosition = 10874;
        public static final int ShaderImageView_siBorderAlpha = 10875;
        public static final int ShaderImageView_siBorderColor = 10876;
        public static final int ShaderImageView_siBorderType = 10877;
        public static final int ShaderImageView_siBorderWidth = 10878;
        public static final int ShaderImageView_siForeground = 10879;
        public static final int ShaderImageView_siRadius = 10880;
        public static final int ShaderImageView_siShape = 10881;
        public static final int ShaderImageView_siSquare = 10882;
        public static final int ShaderImageView_siStrokeCap = 10883;
        public static final int ShaderImageView_siStrokeJoin = 10884;
        public static final int ShaderImageView_siStrokeMiter = 10885;
        public static final int ShaderImageView_siTriangleHeight = 10886;

        public static final int ShapeAppearance_cornerFamily = 10887;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 10888;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 10889;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 10890;
        public static final int ShapeAppearance_cornerFamilyTopRight = 10891;
        public static final int ShapeAppearance_cornerSize = 10892;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 10893;
        public static final int ShapeAppearance_cornerSizeBottomRight = 10894;
        public static final int ShapeAppearance_cornerSizeTopLeft = 10895;
        public static final int ShapeAppearance_cornerSizeTopRight = 10896;

        public static final int ShapeableImageView_shapeAppearance = 10897;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 10898;
        public static final int ShapeableImageView_strokeColor = 10899;
        public static final int ShapeableImageView_strokeWidth = 10900;

        public static final int ShimmerFrameLayout_shimmer_auto_start = 10901;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 10902;
        public static final int ShimmerFrameLayout_shimmer_base_color = 10903;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 10904;
        public static final int ShimmerFrameLayout_shimmer_colored = 10905;
        public static final int ShimmerFrameLayout_shimmer_direction = 10906;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 10907;
        public static final int ShimmerFrameLayout_shimmer_duration = 10908;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 10909;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 10910;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 10911;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 10912;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 10913;
        public static final int ShimmerFrameLayout_shimmer_intensity = 10914;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 10915;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 10916;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 10917;
        public static final int ShimmerFrameLayout_shimmer_shape = 10918;
        public static final int ShimmerFrameLayout_shimmer_tilt = 10919;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 10920;

        public static final int SignInButton_buttonSize = 10921;
        public static final int SignInButton_colorScheme = 10922;
        public static final int SignInButton_scopeUris = 10923;

        /**
         * Slider numbers its android_ entries as enabled 10924, value 10925, stepSize 10926,
         * valueFrom 10927 and valueTo 10928, before haloColor at 10929.
         */
        public static final int Slider_android_enabled = 10924;
        public static final int Slider_android_stepSize = 10926;
        public static final int Slider_android_value = 10925;
        public static final int Slider_android_valueFrom = 10927;
        public static final int Slider_android_valueTo = 10928;
        public static final int Slider_haloColor = 10929;
        public static final int Slider_haloRadius = 10930;
        public static final int Slider_labelBehavior = 10931;
        public static final int Slider_labelStyle = 10932;
        public static final int Slider_thumbColor = 10933;
        public static final int Slider_thumbElevation = 10934;
        public static final int Slider_thumbRadius = 10935;
        public static final int Slider_tickColor = 10936;
        public static final int Slider_tickColorActive = 10937;
        public static final int Slider_tickColorInactive = 10938;
        public static final int Slider_trackColor = 10939;
        public static final int Slider_trackColorActive = 10940;
        public static final int Slider_trackColorInactive = 10941;
        public static final int Slider_trackHeight = 10942;

        public static final int Snackbar_snackbarButtonStyle = 10943;
        public static final int Snackbar_snackbarStyle = 10944;
        public static final int Snackbar_snackbarTextViewStyle = 10945;

        /**
         * SnackbarLayout_android_maxWidth holds the lowest value in this group, 10946, even though
         * actionTextColorAlpha is listed above it.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 10947;
        public static final int SnackbarLayout_android_maxWidth = 10946;
        public static final int SnackbarLayout_animationMode = 10948;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10949;
        public static final int SnackbarLayout_backgroundTint = 10950;
        public static final int SnackbarLayout_backgroundTintMode = 10951;
        public static final int SnackbarLayout_elevation = 10952;
        public static final int SnackbarLayout_maxActionInlineWidth = 10953;

        public static final int SpinKitView_SpinKit_Color = 10954;
        public static final int SpinKitView_SpinKit_Style = 10955;

        /**
         * Spinner runs entries 10956, popupBackground 10957, prompt 10958, dropDownWidth 10959,
         * and then popupTheme at 10960 as the only non-android field.
         */
        public static final int Spinner_android_dropDownWidth = 10959;
        public static final int Spinner_android_entries = 10956;
        public static final int Spinner_android_popupBackground = 10957;
        public static final int Spinner_android_prompt = 10958;
        public static final int Spinner_popupTheme = 10960;

        public static final int SpringDotsIndicator_dampingRatio = 10961;
        public static final int SpringDotsIndicator_dotsColor = 10962;
        public static final int SpringDotsIndicator_dotsCornerRadius = 10963;
        public static final int SpringDotsIndicator_dotsSize = 10964;
        public static final int SpringDotsIndicator_dotsSpacing = 10965;
        public static final int SpringDotsIndicator_dotsStrokeColor = 10966;
        public static final int SpringDotsIndicator_dotsStrokeWidth = 10967;
        public static final int SpringDotsIndicator_stiffness = 10968;

        public static final int StartPointSeekBar_defaultBackgroundColor = 10969;
        public static final int StartPointSeekBar_defaultBackgroundRangeColor = 10970;
        public static final int StartPointSeekBar_maxValue = 10971;
        public static final int StartPointSeekBar_minValue = 10972;
        public static final int StartPointSeekBar_thumbDrawable = 10973;
        public static final int StartPointSeekBar_thumbPressedDrawable = 10974;

        public static final int State_android_id = 10975;
        public static final int State_constraints = 10976;

        /**
         * The first three StateListDrawable values go dither 10977, visible 10978, variablePadding
         * 10979. From constantSize at 10980 on, listing order and numeric order agree.
         */
        public static final int StateListDrawable_android_dither = 10977;
        public static final int StateListDrawable_android_variablePadding = 10979;
        public static final int StateListDrawable_android_visible = 10978;
        public static final int StateListDrawable_android_constantSize = 10980;
        public static final int StateListDrawable_android_enterFadeDuration = 10981;
        public static final int StateListDrawable_android_exitFadeDuration = 10982;

        public static final int StateListDrawableItem_android_drawable = 10983;

        public static final int StateSet_defaultState = 10984;

        public static final int StickerView_borderAlpha = 10985;
        public static final int StickerView_borderColor = 10986;
        public static final int StickerView_bringToFrontCurrentSticker = 10987;
        public static final int StickerView_showBorder = 10988;
        public static final int StickerView_showIcons = 10989;

        /**
         * In SwitchCompat, android_textOn is 10990 and android_textOff is 10991, the reverse of
         * their listing. android_thumb follows at 10992.
         */
        public static final int SwitchCompat_android_textOff = 10991;
        public static final int SwitchCompat_android_textOn = 10990;
        public static final int SwitchCompat_android_thumb = 10992;
        public static final int SwitchCompat_showText = 10993;
        public static final int SwitchCompat_splitTrack = 10994;
        public static final int SwitchCompat_switchMinWidth = 10995;
        public static final int SwitchCompat_switchPadding = 10996;
        public static final int SwitchCompat_switchTextAppearance = 10997;
        public static final int SwitchCompat_thumbTextPadding = 10998;
        public static final int SwitchCompat_thumbTint = 10999;
        public static final int SwitchCompat_thumbTintMode = 11000;
        public static final int SwitchCompat_track = 11001;
        public static final int SwitchCompat_trackTint = 11002;
        public static final int SwitchCompat_trackTintMode = 11003;

        public static final int SwitchMaterial_useMaterialThemeColors = 11004;

        public static final int TabItem_android_icon = 11005;
        public static final int TabItem_android_layout = 11006;
        public static final int TabItem_android_text = 11007;

        public static final int TabLayout_tabBackground = 11008;
        public static final int TabLayout_tabContentStart = 11009;
        public static final int TabLayout_tabGravity = 11010;
        public static final int TabLayout_tabIconTint = 11011;
        public static final int TabLayout_tabIconTintMode = 11012;
        public static final int TabLayout_tabIndicator = 11013;
        public static final int TabLayout_tabIndicatorAnimationDuration = 11014;
        public static final int TabLayout_tabIndicatorColor = 11015;
        public static final int TabLayout_tabIndicatorFullWidth = 11016;
        public static final int TabLayout_tabIndicatorGravity = 11017;
        public static final int TabLayout_tabIndicatorHeight = 11018;
        public static final int TabLayout_tabInlineLabel = 11019;
        public static final int TabLayout_tabMaxWidth = 11020;
        public static final int TabLayout_tabMinWidth = 11021;
        public static final int TabLayout_tabMode = 11022;
        public static final int TabLayout_tabPadding = 11023;
        public static final int TabLayout_tabPaddingBottom = 11024;
        public static final int TabLayout_tabPaddingEnd = 11025;
        public static final int TabLayout_tabPaddingStart = 11026;
        public static final int TabLayout_tabPaddingTop = 11027;
        public static final int TabLayout_tabRippleColor = 11028;
        public static final int TabLayout_tabSelectedTextColor = 11029;
        public static final int TabLayout_tabTextAppearance = 11030;
        public static final int TabLayout_tabTextColor = 11031;
        public static final int TabLayout_tabUnboundedRipple = 11032;

        /**
         * The twelve TextAppearance android_ entries fill 11033 to 11044. They start with textSize
         * at 11033 and end with fontFamily at 11043 and textFontWeight at 11044. The group's own
         * attributes continue from fontFamily at 11045 to textLocale at 11048.
         */
        public static final int TextAppearance_android_fontFamily = 11043;
        public static final int TextAppearance_android_shadowColor = 11039;
        public static final int TextAppearance_android_shadowDx = 11040;
        public static final int TextAppearance_android_shadowDy = 11041;
        public static final int TextAppearance_android_shadowRadius = 11042;
        public static final int TextAppearance_android_textColor = 11036;
        public static final int TextAppearance_android_textColorHint = 11037;
        public static final int TextAppearance_android_textColorLink = 11038;
        public static final int TextAppearance_android_textFontWeight = 11044;
        public static final int TextAppearance_android_textSize = 11033;
        public static final int TextAppearance_android_textStyle = 11035;
        public static final int TextAppearance_android_typeface = 11034;
        public static final int TextAppearance_fontFamily = 11045;
        public static final int TextAppearance_fontVariationSettings = 11046;
        public static final int TextAppearance_textAllCaps = 11047;
        public static final int TextAppearance_textLocale = 11048;

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11049;

        /**
         * TextInputLayout orders its android_ entries as enabled 11050, textColorHint 11051, hint
         * 11052. boxBackgroundColor then opens the non-android run at 11053, which extends to
         * suffixTextColor at 11111.
         */
        public static final int TextInputLayout_android_enabled = 11050;
        public static final int TextInputLayout_android_hint = 11052;
        public static final int TextInputLayout_android_textColorHint = 11051;
        public static final int TextInputLayout_boxBackgroundColor = 11053;
        public static final int TextInputLayout_boxBackgroundMode = 11054;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 11055;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11056;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 11057;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 11058;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 11059;
        public static final int TextInputLayout_boxStrokeColor = 11060;
        public static final int TextInputLayout_boxStrokeErrorColor = 11061;
        public static final int TextInputLayout_boxStrokeWidth = 11062;
        public static final int TextInputLayout_boxStrokeWidthFocused = 11063;
        public static final int TextInputLayout_counterEnabled = 11064;
        public static final int TextInputLayout_counterMaxLength = 11065;
        public static final int TextInputLayout_counterOverflowTextAppearance = 11066;
        public static final int TextInputLayout_counterOverflowTextColor = 11067;
        public static final int TextInputLayout_counterTextAppearance = 11068;
        public static final int TextInputLayout_counterTextColor = 11069;
        public static final int TextInputLayout_endIconCheckable = 11070;
        public static final int TextInputLayout_endIconContentDescription = 11071;
        public static final int TextInputLayout_endIconDrawable = 11072;
        public static final int TextInputLayout_endIconMode = 11073;
        public static final int TextInputLayout_endIconTint = 11074;
        public static final int TextInputLayout_endIconTintMode = 11075;
        public static final int TextInputLayout_errorContentDescription = 11076;
        public static final int TextInputLayout_errorEnabled = 11077;
        public static final int TextInputLayout_errorIconDrawable = 11078;
        public static final int TextInputLayout_errorIconTint = 11079;
        public static final int TextInputLayout_errorIconTintMode = 11080;
        public static final int TextInputLayout_errorTextAppearance = 11081;
        public static final int TextInputLayout_errorTextColor = 11082;
        public static final int TextInputLayout_helperText = 11083;
        public static final int TextInputLayout_helperTextEnabled = 11084;
        public static final int TextInputLayout_helperTextTextAppearance = 11085;
        public static final int TextInputLayout_helperTextTextColor = 11086;
        public static final int TextInputLayout_hintAnimationEnabled = 11087;
        public static final int TextInputLayout_hintEnabled = 11088;
        public static final int TextInputLayout_hintTextAppearance = 11089;
        public static final int TextInputLayout_hintTextColor = 11090;
        public static final int TextInputLayout_passwordToggleContentDescription = 11091;
        public static final int TextInputLayout_passwordToggleDrawable = 11092;
        public static final int TextInputLayout_passwordToggleEnabled = 11093;
        public static final int TextInputLayout_passwordToggleTint = 11094;
        public static final int TextInputLayout_passwordToggleTintMode = 11095;
        public static final int TextInputLayout_placeholderText = 11096;
        public static final int TextInputLayout_placeholderTextAppearance = 11097;
        public static final int TextInputLayout_placeholderTextColor = 11098;
        public static final int TextInputLayout_prefixText = 11099;
        public static final int TextInputLayout_prefixTextAppearance = 11100;
        public static final int TextInputLayout_prefixTextColor = 11101;
        public static final int TextInputLayout_shapeAppearance = 11102;
        public static final int TextInputLayout_shapeAppearanceOverlay = 11103;
        public static final int TextInputLayout_startIconCheckable = 11104;
        public static final int TextInputLayout_startIconContentDescription = 11105;
        public static final int TextInputLayout_startIconDrawable = 11106;
        public static final int TextInputLayout_startIconTint = 11107;
        public static final int TextInputLayout_startIconTintMode = 11108;
        public static final int TextInputLayout_suffixText = 11109;
        public static final int TextInputLayout_suffixTextAppearance = 11110;
        public static final int TextInputLayout_suffixTextColor = 11111;

        public static final int ThemeEnforcement_android_textAppearance = 11112;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11113;
        public static final int ThemeEnforcement_enforceTextAppearance = 11114;

        /**
         * TitlePageIndicator numbers its android_ entries in the reverse of listing order:
         * textSize 11115, textColor 11116, background 11117. clipPadding starts the rest at 11118.
         */
        public static final int TitlePageIndicator_android_background = 11117;
        public static final int TitlePageIndicator_android_textColor = 11116;
        public static final int TitlePageIndicator_android_textSize = 11115;
        public static final int TitlePageIndicator_clipPadding = 11118;
        public static final int TitlePageIndicator_footerColor = 11119;
        public static final int TitlePageIndicator_footerIndicatorHeight = 11120;
        public static final int TitlePageIndicator_footerIndicatorStyle = 11121;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 11122;
        public static final int TitlePageIndicator_footerLineHeight = 11123;
        public static final int TitlePageIndicator_footerPadding = 11124;
        public static final int TitlePageIndicator_linePosition = 11125;
        public static final int TitlePageIndicator_selectedBold = 11126;
        public static final int TitlePageIndicator_selectedColor = 11127;
        public static final int TitlePageIndicator_titlePadding = 11128;
        public static final int TitlePageIndicator_topPadding = 11129;

        /**
         * Toolbar_android_gravity and android_minHeight take 11130 and 11131, and the remaining
         * Toolbar fields follow in name order.
         */
        public static final int Toolbar_android_gravity = 11130;
        public static final int Toolbar_android_minHeight = 11131;
        public static final int Toolbar_buttonGravity = 11132;
        public static final int Toolbar_collapseContentDescription = 11133;
        public static final int Toolbar_collapseIcon = 11134;
        public static final int Toolbar_contentInsetEnd = 11135;
        public static final int Toolbar_contentInsetEndWithActions = 11136;
        public static final int Toolbar_contentInsetLeft = 11137;
        public static final int Toolbar_contentInsetRight = 11138;
        /**
         * At 11139, contentInsetStart is the highest value in this class. The range from 10781 to
         * here is fully used, so any new constant placed in it would collide with an existing
         * value.
         */
        public static final int Toolbar_contentInsetStart = 11139;
    }
}
