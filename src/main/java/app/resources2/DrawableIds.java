/*
 * Maps drawable names to fixed int ids, one public static final field per drawable. Values rise
 * strictly from the first field to the last, so no two fields share an id, but the runs of
 * consecutive values are broken by gaps. Every field except ic_notification has a constant
 * initializer, which the Java compiler copies into each class that reads it. Changing one of those
 * values therefore reaches other classes only after they are recompiled as well.
 */
package app.resources2;

/**
 * Final, and holds only static members, so it acts purely as a namespace for the ids.
 */
public final class DrawableIds {
  /**
   * The abc_ run starts at 2131165196 and climbs by exactly one per field up to abc_vector_test at
   * 2131165274, giving 79 consecutive ids with no gap.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165196;

  public static final int abc_action_bar_item_background_material = 2131165197;

  public static final int abc_btn_borderless_material = 2131165198;

  public static final int abc_btn_check_material = 2131165199;

  public static final int abc_btn_check_material_anim = 2131165200;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131165201;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165202;

  public static final int abc_btn_colored_material = 2131165203;

  public static final int abc_btn_default_mtrl_shape = 2131165204;

  public static final int abc_btn_radio_material = 2131165205;

  public static final int abc_btn_radio_material_anim = 2131165206;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165207;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165208;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165209;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165210;

  public static final int abc_cab_background_internal_bg = 2131165211;

  public static final int abc_cab_background_top_material = 2131165212;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165213;

  public static final int abc_control_background_material = 2131165214;

  public static final int abc_dialog_material_background = 2131165215;

  /**
   * Position within the run follows from the value: 2131165216 minus 2131165196 is 20, so this is
   * the 21st abc_ field.
   */
  public static final int abc_edit_text_material = 2131165216;

  public static final int abc_ic_ab_back_material = 2131165217;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165218;

  public static final int abc_ic_clear_material = 2131165219;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165220;

  public static final int abc_ic_go_search_api_material = 2131165221;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165222;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165223;

  public static final int abc_ic_menu_overflow_material = 2131165224;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165225;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165226;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165227;

  public static final int abc_ic_search_api_material = 2131165228;

  public static final int abc_ic_voice_search_api_material = 2131165229;

  public static final int abc_item_background_holo_dark = 2131165230;

  public static final int abc_item_background_holo_light = 2131165231;

  public static final int abc_list_divider_material = 2131165232;

  public static final int abc_list_divider_mtrl_alpha = 2131165233;

  public static final int abc_list_focused_holo = 2131165234;

  public static final int abc_list_longpressed_holo = 2131165235;

  public static final int abc_list_pressed_holo_dark = 2131165236;

  public static final int abc_list_pressed_holo_light = 2131165237;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165238;

  public static final int abc_list_selector_background_transition_holo_light = 2131165239;

  public static final int abc_list_selector_disabled_holo_dark = 2131165240;

  public static final int abc_list_selector_disabled_holo_light = 2131165241;

  public static final int abc_list_selector_holo_dark = 2131165242;

  public static final int abc_list_selector_holo_light = 2131165243;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;

  public static final int abc_popup_background_mtrl_mult = 2131165245;

  public static final int abc_ratingbar_indicator_material = 2131165246;

  public static final int abc_ratingbar_material = 2131165247;

  public static final int abc_ratingbar_small_material = 2131165248;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165253;

  public static final int abc_seekbar_thumb_material = 2131165254;

  public static final int abc_seekbar_tick_mark_material = 2131165255;

  public static final int abc_seekbar_track_material = 2131165256;

  public static final int abc_spinner_mtrl_am_alpha = 2131165257;

  public static final int abc_spinner_textfield_background_material = 2131165258;

  public static final int abc_star_black_48dp = 2131165259;

  public static final int abc_star_half_black_48dp = 2131165260;

  public static final int abc_switch_thumb_material = 2131165261;

  public static final int abc_switch_track_mtrl_alpha = 2131165262;

  public static final int abc_tab_indicator_material = 2131165263;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165264;

  public static final int abc_text_cursor_material = 2131165265;

  public static final int abc_text_select_handle_left_mtrl = 2131165266;

  public static final int abc_text_select_handle_middle_mtrl = 2131165267;

  public static final int abc_text_select_handle_right_mtrl = 2131165268;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165269;

  public static final int abc_textfield_default_mtrl_alpha = 2131165270;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165271;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165272;

  public static final int abc_textfield_search_material = 2131165273;

  /**
   * Last abc_ id; alert_circle continues at 2131165275 with no break.
   */
  public static final int abc_vector_test = 2131165274;

