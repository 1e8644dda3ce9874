package com.obrelor.old.router;

/**
 * Generated resource-ID class: nested classes for mipmap images, raw files, styles, styleable
 * attributes and XML resources.
 */
public final class R {

	public static final class mipmap {
		public static int mesh_guide_checking_wan_round=2131625268;
		public static int mesh_header_delete=2131625269;
		public static int mesh_header_reboot=2131625270;
		public static int mesh_icon_choose=2131625271;
		public static int mesh_icon_detail=2131625272;
		public static int mesh_icon_dhcp=2131625273;
		public static int mesh_icon_dhcp_product=2131625274;
		public static int mesh_icon_header_add=2131625275;
		public static int mesh_icon_header_more=2131625276;
		public static int mesh_icon_no_cable=2131625277;
		public static int mesh_icon_no_device=2131625278;
		public static int mesh_icon_no_device_bg=2131625279;
		public static int mesh_icon_no_wan_tail=2131625280;
		public static int mesh_icon_port=2131625281;
		public static int mesh_mid_checkbox_checked=2131625282;
		public static int mesh_mid_checkbox_normal=2131625283;
		public static int mesh_popup_close=2131625284;
		public static int mesh_radio_checked=2131625285;
		public static int mesh_radio_normal=2131625286;
		public static int mesh_router_logo_ac15=2131625287;
		public static int mesh_router_logo_ac18=2131625288;
		public static int mesh_router_logo_ac6=2131625289;
		public static int mesh_router_logo_ac9=2131625290;
		public static int mesh_router_logo_nova=2131625291;
		public static int mesh_router_logo_unkown=2131625292;
		public static int more_ap_offline=2131625293;
		public static int more_ap_online=2131625294;
		public static int mydevice_empty_gray=2131625295;
		public static int notification_icon=2131625296;
		public static int offline_router_help_router_logo=2131625297;
		public static int option_default=2131625298;
		public static int option_selected=2131625299;
		public static int parent_control_icon_add_url=2131625300;
		public static int parent_control_icon_online_time=2131625301;
		public static int parent_control_icon_remove_url=2131625302;
		public static int personal_bg=2131625303;
		public static int popup_close=2131625304;
		public static int popup_mesh=2131625305;
		public static int popup_router=2131625306;
		public static int popup_weiqi=2131625307;
		public static int pulltorefresh_icon_default_flip=2131625308;
		public static int pulltorefresh_icon_default_rotate=2131625309;
		public static int pulltorefresh_icon_indicator_arrow=2131625310;
		public static int red_choose_icon=2131625311;
		public static int red_circle=2131625312;
		public static int red_select_icon=2131625313;
		public static int restart=2131625314;
		public static int right_arrow_icon=2131625315;
		public static int rotate_icon=2131625316;
		public static int rotate_icon_gear=2131625317;
		public static int router_logo_ac15=2131625318;
		public static int router_logo_ac15_selected=2131625319;
		public static int router_logo_ac18=2131625320;
		public static int router_logo_ac18_selected=2131625321;
		public static int router_logo_ac6=2131625322;
		public static int router_logo_ac6_selected=2131625323;
		public static int router_logo_ac9=2131625324;
		public static int router_logo_ac9_selected=2131625325;
		public static int router_logo_nova=2131625326;
		public static int router_logo_nova_selected=2131625327;
		public static int router_logo_unkown=2131625328;
		public static int router_logo_unkown_selected=2131625329;
		public static int router_offline=2131625330;
		public static int router_online=2131625331;
		public static int router_update_icon=2131625332;
		public static int safe_check_icon_safe=2131625333;
		public static int safe_check_icon_unsafe=2131625334;
		public static int safe_icon_roval=2131625335;
		public static int safe_icon_shield=2131625336;
		public static int safe_mask_green_down=2131625337;
		public static int safe_mask_green_up=2131625338;
		public static int safe_mask_orange_down=2131625339;
		public static int safe_mask_orange_up=2131625340;
		public static int safe_mask_red_down=2131625341;
		public static int safe_mask_red_up=2131625342;
		public static int setting_guide_icon_checking=2131625343;
		public static int setting_guide_icon_checking_bottom=2131625344;
		public static int setting_guide_icon_dhcp=2131625345;
		public static int setting_guide_icon_no_wan=2131625346;
		public static int shape_view_icon_arrow=2131625347;
		public static int signal_amplifier_bg=2131625348;
		public static int signal_icon_thumb=2131625349;
		public static int splash_bg=2131625350;
		public static int splash_logo=2131625351;
		public static int tag_upgrade_new=2131625352;
		public static int tenda_i21=2131625353;
		public static int tenda_i22=2131625354;
		public static int tenda_i24=2131625355;
		public static int tenda_i9=2131625356;
		public static int tenda_unkown_offline=2131625357;
		public static int tenda_unkown_online=2131625358;
		public static int tenda_w3=2131625359;
		public static int tenda_w6=2131625360;
		public static int tenda_w6s=2131625361;
		public static int tenda_w9=2131625362;
		public static int tendalogo=2131625363;
		public static int togglebutton_close_sate=2131625364;
		public static int togglebutton_open_state=2131625365;
		public static int toolbox_icon_blacklist=2131625366;
		public static int toolbox_icon_guest_net=2131625367;
		public static int toolbox_icon_internet_info=2131625368;
		public static int toolbox_icon_internet_set=2131625369;
		public static int toolbox_icon_internet_set_enable=2131625370;
		public static int toolbox_icon_ipv6=2131625371;
		public static int toolbox_icon_led=2131625372;
		public static int toolbox_icon_manager_password=2131625373;
		public static int toolbox_icon_mobile_data=2131625374;
		public static int toolbox_icon_more=2131625375;
		public static int toolbox_icon_operate_mode=2131625376;
		public static int toolbox_icon_reboot=2131625377;
		public static int toolbox_icon_remote_awake=2131625378;
		public static int toolbox_icon_reset=2131625379;
		public static int toolbox_icon_safe_check=2131625380;
		public static int toolbox_icon_signal_change=2131625381;
		public static int toolbox_icon_sim_pin=2131625382;
		public static int toolbox_icon_soft_update=2131625383;
		public static int toolbox_icon_update=2131625384;
		public static int toolbox_icon_wifi_accelerate=2131625385;
		public static int toolbox_icon_wifi_sched=2131625386;
		public static int toolbox_icon_wifi_setting=2131625387;
		public static int topological_router_g0_v1_online=2131625388;
		public static int topological_router_offline=2131625389;
		public static int topological_router_online=2131625390;
		public static int topological_w30e_online=2131625391;
		public static int usb_bg_udriver=2131625392;
		public static int usb_icon=2131625393;
		public static int usb_icon_empty=2131625394;
		public static int usb_icon_expand=2131625395;
		public static int usb_icon_no_device=2131625396;
		public static int usb_imageloader_icon_err=2131625397;
		public static int usb_type_icon_apk=2131625398;
		public static int usb_type_icon_bt=2131625399;
		public static int usb_type_icon_dmg=2131625400;
		public static int usb_type_icon_doc=2131625401;
		public static int usb_type_icon_exe=2131625402;
		public static int usb_type_icon_folder=2131625403;
		public static int usb_type_icon_html=2131625404;
		public static int usb_type_icon_music=2131625405;
		public static int usb_type_icon_pdf=2131625406;
		public static int usb_type_icon_picture=2131625407;
		public static int usb_type_icon_ppt=2131625408;
		public static int usb_type_icon_text=2131625409;
		public static int usb_type_icon_txt=2131625410;
		public static int usb_type_icon_unknow=2131625411;
		public static int usb_type_icon_video=2131625412;
		public static int usb_type_icon_xls=2131625413;
		public static int usb_type_icon_zip=2131625414;
		public static int web_limit_btn_add_url_pressed=2131625415;
		public static int white_select_icon_normal=2131625416;
		public static int wifi_acclerate_icon_check_complete=2131625417;
		public static int wifi_time_switch_bg=2131625418;
		public static int wifi_time_switch_icon_bg=2131625419;
		public static int xlistview_arrow=2131625420;

