/*
 * Holds int constants in five nested holder classes, styleable, style, drawable, id and dimen,
 * which other code reads by qualified name such as R2.id.text or R2.dimen._10sdp. Every field is
 * static final and is set from an int literal, so each one is a compile-time constant. The Java
 * language makes a reading class carry the number itself in its own compiled form, so a reader
 * keeps the old number until that reader is recompiled. There is no method, no mutable field and
 * no logic, so the classes share no state and need no call order. The lowest and highest values of
 * the five classes do not overlap: dimen runs from 1844 to 2026, drawable from 3054 to 4762, id
 * from 6512 to 6977, style from 8601 to 9413 and styleable from 9426 to 11226.
 */
package g3.pip;

/**
 * R2 holds only nested classes, so it works as a namespace: a caller writes R2.<class>.<name> and
 * gets a plain int. Nothing is computed at run time when a caller does this, because the number is
 * already folded into the caller's compiled code. The final modifier here and on each nested class
 * stops subclassing. Every member is static, so no caller needs an instance.
 */
public final class R2 {
  /**
   * Values here fall into three runs: 9426 to 9789, 9859 to 10421 and 10781 to 11226. Some are
   * written in decimal and some in eight-digit hexadecimal, and the notation does not change the
   * numbers. In several groups the order of the declarations differs from the order of the values,
   * so code that walks these names by position or alphabetically must not assume the numbers rise
   * with them. The notes on each group give the exact cases.
   */
  public static final class styleable {
    /**
     * The AVLoadingIndicatorView_ entries take 9426 to 9431, the lowest values in styleable. Here
     * the listing order matches the value order, from indicatorColor at 9426 to minWidth at 9431,
     * so each line is one above the line before it.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 9426;
    public static final int AVLoadingIndicatorView_indicatorName = 9427;
    public static final int AVLoadingIndicatorView_maxHeight = 9428;
    public static final int AVLoadingIndicatorView_maxWidth = 9429;
    public static final int AVLoadingIndicatorView_minHeight = 9430;
    public static final int AVLoadingIndicatorView_minWidth = 9431;
    /**
     * The ActionBar_ group continues directly from 9431 with 29 values, 9432 for background
     * through 9460 for titleTextStyle. Each step down the list adds one, so contentInsetStart at
     * 9439 is the eighth entry: 9432 plus 7.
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
     * Each of these two single-entry groups takes one value, 9461 and 9462. They sit between the
     * ActionBar_ run ending at 9460 and the ActionMode_ run starting at 9463, so the numbering
     * still has no gap at this point.
     */
    public static final int ActionBarLayout_android_layout_gravity = 9461;
    public static final int ActionMenuItemView_android_minWidth = 9462;
    /**
     * The ActionMode_ entries take 9463 to 9468. The names height, subtitleTextStyle and
     * titleTextStyle also appear in the ActionBar_ group, at 9445, 9458 and 9460, so the same
     * suffix under a different prefix is a separate constant with its own number.
     */
    public static final int ActionMode_background = 9463;
    public static final int ActionMode_backgroundSplit = 9464;
    public static final int ActionMode_closeItemLayout = 9465;
    public static final int ActionMode_height = 9466;
    public static final int ActionMode_subtitleTextStyle = 9467;
    public static final int ActionMode_titleTextStyle = 9468;
    /**
     * ActivityChooserView_ holds 9469 and 9470. The next value, 9471, is not on the next line but
     * on the ActivityNavigator_android_name line below.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9469;
    public static final int ActivityChooserView_initialActivityCount = 9470;
    /**
     * The listing order breaks here: action is declared first but holds 9472, and android_name on
     * the next line holds 9471. Code that needs these in numeric order has to sort by value, not
     * by declaration position.
     */
    public static final int ActivityNavigator_action = 9472;
    public static final int ActivityNavigator_android_name = 9471;
    public static final int ActivityNavigator_data = 9473;
    public static final int ActivityNavigator_dataPattern = 9474;
    public static final int ActivityNavigator_targetPackage = 9475;
    /**
     * The AdsAttrs_ entries are three consecutive values, 9476 to 9478, and they resume the run
     * after ActivityNavigator_targetPackage at 9475.
     */
    public static final int AdsAttrs_adSize = 9476;
    public static final int AdsAttrs_adSizes = 9477;
    public static final int AdsAttrs_adUnitId = 9478;
    /**
     * AlertDialog_ covers 9479 to 9486, one per line. android_layout, at 9479, is the lowest value
     * in this group, ahead of the names without the android_ part.
     */
    public static final int AlertDialog_android_layout = 9479;
    public static final int AlertDialog_buttonIconDimen = 9480;
    public static final int AlertDialog_buttonPanelSideLayout = 9481;
    public static final int AlertDialog_listItemLayout = 9482;
    public static final int AlertDialog_listLayout = 9483;
    public static final int AlertDialog_multiChoiceItemLayout = 9484;
    public static final int AlertDialog_showTitle = 9485;
    public static final int AlertDialog_singleChoiceItemLayout = 9486;
    /**
     * This group spans 9487 to 9492, but the declaration order is not the value order. By value
     * the sequence is dither 9487, visible 9488, variablePadding 9489, constantSize 9490,
     * enterFadeDuration 9491 and exitFadeDuration 9492, while constantSize is listed first. The
     * StateListDrawable_ group further down repeats the same six suffixes in the same value order
     * at an offset of 1490.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 9490;
    public static final int AnimatedStateListDrawableCompat_android_dither = 9487;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9491;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9492;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9489;
    public static final int AnimatedStateListDrawableCompat_android_visible = 9488;
    /**
     * Item holds two values, and the order is reversed against the listing: android_id is 9493 and
     * android_drawable is 9494, although drawable is declared first.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 9494;
    public static final int AnimatedStateListDrawableItem_android_id = 9493;
    /**
     * The Transition entries run from 9495 to 9498 in this value order: drawable 9495, toId 9496,
     * fromId 9497, reversible 9498. The listing puts fromId before toId, so the two ids are not
     * numbered in the order they are written.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 9495;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 9497;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 9498;
    public static final int AnimatedStateListDrawableTransition_android_toId = 9496;
    /**
     * AppBarLayout_ uses 9499 to 9506. The two android_ entries are swapped against the listing:
     * touchscreenBlocksFocus has 9500 and keyboardNavigationCluster has 9501, while the names
     * without android_ follow from elevation at 9502 onward.
     */
    public static final int AppBarLayout_android_background = 9499;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 9501;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 9500;
    public static final int AppBarLayout_elevation = 9502;
    public static final int AppBarLayout_expanded = 9503;
    public static final int AppBarLayout_liftOnScroll = 9504;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 9505;
    public static final int AppBarLayout_statusBarForeground = 9506;
    /**
     * AppBarLayoutStates_ carries four consecutive values, 9507 to 9510. A prefix search on
     * "AppBarLayout_" does not match these names, because "States" comes before the underscore.
     */
    public static final int AppBarLayoutStates_state_collapsed = 9507;
    public static final int AppBarLayoutStates_state_collapsible = 9508;
    public static final int AppBarLayoutStates_state_liftable = 9509;
    public static final int AppBarLayoutStates_state_lifted = 9510;
    /**
     * These two share the "AppBarLayout_" prefix with the group above, yet their values, 9511 and
     * 9512, come after the AppBarLayoutStates_ run. Grouping by name prefix therefore does not
     * give a contiguous range of values.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 9511;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9512;
    /**
     * The AppCompatImageView_ group is four consecutive values, 9513 to 9516, from android_src to
     * tintMode, in listing order.
     */
    public static final int AppCompatImageView_android_src = 9513;
    public static final int AppCompatImageView_srcCompat = 9514;
    public static final int AppCompatImageView_tint = 9515;
    public static final int AppCompatImageView_tintMode = 9516;
    /**
     * AppCompatSeekBar_ holds 9517 to 9520, matching its listing order, with android_thumb lowest.
     */
    public static final int AppCompatSeekBar_android_thumb = 9517;
    public static final int AppCompatSeekBar_tickMark = 9518;
    public static final int AppCompatSeekBar_tickMarkTint = 9519;
    public static final int AppCompatSeekBar_tickMarkTintMode = 9520;
    /**
     * The AppCompatTextHelper_ group spans 9521 to 9527 but is listed out of order.
     * android_textAppearance, declared last, has the lowest value, 9521. drawableTop is 9522,
     * drawableBottom 9523, drawableLeft 9524, drawableRight 9525, drawableStart 9526 and
     * drawableEnd 9527.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 9523;
    public static final int AppCompatTextHelper_android_drawableEnd = 9527;
    public static final int AppCompatTextHelper_android_drawableLeft = 9524;
    public static final int AppCompatTextHelper_android_drawableRight = 9525;
    public static final int AppCompatTextHelper_android_drawableStart = 9526;
    public static final int AppCompatTextHelper_android_drawableTop = 9522;
    public static final int AppCompatTextHelper_android_textAppearance = 9521;
    /**
     * AppCompatTextView_ has 21 entries, 9528 to 9548, in listing order. The
     * android_textAppearance suffix appears again here at 9528, separate from the 9521 in the
     * group above.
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
     * AppCompatTheme_ is the largest group in this part of the class, with 125 values from 9549 to
     * 9673. The first line shown, actionBarDivider at 9551, is not the lowest one: the two
     * android_ entries declared further down hold 9549 and 9550. Every other entry rises by one
     * per line from 9551 up to windowNoTitle at 9673.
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
     * These two android_ entries are numbered below every other AppCompatTheme_ value even though
     * they are declared in the middle. windowIsFloating is 9549, the bottom of the group, and
     * windowAnimationStyle is 9550.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 9550;
    public static final int AppCompatTheme_android_windowIsFloating = 9549;
    /**
     * The run resumes here at 9586, one above alertDialogTheme at 9585 on the line before the two
     * android_ entries, so those two lines do not break the step-by-one pattern of the others.
     */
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
    public static final int AppCompatTheme_homeAsUpIndicator = 9618;
    public static final int AppCompatTheme_imageButtonStyle = 9619;
    /**
     * This line and the rest of AppCompatTheme_ continue strictly one per line.
     * listChoiceBackgroundIndicator is 9620, so an entry n lines below it is 9620 plus n, up to
     * windowNoTitle at 9673.
     */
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
     * Badge_ uses 9674 to 9680, starting right after AppCompatTheme_windowNoTitle at 9673, with
     * backgroundColor lowest and verticalOffset highest.
     */
    public static final int Badge_backgroundColor = 9674;
    public static final int Badge_badgeGravity = 9675;
    public static final int Badge_badgeTextColor = 9676;
    public static final int Badge_horizontalOffset = 9677;
    public static final int Badge_maxCharacterCount = 9678;
    public static final int Badge_number = 9679;
    public static final int Badge_verticalOffset = 9680;
    /**
     * BaseCircleIndicator_ has nine consecutive values, 9681 to 9689. All of them carry the ci_
     * prefix in the name, and listing order equals value order.
     */
    public static final int BaseCircleIndicator_ci_animator = 9681;
    public static final int BaseCircleIndicator_ci_animator_reverse = 9682;
    public static final int BaseCircleIndicator_ci_drawable = 9683;
    public static final int BaseCircleIndicator_ci_drawable_unselected = 9684;
    public static final int BaseCircleIndicator_ci_gravity = 9685;
    public static final int BaseCircleIndicator_ci_height = 9686;
    public static final int BaseCircleIndicator_ci_margin = 9687;
    public static final int BaseCircleIndicator_ci_orientation = 9688;
    public static final int BaseCircleIndicator_ci_width = 9689;
    /**
     * BottomAppBar_ covers 9690 to 9700. Its elevation entry, 9691, is a separate constant from
     * ActionBar_elevation at 9444 and from the other elevation entries further down, each with its
     * own number.
     */
    public static final int BottomAppBar_backgroundTint = 9690;
    public static final int BottomAppBar_elevation = 9691;
    public static final int BottomAppBar_fabAlignmentMode = 9692;
    public static final int BottomAppBar_fabAnimationMode = 9693;
    public static final int BottomAppBar_fabCradleMargin = 9694;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9695;
    public static final int BottomAppBar_fabCradleVerticalOffset = 9696;
    public static final int BottomAppBar_hideOnScroll = 9697;
    /**
     * The three padding…SystemWindowInsets names here, 9698 to 9700, reappear in the Insets_ group
     * as 0x000028a1 to 0x000028a3, which is 10401 to 10403. The two sets do not share numbers.
     */
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9698;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9699;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 9700;
    /**
     * BottomNavigationView_ occupies 9701 to 9712, twelve values in listing order, ending with
     * menu at 9712.
     */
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
    /**
     * BottomSheetBehavior_Layout_ has thirteen values, 9713 to 9725, from android_elevation to
     * shapeAppearanceOverlay. shapeAppearance here is 9724, distinct from the shapeAppearance
     * entries in later groups.
     */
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
    /**
     * These three single-purpose entries fill 9726 to 9728. The two ButtonBarContainerTheme_ lines
     * take 9726 and 9727, and ButtonBarLayout_allowStacking takes 9728.
     */
    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 9726;
    public static final int ButtonBarContainerTheme_metaButtonBarStyle = 9727;
    public static final int ButtonBarLayout_allowStacking = 9728;
    /**
     * CardView_ starts with two android_ entries whose order is reversed against their values:
     * minHeight is 9730 and minWidth is 9729. The group as a whole runs from 9729 to 9741.
     */
    public static final int CardView_android_minHeight = 9730;
    public static final int CardView_android_minWidth = 9729;
    /**
     * From cardBackgroundColor at 9731, the CardView_ values rise one per line to
     * contentPaddingTop at 9741.
     */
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
     * The first six Chip_ lines are the android_ entries, 9742 to 9747, but they are declared in a
     * different order from their numbers. By value they are textAppearance 9742, textColor 9743,
     * ellipsize 9744, maxWidth 9745, text 9746 and checkable 9747. The checkedIcon entries that
     * follow run in order from 9748 to 9751.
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
     * ChipGroup_ starts at 9783, thirty-two above Chip_checkedIconVisible at 9751, and then rises
     * one per line to singleSelection at 9789. 9789 is the top of the first decimal run in this
     * class.
     */
    public static final int ChipGroup_checkedChip = 9783;
    public static final int ChipGroup_chipSpacing = 9784;
    public static final int ChipGroup_chipSpacingHorizontal = 9785;
    public static final int ChipGroup_chipSpacingVertical = 9786;
    public static final int ChipGroup_selectionRequired = 9787;
    public static final int ChipGroup_singleLine = 9788;
    public static final int ChipGroup_singleSelection = 9789;
        /**
         * The values switch to hexadecimal from here. 0x00002683 equals 2·4096 + 6·256 + 8·16 + 3
         * = 9859, which is 70 above ChipGroup_singleSelection at 9789. The leading zeros have no
         * effect on the value.
         */
        public static final int Constraint_android_orientation = 0x00002683;
        /**
         * The android_ part of Constraint_ does not use every number in its span. orientation is
         * 0x2683, and the next declared value is visibility at 0x2685 (9861), then layout_width at
         * 0x2686 (9862). The following line jumps to 0x268c.
         */
        public static final int Constraint_android_visibility = 0x00002685;
        public static final int Constraint_android_layout_width = 0x00002686;
        /**
         * maxWidth through minHeight take four consecutive values, 0x268c to 0x268f, which is 9868
         * to 9871.
         */
        public static final int Constraint_android_maxWidth = 0x0000268c;
        public static final int Constraint_android_maxHeight = 0x0000268d;
        public static final int Constraint_android_minWidth = 0x0000268e;
        public static final int Constraint_android_minHeight = 0x0000268f;
        /**
         * From transformPivotX at 0x2691 (9873) the values rise by one to rotationY at 0x2699
         * (9881).
         */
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
         * The two margin lines sit below rotationY in the listing but hold lower values, 0x2689
         * (9865) and 0x268a (9866). Code that assumes values rise down the list would get this
         * group wrong.
         */
        public static final int Constraint_android_layout_marginTop = 0x00002689;
        public static final int Constraint_android_layout_marginRight = 0x0000268a;
        /**
         * layout_marginStart is 0x269a (9882) and translationZ is 0x269c (9884), so these two are
         * not adjacent in value either.
         */
        public static final int Constraint_android_layout_marginStart = 0x0000269a;
        public static final int Constraint_android_translationZ = 0x0000269c;
        /**
         * From animate_relativeTo at 0x269e (9886), every Constraint_ line adds one, up to
         * visibilityMode at 0x26f0 (9968). That is 83 values in unbroken sequence.
         */
        public static final int Constraint_animate_relativeTo = 0x0000269e;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x0000269f;
        public static final int Constraint_barrierDirection = 0x000026a0;
        public static final int Constraint_barrierMargin = 0x000026a1;
        public static final int Constraint_chainUseRtl = 0x000026a2;
        public static final int Constraint_constraint_referenced_ids = 0x000026a3;
        public static final int Constraint_constraint_referenced_tags = 0x000026a4;
        public static final int Constraint_drawPath = 0x000026a5;
        /**
         * The flow_ entries run from 0x26a6 to 0x26b7 (9894 to 9911) in alphabetical order of the
         * part after "flow_". For example, flow_firstHorizontalBias is 9894 and flow_wrapMode is
         * 9911.
         */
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
        /**
         * The layout_ entries start at 0x26b8 (9912). Within them, each *_creator name sits in its
         * alphabetical position among the other constraint names rather than in a separate block,
         * so layout_constraintBottom_creator is 0x26bc, just before
         * layout_constraintBottom_toBottomOf at 0x26bd.
         */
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
        /**
         * The three layout_constraintGuide_ entries, begin, end and percent, are 0x26c5 to 0x26c7
         * (9925 to 9927), and they follow layout_constraintEnd_toStartOf at 0x26c4 directly.
         */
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
        /**
         * layout_editor_absoluteX is 0x26e2, which is 8192 + 1536 + 224 + 2 = 9954, and absoluteY
         * follows at 9955. The goneMargin entries below continue from 0x26e4.
         */
        public static final int Constraint_layout_editor_absoluteX = 0x000026e2;
        public static final int Constraint_layout_editor_absoluteY = 0x000026e3;
        public static final int Constraint_layout_goneMarginBottom = 0x000026e4;
        public static final int Constraint_layout_goneMarginEnd = 0x000026e5;
        public static final int Constraint_layout_goneMarginLeft = 0x000026e6;
        public static final int Constraint_layout_goneMarginRight = 0x000026e7;
        public static final int Constraint_layout_goneMarginStart = 0x000026e8;
        public static final int Constraint_layout_goneMarginTop = 0x000026e9;
        /**
         * The last seven Constraint_ values, 0x26ea to 0x26f0 (9962 to 9968), end with
         * visibilityMode. The same visibilityMode suffix appears in PropertySet_ at 10808.
         */
        public static final int Constraint_motionProgress = 0x000026ea;
        public static final int Constraint_motionStagger = 0x000026eb;
        public static final int Constraint_pathMotionArc = 0x000026ec;
        public static final int Constraint_pivotAnchor = 0x000026ed;
        public static final int Constraint_transitionEasing = 0x000026ee;
        public static final int Constraint_transitionPathRotate = 0x000026ef;
        public static final int Constraint_visibilityMode = 0x000026f0;
        /**
         * CoordinatorLayout_Layout_ is declared before CoordinatorLayout_keylines but holds higher
         * numbers, 0x27c0 to 0x27c6 (10176 to 10182). The group begins 206 above
         * Constraint_visibilityMode at 9968.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x000027c0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x000027c1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x000027c2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x000027c3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x000027c4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x000027c5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x000027c6;
        /**
         * keylines is 0x27be (10174) and statusBarBackground is 0x27bf (10175), the two lowest
         * values of all the CoordinatorLayout entries despite being listed after the _Layout_
         * block.
         */
        public static final int CoordinatorLayout_keylines = 0x000027be;
        public static final int CoordinatorLayout_statusBarBackground = 0x000027bf;
        /**
         * CropAreaView_ uses 0x27c7 to 0x27ce, which is 10183 to 10190. Its gest_ prefixed names
         * do not share numbers with the gest_ names in the Gesture groups further down.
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
         * CropImageView_ has 32 values in listing order, from cropAspectRatioX at 0x27cf (10191)
         * to cropTouchRadius at 0x27ee (10222). For example, cropMaxZoom at 0x27e2 is 10191 + 19 =
         * 10210.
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
        /**
         * CustomAttribute_ holds nine consecutive values, 0x27ef to 0x27f7 (10223 to 10231), from
         * attributeName to customStringValue.
         */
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
         * DialogFragmentNavigator_android_name is 0x27f8 (10232). The same android_name suffix
         * appears under ActivityNavigator_ (9471), Fragment_ (0x283f), FragmentContainerView_
         * (0x2842) and FragmentNavigator_ (0x2844), each as its own value.
         */
        public static final int DialogFragmentNavigator_android_name = 0x000027f8;
        /**
         * DiffuseView_ takes 0x27f9 to 0x27ff (10233 to 10239). The next line, 0x2800, is exactly
         * 10240, which is 10 × 1024.
         */
        public static final int DiffuseView_diffuse_color = 0x000027f9;
        public static final int DiffuseView_diffuse_coreColor = 0x000027fa;
        public static final int DiffuseView_diffuse_coreImage = 0x000027fb;
        public static final int DiffuseView_diffuse_coreRadius = 0x000027fc;
        public static final int DiffuseView_diffuse_maxWidth = 0x000027fd;
        public static final int DiffuseView_diffuse_speed = 0x000027fe;
        public static final int DiffuseView_diffuse_width = 0x000027ff;
        /**
         * DiscreteScrollView_dsv_orientation is the single value 0x2800 (10240). It sits between
         * the DiffuseView_ run and the DotsIndicator_ run without a gap on either side.
         */
        public static final int DiscreteScrollView_dsv_orientation = 0x00002800;
        /**
         * DotsIndicator_ covers 0x2801 to 0x2807 (10241 to 10247). The dotsColor,
         * dotsCornerRadius, dotsSize and dotsSpacing names also occur under SpringDotsIndicator_
         * (10962 onward) and WormDotsIndicator_ (11217 onward) with different numbers.
         */
        public static final int DotsIndicator_dotsColor = 0x00002801;
        public static final int DotsIndicator_dotsCornerRadius = 0x00002802;
        public static final int DotsIndicator_dotsSize = 0x00002803;
        public static final int DotsIndicator_dotsSpacing = 0x00002804;
        public static final int DotsIndicator_dotsWidthFactor = 0x00002805;
        public static final int DotsIndicator_progressMode = 0x00002806;
        public static final int DotsIndicator_selectedDotColor = 0x00002807;
        /**
         * DrawerArrowToggle_ has eight consecutive values, 0x2808 to 0x280f (10248 to 10255), in
         * listing order from arrowHeadLength to thickness.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00002808;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00002809;
        public static final int DrawerArrowToggle_barLength = 0x0000280a;
        public static final int DrawerArrowToggle_color = 0x0000280b;
        public static final int DrawerArrowToggle_drawableSize = 0x0000280c;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x0000280d;
        public static final int DrawerArrowToggle_spinBars = 0x0000280e;
        public static final int DrawerArrowToggle_thickness = 0x0000280f;
        /**
         * DrawerLayout_elevation is 0x2810 (10256). It is one of several elevation constants,
         * alongside ActionBar_ (9444), AppBarLayout_ (9502), BottomAppBar_ (9691),
         * BottomNavigationView_ (9702), ExtendedFloatingActionButton_ (0x2811),
         * FloatingActionButton_ (0x281c) and SnackbarLayout_ (10952). Code must name the right
         * prefix to get the right number.
         */
        public static final int DrawerLayout_elevation = 0x00002810;
        /**
         * ExtendedFloatingActionButton_ holds 0x2811 to 0x2815 (10257 to 10261). Its
         * _Behavior_Layout_ entries follow directly at 0x2816 and 0x2817 (10262 and 10263).
         */
        public static final int ExtendedFloatingActionButton_elevation = 0x00002811;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00002812;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x00002813;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x00002814;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x00002815;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00002816;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x00002817;
        /**
         * FloatingActionButton_ has 17 values, 0x2818 to 0x2828 (10264 to 10280), in listing
         * order. Its single _Behavior_Layout_ entry follows at 0x2829 (10281). The
         * behavior_autoHide suffix here and in the extended group above are two separate numbers.
         */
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
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00002829;
        /**
         * FlowLayout_ holds two values, 0x282a and 0x282b (10282 and 10283).
         */
        public static final int FlowLayout_itemSpacing = 0x0000282a;
        public static final int FlowLayout_lineSpacing = 0x0000282b;
        /**
         * FontFamily_ covers 0x282c to 0x2831 (10284 to 10289), all fontProvider names, in listing
         * order.
         */
        public static final int FontFamily_fontProviderAuthority = 0x0000282c;
        public static final int FontFamily_fontProviderCerts = 0x0000282d;
        public static final int FontFamily_fontProviderFetchStrategy = 0x0000282e;
        public static final int FontFamily_fontProviderFetchTimeout = 0x0000282f;
        public static final int FontFamily_fontProviderPackage = 0x00002830;
        public static final int FontFamily_fontProviderQuery = 0x00002831;
        /**
         * FontFamilyFont_ runs from 0x2832 to 0x283b (10290 to 10299). The android_ forms come
         * first and the plain forms second. For example, android_fontWeight is 0x2833 (10291)
         * while fontWeight is 0x283a (10298), so the two names are not interchangeable.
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
        /**
         * ForegroundLinearLayout_ takes 0x283c to 0x283e (10300 to 10302).
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x0000283c;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x0000283d;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x0000283e;
        /**
         * Fragment_ uses 0x283f to 0x2841 (10303 to 10305) in the listed order name, id, tag. This
         * differs from Navigator_ further down, where android_id is numbered above android_label.
         */
        public static final int Fragment_android_name = 0x0000283f;
        public static final int Fragment_android_id = 0x00002840;
        public static final int Fragment_android_tag = 0x00002841;
        /**
         * FragmentContainerView_ holds 0x2842 and 0x2843 (10306 and 10307), and
         * FragmentNavigator_android_name, two lines below, follows at 0x2844 (10308).
         */
        public static final int FragmentContainerView_android_name = 0x00002842;
        public static final int FragmentContainerView_android_tag = 0x00002843;
        public static final int FragmentNavigator_android_name = 0x00002844;
        /**
         * GPUImageView_ has two values, 0x2845 and 0x2846 (10309 and 10310).
         */
        public static final int GPUImageView_gpuimage_show_loading = 0x00002845;
        public static final int GPUImageView_gpuimage_surface_type = 0x00002846;
        /**
         * GestureFrameLayout_ has 22 values, 0x2847 to 0x285c (10311 to 10332). The same 22
         * suffixes, in the same order, repeat in GestureImageView_ and GestureView_ below, so a
         * suffix sits at the same offset in all three groups. For example, gest_maxZoom is offset
         * 11: 0x2847 + 11 = 0x2852 (10322).
         */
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
         * GestureImageView_ repeats the 22 suffixes from 0x285d to 0x2872 (10333 to 10354). With
         * the same offset of 11, gest_maxZoom lands at 0x285d + 11 = 0x2868 (10344), which is 22
         * above the matching GestureFrameLayout_ value.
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
         * GestureView_ holds the third copy of the suffix list, 0x2873 to 0x2888 (10355 to 10376).
         * gest_maxZoom is 0x2873 + 11 = 0x287e (10366), again 22 above the copy in the group
         * before.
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
         * GradientColor_ uses 0x2889 to 0x2894 (10377 to 10388) in listing order. centerColor at
         * 0x2890 falls between tileMode and startX, not beside centerX and centerY, so it cannot
         * be reached by counting from centerX.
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
        /**
         * GradientColorItem_ is two values, 0x2895 and 0x2896 (10389 and 10390).
         */
        public static final int GradientColorItem_android_color = 0x00002895;
        public static final int GradientColorItem_android_offset = 0x00002896;
        /**
         * IconMoveImageView_typeMove is the single value 0x2897 (10391).
         */
        public static final int IconMoveImageView_typeMove = 0x00002897;
        /**
         * ImageFilterView_ has nine values, 0x2898 to 0x28a0 (10392 to 10400), from altSrc to
         * warmth.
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
        /**
         * Insets_ holds 0x28a1 to 0x28a3 (10401 to 10403). Its three names match the last three
         * BottomAppBar_ entries (9698 to 9700), but the values are separate.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 0x000028a1;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x000028a2;
        public static final int Insets_paddingRightSystemWindowInsets = 0x000028a3;
        /**
         * KeyAttribute_ covers 18 values, 0x28a4 to 0x28b5 (10404 to 10421), ending the
         * hexadecimal section. Several suffixes repeat ones under Constraint_ with other numbers.
         * For example, Constraint_android_rotation is 0x2697 (9879) and
         * KeyAttribute_android_rotation is 0x28ab (10411).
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
         * The non-android KeyAttribute_ values, 0x28b0 to 0x28b5 (10416 to 10421), come after all
         * twelve android_ entries, which start at 0x28a4.
         */
        public static final int KeyAttribute_curveFit = 0x000028b0;
        public static final int KeyAttribute_framePosition = 0x000028b1;
        public static final int KeyAttribute_motionProgress = 0x000028b2;
        public static final int KeyAttribute_motionTarget = 0x000028b3;
        public static final int KeyAttribute_transitionEasing = 0x000028b4;
        public static final int KeyAttribute_transitionPathRotate = 0x000028b5;