  /**
   * alert_circle through battery_status_level_image_drawable take 2131165275 to 2131165284, ten
   * consecutive values.
   */
  public static final int alert_circle = 2131165275;

  public static final int avd_hide_password = 2131165276;

  public static final int avd_show_password = 2131165277;

  public static final int background_circle = 2131165278;

  public static final int background_ifttt_intro = 2131165279;

  public static final int background_my_clinic_intro = 2131165280;

  public static final int battery_level_progress_view_drawable_disabled = 2131165281;

  public static final int battery_level_progress_view_drawable_normal = 2131165282;

  public static final int battery_level_progress_view_drawable_warning = 2131165283;

  public static final int battery_status_level_image_drawable = 2131165284;

  /**
   * The sequence jumps from 2131165284 to 2131165287 here, so 2131165285 and 2131165286 belong to
   * no field in this class. The ids therefore cannot be treated as a dense range in which every
   * value between two fields is also a field.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165287;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165288;

  public static final int btn_checkbox_unchecked_mtrl = 2131165289;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165290;

  public static final int btn_radio_off_mtrl = 2131165291;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165292;

  public static final int btn_radio_on_mtrl = 2131165293;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165294;

  /**
   * This is the widest gap in the class. The value before it is 2131165294, so the 77 values
   * 2131165295 to 2131165371 have no field here.
   */
  public static final int date_picker_divider = 2131165372;

  public static final int design_bottom_navigation_item_background = 2131165373;

  public static final int design_fab_background = 2131165374;

  public static final int design_ic_visibility = 2131165375;

  public static final int design_ic_visibility_off = 2131165376;

  public static final int design_password_eye = 2131165377;

  public static final int design_snackbar_background = 2131165378;

  /**
   * 2131165379 and 2131165380 are skipped before this field. It then opens a run of ten ids that
   * ends at floating_button_background_selector with 2131165390.
   */
  public static final int find_my_hearing_aids_distance_progressbar_drawable = 2131165381;

  public static final int fitness_action_icon_goal = 2131165382;

  public static final int fitness_action_icon_progress = 2131165383;

  public static final int fitness_day_program_circle = 2131165384;

  public static final int fitness_graph_bar = 2131165385;

  public static final int fitness_graph_goal_line = 2131165386;

  public static final int fitness_graph_items_divider = 2131165387;

  public static final int floating_button_background_normal = 2131165388;

  public static final int floating_button_background_pressed = 2131165389;

  public static final int floating_button_background_selector = 2131165390;

  /**
   * ic_account resumes at 2131165393 after 2131165391 and 2131165392 go unused. One more value,
   * 2131165396, is skipped after ic_app_settings.
   */
  public static final int ic_account = 2131165393;

  public static final int ic_app_name = 2131165394;

  public static final int ic_app_settings = 2131165395;

  /**
   * The battery suffixes are ordered as text, not as numbers: 0, 100, 25, 50 and 75 map to
   * 2131165397 through 2131165401. The id for a charge level cannot be computed by arithmetic on
   * the level.
   */
  public static final int ic_battery_0 = 2131165397;

  public static final int ic_battery_100 = 2131165398;

  public static final int ic_battery_25 = 2131165399;

  public static final int ic_battery_50 = 2131165400;

  public static final int ic_battery_75 = 2131165401;

  public static final int ic_branding_icons_action_bluetooth = 2131165402;

  public static final int ic_branding_icons_action_close = 2131165403;

  public static final int ic_branding_icons_action_wi_fi = 2131165404;

  public static final int ic_branding_icons_battery_100 = 2131165405;

  public static final int ic_branding_icons_change = 2131165406;

  public static final int ic_branding_icons_connected = 2131165407;

  public static final int ic_branding_icons_dashboard_hearing_aid = 2131165408;

  public static final int ic_branding_icons_dashboard_remote_control = 2131165409;

  public static final int ic_branding_icons_disconnected = 2131165410;

  public static final int ic_branding_icons_edit = 2131165411;

  public static final int ic_branding_icons_edit_default = 2131165412;

  public static final int ic_branding_icons_edit_selected = 2131165413;

  public static final int ic_branding_icons_happy = 2131165414;

  public static final int ic_branding_icons_inapp_communication_alert = 2131165415;

  public static final int ic_branding_icons_inapp_communication_info = 2131165416;

  public static final int ic_branding_icons_neutral = 2131165417;

  public static final int ic_branding_icons_notification = 2131165418;

  public static final int ic_branding_icons_phone = 2131165419;

  public static final int ic_branding_icons_sad = 2131165420;

  public static final int ic_branding_icons_sound_streaming = 2131165421;

