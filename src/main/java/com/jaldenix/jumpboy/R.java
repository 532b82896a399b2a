package com.jaldenix.jumpboy;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class attr {
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f050000;
		public static final int activity_vertical_margin=0x7f050001;
	}
	public static final class drawable {
		public static final int background=0x7f020000;
		public static final int boy1=0x7f020001;
		public static final int boy10=0x7f020002;
		public static final int boy2=0x7f020003;
		public static final int boy3=0x7f020004;
		public static final int boy4=0x7f020005;
		public static final int boy5=0x7f020006;
		public static final int boy6=0x7f020007;
		public static final int boy7=0x7f020008;
		public static final int boy8=0x7f020009;
		public static final int boy9=0x7f02000a;
		public static final int cloudy=0x7f02000b;
		public static final int forest=0x7f02000c;
		public static final int gameclear=0x7f02000d;
		public static final int gameover=0x7f02000e;
		public static final int ic_launcher=0x7f02000f;
		public static final int icon=0x7f020010;
		public static final int item1=0x7f020011;
		public static final int item2=0x7f020012;
		public static final int item3=0x7f020013;
		public static final int item4=0x7f020014;
		public static final int item5=0x7f020015;
		public static final int item6=0x7f020016;
		public static final int item7=0x7f020017;
		public static final int item8=0x7f020018;
		public static final int item9=0x7f020019;
		public static final int jaco_title=0x7f02001a;
		public static final int long_pipe=0x7f02001b;
		public static final int main=0x7f02001c;
		public static final int mario=0x7f02001d;
		public static final int n0=0x7f02001e;
		public static final int n1=0x7f02001f;
		public static final int n2=0x7f020020;
		public static final int n3=0x7f020021;
		public static final int n4=0x7f020022;
		public static final int n5=0x7f020023;
		public static final int n6=0x7f020024;
		public static final int n7=0x7f020025;
		public static final int n8=0x7f020026;
		public static final int n9=0x7f020027;
		public static final int pause=0x7f020028;
		public static final int play=0x7f020029;
		public static final int pushpopup_cancel_btn=0x7f02002a;
		public static final int pushpopup_cancel_false=0x7f02002b;
		public static final int pushpopup_cancel_true=0x7f02002c;
		public static final int pushpopup_ok_btn=0x7f02002d;
		public static final int pushpopup_ok_false=0x7f02002e;
		public static final int pushpopup_ok_true=0x7f02002f;
		public static final int re_false=0x7f020030;
		public static final int re_true=0x7f020031;
		public static final int replay=0x7f020032;
		public static final int sand=0x7f020033;
		public static final int score_board=0x7f020034;
		public static final int score_box=0x7f020035;
		public static final int short_pipe=0x7f020036;
		public static final int slong_pipe=0x7f020037;
		public static final int socre_box=0x7f020038;
		public static final int spike=0x7f020039;
		public static final int stop_box=0x7f02003a;
		public static final int tabstart=0x7f02003b;
		public static final int title=0x7f02003c;
		public static final int under_bar=0x7f02003d;
		public static final int under_longpie=0x7f02003e;
		public static final int under_longpipe=0x7f02003f;
		public static final int under_midpipe=0x7f020040;
		public static final int under_smidpipe=0x7f020041;
	}
	public static final class id {
		public static final int action_settings=0x7f09000f;
		public static final int adview=0x7f090002;
		public static final int button1=0x7f090004;
		public static final int button2=0x7f090005;
		public static final int gameView=0x7f090000;
		public static final int game_layout=0x7f090003;
		public static final int linearLayout1=0x7f09000c;
		public static final int mainLayout=0x7f090001;
		public static final int scrollView1=0x7f090008;
		public static final int textView1=0x7f090006;
		public static final int textView2=0x7f090007;
		public static final int wpd_cancel_btn=0x7f09000e;
		public static final int wpd_msg_text=0x7f09000b;
		public static final int wpd_ok_btn=0x7f09000d;
		public static final int wpd_store_btn=0x7f090009;
		public static final int wpd_title_text=0x7f09000a;
	}
	public static final class layout {
		public static final int jb_game=0x7f030000;
		public static final int jb_main=0x7f030001;
		public static final int jb_mainstart=0x7f030002;
		public static final int jb_test=0x7f030003;
		public static final int w_push_dialog=0x7f030004;
	}
	public static final class menu {
		public static final int jb__game=0x7f080000;
		public static final int jb__main=0x7f080001;
		public static final int jb__main_start=0x7f080002;
		public static final int jb__test=0x7f080003;
	}
	public static final class raw {
		public static final int backmusic=0x7f040000;
		public static final int die=0x7f040001;
		public static final int item=0x7f040002;
		public static final int jump=0x7f040003;
	}
	public static final class string {
		public static final int action_settings=0x7f060001;
		public static final int app_name=0x7f060000;
		public static final int already_registered=0x7f060009;
		public static final int drawer_close=0x7f060007;
		public static final int drawer_open=0x7f060006;
		public static final int error_config=0x7f060008;
		public static final int gcm_deleted=0x7f06000f;
		public static final int gcm_error=0x7f06000d;
		public static final int gcm_message=0x7f06000c;
		public static final int gcm_recoverable_error=0x7f06000e;
		public static final int gcm_registered=0x7f06000a;
		public static final int gcm_unregistered=0x7f06000b;
		public static final int hello_world=0x7f060002;
		public static final int options_register=0x7f060015;
		public static final int options_unregister=0x7f060016;
		public static final int server_register_error=0x7f060013;
		public static final int server_registered=0x7f060011;
		public static final int server_registering=0x7f060010;
		public static final int server_unregister_error=0x7f060014;
		public static final int server_unregistered=0x7f060012;
		public static final int title_activity_jb__game=0x7f060003;
		public static final int title_activity_jb__main_start=0x7f060005;
		public static final int title_activity_jb__test=0x7f060004;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f070000;
		public static final int AppTheme=0x7f070001;
	}
}