        /**
         * The values return to decimal here at 10781, 360 above KeyAttribute_transitionPathRotate
         * at 10421. The three NavigationView_ lines run from 10781 to 10783.
         */
        public static final int NavigationView_itemTextAppearance = 10781;
        public static final int NavigationView_itemTextColor = 10782;
        public static final int NavigationView_menu = 10783;

        /**
         * Navigator_ is declared id first, but label holds the lower value: android_label is 10784
         * and android_id is 10785.
         */
        public static final int Navigator_android_id = 10785;
        public static final int Navigator_android_label = 10784;

        /**
         * OnClick_ takes 10786 and 10787, clickAction then targetId.
         */
        public static final int OnClick_clickAction = 10786;
        public static final int OnClick_targetId = 10787;

        /**
         * OnSwipe_ has twelve values in listing order, 10788 to 10799. For example, touchAnchorId
         * is the tenth line, 10788 + 9 = 10797.
         */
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
         * PopupWindowBackgroundState_ is declared before PopupWindow_ but holds the higher number,
         * 10803. The three PopupWindow_ entries below take 10800 to 10802.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 10803;

        /**
         * Within PopupWindow_ the two android_ lines are reversed against their values:
         * popupBackground is 10800 and popupAnimationStyle is 10801. overlapAnchor follows at
         * 10802.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 10801;
        public static final int PopupWindow_android_popupBackground = 10800;
        public static final int PopupWindow_overlapAnchor = 10802;

        /**
         * PropertySet_ covers 10804 to 10808. visibility has the lowest value, 10804, even though
         * alpha is listed first at 10805.
         */
        public static final int PropertySet_android_alpha = 10805;
        public static final int PropertySet_android_visibility = 10804;
        public static final int PropertySet_layout_constraintTag = 10806;
        public static final int PropertySet_motionProgress = 10807;
        public static final int PropertySet_visibilityMode = 10808;

        /**
         * RangeSlider_values is the single value 10809.
         */
        public static final int RangeSlider_values = 10809;

        /**
         * RecycleListView_ holds 10810 and 10811. Note the name is RecycleListView, not
         * RecyclerView, which is the next group.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 10810;
        public static final int RecycleListView_paddingTopNoTitle = 10811;

        /**
         * RecyclerView_ spans 10812 to 10823. The first three lines are out of order: orientation,
         * listed third, is 10812, then clipToPadding is 10813 and descendantFocusability is 10814.
         * The rest rise one per line to stackFromEnd at 10823.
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

        /**
         * RippleBackground_ uses seven values, 10824 to 10830, all rb_ names in listing order.
         */
        public static final int RippleBackground_rb_color = 10824;
        public static final int RippleBackground_rb_duration = 10825;
        public static final int RippleBackground_rb_radius = 10826;
        public static final int RippleBackground_rb_rippleAmount = 10827;
        public static final int RippleBackground_rb_scale = 10828;
        public static final int RippleBackground_rb_strokeWidth = 10829;
        public static final int RippleBackground_rb_type = 10830;

        /**
         * RoundableLayout_ holds eleven values, 10831 to 10841, from backgroundColor to
         * strokeLineWidth.
         */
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

        /**
         * RoundedImageView_ takes 10842 to 10854, with android_scaleType lowest and the riv_ names
         * following in listing order.
         */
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

        /**
         * ScrimInsetsFrameLayout_insetForeground is 10855, and
         * ScrollingViewBehavior_Layout_behavior_overlapTop two lines below is 10856.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 10855;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10856;

        /**
         * The four SearchView_ android_ entries are numbered in a different order from their
         * listing: focusable 10857, maxWidth 10858, inputType 10859, imeOptions 10860.
         */
        public static final int SearchView_android_focusable = 10857;
        public static final int SearchView_android_imeOptions = 10860;
        public static final int SearchView_android_inputType = 10859;
        public static final int SearchView_android_maxWidth = 10858;
        /**
         * The rest of SearchView_ rises one per line from closeIcon at 10861 to voiceIcon at
         * 10873.
         */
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

        /**
         * ShaderImageView_ has thirteen values, 10874 to 10886, all si-prefixed names in listing
         * order.
         */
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

        /**
         * ShapeAppearance_ spans 10887 to 10896. The five cornerFamily names come first and the
         * five cornerSize names second, each set in the order plain, BottomLeft, BottomRight,
         * TopLeft, TopRight.
         */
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

        /**
         * ShapeableImageView_ holds 10897 to 10900. Its shapeAppearance entry, 10897, differs from
         * the ones under BottomSheetBehavior_Layout_ (9724), FloatingActionButton_ (0x2825) and
         * TextInputLayout_ (11102).
         */
        public static final int ShapeableImageView_shapeAppearance = 10897;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 10898;
        public static final int ShapeableImageView_strokeColor = 10899;
        public static final int ShapeableImageView_strokeWidth = 10900;

        /**
         * ShimmerFrameLayout_ has twenty values, 10901 to 10920, all shimmer_ names in listing
         * order.
         */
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

        /**
         * SignInButton_ takes 10921 to 10923.
         */
        public static final int SignInButton_buttonSize = 10921;
        public static final int SignInButton_colorScheme = 10922;
        public static final int SignInButton_scopeUris = 10923;

        /**
         * Slider_ begins with five android_ entries whose values do not follow the listing:
         * enabled 10924, value 10925, stepSize 10926, valueFrom 10927, valueTo 10928.
         */
        public static final int Slider_android_enabled = 10924;
        public static final int Slider_android_stepSize = 10926;
        public static final int Slider_android_value = 10925;
        public static final int Slider_android_valueFrom = 10927;
        public static final int Slider_android_valueTo = 10928;
        /**
         * From haloColor at 10929, the Slider_ values rise one per line to trackHeight at 10942.
         */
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

        /**
         * Snackbar_ holds three values, 10943 to 10945.
         */
        public static final int Snackbar_snackbarButtonStyle = 10943;
        public static final int Snackbar_snackbarStyle = 10944;
        public static final int Snackbar_snackbarTextViewStyle = 10945;

        /**
         * SnackbarLayout_ spans 10946 to 10953. android_maxWidth, listed second, is the lowest
         * value, 10946, and actionTextColorAlpha, listed first, is 10947.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 10947;
        public static final int SnackbarLayout_android_maxWidth = 10946;
        public static final int SnackbarLayout_animationMode = 10948;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10949;
        public static final int SnackbarLayout_backgroundTint = 10950;
        public static final int SnackbarLayout_backgroundTintMode = 10951;
        public static final int SnackbarLayout_elevation = 10952;
        public static final int SnackbarLayout_maxActionInlineWidth = 10953;

        /**
         * SpinKitView_ holds 10954 and 10955.
         */
        public static final int SpinKitView_SpinKit_Color = 10954;
        public static final int SpinKitView_SpinKit_Style = 10955;

        /**
         * The Spinner_ lines do not match value order. By value the order is entries 10956,
         * popupBackground 10957, prompt 10958, dropDownWidth 10959, and then popupTheme 10960, the
         * only name without android_.
         */
        public static final int Spinner_android_dropDownWidth = 10959;
        public static final int Spinner_android_entries = 10956;
        public static final int Spinner_android_popupBackground = 10957;
        public static final int Spinner_android_prompt = 10958;
        public static final int Spinner_popupTheme = 10960;

        /**
         * SpringDotsIndicator_ has eight values, 10961 to 10968. dampingRatio comes first, then
         * the dots names, then stiffness.
         */
        public static final int SpringDotsIndicator_dampingRatio = 10961;
        public static final int SpringDotsIndicator_dotsColor = 10962;
        public static final int SpringDotsIndicator_dotsCornerRadius = 10963;
        public static final int SpringDotsIndicator_dotsSize = 10964;
        public static final int SpringDotsIndicator_dotsSpacing = 10965;
        public static final int SpringDotsIndicator_dotsStrokeColor = 10966;
        public static final int SpringDotsIndicator_dotsStrokeWidth = 10967;
        public static final int SpringDotsIndicator_stiffness = 10968;

        /**
         * StartPointSeekBar_ takes 10969 to 10974 in listing order.
         */
        public static final int StartPointSeekBar_defaultBackgroundColor = 10969;
        public static final int StartPointSeekBar_defaultBackgroundRangeColor = 10970;
        public static final int StartPointSeekBar_maxValue = 10971;
        public static final int StartPointSeekBar_minValue = 10972;
        public static final int StartPointSeekBar_thumbDrawable = 10973;
        public static final int StartPointSeekBar_thumbPressedDrawable = 10974;

        /**
         * State_ holds 10975 for android_id and 10976 for constraints.
         */
        public static final int State_android_id = 10975;
        public static final int State_constraints = 10976;

