package my.world.photo.neon.name;

public final class R {

    public static final class anim {
        public static final int pulse = 2130968576;
        public static final int push_up_in = 2130968577;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int mapType = 2130771971;
        public static final int panningDurationInMs = 2130771985;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
    }

    public static final class bool {
        public static final int portrait = 2131361792;
    }

    public static final class color {
        public static final int background = 2131099692;
        public static final int background_two = 2131099693;
        public static final int black = 2131099677;
        public static final int block_background = 2131099674;
        public static final int blog_account_type_popup_item_bg_p = 2131099712;
        public static final int blue = 2131099679;
        public static final int cancel_color = 2131099698;
        public static final int chat_bg_color_app = 2131099695;
        public static final int chat_bg_color_nor = 2131099696;
        public static final int common_action_bar_splitter = 2131099657;
        public static final int common_signin_btn_dark_text_default = 2131099648;
        public static final int common_signin_btn_dark_text_disabled = 2131099650;
        public static final int common_signin_btn_dark_text_focused = 2131099651;
        public static final int common_signin_btn_dark_text_pressed = 2131099649;
        public static final int common_signin_btn_default_background = 2131099656;
        public static final int common_signin_btn_light_text_default = 2131099652;
        public static final int common_signin_btn_light_text_disabled = 2131099654;
        public static final int common_signin_btn_light_text_focused = 2131099655;
        public static final int common_signin_btn_light_text_pressed = 2131099653;
        public static final int common_signin_btn_text_dark = 2131099720;
        public static final int common_signin_btn_text_light = 2131099721;
        public static final int enable_text_color = 2131099676;
        public static final int gold = 2131099685;
        public static final int gray = 2131099684;
        public static final int gray_blue = 2131099700;
        public static final int gray_text = 2131099687;
        public static final int gray_two = 2131099688;
        public static final int gray_white = 2131099686;
        public static final int green = 2131099682;
        public static final int greenclick = 2131099683;
        public static final int half_transparent = 2131099690;
        public static final int holo_green_dark = 2131099671;
        public static final int holo_green_light = 2131099672;
        public static final int item_click_color = 2131099691;
        public static final int lightBlue = 2131099697;
        public static final int light_blue = 2131099701;
        public static final int listview_item_bottom_textview_color = 2131099704;
        public static final int listview_item_right_top_textview_color = 2131099703;
        public static final int listview_item_top_textview_color = 2131099702;
        public static final int lock_view_correct_color = 2131099709;
        public static final int lock_view_error_color = 2131099710;
        public static final int lock_view_inner_color = 2131099705;
        public static final int lock_view_middle_color = 2131099706;
        public static final int lock_view_outer_color = 2131099707;
        public static final int lock_view_path_color = 2131099708;
        public static final int lock_view_select_color = 2131099711;
        public static final int microblog_btn_certain_color_nor = 2131099716;
        public static final int microblog_btn_certain_color_sel = 2131099717;
        public static final int microblog_card_color = 2131099715;
        public static final int microblog_card_num_color = 2131099694;
        public static final int microblog_line_color = 2131099713;
        public static final int microblog_popwin_select_color = 2131099714;
        public static final int red = 2131099680;
        public static final int sperated_line = 2131099673;
        public static final int text_color = 2131099675;
        public static final int text_default_color = 2131099718;
        public static final int text_disable_color = 2131099719;
        public static final int transparent = 2131099689;
        public static final int ui_configuration_normal = 2131099699;
        public static final int wallet_bright_foreground_disabled_holo_light = 2131099663;
        public static final int wallet_bright_foreground_holo_dark = 2131099658;
        public static final int wallet_bright_foreground_holo_light = 2131099664;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131099660;
        public static final int wallet_dim_foreground_holo_dark = 2131099659;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131099662;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131099661;
        public static final int wallet_highlighted_text_holo_dark = 2131099668;
        public static final int wallet_highlighted_text_holo_light = 2131099667;
        public static final int wallet_hint_foreground_holo_dark = 2131099666;
        public static final int wallet_hint_foreground_holo_light = 2131099665;
        public static final int wallet_holo_blue_light = 2131099669;
        public static final int wallet_link_text_light = 2131099670;
        public static final int white = 2131099678;
        public static final int yellow = 2131099681;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427328;
        public static final int activity_vertical_margin = 2131427329;
    }

