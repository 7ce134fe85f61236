package com.zw.sdk;

public final class R {
    private R() {}

    public static final class color {
        public static final int white=0x7f010000;
        public static final int z_transparent=0x7f010001;
        public static final int zw_activity_bg=0x7f010002;
        public static final int zw_activity_bottomcolor=0x7f010003;
        public static final int zw_activity_tipcontent=0x7f010004;
        public static final int zw_activity_topcolor=0x7f010005;
        public static final int zw_registagreement=0x7f010006;
        private color() {}
    }

    public static final class dimen {
        public static final int zw_alert_width=0x7f020000;
        public static final int zw_edittext_heightsize=0x7f020001;
        public static final int zw_edittext_widthsize=0x7f020002;
        public static final int zw_edittextradius=0x7f020003;
        public static final int zw_radius=0x7f020004;
        public static final int zw_titlesize=0x7f020005;
        public static final int zw_topsize=0x7f020006;
        private dimen() {}
    }

    public static final class drawable {
        public static final int qk_game_load01=0x7f030000;
        public static final int qk_game_load02=0x7f030001;
        public static final int qk_game_load03=0x7f030002;
        public static final int qk_game_load04=0x7f030003;
        public static final int qk_game_load05=0x7f030004;
        public static final int qk_game_load06=0x7f030005;
        public static final int qk_game_load07=0x7f030006;
        public static final int qk_game_load08=0x7f030007;
        public static final int qk_game_loadbg=0x7f030008;
        public static final int qk_game_loading=0x7f030009;
        public static final int sq_back=0x7f03000a;
        public static final int zw_activity_shape=0x7f03000b;
        public static final int zw_button_norm_shape=0x7f03000c;
        public static final int zw_button_select=0x7f03000d;
        public static final int zw_button_select_red=0x7f03000e;
        public static final int zw_button_sure_red_shape=0x7f03000f;
        public static final int zw_button_sure_shape=0x7f030010;
        public static final int zw_sdkbottom_shape=0x7f030011;
        public static final int zw_sdktop_shape=0x7f030012;
        private drawable() {}
    }

    public static final class id {
        public static final int activity_tip=0x7f040000;
        public static final int image=0x7f040001;
        public static final int ll=0x7f040002;
        public static final int qk_img_loading=0x7f040003;
        public static final int textview=0x7f040004;
        public static final int webview=0x7f040005;
        public static final int zw_tip_agree=0x7f040006;
        public static final int zw_tip_content=0x7f040007;
        public static final int zw_tip_reject=0x7f040008;
        private id() {}
    }

    public static final class layout {
        public static final int qk_game_view_loading=0x7f050000;
        public static final int zw_activity_splash=0x7f050001;
        public static final int zw_activity_sqagreenment=0x7f050002;
        public static final int zw_activity_sqtip=0x7f050003;
        public static final int zw_activity_tip=0x7f050004;
        private layout() {}
    }

    public static final class string {
        public static final int done=0x7f070001;
        public static final int go=0x7f070002;
        public static final int next=0x7f070003;
        public static final int search=0x7f070004;
        public static final int send=0x7f070005;
        public static final int zw_acvitity_tip=0x7f070006;
        public static final int zw_bindphone=0x7f070007;
        public static final int zw_forgot_pwd=0x7f070008;
        public static final int zw_fragment_accountlogin=0x7f070009;
        public static final int zw_fragment_accountregist=0x7f07000a;
        public static final int zw_fragment_login_title=0x7f07000b;
        public static final int zw_fragment_newaccountregist_tip=0x7f07000c;
        public static final int zw_fragment_newaccountregist_title=0x7f07000d;
        public static final int zw_fragment_realname=0x7f07000e;
        public static final int zw_fragment_realname_tip=0x7f07000f;
        public static final int zw_login_bypwd=0x7f070010;
        public static final int zw_phone_hint=0x7f070011;
        public static final int zw_phone_login_code=0x7f070012;
        public static final int zw_phone_regist_setpwd=0x7f070013;
        public static final int zw_service=0x7f070014;
        public static final int zw_statement=0x7f070015;
        private string() {}
    }

    public static final class style {
        public static final int alert_dialog=0x7f080000;
        public static final int qk_game_style_loading=0x7f080001;
        private style() {}
    }

    public static final class xml {
        public static final int filepaths=0x7f090000;
        private xml() {}
    }
}
