/*
 * Holds one int handle per drawable name: 1058 public static final fields on a final class with no
 * methods, so callers only ever read them and no call order or shared mutable state is involved.
 * The fields are listed in the byte order of their names, and the values start at 0x7f080006 and
 * grow by exactly one from each field to the next, ending at 0x7f080427. So any field's value
 * equals 0x7f080006 plus its zero-based position in this list. Because every field is a
 * compile-time constant, the compiler copies the number into each class that reads it rather than
 * looking it up at run time.
 */
package com.calneza.walkmonkey;

/**
 * Final with no declared constructor, so Java supplies a public no-argument one; an instance would
 * carry nothing, since every member is static. The dollar sign is a legal identifier character,
 * but it gives this type the same binary name that a member class drawable nested in a class R of
 * this package would receive, so the two cannot both exist in one build.
 */
public final class R$drawable {
  /**
   * First and smallest value: 0x7f080006 is 2131230726 in decimal. Every value in the class shares
   * the upper 16 bits 0x7f08, so the lower 16 bits alone tell entries apart. A field's zero-based
   * position is (value & 0xFFFF) - 6, which gives 0 here. The high byte 0x7f is below 0x80, so
   * every value is a positive int; 0 or -1 used as a "no drawable" marker can never equal any of
   * them.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  
  /**
   * One more than the previous field, which shows the step that holds through the whole list:
   * position 1, value 0x7f080007. Because these are constant expressions, a switch can use them as
   * case labels. Since the values are strictly increasing, no two are equal, so such a switch
   * never fails to compile over duplicate labels.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  
  public static final int abc_btn_borderless_material = 0x7f080008;
  
  /**
   * The plain name comes before the names that extend it: a string that is a prefix of another
   * sorts first. So the _material entry (0x09) sits right before the two _to_on_ frames.
   */
  public static final int abc_btn_check_material = 0x7f080009;
  
  /**
   * The zero-padded suffixes 000 and 015 keep string order the same as numeric order, so the two
   * frames sit at 0x0a and 0x0b in frame order. Without the padding, a suffix such as 15 would
   * still sort after 0 but a later 5 would land after 15.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  
  public static final int abc_btn_colored_material = 0x7f08000c;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  
  public static final int abc_btn_radio_material = 0x7f08000e;
  
  /**
   * Same padding pattern as the check frames: _000 at 0x0f and _015 at 0x10. Each of these pairs
   * is adjacent only because no other name sorts between the two suffixes.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  
  /**
   * The five-digit suffixes 00001 and 00012 give 0x11 and 0x12. Code that steps from the first
   * frame to the second by adding 1 depends on no name ever sorting between them.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  
  public static final int abc_cab_background_top_material = 0x7f080014;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  
  public static final int abc_control_background_material = 0x7f080016;
  
  public static final int abc_dialog_material_background = 0x7f080017;
  
  public static final int abc_edit_text_material = 0x7f080018;
  
  public static final int abc_ic_ab_back_material = 0x7f080019;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  
  public static final int abc_ic_clear_material = 0x7f08001b;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  
  public static final int abc_ic_search_api_material = 0x7f080024;
  
  /**
   * The three full-star sizes take 0x25, 0x26 and 0x27, and the matching half-star sizes take
   * 0x28, 0x29 and 0x2a. So half equals full plus 3 for the same size, for example 16dp:
   * 0x7f080025 + 3 = 0x7f080028. That offset holds only while each group keeps exactly three
   * sizes.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  
  /**
   * In each holo _dark/_light pair here the dark entry comes first, because 'd' sorts before 'l'.
   * So light = dark + 1; for example, the selector pair further down is 0x7f080038 and 0x7f080039.
   */
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  
  public static final int abc_item_background_holo_light = 0x7f08002d;
  
  public static final int abc_list_divider_material = 0x7f08002e;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  
  public static final int abc_list_focused_holo = 0x7f080030;
  
  public static final int abc_list_longpressed_holo = 0x7f080031;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  
  /**
   * Both transition entries are longer names sharing the abc_list_selector_ prefix. They still
   * sort before abc_list_selector_disabled_ ('b' before 'd') and before abc_list_selector_holo_
   * ('b' before 'h'), so the shorter holo pair ends up after them at 0x38 and 0x39.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  
  public static final int abc_list_selector_holo_light = 0x7f080039;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  
  public static final int abc_ratingbar_material = 0x7f08003d;
  
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  
  /**
   * Frame suffixes 000 and 005 at 0x40 and 0x41 follow the same zero-padding rule as the button
   * frames, which keeps the two frames adjacent and in frame order.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  
  public static final int abc_seekbar_track_material = 0x7f080046;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  
  public static final int abc_switch_thumb_material = 0x7f080049;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  
  public static final int abc_tab_indicator_material = 0x7f08004b;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  
  public static final int abc_text_cursor_material = 0x7f08004d;
  
  /**
   * The six handle entries fill 0x4e to 0x53 in the order left, middle, right, each dark then
   * light. Any one of them is 0x4e + 2*side + theme, with side counted left 0, middle 1, right 2
   * and theme dark 0, light 1. For example, right light gives 0x4e + 4 + 1 = 0x53.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  
  /**
   * Only sort order places the four textfield entries, so activated (0x54) comes before default
   * (0x55). The search_ variants follow at 0x56 and 0x57 because "search" sorts after both
   * "activated" and "default".
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  
  /**
   * The _material entry comes after both search _mtrl_alpha entries because 'm' sorts after 'a'
   * and 'd'. So the unsuffixed-looking variant is not at the head of its group.
   */
  public static final int abc_textfield_search_material = 0x7f080058;
  
  /**
   * Position 83 (0x59 - 6), the last entry whose name starts with "abc_". The next field continues
   * at 0x5a with no gap between the name groups.
   */
  public static final int abc_vector_test = 0x7f080059;
  
  /**
   * Names beginning "ad_" sort before the "adv_" names, because the underscore (0x5f) is below 'v'
   * (0x76) in byte order. So a short prefix with an underscore always precedes a longer word that
   * shares its first letters.
   */
  public static final int ad_banner_close = 0x7f08005a;
  
  public static final int ad_bg_endless_mode_end = 0x7f08005b;
  
  public static final int ad_close_icon = 0x7f08005c;
  
  public static final int ad_default_endless_mode_end = 0x7f08005d;
  
  public static final int adv_banner_bg = 0x7f08005e;
  
  public static final int adv_bg_finish_content = 0x7f08005f;
  
  public static final int adv_bg_finish_double = 0x7f080060;
  
  public static final int adv_default_bg = 0x7f080061;
  
  public static final int adv_fx_finish_double = 0x7f080062;
  
  /**
   * The four entries are ordered nd, rd, st, th by their two trailing letters, at 0x63 to 0x66.
   * Code that picks one by position must use this letter order, not any other sequence it might
   * assume.
   */
  public static final int adv_ic_endfix_nd = 0x7f080063;
  
  public static final int adv_ic_endfix_rd = 0x7f080064;
  
  public static final int adv_ic_endfix_st = 0x7f080065;
  
  public static final int adv_ic_endfix_th = 0x7f080066;
  
  public static final int adv_ic_video = 0x7f080067;
  
  public static final int adv_label = 0x7f080068;
  
  public static final int adv_logo_baidu_plus = 0x7f080069;
  
  public static final int adv_logo_gdt = 0x7f08006a;
  
  public static final int adv_logo_gdt_plus = 0x7f08006b;
  
  public static final int adv_logo_ss = 0x7f08006c;
  
  public static final int adv_logo_ss_plus = 0x7f08006d;
  
  public static final int adv_over_again = 0x7f08006e;
  
  public static final int adv_over_close = 0x7f08006f;
  
  public static final int adv_over_diamond = 0x7f080070;
  
  /**
   * The ten score digits take 0x71 through 0x7a in digit order, so digit d maps to 0x7f080071 + d;
   * for example, 7 gives 0x7f080078. That arithmetic holds only while every suffix is a single
   * digit: a name ending in _10 would sort between _1 and _2 and shift _2 through _9 up by one.
   */
  public static final int adv_score_0 = 0x7f080071;
  
  public static final int adv_score_1 = 0x7f080072;
  
  public static final int adv_score_2 = 0x7f080073;
  
  public static final int adv_score_3 = 0x7f080074;
  
  public static final int adv_score_4 = 0x7f080075;
  
  public static final int adv_score_5 = 0x7f080076;
  
  public static final int adv_score_6 = 0x7f080077;
  
  public static final int adv_score_7 = 0x7f080078;
  
  public static final int adv_score_8 = 0x7f080079;
  
  /**
   * The last score digit is at 0x7a. Adding 10 to the base, 0x7f080071 + 10 = 0x7f08007b, already
   * gives the next, unrelated field, so any digit index has to stay within 0 to 9.
   */
  public static final int adv_score_9 = 0x7f08007a;
  
  public static final int agreement_check_selector = 0x7f08007b;
  
  public static final int anim_aperture = 0x7f08007c;
  
  public static final int anim_blowout = 0x7f08007d;
  
  public static final int anim_progress = 0x7f08007e;
  
  /**
   * Opens a long run sharing one prefix that spans 0x7f to 0x131, 179 consecutive fields. Its
   * entries are never interleaved with other names, because the whole prefix sorts as one block.
   */
  public static final int anythink_banner_close = 0x7f08007f;
  
  public static final int anythink_bottom_media_control = 0x7f080080;
  
  public static final int anythink_browser_close_icon = 0x7f080081;
  
  public static final int anythink_browser_left_icon = 0x7f080082;
  
  public static final int anythink_browser_refresh_icon = 0x7f080083;
  
  public static final int anythink_browser_right_icon = 0x7f080084;
  
  public static final int anythink_browser_unleft_icon = 0x7f080085;
  
  public static final int anythink_browser_unright_icon = 0x7f080086;
  
  /**
   * The disabled, nor and selected states of the backward control are consecutive at 0x87, 0x88
   * and 0x89 because of alphabetical order. The forward control repeats the same triplet later at
   * 0x94 to 0x96, exactly 13 positions on.
   */
  public static final int anythink_cm_backward_disabled = 0x7f080087;
  
  public static final int anythink_cm_backward_nor = 0x7f080088;
  
  public static final int anythink_cm_backward_selected = 0x7f080089;
  
  public static final int anythink_cm_circle_50black = 0x7f08008a;
  
  public static final int anythink_cm_end_animation = 0x7f08008b;
  
  public static final int anythink_cm_exits_nor = 0x7f08008c;
  
  public static final int anythink_cm_exits_selected = 0x7f08008d;
  
  public static final int anythink_cm_feedback_btn_bg = 0x7f08008e;
  
  public static final int anythink_cm_feedback_choice_btn_bg = 0x7f08008f;
  
  public static final int anythink_cm_feedback_choice_btn_bg_nor = 0x7f080090;
  
  public static final int anythink_cm_feedback_choice_btn_bg_pressed = 0x7f080091;
  
  public static final int anythink_cm_feedback_dialog_view_bg = 0x7f080092;
  
