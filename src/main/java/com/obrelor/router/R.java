package com.obrelor.router;

public final class R {
    private R() {}
    public static final class style {
        private style() {}

        public static int Theme_TendaLife = 0x7f120269;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f11011c;
    }

    public static final class layout {
        private layout() {}

        public static int activity_account_authorize = 0x7f0c001d;

        public static int activity_add_list = 0x7f0c001f;

        public static int activity_add_node = 0x7f0c0020;

        public static int activity_admin_passwd = 0x7f0c0021;

        public static int activity_child_add = 0x7f0c002a;

        public static int activity_child_apply = 0x7f0c002b;

        public static int activity_child_apply_option = 0x7f0c002c;

        public static int activity_child_control = 0x7f0c002d;

        public static int activity_child_page = 0x7f0c002e;

        public static int activity_child_time = 0x7f0c002f;

        public static int activity_child_website = 0x7f0c0030;

        public static int activity_device_more_info = 0x7f0c003f;

        public static int activity_diagnose = 0x7f0c0041;

        public static int activity_expander_config = 0x7f0c0043;

        public static int activity_expander_manual = 0x7f0c0044;

        public static int activity_expander_no_wan = 0x7f0c0045;

        public static int activity_expander_wireless = 0x7f0c0046;

        public static int activity_guest_wifi = 0x7f0c004c;

        public static int activity_inner_network = 0x7f0c0055;

        public static int activity_iptv = 0x7f0c0057;

        public static int activity_ipv6 = 0x7f0c0058;

        public static int activity_led = 0x7f0c005d;

        public static int activity_manual_failed = 0x7f0c0061;

        public static int activity_manual_input = 0x7f0c0062;

        public static int activity_mesh = 0x7f0c0063;

        public static int activity_more_function = 0x7f0c006d;

        public static int activity_network_config = 0x7f0c006e;

        public static int activity_network_type = 0x7f0c006f;

        public static int activity_node_detail = 0x7f0c0070;

        public static int activity_node_list = 0x7f0c0071;

        public static int activity_node_topology = 0x7f0c0072;

        public static int activity_parent_add = 0x7f0c0078;

        public static int activity_parent_detail = 0x7f0c0079;

        public static int activity_parent_device = 0x7f0c007a;

        public static int activity_parent_list = 0x7f0c007b;

        public static int activity_parent_time = 0x7f0c007c;

        public static int activity_parent_website = 0x7f0c007d;

        public static int activity_power_save = 0x7f0c0083;

        public static int activity_router_main = 0x7f0c008e;

        public static int activity_scan_node = 0x7f0c0090;

        public static int activity_signal = 0x7f0c0098;

        public static int activity_speed_history = 0x7f0c00a1;

        public static int activity_speed_prepare = 0x7f0c00a2;

        public static int activity_speed_testing = 0x7f0c00a4;

        public static int activity_summer_time = 0x7f0c00a5;

        public static int activity_system_time = 0x7f0c00a8;

        public static int activity_terminal_detail = 0x7f0c00ab;

        public static int activity_terminal_list = 0x7f0c00ac;

        public static int activity_time_reboot = 0x7f0c00b1;

        public static int activity_time_wifi = 0x7f0c00b2;

        public static int activity_upgrade_device = 0x7f0c00b8;

        public static int activity_wifi_advance = 0x7f0c00c2;

        public static int activity_wifi_rechoice = 0x7f0c00c4;

        public static int activity_wifi_setting = 0x7f0c00c5;

        public static int activity_work_mode = 0x7f0c00c8;

        public static int activity_wps = 0x7f0c00c9;

        public static int dialog_reboot_layout = 0x7f0c00fe;

        public static int dialog_wan_port = 0x7f0c0107;

        public static int empty_account_no_authorize = 0x7f0c019b;

        public static int empty_child_layout = 0x7f0c019c;

        public static int empty_parent_group_layout = 0x7f0c01a0;

        public static int empty_terminal_layout = 0x7f0c01a2;

        public static int fragment_add_list = 0x7f0c01a7;

        public static int fragment_add_progress = 0x7f0c01a8;

        public static int fragment_add_result = 0x7f0c01a9;

        public static int fragment_default_recycler = 0x7f0c01ba;

        public static int fragment_detail_info = 0x7f0c01bb;

        public static int fragment_device_info = 0x7f0c01be;

        public static int fragment_empty_layout = 0x7f0c01bf;

        public static int fragment_expander_success = 0x7f0c01c0;

        public static int fragment_expander_wifi_signal = 0x7f0c01c1;

        public static int fragment_expander_wireless = 0x7f0c01c2;

        public static int fragment_expander_wireless_config = 0x7f0c01c3;

        public static int fragment_key_mesh = 0x7f0c01d0;

        public static int fragment_network_auto = 0x7f0c01d4;

        public static int fragment_network_pppoe = 0x7f0c01d5;

        public static int fragment_network_russia = 0x7f0c01d6;

        public static int fragment_network_static = 0x7f0c01d7;

        public static int fragment_node_wan = 0x7f0c01d8;

        public static int fragment_place_setting = 0x7f0c01df;

        public static int fragment_speed_result = 0x7f0c01f8;

        public static int fragment_speed_test = 0x7f0c01f9;

        public static int fragment_upgrade_detail = 0x7f0c01ff;

        public static int fragment_upgrade_list = 0x7f0c0200;

        public static int fragment_wired_mesh = 0x7f0c0207;

        public static int item_account_authorize = 0x7f0c0247;

        public static int item_account_authorize_max_limit = 0x7f0c0248;

        public static int item_add_list = 0x7f0c024a;

        public static int item_advance_function = 0x7f0c024b;

