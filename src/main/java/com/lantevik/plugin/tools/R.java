package com.lantevik.plugin.tools;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int textcolor_red=0x7f040004;
        public static final int transparent=0x7f040000;
        public static final int transparent_gray=0x7f040003;
        public static final int transparent_select=0x7f040001;
        public static final int transparent_select_gray=0x7f040002;
    }
    public static final class drawable {
        public static final int background_green=0x7f020000;
        public static final int background_white=0x7f020001;
        public static final int down_arrow=0x7f020002;
        public static final int ic_close=0x7f020003;
        public static final int ic_minimun=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int list_divider=0x7f020006;
        public static final int list_selector_background=0x7f020007;
        public static final int next=0x7f020008;
    }
    public static final class id {
        public static final int clockView=0x7f060000;
        public static final int time=0x7f060001;
        public static final int restore=0x7f060002;
        public static final int main=0x7f060003;
        public static final int minimum=0x7f060004;
        public static final int close=0x7f060005;
        public static final int clockmode=0x7f060006;
        public static final int fastquit=0x7f060007;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int mini_view=0x7f030001;
        public static final int prompt=0x7f030002;
    }
    public static final class string {
        public static final int plugin_name=0x7f050000;
        public static final int quit_cancel=0x7f050007;
        public static final int quit_confirm=0x7f050006;
        public static final int quit_des=0x7f050001;
        public static final int tools_clockmode=0x7f050002;
        public static final int tools_clockmode_tip=0x7f050003;
        public static final int tools_quitmode=0x7f050004;
        public static final int tools_quitmode_tip=0x7f050005;
    }
}
