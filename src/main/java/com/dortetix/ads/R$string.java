/*
 * Gives each string resource name a fixed int identifier, so code can refer to a string through a
 * compile-time constant rather than through its text. Every constant shares the high half 0x7f0e,
 * and the low half rises strictly from 0x0000 at N_A to 0x02b6 at ysdk_debug_switch_test. The 521
 * values are therefore all distinct and sit in the same order as the names. The class holds
 * nothing but these constants and cannot be instantiated, so there is no shared mutable state and
 * no required order of calls.
 */
package com.dortetix.ads;

/** Application-level string resource IDs. */
public final class R$string {
  /**
   * Android resource IDs use the layout 0xPPTTEEEE: the package byte 0x7f, the type byte 0x0e,
   * then a 16-bit entry index, which here is 0x0000. In decimal this is 2130706432 + 917504 =
   * 2131623936, which is positive because the top bit is clear. As a static final int with a
   * constant initializer, the value is copied into every class compiled against it. Changing it
   * here therefore does not reach those classes until they are recompiled.
   */
  public static final int N_A=0x7f0e0000;
  /**
   * Entries 0x0001 to 0x0006 are consecutive, one per TrackType_ name, because the names are
   * sorted and nothing else falls between these six.
   */
  public static final int TrackType_audio=0x7f0e0001;
  public static final int TrackType_metadata=0x7f0e0002;
  public static final int TrackType_subtitle=0x7f0e0003;
  public static final int TrackType_timedtext=0x7f0e0004;
  public static final int TrackType_unknown=0x7f0e0005;
  public static final int TrackType_video=0x7f0e0006;
  /**
   * Names are ordered by character code, not by case-blind alphabet. Upper-case N, T and V (0x4E,
   * 0x54, 0x56) come before any lower-case letter, so these VideoView_ entries at 0x0007 to 0x0012
   * precede every lower-case name.
   */
  public static final int VideoView_ar_16_9_fit_parent=0x7f0e0007;
  public static final int VideoView_ar_4_3_fit_parent=0x7f0e0008;
  public static final int VideoView_ar_aspect_fill_parent=0x7f0e0009;
  public static final int VideoView_ar_aspect_fit_parent=0x7f0e000a;
  public static final int VideoView_ar_aspect_wrap_content=0x7f0e000b;
  public static final int VideoView_ar_match_parent=0x7f0e000c;
  public static final int VideoView_player_AndroidMediaPlayer=0x7f0e000d;
  public static final int VideoView_player_IjkExoMediaPlayer=0x7f0e000e;
  public static final int VideoView_player_IjkMediaPlayer=0x7f0e000f;
  public static final int VideoView_render_none=0x7f0e0010;
  public static final int VideoView_render_surface_view=0x7f0e0011;
  public static final int VideoView_render_texture_view=0x7f0e0012;
  /**
   * a_cache sorts before the abc_ names because '_' (0x5F) is lower than 'b' (0x62). That gives it
   * entry 0x0013, directly after the last VideoView_ entry at 0x0012.
   */
  public static final int a_cache=0x7f0e0013;
  /**
   * The abc_ names run without a gap from 0x0014 to 0x003a, which is 0x003a − 0x0014 + 1 = 39
   * entries, one per line.
   */
  public static final int abc_action_bar_home_description=0x7f0e0014;
  public static final int abc_action_bar_up_description=0x7f0e0015;
  public static final int abc_action_menu_overflow_description=0x7f0e0016;
  public static final int abc_action_mode_done=0x7f0e0017;
  public static final int abc_activity_chooser_view_see_all=0x7f0e0018;
  public static final int abc_activitychooserview_choose_application=0x7f0e0019;
  public static final int abc_capital_off=0x7f0e001a;
  public static final int abc_capital_on=0x7f0e001b;
  public static final int abc_font_family_body_1_material=0x7f0e001c;
  public static final int abc_font_family_body_2_material=0x7f0e001d;
  public static final int abc_font_family_button_material=0x7f0e001e;
  public static final int abc_font_family_caption_material=0x7f0e001f;
  public static final int abc_font_family_display_1_material=0x7f0e0020;
  public static final int abc_font_family_display_2_material=0x7f0e0021;
  public static final int abc_font_family_display_3_material=0x7f0e0022;
  public static final int abc_font_family_display_4_material=0x7f0e0023;
  public static final int abc_font_family_headline_material=0x7f0e0024;
  public static final int abc_font_family_menu_material=0x7f0e0025;
  public static final int abc_font_family_subhead_material=0x7f0e0026;
  public static final int abc_font_family_title_material=0x7f0e0027;
  public static final int abc_menu_alt_shortcut_label=0x7f0e0028;
  public static final int abc_menu_ctrl_shortcut_label=0x7f0e0029;
  public static final int abc_menu_delete_shortcut_label=0x7f0e002a;
  public static final int abc_menu_enter_shortcut_label=0x7f0e002b;
  public static final int abc_menu_function_shortcut_label=0x7f0e002c;
  public static final int abc_menu_meta_shortcut_label=0x7f0e002d;
  public static final int abc_menu_shift_shortcut_label=0x7f0e002e;
  public static final int abc_menu_space_shortcut_label=0x7f0e002f;
  public static final int abc_menu_sym_shortcut_label=0x7f0e0030;
  public static final int abc_prepend_shortcut_label=0x7f0e0031;
  public static final int abc_search_hint=0x7f0e0032;
  public static final int abc_searchview_description_clear=0x7f0e0033;
  public static final int abc_searchview_description_query=0x7f0e0034;
  public static final int abc_searchview_description_search=0x7f0e0035;
  public static final int abc_searchview_description_submit=0x7f0e0036;
  public static final int abc_searchview_description_voice=0x7f0e0037;
  public static final int abc_shareactionprovider_share_with=0x7f0e0038;
  public static final int abc_shareactionprovider_share_with_application=0x7f0e0039;
  public static final int abc_toolbar_collapse_description=0x7f0e003a;
  /**
   * The low half jumps here from 0x003a to 0x003c, so no constant in this class holds 0x7f0e003b.
   * The values are sorted but not contiguous, so an ID cannot be derived by adding one to a
   * neighbour's value.
   */
  public static final int about_us_h5_url=0x7f0e003c;
  /**
   * A name with a _test suffix lands directly after its base name, because the base is a prefix of
   * it and the shorter string sorts first: about_us_h5_url is 0x003c and this one is 0x003d. Every
   * _h5_url name in the class follows the same pattern, with its _test form one index higher.
   */
  public static final int about_us_h5_url_test=0x7f0e003d;
  /**
   * action_settings takes 0x003f, leaving 0x003e unused after 0x003d. The next value, 0x004c, then
   * skips the twelve indexes 0x0040 through 0x004b.
   */
  public static final int action_settings=0x7f0e003f;
  public static final int add_code_h5_url=0x7f0e004c;
  public static final int add_code_h5_url_test=0x7f0e004d;
  /**
   * This name's test_ prefixed counterpart sorts under 't' and sits far away at 0x0241. So there
   * are two conventions: a _test suffix places the variant adjacent to its base, while a test_
   * prefix places it in the block near the end.
   */
  public static final int adpolling_url=0x7f0e004f;
  /**
   * The index skips ten values here, 0x0050 through 0x0059, between adpolling_url and this name.
   */
  public static final int antian_risk_check_url=0x7f0e005a;
  /**
   * The run that starts here stays contiguous through 0x00d9, which is 0x00d9 − 0x005b + 1 = 127
   * entries. That is the longest unbroken stretch in the class.
   */
  public static final int anythink_basead_ad_text=0x7f0e005b;
  public static final int anythink_basead_click_empty=0x7f0e005c;
  public static final int anythink_basead_click_fail=0x7f0e005d;
  public static final int anythink_cm_app_info_app_label=0x7f0e005e;
  public static final int anythink_cm_app_info_app_name=0x7f0e005f;
  public static final int anythink_cm_app_info_publish=0x7f0e0060;
  public static final int anythink_cm_app_info_update_time=0x7f0e0061;
  public static final int anythink_cm_app_info_version=0x7f0e0062;
  public static final int anythink_cm_click_for_detail=0x7f0e0063;
  public static final int anythink_cm_dialog_alert_cancel_close=0x7f0e0064;
  public static final int anythink_cm_dialog_alert_confim_close=0x7f0e0065;
  public static final int anythink_cm_dialog_alert_confim_close_cancel=0x7f0e0066;
  public static final int anythink_cm_dialog_alert_confim_close_continue=0x7f0e0067;
  public static final int anythink_cm_dialog_alert_confim_close_desc=0x7f0e0068;
  public static final int anythink_cm_dialog_alert_confim_close_warn=0x7f0e0069;
  public static final int anythink_cm_dialog_alert_confim_close_warn_close=0x7f0e006a;
  public static final int anythink_cm_dialog_alert_confim_close_warn_continue=0x7f0e006b;
  public static final int anythink_cm_dialog_alert_confim_close_warn_tips=0x7f0e006c;
  public static final int anythink_cm_dialog_alert_continue_to_play=0x7f0e006d;
  public static final int anythink_cm_feedback_btn_text=0x7f0e006e;
  public static final int anythink_cm_feedback_dialog_close_close=0x7f0e006f;
  public static final int anythink_cm_feedback_dialog_close_submit=0x7f0e0070;
  public static final int anythink_cm_feedback_dialog_content_balck_screen=0x7f0e0071;
  public static final int anythink_cm_feedback_dialog_content_cnr=0x7f0e0072;
  public static final int anythink_cm_feedback_dialog_content_other=0x7f0e0073;
  public static final int anythink_cm_feedback_dialog_content_stuck=0x7f0e0074;
  public static final int anythink_cm_feedback_dialog_title=0x7f0e0075;
  public static final int anythink_cm_segment_process_bar_hint_text=0x7f0e0076;
  public static final int anythink_cm_segment_process_bar_hint_text_lite=0x7f0e0077;
  public static final int anythink_cm_shake_view_click_default_inst=0x7f0e0078;
  public static final int anythink_cm_shake_view_click_default_open=0x7f0e0079;
  public static final int anythink_cm_shake_view_click_default_view=0x7f0e007a;
  public static final int anythink_cm_shake_view_hint_text=0x7f0e007b;
  public static final int anythink_cm_shake_view_view_other_app=0x7f0e007c;
  public static final int anythink_cm_video_auto_play_after=0x7f0e007d;
  public static final int anythink_confirm_dialog_application_desc=0x7f0e007e;
  public static final int anythink_confirm_dialog_application_permission=0x7f0e007f;
  public static final int anythink_confirm_dialog_download_now=0x7f0e0080;
  public static final int anythink_confirm_dialog_give_up=0x7f0e0081;
  public static final int anythink_confirm_dialog_privacy_agreement=0x7f0e0082;
  public static final int anythink_confirm_dialog_publisher=0x7f0e0083;
  public static final int anythink_confirm_dialog_version=0x7f0e0084;
  public static final int anythink_default_question_title_text=0x7f0e0085;
  public static final int anythink_fail_tip_text=0x7f0e0086;
  public static final int anythink_fail_title_text=0x7f0e0087;
  public static final int anythink_interstitial_text_loading_default=0x7f0e0088;
  public static final int anythink_location_allow=0x7f0e0089;
  public static final int anythink_location_ask_title=0x7f0e008a;
  public static final int anythink_location_deny=0x7f0e008b;
  public static final int anythink_myoffer_anim_reward_exit_confirm_continue=0x7f0e008c;
  public static final int anythink_myoffer_anim_reward_exit_confirm_msg=0x7f0e008d;
  public static final int anythink_myoffer_confirm_msg=0x7f0e008e;
  public static final int anythink_myoffer_continue=0x7f0e008f;
  public static final int anythink_myoffer_count_down_finish_rewarded=0x7f0e0090;
  public static final int anythink_myoffer_count_down_to_rewarded=0x7f0e0091;
  public static final int anythink_myoffer_cta_install_now=0x7f0e0092;
  public static final int anythink_myoffer_cta_learn_more=0x7f0e0093;
  public static final int anythink_myoffer_feedback_abnormal=0x7f0e0094;
  public static final int anythink_myoffer_feedback_black_white_screen=0x7f0e0095;
  public static final int anythink_myoffer_feedback_can_not_close=0x7f0e0096;
  public static final int anythink_myoffer_feedback_fraud_ads=0x7f0e0097;
  public static final int anythink_myoffer_feedback_hint=0x7f0e0098;
  public static final int anythink_myoffer_feedback_induce_click=0x7f0e0099;
  public static final int anythink_myoffer_feedback_not_interesting=0x7f0e009a;
  public static final int anythink_myoffer_feedback_plagiarism=0x7f0e009b;
  public static final int anythink_myoffer_feedback_report=0x7f0e009c;
  public static final int anythink_myoffer_feedback_submit=0x7f0e009d;
  public static final int anythink_myoffer_feedback_suggestion=0x7f0e009e;
  public static final int anythink_myoffer_feedback_text=0x7f0e009f;
  public static final int anythink_myoffer_feedback_video_freeze=0x7f0e00a0;
  public static final int anythink_myoffer_feedback_violation_of_laws=0x7f0e00a1;
  public static final int anythink_myoffer_feedback_vulgar_porn=0x7f0e00a2;
  public static final int anythink_myoffer_g2c_fuu_ori_hint=0x7f0e00a3;
  public static final int anythink_myoffer_g2c_hint_text=0x7f0e00a4;
  public static final int anythink_myoffer_g2c_jump_confirm_hint_text1=0x7f0e00a5;
  public static final int anythink_myoffer_g2c_jump_confirm_hint_text2=0x7f0e00a6;
  public static final int anythink_myoffer_g2c_jump_confirm_ignore=0x7f0e00a7;
  public static final int anythink_myoffer_g2c_question_dialog_default_answer=0x7f0e00a8;
  public static final int anythink_myoffer_g2c_question_dialog_hint=0x7f0e00a9;
  public static final int anythink_myoffer_g2c_question_dialog_title=0x7f0e00aa;
  public static final int anythink_myoffer_g2c_seek_to_click=0x7f0e00ab;
  public static final int anythink_myoffer_g2c_slide_to_click=0x7f0e00ac;
  public static final int anythink_myoffer_give_up=0x7f0e00ad;
  public static final int anythink_myoffer_next_step=0x7f0e00ae;
  public static final int anythink_myoffer_panel_permission=0x7f0e00af;
  public static final int anythink_myoffer_panel_privacy=0x7f0e00b0;
  public static final int anythink_myoffer_panel_version=0x7f0e00b1;
  public static final int anythink_myoffer_reward_exit_confirm_continue=0x7f0e00b2;
  public static final int anythink_myoffer_reward_exit_confirm_give_up=0x7f0e00b3;
  public static final int anythink_myoffer_reward_exit_confirm_msg=0x7f0e00b4;
  public static final int anythink_myoffer_reward_exit_tips_msg=0x7f0e00b5;
  public static final int anythink_myoffer_shake_desc=0x7f0e00b6;
  /**
   * A name ending in a digit suffix follows its shorter base, so the plain _title at 0x00b7
   * precedes _title2 at 0x00b8.
   */
  public static final int anythink_myoffer_shake_full_title=0x7f0e00b7;
  public static final int anythink_myoffer_shake_full_title2=0x7f0e00b8;
  public static final int anythink_myoffer_shake_simple_title=0x7f0e00b9;
  public static final int anythink_myoffer_shake_simple_title2=0x7f0e00ba;
  public static final int anythink_myoffer_shake_title=0x7f0e00bb;
  public static final int anythink_myoffer_slide_hint=0x7f0e00bc;
  public static final int anythink_myoffer_special_note_cancel=0x7f0e00bd;
  public static final int anythink_myoffer_special_note_delay_click=0x7f0e00be;
  public static final int anythink_myoffer_special_note_delay_click_simple=0x7f0e00bf;
  public static final int anythink_myoffer_splash_skip_text=0x7f0e00c0;
  public static final int anythink_myoffer_tap_for_detail=0x7f0e00c1;
  public static final int anythink_myoffer_webview_reload=0x7f0e00c2;
  public static final int anythink_question_tip_text=0x7f0e00c3;
  public static final int anythink_reward_appdesc=0x7f0e00c4;
  public static final int anythink_reward_apptitle=0x7f0e00c5;
  public static final int anythink_reward_clickable_cta_btntext=0x7f0e00c6;
  public static final int anythink_reward_endcard_ad=0x7f0e00c7;
  public static final int anythink_reward_endcard_vast_notice=0x7f0e00c8;
  public static final int anythink_reward_install=0x7f0e00c9;
  public static final int anythink_reward_video_view_reward_time_complete=0x7f0e00ca;
  public static final int anythink_reward_video_view_reward_time_left=0x7f0e00cb;
  public static final int anythink_slide_success_text=0x7f0e00cc;
  public static final int anythink_slide_tip_text=0x7f0e00cd;
  public static final int anythink_slide_title_text=0x7f0e00ce;
  public static final int anythink_splash_ad_text=0x7f0e00cf;
  /**
   * The three count_time names are ordered base, then _not, then _s (0x00d0, 0x00d1, 0x00d2): the
   * base is a prefix of both, and 'n' (0x6E) sorts before 's' (0x73).
   */
  public static final int anythink_splash_count_time_can_skip=0x7f0e00d0;
  public static final int anythink_splash_count_time_can_skip_not=0x7f0e00d1;
  public static final int anythink_splash_count_time_can_skip_s=0x7f0e00d2;
  public static final int anythink_success_tip_text=0x7f0e00d3;
  public static final int anythink_success_title_text=0x7f0e00d4;
  public static final int anythink_web_land_page_dialog_stay=0x7f0e00d5;
  public static final int anythink_web_land_page_dialog_title=0x7f0e00d6;
  public static final int anythink_web_land_page_dialog_yes=0x7f0e00d7;
  public static final int anythink_web_load_fail_hint=0x7f0e00d8;
  public static final int anythink_web_load_fail_refresh=0x7f0e00d9;
  /**
   * app_name at 0x00db follows 0x00d9, leaving 0x00da unused.
   */
  public static final int app_name=0x7f0e00db;
  public static final int appbar_scrolling_view_behavior=0x7f0e00dc;
  /**
   * The bdd names fill 0x00e2 to 0x00e9. bddaplist_url comes first because 'l' is below 'p', and
   * bddappact_game_url precedes bddappact_url because 'g' is below 'u'.
   */
  public static final int bddaplist_url=0x7f0e00e2;
  public static final int bddappact_game_url=0x7f0e00e3;
  public static final int bddappact_url=0x7f0e00e4;
  public static final int bddbrush_url=0x7f0e00e5;
  public static final int bddbuttons_url=0x7f0e00e6;
  /**
   * bddbuttons_url just above has only the one form in this class, while the other seven bdd names
   * here each have a test_ form in the 0x0241 block.
   */
  public static final int bddinstall_url=0x7f0e00e7;
  public static final int bddonline_url=0x7f0e00e8;
  public static final int bddwebtime_url=0x7f0e00e9;
  public static final int bonus_url=0x7f0e00ef;
  public static final int bottom_sheet_behavior=0x7f0e00f0;
  public static final int campaign_appName=0x7f0e00f2;
  public static final int campaign_iconUrl=0x7f0e00f3;
  public static final int campaign_imageUrl=0x7f0e00f4;
  /**
   * cancel at 0x00f5 is a prefix of cancellation_h5_url, so the shorter name takes the lower
   * index, 0x00f6 going to the longer one.
   */
  public static final int cancel=0x7f0e00f5;
  public static final int cancellation_h5_url=0x7f0e00f6;
  public static final int cancellation_h5_url_test=0x7f0e00f7;
  public static final int character_counter_pattern=0x7f0e00f9;
  public static final int check_is_update=0x7f0e00fc;
  public static final int close=0x7f0e0100;
  public static final int coins_url=0x7f0e0102;
  /**
   * From here to 0x011f the 29 names sharing this prefix are contiguous, 0x011f − 0x0103 + 1 = 29,
   * matching one line each.
   */
  public static final int com_tencent_ysdk_real_name_agreement=0x7f0e0103;
  public static final int com_tencent_ysdk_real_name_agreement_ok=0x7f0e0104;
  public static final int com_tencent_ysdk_real_name_agreement_tips=0x7f0e0105;
  public static final int com_tencent_ysdk_real_name_agreement_url=0x7f0e0106;
  public static final int com_tencent_ysdk_real_name_back=0x7f0e0107;
  public static final int com_tencent_ysdk_real_name_commit=0x7f0e0108;
  public static final int com_tencent_ysdk_real_name_commit_progress_msg=0x7f0e0109;
  public static final int com_tencent_ysdk_real_name_des1=0x7f0e010a;
  /**
   * The _des1 entry at 0x010a and its two longer variants at 0x010b and 0x010c all come before
   * _des2 at 0x010d. The shared text ends at the digit, and '1' is lower than '2'.
   */
  public static final int com_tencent_ysdk_real_name_des1_qq_str=0x7f0e010b;
  public static final int com_tencent_ysdk_real_name_des1_wx_str=0x7f0e010c;
  public static final int com_tencent_ysdk_real_name_des2=0x7f0e010d;
  public static final int com_tencent_ysdk_real_name_dialog_webview_title=0x7f0e010e;
  public static final int com_tencent_ysdk_real_name_fail=0x7f0e010f;
  public static final int com_tencent_ysdk_real_name_fail_count_limit=0x7f0e0110;
  public static final int com_tencent_ysdk_real_name_fail_invalid_birth=0x7f0e0111;
  public static final int com_tencent_ysdk_real_name_fail_invalid_id=0x7f0e0112;
  public static final int com_tencent_ysdk_real_name_fail_invalid_name=0x7f0e0113;
  public static final int com_tencent_ysdk_real_name_fail_invalid_para=0x7f0e0114;
  public static final int com_tencent_ysdk_real_name_fail_reg_already=0x7f0e0115;
  public static final int com_tencent_ysdk_real_name_fail_server_error=0x7f0e0116;
  public static final int com_tencent_ysdk_real_name_identity_num=0x7f0e0117;
  public static final int com_tencent_ysdk_real_name_identity_type=0x7f0e0118;
  public static final int com_tencent_ysdk_real_name_login=0x7f0e0119;
  public static final int com_tencent_ysdk_real_name_name=0x7f0e011a;
  public static final int com_tencent_ysdk_real_name_qq=0x7f0e011b;
  public static final int com_tencent_ysdk_real_name_success=0x7f0e011c;
  public static final int com_tencent_ysdk_real_name_success_des=0x7f0e011d;
  public static final int com_tencent_ysdk_real_name_title=0x7f0e011e;
  public static final int com_tencent_ysdk_real_name_tryagain=0x7f0e011f;
  /**
   * common_net_error at 0x0120 precedes common_problems_h5_url at 0x0122, since 'n' is below 'p',
   * and 0x0121 is unused.
   */
  public static final int common_net_error=0x7f0e0120;
  public static final int common_problems_h5_url=0x7f0e0122;
  public static final int common_problems_h5_url_test=0x7f0e0123;
  public static final int customer_service_h5_url=0x7f0e0129;
  public static final int customer_service_h5_url_test=0x7f0e012a;
  /**
   * default_qid at 0x012f precedes defaults at 0x0130 because '_' (0x5F) sorts before 's' (0x73).
   * The underscore ranks below every lower-case letter.
   */
  public static final int default_qid=0x7f0e012f;
  public static final int defaults=0x7f0e0130;
  public static final int determine=0x7f0e0131;
  public static final int dingwei_url=0x7f0e0132;
  public static final int disconnected_setting=0x7f0e0135;
  public static final int douyin_app_key=0x7f0e0136;
  public static final int douyin_app_secret=0x7f0e0137;
  public static final int douyin_url=0x7f0e0139;
  /**
   * The dyAction_, dyEffect_ and dyStrategy_ names form one contiguous run from 0x013d to 0x014d,
   * 17 entries. Their capitals order them as 'A' < 'E' < 'S'.
   */
  public static final int dyAction_getClick=0x7f0e013d;
  public static final int dyAction_getLogicClick=0x7f0e013e;
  public static final int dyAction_getLongClick=0x7f0e013f;
  public static final int dyAction_getMove=0x7f0e0140;
  public static final int dyAction_getWobble=0x7f0e0141;
  public static final int dyEffect_getCountDown=0x7f0e0142;
  public static final int dyEffect_getVisible=0x7f0e0143;
  /**
   * getVisibleParam at 0x0144 follows getVisible at 0x0143, again because a name sorts right after
   * any shorter name that is its prefix.
   */
  public static final int dyEffect_getVisibleParam=0x7f0e0144;
  public static final int dyEffect_getWobble=0x7f0e0145;
  public static final int dyStrategy_feedback=0x7f0e0146;
  public static final int dyStrategy_getActivity=0x7f0e0147;
  public static final int dyStrategy_getClose=0x7f0e0148;
  public static final int dyStrategy_getDeeplink=0x7f0e0149;
  public static final int dyStrategy_getDownload=0x7f0e014a;
  public static final int dyStrategy_notice=0x7f0e014b;
  public static final int dyStrategy_permissionInfo=0x7f0e014c;
  public static final int dyStrategy_privateAddress=0x7f0e014d;
  public static final int error_title=0x7f0e014e;
  public static final int error_word=0x7f0e014f;
  public static final int floating_window_result_release_memory_tips=0x7f0e0154;
  public static final int force_pop_view_content=0x7f0e0156;
  public static final int force_pop_view_title=0x7f0e0157;
  /**
   * fps at 0x0158 precedes freshreward_url at 0x0159 because 'p' is lower than 'r'.
   */
  public static final int fps=0x7f0e0158;
  public static final int freshreward_url=0x7f0e0159;
  public static final int get_latest_version_info=0x7f0e015e;
  public static final int gethost_url=0x7f0e0161;
  /**
   * h5_host at 0x016c follows gethost_url at 0x0161, skipping ten indexes.
   */
  public static final int h5_host=0x7f0e016c;
  public static final int heilongjiang=0x7f0e016e;
  public static final int hello_world=0x7f0e016f;
  public static final int history_position_url=0x7f0e0170;
  public static final int huodong_url=0x7f0e0171;
  public static final int icon_close_window_negative_text=0x7f0e0172;
  public static final int icon_close_window_no_more_tips=0x7f0e0173;
  public static final int icon_close_window_positive_text=0x7f0e0174;
  public static final int icon_close_window_subtitle=0x7f0e0175;
  public static final int icon_close_window_title=0x7f0e0176;
  public static final int icon_move_close=0x7f0e0177;
  public static final int ijkplayer_dummy=0x7f0e0178;
  public static final int input_code_h5_url=0x7f0e017a;
  public static final int input_code_h5_url_test=0x7f0e017b;
  public static final int invite_friend_h5_url=0x7f0e017e;
  public static final int invite_friend_h5_url_test=0x7f0e017f;
  /**
   * After a gap of four indexes from 0x017f, the run starting here is contiguous through 0x01a5,
   * which is 0x01a5 − 0x0184 + 1 = 34 entries.
   */
  public static final int ksad_ad_default_username_normal=0x7f0e0184;
  public static final int ksad_card_tips_interested=0x7f0e0185;
  public static final int ksad_card_tips_pre=0x7f0e0186;
  public static final int ksad_click_immediate=0x7f0e0187;
  public static final int ksad_data_error_toast=0x7f0e0188;
  public static final int ksad_deep_link_dialog_content=0x7f0e0189;
  public static final int ksad_default_no_more_tip_or_toast_txt=0x7f0e018a;
  public static final int ksad_download_kwai_waiting=0x7f0e018b;
  public static final int ksad_half_page_loading_error_tip=0x7f0e018c;
  public static final int ksad_install_tips=0x7f0e018d;
  public static final int ksad_launch_tips=0x7f0e018e;
  public static final int ksad_leave_persist=0x7f0e018f;
  public static final int ksad_left_slide_to_next=0x7f0e0190;
  public static final int ksad_live_end=0x7f0e0191;
  public static final int ksad_network_error_toast=0x7f0e0192;
  public static final int ksad_no_title_common_dialog_negativebtn_title=0x7f0e0193;
  public static final int ksad_no_title_common_dialog_positivebtn_title=0x7f0e0194;
  public static final int ksad_page_load_no_more_tip=0x7f0e0195;
  public static final int ksad_page_loading_data_error_sub_title=0x7f0e0196;
  public static final int ksad_page_loading_data_error_title=0x7f0e0197;
  public static final int ksad_page_loading_error_retry=0x7f0e0198;
  public static final int ksad_page_loading_network_error_sub_title=0x7f0e0199;
  public static final int ksad_page_loading_network_error_title=0x7f0e019a;
  public static final int ksad_request_install_content=0x7f0e019b;
  public static final int ksad_request_install_nagative=0x7f0e019c;
  public static final int ksad_request_install_positive=0x7f0e019d;
  public static final int ksad_request_install_title=0x7f0e019e;
  public static final int ksad_reward_playable_load_error_toast=0x7f0e019f;
  public static final int ksad_reward_success_tip=0x7f0e01a0;
  public static final int ksad_right_slide_to_return=0x7f0e01a1;
  public static final int ksad_see_detail=0x7f0e01a2;
  public static final int ksad_skip_text=0x7f0e01a3;
  public static final int ksad_splash_preload_tips_text=0x7f0e01a4;
  public static final int ksad_watch_continue=0x7f0e01a5;
  /**
   * load_end (0x01a6) and load_failed (0x01a7) both come before loading (0x01aa), since '_' sorts
   * below 'i'.
   */
  public static final int load_end=0x7f0e01a6;
  public static final int load_failed=0x7f0e01a7;
  public static final int loading=0x7f0e01aa;
  public static final int login_url=0x7f0e01ad;
  public static final int luckey_phone_url=0x7f0e01af;
  public static final int luckey_phone_url_test=0x7f0e01b0;
  /**
   * mSplashData_ names sort before make_money_h5_url because upper-case 'S' (0x53) is lower than
   * 'a' (0x61). They still follow every name starting with 'l'.
   */
  public static final int mSplashData_setAdClickText=0x7f0e01b1;
  public static final int mSplashData_setAppInfo=0x7f0e01b2;
  public static final int mSplashData_setCountDownText=0x7f0e01b3;
  public static final int mSplashData_setLogoImage=0x7f0e01b4;
  public static final int mSplashData_setLogoText=0x7f0e01b5;
  public static final int mSplashData_setNoticeImage=0x7f0e01b6;
  public static final int make_money_h5_url=0x7f0e01b8;
  public static final int make_money_h5_url_test=0x7f0e01b9;
  public static final int media_information=0x7f0e01bb;
  public static final int message_text=0x7f0e01bc;
  /**
   * The double underscore puts this name before mi_bit_rate, as '_' is lower than 'b'. The mi_
   * block then runs contiguously to 0x01cc, 16 entries.
   */
  public static final int mi__selected_audio_track=0x7f0e01bd;
  public static final int mi__selected_video_track=0x7f0e01be;
  public static final int mi_bit_rate=0x7f0e01bf;
  public static final int mi_channels=0x7f0e01c0;
  public static final int mi_codec=0x7f0e01c1;
  public static final int mi_frame_rate=0x7f0e01c2;
  public static final int mi_language=0x7f0e01c3;
  public static final int mi_length=0x7f0e01c4;
  public static final int mi_media=0x7f0e01c5;
  public static final int mi_pixel_format=0x7f0e01c6;
  public static final int mi_player=0x7f0e01c7;
  public static final int mi_profile_level=0x7f0e01c8;
  public static final int mi_resolution=0x7f0e01c9;
  public static final int mi_sample_rate=0x7f0e01ca;
  public static final int mi_stream_fmt1=0x7f0e01cb;
  public static final int mi_type=0x7f0e01cc;
  /**
   * myorder_url pairs with its _test form at adjacent indexes 0x01d0 and 0x01d1, just like the
   * _h5_url names.
   */
  public static final int myorder_url=0x7f0e01d0;
  public static final int myorder_url_test=0x7f0e01d1;
  public static final int neimenggu=0x7f0e01d2;
  /**
   * The index jumps from 0x01d2 to 0x01e0 here, with 13 values unused in between.
   */
  public static final int password_toggle_content_description=0x7f0e01e0;
  public static final int path_password_eye=0x7f0e01e1;
  /**
   * The path_password_ names run eye, then eye_mask_strike_through, then eye_mask_visible, then
   * strike_through. The prefix comes first, 's' sorts before 'v', and 'e' sorts before 's'.
   */
  public static final int path_password_eye_mask_strike_through=0x7f0e01e2;
  public static final int path_password_eye_mask_visible=0x7f0e01e3;
  public static final int path_password_strike_through=0x7f0e01e4;
  public static final int pay_url=0x7f0e01e5;
  public static final int pig_game_version=0x7f0e01ed;
  public static final int polling_url=0x7f0e01ee;
  /**
   * The pref_key_ names are contiguous from 0x01ef to 0x01f9. Each field holds the ID of a string
   * entry, not the text of a preference key.
   */
  public static final int pref_key_enable_background_play=0x7f0e01ef;
  public static final int pref_key_enable_detached_surface_texture=0x7f0e01f0;
  public static final int pref_key_enable_no_view=0x7f0e01f1;
  public static final int pref_key_enable_surface_view=0x7f0e01f2;
  public static final int pref_key_enable_texture_view=0x7f0e01f3;
  public static final int pref_key_last_directory=0x7f0e01f4;
  public static final int pref_key_pixel_format=0x7f0e01f5;
  public static final int pref_key_player=0x7f0e01f6;
  public static final int pref_key_using_media_codec=0x7f0e01f7;
  /**
   * using_media_codec_auto_rotate at 0x01f8 directly follows its prefix using_media_codec at
   * 0x01f7. using_opensl_es comes after both because 'm' is below 'o'.
   */
  public static final int pref_key_using_media_codec_auto_rotate=0x7f0e01f8;
  public static final int pref_key_using_opensl_es=0x7f0e01f9;
  public static final int privacy_policy_h5_url=0x7f0e01fb;
  public static final int privacy_policy_h5_url_test=0x7f0e01fc;
  public static final int promptly_intsall=0x7f0e01fd;
  public static final int promptly_intsall_tips=0x7f0e01fe;
  /**
   * public_pig_url at 0x01ff precedes publiclogs_url at 0x0200 because '_' (0x5F) sorts below 'l'
   * (0x6C).
   */
  public static final int public_pig_url=0x7f0e01ff;
  public static final int publiclogs_url=0x7f0e0200;
  public static final int qq_app_id=0x7f0e0202;
  public static final int qqauth=0x7f0e0204;
  public static final int search_menu_title=0x7f0e020a;
  /**
   * From search_menu_title at 0x020a to here at 0x021b, sixteen indexes are skipped. That is the
   * widest gap between neighbouring constants in the class.
   */
  public static final int service_agreement_h5_url=0x7f0e021b;
  public static final int service_agreement_h5_url_test=0x7f0e021c;
  public static final int share_pic=0x7f0e0224;
  public static final int status_bar_notification_info_overflow=0x7f0e0231;
  /**
   * The str_ names occupy 0x0234 to 0x023a and all precede strategies_to_make_money_h5_url, since
   * "str_" sorts before "stra".
   */
  public static final int str_account_cancelled=0x7f0e0234;
  public static final int str_continue=0x7f0e0235;
  public static final int str_leave=0x7f0e0236;
  public static final int str_login_fail=0x7f0e0237;
  public static final int str_query_cooling_off_period_failure=0x7f0e0238;
  public static final int str_remind=0x7f0e0239;
  public static final int str_unregister_remind=0x7f0e023a;
  public static final int strategies_to_make_money_h5_url=0x7f0e023b;
  public static final int strategies_to_make_money_h5_url_test=0x7f0e023c;
  public static final int style_url=0x7f0e023d;
  public static final int style_url_test=0x7f0e023e;
  public static final int task_url=0x7f0e023f;
  /**
   * After task_url at 0x023f, index 0x0240 is unused. The test_ names then fill 0x0241 through
   * 0x0252, 18 entries, and each one's name without the test_ prefix also appears in this class.
   */
  public static final int test_adpolling_url=0x7f0e0241;
  public static final int test_bddaplist_url=0x7f0e0242;
  public static final int test_bddappact_game_url=0x7f0e0243;
  public static final int test_bddappact_url=0x7f0e0244;
  public static final int test_bddbrush_url=0x7f0e0245;
  public static final int test_bddinstall_url=0x7f0e0246;
  public static final int test_bddonline_url=0x7f0e0247;
  public static final int test_bddwebtime_url=0x7f0e0248;
  public static final int test_bonus_url=0x7f0e0249;
  public static final int test_coins_url=0x7f0e024a;
  public static final int test_dingwei_url=0x7f0e024b;
  public static final int test_login_url=0x7f0e024c;
  public static final int test_polling_url=0x7f0e024d;
  public static final int test_public_pig_url=0x7f0e024e;
  public static final int test_top_on_url=0x7f0e024f;
  public static final int test_type_up_version_url=0x7f0e0250;
  public static final int test_userinfo_url=0x7f0e0251;
  public static final int test_vta_info_url=0x7f0e0252;
  /**
   * top_on_url at 0x0254 follows the whole test_ block because "te" sorts below "to". Its test_
   * counterpart sits just above at 0x024f.
   */
  public static final int top_on_url=0x7f0e0254;
  /**
   * The names sharing this prefix are contiguous from 0x0255 to 0x0285, which is 0x0285 − 0x0255 +
   * 1 = 49 entries.
   */
  public static final int tt_appdownloader_button_cancel_download=0x7f0e0255;
  public static final int tt_appdownloader_button_queue_for_wifi=0x7f0e0256;
  public static final int tt_appdownloader_button_start_now=0x7f0e0257;
  public static final int tt_appdownloader_download_percent=0x7f0e0258;
  public static final int tt_appdownloader_download_remaining=0x7f0e0259;
  public static final int tt_appdownloader_download_unknown_title=0x7f0e025a;
  /**
   * The duration names take 0x025b, 0x025c and 0x025d in h, m, s order.
   */
  public static final int tt_appdownloader_duration_hours=0x7f0e025b;
  public static final int tt_appdownloader_duration_minutes=0x7f0e025c;
  public static final int tt_appdownloader_duration_seconds=0x7f0e025d;
  public static final int tt_appdownloader_jump_unknown_source=0x7f0e025e;
  public static final int tt_appdownloader_label_cancel=0x7f0e025f;
  public static final int tt_appdownloader_label_cancel_directly=0x7f0e0260;
  public static final int tt_appdownloader_label_ok=0x7f0e0261;
  public static final int tt_appdownloader_label_reserve_wifi=0x7f0e0262;
  public static final int tt_appdownloader_notification_download=0x7f0e0263;
  public static final int tt_appdownloader_notification_download_complete_open=0x7f0e0264;
  public static final int tt_appdownloader_notification_download_complete_with_install=0x7f0e0265;
  public static final int tt_appdownloader_notification_download_complete_without_install=0x7f0e0266;
  public static final int tt_appdownloader_notification_download_continue=0x7f0e0267;
  public static final int tt_appdownloader_notification_download_delete=0x7f0e0268;
  public static final int tt_appdownloader_notification_download_failed=0x7f0e0269;
  public static final int tt_appdownloader_notification_download_install=0x7f0e026a;
  public static final int tt_appdownloader_notification_download_open=0x7f0e026b;
  public static final int tt_appdownloader_notification_download_pause=0x7f0e026c;
  public static final int tt_appdownloader_notification_download_restart=0x7f0e026d;
  public static final int tt_appdownloader_notification_download_resume=0x7f0e026e;
  public static final int tt_appdownloader_notification_download_space_failed=0x7f0e026f;
  public static final int tt_appdownloader_notification_download_waiting_net=0x7f0e0270;
  public static final int tt_appdownloader_notification_download_waiting_wifi=0x7f0e0271;
  /**
   * notification_downloading at 0x0272 comes after every notification_download_ name, because '_'
   * sorts below 'i'.
   */
  public static final int tt_appdownloader_notification_downloading=0x7f0e0272;
  public static final int tt_appdownloader_notification_install_finished_open=0x7f0e0273;
  public static final int tt_appdownloader_notification_insufficient_space_error=0x7f0e0274;
  public static final int tt_appdownloader_notification_need_wifi_for_size=0x7f0e0275;
  public static final int tt_appdownloader_notification_no_internet_error=0x7f0e0276;
  public static final int tt_appdownloader_notification_no_wifi_and_in_net=0x7f0e0277;
  public static final int tt_appdownloader_notification_paused_in_background=0x7f0e0278;
  public static final int tt_appdownloader_notification_pausing=0x7f0e0279;
  public static final int tt_appdownloader_notification_prepare=0x7f0e027a;
  public static final int tt_appdownloader_notification_request_btn_no=0x7f0e027b;
  public static final int tt_appdownloader_notification_request_btn_yes=0x7f0e027c;
  public static final int tt_appdownloader_notification_request_message=0x7f0e027d;
  public static final int tt_appdownloader_notification_request_title=0x7f0e027e;
  public static final int tt_appdownloader_notification_waiting_download_complete_handler=0x7f0e027f;
  public static final int tt_appdownloader_resume_in_wifi=0x7f0e0280;
  public static final int tt_appdownloader_tip=0x7f0e0281;
  public static final int tt_appdownloader_wifi_recommended_body=0x7f0e0282;
  public static final int tt_appdownloader_wifi_recommended_title=0x7f0e0283;
  public static final int tt_appdownloader_wifi_required_body=0x7f0e0284;
  public static final int tt_appdownloader_wifi_required_title=0x7f0e0285;
  /**
   * type_up_version_url takes 0x0287, leaving 0x0286 unused after the previous block ends at
   * 0x0285.
   */
  public static final int type_up_version_url=0x7f0e0287;
  public static final int up_version_desc=0x7f0e0289;
  public static final int up_version_down_already=0x7f0e028a;
  public static final int up_version_down_ing=0x7f0e028b;
  public static final int up_version_down_wifi=0x7f0e028c;
  public static final int up_version_is_latest=0x7f0e028d;
  public static final int up_version_title=0x7f0e028e;
  public static final int userinfo_url=0x7f0e0290;
  /**
   * v_cache at 0x0291 precedes vdec at 0x0292 for the same reason a_cache precedes the abc_ names:
   * '_' is below every lower-case letter.
   */
  public static final int v_cache=0x7f0e0291;
  public static final int vdec=0x7f0e0292;
  /**
   * video_flow_content_dia at 0x0293 precedes the orign variant at 0x0294 because 'd' is lower
   * than 'o'.
   */
  public static final int video_flow_content_dia=0x7f0e0293;
  public static final int video_flow_content_orign_dia=0x7f0e0294;
  public static final int video_flow_video_dia=0x7f0e0295;
  public static final int vta_info_url=0x7f0e0297;
  public static final int walk_url=0x7f0e0299;
  public static final int wallet_h5_url=0x7f0e029a;
  public static final int wallet_h5_url_test=0x7f0e029b;
  public static final int withdrawal_h5_url=0x7f0e029c;
  public static final int withdrawal_h5_url_test=0x7f0e029d;
  public static final int wx_app_id=0x7f0e029f;
  public static final int wx_app_secret=0x7f0e02a0;
  public static final int wx_bdd_minipro_id=0x7f0e02a1;
  /**
   * The xiaoshipin_ names take 0x02a3, 0x02a4, 0x02a5 and 0x02a7, so 0x02a6 is unused between the
   * log and stream list entries.
   */
  public static final int xiaoshipin_detail_list_url=0x7f0e02a3;
  public static final int xiaoshipin_into_screen_url=0x7f0e02a4;
  public static final int xiaoshipin_log_url=0x7f0e02a5;
  public static final int xiaoshipin_stream_list_url=0x7f0e02a7;
  /**
   * The final run is contiguous from 0x02a8 to 0x02b6, 15 entries. It ends the class at entry
   * index 694, so the largest value here is 2131623936 + 694 = 2131624630.
   */
  public static final int ysdk_debug_antiaddictuon_name=0x7f0e02a8;
  public static final int ysdk_debug_clear_config=0x7f0e02a9;
  public static final int ysdk_debug_copy_info=0x7f0e02aa;
  public static final int ysdk_debug_domain_config=0x7f0e02ab;
  public static final int ysdk_debug_domain_description=0x7f0e02ac;
  public static final int ysdk_debug_domain_title=0x7f0e02ad;
  public static final int ysdk_debug_icon_name=0x7f0e02ae;
  public static final int ysdk_debug_info_title=0x7f0e02af;
  public static final int ysdk_debug_loginantiaddictuon_logout=0x7f0e02b0;
  /**
   * open_url_one at 0x02b1 precedes open_url_two at 0x02b2 because 'o' is lower than 't'.
   */
  public static final int ysdk_debug_loginantiaddictuon_open_url_one=0x7f0e02b1;
  public static final int ysdk_debug_loginantiaddictuon_open_url_two=0x7f0e02b2;
  public static final int ysdk_debug_loginantiaddictuon_tips=0x7f0e02b3;
  public static final int ysdk_debug_remove_debug_icon=0x7f0e02b4;
  /**
   * switch_formal at 0x02b5 precedes switch_test at 0x02b6 because 'f' sorts below 't'.
   */
  public static final int ysdk_debug_switch_formal=0x7f0e02b5;
  public static final int ysdk_debug_switch_test=0x7f0e02b6;

  /**
   * The class is final, and this constructor is private with an empty body. Outside code can
   * therefore neither create nor subclass an instance, and reaches the fields only through the
   * class name.
   */
  private R$string() { /* no instances */ }
}