        /**
         * StateListDrawable_ uses 10977 to 10982 and repeats the value order of
         * AnimatedStateListDrawableCompat_ exactly 1490 higher. For example, dither 9487 + 1490 =
         * 10977, visible 9488 + 1490 = 10978 and constantSize 9490 + 1490 = 10980. As there,
         * variablePadding and visible are listed in reverse against their values.
         */
        public static final int StateListDrawable_android_dither = 10977;
        public static final int StateListDrawable_android_variablePadding = 10979;
        public static final int StateListDrawable_android_visible = 10978;
        public static final int StateListDrawable_android_constantSize = 10980;
        public static final int StateListDrawable_android_enterFadeDuration = 10981;
        public static final int StateListDrawable_android_exitFadeDuration = 10982;

        /**
         * StateListDrawableItem_android_drawable is 10983, and StateSet_defaultState two lines
         * below is 10984.
         */
        public static final int StateListDrawableItem_android_drawable = 10983;

        public static final int StateSet_defaultState = 10984;

        /**
         * StickerView_ holds five values, 10985 to 10989.
         */
        public static final int StickerView_borderAlpha = 10985;
        public static final int StickerView_borderColor = 10986;
        public static final int StickerView_bringToFrontCurrentSticker = 10987;
        public static final int StickerView_showBorder = 10988;
        public static final int StickerView_showIcons = 10989;

        /**
         * SwitchCompat_ spans 10990 to 11003. textOn is 10990 and textOff is 10991, although
         * textOff is listed first. The entries from android_thumb at 10992 onward follow their
         * listing.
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

        /**
         * SwitchMaterial_useMaterialThemeColors is the single value 11004.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 11004;

        /**
         * TabItem_ covers 11005 to 11007: icon, layout and text.
         */
        public static final int TabItem_android_icon = 11005;
        public static final int TabItem_android_layout = 11006;
        public static final int TabItem_android_text = 11007;

        /**
         * TabLayout_ has 25 values, 11008 to 11032, in listing order. For example, tabMode on the
         * fifteenth line is 11008 + 14 = 11022.
         */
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
         * TextAppearance_ spans 11033 to 11048, and its android_ entries are out of listing order.
         * By value they run textSize 11033, typeface 11034, textStyle 11035, textColor 11036,
         * textColorHint 11037, textColorLink 11038, the four shadow entries 11039 to 11042,
         * fontFamily 11043 and textFontWeight 11044. The four plain names follow at 11045 to
         * 11048.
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

        /**
         * TextInputEditText_ has one value, 11049.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11049;

        /**
         * The first three TextInputLayout_ lines are reordered against their values: enabled
         * 11050, textColorHint 11051, hint 11052.
         */
        public static final int TextInputLayout_android_enabled = 11050;
        public static final int TextInputLayout_android_hint = 11052;
        public static final int TextInputLayout_android_textColorHint = 11051;
        /**
         * From boxBackgroundColor at 11053, TextInputLayout_ continues one per line for 59 values,
         * up to suffixTextColor at 11111.
         */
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

        /**
         * ThemeEnforcement_ holds 11112 to 11114.
         */
        public static final int ThemeEnforcement_android_textAppearance = 11112;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11113;
        public static final int ThemeEnforcement_enforceTextAppearance = 11114;

        /**
         * TitlePageIndicator_ lists its android_ entries in reverse of their values: textSize
         * 11115, textColor 11116, background 11117. The other names follow in listing order from
         * clipPadding at 11118 to topPadding at 11129.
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
         * Toolbar_ has 30 values, 11130 to 11159, in listing order. Its contentInset names match
         * ActionBar_ ones but carry their own numbers. For example, Toolbar_contentInsetStart is
         * 11139 and ActionBar_contentInsetStart is 9439.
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
        public static final int Toolbar_contentInsetStart = 11139;
        public static final int Toolbar_contentInsetStartWithNavigation = 11140;
        public static final int Toolbar_logo = 11141;
        public static final int Toolbar_logoDescription = 11142;
        public static final int Toolbar_maxButtonHeight = 11143;
        public static final int Toolbar_menu = 11144;
        public static final int Toolbar_navigationContentDescription = 11145;
        public static final int Toolbar_navigationIcon = 11146;
        public static final int Toolbar_popupTheme = 11147;
        public static final int Toolbar_subtitle = 11148;
        public static final int Toolbar_subtitleTextAppearance = 11149;
        public static final int Toolbar_subtitleTextColor = 11150;
        public static final int Toolbar_title = 11151;
        public static final int Toolbar_titleMargin = 11152;
        public static final int Toolbar_titleMarginBottom = 11153;
        public static final int Toolbar_titleMarginEnd = 11154;
        public static final int Toolbar_titleMarginStart = 11155;
        public static final int Toolbar_titleMarginTop = 11156;
        public static final int Toolbar_titleMargins = 11157;
        public static final int Toolbar_titleTextAppearance = 11158;
        public static final int Toolbar_titleTextColor = 11159;
        /**
         * Tooltip_ spans 11160 to 11166, and its android_ lines are not in value order. By value
         * they are textAppearance 11160, padding 11161, layout_margin 11162, minWidth 11163,
         * minHeight 11164, text 11165, and then backgroundTint 11166.
         */
        public static final int Tooltip_android_layout_margin = 11162;
        public static final int Tooltip_android_minHeight = 11164;
        public static final int Tooltip_android_minWidth = 11163;
        public static final int Tooltip_android_padding = 11161;
        public static final int Tooltip_android_text = 11165;
        public static final int Tooltip_android_textAppearance = 11160;
        public static final int Tooltip_backgroundTint = 11166;

        /**
         * UnderlinePageIndicator_ starts at 11189, not 11167. The 22 values in between belong to
         * the Transform_ and Transition_ entries declared at the end of this class.
         */
        public static final int UnderlinePageIndicator_android_background = 11189;
        public static final int UnderlinePageIndicator_fadeDelay = 11190;
        public static final int UnderlinePageIndicator_fadeLength = 11191;
        public static final int UnderlinePageIndicator_fades = 11192;
        public static final int UnderlinePageIndicator_selectedColor = 11193;
        /**
         * Variant_ holds 11194 to 11198, constraints first and the four region_ limits after it.
         */
        public static final int Variant_constraints = 11194;
        public static final int Variant_region_heightLessThan = 11195;
        public static final int Variant_region_heightMoreThan = 11196;
        public static final int Variant_region_widthLessThan = 11197;
        public static final int Variant_region_widthMoreThan = 11198;
        /**
         * ViewBackgroundHelper_ is listed before View_ but holds the higher values, 11204 to
         * 11206. View_ takes 11199 to 11203 a few lines down.
         */
        public static final int ViewBackgroundHelper_android_background = 11204;
        public static final int ViewBackgroundHelper_backgroundTint = 11205;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11206;
        /**
         * ViewPager2_android_orientation is 11207, one above
         * ViewBackgroundHelper_backgroundTintMode.
         */
        public static final int ViewPager2_android_orientation = 11207;
        /**
         * ViewPagerIndicator_ has six values, 11208 to 11213, one per vpi style name in listing
         * order.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 11208;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 11209;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 11210;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 11211;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 11212;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 11213;
        /**
         * ViewStubCompat_ numbers its entries id 11214, layout 11215, inflatedId 11216, so
         * inflatedId, listed second, is the highest.
         */
        public static final int ViewStubCompat_android_id = 11214;
        public static final int ViewStubCompat_android_inflatedId = 11216;
        public static final int ViewStubCompat_android_layout = 11215;
        /**
         * View_ spans 11199 to 11203. android_theme is the lowest value, 11199, although
         * android_focusable is listed first at 11200.
         */
        public static final int View_android_focusable = 11200;
        public static final int View_android_theme = 11199;
        public static final int View_paddingEnd = 11201;
        public static final int View_paddingStart = 11202;
        public static final int View_theme = 11203;
        /**
         * WormDotsIndicator_ holds 11217 to 11222 and shares its dots names with DotsIndicator_
         * and SpringDotsIndicator_, each at its own value.
         */
        public static final int WormDotsIndicator_dotsColor = 11217;
        public static final int WormDotsIndicator_dotsCornerRadius = 11218;
        public static final int WormDotsIndicator_dotsSize = 11219;
        public static final int WormDotsIndicator_dotsSpacing = 11220;
        public static final int WormDotsIndicator_dotsStrokeColor = 11221;
        public static final int WormDotsIndicator_dotsStrokeWidth = 11222;
        /**
         * These two lowercase-prefixed entries take 11223 (image_dst) and 11224 (image_src).
         */
        public static final int draw_porter_duff_attributes_draw_porter_duff_image_dst = 11223;
        public static final int draw_porter_duff_attributes_draw_porter_duff_image_src = 11224;
        /**
         * item_bar_view_ holds 11225 and 11226. 11226 is the highest value in styleable even
         * though more lines follow below.
         */
        public static final int item_bar_view_bar_icon = 11225;
        public static final int item_bar_view_position = 11226;
        /**
         * Transform_ fills 11167 to 11177, the block between Tooltip_backgroundTint at 11166 and
         * Transition_android_id at 11178. By value the order is transformPivotX, transformPivotY,
         * translationX, translationY, scaleX, scaleY, rotation, rotationX, rotationY,
         * translationZ, elevation, which differs from the alphabetical listing.
         */
        public static final int Transform_android_elevation = 11177;
        public static final int Transform_android_rotation = 11173;
        public static final int Transform_android_rotationX = 11174;
        public static final int Transform_android_rotationY = 11175;
        public static final int Transform_android_scaleX = 11171;
        public static final int Transform_android_scaleY = 11172;
        public static final int Transform_android_transformPivotX = 11167;
        public static final int Transform_android_transformPivotY = 11168;
        public static final int Transform_android_translationX = 11169;
        public static final int Transform_android_translationY = 11170;
        public static final int Transform_android_translationZ = 11176;
        /**
         * Transition_ closes the block at 11178 to 11188, with android_id lowest. It is followed
         * in value by UnderlinePageIndicator_android_background at 11189.
         */
        public static final int Transition_android_id = 11178;
        public static final int Transition_autoTransition = 11179;
        public static final int Transition_constraintSetEnd = 11180;
        public static final int Transition_constraintSetStart = 11181;
        public static final int Transition_duration = 11182;
        public static final int Transition_layoutDuringTransition = 11183;
        public static final int Transition_motionInterpolator = 11184;
        public static final int Transition_pathMotionArc = 11185;
        public static final int Transition_staggered = 11186;
        public static final int Transition_transitionDisable = 11187;
        public static final int Transition_transitionFlags = 11188;
    }
    /**
     * This class holds values in four separate runs: 8601 to 8820, 9099 to 9177, 9210 to 9229, and
     * 9230 to 9413. As in styleable, several groups are declared out of their numeric order, so
     * declaration position is no guide to value.
     */
    public static final class style {

        /**
         * The Animation_ entries take 8607 to 8611. The lowest values of this class, 8601 to 8606,
         * are declared much further down, after Base_Widget_AppCompat_Spinner.
         */
        public static final int Animation_AppCompat_Dialog = 8607;
        public static final int Animation_AppCompat_DropDownUp = 8608;
        public static final int Animation_AppCompat_Tooltip = 8609;
        public static final int Animation_Design_BottomSheetDialog = 8610;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 8611;
        /**
         * The App-prefixed entries run from AppBack at 8612 to AppThemeLightNoMultiTouch at 8621,
         * one per line.
         */
        public static final int AppBack = 8612;
        public static final int AppBaseTheme = 8613;
        public static final int AppCompatAlertDialogStyle = 8614;
        public static final int AppTheme = 8615;
        public static final int AppTheme_AppBarOverlay = 8616;
        public static final int AppTheme_NoActionBar = 8617;
        public static final int AppTheme_PopupOverlay = 8618;
        public static final int AppThemeDialog = 8619;
        public static final int AppThemeLight = 8620;
        public static final int AppThemeLightNoMultiTouch = 8621;
        /**
         * Base_AlertDialog_ and Base_Animation_ take 8622 to 8626, and Base_CardView follows at
         * 8627.
         */
        public static final int Base_AlertDialog_AppCompat = 8622;
        public static final int Base_AlertDialog_AppCompat_Light = 8623;
        public static final int Base_Animation_AppCompat_Dialog = 8624;
        public static final int Base_Animation_AppCompat_DropDownUp = 8625;
        public static final int Base_Animation_AppCompat_Tooltip = 8626;
        public static final int Base_CardView = 8627;
        /**
         * The longer name here is listed first but holds 8629, while
         * Base_DialogWindowTitle_AppCompat on the next line holds 8628. So these two are reversed
         * against their values.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8629;
        public static final int Base_DialogWindowTitle_AppCompat = 8628;
        /**
         * The three Base_MaterialAlertDialog_MaterialComponents_Title_ entries take 8630 to 8632
         * in listing order.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8630;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8631;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8632;
        /**
         * Base_TextAppearance_ has 52 values, 8633 to 8684, one per line in listing order. For
         * example, Base_TextAppearance_AppCompat_Title, the 26th line, is 8633 + 25 = 8658.
         */
        public static final int Base_TextAppearance_AppCompat = 8633;
        public static final int Base_TextAppearance_AppCompat_Body1 = 8634;
        public static final int Base_TextAppearance_AppCompat_Body2 = 8635;
        public static final int Base_TextAppearance_AppCompat_Button = 8636;
        public static final int Base_TextAppearance_AppCompat_Caption = 8637;
        public static final int Base_TextAppearance_AppCompat_Display1 = 8638;
        public static final int Base_TextAppearance_AppCompat_Display2 = 8639;
        public static final int Base_TextAppearance_AppCompat_Display3 = 8640;
        public static final int Base_TextAppearance_AppCompat_Display4 = 8641;
        public static final int Base_TextAppearance_AppCompat_Headline = 8642;
        public static final int Base_TextAppearance_AppCompat_Inverse = 8643;
        public static final int Base_TextAppearance_AppCompat_Large = 8644;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8645;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8646;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8647;
        public static final int Base_TextAppearance_AppCompat_Medium = 8648;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8649;
        public static final int Base_TextAppearance_AppCompat_Menu = 8650;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 8651;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8652;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8653;
        public static final int Base_TextAppearance_AppCompat_Small = 8654;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8655;
        public static final int Base_TextAppearance_AppCompat_Subhead = 8656;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8657;
        public static final int Base_TextAppearance_AppCompat_Title = 8658;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8659;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 8660;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8661;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8662;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8663;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8664;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8665;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8666;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8667;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 8668;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8669;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8670;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8671;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8672;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8673;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8674;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8675;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8676;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8677;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 8678;
        public static final int Base_TextAppearance_MaterialComponents_Button = 8679;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8680;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8681;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8682;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8683;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8684;
        /**
         * Base_ThemeOverlay_ is declared before Base_Theme_ but holds the later values, 8718 to
         * 8729. The Base_Theme_ block below starts at 8685.
         */
        public static final int Base_ThemeOverlay_AppCompat = 8718;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8719;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 8720;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8721;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 8722;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8723;
        public static final int Base_ThemeOverlay_AppCompat_Light = 8724;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8725;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8726;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8727;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8728;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8729;
        /**
         * Base_Theme_ covers 33 values, 8685 to 8717, but not strictly in listing order. Each
         * DialogWhenLarge entry is listed before its Dialog_ siblings but numbered after them.
         */
        public static final int Base_Theme_AppCompat = 8685;
        public static final int Base_Theme_AppCompat_CompactMenu = 8686;
        public static final int Base_Theme_AppCompat_Dialog = 8687;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is 8691, above Dialog_Alert 8688, Dialog_FixedSize
         * 8689 and Dialog_MinWidth 8690, which are listed after it.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 8691;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 8688;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8689;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8690;
        public static final int Base_Theme_AppCompat_Light = 8692;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8693;
        public static final int Base_Theme_AppCompat_Light_Dialog = 8694;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8698;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8695;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8696;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8697;
        /**
         * The Base_Theme_MaterialComponents_ part runs from 8699 to 8717. The same DialogWhenLarge
         * pattern appears here: the plain one is 8707 after Dialog_MinWidth at 8706, and the Light
         * one is 8717 after Light_Dialog_MinWidth at 8716.
         */
        public static final int Base_Theme_MaterialComponents = 8699;
        public static final int Base_Theme_MaterialComponents_Bridge = 8700;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 8701;
        public static final int Base_Theme_MaterialComponents_Dialog = 8702;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8707;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8703;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8704;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8705;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8706;
        public static final int Base_Theme_MaterialComponents_Light = 8708;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 8709;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8710;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8711;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 8712;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8717;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8713;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8714;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 8715;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 8716;
        /**
         * Base_V14_ThemeOverlay_ is listed first with 8739 to 8741. The Base_V14_Theme_ lines
         * below it hold the lower values, 8730 to 8738.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 8739;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 8740;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8741;
        public static final int Base_V14_Theme_MaterialComponents = 8730;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 8731;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 8732;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 8733;
        public static final int Base_V14_Theme_MaterialComponents_Light = 8734;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 8735;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8736;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 8737;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 8738;
        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 8750, numbered after the eight Base_V21_Theme_
         * lines below it, which take 8742 to 8749.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8750;
        public static final int Base_V21_Theme_AppCompat = 8742;
        public static final int Base_V21_Theme_AppCompat_Dialog = 8743;
        public static final int Base_V21_Theme_AppCompat_Light = 8744;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8745;
        public static final int Base_V21_Theme_MaterialComponents = 8746;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 8747;
        public static final int Base_V21_Theme_MaterialComponents_Light = 8748;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 8749;
        /**
         * The V22, V23, V26 and V28 entries take consecutive values from 8751 to 8759 in listing
         * order.
         */
        public static final int Base_V22_Theme_AppCompat = 8751;
        public static final int Base_V22_Theme_AppCompat_Light = 8752;
        public static final int Base_V23_Theme_AppCompat = 8753;
        public static final int Base_V23_Theme_AppCompat_Light = 8754;
        public static final int Base_V26_Theme_AppCompat = 8755;
        public static final int Base_V26_Theme_AppCompat_Light = 8756;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 8757;
        public static final int Base_V28_Theme_AppCompat = 8758;
        public static final int Base_V28_Theme_AppCompat_Light = 8759;
        /**
         * Base_V7_ runs from 8760 to 8767 in listing order.
         */
        public static final int Base_V7_Theme_AppCompat = 8760;
        public static final int Base_V7_Theme_AppCompat_Dialog = 8761;
        public static final int Base_V7_Theme_AppCompat_Light = 8762;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8763;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8764;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8765;
        public static final int Base_V7_Widget_AppCompat_EditText = 8766;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 8767;
        /**
         * Base_Widget_AppCompat_ has 53 values, 8768 to 8820. Most are in listing order, but the
         * ButtonBar pair below is listed ahead of the Button_ variants that carry lower numbers.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 8768;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 8769;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8770;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 8771;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 8772;
        public static final int Base_Widget_AppCompat_ActionButton = 8773;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8774;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8775;
        public static final int Base_Widget_AppCompat_ActionMode = 8776;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 8777;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8778;
        public static final int Base_Widget_AppCompat_Button = 8779;
        /**
         * Base_Widget_AppCompat_ButtonBar is 8785 and ButtonBar_AlertDialog is 8786, both above
         * the Button_Borderless through Button_Small entries declared after them, which take 8780
         * to 8784.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 8785;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8786;
        public static final int Base_Widget_AppCompat_Button_Borderless = 8780;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8781;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8782;
        public static final int Base_Widget_AppCompat_Button_Colored = 8783;
        public static final int Base_Widget_AppCompat_Button_Small = 8784;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8787;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8788;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8789;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8790;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8791;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8792;
        public static final int Base_Widget_AppCompat_EditText = 8793;
        public static final int Base_Widget_AppCompat_ImageButton = 8794;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 8795;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8796;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8797;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8798;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8799;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8800;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 8801;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8802;
        public static final int Base_Widget_AppCompat_ListMenuView = 8803;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 8804;
        public static final int Base_Widget_AppCompat_ListView = 8805;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 8806;
        public static final int Base_Widget_AppCompat_ListView_Menu = 8807;
        public static final int Base_Widget_AppCompat_PopupMenu = 8808;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8809;
        public static final int Base_Widget_AppCompat_PopupWindow = 8810;
        public static final int Base_Widget_AppCompat_ProgressBar = 8811;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8812;
        public static final int Base_Widget_AppCompat_RatingBar = 8813;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8814;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 8815;
        public static final int Base_Widget_AppCompat_SearchView = 8816;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 8817;
        public static final int Base_Widget_AppCompat_SeekBar = 8818;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 8819;
        public static final int Base_Widget_AppCompat_Spinner = 8820;
        /**
         * These six lines hold the lowest values in this class, 8601 to 8606, although they are
         * declared after 8820. AVLoadingIndicatorView is 8601 to 8603, AlertDialog_ is 8604 and
         * 8605, and AndroidThemeColorAccentYellow is 8606, one below Animation_AppCompat_Dialog at
         * 8607.
         */
        public static final int AVLoadingIndicatorView = 8601;
        public static final int AVLoadingIndicatorView_Large = 8602;
        public static final int AVLoadingIndicatorView_Small = 8603;
        public static final int AlertDialog_AppCompat = 8604;
        public static final int AlertDialog_AppCompat_Light = 8605;
        public static final int AndroidThemeColorAccentYellow = 8606;
        /**
         * The ThemeOverlay_MaterialComponents_ entries take 9210 to 9227, one per line. The extra
         * spaces before some equals signs only align the text and have no effect on the values.
         */
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog    = 9210;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework  = 9211;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog        = 9212;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 9213;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 9214;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 9215;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 9216;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 9217;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 9218;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar           = 9219;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 9220;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText          = 9221;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 9222;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 9223;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 9224;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 9225;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary             = 9226;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface             = 9227;
        /**
         * ThemeSky is 9229, not 9228. The value right after it, 9230, belongs to Widget further
         * down.
         */
        public static final int ThemeSky                                           = 9229;