  public static final int anythink_cm_feedback_dialog_view_btn_bg = 0x7f080093;
  
  public static final int anythink_cm_forward_disabled = 0x7f080094;
  
  public static final int anythink_cm_forward_nor = 0x7f080095;
  
  public static final int anythink_cm_forward_selected = 0x7f080096;
  
  public static final int anythink_cm_head = 0x7f080097;
  
  public static final int anythink_cm_highlight = 0x7f080098;
  
  public static final int anythink_cm_progress = 0x7f080099;
  
  /**
   * Only two states exist for refresh, nor at 0x9a and selected at 0x9b. Code that applies the
   * triplet offsets of backward and forward would reach past this pair.
   */
  public static final int anythink_cm_refresh_nor = 0x7f08009a;
  
  public static final int anythink_cm_refresh_selected = 0x7f08009b;
  
  public static final int anythink_cm_tail = 0x7f08009c;
  
  public static final int anythink_confirm_dialog_btn_cta = 0x7f08009d;
  
  public static final int anythink_core_blue_corner_button_bg = 0x7f08009e;
  
  public static final int anythink_core_icon_close = 0x7f08009f;
  
  public static final int anythink_core_loading = 0x7f0800a0;
  
  public static final int anythink_core_warn_icon = 0x7f0800a1;
  
  public static final int anythink_expressad_alertview_bg = 0x7f0800a2;
  
  /**
   * The plain cancel background (0xa3) precedes its _nor (0xa4) and _pressed (0xa5) forms by the
   * prefix rule. The confirm group repeats the pattern at 0xa6 to 0xa8, so matching confirm =
   * cancel + 3.
   */
  public static final int anythink_expressad_alertview_cancel_bg = 0x7f0800a3;
  
  public static final int anythink_expressad_alertview_cancel_bg_nor = 0x7f0800a4;
  
  public static final int anythink_expressad_alertview_cancel_bg_pressed = 0x7f0800a5;
  
  public static final int anythink_expressad_alertview_confirm_bg = 0x7f0800a6;
  
  public static final int anythink_expressad_alertview_confirm_bg_nor = 0x7f0800a7;
  
  public static final int anythink_expressad_alertview_confirm_bg_pressed = 0x7f0800a8;
  
  public static final int anythink_expressad_backward = 0x7f0800a9;
  
  public static final int anythink_expressad_exits = 0x7f0800aa;
  
  public static final int anythink_expressad_forward = 0x7f0800ab;
  
  public static final int anythink_expressad_progress_drawable = 0x7f0800ac;
  
  public static final int anythink_expressad_refresh = 0x7f0800ad;
  
  public static final int anythink_finger_media_control = 0x7f0800ae;
  
  public static final int anythink_icon_click_circle = 0x7f0800af;
  
  public static final int anythink_icon_click_hand = 0x7f0800b0;
  
  public static final int anythink_icon_play_bg = 0x7f0800b1;
  
  public static final int anythink_interstitial_loading_default = 0x7f0800b2;
  
  public static final int anythink_myoffer_ad_logo = 0x7f0800b3;
  
  public static final int anythink_myoffer_arrow_up = 0x7f0800b4;
  
  public static final int anythink_myoffer_banner_close = 0x7f0800b5;
  
  public static final int anythink_myoffer_base_close_icon = 0x7f0800b6;
  
  public static final int anythink_myoffer_bg_banner = 0x7f0800b7;
  
  public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f0800b8;
  
  public static final int anythink_myoffer_bg_banner_native = 0x7f0800b9;
  
  public static final int anythink_myoffer_bg_bottom_banner = 0x7f0800ba;
  
  public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f0800bb;
  
  /**
   * The _radius_24 variant extends the name before it, so it lands directly after it: 0xbb then
   * 0xbc. The number 24 in the name has no arithmetic link to either value.
   */
  public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f0800bc;
  
  public static final int anythink_myoffer_bg_button_round_border_white = 0x7f0800bd;
  
  public static final int anythink_myoffer_bg_circle_white = 0x7f0800be;
  
  public static final int anythink_myoffer_bg_feedback_button = 0x7f0800bf;
  
  public static final int anythink_myoffer_bg_feedback_dialog = 0x7f0800c0;
  
  public static final int anythink_myoffer_bg_feedback_submit = 0x7f0800c1;
  
  /**
   * The submit background and its normal and pressed states run 0xc1, 0xc2, 0xc3. The textview
   * group right after has four names, including a _color entry that sorts before _normal and
   * breaks a simple normal/pressed pairing.
   */
  public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f0800c2;
  
  public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f0800c3;
  
  public static final int anythink_myoffer_bg_feedback_textview = 0x7f0800c4;
  
  public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f0800c5;
  
  public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f0800c6;
  
  public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f0800c7;
  
  public static final int anythink_myoffer_bg_shake_border_thumb = 0x7f0800c8;
  
  public static final int anythink_myoffer_close_icon = 0x7f0800c9;
  
  public static final int anythink_myoffer_dash_white_line = 0x7f0800ca;
  
  public static final int anythink_myoffer_feedback_dialog_close = 0x7f0800cb;
  
  public static final int anythink_myoffer_feedback_icon = 0x7f0800cc;
  
  public static final int anythink_myoffer_g2c_fullori_bg = 0x7f0800cd;
  
  public static final int anythink_myoffer_g2c_fullori_corner_bg = 0x7f0800ce;
  
  public static final int anythink_myoffer_g2c_fullori_finger = 0x7f0800cf;
  
  public static final int anythink_myoffer_g2c_gesture_bg = 0x7f0800d0;
  
  public static final int anythink_myoffer_g2c_jump_confirm_bg = 0x7f0800d1;
  
  public static final int anythink_myoffer_g2c_jump_confirm_cta_bg = 0x7f0800d2;
  
  public static final int anythink_myoffer_g2c_question_dialog_bg = 0x7f0800d3;
  
  public static final int anythink_myoffer_g2c_question_dialog_cta_bg = 0x7f0800d4;
  
  public static final int anythink_myoffer_g2c_seek_bar_bg = 0x7f0800d5;
  
  public static final int anythink_myoffer_g2c_slide_finger = 0x7f0800d6;
  
  public static final int anythink_myoffer_guide_to_click_finger = 0x7f0800d7;
  
  public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f0800d8;
  
  public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f0800d9;
  
  public static final int anythink_myoffer_icon_red_packet = 0x7f0800da;
  
  public static final int anythink_myoffer_invalid_button_shape = 0x7f0800db;
  
  public static final int anythink_myoffer_invalid_button_shape_radius_24 = 0x7f0800dc;
  
  public static final int anythink_myoffer_left_white_arrow = 0x7f0800dd;
  
  public static final int anythink_myoffer_letter_bottom = 0x7f0800de;
  
  public static final int anythink_myoffer_letter_tip = 0x7f0800df;
  
  public static final int anythink_myoffer_letter_top = 0x7f0800e0;
  
  public static final int anythink_myoffer_loading = 0x7f0800e1;
  
  public static final int anythink_myoffer_panel_textview_2 = 0x7f0800e2;
  
  public static final int anythink_myoffer_panel_textview_banner = 0x7f0800e3;
  
  public static final int anythink_myoffer_reward_icon = 0x7f0800e4;
  
  public static final int anythink_myoffer_right_arrow = 0x7f0800e5;
  
  public static final int anythink_myoffer_seek_bar_icon = 0x7f0800e6;
  
  public static final int anythink_myoffer_shake_icon = 0x7f0800e7;
  
  public static final int anythink_myoffer_splash_ad_label_bg = 0x7f0800e8;
  
  public static final int anythink_myoffer_splash_bg_info = 0x7f0800e9;
  
  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f0800ea;
  
  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_directly_asseblem = 0x7f0800eb;
  
  public static final int anythink_myoffer_splash_bg_shake_hint_text = 0x7f0800ec;
  
  public static final int anythink_myoffer_splash_bg_skip = 0x7f0800ed;
  
  public static final int anythink_myoffer_splash_star = 0x7f0800ee;
  
  public static final int anythink_myoffer_splash_star_gray = 0x7f0800ef;
  
  /**
   * The mute icon sorts before mute_v2, and no_mute_v2 sorts after both ('m' before 'n'), giving
   * 0xf0, 0xf1, 0xf2. So the muted and unmuted v2 images differ by 1.
   */
  public static final int anythink_myoffer_video_mute_icon = 0x7f0800f0;
  
  public static final int anythink_myoffer_video_mute_v2 = 0x7f0800f1;
  
  public static final int anythink_myoffer_video_no_mute_v2 = 0x7f0800f2;
  
  public static final int anythink_myoffer_webview_bg_reload_button = 0x7f0800f3;
  
  public static final int anythink_myoffer_webview_reload_icon = 0x7f0800f4;
  
  public static final int anythink_native_advanced_close_icon = 0x7f0800f5;
  
  public static final int anythink_order_layout_list_bg = 0x7f0800f6;
  
  public static final int anythink_reward_activity_ad_end_land_des_rl_hot = 0x7f0800f7;
  
  public static final int anythink_reward_close = 0x7f0800f8;
  
  public static final int anythink_reward_close_ec = 0x7f0800f9;
  
  public static final int anythink_reward_end_close_shape_oval = 0x7f0800fa;
  
  public static final int anythink_reward_end_land_shape = 0x7f0800fb;
  
  public static final int anythink_reward_end_pager_logo = 0x7f0800fc;
  
  public static final int anythink_reward_end_shape_oval = 0x7f0800fd;
  
  /**
   * The two flags sit at 0xfe and 0xff. The next field is 0x100, so a carry crosses the low byte
   * here; positions need the full lower 16 bits, not just the last 8.
   */
  public static final int anythink_reward_flag_cn = 0x7f0800fe;
  
  public static final int anythink_reward_flag_en = 0x7f0800ff;
  
  public static final int anythink_reward_more_offer_default_bg = 0x7f080100;
  
  public static final int anythink_reward_notice = 0x7f080101;
  
  public static final int anythink_reward_popview_close = 0x7f080102;
  
  public static final int anythink_reward_shape_choice = 0x7f080103;
  
  public static final int anythink_reward_shape_choice_rl = 0x7f080104;
  
  public static final int anythink_reward_shape_end_pager = 0x7f080105;
  
  public static final int anythink_reward_shape_mf_selector = 0x7f080106;
  
  /**
   * Like is split into normal (0x107) and pressed (0x108). Any state selector built in code from
   * these ids relies on that adjacency only through sort order.
   */
  public static final int anythink_reward_shape_mof_like_normal = 0x7f080107;
  
  public static final int anythink_reward_shape_mof_like_pressed = 0x7f080108;
  
  public static final int anythink_reward_shape_order = 0x7f080109;
  
  public static final int anythink_reward_shape_order_history = 0x7f08010a;
  
  public static final int anythink_reward_shape_progress = 0x7f08010b;
  
  public static final int anythink_reward_shape_videoend_buttonbg = 0x7f08010c;
  
  public static final int anythink_reward_sound_close = 0x7f08010d;
  
  public static final int anythink_reward_sound_open = 0x7f08010e;
  