		private mipmap() {}
	}

	public static final class raw {
		public static int scan_sound=2131755009;

		private raw() {}
	}

	public static final class style {
		public static int ActionSheet=2131886080;
		public static int ActionSheetAnimation =2131886081;
		public static int AppBaseTheme=2131886091;
		public static int AppTheme=2131886092;
		public static int EMBottomButton=2131886371;
		public static int EMBottomPopAnim=2131886372;
		public static int EMDividerBlock10dp=2131886373;
		public static int EMDividerLine1dp=2131886374;
		public static int EMDividerLineTips=2131886375;
		public static int EMSwitchLinear=2131886376;
		public static int MyDialog=2131886400;
		public static int NPWidget=2131886401;
		public static int NPWidget_Holo_Light_NumberPicker=2131886402;
		public static int NPWidget_Holo_NumberPicker=2131886403;
		public static int NPWidget_NumberPicker=2131886404;
		public static int NumberPickerTheme_Light=2131886405;
		public static int OverflowMenuStyle=2131886406;
		public static int PopupAnimationStyleSlideIn=2131886421;
		public static int SwitchLinear=2131886473;
		public static int Theme_TendaLife=2131886697;
		public static int ToolbarPopupTheme=2131886796;
		public static int Transparent=2131886798;
		public static int UsbPopupAnimationStyleSlideIn=2131886799;
		public static int custom_dialog2=2131887156;
		public static int mesh_pop_anime=2131887158;
		public static int myAnima=2131887161;
		public static int myTransitionTheme=2131887162;
		public static int pickerview_dialogAnim=2131887165;
		public static int splash=2131887166;
		public static int testAnima=2131887168;
		public static int usb_header_popup_progressbar=2131887170;
		public static int usb_progressbar_style=2131887171;
		public static int wifi_acclerate_progressbar_style=2131887173;

