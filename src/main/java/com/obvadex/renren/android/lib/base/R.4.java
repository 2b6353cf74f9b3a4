package com.obvadex.renren.android.lib.base;

public final class R {

    public static final class layout {
        public static final int common_title_layout;
        public static final int obvadex_base_empty;
        public static final int obvadex_base_error;
        public static final int obvadex_base_loading;
        public static final int act_custom_web;
        public static final int common_base_actionbar;
        public static final int common_loading_footer_layout;
        public static final int common_pulldown_footer;
        public static final int common_refresh_header_layout;
        public static final int dialog_address_picker;
        public static final int dialog_common_progress_layout;
        public static final int dialog_ios_choose_layout;
        public static final int dialog_user_privacy_protocol;
        public static final int dialog_voice_live_room_apply_seat_list;
        public static final int include_voice_live_room_finish_first;
        public static final int include_voice_live_room_finish_second;
        public static final int item_bottom_menu_layout;
        public static final int item_common_tab;
        public static final int item_live_rank_day_month_tab;
        public static final int item_live_rank_tab;
        public static final int item_live_star_rank_week_tab;
        public static final int item_popu_ios_single_choose_list_layout;
        public static final int item_search_user_history_list;
        public static final int item_video_live_controler;
        public static final int item_video_live_rank_tab;
        public static final int item_video_live_room_week_rank_all;
        public static final int item_voice_live_room_gift_gift_top;
        public static final int lib_common_center_tip_dialog_layout;
        public static final int lib_common_dialog_bottom_menus_layout;
        public static final int lib_common_dialog_loading_layout;
        public static final int pop_cov_textone;
        public static final int popu_ios_single_choose_layout;
        public static final int popu_picker_base;
        public static final int popu_picker_time;
        public static final int popup_login_agree_error_tip;
        public static final int popup_video_live_room_finish_follow_tip;
        public static final int popup_voice_live_room_notice;
        public static final int popup_voice_live_room_user_info_more;
        public static final int popup_window_video_live_room_week_rank_qa;
        public static final int popup_window_voice_live_room_car_party_label;
        public static final int pulldown_listview_emptyview;
        public static final int tab_item_title;
        public static final int vc_0_0_1_renren_dialog_list_item;
        public static final int voice_live_room_gift_tab_title;

        // Assigned at class init so the ids are not inlined as compile-time constants
        static {
            common_title_layout = 2131558583;
            obvadex_base_empty = 2131558694;
            obvadex_base_error = 2131558695;
            obvadex_base_loading = 2131558697;
            act_custom_web = 2131558428;
            common_base_actionbar = 2131558579;
            common_loading_footer_layout = 2131558580;
            common_pulldown_footer = 2131558581;
            common_refresh_header_layout = 2131558582;
            dialog_address_picker = 2131558606;
            dialog_common_progress_layout = 2131558612;
            dialog_ios_choose_layout = 2131558622;
            dialog_user_privacy_protocol = 2131558645;
            dialog_voice_live_room_apply_seat_list = 2131558659;
            include_voice_live_room_finish_first = 2131558815;
            include_voice_live_room_finish_second = 2131558816;
            item_bottom_menu_layout = 2131558833;
            item_common_tab = 2131558839;
            item_live_rank_day_month_tab = 2131558886;
            item_live_rank_tab = 2131558891;
            item_live_star_rank_week_tab = 2131558893;
            item_popu_ios_single_choose_list_layout = 2131558923;
            item_search_user_history_list = 2131558933;
            item_video_live_controler = 2131558946;
            item_video_live_rank_tab = 2131558947;
            item_video_live_room_week_rank_all = 2131558958;
            item_voice_live_room_gift_gift_top = 2131558972;
            lib_common_center_tip_dialog_layout = 2131558991;
            lib_common_dialog_bottom_menus_layout = 2131558992;
            lib_common_dialog_loading_layout = 2131558993;
            pop_cov_textone = 2131559081;
            popu_ios_single_choose_layout = 2131559083;
            popu_picker_base = 2131559084;
            popu_picker_time = 2131559085;
            popup_login_agree_error_tip = 2131559088;
            popup_video_live_room_finish_follow_tip = 2131559089;
            popup_voice_live_room_notice = 2131559090;
            popup_voice_live_room_user_info_more = 2131559091;
            popup_window_video_live_room_week_rank_qa = 2131559092;
            popup_window_voice_live_room_car_party_label = 2131559093;
            pulldown_listview_emptyview = 2131559102;
            tab_item_title = 2131559135;
            vc_0_0_1_renren_dialog_list_item = 2131559172;
            voice_live_room_gift_tab_title = 2131559183;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623954;
        public static final int activity_froget_to_reset_pwd_dismiss = 2131623936;
        public static final int btn_special_send_gffts_ten_fold = 2131623937;

        private mipmap() {
        }
    }
}
