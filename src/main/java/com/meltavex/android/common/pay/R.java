package com.meltavex.android.common.pay;

public final class R {

    private R() {}

    public static final class drawable {
        public static final int ali_logo = 0x7f08005c;

        private drawable() {}
    }

    public static final class id {
        public static final int select_pay_method_item_ico = 0x7f0a0974;

        public static final int select_pay_method_item_text = 0x7f0a0975;

        private id() {}
    }

    public static final class layout {
        public static final int select_pay_method_dialog_item = 0x7f0d02d9;

        private layout() {}
    }

    public static final class string {
        public static final int cancel = 0x7f110123;

        public static final int select_pay_method_dialog_close = 0x7f110270;

        public static final int select_pay_method_dialog_title = 0x7f110271;

        private string() {}
    }

}
