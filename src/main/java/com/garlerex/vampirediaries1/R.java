package com.garlerex.vampirediaries1;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int animation=0x7f010002;
        public static final int banner_type=0x7f010001;
        public static final int canShowMR=0x7f010004;
        public static final int placementType=0x7f010003;
        public static final int test_mode=0x7f010000;
    }
    public static final class drawable {
        public static final int f1=0x7f020000;
        public static final int f10=0x7f020001;
        public static final int f11=0x7f020002;
        public static final int f12=0x7f020003;
        public static final int f13=0x7f020004;
        public static final int f14=0x7f020005;
        public static final int f15=0x7f020006;
        public static final int f16=0x7f020007;
        public static final int f17=0x7f020008;
        public static final int f18=0x7f020009;
        public static final int f19=0x7f02000a;
        public static final int f2=0x7f02000b;
        public static final int f20=0x7f02000c;
        public static final int f21=0x7f02000d;
        public static final int f22=0x7f02000e;
        public static final int f23=0x7f02000f;
        public static final int f24=0x7f020010;
        public static final int f25=0x7f020011;
        public static final int f26=0x7f020012;
        public static final int f27=0x7f020013;
        public static final int f28=0x7f020014;
        public static final int f29=0x7f020015;
        public static final int f3=0x7f020016;
        public static final int f30=0x7f020017;
        public static final int f31=0x7f020018;
        public static final int f32=0x7f020019;
        public static final int f33=0x7f02001a;
        public static final int f34=0x7f02001b;
        public static final int f35=0x7f02001c;
        public static final int f36=0x7f02001d;
        public static final int f37=0x7f02001e;
        public static final int f38=0x7f02001f;
        public static final int f39=0x7f020020;
        public static final int f4=0x7f020021;
        public static final int f40=0x7f020022;
        public static final int f41=0x7f020023;
        public static final int f42=0x7f020024;
        public static final int f43=0x7f020025;
        public static final int f44=0x7f020026;
        public static final int f45=0x7f020027;
        public static final int f46=0x7f020028;
        public static final int f47=0x7f020029;
        public static final int f48=0x7f02002a;
        public static final int f49=0x7f02002b;
        public static final int f5=0x7f02002c;
        public static final int f50=0x7f02002d;
        public static final int f51=0x7f02002e;
        public static final int f52=0x7f02002f;
        public static final int f53=0x7f020030;
        public static final int f54=0x7f020031;
        public static final int f55=0x7f020032;
        public static final int f56=0x7f020033;
        public static final int f57=0x7f020034;
        public static final int f58=0x7f020035;
        public static final int f59=0x7f020036;
        public static final int f6=0x7f020037;
        public static final int f60=0x7f020038;
        public static final int f7=0x7f020039;
        public static final int f8=0x7f02003a;
        public static final int f9=0x7f02003b;
        public static final int ic_launcher=0x7f02003c;
        public static final int logo=0x7f02003d;
        public static final int push_icon=0x7f02003e;
    }
    public static final class id {
        public static final int adView=0x7f060008;
        public static final int imageView1=0x7f060000;
        public static final int set_wallpaper=0x7f060007;
        public static final int textView1=0x7f060001;
        public static final int textView2=0x7f060002;
        public static final int textView3=0x7f060003;
        public static final int textView4=0x7f060004;
        public static final int textView5=0x7f060005;
        public static final int textView6=0x7f060006;
    }
    public static final class layout {
        public static final int main_activity=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int how_to_enable=0x7f050002;
        public static final int how_to_enable_step1=0x7f050003;
        public static final int how_to_enable_step2=0x7f050004;
        public static final int how_to_enable_step3=0x7f050005;
        public static final int how_to_enable_step4=0x7f050006;
        public static final int how_to_enable_step5=0x7f050007;
        public static final int set_wallpaper=0x7f050008;
        public static final int settings=0x7f050009;
        public static final int wallpaper_service=0x7f050001;
    }
    public static final class styleable {
        public static final int[] AdView={ 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004 };
        public static final int AdView_animation=2;
        public static final int AdView_banner_type=1;
        public static final int AdView_canShowMR=4;
        public static final int AdView_placementType=3;
        public static final int AdView_test_mode=0;
    }
    public static final class xml {
        public static final int wallpaper=0x7f040000;
    }
}
