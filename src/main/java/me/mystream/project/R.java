package me.mystream.project;

public final class R {
  private R() {
  }

  public static final class array {
    private array() {
    }
  
    public static final int action_downloader=0x7f030000;
  
    public static final int action_downloader_value=0x7f030001;
  
    public static final int action_media_player=0x7f030002;
  
    public static final int action_media_player_value=0x7f030003;
  
    public static final int apk_installer_pref=0x7f030004;
  
    public static final int apk_installer_values=0x7f030005;
  
    public static final int app_layout=0x7f030006;
  
    public static final int app_layout_values=0x7f030007;
  
    public static final int auto_download_plugin=0x7f030008;
  
    public static final int cast_expanded_controller_control_buttons=0x7f030009;
  
    public static final int cast_mini_controller_control_buttons=0x7f03000b;
  
    public static final int charsets_list=0x7f03000d;
  
    public static final int dns_pref=0x7f03000e;
  
    public static final int dns_pref_values=0x7f03000f;
  
    public static final int dynamic_accent_colors=0x7f030010;
  
    public static final int dynamic_colors=0x7f030011;
  
    public static final int episode_long_click_options=0x7f030012;
  
    public static final int episode_long_click_options_values=0x7f030013;
  
    public static final int extension_statuses=0x7f030015;
  
    public static final int limit_title_pref_names=0x7f030016;
  
    public static final int limit_title_pref_values=0x7f030017;
  
    public static final int limit_title_rez_pref_names=0x7f030018;
  
    public static final int limit_title_rez_pref_values=0x7f030019;
  
    public static final int notif_timer_pref=0x7f03001a;
  
    public static final int notif_timer_pref_value=0x7f03001b;
  
    public static final int periodic_work_names=0x7f03001c;
  
    public static final int periodic_work_values=0x7f03001d;
  
    public static final int player_pref_names=0x7f03001e;
  
    public static final int player_pref_values=0x7f03001f;
  
    public static final int poster_ui_options=0x7f030020;
  
    public static final int poster_ui_options_values=0x7f030021;
  
    public static final int preferences_background_preset=0x7f030022;
  
    public static final int skip_sec_values=0x7f030023;
  
    public static final int subtitles_encoding_list=0x7f030024;
  
    public static final int subtitles_encoding_values=0x7f030025;
  
    public static final int themes_names=0x7f030026;
  
    public static final int themes_names_values=0x7f030027;
  
    public static final int themes_overlay_names=0x7f030028;
  
    public static final int themes_overlay_names_values=0x7f030029;
  
    public static final int video_buffer_length_names=0x7f03002a;
  
    public static final int video_buffer_length_values=0x7f03002b;
  
    public static final int video_buffer_size_names=0x7f03002c;
  
    public static final int video_buffer_size_values=0x7f03002d;
  
    public static final int video_clear_size_names=0x7f03002e;
  
    public static final int video_clear_size_values=0x7f03002f;
  }

  public static final class attr {
    private attr() {
    }
  
    public static final int black=0x7f040092;
  
    public static final int borderAccount=0x7f040095;
  
    public static final int boxItemBackground=0x7f0400ad;
  
    public static final int colorAccent=0x7f04015a;
  
    public static final int colorOngoing=0x7f04017b;
  
    public static final int colorPrimary=0x7f04017e;
  
    public static final int colorPrimaryDark=0x7f040180;
  
    public static final int colorSearch=0x7f040187;
  
    public static final int columnWidth=0x7f0401a1;
  
    public static final int customCastBackgroundColor=0x7f0401fa;
  
    public static final int download_animate_waiting=0x7f040231;
  
    public static final int download_background_progress=0x7f040232;
  
    public static final int download_fill=0x7f040233;
  
    public static final int download_fill_color=0x7f040234;
  
    public static final int download_fill_override=0x7f040235;
  
    public static final int download_hide_when_icon=0x7f040236;
  
    public static final int download_icon_active=0x7f040237;
  
    public static final int download_icon_color=0x7f040238;
  
    public static final int download_icon_complete=0x7f040239;
  
    public static final int download_icon_error=0x7f04023a;
  
    public static final int download_icon_init=0x7f04023b;
  
    public static final int download_icon_paused=0x7f04023c;
  
    public static final int download_icon_removed=0x7f04023d;
  
    public static final int download_icon_scale=0x7f04023e;
  
    public static final int download_icon_waiting=0x7f04023f;
  
    public static final int download_layout=0x7f040240;
  
    public static final int download_outline_active=0x7f040241;
  
    public static final int download_outline_color=0x7f040242;
  
    public static final int download_outline_non_active=0x7f040243;
  
    public static final int download_progress_drawable=0x7f040244;
  
    public static final int download_waiting_animation=0x7f040245;
  
    public static final int floatingButtonColor=0x7f0402ce;
  
    public static final int grayTextColor=0x7f0402ff;
  
    public static final int header_text=0x7f040312;
  
    public static final int iconColor=0x7f040330;
  
    public static final int iconGrayBackground=0x7f040333;
  
    public static final int itemSpacing=0x7f040371;
  
    public static final int mwhCloseColor=0x7f0404a2;
  
    public static final int mwhColorAlpha=0x7f0404a3;
  
    public static final int mwhCornerRadius=0x7f0404a4;
  
    public static final int mwhEnableFullScreen=0x7f0404a5;
  
    public static final int mwhGradientAngle=0x7f0404a6;
  
    public static final int mwhIsRunning=0x7f0404a7;
  
    public static final int mwhProgress=0x7f0404a8;
  
    public static final int mwhShape=0x7f0404a9;
  
    public static final int mwhStartColor=0x7f0404aa;
  
    public static final int mwhVelocity=0x7f0404ab;
  
    public static final int mwhWaveHeight=0x7f0404ac;
  
    public static final int mwhWaves=0x7f0404ad;
  
    public static final int preferenceBackground=0x7f040505;
  
    public static final int preferenceButtonBackground=0x7f040506;
  
    public static final int primaryBlackBackground=0x7f040523;
  
    public static final int primaryGrayBackground=0x7f040524;
  
    public static final int sesl_loading_progress_color1=0x7f040567;
  
    public static final int sesl_loading_progress_color2=0x7f040568;
  
    public static final int spanCount=0x7f0405c8;
  
    public static final int textColor=0x7f040673;
  
    public static final int white=0x7f04071a;
  }

  public static final class anim {
    private anim() {
    }
  
    public static final int enter_anim=0x7f01001c;
  
    public static final int exit_anim=0x7f01001d;
  
    public static final int fade_in=0x7f01001e;
  
    public static final int fade_out=0x7f01001f;
  
    public static final int go_left=0x7f010021;
  
    public static final int go_right=0x7f010022;
  
    public static final int nav_enter_anim=0x7f010036;
  
    public static final int nav_exit_anim=0x7f010037;
  
    public static final int nav_pop_enter=0x7f010038;
  
    public static final int nav_pop_exit=0x7f010039;
  
    public static final int pop_enter=0x7f01003a;
  
    public static final int pop_exit=0x7f01003b;
  
    public static final int rotate_around_center_point=0x7f01003c;
  
    public static final int rotate_left=0x7f01003d;
  
    public static final int rotate_right=0x7f01003e;
  
    public static final int sesl_progress_indeterminate_base=0x7f01003f;
  
    public static final int sesl_progress_indeterminate_circle_anim1=0x7f010040;
  
    public static final int sesl_progress_indeterminate_circle_anim2=0x7f010041;
  
    public static final int sesl_progress_indeterminate_circle_anim3=0x7f010042;
  
    public static final int sesl_progress_indeterminate_circle_anim4=0x7f010043;
  
    public static final int sesl_progress_indeterminate_circle_anim5=0x7f010044;
  
    public static final int sesl_progress_indeterminate_circle_anim6=0x7f010045;
  
    public static final int sesl_progress_indeterminate_circle_anim7=0x7f010046;
  
    public static final int sesl_progress_indeterminate_circle_anim8=0x7f010047;
  
    public static final int sesl_progress_indeterminate_circle_anim9=0x7f010048;
  
    public static final int sesl_progress_indeterminate_circle_interpolator1=0x7f010049;
  
    public static final int sesl_progress_indeterminate_circle_interpolator2=0x7f01004a;
  
    public static final int sesl_progress_indeterminate_rot=0x7f01004b;
  
    public static final int sine_in_out_33=0x7f01004c;
  
    public static final int sine_in_out_70=0x7f01004d;
  
    public static final int slide_in_left=0x7f01004e;
  
    public static final int slide_in_right=0x7f01004f;
  
    public static final int slide_out_left=0x7f010050;
  
    public static final int slide_out_right=0x7f010051;
  }

  public static final class color {
    private color() {
    }
  
    public static final int adultColor=0x7f06001b;
  
    public static final int amoledModeLight=0x7f06001c;
  
    public static final int background_black=0x7f06001f;
  
    public static final int background_dark_blue=0x7f060020;
  
    public static final int background_dark_green=0x7f060021;
  
    public static final int background_material_dark=0x7f060024;
  
    public static final int background_material_light=0x7f060025;
  
    public static final int black=0x7f060026;
  
    public static final int blackText=0x7f060027;
  
    public static final int black_overlay=0x7f060028;
  
    public static final int borderAccount=0x7f060029;
  
    public static final int boxItemBackground=0x7f06002a;
  
    public static final int button_selector_color=0x7f060037;
  
    public static final int chart_color_1=0x7f060053;
  
    public static final int chart_color_2=0x7f060054;
  
    public static final int chart_color_3=0x7f060055;
  
    public static final int check_selection_color=0x7f060056;
  
    public static final int chip_color=0x7f060057;
  
    public static final int chip_color_text=0x7f060058;
  
    public static final int colorAccent=0x7f060059;
  
    public static final int colorOngoing=0x7f06005a;
  
    public static final int colorPrimary=0x7f06005b;
  
    public static final int colorPrimaryBanana=0x7f06005c;
  
    public static final int colorPrimaryBlue=0x7f06005d;
  
    public static final int colorPrimaryBrown=0x7f06005e;
  
    public static final int colorPrimaryCarnationPink=0x7f06005f;
  
    public static final int colorPrimaryCoolBlue=0x7f060060;
  
    public static final int colorPrimaryDandelionYellow=0x7f060061;
  
    public static final int colorPrimaryDark=0x7f060062;
  
    public static final int colorPrimaryDarkGreen=0x7f060063;
  
    public static final int colorPrimaryGreen=0x7f060064;
  
    public static final int colorPrimaryGreenApple=0x7f060065;
  
    public static final int colorPrimaryGrey=0x7f060066;
  
    public static final int colorPrimaryMaroon=0x7f060067;
  
    public static final int colorPrimaryNavyBlue=0x7f060068;
  
    public static final int colorPrimaryOrange=0x7f060069;
  
    public static final int colorPrimaryParty=0x7f06006a;
  
    public static final int colorPrimaryPink=0x7f06006b;
  
    public static final int colorPrimaryPurple=0x7f06006c;
  
    public static final int colorPrimaryRed=0x7f06006d;
  
    public static final int colorPrimarySecond=0x7f06006e;
  
    public static final int colorPrimaryWhite=0x7f06006f;
  
    public static final int colorSearch=0x7f060070;
  
    public static final int colorTestFail=0x7f060071;
  
    public static final int colorTestPass=0x7f060072;
  
    public static final int darkBar=0x7f06007e;
  
    public static final int darkBarTransparent=0x7f06007f;
  
    public static final int dubColorBg=0x7f0600aa;
  
    public static final int dubColorText=0x7f0600ab;
  
    public static final int epsColorBg=0x7f0600ac;
  
    public static final int floatingButtonColor=0x7f0600b6;
  
    public static final int grayShimmer=0x7f0600b9;
  
    public static final int grayTextColor=0x7f0600ba;
  
    public static final int halfTransparent=0x7f0600bb;
  
    public static final int ic_launcher_alt_bg=0x7f0600be;
  
    public static final int ic_launcher_background=0x7f0600bf;
  
    public static final int iconColor=0x7f0600c0;
  
    public static final int iconGrayBackground=0x7f0600c1;
  
    public static final int input_text_no_underline=0x7f0600c2;
  
    public static final int item_select_color=0x7f0600c3;
  
    public static final int lightBitDarkerGrayBackground=0x7f0600c4;
  
    public static final int lightGrayBackground=0x7f0600c5;
  
    public static final int lightGrayTextColor=0x7f0600c6;
  
    public static final int lightIconColor=0x7f0600c7;
  
    public static final int lightItemBackground=0x7f0600c8;
  
    public static final int lightPrimaryGrayBackground=0x7f0600c9;
  
    public static final int lightTextColor=0x7f0600ca;
  
    public static final int material_bg_card=0x7f060329;
  
    public static final int material_bg_card_night=0x7f06032a;
  
    public static final int md_theme_dark_background=0x7f0603cf;
  
    public static final int md_theme_dark_error=0x7f0603d0;
  
    public static final int md_theme_dark_errorContainer=0x7f0603d1;
  
    public static final int md_theme_dark_inverseOnSurface=0x7f0603d2;
  
    public static final int md_theme_dark_inversePrimary=0x7f0603d3;
  
    public static final int md_theme_dark_inverseSurface=0x7f0603d4;
  
    public static final int md_theme_dark_onBackground=0x7f0603d5;
  
    public static final int md_theme_dark_onError=0x7f0603d6;
  
    public static final int md_theme_dark_onErrorContainer=0x7f0603d7;
  
    public static final int md_theme_dark_onPrimary=0x7f0603d8;
  
    public static final int md_theme_dark_onPrimaryContainer=0x7f0603d9;
  
    public static final int md_theme_dark_onSecondary=0x7f0603da;
  
    public static final int md_theme_dark_onSecondaryContainer=0x7f0603db;
  
    public static final int md_theme_dark_onSurface=0x7f0603dc;
  
    public static final int md_theme_dark_onSurfaceVariant=0x7f0603dd;
  
    public static final int md_theme_dark_onTertiary=0x7f0603de;
  
    public static final int md_theme_dark_onTertiaryContainer=0x7f0603df;
  
    public static final int md_theme_dark_outline=0x7f0603e0;
  
    public static final int md_theme_dark_outlineVariant=0x7f0603e1;
  
    public static final int md_theme_dark_primary=0x7f0603e2;
  
    public static final int md_theme_dark_primaryContainer=0x7f0603e3;
  
    public static final int md_theme_dark_scrim=0x7f0603e4;
  
    public static final int md_theme_dark_secondary=0x7f0603e5;
  
    public static final int md_theme_dark_secondaryContainer=0x7f0603e6;
  
    public static final int md_theme_dark_shadow=0x7f0603e7;
  
    public static final int md_theme_dark_surface=0x7f0603e8;
  
    public static final int md_theme_dark_surfaceTint=0x7f0603e9;
  
    public static final int md_theme_dark_surfaceVariant=0x7f0603ea;
  
    public static final int md_theme_dark_tertiary=0x7f0603eb;
  
    public static final int md_theme_dark_tertiaryContainer=0x7f0603ec;
  
    public static final int md_theme_light_background=0x7f0603ed;
  
    public static final int md_theme_light_error=0x7f0603ee;
  
    public static final int md_theme_light_errorContainer=0x7f0603ef;
  
    public static final int md_theme_light_inverseOnSurface=0x7f0603f0;
  
    public static final int md_theme_light_inversePrimary=0x7f0603f1;
  
    public static final int md_theme_light_inverseSurface=0x7f0603f2;
  
    public static final int md_theme_light_onBackground=0x7f0603f3;
  
    public static final int md_theme_light_onError=0x7f0603f4;
  
    public static final int md_theme_light_onErrorContainer=0x7f0603f5;
  
    public static final int md_theme_light_onPrimary=0x7f0603f6;
  
    public static final int md_theme_light_onPrimaryContainer=0x7f0603f7;
  
    public static final int md_theme_light_onSecondary=0x7f0603f8;
  
    public static final int md_theme_light_onSecondaryContainer=0x7f0603f9;
  
    public static final int md_theme_light_onSurface=0x7f0603fa;
  
    public static final int md_theme_light_onSurfaceVariant=0x7f0603fb;
  
    public static final int md_theme_light_onTertiary=0x7f0603fc;
  
    public static final int md_theme_light_onTertiaryContainer=0x7f0603fd;
  
    public static final int md_theme_light_outline=0x7f0603fe;
  
    public static final int md_theme_light_outlineVariant=0x7f0603ff;
  
    public static final int md_theme_light_primary=0x7f060400;
  
    public static final int md_theme_light_primaryContainer=0x7f060401;
  
    public static final int md_theme_light_scrim=0x7f060402;
  
    public static final int md_theme_light_secondary=0x7f060403;
  
    public static final int md_theme_light_secondaryContainer=0x7f060404;
  
    public static final int md_theme_light_shadow=0x7f060405;
  
    public static final int md_theme_light_surface=0x7f060406;
  
    public static final int md_theme_light_surfaceTint=0x7f060407;
  
    public static final int md_theme_light_surfaceVariant=0x7f060408;
  
    public static final int md_theme_light_tertiary=0x7f060409;
  
    public static final int md_theme_light_tertiaryContainer=0x7f06040a;
  
    public static final int menu_account=0x7f06040b;
  
    public static final int menu_bookmark=0x7f06040c;
  
    public static final int menu_feature=0x7f06040d;
  
    public static final int menu_home=0x7f06040e;
  
    public static final int menu_library=0x7f06040f;
  
    public static final int player_background=0x7f06045b;
  
    public static final int player_button_tv=0x7f06045c;
  
    public static final int player_on_button_tv=0x7f06045d;
  
    public static final int player_on_button_tv_attr=0x7f06045e;
  
    public static final int primaryBlackBackground=0x7f060460;
  
    public static final int primaryGrayBackground=0x7f060461;
  
    public static final int progressBackgroundColor=0x7f06046a;
  
    public static final int ratingColor=0x7f06046b;
  
    public static final int ratingColorBg=0x7f06046c;
  
    public static final int searchBarBg=0x7f06046f;
  
    public static final int searchColorTransparent=0x7f060470;
  
    public static final int seed=0x7f060475;
  
    public static final int selectable_black=0x7f060476;
  
    public static final int selectable_white=0x7f060477;
  
    public static final int semiWhite=0x7f060478;
  
    public static final int sesl_loading_progress_color1=0x7f060479;
  
    public static final int sesl_loading_progress_color2=0x7f06047a;
  
    public static final int skipOpTransparent=0x7f06047b;
  
    public static final int subColorBg=0x7f06047c;
  
    public static final int subColorText=0x7f06047d;
  
    public static final int tag_stroke_color=0x7f060484;
  
    public static final int textColor=0x7f060485;
  
    public static final int text_selection_color=0x7f060486;
  
    public static final int toggle_button=0x7f060487;
  
    public static final int toggle_button_outline=0x7f060488;
  
    public static final int toggle_button_text=0x7f060489;
  
    public static final int toggle_selector=0x7f06048a;
  
    public static final int transparent=0x7f06048d;
  
    public static final int transparentDark=0x7f06048e;
  
    public static final int transparent_white_300=0x7f06048f;
  
    public static final int typeColorBg=0x7f060490;
  
    public static final int typeColorText=0x7f060491;
  
    public static final int videoProgress=0x7f060492;
  
    public static final int video_button_ripple=0x7f060493;
  
    public static final int video_ripple=0x7f060494;
  
    public static final int video_unlock_handler=0x7f060495;
  
    public static final int white=0x7f060496;
  
    public static final int whiteText=0x7f060497;
  
    public static final int white_attr_20=0x7f060498;
  
    public static final int white_transparent_toggle=0x7f060499;
  }

  public static final class dimen {
    private dimen() {
    }
  
    public static final int account_select_linear_item_size=0x7f070051;
  
    public static final int activity_horizontal_margin=0x7f070052;
  
    public static final int activity_vertical_margin=0x7f070053;
  
    public static final int card_corner_radius=0x7f070057;
  
    public static final int chips_button_radius=0x7f07007f;
  
    public static final int comment_height=0x7f070081;
  
    public static final int default_column_width=0x7f070092;
  
    public static final int dimen_controls_horizontal=0x7f0700c5;
  
    public static final int dimen_controls_vertical=0x7f0700c6;
  
    public static final int download_size=0x7f0700c9;
  
    public static final int dp_45=0x7f0700ca;
  
    public static final int extra_comment_height_per_line=0x7f0700ee;
  
    public static final int loading_line_height=0x7f0700fc;
  
    public static final int loading_margin=0x7f0700fd;
  
    public static final int loading_radius=0x7f0700fe;
  
    public static final int navbar_height=0x7f070464;
  
    public static final int navbar_width=0x7f070465;
  
    public static final int result_padding=0x7f07047e;
  
    public static final int rounded_button_radius=0x7f07047f;
  
    public static final int rounded_image_radius=0x7f070480;
  
    public static final int storage_radius=0x7f070482;
  
    public static final int stylish_contorl_letter_space_body1=0x7f070483;
  
    public static final int stylish_contorl_letter_space_subtitle=0x7f070484;
  
    public static final int stylish_contorl_row_space_1=0x7f070485;
  
    public static final int stylish_contorl_text_size_body1=0x7f070486;
  
    public static final int stylish_contorl_text_size_subtitle=0x7f070487;
  
    public static final int video_frame_width=0x7f070490;
  }

  public static final class integer {
    private integer() {
    }

    public static final int loading_time = 2131427342;

    public static final int sesl_loading_progress_anim_duration = 2131427410;

    public static final int sesl_loading_progress_rot_duration = 2131427411;
  }

  public static final class id {
    private id() {
    }

    public static final int player_meta_adult_holder = 2131362799;

    public static final int player_meta_date = 2131362800;

    public static final int player_meta_duration = 2131362801;

    public static final int player_meta_popularity = 2131362802;

    public static final int player_meta_popularity_holder = 2131362803;

    public static final int player_meta_rating = 2131362804;

    public static final int player_meta_rating_alternative = 2131362805;

    public static final int player_meta_rating_holder = 2131362806;

    public static final int player_meta_season = 2131362807;

    public static final int player_meta_status = 2131362808;

    public static final int player_meta_status_2 = 2131362809;

    public static final int player_meta_status_holder = 2131362810;

    public static final int player_meta_status_icon = 2131362811;

    public static final int player_meta_studio = 2131362812;

    public static final int player_meta_studio_holder = 2131362813;

    public static final int player_meta_studio_icon = 2131362814;

    public static final int player_meta_type = 2131362815;

    public static final int player_navigation = 2131362816;

    public static final int player_next_airing = 2131362817;

    public static final int player_next_airing_time = 2131362818;

    public static final int player_open_source = 2131362819;

    public static final int player_pause_play = 2131362820;

    public static final int player_pause_play_holder = 2131362821;

    public static final int player_pause_play_holder_holder = 2131362822;

    public static final int player_pip_button = 2131362823;

    public static final int player_pip_holder = 2131362824;

    public static final int player_progressbar_left = 2131362825;

    public static final int player_progressbar_left_holder = 2131362826;

    public static final int player_progressbar_left_icon = 2131362827;

    public static final int player_progressbar_right = 2131362828;

    public static final int player_progressbar_right_holder = 2131362829;

    public static final int player_progressbar_right_icon = 2131362830;

    public static final int player_res_button = 2131362831;

    public static final int player_resize_btt = 2131362832;

    public static final int player_rew_holder = 2131362833;

    public static final int player_rotate_btt = 2131362834;

    public static final int player_setting_title = 2131362835;

    public static final int player_skip_episode = 2131362836;

    public static final int player_skip_op = 2131362837;

    public static final int player_sources_btt = 2131362838;

    public static final int player_speed_btt = 2131362839;

    public static final int player_stream_priority_host = 2131362840;

    public static final int player_stream_priority_quality = 2131362841;

    public static final int player_subtitle = 2131362842;

    public static final int player_subtitle_offset_btt = 2131362843;

    public static final int player_tag = 2131362844;

    public static final int player_time_menu = 2131362845;

    public static final int player_time_text = 2131362846;

    public static final int player_title = 2131362847;

    public static final int player_title_alternative = 2131362848;

    public static final int player_top_controls = 2131362849;

    public static final int player_top_controls_portrait = 2131362850;

    public static final int player_top_holder = 2131362851;

    public static final int player_torrent_info = 2131362852;

    public static final int player_tracks_btt = 2131362853;

    public static final int player_unlock_controls = 2131362854;

    public static final int player_video_bar = 2131362855;

    public static final int player_video_holder = 2131362856;

    public static final int player_video_phone_holder = 2131362857;

    public static final int player_video_title = 2131362858;

    public static final int player_video_title_rez = 2131362859;

    public static final int player_view = 2131362860;

    public static final int point_button = 2131362861;

    public static final int point_holder = 2131362862;

    public static final int point_text = 2131362863;

    public static final int pre_connect = 2131362867;

    public static final int pref_title_text = 2131362868;

    public static final int preferences_parent = 2131362871;

    public static final int preferences_toolbar = 2131362873;

    public static final int premium_subtitle = 2131362874;

    public static final int previewFrameLayout = 2131362877;

    public static final int previewImageView = 2131362878;

    public static final int price = 2131362881;

    public static final int priority_list = 2131362882;

    public static final int processing_links = 2131362883;

    public static final int profile_handler = 2131362884;

    public static final int profile_mobile_button = 2131362885;

    public static final int profile_toggle_group = 2131362886;

    public static final int profile_wifi_button = 2131362887;

    public static final int progressBar = 2131362888;

    public static final int progressBarClone = 2131362889;

    public static final int progress_send = 2131362892;

    public static final int proof_holder = 2131362893;

    public static final int proof_payment = 2131362894;

    public static final int proof_title = 2131362895;

    public static final int provider_selector = 2131362896;

    public static final int qris = 2131362897;

    public static final int quality_icon = 2131362898;

    public static final int quality_text = 2131362899;

    public static final int radio_button = 2131362902;

    public static final int rating_star = 2131362903;

    public static final int react_1 = 2131362905;

    public static final int react_1_src = 2131362906;

    public static final int react_2 = 2131362907;

    public static final int react_2_src = 2131362908;

    public static final int react_3 = 2131362909;

    public static final int react_3_src = 2131362910;

    public static final int react_angry = 2131362911;

    public static final int react_border = 2131362912;

    public static final int react_count = 2131362913;

    public static final int react_haha = 2131362914;

    public static final int react_holder = 2131362915;

    public static final int react_like = 2131362916;

    public static final int react_sad = 2131362917;

    public static final int react_super = 2131362918;

    public static final int react_wow = 2131362919;

    public static final int reaction_holder = 2131362920;

    public static final int recyclerView = 2131362922;

    public static final int redeem_button = 2131362924;

    public static final int refresh = 2131362925;

    public static final int reset_speed = 2131362928;

    public static final int resolution = 2131362929;

    public static final int result_action_holder = 2131362931;

    public static final int result_action_loading = 2131362932;