        /**
         * Theme_AppCompat_ has 22 values, 9099 to 9120, in listing order. These begin 279 above
         * the Base_ run, which ended at 8820.
         */
        public static final int Theme_AppCompat                    = 9099;
        public static final int Theme_AppCompat_CompactMenu        = 9100;
        public static final int Theme_AppCompat_DayNight           = 9101;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 9102;
        public static final int Theme_AppCompat_DayNight_Dialog    = 9103;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 9104;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 9105;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 9106;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 9107;
        public static final int Theme_AppCompat_Dialog             = 9108;
        public static final int Theme_AppCompat_Dialog_Alert       = 9109;
        public static final int Theme_AppCompat_Dialog_MinWidth    = 9110;
        public static final int Theme_AppCompat_DialogWhenLarge    = 9111;
        public static final int Theme_AppCompat_Empty              = 9112;
        public static final int Theme_AppCompat_Light              = 9113;
        public static final int Theme_AppCompat_Light_DarkActionBar = 9114;
        public static final int Theme_AppCompat_Light_Dialog       = 9115;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 9116;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 9117;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 9118;
        public static final int Theme_AppCompat_Light_NoActionBar  = 9119;
        public static final int Theme_AppCompat_NoActionBar        = 9120;

        /**
         * Theme_Design_ continues at 9121 to 9126, directly after Theme_AppCompat_NoActionBar at
         * 9120.
         */
        public static final int Theme_Design                       = 9121;
        public static final int Theme_Design_BottomSheetDialog     = 9122;
        public static final int Theme_Design_Light                 = 9123;
        public static final int Theme_Design_Light_BottomSheetDialog = 9124;
        public static final int Theme_Design_Light_NoActionBar     = 9125;
        public static final int Theme_Design_NoActionBar           = 9126;

        /**
         * Theme_IAPTheme is the single value 9127, between Theme_Design_ and
         * Theme_MaterialComponents.
         */
        public static final int Theme_IAPTheme                     = 9127;

        /**
         * Theme_MaterialComponents_ has 49 values, 9128 to 9176, in listing order. For example,
         * Theme_MaterialComponents_Light, the 30th line, is 9128 + 29 = 9157.
         */
        public static final int Theme_MaterialComponents = 9128;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 9129;
        public static final int Theme_MaterialComponents_Bridge = 9130;
        public static final int Theme_MaterialComponents_CompactMenu = 9131;
        public static final int Theme_MaterialComponents_DayNight = 9132;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 9133;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 9134;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 9135;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 9136;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 9137;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 9138;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 9139;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 9140;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 9141;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 9142;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 9143;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 9144;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 9145;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 9146;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 9147;
        public static final int Theme_MaterialComponents_Dialog = 9148;
        public static final int Theme_MaterialComponents_Dialog_Alert = 9149;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 9150;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 9151;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 9152;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 9153;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 9154;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 9155;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 9156;
        public static final int Theme_MaterialComponents_Light = 9157;
        public static final int Theme_MaterialComponents_Light_BarSize = 9158;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 9159;
        public static final int Theme_MaterialComponents_Light_Bridge = 9160;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 9161;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9162;
        public static final int Theme_MaterialComponents_Light_Dialog = 9163;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 9164;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 9165;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 9166;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 9167;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 9168;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 9169;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 9170;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 9171;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 9172;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 9173;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 9174;
        public static final int Theme_MaterialComponents_NoActionBar = 9175;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 9176;

        /**
         * Theme_PageIndicatorDefaults is 9177, the end of the Theme_ run. Widget, on the next
         * line, jumps to 9230 past the ThemeOverlay_ block at 9210 to 9227.
         */
        public static final int Theme_PageIndicatorDefaults = 9177;
        public static final int Widget = 9230;
        /**
         * Widget_AppCompat_ has 73 values, 9231 to 9303, in listing order. The Light_ variants are
         * interleaved alphabetically with the rest rather than grouped by value.
         */
        public static final int Widget_AppCompat_ActionBar = 9231;
        public static final int Widget_AppCompat_ActionBar_Solid = 9232;
        public static final int Widget_AppCompat_ActionBar_TabBar = 9233;
        public static final int Widget_AppCompat_ActionBar_TabText = 9234;
        public static final int Widget_AppCompat_ActionBar_TabView = 9235;
        public static final int Widget_AppCompat_ActionButton = 9236;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 9237;
        public static final int Widget_AppCompat_ActionButton_Overflow = 9238;
        public static final int Widget_AppCompat_ActionMode = 9239;
        public static final int Widget_AppCompat_ActivityChooserView = 9240;
        public static final int Widget_AppCompat_AutoCompleteTextView = 9241;
        public static final int Widget_AppCompat_Button = 9242;
        public static final int Widget_AppCompat_Button_Borderless = 9243;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 9244;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 9245;
        public static final int Widget_AppCompat_Button_Colored = 9246;
        public static final int Widget_AppCompat_Button_Small = 9247;
        public static final int Widget_AppCompat_ButtonBar = 9248;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 9249;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 9250;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 9251;
        public static final int Widget_AppCompat_CompoundButton_Switch = 9252;
        public static final int Widget_AppCompat_DrawerArrowToggle = 9253;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 9254;
        public static final int Widget_AppCompat_EditText = 9255;
        public static final int Widget_AppCompat_ImageButton = 9256;
        public static final int Widget_AppCompat_Light_ActionBar = 9257;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 9258;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 9259;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 9260;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 9261;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 9262;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 9263;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 9264;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 9265;
        public static final int Widget_AppCompat_Light_ActionButton = 9266;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 9267;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 9268;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 9269;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 9270;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 9271;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 9272;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 9273;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 9274;
        public static final int Widget_AppCompat_Light_PopupMenu = 9275;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 9276;
        public static final int Widget_AppCompat_Light_SearchView = 9277;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 9278;
        public static final int Widget_AppCompat_ListMenuView = 9279;
        public static final int Widget_AppCompat_ListPopupWindow = 9280;
        public static final int Widget_AppCompat_ListView = 9281;
        public static final int Widget_AppCompat_ListView_DropDown = 9282;
        public static final int Widget_AppCompat_ListView_Menu = 9283;
        public static final int Widget_AppCompat_PopupMenu = 9284;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 9285;
        public static final int Widget_AppCompat_PopupWindow = 9286;
        public static final int Widget_AppCompat_ProgressBar = 9287;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 9288;
        public static final int Widget_AppCompat_RatingBar = 9289;
        public static final int Widget_AppCompat_RatingBar_Indicator = 9290;
        public static final int Widget_AppCompat_RatingBar_Small = 9291;
        public static final int Widget_AppCompat_SearchView = 9292;
        public static final int Widget_AppCompat_SearchView_ActionBar = 9293;
        public static final int Widget_AppCompat_SeekBar = 9294;
        public static final int Widget_AppCompat_SeekBar_Discrete = 9295;
        public static final int Widget_AppCompat_Spinner = 9296;
        public static final int Widget_AppCompat_Spinner_DropDown = 9297;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 9298;
        public static final int Widget_AppCompat_Spinner_Underlined = 9299;
        public static final int Widget_AppCompat_TextView = 9300;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 9301;
        public static final int Widget_AppCompat_Toolbar = 9302;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 9303;
        /**
         * These entries continue the Widget run from 9304 to 9307.
         */
        public static final int Widget_CheckBox = 9304;
        public static final int Widget_Compat_NotificationActionContainer = 9305;
        public static final int Widget_Compat_NotificationActionText = 9306;
        public static final int Widget_CompoundButton = 9307;
        /**
         * Widget_Design_ covers 9308 to 9318, and Widget_IconPageIndicator and
         * Widget_ImageWithTextBelowItMirror follow at 9319 and 9320.
         */
        public static final int Widget_Design_AppBarLayout = 9308;
        public static final int Widget_Design_BottomNavigationView = 9309;
        public static final int Widget_Design_BottomSheet_Modal = 9310;
        public static final int Widget_Design_CollapsingToolbar = 9311;
        public static final int Widget_Design_FloatingActionButton = 9312;
        public static final int Widget_Design_NavigationView = 9313;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 9314;
        public static final int Widget_Design_Snackbar = 9315;
        public static final int Widget_Design_TabLayout = 9316;
        public static final int Widget_Design_TextInputEditText = 9317;
        public static final int Widget_Design_TextInputLayout = 9318;
        public static final int Widget_IconPageIndicator = 9319;
        public static final int Widget_ImageWithTextBelowItMirror = 9320;

        /**
         * Widget_MaterialComponents_ runs from 9321 to 9413, one per line across the blank-line
         * breaks. The blank lines do not skip any values.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 9321;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 9322;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 9323;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 9324;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 9325;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 9326;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 9327;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 9328;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 9329;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 9330;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 9331;
        public static final int Widget_MaterialComponents_Badge = 9332;
        public static final int Widget_MaterialComponents_BottomAppBar = 9333;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 9334;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 9335;
        public static final int Widget_MaterialComponents_BottomNavigationView = 9336;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 9337;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 9338;
        public static final int Widget_MaterialComponents_BottomSheet = 9339;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 9340;

        /**
         * The Button entries take 9341 to 9352 in listing order, continuing from BottomSheet_Modal
         * at 9340.
         */
        public static final int Widget_MaterialComponents_Button = 9341;
        public static final int Widget_MaterialComponents_Button_Icon = 9342;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 9343;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 9344;
        public static final int Widget_MaterialComponents_Button_TextButton = 9345;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 9346;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 9347;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 9348;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 9349;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 9350;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 9351;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 9352;

        /**
         * This stretch continues one per line from CardView at 9353 through FloatingActionButton
         * at 9365.
         */
        public static final int Widget_MaterialComponents_CardView = 9353;
        public static final int Widget_MaterialComponents_CheckedTextView = 9354;
        public static final int Widget_MaterialComponents_Chip_Action = 9355;
        public static final int Widget_MaterialComponents_Chip_Choice = 9356;
        public static final int Widget_MaterialComponents_Chip_Entry = 9357;
        public static final int Widget_MaterialComponents_Chip_Filter = 9358;
        public static final int Widget_MaterialComponents_ChipGroup = 9359;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 9360;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 9361;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 9362;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 9363;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 9364;
        public static final int Widget_MaterialComponents_FloatingActionButton = 9365;
        /**
         * Widget_MaterialComponents_Light_ActionBar_Solid sits at 9366, between
         * FloatingActionButton at 9365 and MaterialButtonToggleGroup at 9367, in alphabetical
         * position rather than beside the other ActionBar entries at 9321 to 9324.
         */
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 9366;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 9367;
        /**
         * The MaterialCalendar entries fill 9368 to 9385. For example, MaterialCalendar_Year is
         * 9383 and its Selected and Today variants are 9384 and 9385.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 9368;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 9369;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 9370;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 9371;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 9372;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 9373;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 9374;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 9375;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 9376;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 9377;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 9378;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 9379;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 9380;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 9381;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 9382;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 9383;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 9384;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 9385;
        public static final int Widget_MaterialComponents_NavigationView = 9386;
        public static final int Widget_MaterialComponents_PopupMenu = 9387;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 9388;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 9389;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 9390;
        public static final int Widget_MaterialComponents_ShapeableImageView = 9391;
        public static final int Widget_MaterialComponents_Slider = 9392;
        public static final int Widget_MaterialComponents_Snackbar = 9393;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 9394;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 9395;
        public static final int Widget_MaterialComponents_TabLayout = 9396;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 9397;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 9398;
        /**
         * The TextInputEditText and TextInputLayout entries take 9399 to 9410. Each
         * ExposedDropdownMenu variant is placed alphabetically: FilledBox_Dense is 9404,
         * FilledBox_Dense_ExposedDropdownMenu is 9405 and FilledBox_ExposedDropdownMenu is 9406.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 9399;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 9400;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 9401;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 9402;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 9403;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 9404;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 9405;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 9406;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 9407;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 9408;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 9409;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 9410;
        public static final int Widget_MaterialComponents_TextView = 9411;
        public static final int Widget_MaterialComponents_Toolbar = 9412;
        /**
         * Widget_MaterialComponents_Toolbar_Primary, at 9413, is the highest value in this class.
         */
        public static final int Widget_MaterialComponents_Toolbar_Primary = 9413;
    }
    /**
     * This class holds three runs of values: 3054 to 3078 in hexadecimal, then 3512 to 3992 and
     * 4443 to 4762 in decimal. Some lines read public static final and others public final static.
     * Java treats the two modifier orders identically, so every field here is a compile-time
     * constant either way.
     */
    public static final class drawable {
        /**
         * This declaration is split across lines, and the name and value sit on the line after the
         * type. 0xbee is 11·256 + 14·16 + 14 = 3054, the lowest value in this class.
         */
        public static final int 
 abc_ab_share_pack_mtrl_alpha = 0xbee;
        
