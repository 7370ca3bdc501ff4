package com.solvimex.sdkkit.framework.channel;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 0x7f020000;
    }
    public static final class id {
        public static final int hjr_channel_dialog_negative = 0x7f060002;
        public static final int hjr_channel_dialog_positive = 0x7f060001;
        public static final int tv_hjr_channel_show = 0x7f060000;
    }
    public static final class layout {
        public static final int hjr_framework_channel_demo = 0x7f030000;
        public static final int hjr_framework_channel_window =0x7f030001;
    }
}