    public static final int result_add_sync = 2131362933;

    public static final int result_back = 2131362934;

    public static final int result_batch_parent = 2131362935;

    public static final int result_card = 2131362936;

    public static final int result_cast_btn = 2131362937;

    public static final int result_cast_items = 2131362938;

    public static final int result_cast_route_button = 2131362939;

    public static final int result_character_items = 2131362940;

    public static final int result_character_loading = 2131362941;

    public static final int result_collection = 2131362942;

    public static final int result_coming_soon = 2131362943;

    public static final int result_cover_holder = 2131362944;

    public static final int result_data_holder = 2131362945;

    public static final int result_day_schedule = 2131362946;

    public static final int result_description = 2131362947;

    public static final int result_dislikes_chip = 2131362948;

    public static final int result_download_batch = 2131362949;

    public static final int result_download_chip = 2131362950;

    public static final int result_edit = 2131362951;

    public static final int result_edit_holder = 2131362952;

    public static final int result_episode_loading = 2131362953;

    public static final int result_episode_select = 2131362954;

    public static final int result_episodes = 2131362955;

    public static final int result_episodes_tab_holder = 2131362956;

    public static final int result_error = 2131362957;

    public static final int result_favorite_btn = 2131362958;

    public static final int result_favorite_holder = 2131362959;

    public static final int result_favorite_icon = 2131362960;

    public static final int result_info = 2131362961;

    public static final int result_info_holder = 2131362962;

    public static final int result_info_loading = 2131362963;

    public static final int result_information_holder = 2131362964;

    public static final int result_likes_chip = 2131362965;

    public static final int result_loading = 2131362966;

    public static final int result_loading_text = 2131362967;

    public static final int result_meta_adult = 2131362968;

    public static final int result_meta_adult_holder = 2131362969;

    public static final int result_meta_date = 2131362970;

    public static final int result_meta_day_holder = 2131362971;

    public static final int result_meta_duration = 2131362972;

    public static final int result_meta_popularity = 2131362973;

    public static final int result_meta_popularity_holder = 2131362974;

    public static final int result_meta_rating = 2131362975;

    public static final int result_meta_rating_holder = 2131362976;

    public static final int result_meta_season = 2131362977;

    public static final int result_meta_status = 2131362978;

    public static final int result_meta_status_holder = 2131362979;

    public static final int result_meta_status_icon = 2131362980;

    public static final int result_meta_studio = 2131362981;

    public static final int result_meta_studio_holder = 2131362982;

    public static final int result_meta_studio_icon = 2131362983;

    public static final int result_meta_type = 2131362984;

    public static final int result_mini_poster_holder = 2131362985;

    public static final int result_movie_parent = 2131362986;

    public static final int result_next_airing = 2131362987;

    public static final int result_next_airing_holder = 2131362988;

    public static final int result_next_airing_time = 2131362989;

    public static final int result_next_series_button = 2131362990;

    public static final int result_play_btn = 2131362991;

    public static final int result_poster = 2131362992;

    public static final int result_poster_background = 2131362993;

    public static final int result_poster_background_holder = 2131362994;

    public static final int result_poster_background_loading = 2131362995;

    public static final int result_quality_chip = 2131362996;

    public static final int result_quality_chip_pinned = 2131362997;

    public static final int result_resume_parent = 2131362998;

    public static final int result_resume_progress_holder = 2131362999;

    public static final int result_resume_series_progress = 2131363000;

    public static final int result_resume_series_progress_text = 2131363001;

    public static final int result_resume_series_title = 2131363002;

    public static final int result_root = 2131363003;

    public static final int result_scroll = 2131363004;

    public static final int result_share_btn = 2131363005;

    public static final int result_shimmer = 2131363006;

    public static final int result_smallscreen_holder = 2131363007;

    public static final int result_sort = 2131363008;

    public static final int result_sort_icon = 2131363009;

    public static final int result_source = 2131363010;

    public static final int result_source_chip = 2131363011;

    public static final int result_source_chip_pinned = 2131363012;

    public static final int result_status_btn = 2131363013;

    public static final int result_statusbar = 2131363014;

    public static final int result_subscribe = 2131363015;

    public static final int result_subscribe_btn = 2131363016;

    public static final int result_subscribe_chip = 2131363017;

    public static final int result_sync = 2131363018;

    public static final int result_sync_holder = 2131363019;

    public static final int result_tag = 2131363020;

    public static final int result_tag_holder = 2131363021;

    public static final int result_text = 2131363022;

    public static final int result_title = 2131363023;

    public static final int result_title_alternative = 2131363024;

    public static final int result_top_bar = 2131363025;

    public static final int result_top_holder = 2131363026;

    public static final int result_total_episodes = 2131363027;

    public static final int result_total_episodes_holder = 2131363028;

    public static final int result_watch_chip = 2131363029;

    public static final int room_value = 2131363038;

    public static final int root = 2131363039;

    public static final int root_schedule = 2131363040;

    public static final int root_widget = 2131363041;

    public static final int scan_hint = 2131363050;

    public static final int schedule = 2131363051;

    public static final int schedule_chip_recycler = 2131363052;

    public static final int schedule_container = 2131363053;

    public static final int schedule_day = 2131363054;

    public static final int schedule_grid_item = 2131363055;

    public static final int schedule_main_recycler = 2131363056;

    public static final int schedule_recycler = 2131363057;

    public static final int schedule_time = 2131363058;

    public static final int schedule_time_left = 2131363059;

    public static final int schedule_title = 2131363060;

    public static final int screen_rotate = 2131363062;

    public static final int scroll_child = 2131363067;

    public static final int search = 2131363069;

    public static final int searchRoot = 2131363070;

    public static final int search_autofit_results = 2131363071;

    public static final int search_bar = 2131363073;

    public static final int search_chip = 2131363075;

    public static final int search_filter = 2131363078;

    public static final int search_history = 2131363080;

    public static final int search_history_holder = 2131363081;

    public static final int search_item_download_play = 2131363082;

    public static final int search_loading_bar = 2131363083;

    public static final int search_no_result = 2131363085;

    public static final int search_result_root = 2131363087;

    public static final int search_status_bar_padding = 2131363089;

    public static final int season_tab_layout = 2131363091;

    public static final int season_viewpager = 2131363092;

    public static final int second_page = 2131363093;

    public static final int secondary_text = 2131363094;

    public static final int send_button = 2131363103;

    public static final int send_confirm = 2131363104;

    public static final int server_root = 2131363106;

    public static final int server_value = 2131363107;

    public static final int settings_banner = 2131363108;

    public static final int settings_container = 2131363109;

    public static final int settings_download = 2131363110;

    public static final int settings_main_account = 2131363111;

    public static final int settings_profile_btn = 2131363112;

    public static final int settings_profile_name_btn = 2131363113;

    public static final int settings_profile_pic = 2131363114;

    public static final int settings_profile_pic_holder = 2131363115;

    public static final int settings_profile_text = 2131363116;

    public static final int settings_profile_uid = 2131363117;

    public static final int settings_profile_username = 2131363118;

    public static final int settings_toolbar = 2131363119;

    public static final int settings_top_root = 2131363120;

    public static final int setup_host_fragment = 2131363121;

    public static final int setup_root = 2131363122;

    public static final int shadow_overlay = 2131363125;

    public static final int shimmer = 2131363128;

    public static final int show_more_description = 2131363133;

    public static final int similarLayout = 2131363134;

    public static final int similar_not_found = 2131363135;

    public static final int similar_progress = 2131363136;

    public static final int similar_results = 2131363137;

    public static final int skip_action_button = 2131363140;

    public static final int skip_chapter_button = 2131363141;

    public static final int slider = 2131363144;

    public static final int small_to_large = 2131363147;

    public static final int sort_fab = 2131363152;

    public static final int speed = 2131363156;

    public static final int speed_text = 2131363157;

    public static final int spinner = 2131363159;

    public static final int status = 2131363180;

    public static final int status_bar = 2131363181;

    public static final int status_bar_holder = 2131363182;

    public static final int status_bar_holder_2 = 2131363183;

    public static final int status_controller = 2131363185;

    public static final int status_footer = 2131363186;

    public static final int status_holder = 2131363187;

    public static final int status_loading = 2131363188;

    public static final int status_text = 2131363189;

    public static final int subscribe_recycler = 2131363194;

    public static final int subscription_date = 2131363195;

    public static final int subscription_duration = 2131363196;

    public static final int subscription_expired = 2131363197;

    public static final int subscription_info = 2131363198;

    public static final int subscription_status = 2131363199;

    public static final int subtitle = 2131363200;

    public static final int subtitle_holder = 2131363201;

    public static final int subtitle_track = 2131363202;

    public static final int success = 2131363204;

    public static final int switch_widget = 2131363208;

    public static final int tabLayout = 2131363209;

    public static final int tabLayoutContainer = 2131363210;

    public static final int tab_comment = 2131363212;

    public static final int tab_content = 2131363213;

    public static final int tab_episode = 2131363214;

    public static final int terms_and_condition = 2131363231;

    public static final int text = 2131363232;

    public static final int text1 = 2131363233;

    public static final int textView = 2131363241;

    public static final int text_episode_number = 2131363242;

    public static final int text_is_dub = 2131363246;

    public static final int text_is_sub = 2131363247;

    public static final int text_quality = 2131363249;

    public static final int text_rating = 2131363250;

    public static final int thumbnail = 2131363258;

    public static final int time = 2131363259;

    public static final int time_left = 2131363260;

    public static final int time_watch = 2131363261;

    public static final int tips_card = 2131363262;

    public static final int tips_desc = 2131363263;

    public static final int tips_title = 2131363264;

    public static final int title = 2131363265;

    public static final int title_pinned = 2131363267;

    public static final int title_shadow = 2131363268;

    public static final int toast_layout_root = 2131363271;

    public static final int toolbar = 2131363273;

    public static final int toolbar_item = 2131363274;

    public static final int toolbar_title = 2131363275;

    public static final int topMenuRight = 2131363279;

    public static final int top_info_layout = 2131363282;

    public static final int top_info_text = 2131363283;

    public static final int update_icon = 2131363305;

    public static final int update_progress = 2131363306;

    public static final int update_text = 2131363307;

    public static final int update_toolbar = 2131363308;

    public static final int user_badge_icon = 2131363310;

    public static final int username = 2131363311;

    public static final int version_update = 2131363312;

    public static final int video_go_back_holder_holder = 2131363316;

    public static final int video_name = 2131363317;

    public static final int video_name_portrait = 2131363318;

    public static final int video_torrent_progress = 2131363319;

    public static final int video_torrent_seeders = 2131363320;

    public static final int viewPager = 2131363321;

    public static final int viewpager = 2131363329;

    public static final int voice_actor_image = 2131363332;

    public static final int voice_actor_image_holder = 2131363333;

    public static final int voice_actor_name = 2131363334;

    public static final int volume_gesture_layout = 2131363335;

    public static final int volume_image = 2131363336;

    public static final int volume_progress_bar = 2131363338;

    public static final int volume_progress_text = 2131363339;

    public static final int voucher = 2131363340;

    public static final int watchProgress = 2131363341;

    public static final int watermark = 2131363342;

    public static final int webView = 2131363343;

    public static final int web_view = 2131363344;

    public static final int webcast_controls = 2131363345;

    public static final int webcast_current_time = 2131363346;

    public static final int webcast_forward_button = 2131363347;

    public static final int webcast_rewind_button = 2131363348;

    public static final int webcast_seek_bar = 2131363349;

    public static final int webcast_status = 2131363350;

    public static final int webcast_total_time = 2131363351;

    public static final int weekly_chart = 2131363352;
  }

  public static final class layout {
    private layout() {
    }

    public static final int activity_host_stream = 0x7f0d001c;

    public static final int activity_main = 0x7f0d001d;

    public static final int activity_main_layout = 0x7f0d001e;

    public static final int activity_player = 0x7f0d001f;

    public static final int activity_player_bak = 0x7f0d0020;

    public static final int activity_setup = 0x7f0d0021;

    public static final int bottom_input_dialog = 0x7f0d0022;

    public static final int bottom_selection_dialog = 0x7f0d0023;

    public static final int bottom_text_dialog = 0x7f0d0024;

    public static final int browser = 0x7f0d0025;

    public static final int cast_item = 0x7f0d002b;

    public static final int character_item = 0x7f0d002f;

    public static final int dialog_add_coupon = 0x7f0d0048;

    public static final int dialog_add_react = 0x7f0d0049;

    public static final int dialog_chromecast_full = 0x7f0d004a;

    public static final int dialog_download = 0x7f0d004b;

    public static final int dialog_download_full = 0x7f0d004c;

    public static final int dialog_edit_anilist = 0x7f0d004d;

    public static final int dialog_loading = 0x7f0d004e;

    public static final int dialog_loading_notext = 0x7f0d004f;

    public static final int dialog_options = 0x7f0d0050;

    public static final int dialog_player = 0x7f0d0051;

    public static final int dialog_player_settings = 0x7f0d0052;

    public static final int dialog_point_and_coupon = 0x7f0d0053;

    public static final int dialog_slider = 0x7f0d0054;

    public static final int dialog_stream = 0x7f0d0055;

    public static final int dialog_stream_priority = 0x7f0d0056;

    public static final int dialog_stream_quality_priority = 0x7f0d0057;

    public static final int dialog_write_comment = 0x7f0d0058;

    public static final int exo_player_control_view = 0x7f0d005d;

    public static final int exo_player_view = 0x7f0d005e;

    public static final int fragment_account = 0x7f0d0064;

    public static final int fragment_account_tablet = 0x7f0d0065;

    public static final int fragment_basic_browser = 0x7f0d0066;

    public static final int fragment_dashboard = 0x7f0d0067;

    public static final int fragment_dashboard_tablet = 0x7f0d0068;

    public static final int fragment_history = 0x7f0d0069;

    public static final int fragment_home = 0x7f0d006a;

    public static final int fragment_home_banner = 0x7f0d006b;

    public static final int fragment_home_banner_tablet = 0x7f0d006c;

    public static final int fragment_home_collection = 0x7f0d006d;

    public static final int fragment_home_genre = 0x7f0d006e;

    public static final int fragment_home_header = 0x7f0d006f;

    public static final int fragment_home_loading = 0x7f0d0070;

    public static final int fragment_home_result = 0x7f0d0071;

    public static final int fragment_layout = 0x7f0d0072;

    public static final int fragment_library = 0x7f0d0073;

    public static final int fragment_my_activity = 0x7f0d0074;

    public static final int fragment_notifications = 0x7f0d0075;

    public static final int fragment_notifications_layout = 0x7f0d0076;

    public static final int fragment_player = 0x7f0d0077;

    public static final int fragment_player_layout = 0x7f0d0078;

    public static final int fragment_player_layout_tablet = 0x7f0d0079;

    public static final int fragment_player_mini = 0x7f0d007a;

    public static final int fragment_player_phone = 0x7f0d007b;

    public static final int fragment_preference = 0x7f0d007c;

    public static final int fragment_premium = 0x7f0d007d;

    public static final int fragment_premium_checkout = 0x7f0d007e;

    public static final int fragment_premium_confirm = 0x7f0d007f;

    public static final int fragment_premium_extension = 0x7f0d0080;

    public static final int fragment_premium_history = 0x7f0d0081;

    public static final int fragment_premium_payment = 0x7f0d0082;

    public static final int fragment_redeem = 0x7f0d0083;

    public static final int fragment_result = 0x7f0d0084;

    public static final int fragment_result_tablet = 0x7f0d0085;

    public static final int fragment_schedule = 0x7f0d0086;

    public static final int fragment_search = 0x7f0d0087;

    public static final int fragment_setup = 0x7f0d0088;

    public static final int fragment_setup_login = 0x7f0d0089;

    public static final int fragment_setup_tos = 0x7f0d008a;

    public static final int fragment_splash = 0x7f0d008b;

    public static final int fragment_subscribed = 0x7f0d008c;

    public static final int fragment_trailer = 0x7f0d008d;

    public static final int fragment_update = 0x7f0d008e;

    public static final int fragment_webcast = 0x7f0d008f;

    public static final int fragment_webview = 0x7f0d0090;

    public static final int frame_loading_background = 0x7f0d0091;

    public static final int genre_button_list = 0x7f0d0092;

    public static final int history_result_grid = 0x7f0d0093;

    public static final int history_result_title = 0x7f0d0094;

    public static final int home_banner = 0x7f0d0095;

    public static final int home_banner_loading = 0x7f0d0096;

    public static final int home_error = 0x7f0d0097;

    public static final int home_result = 0x7f0d0098;

    public static final int home_result_footer = 0x7f0d0099;

    public static final int home_result_grid = 0x7f0d009a;

    public static final int home_result_grid_fixed = 0x7f0d009b;

    public static final int home_result_pages = 0x7f0d009c;

    public static final int home_result_title = 0x7f0d009d;

    public static final int homepage_parent = 0x7f0d009e;

    public static final int item_anilist_search_result = 0x7f0d00a2;

    public static final int item_coupon = 0x7f0d00a3;

    public static final int item_disqus_comment = 0x7f0d00a4;

    public static final int item_download = 0x7f0d00a5;

    public static final int item_notification = 0x7f0d00a6;

    public static final int item_payment = 0x7f0d00a7;

    public static final int item_point_redeem = 0x7f0d00a8;

    public static final int item_result = 0x7f0d00a9;

    public static final int item_result_similar = 0x7f0d00aa;

    public static final int item_stream = 0x7f0d00ab;

    public static final int item_stream_priority = 0x7f0d00ac;

    public static final int item_subscription = 0x7f0d00ad;

    public static final int item_subscription_extension = 0x7f0d00ae;

    public static final int item_watch_time = 0x7f0d00af;

    public static final int library_viewpager_page = 0x7f0d00b0;

    public static final int loading_characters = 0x7f0d00b1;

    public static final int loading_characters_poster = 0x7f0d00b2;

    public static final int loading_episode = 0x7f0d00b3;

    public static final int loading_line = 0x7f0d00b4;

    public static final int loading_line_short = 0x7f0d00b5;

    public static final int loading_line_short_center = 0x7f0d00b6;

    public static final int loading_list = 0x7f0d00b7;

    public static final int loading_poster = 0x7f0d00b8;

    public static final int loading_poster_dynamic = 0x7f0d00b9;

    public static final int loading_poster_expanded = 0x7f0d00ba;

    public static final int loading_vertical = 0x7f0d00bb;

    public static final int main_settings_account = 0x7f0d00c3;

    public static final int main_settings_profile = 0x7f0d00c4;

    public static final int playback_speed = 0x7f0d0119;

    public static final int player_chip_episodes = 0x7f0d011a;

    public static final int player_chip_viewpager = 0x7f0d011b;

    public static final int player_custom_layout = 0x7f0d011c;

    public static final int player_custom_layout_phone = 0x7f0d011d;

    public static final int player_episodes = 0x7f0d011e;

    public static final int preference_banner = 0x7f0d0120;

    public static final int preference_bot = 0x7f0d0121;

    public static final int preference_bot_no_arrow = 0x7f0d0122;

    public static final int preference_category = 0x7f0d0123;

    public static final int preference_color_bot = 0x7f0d0125;

    public static final int preference_color_mid = 0x7f0d0126;

    public static final int preference_material = 0x7f0d012d;

    public static final int preference_material_color = 0x7f0d012e;

    public static final int preference_material_info = 0x7f0d012f;

    public static final int preference_material_no_arrow = 0x7f0d0130;

    public static final int preference_material_switch = 0x7f0d0131;

    public static final int preference_mid = 0x7f0d0132;

    public static final int preference_mid_no_arrow = 0x7f0d0133;

    public static final int preference_null = 0x7f0d0134;

    public static final int preference_sin = 0x7f0d0136;

    public static final int preference_sin_no_arrow = 0x7f0d0137;

    public static final int preference_subscription = 0x7f0d0138;

    public static final int preference_switch_bot = 0x7f0d0139;

    public static final int preference_switch_mid = 0x7f0d013a;

    public static final int preference_switch_sin = 0x7f0d013b;

    public static final int preference_switch_top = 0x7f0d013c;

    public static final int preference_switch_with_divider = 0x7f0d013d;

    public static final int preference_top = 0x7f0d013e;

    public static final int preference_top_no_arrow_layout = 0x7f0d013f;

    public static final int preferences_theme = 0x7f0d0145;

    public static final int result_episode = 0x7f0d0146;

    public static final int schedule_chip = 0x7f0d0147;

    public static final int schedule_grid = 0x7f0d0148;

    public static final int schedule_grid_minimal = 0x7f0d0149;

    public static final int schedule_recycler = 0x7f0d014a;

    public static final int schedule_title = 0x7f0d014b;

    public static final int search_chip = 0x7f0d014c;

    public static final int search_result_grid_expanded = 0x7f0d014d;

    public static final int settings_title_top = 0x7f0d0151;

    public static final int shimmer_button_single = 0x7f0d0152;

    public static final int shimmer_text_single = 0x7f0d0153;

    public static final int sort_bottom_single_choice = 0x7f0d0154;

    public static final int sort_bottom_single_choice_color = 0x7f0d0155;

    public static final int sort_bottom_single_choice_double_text = 0x7f0d0156;

    public static final int sort_bottom_single_choice_no_checkmark = 0x7f0d0157;

    public static final int spinner_apps_item = 0x7f0d0158;

    public static final int spinner_download_item = 0x7f0d0159;

    public static final int standard_toolbar = 0x7f0d015a;

    public static final int subscribed_grid = 0x7f0d015b;

    public static final int toast = 0x7f0d015d;

    public static final int trailer_custom_layout = 0x7f0d015e;

    public static final int wave_toolbar = 0x7f0d015f;

    public static final int widget_layout = 0x7f0d0160;

    public static final int widget_schedule = 0x7f0d0161;
  }

  public static final class menu {
    private menu() {
    }

    public static final int bottom_nav_menu = 0x7f0f0000;

    public static final int cast_expanded_controller_menu = 0x7f0f0001;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_alt_fg = 0x7f100001;

    public static final int ic_launcher_alternative = 0x7f100002;

    public static final int ic_launcher_alternative_round = 0x7f100003;

    public static final int ic_launcher_foreground = 0x7f100004;

    public static final int ic_launcher_round = 0x7f100005;
  }

  public static final class navigation {
    private navigation() {
    }

    public static final int initialize_navigation = 0x7f110000;

    public static final int mobile_navigation = 0x7f110001;

    public static final int setup_navigation = 0x7f110002;
  }

  public static final class string {
    private string() {
    }

    public static final int about_dont_kill_my_app = 0x7f14001b;

    public static final int account = 0x7f14001c;

    public static final int account_about = 0x7f14001d;

    public static final int account_cant_login = 0x7f14001e;

    public static final int account_community = 0x7f14001f;

    public static final int account_contact = 0x7f140020;

    public static final int account_google_connected = 0x7f140021;

    public static final int account_language = 0x7f140022;

    public static final int account_settings = 0x7f140023;

    public static final int account_theme = 0x7f140024;

    public static final int accounts_settings = 0x7f140025;

    public static final int acra_report_toast = 0x7f140026;

    public static final int action_add_to_bookmarks = 0x7f140027;

    public static final int action_add_to_favorites = 0x7f140028;

    public static final int action_default = 0x7f140029;

    public static final int action_mark_as_watched = 0x7f14002a;

    public static final int action_open_play = 0x7f14002b;

    public static final int action_open_watching = 0x7f14002c;

    public static final int action_remove_from_bookmarks = 0x7f14002d;

    public static final int action_remove_from_favorites = 0x7f14002e;

    public static final int action_remove_from_watched = 0x7f14002f;

    public static final int action_remove_watching = 0x7f140030;

    public static final int action_sign_in = 0x7f140031;

    public static final int action_sign_in_short = 0x7f140032;

    public static final int action_subscribe = 0x7f140033;

    public static final int action_unsubscribe = 0x7f140034;

    public static final int actor_background = 0x7f140035;

    public static final int actor_main = 0x7f140036;

    public static final int actor_supporting = 0x7f140037;

    public static final int ad_id = 0x7f140038;

    public static final int add = 0x7f140039;

    public static final int add_account = 0x7f14003a;

    public static final int add_coupon = 0x7f14003b;

    public static final int add_repository = 0x7f14003c;

    public static final int add_site_pref = 0x7f14003d;

    public static final int add_site_summary = 0x7f14003e;

    public static final int add_sync = 0x7f14003f;

    public static final int added_sync_format = 0x7f140040;

    public static final int adult_content = 0x7f140041;

    public static final int advance_settings = 0x7f140042;

    public static final int advanced_search = 0x7f140043;

    public static final int advanced_search_des = 0x7f140044;

    public static final int advanced_settings = 0x7f140045;

    public static final int agree = 0x7f140046;

    public static final int all = 0x7f140047;

    public static final int all_languages_preference = 0x7f140048;

    public static final int already_voted = 0x7f140049;

    public static final int android_tv_interface_off_seek_key = 0x7f14004b;

    public static final int android_tv_interface_off_seek_settings = 0x7f14004c;

    public static final int android_tv_interface_off_seek_settings_summary = 0x7f14004d;

    public static final int android_tv_interface_on_seek_key = 0x7f14004e;

    public static final int android_tv_interface_on_seek_settings = 0x7f14004f;

    public static final int android_tv_interface_on_seek_settings_summary = 0x7f140050;

    public static final int anilist_account_settings = 0x7f140053;

    public static final int anilist_favorite_badge = 0x7f140054;

    public static final int anilist_key = 0x7f140055;

    public static final int anilist_logged_in_summary = 0x7f140056;

    public static final int anilist_login_failed = 0x7f140057;

    public static final int anilist_login_success = 0x7f140058;

    public static final int anilist_login_summary = 0x7f140059;

    public static final int anilist_logout_success = 0x7f14005a;

    public static final int anilist_manage_favorite_desc = 0x7f14005b;

    public static final int anilist_manage_favorite_title = 0x7f14005c;

    public static final int anim = 0x7f14005d;

    public static final int anime = 0x7f14005e;

    public static final int anime_singular = 0x7f14005f;

    public static final int api_info = 0x7f140060;

    public static final int apk_installer_key = 0x7f140061;

    public static final int apk_installer_legacy = 0x7f140062;

    public static final int apk_installer_package_installer = 0x7f140063;

    public static final int apk_installer_settings = 0x7f140064;

    public static final int apk_installer_settings_des = 0x7f140065;

    public static final int app_dub_sub_episode_text_format = 0x7f140066;

    public static final int app_dubbed_text = 0x7f140067;

    public static final int app_episode_number_text = 0x7f140068;

    public static final int app_episode_number_text_reversed = 0x7f140069;

    public static final int app_language = 0x7f14006a;

    public static final int app_layout = 0x7f14006b;

    public static final int app_layout_key = 0x7f14006c;

    public static final int app_layout_subtext = 0x7f14006d;

    public static final int app_name = 0x7f14006e;