        public static int item_black_terminal = 0x7f0c024f;

        public static int item_child_apply = 0x7f0c0251;

        public static int item_child_rule = 0x7f0c0252;

        public static int item_child_terminal = 0x7f0c0253;

        public static int item_child_time = 0x7f0c0254;

        public static int item_custom_terminal_title = 0x7f0c0259;

        public static int item_diagnose_header = 0x7f0c025c;

        public static int item_diagnose_sub_content = 0x7f0c025d;

        public static int item_example_terminal = 0x7f0c0263;

        public static int item_node_list = 0x7f0c026d;

        public static int item_node_terminal = 0x7f0c026e;

        public static int item_offline_terminal = 0x7f0c026f;

        public static int item_parent_dev_choose = 0x7f0c0272;

        public static int item_parent_group = 0x7f0c0273;

        public static int item_parent_online_time = 0x7f0c0274;

        public static int item_parent_website = 0x7f0c0275;

        public static int item_place_footer = 0x7f0c0276;

        public static int item_place_setting = 0x7f0c0277;

        public static int item_router_upgrade = 0x7f0c0280;

        public static int item_speed_history = 0x7f0c0287;

        public static int item_upper_wifi_layout = 0x7f0c0290;

        public static int item_usual_function = 0x7f0c0294;

        public static int item_wan_port = 0x7f0c0295;

        public static int item_wps_device = 0x7f0c029a;

    }

    public static final class id {
        private id() {}

        public static int box_check = 0x7f0900b4;

        public static int box_select = 0x7f0900c0;

        public static int btn_24g = 0x7f0900c9;

        public static int btn_5g = 0x7f0900ca;

        public static int btn_6g = 0x7f0900cb;

        public static int btn_add = 0x7f0900d0;

        public static int btn_add_child = 0x7f0900d2;

        public static int btn_advance = 0x7f0900d7;

        public static int btn_back = 0x7f0900db;

        public static int btn_band = 0x7f0900dc;

        public static int btn_black = 0x7f0900e5;

        public static int btn_close = 0x7f0900eb;

        public static int btn_close_wifi = 0x7f0900ed;

        public static int btn_complete = 0x7f0900f0;

        public static int btn_confirm = 0x7f0900f1;

        public static int btn_connect = 0x7f0900f2;

        public static int btn_continue = 0x7f0900f6;

        public static int btn_copy = 0x7f0900f7;

        public static int btn_delay = 0x7f0900fa;

        public static int btn_delete = 0x7f0900fb;

        public static int btn_dhcp = 0x7f0900fd;

        public static int btn_diagnose = 0x7f0900fe;

        public static int btn_diagnose_again = 0x7f0900ff;

        public static int btn_dns = 0x7f090102;

        public static int btn_double = 0x7f090104;

        public static int btn_double_switch = 0x7f090105;

        public static int btn_finish = 0x7f090109;

        public static int btn_guard = 0x7f09010e;

        public static int btn_guarding = 0x7f09010f;

        public static int btn_igmp = 0x7f090114;

        public static int btn_ip_switch = 0x7f090117;

        public static int btn_ipv6 = 0x7f090118;

        public static int btn_isp = 0x7f09011a;

        public static int btn_jump = 0x7f09011b;

        public static int btn_led = 0x7f09011e;

        public static int btn_mesh = 0x7f090125;

        public static int btn_net_limit = 0x7f090128;

        public static int btn_next = 0x7f09012a;

        public static int btn_operate = 0x7f09012f;

        public static int btn_optimize = 0x7f090130;

        public static int btn_other = 0x7f090131;

        public static int btn_reboot = 0x7f09013b;

        public static int btn_recover = 0x7f09013c;

        public static int btn_refresh = 0x7f09013e;

        public static int btn_remove = 0x7f090142;

        public static int btn_reset = 0x7f090144;

        public static int btn_retry = 0x7f090146;

        public static int btn_router_mode = 0x7f090147;

        public static int btn_save = 0x7f090148;

        public static int btn_search = 0x7f09014d;

        public static int btn_signal = 0x7f090154;

        public static int btn_start = 0x7f090158;

        public static int btn_stb = 0x7f090159;

        public static int btn_summer = 0x7f09015a;

        public static int btn_switch = 0x7f09015b;

        public static int btn_switch_time = 0x7f09015f;

        public static int btn_time_add = 0x7f090163;

        public static int btn_today_recover = 0x7f090164;

        public static int btn_toggle = 0x7f090165;

        public static int btn_triple = 0x7f090167;

        public static int btn_wifi_time = 0x7f090174;

        public static int btn_wireless_mode = 0x7f090175;

        public static int btn_wps = 0x7f090176;

        public static int btn_wried_mode = 0x7f090177;

        public static int cb_allowed_check = 0x7f090188;

        public static int cb_banned_check = 0x7f090189;

        public static int cl_add_online_time = 0x7f0901ca;

        public static int cl_add_web = 0x7f0901cb;

        public static int cl_delete = 0x7f0901d3;

        public static int cl_dev_manage = 0x7f0901d4;

        public static int cl_filter_allowed = 0x7f0901d6;

        public static int cl_filter_banned = 0x7f0901d7;

        public static int cl_filter_mode = 0x7f0901d8;

        public static int cl_group_device = 0x7f0901d9;

        public static int cl_group_name = 0x7f0901da;

        public static int cl_list = 0x7f0901dc;

        public static int cl_online_limit = 0x7f0901df;

        public static int cl_online_time = 0x7f0901e0;

        public static int cl_signal = 0x7f0901e2;

        public static int cl_time_limit = 0x7f0901e4;

