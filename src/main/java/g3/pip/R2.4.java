package g3.pip;

// Constant identifiers for the styleable and style resource groups.
public final class R2 {

    /**
     * Values in this group run without gaps or duplicates from 11140 to 11226, 87 identifiers in
     * all. None of them overlaps the style group's range. A new or renamed entry must not reuse a
     * number already listed here.
     */
    public static final class styleable {
        /**
         * Every field in this file is a compile-time constant, so javac copies its value into each
         * class that reads it. Changing a number here has no effect on already compiled callers
         * until they are rebuilt. Toolbar holds the lowest value in this group, and its twenty
         * entries run in declaration order, 11140 to 11159.
         */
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
         * The Tooltip values run 11160 to 11166, but not in declaration order. textAppearance
         * holds the lowest and backgroundTint the highest, so an attribute's number cannot be
         * inferred from the line above or below it.
         */
        public static final int Tooltip_android_layout_margin = 11162;
        public static final int Tooltip_android_minHeight = 11164;
        public static final int Tooltip_android_minWidth = 11163;
        public static final int Tooltip_android_padding = 11161;
        public static final int Tooltip_android_text = 11165;
        public static final int Tooltip_android_textAppearance = 11160;
        public static final int Tooltip_backgroundTint = 11166;

        public static final int UnderlinePageIndicator_android_background = 11189;
        public static final int UnderlinePageIndicator_fadeDelay = 11190;
        public static final int UnderlinePageIndicator_fadeLength = 11191;
        public static final int UnderlinePageIndicator_fades = 11192;
        public static final int UnderlinePageIndicator_selectedColor = 11193;
        public static final int Variant_constraints = 11194;
        public static final int Variant_region_heightLessThan = 11195;
        public static final int Variant_region_heightMoreThan = 11196;
        public static final int Variant_region_widthLessThan = 11197;
        public static final int Variant_region_widthMoreThan = 11198;
        public static final int ViewBackgroundHelper_android_background = 11204;
        public static final int ViewBackgroundHelper_backgroundTint = 11205;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11206;
        public static final int ViewPager2_android_orientation = 11207;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 11208;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 11209;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 11210;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 11211;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 11212;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 11213;
        /**
         * The numbers are id 11214, layout 11215 and inflatedId 11216, which differs from the
         * order of these three lines.
         */
        public static final int ViewStubCompat_android_id = 11214;
        public static final int ViewStubCompat_android_inflatedId = 11216;
        public static final int ViewStubCompat_android_layout = 11215;
        /**
         * View holds 11199 to 11203 and comes ahead of ViewBackgroundHelper at 11204. The
         * numbering orders by whole group name, not by the full constant name.
         */
        public static final int View_android_focusable = 11200;
        public static final int View_android_theme = 11199;
        public static final int View_paddingEnd = 11201;
        public static final int View_paddingStart = 11202;
        public static final int View_theme = 11203;
        public static final int WormDotsIndicator_dotsColor = 11217;
        public static final int WormDotsIndicator_dotsCornerRadius = 11218;
        public static final int WormDotsIndicator_dotsSize = 11219;
        public static final int WormDotsIndicator_dotsSpacing = 11220;
        public static final int WormDotsIndicator_dotsStrokeColor = 11221;
        public static final int WormDotsIndicator_dotsStrokeWidth = 11222;
        /**
         * Lower-case group names such as draw_porter_duff_attributes and item_bar_view take the
         * top values, 11223 to 11226, after every upper-case group.
         */
        public static final int draw_porter_duff_attributes_draw_porter_duff_image_dst = 11223;
        public static final int draw_porter_duff_attributes_draw_porter_duff_image_src = 11224;
        public static final int item_bar_view_bar_icon = 11225;
        public static final int item_bar_view_position = 11226;
        /**
         * Transform and Transition are declared last, yet they hold 11167 to 11177 and 11178 to
         * 11188. Those ranges sit between Tooltip and UnderlinePageIndicator, so numeric order
         * follows group names rather than position in this file.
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
     * Values in this group run without gaps or duplicates from 8601 to 8820, 220 identifiers. All
     * of them are below the styleable range, which starts at 11140, so no style value collides
     * with a styleable value.
     */
    public static final class style {