    public static final int app_name_download_path = 0x7f14006f;

    public static final int app_not_found_error = 0x7f140070;

    public static final int app_storage = 0x7f140071;

    public static final int app_style = 0x7f140072;

    public static final int app_style_cover = 0x7f140073;

    public static final int app_subbed_text = 0x7f140074;

    public static final int app_theme_key = 0x7f140075;

    public static final int app_theme_settings = 0x7f140076;

    public static final int app_version = 0x7f140077;

    public static final int app_version_updated = 0x7f140078;

    public static final int apply_on_restart = 0x7f14007a;

    public static final int asian_drama = 0x7f14007b;

    public static final int asian_drama_singular = 0x7f14007c;

    public static final int audio_tracks = 0x7f14007d;

    public static final int authenticated_user = 0x7f14007e;

    public static final int authenticated_user_fail = 0x7f14007f;

    public static final int auto_detect = 0x7f140080;

    public static final int auto_download_plugins_key = 0x7f140081;

    public static final int auto_install_key = 0x7f140082;

    public static final int auto_rotate_video = 0x7f140083;

    public static final int auto_rotate_video_desc = 0x7f140084;

    public static final int auto_rotate_video_key = 0x7f140085;

    public static final int auto_skip_ed_key = 0x7f140086;

    public static final int auto_skip_ending_skipped = 0x7f140087;

    public static final int auto_skip_hide_key = 0x7f140088;

    public static final int auto_skip_op_key = 0x7f140089;

    public static final int auto_skip_opening_skipped = 0x7f14008a;

    public static final int auto_skip_recap_key = 0x7f14008b;

    public static final int auto_update_key = 0x7f14008c;

    public static final int auto_update_plugins_key = 0x7f14008d;

    public static final int automatic = 0x7f14008e;

    public static final int automatic_backup_key = 0x7f14008f;

    public static final int automatic_cloud_backups = 0x7f140090;

    public static final int automatic_cloud_restore = 0x7f140091;

    public static final int automatic_plugin_download = 0x7f140092;

    public static final int automatic_plugin_download_mode_title = 0x7f140093;

    public static final int automatic_plugin_download_summary = 0x7f140094;

    public static final int automatic_plugin_updates = 0x7f140095;

    public static final int automatic_sync_key = 0x7f140096;

    public static final int autoplay_next_key = 0x7f140097;

    public static final int autoplay_next_settings = 0x7f140098;

    public static final int autoplay_next_settings_des = 0x7f140099;

    public static final int autoplay_trailers_info = 0x7f14009a;

    public static final int autoplay_trailers_key = 0x7f14009b;

    public static final int autoplay_trailers_settings = 0x7f14009c;

    public static final int background_service_settings = 0x7f14009d;

    public static final int backup_cloud_disabled = 0x7f14009e;

    public static final int backup_cloud_not_sync = 0x7f14009f;

    public static final int backup_cloud_sync = 0x7f1400a0;

    public static final int backup_cloud_sync_error = 0x7f1400a1;

    public static final int backup_cloud_sync_process = 0x7f1400a2;

    public static final int backup_failed = 0x7f1400a3;

    public static final int backup_failed_error_format = 0x7f1400a4;

    public static final int backup_frequency = 0x7f1400a5;

    public static final int backup_key = 0x7f1400a6;

    public static final int backup_restore = 0x7f1400a7;

    public static final int backup_settings = 0x7f1400a8;

    public static final int backup_success = 0x7f1400a9;

    public static final int batch_1080p = 0x7f1400aa;

    public static final int batch_360p = 0x7f1400ab;

    public static final int batch_480p = 0x7f1400ac;

    public static final int batch_720p = 0x7f1400ad;

    public static final int batch_download = 0x7f1400ae;

    public static final int batch_download_finish_format = 0x7f1400af;

    public static final int batch_download_nothing_to_download_format = 0x7f1400b0;

    public static final int batch_download_start_format = 0x7f1400b1;

    public static final int benene = 0x7f1400b2;

    public static final int benene_count = 0x7f1400b3;

    public static final int benene_count_text = 0x7f1400b4;

    public static final int benene_count_text_none = 0x7f1400b5;

    public static final int benene_des = 0x7f1400b6;

    public static final int blank_repo_message = 0x7f1400b7;

    public static final int bottom_title_key = 0x7f1400b9;

    public static final int bottom_title_settings = 0x7f1400ba;

    public static final int bottom_title_settings_des = 0x7f1400bb;

    public static final int browser = 0x7f1400c0;

    public static final int bug_report_settings_off = 0x7f1400c1;

    public static final int bug_report_settings_on = 0x7f1400c2;

    public static final int buy_now_premium = 0x7f1400c3;

    public static final int buy_premium = 0x7f1400c4;

    public static final int cache_cleared = 0x7f1400c5;

    public static final int cancel = 0x7f1400cd;

    public static final int cartoons = 0x7f1400ce;

    public static final int cartoons_singular = 0x7f1400cf;

    public static final int cast_connected = 0x7f1400d4;

    public static final int cast_format = 0x7f1400e0;

    public static final int cast_option_chromecast = 0x7f1400ed;

    public static final int cast_option_webcast = 0x7f1400ee;

    public static final int cast_ready = 0x7f1400f1;

    public static final int cast_select_option_title = 0x7f1400f6;

    public static final int category_account = 0x7f140103;

    public static final int category_general = 0x7f140104;

    public static final int category_player = 0x7f140105;

    public static final int category_provider_test = 0x7f140106;

    public static final int category_providers = 0x7f140107;

    public static final int category_ui = 0x7f140108;

    public static final int category_updates = 0x7f140109;

    public static final int change_config_listener = 0x7f14010a;

    public static final int change_config_listener_2 = 0x7f14010b;

    public static final int change_config_listener_3 = 0x7f14010c;

    public static final int change_pref_photo_profile = 0x7f14010d;

    public static final int change_providers_img_des = 0x7f14010e;

    public static final int changelog = 0x7f14010f;

    public static final int check_for_update = 0x7f140113;

    public static final int checkout = 0x7f140114;

    public static final int chromecast_change_resolution = 0x7f140115;

    public static final int chromecast_change_resolution_title = 0x7f140116;

    public static final int chromecast_no_saved_streams = 0x7f140117;

    public static final int chromecast_no_streams = 0x7f140118;

    public static final int chromecast_not_available = 0x7f140119;

    public static final int chromecast_quality_value = 0x7f14011a;

    public static final int chromecast_select_stream = 0x7f14011b;

    public static final int chromecast_stream_dialog_title = 0x7f14011c;

    public static final int chromecast_stream_error = 0x7f14011d;

    public static final int chromecast_stream_starting = 0x7f14011e;

    public static final int chromecast_subtitles_settings = 0x7f14011f;

    public static final int chromecast_subtitles_settings_des = 0x7f140120;

    public static final int chromecast_unknown_quality = 0x7f140121;

    public static final int chromecast_unknown_source = 0x7f140122;

    public static final int clear_history = 0x7f140123;

    public static final int clipboard_too_large = 0x7f140125;

    public static final int cloud_backup_key = 0x7f140126;

    public static final int cloud_backups_off = 0x7f140127;

    public static final int cloud_backups_on = 0x7f140128;

    public static final int cloud_force_backup_key = 0x7f140129;

    public static final int cloud_restore = 0x7f14012a;

    public static final int cloud_restore_desc = 0x7f14012b;

    public static final int cloud_sync_available = 0x7f14012c;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14012d;

    public static final int com_google_firebase_crashlytics_version_control_info = 0x7f14012e;

    public static final int coming_soon = 0x7f14012f;

    public static final int comment = 0x7f140130;

    public static final int confirm_exit_dialog = 0x7f140143;

    public static final int connection_error = 0x7f140144;

    public static final int contact_admin = 0x7f140145;

    public static final int continue_watching = 0x7f140146;

    public static final int copyTitle = 0x7f140148;

    public static final int copy_link_toast = 0x7f140149;

    public static final int cover_settings = 0x7f14014b;

    public static final int crash_description = 0x7f140151;

    public static final int crash_info = 0x7f140152;

    public static final int crash_log = 0x7f140153;

    public static final int crash_reporting_title = 0x7f140154;

    public static final int crash_title = 0x7f140155;

    public static final int create_account = 0x7f140156;

    public static final int custom_accent_color = 0x7f140157;

    public static final int custom_bg_color = 0x7f140158;

    public static final int custom_color_monet = 0x7f140159;

    public static final int custom_color_monet_2 = 0x7f14015a;

    public static final int custom_color_monet_bg = 0x7f14015b;

    public static final int custom_color_monet_bg_amoled = 0x7f14015c;

    public static final int custom_color_theme = 0x7f14015d;

    public static final int custom_primary_color = 0x7f14015e;

    public static final int data_settings = 0x7f14015f;

    public static final int database_settings = 0x7f140160;

    public static final int date_format = 0x7f140161;

    public static final int days_ago = 0x7f140162;

    public static final int default_account = 0x7f140163;

    public static final int default_subtitles = 0x7f140165;

    public static final int default_web_client_id = 0x7f140166;

    public static final int delayed_update_notice = 0x7f140168;

    public static final int delete = 0x7f140169;

    public static final int delete_file = 0x7f14016a;

    public static final int delete_history = 0x7f14016b;

    public static final int delete_history_desc = 0x7f14016c;

    public static final int delete_message = 0x7f14016d;

    public static final int delete_repository = 0x7f14016e;

    public static final int delete_repository_plugins = 0x7f14016f;

    public static final int detail = 0x7f140171;

    public static final int detail_anilist_api = 0x7f140172;

    public static final int detail_mal_api = 0x7f140173;

    public static final int detail_more = 0x7f140174;

    public static final int devtools_key = 0x7f140175;

    public static final int disable = 0x7f140176;

    public static final int disable_banner_key = 0x7f140177;

    public static final int disable_banner_premium = 0x7f140178;

    public static final int disable_banner_premium_desc = 0x7f140179;

    public static final int disabled = 0x7f14017a;

    public static final int discord = 0x7f14017b;

    public static final int display_sub_key = 0x7f14017c;

    public static final int display_subbed_dubbed_settings = 0x7f14017d;

    public static final int disqus_login = 0x7f14017e;

    public static final int disqus_login_required = 0x7f14017f;

    public static final int disqus_login_required_desc = 0x7f140180;

    public static final int dns_key = 0x7f140181;

    public static final int dns_pref = 0x7f140182;

    public static final int dns_pref_summary = 0x7f140183;

    public static final int documentaries = 0x7f140184;

    public static final int documentaries_singular = 0x7f140185;

    public static final int donghua = 0x7f140186;

    public static final int donghua_singular = 0x7f140187;

    public static final int dont_show_again = 0x7f140188;

    public static final int double_tap_enabled_key = 0x7f140189;

    public static final int double_tap_pause_enabled_key = 0x7f14018a;

    public static final int double_tap_seek_time_key = 0x7f14018b;
  }

  public static final class style {
    private style() {
    }

    /*
     * Generated resource identifiers. The nested style class holds the accent colour styles.
     */

    public static final int ColorAccent_004be1=0x7f1501b2;

    public static final int ColorAccent_004bf0=0x7f1501b3;

    public static final int ColorAccent_004bff=0x7f1501b4;

    public static final int ColorAccent_005a00=0x7f1501b5;

    public static final int ColorAccent_005a0f=0x7f1501b6;

    public static final int ColorAccent_005a1e=0x7f1501b7;

    public static final int ColorAccent_005a2d=0x7f1501b8;

    public static final int ColorAccent_005a3c=0x7f1501b9;

    public static final int ColorAccent_005a4b=0x7f1501ba;

    public static final int ColorAccent_005a5a=0x7f1501bb;

    public static final int ColorAccent_005a69=0x7f1501bc;

    public static final int ColorAccent_005a78=0x7f1501bd;

    public static final int ColorAccent_005a87=0x7f1501be;

    public static final int ColorAccent_005a96=0x7f1501bf;

    public static final int ColorAccent_005aa5=0x7f1501c0;

    public static final int ColorAccent_005ab4=0x7f1501c1;

    public static final int ColorAccent_005ac3=0x7f1501c2;

    public static final int ColorAccent_005ad2=0x7f1501c3;

    public static final int ColorAccent_005ae1=0x7f1501c4;

    public static final int ColorAccent_005af0=0x7f1501c5;

    public static final int ColorAccent_005aff=0x7f1501c6;

    public static final int ColorAccent_006900=0x7f1501c7;

    public static final int ColorAccent_00690f=0x7f1501c8;

    public static final int ColorAccent_00691e=0x7f1501c9;

    public static final int ColorAccent_00692d=0x7f1501ca;

    public static final int ColorAccent_00693c=0x7f1501cb;

    public static final int ColorAccent_00694b=0x7f1501cc;

    public static final int ColorAccent_00695a=0x7f1501cd;

    public static final int ColorAccent_006969=0x7f1501ce;

    public static final int ColorAccent_006978=0x7f1501cf;

    public static final int ColorAccent_006987=0x7f1501d0;

    public static final int ColorAccent_006996=0x7f1501d1;

    public static final int ColorAccent_0069a5=0x7f1501d2;

    public static final int ColorAccent_0069b4=0x7f1501d3;

    public static final int ColorAccent_0069c3=0x7f1501d4;

    public static final int ColorAccent_0069d2=0x7f1501d5;

    public static final int ColorAccent_0069e1=0x7f1501d6;

    public static final int ColorAccent_0069f0=0x7f1501d7;

    public static final int ColorAccent_0069ff=0x7f1501d8;

    public static final int ColorAccent_007800=0x7f1501d9;

    public static final int ColorAccent_00780f=0x7f1501da;

    public static final int ColorAccent_00781e=0x7f1501db;

    public static final int ColorAccent_00782d=0x7f1501dc;

    public static final int ColorAccent_00783c=0x7f1501dd;

    public static final int ColorAccent_00784b=0x7f1501de;

    public static final int ColorAccent_00785a=0x7f1501df;

    public static final int ColorAccent_007869=0x7f1501e0;

    public static final int ColorAccent_007878=0x7f1501e1;

    public static final int ColorAccent_007887=0x7f1501e2;

    public static final int ColorAccent_007896=0x7f1501e3;

    public static final int ColorAccent_0078a5=0x7f1501e4;

    public static final int ColorAccent_0078b4=0x7f1501e5;

    public static final int ColorAccent_0078c3=0x7f1501e6;

    public static final int ColorAccent_0078d2=0x7f1501e7;

    public static final int ColorAccent_0078e1=0x7f1501e8;

    public static final int ColorAccent_0078f0=0x7f1501e9;

    public static final int ColorAccent_0078ff=0x7f1501ea;

    public static final int ColorAccent_008700=0x7f1501eb;

    public static final int ColorAccent_00870f=0x7f1501ec;

    public static final int ColorAccent_00871e=0x7f1501ed;

    public static final int ColorAccent_00872d=0x7f1501ee;

    public static final int ColorAccent_00873c=0x7f1501ef;

    public static final int ColorAccent_00874b=0x7f1501f0;

    public static final int ColorAccent_00875a=0x7f1501f1;

    public static final int ColorAccent_008769=0x7f1501f2;

    public static final int ColorAccent_008778=0x7f1501f3;

    public static final int ColorAccent_008787=0x7f1501f4;

    public static final int ColorAccent_008796=0x7f1501f5;

    public static final int ColorAccent_0087a5=0x7f1501f6;

    public static final int ColorAccent_0087b4=0x7f1501f7;

    public static final int ColorAccent_0087c3=0x7f1501f8;

    public static final int ColorAccent_0087d2=0x7f1501f9;

    public static final int ColorAccent_0087e1=0x7f1501fa;

    public static final int ColorAccent_0087f0=0x7f1501fb;

    public static final int ColorAccent_0087ff=0x7f1501fc;

    public static final int ColorAccent_009600=0x7f1501fd;

    public static final int ColorAccent_00960f=0x7f1501fe;

    public static final int ColorAccent_00961e=0x7f1501ff;

    public static final int ColorAccent_00962d=0x7f150200;

    public static final int ColorAccent_00963c=0x7f150201;

    public static final int ColorAccent_00964b=0x7f150202;

    public static final int ColorAccent_00965a=0x7f150203;

    public static final int ColorAccent_009669=0x7f150204;

    public static final int ColorAccent_009678=0x7f150205;

    public static final int ColorAccent_009687=0x7f150206;

    public static final int ColorAccent_009696=0x7f150207;

    public static final int ColorAccent_0096a5=0x7f150208;

    public static final int ColorAccent_0096b4=0x7f150209;

    public static final int ColorAccent_0096c3=0x7f15020a;

    public static final int ColorAccent_0096d2=0x7f15020b;

    public static final int ColorAccent_0096e1=0x7f15020c;

    public static final int ColorAccent_0096f0=0x7f15020d;

    public static final int ColorAccent_0096ff=0x7f15020e;

    public static final int ColorAccent_00a500=0x7f15020f;

    public static final int ColorAccent_00a50f=0x7f150210;

    public static final int ColorAccent_00a51e=0x7f150211;

    public static final int ColorAccent_00a52d=0x7f150212;

    public static final int ColorAccent_00a53c=0x7f150213;

    public static final int ColorAccent_00a54b=0x7f150214;

    public static final int ColorAccent_00a55a=0x7f150215;

    public static final int ColorAccent_00a569=0x7f150216;

    public static final int ColorAccent_00a578=0x7f150217;

    public static final int ColorAccent_00a587=0x7f150218;

    public static final int ColorAccent_00a596=0x7f150219;

    public static final int ColorAccent_00a5a5=0x7f15021a;

    public static final int ColorAccent_00a5b4=0x7f15021b;

    public static final int ColorAccent_00a5c3=0x7f15021c;

    public static final int ColorAccent_00a5d2=0x7f15021d;

    public static final int ColorAccent_00a5e1=0x7f15021e;

    public static final int ColorAccent_00a5f0=0x7f15021f;

    public static final int ColorAccent_00a5ff=0x7f150220;

    public static final int ColorAccent_00b400=0x7f150221;

    public static final int ColorAccent_00b40f=0x7f150222;

    public static final int ColorAccent_00b41e=0x7f150223;

    public static final int ColorAccent_00b42d=0x7f150224;

    public static final int ColorAccent_00b43c=0x7f150225;

    public static final int ColorAccent_00b44b=0x7f150226;

    public static final int ColorAccent_00b45a=0x7f150227;

    public static final int ColorAccent_00b469=0x7f150228;

    public static final int ColorAccent_00b478=0x7f150229;

    public static final int ColorAccent_00b487=0x7f15022a;

    public static final int ColorAccent_00b496=0x7f15022b;

    public static final int ColorAccent_00b4a5=0x7f15022c;

    public static final int ColorAccent_00b4b4=0x7f15022d;

    public static final int ColorAccent_00b4c3=0x7f15022e;

    public static final int ColorAccent_00b4d2=0x7f15022f;

    public static final int ColorAccent_00b4e1=0x7f150230;

    public static final int ColorAccent_00b4f0=0x7f150231;

    public static final int ColorAccent_00b4ff=0x7f150232;

    public static final int ColorAccent_00c300=0x7f150233;

    public static final int ColorAccent_00c30f=0x7f150234;

    public static final int ColorAccent_00c31e=0x7f150235;

    public static final int ColorAccent_00c32d=0x7f150236;

    public static final int ColorAccent_00c33c=0x7f150237;

    public static final int ColorAccent_00c34b=0x7f150238;

    public static final int ColorAccent_00c35a=0x7f150239;

    public static final int ColorAccent_00c369=0x7f15023a;

    public static final int ColorAccent_00c378=0x7f15023b;

    public static final int ColorAccent_00c387=0x7f15023c;

    public static final int ColorAccent_00c396=0x7f15023d;

    public static final int ColorAccent_00c3a5=0x7f15023e;

    public static final int ColorAccent_00c3b4=0x7f15023f;

    public static final int ColorAccent_00c3c3=0x7f150240;

    public static final int ColorAccent_00c3d2=0x7f150241;

    public static final int ColorAccent_00c3e1=0x7f150242;

    public static final int ColorAccent_00c3f0=0x7f150243;

    public static final int ColorAccent_00c3ff=0x7f150244;

    public static final int ColorAccent_00d200=0x7f150245;

    public static final int ColorAccent_00d20f=0x7f150246;

    public static final int ColorAccent_00d21e=0x7f150247;

    public static final int ColorAccent_00d22d=0x7f150248;

    public static final int ColorAccent_00d23c=0x7f150249;

    public static final int ColorAccent_00d24b=0x7f15024a;

    public static final int ColorAccent_00d25a=0x7f15024b;

    public static final int ColorAccent_00d269=0x7f15024c;

    public static final int ColorAccent_00d278=0x7f15024d;

    public static final int ColorAccent_00d287=0x7f15024e;

    public static final int ColorAccent_00d296=0x7f15024f;

    public static final int ColorAccent_00d2a5=0x7f150250;

    public static final int ColorAccent_00d2b4=0x7f150251;

    public static final int ColorAccent_00d2c3=0x7f150252;

    public static final int ColorAccent_00d2d2=0x7f150253;

    public static final int ColorAccent_00d2e1=0x7f150254;

    public static final int ColorAccent_00d2f0=0x7f150255;

    public static final int ColorAccent_00d2ff=0x7f150256;

    public static final int ColorAccent_00e100=0x7f150257;

    public static final int ColorAccent_00e10f=0x7f150258;

    public static final int ColorAccent_00e11e=0x7f150259;

    public static final int ColorAccent_00e12d=0x7f15025a;

    public static final int ColorAccent_00e13c=0x7f15025b;

    public static final int ColorAccent_00e14b=0x7f15025c;

    public static final int ColorAccent_00e15a=0x7f15025d;

    public static final int ColorAccent_00e169=0x7f15025e;

    public static final int ColorAccent_00e178=0x7f15025f;

    public static final int ColorAccent_00e187=0x7f150260;

    public static final int ColorAccent_00e196=0x7f150261;

    public static final int ColorAccent_00e1a5=0x7f150262;

    public static final int ColorAccent_00e1b4=0x7f150263;

    public static final int ColorAccent_00e1c3=0x7f150264;

    public static final int ColorAccent_00e1d2=0x7f150265;

    public static final int ColorAccent_00e1e1=0x7f150266;

    public static final int ColorAccent_00e1f0=0x7f150267;

    public static final int ColorAccent_00e1ff=0x7f150268;

    public static final int ColorAccent_00f000=0x7f150269;

    public static final int ColorAccent_00f00f=0x7f15026a;

    public static final int ColorAccent_00f01e=0x7f15026b;

    public static final int ColorAccent_00f02d=0x7f15026c;

    public static final int ColorAccent_00f03c=0x7f15026d;

    public static final int ColorAccent_00f04b=0x7f15026e;

    public static final int ColorAccent_00f05a=0x7f15026f;

    public static final int ColorAccent_00f069=0x7f150270;

    public static final int ColorAccent_00f078=0x7f150271;

    public static final int ColorAccent_00f087=0x7f150272;

    public static final int ColorAccent_00f096=0x7f150273;

    public static final int ColorAccent_00f0a5=0x7f150274;

    public static final int ColorAccent_00f0b4=0x7f150275;

    public static final int ColorAccent_00f0c3=0x7f150276;

    public static final int ColorAccent_00f0d2=0x7f150277;

    public static final int ColorAccent_00f0e1=0x7f150278;

    public static final int ColorAccent_00f0f0=0x7f150279;

    public static final int ColorAccent_00f0ff=0x7f15027a;

    public static final int ColorAccent_00ff00=0x7f15027b;

    public static final int ColorAccent_00ff0f=0x7f15027c;

    public static final int ColorAccent_00ff1e=0x7f15027d;

    public static final int ColorAccent_00ff2d=0x7f15027e;

    public static final int ColorAccent_00ff3c=0x7f15027f;

    public static final int ColorAccent_00ff4b=0x7f150280;

    public static final int ColorAccent_00ff5a=0x7f150281;

    public static final int ColorAccent_00ff69=0x7f150282;

    public static final int ColorAccent_00ff78=0x7f150283;

    public static final int ColorAccent_00ff87=0x7f150284;

    public static final int ColorAccent_00ff96=0x7f150285;

    public static final int ColorAccent_00ffa5=0x7f150286;

    public static final int ColorAccent_00ffb4=0x7f150287;

    public static final int ColorAccent_00ffc3=0x7f150288;

    public static final int ColorAccent_00ffd2=0x7f150289;

    public static final int ColorAccent_00ffe1=0x7f15028a;

    public static final int ColorAccent_00fff0=0x7f15028b;

    public static final int ColorAccent_00ffff=0x7f15028c;

    public static final int ColorAccent_0f0000=0x7f15028d;

    public static final int ColorAccent_0f000f=0x7f15028e;

    public static final int ColorAccent_0f001e=0x7f15028f;

    public static final int ColorAccent_0f002d=0x7f150290;

    public static final int ColorAccent_0f003c=0x7f150291;

    public static final int ColorAccent_0f004b=0x7f150292;

    public static final int ColorAccent_0f005a=0x7f150293;

    public static final int ColorAccent_0f0069=0x7f150294;

    public static final int ColorAccent_0f0078=0x7f150295;

    public static final int ColorAccent_0f0087=0x7f150296;

    public static final int ColorAccent_0f0096=0x7f150297;

    public static final int ColorAccent_0f00a5=0x7f150298;

    public static final int ColorAccent_0f00b4=0x7f150299;

    public static final int ColorAccent_0f00c3=0x7f15029a;

    public static final int ColorAccent_0f00d2=0x7f15029b;

    public static final int ColorAccent_0f00e1=0x7f15029c;

    public static final int ColorAccent_0f00f0=0x7f15029d;

    public static final int ColorAccent_0f00ff=0x7f15029e;

    public static final int ColorAccent_0f0f00=0x7f15029f;

    public static final int ColorAccent_0f0f0f=0x7f1502a0;

    public static final int ColorAccent_0f0f1e=0x7f1502a1;

    public static final int ColorAccent_0f0f2d=0x7f1502a2;

    public static final int ColorAccent_0f0f3c=0x7f1502a3;

    public static final int ColorAccent_0f0f4b=0x7f1502a4;

    public static final int ColorAccent_0f0f5a=0x7f1502a5;

    public static final int ColorAccent_0f0f69=0x7f1502a6;

    public static final int ColorAccent_0f0f78=0x7f1502a7;

    public static final int ColorAccent_0f0f87=0x7f1502a8;

    public static final int ColorAccent_0f0f96=0x7f1502a9;

    public static final int ColorAccent_0f0fa5=0x7f1502aa;

    public static final int ColorAccent_0f0fb4=0x7f1502ab;

    public static final int ColorAccent_0f0fc3=0x7f1502ac;

    public static final int ColorAccent_0f0fd2=0x7f1502ad;

    public static final int ColorAccent_0f0fe1=0x7f1502ae;

    public static final int ColorAccent_0f0ff0=0x7f1502af;

