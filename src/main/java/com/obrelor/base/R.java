package com.obrelor.base;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int anim_enter_bottom = 2130771994;

    public static int anim_exit_bottom = 2130771995;

    private anim() {
    }
  }

  public static final class attr {
    public static int ViewfinderViewStyle = 2130968579;

    public static int attachTo = 2130968643;

    public static int bgColor = 2130968692;

    public static int borderColor = 2130968694;

    public static int borderRadius = 2130968695;

    public static int borderRadius_bottomEnd = 2130968696;

    public static int borderRadius_bottomStart = 2130968697;

    public static int borderRadius_topEnd = 2130968698;

    public static int borderRadius_topStart = 2130968699;

    public static int bottom_color = 2130968717;

    public static int box_bg_focus = 2130968729;

    public static int box_bg_normal = 2130968730;

    public static int box_height = 2130968731;

    public static int box_len = 2130968732;

    public static int box_width = 2130968733;

    public static int child_h_padding = 2130968780;

    public static int child_v_padding = 2130968781;

    public static int cipher = 2130968802;

    public static int code_number = 2130968825;

    public static int code_text_color = 2130968826;

    public static int code_text_size = 2130968827;

    public static int content_len = 2130968908;

    public static int coordinate_color = 2130968913;

    public static int coordinate_text_color = 2130968914;

    public static int cropViewMaskColor = 2130968952;

    public static int dashColor = 2130968966;

    public static int dashGap = 2130968967;

    public static int dashLength = 2130968968;

    public static int dotted_line_color = 2130968996;

    public static int doubleClickScale = 2130968997;

    public static int dragEdge = 2130968999;

    public static int flingVelocity = 2130969082;

    public static int func_content = 2130969129;

    public static int func_content_background = 2130969130;

    public static int func_content_color = 2130969131;

    public static int func_content_size = 2130969132;

    public static int func_content_visible = 2130969133;

    public static int func_icon = 2130969134;

    public static int func_title = 2130969135;

    public static int func_title_color = 2130969136;

    public static int func_title_size = 2130969137;

    public static int heightMaxPercent = 2130969147;

    public static int indicatorBorderColor = 2130969191;

    public static int indicatorBorderWidth = 2130969192;

    public static int indicatorColor = 2130969193;

    public static int indicatorHeight = 2130969196;

    public static int indicatorOffset = 2130969198;

    public static int indicatorStyle = 2130969200;

    public static int indicatorWidth = 2130969201;

    public static int indicator_marginEnd = 2130969202;

    public static int indicator_marginStart = 2130969203;

    public static int inner_corner_color = 2130969205;

    public static int inner_corner_length = 2130969206;

    public static int inner_corner_width = 2130969207;

    public static int inner_height = 2130969208;

    public static int inner_marginTop = 2130969209;

    public static int inner_mask_color = 2130969210;

    public static int inner_result_color = 2130969211;

    public static int inner_result_point_color = 2130969212;

    public static int inner_scan_animation_interval = 2130969213;

    public static int inner_scan_bitmap = 2130969214;

    public static int inner_scan_bitmap_tint = 2130969215;

    public static int inner_scan_isCircle = 2130969216;

    public static int inner_scan_speed = 2130969217;

    public static int inner_width = 2130969218;

    public static int inputType = 2130969219;

    public static int is_have_star = 2130969236;

    public static int is_hide_arrow_right = 2130969237;

    public static int is_hide_right = 2130969238;

    public static int is_hide_tips = 2130969239;

    public static int line_color_default = 2130969368;

    public static int line_color_focus = 2130969369;

    public static int maxScale = 2130969456;

    public static int minDistRequestDisallowParent = 2130969470;

    public static int mode = 2130969484;

    public static int passwd_len = 2130969555;

    public static int progress_text_color = 2130969603;

    public static int progress_text_size = 2130969604;

    public static int progress_width = 2130969605;

    public static int radius = 2130969632;

    public static int select_color = 2130969689;

    public static int shadowColor = 2130969698;

    public static int shadowDx = 2130969699;

    public static int shadowDy = 2130969700;

    public static int shadowRadius = 2130969701;

    public static int shape_padding = 2130969707;

    public static int shape_paddingBottom = 2130969708;

    public static int shape_paddingEnd = 2130969709;

    public static int shape_paddingStart = 2130969710;

    public static int shape_paddingTop = 2130969711;

    public static int show_arrow = 2130969722;

    public static int show_bottom_line = 2130969723;

    public static int show_top_line = 2130969724;

    public static int text_bold = 2130969952;

    public static int text_color = 2130969953;

    public static int text_left = 2130969957;

    public static int text_left_color = 2130969958;

    public static int text_left_size = 2130969959;

    public static int text_left_size_style = 2130969960;

    public static int text_right = 2130969961;

    public static int text_right_color = 2130969962;

    public static int text_size = 2130969963;

    public static int text_tips = 2130969966;

    public static int text_tips_color = 2130969967;

    public static int top_color = 2130970026;

    public static int widthMaxPercent = 2130970117;

    private attr() {
    }
  }

  public static final class color {
    public static int purple_200 = 2131100451;

    public static int purple_500 = 2131100452;

    public static int purple_700 = 2131100453;

    public static int teal_200 = 2131100511;

    public static int teal_700 = 2131100512;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_default_scan_line = 2131231033;

    public static int ic_pop_arrow = 2131231051;

    public static int login_bg_splash = 2131231066;

    public static int selector_bg_btn_main = 2131231223;

    public static int selector_bg_btn_main_small = 2131231224;

    public static int selector_bg_btn_radius_12 = 2131231225;

    public static int selector_bg_btn_second = 2131231226;

    public static int selector_bg_btn_second_small = 2131231227;

    public static int selector_bg_btn_second_white = 2131231228;

    public static int selector_bg_btn_warning = 2131231229;

    public static int selector_bg_week = 2131231231;

    public static int selector_box_check_choice = 2131231238;

    public static int selector_box_check_correct = 2131231239;

    public static int selector_box_check_normal = 2131231240;

    public static int selector_box_select_normal = 2131231241;

    public static int selector_progress_bar = 2131231246;

    public static int selector_text_color_bottom_menu = 2131231247;

    public static int selector_text_color_btn_main = 2131231248;

    public static int selector_text_color_btn_second = 2131231249;

    public static int selector_text_color_btn_second_white = 2131231250;

    public static int selector_text_color_btn_warning = 2131231251;

    public static int selector_toggle_switch = 2131231253;

    public static int shape_alph_red_radius_2 = 2131231256;

    public static int shape_bg_dialog = 2131231257;

    public static int shape_bg_dialog_small = 2131231258;

    public static int shape_bg_dialog_small_green = 2131231259;

    public static int shape_bg_dialog_small_stroke = 2131231260;

    public static int shape_bg_edit_normal = 2131231261;

    public static int shape_bg_gray_radius8 = 2131231262;

    public static int shape_bg_light_yellow = 2131231266;

    public static int shape_bg_node_list = 2131231267;

    public static int shape_bg_node_offline = 2131231268;

    public static int shape_bg_node_online = 2131231269;

    public static int shape_bg_rate_limit = 2131231270;

    public static int shape_bg_reboot_dialog = 2131231271;

    public static int shape_bg_toast = 2131231272;

    public static int shape_bg_top_left_right_radius = 2131231273;

    public static int shape_bottom_corner_12dp = 2131231277;

    public static int shape_bottom_left_right_radius_12 = 2131231278;

    public static int shape_bottom_line = 2131231279;

    public static int shape_btn_main_disable = 2131231282;

    public static int shape_btn_main_pressed = 2131231283;

    public static int shape_btn_second_pressed = 2131231284;

    public static int shape_btn_second_white_pressed = 2131231285;

    public static int shape_btn_warning_pressed = 2131231286;

    public static int shape_dash_line = 2131231287;

    public static int shape_dashed_line = 2131231288;

    public static int shape_device_online = 2131231290;

    public static int shape_device_place = 2131231291;

    public static int shape_device_wired = 2131231294;

    public static int shape_gradient_progress = 2131231300;

    public static int shape_gray_corner_16 = 2131231301;

    public static int shape_label_node_new = 2131231303;

    public static int shape_label_node_primary = 2131231304;

    public static int shape_loading_dialog = 2131231309;

    public static int shape_normal_shade = 2131231311;

    public static int shape_point_alpha_green = 2131231312;

    public static int shape_point_alpha_red = 2131231313;

    public static int shape_point_alpha_yellow = 2131231314;

    public static int shape_point_blue = 2131231315;

    public static int shape_point_green = 2131231317;

    public static int shape_point_red = 2131231318;

    public static int shape_point_yellow = 2131231319;

    public static int shape_pop_arrow = 2131231320;

    public static int shape_rectangle_corner_oval_red = 2131231321;

    public static int shape_red_gradient_radius_4 = 2131231322;

    public static int shape_red_radius_4 = 2131231323;

    public static int shape_red_radius_7 = 2131231324;

    public static int shape_round_gradient = 2131231331;

    public static int shape_terminal_offline = 2131231337;

    public static int shape_text_cursor = 2131231338;

    public static int shape_top_corner_12dp = 2131231339;

    public static int shape_top_corner_8dp = 2131231340;

    public static int shape_top_left_right_radius_12 = 2131231341;

    public static int shape_top_line = 2131231342;

    public static int shape_white_bg_corner_12dp = 2131231343;

    public static int shape_white_bg_corner_18dp = 2131231344;

    public static int shape_white_bg_corner_8dp = 2131231345;

    public static int svg_default_disconnected = 2131231447;

    private drawable() {
    }
  }

  public static final class id {
    public static int auto_focus = 2131296389;

    public static int box_week = 2131296451;

    public static int btn_back = 2131296475;

    public static int btn_cancel = 2131296488;

    public static int btn_close = 2131296491;

    public static int btn_code_failed = 2131296494;

    public static int btn_code_get = 2131296495;

    public static int btn_confirm = 2131296497;

    public static int btn_register_back = 2131296576;

    public static int cb_language = 2131296659;

    public static int cl_top = 2131296742;

    public static int container = 2131296812;

    public static int decode = 2131296843;

    public static int decode_failed = 2131296844;

    public static int decode_succeeded = 2131296845;

    public static int edit_content = 2131296996;

    public static int edit_down_limit = 2131297001;

    public static int edit_up_limit = 2131297041;

    public static int encode_failed = 2131297058;

    public static int encode_succeeded = 2131297059;

    public static int et_search_country_code = 2131297149;

    public static int guideline = 2131297303;

    public static int image_arrow = 2131297645;

    public static int image_bg = 2131297646;

    public static int image_close = 2131297650;

    public static int image_device = 2131297654;

    public static int image_example = 2131297656;

    public static int image_node_icon = 2131297682;

    public static int image_perm = 2131297688;

    public static int image_permission = 2131297689;

    public static int image_start = 2131297701;

    public static int image_wired = 2131297718;

    public static int image_wireless = 2131297719;

    public static int item_check = 2131297819;

    public static int iv_add_pic = 2131297883;

    public static int iv_arrow = 2131297893;

    public static int iv_arrow_right = 2131297894;

    public static int iv_dashed_rectangle = 2131297919;

    public static int iv_delete_pic = 2131297923;

    public static int iv_empty = 2131297945;

    public static int iv_network_error = 2131298002;

    public static int iv_type_choice = 2131298062;

    public static int launch_product_query = 2131298103;

    public static int layout_edit = 2131298155;

    public static int layout_max = 2131298208;

    public static int layout_min = 2131298212;

    public static int layout_node_bg = 2131298226;

    public static int layout_wired = 2131298328;

    public static int layout_wireless = 2131298330;

    public static int line_center = 2131298350;

    public static int list_country_code = 2131298368;

    public static int list_repeat = 2131298385;

    public static int ll_code_content = 2131298413;

    public static int ll_edit_code = 2131298423;

    public static int ll_empty = 2131298424;

    public static int ll_indicator = 2131298433;

    public static int ll_network_error = 2131298445;

    public static int normal = 2131298801;

    public static int option_list = 2131298840;

    public static int page_register = 2131298855;

    public static int page_title = 2131298857;

    public static int preview_view = 2131298934;

    public static int progress_bar = 2131298940;

    public static int quit = 2131298951;

    public static int register_menu = 2131298978;

    public static int restart_preview = 2131298990;

    public static int return_scan_result = 2131298991;

    public static int rl_content = 2131299025;

    public static int same_level = 2131299116;

    public static int search_book_contents_failed = 2131299138;

    public static int search_book_contents_succeeded = 2131299139;

    public static int text_account_tip = 2131299345;

    public static int text_code_check = 2131299392;

    public static int text_code_help = 2131299393;

    public static int text_content = 2131299397;

    public static int text_custom = 2131299400;

    public static int text_dialog_click_content = 2131299415;

    public static int text_dialog_content = 2131299416;

    public static int text_dialog_title = 2131299417;

    public static int text_example = 2131299442;

    public static int text_func_content = 2131299456;

    public static int text_func_title = 2131299460;

    public static int text_header = 2131299468;

    public static int text_label = 2131299491;

    public static int text_max = 2131299507;

    public static int text_min = 2131299510;

    public static int text_network_tips = 2131299528;

    public static int text_node_name = 2131299540;

    public static int text_num = 2131299546;

    public static int text_option = 2131299550;

    public static int text_pop = 2131299560;

    public static int text_progress = 2131299578;

    public static int text_show = 2131299630;

    public static int text_title = 2131299677;

    public static int text_update_detail = 2131299691;

    public static int text_update_title = 2131299692;

    public static int text_wired_content = 2131299719;

    public static int text_wired_title = 2131299721;

    public static int text_wireless_content = 2131299722;

    public static int text_wireless_title = 2131299724;

    public static int title_menu = 2131299801;

    public static int tv_code = 2131299940;

    public static int tv_content = 2131299967;

    public static int tv_language = 2131300138;

    public static int tv_left_title = 2131300142;

    public static int tv_network_error = 2131300200;

    public static int tv_refresh = 2131300310;

    public static int tv_right = 2131300323;

    public static int tv_star = 2131300373;

    public static int tv_tips = 2131300410;

    public static int tv_title = 2131300411;

    public static int tv_type_info = 2131300433;

    public static int tv_type_name = 2131300434;

    public static int view_lottie = 2131300658;

    public static int view_progress = 2131300662;

    public static int viewfinder_view = 2131300673;

    public static int vm_line = 2131300692;

    public static int wheel_end = 2131300734;

    public static int wheel_month = 2131300735;

    public static int wheel_start = 2131300762;

    public static int wheel_year = 2131300765;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_code_receiver_help = 2131492919;

    public static int activity_default_capture = 2131492926;

    public static int activity_domain = 2131492930;

    public static int activity_select_country_code = 2131493010;

    public static int activity_verify_code = 2131493052;

    public static int dialog_feedback_type = 2131493095;

    public static int dialog_find_device_layout = 2131493096;

    public static int dialog_image_example_layout = 2131493105;

    public static int dialog_loading_layout = 2131493108;

    public static int dialog_normal_edit_layout = 2131493109;

    public static int dialog_normal_layout = 2131493110;

    public static int dialog_normal_passwd_layout = 2131493111;

    public static int dialog_normal_reboot_layout = 2131493112;

    public static int dialog_normal_single_layout = 2131493113;

    public static int dialog_normal_single_new_layout = 2131493114;

    public static int dialog_permission_layout = 2131493116;

    public static int dialog_score_layout = 2131493120;

    public static int dialog_smart_limit_rate = 2131493121;

    public static int dialog_time_layout = 2131493122;

    public static int dialog_time_rule_layout = 2131493123;

    public static int dialog_upgrade_layout = 2131493124;

    public static int dialog_version_update = 2131493125;

    public static int dialog_work_mode_layout = 2131493128;

    public static int dialog_year_month_layout = 2131493129;

    public static int fragment_verify_code = 2131493377;

    public static int item_bottom_menu_layout = 2131493456;

    public static int item_choice_feedback_type = 2131493461;

    public static int item_select_country_code = 2131493505;

    public static int item_topology_node = 2131493518;

    public static int item_week_choice = 2131493526;

    public static int layout_bottom_menu = 2131493534;

    public static int layout_empty = 2131493559;

    public static int layout_empty_devices = 2131493560;

    public static int layout_empty_list = 2131493561;

    public static int layout_error = 2131493562;

    public static int layout_func_view = 2131493564;

    public static int layout_normal_image_title = 2131493583;

    public static int layout_normal_text_title = 2131493584;

    public static int layout_register_header = 2131493587;

    public static int layout_second_text_title = 2131493589;

    public static int layout_speed_image_title = 2131493593;

    public static int layout_toast_error = 2131493594;

    public static int layout_toast_success = 2131493595;

    public static int layout_toast_warning = 2131493596;

    public static int pop_arrow_layout = 2131493865;

    public static int pop_edit_layout = 2131493866;

    public static int pop_safe_loading_layout = 2131493868;

    public static int verifation_code_item = 2131493900;

    public static int verification_code = 2131493901;

    public static int widget_feedback_choice_pic = 2131493910;

    public static int widget_persion_choice_line_btn = 2131493911;

    public static int widget_refresh_header_view = 2131493912;

    private layout() {
    }
  }

  public static final class raw {
    public static int beep = 2131755008;

    private raw() {
    }
  }

  public static final class string {
    public static int ali_push_app_key = 2131820825;

    public static int ali_push_app_secret = 2131820826;

    public static int app_name = 2131820828;

    public static int facebook_app_id = 2131821550;

    public static int facebook_client_token = 2131821551;

    public static int fb_login_protocol_scheme = 2131821552;

    private string() {
    }
  }

  public static final class style {
    public static int LoadingDialog = 2131886380;

    public static int SplashTheme = 2131886472;

    public static int Theme_TendaLife = 2131886697;

    public static int TranslucentNoActionBarTheme = 2131886797;

    public static int ViewfinderView = 2131886800;

    public static int WheelStyleDemo = 2131886802;

    public static int XQRCodeTheme = 2131887150;

    public static int bottomPopAnimStyle = 2131887151;

    public static int btn_style_normal = 2131887152;

    public static int btn_style_second = 2131887153;

    public static int btn_style_warning = 2131887154;

    public static int btn_style_white = 2131887155;

    public static int edit_style_normal = 2131887157;

    public static int switch_style_normal = 2131887167;

    public static int text_auto_fit_size = 2131887169;

    public static int view_divider_line_1dp = 2131887172;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] AccountEditText={
      0x7f04014c
    };

    public static int AccountEditText_content_len=0;

    public static int[] CodeView={
      0x7f040099,0x7f04009a,0x7f04009b,0x7f04009c,0x7f04009d,
      0x7f0400cc,0x7f0400cd,0x7f040283,0x7f040560,0x7f040561,
      0x7f04056b
    };

    public static int CodeView_box_bg_focus=0;

    public static int CodeView_box_bg_normal=1;

    public static int CodeView_box_height=2;

    public static int CodeView_box_len=3;

    public static int CodeView_box_width=4;

    public static int CodeView_child_h_padding=5;

    public static int CodeView_child_v_padding=6;

    public static int CodeView_inputType=7;

    public static int CodeView_text_bold=8;

    public static int CodeView_text_color=9;

    public static int CodeView_text_size=10;

    public static int[] CropView={
      0x7f040074,0x7f040076,0x7f040178,0x7f0401a5,0x7f040370,
      0x7f040420
    };

    public static int CropView_bgColor=0;

    public static int CropView_borderColor=1;

    public static int CropView_cropViewMaskColor=2;

    public static int CropView_doubleClickScale=3;

    public static int CropView_maxScale=4;

    public static int CropView_radius=5;

    public static int[] DottedLineView={
      0x7f040186,0x7f040187,0x7f040188
    };

    public static int DottedLineView_dashColor=0;

    public static int DottedLineView_dashGap=1;

    public static int DottedLineView_dashLength=2;

    public static int[] FunctionViewLayout={
      0x7f040229,0x7f04022a,0x7f04022b,0x7f04022c,0x7f04022d,
      0x7f04022e,0x7f04022f,0x7f040230,0x7f040231,0x7f04047a,
      0x7f04047b,0x7f04047c
    };

    public static int FunctionViewLayout_func_content=0;

    public static int FunctionViewLayout_func_content_background=1;

    public static int FunctionViewLayout_func_content_color=2;

    public static int FunctionViewLayout_func_content_size=3;

    public static int FunctionViewLayout_func_content_visible=4;

    public static int FunctionViewLayout_func_icon=5;

    public static int FunctionViewLayout_func_title=6;

    public static int FunctionViewLayout_func_title_color=7;

    public static int FunctionViewLayout_func_title_size=8;

    public static int FunctionViewLayout_show_arrow=9;

    public static int FunctionViewLayout_show_bottom_line=10;

    public static int FunctionViewLayout_show_top_line=11;

    public static int[] GradientProgress={
      0x7f040403,0x7f040404,0x7f040405
    };

    public static int GradientProgress_progress_text_color=0;

    public static int GradientProgress_progress_text_size=1;

    public static int GradientProgress_progress_width=2;

    public static int[] IndicatorConstraintLayout={
      0x7f040043,0x7f040077,0x7f040078,0x7f040079,0x7f04007a,
      0x7f04007b,0x7f040267,0x7f040268,0x7f040269,0x7f04026c,
      0x7f04026e,0x7f040270,0x7f040271,0x7f040272,0x7f040273,
      0x7f040462,0x7f040463,0x7f040464,0x7f040465,0x7f04046b,
      0x7f04046c,0x7f04046d,0x7f04046e,0x7f04046f
    };

    public static int IndicatorConstraintLayout_attachTo=0;

    public static int IndicatorConstraintLayout_borderRadius=1;

    public static int IndicatorConstraintLayout_borderRadius_bottomEnd=2;

    public static int IndicatorConstraintLayout_borderRadius_bottomStart=3;

    public static int IndicatorConstraintLayout_borderRadius_topEnd=4;

    public static int IndicatorConstraintLayout_borderRadius_topStart=5;

    public static int IndicatorConstraintLayout_indicatorBorderColor=6;

    public static int IndicatorConstraintLayout_indicatorBorderWidth=7;

    public static int IndicatorConstraintLayout_indicatorColor=8;

    public static int IndicatorConstraintLayout_indicatorHeight=9;

    public static int IndicatorConstraintLayout_indicatorOffset=10;

    public static int IndicatorConstraintLayout_indicatorStyle=11;

    public static int IndicatorConstraintLayout_indicatorWidth=12;

    public static int IndicatorConstraintLayout_indicator_marginEnd=13;

    public static int IndicatorConstraintLayout_indicator_marginStart=14;

    public static int IndicatorConstraintLayout_shadowColor=15;

    public static int IndicatorConstraintLayout_shadowDx=16;

    public static int IndicatorConstraintLayout_shadowDy=17;

    public static int IndicatorConstraintLayout_shadowRadius=18;

    public static int IndicatorConstraintLayout_shape_padding=19;

    public static int IndicatorConstraintLayout_shape_paddingBottom=20;

    public static int IndicatorConstraintLayout_shape_paddingEnd=21;

    public static int IndicatorConstraintLayout_shape_paddingStart=22;

    public static int IndicatorConstraintLayout_shape_paddingTop=23;

    public static int[] ItemGroupWidget={
      0x7f040294,0x7f040295,0x7f040296,0x7f040297,0x7f040565,
      0x7f040566,0x7f040567,0x7f040568,0x7f040569,0x7f04056a,
      0x7f04056e,0x7f04056f
    };

    public static int ItemGroupWidget_is_have_star=0;

    public static int ItemGroupWidget_is_hide_arrow_right=1;

    public static int ItemGroupWidget_is_hide_right=2;

    public static int ItemGroupWidget_is_hide_tips=3;

    public static int ItemGroupWidget_text_left=4;

    public static int ItemGroupWidget_text_left_color=5;

    public static int ItemGroupWidget_text_left_size=6;

    public static int ItemGroupWidget_text_left_size_style=7;

    public static int ItemGroupWidget_text_right=8;

    public static int ItemGroupWidget_text_right_color=9;

    public static int ItemGroupWidget_text_tips=10;

    public static int ItemGroupWidget_text_tips_color=11;

    public static int[] MyChartView={
      0x7f04008d,0x7f040151,0x7f040152,0x7f0401a4,0x7f040459,
      0x7f0405aa
    };

    public static int MyChartView_bottom_color=0;

    public static int MyChartView_coordinate_color=1;

    public static int MyChartView_coordinate_text_color=2;

    public static int MyChartView_dotted_line_color=3;

    public static int MyChartView_select_color=4;

    public static int MyChartView_top_color=5;

    public static int[] PasswdEditText={
      0x7f0400e2,0x7f0403d3
    };

    public static int PasswdEditText_cipher=0;

    public static int PasswdEditText_passwd_len=1;

    public static int[] PercentTextView={
      0x7f04023b,0x7f040605
    };

    public static int PercentTextView_heightMaxPercent=0;

    public static int PercentTextView_widthMaxPercent=1;

    public static int[] SwipeRevealLayout={
      0x7f0401a7,0x7f0401fa,0x7f04037e,0x7f04038c
    };

    public static int SwipeRevealLayout_dragEdge=0;

    public static int SwipeRevealLayout_flingVelocity=1;

    public static int SwipeRevealLayout_minDistRequestDisallowParent=2;

    public static int SwipeRevealLayout_mode=3;

    public static int[] Verificationcode={
      0x7f0400f9,0x7f0400fa,0x7f0400fb,0x7f040318,0x7f040319
    };

    public static int Verificationcode_code_number=0;

    public static int Verificationcode_code_text_color=1;

    public static int Verificationcode_code_text_size=2;

    public static int Verificationcode_line_color_default=3;

    public static int Verificationcode_line_color_focus=4;

    public static int[] ViewfinderView={
      0x7f040037,0x7f040275,0x7f040276,0x7f040277,0x7f040278,
      0x7f040279,0x7f04027a,0x7f04027b,0x7f04027c,0x7f04027d,
      0x7f04027e,0x7f04027f,0x7f040280,0x7f040281,0x7f040282,
      0x7f040341,0x7f040450,0x7f040482
    };

    public static int ViewfinderView_angleColor=0;

    public static int ViewfinderView_inner_corner_color=1;

    public static int ViewfinderView_inner_corner_length=2;

    public static int ViewfinderView_inner_corner_width=3;

    public static int ViewfinderView_inner_height=4;

    public static int ViewfinderView_inner_marginTop=5;

    public static int ViewfinderView_inner_mask_color=6;

    public static int ViewfinderView_inner_result_color=7;

    public static int ViewfinderView_inner_result_point_color=8;

    public static int ViewfinderView_inner_scan_animation_interval=9;

    public static int ViewfinderView_inner_scan_bitmap=10;

    public static int ViewfinderView_inner_scan_bitmap_tint=11;

    public static int ViewfinderView_inner_scan_isCircle=12;

    public static int ViewfinderView_inner_scan_speed=13;

    public static int ViewfinderView_inner_width=14;

    public static int ViewfinderView_maskColor=15;

    public static int ViewfinderView_scanBg=16;

    public static int ViewfinderView_slideIcon=17;

    private styleable() {
    }
  }
}