  public static final int ic_branding_icons_very_happy = 2131165422;

  public static final int ic_branding_icons_very_sad = 2131165423;

  public static final int ic_branding_illustrations_bluetooth_off = 2131165424;

  public static final int ic_branding_illustrations_email = 2131165425;

  public static final int ic_branding_illustrations_hearing_aid_unknown = 2131165426;

  /**
   * Here the values follow declaration order rather than name order: alviro comes after
   * hearing_aid_unknown and takes the next value, 2131165427.
   */
  public static final int ic_branding_illustrations_alviro = 2131165427;

  public static final int ic_branding_illustrations_localisation = 2131165428;

  /**
   * 2131165429 and 2131165430 are unused, so ready_to_go sits three above localisation rather than
   * one.
   */
  public static final int ic_branding_illustrations_ready_to_go = 2131165431;

  public static final int ic_branding_illustrations_remote_control = 2131165432;

  public static final int ic_branding_illustrations_tv_box = 2131165433;

  public static final int ic_branding_logos_kind_dark = 2131165434;

  public static final int ic_branding_logos_shield = 2131165435;

  public static final int ic_branding_surface_header_dark = 2131165436;

  public static final int ic_branding_surface_primary_dark = 2131165437;

  public static final int ic_branding_surface_secondary_dark = 2131165438;

  public static final int ic_ce_with_small_number = 2131165439;

  public static final int ic_checked_filled = 2131165440;

  public static final int ic_checked_filled_default = 2131165441;

  public static final int ic_checked_filled_selected = 2131165442;

  public static final int ic_chevron_down = 2131165443;

  public static final int ic_chevron_left = 2131165444;

  public static final int ic_chevron_right = 2131165445;

  public static final int ic_consent = 2131165446;

  public static final int ic_counselling = 2131165447;

  public static final int ic_cross_mark_filled = 2131165448;

  public static final int ic_dashboard = 2131165449;

  /**
   * ic_dashboard ends a run at 2131165449. ic_demo at 2131165453, ic_email at 2131165456,
   * ic_fitness_logo at 2131165458 and ic_hearing_aid at 2131165460 are then separated by skips of
   * three, two, one and one values.
   */
  public static final int ic_demo = 2131165453;

  public static final int ic_email = 2131165456;

  public static final int ic_fitness_logo = 2131165458;

  public static final int ic_hearing_aid = 2131165460;

  /**
   * Starts a run of 29 consecutive ids, from 2131165463 up to ic_my_clinic at 2131165491. The
   * 2131165492 that the static block gives ic_notification extends this run.
   */
  public static final int ic_hearing_aid_unknown_status = 2131165463;

  public static final int ic_hearing_fitness = 2131165464;

  public static final int ic_hearing_fitness_background = 2131165465;

  public static final int ic_help = 2131165466;

  public static final int ic_how_to = 2131165467;

  public static final int ic_ifttt = 2131165468;

  public static final int ic_ifttt_dashboard = 2131165469;

  public static final int ic_ifttt_intro = 2131165470;

  public static final int ic_info = 2131165471;

  public static final int ic_instructions = 2131165472;

  public static final int ic_launcher_background = 2131165473;

  public static final int ic_launcher_foreground = 2131165474;

  public static final int ic_location_off = 2131165475;

  public static final int ic_logout = 2131165476;

  public static final int ic_lot = 2131165477;

  public static final int ic_manufacturer_logo = 2131165478;

  public static final int ic_md = 2131165479;

  public static final int ic_modulation_bustling = 2131165480;

  public static final int ic_modulation_mild = 2131165481;

  public static final int ic_modulation_off = 2131165482;

  public static final int ic_modulation_spirited = 2131165483;

  public static final int ic_modulation_tranquil = 2131165484;

  public static final int ic_mtrl_chip_checked_black = 2131165485;

  public static final int ic_mtrl_chip_checked_circle = 2131165486;

  public static final int ic_mtrl_chip_close_circle = 2131165487;

  public static final int ic_mute_off = 2131165488;

  public static final int ic_mute_on = 2131165489;

  public static final int ic_mute_selector = 2131165490;

  public static final int ic_my_clinic = 2131165491;

  // Assigned in the static block below, so it is not a compile-time constant
  public static final int ic_notification;

  /**
   * Although ic_notification is declared without a value, the static block sets it to 2131165492,
   * one below this field, so the ascending order still holds.
   */
  public static final int ic_on_background = 2131165493;

  public static final int ic_open_link = 2131165494;

  public static final int ic_oval_dot = 2131165495;