    public static final int ColorAccent_0f0fff=0x7f1502b0;

    public static final int ColorAccent_0f1e00=0x7f1502b1;

    public static final int ColorAccent_0f1e0f=0x7f1502b2;

    public static final int ColorAccent_0f1e1e=0x7f1502b3;

    public static final int ColorAccent_0f1e2d=0x7f1502b4;

    public static final int ColorAccent_0f1e3c=0x7f1502b5;

    public static final int ColorAccent_0f1e4b=0x7f1502b6;

    public static final int ColorAccent_0f1e5a=0x7f1502b7;

    public static final int ColorAccent_0f1e69=0x7f1502b8;

    public static final int ColorAccent_0f1e78=0x7f1502b9;

    public static final int ColorAccent_0f1e87=0x7f1502ba;

    public static final int ColorAccent_0f1e96=0x7f1502bb;

    public static final int ColorAccent_0f1ea5=0x7f1502bc;

    public static final int ColorAccent_0f1eb4=0x7f1502bd;

    public static final int ColorAccent_0f1ec3=0x7f1502be;

    public static final int ColorAccent_0f1ed2=0x7f1502bf;

    public static final int ColorAccent_0f1ee1=0x7f1502c0;

    public static final int ColorAccent_0f1ef0=0x7f1502c1;

    public static final int ColorAccent_0f1eff=0x7f1502c2;

    public static final int ColorAccent_0f2d00=0x7f1502c3;

    public static final int ColorAccent_0f2d0f=0x7f1502c4;

    public static final int ColorAccent_0f2d1e=0x7f1502c5;

    public static final int ColorAccent_0f2d2d=0x7f1502c6;

    public static final int ColorAccent_0f2d3c=0x7f1502c7;

    public static final int ColorAccent_0f2d4b=0x7f1502c8;

    public static final int ColorAccent_0f2d5a=0x7f1502c9;

    public static final int ColorAccent_0f2d69=0x7f1502ca;

    public static final int ColorAccent_0f2d78=0x7f1502cb;

    public static final int ColorAccent_0f2d87=0x7f1502cc;

    public static final int ColorAccent_0f2d96=0x7f1502cd;

    public static final int ColorAccent_0f2da5=0x7f1502ce;

    public static final int ColorAccent_0f2db4=0x7f1502cf;

    public static final int ColorAccent_0f2dc3=0x7f1502d0;

    public static final int ColorAccent_0f2dd2=0x7f1502d1;

    public static final int ColorAccent_0f2de1=0x7f1502d2;

    public static final int ColorAccent_0f2df0=0x7f1502d3;

    public static final int ColorAccent_0f2dff=0x7f1502d4;

    public static final int ColorAccent_0f3c00=0x7f1502d5;

    public static final int ColorAccent_0f3c0f=0x7f1502d6;

    public static final int ColorAccent_0f3c1e=0x7f1502d7;

    public static final int ColorAccent_0f3c2d=0x7f1502d8;

    public static final int ColorAccent_0f3c3c=0x7f1502d9;

    public static final int ColorAccent_0f3c4b=0x7f1502da;

    public static final int ColorAccent_0f3c5a=0x7f1502db;

    public static final int ColorAccent_0f3c69=0x7f1502dc;

    public static final int ColorAccent_0f3c78=0x7f1502dd;

    public static final int ColorAccent_0f3c87=0x7f1502de;

    public static final int ColorAccent_0f3c96=0x7f1502df;

    public static final int ColorAccent_0f3ca5=0x7f1502e0;

    public static final int ColorAccent_0f3cb4=0x7f1502e1;

    public static final int ColorAccent_0f3cc3=0x7f1502e2;

    public static final int ColorAccent_0f3cd2=0x7f1502e3;

    public static final int ColorAccent_0f3ce1=0x7f1502e4;

    public static final int ColorAccent_0f3cf0=0x7f1502e5;

    public static final int ColorAccent_0f3cff=0x7f1502e6;

    public static final int ColorAccent_0f4b00=0x7f1502e7;

    public static final int ColorAccent_0f4b0f=0x7f1502e8;

    public static final int ColorAccent_0f4b1e=0x7f1502e9;

    public static final int ColorAccent_0f4b2d=0x7f1502ea;

    public static final int ColorAccent_0f4b3c=0x7f1502eb;

    public static final int ColorAccent_0f4b4b=0x7f1502ec;

    public static final int ColorAccent_0f4b5a=0x7f1502ed;

    public static final int ColorAccent_0f4b69=0x7f1502ee;

    public static final int ColorAccent_0f4b78=0x7f1502ef;

    public static final int ColorAccent_0f4b87=0x7f1502f0;

    public static final int ColorAccent_0f4b96=0x7f1502f1;

    public static final int ColorAccent_0f4ba5=0x7f1502f2;

    public static final int ColorAccent_0f4bb4=0x7f1502f3;

    public static final int ColorAccent_0f4bc3=0x7f1502f4;

    public static final int ColorAccent_0f4bd2=0x7f1502f5;

    public static final int ColorAccent_0f4be1=0x7f1502f6;

    public static final int ColorAccent_0f4bf0=0x7f1502f7;

    public static final int ColorAccent_0f4bff=0x7f1502f8;

    public static final int ColorAccent_0f5a00=0x7f1502f9;

    public static final int ColorAccent_0f5a0f=0x7f1502fa;

    public static final int ColorAccent_0f5a1e=0x7f1502fb;

    public static final int ColorAccent_0f5a2d=0x7f1502fc;

    public static final int ColorAccent_0f5a3c=0x7f1502fd;

    public static final int ColorAccent_0f5a4b=0x7f1502fe;

    public static final int ColorAccent_0f5a5a=0x7f1502ff;

    public static final int ColorAccent_0f5a69=0x7f150300;

    public static final int ColorAccent_0f5a78=0x7f150301;

    public static final int ColorAccent_0f5a87=0x7f150302;

    public static final int ColorAccent_0f5a96=0x7f150303;

    public static final int ColorAccent_0f5aa5=0x7f150304;

    public static final int ColorAccent_0f5ab4=0x7f150305;

    public static final int ColorAccent_0f5ac3=0x7f150306;

    public static final int ColorAccent_0f5ad2=0x7f150307;

    public static final int ColorAccent_0f5ae1=0x7f150308;

    public static final int ColorAccent_0f5af0=0x7f150309;

    public static final int ColorAccent_0f5aff=0x7f15030a;

    public static final int ColorAccent_0f6900=0x7f15030b;

    public static final int ColorAccent_0f690f=0x7f15030c;

    public static final int ColorAccent_0f691e=0x7f15030d;

    public static final int ColorAccent_0f692d=0x7f15030e;

    public static final int ColorAccent_0f693c=0x7f15030f;

    public static final int ColorAccent_0f694b=0x7f150310;

    public static final int ColorAccent_0f695a=0x7f150311;

    public static final int ColorAccent_0f6969=0x7f150312;

    public static final int ColorAccent_0f6978=0x7f150313;

    public static final int ColorAccent_0f6987=0x7f150314;

    public static final int ColorAccent_0f6996=0x7f150315;

    public static final int ColorAccent_0f69a5=0x7f150316;

    public static final int ColorAccent_0f69b4=0x7f150317;

    public static final int ColorAccent_0f69c3=0x7f150318;

    public static final int ColorAccent_0f69d2=0x7f150319;

    public static final int ColorAccent_0f69e1=0x7f15031a;

    public static final int ColorAccent_0f69f0=0x7f15031b;

    public static final int ColorAccent_0f69ff=0x7f15031c;

    public static final int ColorAccent_0f7800=0x7f15031d;

    public static final int ColorAccent_0f780f=0x7f15031e;

    public static final int ColorAccent_0f781e=0x7f15031f;

    public static final int ColorAccent_0f782d=0x7f150320;

    public static final int ColorAccent_0f783c=0x7f150321;

    public static final int ColorAccent_0f784b=0x7f150322;

    public static final int ColorAccent_0f785a=0x7f150323;

    public static final int ColorAccent_0f7869=0x7f150324;

    public static final int ColorAccent_0f7878=0x7f150325;

    public static final int ColorAccent_0f7887=0x7f150326;

    public static final int ColorAccent_0f7896=0x7f150327;

    public static final int ColorAccent_0f78a5=0x7f150328;

    public static final int ColorAccent_1e96ff                       = 0x7f150496;

    public static final int ColorAccent_1ea500                       = 0x7f150497;

    public static final int ColorAccent_1ea50f                       = 0x7f150498;

    public static final int ColorAccent_1ea51e                       = 0x7f150499;

    public static final int ColorAccent_1ea52d                       = 0x7f15049a;

    public static final int ColorAccent_1ea53c                       = 0x7f15049b;

    public static final int ColorAccent_1ea54b                       = 0x7f15049c;

    public static final int ColorAccent_1ea55a                       = 0x7f15049d;

    public static final int ColorAccent_1ea569                       = 0x7f15049e;

    public static final int ColorAccent_1ea578                       = 0x7f15049f;

    public static final int ColorAccent_1ea587                       = 0x7f1504a0;

    public static final int ColorAccent_1ea596                       = 0x7f1504a1;

    public static final int ColorAccent_1ea5a5                       = 0x7f1504a2;

    public static final int ColorAccent_1ea5b4                       = 0x7f1504a3;

    public static final int ColorAccent_1ea5c3                       = 0x7f1504a4;

    public static final int ColorAccent_1ea5d2                       = 0x7f1504a5;

    public static final int ColorAccent_1ea5e1                       = 0x7f1504a6;

    public static final int ColorAccent_1ea5f0                       = 0x7f1504a7;

    public static final int ColorAccent_1ea5ff                       = 0x7f1504a8;

    public static final int ColorAccent_1eb400                       = 0x7f1504a9;

    public static final int ColorAccent_1eb40f                       = 0x7f1504aa;

    public static final int ColorAccent_1eb41e                       = 0x7f1504ab;

    public static final int ColorAccent_1eb42d                       = 0x7f1504ac;

    public static final int ColorAccent_1eb43c                       = 0x7f1504ad;

    public static final int ColorAccent_1eb44b                       = 0x7f1504ae;

    public static final int ColorAccent_1eb45a                       = 0x7f1504af;

    public static final int ColorAccent_1eb469                       = 0x7f1504b0;

    public static final int ColorAccent_1eb478                       = 0x7f1504b1;

    public static final int ColorAccent_1eb487                       = 0x7f1504b2;

    public static final int ColorAccent_1eb496                       = 0x7f1504b3;

    public static final int ColorAccent_1eb4a5                       = 0x7f1504b4;

    public static final int ColorAccent_1eb4b4                       = 0x7f1504b5;

    public static final int ColorAccent_1eb4c3                       = 0x7f1504b6;

    public static final int ColorAccent_1eb4d2                       = 0x7f1504b7;

    public static final int ColorAccent_1eb4e1                       = 0x7f1504b8;

    public static final int ColorAccent_1eb4f0                       = 0x7f1504b9;

    public static final int ColorAccent_1eb4ff                       = 0x7f1504ba;

    public static final int ColorAccent_1ec300                       = 0x7f1504bb;

    public static final int ColorAccent_1ec30f                       = 0x7f1504bc;

    public static final int ColorAccent_1ec31e                       = 0x7f1504bd;

    public static final int ColorAccent_1ec32d                       = 0x7f1504be;

    public static final int ColorAccent_1ec33c                       = 0x7f1504bf;

    public static final int ColorAccent_1ec34b                       = 0x7f1504c0;

    public static final int ColorAccent_1ec35a                       = 0x7f1504c1;

    public static final int ColorAccent_1ec369                       = 0x7f1504c2;

    public static final int ColorAccent_1ec378                       = 0x7f1504c3;

    public static final int ColorAccent_1ec387                       = 0x7f1504c4;

    public static final int ColorAccent_1ec396                       = 0x7f1504c5;

    public static final int ColorAccent_1ec3a5                       = 0x7f1504c6;

    public static final int ColorAccent_1ec3b4                       = 0x7f1504c7;

    public static final int ColorAccent_1ec3c3                       = 0x7f1504c8;

    public static final int ColorAccent_1ec3d2                       = 0x7f1504c9;

    public static final int ColorAccent_1ec3e1                       = 0x7f1504ca;

    public static final int ColorAccent_1ec3f0                       = 0x7f1504cb;

    public static final int ColorAccent_1ec3ff                       = 0x7f1504cc;

    public static final int ColorAccent_1ed200                       = 0x7f1504cd;

    public static final int ColorAccent_1ed20f                       = 0x7f1504ce;

    public static final int ColorAccent_1ed21e                       = 0x7f1504cf;

    public static final int ColorAccent_1ed22d                       = 0x7f1504d0;

    public static final int ColorAccent_1ed23c                       = 0x7f1504d1;

    public static final int ColorAccent_1ed24b                       = 0x7f1504d2;

    public static final int ColorAccent_1ed25a                       = 0x7f1504d3;

    public static final int ColorAccent_1ed269                       = 0x7f1504d4;

    public static final int ColorAccent_1ed278                       = 0x7f1504d5;

    public static final int ColorAccent_1ed287                       = 0x7f1504d6;

    public static final int ColorAccent_1ed296                       = 0x7f1504d7;

    public static final int ColorAccent_1ed2a5                       = 0x7f1504d8;

    public static final int ColorAccent_1ed2b4                       = 0x7f1504d9;

    public static final int ColorAccent_1ed2c3                       = 0x7f1504da;

    public static final int ColorAccent_1ed2d2                       = 0x7f1504db;

    public static final int ColorAccent_1ed2e1                       = 0x7f1504dc;

    public static final int ColorAccent_1ed2f0                       = 0x7f1504dd;

    public static final int ColorAccent_1ed2ff                       = 0x7f1504de;

    public static final int ColorAccent_1ee100                       = 0x7f1504df;

    public static final int ColorAccent_1ee10f                       = 0x7f1504e0;

    public static final int ColorAccent_1ee11e                       = 0x7f1504e1;

    public static final int ColorAccent_1ee12d                       = 0x7f1504e2;

    public static final int ColorAccent_1ee13c                       = 0x7f1504e3;

    public static final int ColorAccent_1ee14b                       = 0x7f1504e4;

    public static final int ColorAccent_1ee15a                       = 0x7f1504e5;

    public static final int ColorAccent_1ee169                       = 0x7f1504e6;

    public static final int ColorAccent_1ee178                       = 0x7f1504e7;

    public static final int ColorAccent_1ee187                       = 0x7f1504e8;

    public static final int ColorAccent_1ee196                       = 0x7f1504e9;

    public static final int ColorAccent_1ee1a5                       = 0x7f1504ea;

    public static final int ColorAccent_1ee1b4                       = 0x7f1504eb;

    public static final int ColorAccent_1ee1c3                       = 0x7f1504ec;

    public static final int ColorAccent_1ee1d2                       = 0x7f1504ed;

    public static final int ColorAccent_1ee1e1                       = 0x7f1504ee;

    public static final int ColorAccent_1ee1f0                       = 0x7f1504ef;

    public static final int ColorAccent_1ee1ff                       = 0x7f1504f0;

    public static final int ColorAccent_1ef000                       = 0x7f1504f1;

    public static final int ColorAccent_1ef00f                       = 0x7f1504f2;

    public static final int ColorAccent_1ef01e                       = 0x7f1504f3;

    public static final int ColorAccent_1ef02d                       = 0x7f1504f4;

    public static final int ColorAccent_1ef03c                       = 0x7f1504f5;

    public static final int ColorAccent_1ef04b                       = 0x7f1504f6;

    public static final int ColorAccent_1ef05a                       = 0x7f1504f7;

    public static final int ColorAccent_1ef069                       = 0x7f1504f8;

    public static final int ColorAccent_1ef078                       = 0x7f1504f9;

    public static final int ColorAccent_1ef087                       = 0x7f1504fa;

    public static final int ColorAccent_1ef096                       = 0x7f1504fb;

    public static final int ColorAccent_1ef0a5                       = 0x7f1504fc;

    public static final int ColorAccent_1ef0b4                       = 0x7f1504fd;

    public static final int ColorAccent_1ef0c3                       = 0x7f1504fe;

    public static final int ColorAccent_1ef0d2                       = 0x7f1504ff;

    public static final int ColorAccent_1ef0e1                       = 0x7f150500;

    public static final int ColorAccent_1ef0f0                       = 0x7f150501;

    public static final int ColorAccent_1ef0ff                       = 0x7f150502;

    public static final int ColorAccent_1eff00                       = 0x7f150503;

    public static final int ColorAccent_1eff0f                       = 0x7f150504;

    public static final int ColorAccent_1eff1e                       = 0x7f150505;

    public static final int ColorAccent_1eff2d                       = 0x7f150506;

    public static final int ColorAccent_1eff3c                       = 0x7f150507;

    public static final int ColorAccent_1eff4b                       = 0x7f150508;

    public static final int ColorAccent_1eff5a                       = 0x7f150509;

    public static final int ColorAccent_1eff69                       = 0x7f15050a;

    public static final int ColorAccent_1eff78                       = 0x7f15050b;

    public static final int ColorAccent_1eff87                       = 0x7f15050c;

    public static final int ColorAccent_1eff96                       = 0x7f15050d;

    public static final int ColorAccent_1effa5                       = 0x7f15050e;

    public static final int ColorAccent_1effb4                       = 0x7f15050f;

    public static final int ColorAccent_1effc3                       = 0x7f150510;

    public static final int ColorAccent_1effd2                       = 0x7f150511;

    public static final int ColorAccent_1effe1                       = 0x7f150512;

    public static final int ColorAccent_1efff0                       = 0x7f150513;

    public static final int ColorAccent_1effff                       = 0x7f150514;

    public static final int ColorAccent_2d0000                       = 0x7f150515;

    public static final int ColorAccent_2d000f                       = 0x7f150516;

    public static final int ColorAccent_2d001e                       = 0x7f150517;

    public static final int ColorAccent_2d002d                       = 0x7f150518;

    public static final int ColorAccent_2d003c                       = 0x7f150519;

    public static final int ColorAccent_2d004b                       = 0x7f15051a;

    public static final int ColorAccent_2d005a                       = 0x7f15051b;

    public static final int ColorAccent_2d0069                       = 0x7f15051c;

    public static final int ColorAccent_2d0078                       = 0x7f15051d;

    public static final int ColorAccent_2d0087                       = 0x7f15051e;

    public static final int ColorAccent_2d0096                       = 0x7f15051f;

    public static final int ColorAccent_2d00a5                       = 0x7f150520;

    public static final int ColorAccent_2d00b4                       = 0x7f150521;

    public static final int ColorAccent_2d00c3                       = 0x7f150522;

    public static final int ColorAccent_2d00d2                       = 0x7f150523;

    public static final int ColorAccent_2d00e1                       = 0x7f150524;

    public static final int ColorAccent_2d00f0                       = 0x7f150525;

    public static final int ColorAccent_2d00ff                       = 0x7f150526;

    public static final int ColorAccent_2d0f00                       = 0x7f150527;

    public static final int ColorAccent_2d0f0f                       = 0x7f150528;

    public static final int ColorAccent_2d0f1e                       = 0x7f150529;

    public static final int ColorAccent_2d0f2d                       = 0x7f15052a;

    public static final int ColorAccent_2d0f3c                       = 0x7f15052b;

    public static final int ColorAccent_2d0f4b                       = 0x7f15052c;

    public static final int ColorAccent_2d0f5a                       = 0x7f15052d;

    public static final int ColorAccent_2d0f69                       = 0x7f15052e;

    public static final int ColorAccent_2d0f78                       = 0x7f15052f;

    public static final int ColorAccent_2d0f87                       = 0x7f150530;

    public static final int ColorAccent_2d0f96                       = 0x7f150531;

    public static final int ColorAccent_2d0fa5                       = 0x7f150532;

    public static final int ColorAccent_2d0fb4                       = 0x7f150533;

    public static final int ColorAccent_2d0fc3                       = 0x7f150534;

    public static final int ColorAccent_2d0fd2                       = 0x7f150535;

    public static final int ColorAccent_2d0fe1                       = 0x7f150536;

    public static final int ColorAccent_2d0ff0                       = 0x7f150537;

    public static final int ColorAccent_2d0fff                       = 0x7f150538;

    public static final int ColorAccent_2d1e00                       = 0x7f150539;

    public static final int ColorAccent_2d1e0f                       = 0x7f15053a;

    public static final int ColorAccent_2d1e1e                       = 0x7f15053b;

    public static final int ColorAccent_2d1e2d                       = 0x7f15053c;

    public static final int ColorAccent_2d1e3c                       = 0x7f15053d;

    public static final int ColorAccent_2d1e4b                       = 0x7f15053e;

    public static final int ColorAccent_2d1e5a                       = 0x7f15053f;

    public static final int ColorAccent_2d1e69                       = 0x7f150540;

    public static final int ColorAccent_2d1e78                       = 0x7f150541;

    public static final int ColorAccent_2d1e87                       = 0x7f150542;

    public static final int ColorAccent_2d1e96                       = 0x7f150543;

    public static final int ColorAccent_2d1ea5                       = 0x7f150544;

    public static final int ColorAccent_2d1eb4                       = 0x7f150545;

    public static final int ColorAccent_2d1ec3                       = 0x7f150546;

    public static final int ColorAccent_2d1ed2                       = 0x7f150547;

    public static final int ColorAccent_2d1ee1                       = 0x7f150548;

    public static final int ColorAccent_2d1ef0                       = 0x7f150549;

    public static final int ColorAccent_2d1eff                       = 0x7f15054a;

    public static final int ColorAccent_2d2d00                       = 0x7f15054b;

    public static final int ColorAccent_2d2d0f                       = 0x7f15054c;

    public static final int ColorAccent_2d2d1e                       = 0x7f15054d;

    public static final int ColorAccent_2d2d2d                       = 0x7f15054e;

    public static final int ColorAccent_2d2d3c                       = 0x7f15054f;

    public static final int ColorAccent_2d2d4b                       = 0x7f150550;

    public static final int ColorAccent_2d2d5a                       = 0x7f150551;

    public static final int ColorAccent_2d2d69                       = 0x7f150552;

    public static final int ColorAccent_2d2d78                       = 0x7f150553;

    public static final int ColorAccent_2d2d87                       = 0x7f150554;

    public static final int ColorAccent_2d2d96                       = 0x7f150555;

    public static final int ColorAccent_2d2da5                       = 0x7f150556;

    public static final int ColorAccent_2d2db4                       = 0x7f150557;

    public static final int ColorAccent_2d2dc3                       = 0x7f150558;

    public static final int ColorAccent_2d2dd2                       = 0x7f150559;

    public static final int ColorAccent_2d2de1                       = 0x7f15055a;

    public static final int ColorAccent_2d2df0                       = 0x7f15055b;

    public static final int ColorAccent_2d2dff                       = 0x7f15055c;

    public static final int ColorAccent_2d3c00                       = 0x7f15055d;

    public static final int ColorAccent_2d3c0f                       = 0x7f15055e;

    public static final int ColorAccent_2d3c1e                       = 0x7f15055f;

    public static final int ColorAccent_2d3c2d                       = 0x7f150560;

    public static final int ColorAccent_2d3c3c                       = 0x7f150561;

    public static final int ColorAccent_2d3c4b                       = 0x7f150562;

    public static final int ColorAccent_2d3c5a                       = 0x7f150563;

    public static final int ColorAccent_2d3c69                       = 0x7f150564;

    public static final int ColorAccent_2d3c78                       = 0x7f150565;

    public static final int ColorAccent_2d3c87                       = 0x7f150566;

    public static final int ColorAccent_2d3c96                       = 0x7f150567;

    public static final int ColorAccent_2d3ca5                       = 0x7f150568;

    public static final int ColorAccent_2d3cb4                       = 0x7f150569;

    public static final int ColorAccent_2d3cc3                       = 0x7f15056a;

    public static final int ColorAccent_2d3cd2                       = 0x7f15056b;

    public static final int ColorAccent_2d3ce1                       = 0x7f15056c;

    public static final int ColorAccent_2d3cf0                       = 0x7f15056d;

    public static final int ColorAccent_2d3cff                       = 0x7f15056e;

    public static final int ColorAccent_2d4b00                       = 0x7f15056f;

    public static final int ColorAccent_2d4b0f                       = 0x7f150570;

    public static final int ColorAccent_2d4b1e                       = 0x7f150571;

    public static final int ColorAccent_2d4b2d                       = 0x7f150572;

    public static final int ColorAccent_2d4b3c                       = 0x7f150573;

    public static final int ColorAccent_2d4b4b                       = 0x7f150574;

    public static final int ColorAccent_2d4b5a                       = 0x7f150575;

    public static final int ColorAccent_2d4b69                       = 0x7f150576;

    public static final int ColorAccent_2d4b78                       = 0x7f150577;

    public static final int ColorAccent_2d4b87                       = 0x7f150578;

    public static final int ColorAccent_2d4b96                       = 0x7f150579;

    public static final int ColorAccent_2d4ba5                       = 0x7f15057a;

    public static final int ColorAccent_2d4bb4                       = 0x7f15057b;

    public static final int ColorAccent_2d4bc3                       = 0x7f15057c;

    public static final int ColorAccent_2d4bd2                       = 0x7f15057d;

    public static final int ColorAccent_2d4be1                       = 0x7f15057e;

    public static final int ColorAccent_2d4bf0                       = 0x7f15057f;

    public static final int ColorAccent_2d4bff                       = 0x7f150580;

    public static final int ColorAccent_2d5a00                       = 0x7f150581;

    public static final int ColorAccent_2d5a0f                       = 0x7f150582;

    public static final int ColorAccent_2d5a1e                       = 0x7f150583;

    public static final int ColorAccent_2d5a2d                       = 0x7f150584;

    public static final int ColorAccent_2d5a3c                       = 0x7f150585;

    public static final int ColorAccent_2d5a4b                       = 0x7f150586;

    public static final int ColorAccent_2d5a5a                       = 0x7f150587;

    public static final int ColorAccent_2d5a69                       = 0x7f150588;

    public static final int ColorAccent_2d5a78                       = 0x7f150589;

    public static final int ColorAccent_2d5a87                       = 0x7f15058a;

    public static final int ColorAccent_2d5a96                       = 0x7f15058b;

    public static final int ColorAccent_2d5aa5                       = 0x7f15058c;

    public static final int ColorAccent_2d5ab4                       = 0x7f15058d;

    public static final int ColorAccent_2d5ac3                       = 0x7f15058e;

    public static final int ColorAccent_2d5ad2                       = 0x7f15058f;

    public static final int ColorAccent_2d5ae1                       = 0x7f150590;

    public static final int ColorAccent_2d5af0                       = 0x7f150591;

    public static final int ColorAccent_2d5aff                       = 0x7f150592;

    public static final int ColorAccent_2d6900                       = 0x7f150593;

    public static final int ColorAccent_2d690f                       = 0x7f150594;