         /**
          * The hexadecimal run continues one per line from 0xbef (3055) to
          * abc_ic_commit_search_api_mtrl_alpha at 0xc06 (3078), giving 25 values counting the
          * split line above.
          */
         public static final int abc_action_bar_item_background_material = 0xbef;
         public static final int abc_btn_borderless_material = 0xbf0;
         public static final int abc_btn_check_material = 0xbf1;
         public static final int abc_btn_check_material_anim = 0xbf2;
         public static final int abc_btn_check_to_on_mtrl_000 = 0xbf3;
         public static final int abc_btn_check_to_on_mtrl_015 = 0xbf4;
         public static final int abc_btn_colored_material = 0xbf5;
         public static final int abc_btn_default_mtrl_shape = 0xbf6;
         public static final int abc_btn_radio_material = 0xbf7;
         public static final int abc_btn_radio_material_anim = 0xbf8;
         public static final int abc_btn_radio_to_on_mtrl_000 = 0xbf9;
         public static final int abc_btn_radio_to_on_mtrl_015 = 0xbfa;
         public static final int abc_btn_switch_to_on_mtrl_00001 = 0xbfb;
         public static final int abc_btn_switch_to_on_mtrl_00012 = 0xbfc;
         public static final int abc_cab_background_internal_bg = 0xbfd;
         public static final int abc_cab_background_top_material = 0xbfe;
         public static final int abc_cab_background_top_mtrl_alpha = 0xbff;
         public static final int abc_control_background_material = 0xc00;
         public static final int abc_dialog_material_background = 0xc01;
         public static final int abc_edit_text_material = 0xc02;
         public static final int abc_ic_ab_back_material = 0xc03;
         public static final int abc_ic_arrow_drop_right_black_24dp = 0xc04;
         public static final int abc_ic_clear_material = 0xc05;
         public static final int abc_ic_commit_search_api_mtrl_alpha = 0xc06;
        /**
         * Decimal values begin at 3512, 434 above 3078, and from here each value is one more than
         * the last in alphabetical order of the names. That order is not the listing order:
         * custom_watch is declared third but is 3518, after custom_view_api_filter_new at 3514,
         * custom_view_api_sky at 3515, custom_view_size at 3516 and custom_vip at 3517.
         */
        public static final int custom_unselect_gallery=3512;
        public static final int custom_unselect_intro=3513;
        public static final int custom_watch=3518;
        public static final int custom_view_api_filter_new=3514;
        public static final int custom_view_api_sky=3515;
        public static final int custom_view_size=3516;
        public static final int custom_vip=3517;
        /**
         * custum_buttom is 3519. Its spelling differs from the custom_ names, so a search on the
         * custom_ prefix does not find it.
         */
        public static final int custum_buttom=3519;
        /**
         * The d_ entries take 3520 to 3526. Each _lib_admob variant follows its base name
         * directly, for example d_border_splash_ad_install is 3520 and
         * d_border_splash_ad_install_lib_admob is 3521.
         */
        public static final int d_border_splash_ad_install=3520;
        public static final int d_border_splash_ad_install_lib_admob=3521;
        public static final int d_border_splash_ad_install_selected=3522;
        public static final int d_border_splash_ad_install_selected_lib_admob=3523;
        public static final int d_click_btn_ad_install=3524;
        public static final int d_click_btn_ad_install_lib_admob=3525;
        public static final int d_custom_seekbar_thumb=3526;
        /**
         * The design_ entries run from 3527 to 3532, and dot_background follows at 3533.
         */
        public static final int design_bottom_navigation_item_background=3527;
        public static final int design_fab_background=3528;
        public static final int design_ic_visibility=3529;
        public static final int design_ic_visibility_off=3530;
        public static final int design_password_eye=3531;
        public static final int design_snackbar_background=3532;
        public static final int dot_background=3533;
        public static final int double_exposure_1=3534;
        public static final int drip_1=3535;
        public static final int emboss=3536;
        public static final int emoji_icon_back_tab=3537;
        public static final int emoji_icon_background=3538;
        public static final int emoji_icon_close_bottom_tab=3539;
        public static final int emoji_icon_color=3540;
        public static final int emoji_icon_done_bottom_tab=3541;
        public static final int emoji_more_effect=3542;
        /**
         * The fde_ entries cover 3543 to 3552 in listing order.
         */
        public static final int fde_bg_dialog_editor=3543;
        public static final int fde_d_custom_seekbar_thumb=3544;
        public static final int fde_ic_back=3545;
        public static final int fde_ic_cancel=3546;
        public static final int fde_ic_dialog=3547;
        public static final int fde_ic_editor=3548;
        public static final int fde_ic_opacity=3549;
        public static final int fde_ic_share=3550;
        public static final int fde_no_image_pic_photo_lib=3551;
        public static final int fde_rip_saver_dialog=3552;
        /**
         * The frame_shape_ entries follow a fixed rule: frame_shape_NN is 3552 + NN for NN from 01
         * to 30. For example, frame_shape_17 is 3552 + 17 = 3569 and frame_shape_30 is 3582.
         */
        public static final int frame_shape_01=3553;
        public static final int frame_shape_02=3554;
        public static final int frame_shape_03=3555;
        public static final int frame_shape_04=3556;
        public static final int frame_shape_05=3557;
        public static final int frame_shape_06=3558;
        public static final int frame_shape_07=3559;
        public static final int frame_shape_08=3560;
        public static final int frame_shape_09=3561;
        public static final int frame_shape_10=3562;
        public static final int frame_shape_11=3563;
        public static final int frame_shape_12=3564;
        public static final int frame_shape_13=3565;
        public static final int frame_shape_14=3566;
        public static final int frame_shape_15=3567;
        public static final int frame_shape_16=3568;
        public static final int frame_shape_17=3569;
        public static final int frame_shape_18=3570;
        public static final int frame_shape_19=3571;
        public static final int frame_shape_20=3572;
        public static final int frame_shape_21=3573;
        public static final int frame_shape_22=3574;
        public static final int frame_shape_23=3575;
        public static final int frame_shape_24=3576;
        public static final int frame_shape_25=3577;
        public static final int frame_shape_26=3578;
        public static final int frame_shape_27=3579;
        public static final int frame_shape_28=3580;
        public static final int frame_shape_29=3581;
        public static final int frame_shape_30=3582;
        /**
         * googleg_disabled_color_18 is 3583 and googleg_standard_color_18 is 3584. The next lines
         * continue to horizon_3 at 3589.
         */
        public static final int googleg_disabled_color_18=3583;
        public static final int googleg_standard_color_18=3584;
        public static final int grayscale=3585;
        public static final int highlight_shadow=3586;
        public static final int horizon7=3587;
        public static final int horizon_2=3588;
        public static final int horizon_3=3589;
        /**
         * The ic_ run starts at 3590 and follows character-code order of the names, where digits
         * sort before the underscore. So ic_1 is 3590, ic_16_9_select 3591, ic_19_9 3592, and only
         * then ic_1_1 at 3593, because '6' and '9' come before '_'.
         */
        public static final int ic_1=3590;
        public static final int ic_16_9_select=3591;
        public static final int ic_19_9=3592;
        public static final int ic_1_1=3593;
        public static final int ic_1_1_select=3594;
        public static final int ic_1_2=3595;
        public static final int ic_1_2_select=3596;
        public static final int ic_3_4=3597;
        public static final int ic_3_4_select=3598;
        public static final int ic_4_3=3599;
        public static final int ic_4_3_select=3600;
        public static final int ic_5_4=3601;
        public static final int ic_5_4_select=3602;
        public static final int ic_9_16=3603;
        public static final int ic_9_16_select=3604;
        /**
         * The same ordering makes ic_a5 (3605) come before ic_a_5_select (3606), since '5' sorts
         * before '_'.
         */
        public static final int ic_a5=3605;
        public static final int ic_a_5_select=3606;
        public static final int ic_add_font_update=3607;
        public static final int ic_ads=3608;
        public static final int ic_ads_camera=3609;
        public static final int ic_ads_photo=3610;
        public static final int ic_alpha=3611;
        public static final int ic_api_back_horizontal=3612;
        public static final int ic_api_back_sprial_api=3613;
        public static final int ic_app=3614;
        public static final int ic_apply=3615;
        public static final int ic_arrow=3616;
        public static final int ic_arrow_sky=3617;
        public static final int ic_auto_doubleex=3618;
        public static final int ic_autofilter=3619;
        public static final int ic_automix_editor=3620;
        /**
         * The ic_back group runs from ic_back at 3621 to ic_back_sky at 3627. Because entries sort
         * by the full name, the plain ic_back has the lowest value of the group.
         */
        public static final int ic_back=3621;
        public static final int ic_back_app_opent=3622;
        public static final int ic_back_blender=3623;
        public static final int ic_back_default=3624;
        public static final int ic_back_portrait=3625;
        public static final int ic_back_show=3626;
        public static final int ic_back_sky=3627;
        public static final int ic_background=3628;
        public static final int ic_background_active=3629;
        public static final int ic_background_normal=3630;
        public static final int ic_background_select=3631;
        public static final int ic_bg_emoji=3632;
        public static final int ic_bg_emoji_photo=3633;
        public static final int ic_bg_image_edit=3634;
        public static final int ic_bgchange_ic_cancel=3635;
        public static final int ic_bgchange_ic_cate=3636;
        public static final int ic_bgchange_ic_editor=3637;
        public static final int ic_bgchange_ic_heart_red=3638;
        public static final int ic_bgchange_ic_heartwhite=3639;
        public static final int ic_bgchange_ic_share=3640;
        public static final int ic_bgchange_ic_video_ads=3641;
        public static final int ic_bgchange_ic_video_ads_white=3642;
        public static final int ic_blender=3643;
        public static final int ic_blur=3644;
        public static final int ic_blur_active=3645;
        public static final int ic_blur_features=3646;
        public static final int ic_blur_normal=3647;
        public static final int ic_border=3648;
        public static final int ic_border_active=3649;
        public static final int ic_border_normal=3650;
        public static final int ic_brush=3651;
        public static final int ic_brush_lib_cut=3652;
        public static final int ic_brush_photo=3653;
        public static final int ic_brush_photo_editor=3654;
        public static final int ic_camera=3655;
        public static final int ic_camera_hd_camera=3656;
        public static final int ic_cancel=3657;
        public static final int ic_cancel_module_sky=3658;
        public static final int ic_cancel_sky_v1=3659;
        public static final int ic_change_photo_editor=3660;
        public static final int ic_changebg=3661;
        public static final int ic_changebg_bg=3662;
        public static final int ic_changephoto=3663;
        /**
         * The ic_circle entries take 3664 to 3670, with the plain ic_circle first and its suffixed
         * forms after it in alphabetical order.
         */
        public static final int ic_circle=3664;
        public static final int ic_circle_facebook=3665;
        public static final int ic_circle_instagram=3666;
        public static final int ic_circle_messenger=3667;
        public static final int ic_circle_more=3668;
        public static final int ic_circle_twitter=3669;
        public static final int ic_circle_zalo=3670;
        public static final int ic_clear=3671;
        public static final int ic_close=3672;
        public static final int ic_close_brush=3673;
        public static final int ic_close_item_menu=3674;
        public static final int ic_close_lib_cut=3675;
        public static final int ic_close_policy=3676;
        public static final int ic_close_premium=3677;
        public static final int ic_close_water_mark=3678;
        public static final int ic_collage=3679;
        public static final int ic_collage_editor=3680;
        public static final int ic_collage_editor_black=3681;
        public static final int ic_collage_features=3682;
        public static final int ic_collage_pip=3683;
        public static final int ic_color=3684;
        public static final int ic_color_active=3685;
        public static final int ic_color_normal=3686;
        public static final int ic_color_potrait=3687;
        public static final int ic_color_potrait_select=3688;
        public static final int ic_colorsplash=3689;
        public static final int ic_compare=3690;
        public static final int ic_compare_motion=3691;
        public static final int ic_cover=3692;
        public static final int ic_cover2=3693;
        public static final int ic_cover2_select=3694;
        public static final int ic_cover_select=3695;
        public static final int ic_creative_photo=3696;
        /**
         * The ic_crop entries span 3697 to 3704. For example, ic_crop_portrait_svg_2 is 3702 and
         * its _select form is 3703.
         */
        public static final int ic_crop=3697;
        public static final int ic_crop_portrait=3698;
        public static final int ic_crop_portrait_fre=3699;
        public static final int ic_crop_portrait_image=3700;
        public static final int ic_crop_portrait_select=3701;
        public static final int ic_crop_portrait_svg_2=3702;
        public static final int ic_crop_portrait_svg_2_select=3703;
        public static final int ic_crop_v1=3704;
        public static final int ic_crown=3705;
        public static final int ic_deauli_icon=3706;
        public static final int ic_deauli_icon_horizontal=3707;
        public static final int ic_deauli_icon_sprial_api=3708;
        public static final int ic_delete_gallery=3709;
        public static final int ic_dialog=3710;
        public static final int ic_dialog_lib_cut=3711;
        public static final int ic_done=3712;
        public static final int ic_done_select_image=3713;
        public static final int ic_doubleex=3714;
        public static final int ic_download=3715;
        public static final int ic_download_blender=3716;
        public static final int ic_download_font=3717;
        public static final int ic_download_horizontal=3718;
        public static final int ic_download_horizontal_filter=3719;
        public static final int ic_download_sky=3720;
        public static final int ic_download_sprial_api=3721;
        public static final int ic_draw=3722;
        public static final int ic_drip=3723;
        public static final int ic_drip_editor=3724;
        public static final int ic_drip_module_drip=3725;
        public static final int ic_drip_select_module_drip=3726;
        public static final int ic_dropdown=3727;
        public static final int ic_dropdown_rotate=3728;
        public static final int ic_easer_lib_cut=3729;
        public static final int ic_edit=3730;
        public static final int ic_edit_detail=3731;
        public static final int ic_edit_emoji=3732;
        public static final int ic_edit_horizontal=3733;
        public static final int ic_edit_photo=3734;
        public static final int ic_edit_photo_black=3735;
        public static final int ic_edit_pip_editor=3736;
        public static final int ic_edit_sprial_api=3737;
        public static final int ic_edit_status_online=3738;
        public static final int ic_effect_origin=3739;
        public static final int ic_effect_popup_close=3740;
        public static final int ic_effects=3741;
        public static final int ic_effects_active=3742;
        public static final int ic_effects_normal=3743;
        public static final int ic_element=3744;
        public static final int ic_emoji=3745;
        public static final int ic_emoji_active=3746;
        public static final int ic_emoji_features=3747;
        public static final int ic_emoji_normal=3748;
        public static final int ic_empty_photo=3749;
        public static final int ic_erase=3750;
        public static final int ic_eraser=3751;
        /**
         * Continuing one per line, ic_face is 3752. Every name in this run, across many lines, is
         * one above the previous one.
         */
        public static final int ic_face=3752;
        public static final int ic_facebook=3753;
        public static final int ic_fb=3754;
        public static final int ic_feedback=3755;
        public static final int ic_feedback_pip=3756;
        public static final int ic_filter_photo_editor=3757;
        public static final int ic_filter_photpeditor=3758;
        public static final int ic_filter_sky=3759;
        public static final int ic_five_shadow=3760;
        public static final int ic_flip_h_editor=3761;
        public static final int ic_flip_v=3762;
        public static final int ic_focus=3763;
        public static final int ic_focus_active=3764;
        public static final int ic_focus_normal=3765;
        public static final int ic_font_empty=3766;
        public static final int ic_four_shadow=3767;
        public static final int ic_frame=3768;
        public static final int ic_frame_1=3769;
        public static final int ic_frame_editor=3770;
        public static final int ic_frame_pip=3771;
        public static final int ic_frames=3772;
        public static final int ic_g3=3773;
        public static final int ic_gallery=3774;
        public static final int ic_gallery_hd_camera=3775;
        public static final int ic_group_new=3776;
        public static final int ic_home=3777;
        public static final int ic_icon_aa=3778;
        public static final int ic_icon_edit_detail=3779;
        public static final int ic_icon_home_bottom=3780;
        public static final int ic_icon_rating_title=3781;
        public static final int ic_insta=3782;
        public static final int ic_insta_select=3783;
        public static final int ic_launcher_background=3784;
        public static final int ic_launcher_foreground=3785;
        public static final int ic_media_photo=3786;
        public static final int ic_menu=3787;
        public static final int ic_menu_home=3788;
        public static final int ic_menu_ui=3789;
        public static final int ic_mirror=3790;
        public static final int ic_mirror_bg=3791;
        public static final int ic_mirror_defeault=3792;
        public static final int ic_mirror_editor=3793;
        public static final int ic_mirror_ic_video_ads=3794;
        public static final int ic_mirror_ic_video_ads_white=3795;
        public static final int ic_mirror_photo=3796;
        public static final int ic_mirror_selected=3797;
        public static final int ic_moreapp=3798;
        public static final int ic_motion=3799;
        public static final int ic_msdf_ic_video_ads=3800;
        public static final int ic_msdf_ic_video_ads_white=3801;
        public static final int ic_mtrl_checked_circle=3802;
        /**
         * The ic_mtrl_ entries take 3802 to 3805 in listing order.
         */
        public static final int ic_mtrl_chip_checked_black=3803;
        public static final int ic_mtrl_chip_checked_circle=3804;
        public static final int ic_mtrl_chip_close_circle=3805;
        public static final int ic_nav_rate=3806;
        public static final int ic_next_ads=3807;
        public static final int ic_next_sky=3808;
        public static final int ic_none=3809;
        public static final int ic_none_portrait=3810;
        public static final int ic_none_sky=3811;
        public static final int ic_one_shadow=3812;
        public static final int ic_open_nav=3813;
        public static final int ic_overlay=3814;
        public static final int ic_overlay_photo=3815;
        public static final int ic_overlay_sky=3816;
        public static final int ic_photoeditor=3817;
        public static final int ic_photoeditor_features=3818;
        public static final int ic_pick_audio=3819;
        public static final int ic_pick_audio_press=3820;
        public static final int ic_pick_gallery=3821;
        public static final int ic_pinch_hand=3822;
        public static final int ic_pip=3823;
        public static final int ic_pip_editor=3824;
        public static final int ic_policy_pip=3825;
        public static final int ic_portrait_editor=3826;
        public static final int ic_portrait_features=3827;
        public static final int ic_post=3828;
        public static final int ic_post_1=3829;
        public static final int ic_post_1_select=3830;
        public static final int ic_post_2=3831;
        public static final int ic_post_2_select=3832;
        public static final int ic_post_3_2=3833;
        public static final int ic_post_3_2_select=3834;
        public static final int ic_potrait=3835;
        public static final int ic_potrait_un_select=3836;
        public static final int ic_prev=3837;
        public static final int ic_private=3838;
        public static final int ic_progress=3839;
        public static final int ic_progress_filter_new=3840;
        public static final int ic_progress_seek=3841;
        public static final int ic_random=3842;
        public static final int ic_rate=3843;
        public static final int ic_rate_pip=3844;
        public static final int ic_ratio_bg=3845;
        public static final int ic_ratio_default=3846;
        public static final int ic_ratio_selected=3847;
        public static final int ic_rectangle=3848;
        public static final int ic_rectangle_select=3849;
        public static final int ic_redo=3850;
        public static final int ic_redo_lib_cut=3851;
        public static final int ic_redo_select=3852;
        public static final int ic_redo_select_lib_cut=3853;
        public static final int ic_refresh_color=3854;
        public static final int ic_remove_ads=3855;
        public static final int ic_remove_bg_edit=3856;
        public static final int ic_restore=3857;
        public static final int ic_right_arrow_gray=3858;
        public static final int ic_right_arrow_ping=3859;
        public static final int ic_rotate_edit=3860;
        public static final int ic_rotate_left_photo=3861;
        public static final int ic_rotate_right_photo=3862;
        public static final int ic_save=3863;
        public static final int ic_save_audio_for_video=3864;
        public static final int ic_save_brush=3865;
        public static final int ic_save_file=3866;
        public static final int ic_save_lib_cut=3867;
        public static final int ic_save_photo=3868;
        public static final int ic_saved=3869;
        public static final int ic_select_image=3870;
        public static final int ic_selection=3871;
        /**
         * The ic_shape_ entries follow ic_shape_NN = 3871 + NN for NN from 01 to 34. For example,
         * ic_shape_01 is 3872 and ic_shape_34 is 3905.
         */
        public static final int ic_shape_01=3872;
        public static final int ic_shape_02=3873;
        public static final int ic_shape_03=3874;
        public static final int ic_shape_04=3875;
        public static final int ic_shape_05=3876;
        public static final int ic_shape_06=3877;
        public static final int ic_shape_07=3878;
        public static final int ic_shape_08=3879;
        public static final int ic_shape_09=3880;
        public static final int ic_shape_10=3881;
        public static final int ic_shape_11=3882;
        public static final int ic_shape_12=3883;
        public static final int ic_shape_13=3884;
        public static final int ic_shape_14=3885;
        public static final int ic_shape_15=3886;
        public static final int ic_shape_16=3887;
        public static final int ic_shape_17=3888;
        public static final int ic_shape_18=3889;
        public static final int ic_shape_19=3890;
        public static final int ic_shape_20=3891;
        public static final int ic_shape_21=3892;
        public static final int ic_shape_22=3893;
        public static final int ic_shape_23=3894;
        public static final int ic_shape_24=3895;
        public static final int ic_shape_25=3896;
        public static final int ic_shape_26=3897;
        public static final int ic_shape_27=3898;
        public static final int ic_shape_28=3899;
        public static final int ic_shape_29=3900;
        public static final int ic_shape_30=3901;
        public static final int ic_shape_31=3902;
        public static final int ic_shape_32=3903;
        public static final int ic_shape_33=3904;
        public static final int ic_shape_34=3905;
        /**
         * ic_shape_bg follows the numbered shapes at 3906, because 'b' sorts after the digits, and
         * ic_shape_default and ic_shape_selected follow at 3907 and 3908.
         */
        public static final int ic_shape_bg=3906;
        public static final int ic_shape_default=3907;
        public static final int ic_shape_selected=3908;
        public static final int ic_share=3909;
        public static final int ic_share_status_online=3910;
        public static final int ic_show_down=3911;
        public static final int ic_sky=3912;
        public static final int ic_sky_editor=3913;
        public static final int ic_sky_v1=3914;
        public static final int ic_spiral=3915;
        public static final int ic_spiral_active=3916;
        public static final int ic_spiral_features=3917;
        public static final int ic_spiral_normal=3918;
        public static final int ic_star_empty=3919;
        public static final int ic_star_full=3920;
        public static final int ic_status=3921;
        public static final int ic_story=3922;
        public static final int ic_story_ic_cancel_dialog_vip=3923;
        public static final int ic_story_ic_top_app=3924;
        public static final int ic_story_inapp_dialog=3925;
        public static final int ic_story_ui_btn_not_now_vip_dialog=3926;
        public static final int ic_storyui_btn_buy=3927;
        public static final int ic_storyui_ic_button_vip_intro=3928;
        public static final int ic_storyui_ic_cancel=3929;
        public static final int ic_storyui_ic_video_ads_white=3930;
        public static final int ic_tattoo=3931;
        public static final int ic_text=3932;
        public static final int ic_text_align_center=3933;
        public static final int ic_text_align_left=3934;
        public static final int ic_text_align_right=3935;
        public static final int ic_text_bold=3936;
        public static final int ic_text_italic=3937;
        public static final int ic_text_regular=3938;
        public static final int ic_text_size_minus=3939;
        public static final int ic_text_size_plus=3940;
        public static final int ic_text_strike=3941;
        public static final int ic_text_underline=3942;
        public static final int ic_tick=3943;
        public static final int ic_tick_horizontal=3944;
        public static final int ic_tick_intro=3945;
        public static final int ic_tick_module_filter_new=3946;
        public static final int ic_tick_module_sky=3947;
        public static final int ic_tick_sky_v1=3948;
        public static final int ic_tick_sprial_api=3949;
        public static final int ic_top_app_update=3950;
        public static final int ic_top_feature_update=3951;
        public static final int ic_twitter=3952;
        public static final int ic_two_shadow=3953;
        /**
         * The undo entries run from ic_undo at 3954 to ic_undo_select_lib_cut at 3957, following
         * the same name-sorted order as the redo entries at 3850 to 3853.
         */
        public static final int ic_undo=3954;
        public static final int ic_undo_lib_cut=3955;
        public static final int ic_undo_select=3956;
        public static final int ic_undo_select_lib_cut=3957;
        public static final int ic_unlock_effect=3958;
        public static final int ic_unlock_rate_effect=3959;
        public static final int ic_vid1=3960;
        public static final int ic_vid1_double=3961;
        public static final int ic_vid2=3962;
        public static final int ic_vid2_double=3963;
        public static final int ic_vid_border=3964;
        public static final int ic_vid_border_double=3965;
        public static final int ic_video_sky=3966;
        public static final int ic_videoeditor=3967;
        public static final int ic_videotutorial=3968;
        public static final int ic_view_back=3969;
        public static final int ic_vip=3970;
        public static final int ic_wallpaper_status_online=3971;
        public static final int ic_warning_arrow=3972;
        public static final int ic_x=3973;
        public static final int ic_x_lib=3974;
        public static final int ic_yo=3975;
        public static final int ic_zoom_in=3976;
        public static final int ic_zoom_out=3977;
        public static final int iccon_addtext_continue=3978;
        /**
         * The icon_ entries take 3979 to 3992. icon_196 comes first because digits sort before
         * letters. icon_background, at 3992, ends this decimal run.
         */
        public static final int icon_196=3979;
        public static final int icon_4_star_menu_left=3980;
        public static final int icon_5_star_menu_left=3981;
        public static final int icon_add_photo=3982;
        public static final int icon_add_sticker=3983;
        public static final int icon_alpha=3984;
        public static final int icon_anime=3985;
        public static final int icon_audio_play=3986;
        public static final int icon_audio_stop=3987;
        public static final int icon_back=3988;
        public static final int icon_back_pic_photo_lib=3989;
        public static final int icon_back_top_bar=3990;
        public static final int icon_back_white=3991;
        public static final int icon_background=3992;
        /**
         * A second decimal run starts here at 4443, 451 above icon_background at 3992, and these
         * lines use the public final static modifier order. Values again rise by one per line up
         * to 4762. For example, pip_sticker_ic_scale is 4443 + 36 = 4479.
         */
        public final static int pip_ic_back = 4443;
        public final static int pip_ic_background = 4444;
        public final static int pip_ic_bgchange_ic_cancel = 4445;
        public final static int pip_ic_border = 4446;
        public final static int pip_ic_character = 4447;
        public final static int pip_ic_dialog = 4448;
        public final static int pip_ic_download_horizontal = 4449;
        public final static int pip_ic_download_sky = 4450;
        public final static int pip_ic_edit = 4451;
        public final static int pip_ic_edit_bg = 4452;
        public final static int pip_ic_edit_selected = 4453;
        public final static int pip_ic_filter = 4454;
        public final static int pip_ic_foreground = 4455;
        public final static int pip_ic_pip = 4456;
        public final static int pip_ic_progress = 4457;
        public final static int pip_ic_random = 4458;
        public final static int pip_ic_replace = 4459;
        public final static int pip_ic_sticker = 4460;
        public final static int pip_ic_text = 4461;
        public final static int pip_ic_tick = 4462;
        public final static int pip_ic_vid1 = 4463;
        public final static int pip_ic_vid2 = 4464;
        public final static int pip_ic_vid_border = 4465;
        public final static int pip_ic_video_sky = 4466;
        public final static int pip_ic_x = 4467;
        public final static int pip_icon_add_sticker = 4468;
        public final static int pip_mask_default_1 = 4469;
        public final static int pip_no_image_pic_photo_lib = 4470;
        public final static int pip_progress = 4471;
        public final static int pip_progress_fill = 4472;
        public final static int pip_progress_thumb = 4473;
        public final static int pip_rip_saver_dialog = 4474;
        public final static int pip_sticker_ic_close = 4475;
        public final static int pip_sticker_ic_edit_text = 4476;
        public final static int pip_sticker_ic_flip = 4477;
        public final static int pip_sticker_ic_reset_rotation = 4478;
        public final static int pip_sticker_ic_scale = 4479;
        /**
         * After the pip_ names, this stretch continues one per line from pixelation at 4480.
         */
        public final static int pixelation = 4480;
        public final static int play_logo_16_9 = 4481;
        public final static int portrait_1 = 4482;
        public final static int progress = 4483;
        public final static int progress_effect = 4484;
        public final static int progress_fill = 4485;
        public final static int progress_fill_effect = 4486;
        /**
         * The r_ entries run from 4487 to 4500 in character order. r_10_16 (4487) and r_16_10
         * (4488) come before r_1_1 (4490) because digits sort before '_', and r_custom closes the
         * group at 4500.
         */
        public final static int r_10_16 = 4487;
        public final static int r_16_10 = 4488;
        public final static int r_16_9 = 4489;
        public final static int r_1_1 = 4490;
        public final static int r_2_3 = 4491;
        public final static int r_3_2 = 4492;
        public final static int r_3_4 = 4493;
        public final static int r_3_5 = 4494;
        public final static int r_4_3 = 4495;
        public final static int r_4_5 = 4496;
        public final static int r_5_3 = 4497;
        public final static int r_5_4 = 4498;
        public final static int r_9_16 = 4499;
        public final static int r_custom = 4500;
        public final static int radius_10_button = 4501;
        public final static int radius_10_button_intro = 4502;
        public final static int radius_save = 4503;
        /**
         * ratio_insta_1_1 is 4504 and its _select form is 4505.
         */
        public final static int ratio_insta_1_1 = 4504;
        public final static int ratio_insta_1_1_select = 4505;
        public final static int right_arrow = 4506;
        public final static int ring = 4507;
        public final static int ring_solid = 4508;
        /**
         * The rip_ entries cover 4509 to 4521, with each _lib_cut variant directly after its base
         * name.
         */
        public final static int rip_back_all = 4509;
        public final static int rip_close_name = 4510;
        public final static int rip_close_save = 4511;
        public final static int rip_default_bg = 4512;
        public final static int rip_default_icon = 4513;
        public final static int rip_default_icon_horizontal = 4514;
        public final static int rip_default_icon_sprial_api = 4515;
        public final static int rip_menu_view = 4516;
        public final static int rip_saver = 4517;
        public final static int rip_saver_default = 4518;
        public final static int rip_saver_default_lib_cut = 4519;
        public final static int rip_saver_dialog = 4520;
        public final static int rip_saver_dialog_lib_cut = 4521;
        public final static int round_layout_dialog = 4522;
        public final static int row_item_menu_left_selector = 4523;
        public final static int seek_thumb_normal = 4524;
        public final static int seek_thumb_pressed = 4525;
        public final static int seekbar_background = 4526;
        public final static int seekbar_thumb_white = 4527;
        public final static int selector_btn_back_pic_photo_lib = 4528;
        public final static int selector_btn_save_main_editor = 4529;
        public final static int selector_checked_tv_color = 4530;
        public final static int selector_item_filter = 4531;
        public final static int selector_item_frames = 4532;
        public final static int selector_list = 4533;
        public final static int selector_list_sticker = 4534;
        public final static int selector_menu_button = 4535;
        public final static int selector_row_item_pic_photo_lib = 4536;
        public final static int selector_text_not_now = 4537;
        public final static int selector_text_rate_app = 4538;
        public final static int sepia = 4539;
        public final static int shadow_bg_bar_bottom = 4540;
        public final static int shadow_bg_bar_top = 4541;
        /**
         * The shape entries show the character ordering clearly. shape1 is 4542 and shape30 is
         * 4543. The underscore forms follow, with shape_1 at 4544, shape_2 at 4545, shape_3 at
         * 4546, shape_30 to shape_33 at 4547 to 4550, and only then shape_4 at 4551.
         */
        public final static int shape1 = 4542;
        public final static int shape30 = 4543;
        public final static int shape_1 = 4544;
        public final static int shape_2 = 4545;
        public final static int shape_3 = 4546;
        public final static int shape_30 = 4547;
        public final static int shape_31 = 4548;
        public final static int shape_32 = 4549;
        public final static int shape_33 = 4550;
        /**
         * shape_4 is 4551 rather than 4547, because the four shape_3x names sort ahead of it.
         */
        public final static int shape_4 = 4551;
        public final static int shape_5 = 4552;
        public final static int shape_6 = 4553;
        public final static int shape_7 = 4554;
        public final static int shape_8 = 4555;
        public final static int shape_9 = 4556;
        /**
         * The shape_ entries that follow continue from 4557 to 4563, in alphabetical order after
         * the numbered shapes.
         */
        public final static int shape_button_unlock = 4557;
        public final static int shape_button_unlock_effect = 4558;
        public final static int shape_effect_selected = 4559;
        public final static int shape_effect_selected_eff = 4560;
        public final static int shape_text_color_border = 4561;
        public final static int shape_text_color_border_radius = 4562;
        public final static int shape_text_color_border_radius_1 = 4563;
        public final static int sketch = 4564;
        public final static int sky_1 = 4565;
        public final static int sky_ic_sticker = 4566;
        public final static int sky_ic_text = 4567;
        public final static int solid_color_item_pressed = 4568;
        public final static int solid_color_transparent = 4569;
        public final static int spiral_1 = 4570;
        public final static int spring_dot_background = 4571;
        public final static int spring_dot_stroke_background = 4572;
        public final static int square = 4573;
        public final static int sticker_ic_close = 4574;
        public final static int sticker_ic_flip = 4575;
        public final static int sticker_ic_scale = 4576;
        public final static int sticker_transparent_background = 4577;
        /**
         * The story_ entries take 4578 to 4683. storyframes_loading_menu follows at 4684, and the
         * storyui_ entries at 4685 to 4692.
         */
        public final static int story_bg_add_text = 4578;
        public final static int story_bg_collage = 4579;
        public final static int story_bg_frame = 4580;
        public final static int story_bg_photo_editor = 4581;
        public final static int story_bg_pip = 4582;
        public final static int story_bg_poster = 4583;
        public final static int story_bg_progress_fill = 4584;
        public final static int story_bg_round_ad = 4585;
        public final static int story_bg_save_default = 4586;
        public final static int story_bg_save_selected = 4587;
        public final static int story_bg_square_icon_for_row_detail_pic_photo_lib = 4588;
        public final static int story_bg_txt_ads = 4589;
        public final static int story_btn_star = 4590;
        public final static int story_btn_vip = 4591;
        public final static int story_button_back_focus = 4592;
        public final static int story_custom_vip = 4593;
        public final static int story_dialog_back_editor_shape_btn_cancel = 4594;
        public final static int story_dialog_back_editor_shape_btn_save = 4595;
        public final static int story_dialog_back_editor_shape_btn_selected = 4596;
        public final static int story_dialog_vip = 4597;
        public final static int story_header_photo = 4598;
        public final static int story_ic_add = 4599;
        public final static int story_ic_ads = 4600;
        public final static int story_ic_ads_block = 4601;
        public final static int story_ic_arrow_poster = 4602;
        public final static int story_ic_arrow_poster_shadow = 4603;
        public final static int story_ic_back = 4604;
        public final static int story_ic_back_color = 4605;
        public final static int story_ic_back_default = 4606;
        public final static int story_ic_back_selected = 4607;
        public final static int story_ic_button_show_all = 4608;
        public final static int story_ic_change_image = 4609;
        public final static int story_ic_check_update = 4610;
        public final static int story_ic_close = 4611;
        public final static int story_ic_collage = 4612;
        public final static int story_ic_dialog = 4613;
        public final static int story_ic_favourite_select = 4614;
        public final static int story_ic_favourite_unselect = 4615;
        public final static int story_ic_feedback = 4616;
        public final static int story_ic_filter = 4617;
        public final static int story_ic_frame = 4618;
        public final static int story_ic_g3studio = 4619;
        public final static int story_ic_home_create_story = 4620;
        public final static int story_ic_home_my_story = 4621;
        public final static int story_ic_inapp_type = 4622;
        public final static int story_ic_media_default = 4623;
        public final static int story_ic_media_selected = 4624;
        public final static int story_ic_menu = 4625;
        public final static int story_ic_no_video = 4626;
        public final static int story_ic_open_nav = 4627;
        public final static int story_ic_photo_ecit = 4628;
        public final static int story_ic_pip = 4629;
        public final static int story_ic_preview = 4630;
        public final static int story_ic_preview_selected = 4631;
        public final static int story_ic_privacy_policy = 4632;
        public final static int story_ic_rate = 4633;
        public final static int story_ic_restore = 4634;
        public final static int story_ic_save = 4635;
        public final static int story_ic_sticker_default = 4636;
        public final static int story_ic_sticker_selectd = 4637;
        public final static int story_ic_story = 4638;
        public final static int story_ic_story_ic_top_feature = 4639;
        public final static int story_ic_text_default = 4640;
        public final static int story_ic_text_selected = 4641;
        public final static int story_ic_type_background = 4642;
        public final static int story_ic_type_background2 = 4643;
        public final static int story_ic_unlock_wallpaper = 4644;
        public final static int story_ic_view_all = 4645;
        public final static int story_ic_vip = 4646;
        public final static int story_ic_vip_1 = 4647;
        public final static int story_ic_vip_bg = 4648;
        public final static int story_ic_vip_tiny = 4649;
        public final static int story_ic_watchvideo_type = 4650;
        public final static int story_icon_add_sticker = 4651;
        public final static int story_main_bg_back = 4652;
        public final static int story_main_bg_save = 4653;
        public final static int story_piclist_icon_default = 4654;
        public final static int story_poster_background = 4655;
        public final static int story_progress = 4656;
        public final static int story_progress_fill = 4657;
        public final static int story_progress_thumb = 4658;
        public final static int story_rip_editor_cancel = 4659;
        public final static int story_rip_editor_save = 4660;
        public final static int story_rip_saver_dialog = 4661;
        /**
         * story_shape1 to story_shape7 take 4662 to 4668, so story_shapeN is 4661 + N.
         */
        public final static int story_shape1 = 4662;
        public final static int story_shape2 = 4663;
        public final static int story_shape3 = 4664;
        public final static int story_shape4 = 4665;
        public final static int story_shape5 = 4666;
        public final static int story_shape6 = 4667;
        public final static int story_shape7 = 4668;
        public final static int story_shape_button_cancel = 4669;
        public final static int story_shape_button_exit = 4670;
        /**
         * The story_shape_gradient_ entries run from 4671 to 4678. The numbered gradients come
         * before the colour names because digits sort before letters.
         */
        public final static int story_shape_gradient_1 = 4671;
        public final static int story_shape_gradient_2 = 4672;
        public final static int story_shape_gradient_blue = 4673;
        public final static int story_shape_gradient_green = 4674;
        public final static int story_shape_gradient_orange = 4675;
        public final static int story_shape_gradient_pink = 4676;
        public final static int story_shape_gradient_purple = 4677;
        public final static int story_shape_gradient_white = 4678;
        public final static int story_sticker_ic_close = 4679;
        public final static int story_sticker_ic_edit_text = 4680;
        public final static int story_sticker_ic_flip = 4681;
        public final static int story_sticker_ic_reset_rotation = 4682;
        public final static int story_sticker_ic_scale = 4683;
        public final static int storyframes_loading_menu = 4684;
        public final static int storyui_rectangle_border_radius_10 = 4685;
        public final static int storyui_rectangle_border_radius_10_pink = 4686;
        public final static int storyui_rectangle_border_radius_dialog_vip_bottom_gray = 4687;
        public final static int storyui_rectangle_radius_10 = 4688;
        public final static int storyui_rectangle_radius_10_bg = 4689;
        public final static int storyui_rectangle_radius_10_purle = 4690;
        public final static int storyui_rectangle_radius_10_purle_pressed = 4691;
        public final static int storyui_rectangle_radius_5 = 4692;
        public final static int swirl = 4693;
        public final static int tab_selected_example = 4694;
        public final static int tab_selected_focused_example = 4695;
        public final static int tab_selected_pressed_example = 4696;
        public final static int tab_unselected_focused_example = 4697;
        public final static int tab_unselected_pressed_example = 4698;
        public final static int test_custom_background = 4699;
        public final static int thumb = 4700;
        public final static int thumb_effect = 4701;
        public final static int title_my_photo = 4702;
        public final static int tonecurve = 4703;
        public final static int tooltip_frame_dark = 4704;
        public final static int tooltip_frame_light = 4705;
        public final static int top_ads_1 = 4706;
        public final static int top_ads_2 = 4707;
        /**
         * The topfeatures_ entries cover 4708 to 4729, one per name in alphabetical order.
         */
        public final static int topfeatures_auto_doubleex = 4708;
        public final static int topfeatures_autofilter = 4709;
        public final static int topfeatures_blender = 4710;
        public final static int topfeatures_blurbg = 4711;
        public final static int topfeatures_brush = 4712;
        public final static int topfeatures_changebg = 4713;
        public final static int topfeatures_collage = 4714;
        public final static int topfeatures_colorsplash = 4715;
        public final static int topfeatures_crown = 4716;
        public final static int topfeatures_doubleex = 4717;
        public final static int topfeatures_drip = 4718;
        public final static int topfeatures_emoji = 4719;
        public final static int topfeatures_emoji_background = 4720;
        public final static int topfeatures_frame = 4721;
        public final static int topfeatures_mirror = 4722;
        public final static int topfeatures_motion = 4723;
        public final static int topfeatures_photoeditor = 4724;
        public final static int topfeatures_pip = 4725;
        public final static int topfeatures_portrait = 4726;
        public final static int topfeatures_sky = 4727;
        public final static int topfeatures_spiral = 4728;
        public final static int topfeatures_tattoo = 4729;
        public final static int trigger_ads_fade_animator = 4730;
        public final static int trigger_top_ads = 4731;
        /**
         * The tutorial entries run from 4732 to 4740, with each _2 form directly after its base
         * name. For example, tutorial3 is 4735 and tutorial3_2 is 4736.
         */
        public final static int tutorial1 = 4732;
        public final static int tutorial2 = 4733;
        public final static int tutorial2_2 = 4734;
        public final static int tutorial3 = 4735;
        public final static int tutorial3_2 = 4736;
        public final static int tutorial4 = 4737;
        public final static int tutorial4_2 = 4738;
        public final static int tutorial5 = 4739;
        public final static int tutorial5_2 = 4740;
        public final static int txt_bottom_color = 4741;
        public final static int txt_g3_studio = 4742;
        public final static int txt_hd_photo = 4743;
        /**
         * The upsdk_ entries take 4744 to 4749.
         */
        public final static int upsdk_btn_emphasis_normal_layer = 4744;
        public final static int upsdk_cancel_bg = 4745;
        public final static int upsdk_cancel_normal = 4746;
        public final static int upsdk_cancel_pressed_bg = 4747;
        public final static int upsdk_third_download_bg = 4748;
        public final static int upsdk_update_all_button = 4749;
        public final static int view = 4750;
        public final static int view_seekbar = 4751;
        /**
         * The vpi__ names use a double underscore, as written, and take 4752 to 4758.
         */
        public final static int vpi__tab_indicator = 4752;
        public final static int vpi__tab_selected_focused_holo = 4753;
        public final static int vpi__tab_selected_holo = 4754;
        public final static int vpi__tab_selected_pressed_holo = 4755;
        public final static int vpi__tab_unselected_focused_holo = 4756;
        public final static int vpi__tab_unselected_holo = 4757;
        public final static int vpi__tab_unselected_pressed_holo = 4758;
        public final static int water_mark = 4759;
        public final static int white_radius = 4760;
        public final static int worm_dot_background = 4761;
        /**
         * worm_dot_stroke_background is 4762, the highest value in this class.
         */
        public final static int worm_dot_stroke_background = 4762;
    }
    /**
     * This class holds 466 consecutive values, from 0x1970 (6512) to 0x1b41 (6977), each one above
     * the previous line. So a name's value is 6512 plus its position counted from zero. Names sort
     * by character code, so uppercase letters come before '_' and '_' comes before lowercase
     * letters.
     */
    public static final class id {
        /**
         * As in the drawable class, this declaration is split across lines. 0x1970 is 4096 + 9·256
         * + 7·16 = 6512, the lowest value in this class.
         */
        public static final int 
 snackbar_action = 0x1970;
        
