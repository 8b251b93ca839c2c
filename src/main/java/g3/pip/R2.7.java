package g3.pip;

/**
 * Holder for integer constants only. Every field is public static final and set from a literal, so
 * each is a compile-time constant that javac copies into any class that reads it. A class compiled
 * against an old value keeps that old number until it is itself recompiled, so changing a value
 * here means rebuilding every user together with this file.
 */
public final class R2 {
    /**
     * The 481 fields here cover 3512 to 3992 with each integer in that range used exactly once,
     * for example 3992 - 3512 + 1 = 481. Any added, removed or renumbered entry has to keep the
     * values distinct. Code that compares or switches on these ints cannot tell two fields with
     * the same value apart.
     */
    public static final class drawable {
        /**
         * The smallest value in this class. No field here goes below 3512, and the last field,
         * icon_background, holds the largest at 3992.
         */
        public static final int custom_unselect_gallery=3512;
        public static final int custom_unselect_intro=3513;
        /**
         * The order of declaration here does not follow numeric order. custom_watch holds 3518 but
         * sits above the fields holding 3514 to 3517. Read each number from its own field, not
         * from the position of the line.
         */
        public static final int custom_watch=3518;
        /**
         * This field and the next three fill 3514 to 3517, the gap left below custom_watch. The
         * run then goes on at 3519 with custum_buttom.
         */
        public static final int custom_view_api_filter_new=3514;
        public static final int custom_view_api_sky=3515;
        public static final int custom_view_size=3516;
        public static final int custom_vip=3517;
        /**
         * From this line to the end, each value is one more than the value on the line before.
         * custom_watch's 3518 is the only value in the file that is out of sequence.
         */
        public static final int custum_buttom=3519;
        /**
         * These four constants share a name prefix but are still separate ids, 3520 to 3523. One
         * cannot stand in for another where the exact value is compared.
         */
        public static final int d_border_splash_ad_install=3520;
        public static final int d_border_splash_ad_install_lib_admob=3521;
        public static final int d_border_splash_ad_install_selected=3522;
        public static final int d_border_splash_ad_install_selected_lib_admob=3523;
        public static final int d_click_btn_ad_install=3524;
        public static final int d_click_btn_ad_install_lib_admob=3525;
        public static final int d_custom_seekbar_thumb=3526;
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
         * frame_shape_01 to frame_shape_30 form an unbroken run, so frame_shape_N equals 3552 + N.
         * For example, frame_shape_10 is 3562 and frame_shape_30 is 3582. Any arithmetic over
         * these ids only holds while the run stays contiguous and nothing is inserted between its
         * entries.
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
         * These two names end in 18 and differ only in the middle word. Each still has its own id,
         * 3583 and 3584.
         */
        public static final int googleg_disabled_color_18=3583;
        public static final int googleg_standard_color_18=3584;
        public static final int grayscale=3585;
        public static final int highlight_shadow=3586;
        public static final int horizon7=3587;
        public static final int horizon_2=3588;
        public static final int horizon_3=3589;
        /**
         * Names in this stretch sort as text, not as the numbers they contain. ic_19_9 (3592)
         * comes before ic_1_1 (3593) and ic_1_2 (3595). A new ratio-style entry placed by numeric
         * meaning would break the one-apart sequence of values.
         */
        public static final int ic_1=3590;
        /**
         * This "_select" entry is not paired with an unsuffixed twin right before it, unlike
         * ic_1_1 and ic_1_1_select. The rule that the select id is the plain id plus one does not
         * hold here.
         */
        public static final int ic_16_9_select=3591;
        public static final int ic_19_9=3592;
        /**
         * For the pairs from here to ic_9_16_select, each "_select" id is one more than its
         * partner. For example, ic_1_1 is 3593 and ic_1_1_select is 3594, and ic_9_16 is 3603 and
         * ic_9_16_select is 3604. That only lasts while both names stay next to each other in
         * sorted order.
         */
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
         * ic_a5 and ic_a_5_select are spelled differently but hold adjacent values, 3605 and 3606.
         * Look them up by exact name; one cannot be derived from the other.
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
        /**
         * Here the pairing rule of the aspect-ratio icons does not apply. ic_cover2_select is 3694
         * and ic_cover_select is 3695, so a select id is not always its base id plus one.
         */
        public static final int ic_cover2=3693;
        public static final int ic_cover2_select=3694;
        public static final int ic_cover_select=3695;
        public static final int ic_creative_photo=3696;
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
        public static final int ic_face=3752;
        public static final int ic_facebook=3753;
        public static final int ic_fb=3754;
        public static final int ic_feedback=3755;
        public static final int ic_feedback_pip=3756;
        public static final int ic_filter_photo_editor=3757;
        public static final int ic_filter_photpeditor=3758;
        public static final int ic_filter_sky=3759;
        /**
         * The shadow icons (one, two, four, five) are spread across the file by name sorting, at
         * 3812, 3953, 3767 and 3760. Their values do not increase in the order their names
         * suggest.
         */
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
         * ic_shape_01 to ic_shape_34 form an unbroken run, so ic_shape_N equals 3871 + N. For
         * example, ic_shape_01 is 3872 and ic_shape_34 is 3905. The three entries after it, bg,
         * default and selected, continue at 3906 to 3908 and are not part of that formula.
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
        /**
         * Entries with the "ic_story" and "ic_storyui" prefixes are mixed together by text
         * sorting. ic_story_ui_btn_not_now_vip_dialog (3926) falls between two plain "ic_story_"
         * names, before ic_storyui_btn_buy (3927).
         */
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
        public static final int ic_undo=3954;
        public static final int ic_undo_lib_cut=3955;
        public static final int ic_undo_select=3956;
        public static final int ic_undo_select_lib_cut=3957;
        public static final int ic_unlock_effect=3958;
        public static final int ic_unlock_rate_effect=3959;
        /**
         * The vid icons alternate a plain entry and a "_double" entry, for example ic_vid1 3960
         * and ic_vid1_double 3961. ic_vid_border and ic_vid_border_double follow at 3964 and 3965.
         */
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
        /**
         * The last and largest value in the class. A new constant added after it without
         * renumbering would take 3993 to keep the range unbroken.
         */
        public static final int icon_background=3992;
    }
}