  /**
   * ic_p1 to ic_p4 take 2131165496 to 2131165499 in suffix order, so the ic_p1 value plus n minus
   * 1 equals ic_pn for n from 1 to 4. That holds only while these four stay adjacent.
   */
  public static final int ic_p1 = 2131165496;

  public static final int ic_p2 = 2131165497;

  public static final int ic_p3 = 2131165498;

  public static final int ic_p4 = 2131165499;

  public static final int ic_phone = 2131165500;

  public static final int ic_program_audio_clip = 2131165501;

  public static final int ic_program_general = 2131165502;

  public static final int ic_program_tv = 2131165503;

  public static final int ic_radio_button_off_dark = 2131165504;

  public static final int ic_radio_button_on_dark = 2131165505;

  public static final int ic_reboot = 2131165506;

  public static final int ic_remote_control = 2131165507;

  public static final int ic_reset = 2131165508;

  public static final int ic_sound_settings = 2131165509;

  /**
   * The same pattern applies to ic_t1 to ic_t4, at 2131165510 to 2131165513.
   */
  public static final int ic_t1 = 2131165510;

  public static final int ic_t2 = 2131165511;

  public static final int ic_t3 = 2131165512;

  public static final int ic_t4 = 2131165513;

  public static final int ic_tv_adapter_error = 2131165514;

  public static final int ic_tv_adapter_success = 2131165515;

  public static final int ic_unread_dot = 2131165516;

  public static final int ic_volume_action_combine = 2131165517;

  public static final int ic_volume_action_separate = 2131165518;

  public static final int ic_volume_decrease = 2131165519;

  public static final int ic_volume_increase = 2131165520;

  public static final int ic_volume_off = 2131165521;

  public static final int ic_warning = 2131165522;

  public static final int icon_notification_decrease = 2131165523;

  public static final int icon_notification_dot = 2131165524;

  public static final int icon_notification_increase = 2131165525;

  public static final int icon_notification_mute = 2131165526;

  public static final int icon_notification_mute_negative = 2131165527;

  public static final int icon_notification_mute_positive = 2131165528;

  /**
   * 2131165529 is the only value between 2131165493 and 2131165534 that no field takes.
   */
  public static final int loader = 2131165530;

  public static final int location_badge_l_connected = 2131165531;

  public static final int location_badge_l_disconnected = 2131165532;

  public static final int location_badge_r_connected = 2131165533;

  public static final int location_badge_r_disconnected = 2131165534;

  /**
   * A single skipped value, 2131165535, separates the location badges from this field. From here,
   * 22 consecutive ids follow up to splash_screen at 2131165557.
   */
  public static final int mtrl_snackbar_background = 2131165536;

  public static final int mtrl_tabs_default_indicator = 2131165537;

  public static final int navigation_empty_icon = 2131165538;

  public static final int notification_action_background = 2131165539;

  public static final int notification_badge = 2131165540;

  public static final int notification_bg = 2131165541;

  public static final int notification_bg_low = 2131165542;

  public static final int notification_bg_low_normal = 2131165543;

  public static final int notification_bg_low_pressed = 2131165544;

  public static final int notification_bg_normal = 2131165545;

  public static final int notification_bg_normal_pressed = 2131165546;

  public static final int notification_icon_background = 2131165547;

  public static final int notification_template_icon_bg = 2131165548;

  public static final int notification_template_icon_low_bg = 2131165549;

  public static final int notification_tile_bg = 2131165550;

  public static final int notify_panel_notification_icon_bg = 2131165551;

  public static final int picker_shadow = 2131165552;

  public static final int program_picker_tile_active_background = 2131165553;

  public static final int program_picker_tile_background_selector = 2131165554;

  public static final int program_picker_tile_disabled_background = 2131165555;

  public static final int program_picker_tile_normal_background = 2131165556;

  public static final int splash_screen = 2131165557;

  /**
   * Twelve values, 2131165558 to 2131165569, go unused between splash_screen and this field.
   */
  public static final int thumb_shadow = 2131165570;

  public static final int tooltip_frame_dark = 2131165571;

  public static final int tooltip_frame_light = 2131165572;

  public static final int value_combine_action_background = 2131165573;

  /**
   * This is the highest id in the class. From 2131165196 up to 2131165574 lie 379 values, of which
   * the 270 fields take 270 and 109 stay unassigned.
   */
  public static final int volume_combine_action_selector = 2131165574;

  static {
    // Runs during class initialization, so another class that reads ic_notification causes
    // DrawableIds to be initialized and reads 2131165492 at run time rather than a copied literal.
    // Because it is not a compile-time constant, ic_notification cannot serve as a switch case
    // label.
    ic_notification = 2131165492;
  }
}
