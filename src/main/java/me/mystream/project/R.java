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

}
