package com.jalrovel.dailyverse;

public final class R {
    public static final class array {
        public static final int verses=0x7f090000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f0a0000;
        public static final int common_signin_btn_dark_text_default=0x7f0a0001;
        public static final int common_signin_btn_dark_text_disabled=0x7f0a0002;
        public static final int common_signin_btn_dark_text_focused=0x7f0a0003;
        public static final int common_signin_btn_dark_text_pressed=0x7f0a0004;
        public static final int common_signin_btn_default_background=0x7f0a0005;
        public static final int common_signin_btn_light_text_default=0x7f0a0006;
        public static final int common_signin_btn_light_text_disabled=0x7f0a0007;
        public static final int common_signin_btn_light_text_focused=0x7f0a0008;
        public static final int common_signin_btn_light_text_pressed=0x7f0a0009;
        public static final int common_signin_btn_text_dark=0x7f0a000b;
        public static final int common_signin_btn_text_light=0x7f0a000c;
        public static final int versebackg=0x7f0a000a;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bible=0x7f020002;
        public static final int btnbg2=0x7f020003;
        public static final int btnbg3=0x7f020004;
        public static final int bverse=0x7f020005;
        public static final int chat=0x7f020006;
        public static final int chat2=0x7f020007;
        public static final int common_full_open_on_phone=0x7f020008;
        public static final int common_ic_googleplayservices=0x7f020009;
        public static final int common_signin_btn_icon_dark=0x7f02000a;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000e;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000f;
        public static final int common_signin_btn_icon_focus_light=0x7f020010;
        public static final int common_signin_btn_icon_light=0x7f020011;
        public static final int common_signin_btn_icon_normal_dark=0x7f020012;
        public static final int common_signin_btn_icon_normal_light=0x7f020013;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020014;
        public static final int common_signin_btn_icon_pressed_light=0x7f020015;
        public static final int common_signin_btn_text_dark=0x7f020016;
        public static final int common_signin_btn_text_disabled_dark=0x7f020017;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020018;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020019;
        public static final int common_signin_btn_text_disabled_light=0x7f02001a;
        public static final int common_signin_btn_text_focus_dark=0x7f02001b;
        public static final int common_signin_btn_text_focus_light=0x7f02001c;
        public static final int common_signin_btn_text_light=0x7f02001d;
        public static final int common_signin_btn_text_normal_dark=0x7f02001e;
        public static final int common_signin_btn_text_normal_light=0x7f02001f;
        public static final int common_signin_btn_text_pressed_dark=0x7f020020;
        public static final int common_signin_btn_text_pressed_light=0x7f020021;
        public static final int d1=0x7f020022;
        public static final int d10=0x7f020023;
        public static final int d11=0x7f020024;
        public static final int d12=0x7f020025;
        public static final int d13=0x7f020026;
        public static final int d14=0x7f020027;
        public static final int d15=0x7f020028;
        public static final int d16=0x7f020029;
        public static final int d17=0x7f02002a;
        public static final int d18=0x7f02002b;
        public static final int d19=0x7f02002c;
        public static final int d2=0x7f02002d;
        public static final int d20=0x7f02002e;
        public static final int d21=0x7f02002f;
        public static final int d22=0x7f020030;
        public static final int d23=0x7f020031;
        public static final int d24=0x7f020032;
        public static final int d25=0x7f020033;
        public static final int d26=0x7f020034;
        public static final int d27=0x7f020035;
        public static final int d28=0x7f020036;
        public static final int d29=0x7f020037;
        public static final int d3=0x7f020038;
        public static final int d30=0x7f020039;
        public static final int d31=0x7f02003a;
        public static final int d4=0x7f02003b;
        public static final int d5=0x7f02003c;
        public static final int d6=0x7f02003d;
        public static final int d7=0x7f02003e;
        public static final int d8=0x7f02003f;
        public static final int d9=0x7f020040;
        public static final int ic_launcher=0x7f020041;
        public static final int ic_plusone_medium_off_client=0x7f020042;
        public static final int ic_plusone_small_off_client=0x7f020043;
        public static final int ic_plusone_standard_off_client=0x7f020044;
        public static final int ic_plusone_tall_off_client=0x7f020045;
        public static final int imgshot=0x7f020046;
        public static final int info=0x7f020047;
        public static final int jesus=0x7f020048;
        public static final int play=0x7f020049;
        public static final int play2=0x7f02004a;
        public static final int screenshot=0x7f02004b;
        public static final int setting=0x7f02004c;
        public static final int share=0x7f02004d;
        public static final int shareicon=0x7f02004e;
        public static final int splash=0x7f02004f;
        public static final int stop=0x7f020050;
        public static final int textstyle=0x7f020051;
        public static final int widget=0x7f020052;
        public static final int widget2=0x7f020053;
        public static final int widgetstyle=0x7f020054;
        public static final int youtube=0x7f020055;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int textsize=0x7f080002;
    }
    public static final class id {
        public static final int View01=0x7f0b0029;
        public static final int View02=0x7f0b002c;
        public static final int View03=0x7f0b0032;
        public static final int View04=0x7f0b002f;
        public static final int View07=0x7f0b0030;
        public static final int View10=0x7f0b0033;
        public static final int action_settings=0x7f0b003d;
        public static final int adView=0x7f0b0005;
        public static final int adjust_height=0x7f0b0002;
        public static final int adjust_width=0x7f0b0001;
        public static final int btndown=0x7f0b0035;
        public static final int btnfontdown=0x7f0b0039;
        public static final int btnfontup=0x7f0b003b;
        public static final int btnup=0x7f0b0037;
        public static final int chatheadimg=0x7f0b0023;
        public static final int fontsize=0x7f0b003a;
        public static final int fontsizetext=0x7f0b003c;
        public static final int hours=0x7f0b0036;
        public static final int hoursly=0x7f0b0025;
        public static final int imgbtndown=0x7f0b0014;
        public static final int imgbtnup=0x7f0b0016;
        public static final int imgcontrol=0x7f0b0012;
        public static final int imgfontsize=0x7f0b0015;
        public static final int imglayout=0x7f0b0011;
        public static final int imgshot=0x7f0b0018;
        public static final int imgtake=0x7f0b0013;
        public static final int imgversetext=0x7f0b001a;
        public static final int infobtn=0x7f0b000a;
        public static final int infolay=0x7f0b001b;
        public static final int l1=0x7f0b0027;
        public static final int layout3=0x7f0b000d;
        public static final int layout4=0x7f0b000e;
        public static final int linearLayout=0x7f0b002d;
        public static final int linearLayout2=0x7f0b0031;
        public static final int lwimage=0x7f0b0020;
        public static final int lyextra=0x7f0b0003;
        public static final int lywid=0x7f0b001e;
        public static final int newfont=0x7f0b0034;
        public static final int none=0x7f0b0000;
        public static final int notifitext=0x7f0b0022;
        public static final int savesetting=0x7f0b0028;
        public static final int set_notifi=0x7f0b002a;
        public static final int set_onoffnotifi=0x7f0b002b;
        public static final int set_popup=0x7f0b002e;
        public static final int settingbtn=0x7f0b000b;
        public static final int sharebtn=0x7f0b000c;
        public static final int shareverse=0x7f0b000f;
        public static final int shot=0x7f0b0010;
        public static final int text=0x7f0b001d;
        public static final int textView=0x7f0b0038;
        public static final int textsizeimg=0x7f0b0017;
        public static final int title=0x7f0b001c;
        public static final int txt_title=0x7f0b0024;
        public static final int txt_verse_now=0x7f0b0009;
        public static final int txtsetting=0x7f0b0026;
        public static final int verse=0x7f0b0008;
        public static final int verseimage=0x7f0b0019;
        public static final int verselayout=0x7f0b0006;
        public static final int view1=0x7f0b0007;
        public static final int web=0x7f0b0004;
        public static final int widgetlargedate=0x7f0b0021;
        public static final int widgettext=0x7f0b001f;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0c0000;
    }
    public static final class layout {
        public static final int activity_splash=0x7f030000;
        public static final int extra=0x7f030001;
        public static final int home=0x7f030002;
        public static final int imgverse=0x7f030003;
        public static final int info=0x7f030004;
        public static final int largewidget=0x7f030005;
        public static final int notifi=0x7f030006;
        public static final int service_chat_head=0x7f030007;
        public static final int setting=0x7f030008;
        public static final int verseshow=0x7f030009;
        public static final int widget=0x7f03000a;
    }
    public static final class menu {
        public static final int splash=0x7f0d0000;
    }
    public static final class raw {
        public static final int camera=0x7f050000;
        public static final int click=0x7f050001;
        public static final int gtm_analytics=0x7f050002;
    }
    public static final class string {
        public static final int accept=0x7f060020;
        public static final int action_settings=0x7f060021;
        public static final int app_name=0x7f060022;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f060023;
        public static final int auth_google_play_services_client_google_display_name=0x7f060024;
        public static final int banner_ad_unit_id=0x7f060025;
        public static final int btnhome=0x7f060026;
        public static final int btnhomeverses=0x7f060027;
        public static final int btnhomevideo=0x7f060028;
        public static final int common_android_wear_notification_needs_update_text=0x7f060000;
        public static final int common_android_wear_update_text=0x7f060001;
        public static final int common_android_wear_update_title=0x7f060002;
        public static final int common_google_play_services_api_unavailable_text=0x7f060003;
        public static final int common_google_play_services_enable_button=0x7f060004;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060006;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f060007;
        public static final int common_google_play_services_install_button=0x7f060008;
        public static final int common_google_play_services_install_text_phone=0x7f060009;
        public static final int common_google_play_services_install_text_tablet=0x7f06000a;
        public static final int common_google_play_services_install_title=0x7f06000b;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000d;
        public static final int common_google_play_services_needs_enabling_title=0x7f06000e;
        public static final int common_google_play_services_network_error_text=0x7f06000f;
        public static final int common_google_play_services_network_error_title=0x7f060010;
        public static final int common_google_play_services_notification_needs_update_title=0x7f060011;
        public static final int common_google_play_services_notification_ticker=0x7f060012;
        public static final int common_google_play_services_sign_in_failed_text=0x7f060013;
        public static final int common_google_play_services_sign_in_failed_title=0x7f060014;
        public static final int common_google_play_services_unknown_issue=0x7f060015;
        public static final int common_google_play_services_unsupported_text=0x7f060016;
        public static final int common_google_play_services_unsupported_title=0x7f060017;
        public static final int common_google_play_services_update_button=0x7f060018;
        public static final int common_google_play_services_update_text=0x7f060019;
        public static final int common_google_play_services_update_title=0x7f06001a;
        public static final int common_google_play_services_updating_text=0x7f06001b;
        public static final int common_google_play_services_updating_title=0x7f06001c;
        public static final int common_open_on_phone=0x7f06001d;
        public static final int common_signin_button_text=0x7f06001e;
        public static final int common_signin_button_text_long=0x7f06001f;
        public static final int create_calendar_message=0x7f060029;
        public static final int create_calendar_title=0x7f06002a;
        public static final int decline=0x7f06002b;
        public static final int downbtn=0x7f06002c;
        public static final int font_size=0x7f06002d;
        public static final int fonts=0x7f06002e;
        public static final int hello_world=0x7f06002f;
        public static final int homebtnextra=0x7f060030;
        public static final int hourstext=0x7f060031;
        public static final int large_widget_name=0x7f060032;
        public static final int medium_widget_name=0x7f060033;
        public static final int now_verse=0x7f060034;
        public static final int num=0x7f060035;
        public static final int save=0x7f060036;
        public static final int select_font=0x7f060037;
        public static final int set_notifi=0x7f060038;
        public static final int set_onoffnotifi=0x7f060039;
        public static final int set_popup=0x7f06003a;
        public static final int share_verse=0x7f06003b;
        public static final int small_widget_name=0x7f06003c;
        public static final int store_picture_message=0x7f06003d;
        public static final int store_picture_title=0x7f06003e;
        public static final int upbtn=0x7f06003f;
    }
    public static final class xml {
        public static final int largewidget=0x7f040000;
        public static final int mediumwidget=0x7f040001;
        public static final int mywidget=0x7f040002;
        public static final int smallwidget=0x7f040003;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={ 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int LoadingImageView_circleCrop=2;
        public static final int[] LoadingImageView={ 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int Theme_IAPTheme=0x7f070002;
    }
}