        public static int cl_web_filter = 0x7f0901e7;

        public static int cl_web_limit = 0x7f0901e8;

        public static int cl_web_list = 0x7f0901e9;

        public static int content_layout = 0x7f090231;

        public static int dash_line = 0x7f090243;

        public static int dev_layout = 0x7f090268;

        public static int divide_line_net_info = 0x7f0902b0;

        public static int edit_account = 0x7f0902dd;

        public static int edit_address = 0x7f0902de;

        public static int edit_dns_primary = 0x7f0902e7;

        public static int edit_dns_sub = 0x7f0902e8;

        public static int edit_end_ip = 0x7f0902ea;

        public static int edit_gateway = 0x7f0902eb;

        public static int edit_guest = 0x7f0902ec;

        public static int edit_guest_5g = 0x7f0902ed;

        public static int edit_guest_6g = 0x7f0902ee;

        public static int edit_guest_pwd = 0x7f0902ef;

        public static int edit_internet = 0x7f0902f2;

        public static int edit_ipaddr = 0x7f0902f3;

        public static int edit_iptv = 0x7f0902f4;

        public static int edit_mask = 0x7f0902f6;

        public static int edit_new = 0x7f0902f7;

        public static int edit_old = 0x7f0902f8;

        public static int edit_passwd = 0x7f0902f9;

        public static int edit_passwd_24g = 0x7f0902fa;

        public static int edit_passwd_5g = 0x7f0902fb;

        public static int edit_passwd_6g = 0x7f0902fc;

        public static int edit_pppoe_account = 0x7f0902fe;

        public static int edit_pppoe_pwd = 0x7f090300;

        public static int edit_prefix = 0x7f090301;

        public static int edit_russia_server = 0x7f090303;

        public static int edit_server = 0x7f090304;

        public static int edit_service = 0x7f090305;

        public static int edit_sn = 0x7f090307;

        public static int edit_ssid = 0x7f090308;

        public static int edit_ssid_24g = 0x7f090309;

        public static int edit_ssid_5g = 0x7f09030a;

        public static int edit_start_ip = 0x7f09030b;

        public static int edit_wifi = 0x7f090313;

        public static int edit_wifi_5g = 0x7f090314;

        public static int edit_wifi_6g = 0x7f090315;

        public static int et_group_name = 0x7f09034f;

        public static int fragment_content = 0x7f0903df;

        public static int group_close = 0x7f0903f4;

        public static int group_diagnose_progress = 0x7f0903f6;

        public static int group_error = 0x7f0903f8;

        public static int group_normal = 0x7f0903fc;

        public static int group_online = 0x7f0903fd;

        public static int group_terminal = 0x7f090400;

        public static int group_wifi = 0x7f090401;

        public static int guideline2 = 0x7f090418;

        public static int guideline3 = 0x7f090419;

        public static int ib_del = 0x7f09043e;

        public static int ic_dev = 0x7f090440;

        public static int ic_parent_group = 0x7f090441;

        public static int image_anime = 0x7f09056c;

        public static int image_bg = 0x7f09056e;

        public static int image_child_empty = 0x7f09056f;

        public static int image_child_switch = 0x7f090570;

        public static int image_choice = 0x7f090571;

        public static int image_delete = 0x7f090574;

        public static int image_detail = 0x7f090575;

        public static int image_device = 0x7f090576;

        public static int image_expander_status = 0x7f090579;

        public static int image_function = 0x7f09057b;

        public static int image_guest_switch = 0x7f09057c;

        public static int image_header = 0x7f09057e;

        public static int image_icon = 0x7f090580;

        public static int image_internet = 0x7f090585;

        public static int image_led = 0x7f090588;

        public static int image_light = 0x7f090589;

        public static int image_lock = 0x7f09058a;

        public static int image_logo = 0x7f09058b;

        public static int image_net = 0x7f09058c;

        public static int image_new = 0x7f09058d;

        public static int image_no_data = 0x7f09058f;

        public static int image_no_wifi = 0x7f090591;

        public static int image_noon_choice = 0x7f090593;

        public static int image_nothing = 0x7f090594;

        public static int image_offline = 0x7f090596;

        public static int image_option = 0x7f090597;

        public static int image_port = 0x7f09059a;

        public static int image_power_choice = 0x7f09059b;

        public static int image_prepare = 0x7f09059c;

        public static int image_refresh = 0x7f09059e;

        public static int image_repeat_node = 0x7f09059f;

        public static int image_result = 0x7f0905a1;

        public static int image_router = 0x7f0905a2;

        public static int image_signal = 0x7f0905a3;

        public static int image_sleep_choice = 0x7f0905a4;

        public static int image_status = 0x7f0905a6;

        public static int image_strong = 0x7f0905a7;

        public static int image_switch = 0x7f0905a8;

        public static int image_terminal = 0x7f0905b0;

        public static int image_upper = 0x7f0905b2;

        public static int image_upper_node = 0x7f0905b3;

        public static int image_wall_choice = 0x7f0905b5;

        public static int item_check = 0x7f09061b;

        public static int item_logo = 0x7f090623;

        public static int item_root = 0x7f090628;

        public static int item_terminal_root = 0x7f090633;

        public static int iv_add = 0x7f090655;

        public static int iv_delete = 0x7f090682;

        public static int iv_dev_tip = 0x7f09068d;

        public static int iv_net_error = 0x7f0906cc;

        public static int iv_net_left = 0x7f0906d0;

        public static int iv_net_right = 0x7f0906d1;

        public static int iv_next_group_name = 0x7f0906d5;

        public static int iv_next_online_time = 0x7f0906d6;

        public static int iv_web_filter_time = 0x7f09071c;