  public static final int anythink_reward_user = 0x7f08010f;
  
  public static final int anythink_reward_vast_end_close = 0x7f080110;
  
  public static final int anythink_reward_vast_end_ok = 0x7f080111;
  
  public static final int anythink_reward_video_icon = 0x7f080112;
  
  public static final int anythink_reward_video_progressbar_bg = 0x7f080113;
  
  public static final int anythink_reward_video_time_count_num_bg = 0x7f080114;
  
  public static final int anythink_shape_corners_bg = 0x7f080115;
  
  /**
   * The 14 and 10 in these three names are part of the identifiers, not sizes encoded in the
   * values. Sort places circle_14 (0x116), corners_14 (0x117) and rightbottom_corners_10 (0x118)
   * by their letters only.
   */
  public static final int anythink_shape_splash_circle_14 = 0x7f080116;
  
  public static final int anythink_shape_splash_corners_14 = 0x7f080117;
  
  public static final int anythink_shape_splash_rightbottom_corners_10 = 0x7f080118;
  
  public static final int anythink_slide_hand = 0x7f080119;
  
  public static final int anythink_slide_rightarrow = 0x7f08011a;
  
  /**
   * The base entry and its _en form are 0x11b and 0x11c. The right-bottom-corner pair follows with
   * _en at 0x11d before _zh at 0x11e, so picking a language variant by offset depends on this
   * exact order.
   */
  public static final int anythink_splash_ad = 0x7f08011b;
  
  public static final int anythink_splash_ad_en = 0x7f08011c;
  
  public static final int anythink_splash_ad_right_bottom_corner_en = 0x7f08011d;
  
  public static final int anythink_splash_ad_right_bottom_corner_zh = 0x7f08011e;
  
  public static final int anythink_splash_btn_arrow_right = 0x7f08011f;
  
  public static final int anythink_splash_btn_circle = 0x7f080120;
  
  public static final int anythink_splash_btn_finger = 0x7f080121;
  
  public static final int anythink_splash_btn_go = 0x7f080122;
  
  public static final int anythink_splash_btn_light = 0x7f080123;
  
  public static final int anythink_splash_btn_shake = 0x7f080124;
  
  public static final int anythink_splash_button_bg_gray = 0x7f080125;
  
  public static final int anythink_splash_button_bg_gray_55 = 0x7f080126;
  
  public static final int anythink_splash_button_bg_green = 0x7f080127;
  
  public static final int anythink_splash_close_bg = 0x7f080128;
  
  public static final int anythink_splash_m_circle = 0x7f080129;
  
  public static final int anythink_splash_notice = 0x7f08012a;
  
  public static final int anythink_splash_pop_ad = 0x7f08012b;
  
  public static final int anythink_splash_pop_ad_en = 0x7f08012c;
  
  public static final int anythink_splash_popview_close = 0x7f08012d;
  
  public static final int anythink_splash_popview_default = 0x7f08012e;
  
  /**
   * full_star, full_while_star and half_star run 0x12f, 0x130, 0x131. The last is the end of the
   * long prefixed run that started at 0x7f; the next field begins a new name group.
   */
  public static final int anythink_video_common_full_star = 0x7f08012f;
  
  public static final int anythink_video_common_full_while_star = 0x7f080130;
  
  public static final int anythink_video_common_half_star = 0x7f080131;
  
  /**
   * hide sorts before show, giving 0x132 and 0x133, so the two password drawables are adjacent by
   * name order alone.
   */
  public static final int avd_hide_password = 0x7f080132;
  
  public static final int avd_show_password = 0x7f080133;
  
  /**
   * A convenient check of the position rule: 0x134 - 6 gives position 302. If a name sorting
   * before this one were inserted and the consecutive pattern kept, this field would become
   * 0x7f080135, the value banner_bg holds now, while any class compiled earlier would still carry
   * 0x7f080134.
   */
  public static final int back = 0x7f080134;
  
  public static final int banner_bg = 0x7f080135;
  
  public static final int bg_account_auth_loginbtn_selector = 0x7f080136;
  
  public static final int bg_black = 0x7f080137;
  
  public static final int bg_btn_channel_sharp_tuiguang = 0x7f080138;
  
  /**
   * The three op states run 0x139, 0x13a and 0x13b, so state n (1 to 3) is 0x7f080139 + (n - 1). A
   * fourth or tenth state would break that: state10 would sort between state1 and state2.
   */
  public static final int bg_btn_op_state1 = 0x7f080139;
  
  public static final int bg_btn_op_state2 = 0x7f08013a;
  
  public static final int bg_btn_op_state3 = 0x7f08013b;
  
  public static final int bg_city_selected = 0x7f08013c;
  
  public static final int bg_common_moudle = 0x7f08013d;
  
  public static final int bg_common_moudle_other = 0x7f08013e;
  
  public static final int bg_common_top = 0x7f08013f;
  
  public static final int bg_copy = 0x7f080140;
  
  public static final int bg_dialog = 0x7f080141;
  
  public static final int bg_dialog_content = 0x7f080142;
  
  public static final int bg_dialog_has_top = 0x7f080143;
  
  public static final int bg_dialog_indulge = 0x7f080144;
  
  public static final int bg_dialog_login = 0x7f080145;
  
  public static final int bg_dialog_login_edit = 0x7f080146;
  
  public static final int bg_dialog_login_title = 0x7f080147;
  
  public static final int bg_dialog_setting_content = 0x7f080148;
  
  public static final int bg_dialog_setting_content_inner = 0x7f080149;
  
  public static final int bg_dialog_setting_top = 0x7f08014a;
  
  public static final int bg_dialog_sign_in = 0x7f08014b;
  
  public static final int bg_dialog_top = 0x7f08014c;
  
  public static final int bg_down_btn = 0x7f08014d;
  
  public static final int bg_edit_moudle = 0x7f08014e;
  
  public static final int bg_friends_reading_dialog_btn = 0x7f08014f;
  
  /**
   * The hexadecimal-looking suffix is part of the identifier only and has no arithmetic relation
   * to the value 0x7f080150.
   */
  public static final int bg_gradient_2bb5ff = 0x7f080150;
  
  public static final int bg_green = 0x7f080151;
  
  public static final int bg_identification = 0x7f080152;
  
  public static final int bg_identification_btn = 0x7f080153;
  
  public static final int bg_identification_confirm = 0x7f080154;
  
  public static final int bg_identification_content = 0x7f080155;
  
  public static final int bg_identification_gift = 0x7f080156;
  
  public static final int bg_identification_icon = 0x7f080157;
  
  public static final int bg_identification_other = 0x7f080158;
  
  public static final int bg_identification_skin = 0x7f080159;
  
  public static final int bg_item_selector = 0x7f08015a;
  
  public static final int bg_item_setting_normal = 0x7f08015b;
  
  public static final int bg_item_setting_selected = 0x7f08015c;
  
  public static final int bg_item_sign_in_bottom = 0x7f08015d;
  
  public static final int bg_item_sign_in_top = 0x7f08015e;
  
  public static final int bg_item_task_achievement = 0x7f08015f;
  
  public static final int bg_login = 0x7f080160;
  
  public static final int bg_mall_top = 0x7f080161;
  
  /**
   * The plain button background precedes its _nor (0x163) and _pre (0x164) forms by the prefix
   * rule, so the two pressed-state images sit directly after the selector-style entry.
   */
  public static final int bg_must_update_button = 0x7f080162;
  
  public static final int bg_must_update_button_nor = 0x7f080163;
  
  public static final int bg_must_update_button_pre = 0x7f080164;
  
  public static final int bg_progressbar = 0x7f080165;
  
  public static final int bg_red_no_left_bottom_corner = 0x7f080166;
  
  public static final int bg_round_corner = 0x7f080167;
  
  public static final int bg_setting = 0x7f080168;
  
  public static final int bg_share_moudle = 0x7f080169;
  
  public static final int bg_soild_70000000 = 0x7f08016a;
  
  public static final int bg_solid_2bb5ff = 0x7f08016b;
  
  public static final int bg_solid_ecedef = 0x7f08016c;
  
  public static final int bg_solid_white = 0x7f08016d;
  
  public static final int bg_startapp = 0x7f08016e;
  
  public static final int bg_stroke_ababab = 0x7f08016f;
  
  public static final int bg_task_achievement = 0x7f080170;
  
  public static final int bg_task_achievement_progress = 0x7f080171;
  
  public static final int bg_task_daily_progress = 0x7f080172;
  
  public static final int bg_title_sign_in = 0x7f080173;
  
  public static final int bg_title_sign_in_bottom = 0x7f080174;
  
  public static final int bg_update_version = 0x7f080175;
  
  public static final int bg_update_version_dialog = 0x7f080176;
  
  public static final int bg_user_active = 0x7f080177;
  
  public static final int bg_user_progressbar = 0x7f080178;
  
  /**
   * Both entries end in _22. The gradient one is first (0x179) only because "blue_g" sorts before
   * "blue_r".
   */
  public static final int blue_gradient_radus_22 = 0x7f080179;
  
  public static final int blue_radus_22 = 0x7f08017a;
  
  public static final int btn_audio_upload = 0x7f08017b;
  
  public static final int btn_back_selector = 0x7f08017c;
  
  public static final int btn_cancel = 0x7f08017d;
  
  public static final int btn_foreground_selector = 0x7f08017e;
  
  public static final int btn_green_shape = 0x7f08017f;
  
  public static final int btn_mall_exchange = 0x7f080180;
  
  public static final int city_bg_l = 0x7f080181;
  
  public static final int close_comment_day = 0x7f080182;
  
  /**
   * Opens a run of 80 consecutive fields, 0x183 to 0x1d2, that all share one long dotted-style
   * prefix written with underscores. Code that scans the class for that prefix would find them as
   * one contiguous value range.
   */
  public static final int com_tencent_ysdk_auth_button_bg = 0x7f080183;
  
  public static final int com_tencent_ysdk_auth_icon_close = 0x7f080184;
  
  public static final int com_tencent_ysdk_float_window_background_gradient_black = 0x7f080185;
  
  public static final int com_tencent_ysdk_float_window_background_gradient_white = 0x7f080186;
  
  public static final int com_tencent_ysdk_float_window_shape_corner = 0x7f080187;
  
  public static final int com_tencent_ysdk_floating_window_menu_bg = 0x7f080188;
  
  public static final int com_tencent_ysdk_floatmenu_bg_shape = 0x7f080189;
  
  public static final int com_tencent_ysdk_icon_admin_apply_bg = 0x7f08018a;
  
  public static final int com_tencent_ysdk_icon_admin_apply_flash = 0x7f08018b;
  
  public static final int com_tencent_ysdk_icon_admin_apply_rocket = 0x7f08018c;
  
  public static final int com_tencent_ysdk_icon_admin_launch_logo = 0x7f08018d;
  
  public static final int com_tencent_ysdk_icon_app_bg = 0x7f08018e;
  
  public static final int com_tencent_ysdk_icon_baoquanicon = 0x7f08018f;
  