		private style() {}
	}

	public static final class styleable {
		public static int[] AddNodeView = { 2130969276, 2130969732 };
		public static int AddNodeView_largeRadius = 0;
		public static int AddNodeView_smallRadius = 1;

		public static int[] CircleProgressView = { 2130968632, 2130968692, 2130969654, 2130969656, 2130969657, 2130969881 };
		public static int CircleProgressView_animTime = 0;
		public static int CircleProgressView_bgColor = 1;
		public static int CircleProgressView_ringBg = 2;
		public static int CircleProgressView_ringCur = 3;
		public static int CircleProgressView_ringWidth = 4;
		public static int CircleProgressView_targetProgress = 5;

		public static int[] CircleView = { 2130968804, 2130969632 };
		public static int CircleView_circle_color = 0;
		public static int CircleView_radius = 1;

		public static int[] CircularProgressButton = { 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951 };
		public static int CircularProgressButton_cpb_colorIndicator = 0;
		public static int CircularProgressButton_cpb_colorIndicatorBackground = 1;
		public static int CircularProgressButton_cpb_colorProgress = 2;
		public static int CircularProgressButton_cpb_cornerRadius = 3;
		public static int CircularProgressButton_cpb_iconComplete = 4;
		public static int CircularProgressButton_cpb_iconError = 5;
		public static int CircularProgressButton_cpb_paddingProgress = 6;
		public static int CircularProgressButton_cpb_selectorComplete = 7;
		public static int CircularProgressButton_cpb_selectorError = 8;
		public static int CircularProgressButton_cpb_selectorIdle = 9;
		public static int CircularProgressButton_cpb_textComplete = 10;
		public static int CircularProgressButton_cpb_textError = 11;
		public static int CircularProgressButton_cpb_textIdle = 12;
		public static int CircularProgressButton_cpb_textProgress = 13;

		public static int[] ClockView = { 2130968636, 2130968879, 2130968880, 2130968881, 2130969633, 2130969832, 2130969964, 2130969965, 2130969968, 2130969969, 2130969970 };
		public static int ClockView_animator_play_time = 0;
		public static int ClockView_color_dial_high = 1;
		public static int ClockView_color_dial_lower = 2;
		public static int ClockView_color_dial_middle = 3;
		public static int ClockView_radius_circle_dial = 4;
		public static int ClockView_stroke_width_dial = 5;
		public static int ClockView_text_size_dial = 6;
		public static int ClockView_text_size_value = 7;
		public static int ClockView_text_title_color = 8;
		public static int ClockView_text_title_dial = 9;
		public static int ClockView_text_title_size = 10;

		public static int[] DilatingDotsProgressBar = { 16843173, 16843176, 2130968973, 2130968974, 2130968975, 2130968976 };
		public static int DilatingDotsProgressBar_android_color = 0;
		public static int DilatingDotsProgressBar_android_radius = 1;
		public static int DilatingDotsProgressBar_dd_animationDuration = 2;
		public static int DilatingDotsProgressBar_dd_horizontalSpacing = 3;
		public static int DilatingDotsProgressBar_dd_numDots = 4;
		public static int DilatingDotsProgressBar_dd_scaleMultiplier = 5;

		public static int[] DisplayPasswordEditText = { 2130968576, 2130969156, 2130969231, 2130969719 };
		public static int DisplayPasswordEditText_Display = 0;
		public static int DisplayPasswordEditText_hideRes = 1;
		public static int DisplayPasswordEditText_isAlwaysShow = 2;
		public static int DisplayPasswordEditText_showRes = 3;

