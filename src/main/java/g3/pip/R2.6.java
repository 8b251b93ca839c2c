package g3.pip;

/**
 * Holds only compile-time int constants grouped into nested classes, with no state and no methods.
 * Each field is static final and set from a literal, so Java copies its value into every class
 * that reads it. A changed number takes effect in a caller only once that caller is recompiled as
 * well.
 */
public final class R2 {
    /**
     * Names here run in ASCII order and the values climb by exactly one per entry, from 0xbee to
     * 0xc06. That gives 0xc06 - 0xbee + 1 = 25 distinct drawable values with no gap.
     */
    public static final class drawable {
        public static final int 
 abc_ab_share_pack_mtrl_alpha = 0xbee;
        
         /**
          * One past the entry above: 0xbee + 1 = 0xbef. Adding a name here while keeping the
          * one-step run would shift the value of every later field in this class.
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
         /**
          * The run crosses from 0xbff to 0xc00 with no skipped value, so the low byte wrapping
          * over is not a boundary in this table.
          */
         public static final int abc_control_background_material = 0xc00;
         public static final int abc_dialog_material_background = 0xc01;
         public static final int abc_edit_text_material = 0xc02;
         public static final int abc_ic_ab_back_material = 0xc03;
         public static final int abc_ic_arrow_drop_right_black_24dp = 0xc04;
         public static final int abc_ic_clear_material = 0xc05;
         public static final int abc_ic_commit_search_api_mtrl_alpha = 0xc06;


    }

    /**
     * Same layout as the drawable class: ASCII-ordered names, values one apart, here from 0x1970
     * to 0x1b41. That makes 0x1b41 - 0x1970 + 1 = 466 ids. This range does not overlap the
     * drawable range, so no id shares a number with a drawable in this class.
     */
    public static final class id {
        /**
         * Because these are constant expressions, they can serve as switch case labels and
         * annotation element values, which a field read at run time cannot. Every value here is
         * distinct. That matters when several of them label cases in one switch, where a repeated
         * value would not compile.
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
         /**
          * Worked position: start is 0x1980 = 0x1970 + 16, the seventeenth id. Any field's place
          * in this list is its value minus 0x1970.
          */
         public static final int start = 0x1980;
         public static final int startHorizontal = 0x1981;
         public static final int startVertical = 0x1982;
         public static final int staticLayout = 0x1983;
         public static final int staticPostLayout = 0x1984;
         public static final int status_bar_latest_event_content = 0x1985;
         public static final int sticker_view = 0x1986;
         public static final int stop = 0x1987;
         /**
          * ASCII puts uppercase letters before the underscore, so storyBtnVip and the other
          * camelCase story names come ahead of story_act_main_btn_back. The values follow that
          * order, 0x1988 to 0x1990, before the underscored names continue at 0x1991.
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
         public static final int text = 0x19eb;
         /**
          * text2 sorts between text and textEnd because the digit 2 precedes every letter in
          * ASCII. Its value 0x19ec sits exactly one above text at 0x19eb.
          */
         public static final int text2 = 0x19ec;
         public static final int textEnd = 0x19ed;
         public static final int textReloadListImageLibBackground = 0x19ee;
         public static final int textRotateCrop = 0x19ef;
         public static final int textSpacerNoButtons = 0x19f0;
         public static final int textSpacerNoTitle = 0x19f1;
         public static final int textStart = 0x19f2;
         /**
          * text_L_message follows textStart since 'S' sorts before '_'. The underscored text names
          * after it keep climbing one at a time from 0x19f3.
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
          * txt_name follows txtYes, the last camelCase txt name, for the same ASCII reason. Values
          * stay contiguous across the switch from camelCase to underscored names, 0x1ada then
          * 0x1adb.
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
         public static final int view_border_overlay = 0x1b31;
         public static final int view_color = 0x1b32;
         public static final int view_offset_helper = 0x1b33;
         public static final int view_shadow_bottom_common = 0x1b34;
         /**
          * viewpagerSticker lands after all the view_ names because lowercase letters sort after
          * the underscore. Its value 0x1b35 is one above view_shadow_bottom_common at 0x1b34.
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
          * Last id, closing the range at 0x1b41. Appending a name after it leaves every earlier
          * value unchanged. An insertion earlier in the list, if the one-step run is kept,
          * renumbers every name after it, and each class that reads those fields must then be
          * recompiled.
          */
         public static final int zero_corner_chip = 0x1b41;


    }
}