         public static final int snackbar_text = 0x1971;
         public static final int snap = 0x1972;
         public static final int snapMargins = 0x1973;
         public static final int software = 0x1974;
         public static final int spacer = 0x1975;
         public static final int spline = 0x1976;
         public static final int split_action_bar = 0x1977;
         public static final int spread = 0x1978;
         public static final int spread_inside = 0x1979;
         public static final int spring_dot = 0x197a;
         public static final int square = 0x197b;
         public static final int src_atop = 0x197c;
         public static final int src_in = 0x197d;
         public static final int src_over = 0x197e;
         public static final int standard = 0x197f;
         public static final int start = 0x1980;
         public static final int startHorizontal = 0x1981;
         public static final int startVertical = 0x1982;
         public static final int staticLayout = 0x1983;
         public static final int staticPostLayout = 0x1984;
         public static final int status_bar_latest_event_content = 0x1985;
         public static final int sticker_view = 0x1986;
         public static final int stop = 0x1987;
         /**
          * storyBtnVip is 0x1988, 24 positions after 0x1970, so 6536. The uppercase B puts it
          * ahead of story_act_main_btn_back, because 'B' sorts before '_'.
          */
         public static final int storyBtnVip = 0x1988;
         public static final int storyFrameRootCateAds = 0x1989;
         public static final int storyUiVipDialogBtnBuy = 0x198a;
         public static final int storyUiVipDialogBtnClose = 0x198b;
         public static final int storyUiVipDialogBtnNotNow = 0x198c;
         public static final int storyUiVipDialogRecyclerViewCate = 0x198d;
         public static final int storyUiVipDialogTvCateName = 0x198e;
         public static final int storyUiVipDialogTvDescription = 0x198f;
         public static final int storyUiVipDialogTvPrice = 0x1990;
         /**
          * The story_act_main_ entries take 0x1991 to 0x19a6 (6545 to 6566) in listing order.
          */
         public static final int story_act_main_btn_back = 0x1991;
         public static final int story_act_main_btn_media = 0x1992;
         public static final int story_act_main_btn_save = 0x1993;
         public static final int story_act_main_btn_sticker = 0x1994;
         public static final int story_act_main_btn_text = 0x1995;
         public static final int story_act_main_img_media = 0x1996;
         public static final int story_act_main_img_preview = 0x1997;
         public static final int story_act_main_img_sticker = 0x1998;
         public static final int story_act_main_img_text = 0x1999;
         public static final int story_act_main_layout_ads = 0x199a;
         public static final int story_act_main_layout_bottom = 0x199b;
         public static final int story_act_main_layout_filter = 0x199c;
         public static final int story_act_main_layout_lib_sticker = 0x199d;
         public static final int story_act_main_layout_loading = 0x199e;
         public static final int story_act_main_layout_up = 0x199f;
         public static final int story_act_main_layout_view = 0x19a0;
         public static final int story_act_main_root_layout = 0x19a1;
         public static final int story_act_main_sticker_view = 0x19a2;
         public static final int story_act_main_story_view = 0x19a3;
         public static final int story_act_main_tv_media = 0x19a4;
         public static final int story_act_main_tv_sticker = 0x19a5;
         public static final int story_act_main_tv_text = 0x19a6;
         /**
          * The story_dialog_back_editor_ entries run from 0x19a7 to 0x19aa (6567 to 6570), and the
          * story_drip_ entries follow at 0x19ab to 0x19af.
          */
         public static final int story_dialog_back_editor_btn_cancel = 0x19a7;
         public static final int story_dialog_back_editor_btn_no = 0x19a8;
         public static final int story_dialog_back_editor_btn_save = 0x19a9;
         public static final int story_dialog_back_editor_layout_root = 0x19aa;
         public static final int story_drip_txtCancel = 0x19ab;
         public static final int story_drip_txtMessage = 0x19ac;
         public static final int story_drip_txtNo = 0x19ad;
         public static final int story_drip_txtSaveDialog = 0x19ae;
         public static final int story_drip_txtTitle = 0x19af;
         public static final int story_layout_tool_sticker_layout_add = 0x19b0;
         public static final int story_layout_tool_sticker_root_view = 0x19b1;
         public static final int story_layout_tool_sticker_sb_alpha = 0x19b2;
         public static final int story_main_dialog_ic_save_type = 0x19b3;
         public static final int story_main_ic_save_type = 0x19b4;
         public static final int story_save_view_type = 0x19b5;
         public static final int storyframes_dialog_success_vip_cate_title = 0x19b6;
         public static final int storyframes_dialog_success_vip_close = 0x19b7;
         public static final int storyuiDialogItemmageView = 0x19b8;
         public static final int storyuiIcCloseDialogAds = 0x19b9;
         public static final int storyuiLayoutDialogCenterView = 0x19ba;
         public static final int storyuiLayoutInAppDialogCenterView = 0x19bb;
         public static final int storyuiTvTitleDialog = 0x19bc;
         public static final int storyuiViewPremiumDialog = 0x19bd;
         public static final int storyuiViewWathVideoDialog = 0x19be;
         /**
          * The storyui_ entries with an underscore come after the camel-case storyui names above,
          * starting at 0x19bf (6591), because lowercase letters after '_' follow the uppercase
          * forms.
          */
         public static final int storyui_ads_favorite_bottom_choose = 0x19bf;
         public static final int storyui_ads_favorite_bottom_select = 0x19c0;
         public static final int storyui_ads_favorite_header = 0x19c1;
         public static final int storyui_cate_total_item_dialog_ads = 0x19c2;
         public static final int storyui_icon_cate_dialog_ads = 0x19c3;
         public static final int storyui_layoutRoot = 0x19c4;
         public static final int storyui_name_cate_dialog_ads = 0x19c5;
         public static final int stretch = 0x19c6;
         public static final int stroke = 0x19c7;
         public static final int strokeRipple = 0x19c8;
         public static final int submenuarrow = 0x19c9;
         public static final int submit_area = 0x19ca;
         public static final int surface_view = 0x19cb;
         /**
          * The tab entries cover 0x19cc to 0x19d9 (6604 to 6617) in listing order.
          */
         public static final int tabBackground = 0x19cc;
         public static final int tabBlur = 0x19cd;
         public static final int tabBorder = 0x19ce;
         public static final int tabBorderSp = 0x19cf;
         public static final int tabColor = 0x19d0;
         public static final int tabEffect = 0x19d1;
         public static final int tabEffectOfBackground = 0x19d2;
         public static final int tabEmoji = 0x19d3;
         public static final int tabFont = 0x19d4;
         public static final int tabMode = 0x19d5;
         public static final int tabProgressBlurOfBackground = 0x19d6;
         public static final int tabSize = 0x19d7;
         public static final int tabSpiral = 0x19d8;
         public static final int tabStyle = 0x19d9;
         /**
          * The tag_ entries take 0x19da to 0x19e6 (6618 to 6630).
          */
         public static final int tag_accessibility_actions = 0x19da;
         public static final int tag_accessibility_clickable_spans = 0x19db;
         public static final int tag_accessibility_heading = 0x19dc;
         public static final int tag_accessibility_pane_title = 0x19dd;
         public static final int tag_on_apply_window_listener = 0x19de;
         public static final int tag_on_receive_content_listener = 0x19df;
         public static final int tag_on_receive_content_mime_types = 0x19e0;
         public static final int tag_screen_reader_focusable = 0x19e1;
         public static final int tag_state_description = 0x19e2;
         public static final int tag_transition_group = 0x19e3;
         public static final int tag_unhandled_key_event_manager = 0x19e4;
         public static final int tag_unhandled_key_listeners = 0x19e5;
         public static final int tag_window_insets_animation_callback = 0x19e6;
         public static final int test_checkbox_android_button_tint = 0x19e7;
         public static final int test_checkbox_app_button_tint = 0x19e8;
         public static final int test_radiobutton_android_button_tint = 0x19e9;
         public static final int test_radiobutton_app_button_tint = 0x19ea;
         /**
          * text is 0x19eb (6635). The longer text names follow it, with text2 next because digits
          * sort before letters.
          */
         public static final int text = 0x19eb;
         public static final int text2 = 0x19ec;
         public static final int textEnd = 0x19ed;
         public static final int textReloadListImageLibBackground = 0x19ee;
         public static final int textRotateCrop = 0x19ef;
         public static final int textSpacerNoButtons = 0x19f0;
         public static final int textSpacerNoTitle = 0x19f1;
         public static final int textStart = 0x19f2;
         /**
          * text_L_message and text_L_title, at 0x19f3 and 0x19f4, precede the lowercase text_
          * names, because 'L' sorts before lowercase letters.
          */
         public static final int text_L_message = 0x19f3;
         public static final int text_L_title = 0x19f4;
         public static final int text_action_bar_title = 0x19f5;
         public static final int text_ad_top = 0x19f6;
         public static final int text_audio_duration = 0x19f7;
         public static final int text_audio_name = 0x19f8;
         public static final int text_button_back = 0x19f9;
         public static final int text_button_not_now = 0x19fa;
         public static final int text_button_rate = 0x19fb;
         public static final int text_category_name = 0x19fc;
         public static final int text_hex_wrapper = 0x19fd;
         public static final int text_input_end_icon = 0x19fe;
         public static final int text_input_start_icon = 0x19ff;
         public static final int text_item_audio_name = 0x1a00;
         public static final int text_item_effects = 0x1a01;
         public static final int text_message = 0x1a02;
         public static final int text_reload_bkg = 0x1a03;
         public static final int text_save_path = 0x1a04;
         public static final int text_status = 0x1a05;
         public static final int text_status_title = 0x1a06;
         public static final int text_title = 0x1a07;
         public static final int text_title_main_editor = 0x1a08;
         public static final int text_title_sticker = 0x1a09;
         public static final int text_title_sticker_tools_sticker = 0x1a0a;
         public static final int textinput_counter = 0x1a0b;
         public static final int textinput_error = 0x1a0c;
         public static final int textinput_helper_text = 0x1a0d;
         public static final int textinput_placeholder = 0x1a0e;
         public static final int textinput_prefix_text = 0x1a0f;
         public static final int textinput_suffix_text = 0x1a10;
         public static final int texture_view = 0x1a11;
         public static final int third_app_dl_progress_text = 0x1a12;
         public static final int third_app_dl_progressbar = 0x1a13;
         public static final int third_app_warn_text = 0x1a14;
         public static final int threelayerrootlayout = 0x1a15;
         public static final int time = 0x1a16;
         public static final int title = 0x1a17;
         public static final int titleDividerNoCustom = 0x1a18;
         public static final int titleItem = 0x1a19;
         public static final int title_template = 0x1a1a;
         public static final int to_left = 0x1a1b;
         public static final int to_right = 0x1a1c;
         public static final int toggle = 0x1a1d;
         public static final int toolItem = 0x1a1e;
         public static final int toolsApply = 0x1a1f;
         public static final int top = 0x1a20;
         public static final int topBar = 0x1a21;
         public static final int topPanel = 0x1a22;
         public static final int top_to_bottom = 0x1a23;
         public static final int touch_outside = 0x1a24;
         public static final int transitionToEnd = 0x1a25;
         public static final int transitionToStart = 0x1a26;
         public static final int transition_current_scene = 0x1a27;
         public static final int transition_layout_save = 0x1a28;
         public static final int transition_position = 0x1a29;
         public static final int transition_scene_layoutid_cache = 0x1a2a;
         public static final int transition_transform = 0x1a2b;
         public static final int transparentView = 0x1a2c;
         public static final int transparentViewAdapter = 0x1a2d;
         public static final int triangle = 0x1a2e;
         /**
          * The tv entries run from 0x1a2f to 0x1a3c. twolayerrootlayout follows at 0x1a3d, between
          * tvValueSize and txtAddPhoto.
          */
         public static final int tvColor = 0x1a2f;
         public static final int tvColorNew = 0x1a30;
         public static final int tvColorOld = 0x1a31;
         public static final int tvContent = 0x1a32;
         public static final int tvCountNumber = 0x1a33;
         public static final int tvFormat = 0x1a34;
         public static final int tvNoData = 0x1a35;
         public static final int tvNoResult = 0x1a36;
         public static final int tvSavePip = 0x1a37;
         public static final int tvSizeSeekBar = 0x1a38;
         public static final int tvStoryNoAdsPrice = 0x1a39;
         public static final int tvStoryPremiumPrice = 0x1a3a;
         public static final int tvTitle = 0x1a3b;
         public static final int tvValueSize = 0x1a3c;
         public static final int twolayerrootlayout = 0x1a3d;
         /**
          * The txt entries span 0x1a3e (6718) to txtYes at 0x1ada (6874), 157 values in listing
          * order.
          */
         public static final int txtAddPhoto = 0x1a3e;
         public static final int txtAdsSetting = 0x1a3f;
         public static final int txtAlphaFilter = 0x1a40;
         public static final int txtAppName = 0x1a41;
         public static final int txtBackground = 0x1a42;
         public static final int txtBoth = 0x1a43;
         public static final int txtBrush = 0x1a44;
         public static final int txtBrushAds = 0x1a45;
         public static final int txtCancel = 0x1a46;
         public static final int txtCancelPermission = 0x1a47;
         public static final int txtCancelPolicy = 0x1a48;
         public static final int txtCancelSaveFolder = 0x1a49;
         public static final int txtCollage = 0x1a4a;
         public static final int txtColor = 0x1a4b;
         public static final int txtColorPortrait = 0x1a4c;
         public static final int txtContinueAds = 0x1a4d;
         public static final int txtContinueAdsSetting = 0x1a4e;
         public static final int txtContinueEdit = 0x1a4f;
         public static final int txtCreatePhoto = 0x1a50;
         public static final int txtCropPortrait = 0x1a51;
         public static final int txtDe = 0x1a52;
         public static final int txtDoNotSave = 0x1a53;
         public static final int txtDrip = 0x1a54;
         public static final int txtEaser = 0x1a55;
         public static final int txtEditorPhoto = 0x1a56;
         public static final int txtElementOverlay = 0x1a57;
         public static final int txtElementSky = 0x1a58;
         public static final int txtEmojis = 0x1a59;
         public static final int txtEnglish = 0x1a5a;
         public static final int txtFeather = 0x1a5b;
         public static final int txtFeather2 = 0x1a5c;
         public static final int txtFilter = 0x1a5d;
         public static final int txtFilterPhoto = 0x1a5e;
         public static final int txtFilterSky = 0x1a5f;
         public static final int txtFolder = 0x1a60;
         public static final int txtFolderSticker = 0x1a61;
         public static final int txtForeground2Element = 0x1a62;
         public static final int txtForeground2Overlay = 0x1a63;
         public static final int txtForegroundElement = 0x1a64;
         public static final int txtForegroundOverlay = 0x1a65;
         public static final int txtFrames = 0x1a66;
         public static final int txtFree = 0x1a67;
         public static final int txtGetNow = 0x1a68;
         public static final int txtHiden = 0x1a69;
         public static final int txtHiden1 = 0x1a6a;
         public static final int txtHorizon = 0x1a6b;
         public static final int txtHorizon2 = 0x1a6c;
         public static final int txtIAccPermission = 0x1a6d;
         public static final int txtIAgree = 0x1a6e;
         public static final int txtImgPhoto = 0x1a6f;
         public static final int txtIntroMode1 = 0x1a70;
         public static final int txtIntroMode2 = 0x1a71;
         public static final int txtIntroStart = 0x1a72;
         public static final int txtIntroStartZoom = 0x1a73;
         public static final int txtIntroTabLayout = 0x1a74;
         public static final int txtLinkPhoto = 0x1a75;
         public static final int txtMessage = 0x1a76;
         public static final int txtMessageSelectImage = 0x1a77;
         public static final int txtModeAdd = 0x1a78;
         public static final int txtModeDarken = 0x1a79;
         public static final int txtModeLighten = 0x1a7a;
         public static final int txtModeMultiply = 0x1a7b;
         public static final int txtModeOverlay = 0x1a7c;
         public static final int txtModeScreen = 0x1a7d;
         public static final int txtNameAlbum = 0x1a7e;
         public static final int txtNameApp = 0x1a7f;
         public static final int txtNameSky = 0x1a80;
         public static final int txtNameSkyFilter = 0x1a81;
         public static final int txtNameSkyFilterSky = 0x1a82;
         public static final int txtNameSkyOverlaySky = 0x1a83;
         public static final int txtNext = 0x1a84;
         public static final int txtNo = 0x1a85;
         public static final int txtOpacity = 0x1a86;
         public static final int txtOpacity2 = 0x1a87;
         public static final int txtOpacityFilter = 0x1a88;
         public static final int txtOpacityOverlay = 0x1a89;
         public static final int txtOverlaySky = 0x1a8a;
         public static final int txtPercent = 0x1a8b;
         public static final int txtPercentBlurBackground = 0x1a8c;
         public static final int txtPercentageAdjuster = 0x1a8d;
         public static final int txtPhotoEditor = 0x1a8e;
         public static final int txtPhotoEditorAds = 0x1a8f;
         public static final int txtPipFrame = 0x1a90;
         public static final int txtPolicy = 0x1a91;
         public static final int txtPortrait = 0x1a92;
         public static final int txtPortrait2Element = 0x1a93;
         public static final int txtPortrait2Overlay = 0x1a94;
         public static final int txtPortraitElement = 0x1a95;
         public static final int txtPortraitOverlay = 0x1a96;
         public static final int txtPoster = 0x1a97;
         public static final int txtPrice = 0x1a98;
         public static final int txtProgressAlpha = 0x1a99;
         public static final int txtProgressBlur = 0x1a9a;
         public static final int txtProgressEmoji = 0x1a9b;
         public static final int txtProgressOpacity = 0x1a9c;
         public static final int txtProgressRotationEmoji = 0x1a9d;
         public static final int txtRemoveAds = 0x1a9e;
         public static final int txtRotateColor = 0x1a9f;
         public static final int txtRules = 0x1aa0;
         public static final int txtSave = 0x1aa1;
         public static final int txtSaveDialog = 0x1aa2;
         public static final int txtSaveFolder = 0x1aa3;
         public static final int txtSeek = 0x1aa4;
         public static final int txtSeekBgFilter = 0x1aa5;
         public static final int txtShift = 0x1aa6;
         public static final int txtShift2 = 0x1aa7;
         public static final int txtShowPageIndex = 0x1aa8;
         public static final int txtSize = 0x1aa9;
         public static final int txtSizeElement = 0x1aaa;
         public static final int txtSizeFilter = 0x1aab;
         public static final int txtSizeOverlay = 0x1aac;
         public static final int txtSkip = 0x1aad;
         public static final int txtSky = 0x1aae;
         public static final int txtSponsored = 0x1aaf;
         public static final int txtSticker = 0x1ab0;
         public static final int txtStickerSky = 0x1ab1;
         public static final int txtStt = 0x1ab2;
         public static final int txtStyles = 0x1ab3;
         public static final int txtTab = 0x1ab4;
         public static final int txtTabView = 0x1ab5;
         public static final int txtTextShow = 0x1ab6;
         public static final int txtTextSky = 0x1ab7;
         public static final int txtTexts = 0x1ab8;
         public static final int txtTickSave = 0x1ab9;
         public static final int txtTickV1Save = 0x1aba;
         public static final int txtTitle = 0x1abb;
         public static final int txtTitle2 = 0x1abc;
         public static final int txtTitleAlphaEffect = 0x1abd;
         public static final int txtTitleAlphaFilter = 0x1abe;
         public static final int txtTitleAudio = 0x1abf;
         public static final int txtTitleEditor = 0x1ac0;
         public static final int txtTitleFurte = 0x1ac1;
         public static final int txtTitleGetNow = 0x1ac2;
         public static final int txtTitleIntro = 0x1ac3;
         public static final int txtTitleLibBorder = 0x1ac4;
         public static final int txtTitlePermission = 0x1ac5;
         public static final int txtTitlePip = 0x1ac6;
         public static final int txtTitlePortrairRatio = 0x1ac7;
         public static final int txtTitlePremium = 0x1ac8;
         public static final int txtTitleSkyRatio = 0x1ac9;
         public static final int txtTitleStory = 0x1aca;
         public static final int txtTitleTemplateStory = 0x1acb;
         public static final int txtTitleWell = 0x1acc;
         public static final int txtToad = 0x1acd;
         public static final int txtTotal = 0x1ace;
         public static final int txtTouch = 0x1acf;
         public static final int txtTutorial = 0x1ad0;
         public static final int txtTutorial2 = 0x1ad1;
         public static final int txtUnLockAll = 0x1ad2;
         public static final int txtValueShadow = 0x1ad3;
         public static final int txtValueStroke = 0x1ad4;
         public static final int txtVersion = 0x1ad5;
         public static final int txtVideoEditorAds = 0x1ad6;
         public static final int txtVietnamese = 0x1ad7;
         public static final int txtWatchVideo = 0x1ad8;
         public static final int txtWatchVideoSky = 0x1ad9;
         public static final int txtYes = 0x1ada;
         /**
          * txt_name is 0x1adb (6875), after txtYes, because '_' sorts after the uppercase 'Y'.
          */
         public static final int txt_name = 0x1adb;
         public static final int txt_tab_name = 0x1adc;
         public static final int unchecked = 0x1add;
         public static final int underline = 0x1ade;
         public static final int uniform = 0x1adf;
         public static final int unlabeled = 0x1ae0;
         public static final int up = 0x1ae1;
         public static final int useLogo = 0x1ae2;
         public static final int version_layout = 0x1ae3;
         public static final int version_textview = 0x1ae4;
         public static final int vertical = 0x1ae5;
         public static final int vietnameseLayout = 0x1ae6;
         /**
          * view is 0x1ae7 (6887), and every longer view name follows it. The camel-case view names
          * come before view_ names because uppercase letters sort before '_'.
          */
         public static final int view = 0x1ae7;
         public static final int viewAdd = 0x1ae8;
         public static final int viewAds = 0x1ae9;
         public static final int viewAdsPhoto = 0x1aea;
         public static final int viewAdsSetting = 0x1aeb;
         public static final int viewAll = 0x1aec;
         public static final int viewBackground = 0x1aed;
         public static final int viewBackgroundBrush = 0x1aee;
         public static final int viewBackgroundCollage = 0x1aef;
         public static final int viewBg = 0x1af0;
         public static final int viewBgData = 0x1af1;
         public static final int viewBgDataApi = 0x1af2;
         public static final int viewBgDataApiFilter = 0x1af3;
         public static final int viewBgDataApiFilterSky = 0x1af4;
         public static final int viewBgDataApiOverlaySky = 0x1af5;
         public static final int viewBrush = 0x1af6;
         public static final int viewClickBorder = 0x1af7;
         public static final int viewClickColor = 0x1af8;
         public static final int viewClickFont = 0x1af9;
         public static final int viewClickSize = 0x1afa;
         public static final int viewClickStyle = 0x1afb;
         public static final int viewClipByPath = 0x1afc;
         public static final int viewColor = 0x1afd;
         public static final int viewColorSelect = 0x1afe;
         public static final int viewColorSelectBrush = 0x1aff;
         public static final int viewCurrentSelect = 0x1b00;
         public static final int viewDarken = 0x1b01;
         public static final int viewDefault = 0x1b02;
         public static final int viewDefaultData = 0x1b03;
         public static final int viewDrip = 0x1b04;
         public static final int viewDripData = 0x1b05;
         public static final int viewDripDataApi = 0x1b06;
         public static final int viewDripDataApiFilter = 0x1b07;
         public static final int viewDripDataApiFilterSky = 0x1b08;
         public static final int viewDripDataApiOverlaySky = 0x1b09;
         public static final int viewDripDataColorApi = 0x1b0a;
         public static final int viewDripFilter = 0x1b0b;
         public static final int viewDripTouch = 0x1b0c;
         public static final int viewEffect = 0x1b0d;
         public static final int viewEffectSelected = 0x1b0e;
         public static final int viewFakeCate = 0x1b0f;
         public static final int viewGroupImage = 0x1b10;
         public static final int viewGroupImageWithMask = 0x1b11;
         public static final int viewHorizontal = 0x1b12;
         public static final int viewIcon = 0x1b13;
         public static final int viewImage = 0x1b14;
         public static final int viewImage1 = 0x1b15;
         public static final int viewImage2 = 0x1b16;
         public static final int viewImage3 = 0x1b17;
         public static final int viewImage4 = 0x1b18;
         public static final int viewInTroTran = 0x1b19;
         public static final int viewLighten = 0x1b1a;
         public static final int viewMirror = 0x1b1b;
         public static final int viewMultiply = 0x1b1c;
         public static final int viewNoContent = 0x1b1d;
         public static final int viewOverlay = 0x1b1e;
         public static final int viewPermission = 0x1b1f;
         public static final int viewPoDataApi = 0x1b20;
         public static final int viewPolicy = 0x1b21;
         public static final int viewProgressBar = 0x1b22;
         public static final int viewRatio = 0x1b23;
         public static final int viewRoot = 0x1b24;
         public static final int viewRootImage1 = 0x1b25;
         public static final int viewRootImage2 = 0x1b26;
         public static final int viewRootImage3 = 0x1b27;
         public static final int viewRootImage4 = 0x1b28;
         public static final int viewRootMirror = 0x1b29;
         public static final int viewScreen = 0x1b2a;
         public static final int viewSetting = 0x1b2b;
         public static final int viewShape = 0x1b2c;
         public static final int viewSize = 0x1b2d;
         public static final int viewTab = 0x1b2e;
         public static final int viewTouchGallery = 0x1b2f;
         public static final int viewTran = 0x1b30;
         /**
          * view_border_overlay is 0x1b31 (6961), after viewTran at 0x1b30, because 'T' sorts
          * before '_'.
          */
         public static final int view_border_overlay = 0x1b31;
         public static final int view_color = 0x1b32;
         public static final int view_offset_helper = 0x1b33;
         public static final int view_shadow_bottom_common = 0x1b34;
         /**
          * viewpagerSticker is 0x1b35 (6965), after view_shadow_bottom_common at 0x1b34, because
          * '_' sorts before lowercase 'p'.
          */
         public static final int viewpagerSticker = 0x1b35;
         public static final int visible = 0x1b36;
         public static final int visible_removing_fragment_view_tag = 0x1b37;
         public static final int vpTutorial = 0x1b38;
         public static final int vvSplashStory = 0x1b39;
         public static final int warning = 0x1b3a;
         public static final int wide = 0x1b3b;
         public static final int withText = 0x1b3c;
         public static final int withinBounds = 0x1b3d;
         public static final int worm_dot = 0x1b3e;
         public static final int wrap = 0x1b3f;
         public static final int wrap_content = 0x1b40;
         /**
          * zero_corner_chip is 0x1b41, which is 6512 + 465 = 6977, the last and highest value in
          * this class.
          */
         public static final int zero_corner_chip = 0x1b41;
    }
    /**
     * This class holds 183 consecutive values, 1844 to 2026, one per line. Names are sorted by
     * character code, not by the number in the name. A Java identifier cannot begin with a digit,
     * so each name here starts with an underscore, and callers write R2.dimen._10sdp.
     */
    public static final class dimen {
        /**
         * _100sdp is 1844, the lowest value here, and _100ssp is 1845. After that the sdp names
         * continue at _101sdp = 1846.
         */
        public final static int _100sdp = 1844;
        public final static int _100ssp = 1845;
        public final static int _101sdp = 1846;
        public final static int _102sdp = 1847;
        public final static int _103sdp = 1848;
        public final static int _104sdp = 1849;
        public final static int _105sdp = 1850;
        public final static int _106sdp = 1851;
        public final static int _107sdp = 1852;
        public final static int _108sdp = 1853;
        public final static int _109sdp = 1854;
        /**
         * _10sdp is 1855, directly after _109sdp at 1854, because the character 's' in "_10s"
         * sorts after every digit. So _10sdp sits after all the three-digit names that start with
         * 10.
         */
        public final static int _10sdp = 1855;
        public final static int _10ssp = 1856;
        public final static int _110sdp = 1857;
        public final static int _111sdp = 1858;
        public final static int _112sdp = 1859;
        public final static int _113sdp = 1860;
        public final static int _114sdp = 1861;
        public final static int _115sdp = 1862;
        public final static int _116sdp = 1863;
        public final static int _117sdp = 1864;
        public final static int _118sdp = 1865;
        public final static int _119sdp = 1866;
        public final static int _11sdp = 1867;
        public final static int _11ssp = 1868;
        public final static int _120sdp = 1869;
        public final static int _121sdp = 1870;
        public final static int _122sdp = 1871;
        public final static int _123sdp = 1872;
        public final static int _124sdp = 1873;
        public final static int _125sdp = 1874;
        public final static int _126sdp = 1875;
        public final static int _127sdp = 1876;
        public final static int _128sdp = 1877;
        public final static int _129sdp = 1878;
        public final static int _12sdp = 1879;
        public final static int _12ssp = 1880;
        public final static int _130sdp = 1881;
        public final static int _131sdp = 1882;
        public final static int _132sdp = 1883;
        public final static int _133sdp = 1884;
        public final static int _134sdp = 1885;
        public final static int _135sdp = 1886;
        public final static int _136sdp = 1887;
        public final static int _137sdp = 1888;
        public final static int _138sdp = 1889;
        public final static int _139sdp = 1890;
        public final static int _13sdp = 1891;
        public final static int _13ssp = 1892;
        /**
         * _140sdp is 1893. Within the run from _140sdp to _149sdp each step adds one, then _14sdp
         * and _14ssp follow at 1903 and 1904.
         */
        public final static int _140sdp = 1893;
        public final static int _141sdp = 1894;
        public final static int _142sdp = 1895;
        public final static int _143sdp = 1896;
        public final static int _144sdp = 1897;
        public final static int _145sdp = 1898;
        public final static int _146sdp = 1899;
        public final static int _147sdp = 1900;
        public final static int _148sdp = 1901;
        public final static int _149sdp = 1902;
        public final static int _14sdp = 1903;
        public final static int _14ssp = 1904;
        public final static int _150sdp = 1905;
        public final static int _151sdp = 1906;
        public final static int _152sdp = 1907;
        public final static int _153sdp = 1908;
        public final static int _154sdp = 1909;
        public final static int _155sdp = 1910;
        public final static int _156sdp = 1911;
        public final static int _157sdp = 1912;
        public final static int _158sdp = 1913;
        public final static int _159sdp = 1914;
        public final static int _15sdp = 1915;
        public final static int _15ssp = 1916;
        public final static int _160sdp = 1917;
        public final static int _161sdp = 1918;
        public final static int _162sdp = 1919;
        public final static int _163sdp = 1920;
        public final static int _164sdp = 1921;
        public final static int _165sdp = 1922;
        public final static int _166sdp = 1923;
        public final static int _167sdp = 1924;
        public final static int _168sdp = 1925;
        public final static int _169sdp = 1926;
        public final static int _16sdp = 1927;
        public final static int _16ssp = 1928;
        public final static int _170sdp = 1929;
        public final static int _171sdp = 1930;
        public final static int _172sdp = 1931;
        public final static int _173sdp = 1932;
        public final static int _174sdp = 1933;
        public final static int _175sdp = 1934;
        public final static int _176sdp = 1935;
        public final static int _177sdp = 1936;
        public final static int _178sdp = 1937;
        public final static int _179sdp = 1938;
        public final static int _17sdp = 1939;
        public final static int _17ssp = 1940;
        public final static int _180sdp = 1941;
        public final static int _181sdp = 1942;
        public final static int _182sdp = 1943;
        public final static int _183sdp = 1944;
        public final static int _184sdp = 1945;
        public final static int _185sdp = 1946;
        public final static int _186sdp = 1947;
        public final static int _187sdp = 1948;
        public final static int _188sdp = 1949;
        public final static int _189sdp = 1950;
        public final static int _18sdp = 1951;
        public final static int _18ssp = 1952;
        public final static int _190sdp = 1953;
        public final static int _191sdp = 1954;
        public final static int _192sdp = 1955;
        public final static int _193sdp = 1956;
        public final static int _194sdp = 1957;
        public final static int _195sdp = 1958;
        public final static int _196sdp = 1959;
        public final static int _197sdp = 1960;
        public final static int _198sdp = 1961;
        public final static int _199sdp = 1962;
        public final static int _19sdp = 1963;
        public final static int _19ssp = 1964;
        /**
         * _1sdp is 1965 and _1ssp is 1966. Both come after _19ssp at 1964 and before _200sdp at
         * 1967, because "_1s" sorts after every "_1" followed by a digit.
         */
        public final static int _1sdp = 1965;
        public final static int _1ssp = 1966;
        /**
         * The three-digit names from 200 begin at 1967. _229sdp reaches 2000, and the count
         * continues through _249sdp at 2024.
         */
        public final static int _200sdp = 1967;
        public final static int _201sdp = 1968;
        public final static int _202sdp = 1969;
        public final static int _203sdp = 1970;
        public final static int _204sdp = 1971;
        public final static int _205sdp = 1972;
        public final static int _206sdp = 1973;
        public final static int _207sdp = 1974;
        public final static int _208sdp = 1975;
        public final static int _209sdp = 1976;
        public final static int _20sdp = 1977;
        public final static int _20ssp = 1978;
        public final static int _210sdp = 1979;
        public final static int _211sdp = 1980;
        public final static int _212sdp = 1981;
        public final static int _213sdp = 1982;
        public final static int _214sdp = 1983;
        public final static int _215sdp = 1984;
        public final static int _216sdp = 1985;
        public final static int _217sdp = 1986;
        public final static int _218sdp = 1987;
        public final static int _219sdp = 1988;
        public final static int _21sdp = 1989;
        public final static int _21ssp = 1990;
        public final static int _220sdp = 1991;
        public final static int _221sdp = 1992;
        public final static int _222sdp = 1993;
        public final static int _223sdp = 1994;
        public final static int _224sdp = 1995;
        public final static int _225sdp = 1996;
        public final static int _226sdp = 1997;
        public final static int _227sdp = 1998;
        public final static int _228sdp = 1999;
        public final static int _229sdp = 2000;
        public final static int _22sdp = 2001;
        public final static int _22ssp = 2002;
        public final static int _230sdp = 2003;
        public final static int _231sdp = 2004;
        public final static int _232sdp = 2005;
        public final static int _233sdp = 2006;
        public final static int _234sdp = 2007;
        public final static int _235sdp = 2008;
        public final static int _236sdp = 2009;
        public final static int _237sdp = 2010;
        public final static int _238sdp = 2011;
        public final static int _239sdp = 2012;
        public final static int _23sdp = 2013;
        public final static int _23ssp = 2014;
        public final static int _240sdp = 2015;
        public final static int _241sdp = 2016;
        public final static int _242sdp = 2017;
        public final static int _243sdp = 2018;
        public final static int _244sdp = 2019;
        public final static int _245sdp = 2020;
        public final static int _246sdp = 2021;
        public final static int _247sdp = 2022;
        public final static int _248sdp = 2023;
        public final static int _249sdp = 2024;
        /**
         * _24sdp is 2025 and _24ssp is 2026, the highest value in this class.
         */
        public final static int _24sdp = 2025;
        public final static int _24ssp = 2026;
    }
}
