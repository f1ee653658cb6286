package com.renririo.themeiconpack;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int cycle_5 = 2130771992;

    public static final int fade_in = 2130771997;

    public static final int fade_out = 2130771998;

    public static final int shake = 2130772029;
  }

  public static final class array {
    private array() {}

    public static final int preferences_duration_entries = 2130903042;

    public static final int preferences_duration_values = 2130903043;

    public static final int preferences_folder_entries = 2130903044;

    public static final int preferences_folder_values = 2130903045;
  }

  public static final class attr {
    private attr() {}

    public static final int appWidgetInnerRadius = 2130968685;

    public static final int appWidgetPadding = 2130968686;

    public static final int appWidgetRadius = 2130968687;
  }

  public static final class color {
    private color() {}

    public static final int background = 2131099707;

    public static final int bg_dialog_loading = 2131099712;

    public static final int black = 2131099713;

    public static final int blue = 2131099714;

    public static final int bottom_sheet_color = 2131099716;

    public static final int cl_hint_search = 2131099733;

    public static final int color_bg_green = 2131099734;

    public static final int color_bg_navigation = 2131099735;

    public static final int color_bottom_green = 2131099736;

    public static final int color_button_unselected = 2131099737;

    public static final int color_second_text = 2131099738;

    public static final int color_text_info_detail = 2131099739;

    public static final int gnt_ad_green = 2131099797;

    public static final int gnt_bg = 2131099798;

    public static final int gnt_black = 2131099799;

    public static final int gnt_blue = 2131099800;

    public static final int gnt_gray = 2131099801;

    public static final int gnt_green = 2131099802;

    public static final int gnt_outline = 2131099803;

    public static final int gnt_red = 2131099804;

    public static final int gnt_test_background_color = 2131099805;

    public static final int gnt_test_background_color_2 = 2131099806;

    public static final int gnt_text_primary = 2131099807;

    public static final int gnt_text_secondary = 2131099808;

    public static final int gnt_text_tertiary = 2131099809;

    public static final int gnt_white = 2131099810;

    public static final int gray = 2131099811;

    public static final int gray_1 = 2131099812;

    public static final int pink_2 = 2131100498;

    public static final int purple_200 = 2131100508;

    public static final int purple_500 = 2131100509;

    public static final int purple_700 = 2131100510;

    public static final int state_label_navigation_view = 2131100518;

    public static final int tab_color_normal = 2131100525;

    public static final int tab_color_text = 2131100526;

    public static final int teal_200 = 2131100527;

    public static final int teal_700 = 2131100528;

    public static final int white = 2131100531;
  }

  public static final class dimen {
    private dimen() {}

    public static final int banner_height = 2131166069;

    public static final int corner_native_ads = 2131166083;

    public static final int gnt_ad_indicator_bar_height = 2131166148;

    public static final int gnt_ad_indicator_bottom_margin = 2131166149;

    public static final int gnt_ad_indicator_height = 2131166150;

    public static final int gnt_ad_indicator_text_size = 2131166151;

    public static final int gnt_ad_indicator_top_margin = 2131166152;

    public static final int gnt_ad_indicator_width = 2131166153;

    public static final int gnt_call_action_height = 2131166154;

    public static final int gnt_default_margin = 2131166155;

    public static final int gnt_media_view_layout_height = 2131166156;

    public static final int gnt_media_view_weight = 2131166157;

    public static final int gnt_medium_cta_button_height = 2131166158;

    public static final int gnt_medium_template_bottom_weight = 2131166159;

    public static final int gnt_medium_template_top_weight = 2131166160;

    public static final int gnt_no_margin = 2131166161;

    public static final int gnt_no_size = 2131166162;

    public static final int gnt_small_cta_button_height = 2131166163;

    public static final int gnt_text_row_weight = 2131166164;

    public static final int gnt_text_size_large = 2131166165;

    public static final int gnt_text_size_small = 2131166166;

    public static final int height_bottom_bar = 2131166167;

    public static final int height_icon_image = 2131166168;

    public static final int margin_main_screen = 2131166560;

    public static final int margin_start_middle = 2131166561;

    public static final int padding_item_tab = 2131166822;

    public static final int padding_shadow = 2131166823;

    public static final int text_size_bottom_bar = 2131166832;

    public static final int two_dimen = 2131166841;

    public static final int txt_large = 2131166842;

    public static final int width_bottom_bar = 2131166843;
  }

  public static final class drawable {
    private drawable() {}

    public static final int backgroundslide = 2131231015;

    public static final int banner_round_indicator_normal = 2131231016;

    public static final int banner_round_indicator_selected = 2131231017;

    public static final int bg_btn_download = 2131231019;

    public static final int bg_butoon = 2131231020;

    public static final int bg_edit_name = 2131231021;

    public static final int bg_get_theme = 2131231022;

    public static final int bg_gradient = 2131231023;

    public static final int bg_gradient_item_detail = 2131231024;

    public static final int bg_out_line_native = 2131231025;

    public static final int bg_search = 2131231026;

    public static final int bg_splash_icon_changer = 2131231027;

    public static final int bg_tab_layout_widget = 2131231028;

    public static final int bg_text_view_ad = 2131231029;

    public static final int bottom_sheet_background = 2131231030;

    public static final int close = 2131231039;

    public static final int color_1 = 2131231040;

    public static final int color_10 = 2131231041;

    public static final int color_11 = 2131231042;

    public static final int color_12 = 2131231043;

    public static final int color_13 = 2131231044;

    public static final int color_14 = 2131231045;

    public static final int color_15 = 2131231046;

    public static final int color_16 = 2131231047;

    public static final int color_17 = 2131231048;

    public static final int color_18 = 2131231049;

    public static final int color_19 = 2131231050;

    public static final int color_2 = 2131231051;

    public static final int color_20 = 2131231052;

    public static final int color_21 = 2131231053;

    public static final int color_22 = 2131231054;

    public static final int color_23 = 2131231055;

    public static final int color_24 = 2131231056;

    public static final int color_25 = 2131231057;

    public static final int color_26 = 2131231058;

    public static final int color_27 = 2131231059;

    public static final int color_28 = 2131231060;

    public static final int color_29 = 2131231061;

    public static final int color_3 = 2131231062;

    public static final int color_30 = 2131231063;

    public static final int color_31 = 2131231064;

    public static final int color_32 = 2131231065;

    public static final int color_33 = 2131231066;

    public static final int color_34 = 2131231067;

    public static final int color_35 = 2131231068;

    public static final int color_36 = 2131231069;

    public static final int color_37 = 2131231070;

    public static final int color_38 = 2131231071;

    public static final int color_39 = 2131231072;

    public static final int color_4 = 2131231073;

    public static final int color_40 = 2131231074;

    public static final int color_41 = 2131231075;

    public static final int color_42 = 2131231076;

    public static final int color_43 = 2131231077;

    public static final int color_44 = 2131231078;

    public static final int color_45 = 2131231079;

    public static final int color_46 = 2131231080;

    public static final int color_47 = 2131231081;

    public static final int color_48 = 2131231082;

    public static final int color_49 = 2131231083;

    public static final int color_5 = 2131231084;

    public static final int color_50 = 2131231085;

    public static final int color_6 = 2131231086;

    public static final int color_7 = 2131231087;

    public static final int color_8 = 2131231088;

    public static final int color_9 = 2131231089;

    public static final int gradient_1 = 2131231120;

    public static final int gradient_10 = 2131231121;

    public static final int gradient_11 = 2131231122;

    public static final int gradient_12 = 2131231123;

    public static final int gradient_13 = 2131231124;

    public static final int gradient_14 = 2131231125;

    public static final int gradient_15 = 2131231126;

    public static final int gradient_16 = 2131231127;

    public static final int gradient_17 = 2131231128;

    public static final int gradient_18 = 2131231129;

    public static final int gradient_19 = 2131231130;

    public static final int gradient_2 = 2131231131;

    public static final int gradient_20 = 2131231132;

    public static final int gradient_21 = 2131231133;

    public static final int gradient_22 = 2131231134;

    public static final int gradient_23 = 2131231135;

    public static final int gradient_24 = 2131231136;

    public static final int gradient_25 = 2131231137;

    public static final int gradient_26 = 2131231138;

    public static final int gradient_27 = 2131231139;

    public static final int gradient_28 = 2131231140;

    public static final int gradient_29 = 2131231141;

    public static final int gradient_3 = 2131231142;

    public static final int gradient_30 = 2131231143;

    public static final int gradient_31 = 2131231144;

    public static final int gradient_32 = 2131231145;

    public static final int gradient_33 = 2131231146;

    public static final int gradient_34 = 2131231147;

    public static final int gradient_35 = 2131231148;

    public static final int gradient_36 = 2131231149;

    public static final int gradient_37 = 2131231150;

    public static final int gradient_38 = 2131231151;

    public static final int gradient_39 = 2131231152;

    public static final int gradient_4 = 2131231153;

    public static final int gradient_40 = 2131231154;

    public static final int gradient_41 = 2131231155;

    public static final int gradient_42 = 2131231156;

    public static final int gradient_43 = 2131231157;

    public static final int gradient_44 = 2131231158;

    public static final int gradient_45 = 2131231159;

    public static final int gradient_46 = 2131231160;

    public static final int gradient_47 = 2131231161;

    public static final int gradient_48 = 2131231162;

    public static final int gradient_49 = 2131231163;

    public static final int gradient_5 = 2131231164;

    public static final int gradient_50 = 2131231165;

    public static final int gradient_6 = 2131231166;

    public static final int gradient_7 = 2131231167;

    public static final int gradient_8 = 2131231168;

    public static final int gradient_9 = 2131231169;

    public static final int ic_add_icon_app = 2131231170;

    public static final int ic_app = 2131231171;

    public static final int ic_arrow_down = 2131231173;

    public static final int ic_arrow_right = 2131231175;

    public static final int ic_back = 2131231176;

    public static final int ic_background_bottom_sheet = 2131231177;

    public static final int ic_baseline_history_24 = 2131231178;

    public static final int ic_bg_close = 2131231179;

    public static final int ic_bg_install = 2131231180;

    public static final int ic_bg_item_normal = 2131231181;

    public static final int ic_bg_select_item = 2131231182;

    public static final int ic_bg_video_guide = 2131231183;

    public static final int ic_chain = 2131231184;

    public static final int ic_close = 2131231187;

    public static final int ic_close_edit = 2131231188;

    public static final int ic_close_preview = 2131231189;

    public static final int ic_close_search = 2131231190;

    public static final int ic_close_white = 2131231191;

    public static final int ic_color_custom = 2131231192;

    public static final int ic_diamond = 2131231193;

    public static final int ic_download = 2131231194;

    public static final int ic_edit_icon_app = 2131231195;

    public static final int ic_edit_name_app = 2131231196;

    public static final int ic_favourite_list = 2131231197;

    public static final int ic_finish = 2131231198;

    public static final int ic_forward = 2131231199;

    public static final int ic_help_app = 2131231200;

    public static final int ic_help_widget = 2131231201;

    public static final int ic_history = 2131231202;

    public static final int ic_home = 2131231203;

    public static final int ic_home_launcher_menu = 2131231204;

    public static final int ic_home_launcher_menu_selected = 2131231205;

    public static final int ic_home_select = 2131231206;

    public static final int ic_howtouse = 2131231207;

    public static final int ic_icon1 = 2131231208;

    public static final int ic_icon2 = 2131231209;

    public static final int ic_icon3 = 2131231210;

    public static final int ic_icon_more = 2131231211;

    public static final int ic_image = 2131231212;

    public static final int ic_image_custom = 2131231213;

    public static final int ic_image_local = 2131231214;

    public static final int ic_install_all_1 = 2131231215;

    public static final int ic_install_all_2 = 2131231216;

    public static final int ic_install_all_3 = 2131231217;

    public static final int ic_install_widget = 2131231218;

    public static final int ic_install_widget_2 = 2131231219;

    public static final int ic_install_widget_3 = 2131231220;

    public static final int ic_install_widget_4 = 2131231221;

    public static final int ic_install_widget_5 = 2131231222;

    public static final int ic_instruction = 2131231223;

    public static final int ic_launcher = 2131231225;

    public static final int ic_launcher_activity = 2131231226;

    public static final int ic_launcher_background = 2131231227;

    public static final int ic_launcher_foreground = 2131231228;

    public static final int ic_launcher_select = 2131231229;

    public static final int ic_left = 2131231230;

    public static final int ic_more_ad = 2131231234;

    public static final int ic_more_app = 2131231235;

    public static final int ic_more_down = 2131231236;

    public static final int ic_more_rate = 2131231237;

    public static final int ic_need_download = 2131231242;

    public static final int ic_ok = 2131231243;

    public static final int ic_plus_blank = 2131231244;

    public static final int ic_preview_icon = 2131231245;

    public static final int ic_preview_remove = 2131231246;

    public static final int ic_r10_black = 2131231247;

    public static final int ic_r10_white_dialog = 2131231248;

    public static final int ic_r20_white = 2131231249;

    public static final int ic_remove = 2131231250;

    public static final int ic_remove_icon_1 = 2131231251;

    public static final int ic_remove_icon_2 = 2131231252;

    public static final int ic_remove_icon_3 = 2131231253;

    public static final int ic_remove_icon_4 = 2131231254;

    public static final int ic_remove_icon_5 = 2131231255;

    public static final int ic_search = 2131231256;

    public static final int ic_search_black = 2131231257;

    public static final int ic_select_all = 2131231259;

    public static final int ic_select_all_unselect = 2131231260;

    public static final int ic_setting = 2131231261;

    public static final int ic_setting_selected = 2131231262;

    public static final int ic_start_iap = 2131231263;

    public static final int ic_tabbar_icons = 2131231264;

    public static final int ic_update_to_premium = 2131231265;

    public static final int ic_vip_theme = 2131231266;

    public static final int ic_wallpaper = 2131231267;

    public static final int ic_wallpaper_selected = 2131231268;

    public static final int ic_watch_video = 2131231269;

    public static final int ic_widget = 2131231270;

    public static final int ic_widget_selected = 2131231271;

    public static final int ic_youtube = 2131231272;

    public static final int icon_changer_image = 2131231273;

    public static final int mw_no_preset_image = 2131231482;

    public static final int mw_white_bg_btn = 2131231483;

    public static final int mw_widget_empty_bg = 2131231484;

    public static final int mw_widget_preview_image_2x2 = 2131231485;

    public static final int mw_widget_preview_image_4x2 = 2131231486;

    public static final int mw_widget_preview_image_4x4 = 2131231487;

    public static final int placeholder = 2131231501;

    public static final int progress_hud_bg = 2131231503;

    public static final int progressbar_state = 2131231504;

    public static final int r10_black = 2131231505;

    public static final int r10_close = 2131231506;

    public static final int r10_white = 2131231507;

    public static final int r6_black = 2131231508;

    public static final int r6_white_stroke = 2131231509;

    public static final int rippe_effect = 2131231510;

    public static final int selector_launcher = 2131231511;

    public static final int selector_setting = 2131231512;

    public static final int selector_wallpaper = 2131231513;

    public static final int spinner = 2131231514;

    public static final int spinner_0 = 2131231515;

    public static final int spinner_1 = 2131231516;

    public static final int spinner_10 = 2131231517;

    public static final int spinner_11 = 2131231518;

    public static final int spinner_2 = 2131231519;

    public static final int spinner_3 = 2131231520;

    public static final int spinner_4 = 2131231521;

    public static final int spinner_5 = 2131231522;

    public static final int spinner_6 = 2131231523;

    public static final int spinner_7 = 2131231524;

    public static final int spinner_8 = 2131231525;

    public static final int spinner_9 = 2131231526;

    public static final int splash_background = 2131231527;

    public static final int tab_background = 2131231528;

    public static final int tab_install_icon = 2131231529;

    public static final int tab_install_icon_select = 2131231530;

    public static final int tab_layout_select = 2131231531;

    public static final int tab_layout_unselect = 2131231532;

    public static final int tab_selected = 2131231533;

    public static final int tab_unselected = 2131231534;

    public static final int title_bg = 2131231536;

    public static final int use1 = 2131231539;

    public static final int use2 = 2131231540;

    public static final int use3 = 2131231541;

    public static final int use4 = 2131231542;

    public static final int widget1 = 2131231543;

    public static final int widget_1 = 2131231544;

    public static final int widget_2 = 2131231545;

    public static final int widget_3 = 2131231546;

    public static final int widget_4 = 2131231547;

    public static final int widget_5 = 2131231548;

    public static final int widget_6 = 2131231549;

    public static final int widget_7 = 2131231550;
  }

  public static final class font {
    private font() {}

    public static final int lobster_font = 2131296256;

    public static final int nunito_bold = 2131296257;

    public static final int nunito_normal = 2131296258;
  }

  public static final class id {
    private id() {}

    public static final int ad_notification_view = 2131361866;

    public static final int all_screen = 2131361918;

    public static final int animationLayout = 2131361923;

    public static final int animation_apply = 2131361924;

    public static final int background = 2131361956;

    public static final int body = 2131361967;

    public static final int bottomNavigationView = 2131361969;

    public static final int btnBack = 2131361980;

    public static final int btnClose = 2131361981;

    public static final int btnColor = 2131361982;

    public static final int btnDownload = 2131361983;

    public static final int btnIcon = 2131361984;

    public static final int btnImageView = 2131361985;

    public static final int btnInApp = 2131361986;

    public static final int btnInstall = 2131361987;

    public static final int btnRemove = 2131361988;

    public static final int btnSeeAll = 2131361989;

    public static final int btnVideo = 2131361990;

    public static final int btnWallpaper = 2131361991;

    public static final int btnYes = 2131361992;

    public static final int btn_back = 2131361993;

    public static final int btn_setWidget = 2131361994;

    public static final int cdSize = 2131362000;

    public static final int close = 2131362017;

    public static final int constraintLayout = 2131362023;

    public static final int constraintLayoutColor = 2131362024;

    public static final int content = 2131362026;

    public static final int contentHome = 2131362027;

    public static final int contentLauncher = 2131362028;

    public static final int contentWallpaper = 2131362030;

    public static final int contentWidget = 2131362031;

    public static final int cta = 2131362038;

    public static final int customTab = 2131362042;

    public static final int cvEditIcon = 2131362044;

    public static final int downloadingView = 2131362067;

    public static final int dropdown_menu1 = 2131362077;

    public static final int dropdown_menu2 = 2131362078;

    public static final int dropdown_menu3 = 2131362079;

    public static final int dropdown_menu4 = 2131362080;

    public static final int ed_label = 2131362085;

    public static final int editName = 2131362087;

    public static final int edt_search_text = 2131362089;

    public static final int empty_icon = 2131362093;

    public static final int empty_message = 2131362094;

    public static final int empty_view_sub = 2131362095;

    public static final int frameContent = 2131362129;

    public static final int guideline2 = 2131362145;

    public static final int guideline3 = 2131362146;

    public static final int headline = 2131362149;

    public static final int home_screen = 2131362154;

    public static final int icon = 2131362157;

    public static final int idPBLoading = 2131362161;

    public static final int imageApp = 2131362166;

    public static final int imageTheme = 2131362167;

    public static final int imageView = 2131362168;

    public static final int imageView3 = 2131362169;

    public static final int imageView6 = 2131362170;

    public static final int imageViewEdit = 2131362171;

    public static final int imageWallpaper = 2131362172;

    public static final int imgCheck = 2131362174;

    public static final int img_app = 2131362175;

    public static final int imvAd = 2131362177;

    public static final int imvAddIcon = 2131362178;

    public static final int imvBack = 2131362179;

    public static final int imvCat = 2131362180;

    public static final int imvCheckAll = 2131362181;

    public static final int imvClose = 2131362182;

    public static final int imvColor = 2131362183;

    public static final int imvCustomIcon = 2131362184;

    public static final int imvDefaultIcon = 2131362185;

    public static final int imvDown = 2131362186;

    public static final int imvDownload = 2131362187;

    public static final int imvEditName = 2131362188;

    public static final int imvHistory = 2131362189;

    public static final int imvHistoryEdit = 2131362190;

    public static final int imvIcon = 2131362191;

    public static final int imvImage = 2131362192;

    public static final int imvInstall = 2131362193;

    public static final int imvOpen = 2131362194;

    public static final int imvPhoto = 2131362195;

    public static final int imvPremium = 2131362196;

    public static final int imvPreview = 2131362197;

    public static final int imvRate = 2131362198;

    public static final int imvSearch = 2131362199;

    public static final int imvToolbarBack = 2131362200;

    public static final int imvToolbarDone = 2131362201;

    public static final int imvUnCheck = 2131362202;

    public static final int imvVip = 2131362203;

    public static final int imvWidget = 2131362204;

    public static final int imv_preview = 2131362205;

    public static final int include = 2131362206;

    public static final int included = 2131362207;

    public static final int ivClose = 2131362219;

    public static final int ivImg = 2131362220;

    public static final int iv_app = 2131362221;

    public static final int iv_clear_text = 2131362222;

    public static final int iv_close = 2131362223;

    public static final int iv_iamge_2 = 2131362224;

    public static final int iv_icon = 2131362225;

    public static final int iv_image = 2131362226;

    public static final int iv_image_1 = 2131362227;

    public static final int iv_widget_1 = 2131362228;

    public static final int iv_widget_2 = 2131362229;

    public static final int iv_widget_3 = 2131362230;

    public static final int iv_widget_4 = 2131362231;

    public static final int iv_widget_5 = 2131362232;

    public static final int layouConstrain = 2131362236;

    public static final int layout = 2131362237;

    public static final int layoutApply = 2131362238;

    public static final int layoutCancel = 2131362239;

    public static final int layoutContent = 2131362240;

    public static final int layoutCustom = 2131362241;

    public static final int layoutDialog = 2131362242;

    public static final int layoutDownload = 2131362243;

    public static final int layoutParent = 2131362244;

    public static final int layoutSelectAll = 2131362245;

    public static final int layoutUnSelect = 2131362246;

    public static final int layoutVip = 2131362247;

    public static final int linearAds = 2131362256;

    public static final int linearContent = 2131362257;

    public static final int linearLayout = 2131362258;

    public static final int linearOne = 2131362259;

    public static final int linearRemoveIcon = 2131362260;

    public static final int linearTwo = 2131362261;

    public static final int ll_help_app = 2131362265;

    public static final int ll_help_widget = 2131362266;

    public static final int ll_howtouse = 2131362267;

    public static final int ll_page_tiktok = 2131362268;

    public static final int ll_privacy = 2131362269;

    public static final int ll_rate = 2131362270;

    public static final int ll_search = 2131362271;

    public static final int ll_share = 2131362272;

    public static final int ll_support = 2131362273;

    public static final int ll_termuse = 2131362274;

    public static final int ln_widget = 2131362275;

    public static final int loadingView = 2131362276;

    public static final int lock_screen = 2131362278;

    public static final int media_view = 2131362483;

    public static final int message = 2131362484;

    public static final int middle = 2131362485;

    public static final int mw_widget_empty = 2131362521;

    public static final int nativeView = 2131362522;

    public static final int native_ad_view = 2131362523;

    public static final int pb_download = 2131362577;

    public static final int prefs_doubletap = 2131362587;

    public static final int prefs_duration = 2131362588;

    public static final int prefs_fit_in_screen = 2131362589;

    public static final int prefs_random = 2131362590;

    public static final int prefs_recurse = 2131362591;

    public static final int prefs_rotate = 2131362592;

    public static final int prefs_screen_awake = 2131362593;

    public static final int primary = 2131362595;

    public static final int progressBar = 2131362596;

    public static final int rating_bar = 2131362602;

    public static final int rcView = 2131362604;

    public static final int rcvBigWidget = 2131362605;

    public static final int rcvContent = 2131362606;

    public static final int rcvDetail = 2131362607;

    public static final int rcvIconPack = 2131362608;

    public static final int rcvImage = 2131362609;

    public static final int rcvItem = 2131362610;

    public static final int rcvMediumWidget = 2131362611;

    public static final int rcvMore = 2131362612;

    public static final int rcvSmallWidget = 2131362613;

    public static final int rcvWallpaper = 2131362614;

    public static final int rcvWidget = 2131362615;

    public static final int recycvleViewSearch = 2131362618;

    public static final int rootView = 2131362633;

    public static final int row_two = 2131362636;

    public static final int rvSelectapp = 2131362638;

    public static final int secondary = 2131362659;

    public static final int see_image = 2131362660;

    public static final int select = 2131362663;

    public static final int shimmer = 2131362669;

    public static final int spinnerImageView = 2131362690;

    public static final int spn_select_app = 2131362693;

    public static final int tabGradient = 2131362716;

    public static final int tabIcon = 2131362717;

    public static final int tabMenu = 2131362718;

    public static final int tabSimple = 2131362720;

    public static final int tabTheme = 2131362721;

    public static final int tabWallpaper = 2131362722;

    public static final int tabWidget = 2131362723;

    public static final int textSearch = 2131362740;

    public static final int textView = 2131362745;

    public static final int textView2 = 2131362746;

    public static final int toolbar = 2131362762;

    public static final int toolbar_filter = 2131362763;

    public static final int tv1 = 2131362776;

    public static final int tvApply = 2131362777;

    public static final int tvCapacity = 2131362778;

    public static final int tvContent = 2131362779;

    public static final int tvCustom = 2131362780;

    public static final int tvCustomizer = 2131362781;

    public static final int tvEditColor = 2131362782;

    public static final int tvEditWallpaper = 2131362783;

    public static final int tvEditname = 2131362784;

    public static final int tvGetTheme = 2131362785;

    public static final int tvHeadline = 2131362786;

    public static final int tvInstallIcon = 2131362787;

    public static final int tvMb = 2131362788;

    public static final int tvName = 2131362789;

    public static final int tvRate = 2131362790;

    public static final int tvRelated = 2131362791;

    public static final int tvSaveWallpaper = 2131362792;

    public static final int tvSaveWidget = 2131362793;

    public static final int tvTheme = 2131362794;

    public static final int tvTitle = 2131362795;

    public static final int tvToolBar = 2131362796;

    public static final int tvToolBarTitle = 2131362797;

    public static final int tv_app_name = 2131362798;

    public static final int tv_change_icon = 2131362799;

    public static final int tv_content = 2131362800;

    public static final int tv_create_icon = 2131362801;

    public static final int tv_date = 2131362802;

    public static final int tv_date_of_week_1 = 2131362803;

    public static final int tv_go_home = 2131362804;

    public static final int tv_name = 2131362805;

    public static final int tv_progress = 2131362806;

    public static final int tv_progress_2 = 2131362807;

    public static final int tv_step_2 = 2131362808;

    public static final int tv_title = 2131362809;

    public static final int txtCategory = 2131362810;

    public static final int txtDownload = 2131362811;

    public static final int txtInfo = 2131362812;

    public static final int txtLabel = 2131362813;

    public static final int txtName = 2131362814;

    public static final int txtNameApp = 2131362815;

    public static final int txtNameDetail = 2131362816;

    public static final int txtSeeMore = 2131362817;

    public static final int txtSize = 2131362818;

    public static final int txtToTap = 2131362819;

    public static final int view1 = 2131362827;

    public static final int viewPager = 2131362828;

    public static final int viewPaperTheme = 2131362829;

    public static final int vpTheme = 2131362838;

    public static final int vpgPager = 2131362839;

    public static final int watch_video = 2131362840;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_categories_detail = 2131558428;

    public static final int activity_category_theme_detail = 2131558429;

    public static final int activity_choose_widget = 2131558430;

    public static final int activity_gallery_detail = 2131558431;

    public static final int activity_help = 2131558432;

    public static final int activity_how_to_use = 2131558433;

    public static final int activity_install_icon = 2131558434;

    public static final int activity_main = 2131558435;

    public static final int activity_more_app = 2131558436;

    public static final int activity_preview_theme = 2131558437;

    public static final int activity_privacy = 2131558438;

    public static final int activity_search = 2131558439;

    public static final int activity_select_app = 2131558440;

    public static final int activity_splash_screen = 2131558441;

    public static final int activity_success = 2131558442;

    public static final int color_detail = 2131558460;

    public static final int custom_sheet_wallpaper = 2131558463;

    public static final int custom_tab_color = 2131558464;

    public static final int custom_tab_install_icon = 2131558465;

    public static final int dialog_download = 2131558481;

    public static final int dialog_edit_name = 2131558482;

    public static final int dialog_help = 2131558483;

    public static final int dialog_install = 2131558484;

    public static final int dialog_introduction = 2131558485;

    public static final int dialog_more_app = 2131558486;

    public static final int dialog_preview = 2131558487;

    public static final int dialog_show_app = 2131558488;

    public static final int fragment_home = 2131558491;

    public static final int fragment_icon_install = 2131558492;

    public static final int fragment_item_image = 2131558493;

    public static final int fragment_launcher = 2131558494;

    public static final int fragment_setting = 2131558495;

    public static final int fragment_wallpaper = 2131558496;

    public static final int fragment_wallpaper_install = 2131558497;

    public static final int fragment_widget = 2131558498;

    public static final int fragment_widget_install = 2131558499;

    public static final int gnt_small_template_view = 2131558500;

    public static final int guide_dialog_use_widget = 2131558501;

    public static final int how_to_set_widget = 2131558502;

    public static final int item_bottom_navigation_view = 2131558504;

    public static final int item_category = 2131558505;

    public static final int item_category_ads = 2131558506;

    public static final int item_category_detail = 2131558507;

    public static final int item_child_of_detail = 2131558508;

    public static final int item_gallery = 2131558509;

    public static final int item_icon_app = 2131558510;

    public static final int item_icon_preview = 2131558511;

    public static final int item_list_app = 2131558512;

    public static final int item_main_banner_ads = 2131558513;

    public static final int item_more_app = 2131558514;

    public static final int item_preview_introduction = 2131558515;

    public static final int item_ralated_theme = 2131558516;

    public static final int item_spinner = 2131558517;

    public static final int item_sub_content = 2131558518;

    public static final int item_wallpaper_install = 2131558519;

    public static final int item_widdget = 2131558520;

    public static final int item_widget = 2131558521;

    public static final int item_widget_big = 2131558522;

    public static final int item_widget_medium = 2131558523;

    public static final int item_widget_preview = 2131558524;

    public static final int item_widget_small = 2131558525;

    public static final int layout_click_remove_ads = 2131558526;

    public static final int layout_edit_color = 2131558527;

    public static final int layout_fragment_other_child = 2131558528;

    public static final int layout_item_edit = 2131558529;

    public static final int layout_item_icon_edits = 2131558530;

    public static final int layout_preset_empty = 2131558531;

    public static final int layout_recyclerview = 2131558532;

    public static final int mw_widget_layout_2x2_empty = 2131558643;

    public static final int mw_widget_layout_4x2_empty = 2131558644;

    public static final int mw_widget_layout_4x4_empty = 2131558645;

    public static final int preview_recycler = 2131558669;

    public static final int progress_hud = 2131558670;

    public static final int row_widget = 2131558674;

    public static final int show_set_widget = 2131558679;

    public static final int slide_layout_use = 2131558680;

    public static final int toolbar = 2131558684;

    public static final int toolbar_detail = 2131558685;

    public static final int viewholder_big_widget_list = 2131558686;

    public static final int viewholder_item_category = 2131558687;

    public static final int viewholder_item_main = 2131558688;

    public static final int viewholder_medium_widget_list = 2131558689;

    public static final int viewholder_native = 2131558690;

    public static final int viewholder_search = 2131558691;

    public static final int viewholder_small_widget_list = 2131558692;

    public static final int widget_icon1 = 2131558693;

    public static final int widget_icon2 = 2131558694;

    public static final int widget_icon3 = 2131558695;

    public static final int widget_icon4 = 2131558696;

    public static final int widget_icon5 = 2131558697;

    public static final int widget_icon6 = 2131558698;

    public static final int widget_icon7 = 2131558699;
  }

  public static final class menu {
    private menu() {}

    public static final int drop_down_menu = 2131689473;

    public static final int popup_menu = 2131689475;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_background = 2131755009;

    public static final int ic_launcher_foreground = 2131755010;

    public static final int ic_launcher_round = 2131755011;
  }

  public static final class raw {
    private raw() {}

    public static final int download = 2131886083;

    public static final int loading_hub = 2131886085;
  }

  public static final class string {
    private string() {}

    public static final int all_screen = 2131951697;

    public static final int app_description = 2131951699;

    public static final int app_name = 2131951700;

    public static final int app_name_loading = 2131951701;

    public static final int buy_premium_fail = 2131951720;

    public static final int buy_premium_success = 2131951721;

    public static final int cancel = 2131951725;

    public static final int color = 2131951730;

    public static final int com_crashlytics_android_build_id = 2131951731;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951732;

    public static final int create_shortcut_sucessfully = 2131951753;

    public static final int custom = 2131951754;

    public static final int customizer = 2131951755;

    public static final int default_web_client_id = 2131951756;

    public static final int downloading = 2131951758;

    public static final int edit_color = 2131951776;

    public static final int edit_name = 2131951777;

    public static final int edit_wallpaper = 2131951778;

    public static final int error_pick_image = 2131951781;

    public static final int error_wallpaper_chooser = 2131951782;

    public static final int explan_android_8 = 2131951784;

    public static final int explan_android_8_icon = 2131951785;

    public static final int following_this_step_to_create_icon_own_widget = 2131951793;

    public static final int following_this_step_to_create_own_widget = 2131951794;

    public static final int free_download = 2131951797;

    public static final int gallery_detail_item_information = 2131951798;

    public static final int gcm_defaultSenderId = 2131951799;

    public static final int get_premium = 2131951800;

    public static final int get_theme = 2131951801;

    public static final int getting_your_theme = 2131951802;

    public static final int go_to_home_to_add_a_widget = 2131951803;

    public static final int google_api_key = 2131951804;

    public static final int google_app_id = 2131951805;

    public static final int google_crash_reporting_api_key = 2131951806;

    public static final int google_storage_bucket = 2131951807;

    public static final int gradient = 2131951808;

    public static final int home_screen = 2131951810;

    public static final int how_to_use = 2131951811;

    public static final int how_to_use_remove = 2131951812;

    public static final int icon_tab_label = 2131951814;

    public static final int icons = 2131951815;

    public static final int id_admod_banner = 2131951816;

    public static final int if_this_is_case = 2131951817;

    public static final int image = 2131951818;

    public static final int install = 2131951819;

    public static final int install_app_icon = 2131951820;

    public static final int install_number_icon = 2131951821;

    public static final int install_number_more_widget = 2131951822;

    public static final int install_number_one_widget = 2131951823;

    public static final int lock_screen = 2131951825;

    public static final int more_app = 2131951895;

    public static final int mw_desktop_click_add = 2131951958;

    public static final int mw_desktop_widget_2x2 = 2131951959;

    public static final int mw_desktop_widget_4x2 = 2131951960;

    public static final int mw_desktop_widget_4x4 = 2131951961;

    public static final int mw_guide_select_widget = 2131951962;

    public static final int mw_next = 2131951963;

    public static final int mw_no_preset = 2131951964;

    public static final int mw_use_guide_title = 2131951965;

    public static final int my_app_name = 2131951966;

    public static final int need_to_enable_premission = 2131951970;

    public static final int no_photos_found_1 = 2131951971;

    public static final int no_photos_found_2 = 2131951972;

    public static final int no_photos_found_3 = 2131951973;

    public static final int note_android_8 = 2131951975;

    public static final int only_pay_999_for_lifetime = 2131951986;

    public static final int page_tiktok = 2131951987;

    public static final int preferences_doubletap_default = 2131951994;

    public static final int preferences_doubletap_key = 2131951995;

    public static final int preferences_doubletap_summary = 2131951996;

    public static final int preferences_doubletap_title = 2131951997;

    public static final int preferences_duration_default = 2131951998;

    public static final int preferences_duration_key = 2131951999;

    public static final int preferences_duration_summary = 2131952000;

    public static final int preferences_duration_title = 2131952001;

    public static final int preferences_enlarge_default = 2131952002;

    public static final int preferences_enlarge_key = 2131952003;

    public static final int preferences_enlarge_summary = 2131952004;

    public static final int preferences_enlarge_title = 2131952005;

    public static final int preferences_fit_in_screen_default = 2131952006;

    public static final int preferences_fit_in_screen_key = 2131952007;

    public static final int preferences_fit_in_screen_summary = 2131952008;

    public static final int preferences_fit_in_screen_title = 2131952009;

    public static final int preferences_folder_default = 2131952010;

    public static final int preferences_folder_key = 2131952011;

    public static final int preferences_folder_summary = 2131952012;

    public static final int preferences_folder_title = 2131952013;

    public static final int preferences_key = 2131952014;

    public static final int preferences_random_default = 2131952015;

    public static final int preferences_random_key = 2131952016;

    public static final int preferences_random_summary = 2131952017;

    public static final int preferences_random_title = 2131952018;

    public static final int preferences_recurse_default = 2131952019;

    public static final int preferences_recurse_key = 2131952020;

    public static final int preferences_recurse_summary = 2131952021;

    public static final int preferences_recurse_title = 2131952022;

    public static final int preferences_rotate_default = 2131952023;

    public static final int preferences_rotate_key = 2131952024;

    public static final int preferences_rotate_summary = 2131952025;

    public static final int preferences_rotate_title = 2131952026;

    public static final int preferences_screen_awake_default = 2131952027;

    public static final int preferences_screen_awake_key = 2131952028;

    public static final int preferences_screen_awake_summary = 2131952029;

    public static final int preferences_screen_awake_title = 2131952030;

    public static final int preferences_scroll_default = 2131952031;

    public static final int preferences_scroll_key = 2131952032;

    public static final int preferences_scroll_summary = 2131952033;

    public static final int preferences_scroll_title = 2131952034;

    public static final int preview_widget = 2131952035;

    public static final int privacy = 2131952036;

    public static final int privacy_policy = 2131952037;

    public static final int project_id = 2131952038;

    public static final int rate = 2131952039;

    public static final int related_theme = 2131952040;

    public static final int remove = 2131952041;

    public static final int remove_the_watermark = 2131952042;

    public static final int save_number_wallpaper = 2131952050;

    public static final int select_all_icon = 2131952055;

    public static final int select_apps_to_related = 2131952056;

    public static final int set_as_wallpaper = 2131952057;

    public static final int set_widget = 2131952058;

    public static final int settings_activity = 2131952059;

    public static final int share_app = 2131952060;

    public static final int shortcut_name = 2131952061;

    public static final int simple = 2131952064;

    public static final int step_1 = 2131952066;

    public static final int step_2 = 2131952067;

    public static final int step_3 = 2131952068;

    public static final int step_remove_1 = 2131952069;

    public static final int step_remove_2 = 2131952070;

    public static final int step_remove_3 = 2131952071;

    public static final int support = 2131952073;

    public static final int term = 2131952074;

    public static final int term_of_use = 2131952075;

    public static final int text_1 = 2131952076;

    public static final int text_2 = 2131952077;

    public static final int text_3 = 2131952078;

    public static final int this_action_ads = 2131952079;

    public static final int this_premium_item = 2131952080;

    public static final int title_category = 2131952081;

    public static final int title_discover = 2131952082;

    public static final int title_home = 2131952083;

    public static final int title_launcher = 2131952084;

    public static final int title_new = 2131952085;

    public static final int title_setting = 2131952086;

    public static final int title_theme = 2131952087;

    public static final int title_top_download = 2131952088;

    public static final int title_wallpaper = 2131952089;

    public static final int title_widget = 2131952090;

    public static final int tooltip_search_bar = 2131952091;

    public static final int txt_latest_title = 2131952092;

    public static final int txt_see_all = 2131952093;

    public static final int unlock_success = 2131952094;

    public static final int unlock_theme_remove_ads = 2131952095;

    public static final int update_shortcut = 2131952096;

    public static final int video_guide = 2131952099;

    public static final int wallpaper = 2131952100;

    public static final int wallpaper_tab_label = 2131952101;

    public static final int watch_a_video_to_unlock = 2131952102;

    public static final int widget_tab_label = 2131952104;

    public static final int yes = 2131952105;

    public static final int you_need_to_enable = 2131952106;
  }

  public static final class style {
    private style() {}

    public static final int AlterDialogThme = 2132017154;

    public static final int BaseBottomSheetDialog = 2132017474;

    public static final int BottomSheet = 2132017476;

    public static final int BottomSheetDialogTheme = 2132017477;

    public static final int BottomSheetStyle = 2132017478;

    public static final int BottomSheetTheme = 2132017479;

    public static final int DialogAnimation = 2132017483;

    public static final int DialogStyle2 = 2132017484;

    public static final int FullScreen = 2132017485;

    public static final int NotHideDialog = 2132017508;

    public static final int PopupMenu = 2132017523;

    public static final int SettingsTheme = 2132017573;

    public static final int SplashTheme = 2132017637;

    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132017779;

    public static final int Theme_AppWidget_AppWidgetContainerParent = 2132017781;

    public static final int Theme_ThemeKit = 2132017865;

    public static final int TransparentBackground = 2132017980;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AppWidgetAttrs = {
      2130968685,
      2130968686,
      2130968687
    };

    public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;

    public static final int AppWidgetAttrs_appWidgetPadding = 1;

    public static final int AppWidgetAttrs_appWidgetRadius = 2;
  }

  public static final class xml {
    private xml() {}

    public static final int metadata = 2132148227;

    public static final int network_security_config = 2132148228;

    public static final int preferences = 2132148229;

    public static final int remote_config_defaults = 2132148230;

    public static final int searchable = 2132148231;

    public static final int shortcuts = 2132148232;

    public static final int widget_info2x2 = 2132148233;

    public static final int widget_info4x2 = 2132148234;

    public static final int widget_info4x4 = 2132148235;
  }
}