    public static final class drawable {
        public static final int bg = 2130837504;
        public static final int bl1 = 2130837505;
        public static final int bl10 = 2130837506;
        public static final int bl2 = 2130837507;
        public static final int bl3 = 2130837508;
        public static final int bl4 = 2130837509;
        public static final int bl5 = 2130837510;
        public static final int bl6 = 2130837511;
        public static final int bl7 = 2130837512;
        public static final int bl8 = 2130837513;
        public static final int bl9 = 2130837514;
        public static final int btn_gft = 2130837515;
        public static final int btnbg = 2130837516;
        public static final int btncam = 2130837517;
        public static final int btngal = 2130837518;
        public static final int camera = 2130837519;
        public static final int click_me = 2130837520;
        public static final int common_signin_btn_icon_dark = 2130837521;
        public static final int common_signin_btn_icon_disabled_dark = 2130837522;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837523;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837524;
        public static final int common_signin_btn_icon_disabled_light = 2130837525;
        public static final int common_signin_btn_icon_focus_dark = 2130837526;
        public static final int common_signin_btn_icon_focus_light = 2130837527;
        public static final int common_signin_btn_icon_light = 2130837528;
        public static final int common_signin_btn_icon_normal_dark = 2130837529;
        public static final int common_signin_btn_icon_normal_light = 2130837530;
        public static final int common_signin_btn_icon_pressed_dark = 2130837531;
        public static final int common_signin_btn_icon_pressed_light = 2130837532;
        public static final int common_signin_btn_text_dark = 2130837533;
        public static final int common_signin_btn_text_disabled_dark = 2130837534;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837535;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837536;
        public static final int common_signin_btn_text_disabled_light = 2130837537;
        public static final int common_signin_btn_text_focus_dark = 2130837538;
        public static final int common_signin_btn_text_focus_light = 2130837539;
        public static final int common_signin_btn_text_light = 2130837540;
        public static final int common_signin_btn_text_normal_dark = 2130837541;
        public static final int common_signin_btn_text_normal_light = 2130837542;
        public static final int common_signin_btn_text_pressed_dark = 2130837543;
        public static final int common_signin_btn_text_pressed_light = 2130837544;
        public static final int done = 2130837545;
        public static final int exit_list_card_normal = 2130837546;
        public static final int i1 = 2130837547;
        public static final int i10 = 2130837548;
        public static final int i2 = 2130837549;
        public static final int i3 = 2130837550;
        public static final int i4 = 2130837551;
        public static final int i5 = 2130837552;
        public static final int i6 = 2130837553;
        public static final int i7 = 2130837554;
        public static final int i8 = 2130837555;
        public static final int i9 = 2130837556;
        public static final int ic_launcher = 2130837557;
        public static final int ic_plusone_medium_off_client = 2130837558;
        public static final int ic_plusone_small_off_client = 2130837559;
        public static final int ic_plusone_standard_off_client = 2130837560;
        public static final int ic_plusone_tall_off_client = 2130837561;
        public static final int icon_photoneon = 2130837562;
        public static final int mainbg = 2130837563;
        public static final int men = 2130837564;
        public static final int name = 2130837565;
        public static final int no = 2130837566;
        public static final int rate = 2130837567;
        public static final int setbg = 2130837568;
        public static final int settingbtn = 2130837569;
        public static final int setwall = 2130837570;
        public static final int splesh = 2130837571;
        public static final int taptostart = 2130837572;
        public static final int topbar = 2130837573;
        public static final int yes = 2130837574;
    }