  public static final int com_tencent_ysdk_icon_bg_corner = 0x7f080190;
  
  public static final int com_tencent_ysdk_icon_bg_redcorner = 0x7f080191;
  
  public static final int com_tencent_ysdk_icon_close = 0x7f080192;
  
  public static final int com_tencent_ysdk_icon_close_bg = 0x7f080193;
  
  public static final int com_tencent_ysdk_icon_close_check_box_normal = 0x7f080194;
  
  public static final int com_tencent_ysdk_icon_close_check_box_selected = 0x7f080195;
  
  public static final int com_tencent_ysdk_icon_close_check_false = 0x7f080196;
  
  public static final int com_tencent_ysdk_icon_close_check_true = 0x7f080197;
  
  public static final int com_tencent_ysdk_icon_close_checkbox = 0x7f080198;
  
  public static final int com_tencent_ysdk_icon_close_pop_view_bg = 0x7f080199;
  
  public static final int com_tencent_ysdk_icon_close_text_bg = 0x7f08019a;
  
  public static final int com_tencent_ysdk_icon_close_text_color = 0x7f08019b;
  
  public static final int com_tencent_ysdk_icon_close_textview = 0x7f08019c;
  
  public static final int com_tencent_ysdk_icon_common_errorpage_btn_selector = 0x7f08019d;
  
  public static final int com_tencent_ysdk_icon_errorpageicon = 0x7f08019e;
  
  public static final int com_tencent_ysdk_icon_fenge = 0x7f08019f;
  
  /**
   * The four floating-window close images fill 0x1a0 to 0x1a3 in the order hori_black, hori_white,
   * ver_black, ver_white. Any one is 0x1a0 + 2*orientation + colour, with hori 0, ver 1, black 0,
   * white 1; for example, ver_white gives 0x1a0 + 2 + 1 = 0x1a3.
   */
  public static final int com_tencent_ysdk_icon_floating_window_close_hori_black = 0x7f0801a0;
  
  public static final int com_tencent_ysdk_icon_floating_window_close_hori_white = 0x7f0801a1;
  
  public static final int com_tencent_ysdk_icon_floating_window_close_ver_black = 0x7f0801a2;
  
  public static final int com_tencent_ysdk_icon_floating_window_close_ver_white = 0x7f0801a3;
  
  public static final int com_tencent_ysdk_icon_forcepopbanner = 0x7f0801a4;
  
  public static final int com_tencent_ysdk_icon_forcepopbutton = 0x7f0801a5;
  
  public static final int com_tencent_ysdk_icon_forcepopxx = 0x7f0801a6;
  
  public static final int com_tencent_ysdk_icon_fuliicon = 0x7f0801a7;
  
  public static final int com_tencent_ysdk_icon_gonglvicon = 0x7f0801a8;
  
  public static final int com_tencent_ysdk_icon_h5 = 0x7f0801a9;
  
  public static final int com_tencent_ysdk_icon_h5_xx = 0x7f0801aa;
  
  public static final int com_tencent_ysdk_icon_head = 0x7f0801ab;
  
  public static final int com_tencent_ysdk_icon_icon = 0x7f0801ac;
  
  public static final int com_tencent_ysdk_icon_icon_weak = 0x7f0801ad;
  
  public static final int com_tencent_ysdk_icon_icon_without_shadow = 0x7f0801ae;
  
  public static final int com_tencent_ysdk_icon_jiasuicon = 0x7f0801af;
  
  public static final int com_tencent_ysdk_icon_loading = 0x7f0801b0;
  
  public static final int com_tencent_ysdk_icon_movetoremove_flap_icon = 0x7f0801b1;
  
  public static final int com_tencent_ysdk_icon_red = 0x7f0801b2;
  
  public static final int com_tencent_ysdk_icon_rednum = 0x7f0801b3;
  
  public static final int com_tencent_ysdk_icon_remove = 0x7f0801b4;
  
  public static final int com_tencent_ysdk_icon_remove_focus = 0x7f0801b5;
  
  public static final int com_tencent_ysdk_icon_screen_capture = 0x7f0801b6;
  
  public static final int com_tencent_ysdk_icon_state_bg_disable_bd = 0x7f0801b7;
  
  public static final int com_tencent_ysdk_icon_state_bg_normal_bd = 0x7f0801b8;
  
  public static final int com_tencent_ysdk_icon_state_bg_normal_bd_pressed = 0x7f0801b9;
  
  public static final int com_tencent_ysdk_icon_xiaoxi_icon = 0x7f0801ba;
  
  public static final int com_tencent_ysdk_logo = 0x7f0801bb;
  
  public static final int com_tencent_ysdk_real_name_btn_bg = 0x7f0801bc;
  
  public static final int com_tencent_ysdk_real_name_btn_close = 0x7f0801bd;
  
  public static final int com_tencent_ysdk_real_name_btn_frame_bg = 0x7f0801be;
  
  /**
   * Each nor/sel pair in this group is adjacent with nor first ('n' before 's'): button
   * 0x1bf/0x1c0, check 0x1c3/0x1c4 and close 0x1c6/0x1c7. So sel = nor + 1 for each pair.
   */
  public static final int com_tencent_ysdk_real_name_btn_nor = 0x7f0801bf;
  
  public static final int com_tencent_ysdk_real_name_btn_sel = 0x7f0801c0;
  
  public static final int com_tencent_ysdk_real_name_btn_text_color = 0x7f0801c1;
  
  public static final int com_tencent_ysdk_real_name_btn_text_frame_color = 0x7f0801c2;
  
  public static final int com_tencent_ysdk_real_name_check_nor = 0x7f0801c3;
  
  public static final int com_tencent_ysdk_real_name_check_sel = 0x7f0801c4;
  
  public static final int com_tencent_ysdk_real_name_checkbox_style = 0x7f0801c5;
  
  public static final int com_tencent_ysdk_real_name_close_nor = 0x7f0801c6;
  
  public static final int com_tencent_ysdk_real_name_close_sel = 0x7f0801c7;
  
  public static final int com_tencent_ysdk_real_name_correct = 0x7f0801c8;
  
  public static final int com_tencent_ysdk_real_name_del = 0x7f0801c9;
  
  public static final int com_tencent_ysdk_real_name_item_bg = 0x7f0801ca;
  
  public static final int com_tencent_ysdk_real_name_must = 0x7f0801cb;
  
  public static final int com_tencent_ysdk_real_name_success = 0x7f0801cc;
  
  public static final int com_tencent_ysdk_real_name_warning = 0x7f0801cd;
  
  /**
   * The five share logos are consecutive, 0x1ce to 0x1d2, ordered by the letters of their
   * suffixes. The last of them closes the 80-field run.
   */
  public static final int com_tencent_ysdk_share_logo_qq = 0x7f0801ce;
  
  public static final int com_tencent_ysdk_share_logo_qzone = 0x7f0801cf;
  
  public static final int com_tencent_ysdk_share_logo_timeline = 0x7f0801d0;
  
  public static final int com_tencent_ysdk_share_logo_wechat = 0x7f0801d1;
  
  public static final int com_tencent_ysdk_share_logo_yyb = 0x7f0801d2;
  
  public static final int comment_bg = 0x7f0801d3;
  
  public static final int corns_black = 0x7f0801d4;
  
  public static final int custom_checkbox = 0x7f0801d5;
  
  public static final int design_bottom_navigation_item_background = 0x7f0801d6;
  
  public static final int design_fab_background = 0x7f0801d7;
  
  /**
   * The _off variant extends the base name, so it follows directly: 0x1d8 then 0x1d9. The
   * password-eye entry after them sorts later only because "pa" follows "ic".
   */
  public static final int design_ic_visibility = 0x7f0801d8;
  
  public static final int design_ic_visibility_off = 0x7f0801d9;
  
  public static final int design_password_eye = 0x7f0801da;
  
  public static final int design_snackbar_background = 0x7f0801db;
  
  public static final int detail_backgroud = 0x7f0801dc;
  
  public static final int dialog_bg = 0x7f0801dd;
  
  public static final int dialog_close_icon = 0x7f0801de;
  
  public static final int dot = 0x7f0801df;
  
  public static final int douyin_user_info_bg = 0x7f0801e0;
  
  public static final int download_ad_arrow = 0x7f0801e1;
  
  public static final int edit_cursor_color = 0x7f0801e2;
  
  public static final int exit_dialog_background_shape = 0x7f0801e3;
  
  public static final int folder_bg = 0x7f0801e4;
  
  /**
   * The empty and filled halves sit at 0x1e5 and 0x1e6. A second rating-bar set under a shorter
   * name appears much later, at 0x3a3 to 0x3a5, so the two sets are not interchangeable by offset.
   */
  public static final int food_ratingbar_full_empty = 0x7f0801e5;
  
  public static final int food_ratingbar_full_filled = 0x7f0801e6;
  
  /**
   * Begins a run of 25 consecutive entries, 0x1e7 to 0x1ff, that share one prefix. A related logo
   * under the same letters sits elsewhere, because sort places it among names beginning "lo".
   */
  public static final int gdt_ic_back = 0x7f0801e7;
  
  public static final int gdt_ic_browse = 0x7f0801e8;
  
  public static final int gdt_ic_download = 0x7f0801e9;
  
  public static final int gdt_ic_enter_fullscreen = 0x7f0801ea;
  
  public static final int gdt_ic_exit_fullscreen = 0x7f0801eb;
  
  public static final int gdt_ic_express_back_to_port = 0x7f0801ec;
  
  public static final int gdt_ic_express_close = 0x7f0801ed;
  
  public static final int gdt_ic_express_enter_fullscreen = 0x7f0801ee;
  
  /**
   * pause sorts before play, so within each family the pause image is one below play: 0x1ef/0x1f0
   * here and 0x1f7/0x1f8 for the plainer pair below.
   */
  public static final int gdt_ic_express_pause = 0x7f0801ef;
  
  public static final int gdt_ic_express_play = 0x7f0801f0;
  
  public static final int gdt_ic_express_volume_off = 0x7f0801f1;
  
  public static final int gdt_ic_express_volume_on = 0x7f0801f2;
  
  public static final int gdt_ic_native_back = 0x7f0801f3;
  
  public static final int gdt_ic_native_download = 0x7f0801f4;
  
  public static final int gdt_ic_native_volume_off = 0x7f0801f5;
  
  public static final int gdt_ic_native_volume_on = 0x7f0801f6;
  
  public static final int gdt_ic_pause = 0x7f0801f7;
  
  public static final int gdt_ic_play = 0x7f0801f8;
  
  public static final int gdt_ic_progress_thumb_normal = 0x7f0801f9;
  
  public static final int gdt_ic_replay = 0x7f0801fa;
  
  public static final int gdt_ic_seekbar_background = 0x7f0801fb;
  
  public static final int gdt_ic_seekbar_progress = 0x7f0801fc;
  
  public static final int gdt_ic_video_detail_close = 0x7f0801fd;
  
  public static final int gdt_ic_volume_off = 0x7f0801fe;
  
  public static final int gdt_ic_volume_on = 0x7f0801ff;
  
