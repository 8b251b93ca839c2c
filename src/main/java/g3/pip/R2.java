package g3.pip;

/**
 * Every field below is a public static final int set from a literal, so each is a compile-time
 * constant. The compiler copies the number into any class that reads it. A changed value only
 * reaches those classes after they are recompiled. Stale builds keep the old number with no error.
 */
public final class R2 {
  /**
   * The lowercase nested class name is used as it stands. Callers reach these fields as
   * R2.styleable.X, so renaming the class breaks every such reference.
   */
  public static final class styleable {
    /**
     * This group runs 9426 to 9431, one value per attribute, six in all. The next group starts at
     * 9432, so adding a seventh entry here would collide with ActionBar_background unless every
     * later value moves up.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 9426;
    public static final int AVLoadingIndicatorView_indicatorName = 9427;
    public static final int AVLoadingIndicatorView_maxHeight = 9428;
    public static final int AVLoadingIndicatorView_maxWidth = 9429;
    public static final int AVLoadingIndicatorView_minHeight = 9430;
    public static final int AVLoadingIndicatorView_minWidth = 9431;
    /**
     * ActionBar runs 9432 to 9460. That is 9460 - 9432 + 1 = 29 values, matching its 29
     * declarations. This count gives a quick check that an edit did not leave a gap or a repeat in
     * the run.
     */
    public static final int ActionBar_background = 9432;
    public static final int ActionBar_backgroundSplit = 9433;
    public static final int ActionBar_backgroundStacked = 9434;
    public static final int ActionBar_contentInsetEnd = 9435;
    public static final int ActionBar_contentInsetEndWithActions = 9436;
    public static final int ActionBar_contentInsetLeft = 9437;
    public static final int ActionBar_contentInsetRight = 9438;
    public static final int ActionBar_contentInsetStart = 9439;
    public static final int ActionBar_contentInsetStartWithNavigation = 9440;
    public static final int ActionBar_customNavigationLayout = 9441;
    public static final int ActionBar_displayOptions = 9442;
    public static final int ActionBar_divider = 9443;
    public static final int ActionBar_elevation = 9444;
    public static final int ActionBar_height = 9445;
    public static final int ActionBar_hideOnContentScroll = 9446;
    public static final int ActionBar_homeAsUpIndicator = 9447;
    public static final int ActionBar_homeLayout = 9448;
    public static final int ActionBar_icon = 9449;
    public static final int ActionBar_indeterminateProgressStyle = 9450;
    public static final int ActionBar_itemPadding = 9451;
    public static final int ActionBar_logo = 9452;
    public static final int ActionBar_navigationMode = 9453;
    public static final int ActionBar_popupTheme = 9454;
    public static final int ActionBar_progressBarPadding = 9455;
    public static final int ActionBar_progressBarStyle = 9456;
    public static final int ActionBar_subtitle = 9457;
    public static final int ActionBar_subtitleTextStyle = 9458;
    public static final int ActionBar_title = 9459;
    public static final int ActionBar_titleTextStyle = 9460;
    /**
     * ActionBarLayout and ActionMenuItemView each hold a single attribute. Even so, each takes its
     * own value, 9461 and 9462, and shares nothing with ActionBar.
     */
    public static final int ActionBarLayout_android_layout_gravity = 9461;
    public static final int ActionMenuItemView_android_minWidth = 9462;
    /**
     * ActionMode_background (9463) and ActionBar_background (9432) end in the same attribute name
     * but are different constants. Which one a caller needs depends on the group, and swapping
     * them reads a different number.
     */
    public static final int ActionMode_background = 9463;
    public static final int ActionMode_backgroundSplit = 9464;
    public static final int ActionMode_closeItemLayout = 9465;
    public static final int ActionMode_height = 9466;
    public static final int ActionMode_subtitleTextStyle = 9467;
    public static final int ActionMode_titleTextStyle = 9468;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9469;
    public static final int ActivityChooserView_initialActivityCount = 9470;
    /**
     * Here the listing order and the value order differ. ActivityNavigator_android_name is 9471,
     * below ActivityNavigator_action at 9472, even though it is declared after it. Values follow
     * the group's own attribute order, not the alphabetical order of the field names.
     */
    public static final int ActivityNavigator_action = 9472;
    public static final int ActivityNavigator_android_name = 9471;
    public static final int ActivityNavigator_data = 9473;
    public static final int ActivityNavigator_dataPattern = 9474;
    public static final int ActivityNavigator_targetPackage = 9475;
    public static final int AdsAttrs_adSize = 9476;
    public static final int AdsAttrs_adSizes = 9477;
    public static final int AdsAttrs_adUnitId = 9478;
    public static final int AlertDialog_android_layout = 9479;
    public static final int AlertDialog_buttonIconDimen = 9480;
    public static final int AlertDialog_buttonPanelSideLayout = 9481;
    public static final int AlertDialog_listItemLayout = 9482;
    public static final int AlertDialog_listLayout = 9483;
    public static final int AlertDialog_multiChoiceItemLayout = 9484;
    public static final int AlertDialog_showTitle = 9485;
    public static final int AlertDialog_singleChoiceItemLayout = 9486;
    /**
     * Within this group the android_ entries take the low values in a fixed order: dither 9487,
     * visible 9488, variablePadding 9489, constantSize 9490. The fade durations follow at 9491 and
     * 9492. Sorting the lines must not renumber them.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 9490;
    public static final int AnimatedStateListDrawableCompat_android_dither = 9487;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9491;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9492;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9489;
    public static final int AnimatedStateListDrawableCompat_android_visible = 9488;
    public static final int AnimatedStateListDrawableItem_android_drawable = 9494;
    public static final int AnimatedStateListDrawableItem_android_id = 9493;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 9495;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 9497;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 9498;
    public static final int AnimatedStateListDrawableTransition_android_toId = 9496;
    /**
     * The android_ attributes come first again here, 9499 to 9501, before elevation at 9502. Among
     * them, touchscreenBlocksFocus (9500) sits below keyboardNavigationCluster (9501).
     */
    public static final int AppBarLayout_android_background = 9499;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 9501;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 9500;
    public static final int AppBarLayout_elevation = 9502;
    public static final int AppBarLayout_expanded = 9503;
    public static final int AppBarLayout_liftOnScroll = 9504;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 9505;
    public static final int AppBarLayout_statusBarForeground = 9506;
    public static final int AppBarLayoutStates_state_collapsed = 9507;
    public static final int AppBarLayoutStates_state_collapsible = 9508;
    public static final int AppBarLayoutStates_state_liftable = 9509;
    public static final int AppBarLayoutStates_state_lifted = 9510;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 9511;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9512;
    public static final int AppCompatImageView_android_src = 9513;
    public static final int AppCompatImageView_srcCompat = 9514;
    public static final int AppCompatImageView_tint = 9515;
    public static final int AppCompatImageView_tintMode = 9516;
    public static final int AppCompatSeekBar_android_thumb = 9517;
    public static final int AppCompatSeekBar_tickMark = 9518;
    public static final int AppCompatSeekBar_tickMarkTint = 9519;
    public static final int AppCompatSeekBar_tickMarkTintMode = 9520;
    /**
     * AppCompatTextHelper starts with android_textAppearance at 9521, then the drawables in the
     * order top 9522, bottom 9523, left 9524, right 9525, start 9526, end 9527. That is not their
     * listing order, so a value cannot be worked out from a field's position.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 9523;
    public static final int AppCompatTextHelper_android_drawableEnd = 9527;
    public static final int AppCompatTextHelper_android_drawableLeft = 9524;
    public static final int AppCompatTextHelper_android_drawableRight = 9525;
    public static final int AppCompatTextHelper_android_drawableStart = 9526;
    public static final int AppCompatTextHelper_android_drawableTop = 9522;
    public static final int AppCompatTextHelper_android_textAppearance = 9521;
    /**
     * AppCompatTextView_android_textAppearance (9528) and
     * AppCompatTextHelper_android_textAppearance (9521) name the same attribute in two groups.
     * Each is still its own constant.
     */
    public static final int AppCompatTextView_android_textAppearance = 9528;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 9529;
    public static final int AppCompatTextView_autoSizeMinTextSize = 9530;
    public static final int AppCompatTextView_autoSizePresetSizes = 9531;
    public static final int AppCompatTextView_autoSizeStepGranularity = 9532;
    public static final int AppCompatTextView_autoSizeTextType = 9533;
    public static final int AppCompatTextView_drawableBottomCompat = 9534;
    public static final int AppCompatTextView_drawableEndCompat = 9535;
    public static final int AppCompatTextView_drawableLeftCompat = 9536;
    public static final int AppCompatTextView_drawableRightCompat = 9537;
    public static final int AppCompatTextView_drawableStartCompat = 9538;
    public static final int AppCompatTextView_drawableTint = 9539;
    public static final int AppCompatTextView_drawableTintMode = 9540;
    public static final int AppCompatTextView_drawableTopCompat = 9541;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 9542;
    public static final int AppCompatTextView_fontFamily = 9543;
    public static final int AppCompatTextView_fontVariationSettings = 9544;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 9545;
    public static final int AppCompatTextView_lineHeight = 9546;
    public static final int AppCompatTextView_textAllCaps = 9547;
    public static final int AppCompatTextView_textLocale = 9548;
    /**
     * The AppCompatTheme run begins at 9549 with its two android_ entries, declared further down.
     * actionBarDivider is the first non-android entry, at 9551. The group ends at windowNoTitle,
     * 9673.
     */
    public static final int AppCompatTheme_actionBarDivider = 9551;
    public static final int AppCompatTheme_actionBarItemBackground = 9552;
    public static final int AppCompatTheme_actionBarPopupTheme = 9553;
    public static final int AppCompatTheme_actionBarSize = 9554;
    public static final int AppCompatTheme_actionBarSplitStyle = 9555;
    public static final int AppCompatTheme_actionBarStyle = 9556;
    public static final int AppCompatTheme_actionBarTabBarStyle = 9557;
    public static final int AppCompatTheme_actionBarTabStyle = 9558;
    public static final int AppCompatTheme_actionBarTabTextStyle = 9559;
    public static final int AppCompatTheme_actionBarTheme = 9560;
    public static final int AppCompatTheme_actionBarWidgetTheme = 9561;
    public static final int AppCompatTheme_actionButtonStyle = 9562;
    public static final int AppCompatTheme_actionDropDownStyle = 9563;
    public static final int AppCompatTheme_actionMenuTextAppearance = 9564;
    public static final int AppCompatTheme_actionMenuTextColor = 9565;
    public static final int AppCompatTheme_actionModeBackground = 9566;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 9567;
    public static final int AppCompatTheme_actionModeCloseDrawable = 9568;
    public static final int AppCompatTheme_actionModeCopyDrawable = 9569;
    public static final int AppCompatTheme_actionModeCutDrawable = 9570;
    public static final int AppCompatTheme_actionModeFindDrawable = 9571;
    public static final int AppCompatTheme_actionModePasteDrawable = 9572;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 9573;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 9574;
    public static final int AppCompatTheme_actionModeShareDrawable = 9575;
    public static final int AppCompatTheme_actionModeSplitBackground = 9576;
    public static final int AppCompatTheme_actionModeStyle = 9577;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 9578;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 9579;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 9580;
    public static final int AppCompatTheme_activityChooserViewStyle = 9581;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9582;
    public static final int AppCompatTheme_alertDialogCenterButtons = 9583;
    public static final int AppCompatTheme_alertDialogStyle = 9584;
    public static final int AppCompatTheme_alertDialogTheme = 9585;
    /**
     * These two are declared after the alertDialog entries but hold the lowest values in the
     * group. windowIsFloating is 9549 and windowAnimationStyle is 9550.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 9550;
    public static final int AppCompatTheme_android_windowIsFloating = 9549;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 9586;
    public static final int AppCompatTheme_borderlessButtonStyle = 9587;
    public static final int AppCompatTheme_buttonBarButtonStyle = 9588;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9589;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9590;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9591;
    public static final int AppCompatTheme_buttonBarStyle = 9592;
    public static final int AppCompatTheme_buttonStyle = 9593;
    public static final int AppCompatTheme_buttonStyleSmall = 9594;
    public static final int AppCompatTheme_checkboxStyle = 9595;
    public static final int AppCompatTheme_checkedTextViewStyle = 9596;
    public static final int AppCompatTheme_colorAccent = 9597;
    public static final int AppCompatTheme_colorBackgroundFloating = 9598;
    public static final int AppCompatTheme_colorButtonNormal = 9599;
    public static final int AppCompatTheme_colorControlActivated = 9600;
    public static final int AppCompatTheme_colorControlHighlight = 9601;
    public static final int AppCompatTheme_colorControlNormal = 9602;
    public static final int AppCompatTheme_colorError = 9603;
    public static final int AppCompatTheme_colorPrimary = 9604;
    public static final int AppCompatTheme_colorPrimaryDark = 9605;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 9606;
    public static final int AppCompatTheme_controlBackground = 9607;
    public static final int AppCompatTheme_dialogCornerRadius = 9608;
    public static final int AppCompatTheme_dialogPreferredPadding = 9609;
    public static final int AppCompatTheme_dialogTheme = 9610;
    public static final int AppCompatTheme_dividerHorizontal = 9611;
    public static final int AppCompatTheme_dividerVertical = 9612;
    public static final int AppCompatTheme_dropDownListViewStyle = 9613;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9614;
    public static final int AppCompatTheme_editTextBackground = 9615;
    public static final int AppCompatTheme_editTextColor = 9616;
    public static final int AppCompatTheme_editTextStyle = 9617;
    /**
     * AppCompatTheme_homeAsUpIndicator (9618) is not interchangeable with
     * ActionBar_homeAsUpIndicator (9447). The attribute name repeats across groups, but the values
     * are unrelated.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 9618;
    public static final int AppCompatTheme_imageButtonStyle = 9619;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 9620;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9621;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9622;
    public static final int AppCompatTheme_listDividerAlertDialog = 9623;
    public static final int AppCompatTheme_listMenuViewStyle = 9624;
    public static final int AppCompatTheme_listPopupWindowStyle = 9625;
    public static final int AppCompatTheme_listPreferredItemHeight = 9626;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 9627;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 9628;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 9629;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 9630;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 9631;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 9632;
    public static final int AppCompatTheme_panelBackground = 9633;
    public static final int AppCompatTheme_panelMenuListTheme = 9634;
    public static final int AppCompatTheme_panelMenuListWidth = 9635;
    public static final int AppCompatTheme_popupMenuStyle = 9636;
    public static final int AppCompatTheme_popupWindowStyle = 9637;
    public static final int AppCompatTheme_radioButtonStyle = 9638;
    public static final int AppCompatTheme_ratingBarStyle = 9639;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 9640;
    public static final int AppCompatTheme_ratingBarStyleSmall = 9641;
    public static final int AppCompatTheme_searchViewStyle = 9642;
    public static final int AppCompatTheme_seekBarStyle = 9643;
    public static final int AppCompatTheme_selectableItemBackground = 9644;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 9645;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 9646;
    public static final int AppCompatTheme_spinnerStyle = 9647;
    public static final int AppCompatTheme_switchStyle = 9648;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 9649;
    public static final int AppCompatTheme_textAppearanceListItem = 9650;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 9651;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 9652;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 9653;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 9654;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 9655;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 9656;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 9657;
    public static final int AppCompatTheme_textColorSearchUrl = 9658;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 9659;
    public static final int AppCompatTheme_toolbarStyle = 9660;
    public static final int AppCompatTheme_tooltipForegroundColor = 9661;
    public static final int AppCompatTheme_tooltipFrameBackground = 9662;
    public static final int AppCompatTheme_viewInflaterClass = 9663;
    public static final int AppCompatTheme_windowActionBar = 9664;
    public static final int AppCompatTheme_windowActionBarOverlay = 9665;
    public static final int AppCompatTheme_windowActionModeOverlay = 9666;
    public static final int AppCompatTheme_windowFixedHeightMajor = 9667;
    public static final int AppCompatTheme_windowFixedHeightMinor = 9668;
    public static final int AppCompatTheme_windowFixedWidthMajor = 9669;
    public static final int AppCompatTheme_windowFixedWidthMinor = 9670;
    public static final int AppCompatTheme_windowMinWidthMajor = 9671;
    public static final int AppCompatTheme_windowMinWidthMinor = 9672;
    public static final int AppCompatTheme_windowNoTitle = 9673;
    /**
     * Badge_backgroundColor begins the next run at 9674, one past AppCompatTheme_windowNoTitle at
     * 9673. Runs follow each other directly up to this point.
     */
    public static final int Badge_backgroundColor = 9674;
    public static final int Badge_badgeGravity = 9675;
    public static final int Badge_badgeTextColor = 9676;
    public static final int Badge_horizontalOffset = 9677;
    public static final int Badge_maxCharacterCount = 9678;
    public static final int Badge_number = 9679;
    public static final int Badge_verticalOffset = 9680;
    public static final int BaseCircleIndicator_ci_animator = 9681;
    public static final int BaseCircleIndicator_ci_animator_reverse = 9682;
    public static final int BaseCircleIndicator_ci_drawable = 9683;
    public static final int BaseCircleIndicator_ci_drawable_unselected = 9684;
    public static final int BaseCircleIndicator_ci_gravity = 9685;
    public static final int BaseCircleIndicator_ci_height = 9686;
    public static final int BaseCircleIndicator_ci_margin = 9687;
    public static final int BaseCircleIndicator_ci_orientation = 9688;
    public static final int BaseCircleIndicator_ci_width = 9689;
    public static final int BottomAppBar_backgroundTint = 9690;
    public static final int BottomAppBar_elevation = 9691;
    public static final int BottomAppBar_fabAlignmentMode = 9692;
    public static final int BottomAppBar_fabAnimationMode = 9693;
    public static final int BottomAppBar_fabCradleMargin = 9694;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9695;
    public static final int BottomAppBar_fabCradleVerticalOffset = 9696;
    public static final int BottomAppBar_hideOnScroll = 9697;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9698;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9699;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 9700;
    public static final int BottomNavigationView_backgroundTint = 9701;
    public static final int BottomNavigationView_elevation = 9702;
    public static final int BottomNavigationView_itemBackground = 9703;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9704;
    public static final int BottomNavigationView_itemIconSize = 9705;
    public static final int BottomNavigationView_itemIconTint = 9706;
    public static final int BottomNavigationView_itemRippleColor = 9707;
    public static final int BottomNavigationView_itemTextAppearanceActive = 9708;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 9709;
    public static final int BottomNavigationView_itemTextColor = 9710;
    public static final int BottomNavigationView_labelVisibilityMode = 9711;
    public static final int BottomNavigationView_menu = 9712;
    public static final int BottomSheetBehavior_Layout_android_elevation = 9713;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 9714;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 9715;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9716;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9717;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9718;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 9719;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9720;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9721;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9722;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9723;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 9724;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9725;
    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 9726;
    public static final int ButtonBarContainerTheme_metaButtonBarStyle = 9727;
    public static final int ButtonBarLayout_allowStacking = 9728;
    /**
     * CardView_android_minWidth holds 9729 and minHeight holds 9730, the reverse of their listing
     * order. The card attributes continue from 9731.
     */
    public static final int CardView_android_minHeight = 9730;
    public static final int CardView_android_minWidth = 9729;
    public static final int CardView_cardBackgroundColor = 9731;
    public static final int CardView_cardCornerRadius = 9732;
    public static final int CardView_cardElevation = 9733;
    public static final int CardView_cardMaxElevation = 9734;
    public static final int CardView_cardPreventCornerOverlap = 9735;
    public static final int CardView_cardUseCompatPadding = 9736;
    public static final int CardView_contentPadding = 9737;
    public static final int CardView_contentPaddingBottom = 9738;
    public static final int CardView_contentPaddingLeft = 9739;
    public static final int CardView_contentPaddingRight = 9740;
    public static final int CardView_contentPaddingTop = 9741;
    /**
     * Chip lists its android_ attributes out of value order. textAppearance is 9742, textColor
     * 9743, ellipsize 9744, maxWidth 9745, text 9746, checkable 9747. The checkedIcon entries
     * follow from 9748.
     */
    public static final int Chip_android_checkable = 9747;
    public static final int Chip_android_ellipsize = 9744;
    public static final int Chip_android_maxWidth = 9745;
    public static final int Chip_android_text = 9746;
    public static final int Chip_android_textAppearance = 9742;
    public static final int Chip_android_textColor = 9743;
    public static final int Chip_checkedIcon = 9748;
    public static final int Chip_checkedIconEnabled = 9749;
    public static final int Chip_checkedIconTint = 9750;
    public static final int Chip_checkedIconVisible = 9751;
    /**
     * ChipGroup starts at 9783, not at 9752 right after Chip_checkedIconVisible (9751). A new
     * constant therefore cannot be given the previous line's value plus one. Check the full set of
     * values in this class for collisions first.
     */
    public static final int ChipGroup_checkedChip = 9783;
    public static final int ChipGroup_chipSpacing = 9784;
    public static final int ChipGroup_chipSpacingHorizontal = 9785;
    public static final int ChipGroup_chipSpacingVertical = 9786;
    public static final int ChipGroup_selectionRequired = 9787;
    public static final int ChipGroup_singleLine = 9788;
    public static final int ChipGroup_singleSelection = 9789;
  }
}
