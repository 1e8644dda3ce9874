package com.obrelor.router.network;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int Display = 2130968576;
    }


    public static final class color {
        private color() {}

        public static int add_blacklist_gray = 2131099675;
        public static int basic_bg = 2131099682;
        public static int basic_orange_bg = 2131099683;
        public static int bg_gray = 2131099685;
        public static int bg_light_gray = 2131099686;
        public static int bg_light_orange = 2131099687;
        public static int bind_router_s_white = 2131099688;
        public static int black = 2131099689;
        public static int blue = 2131099713;
        public static int btn_edge_gray = 2131099722;
        public static int btn_no_selected_gray = 2131099723;
        public static int btn_selected_orange = 2131099724;
        public static int btn_solid_color = 2131099726;
        public static int btn_stoke_color = 2131099727;
        public static int cache_font_color = 2131099730;
        public static int common_question_a_bg = 2131099751;
        public static int common_question_a_font_color = 2131099752;
        public static int confirm_red_color = 2131099753;
        public static int connect_devices_tip_line_red = 2131099754;
        public static int cpb_blue = 2131099756;
        public static int cpb_blue_dark = 2131099757;
        public static int cpb_green = 2131099758;
        public static int cpb_green_dark = 2131099759;
        public static int cpb_grey = 2131099760;
        public static int cpb_red = 2131099761;
        public static int cpb_red_dark = 2131099762;
        public static int cpb_white = 2131099763;
        public static int custom_view_bg = 2131099764;
        public static int custom_view_color_0 = 2131099765;
        public static int custom_view_color_1 = 2131099766;
        public static int custom_view_color_2 = 2131099767;
        public static int darkGray = 2131099769;
        public static int dark_orange = 2131099770;
        public static int deep_gray = 2131099771;
        public static int deep_orange = 2131099772;
        public static int deep_s_gray = 2131099773;
        public static int deep_ss_gray = 2131099774;
        public static int device_info_line_gray = 2131099813;
        public static int device_info_line_s_gray = 2131099814;
        public static int device_manage_rate_unit_white = 2131099816;
        public static int dialog_button_gray = 2131099817;
        public static int dialog_button_gray_disabled = 2131099818;
        public static int dialog_button_gray_pressed = 2131099819;
        public static int dialog_line_color = 2131099820;
        public static int dialog_plus_center_bg_gray1 = 2131099821;
        public static int dialog_plus_center_bg_gray2 = 2131099822;
        public static int dialog_plus_center_bg_press_white1 = 2131099823;
        public static int dialog_plus_center_bg_press_white2 = 2131099824;
        public static int dialog_plus_center_bg_white0 = 2131099825;
        public static int dialog_plus_center_bg_white1 = 2131099826;
        public static int dialog_plus_center_bg_white2 = 2131099827;
        public static int dialog_plus_footer_btns_blue = 2131099828;
        public static int dialog_plus_footer_btns_solid_gray = 2131099829;
        public static int dialog_plus_footer_btns_stroke_gray = 2131099830;
        public static int disable = 2131099842;
        public static int divide_line_gray = 2131099843;
        public static int divide_line_orange = 2131099844;
        public static int edit_hint_color = 2131099845;
        public static int edit_text_color = 2131099846;
        public static int edittext_hint_color_gray = 2131099847;
        public static int err_info_red = 2131099866;
        public static int first_title_font_color = 2131099869;
        public static int gray = 2131099874;
        public static int green_002e0e = 2131099885;
        public static int green_line = 2131099889;
        public static int guest_net_red = 2131099892;
        public static int half_transparent = 2131099893;
        public static int hint_gray = 2131099896;
        public static int item_m_gray = 2131099905;
        public static int item_offline_devices_bg = 2131099906;
        public static int item_orange = 2131099907;
        public static int item_pressed = 2131099908;
        public static int item_s_gray = 2131099909;
        public static int item_s_line = 2131099910;
        public static int lightBlue = 2131099911;
        public static int light_black = 2131099912;
        public static int light_blue = 2131099913;
        public static int light_gray = 2131099918;
        public static int light_green_color = 2131099919;
        public static int light_orange = 2131099920;
        public static int light_s_gray = 2131099921;
        public static int light_white = 2131099923;
        public static int limited = 2131099925;
        public static int list_divide_line = 2131099929;
        public static int list_line = 2131099930;
        public static int main_bottom_bg_color = 2131100246;
        public static int main_disconnected_deep_gray = 2131100247;
        public static int main_disconnected_gray = 2131100248;
        public static int main_tips_gray = 2131100249;
        public static int nav_textpass = 2131100417;
        public static int navigation_light_orange = 2131100418;
        public static int navigation_orange = 2131100419;
        public static int offline_gray = 2131100423;
        public static int offline_item_title_coclor = 2131100424;
        public static int offline_router_s_white = 2131100425;
        public static int online_item_title_color = 2131100426;
        public static int orange = 2131100427;
        public static int overlay_bg_color = 2131100430;
        public static int picker_bar_bg = 2131100431;
        public static int press_white = 2131100441;
        public static int press_white_color = 2131100442;
        public static int reboot_red = 2131100455;
        public static int reboot_red_pressed = 2131100456;
        public static int red = 2131100457;
        public static int router_offline_gray = 2131100467;
        public static int router_online_blue = 2131100468;
        public static int router_update_tip_red = 2131100469;
        public static int safe_check_green = 2131100470;
        public static int safe_check_orange = 2131100471;
        public static int safe_check_red = 2131100472;
        public static int safe_check_s_white = 2131100473;
        public static int safe_gray = 2131100474;
        public static int safe_mark_white = 2131100475;
        public static int safe_xx_translate = 2131100480;
        public static int second_title_font_color = 2131100485;
        public static int secondary_tips_gray = 2131100490;
        public static int shape_view = 2131100491;
        public static int signal_purple_0 = 2131100495;
        public static int signal_purple_1 = 2131100496;
        public static int signal_purple_2 = 2131100497;
        public static int signal_purple_3 = 2131100498;
        public static int snack_bg = 2131100500;
        public static int speed_limited_gray = 2131100501;
        public static int split_line_gray = 2131100502;
        public static int tenda_orange = 2131100513;
        public static int tenda_orange_center = 2131100514;
        public static int tenda_orange_pressed = 2131100515;
        public static int text_deep_gray = 2131100523;
        public static int third_title_font_color = 2131100528;
        public static int title_btn = 2131100529;
        public static int title_btn_pressed = 2131100530;
        public static int toast_bg_color = 2131100531;
        public static int toolbox_blue = 2131100533;
        public static int translucent_80_dark = 2131100536;
        public static int translucent_light = 2131100537;
        public static int transparent = 2131100538;
        public static int unlimited = 2131100539;
        public static int version_number = 2131100540;
        public static int white = 2131100541;
        public static int wifi_acclerate_green = 2131100555;
        public static int wifi_acclerate_orange = 2131100556;
        public static int wifi_acclerate_red = 2131100557;
        public static int xblue = 2131100558;
    }


    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
        public static int basic_drawable_padding = 2131165269;
        public static int basic_margin_x_right = 2131165270;
        public static int basic_margin_xh_bottom = 2131165271;
        public static int basic_margin_xx_right = 2131165272;
        public static int basic_margin_xxx_left = 2131165273;
        public static int basic_margin_xxx_right = 2131165274;
        public static int basic_margin_xxxx_right = 2131165275;
        public static int basic_padding_bottom = 2131165276;
        public static int basic_padding_h_bottom = 2131165277;
        public static int basic_padding_h_top = 2131165278;
        public static int basic_padding_left = 2131165279;
        public static int basic_padding_m_top = 2131165280;
        public static int basic_padding_right = 2131165281;
        public static int basic_padding_top = 2131165282;
        public static int basic_padding_x_top = 2131165283;
        public static int basic_togglebutton_height = 2131165284;
        public static int basic_togglebutton_width = 2131165285;
        public static int big_btn_height = 2131165287;
        public static int big_btn_m_height = 2131165288;
        public static int big_btn_padding_left_right = 2131165289;
        public static int big_btn_padding_top = 2131165290;
        public static int big_btn_padding_xx_left_right = 2131165291;
        public static int big_btn_x_height = 2131165292;
        public static int button_h_height = 2131165293;
        public static int button_h_width = 2131165294;
        public static int check_box_height = 2131165298;
        public static int check_box_width = 2131165299;
        public static int checkbox_left_padding = 2131165300;
        public static int checkbox_width = 2131165301;
        public static int choose_day_dialog_footer_height = 2131165302;
        public static int choose_day_dialog_header_height = 2131165303;
        public static int choose_day_dialog_header_item_height = 2131165304;
        public static int choose_icon_height = 2131165305;
        public static int choose_icon_width = 2131165306;
        public static int common_question_a_font_size = 2131165309;
        public static int common_question_q_font_size = 2131165310;
        public static int cpb_stroke_width = 2131165318;
        public static int date_check_radius = 2131165319;
        public static int device_one_rate_size = 2131165371;
        public static int device_one_unit_size = 2131165372;
        public static int dialog_width = 2131165373;
        public static int disabled_alpha_material_dark = 2131165375;
        public static int edit_text_size = 2131165453;
        public static int error_header_padding_top = 2131165459;
        public static int error_icon_height = 2131165460;
        public static int error_icon_width = 2131165461;
        public static int error_image_height = 2131165462;
        public static int error_image_padding_top = 2131165463;
        public static int error_image_width = 2131165464;
        public static int feedback_delete_picture_width = 2131165469;
        public static int feedback_picture_layout_width = 2131165470;
        public static int feedback_picture_width = 2131165471;
        public static int first_title_font_size = 2131165472;
        public static int font_11 = 2131165473;
        public static int font_12 = 2131165474;
        public static int font_13 = 2131165475;
        public static int font_14 = 2131165476;
        public static int font_17 = 2131165479;
        public static int font_20 = 2131165480;
        public static int function_font_size = 2131165481;
        public static int function_icon_padding_left = 2131165482;
        public static int function_icon_width_height = 2131165483;
        public static int header_footer_left_right_padding = 2131165484;
        public static int header_footer_top_bottom_padding = 2131165485;
        public static int header_height = 2131165486;
        public static int header_icon_padding_left = 2131165487;
        public static int indicator_corner_radius = 2131165495;
        public static int indicator_internal_padding = 2131165496;
        public static int indicator_right_padding = 2131165497;
        public static int internet_function_width = 2131165498;
        public static int internet_padding_right = 2131165499;
        public static int item_height = 2131165500;
        public static int item_logo_height = 2131165501;
        public static int item_logo_width = 2131165502;
        public static int item_m_height = 2131165503;
        public static int item_margin_left = 2131165504;
        public static int item_normal_size = 2131165505;
        public static int item_title_size = 2131165506;
        public static int item_x_height = 2131165510;
        public static int item_xm_height = 2131165511;
        public static int item_xx_height = 2131165512;
        public static int item_xxm_height = 2131165513;
        public static int line_width = 2131165514;
        public static int list_item_height = 2131165515;
        public static int main_item_padding_height = 2131165672;
        public static int pop_item_margin = 2131165949;
        public static int radio_group_height = 2131165950;
        public static int radio_group_m_height = 2131165951;
        public static int radio_group_margin_bottom = 2131165952;
        public static int radio_group_margin_top = 2131165953;
        public static int right_icon_height = 2131165954;
        public static int right_icon_padding_right = 2131165955;
        public static int right_icon_width = 2131165956;
        public static int rotate_s_width_height = 2131165957;
        public static int second_title_font_size = 2131165958;
        public static int seekbar_height = 2131165959;
        public static int small_button_height = 2131165964;
        public static int small_button_width = 2131165965;
        public static int small_item_height = 2131165966;
        public static int speed_fragment_height = 2131165977;
        public static int static_ip_edit_padding = 2131165978;
        public static int third_title_font_size = 2131165996;
        public static int timepicker_padding_bottom = 2131165997;
        public static int timepicker_padding_top = 2131165998;
        public static int toolbox_logo_height_width = 2131165999;
        public static int usb_type_icon_padding_top_bottom = 2131166008;
        public static int usb_type_icon_width_height = 2131166009;
        public static int wheel_font_size = 2131166010;
        public static int wheel_line_split_height = 2131166011;
    }


    public static final class drawable {
        private drawable() {}

        public static int bg_custom_dialog = 2131230844;
        public static int bg_custom_toast = 2131230846;
        public static int bg_dialogplus_center_cancle = 2131230852;
        public static int bg_dialogplus_center_ok = 2131230855;
        public static int bg_edittext_radius_6 = 2131230860;
        public static int bg_login_router_dialogplus = 2131230866;
        public static int bg_network_one_button = 2131230867;
        public static int big_red_btn_bg_27 = 2131230878;
        public static int btn_custom_dialog_one_positive_selector = 2131230897;
        public static int btn_custom_dialog_two_negative_selector = 2131230898;
        public static int btn_custom_dialog_two_positive_selector = 2131230899;
        public static int new_bg_bind_router = 2131231144;
        public static int new_bg_bind_router_bottom = 2131231145;
        public static int new_bg_modify_alias_hand_header = 2131231151;
        public static int selector_bg_btn_main = 2131231223;
        public static int selector_bg_btn_second = 2131231226;
        public static int selector_text_color_btn_main = 2131231248;
        public static int selector_text_color_btn_second = 2131231249;
        public static int shape_bg_dialog = 2131231257;
        public static int shape_btn_main_disable = 2131231282;
        public static int shape_btn_main_pressed = 2131231283;
        public static int ssdk_auth_title_back = 2131231357;
        public static int ssdk_back_arr = 2131231358;
        public static int ssdk_logo = 2131231371;
        public static int ssdk_oks_classic_alipay = 2131231374;
        public static int ssdk_oks_classic_alipaymoments = 2131231375;
        public static int ssdk_oks_classic_bluetooth = 2131231376;
        public static int ssdk_oks_classic_check_checked = 2131231377;
        public static int ssdk_oks_classic_check_default = 2131231378;
        public static int ssdk_oks_classic_dingding = 2131231380;
        public static int ssdk_oks_classic_douban = 2131231381;
        public static int ssdk_oks_classic_dropbox = 2131231383;
        public static int ssdk_oks_classic_email = 2131231384;
        public static int ssdk_oks_classic_evernote = 2131231385;
        public static int ssdk_oks_classic_facebook = 2131231386;
        public static int ssdk_oks_classic_facebookmessenger = 2131231387;
        public static int ssdk_oks_classic_flickr = 2131231388;
        public static int ssdk_oks_classic_foursquare = 2131231389;
        public static int ssdk_oks_classic_googleplus = 2131231390;
        public static int ssdk_oks_classic_instagram = 2131231393;
        public static int ssdk_oks_classic_instapaper = 2131231394;
        public static int ssdk_oks_classic_kaixin = 2131231395;
        public static int ssdk_oks_classic_kakaostory = 2131231396;
        public static int ssdk_oks_classic_kakaotalk = 2131231397;
        public static int ssdk_oks_classic_laiwang = 2131231399;
        public static int ssdk_oks_classic_laiwangmoments = 2131231400;
        public static int ssdk_oks_classic_line = 2131231402;
        public static int ssdk_oks_classic_linkedin = 2131231403;
        public static int ssdk_oks_classic_meipai = 2131231405;
        public static int ssdk_oks_classic_mingdao = 2131231406;
        public static int ssdk_oks_classic_pinterest = 2131231408;
        public static int ssdk_oks_classic_platform_cell_back = 2131231409;
        public static int ssdk_oks_classic_pocket = 2131231412;
        public static int ssdk_oks_classic_progressbar = 2131231413;
        public static int ssdk_oks_classic_qq = 2131231414;
        public static int ssdk_oks_classic_qzone = 2131231415;
        public static int ssdk_oks_classic_renren = 2131231417;
        public static int ssdk_oks_classic_shortmessage = 2131231418;
        public static int ssdk_oks_classic_sinaweibo = 2131231419;
        public static int ssdk_oks_classic_tencentweibo = 2131231424;
        public static int ssdk_oks_classic_tumblr = 2131231427;
        public static int ssdk_oks_classic_twitter = 2131231428;
        public static int ssdk_oks_classic_vkontakte = 2131231429;
        public static int ssdk_oks_classic_wechat = 2131231431;
        public static int ssdk_oks_classic_wechatfavorite = 2131231432;
        public static int ssdk_oks_classic_wechatmoments = 2131231433;
        public static int ssdk_oks_classic_whatsapp = 2131231435;
        public static int ssdk_oks_classic_yixin = 2131231439;
        public static int ssdk_oks_classic_yixinmoments = 2131231440;
        public static int ssdk_oks_classic_youdao = 2131231441;
        public static int ssdk_oks_classic_youtube = 2131231442;
        public static int ssdk_oks_ptr_ptr = 2131231443;
        public static int ssdk_title_div = 2131231444;
    }


    public static final class id {
        private id() {}

        public static int btn_cancel = 2131296488;
        public static int btn_confirm = 2131296497;
        public static int button_layout = 2131296634;
        public static int container = 2131296812;
        public static int desc_container = 2131296854;
        public static int dialog_desc = 2131296910;
        public static int dialog_negative = 2131296916;
        public static int dialog_plus_cancel = 2131296920;
        public static int dialog_plus_content = 2131296921;
        public static int dialog_plus_ok = 2131296922;
        public static int dialog_plus_title = 2131296923;
        public static int dialog_positive = 2131296924;
        public static int dialog_title = 2131296925;
        public static int id_bind_router_ssid = 2131297356;
        public static int id_dialogplus_cancel = 2131297407;
        public static int id_dialogplus_login_edittext = 2131297416;
        public static int id_dialogplus_ok = 2131297420;
        public static int id_net_dialogplus_login_edittext = 2131297482;
        public static int layout_custom = 2131298139;
        public static int message = 2131298663;
        public static int text_dialog_content = 2131299416;
        public static int text_dialog_title = 2131299417;
    }


    public static final class layout {
        private layout() {}

        public static int dialog_normal_layout = 2131493110;
        public static int layout_custom_toast = 2131493535;
        public static int layout_dialogplus_usb_reject = 2131493542;
        public static int layout_network_customdialog = 2131493577;
        public static int layout_network_customdialog_one_button = 2131493578;
        public static int layout_network_customdialog_two_button = 2131493579;
        public static int layout_network_diallogplus_other_login = 2131493580;
        public static int net_layout_dialogplus_one_button_save = 2131493788;
        public static int net_layout_login_router_dialogplus = 2131493789;
        public static int new_layout_dialogplus_one_button_save = 2131493833;
        public static int new_layout_login_router_dialogplus = 2131493837;
    }


    public static final class mipmap {
        private mipmap() {}

        public static int device_bg_android = 2131623957;
        public static int device_bg_apple = 2131623958;
        public static int device_bg_pc = 2131623979;
        public static int device_bg_unknown = 2131623988;
        public static int device_bg_windowsphone = 2131623990;
        public static int device_logo_unknown = 2131624082;
        public static int device_logo_unknown_no_shadow = 2131624083;
        public static int devices_icon_bind_cancle = 2131624095;
        public static int display_edit_icon_eye_off = 2131624097;
        public static int display_edit_icon_eye_on = 2131624098;
        public static int ic_binde_dialog_close = 2131624417;
    }


    public static final class style {
        private style() {}

        public static int MyDialog = 2131886400;
        public static int btn_style_normal = 2131887152;
        public static int btn_style_second = 2131887153;
    }


    public static final class styleable {
        private styleable() {}

        public static int[] DisplayPasswordEditText = new int[] {
            2130968576,
            2130969156,
            2130969231,
            2130969719,
        };

        public static int DisplayPasswordEditText_Display = 0;
        public static int DisplayPasswordEditText_hideRes = 1;
        public static int DisplayPasswordEditText_isAlwaysShow = 2;
        public static int DisplayPasswordEditText_showRes = 3;
    }


}
