package com.obrelor.login;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 2131099689;

        public static int purple_200 = 2131100451;

        public static int purple_500 = 2131100452;

        public static int purple_700 = 2131100453;

        public static int teal_200 = 2131100511;

        public static int teal_700 = 2131100512;

        public static int white = 2131100541;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165266;

        public static int activity_vertical_margin = 2131165267;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_background = 2131231040;

        public static int ic_launcher_foreground = 2131231041;

        public static int login_bg_splash = 2131231066;

        public static int shape_drop_gray = 2131231297;

        public static int shape_fullscreen = 2131231298;

        public static int shape_login_swtich_bg = 2131231310;

        public static int shape_register_indicate_red_gradient = 2131231325;

        public static int shape_tab_custom_indicate = 2131231336;
    }

    public static final class id {
        private id() {}

        public static int box_agree = 2131296432;

        public static int box_limit_len = 2131296441;

        public static int box_strong = 2131296449;

        public static int btn_account_login = 2131296462;

        public static int btn_close = 2131296491;

        public static int btn_code_failed = 2131296494;

        public static int btn_code_get = 2131296495;

        public static int btn_confirm = 2131296497;

        public static int btn_delete = 2131296507;

        public static int btn_face = 2131296518;

        public static int btn_finish = 2131296521;

        public static int btn_forget = 2131296522;

        public static int btn_google = 2131296523;

        public static int btn_login = 2131296545;

        public static int btn_not_login = 2131296556;

        public static int btn_qq = 2131296567;

        public static int btn_register = 2131296575;

        public static int btn_register_back = 2131296576;

        public static int btn_start = 2131296600;

        public static int btn_twitter = 2131296616;

        public static int btn_web = 2131296625;

        public static int btn_wechat = 2131296626;

        public static int cl_auto_login_tip = 2131296718;

        public static int cl_thrid_login = 2131296739;

        public static int cl_top = 2131296742;

        public static int code_guide = 2131296788;

        public static int confirm_country_code_current_select = 2131296797;

        public static int container = 2131296812;

        public static int edit_account = 2131296989;

        public static int edit_code = 2131296994;

        public static int edit_passwd = 2131297017;

        public static int group_guide = 2131297274;

        public static int guide_line_bottom = 2131297296;

        public static int guide_line_logo = 2131297297;

        public static int guide_line_no_login = 2131297298;

        public static int guide_line_top = 2131297299;

        public static int guideline_bottom = 2131297306;

        public static int guideline_top = 2131297307;

        public static int image_guide = 2131297661;

        public static int image_tab_indicate = 2131297710;

        public static int iv_line = 2131297974;

        public static int iv_tip_star1 = 2131298058;

        public static int layout_chain_third = 2131298126;

        public static int layout_code_input = 2131298136;

        public static int layout_foreign_third = 2131298169;

        public static int layout_indict = 2131298181;

        public static int layout_privacy = 2131298250;

        public static int list_history_account = 2131298376;

        public static int ll_edit_code = 2131298423;

        public static int ll_indicator = 2131298433;

        public static int ll_third_login = 2131298460;

        public static int page_login_type = 2131298854;

        public static int page_register = 2131298855;

        public static int page_title = 2131298857;

        public static int pager_guide = 2131298858;

        public static int point_first = 2131298904;

        public static int point_second = 2131298905;

        public static int point_third = 2131298906;

        public static int register_menu = 2131298978;

        public static int text_account_tip = 2131299345;

        public static int text_confirm_country_code_content = 2131299394;

        public static int text_confirm_country_code_title = 2131299395;

        public static int text_first_tip = 2131299451;

        public static int text_forget_tip = 2131299453;

        public static int text_header = 2131299468;

        public static int text_history_account = 2131299470;

        public static int text_privacy = 2131299577;

        public static int text_second_tip = 2131299618;

        public static int text_tab_name = 2131299660;

        public static int tv_account_login = 2131299856;

        public static int tv_fast_login = 2131300078;

        public static int tv_login_switch = 2131300146;

        public static int tv_merge_pwd_info = 2131300161;

        public static int tv_select_country_code = 2131300346;

        public static int tv_tip = 2131300405;

        public static int tv_welcome = 2131300543;

        public static int web_view = 2131300729;
    }

    public static final class layout {
        private layout() {}

        public static int activity_confirm_country_code = 2131492921;

        public static int activity_fullscreen = 2131492938;

        public static int activity_register_or_forget = 2131492999;

        public static int activity_tenda_login = 2131493033;

        public static int activity_web = 2131493053;

        public static int fragment_account_input = 2131493283;

        public static int fragment_account_login = 2131493284;

        public static int fragment_first_guide = 2131493318;

        public static int fragment_passwd_input = 2131493341;

        public static int fragment_verify_code = 2131493377;

        public static int fragment_verify_code_login = 2131493378;

        public static int item_history_account = 2131493478;

        public static int item_tab_custom = 2131493512;

        public static int layout_history_account = 2131493571;

        public static int layout_register_header = 2131493587;

        public static int pop_last_third_login = 2131493867;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131820828;
    }

    public static final class style {
        private style() {}

        public static int SplashTheme = 2131886472;

        public static int Theme_TendaHome = 2131886693;
    }
}