  /**
   * The stroke variant follows at 0x201 because "gold_s" sorts after "gold_r". The _20 in both
   * names is text only.
   */
  public static final int gold_radus_20 = 0x7f080200;
  
  public static final int gold_stroke_radus_20 = 0x7f080201;
  
  public static final int gold_task_progressbar_drawable = 0x7f080202;
  
  public static final int gradient = 0x7f080203;
  
  public static final int gradient_game_over__progress_bg = 0x7f080204;
  
  public static final int gradient_game_over_bg = 0x7f080205;
  
  public static final int gradient_upload_audio_progress_bg = 0x7f080206;
  
  public static final int gray_radus_8 = 0x7f080207;
  
  public static final int ic_age_tips = 0x7f080208;
  
  /**
   * agree and refuse backgrounds are adjacent at 0x209 and 0x20a, agree first because 'a' precedes
   * 'r'.
   */
  public static final int ic_agreement_tips_agree_bg = 0x7f080209;
  
  public static final int ic_agreement_tips_refuse_bg = 0x7f08020a;
  
  public static final int ic_audio_start_play = 0x7f08020b;
  
  public static final int ic_audio_start_record = 0x7f08020c;
  
  public static final int ic_audio_stop_record = 0x7f08020d;
  
  /**
   * disable (0x20e) comes before enable (0x20f). Code that toggles between them by adding or
   * subtracting 1 would depend on that order.
   */
  public static final int ic_audio_upload_disable = 0x7f08020e;
  
  public static final int ic_audio_upload_enable = 0x7f08020f;
  
  public static final int ic_back = 0x7f080210;
  
  public static final int ic_bind_douyin = 0x7f080211;
  
  public static final int ic_bind_phone = 0x7f080212;
  
  public static final int ic_bind_qq = 0x7f080213;
  
  public static final int ic_bind_wechat = 0x7f080214;
  
  public static final int ic_bind_weichat = 0x7f080215;
  
  public static final int ic_btn_close = 0x7f080216;
  
  public static final int ic_btn_common_blue = 0x7f080217;
  
  public static final int ic_btn_common_yellow = 0x7f080218;
  
  public static final int ic_btn_normal = 0x7f080219;
  
  public static final int ic_btn_setting = 0x7f08021a;
  
  /**
   * The setting switch states run off 0x21b, on 0x21c, push_off 0x21d and push_on 0x21e after the
   * plain entry at 0x21a. So in each family on = off + 1, and push = plain + 2.
   */
  public static final int ic_btn_setting_off = 0x7f08021b;
  
  public static final int ic_btn_setting_on = 0x7f08021c;
  
  public static final int ic_btn_setting_push_off = 0x7f08021d;
  
  public static final int ic_btn_setting_push_on = 0x7f08021e;
  
  public static final int ic_btn_share_yellow = 0x7f08021f;
  
  public static final int ic_btn_sure = 0x7f080220;
  
  /**
   * draw then drawed at 0x221 and 0x222, because the longer name extends the shorter one.
   */
  public static final int ic_btn_task_draw = 0x7f080221;
  
  public static final int ic_btn_task_drawed = 0x7f080222;
  
  public static final int ic_btn_yellow = 0x7f080223;
  
  public static final int ic_checked = 0x7f080224;
  
  public static final int ic_close = 0x7f080225;
  
  public static final int ic_coin = 0x7f080226;
  
  public static final int ic_congratulations = 0x7f080227;
  
  public static final int ic_congratulations_back = 0x7f080228;
  
  public static final int ic_congratulations_gold = 0x7f080229;
  
  public static final int ic_congratulations_item = 0x7f08022a;
  
  public static final int ic_congratulations_sure = 0x7f08022b;
  
  public static final int ic_copy = 0x7f08022c;
  
  public static final int ic_default_head = 0x7f08022d;
  
  public static final int ic_deliver = 0x7f08022e;
  
  public static final int ic_dialog_agree = 0x7f08022f;
  
  public static final int ic_dialog_agree_select = 0x7f080230;
  
  public static final int ic_dialog_back = 0x7f080231;
  
  public static final int ic_dialog_close = 0x7f080232;
  
  public static final int ic_dialog_task_title = 0x7f080233;
  
  public static final int ic_dialog_top_back = 0x7f080234;
  
  /**
   * The ten digit images take 0x235 through 0x23e, so digit d maps to 0x7f080235 + d; for example,
   * 4 gives 0x7f080239. As with the score digits, a two-digit suffix added later would sort
   * between _1 and _2 and break that sum.
   */
  public static final int ic_digital_0 = 0x7f080235;
  
  public static final int ic_digital_1 = 0x7f080236;
  
  public static final int ic_digital_2 = 0x7f080237;
  
  public static final int ic_digital_3 = 0x7f080238;
  
  public static final int ic_digital_4 = 0x7f080239;
  
  public static final int ic_digital_5 = 0x7f08023a;
  
  public static final int ic_digital_6 = 0x7f08023b;
  
  public static final int ic_digital_7 = 0x7f08023c;
  
  public static final int ic_digital_8 = 0x7f08023d;
  
  /**
   * The last digit image, at 0x23e. The very next value, 0x23f, belongs to an unrelated
   * double-back image, so an out-of-range digit silently yields a different drawable rather than
   * failing.
   */
  public static final int ic_digital_9 = 0x7f08023e;
  
  /**
   * The two double-back images are 0x23f and 0x240. Their 1 and 2 suffixes match their sort order
   * only because each is a single digit.
   */
  public static final int ic_double_back1 = 0x7f08023f;
  
  public static final int ic_double_back2 = 0x7f080240;
  
  public static final int ic_double_lingqu = 0x7f080241;
  
  public static final int ic_draw = 0x7f080242;
  
  public static final int ic_drawed = 0x7f080243;
  
  public static final int ic_empty = 0x7f080244;
  
  public static final int ic_feed_checked = 0x7f080245;
  
  public static final int ic_feed_uncheck = 0x7f080246;
  
  /**
   * Four feedback entries run 0x247 to 0x24a: bt_bg, normal, selected and selector. selector sorts
   * after selected ('e' before 'o' at the sixth letter), so the normal and selected images are
   * 0x248 and 0x249.
   */
  public static final int ic_feedback_bt_bg = 0x7f080247;
  
  public static final int ic_feedback_normal = 0x7f080248;
  
  public static final int ic_feedback_selected = 0x7f080249;
  
  public static final int ic_feedback_selector = 0x7f08024a;
  
  public static final int ic_game_end_save_pic = 0x7f08024b;
  
  public static final int ic_game_end_share_douyin = 0x7f08024c;
  
  public static final int ic_game_end_share_title = 0x7f08024d;
  
  public static final int ic_gif = 0x7f08024e;
  
  public static final int ic_go = 0x7f08024f;
  
  public static final int ic_has_draw = 0x7f080250;
  
  public static final int ic_hot = 0x7f080251;
  
  public static final int ic_huawei_login_fail_bg = 0x7f080252;
  
  public static final int ic_huawei_login_fail_submit = 0x7f080253;
  
  public static final int ic_huawei_login_fail_title = 0x7f080254;
  
  public static final int ic_invite_close = 0x7f080255;
  
  public static final int ic_item_setting_right_normal = 0x7f080256;
  
  public static final int ic_item_setting_right_selected = 0x7f080257;
  
  /**
   * The left arrow uses a bare name plus _selected (0x258, 0x259), while the right arrow further
   * on uses _normal and _selected (0x270, 0x271). Code mapping left to right by name pattern has
   * to handle that difference.
   */
  public static final int ic_left = 0x7f080258;
  
  public static final int ic_left_selected = 0x7f080259;
  
  public static final int ic_login = 0x7f08025a;
  
  /**
   * normal, selected and selector run 0x25b, 0x25c, 0x25d. The selector sorts last because
   * "selecte" differs from "selecto" at 'e' versus 'o'.
   */
  public static final int ic_login_check_normal = 0x7f08025b;
  
  public static final int ic_login_check_selected = 0x7f08025c;
  
  public static final int ic_login_check_selector = 0x7f08025d;
  
  public static final int ic_login_coins = 0x7f08025e;
  
  public static final int ic_login_douyin = 0x7f08025f;
  
  public static final int ic_login_phone = 0x7f080260;
  
  public static final int ic_login_qq = 0x7f080261;
  
  public static final int ic_login_sina = 0x7f080262;
  
  public static final int ic_login_wechat = 0x7f080263;
  
  public static final int ic_photo_camera = 0x7f080264;
  
  public static final int ic_port_logo = 0x7f080265;
  
  public static final int ic_port_tips = 0x7f080266;
  
  public static final int ic_progressbar = 0x7f080267;
  
  public static final int ic_push_app = 0x7f080268;
  
  public static final int ic_push_bg = 0x7f080269;
  
  public static final int ic_push_coin = 0x7f08026a;
  
  public static final int ic_push_landscape_bg = 0x7f08026b;
  
  public static final int ic_push_ok = 0x7f08026c;
  
  public static final int ic_push_rect_app = 0x7f08026d;
  
  public static final int ic_push_yellow_ok = 0x7f08026e;
  
  public static final int ic_pyq = 0x7f08026f;
  
  public static final int ic_right_normal = 0x7f080270;
  
  public static final int ic_right_selected = 0x7f080271;
  
  public static final int ic_setting = 0x7f080272;
  
  /**
   * The two title images are adjacent at 0x273 and 0x274. Both names keep their spelling exactly
   * as written, since callers refer to these identifiers.
   */
  public static final int ic_setting_titile1 = 0x7f080273;
  
  public static final int ic_setting_titile2 = 0x7f080274;
  
  public static final int ic_share_checked = 0x7f080275;
  
  public static final int ic_share_wechat = 0x7f080276;
  
  public static final int ic_sign = 0x7f080277;
  
  public static final int ic_supply_draw = 0x7f080278;
  
  public static final int ic_ticket_back = 0x7f080279;
  
  public static final int ic_time_down_back = 0x7f08027a;
  
  public static final int ic_top_title_back = 0x7f08027b;
  
  /**
   * Although it pairs with the checked image, this entry is 0x27c while ic_checked is 0x224, 88
   * positions apart (0x58), because every name between "ic_c" and "ic_u" sorts in between.
   */
  public static final int ic_unchecked = 0x7f08027c;
  
  public static final int ic_usr_page_item_forward = 0x7f08027d;
  
  public static final int ic_wait_draw = 0x7f08027e;
  
  public static final int ic_wait_draw_bottom = 0x7f08027f;
  
  public static final int ic_zhuxiao = 0x7f080280;
  
  /**
   * The names beginning "icon_" come only after every "ic_" name, because the underscore (0x5f)
   * sorts below 'o' (0x6f). So the two prefixes form separate value ranges: 0x224 up to 0x280,
   * then 0x281 onward.
   */
  public static final int icon_agreement_check = 0x7f080281;
  
  public static final int icon_back = 0x7f080282;
  
  public static final int icon_bind = 0x7f080283;
  
  public static final int icon_close = 0x7f080284;
  
  public static final int icon_down_video = 0x7f080285;
  
