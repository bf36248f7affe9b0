/*
 * Holds one int constant per drawable name, so code can refer to a drawable by a fixed integer
 * instead of by its name string. Nothing is computed at run time: every field is a static final
 * int with a literal initializer, and the class is final with a private constructor, so its only
 * use is reading these constants. Values rise strictly from the first field to the last in
 * declaration order, which is also the alphabetical order of the names. They have gaps, so an
 * identifier cannot be derived from a neighbour by adding one.
 */
package com.calneza.business;

/**
 * Because each field is a constant variable in the Java sense, javac copies its value into every
 * class that reads it. A class compiled against an older value keeps that old number until it is
 * recompiled too.
 */
public final class R$drawable {
    /**
     * The first and smallest value in the class is 2131230726. The run of abc_ names from here
     * down to abc_vector_test has no gaps: each value is exactly one more than the one above,
     * ending at 2131230809 after 84 fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * Pairs ending in _000 and _015 differ by one in value (2131230730 and 2131230731). The suffix
     * belongs to the name only, so nothing here relates the two beyond their sitting next to each
     * other in sort order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    /**
     * Digit suffixes like _00001 and _00012 sort by character. That matches numeric order here
     * only because both are zero-padded to the same width.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    /**
     * The star fields come in 16dp, 36dp and 48dp, full then half, taking six consecutive values
     * from 2131230757 to 2131230762. Each size is its own constant, so picking a size means
     * choosing a different field rather than deriving one value from another.
     */
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    /**
     * The _dark and _light variants are separate constants with adjacent values, 2131230764 and
     * 2131230765. Code that changes between them must name one field or the other explicitly,
     * since the class holds no mapping between the pair.
     */
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    /**
     * The text-select handles cover left, middle and right, each in dark and light. They take six
     * consecutive values from 2131230798 to 2131230803, ordered by name, so dark comes before
     * light within each position.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * This is the last of the unbroken abc_ run. The next field jumps from 2131230809 to
     * 2131230846, a step of 37, so arithmetic between neighbouring identifiers cannot be relied
     * on.
     */
    public static final int abc_vector_test = 2131230809;
    public static final int anim_progress = 2131230846;
    /**
     * The two password fields are adjacent, 2131231026 and 2131231027, yet nothing but their names
     * ties them together as a hide/show pair.
     */
    public static final int avd_hide_password = 2131231026;
    public static final int avd_show_password = 2131231027;
    /**
     * Values skip within the bg_dialog group as well: bg_dialog_content is 2131231042 and the
     * following bg_dialog_indulge is 2131231044. The value 2131231043 is therefore not one of the
     * constants declared in this class.
     */
    public static final int bg_dialog = 2131231041;
    public static final int bg_dialog_content = 2131231042;
    public static final int bg_dialog_indulge = 2131231044;
    public static final int bg_dialog_login = 2131231045;
    public static final int bg_dialog_setting_content = 2131231048;
    public static final int bg_dialog_setting_content_inner = 2131231049;
    public static final int bg_dialog_setting_top = 2131231050;
    public static final int bg_dialog_top = 2131231052;
    public static final int bg_edit_moudle = 2131231054;
    public static final int bg_friends_reading_dialog_btn = 2131231055;
    public static final int bg_identification = 2131231058;
    public static final int bg_identification_btn = 2131231059;
    public static final int bg_identification_confirm = 2131231060;
    public static final int bg_identification_content = 2131231061;
    public static final int bg_identification_gift = 2131231062;
    public static final int bg_identification_icon = 2131231063;
    public static final int bg_identification_other = 2131231064;
    public static final int bg_identification_skin = 2131231065;
    /**
     * The _nor and _pre fields after bg_must_update_button take the next two values, 2131231075
     * and 2131231076. They are distinct identifiers, so changing which one a caller uses changes
     * the drawable it refers to.
     */
    public static final int bg_must_update_button = 2131231074;
    public static final int bg_must_update_button_nor = 2131231075;
    public static final int bg_must_update_button_pre = 2131231076;
    public static final int bg_round_corner = 2131231079;
    /**
     * The text after bg_soild_ and bg_solid_ is part of each name only. Every constant here is
     * just its int, and the class reads nothing from the suffix.
     */
    public static final int bg_soild_70000000 = 2131231082;
    public static final int bg_solid_2bb5ff = 2131231083;
    public static final int bg_solid_ecedef = 2131231084;
    public static final int bg_solid_white = 2131231085;
    public static final int bg_update_version = 2131231093;
    public static final int bg_update_version_dialog = 2131231094;
    public static final int btn_cancel = 2131231101;
    public static final int close_comment_day = 2131231106;
    /**
     * A prefixed block of 80 fields starts here. It runs without gaps from 2131231107 to
     * 2131231186, each step exactly one, with value order following the alphabetical order of the
     * suffixes.
     */
    public static final int com_tencent_ysdk_auth_button_bg = 2131231107;
    public static final int com_tencent_ysdk_auth_icon_close = 2131231108;
    public static final int com_tencent_ysdk_float_window_background_gradient_black = 2131231109;
    public static final int com_tencent_ysdk_float_window_background_gradient_white = 2131231110;
    public static final int com_tencent_ysdk_float_window_shape_corner = 2131231111;
    public static final int com_tencent_ysdk_floating_window_menu_bg = 2131231112;
    public static final int com_tencent_ysdk_floatmenu_bg_shape = 2131231113;
    public static final int com_tencent_ysdk_icon_admin_apply_bg = 2131231114;
    public static final int com_tencent_ysdk_icon_admin_apply_flash = 2131231115;
    public static final int com_tencent_ysdk_icon_admin_apply_rocket = 2131231116;
    public static final int com_tencent_ysdk_icon_admin_launch_logo = 2131231117;
    public static final int com_tencent_ysdk_icon_app_bg = 2131231118;
    public static final int com_tencent_ysdk_icon_baoquanicon = 2131231119;
    public static final int com_tencent_ysdk_icon_bg_corner = 2131231120;
    public static final int com_tencent_ysdk_icon_bg_redcorner = 2131231121;
    public static final int com_tencent_ysdk_icon_close = 2131231122;
    public static final int com_tencent_ysdk_icon_close_bg = 2131231123;
    public static final int com_tencent_ysdk_icon_close_check_box_normal = 2131231124;
    public static final int com_tencent_ysdk_icon_close_check_box_selected = 2131231125;
    public static final int com_tencent_ysdk_icon_close_check_false = 2131231126;
    public static final int com_tencent_ysdk_icon_close_check_true = 2131231127;
    public static final int com_tencent_ysdk_icon_close_checkbox = 2131231128;
    public static final int com_tencent_ysdk_icon_close_pop_view_bg = 2131231129;
    public static final int com_tencent_ysdk_icon_close_text_bg = 2131231130;
    /**
     * Some names in this block end in _color or _text_color. They are still typed and declared
     * exactly like the image entries around them, and the class makes no distinction between the
     * two kinds.
     */
    public static final int com_tencent_ysdk_icon_close_text_color = 2131231131;
    public static final int com_tencent_ysdk_icon_close_textview = 2131231132;
    public static final int com_tencent_ysdk_icon_common_errorpage_btn_selector = 2131231133;
    public static final int com_tencent_ysdk_icon_errorpageicon = 2131231134;
    public static final int com_tencent_ysdk_icon_fenge = 2131231135;
    /**
     * Four close-icon variants cover hori and ver crossed with black and white, taking four
     * consecutive values from 2131231136 to 2131231139. A caller selects among them only by
     * choosing the field.
     */
    public static final int com_tencent_ysdk_icon_floating_window_close_hori_black = 2131231136;
    public static final int com_tencent_ysdk_icon_floating_window_close_hori_white = 2131231137;
    public static final int com_tencent_ysdk_icon_floating_window_close_ver_black = 2131231138;
    public static final int com_tencent_ysdk_icon_floating_window_close_ver_white = 2131231139;
    public static final int com_tencent_ysdk_icon_forcepopbanner = 2131231140;
    public static final int com_tencent_ysdk_icon_forcepopbutton = 2131231141;
    public static final int com_tencent_ysdk_icon_forcepopxx = 2131231142;
    public static final int com_tencent_ysdk_icon_fuliicon = 2131231143;
    public static final int com_tencent_ysdk_icon_gonglvicon = 2131231144;
    public static final int com_tencent_ysdk_icon_h5 = 2131231145;
    public static final int com_tencent_ysdk_icon_h5_xx = 2131231146;
    public static final int com_tencent_ysdk_icon_head = 2131231147;
    public static final int com_tencent_ysdk_icon_icon = 2131231148;
    public static final int com_tencent_ysdk_icon_icon_weak = 2131231149;
    public static final int com_tencent_ysdk_icon_icon_without_shadow = 2131231150;
    public static final int com_tencent_ysdk_icon_jiasuicon = 2131231151;
    public static final int com_tencent_ysdk_icon_loading = 2131231152;
    public static final int com_tencent_ysdk_icon_movetoremove_flap_icon = 2131231153;
    public static final int com_tencent_ysdk_icon_red = 2131231154;
    public static final int com_tencent_ysdk_icon_rednum = 2131231155;
    public static final int com_tencent_ysdk_icon_remove = 2131231156;
    public static final int com_tencent_ysdk_icon_remove_focus = 2131231157;
    public static final int com_tencent_ysdk_icon_screen_capture = 2131231158;
    public static final int com_tencent_ysdk_icon_state_bg_disable_bd = 2131231159;
    public static final int com_tencent_ysdk_icon_state_bg_normal_bd = 2131231160;
    /**
     * The _normal_bd and _normal_bd_pressed fields are adjacent values, 2131231160 and 2131231161.
     * The _disable_bd variant sits one below at 2131231159 because disable sorts before normal.
     */
    public static final int com_tencent_ysdk_icon_state_bg_normal_bd_pressed = 2131231161;
    public static final int com_tencent_ysdk_icon_xiaoxi_icon = 2131231162;
    public static final int com_tencent_ysdk_logo = 2131231163;
    public static final int com_tencent_ysdk_real_name_btn_bg = 2131231164;
    public static final int com_tencent_ysdk_real_name_btn_close = 2131231165;
    public static final int com_tencent_ysdk_real_name_btn_frame_bg = 2131231166;
    /**
     * The _nor and _sel endings follow the same pattern seen elsewhere. 2131231167 and 2131231168
     * are separate constants, and this class does not pair them.
     */
    public static final int com_tencent_ysdk_real_name_btn_nor = 2131231167;
    public static final int com_tencent_ysdk_real_name_btn_sel = 2131231168;
    public static final int com_tencent_ysdk_real_name_btn_text_color = 2131231169;
    public static final int com_tencent_ysdk_real_name_btn_text_frame_color = 2131231170;
    public static final int com_tencent_ysdk_real_name_check_nor = 2131231171;
    public static final int com_tencent_ysdk_real_name_check_sel = 2131231172;
    public static final int com_tencent_ysdk_real_name_checkbox_style = 2131231173;
    public static final int com_tencent_ysdk_real_name_close_nor = 2131231174;
    public static final int com_tencent_ysdk_real_name_close_sel = 2131231175;
    public static final int com_tencent_ysdk_real_name_correct = 2131231176;
    public static final int com_tencent_ysdk_real_name_del = 2131231177;
    public static final int com_tencent_ysdk_real_name_item_bg = 2131231178;
    public static final int com_tencent_ysdk_real_name_must = 2131231179;
    public static final int com_tencent_ysdk_real_name_success = 2131231180;
    public static final int com_tencent_ysdk_real_name_warning = 2131231181;
    /**
     * The five share logos are consecutive values from 2131231182 to 2131231186, which closes the
     * gap-free prefixed block begun above.
     */
    public static final int com_tencent_ysdk_share_logo_qq = 2131231182;
    public static final int com_tencent_ysdk_share_logo_qzone = 2131231183;
    public static final int com_tencent_ysdk_share_logo_timeline = 2131231184;
    public static final int com_tencent_ysdk_share_logo_wechat = 2131231185;
    public static final int com_tencent_ysdk_share_logo_yyb = 2131231186;
    /**
     * After the prefixed block, values resume at 2131231190, skipping three numbers. The end of
     * one group is therefore not the start of the next.
     */
    public static final int design_bottom_navigation_item_background = 2131231190;
    public static final int design_fab_background = 2131231191;
    public static final int design_ic_visibility = 2131231192;
    public static final int design_ic_visibility_off = 2131231193;
    public static final int design_password_eye = 2131231194;
    public static final int design_snackbar_background = 2131231195;
    public static final int exit_dialog_background_shape = 2131231203;
    /**
     * Another large step occurs here, from 2131231203 for exit_dialog_background_shape up to
     * 2131231241.
     */
    public static final int ic_agreement_tips_agree_bg = 2131231241;
    public static final int ic_agreement_tips_refuse_bg = 2131231242;
    public static final int ic_back = 2131231248;
    public static final int ic_btn_close = 2131231254;
    public static final int ic_btn_common_blue = 2131231255;
    public static final int ic_btn_common_yellow = 2131231256;
    public static final int ic_btn_normal = 2131231257;
    public static final int ic_btn_share_yellow = 2131231263;
    public static final int ic_btn_sure = 2131231264;
    public static final int ic_btn_yellow = 2131231267;
    public static final int ic_dialog_close = 2131231282;
    public static final int ic_go = 2131231311;
    public static final int ic_login = 2131231322;
    public static final int ic_login_coins = 2131231326;
    public static final int ic_login_qq = 2131231329;
    public static final int ic_login_sina = 2131231330;
    public static final int ic_login_wechat = 2131231331;
    public static final int ic_setting = 2131231346;
    public static final int icon_snake = 2131231373;
    /**
     * The load frames sort by name, not by frame number. Plain load is 2131231598, load1 is
     * 2131231599, load10 to load12 follow at 2131231600 to 2131231602, and load2 only comes at
     * 2131231603. Walking these values in numeric order gives 1, 10, 11, 12, 2, 3 and so on, so a
     * frame sequence must list the fields by name in the order it wants. The run ends without gaps
     * at load9, 2131231610.
     */
    public static final int load = 2131231598;
    public static final int load1 = 2131231599;
    public static final int load10 = 2131231600;
    public static final int load11 = 2131231601;
    public static final int load12 = 2131231602;
    public static final int load2 = 2131231603;
    public static final int load3 = 2131231604;
    public static final int load4 = 2131231605;
    public static final int load5 = 2131231606;
    public static final int load6 = 2131231607;
    public static final int load7 = 2131231608;
    public static final int load8 = 2131231609;
    public static final int load9 = 2131231610;
    public static final int navigation_empty_icon = 2131231618;
    public static final int notice_gold = 2131231621;
    /**
     * The notification_ fields run without a gap from 2131231622 to 2131231632.
     * notify_panel_notification_icon_bg comes right after at 2131231633, because notify_ sorts
     * after notification_.
     */
    public static final int notification_action_background = 2131231622;
    public static final int notification_bg = 2131231623;
    public static final int notification_bg_low = 2131231624;
    public static final int notification_bg_low_normal = 2131231625;
    public static final int notification_bg_low_pressed = 2131231626;
    public static final int notification_bg_normal = 2131231627;
    public static final int notification_bg_normal_pressed = 2131231628;
    public static final int notification_icon_background = 2131231629;
    public static final int notification_template_icon_bg = 2131231630;
    public static final int notification_template_icon_low_bg = 2131231631;
    public static final int notification_tile_bg = 2131231632;
    public static final int notify_panel_notification_icon_bg = 2131231633;
    public static final int off_download_success = 2131231634;
    public static final int progressbar_drawable = 2131231645;
    /**
     * pull_down_1 carries a digit suffix but is the only field with that stem, so no sequence can
     * be formed from it within this class.
     */
    public static final int pull_down_1 = 2131231650;
    public static final int sample_footer_loading = 2131231695;
    public static final int sample_footer_loading_progress = 2131231696;
    public static final int saved = 2131231697;
    public static final int sharp_toast_day = 2131231726;
    /**
     * The dark and light tooltip frames are adjacent, 2131231745 and 2131231746, the same pairing
     * pattern as the abc_ list fields above.
     */
    public static final int tooltip_frame_dark = 2131231745;
    public static final int tooltip_frame_light = 2131231746;
    /**
     * Five fields with a shared prefix take consecutive values from 2131231770 to 2131231774.
     * update_fount_icon then follows directly at 2131231775.
     */
    public static final int unipay_icon_close = 2131231770;
    public static final int unipay_icon_refresh = 2131231771;
    public static final int unipay_icon_return = 2131231772;
    public static final int unipay_pic_load = 2131231773;
    public static final int unipay_pic_tipsbg_thin = 2131231774;
    public static final int update_fount_icon = 2131231775;
    /**
     * This is the last and largest value, 2131231782. It is 1056 above the first field's
     * 2131230726, while the class declares 266 constants, which shows how sparse the range is.
     */
    public static final int white_trans_30 = 2131231782;

    /**
     * The private constructor means no instance is ever created. With the class also final, the
     * constants can only be read statically as R$drawable.name.
     */
    private R$drawable() {
    }
}