        public static int iv_wireless = 0x7f090726;

        public static int iv_wireline = 0x7f090727;

        public static int layout_24g = 0x7f090739;

        public static int layout_5g = 0x7f09073a;

        public static int layout_6g = 0x7f09073b;

        public static int layout_access_time = 0x7f09073e;

        public static int layout_access_type = 0x7f09073f;

        public static int layout_add_next = 0x7f090740;

        public static int layout_advance = 0x7f090743;

        public static int layout_advance_24g = 0x7f090744;

        public static int layout_advance_5g = 0x7f090745;

        public static int layout_advance_6g = 0x7f090746;

        public static int layout_application = 0x7f090747;

        public static int layout_auto = 0x7f090748;

        public static int layout_base = 0x7f090749;

        public static int layout_basic_info = 0x7f09074a;

        public static int layout_bottom = 0x7f09074c;

        public static int layout_child = 0x7f09074f;

        public static int layout_child_rule = 0x7f090750;

        public static int layout_child_soft = 0x7f090751;

        public static int layout_child_switch = 0x7f090752;

        public static int layout_child_terminal = 0x7f090753;

        public static int layout_content = 0x7f090759;

        public static int layout_cross_wall = 0x7f09075a;

        public static int layout_custom = 0x7f09075b;

        public static int layout_delay = 0x7f09075c;

        public static int layout_device_status = 0x7f09075f;

        public static int layout_dfs = 0x7f090761;

        public static int layout_dhcp = 0x7f090762;

        public static int layout_dns = 0x7f090764;

        public static int layout_dns_advance = 0x7f090765;

        public static int layout_dns_mode = 0x7f090766;

        public static int layout_dns_primary = 0x7f090767;

        public static int layout_dns_sub = 0x7f090768;

        public static int layout_double = 0x7f090769;

        public static int layout_empty = 0x7f09076f;

        public static int layout_end = 0x7f090770;

        public static int layout_example = 0x7f090772;

        public static int layout_example_terminal = 0x7f090773;

        public static int layout_expand = 0x7f090774;

        public static int layout_expander = 0x7f090775;

        public static int layout_foreign_area = 0x7f090778;

        public static int layout_func = 0x7f09077a;

        public static int layout_function = 0x7f09077b;

        public static int layout_game = 0x7f09077c;

        public static int layout_gateway = 0x7f09077d;

        public static int layout_guest_6g = 0x7f09077f;

        public static int layout_guest_info = 0x7f090780;

        public static int layout_head_rule = 0x7f090781;

        public static int layout_header = 0x7f090782;

        public static int layout_igmp = 0x7f090784;

        public static int layout_install = 0x7f090786;

        public static int layout_ip = 0x7f090789;

        public static int layout_ipaddr = 0x7f09078a;

        public static int layout_ipv6_header = 0x7f09078c;

        public static int layout_item_root = 0x7f09078d;

        public static int layout_lan = 0x7f09078e;

        public static int layout_led = 0x7f090790;

        public static int layout_led_tip = 0x7f090791;

        public static int layout_light = 0x7f090792;

        public static int layout_limit = 0x7f090794;

        public static int layout_mac = 0x7f090796;

        public static int layout_mac_24g = 0x7f090797;

        public static int layout_mac_5g = 0x7f090798;

        public static int layout_manual = 0x7f09079a;

        public static int layout_mask = 0x7f09079f;

        public static int layout_mode_noon = 0x7f0907a5;

        public static int layout_mode_sleep = 0x7f0907a6;

        public static int layout_mtu = 0x7f0907a7;

        public static int layout_name = 0x7f0907a8;

        public static int layout_net_error = 0x7f0907a9;

        public static int layout_net_info = 0x7f0907aa;

        public static int layout_net_info_child = 0x7f0907ab;

        public static int layout_net_status = 0x7f0907ac;

        public static int layout_net_type = 0x7f0907ad;

        public static int layout_node_item = 0x7f0907b3;

        public static int layout_node_remove = 0x7f0907b4;

        public static int layout_normal = 0x7f0907b5;

        public static int layout_offline_root = 0x7f0907b9;

        public static int layout_operate = 0x7f0907ba;

        public static int layout_passwd = 0x7f0907bb;

        public static int layout_passwd_5g = 0x7f0907bc;

        public static int layout_passwd_6g = 0x7f0907bd;

        public static int layout_pay = 0x7f0907bf;

        public static int layout_place = 0x7f0907c1;

        public static int layout_port = 0x7f0907c2;

        public static int layout_power = 0x7f0907c3;

        public static int layout_power_save = 0x7f0907c4;

        public static int layout_pppoe = 0x7f0907c5;

        public static int layout_pppoe_default = 0x7f0907c6;

        public static int layout_pppoe_manual = 0x7f0907c7;

        public static int layout_pppoe_server = 0x7f0907c8;

        public static int layout_psc = 0x7f0907cb;

        public static int layout_rate = 0x7f0907cd;

        public static int layout_reboot = 0x7f0907ce;

        public static int layout_reboot_control = 0x7f0907cf;

        public static int layout_reboot_time = 0x7f0907d0;

        public static int layout_refresh = 0x7f0907d1;

        public static int layout_result = 0x7f0907d6;

        public static int layout_root = 0x7f0907d7;

        public static int layout_router_delay = 0x7f0907d8;

        public static int layout_router_dhcp = 0x7f0907d9;

        public static int layout_router_dns = 0x7f0907da;

        public static int layout_router_down = 0x7f0907db;

        public static int layout_router_mode = 0x7f0907dc;

        public static int layout_router_net = 0x7f0907dd;