  public static final int icon_empower = 0x7f080286;
  
  /**
   * select and un_select are adjacent at 0x287 and 0x288, because "s" sorts before "u".
   */
  public static final int icon_image_select = 0x7f080287;
  
  public static final int icon_image_un_select = 0x7f080288;
  
  public static final int icon_mute_video = 0x7f080289;
  
  public static final int icon_people = 0x7f08028a;
  
  public static final int icon_play_video = 0x7f08028b;
  
  public static final int icon_secrecy = 0x7f08028c;
  
  public static final int icon_snake = 0x7f08028d;
  
  /**
   * The ten digit images here take 0x28e to 0x297, so digit d maps to 0x7f08028e + d; for example,
   * 9 gives 0x7f080297. The entry after _9, at 0x298, is a different image whose name shares only
   * the first letters.
   */
  public static final int img_bjcd_0 = 0x7f08028e;
  
  public static final int img_bjcd_1 = 0x7f08028f;
  
  public static final int img_bjcd_2 = 0x7f080290;
  
  public static final int img_bjcd_3 = 0x7f080291;
  
  public static final int img_bjcd_4 = 0x7f080292;
  
  public static final int img_bjcd_5 = 0x7f080293;
  
  public static final int img_bjcd_6 = 0x7f080294;
  
  public static final int img_bjcd_7 = 0x7f080295;
  
  public static final int img_bjcd_8 = 0x7f080296;
  
  public static final int img_bjcd_9 = 0x7f080297;
  
  public static final int img_bjjs = 0x7f080298;
  
  public static final int img_bpcd = 0x7f080299;
  
  public static final int img_bpjd = 0x7f08029a;
  
  public static final int img_vip_close_adv = 0x7f08029b;
  
  public static final int inner_circle = 0x7f08029c;
  
  public static final int jinri_logo = 0x7f08029d;
  
  /**
   * Opens the longest single-prefix run in the class: 204 consecutive fields from 0x29e to 0x369.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f08029e;
  
  public static final int ksad_ad_dislike_gray = 0x7f08029f;
  
  public static final int ksad_ad_dislike_white = 0x7f0802a0;
  
  public static final int ksad_ad_hand = 0x7f0802a1;
  
  public static final int ksad_ad_live_end = 0x7f0802a2;
  
  public static final int ksad_api_default_app_icon = 0x7f0802a3;
  
  public static final int ksad_arrow_left = 0x7f0802a4;
  
  public static final int ksad_author_icon_bg = 0x7f0802a5;
  
  public static final int ksad_click_wave_bg = 0x7f0802a6;
  
  public static final int ksad_compliance_view_bg = 0x7f0802a7;
  
  public static final int ksad_compliance_white_bg = 0x7f0802a8;
  
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0802a9;
  
  public static final int ksad_coupon_dialog_bg = 0x7f0802aa;
  
  public static final int ksad_default_app_icon = 0x7f0802ab;
  
  public static final int ksad_download_progress_mask_bg = 0x7f0802ac;
  
  public static final int ksad_draw_bottom_bg = 0x7f0802ad;
  
  public static final int ksad_draw_card_close = 0x7f0802ae;
  
  public static final int ksad_draw_card_white_bg = 0x7f0802af;
  
  public static final int ksad_draw_concert_light_bg = 0x7f0802b0;
  
  public static final int ksad_draw_convert_light_press = 0x7f0802b1;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f0802b2;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f0802b3;
  
  public static final int ksad_draw_download_progress = 0x7f0802b4;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f0802b5;
  
  public static final int ksad_feed_download_progress = 0x7f0802b6;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f0802b7;
  
  public static final int ksad_feed_immerse_video_bg = 0x7f0802b8;
  
  public static final int ksad_feed_shake_bg = 0x7f0802b9;
  
  public static final int ksad_feed_webview_bg = 0x7f0802ba;
  
  public static final int ksad_ic_arrow_right = 0x7f0802bb;
  
  public static final int ksad_ic_arrow_right_main_color = 0x7f0802bc;
  
  public static final int ksad_ic_clock = 0x7f0802bd;
  
  public static final int ksad_ic_clock_grey = 0x7f0802be;
  
  public static final int ksad_ic_default_user_avatar = 0x7f0802bf;
  
  public static final int ksad_ic_fire = 0x7f0802c0;
  
  public static final int ksad_ic_reflux_recommend = 0x7f0802c1;
  
  public static final int ksad_ic_rotate_line = 0x7f0802c2;
  
  public static final int ksad_ic_rotate_phone = 0x7f0802c3;
  
  public static final int ksad_ic_shake_hand = 0x7f0802c4;
  
  public static final int ksad_ic_shake_phone = 0x7f0802c5;
  
  public static final int ksad_icon_auto_close = 0x7f0802c6;
  
  /**
   * sweep1 and sweep2 are 0x2c7 and 0x2c8, so frame n is 0x7f0802c7 + (n - 1) while the frames
   * stay single-digit.
   */
  public static final int ksad_image_player_sweep1 = 0x7f0802c7;
  
  public static final int ksad_image_player_sweep2 = 0x7f0802c8;
  
  public static final int ksad_install_dialog_bg = 0x7f0802c9;
  
  public static final int ksad_install_tips_bg = 0x7f0802ca;
  
  public static final int ksad_install_tips_bottom_bg = 0x7f0802cb;
  
  public static final int ksad_install_tips_btn_install_bg = 0x7f0802cc;
  
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0802cd;
  
  public static final int ksad_install_tips_ic_close = 0x7f0802ce;
  
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0802cf;
  
  public static final int ksad_interstitial_btn_bg = 0x7f0802d0;
  
  public static final int ksad_interstitial_btn_voice = 0x7f0802d1;
  
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0802d2;
  
  public static final int ksad_interstitial_close = 0x7f0802d3;
  
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0802d4;
  
  /**
   * The left arrow and slide background are 0x2d5 and 0x2d6, and the right ones are 0x2d9 and
   * 0x2da. So right = left + 4, because the mute and timer entries sort between the two sides.
   */
  public static final int ksad_interstitial_left_arrow = 0x7f0802d5;
  
  public static final int ksad_interstitial_left_slide_bg = 0x7f0802d6;
  
  /**
   * mute is 0x2d7 but unmute is 0x2dd, six apart, so the pair cannot be toggled by a fixed offset
   * of 1.
   */
  public static final int ksad_interstitial_mute = 0x7f0802d7;
  
  public static final int ksad_interstitial_playable_timer_bg = 0x7f0802d8;
  
  public static final int ksad_interstitial_right_arrow = 0x7f0802d9;
  
  public static final int ksad_interstitial_right_slide_bg = 0x7f0802da;
  
  public static final int ksad_interstitial_toast_bg = 0x7f0802db;
  
  public static final int ksad_interstitial_toast_logo = 0x7f0802dc;
  
  public static final int ksad_interstitial_unmute = 0x7f0802dd;
  
  public static final int ksad_interstitial_video_play = 0x7f0802de;
  
  public static final int ksad_jinniu_light_sweep = 0x7f0802df;
  
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0802e0;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0802e1;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0802e2;
  
  public static final int ksad_live_icon_corner_badge_bg = 0x7f0802e3;
  
  public static final int ksad_live_top_back = 0x7f0802e4;
  
  public static final int ksad_logo_bg_big_radius = 0x7f0802e5;
  
  public static final int ksad_logo_gray = 0x7f0802e6;
  
  public static final int ksad_logo_white = 0x7f0802e7;
  
  public static final int ksad_main_color_card_bg = 0x7f0802e8;
  
  public static final int ksad_message_toast_2_bg = 0x7f0802e9;
  
  public static final int ksad_message_toast_bg = 0x7f0802ea;
  
  public static final int ksad_native_video_duration_bg = 0x7f0802eb;
  
  public static final int ksad_navi_back_selector = 0x7f0802ec;
  
  public static final int ksad_navi_close_selector = 0x7f0802ed;
  
  /**
   * back, back_pressed, close and close_pressed run 0x2ee to 0x2f1, so each pressed image is its
   * normal image plus 1. The two selector entries just before them, at 0x2ec and 0x2ed, sort
   * earlier because "navi_" is shorter than "navigation_".
   */
  public static final int ksad_navigation_back = 0x7f0802ee;
  
  public static final int ksad_navigation_back_pressed = 0x7f0802ef;
  
  public static final int ksad_navigation_close = 0x7f0802f0;
  
  public static final int ksad_navigation_close_pressed = 0x7f0802f1;
  
  public static final int ksad_notification_control_btn_bg_checked = 0x7f0802f2;
  
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0802f3;
  
  public static final int ksad_notification_default_icon = 0x7f0802f4;
  
  public static final int ksad_notification_install_bg = 0x7f0802f5;
  
  public static final int ksad_notification_progress = 0x7f0802f6;
  
  public static final int ksad_notification_small_icon = 0x7f0802f7;
  
  public static final int ksad_page_close = 0x7f0802f8;
  
  public static final int ksad_photo_video_play_icon_2 = 0x7f0802f9;
  
  public static final int ksad_play_again_dialog_img = 0x7f0802fa;
  
  public static final int ksad_play_again_dialog_img_bg = 0x7f0802fb;
  
  public static final int ksad_playable_pre_tips_bg = 0x7f0802fc;
  
  public static final int ksad_reward_apk_stars_divider = 0x7f0802fd;
  
  public static final int ksad_reward_apk_tags_divider = 0x7f0802fe;
  
  public static final int ksad_reward_call_bg = 0x7f0802ff;
  
  public static final int ksad_reward_card_bg = 0x7f080300;
  
  public static final int ksad_reward_card_close = 0x7f080301;
  
  public static final int ksad_reward_card_tag_bg = 0x7f080302;
  
  public static final int ksad_reward_card_tag_white_bg = 0x7f080303;
  
  public static final int ksad_reward_deep_task_icon_bg = 0x7f080304;
  
  public static final int ksad_reward_deep_task_view_bg = 0x7f080305;
  
  public static final int ksad_reward_follow_add = 0x7f080306;
  
  public static final int ksad_reward_follow_arrow_down = 0x7f080307;
  
  public static final int ksad_reward_gift = 0x7f080308;
  
  public static final int ksad_reward_install_btn_bg = 0x7f080309;
  
  public static final int ksad_reward_jinniu_close = 0x7f08030a;
  
  public static final int ksad_reward_live_action_bottom_bg = 0x7f08030b;
  
  public static final int ksad_reward_live_app_download_bg = 0x7f08030c;
  
  public static final int ksad_reward_live_download_progress = 0x7f08030d;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f08030e;
  
  public static final int ksad_reward_live_end_bottom_bg = 0x7f08030f;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080310;
  
  public static final int ksad_reward_open_land_page_time_bg = 0x7f080311;
  
  public static final int ksad_reward_order_card_coupon_divider = 0x7f080312;
  
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080313;
  
  public static final int ksad_reward_origrin_live_button_bg = 0x7f080314;
  
  public static final int ksad_reward_preview_bottom_bg = 0x7f080315;
  
