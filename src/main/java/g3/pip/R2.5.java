package g3.pip;

/**
 * Every field here is a static final int set from a literal, so Java treats each as a compile-time
 * constant. It is copied into any class that reads it, so changing a number here has no effect on
 * such a class until that class is recompiled too.
 */
public final class R2 {

    /**
     * Code refers to these values as R2.style.<name>, so renaming this nested class or any field
     * breaks every such reference at compile time.
     */
    public static final class style {
        /**
         * The overlay run climbs by one per line in name order, from 9210 here to 9227 on
         * Toolbar_Surface. That is eighteen names for eighteen values, so a field added inside the
         * run shifts every value after it.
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
         * ThemeSky takes 9229 rather than 9228, so its value cannot be found by counting on from
         * the overlay run above.
         */
        public static final int ThemeSky                                           = 9229;

        /**
         * This run is declared after the overlays but holds lower numbers. Declaration order in
         * this class says nothing about numeric order, so read each value as written rather than
         * assuming a sorted sequence.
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
         * This run picks up directly where the AppCompat themes stop, running 9121 through 9126
         * for six names.
         */
        public static final int Theme_Design                       = 9121;
        public static final int Theme_Design_BottomSheetDialog     = 9122;
        public static final int Theme_Design_Light                 = 9123;
        public static final int Theme_Design_Light_BottomSheetDialog = 9124;
        public static final int Theme_Design_Light_NoActionBar     = 9125;
        public static final int Theme_Design_NoActionBar           = 9126;

        /**
         * Theme_IAPTheme takes 9127, the next value after the Design run, and stands alone between
         * it and the MaterialComponents run.
         */
        public static final int Theme_IAPTheme                     = 9127;

        /**
         * This run takes forty-nine consecutive values, from 9128 here to 9176 on
         * Theme_MaterialComponents_NoActionBar_Bridge. Each _Bridge name gets its own value, one
         * above the name it follows.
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
         * Theme_PageIndicatorDefaults takes 9177, one past the last MaterialComponents theme. It
         * is the highest of the Theme_ values that start at 9099.
         */
        public static final int Theme_PageIndicatorDefaults = 9177;
        /**
         * From here to the end the values run unbroken from 9230 to 9413. That is 184 names, with
         * the blank lines between groups adding nothing to the count.
         */
        public static final int Widget = 9230;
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
         * The Widget_ names without a library prefix sort among the prefixed ones and take their
         * place in the same run. Widget_CheckBox follows the last AppCompat widget at 9303.
         */
        public static final int Widget_CheckBox = 9304;
        public static final int Widget_Compat_NotificationActionContainer = 9305;
        public static final int Widget_Compat_NotificationActionText = 9306;
        public static final int Widget_CompoundButton = 9307;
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
         * The MaterialComponents widgets continue the same run at 9321, straight after
         * Widget_ImageWithTextBelowItMirror at 9320.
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
         * The button styles take 9341 to 9352, twelve values in name order, continuing from the
         * bottom sheet at 9340.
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
         * The run carries on unbroken from 9353 here to 9413 on
         * Widget_MaterialComponents_Toolbar_Primary, the highest value in this class.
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
         * Widget_MaterialComponents_Light_ActionBar_Solid sits at 9366, inside the
         * MaterialComponents run where its name sorts. It is not grouped with the other ActionBar
         * styles at 9321 to 9324.
         */
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 9366;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 9367;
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
        public static final int Widget_MaterialComponents_Toolbar_Primary = 9413;
    }
}