    public static final int ColorAccent_2d691e                       = 0x7f150595;

    public static final int ColorAccent_2d692d                       = 0x7f150596;

    public static final int ColorAccent_2d693c                       = 0x7f150597;

    public static final int ColorAccent_2d694b                       = 0x7f150598;

    public static final int ColorAccent_2d695a                       = 0x7f150599;

    public static final int ColorAccent_2d6969                       = 0x7f15059a;

    public static final int ColorAccent_2d6978                       = 0x7f15059b;

    public static final int ColorAccent_2d6987                       = 0x7f15059c;

    public static final int ColorAccent_2d6996                       = 0x7f15059d;

    public static final int ColorAccent_2d69a5                       = 0x7f15059e;

    public static final int ColorAccent_2d69b4                       = 0x7f15059f;

    public static final int ColorAccent_2d69c3                       = 0x7f1505a0;

    public static final int ColorAccent_2d69d2                       = 0x7f1505a1;

    public static final int ColorAccent_2d69e1                       = 0x7f1505a2;

    public static final int ColorAccent_2d69f0                       = 0x7f1505a3;

    public static final int ColorAccent_2d69ff                       = 0x7f1505a4;

    public static final int ColorAccent_2d7800                       = 0x7f1505a5;

    public static final int ColorAccent_2d780f                       = 0x7f1505a6;

    public static final int ColorAccent_2d781e                       = 0x7f1505a7;

    public static final int ColorAccent_2d782d                       = 0x7f1505a8;

    public static final int ColorAccent_2d783c                       = 0x7f1505a9;

    public static final int ColorAccent_2d784b                       = 0x7f1505aa;

    public static final int ColorAccent_2d785a                       = 0x7f1505ab;

    public static final int ColorAccent_2d7869                       = 0x7f1505ac;

    public static final int ColorAccent_2d7878                       = 0x7f1505ad;

    public static final int ColorAccent_2d7887                       = 0x7f1505ae;

    public static final int ColorAccent_2d7896                       = 0x7f1505af;

    public static final int ColorAccent_2d78a5                       = 0x7f1505b0;

    public static final int ColorAccent_2d78b4                       = 0x7f1505b1;

    public static final int ColorAccent_2d78c3                       = 0x7f1505b2;

    public static final int ColorAccent_2d78d2                       = 0x7f1505b3;

    public static final int ColorAccent_2d78e1                       = 0x7f1505b4;

    public static final int ColorAccent_2d78f0                       = 0x7f1505b5;

    public static final int ColorAccent_2d78ff                       = 0x7f1505b6;

    public static final int ColorAccent_2d8700                       = 0x7f1505b7;

    public static final int ColorAccent_2d870f                       = 0x7f1505b8;

    public static final int ColorAccent_2d871e                       = 0x7f1505b9;

    public static final int ColorAccent_2d872d                       = 0x7f1505ba;

    public static final int ColorAccent_2d873c                       = 0x7f1505bb;

    public static final int ColorAccent_2d874b                       = 0x7f1505bc;

    public static final int ColorAccent_2d875a                       = 0x7f1505bd;

    public static final int ColorAccent_2d8769                       = 0x7f1505be;

    public static final int ColorAccent_2d8778                       = 0x7f1505bf;

    public static final int ColorAccent_2d8787                       = 0x7f1505c0;

    public static final int ColorAccent_2d8796                       = 0x7f1505c1;

    public static final int ColorAccent_2d87a5                       = 0x7f1505c2;

    public static final int ColorAccent_2d87b4                       = 0x7f1505c3;

    public static final int ColorAccent_2d87c3                       = 0x7f1505c4;

    public static final int ColorAccent_2d87d2                       = 0x7f1505c5;

    public static final int ColorAccent_2d87e1                       = 0x7f1505c6;

    public static final int ColorAccent_2d87f0                       = 0x7f1505c7;

    public static final int ColorAccent_2d87ff                       = 0x7f1505c8;

    public static final int ColorAccent_2d9600                       = 0x7f1505c9;

    public static final int ColorAccent_2d960f                       = 0x7f1505ca;

    public static final int ColorAccent_2d961e                       = 0x7f1505cb;

    public static final int ColorAccent_2d962d                       = 0x7f1505cc;

    public static final int ColorAccent_2d963c                       = 0x7f1505cd;

    public static final int ColorAccent_2d964b                       = 0x7f1505ce;

    public static final int ColorAccent_2d965a                       = 0x7f1505cf;

    public static final int ColorAccent_2d9669                       = 0x7f1505d0;

    public static final int ColorAccent_2d9678                       = 0x7f1505d1;

    public static final int ColorAccent_2d9687                       = 0x7f1505d2;

    public static final int ColorAccent_2d9696                       = 0x7f1505d3;

    public static final int ColorAccent_2d96a5                       = 0x7f1505d4;

    public static final int ColorAccent_2d96b4                       = 0x7f1505d5;

    public static final int ColorAccent_2d96c3                       = 0x7f1505d6;

    public static final int ColorAccent_2d96d2                       = 0x7f1505d7;

    public static final int ColorAccent_2d96e1                       = 0x7f1505d8;

    public static final int ColorAccent_2d96f0                       = 0x7f1505d9;

    public static final int ColorAccent_2d96ff                       = 0x7f1505da;

    public static final int ColorAccent_2da500                       = 0x7f1505db;

    public static final int ColorAccent_2da50f                       = 0x7f1505dc;

    public static final int ColorAccent_2da51e                       = 0x7f1505dd;

    public static final int ColorAccent_2da52d                       = 0x7f1505de;

    public static final int ColorAccent_2da53c                       = 0x7f1505df;

    public static final int ColorAccent_2da54b                       = 0x7f1505e0;

    public static final int ColorAccent_2da55a                       = 0x7f1505e1;

    public static final int ColorAccent_2da569                       = 0x7f1505e2;

    public static final int ColorAccent_2da578                       = 0x7f1505e3;

    public static final int ColorAccent_2da587                       = 0x7f1505e4;

    public static final int ColorAccent_2da596                       = 0x7f1505e5;

    public static final int ColorAccent_2da5a5                       = 0x7f1505e6;

    public static final int ColorAccent_2da5b4                       = 0x7f1505e7;

    public static final int ColorAccent_2da5c3                       = 0x7f1505e8;

    public static final int ColorAccent_2da5d2                       = 0x7f1505e9;

    public static final int ColorAccent_2da5e1                       = 0x7f1505ea;

    public static final int ColorAccent_2da5f0                       = 0x7f1505eb;

    public static final int ColorAccent_2da5ff                       = 0x7f1505ec;

    public static final int ColorAccent_2db400                       = 0x7f1505ed;

    public static final int ColorAccent_2db40f                       = 0x7f1505ee;

    public static final int ColorAccent_2db41e                       = 0x7f1505ef;

    public static final int ColorAccent_2db42d                       = 0x7f1505f0;

    public static final int ColorAccent_2db43c                       = 0x7f1505f1;

    public static final int ColorAccent_2db44b                       = 0x7f1505f2;

    public static final int ColorAccent_2db45a                       = 0x7f1505f3;

    public static final int ColorAccent_2db469                       = 0x7f1505f4;

    public static final int ColorAccent_2db478                       = 0x7f1505f5;

    public static final int ColorAccent_2db487                       = 0x7f1505f6;

    public static final int ColorAccent_2db496                       = 0x7f1505f7;

    public static final int ColorAccent_2db4a5                       = 0x7f1505f8;

    public static final int ColorAccent_2db4b4                       = 0x7f1505f9;

    public static final int ColorAccent_2db4c3                       = 0x7f1505fa;

    public static final int ColorAccent_2db4d2                       = 0x7f1505fb;

    public static final int ColorAccent_2db4e1                       = 0x7f1505fc;

    public static final int ColorAccent_2db4f0                       = 0x7f1505fd;

    public static final int ColorAccent_2db4ff                       = 0x7f1505fe;

    public static final int ColorAccent_2dc300                       = 0x7f1505ff;

    public static final int ColorAccent_2dc30f                       = 0x7f150600;

    public static final int ColorAccent_2dc31e                       = 0x7f150601;

    public static final int ColorAccent_2dc32d                       = 0x7f150602;

    public static final int ColorAccent_2dc33c                       = 0x7f150603;

    public static final int ColorAccent_3ce1a5 = 0x7f150772;

    public static final int ColorAccent_3ce1b4 = 0x7f150773;

    public static final int ColorAccent_3ce1c3 = 0x7f150774;

    public static final int ColorAccent_3ce1d2 = 0x7f150775;

    public static final int ColorAccent_3ce1e1 = 0x7f150776;

    public static final int ColorAccent_3ce1f0 = 0x7f150777;

    public static final int ColorAccent_3ce1ff = 0x7f150778;

    public static final int ColorAccent_3cf000 = 0x7f150779;

    public static final int ColorAccent_3cf00f = 0x7f15077a;

    public static final int ColorAccent_3cf01e = 0x7f15077b;

    public static final int ColorAccent_3cf02d = 0x7f15077c;

    public static final int ColorAccent_3cf03c = 0x7f15077d;

    public static final int ColorAccent_3cf04b = 0x7f15077e;

    public static final int ColorAccent_3cf05a = 0x7f15077f;

    public static final int ColorAccent_3cf069 = 0x7f150780;

    public static final int ColorAccent_3cf078 = 0x7f150781;

    public static final int ColorAccent_3cf087 = 0x7f150782;

    public static final int ColorAccent_3cf096 = 0x7f150783;

    public static final int ColorAccent_3cf0a5 = 0x7f150784;

    public static final int ColorAccent_3cf0b4 = 0x7f150785;

    public static final int ColorAccent_3cf0c3 = 0x7f150786;

    public static final int ColorAccent_3cf0d2 = 0x7f150787;

    public static final int ColorAccent_3cf0e1 = 0x7f150788;

    public static final int ColorAccent_3cf0f0 = 0x7f150789;

    public static final int ColorAccent_3cf0ff = 0x7f15078a;

    public static final int ColorAccent_3cff00 = 0x7f15078b;

    public static final int ColorAccent_3cff0f = 0x7f15078c;

    public static final int ColorAccent_3cff1e = 0x7f15078d;

    public static final int ColorAccent_3cff2d = 0x7f15078e;

    public static final int ColorAccent_3cff3c = 0x7f15078f;

    public static final int ColorAccent_3cff4b = 0x7f150790;

    public static final int ColorAccent_3cff5a = 0x7f150791;

    public static final int ColorAccent_3cff69 = 0x7f150792;

    public static final int ColorAccent_3cff78 = 0x7f150793;

    public static final int ColorAccent_3cff87 = 0x7f150794;

    public static final int ColorAccent_3cff96 = 0x7f150795;

    public static final int ColorAccent_3cffa5 = 0x7f150796;

    public static final int ColorAccent_3cffb4 = 0x7f150797;

    public static final int ColorAccent_3cffc3 = 0x7f150798;

    public static final int ColorAccent_3cffd2 = 0x7f150799;

    public static final int ColorAccent_3cffe1 = 0x7f15079a;

    public static final int ColorAccent_3cfff0 = 0x7f15079b;

    public static final int ColorAccent_3cffff = 0x7f15079c;

    public static final int ColorAccent_4b0000 = 0x7f15079d;

    public static final int ColorAccent_4b000f = 0x7f15079e;

    public static final int ColorAccent_4b001e = 0x7f15079f;

    public static final int ColorAccent_4b002d = 0x7f1507a0;

    public static final int ColorAccent_4b003c = 0x7f1507a1;

    public static final int ColorAccent_4b004b = 0x7f1507a2;

    public static final int ColorAccent_4b005a = 0x7f1507a3;

    public static final int ColorAccent_4b0069 = 0x7f1507a4;

    public static final int ColorAccent_4b0078 = 0x7f1507a5;

    public static final int ColorAccent_4b0087 = 0x7f1507a6;

    public static final int ColorAccent_4b0096 = 0x7f1507a7;

    public static final int ColorAccent_4b00a5 = 0x7f1507a8;

    public static final int ColorAccent_4b00b4 = 0x7f1507a9;

    public static final int ColorAccent_4b00c3 = 0x7f1507aa;

    public static final int ColorAccent_4b00d2 = 0x7f1507ab;

    public static final int ColorAccent_4b00e1 = 0x7f1507ac;

    public static final int ColorAccent_4b00f0 = 0x7f1507ad;

    public static final int ColorAccent_4b00ff = 0x7f1507ae;

    public static final int ColorAccent_4b0f00 = 0x7f1507af;

    public static final int ColorAccent_4b0f0f = 0x7f1507b0;

    public static final int ColorAccent_4b0f1e = 0x7f1507b1;

    public static final int ColorAccent_4b0f2d = 0x7f1507b2;

    public static final int ColorAccent_4b0f3c = 0x7f1507b3;

    public static final int ColorAccent_4b0f4b = 0x7f1507b4;

    public static final int ColorAccent_4b0f5a = 0x7f1507b5;

    public static final int ColorAccent_4b0f69 = 0x7f1507b6;

    public static final int ColorAccent_4b0f78 = 0x7f1507b7;

    public static final int ColorAccent_4b0f87 = 0x7f1507b8;

    public static final int ColorAccent_4b0f96 = 0x7f1507b9;

    public static final int ColorAccent_4b0fa5 = 0x7f1507ba;

    public static final int ColorAccent_4b0fb4 = 0x7f1507bb;

    public static final int ColorAccent_4b0fc3 = 0x7f1507bc;

    public static final int ColorAccent_4b0fd2 = 0x7f1507bd;

    public static final int ColorAccent_4b0fe1 = 0x7f1507be;

    public static final int ColorAccent_4b0ff0 = 0x7f1507bf;

    public static final int ColorAccent_4b0fff = 0x7f1507c0;

    public static final int ColorAccent_4b1e00 = 0x7f1507c1;

    public static final int ColorAccent_4b1e0f = 0x7f1507c2;

    public static final int ColorAccent_4b1e1e = 0x7f1507c3;

    public static final int ColorAccent_4b1e2d = 0x7f1507c4;

    public static final int ColorAccent_4b1e3c = 0x7f1507c5;

    public static final int ColorAccent_4b1e4b = 0x7f1507c6;

    public static final int ColorAccent_4b1e5a = 0x7f1507c7;

    public static final int ColorAccent_4b1e69 = 0x7f1507c8;

    public static final int ColorAccent_4b1e78 = 0x7f1507c9;

    public static final int ColorAccent_4b1e87 = 0x7f1507ca;

    public static final int ColorAccent_4b1e96 = 0x7f1507cb;

    public static final int ColorAccent_4b1ea5 = 0x7f1507cc;

    public static final int ColorAccent_4b1eb4 = 0x7f1507cd;

    public static final int ColorAccent_4b1ec3 = 0x7f1507ce;

    public static final int ColorAccent_4b1ed2 = 0x7f1507cf;

    public static final int ColorAccent_4b1ee1 = 0x7f1507d0;

    public static final int ColorAccent_4b1ef0 = 0x7f1507d1;

    public static final int ColorAccent_4b1eff = 0x7f1507d2;

    public static final int ColorAccent_4b2d00 = 0x7f1507d3;

    public static final int ColorAccent_4b2d0f = 0x7f1507d4;

    public static final int ColorAccent_4b2d1e = 0x7f1507d5;

    public static final int ColorAccent_4b2d2d = 0x7f1507d6;

    public static final int ColorAccent_4b2d3c = 0x7f1507d7;

    public static final int ColorAccent_4b2d4b = 0x7f1507d8;

    public static final int ColorAccent_4b2d5a = 0x7f1507d9;

    public static final int ColorAccent_4b2d69 = 0x7f1507da;

    public static final int ColorAccent_4b2d78 = 0x7f1507db;

    public static final int ColorAccent_4b2d87 = 0x7f1507dc;

    public static final int ColorAccent_4b2d96 = 0x7f1507dd;

    public static final int ColorAccent_4b2da5 = 0x7f1507de;

    public static final int ColorAccent_4b2db4 = 0x7f1507df;

    public static final int ColorAccent_4b2dc3 = 0x7f1507e0;

    public static final int ColorAccent_4b2dd2 = 0x7f1507e1;

    public static final int ColorAccent_4b2de1 = 0x7f1507e2;

    public static final int ColorAccent_4b2df0 = 0x7f1507e3;

    public static final int ColorAccent_4b2dff = 0x7f1507e4;

    public static final int ColorAccent_4b3c00 = 0x7f1507e5;

    public static final int ColorAccent_4b3c0f = 0x7f1507e6;

    public static final int ColorAccent_4b3c1e = 0x7f1507e7;

    public static final int ColorAccent_4b3c2d = 0x7f1507e8;

    public static final int ColorAccent_4b3c3c = 0x7f1507e9;

    public static final int ColorAccent_4b3c4b = 0x7f1507ea;

    public static final int ColorAccent_4b3c5a = 0x7f1507eb;

    public static final int ColorAccent_4b3c69 = 0x7f1507ec;

    public static final int ColorAccent_4b3c78 = 0x7f1507ed;

    public static final int ColorAccent_4b3c87 = 0x7f1507ee;

    public static final int ColorAccent_4b3c96 = 0x7f1507ef;

    public static final int ColorAccent_4b3ca5 = 0x7f1507f0;

    public static final int ColorAccent_4b3cb4 = 0x7f1507f1;

    public static final int ColorAccent_4b3cc3 = 0x7f1507f2;

    public static final int ColorAccent_4b3cd2 = 0x7f1507f3;

    public static final int ColorAccent_4b3ce1 = 0x7f1507f4;

    public static final int ColorAccent_4b3cf0 = 0x7f1507f5;

    public static final int ColorAccent_4b3cff = 0x7f1507f6;

    public static final int ColorAccent_4b4b00 = 0x7f1507f7;

    public static final int ColorAccent_4b4b0f = 0x7f1507f8;

    public static final int ColorAccent_4b4b1e = 0x7f1507f9;

    public static final int ColorAccent_4b4b2d = 0x7f1507fa;

    public static final int ColorAccent_4b4b3c = 0x7f1507fb;

    public static final int ColorAccent_4b4b4b = 0x7f1507fc;

    public static final int ColorAccent_4b4b5a = 0x7f1507fd;

    public static final int ColorAccent_4b4b69 = 0x7f1507fe;

    public static final int ColorAccent_4b4b78 = 0x7f1507ff;

    public static final int ColorAccent_4b4b87 = 0x7f150800;

    public static final int ColorAccent_4b4b96 = 0x7f150801;

    public static final int ColorAccent_4b4ba5 = 0x7f150802;

    public static final int ColorAccent_4b4bb4 = 0x7f150803;

    public static final int ColorAccent_4b4bc3 = 0x7f150804;

    public static final int ColorAccent_4b4bd2 = 0x7f150805;

    public static final int ColorAccent_4b4be1 = 0x7f150806;

    public static final int ColorAccent_4b4bf0 = 0x7f150807;

    public static final int ColorAccent_4b4bff = 0x7f150808;

    public static final int ColorAccent_4b5a00 = 0x7f150809;

    public static final int ColorAccent_4b5a0f = 0x7f15080a;

    public static final int ColorAccent_4b5a1e = 0x7f15080b;

    public static final int ColorAccent_4b5a2d = 0x7f15080c;

    public static final int ColorAccent_4b5a3c = 0x7f15080d;

    public static final int ColorAccent_4b5a4b = 0x7f15080e;

    public static final int ColorAccent_4b5a5a = 0x7f15080f;

    public static final int ColorAccent_4b5a69 = 0x7f150810;

    public static final int ColorAccent_4b5a78 = 0x7f150811;

    public static final int ColorAccent_4b5a87 = 0x7f150812;

    public static final int ColorAccent_4b5a96 = 0x7f150813;

    public static final int ColorAccent_4b5aa5 = 0x7f150814;

    public static final int ColorAccent_4b5ab4 = 0x7f150815;

    public static final int ColorAccent_4b5ac3 = 0x7f150816;

    public static final int ColorAccent_4b5ad2 = 0x7f150817;

    public static final int ColorAccent_4b5ae1 = 0x7f150818;

    public static final int ColorAccent_4b5af0 = 0x7f150819;

    public static final int ColorAccent_4b5aff = 0x7f15081a;

    public static final int ColorAccent_4b6900 = 0x7f15081b;

    public static final int ColorAccent_4b690f = 0x7f15081c;

    public static final int ColorAccent_4b691e = 0x7f15081d;

    public static final int ColorAccent_4b692d = 0x7f15081e;

    public static final int ColorAccent_4b693c = 0x7f15081f;

    public static final int ColorAccent_4b694b = 0x7f150820;

    public static final int ColorAccent_4b695a = 0x7f150821;

    public static final int ColorAccent_4b6969 = 0x7f150822;

    public static final int ColorAccent_4b6978 = 0x7f150823;

    public static final int ColorAccent_4b6987 = 0x7f150824;

    public static final int ColorAccent_4b6996 = 0x7f150825;

    public static final int ColorAccent_4b69a5 = 0x7f150826;

    public static final int ColorAccent_4b69b4 = 0x7f150827;

    public static final int ColorAccent_4b69c3 = 0x7f150828;

    public static final int ColorAccent_4b69d2 = 0x7f150829;

    public static final int ColorAccent_4b69e1 = 0x7f15082a;

    public static final int ColorAccent_4b69f0 = 0x7f15082b;

    public static final int ColorAccent_4b69ff = 0x7f15082c;

    public static final int ColorAccent_4b7800 = 0x7f15082d;

    public static final int ColorAccent_4b780f = 0x7f15082e;

    public static final int ColorAccent_4b781e = 0x7f15082f;

    public static final int ColorAccent_4b782d = 0x7f150830;

    public static final int ColorAccent_4b783c = 0x7f150831;

    public static final int ColorAccent_4b784b = 0x7f150832;

    public static final int ColorAccent_4b785a = 0x7f150833;

    public static final int ColorAccent_4b7869 = 0x7f150834;

    public static final int ColorAccent_4b7878 = 0x7f150835;

    public static final int ColorAccent_4b7887 = 0x7f150836;

    public static final int ColorAccent_4b7896 = 0x7f150837;

    public static final int ColorAccent_4b78a5 = 0x7f150838;

    public static final int ColorAccent_4b78b4 = 0x7f150839;

    public static final int ColorAccent_4b78c3 = 0x7f15083a;

    public static final int ColorAccent_4b78d2 = 0x7f15083b;

    public static final int ColorAccent_4b78e1 = 0x7f15083c;

    public static final int ColorAccent_4b78f0 = 0x7f15083d;

    public static final int ColorAccent_4b78ff = 0x7f15083e;

    public static final int ColorAccent_4b8700 = 0x7f15083f;

    public static final int ColorAccent_4b870f = 0x7f150840;

    public static final int ColorAccent_4b871e = 0x7f150841;

    public static final int ColorAccent_4b872d = 0x7f150842;

    public static final int ColorAccent_4b873c = 0x7f150843;

    public static final int ColorAccent_4b874b = 0x7f150844;

    public static final int ColorAccent_4b875a = 0x7f150845;

    public static final int ColorAccent_4b8769 = 0x7f150846;

    public static final int ColorAccent_4b8778 = 0x7f150847;

    public static final int ColorAccent_4b8787 = 0x7f150848;

    public static final int ColorAccent_4b8796 = 0x7f150849;

    public static final int ColorAccent_4b87a5 = 0x7f15084a;

    public static final int ColorAccent_4b87b4 = 0x7f15084b;

    public static final int ColorAccent_4b87c3 = 0x7f15084c;

    public static final int ColorAccent_4b87d2 = 0x7f15084d;

    public static final int ColorAccent_4b87e1 = 0x7f15084e;

    public static final int ColorAccent_4b87f0 = 0x7f15084f;

    public static final int ColorAccent_4b87ff = 0x7f150850;

    public static final int ColorAccent_4b9600 = 0x7f150851;

    public static final int ColorAccent_4b960f = 0x7f150852;

    public static final int ColorAccent_4b961e = 0x7f150853;

    public static final int ColorAccent_4b962d = 0x7f150854;

    public static final int ColorAccent_4b963c = 0x7f150855;

    public static final int ColorAccent_4b964b = 0x7f150856;

    public static final int ColorAccent_4b965a = 0x7f150857;

    public static final int ColorAccent_4b9669 = 0x7f150858;

    public static final int ColorAccent_4b9678 = 0x7f150859;

    public static final int ColorAccent_4b9687 = 0x7f15085a;

    public static final int ColorAccent_4b9696 = 0x7f15085b;

    public static final int ColorAccent_4b96a5 = 0x7f15085c;

    public static final int ColorAccent_4b96b4 = 0x7f15085d;

    public static final int ColorAccent_4b96c3 = 0x7f15085e;

    public static final int ColorAccent_4b96d2 = 0x7f15085f;

    public static final int ColorAccent_4b96e1 = 0x7f150860;

    public static final int ColorAccent_4b96f0 = 0x7f150861;

    public static final int ColorAccent_4b96ff = 0x7f150862;

    public static final int ColorAccent_4ba500 = 0x7f150863;

    public static final int ColorAccent_4ba50f = 0x7f150864;

    public static final int ColorAccent_4ba51e = 0x7f150865;

    public static final int ColorAccent_4ba52d = 0x7f150866;

    public static final int ColorAccent_4ba53c = 0x7f150867;

    public static final int ColorAccent_4ba54b = 0x7f150868;

    public static final int ColorAccent_4ba55a = 0x7f150869;

    public static final int ColorAccent_4ba569 = 0x7f15086a;

    public static final int ColorAccent_4ba578 = 0x7f15086b;

    public static final int ColorAccent_4ba587 = 0x7f15086c;

    public static final int ColorAccent_4ba596 = 0x7f15086d;

    public static final int ColorAccent_4ba5a5 = 0x7f15086e;

    public static final int ColorAccent_4ba5b4 = 0x7f15086f;

    public static final int ColorAccent_4ba5c3 = 0x7f150870;

    public static final int ColorAccent_4ba5d2 = 0x7f150871;

    public static final int ColorAccent_4ba5e1 = 0x7f150872;

    public static final int ColorAccent_4ba5f0 = 0x7f150873;

    public static final int ColorAccent_4ba5ff = 0x7f150874;

    public static final int ColorAccent_4bb400 = 0x7f150875;

    public static final int ColorAccent_4bb40f = 0x7f150876;

    public static final int ColorAccent_4bb41e = 0x7f150877;

    public static final int ColorAccent_4bb42d = 0x7f150878;

    public static final int ColorAccent_4bb43c = 0x7f150879;

    public static final int ColorAccent_4bb44b = 0x7f15087a;

    public static final int ColorAccent_4bb45a = 0x7f15087b;

    public static final int ColorAccent_4bb469 = 0x7f15087c;

    public static final int ColorAccent_4bb478 = 0x7f15087d;

    public static final int ColorAccent_4bb487 = 0x7f15087e;

    public static final int ColorAccent_4bb496 = 0x7f15087f;