  public static final int ksad_reward_preview_close = 0x7f080316;
  
  public static final int ksad_reward_preview_top_gift = 0x7f080317;
  
  public static final int ksad_reward_preview_topbar_progress = 0x7f080318;
  
  public static final int ksad_reward_red_right_arrow = 0x7f080319;
  
  public static final int ksad_reward_reflux_recommand = 0x7f08031a;
  
  public static final int ksad_reward_reflux_title_close = 0x7f08031b;
  
  public static final int ksad_reward_step_big_icon_forground = 0x7f08031c;
  
  /**
   * The unchecked background sorts before the checked icon because "bg" precedes "ch" at that
   * point in the names, giving 0x31d and 0x31e.
   */
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f08031d;
  
  public static final int ksad_reward_step_icon_checked = 0x7f08031e;
  
  public static final int ksad_reward_task_dialog_bg = 0x7f08031f;
  
  public static final int ksad_sdk_logo = 0x7f080320;
  
  public static final int ksad_seekbar_btn_slider = 0x7f080321;
  
  public static final int ksad_seekbar_btn_slider_gray = 0x7f080322;
  
  public static final int ksad_shake_center_bg = 0x7f080323;
  
  public static final int ksad_shake_layout_bg = 0x7f080324;
  
  public static final int ksad_shake_tips_bg = 0x7f080325;
  
  public static final int ksad_shake_tips_icon_bg = 0x7f080326;
  
  public static final int ksad_skip_view_bg = 0x7f080327;
  
  public static final int ksad_slide_hand = 0x7f080328;
  
  public static final int ksad_slide_hand_bg = 0x7f080329;
  
  public static final int ksad_splash_actionbar_bg = 0x7f08032a;
  
  public static final int ksad_splash_bg_slide = 0x7f08032b;
  
  public static final int ksad_splash_default_bgimg = 0x7f08032c;
  
  public static final int ksad_splash_default_icon = 0x7f08032d;
  
  public static final int ksad_splash_endcard_btn_bg = 0x7f08032e;
  
  public static final int ksad_splash_endcard_close = 0x7f08032f;
  
  public static final int ksad_splash_endcard_close_bg = 0x7f080330;
  
  public static final int ksad_splash_endcard_giftbox = 0x7f080331;
  
  public static final int ksad_splash_endcard_title = 0x7f080332;
  
  public static final int ksad_splash_float_white_bg = 0x7f080333;
  
  public static final int ksad_splash_hand = 0x7f080334;
  
  /**
   * The plain hand image is 0x334, and its four corner variants follow as lb, lt, rb, rt at 0x335
   * to 0x338. Corner index c, counted in that order from 0, is 0x335 + c.
   */
  public static final int ksad_splash_hand_lb = 0x7f080335;
  
  public static final int ksad_splash_hand_lt = 0x7f080336;
  
  public static final int ksad_splash_hand_rb = 0x7f080337;
  
  public static final int ksad_splash_hand_rt = 0x7f080338;
  
  public static final int ksad_splash_logo = 0x7f080339;
  
  public static final int ksad_splash_logo_bg = 0x7f08033a;
  
  /**
   * mute (0x33b) and mute_pressed (0x33c) are adjacent, but unmute and its pressed form sit at
   * 0x33f and 0x340. A side background and a sound selector sort between the two pairs.
   */
  public static final int ksad_splash_mute = 0x7f08033b;
  
  public static final int ksad_splash_mute_pressed = 0x7f08033c;
  
  public static final int ksad_splash_side_bg = 0x7f08033d;
  
  public static final int ksad_splash_sound_selector = 0x7f08033e;
  
  public static final int ksad_splash_unmute = 0x7f08033f;
  
  public static final int ksad_splash_unmute_pressed = 0x7f080340;
  
  public static final int ksad_splash_vplus_close = 0x7f080341;
  
  public static final int ksad_split_mini_video_close_btn = 0x7f080342;
  
  /**
   * checked, half and unchecked run 0x343, 0x344, 0x345, ordered by first letter and not by fill
   * amount.
   */
  public static final int ksad_star_checked = 0x7f080343;
  
  public static final int ksad_star_half = 0x7f080344;
  
  public static final int ksad_star_unchecked = 0x7f080345;
  
  public static final int ksad_tips_card_bg = 0x7f080346;
  
  public static final int ksad_toast_corner_bg = 0x7f080347;
  
  public static final int ksad_toast_text = 0x7f080348;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f080349;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f08034a;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f08034b;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f08034c;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f08034d;
  
  /**
   * The 12, 16 and 20 suffixes sort numerically here (0x34e, 0x34f, 0x350) only because each has
   * two digits. A name ending _8 would sort after all three.
   */
  public static final int ksad_video_app_12_bg = 0x7f08034e;
  
  public static final int ksad_video_app_16_bg = 0x7f08034f;
  
  public static final int ksad_video_app_20_bg = 0x7f080350;
  
  public static final int ksad_video_btn_bg = 0x7f080351;
  
  public static final int ksad_video_closedialog_bg = 0x7f080352;
  
  public static final int ksad_video_install_bg = 0x7f080353;
  
  /**
   * The _165 and _176 entries at 0x354 and 0x355 follow string order, which matches numeric order
   * here because both have three digits.
   */
  public static final int ksad_video_play_165 = 0x7f080354;
  
  public static final int ksad_video_play_176 = 0x7f080355;
  
  public static final int ksad_video_player_back_btn = 0x7f080356;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080357;
  
  public static final int ksad_video_player_fullscreen_btn = 0x7f080358;
  
  /**
   * pause_btn, pause_center and play_btn run 0x359 to 0x35b. So play is pause + 2, not + 1,
   * because the center image sorts between them.
   */
  public static final int ksad_video_player_pause_btn = 0x7f080359;
  
  public static final int ksad_video_player_pause_center = 0x7f08035a;
  
  public static final int ksad_video_player_play_btn = 0x7f08035b;
  
  public static final int ksad_video_progress = 0x7f08035c;
  
  public static final int ksad_video_progress_normal = 0x7f08035d;
  
  public static final int ksad_video_reward_deep_task_icon = 0x7f08035e;
  
  public static final int ksad_video_reward_icon = 0x7f08035f;
  
  public static final int ksad_video_skip_icon = 0x7f080360;
  
  /**
   * close, open and selector run 0x361 to 0x363. The open image is close + 1, and the selector
   * follows because 's' sorts after 'o'.
   */
  public static final int ksad_video_sound_close = 0x7f080361;
  
  public static final int ksad_video_sound_open = 0x7f080362;
  
  public static final int ksad_video_sound_selector = 0x7f080363;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080364;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080365;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f080366;
  
  public static final int ksad_web_reward_task_img = 0x7f080367;
  
  public static final int ksad_web_reward_task_text_bg = 0x7f080368;
  
  public static final int ksad_web_tip_bar_close_button = 0x7f080369;
  
  public static final int landing_page_download_button_bg = 0x7f08036a;
  
  public static final int ll_down_btn = 0x7f08036b;
  
  public static final int ll_down_red_bg = 0x7f08036c;
  
  public static final int ll_down_red_btn = 0x7f08036d;
  
  /**
   * The bare name sorts first, at 0x36e, and the numbered frames follow in string order, not
   * numeric order: load1 0x36f, load10 0x370, load11 0x371, load12 0x372, then load2 0x373 through
   * load9 0x37a. Adding n - 1 to load1 is correct only for n = 1.
   */
  public static final int load = 0x7f08036e;
  
  public static final int load1 = 0x7f08036f;
  
  /**
   * Sits directly after load1. For example, load1 + 1 = 0x7f080370 is this frame, not load2. For
   * frames 2 to 9 the sum is load2 + (n - 2); for example, 9 gives 0x373 + 7 = 0x37a.
   */
  public static final int load10 = 0x7f080370;
  
  public static final int load11 = 0x7f080371;
  
  public static final int load12 = 0x7f080372;
  
  public static final int load2 = 0x7f080373;
  
  public static final int load3 = 0x7f080374;
  
  public static final int load4 = 0x7f080375;
  
  public static final int load5 = 0x7f080376;
  
  public static final int load6 = 0x7f080377;
  
  public static final int load7 = 0x7f080378;
  
  public static final int load8 = 0x7f080379;
  
  /**
   * load9 precedes load_network_error because the digit '9' (0x39) sorts below the underscore
   * (0x5f).
   */
  public static final int load9 = 0x7f08037a;
  
  public static final int load_network_error = 0x7f08037b;
  
  public static final int login_bg = 0x7f08037c;
  
  public static final int login_btn_bg = 0x7f08037d;
  
  public static final int login_weixin = 0x7f08037e;
  
  public static final int logo_gdt = 0x7f08037f;
  
  public static final int mine_big_ad_show_detail_arrow = 0x7f080380;
  
  public static final int mine_user_arrow = 0x7f080381;
  
  public static final int navigation_empty_icon = 0x7f080382;
  
  public static final int net_error = 0x7f080383;
  
  public static final int news_close_icon = 0x7f080384;
  
  public static final int notice_gold = 0x7f080385;
  
  /**
   * The notification backgrounds run bg 0x387, low 0x388, low_normal 0x389, low_pressed 0x38a,
   * normal 0x38b, normal_pressed 0x38c. So within each of the low and normal families, pressed =
   * normal + 1.
   */
  public static final int notification_action_background = 0x7f080386;
  
  public static final int notification_bg = 0x7f080387;
  
  public static final int notification_bg_low = 0x7f080388;
  
  public static final int notification_bg_low_normal = 0x7f080389;
  
  public static final int notification_bg_low_pressed = 0x7f08038a;
  
  public static final int notification_bg_normal = 0x7f08038b;
  
  public static final int notification_bg_normal_pressed = 0x7f08038c;
  
  public static final int notification_icon_background = 0x7f08038d;
  
  public static final int notification_template_icon_bg = 0x7f08038e;
  
  public static final int notification_template_icon_low_bg = 0x7f08038f;
  
  public static final int notification_tile_bg = 0x7f080390;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080391;
  
  public static final int off_download_success = 0x7f080392;
  
  public static final int open_permissions = 0x7f080393;
  
  public static final int outer_circle = 0x7f080394;
  
  /**
   * The four particle frames are 0x395 to 0x398, so frame n is 0x7f080395 + (n - 1) while n stays
   * single-digit.
   */
  public static final int particle1 = 0x7f080395;
  
  public static final int particle2 = 0x7f080396;
  
  public static final int particle3 = 0x7f080397;
  
  public static final int particle4 = 0x7f080398;
  
  public static final int progress_game_over = 0x7f080399;
  
  public static final int progress_red = 0x7f08039a;
  
  public static final int progress_text_bg = 0x7f08039b;
  
  public static final int progress_upload_audio = 0x7f08039c;
  
  public static final int progressbar_drawable = 0x7f08039d;
  
  public static final int progressbar_my_stytle = 0x7f08039e;
  
  public static final int progressbar_task_achievement = 0x7f08039f;
  
  public static final int progressbar_upgrade_drawable = 0x7f0803a0;
  