		public static int[] DividerLineTips = { 2130969367, 2130969369, 2130969370, 2130969371, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000 };
		public static int DividerLineTips_line_color = 0;
		public static int DividerLineTips_line_color_focus = 1;
		public static int DividerLineTips_line_height = 2;
		public static int DividerLineTips_line_tips = 3;
		public static int DividerLineTips_tips_color = 4;
		public static int DividerLineTips_tips_padding_bottom = 5;
		public static int DividerLineTips_tips_padding_left = 6;
		public static int DividerLineTips_tips_padding_right = 7;
		public static int DividerLineTips_tips_padding_top = 8;

		public static int[] HeartProgressBar = { 2130969145 };
		public static int HeartProgressBar_heartColor = 0;

		public static int[] LinearLayoutICS = { 2130969459, 2130969460, 2130969514 };
		public static int LinearLayoutICS_mdivider = 0;
		public static int LinearLayoutICS_mdividerPadding = 1;
		public static int LinearLayoutICS_mshowDividers = 2;

		public static int[] MultiLineTextView = { 2130969554 };
		public static int MultiLineTextView_paragraphSpace = 0;

		public static int[] NumberPicker = { 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969688, 2130969692, 2130969693, 2130969694, 2130969736, 2130970062 };
		public static int NumberPicker_internalLayout = 0;
		public static int NumberPicker_internalMaxHeight = 1;
		public static int NumberPicker_internalMaxWidth = 2;
		public static int NumberPicker_internalMinHeight = 3;
		public static int NumberPicker_internalMinWidth = 4;
		public static int NumberPicker_selectNumber = 5;
		public static int NumberPicker_selectionDivider = 6;
		public static int NumberPicker_selectionDividerHeight = 7;
		public static int NumberPicker_selectionDividersDistance = 8;
		public static int NumberPicker_solidColor = 9;
		public static int NumberPicker_virtualButtonPressedDrawable = 10;

		public static int[] PullToRefresh = { 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624 };
		public static int PullToRefresh_ptrAdapterViewBackground = 0;
		public static int PullToRefresh_ptrAnimationStyle = 1;
		public static int PullToRefresh_ptrDrawable = 2;
		public static int PullToRefresh_ptrDrawableBottom = 3;
		public static int PullToRefresh_ptrDrawableEnd = 4;
		public static int PullToRefresh_ptrDrawableStart = 5;
		public static int PullToRefresh_ptrDrawableTop = 6;
		public static int PullToRefresh_ptrHeaderBackground = 7;
		public static int PullToRefresh_ptrHeaderSubTextColor = 8;
		public static int PullToRefresh_ptrHeaderTextAppearance = 9;
		public static int PullToRefresh_ptrHeaderTextColor = 10;
		public static int PullToRefresh_ptrListViewExtrasEnabled = 11;
		public static int PullToRefresh_ptrMode = 12;
		public static int PullToRefresh_ptrOverScroll = 13;
		public static int PullToRefresh_ptrRefreshableViewBackground = 14;
		public static int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;
		public static int PullToRefresh_ptrShowIndicator = 17;
		public static int PullToRefresh_ptrSubHeaderTextAppearance = 18;

		public static int[] SearchView = { 16842970, 16843039, 16843296, 16843364, 2130968817, 2130968884, 2130968978, 2130969003, 2130969140, 2130969181, 2130969278, 2130969628, 2130969629, 2130969655, 2130969684, 2130969685, 2130969838, 2130969847, 2130970064 };
		public static int SearchView_android_focusable = 0;

		public static int SearchView_android_imeOptions = 3;

		public static int SearchView_android_inputType = 2;

		public static int SearchView_android_maxWidth = 1;

		public static int SearchView_closeIcon = 4;

		public static int SearchView_commitIcon = 5;

		public static int SearchView_defaultQueryHint = 6;

		public static int SearchView_drawRing = 7;

		public static int SearchView_goIcon = 8;

		public static int SearchView_iconifiedByDefault = 9;

		public static int SearchView_layout = 10;

		public static int SearchView_queryBackground = 11;

		public static int SearchView_queryHint = 12;

		public static int SearchView_ringColor = 13;

		public static int SearchView_searchHintIcon = 14;

		public static int SearchView_searchIcon = 15;

		public static int SearchView_submitBackground = 16;

		public static int SearchView_suggestionRowLayout = 17;

		public static int SearchView_voiceIcon = 18;