        public static int layout_router_title = 0x7f0907de;

        public static int layout_router_up = 0x7f0907df;

        public static int layout_run_time = 0x7f0907e0;

        public static int layout_russia = 0x7f0907e1;

        public static int layout_russia_l2tp = 0x7f0907e2;

        public static int layout_russia_pppoe = 0x7f0907e3;

        public static int layout_russia_pptp = 0x7f0907e4;

        public static int layout_scroll = 0x7f0907e5;

        public static int layout_search = 0x7f0907e6;

        public static int layout_server = 0x7f0907e8;

        public static int layout_signal = 0x7f0907ed;

        public static int layout_smart_rate = 0x7f0907ee;

        public static int layout_social = 0x7f0907ef;

        public static int layout_speed_info = 0x7f0907f0;

        public static int layout_start = 0x7f0907f1;

        public static int layout_state = 0x7f0907f2;

        public static int layout_state_error = 0x7f0907f3;

        public static int layout_state_offline = 0x7f0907f4;

        public static int layout_state_success = 0x7f0907f5;

        public static int layout_static = 0x7f0907f6;

        public static int layout_static_manual = 0x7f0907f7;

        public static int layout_strong = 0x7f0907f8;

        public static int layout_summer = 0x7f0907f9;

        public static int layout_summer_set = 0x7f0907fa;

        public static int layout_switch = 0x7f0907fc;

        public static int layout_system = 0x7f0907fd;

        public static int layout_system_time = 0x7f0907fe;

        public static int layout_terminal_delay = 0x7f0907ff;

        public static int layout_terminal_down = 0x7f090800;

        public static int layout_terminal_net = 0x7f090801;

        public static int layout_terminal_title = 0x7f090802;

        public static int layout_terminal_up = 0x7f090803;

        public static int layout_time = 0x7f090804;

        public static int layout_time_rule = 0x7f090805;

        public static int layout_timeout = 0x7f090806;

        public static int layout_triple = 0x7f090808;

        public static int layout_unbind = 0x7f09080a;

        public static int layout_usual = 0x7f09080e;

        public static int layout_video = 0x7f09080f;

        public static int layout_vlan = 0x7f090810;

        public static int layout_wan = 0x7f090812;

        public static int layout_website = 0x7f090813;

        public static int layout_wifi = 0x7f090816;

        public static int layout_wired_mode = 0x7f090819;

        public static int layout_wireless_mode = 0x7f09081b;

        public static int layout_work_mode = 0x7f09081c;

        public static int line_terminal = 0x7f090831;

        public static int list_account = 0x7f09083a;

        public static int list_add_node = 0x7f09083b;

        public static int list_advance = 0x7f09083c;

        public static int list_allow = 0x7f09083d;

        public static int list_child = 0x7f09083e;

        public static int list_device = 0x7f090841;

        public static int list_diagnose = 0x7f090842;

        public static int list_example = 0x7f090844;

        public static int list_forbidden = 0x7f090845;

        public static int list_function = 0x7f090846;

        public static int list_history = 0x7f090847;

        public static int list_parent_group = 0x7f09084f;

        public static int list_place = 0x7f090850;

        public static int list_repeat_function = 0x7f090852;

        public static int list_state = 0x7f090855;

        public static int list_sub = 0x7f090856;

        public static int list_terminal = 0x7f090857;

        public static int list_time = 0x7f090858;

        public static int list_usual = 0x7f090859;

        public static int list_wan = 0x7f09085a;

        public static int list_website = 0x7f09085b;

        public static int list_wifi = 0x7f09085c;

        public static int ll_default_extender_wifi = 0x7f090871;

        public static int ll_dev_type = 0x7f090872;

        public static int ll_extender_info_5g = 0x7f090879;

        public static int ll_extender_type = 0x7f09087a;

        public static int ll_extender_type_bottom = 0x7f09087b;

        public static int ll_security = 0x7f090896;

        public static int ll_security_5g = 0x7f090897;

        public static int ll_security_6g = 0x7f090898;

        public static int ll_waite = 0x7f0908a5;

        public static int lottie_check = 0x7f0908b9;

        public static int lottie_view = 0x7f0908bc;

        public static int net_dash_divide_line = 0x7f0909c5;

        public static int net_solid_divide_line = 0x7f0909cf;

        public static int page_content = 0x7f090a23;

        public static int page_control = 0x7f090a24;

        public static int page_title = 0x7f090a29;

        public static int preview_view = 0x7f090a76;

        public static int rl_net_status = 0x7f090adc;

        public static int rv_dev_list = 0x7f090b10;

        public static int rv_online_time_list = 0x7f090b17;

        public static int rv_web_list = 0x7f090b22;

        public static int scan_title = 0x7f090b31;

        public static int scroll = 0x7f090b39;

        public static int solid_line = 0x7f090b91;

        public static int switch_game = 0x7f090bd8;

        public static int switch_install = 0x7f090bd9;

        public static int switch_pay = 0x7f090bdb;

        public static int switch_social = 0x7f090bdc;

        public static int switch_video = 0x7f090bdd;

        public static int switch_website = 0x7f090bde;

        public static int tab_mesh = 0x7f090be2;

        public static int tab_terminal = 0x7f090be3;

        public static int text_24g_passed = 0x7f090c08;

        public static int text_24g_ssid = 0x7f090c09;

        public static int text_5g_passed = 0x7f090c0a;

        public static int text_5g_ssid = 0x7f090c0b;

        public static int text_access_extender = 0x7f090c0c;

        public static int text_access_label = 0x7f090c0d;

        public static int text_access_time = 0x7f090c0e;

        public static int text_access_type = 0x7f090c0f;

