// Stand-in for the one-click login SDK (com.rich.oauth, not served), a carrier sign-in service:
// the SDK's resources that the app reads (colours white and black, the shake animation). They are
// the app's own resources of those names.
package com.rich.oauth;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int white = com.fenvador.zhiboapp.R.color.white;
        public static final int black = com.fenvador.zhiboapp.R.color.black;
    }

    public static final class anim {
        public static final int umcsdk_anim_shake = com.fenvador.zhiboapp.R.anim.umcsdk_anim_shake;
    }
}