    public static final int ColorAccent_4bb4a5 = 0x7f150880;

    public static final int ColorAccent_4bb4b4 = 0x7f150881;

    public static final int ColorAccent_4bb4c3 = 0x7f150882;

    public static final int ColorAccent_4bb4d2 = 0x7f150883;

    public static final int ColorAccent_4bb4e1 = 0x7f150884;

    public static final int ColorAccent_4bb4f0 = 0x7f150885;

    public static final int ColorAccent_4bb4ff = 0x7f150886;

    public static final int ColorAccent_4bc300 = 0x7f150887;

    public static final int ColorAccent_4bc30f = 0x7f150888;

    public static final int ColorAccent_4bc31e = 0x7f150889;

    public static final int ColorAccent_4bc32d = 0x7f15088a;

    public static final int ColorAccent_4bc33c = 0x7f15088b;

    public static final int ColorAccent_4bc34b = 0x7f15088c;

    public static final int ColorAccent_4bc35a = 0x7f15088d;

    public static final int ColorAccent_4bc369 = 0x7f15088e;

    public static final int ColorAccent_4bc378 = 0x7f15088f;

    public static final int ColorAccent_4bc387 = 0x7f150890;

    public static final int ColorAccent_4bc396 = 0x7f150891;

    public static final int ColorAccent_4bc3a5 = 0x7f150892;

    public static final int ColorAccent_4bc3b4 = 0x7f150893;

    public static final int ColorAccent_4bc3c3 = 0x7f150894;

    public static final int ColorAccent_4bc3d2 = 0x7f150895;

    public static final int ColorAccent_4bc3e1 = 0x7f150896;

    public static final int ColorAccent_4bc3f0 = 0x7f150897;

    public static final int ColorAccent_4bc3ff = 0x7f150898;

    public static final int ColorAccent_4bd200 = 0x7f150899;

    public static final int ColorAccent_4bd20f = 0x7f15089a;

    public static final int ColorAccent_4bd21e = 0x7f15089b;

    public static final int ColorAccent_4bd22d = 0x7f15089c;

    public static final int ColorAccent_4bd23c = 0x7f15089d;

    public static final int ColorAccent_4bd24b = 0x7f15089e;

    public static final int ColorAccent_4bd25a = 0x7f15089f;

    public static final int ColorAccent_4bd269 = 0x7f1508a0;

    public static final int ColorAccent_4bd278 = 0x7f1508a1;

    public static final int ColorAccent_4bd287 = 0x7f1508a2;

    public static final int ColorAccent_4bd296 = 0x7f1508a3;

    public static final int ColorAccent_4bd2a5 = 0x7f1508a4;

    public static final int ColorAccent_4bd2b4 = 0x7f1508a5;

    public static final int ColorAccent_4bd2c3 = 0x7f1508a6;

    public static final int ColorAccent_4bd2d2 = 0x7f1508a7;

    public static final int ColorAccent_4bd2e1 = 0x7f1508a8;

    public static final int ColorAccent_4bd2f0 = 0x7f1508a9;

    public static final int ColorAccent_4bd2ff = 0x7f1508aa;

    public static final int ColorAccent_4be100 = 0x7f1508ab;

    public static final int ColorAccent_4be10f = 0x7f1508ac;

    public static final int ColorAccent_4be11e = 0x7f1508ad;

    public static final int ColorAccent_4be12d = 0x7f1508ae;

    public static final int ColorAccent_4be13c = 0x7f1508af;

    public static final int ColorAccent_4be14b = 0x7f1508b0;

    public static final int ColorAccent_4be15a = 0x7f1508b1;

    public static final int ColorAccent_4be169 = 0x7f1508b2;

    public static final int ColorAccent_4be178 = 0x7f1508b3;

    public static final int ColorAccent_4be187 = 0x7f1508b4;

    public static final int ColorAccent_4be196 = 0x7f1508b5;

    public static final int ColorAccent_4be1a5 = 0x7f1508b6;

    public static final int ColorAccent_4be1b4 = 0x7f1508b7;

    public static final int ColorAccent_4be1c3 = 0x7f1508b8;

    public static final int ColorAccent_4be1d2 = 0x7f1508b9;

    public static final int ColorAccent_4be1e1 = 0x7f1508ba;

    public static final int ColorAccent_4be1f0 = 0x7f1508bb;

    public static final int ColorAccent_4be1ff = 0x7f1508bc;

    public static final int ColorAccent_4bf000 = 0x7f1508bd;

    public static final int ColorAccent_4bf00f = 0x7f1508be;

    public static final int ColorAccent_4bf01e = 0x7f1508bf;

    public static final int ColorAccent_4bf02d = 0x7f1508c0;

    public static final int ColorAccent_4bf03c = 0x7f1508c1;

    public static final int ColorAccent_4bf04b = 0x7f1508c2;

    public static final int ColorAccent_4bf05a = 0x7f1508c3;

    public static final int ColorAccent_4bf069 = 0x7f1508c4;

    public static final int ColorAccent_4bf078 = 0x7f1508c5;

    public static final int ColorAccent_4bf087 = 0x7f1508c6;

    public static final int ColorAccent_4bf096 = 0x7f1508c7;

    public static final int ColorAccent_4bf0a5 = 0x7f1508c8;

    public static final int ColorAccent_4bf0b4 = 0x7f1508c9;

    public static final int ColorAccent_4bf0c3 = 0x7f1508ca;

    public static final int ColorAccent_4bf0d2 = 0x7f1508cb;

    public static final int ColorAccent_4bf0e1 = 0x7f1508cc;

    public static final int ColorAccent_4bf0f0 = 0x7f1508cd;

    public static final int ColorAccent_4bf0ff = 0x7f1508ce;

    public static final int ColorAccent_4bff00 = 0x7f1508cf;

    public static final int ColorAccent_4bff0f = 0x7f1508d0;

    public static final int ColorAccent_4bff1e = 0x7f1508d1;

    public static final int ColorAccent_4bff2d = 0x7f1508d2;

    public static final int ColorAccent_4bff3c = 0x7f1508d3;

    public static final int ColorAccent_4bff4b = 0x7f1508d4;

    public static final int ColorAccent_4bff5a = 0x7f1508d5;

    public static final int ColorAccent_4bff69 = 0x7f1508d6;

    public static final int ColorAccent_4bff78 = 0x7f1508d7;

    public static final int ColorAccent_4bff87 = 0x7f1508d8;

    public static final int ColorAccent_4bff96 = 0x7f1508d9;

    public static final int ColorAccent_4bffa5 = 0x7f1508da;

    public static final int ColorAccent_4bffb4 = 0x7f1508db;

    public static final int ColorAccent_4bffc3 = 0x7f1508dc;

    public static final int ColorAccent_4bffd2 = 0x7f1508dd;

    public static final int ColorAccent_4bffe1 = 0x7f1508de;

    public static final int ColorAccent_4bfff0  = 0x7f1508df;

    public static final int ColorAccent_4bffff  = 0x7f1508e0;

    public static final int ColorAccent_5a0000  = 0x7f1508e1;

    public static final int ColorAccent_5a000f  = 0x7f1508e2;

    public static final int ColorAccent_5a001e  = 0x7f1508e3;

    public static final int ColorAccent_5a002d  = 0x7f1508e4;

    public static final int ColorAccent_5a003c  = 0x7f1508e5;

    public static final int ColorAccent_5a004b  = 0x7f1508e6;

    public static final int ColorAccent_5a005a  = 0x7f1508e7;

    public static final int ColorAccent_5a0069  = 0x7f1508e8;

    public static final int ColorAccent_5a0078  = 0x7f1508e9;

    public static final int ColorAccent_5a0087  = 0x7f1508ea;

    public static final int ColorAccent_5a0096  = 0x7f1508eb;

    public static final int ColorAccent_5a00a5  = 0x7f1508ec;

    public static final int ColorAccent_5a00b4  = 0x7f1508ed;

    public static final int ColorAccent_5a00c3  = 0x7f1508ee;

    public static final int ColorAccent_5a00d2  = 0x7f1508ef;

    public static final int ColorAccent_5a00e1  = 0x7f1508f0;

    public static final int ColorAccent_5a00f0  = 0x7f1508f1;

    public static final int ColorAccent_5a00ff  = 0x7f1508f2;

    public static final int ColorAccent_5a0f00  = 0x7f1508f3;

    public static final int ColorAccent_5a0f0f  = 0x7f1508f4;

    public static final int ColorAccent_5a0f1e  = 0x7f1508f5;

    public static final int ColorAccent_5a0f2d  = 0x7f1508f6;

    public static final int ColorAccent_5a0f3c  = 0x7f1508f7;

    public static final int ColorAccent_5a0f4b  = 0x7f1508f8;

    public static final int ColorAccent_5a0f5a  = 0x7f1508f9;

    public static final int ColorAccent_5a0f69  = 0x7f1508fa;

    public static final int ColorAccent_5a0f78  = 0x7f1508fb;

    public static final int ColorAccent_5a0f87  = 0x7f1508fc;

    public static final int ColorAccent_5a0f96  = 0x7f1508fd;

    public static final int ColorAccent_5a0fa5  = 0x7f1508fe;

    public static final int ColorAccent_5a0fb4  = 0x7f1508ff;

    public static final int ColorAccent_5a0fc3  = 0x7f150900;

    public static final int ColorAccent_5a0fd2  = 0x7f150901;

    public static final int ColorAccent_5a0fe1  = 0x7f150902;

    public static final int ColorAccent_5a0ff0  = 0x7f150903;

    public static final int ColorAccent_5a0fff  = 0x7f150904;

    public static final int ColorAccent_5a1e00  = 0x7f150905;

    public static final int ColorAccent_5a1e0f  = 0x7f150906;

    public static final int ColorAccent_5a1e1e  = 0x7f150907;

    public static final int ColorAccent_5a1e2d  = 0x7f150908;

    public static final int ColorAccent_5a1e3c  = 0x7f150909;

    public static final int ColorAccent_5a1e4b  = 0x7f15090a;

    public static final int ColorAccent_5a1e5a  = 0x7f15090b;

    public static final int ColorAccent_5a1e69  = 0x7f15090c;

    public static final int ColorAccent_5a1e78  = 0x7f15090d;

    public static final int ColorAccent_5a1e87  = 0x7f15090e;

    public static final int ColorAccent_5a1e96  = 0x7f15090f;

    public static final int ColorAccent_5a1ea5  = 0x7f150910;

    public static final int ColorAccent_5a1eb4  = 0x7f150911;

    public static final int ColorAccent_5a1ec3  = 0x7f150912;

    public static final int ColorAccent_5a1ed2  = 0x7f150913;

    public static final int ColorAccent_5a1ee1  = 0x7f150914;

    public static final int ColorAccent_5a1ef0  = 0x7f150915;

    public static final int ColorAccent_5a1eff  = 0x7f150916;

    public static final int ColorAccent_5a2d00  = 0x7f150917;

    public static final int ColorAccent_5a2d0f  = 0x7f150918;

    public static final int ColorAccent_5a2d1e  = 0x7f150919;

    public static final int ColorAccent_5a2d2d  = 0x7f15091a;

    public static final int ColorAccent_5a2d3c  = 0x7f15091b;

    public static final int ColorAccent_5a2d4b  = 0x7f15091c;

    public static final int ColorAccent_5a2d5a  = 0x7f15091d;

    public static final int ColorAccent_5a2d69  = 0x7f15091e;

    public static final int ColorAccent_5a2d78  = 0x7f15091f;

    public static final int ColorAccent_5a2d87  = 0x7f150920;

    public static final int ColorAccent_5a2d96  = 0x7f150921;

    public static final int ColorAccent_5a2da5  = 0x7f150922;

    public static final int ColorAccent_5a2db4  = 0x7f150923;

    public static final int ColorAccent_5a2dc3  = 0x7f150924;

    public static final int ColorAccent_5a2dd2  = 0x7f150925;

    public static final int ColorAccent_5a2de1  = 0x7f150926;

    public static final int ColorAccent_5a2df0  = 0x7f150927;

    public static final int ColorAccent_5a2dff  = 0x7f150928;

    public static final int ColorAccent_5a3c00  = 0x7f150929;

    public static final int ColorAccent_5a3c0f  = 0x7f15092a;

    public static final int ColorAccent_5a3c1e  = 0x7f15092b;

    public static final int ColorAccent_5a3c2d  = 0x7f15092c;

    public static final int ColorAccent_5a3c3c  = 0x7f15092d;

    public static final int ColorAccent_5a3c4b  = 0x7f15092e;

    public static final int ColorAccent_5a3c5a  = 0x7f15092f;

    public static final int ColorAccent_5a3c69  = 0x7f150930;

    public static final int ColorAccent_5a3c78  = 0x7f150931;

    public static final int ColorAccent_5a3c87  = 0x7f150932;

    public static final int ColorAccent_5a3c96  = 0x7f150933;

    public static final int ColorAccent_5a3ca5  = 0x7f150934;

    public static final int ColorAccent_5a3cb4  = 0x7f150935;

    public static final int ColorAccent_5a3cc3  = 0x7f150936;

    public static final int ColorAccent_5a3cd2  = 0x7f150937;

    public static final int ColorAccent_5a3ce1  = 0x7f150938;

    public static final int ColorAccent_5a3cf0  = 0x7f150939;

    public static final int ColorAccent_5a3cff  = 0x7f15093a;

    public static final int ColorAccent_5a4b00  = 0x7f15093b;

    public static final int ColorAccent_5a4b0f  = 0x7f15093c;

    public static final int ColorAccent_5a4b1e  = 0x7f15093d;

    public static final int ColorAccent_5a4b2d  = 0x7f15093e;

    public static final int ColorAccent_5a4b3c  = 0x7f15093f;

    public static final int ColorAccent_5a4b4b  = 0x7f150940;

    public static final int ColorAccent_5a4b5a  = 0x7f150941;

    public static final int ColorAccent_5a4b69  = 0x7f150942;

    public static final int ColorAccent_5a4b78  = 0x7f150943;

    public static final int ColorAccent_5a4b87  = 0x7f150944;

    public static final int ColorAccent_5a4b96  = 0x7f150945;

    public static final int ColorAccent_5a4ba5  = 0x7f150946;

    public static final int ColorAccent_5a4bb4  = 0x7f150947;

    public static final int ColorAccent_5a4bc3  = 0x7f150948;

    public static final int ColorAccent_5a4bd2  = 0x7f150949;

    public static final int ColorAccent_5a4be1  = 0x7f15094a;

    public static final int ColorAccent_5a4bf0  = 0x7f15094b;

    public static final int ColorAccent_5a4bff  = 0x7f15094c;

    public static final int ColorAccent_5a5a00  = 0x7f15094d;

    public static final int ColorAccent_5a5a0f  = 0x7f15094e;

    public static final int ColorAccent_5a5a1e  = 0x7f15094f;

    public static final int ColorAccent_5a5a2d  = 0x7f150950;

    public static final int ColorAccent_5a5a3c  = 0x7f150951;

    public static final int ColorAccent_5a5a4b  = 0x7f150952;

    public static final int ColorAccent_5a5a5a  = 0x7f150953;

    public static final int ColorAccent_5a5a69  = 0x7f150954;

    public static final int ColorAccent_5a5a78  = 0x7f150955;

    public static final int ColorAccent_5a5a87  = 0x7f150956;

    public static final int ColorAccent_5a5a96  = 0x7f150957;

    public static final int ColorAccent_5a5aa5  = 0x7f150958;

    public static final int ColorAccent_5a5ab4  = 0x7f150959;

    public static final int ColorAccent_5a5ac3  = 0x7f15095a;

    public static final int ColorAccent_5a5ad2  = 0x7f15095b;

    public static final int ColorAccent_5a5ae1  = 0x7f15095c;

    public static final int ColorAccent_5a5af0  = 0x7f15095d;

    public static final int ColorAccent_5a5aff  = 0x7f15095e;

    public static final int ColorAccent_5a6900  = 0x7f15095f;

    public static final int ColorAccent_5a690f  = 0x7f150960;

    public static final int ColorAccent_5a691e  = 0x7f150961;

    public static final int ColorAccent_5a692d  = 0x7f150962;

    public static final int ColorAccent_5a693c  = 0x7f150963;

    public static final int ColorAccent_5a694b  = 0x7f150964;

    public static final int ColorAccent_5a695a  = 0x7f150965;

    public static final int ColorAccent_5a6969  = 0x7f150966;

    public static final int ColorAccent_5a6978  = 0x7f150967;

    public static final int ColorAccent_5a6987  = 0x7f150968;

    public static final int ColorAccent_5a6996  = 0x7f150969;

    public static final int ColorAccent_5a69a5  = 0x7f15096a;

    public static final int ColorAccent_5a69b4  = 0x7f15096b;

    public static final int ColorAccent_5a69c3  = 0x7f15096c;

    public static final int ColorAccent_5a69d2  = 0x7f15096d;

    public static final int ColorAccent_5a69e1  = 0x7f15096e;

    public static final int ColorAccent_5a69f0  = 0x7f15096f;

    public static final int ColorAccent_5a69ff  = 0x7f150970;

    public static final int ColorAccent_5a7800  = 0x7f150971;

    public static final int ColorAccent_5a780f  = 0x7f150972;

    public static final int ColorAccent_5a781e  = 0x7f150973;

    public static final int ColorAccent_5a782d  = 0x7f150974;

    public static final int ColorAccent_5a783c  = 0x7f150975;

    public static final int ColorAccent_5a784b  = 0x7f150976;

    public static final int ColorAccent_5a785a  = 0x7f150977;

    public static final int ColorAccent_5a7869  = 0x7f150978;

    public static final int ColorAccent_5a7878  = 0x7f150979;

    public static final int ColorAccent_5a7887  = 0x7f15097a;

    public static final int ColorAccent_5a7896  = 0x7f15097b;

    public static final int ColorAccent_5a78a5  = 0x7f15097c;

    public static final int ColorAccent_5a78b4  = 0x7f15097d;

    public static final int ColorAccent_5a78c3  = 0x7f15097e;

    public static final int ColorAccent_5a78d2  = 0x7f15097f;

    public static final int ColorAccent_5a78e1  = 0x7f150980;

    public static final int ColorAccent_5a78f0  = 0x7f150981;

    public static final int ColorAccent_5a78ff  = 0x7f150982;

    public static final int ColorAccent_5a8700  = 0x7f150983;

    public static final int ColorAccent_5a870f  = 0x7f150984;

    public static final int ColorAccent_5a871e  = 0x7f150985;

    public static final int ColorAccent_5a872d  = 0x7f150986;

    public static final int ColorAccent_5a873c  = 0x7f150987;

    public static final int ColorAccent_5a874b  = 0x7f150988;

    public static final int ColorAccent_5a875a  = 0x7f150989;

    public static final int ColorAccent_5a8769  = 0x7f15098a;

    public static final int ColorAccent_5a8778  = 0x7f15098b;

    public static final int ColorAccent_5a8787  = 0x7f15098c;

    public static final int ColorAccent_5a8796  = 0x7f15098d;

    public static final int ColorAccent_5a87a5  = 0x7f15098e;

    public static final int ColorAccent_5a87b4  = 0x7f15098f;

    public static final int ColorAccent_5a87c3  = 0x7f150990;

    public static final int ColorAccent_5a87d2  = 0x7f150991;

    public static final int ColorAccent_5a87e1  = 0x7f150992;

    public static final int ColorAccent_5a87f0  = 0x7f150993;

    public static final int ColorAccent_5a87ff  = 0x7f150994;

    public static final int ColorAccent_5a9600  = 0x7f150995;

    public static final int ColorAccent_5a960f  = 0x7f150996;

    public static final int ColorAccent_5a961e  = 0x7f150997;

    public static final int ColorAccent_5a962d  = 0x7f150998;

    public static final int ColorAccent_5a963c  = 0x7f150999;

    public static final int ColorAccent_5a964b  = 0x7f15099a;

    public static final int ColorAccent_5a965a  = 0x7f15099b;

    public static final int ColorAccent_5a9669  = 0x7f15099c;

    public static final int ColorAccent_5a9678  = 0x7f15099d;

    public static final int ColorAccent_5a9687  = 0x7f15099e;

    public static final int ColorAccent_5a9696  = 0x7f15099f;

    public static final int ColorAccent_5a96a5  = 0x7f1509a0;

    public static final int ColorAccent_5a96b4  = 0x7f1509a1;

    public static final int ColorAccent_5a96c3  = 0x7f1509a2;

    public static final int ColorAccent_5a96d2  = 0x7f1509a3;

    public static final int ColorAccent_5a96e1  = 0x7f1509a4;

    public static final int ColorAccent_5a96f0  = 0x7f1509a5;

    public static final int ColorAccent_5a96ff  = 0x7f1509a6;

    public static final int ColorAccent_5aa500  = 0x7f1509a7;

    public static final int ColorAccent_5aa50f  = 0x7f1509a8;

    public static final int ColorAccent_5aa51e  = 0x7f1509a9;

    public static final int ColorAccent_5aa52d  = 0x7f1509aa;

    public static final int ColorAccent_5aa53c  = 0x7f1509ab;

    public static final int ColorAccent_5aa54b  = 0x7f1509ac;

    public static final int ColorAccent_5aa55a  = 0x7f1509ad;

    public static final int ColorAccent_5aa569  = 0x7f1509ae;

    public static final int ColorAccent_5aa578  = 0x7f1509af;

    public static final int ColorAccent_5aa587  = 0x7f1509b0;

    public static final int ColorAccent_5aa596  = 0x7f1509b1;

    public static final int ColorAccent_5aa5a5  = 0x7f1509b2;

    public static final int ColorAccent_5aa5b4  = 0x7f1509b3;

    public static final int ColorAccent_5aa5c3  = 0x7f1509b4;

    public static final int ColorAccent_5aa5d2  = 0x7f1509b5;

    public static final int ColorAccent_5aa5e1  = 0x7f1509b6;

    public static final int ColorAccent_5aa5f0  = 0x7f1509b7;

    public static final int ColorAccent_5aa5ff  = 0x7f1509b8;

    public static final int ColorAccent_5ab400  = 0x7f1509b9;

    public static final int ColorAccent_5ab40f  = 0x7f1509ba;

    public static final int ColorAccent_5ab41e  = 0x7f1509bb;

    public static final int ColorAccent_5ab42d  = 0x7f1509bc;

    public static final int ColorAccent_5ab43c  = 0x7f1509bd;

    public static final int ColorAccent_5ab44b  = 0x7f1509be;

    public static final int ColorAccent_5ab45a  = 0x7f1509bf;

    public static final int ColorAccent_5ab469  = 0x7f1509c0;

    public static final int ColorAccent_5ab478  = 0x7f1509c1;

    public static final int ColorAccent_5ab487  = 0x7f1509c2;

    public static final int ColorAccent_5ab496  = 0x7f1509c3;

    public static final int ColorAccent_5ab4a5  = 0x7f1509c4;

    public static final int ColorAccent_5ab4b4  = 0x7f1509c5;

    public static final int ColorAccent_5ab4c3  = 0x7f1509c6;

    public static final int ColorAccent_5ab4d2  = 0x7f1509c7;

    public static final int ColorAccent_5ab4e1  = 0x7f1509c8;

    public static final int ColorAccent_5ab4f0  = 0x7f1509c9;

    public static final int ColorAccent_5ab4ff  = 0x7f1509ca;

    public static final int ColorAccent_5ac300  = 0x7f1509cb;

    public static final int ColorAccent_5ac30f  = 0x7f1509cc;

    public static final int ColorAccent_5ac31e  = 0x7f1509cd;

    public static final int ColorAccent_5ac32d  = 0x7f1509ce;

    public static final int ColorAccent_5ac33c  = 0x7f1509cf;

    public static final int ColorAccent_5ac34b  = 0x7f1509d0;

    public static final int ColorAccent_5ac35a  = 0x7f1509d1;

    public static final int ColorAccent_5ac369  = 0x7f1509d2;

    public static final int ColorAccent_5ac378  = 0x7f1509d3;

    public static final int ColorAccent_5ac387  = 0x7f1509d4;

    public static final int ColorAccent_5ac396  = 0x7f1509d5;

    public static final int ColorAccent_5ac3a5  = 0x7f1509d6;

    public static final int ColorAccent_5ac3b4  = 0x7f1509d7;

    public static final int ColorAccent_5ac3c3  = 0x7f1509d8;

    public static final int ColorAccent_5ac3d2  = 0x7f1509d9;

    public static final int ColorAccent_5ac3e1  = 0x7f1509da;

    public static final int ColorAccent_5ac3f0  = 0x7f1509db;

    public static final int ColorAccent_5ac3ff  = 0x7f1509dc;

    public static final int ColorAccent_5ad200  = 0x7f1509dd;

    public static final int ColorAccent_5ad20f  = 0x7f1509de;

    public static final int ColorAccent_5ad21e  = 0x7f1509df;

    public static final int ColorAccent_5ad22d  = 0x7f1509e0;

    public static final int ColorAccent_5ad23c  = 0x7f1509e1;

    public static final int ColorAccent_5ad24b  = 0x7f1509e2;

    public static final int ColorAccent_5ad25a  = 0x7f1509e3;

    public static final int ColorAccent_5ad269  = 0x7f1509e4;

    public static final int ColorAccent_5ad278  = 0x7f1509e5;

    public static final int ColorAccent_5ad287  = 0x7f1509e6;

    public static final int ColorAccent_5ad296  = 0x7f1509e7;

    public static final int ColorAccent_5ad2a5  = 0x7f1509e8;

    public static final int ColorAccent_5ad2b4  = 0x7f1509e9;

    public static final int ColorAccent_5ad2c3  = 0x7f1509ea;

    public static final int ColorAccent_5ad2d2  = 0x7f1509eb;

    public static final int ColorAccent_5ad2e1  = 0x7f1509ec;

    public static final int ColorAccent_5ad2f0  = 0x7f1509ed;

    public static final int ColorAccent_5ad2ff  = 0x7f1509ee;

    public static final int ColorAccent_5ae100  = 0x7f1509ef;

    public static final int ColorAccent_5ae10f  = 0x7f1509f0;

    public static final int ColorAccent_5ae11e  = 0x7f1509f1;

    public static final int ColorAccent_5ae12d  = 0x7f1509f2;

    public static final int ColorAccent_5ae13c  = 0x7f1509f3;

    public static final int ColorAccent_5ae14b  = 0x7f1509f4;

    public static final int ColorAccent_5ae15a  = 0x7f1509f5;

    public static final int ColorAccent_5ae169  = 0x7f1509f6;

    public static final int ColorAccent_5ae178  = 0x7f1509f7;

    public static final int ColorAccent_5ae187  = 0x7f1509f8;

    public static final int ColorAccent_5ae196  = 0x7f1509f9;

    public static final int ColorAccent_5ae1a5  = 0x7f1509fa;

    public static final int ColorAccent_5ae1b4  = 0x7f1509fb;