        public static int text_account_title = 0x7f090c12;

        public static int text_add_tip = 0x7f090c13;

        public static int text_advance = 0x7f090c16;

        public static int text_advance_5g = 0x7f090c17;

        public static int text_advance_6g = 0x7f090c18;

        public static int text_all_terminal = 0x7f090c1a;

        public static int text_apply_name = 0x7f090c1d;

        public static int text_area = 0x7f090c1e;

        public static int text_auto = 0x7f090c1f;

        public static int text_auto_suggest = 0x7f090c20;

        public static int text_auto_tip = 0x7f090c21;

        public static int text_bandwidth = 0x7f090c22;

        public static int text_bandwidth_5g = 0x7f090c23;

        public static int text_bandwidth_6g = 0x7f090c24;

        public static int text_board_speed = 0x7f090c29;

        public static int text_board_unit = 0x7f090c2a;

        public static int text_break_tip = 0x7f090c2b;

        public static int text_channel = 0x7f090c30;

        public static int text_channel_5g = 0x7f090c31;

        public static int text_channel_6g = 0x7f090c32;

        public static int text_check = 0x7f090c33;

        public static int text_child_detail = 0x7f090c35;

        public static int text_child_soft = 0x7f090c36;

        public static int text_child_switch = 0x7f090c37;

        public static int text_child_tip = 0x7f090c38;

        public static int text_child_unbind = 0x7f090c39;

        public static int text_client = 0x7f090c3a;

        public static int text_close_wifi_content = 0x7f090c3d;

        public static int text_close_wifi_title = 0x7f090c3e;

        public static int text_content = 0x7f090c45;

        public static int text_continue = 0x7f090c46;

        public static int text_custom = 0x7f090c48;

        public static int text_custom_name = 0x7f090c49;

        public static int text_detail = 0x7f090c4b;

        public static int text_detect_type = 0x7f090c4c;

        public static int text_device_name = 0x7f090c4f;

        public static int text_device_status = 0x7f090c51;

        public static int text_diagnose = 0x7f090c54;

        public static int text_diagnose_result = 0x7f090c55;

        public static int text_diagnose_tip = 0x7f090c56;

        public static int text_dialog_title = 0x7f090c59;

        public static int text_dns_advance = 0x7f090c5c;

        public static int text_dns_mode = 0x7f090c5d;

        public static int text_double_content = 0x7f090c5e;

        public static int text_double_title = 0x7f090c60;

        public static int text_down_node = 0x7f090c61;

        public static int text_down_router = 0x7f090c62;

        public static int text_down_terminal = 0x7f090c64;

        public static int text_end_label = 0x7f090c69;

        public static int text_end_month = 0x7f090c6a;

        public static int text_end_sunday = 0x7f090c6b;

        public static int text_end_time = 0x7f090c6c;

        public static int text_end_week = 0x7f090c6d;

        public static int text_err_tip = 0x7f090c6e;

        public static int text_error = 0x7f090c6f;

        public static int text_example_download = 0x7f090c73;

        public static int text_example_upload = 0x7f090c74;

        public static int text_expander_status = 0x7f090c75;

        public static int text_expander_type = 0x7f090c76;

        public static int text_expander_type_bottom = 0x7f090c77;

        public static int text_expander_type_percent = 0x7f090c78;

        public static int text_expander_type_percent_bottom = 0x7f090c79;

        public static int text_fail_ssid = 0x7f090c7a;

        public static int text_forbid = 0x7f090c7c;

        public static int text_func_feedback = 0x7f090c81;

        public static int text_func_name = 0x7f090c82;

        public static int text_func_tip = 0x7f090c83;

        public static int text_function = 0x7f090c85;

        public static int text_go_set = 0x7f090c88;

        public static int text_handle = 0x7f090c8a;

        public static int text_hard = 0x7f090c8b;

        public static int text_header = 0x7f090c8c;

        public static int text_help = 0x7f090c8d;

        public static int text_history_time = 0x7f090c8f;

        public static int text_indict = 0x7f090c91;

        public static int text_ip_type = 0x7f090c97;

        public static int text_ipaddr = 0x7f090c98;

        public static int text_label_primary = 0x7f090ca4;

        public static int text_lan = 0x7f090ca5;

        public static int text_lease = 0x7f090ca7;

        public static int text_led = 0x7f090ca8;

        public static int text_limit_down = 0x7f090caa;

        public static int text_limit_up = 0x7f090cab;

        public static int text_mac = 0x7f090cac;

        public static int text_mac_24g = 0x7f090cad;

        public static int text_mac_5g = 0x7f090cae;

        public static int text_main = 0x7f090caf;

        public static int text_main_tip = 0x7f090cb0;

        public static int text_mesh_tip = 0x7f090cb5;

        public static int text_mode = 0x7f090cb7;

        public static int text_mode_5g = 0x7f090cb8;

        public static int text_mode_6g = 0x7f090cb9;

        public static int text_more_function = 0x7f090cba;

        public static int text_mtu = 0x7f090cbe;

        public static int text_name = 0x7f090cbf;

        public static int text_net_close = 0x7f090cc0;

        public static int text_net_down = 0x7f090cc1;

        public static int text_net_error = 0x7f090cc2;

        public static int text_net_normal = 0x7f090cc3;

        public static int text_net_status = 0x7f090cc4;

        public static int text_net_type = 0x7f090cc6;

        public static int text_net_up = 0x7f090cc7;

        public static int text_new_label = 0x7f090ccc;

        public static int text_new_tip = 0x7f090ccf;

        public static int text_new_version = 0x7f090cd0;

        public static int text_node_name = 0x7f090cd4;

