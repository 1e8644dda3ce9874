package com.obrelor.wizard;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131099689;

    public static int purple_200 = 2131100451;

    public static int purple_500 = 2131100452;

    public static int purple_700 = 2131100453;

    public static int teal_200 = 2131100511;

    public static int teal_700 = 2131100512;

    public static int white = 2131100541;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131231040;

    public static int ic_launcher_foreground = 2131231041;

    public static int shape_bg_guide_bottom_layout = 2131231263;

    public static int shape_bg_guide_main_layout = 2131231264;

    public static int shape_bg_guide_wifi_copy = 2131231265;

    private drawable() {}
  }

  public static final class id {
    public static int btn_close_same = 2131296492;

    public static int btn_close_wifi = 2131296493;

    public static int btn_complete = 2131296496;

    public static int btn_confirm = 2131296497;

    public static int btn_connect = 2131296498;

    public static int btn_connected = 2131296500;

    public static int btn_continue = 2131296502;

    public static int btn_copy = 2131296503;

    public static int btn_detect = 2131296508;

    public static int btn_done = 2131296515;

    public static int btn_double = 2131296516;

    public static int btn_double_switch = 2131296517;

    public static int btn_finish = 2131296521;

    public static int btn_ip_switch = 2131296535;

    public static int btn_isp = 2131296538;

    public static int btn_jump = 2131296539;

    public static int btn_next = 2131296554;

    public static int btn_obtain = 2131296557;

    public static int btn_other = 2131296561;

    public static int btn_redo_detect = 2131296573;

    public static int btn_retry = 2131296582;

    public static int btn_save = 2131296584;

    public static int btn_switch = 2131296603;

    public static int edit_admin_pwd = 2131296991;

    public static int edit_confirm = 2131296995;

    public static int edit_dns_primary = 2131296999;

    public static int edit_dns_sub = 2131297000;

    public static int edit_gateway = 2131297003;

    public static int edit_internet = 2131297010;

    public static int edit_ipaddr = 2131297011;

    public static int edit_iptv = 2131297012;

    public static int edit_mask = 2131297014;

    public static int edit_passwd = 2131297017;

    public static int edit_passwd_24g = 2131297018;

    public static int edit_passwd_5g = 2131297019;

    public static int edit_pppoe_account = 2131297022;

    public static int edit_pppoe_pwd = 2131297024;

    public static int edit_russia_server = 2131297027;

    public static int edit_ssid = 2131297032;

    public static int edit_ssid_24g = 2131297033;

    public static int edit_ssid_5g = 2131297034;

    public static int fragment_content = 2131297247;

    public static int group_wifi = 2131297281;

    public static int image_choice = 2131297649;

    public static int image_ip = 2131297670;

    public static int image_lock = 2131297674;

    public static int image_logo = 2131297675;

    public static int image_new = 2131297677;

    public static int image_refresh = 2131297694;

    public static int image_signal = 2131297699;

    public static int image_strong = 2131297703;

    public static int image_upper = 2131297714;

    public static int iv_dev_tip = 2131297933;

    public static int layout_24g = 2131298105;

    public static int layout_5g = 2131298106;

    public static int layout_admin = 2131298114;

    public static int layout_auto = 2131298120;

    public static int layout_bottom = 2131298124;

    public static int layout_dns_advance = 2131298149;

    public static int layout_dns_primary = 2131298151;

    public static int layout_dns_sub = 2131298152;

    public static int layout_dynamic = 2131298154;

    public static int layout_expander = 2131298165;

    public static int layout_foreign_area = 2131298168;

    public static int layout_gateway = 2131298173;

    public static int layout_header = 2131298178;

    public static int layout_ipaddr = 2131298186;

    public static int layout_item_root = 2131298189;

    public static int layout_led_tip = 2131298193;

    public static int layout_manual_dynamic = 2131298203;

    public static int layout_mask = 2131298207;

    public static int layout_normal = 2131298229;

    public static int layout_pppoe = 2131298245;

    public static int layout_pppoe_manual = 2131298247;

    public static int layout_pppoe_tip = 2131298249;

    public static int layout_refresh = 2131298257;

    public static int layout_repeat_admin = 2131298259;

    public static int layout_russia = 2131298273;

    public static int layout_russia_l2tp = 2131298274;

    public static int layout_russia_pppoe = 2131298275;

    public static int layout_russia_pptp = 2131298276;

    public static int layout_search = 2131298278;

    public static int layout_server = 2131298280;

    public static int layout_state = 2131298290;

    public static int layout_static = 2131298294;

    public static int layout_static_manual = 2131298295;

    public static int layout_strong = 2131298296;

    public static int layout_wifi = 2131298326;

    public static int list_wifi = 2131298396;

    public static int ll_default_extender_wifi = 2131298417;

    public static int ll_extender_info_5g = 2131298425;

    public static int page_control = 2131298852;

    public static int page_title = 2131298857;

    public static int text_24g_passed = 2131299336;

    public static int text_24g_ssid = 2131299337;

    public static int text_5g_passed = 2131299338;

    public static int text_5g_ssid = 2131299339;

    public static int text_account_title = 2131299346;

    public static int text_admin = 2131299348;

    public static int text_admin_title = 2131299349;

    public static int text_area = 2131299358;

    public static int text_auto = 2131299359;

    public static int text_auto_suggest = 2131299360;

    public static int text_auto_tip = 2131299361;

    public static int text_change_wired = 2131299375;

    public static int text_continue = 2131299398;

    public static int text_detect_type = 2131299404;

    public static int text_dns_advance = 2131299420;

    public static int text_double_content = 2131299422;

    public static int text_double_name = 2131299423;

    public static int text_double_title = 2131299424;

    public static int text_dynamic = 2131299429;

    public static int text_dynamic_tip = 2131299430;

    public static int text_error = 2131299439;

    public static int text_error_content = 2131299440;

    public static int text_error_reason = 2131299441;

    public static int text_fail_ssid = 2131299450;

    public static int text_handle = 2131299466;

    public static int text_import = 2131299472;

    public static int text_ipaddr = 2131299480;

    public static int text_jump = 2131299488;

    public static int text_l2tp_suggest = 2131299490;

    public static int text_main_tip = 2131299504;

    public static int text_net_status = 2131299524;

    public static int text_net_tip = 2131299525;

    public static int text_new = 2131299529;

    public static int text_new_tip = 2131299535;

    public static int text_old = 2131299549;

    public static int text_passwd_24g = 2131299551;

    public static int text_passwd_5g = 2131299552;

    public static int text_passwd_title = 2131299554;

    public static int text_passwd_title_24g = 2131299555;

    public static int text_passwd_title_5g = 2131299556;

    public static int text_pppoe = 2131299568;

    public static int text_pppoe2_suggest = 2131299569;

    public static int text_pppoe_suggest = 2131299570;

    public static int text_pppoe_tip = 2131299571;

    public static int text_pptp_suggest = 2131299573;

    public static int text_pwd = 2131299580;

    public static int text_pwd_title = 2131299581;

    public static int text_repeat_name = 2131299586;

    public static int text_reset_repeat = 2131299591;

    public static int text_search_tip = 2131299615;

    public static int text_security = 2131299619;

    public static int text_select_24g = 2131299621;

    public static int text_select_5g = 2131299622;

    public static int text_server_title = 2131299624;

    public static int text_set_new = 2131299626;

    public static int text_set_upper = 2131299627;

    public static int text_signal_type = 2131299631;

    public static int text_ssid = 2131299638;

    public static int text_ssid_24g = 2131299639;

    public static int text_ssid_5g = 2131299640;

    public static int text_ssid_title = 2131299641;

    public static int text_ssid_title_5g = 2131299642;

    public static int text_static = 2131299647;

    public static int text_static_suggest = 2131299648;

    public static int text_static_tip = 2131299649;

    public static int text_unselect_24g = 2131299685;

    public static int text_unselect_5g = 2131299686;

    public static int text_wifi_label = 2131299713;

    public static int text_wifi_title = 2131299715;

    public static int text_wifi_type = 2131299718;

    public static int tv_default_extender_wifi_name = 2131299975;

    public static int tv_pppoe_tip = 2131300277;

    public static int tv_red_light = 2131300308;

    public static int tv_red_light_tip = 2131300309;

    public static int tv_repeat_failed_info = 2131300319;

    public static int tv_wifi_24g_name = 2131300546;

    public static int tv_yellow_light = 2131300564;

    public static int tv_yellow_light_tip = 2131300565;

    public static int view_lottie = 2131300658;

    private id() {}
  }

  public static final class layout {
    public static int activity_choice_wifi = 2131492913;

    public static int activity_config_network = 2131492920;

    public static int activity_guide_done = 2131492941;

    public static int activity_guide_trouble = 2131492943;

    public static int activity_guide_type_choose = 2131492944;

    public static int activity_guide_wifi = 2131492945;

    public static int activity_import_adsl = 2131492948;

    public static int activity_line_block = 2131492958;

    public static int activity_repeat_admin = 2131493000;

    public static int activity_repeat_admin_new = 2131493001;

    public static int activity_repeat_config = 2131493002;

    public static int activity_repeat_manual = 2131493003;

    public static int activity_repeat_wizard = 2131493004;

    public static int activity_setup_wizard = 2131493012;

    public static int fragment_guide_check_wan = 2131493319;

    public static int fragment_guide_dynamic = 2131493320;

    public static int fragment_guide_no_wan = 2131493321;

    public static int fragment_guide_pppoe = 2131493322;

    public static int fragment_guide_russia = 2131493323;

    public static int fragment_guide_static = 2131493324;

    public static int fragment_import_failed = 2131493326;

    public static int fragment_import_success = 2131493327;

    public static int fragment_pppoe_import_step_one = 2131493344;

    public static int fragment_pppoe_import_step_two = 2131493345;

    public static int fragment_repeat_admin_password = 2131493347;

    public static int fragment_repeat_success = 2131493348;

    public static int fragment_repeat_wifi_signal = 2131493349;

    public static int fragment_repeat_wired = 2131493350;

    public static int fragment_repeat_wireless = 2131493351;

    public static int item_wifi_info_layout = 2131493528;

    private layout() {}
  }

  public static final class string {
    public static int app_name = 2131820828;

    private string() {}
  }

  public static final class style {
    public static int Theme_TendaHome = 2131886693;

    private style() {}
  }
}