		public static int[] SettingBoxItem = { 2130968910, 2130969360, 2130969653 };
		public static int SettingBoxItem_contents = 0;
		public static int SettingBoxItem_left_icon = 1;
		public static int SettingBoxItem_right_icon = 2;

		public static int[] ShowPercentView = { 2130968626, 2130969563, 2130969565, 2130969566 };
		public static int ShowPercentView_allLineColor = 0;
		public static int ShowPercentView_percent = 1;
		public static int ShowPercentView_percentLineColorHight = 2;
		public static int ShowPercentView_percentLineColorLow = 3;

		public static int[] TextSwitchView = { 2130969885 };
		public static int TextSwitchView_text = 0;

		public static int[] TrapezoidView = { 2130968639, 2130969036, 2130969180, 2130969516, 2130969819 };
		public static int TrapezoidView_appname = 0;

		public static int TrapezoidView_end_time = 1;

		public static int TrapezoidView_iconfront = 2;

		public static int TrapezoidView_myOrientation = 3;

		public static int TrapezoidView_start_time = 4;

		public static int[] myMaterial = { 2130968656, 2130968986 };
		public static int myMaterial_backgroundDimAmount = 0;

		public static int myMaterial_disabledAlpha = 1;

		public static int[] VerticalEditText={2130968909,2130969235,2130970001,2130970015,2130970016};
		public static int VerticalEditText_content_margin = 0;

		public static int VerticalEditText_isPassword = 1;

		public static int VerticalEditText_title = 2;

		public static int VerticalEditText_title_color = 3;

		public static int VerticalEditText_title_size = 4;

		public static int[] ViewfinderView = { 2130968631, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969409, 2130969680, 2130969730 };
		public static int ViewfinderView_angleColor = 0;
		public static int ViewfinderView_inner_corner_color = 1;
		public static int ViewfinderView_inner_corner_length = 2;
		public static int ViewfinderView_inner_corner_width = 3;
		public static int ViewfinderView_inner_height = 4;
		public static int ViewfinderView_inner_marginTop = 5;
		public static int ViewfinderView_inner_mask_color = 6;
		public static int ViewfinderView_inner_result_color = 7;
		public static int ViewfinderView_inner_result_point_color = 8;
		public static int ViewfinderView_inner_scan_animation_interval = 9;
		public static int ViewfinderView_inner_scan_bitmap = 10;
		public static int ViewfinderView_inner_scan_bitmap_tint = 11;
		public static int ViewfinderView_inner_scan_isCircle = 12;
		public static int ViewfinderView_inner_scan_speed = 13;
		public static int ViewfinderView_inner_width = 14;
		public static int ViewfinderView_maskColor = 15;
		public static int ViewfinderView_scanBg = 16;
		public static int ViewfinderView_slideIcon = 17;

		public static int[] pickerview = { 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130970111, 2130970112, 2130970113, 2130970114, 2130970115, 2130970116 };
		public static int pickerview_pickerview_dividerColor = 0;
		public static int pickerview_pickerview_gravity = 1;
		public static int pickerview_pickerview_itemVisible = 2;
		public static int pickerview_pickerview_lineSpacingMultiplier = 3;
		public static int pickerview_pickerview_textColorCenter = 4;
		public static int pickerview_pickerview_textColorOut = 5;
		public static int pickerview_pickerview_textSize = 6;
		public static int pickerview_wheelview_dividerColor = 7;
		public static int pickerview_wheelview_gravity = 8;
		public static int pickerview_wheelview_lineSpacingMultiplier = 9;
		public static int pickerview_wheelview_textColorCenter = 10;
		public static int pickerview_wheelview_textColorOut = 11;
		public static int pickerview_wheelview_textSize = 12;

		public static int[] wheel = { 2130969366, 2130969741, 2130969742, 2130969743, 2130969744, 2130969930, 2130969932, 2130969933, 2130969936, 2130969950 };
		public static int wheel_lineSplitHeight = 0;
		public static int wheel_splitLineColor = 1;
		public static int wheel_splitLineDraw = 2;
		public static int wheel_splitLinePaddingBottom = 3;
		public static int wheel_splitLinePaddingTop = 4;
		public static int wheel_textColorFirst = 5;
		public static int wheel_textColorSecond = 6;
		public static int wheel_textColorThird = 7;
		public static int wheel_textGravity = 8;
		public static int wheel_textSize = 9;

		private styleable() {}
	}

	public static final class xml {
		public static int file_provider_paths=2132017152;
		public static int xg_network_security_config=2132017162;

		private xml() {}
	}
}
