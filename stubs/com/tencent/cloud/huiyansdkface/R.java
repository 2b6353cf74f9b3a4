// Stand-in for the face verification SDK (com.tencent.cloud.huiyansdkface, a remote service that is not served; the app holds five of its classes):
// the SDK's resources that those classes read. They are the app's own resources of those names.
package com.tencent.cloud.huiyansdkface;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int wbcf_base_fragment_layout = com.fenvador.zhiboapp.R.layout.wbcf_base_fragment_layout;
        public static final int wbcf_verify_result_layout = com.fenvador.zhiboapp.R.layout.wbcf_verify_result_layout;
    }

    public static final class id {
        public static final int wbcf_contain = com.fenvador.zhiboapp.R.id.wbcf_contain;
        public static final int wbcf_title_bar = com.fenvador.zhiboapp.R.id.wbcf_title_bar;
        public static final int verify_result_sucess = com.fenvador.zhiboapp.R.id.verify_result_sucess;
        public static final int verify_result_fail = com.fenvador.zhiboapp.R.id.verify_result_fail;
        public static final int tip_type = com.fenvador.zhiboapp.R.id.tip_type;
        public static final int reasonLl = com.fenvador.zhiboapp.R.id.reasonLl;
        public static final int reason = com.fenvador.zhiboapp.R.id.reason;
        public static final int reason2 = com.fenvador.zhiboapp.R.id.reason2;
        public static final int reason3 = com.fenvador.zhiboapp.R.id.reason3;
        public static final int complete_button = com.fenvador.zhiboapp.R.id.complete_button;
        public static final int retry_button = com.fenvador.zhiboapp.R.id.retry_button;
        public static final int exit_button = com.fenvador.zhiboapp.R.id.exit_button;
    }

    public static final class string {
        public static final int wbcf_verify_success = com.fenvador.zhiboapp.R.string.wbcf_verify_success;
        public static final int wbcf_verify_failed = com.fenvador.zhiboapp.R.string.wbcf_verify_failed;
        public static final int wbcf_quit_verify = com.fenvador.zhiboapp.R.string.wbcf_quit_verify;
        public static final int wbcf_request_fail = com.fenvador.zhiboapp.R.string.wbcf_request_fail;
        public static final int wbcf_error_msg = com.fenvador.zhiboapp.R.string.wbcf_error_msg;
    }

    public static final class color {
        public static final int wbcf_white = com.fenvador.zhiboapp.R.color.wbcf_white;
        public static final int wbcf_translucent_background = com.fenvador.zhiboapp.R.color.wbcf_translucent_background;
    }

    public static final class drawable {
        public static final int wbcf_button_bg = com.fenvador.zhiboapp.R.drawable.wbcf_button_bg;
    }
}
