package g3.pip;

/**
 * Every field in this class is a public static final int with a literal initializer, so Java
 * treats each as a compile-time constant. Classes that read one copy its number into their own
 * bytecode, and they keep the old number until they are recompiled.
 */
public final class R2 {

    /**
     * Values here run without gaps from 1844 to 2026, one per field: 183 fields, since 2026 - 1844
     * + 1 = 183. A value is found from its field's position in the list, not from the number in
     * the field's name.
     */
    public static final class dimen {
        /**
         * The list begins at 1844 with the first name in character order. Names with a leading
         * number from 100 upward sort ahead of the short names such as _1sdp.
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
         * _10sdp (1855) comes right after _109sdp (1854) because '9' (0x39) sorts before 's'
         * (0x73). For the same reason each two-digit name follows all the three-digit names that
         * share its first two digits.
         */
        public final static int _10sdp = 1855;
        /**
         * Names from 10 to 24 here each have both an sdp and an ssp field. The ssp field always
         * sits directly after its sdp twin, because "sdp" sorts before "ssp". For example, _10sdp
         * is 1855 and _10ssp is 1856.
         */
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
         * _1sdp (1965) follows _199sdp and _19ssp rather than starting the list. That is because
         * '_1s' is compared character by character against '_19', and 's' sorts after '9'.
         */
        public final static int _1sdp = 1965;
        public final static int _1ssp = 1966;
        /**
         * _200sdp (1967) starts the names that begin with 2, right after _1ssp (1966).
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
        public final static int _24sdp = 2025;
        /**
         * _24ssp at 2026 is the highest value in this class. In character order it sorts ahead of
         * any name starting with _25 or higher, so such a name would go after it.
         */
        public final static int _24ssp = 2026;
    }

    /**
     * Values here run without gaps from 4443 to 4762, one per field: 320 fields, since 4762 - 4443
     * + 1 = 320. They are ordered by plain character comparison of the names, as in dimen.
     */
    public static final class drawable {
        /**
         * pip_ic_back opens the list at 4443. The pip_ic_ names stay together because each
         * following letter after the shared prefix sorts in turn.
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
        /**
         * pip_icon_add_sticker (4468) follows pip_ic_x (4467) because '_' (0x5F) sorts before 'o'
         * (0x6F). So every pip_ic_ name comes first.
         */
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
        public final static int pixelation = 4480;
        public final static int play_logo_16_9 = 4481;
        public final static int portrait_1 = 4482;
        public final static int progress = 4483;
        public final static int progress_effect = 4484;
        public final static int progress_fill = 4485;
        public final static int progress_fill_effect = 4486;
        public final static int r_10_16 = 4487;
        public final static int r_16_10 = 4488;
        public final static int r_16_9 = 4489;
        /**
         * r_1_1 (4490) comes after r_16_9 (4489), not before r_10_16. The reason is that '6'
         * (0x36) sorts before '_' (0x5F), so "r_16" is lower than "r_1_".
         */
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
         * ratio_insta_1_1 (4504) comes after all the r_ names. This is because '_' (0x5F) sorts
         * before 'a' (0x61), so "r_" is lower than "ra".
         */
        public final static int ratio_insta_1_1 = 4504;
        public final static int ratio_insta_1_1_select = 4505;
        public final static int right_arrow = 4506;
        public final static int ring = 4507;
        public final static int ring_solid = 4508;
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
         * shape1 (4542) and shape30 (4543) come before shape_1 (4544) because digits sort below
         * '_'.
         */
        public final static int shape1 = 4542;
        public final static int shape30 = 4543;
        public final static int shape_1 = 4544;
        public final static int shape_2 = 4545;
        public final static int shape_3 = 4546;
        /**
         * shape_30 through shape_33 (4547–4550) come before shape_4 (4551). Only the first
         * differing character counts, so '3' against '4' decides it.
         */
        public final static int shape_30 = 4547;
        public final static int shape_31 = 4548;
        public final static int shape_32 = 4549;
        public final static int shape_33 = 4550;
        public final static int shape_4 = 4551;
        public final static int shape_5 = 4552;
        public final static int shape_6 = 4553;
        public final static int shape_7 = 4554;
        public final static int shape_8 = 4555;
        public final static int shape_9 = 4556;
        /**
         * shape_button_unlock (4557) follows shape_9 (4556) because every digit sorts below every
         * lowercase letter.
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
         * story_shape1 (4662) comes before story_shape_button_cancel (4669). This is because '1'
         * through '7' all sort below '_'.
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
        /**
         * storyframes_loading_menu (4684) follows the story_ names because '_' sorts before 'f'.
         */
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
        public final static int tutorial1 = 4732;
        public final static int tutorial2 = 4733;
        /**
         * tutorial2_2 (4734) comes right after tutorial2 (4733). When one name is a prefix of
         * another, the shorter name comes first.
         */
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
        public final static int upsdk_btn_emphasis_normal_layer = 4744;
        public final static int upsdk_cancel_bg = 4745;
        public final static int upsdk_cancel_normal = 4746;
        public final static int upsdk_cancel_pressed_bg = 4747;
        public final static int upsdk_third_download_bg = 4748;
        public final static int upsdk_update_all_button = 4749;
        public final static int view = 4750;
        public final static int view_seekbar = 4751;
        /**
         * The vpi__ names keep their double underscore. The second '_' sorts the same way as any
         * other '_', so these names are kept together in list order.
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
         * worm_dot_stroke_background at 4762 is the highest value in this class. A name that sorts
         * after it can go here, and it would take 4763 without moving any existing value.
         */
        public final static int worm_dot_stroke_background = 4762;
    }
}