    public static final class id {
        public static final int action_settings = 2131165238;
        public static final int adGrid = 2131165194;
        public static final int adView = 2131165203;
        public static final int app_exit_fixlink_lay = 2131165193;
        public static final int app_exit_list_top_layout = 2131165189;
        public static final int app_exit_txt_more_apps = 2131165190;
        public static final int app_name = 2131165223;
        public static final int appicon = 2131165222;
        public static final int btn = 2131165213;
        public static final int btn_gft = 2131165212;
        public static final int btn_rate = 2131165211;
        public static final int btnsetting = 2131165215;
        public static final int btnsetwall = 2131165214;
        public static final int btnwall = 2131165200;
        public static final int button = 2131165207;
        public static final int colorPicker = 2131165206;
        public static final int editTextname = 2131165216;
        public static final int gallery1 = 2131165202;
        public static final int giftgride = 2131165209;
        public static final int grid = 2131165197;
        public static final int hybrid = 2131165188;
        public static final int imageView1 = 2131165226;
        public static final int mainLayout1 = 2131165199;
        public static final int mainLayout2 = 2131165201;
        public static final int mainbg = 2131165198;
        public static final int no = 2131165191;
        public static final int none = 2131165184;
        public static final int normal = 2131165185;
        public static final int ok = 2131165217;
        public static final int panningView = 2131165195;
        public static final int random_neon = 2131165208;
        public static final int satellite = 2131165186;
        public static final int sc = 2131165227;
        public static final int seekBar_name = 2131165205;
        public static final int seekBar_neon = 2131165219;
        public static final int seekBar_neon_speed = 2131165221;
        public static final int start = 2131165196;
        public static final int terrain = 2131165187;
        public static final int textView1 = 2131165204;
        public static final int textView2 = 2131165218;
        public static final int textView3 = 2131165220;
        public static final int textview1 = 2131165228;
        public static final int textview10 = 2131165237;
        public static final int textview2 = 2131165229;
        public static final int textview3 = 2131165230;
        public static final int textview4 = 2131165231;
        public static final int textview5 = 2131165232;
        public static final int textview6 = 2131165233;
        public static final int textview7 = 2131165234;
        public static final int textview8 = 2131165235;
        public static final int textview9 = 2131165236;
        public static final int top = 2131165210;
        public static final int using_camera = 2131165224;
        public static final int using_gallery = 2131165225;
        public static final int yes = 2131165192;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }

    public static final class layout {
        public static final int activity_exit = 2130903040;
        public static final int activity_splash = 2130903041;
        public static final int activity_start = 2130903042;
        public static final int backgroung = 2130903043;
        public static final int bordersize = 2130903044;
        public static final int dialog_clr = 2130903045;
        public static final int gft = 2130903046;
        public static final int main = 2130903047;
        public static final int myname = 2130903048;
        public static final int namesize = 2130903049;
        public static final int raw_gift = 2130903050;
        public static final int select_image = 2130903051;
        public static final int textstyle = 2130903052;
    }

    public static final class menu {
        public static final int main = 2131558400;
    }

    public static final class string {
        public static final int action_settings = 2131230747;
        public static final int app_name = 2131230746;
        public static final int auth_client_needs_enabling_title = 2131230741;
        public static final int auth_client_needs_installation_title = 2131230742;
        public static final int auth_client_needs_update_title = 2131230743;
        public static final int auth_client_play_services_err_notification_msg = 2131230744;
        public static final int auth_client_requested_by_msg = 2131230745;
        public static final int auth_client_using_bad_version_title = 2131230740;
        public static final int common_google_play_services_enable_button = 2131230726;
        public static final int common_google_play_services_enable_text = 2131230725;
        public static final int common_google_play_services_enable_title = 2131230724;
        public static final int common_google_play_services_install_button = 2131230723;
        public static final int common_google_play_services_install_text_phone = 2131230721;
        public static final int common_google_play_services_install_text_tablet = 2131230722;
        public static final int common_google_play_services_install_title = 2131230720;
        public static final int common_google_play_services_invalid_account_text = 2131230732;
        public static final int common_google_play_services_invalid_account_title = 2131230731;
        public static final int common_google_play_services_network_error_text = 2131230730;
        public static final int common_google_play_services_network_error_title = 2131230729;
        public static final int common_google_play_services_unknown_issue = 2131230733;
        public static final int common_google_play_services_unsupported_date_text = 2131230736;
        public static final int common_google_play_services_unsupported_text = 2131230735;
        public static final int common_google_play_services_unsupported_title = 2131230734;
        public static final int common_google_play_services_update_button = 2131230737;
        public static final int common_google_play_services_update_text = 2131230728;
        public static final int common_google_play_services_update_title = 2131230727;
        public static final int common_signin_button_text = 2131230738;
        public static final int common_signin_button_text_long = 2131230739;
        public static final int hello_world = 2131230748;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131492864;
        public static final int AppTheme = 2131492865;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int PanningView_panningDurationInMs = 0;
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int[] MapAttrs = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
        public static final int[] PanningView = {2130771985};
    }

    public static final class xml {
        public static final int prefs = 2131034112;
        public static final int wallpaper = 2131034113;
    }
}