    public static final int ColorAccent_5ae1c3  = 0x7f1509fc;

    public static final int ColorAccent_5ae1d2  = 0x7f1509fd;

    public static final int ColorAccent_5ae1e1  = 0x7f1509fe;

    public static final int ColorAccent_5ae1f0  = 0x7f1509ff;

    public static final int ColorAccent_5ae1ff  = 0x7f150a00;

    public static final int ColorAccent_5af000  = 0x7f150a01;

    public static final int ColorAccent_5af00f  = 0x7f150a02;

    public static final int ColorAccent_5af01e  = 0x7f150a03;

    public static final int ColorAccent_5af02d  = 0x7f150a04;

    public static final int ColorAccent_5af03c  = 0x7f150a05;

    public static final int ColorAccent_5af04b  = 0x7f150a06;

    public static final int ColorAccent_5af05a  = 0x7f150a07;

    public static final int ColorAccent_5af069  = 0x7f150a08;

    public static final int ColorAccent_5af078  = 0x7f150a09;

    public static final int ColorAccent_5af087  = 0x7f150a0a;

    public static final int ColorAccent_5af096  = 0x7f150a0b;

    public static final int ColorAccent_5af0a5  = 0x7f150a0c;

    public static final int ColorAccent_5af0b4  = 0x7f150a0d;

    public static final int ColorAccent_5af0c3  = 0x7f150a0e;

    public static final int ColorAccent_5af0d2  = 0x7f150a0f;

    public static final int ColorAccent_5af0e1  = 0x7f150a10;

    public static final int ColorAccent_5af0f0  = 0x7f150a11;

    public static final int ColorAccent_5af0ff  = 0x7f150a12;

    public static final int ColorAccent_5aff00  = 0x7f150a13;

    public static final int ColorAccent_5aff0f  = 0x7f150a14;

    public static final int ColorAccent_5aff1e  = 0x7f150a15;

    public static final int ColorAccent_5aff2d  = 0x7f150a16;

    public static final int ColorAccent_5aff3c  = 0x7f150a17;

    public static final int ColorAccent_5aff4b  = 0x7f150a18;

    public static final int ColorAccent_5aff5a  = 0x7f150a19;

    public static final int ColorAccent_5aff69  = 0x7f150a1a;

    public static final int ColorAccent_5aff78  = 0x7f150a1b;

    public static final int ColorAccent_5aff87  = 0x7f150a1c;

    public static final int ColorAccent_5aff96  = 0x7f150a1d;

    public static final int ColorAccent_5affa5  = 0x7f150a1e;

    public static final int ColorAccent_5affb4  = 0x7f150a1f;

    public static final int ColorAccent_5affc3  = 0x7f150a20;

    public static final int ColorAccent_5affd2  = 0x7f150a21;

    public static final int ColorAccent_5affe1  = 0x7f150a22;

    public static final int ColorAccent_5afff0  = 0x7f150a23;

    public static final int ColorAccent_5affff  = 0x7f150a24;

    public static final int ColorAccent_690000  = 0x7f150a25;

    public static final int ColorAccent_69000f  = 0x7f150a26;

    public static final int ColorAccent_69001e  = 0x7f150a27;

    public static final int ColorAccent_69002d  = 0x7f150a28;

    public static final int ColorAccent_69003c  = 0x7f150a29;

    public static final int ColorAccent_69004b  = 0x7f150a2a;

    public static final int ColorAccent_69005a  = 0x7f150a2b;

    public static final int ColorAccent_690069  = 0x7f150a2c;

    public static final int ColorAccent_690078  = 0x7f150a2d;

    public static final int ColorAccent_690087  = 0x7f150a2e;

    public static final int ColorAccent_690096  = 0x7f150a2f;

    public static final int ColorAccent_6900a5  = 0x7f150a30;

    public static final int ColorAccent_6900b4  = 0x7f150a31;

    public static final int ColorAccent_6900c3  = 0x7f150a32;

    public static final int ColorAccent_6900d2  = 0x7f150a33;

    public static final int ColorAccent_6900e1  = 0x7f150a34;

    public static final int ColorAccent_6900f0  = 0x7f150a35;

    public static final int ColorAccent_6900ff  = 0x7f150a36;

    public static final int ColorAccent_690f00  = 0x7f150a37;

    public static final int ColorAccent_690f0f  = 0x7f150a38;

    public static final int ColorAccent_690f1e  = 0x7f150a39;

    public static final int ColorAccent_690f2d  = 0x7f150a3a;

    public static final int ColorAccent_690f3c  = 0x7f150a3b;

    public static final int ColorAccent_690f4b  = 0x7f150a3c;

    public static final int ColorAccent_690f5a  = 0x7f150a3d;

    public static final int ColorAccent_690f69  = 0x7f150a3e;

    public static final int ColorAccent_690f78  = 0x7f150a3f;

    public static final int ColorAccent_690f87  = 0x7f150a40;

    public static final int ColorAccent_690f96  = 0x7f150a41;

    public static final int ColorAccent_690fa5  = 0x7f150a42;

    public static final int ColorAccent_690fb4  = 0x7f150a43;

    public static final int ColorAccent_690fc3  = 0x7f150a44;

    public static final int ColorAccent_690fd2  = 0x7f150a45;

    public static final int ColorAccent_690fe1  = 0x7f150a46;

    public static final int ColorAccent_690ff0  = 0x7f150a47;

    public static final int ColorAccent_690fff  = 0x7f150a48;

    public static final int ColorAccent_691e00  = 0x7f150a49;

    public static final int ColorAccent_691e0f  = 0x7f150a4a;

    public static final int ColorAccent_691e1e  = 0x7f150a4b;

    public static final int ColorAccent_691e2d  = 0x7f150a4c;

    public static final int ColorAccent_691e3c  = 0x7f150a4d;

    public static final int ColorAccent_691e4b  = 0x7f150a4e;

    public static final int ColorAccent_a5e15a = 2132086857;

    public static final int ColorAccent_a5e14b = 2132086856;

    public static final int ColorAccent_a5e13c = 2132086855;

    public static final int ColorAccent_a5e12d = 2132086854;

    public static final int ColorAccent_a5e11e = 2132086853;

    public static final int ColorAccent_a5e10f = 2132086852;

    public static final int ColorAccent_a5e100 = 2132086851;

    public static final int ColorAccent_a5d2ff = 2132086850;

    public static final int ColorAccent_a5d2f0 = 2132086849;

    public static final int ColorAccent_a5d2e1 = 2132086848;

    public static final int ColorAccent_a5d2d2 = 2132086847;

    public static final int ColorAccent_a5d2c3 = 2132086846;

    public static final int ColorAccent_a5d2b4 = 2132086845;

    public static final int ColorAccent_a5d2a5 = 2132086844;

    public static final int ColorAccent_a5d296 = 2132086843;

    public static final int ColorAccent_a5d287 = 2132086842;

    public static final int ColorAccent_a5d278 = 2132086841;

    public static final int ColorAccent_a5d269 = 2132086840;

    public static final int ColorAccent_a5d25a = 2132086839;

    public static final int ColorAccent_a5d24b = 2132086838;

    public static final int ColorAccent_a5d23c = 2132086837;

    public static final int ColorAccent_a5d22d = 2132086836;

    public static final int ColorAccent_a5d21e = 2132086835;

    public static final int ColorAccent_a5d20f = 2132086834;

    public static final int ColorAccent_a5d200 = 2132086833;

    public static final int ColorAccent_a5c3ff = 2132086832;

    public static final int ColorAccent_a5c3f0 = 2132086831;

    public static final int ColorAccent_a5c3e1 = 2132086830;

    public static final int ColorAccent_a5c3d2 = 2132086829;

    public static final int ColorAccent_a5c3c3 = 2132086828;

    public static final int ColorAccent_a5c3b4 = 2132086827;

    public static final int ColorAccent_a5c3a5 = 2132086826;

    public static final int ColorAccent_a5c396 = 2132086825;

    public static final int ColorAccent_a5c387 = 2132086824;

    public static final int ColorAccent_a5c378 = 2132086823;

    public static final int ColorAccent_a5c369 = 2132086822;

    public static final int ColorAccent_a5c35a = 2132086821;

    public static final int ColorAccent_a5c34b = 2132086820;

    public static final int ColorAccent_a5c33c = 2132086819;

    public static final int ColorAccent_a5c32d = 2132086818;

    public static final int ColorAccent_a5c31e = 2132086817;

    public static final int ColorAccent_a5c30f = 2132086816;

    public static final int ColorAccent_a5c300 = 2132086815;

    public static final int ColorAccent_a5b4ff = 2132086814;

    public static final int ColorAccent_a5b4f0 = 2132086813;

    public static final int ColorAccent_a5b4e1 = 2132086812;

    public static final int ColorAccent_a5b4d2 = 2132086811;

    public static final int ColorAccent_a5b4c3 = 2132086810;

    public static final int ColorAccent_a5b4b4 = 2132086809;

    public static final int ColorAccent_a5b4a5 = 2132086808;

    public static final int ColorAccent_a5b496 = 2132086807;

    public static final int ColorAccent_a5b487 = 2132086806;

    public static final int ColorAccent_a5b478 = 2132086805;

    public static final int ColorAccent_a5b469 = 2132086804;

    public static final int ColorAccent_a5b45a = 2132086803;

    public static final int ColorAccent_a5b44b = 2132086802;

    public static final int ColorAccent_a5b43c = 2132086801;

    public static final int ColorAccent_a5b42d = 2132086800;

    public static final int ColorAccent_a5b41e = 2132086799;

    public static final int ColorAccent_a5b40f = 2132086798;

    public static final int ColorAccent_a5b400 = 2132086797;

    public static final int ColorAccent_a5a5ff = 2132086796;

    public static final int ColorAccent_a5a5f0 = 2132086795;

    public static final int ColorAccent_a5a5e1 = 2132086794;

    public static final int ColorAccent_a5a5d2 = 2132086793;

    public static final int ColorAccent_a5a5c3 = 2132086792;

    public static final int ColorAccent_a5a5b4 = 2132086791;

    public static final int ColorAccent_a5a5a5 = 2132086790;

    public static final int ColorAccent_a5a596 = 2132086789;

    public static final int ColorAccent_a5a587 = 2132086788;

    public static final int ColorAccent_a5a578 = 2132086787;

    public static final int ColorAccent_a5a569 = 2132086786;

    public static final int ColorAccent_a5a55a = 2132086785;

    public static final int ColorAccent_a5a54b = 2132086784;

    public static final int ColorAccent_a5a53c = 2132086783;

    public static final int ColorAccent_a5a52d = 2132086782;

    public static final int ColorAccent_a5a51e = 2132086781;

    public static final int ColorAccent_a5a50f = 2132086780;

    public static final int ColorAccent_a5a500 = 2132086779;

    public static final int ColorAccent_a596ff = 2132086778;

    public static final int ColorAccent_a596f0 = 2132086777;

    public static final int ColorAccent_a596e1 = 2132086776;

    public static final int ColorAccent_a596d2 = 2132086775;

    public static final int ColorAccent_a596c3 = 2132086774;

    public static final int ColorAccent_a596b4 = 2132086773;

    public static final int ColorAccent_a596a5 = 2132086772;

    public static final int ColorAccent_a59696 = 2132086771;

    public static final int ColorAccent_a59687 = 2132086770;

    public static final int ColorAccent_a59678 = 2132086769;

    public static final int ColorAccent_a59669 = 2132086768;

    public static final int ColorAccent_a5965a = 2132086767;

    public static final int ColorAccent_a5964b = 2132086766;

    public static final int ColorAccent_a5963c = 2132086765;

    public static final int ColorAccent_a5962d = 2132086764;

    public static final int ColorAccent_a5961e = 2132086763;

    public static final int ColorAccent_a5960f = 2132086762;

    public static final int ColorAccent_a59600 = 2132086761;

    public static final int ColorAccent_a587ff = 2132086760;

    public static final int ColorAccent_a587f0 = 2132086759;

    public static final int ColorAccent_a587e1 = 2132086758;

    public static final int ColorAccent_a587d2 = 2132086757;

    public static final int ColorAccent_a587c3 = 2132086756;

    public static final int ColorAccent_a587b4 = 2132086755;

    public static final int ColorAccent_a587a5 = 2132086754;

    public static final int ColorAccent_a58796 = 2132086753;

    public static final int ColorAccent_a58787 = 2132086752;

    public static final int ColorAccent_a58778 = 2132086751;

    public static final int ColorAccent_a58769 = 2132086750;

    public static final int ColorAccent_a5875a = 2132086749;

    public static final int ColorAccent_a5874b = 2132086748;

    public static final int ColorAccent_a5873c = 2132086747;

    public static final int ColorAccent_a5872d = 2132086746;

    public static final int ColorAccent_a5871e = 2132086745;

    public static final int ColorAccent_a5870f = 2132086744;

    public static final int ColorAccent_a58700 = 2132086743;

    public static final int ColorAccent_a578ff = 2132086742;

    public static final int ColorAccent_a578f0 = 2132086741;

    public static final int ColorAccent_a578e1 = 2132086740;

    public static final int ColorAccent_a578d2 = 2132086739;

    public static final int ColorAccent_a578c3 = 2132086738;

    public static final int ColorAccent_a578b4 = 2132086737;

    public static final int ColorAccent_a578a5 = 2132086736;

    public static final int ColorAccent_a57896 = 2132086735;

    public static final int ColorAccent_a57887 = 2132086734;

    public static final int ColorAccent_a57878 = 2132086733;

    public static final int ColorAccent_a57869 = 2132086732;

    public static final int ColorAccent_a5785a = 2132086731;

    public static final int ColorAccent_a5784b = 2132086730;

    public static final int ColorAccent_a5783c = 2132086729;

    public static final int ColorAccent_a5782d = 2132086728;

    public static final int ColorAccent_a5781e = 2132086727;

    public static final int ColorAccent_a5780f = 2132086726;

    public static final int ColorAccent_a57800 = 2132086725;

    public static final int ColorAccent_a569ff = 2132086724;

    public static final int ColorAccent_a569f0 = 2132086723;

    public static final int ColorAccent_a569e1 = 2132086722;

    public static final int ColorAccent_a569d2 = 2132086721;

    public static final int ColorAccent_a569c3 = 2132086720;

    public static final int ColorAccent_a569b4 = 2132086719;

    public static final int ColorAccent_a569a5 = 2132086718;

    public static final int ColorAccent_a56996 = 2132086717;

    public static final int ColorAccent_a56987 = 2132086716;

    public static final int ColorAccent_a56978 = 2132086715;

    public static final int ColorAccent_a56969 = 2132086714;

    public static final int ColorAccent_a5695a = 2132086713;

    public static final int ColorAccent_a5694b = 2132086712;

    public static final int ColorAccent_a5693c = 2132086711;

    public static final int ColorAccent_a5692d = 2132086710;

    public static final int ColorAccent_a5691e = 2132086709;

    public static final int ColorAccent_a5690f = 2132086708;

    public static final int ColorAccent_a56900 = 2132086707;

    public static final int ColorAccent_a55aff = 2132086706;

    public static final int ColorAccent_a55af0 = 2132086705;

    public static final int ColorAccent_a55ae1 = 2132086704;

    public static final int ColorAccent_a55ad2 = 2132086703;

    public static final int ColorAccent_a55ac3 = 2132086702;

    public static final int ColorAccent_a55ab4 = 2132086701;

    public static final int ColorAccent_a55aa5 = 2132086700;

    public static final int ColorAccent_a55a96 = 2132086699;

    public static final int ColorAccent_a55a87 = 2132086698;

    public static final int ColorAccent_a55a78 = 2132086697;

    public static final int ColorAccent_a55a69 = 2132086696;

    public static final int ColorAccent_a55a5a = 2132086695;

    public static final int ColorAccent_a55a4b = 2132086694;

    public static final int ColorAccent_a55a3c = 2132086693;

    public static final int ColorAccent_a55a2d = 2132086692;

    public static final int ColorAccent_a55a1e = 2132086691;

    public static final int ColorAccent_a55a0f = 2132086690;

    public static final int ColorAccent_a55a00 = 2132086689;

    public static final int ColorAccent_a54bff = 2132086688;

    public static final int ColorAccent_a54bf0 = 2132086687;

    public static final int ColorAccent_a54be1 = 2132086686;

    public static final int ColorAccent_a54bd2 = 2132086685;

    public static final int ColorAccent_a54bc3 = 2132086684;

    public static final int ColorAccent_a54bb4 = 2132086683;

    public static final int ColorAccent_a54ba5 = 2132086682;

    public static final int ColorAccent_a54b96 = 2132086681;

    public static final int ColorAccent_a54b87 = 2132086680;

    public static final int ColorAccent_a54b78 = 2132086679;

    public static final int ColorAccent_a54b69 = 2132086678;

    public static final int ColorAccent_a54b5a = 2132086677;

    public static final int ColorAccent_a54b4b = 2132086676;

    public static final int ColorAccent_a54b3c = 2132086675;

    public static final int ColorAccent_a54b2d = 2132086674;

    public static final int ColorAccent_a54b1e = 2132086673;

    public static final int ColorAccent_a54b0f = 2132086672;

    public static final int ColorAccent_a54b00 = 2132086671;

    public static final int ColorAccent_a53cff = 2132086670;

    public static final int ColorAccent_a53cf0 = 2132086669;

    public static final int ColorAccent_a53ce1 = 2132086668;

    public static final int ColorAccent_a53cd2 = 2132086667;

    public static final int ColorAccent_a53cc3 = 2132086666;

    public static final int ColorAccent_a53cb4 = 2132086665;

    public static final int ColorAccent_a53ca5 = 2132086664;

    public static final int ColorAccent_a53c96 = 2132086663;

    public static final int ColorAccent_a53c87 = 2132086662;

    public static final int ColorAccent_a53c78 = 2132086661;

    public static final int ColorAccent_a53c69 = 2132086660;

    public static final int ColorAccent_a53c5a = 2132086659;

    public static final int ColorAccent_a53c4b = 2132086658;

    public static final int ColorAccent_a53c3c = 2132086657;

    public static final int ColorAccent_a53c2d = 2132086656;

    public static final int ColorAccent_a53c1e = 2132086655;

    public static final int ColorAccent_a53c0f = 2132086654;

    public static final int ColorAccent_a53c00 = 2132086653;

    public static final int ColorAccent_a52dff = 2132086652;

    public static final int ColorAccent_a52df0 = 2132086651;

    public static final int ColorAccent_a52de1 = 2132086650;

    public static final int ColorAccent_a52dd2 = 2132086649;

    public static final int ColorAccent_a52dc3 = 2132086648;

    public static final int ColorAccent_a52db4 = 2132086647;

    public static final int ColorAccent_a52da5 = 2132086646;

    public static final int ColorAccent_a52d96 = 2132086645;

    public static final int ColorAccent_a52d87 = 2132086644;

    public static final int ColorAccent_a52d78 = 2132086643;

    public static final int ColorAccent_a52d69 = 2132086642;

    public static final int ColorAccent_a52d5a = 2132086641;

    public static final int ColorAccent_a52d4b = 2132086640;

    public static final int ColorAccent_a52d3c = 2132086639;

    public static final int ColorAccent_a52d2d = 2132086638;

    public static final int ColorAccent_a52d1e = 2132086637;

    public static final int ColorAccent_a52d0f = 2132086636;

    public static final int ColorAccent_a52d00 = 2132086635;

    public static final int ColorAccent_a51eff = 2132086634;

    public static final int ColorAccent_a51ef0 = 2132086633;

    public static final int ColorAccent_a51ee1 = 2132086632;

    public static final int ColorAccent_a51ed2 = 2132086631;

    public static final int ColorAccent_a51ec3 = 2132086630;

    public static final int ColorAccent_a51eb4 = 2132086629;

    public static final int ColorAccent_a51ea5 = 2132086628;

    public static final int ColorAccent_a51e96 = 2132086627;

    public static final int ColorAccent_a51e87 = 2132086626;

    public static final int ColorAccent_a51e78 = 2132086625;

    public static final int ColorAccent_a51e69 = 2132086624;

    public static final int ColorAccent_a51e5a = 2132086623;

    public static final int ColorAccent_a51e4b = 2132086622;

    public static final int ColorAccent_a51e3c = 2132086621;

    public static final int ColorAccent_a51e2d = 2132086620;

    public static final int ColorAccent_a51e1e = 2132086619;

    public static final int ColorAccent_a51e0f = 2132086618;

    public static final int ColorAccent_a51e00 = 2132086617;

    public static final int ColorAccent_a50fff = 2132086616;

    public static final int ColorAccent_a50ff0 = 2132086615;

    public static final int ColorAccent_a50fe1 = 2132086614;

    public static final int ColorAccent_a50fd2 = 2132086613;

    public static final int ColorAccent_a50fc3 = 2132086612;

    public static final int ColorAccent_a50fb4 = 2132086611;

    public static final int ColorAccent_a50fa5 = 2132086610;

    public static final int ColorAccent_a50f96 = 2132086609;

    public static final int ColorAccent_a50f87 = 2132086608;

    public static final int ColorAccent_a50f78 = 2132086607;

    public static final int ColorAccent_a50f69 = 2132086606;

    public static final int ColorAccent_a50f5a = 2132086605;

    public static final int ColorAccent_a50f4b = 2132086604;

    public static final int ColorAccent_a50f3c = 2132086603;

    public static final int ColorAccent_a50f2d = 2132086602;

    public static final int ColorAccent_a50f1e = 2132086601;

    public static final int ColorAccent_a50f0f = 2132086600;

    public static final int ColorAccent_a50f00 = 2132086599;

    public static final int ColorAccent_a500ff = 2132086598;

    public static final int ColorAccent_a500f0 = 2132086597;

    public static final int ColorAccent_a500e1 = 2132086596;

    public static final int ColorAccent_a500d2 = 2132086595;

    public static final int ColorAccent_a500c3 = 2132086594;

    public static final int ColorAccent_a500b4 = 2132086593;

    public static final int ColorAccent_a500a5 = 2132086592;

    public static final int ColorAccent_a50096 = 2132086591;

    public static final int ColorAccent_a50087 = 2132086590;

    public static final int ColorAccent_a50078 = 2132086589;

    public static final int ColorAccent_a50069 = 2132086588;

    public static final int ColorAccent_a5005a = 2132086587;

    public static final int ColorAccent_a5004b = 2132086586;

    public static final int ColorAccent_a5003c = 2132086585;

    public static final int ColorAccent_a5002d = 2132086584;

    public static final int ColorAccent_a5001e = 2132086583;

    public static final int ColorAccent_a5000f = 2132086582;

    public static final int ColorAccent_a50000 = 2132086581;

    public static final int ColorAccent_96ffff = 2132086580;

    public static final int ColorAccent_96fff0 = 2132086579;

    public static final int ColorAccent_96ffe1 = 2132086578;

    public static final int ColorAccent_96ffd2 = 2132086577;

    public static final int ColorAccent_96ffc3 = 2132086576;

    public static final int ColorAccent_96ffb4 = 2132086575;

    public static final int ColorAccent_96ffa5 = 2132086574;

    public static final int ColorAccent_96ff96 = 2132086573;

    public static final int ColorAccent_96ff87 = 2132086572;

    public static final int ColorAccent_96ff78 = 2132086571;

    public static final int ColorAccent_96ff69 = 2132086570;

    public static final int ColorAccent_96ff5a = 2132086569;

    public static final int ColorAccent_96ff4b = 2132086568;

    public static final int ColorAccent_96ff3c = 2132086567;

    public static final int ColorAccent_96ff2d = 2132086566;

    public static final int ColorAccent_96ff1e = 2132086565;

    public static final int ColorAccent_96ff0f = 2132086564;

    public static final int ColorAccent_96ff00 = 2132086563;

    public static final int ColorAccent_96f0ff = 2132086562;

    public static final int ColorAccent_96f0f0 = 2132086561;

    public static final int ColorAccent_96f0e1 = 2132086560;

    public static final int ColorAccent_96f0d2 = 2132086559;

    public static final int ColorAccent_96f0c3 = 2132086558;

    public static final int ColorAccent_96f0b4 = 2132086557;

    public static final int ColorAccent_96f0a5 = 2132086556;

    public static final int ColorAccent_96f096 = 2132086555;

    public static final int ColorAccent_96f087 = 2132086554;

    public static final int ColorAccent_96f078 = 2132086553;

    public static final int ColorAccent_96f069 = 2132086552;

    public static final int ColorAccent_96f05a = 2132086551;

    public static final int ColorAccent_96f04b = 2132086550;

    public static final int ColorAccent_96f03c = 2132086549;

    public static final int ColorAccent_96f02d = 2132086548;

    public static final int ColorAccent_96f01e = 2132086547;

    public static final int ColorAccent_96f00f = 2132086546;

    public static final int ColorAccent_96f000 = 2132086545;

    public static final int ColorAccent_96e1ff = 2132086544;

    public static final int ColorAccent_96e1f0 = 2132086543;

    public static final int ColorAccent_96e1e1 = 2132086542;

    public static final int ColorAccent_96e1d2 = 2132086541;

    public static final int ColorAccent_96e1c3 = 2132086540;

    public static final int ColorAccent_96e1b4 = 2132086539;

    public static final int ColorAccent_96e1a5 = 2132086538;

    public static final int ColorAccent_96e196 = 2132086537;

    public static final int ColorAccent_96e187 = 2132086536;

    public static final int ColorAccent_96e178 = 2132086535;

    public static final int ColorAccent_96e169 = 2132086534;

    public static final int ColorAccent_96e15a = 2132086533;

    public static final int ColorAccent_96e14b = 2132086532;

    public static final int ColorAccent_96e13c = 2132086531;

    public static final int ColorAccent_96e12d = 2132086530;

    public static final int ColorAccent_96e11e = 2132086529;

    public static final int ColorAccent_96e10f = 2132086528;

    public static final int ColorAccent_96e100 = 2132086527;

    public static final int ColorAccent_96d2ff = 2132086526;

    public static final int ColorAccent_96d2f0 = 2132086525;

    public static final int ColorAccent_96d2e1 = 2132086524;

    public static final int ColorAccent_96d2d2 = 2132086523;

    public static final int ColorAccent_96d2c3 = 2132086522;

    public static final int ColorAccent_96d2b4 = 2132086521;

    public static final int ColorAccent_96d2a5 = 2132086520;

    public static final int ColorAccent_96d296 = 2132086519;

    public static final int ColorAccent_96d287 = 2132086518;

    public static final int ColorAccent_96d278 = 2132086517;

    public static final int ColorAccent_96d269 = 2132086516;

    public static final int ColorAccent_96d25a = 2132086515;

    public static final int ColorAccent_96d24b = 2132086514;

    public static final int ColorAccent_96d23c = 2132086513;

    public static final int ColorAccent_96d22d = 2132086512;

    public static final int ColorAccent_96d21e = 2132086511;

    public static final int ColorAccent_96d20f = 2132086510;