        /**
         * Animation follows AndroidThemeColorAccentYellow at 8606, which is declared at the bottom
         * of the class, and precedes AppBack at 8612.
         */
        public static final int Animation_AppCompat_Dialog = 8607;
        public static final int Animation_AppCompat_DropDownUp = 8608;
        public static final int Animation_AppCompat_Tooltip = 8609;
        public static final int Animation_Design_BottomSheetDialog = 8610;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 8611;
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
        public static final int Base_AlertDialog_AppCompat = 8622;
        public static final int Base_AlertDialog_AppCompat_Light = 8623;
        public static final int Base_Animation_AppCompat_Dialog = 8624;
        public static final int Base_Animation_AppCompat_DropDownUp = 8625;
        public static final int Base_Animation_AppCompat_Tooltip = 8626;
        public static final int Base_CardView = 8627;
        /**
         * DialogWindowTitleBackground is listed first but takes 8629, one above
         * DialogWindowTitle_AppCompat at 8628. Treat the numbers, not the line order, as the
         * sequence.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8629;
        public static final int Base_DialogWindowTitle_AppCompat = 8628;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8630;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8631;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8632;
        /**
         * Base_TextAppearance spans 8633 to 8684, fifty-two entries in declaration order.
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
         * ThemeOverlay entries are declared before the Theme entries, yet they are numbered after
         * them: 8718 to 8729 against 8685 to 8717.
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
        public static final int Base_Theme_AppCompat = 8685;
        public static final int Base_Theme_AppCompat_CompactMenu = 8686;
        public static final int Base_Theme_AppCompat_Dialog = 8687;
        /**
         * DialogWhenLarge is declared between Dialog and Dialog_Alert but numbered 8691, after
         * every Dialog_ variant, which end at 8690. The same pattern repeats in the Light and
         * MaterialComponents blocks below, at 8698, 8707 and 8717.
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
         * The V14 ThemeOverlay entries, 8739 to 8741, likewise follow the V14 Theme entries, 8730
         * to 8738, in number despite being listed first.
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
         * The V21 ThemeOverlay Dialog entry is declared first but numbered 8750, after the V21
         * Theme entries end at 8749.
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
        public static final int Base_V22_Theme_AppCompat = 8751;
        public static final int Base_V22_Theme_AppCompat_Light = 8752;
        public static final int Base_V23_Theme_AppCompat = 8753;
        public static final int Base_V23_Theme_AppCompat_Light = 8754;
        public static final int Base_V26_Theme_AppCompat = 8755;
        public static final int Base_V26_Theme_AppCompat_Light = 8756;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 8757;
        public static final int Base_V28_Theme_AppCompat = 8758;
        public static final int Base_V28_Theme_AppCompat_Light = 8759;
        public static final int Base_V7_Theme_AppCompat = 8760;
        public static final int Base_V7_Theme_AppCompat_Dialog = 8761;
        public static final int Base_V7_Theme_AppCompat_Light = 8762;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8763;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8764;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8765;
        public static final int Base_V7_Widget_AppCompat_EditText = 8766;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 8767;
        /**
         * Base_Widget entries run 8768 to 8820. Spinner's 8820 is the highest style value even
         * though it is not the last line of the class.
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
         * ButtonBar takes 8785, after every Button_ entry, which end at Button_Small 8784, even
         * though it is listed between Button and Button_Borderless.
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
         * These entries are declared last but hold the lowest values in the group, 8601 to 8606,
         * ahead of Animation at 8607. Position in the listing gives no guide to the next free
         * number.
         */
        public static final int AVLoadingIndicatorView = 8601;
        public static final int AVLoadingIndicatorView_Large = 8602;
        public static final int AVLoadingIndicatorView_Small = 8603;
        public static final int AlertDialog_AppCompat = 8604;
        public static final int AlertDialog_AppCompat_Light = 8605;
        public static final int AndroidThemeColorAccentYellow = 8606;
    }
}
