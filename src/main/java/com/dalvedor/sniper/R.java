package com.dalvedor.sniper;

public final class R {
    public static final class attr {
        public static final int animation=0x7f010003;
        public static final int banner_type=0x7f010002;
        public static final int canShowMR=0x7f010005;
        public static final int placementType=0x7f010004;
        public static final int refresh_time=0x7f010000;
        public static final int test_mode=0x7f010001;
    }
    public static final class color {
        public static final int AppBackgroundColor=0x7f040000;
        public static final int BgColor=0x7f040006;
        public static final int TextColorBlack=0x7f040001;
        public static final int TextColorBlue=0x7f040003;
        public static final int TextColorGray=0x7f040004;
        public static final int TextColorRed=0x7f040005;
        public static final int TextColorWhite=0x7f040002;
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int line=0x7f020002;
        public static final int title_bg=0x7f020003;
    }
    public static final class id {
        public static final int AdLinearLayout=0x7f08001c;
        public static final int AlipayTitle=0x7f080010;
        public static final int AlipayTitleItemName=0x7f080011;
        public static final int DetailInfoItemCanvas=0x7f08001e;
        public static final int DisplayAd=0x7f08001a;
        public static final int GetDailyReward=0x7f080019;
        public static final int GetFeaturedApp=0x7f080018;
        public static final int GetPointsButton=0x7f08001b;
        public static final int LinearLayout01=0x7f080015;
        public static final int OffersButton=0x7f080017;
        public static final int PointsTextView=0x7f080016;
        public static final int ProductListView=0x7f08001d;
        public static final int RelativeLayout01=0x7f080014;
        public static final int adRelativeLayout=0x7f080004;
        public static final int adWebView=0x7f080007;
        public static final int btnAction=0x7f08000f;
        public static final int closeButton=0x7f080005;
        public static final int icon=0x7f08001f;
        public static final int image=0x7f080012;
        public static final int imageView=0x7f080009;
        public static final int imageView1=0x7f08000b;
        public static final int imgb=0x7f08000e;
        public static final int myAdView=0x7f080006;
        public static final int price=0x7f080021;
        public static final int subject=0x7f080020;
        public static final int testButton=0x7f080000;
        public static final int testButton2=0x7f080001;
        public static final int testButton3=0x7f080002;
        public static final int testButton4=0x7f080003;
        public static final int text=0x7f080013;
        public static final int textView=0x7f080008;
        public static final int textView1=0x7f08000d;
        public static final int title=0x7f08000c;
        public static final int tlayout=0x7f08000a;
        public static final int xappad_bannerview=0x7f080023;
        public static final int xappad_bannerviewimg=0x7f080024;
        public static final int xappad_bannerviewtext=0x7f080025;
        public static final int xappad_customtextview=0x7f080026;
        public static final int xappad_customtextviewcta=0x7f080028;
        public static final int xappad_customtextviewdescription=0x7f080029;
        public static final int xappad_customtextviewsmalltext=0x7f08002a;
        public static final int xappad_customtextviewtitle=0x7f080027;
        public static final int xappad_mainview=0x7f080022;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int ads_layout=0x7f030001;
        public static final int airpush_notify=0x7f030002;
        public static final int alipay_title_320_480=0x7f030003;
        public static final int custom_notification=0x7f030004;
        public static final int easy_app_publisher=0x7f030005;
        public static final int iablist=0x7f030006;
        public static final int product_item=0x7f030007;
        public static final int test_layout=0x7f030008;
        public static final int xappad_notification=0x7f030009;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_settings=0x7f060002;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
    public static final class styleable {
        public static final int[] AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        public static final int AdView_animation=3;
        public static final int AdView_banner_type=2;
        public static final int AdView_canShowMR=5;
        public static final int AdView_placementType=4;
        public static final int AdView_refresh_time=0;
        public static final int AdView_test_mode=1;
    }
}