        public static int text_node_sn = 0x7f090cd5;

        public static int text_noon = 0x7f090cd6;

        public static int text_noon_tip = 0x7f090cd7;

        public static int text_offline_label = 0x7f090cdb;

        public static int text_offline_time = 0x7f090cdc;

        public static int text_passwd_24g = 0x7f090cdf;

        public static int text_passwd_5g = 0x7f090ce0;

        public static int text_passwd_tip = 0x7f090ce1;

        public static int text_passwd_title = 0x7f090ce2;

        public static int text_passwd_title_24g = 0x7f090ce3;

        public static int text_passwd_title_5g = 0x7f090ce4;

        public static int text_place = 0x7f090ce6;

        public static int text_place_setting = 0x7f090ce7;

        public static int text_port = 0x7f090ce9;

        public static int text_port_dis = 0x7f090cea;

        public static int text_port_iptv = 0x7f090ceb;

        public static int text_port_lan = 0x7f090cec;

        public static int text_port_wan = 0x7f090ced;

        public static int text_power = 0x7f090cee;

        public static int text_power_tip = 0x7f090cef;

        public static int text_pppoe = 0x7f090cf0;

        public static int text_pppoe_suggest = 0x7f090cf2;

        public static int text_pppoe_tip = 0x7f090cf3;

        public static int text_primary = 0x7f090cf6;

        public static int text_primary_label = 0x7f090cf8;

        public static int text_progress = 0x7f090cfa;

        public static int text_progress_unit = 0x7f090cfb;

        public static int text_reboot_time = 0x7f090d01;

        public static int text_repeat_rule = 0x7f090d03;

        public static int text_reset_repeat = 0x7f090d07;

        public static int text_router_delay = 0x7f090d0a;

        public static int text_router_download = 0x7f090d0b;

        public static int text_router_tip = 0x7f090d0c;

        public static int text_router_title = 0x7f090d0d;

        public static int text_router_upload = 0x7f090d0e;

        public static int text_rule = 0x7f090d0f;

        public static int text_rule_game = 0x7f090d10;

        public static int text_rule_install = 0x7f090d11;

        public static int text_rule_pay = 0x7f090d12;

        public static int text_rule_social = 0x7f090d13;

        public static int text_rule_video = 0x7f090d14;

        public static int text_rule_website = 0x7f090d15;

        public static int text_run_time = 0x7f090d16;

        public static int text_russia_l2tp = 0x7f090d19;

        public static int text_russia_pppoe = 0x7f090d1b;

        public static int text_russia_pptp = 0x7f090d1c;

        public static int text_search_tip = 0x7f090d1f;

        public static int text_second = 0x7f090d20;

        public static int text_security = 0x7f090d23;

        public static int text_select_24g = 0x7f090d25;

        public static int text_select_5g = 0x7f090d26;

        public static int text_server_title = 0x7f090d28;

        public static int text_set_new = 0x7f090d2a;

        public static int text_set_upper = 0x7f090d2b;

        public static int text_setting = 0x7f090d2c;

        public static int text_signal_type = 0x7f090d2f;

        public static int text_sleep = 0x7f090d30;

        public static int text_sleep_tip = 0x7f090d31;

        public static int text_smart = 0x7f090d32;

        public static int text_sn = 0x7f090d34;

        public static int text_soft = 0x7f090d35;

        public static int text_ssid = 0x7f090d36;

        public static int text_ssid_24g = 0x7f090d37;

        public static int text_ssid_5g = 0x7f090d38;

        public static int text_ssid_title_5g = 0x7f090d3a;

        public static int text_start_month = 0x7f090d3b;

        public static int text_start_sunday = 0x7f090d3c;

        public static int text_start_time = 0x7f090d3d;

        public static int text_start_week = 0x7f090d3e;

        public static int text_static = 0x7f090d3f;

        public static int text_static_suggest = 0x7f090d40;

        public static int text_static_tip = 0x7f090d41;

        public static int text_status = 0x7f090d42;

        public static int text_stb_tip = 0x7f090d43;

        public static int text_summer_effective = 0x7f090d45;

        public static int text_summer_set = 0x7f090d46;

        public static int text_sync = 0x7f090d47;

        public static int text_system_time = 0x7f090d4a;

        public static int text_terminal = 0x7f090d4d;

        public static int text_terminal_delay = 0x7f090d4e;

        public static int text_terminal_download = 0x7f090d4f;

        public static int text_terminal_empty = 0x7f090d50;

        public static int text_terminal_mac = 0x7f090d51;

        public static int text_terminal_name = 0x7f090d52;

        public static int text_terminal_num = 0x7f090d53;

        public static int text_terminal_status = 0x7f090d54;

        public static int text_terminal_upload = 0x7f090d55;

        public static int text_time = 0x7f090d56;

        public static int text_time_label = 0x7f090d57;

        public static int text_time_mode = 0x7f090d58;

        public static int text_time_open = 0x7f090d59;

        public static int text_time_range = 0x7f090d5a;

        public static int text_timezone = 0x7f090d5b;

        public static int text_tip = 0x7f090d5c;

        public static int text_title = 0x7f090d5d;

        public static int text_tology = 0x7f090d5e;

        public static int text_triple_content = 0x7f090d60;

        public static int text_triple_title = 0x7f090d61;

        public static int text_unbind = 0x7f090d63;

        public static int text_unselect_24g = 0x7f090d65;

        public static int text_unselect_5g = 0x7f090d66;

        public static int text_up_node = 0x7f090d67;

        public static int text_up_router = 0x7f090d68;

        public static int text_up_terminal = 0x7f090d6a;

        public static int text_upper = 0x7f090d6d;