    public static final int ColorAccent_96d200 = 2132086509;

    public static final int ColorAccent_96c3ff = 2132086508;

    public static final int ColorAccent_96c3f0 = 2132086507;

    public static final int ColorAccent_96c3e1 = 2132086506;

    public static final int ColorAccent_96c3d2 = 2132086505;

    public static final int ColorAccent_96c3c3 = 2132086504;

    public static final int ColorAccent_96c3b4 = 2132086503;

    public static final int ColorAccent_96c3a5 = 2132086502;

    public static final int ColorAccent_96c396 = 2132086501;

    public static final int ColorAccent_96c387 = 2132086500;

    public static final int ColorAccent_96c378 = 2132086499;

    public static final int ColorAccent_96c369 = 2132086498;

    public static final int ColorAccent_96c35a = 2132086497;

    public static final int ColorAccent_96c34b = 2132086496;

    public static final int ColorAccent_96c33c = 2132086495;

    public static final int ColorAccent_96c32d = 2132086494;

    public static final int ColorAccent_96c31e = 2132086493;

    public static final int ColorAccent_96c30f = 2132086492;

    public static final int ColorAccent_96c300 = 2132086491;

    public static final int ColorAccent_96b4ff = 2132086490;

    public static final int ColorAccent_96b4f0 = 2132086489;

    public static final int ColorAccent_96b4e1 = 2132086488;

    public static final int ColorAccent_96b4d2 = 2132086487;

    public static final int ColorAccent_96b4c3 = 2132086486;

    public static final int ColorAccent_96b4b4 = 2132086485;

    public static final int ColorAccent_96b4a5 = 2132086484;

    public static final int ColorAccent_d21ea5 = 0x7f151330;

    public static final int ColorAccent_d21eb4 = 0x7f151331;

    public static final int ColorAccent_d21ec3 = 0x7f151332;

    public static final int ColorAccent_d21ed2 = 0x7f151333;

    public static final int ColorAccent_d21ee1 = 0x7f151334;

    public static final int ColorAccent_d21ef0 = 0x7f151335;

    public static final int ColorAccent_d21eff = 0x7f151336;

    public static final int ColorAccent_d22d00 = 0x7f151337;

    public static final int ColorAccent_d22d0f = 0x7f151338;

    public static final int ColorAccent_d22d1e = 0x7f151339;

    public static final int ColorAccent_d22d2d = 0x7f15133a;

    public static final int ColorAccent_d22d3c = 0x7f15133b;

    public static final int ColorAccent_d22d4b = 0x7f15133c;

    public static final int ColorAccent_d22d5a = 0x7f15133d;

    public static final int ColorAccent_d22d69 = 0x7f15133e;

    public static final int ColorAccent_d22d78 = 0x7f15133f;

    public static final int ColorAccent_d22d87 = 0x7f151340;

    public static final int ColorAccent_d22d96 = 0x7f151341;

    public static final int ColorAccent_d22da5 = 0x7f151342;

    public static final int ColorAccent_d22db4 = 0x7f151343;

    public static final int ColorAccent_d22dc3 = 0x7f151344;

    public static final int ColorAccent_d22dd2 = 0x7f151345;

    public static final int ColorAccent_d22de1 = 0x7f151346;

    public static final int ColorAccent_d22df0 = 0x7f151347;

    public static final int ColorAccent_d22dff = 0x7f151348;

    public static final int ColorAccent_d23c00 = 0x7f151349;

    public static final int ColorAccent_d23c0f = 0x7f15134a;

    public static final int ColorAccent_d23c1e = 0x7f15134b;

    public static final int ColorAccent_d23c2d = 0x7f15134c;

    public static final int ColorAccent_d23c3c = 0x7f15134d;

    public static final int ColorAccent_d23c4b = 0x7f15134e;

    public static final int ColorAccent_d23c5a = 0x7f15134f;

    public static final int ColorAccent_d23c69 = 0x7f151350;

    public static final int ColorAccent_d23c78 = 0x7f151351;

    public static final int ColorAccent_d23c87 = 0x7f151352;

    public static final int ColorAccent_d23c96 = 0x7f151353;

    public static final int ColorAccent_d23ca5 = 0x7f151354;

    public static final int ColorAccent_d23cb4 = 0x7f151355;

    public static final int ColorAccent_d23cc3 = 0x7f151356;

    public static final int ColorAccent_d23cd2 = 0x7f151357;

    public static final int ColorAccent_d23ce1 = 0x7f151358;

    public static final int ColorAccent_d23cf0 = 0x7f151359;

    public static final int ColorAccent_d23cff = 0x7f15135a;

    public static final int ColorAccent_d24b00 = 0x7f15135b;

    public static final int ColorAccent_d24b0f = 0x7f15135c;

    public static final int ColorAccent_d24b1e = 0x7f15135d;

    public static final int ColorAccent_d24b2d = 0x7f15135e;

    public static final int ColorAccent_d24b3c = 0x7f15135f;

    public static final int ColorAccent_d24b4b = 0x7f151360;

    public static final int ColorAccent_d24b5a = 0x7f151361;

    public static final int ColorAccent_d24b69 = 0x7f151362;

    public static final int ColorAccent_d24b78 = 0x7f151363;

    public static final int ColorAccent_d24b87 = 0x7f151364;

    public static final int ColorAccent_d24b96 = 0x7f151365;

    public static final int ColorAccent_d24ba5 = 0x7f151366;

    public static final int ColorAccent_d24bb4 = 0x7f151367;

    public static final int ColorAccent_d24bc3 = 0x7f151368;

    public static final int ColorAccent_d24bd2 = 0x7f151369;

    public static final int ColorAccent_d24be1 = 0x7f15136a;

    public static final int ColorAccent_d24bf0 = 0x7f15136b;

    public static final int ColorAccent_d24bff = 0x7f15136c;

    public static final int ColorAccent_d25a00 = 0x7f15136d;

    public static final int ColorAccent_d25a0f = 0x7f15136e;

    public static final int ColorAccent_d25a1e = 0x7f15136f;

    public static final int ColorAccent_d25a2d = 0x7f151370;

    public static final int ColorAccent_d25a3c = 0x7f151371;

    public static final int ColorAccent_d25a4b = 0x7f151372;

    public static final int ColorAccent_d25a5a = 0x7f151373;

    public static final int ColorAccent_d25a69 = 0x7f151374;

    public static final int ColorAccent_d25a78 = 0x7f151375;

    public static final int ColorAccent_d25a87 = 0x7f151376;

    public static final int ColorAccent_d25a96 = 0x7f151377;

    public static final int ColorAccent_d25aa5 = 0x7f151378;

    public static final int ColorAccent_d25ab4 = 0x7f151379;

    public static final int ColorAccent_d25ac3 = 0x7f15137a;

    public static final int ColorAccent_d25ad2 = 0x7f15137b;

    public static final int ColorAccent_d25ae1 = 0x7f15137c;

    public static final int ColorAccent_d25af0 = 0x7f15137d;

    public static final int ColorAccent_d25aff = 0x7f15137e;

    public static final int ColorAccent_d26900 = 0x7f15137f;

    public static final int ColorAccent_d2690f = 0x7f151380;

    public static final int ColorAccent_d2691e = 0x7f151381;

    public static final int ColorAccent_d2692d = 0x7f151382;

    public static final int ColorAccent_d2693c = 0x7f151383;

    public static final int ColorAccent_d2694b = 0x7f151384;

    public static final int ColorAccent_d2695a = 0x7f151385;

    public static final int ColorAccent_d26969 = 0x7f151386;

    public static final int ColorAccent_d26978 = 0x7f151387;

    public static final int ColorAccent_d26987 = 0x7f151388;

    public static final int ColorAccent_d26996 = 0x7f151389;

    public static final int ColorAccent_d269a5 = 0x7f15138a;

    public static final int ColorAccent_d269b4 = 0x7f15138b;

    public static final int ColorAccent_d269c3 = 0x7f15138c;

    public static final int ColorAccent_d269d2 = 0x7f15138d;

    public static final int ColorAccent_d269e1 = 0x7f15138e;

    public static final int ColorAccent_d269f0 = 0x7f15138f;

    public static final int ColorAccent_d269ff = 0x7f151390;

    public static final int ColorAccent_d27800 = 0x7f151391;

    public static final int ColorAccent_d2780f = 0x7f151392;

    public static final int ColorAccent_d2781e = 0x7f151393;

    public static final int ColorAccent_d2782d = 0x7f151394;

    public static final int ColorAccent_d2783c = 0x7f151395;

    public static final int ColorAccent_d2784b = 0x7f151396;

    public static final int ColorAccent_d2785a = 0x7f151397;

    public static final int ColorAccent_d27869 = 0x7f151398;

    public static final int ColorAccent_d27878 = 0x7f151399;

    public static final int ColorAccent_d27887 = 0x7f15139a;

    public static final int ColorAccent_d27896 = 0x7f15139b;

    public static final int ColorAccent_d278a5 = 0x7f15139c;

    public static final int ColorAccent_d278b4 = 0x7f15139d;

    public static final int ColorAccent_d278c3 = 0x7f15139e;

    public static final int ColorAccent_d278d2 = 0x7f15139f;

    public static final int ColorAccent_d278e1 = 0x7f1513a0;

    public static final int ColorAccent_d278f0 = 0x7f1513a1;

    public static final int ColorAccent_d278ff = 0x7f1513a2;

    public static final int ColorAccent_d28700 = 0x7f1513a3;

    public static final int ColorAccent_d2870f = 0x7f1513a4;

    public static final int ColorAccent_d2871e = 0x7f1513a5;

    public static final int ColorAccent_d2872d = 0x7f1513a6;

    public static final int ColorAccent_d2873c = 0x7f1513a7;

    public static final int ColorAccent_d2874b = 0x7f1513a8;

    public static final int ColorAccent_d2875a = 0x7f1513a9;

    public static final int ColorAccent_d28769 = 0x7f1513aa;

    public static final int ColorAccent_d28778 = 0x7f1513ab;

    public static final int ColorAccent_d28787 = 0x7f1513ac;

    public static final int ColorAccent_d28796 = 0x7f1513ad;

    public static final int ColorAccent_d287a5 = 0x7f1513ae;

    public static final int ColorAccent_d287b4 = 0x7f1513af;

    public static final int ColorAccent_d287c3 = 0x7f1513b0;

    public static final int ColorAccent_d287d2 = 0x7f1513b1;

    public static final int ColorAccent_d287e1 = 0x7f1513b2;

    public static final int ColorAccent_d287f0 = 0x7f1513b3;

    public static final int ColorAccent_d287ff = 0x7f1513b4;

    public static final int ColorAccent_d29600 = 0x7f1513b5;

    public static final int ColorAccent_d2960f = 0x7f1513b6;

    public static final int ColorAccent_d2961e = 0x7f1513b7;

    public static final int ColorAccent_d2962d = 0x7f1513b8;

    public static final int ColorAccent_d2963c = 0x7f1513b9;

    public static final int ColorAccent_d2964b = 0x7f1513ba;

    public static final int ColorAccent_d2965a = 0x7f1513bb;

    public static final int ColorAccent_d29669 = 0x7f1513bc;

    public static final int ColorAccent_d29678 = 0x7f1513bd;

    public static final int ColorAccent_d29687 = 0x7f1513be;

    public static final int ColorAccent_d29696 = 0x7f1513bf;

    public static final int ColorAccent_d296a5 = 0x7f1513c0;

    public static final int ColorAccent_d296b4 = 0x7f1513c1;

    public static final int ColorAccent_d296c3 = 0x7f1513c2;

    public static final int ColorAccent_d296d2 = 0x7f1513c3;

    public static final int ColorAccent_d296e1 = 0x7f1513c4;

    public static final int ColorAccent_d296f0 = 0x7f1513c5;

    public static final int ColorAccent_d296ff = 0x7f1513c6;

    public static final int ColorAccent_d2a500 = 0x7f1513c7;

    public static final int ColorAccent_d2a50f = 0x7f1513c8;

    public static final int ColorAccent_d2a51e = 0x7f1513c9;

    public static final int ColorAccent_d2a52d = 0x7f1513ca;

    public static final int ColorAccent_d2a53c = 0x7f1513cb;

    public static final int ColorAccent_d2a54b = 0x7f1513cc;

    public static final int ColorAccent_d2a55a = 0x7f1513cd;

    public static final int ColorAccent_d2a569 = 0x7f1513ce;

    public static final int ColorAccent_d2a578 = 0x7f1513cf;

    public static final int ColorAccent_d2a587 = 0x7f1513d0;

    public static final int ColorAccent_d2a596 = 0x7f1513d1;

    public static final int ColorAccent_d2a5a5 = 0x7f1513d2;

    public static final int ColorAccent_d2a5b4 = 0x7f1513d3;

    public static final int ColorAccent_d2a5c3 = 0x7f1513d4;

    public static final int ColorAccent_d2a5d2 = 0x7f1513d5;

    public static final int ColorAccent_d2a5e1 = 0x7f1513d6;

    public static final int ColorAccent_d2a5f0 = 0x7f1513d7;

    public static final int ColorAccent_d2a5ff = 0x7f1513d8;

    public static final int ColorAccent_d2b400 = 0x7f1513d9;

    public static final int ColorAccent_d2b40f = 0x7f1513da;

    public static final int ColorAccent_d2b41e = 0x7f1513db;

    public static final int ColorAccent_d2b42d = 0x7f1513dc;

    public static final int ColorAccent_d2b43c = 0x7f1513dd;

    public static final int ColorAccent_d2b44b = 0x7f1513de;

    public static final int ColorAccent_d2b45a = 0x7f1513df;

    public static final int ColorAccent_d2b469 = 0x7f1513e0;

    public static final int ColorAccent_d2b478 = 0x7f1513e1;

    public static final int ColorAccent_d2b487 = 0x7f1513e2;

    public static final int ColorAccent_d2b496 = 0x7f1513e3;

    public static final int ColorAccent_d2b4a5 = 0x7f1513e4;

    public static final int ColorAccent_d2b4b4 = 0x7f1513e5;

    public static final int ColorAccent_d2b4c3 = 0x7f1513e6;

    public static final int ColorAccent_d2b4d2 = 0x7f1513e7;

    public static final int ColorAccent_d2b4e1 = 0x7f1513e8;

    public static final int ColorAccent_d2b4f0 = 0x7f1513e9;

    public static final int ColorAccent_d2b4ff = 0x7f1513ea;

    public static final int ColorAccent_d2c300 = 0x7f1513eb;

    public static final int ColorAccent_d2c30f = 0x7f1513ec;

    public static final int ColorAccent_d2c31e = 0x7f1513ed;

    public static final int ColorAccent_d2c32d = 0x7f1513ee;

    public static final int ColorAccent_d2c33c = 0x7f1513ef;

    public static final int ColorAccent_d2c34b = 0x7f1513f0;

    public static final int ColorAccent_d2c35a = 0x7f1513f1;

    public static final int ColorAccent_d2c369 = 0x7f1513f2;

    public static final int ColorAccent_d2c378 = 0x7f1513f3;

    public static final int ColorAccent_d2c387 = 0x7f1513f4;

    public static final int ColorAccent_d2c396 = 0x7f1513f5;

    public static final int ColorAccent_d2c3a5 = 0x7f1513f6;

    public static final int ColorAccent_d2c3b4 = 0x7f1513f7;

    public static final int ColorAccent_d2c3c3 = 0x7f1513f8;

    public static final int ColorAccent_d2c3d2 = 0x7f1513f9;

    public static final int ColorAccent_d2c3e1 = 0x7f1513fa;

    public static final int ColorAccent_d2c3f0 = 0x7f1513fb;

    public static final int ColorAccent_d2c3ff = 0x7f1513fc;

    public static final int ColorAccent_d2d200 = 0x7f1513fd;

    public static final int ColorAccent_d2d20f = 0x7f1513fe;

    public static final int ColorAccent_d2d21e = 0x7f1513ff;

    public static final int ColorAccent_d2d22d = 0x7f151400;

    public static final int ColorAccent_d2d23c = 0x7f151401;

    public static final int ColorAccent_d2d24b = 0x7f151402;

    public static final int ColorAccent_d2d25a = 0x7f151403;

    public static final int ColorAccent_d2d269 = 0x7f151404;

    public static final int ColorAccent_d2d278 = 0x7f151405;

    public static final int ColorAccent_d2d287 = 0x7f151406;

    public static final int ColorAccent_d2d296 = 0x7f151407;

    public static final int ColorAccent_d2d2a5 = 0x7f151408;

    public static final int ColorAccent_d2d2b4 = 0x7f151409;

    public static final int ColorAccent_d2d2c3 = 0x7f15140a;

    public static final int ColorAccent_d2d2d2 = 0x7f15140b;

    public static final int ColorAccent_d2d2e1 = 0x7f15140c;

    public static final int ColorAccent_d2d2f0 = 0x7f15140d;

    public static final int ColorAccent_d2d2ff = 0x7f15140e;

    public static final int ColorAccent_d2e100 = 0x7f15140f;

    public static final int ColorAccent_d2e10f = 0x7f151410;

    public static final int ColorAccent_d2e11e = 0x7f151411;

    public static final int ColorAccent_d2e12d = 0x7f151412;

    public static final int ColorAccent_d2e13c = 0x7f151413;

    public static final int ColorAccent_d2e14b = 0x7f151414;

    public static final int ColorAccent_d2e15a = 0x7f151415;

    public static final int ColorAccent_d2e169 = 0x7f151416;

    public static final int ColorAccent_d2e178 = 0x7f151417;

    public static final int ColorAccent_d2e187 = 0x7f151418;

    public static final int ColorAccent_d2e196 = 0x7f151419;

    public static final int ColorAccent_d2e1a5 = 0x7f15141a;

    public static final int ColorAccent_d2e1b4 = 0x7f15141b;

    public static final int ColorAccent_d2e1c3 = 0x7f15141c;

    public static final int ColorAccent_d2e1d2 = 0x7f15141d;

    public static final int ColorAccent_d2e1e1 = 0x7f15141e;

    public static final int ColorAccent_d2e1f0 = 0x7f15141f;

    public static final int ColorAccent_d2e1ff = 0x7f151420;

    public static final int ColorAccent_d2f000 = 0x7f151421;

    public static final int ColorAccent_d2f00f = 0x7f151422;

    public static final int ColorAccent_d2f01e = 0x7f151423;

    public static final int ColorAccent_d2f02d = 0x7f151424;

    public static final int ColorAccent_d2f03c = 0x7f151425;

    public static final int ColorAccent_d2f04b = 0x7f151426;

    public static final int ColorAccent_d2f05a = 0x7f151427;

    public static final int ColorAccent_d2f069 = 0x7f151428;

    public static final int ColorAccent_d2f078 = 0x7f151429;

    public static final int ColorAccent_d2f087 = 0x7f15142a;

    public static final int ColorAccent_d2f096 = 0x7f15142b;

    public static final int ColorAccent_d2f0a5 = 0x7f15142c;

    public static final int ColorAccent_d2f0b4 = 0x7f15142d;

    public static final int ColorAccent_d2f0c3 = 0x7f15142e;

    public static final int ColorAccent_d2f0d2 = 0x7f15142f;

    public static final int ColorAccent_d2f0e1 = 0x7f151430;

    public static final int ColorAccent_d2f0f0 = 0x7f151431;

    public static final int ColorAccent_d2f0ff = 0x7f151432;

    public static final int ColorAccent_d2ff00 = 0x7f151433;

    public static final int ColorAccent_d2ff0f = 0x7f151434;

    public static final int ColorAccent_d2ff1e = 0x7f151435;

    public static final int ColorAccent_d2ff2d = 0x7f151436;

    public static final int ColorAccent_d2ff3c = 0x7f151437;

    public static final int ColorAccent_d2ff4b = 0x7f151438;

    public static final int ColorAccent_d2ff5a = 0x7f151439;

    public static final int ColorAccent_d2ff69 = 0x7f15143a;

    public static final int ColorAccent_d2ff78 = 0x7f15143b;

    public static final int ColorAccent_d2ff87 = 0x7f15143c;

    public static final int ColorAccent_d2ff96 = 0x7f15143d;

    public static final int ColorAccent_d2ffa5 = 0x7f15143e;

    public static final int ColorAccent_d2ffb4 = 0x7f15143f;

    public static final int ColorAccent_d2ffc3 = 0x7f151440;

    public static final int ColorAccent_d2ffd2 = 0x7f151441;

    public static final int ColorAccent_d2ffe1 = 0x7f151442;

    public static final int ColorAccent_d2fff0 = 0x7f151443;

    public static final int ColorAccent_d2ffff = 0x7f151444;

    public static final int ColorAccent_e10000 = 0x7f151445;

    public static final int ColorAccent_e1000f = 0x7f151446;

    public static final int ColorAccent_e1001e = 0x7f151447;

    public static final int ColorAccent_e1002d = 0x7f151448;

    public static final int ColorAccent_e1003c = 0x7f151449;

    public static final int ColorAccent_e1004b = 0x7f15144a;

    public static final int ColorAccent_e1005a = 0x7f15144b;

    public static final int ColorAccent_e10069 = 0x7f15144c;

    public static final int ColorAccent_e10078 = 0x7f15144d;

    public static final int ColorAccent_e10087 = 0x7f15144e;

    public static final int ColorAccent_e10096 = 0x7f15144f;

    public static final int ColorAccent_e100a5 = 0x7f151450;

    public static final int ColorAccent_e100b4 = 0x7f151451;

    public static final int ColorAccent_e100c3 = 0x7f151452;

    public static final int ColorAccent_e100d2 = 0x7f151453;

    public static final int ColorAccent_e100e1 = 0x7f151454;

    public static final int ColorAccent_e100f0 = 0x7f151455;

    public static final int ColorAccent_e100ff = 0x7f151456;

    public static final int ColorAccent_e10f00 = 0x7f151457;

    public static final int ColorAccent_e10f0f = 0x7f151458;

    public static final int ColorAccent_e10f1e = 0x7f151459;

    public static final int ColorAccent_e10f2d = 0x7f15145a;

    public static final int ColorAccent_e10f3c = 0x7f15145b;

    public static final int ColorAccent_e10f4b = 0x7f15145c;

    public static final int ColorAccent_e10f5a = 0x7f15145d;

    public static final int ColorAccent_e10f69 = 0x7f15145e;

    public static final int ColorAccent_e10f78 = 0x7f15145f;

    public static final int ColorAccent_e10f87 = 0x7f151460;

    public static final int ColorAccent_e10f96 = 0x7f151461;

    public static final int ColorAccent_e10fa5 = 0x7f151462;

    public static final int ColorAccent_e10fb4 = 0x7f151463;

    public static final int ColorAccent_e10fc3 = 0x7f151464;

    public static final int ColorAccent_e10fd2 = 0x7f151465;

    public static final int ColorAccent_e10fe1 = 0x7f151466;

    public static final int ColorAccent_e10ff0 = 0x7f151467;

    public static final int ColorAccent_e10fff = 0x7f151468;

    public static final int ColorAccent_e11e00 = 0x7f151469;

    public static final int ColorAccent_e11e0f = 0x7f15146a;

    public static final int ColorAccent_e11e1e = 0x7f15146b;

    public static final int ColorAccent_e11e2d = 0x7f15146c;

    public static final int ColorAccent_e11e3c = 0x7f15146d;

    public static final int ColorAccent_e11e4b = 0x7f15146e;

    public static final int ColorAccent_e11e5a = 0x7f15146f;

    public static final int ColorAccent_e11e69 = 0x7f151470;

    public static final int ColorAccent_e11e78 = 0x7f151471;

    public static final int ColorAccent_e11e87 = 0x7f151472;

    public static final int ColorAccent_e11e96 = 0x7f151473;

    public static final int ColorAccent_e11ea5 = 0x7f151474;

    public static final int ColorAccent_e11eb4 = 0x7f151475;

    public static final int ColorAccent_e11ec3 = 0x7f151476;

    public static final int ColorAccent_e11ed2 = 0x7f151477;

    public static final int ColorAccent_e11ee1 = 0x7f151478;

    public static final int ColorAccent_e11ef0 = 0x7f151479;

    public static final int ColorAccent_e11eff = 0x7f15147a;

    public static final int ColorAccent_e12d00 = 0x7f15147b;

    public static final int ColorAccent_e12d0f = 0x7f15147c;

    public static final int ColorAccent_e12d1e = 0x7f15147d;

    public static final int ColorAccent_e12d2d = 0x7f15147e;

    public static final int ColorAccent_e12d3c = 0x7f15147f;

    public static final int ColorAccent_e12d4b = 0x7f151480;

    public static final int ColorAccent_e12d5a = 0x7f151481;

    public static final int ColorAccent_e12d69 = 0x7f151482;

    public static final int ColorAccent_e12d78 = 0x7f151483;

    public static final int ColorAccent_e12d87 = 0x7f151484;

    public static final int ColorAccent_e12d96 = 0x7f151485;

    public static final int ColorAccent_e12da5 = 0x7f151486;

    public static final int ColorAccent_e12db4 = 0x7f151487;

    public static final int ColorAccent_e12dc3 = 0x7f151488;

    public static final int ColorAccent_e12dd2 = 0x7f151489;

    public static final int ColorAccent_e12de1 = 0x7f15148a;

    public static final int ColorAccent_e12df0 = 0x7f15148b;

    public static final int ColorAccent_e12dff = 0x7f15148c;

    public static final int ColorAccent_e13c00 = 0x7f15148d;

    public static final int ColorAccent_e13c0f = 0x7f15148e;

    public static final int ColorAccent_e13c1e = 0x7f15148f;

    public static final int ColorAccent_e13c2d = 0x7f151490;

    public static final int ColorAccent_e13c3c = 0x7f151491;

    public static final int ColorAccent_e13c4b = 0x7f151492;

    public static final int ColorAccent_e13c5a = 0x7f151493;

    public static final int ColorAccent_e13c69 = 0x7f151494;

    public static final int ColorAccent_e13c78 = 0x7f151495;

    public static final int ColorAccent_e13c87 = 0x7f151496;

    public static final int ColorAccent_e13c96 = 0x7f151497;

    public static final int ColorAccent_e13ca5 = 0x7f151498;

    public static final int ColorAccent_e13cb4 = 0x7f151499;

    public static final int ColorAccent_e13cc3 = 0x7f15149a;

    public static final int ColorAccent_e13cd2 = 0x7f15149b;

    public static final int ColorAccent_e13ce1 = 0x7f15149c;

    public static final int ColorAccent_e13cf0 = 0x7f15149d;

    public static final int ColorAccent_e13cff = 0x7f15149e;

    public static final int ColorAccent_e14b00 = 0x7f15149f;

    public static final int ColorAccent_e14b0f = 0x7f1514a0;

    public static final int ColorAccent_e14b1e = 0x7f1514a1;

    public static final int ColorAccent_e14b2d = 0x7f1514a2;
  }

}