  public static final int progressbar_webview_drawable = 0x7f0803a1;
  
  public static final int pull_down_1 = 0x7f0803a2;
  
  /**
   * full_empty, full_filled and half_full_filled run 0x3a3 to 0x3a5, so the empty and filled
   * images differ by 1 and the half image follows.
   */
  public static final int ratingbar_full_empty = 0x7f0803a3;
  
  public static final int ratingbar_full_filled = 0x7f0803a4;
  
  public static final int ratingbar_half_full_filled = 0x7f0803a5;
  
  public static final int refresh_red_oval_day = 0x7f0803a6;
  
  /**
   * The ten reward digits take 0x3a7 to 0x3b0, so digit d is 0x7f0803a7 + d; for example, 5 gives
   * 0x7f0803ac. The field after _9 is an arrow image, because the digit '9' sorts below 'a'.
   */
  public static final int reward_0 = 0x7f0803a7;
  
  public static final int reward_1 = 0x7f0803a8;
  
  public static final int reward_2 = 0x7f0803a9;
  
  public static final int reward_3 = 0x7f0803aa;
  
  public static final int reward_4 = 0x7f0803ab;
  
  public static final int reward_5 = 0x7f0803ac;
  
  public static final int reward_6 = 0x7f0803ad;
  
  public static final int reward_7 = 0x7f0803ae;
  
  public static final int reward_8 = 0x7f0803af;
  
  public static final int reward_9 = 0x7f0803b0;
  
  public static final int reward_arrow_right = 0x7f0803b1;
  
  public static final int reward_back = 0x7f0803b2;
  
  public static final int reward_back_anim = 0x7f0803b3;
  
  /**
   * The blurred digits take 0x3b4 to 0x3bd, so each blurred digit is the plain digit plus 13
   * (0xd); for example, 3 gives 0x3aa + 0xd = 0x3b7.
   */
  public static final int reward_blur_0 = 0x7f0803b4;
  
  public static final int reward_blur_1 = 0x7f0803b5;
  
  public static final int reward_blur_2 = 0x7f0803b6;
  
  public static final int reward_blur_3 = 0x7f0803b7;
  
  public static final int reward_blur_4 = 0x7f0803b8;
  
  public static final int reward_blur_5 = 0x7f0803b9;
  
  public static final int reward_blur_6 = 0x7f0803ba;
  
  public static final int reward_blur_7 = 0x7f0803bb;
  
  public static final int reward_blur_8 = 0x7f0803bc;
  
  public static final int reward_blur_9 = 0x7f0803bd;
  
  /**
   * The x entry follows the blurred digits at 0x3be, because 'x' sorts above every digit. So it is
   * blurred base + 10.
   */
  public static final int reward_blur_x = 0x7f0803be;
  
  /**
   * The three close images are 0x3bf, 0x3c0 and 0x3c1, so image n is 0x7f0803bf + (n - 1).
   */
  public static final int reward_close1 = 0x7f0803bf;
  
  public static final int reward_close2 = 0x7f0803c0;
  
  public static final int reward_close3 = 0x7f0803c1;
  
  public static final int reward_default_ad = 0x7f0803c2;
  
  public static final int reward_dialog_close = 0x7f0803c3;
  
  public static final int reward_dialog_double_btn_bg = 0x7f0803c4;
  
  /**
   * bg1 to bg3 run 0x3c5 to 0x3c7. The dialog_bg2 entry after them, at 0x3c8, is placed by "d"
   * sorting after "b", not by its digit.
   */
  public static final int reward_sharp_bg1 = 0x7f0803c5;
  
  public static final int reward_sharp_bg2 = 0x7f0803c6;
  
  public static final int reward_sharp_bg3 = 0x7f0803c7;
  
  public static final int reward_sharp_dialog_bg2 = 0x7f0803c8;
  
  /**
   * The bare star sorts before star1 by the prefix rule, at 0x3c9 and 0x3ca.
   */
  public static final int reward_skinning_star = 0x7f0803c9;
  
  public static final int reward_skinning_star1 = 0x7f0803ca;
  
  public static final int reward_video_comment_num_icon = 0x7f0803cb;
  
  public static final int reward_x = 0x7f0803cc;
  
  public static final int round_normal = 0x7f0803cd;
  
  public static final int round_red = 0x7f0803ce;
  
  public static final int sample_footer_loading = 0x7f0803cf;
  
  public static final int sample_footer_loading_progress = 0x7f0803d0;
  
  public static final int saved = 0x7f0803d1;
  
  public static final int selected = 0x7f0803d2;
  
  public static final int selector_area = 0x7f0803d3;
  
  public static final int selector_radio = 0x7f0803d4;
  
  public static final int selector_setting_item = 0x7f0803d5;
  
  public static final int selector_setting_item_right = 0x7f0803d6;
  
  public static final int shape_black_bg = 0x7f0803d7;
  
  /**
   * shape_dash, _h, _h_large and _v run 0x3d8 to 0x3db. The prefix rule puts each shorter name
   * before its extensions, so _h_large sits between _h and _v.
   */
  public static final int shape_dash = 0x7f0803d8;
  
  public static final int shape_dash_h = 0x7f0803d9;
  
  public static final int shape_dash_h_large = 0x7f0803da;
  
  public static final int shape_dash_v = 0x7f0803db;
  
  public static final int shape_game_end_content_bg = 0x7f0803dc;
  
  public static final int shape_gift_edit_bg = 0x7f0803dd;
  
  public static final int shape_head_bg = 0x7f0803de;
  
  public static final int shape_huawei_login_fail_edit_bg = 0x7f0803df;
  
  public static final int shape_login_white_bg = 0x7f0803e0;
  
  public static final int shape_oval_agree_normal = 0x7f0803e1;
  
  public static final int shape_oval_setting_red_point = 0x7f0803e2;
  
  public static final int shape_push_bt_bg = 0x7f0803e3;
  
  public static final int shape_radius8_white = 0x7f0803e4;
  
  public static final int shape_rect_bonus = 0x7f0803e5;
  
  public static final int shape_red_btn = 0x7f0803e6;
  
  public static final int shape_round_gray = 0x7f0803e7;
  
  public static final int shape_setting_feedback_edit_bg = 0x7f0803e8;
  
  public static final int shape_solid_0099ff = 0x7f0803e9;
  
  public static final int shape_solid_fa6d01 = 0x7f0803ea;
  
  public static final int shape_stroke_dcdcdc = 0x7f0803eb;
  
  public static final int shape_white_bg = 0x7f0803ec;
  
  public static final int shape_white_circle = 0x7f0803ed;
  
  public static final int sharp_toast_day = 0x7f0803ee;
  
  public static final int sign_reward_close = 0x7f0803ef;
  
  public static final int sign_reward_dialog_divide = 0x7f0803f0;
  
  public static final int skinning_star_view = 0x7f0803f1;
  
  public static final int small_video_floating_ad_button_bg = 0x7f0803f2;
  
  public static final int small_video_floating_ad_close = 0x7f0803f3;
  
  public static final int smallvideo_download_icon = 0x7f0803f4;
  
  public static final int smallvideo_play_icon = 0x7f0803f5;
  
  public static final int smallvideo_zan_icon = 0x7f0803f6;
  
  /**
   * The two-digit zero-padded suffixes 01 to 04 keep numeric and string order equal, so frame n is
   * 0x7f0803f7 + (n - 1), up to 04 at 0x3fa.
   */
  public static final int sparkling_01 = 0x7f0803f7;
  
  public static final int sparkling_02 = 0x7f0803f8;
  
  public static final int sparkling_03 = 0x7f0803f9;
  
  public static final int sparkling_04 = 0x7f0803fa;
  
  public static final int splash_banner = 0x7f0803fb;
  
  public static final int splash_bg = 0x7f0803fc;
  
  public static final int splash_port_bg = 0x7f0803fd;
  
  public static final int symbol = 0x7f0803fe;
  
  public static final int task_bg = 0x7f0803ff;
  
  public static final int text_indicator = 0x7f080400;
  
  /**
   * dark at 0x401 and light at 0x402, the same dark-then-light adjacency as the earlier holo
   * pairs.
   */
  public static final int tooltip_frame_dark = 0x7f080401;
  
  public static final int tooltip_frame_light = 0x7f080402;
  
  public static final int top_on_ad_close = 0x7f080403;
  
  public static final int top_on_ad_logo = 0x7f080404;
  
  /**
   * The entries with the underscore after the two letters come before the ones written without it,
   * because '_' (0x5f) sorts below 'd' (0x64). So the two spellings form separate ranges, 0x405 to
   * 0x40b and 0x40c to 0x416.
   */
  public static final int tt_appdownloader_action_bg = 0x7f080405;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f080406;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080407;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080408;
  
  /**
   * The horizontal bar, _new and _night follow one another at 0x409, 0x40a and 0x40b, with the
   * shortest name first by the prefix rule.
   */
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080409;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08040a;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08040b;
  
  public static final int ttdownloader_bg_appinfo_btn = 0x7f08040c;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f08040d;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f08040e;
  
  /**
   * btn1 and btn2 are 0x40f and 0x410, another single-digit pair whose offset arithmetic depends
   * on no two-digit suffix being added.
   */
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f08040f;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f080410;
  
  public static final int ttdownloader_bg_transparent = 0x7f080411;
  
  public static final int ttdownloader_bg_white_corner = 0x7f080412;
  
  public static final int ttdownloader_dash_line = 0x7f080413;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f080414;
  
  public static final int ttdownloader_icon_download = 0x7f080415;
  
  public static final int ttdownloader_icon_yes = 0x7f080416;
  
  public static final int tv_down_red_btn = 0x7f080417;
  
  public static final int tv_reward_ad = 0x7f080418;
  
  public static final int tv_reward_ad3 = 0x7f080419;
  
  public static final int unipay_icon_close = 0x7f08041a;
  
  public static final int unipay_icon_refresh = 0x7f08041b;
  
  public static final int unipay_icon_return = 0x7f08041c;
  
  public static final int unipay_pic_load = 0x7f08041d;
  
  public static final int unipay_pic_tipsbg_thin = 0x7f08041e;
  
  public static final int update_fount_icon = 0x7f08041f;
  
  public static final int wheel_bg = 0x7f080420;
  
  public static final int wheel_val = 0x7f080421;
  
  /**
   * In these white shapes, radius_top_12 (0x424) comes before radius_top_8 (0x425), because '1'
   * sorts below '8'. The numbers in the names do not order the values numerically.
   */
  public static final int white_corner_4dp = 0x7f080422;
  
  public static final int white_radius_bottom_8 = 0x7f080423;
  
  public static final int white_radius_top_12 = 0x7f080424;
  
  public static final int white_radius_top_8 = 0x7f080425;
  
  public static final int white_trans_30 = 0x7f080426;
  
  /**
   * Largest value, 0x7f080427, which is 2131231783 in decimal; its position is 0x427 - 6 = 1057,
   * the last of 1058 fields. A field appended after it under the same pattern would take
   * 0x7f080428.
   */
  public static final int xm_tw_lock_bg = 0x7f080427;
}