        public static int text_version = 0x7f090d71;

        public static int text_visible_time = 0x7f090d72;

        public static int text_visible_time_left = 0x7f090d73;

        public static int text_vlan = 0x7f090d74;

        public static int text_waite = 0x7f090d75;

        public static int text_wall = 0x7f090d76;

        public static int text_wall_tip = 0x7f090d77;

        public static int text_wan = 0x7f090d78;

        public static int text_week = 0x7f090d7c;

        public static int text_wep = 0x7f090d7e;

        public static int text_wep_5g = 0x7f090d7f;

        public static int text_wep_6g = 0x7f090d80;

        public static int text_wifi_label = 0x7f090d81;

        public static int text_wifi_title = 0x7f090d83;

        public static int text_wifi_title_5g = 0x7f090d84;

        public static int text_wifi_title_6g = 0x7f090d85;

        public static int text_wifi_type = 0x7f090d86;

        public static int text_wired_tip = 0x7f090d88;

        public static int text_wired_title = 0x7f090d89;

        public static int text_wireless_tip = 0x7f090d8b;

        public static int text_wireless_title = 0x7f090d8c;

        public static int text_work_mode_mesh_title = 0x7f090d8d;

        public static int text_wps = 0x7f090d8e;

        public static int title_menu = 0x7f090dd9;

        public static int top_status_layout = 0x7f090def;

        public static int tv_account = 0x7f090e0e;

        public static int tv_add_step_tip = 0x7f090e1d;

        public static int tv_add_time_limit = 0x7f090e1e;

        public static int tv_add_web_limit = 0x7f090e1f;

        public static int tv_allowed_mode = 0x7f090e2c;

        public static int tv_banned_mode = 0x7f090e49;

        public static int tv_days = 0x7f090e86;

        public static int tv_default_extender_wifi_name = 0x7f090e87;

        public static int tv_dev_name = 0x7f090e9f;

        public static int tv_fail_reason = 0x7f090ee4;

        public static int tv_filter_tip = 0x7f090ef2;

        public static int tv_group_dev_num = 0x7f090f03;

        public static int tv_group_manage = 0x7f090f04;

        public static int tv_group_name = 0x7f090f05;

        public static int tv_group_name_label = 0x7f090f06;

        public static int tv_max_limit = 0x7f090f3a;

        public static int tv_online_time = 0x7f090fa3;

        public static int tv_online_time_limit = 0x7f090fa4;

        public static int tv_online_time_status = 0x7f090fa5;

        public static int tv_online_time_tip = 0x7f090fa6;

        public static int tv_red_light = 0x7f090fd4;

        public static int tv_red_light_tip = 0x7f090fd5;

        public static int tv_repeat_failed_info = 0x7f090fdf;

        public static int tv_safe_mode_24g = 0x7f090ff0;

        public static int tv_safe_mode_5g = 0x7f090ff1;

        public static int tv_safe_mode_6g = 0x7f090ff2;

        public static int tv_setting_label = 0x7f091000;

        public static int tv_time_slot = 0x7f091032;

        public static int tv_top = 0x7f091045;

        public static int tv_top1 = 0x7f091046;

        public static int tv_top_wifi = 0x7f091047;

        public static int tv_wan_mac = 0x7f0910a5;

        public static int tv_web_filter = 0x7f0910b7;

        public static int tv_web_filter_status = 0x7f0910b8;

        public static int tv_web_limit = 0x7f0910b9;

        public static int tv_web_name = 0x7f0910ba;

        public static int tv_web_tip = 0x7f0910bb;

        public static int tv_wifi_24g_name = 0x7f0910c2;

        public static int tv_yellow_light = 0x7f0910d4;

        public static int tv_yellow_light_tip = 0x7f0910d5;

        public static int view_center = 0x7f09112b;

        public static int view_dash = 0x7f09112e;

        public static int view_lottie = 0x7f091132;

        public static int view_progress = 0x7f091136;

        public static int view_router_speed = 0x7f091137;

        public static int view_speed = 0x7f091138;

        public static int view_terminal_speed = 0x7f091139;

        public static int view_topology = 0x7f09113b;

        public static int viewfinder_view = 0x7f091141;

        public static int wifi_name_24g = 0x7f0911c2;

        public static int wifi_name_5g = 0x7f0911c3;

        public static int wifi_name_6g = 0x7f0911c4;

        public static int wps_list = 0x7f0911f5;

    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_background = 0x7f080140;

        public static int ic_launcher_foreground = 0x7f080141;

        public static int shape_black_alpha_50_radius_8 = 0x7f08022b;

        public static int shape_diagnose_btn_background = 0x7f08023f;

        public static int shape_diagnose_cancel_background = 0x7f080240;

        public static int shape_func_new_verison = 0x7f080243;

        public static int shape_line_download = 0x7f080249;

        public static int shape_line_left = 0x7f08024a;

        public static int shape_line_right = 0x7f08024b;

        public static int shape_line_upload = 0x7f08024c;

        public static int shape_speed_result = 0x7f080266;

        public static int shape_speed_test = 0x7f080267;

        public static int shape_wifi_state_bad = 0x7f080272;

        public static int shape_wifi_state_good = 0x7f080273;

        public static int shape_wifi_state_normal = 0x7f080274;

    }

    public static final class color {
        private color() {}

        public static int black = 0x7f060029;

        public static int purple_200 = 0x7f060323;

        public static int purple_500 = 0x7f060324;

        public static int purple_700 = 0x7f060325;

        public static int teal_200 = 0x7f06035f;

        public static int teal_700 = 0x7f060360;

        public static int white = 0x7f06037d;

    }
}
