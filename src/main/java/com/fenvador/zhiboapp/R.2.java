package com.fenvador.zhiboapp;

public final class R {
    public static final class id {

        public static final int iv_voice_live_room_rank_list_noble = 0x7f0a061c;

        public static final int iv_voice_live_room_rank_list_salesman = 0x7f0a061d;

        public static final int iv_voice_live_room_rank_list_star = 0x7f0a061e;

        public static final int iv_voice_live_room_rank_list_title = 0x7f0a061f;

        public static final int iv_voice_live_room_rank_list_vip = 0x7f0a0620;

        public static final int iv_voice_live_room_special_indentification_loked = 0x7f0a0621;

        public static final int iv_voice_live_room_special_indentification_selected = 0x7f0a0622;

        public static final int iv_voice_live_room_special_indentification_unloked = 0x7f0a0623;

        public static final int iv_voice_live_room_top_gift_bag_mini = 0x7f0a0624;

        public static final int iv_voice_live_room_top_room_notice = 0x7f0a0625;

        public static final int iv_voice_live_room_top_room_ranking_list = 0x7f0a0626;

        public static final int iv_voice_live_room_unlogin_gift_bag = 0x7f0a0627;

        public static final int iv_voice_live_scheduling_detailed_data_captain = 0x7f0a0628;

        public static final int iv_voice_live_scheduling_detailed_data_delete = 0x7f0a0629;

        public static final int iv_voice_live_scheduling_detailed_data_host = 0x7f0a062a;

        public static final int iv_voice_live_scheduling_identity = 0x7f0a062b;

        public static final int iv_young = 0x7f0a062c;

        public static final int ivv_item_user_center_other_feature_list_honor_01 = 0x7f0a062d;

        public static final int ivv_item_user_center_other_feature_list_honor_02 = 0x7f0a062e;

        public static final int ivv_item_user_center_other_feature_list_honor_03 = 0x7f0a062f;

        public static final int ivv_item_user_center_other_feature_list_honor_04 = 0x7f0a0630;

        public static final int ivv_item_user_center_other_feature_list_value = 0x7f0a0631;

        public static final int keyboard_view = 0x7f0a0634;

        public static final int knight_header_title = 0x7f0a0635;

        public static final int knight_list_view = 0x7f0a0636;

        public static final int knight_name = 0x7f0a0637;

        public static final int knight_question = 0x7f0a0638;

        public static final int knight_star_count_total = 0x7f0a0639;

        public static final int knight_star_count_week = 0x7f0a063a;

        public static final int knight_user_level = 0x7f0a063b;

        public static final int knight_user_name = 0x7f0a063c;

        public static final int know = 0x7f0a063d;

        public static final int lav_include_main_bottom_publish = 0x7f0a063f;

        public static final int lav_item_personal_task_list_every_day_task_list_last_gift_bg = 0x7f0a0640;

        public static final int lav_item_user_center_other_feature_list_party = 0x7f0a0641;

        public static final int lav_item_voice_live_room_bottom_icon_list = 0x7f0a0642;

        public static final int lav_item_voice_live_room_bottom_right_icon_list = 0x7f0a0643;

        public static final int lav_live_center_animation = 0x7f0a0644;

        public static final int lav_live_gift_item = 0x7f0a0645;

        public static final int lav_main_bottom_chat = 0x7f0a0646;

        public static final int lav_main_bottom_find = 0x7f0a0647;

        public static final int lav_main_bottom_live = 0x7f0a0648;

        public static final int lav_main_bottom_mine = 0x7f0a0649;

        public static final int lav_personal_index_live_state = 0x7f0a064a;

        public static final int lav_video_live_room_top_anchor_info_favor = 0x7f0a064b;

        public static final int lav_voice_live_center_animation = 0x7f0a064c;

        public static final int lav_voice_live_room_top_room_info_favor = 0x7f0a064d;

        public static final int layout_bg = 0x7f0a064f;

        public static final int layout_edit = 0x7f0a0650;

        public static final int layout_starlight = 0x7f0a0651;

        public static final int layout_to_bindphone = 0x7f0a0652;

        public static final int layout_video_live_room_pk_jinzhu_info = 0x7f0a0653;

        public static final int layout_video_live_room_pk_progressbar_info = 0x7f0a0654;

        public static final int lbsgroup_groupitem_descinfo_text = 0x7f0a0655;

        public static final int lbsgroup_groupitem_distance_img_hot = 0x7f0a0656;

        public static final int lbsgroup_groupitem_distance_img_live = 0x7f0a0657;

        public static final int lbsgroup_groupitem_distance_img_new = 0x7f0a0658;

        public static final int lbsgroup_groupitem_distance_text = 0x7f0a0659;

        public static final int lbsgroup_groupitem_divider_line = 0x7f0a065a;

        public static final int lbsgroup_groupitem_extrainfo_text = 0x7f0a065b;

        public static final int lbsgroup_groupitem_groupname = 0x7f0a065c;

        public static final int lbsgroup_groupitem_headphoto = 0x7f0a065d;

        public static final int lbsgroup_groupitem_member_layout = 0x7f0a065e;

        public static final int lbsgroup_groupitem_member_text = 0x7f0a065f;

        public static final int lbsgroup_groupitem_name_layout = 0x7f0a0660;

        public static final int lbsgroup_groupitem_recommend_img = 0x7f0a0661;

        public static final int leave_cancel = 0x7f0a0662;

        public static final int leave_confirm = 0x7f0a0663;

        public static final int left = 0x7f0a0664;

        public static final int light_value = 0x7f0a0669;

        public static final int like_earning_layout = 0x7f0a066a;

        public static final int like_layout = 0x7f0a066b;

        public static final int like_list = 0x7f0a066c;

        public static final int list_divider = 0x7f0a0674;

        public static final int live_gift_item_coupons_image = 0x7f0a0676;

        public static final int live_room_msg = 0x7f0a0677;

        public static final int live_vip_icon = 0x7f0a0678;

        public static final int ll_activity_cavs_rank_empty = 0x7f0a0679;

        public static final int ll_activity_forget_to_reset_pwd_get_code = 0x7f0a067a;

        public static final int ll_activity_forget_to_reset_pwd_new = 0x7f0a067b;

        public static final int ll_activity_forget_to_reset_pwd_new_confirm = 0x7f0a067c;

        public static final int ll_activity_gift_rank_empty = 0x7f0a067d;

        public static final int ll_activity_login_question_content = 0x7f0a067e;

        public static final int ll_activity_voice_live_room_my_car_party = 0x7f0a067f;

        public static final int ll_balance = 0x7f0a0680;

        public static final int ll_balance_manager = 0x7f0a0681;

        public static final int ll_content = 0x7f0a0685;

        public static final int ll_date_item = 0x7f0a0686;

        public static final int ll_dialog_buy_180d = 0x7f0a0688;

        public static final int ll_dialog_buy_30d = 0x7f0a0689;

        public static final int ll_dialog_buy_7d = 0x7f0a068a;

        public static final int ll_dialog_car_party_create_type_chat = 0x7f0a068b;

        public static final int ll_dialog_car_party_create_type_draw_guess_game = 0x7f0a068c;

        public static final int ll_dialog_car_party_create_type_public = 0x7f0a068d;

        public static final int ll_dialog_car_party_create_type_pwd = 0x7f0a068e;

        public static final int ll_dialog_car_party_list_no_data = 0x7f0a068f;

        public static final int ll_dialog_frame_name = 0x7f0a0690;

        public static final int ll_dialog_voice_live_room_gift_duobei_layout = 0x7f0a0691;

        public static final int ll_dialog_voice_live_room_gift_progressbar = 0x7f0a0692;

        public static final int ll_dialog_voice_live_room_user_info_fans_count = 0x7f0a0693;

        public static final int ll_dialog_voice_live_room_user_info_follow_count = 0x7f0a0694;

        public static final int ll_emoji_indicator = 0x7f0a0697;

        public static final int ll_forget_pwd = 0x7f0a069a;

        public static final int ll_fragment_video_live_rank_empty = 0x7f0a069b;

        public static final int ll_fragment_video_live_week_rank_empty = 0x7f0a069c;

        public static final int ll_item_video_live_room_rank_star = 0x7f0a06a5;

        public static final int ll_item_voice_live_room_game_count = 0x7f0a06a7;

        public static final int ll_item_voice_live_room_gift_name = 0x7f0a06a8;

        public static final int ll_item_week_rank_4_star = 0x7f0a06a9;

        public static final int ll_line = 0x7f0a06aa;

        public static final int ll_live_main_exit_young_model = 0x7f0a06ab;

        public static final int ll_name = 0x7f0a06ac;

        public static final int ll_personal_task_day_task = 0x7f0a06ad;

        public static final int ll_personal_task_year_task = 0x7f0a06ae;

        public static final int ll_personal_watch_history_bottom = 0x7f0a06af;

        public static final int ll_publish_feed_hint_text_layout = 0x7f0a06b3;

        public static final int ll_renrenguo = 0x7f0a06b4;

        public static final int ll_reward_history = 0x7f0a06b5;

        public static final int ll_reward_item = 0x7f0a06b6;

        public static final int ll_rightline = 0x7f0a06b7;

        public static final int ll_safety_manager = 0x7f0a06b8;

        public static final int ll_splash_container = 0x7f0a06b9;

        public static final int ll_token_money_gift_bag = 0x7f0a06ba;

        public static final int ll_top = 0x7f0a06bb;

        public static final int ll_topline = 0x7f0a06bc;

        public static final int ll_video_live_finish_list_data = 0x7f0a06be;

        public static final int ll_video_live_finish_owner_data = 0x7f0a06bf;

        public static final int ll_video_live_finish_visitor_data = 0x7f0a06c0;

        public static final int ll_video_live_room_finish_owner_btns = 0x7f0a06c1;

        public static final int ll_video_live_room_finish_visitor_list = 0x7f0a06c2;

        public static final int ll_video_live_room_month_rank_icon_list = 0x7f0a06c3;

        public static final int ll_video_live_room_month_rank_list = 0x7f0a06c4;

        public static final int ll_video_live_room_pk_start_time = 0x7f0a06c5;

        public static final int ll_video_live_room_top_room_star_count = 0x7f0a06c6;

        public static final int ll_video_live_room_top_room_week_star = 0x7f0a06c7;

        public static final int ll_view_voice_live_room_circle_progressbar = 0x7f0a06c9;

        public static final int ll_voice_live_room_approach = 0x7f0a06cb;

        public static final int ll_voice_live_room_approach_view = 0x7f0a06cc;

        public static final int ll_voice_live_room_bottom = 0x7f0a06cd;

        public static final int ll_voice_live_room_bottom_information_bottom = 0x7f0a06ce;

        public static final int ll_voice_live_room_car_party_list = 0x7f0a06cf;

        public static final int ll_voice_live_room_comment_list = 0x7f0a06d0;

        public static final int ll_voice_live_room_gift_fragment_indicator = 0x7f0a06d2;

        public static final int ll_voice_live_room_gift_fragment_recharge = 0x7f0a06d3;

        public static final int ll_voice_live_room_gift_top_layout = 0x7f0a06d4;

        public static final int ll_voice_live_room_knapsack_container_fragment_progressbar = 0x7f0a06d5;

        public static final int ll_voice_live_room_knapsack_fragment_empty = 0x7f0a06d6;

        public static final int ll_voice_live_room_knapsack_fragment_indicator = 0x7f0a06d7;

        public static final int ll_voice_live_room_knapsack_item_fragment_empty = 0x7f0a06d8;

        public static final int ll_voice_live_room_rank_list = 0x7f0a06d9;

        public static final int ll_voice_live_room_top = 0x7f0a06da;

        public static final int ll_voice_live_room_top_room_info = 0x7f0a06db;

        public static final int load_cookie_layout = 0x7f0a06dc;

        public static final int load_progressbar = 0x7f0a06dd;

        public static final int lottie_publish_feed_complete_hint = 0x7f0a06e4;

        public static final int love_gift = 0x7f0a06e5;

        public static final int love_gift_url = 0x7f0a06e6;

        public static final int lrbal_game_board_voice_live_room_bottom_action_list = 0x7f0a06e8;

        public static final int lrgal_game_board_voice_live_room_gift_animation = 0x7f0a06e9;

        public static final int lrtca_live_record_treasure_chest_assistant = 0x7f0a06ea;

        public static final int lrtl_game_board_voice_live_room_top = 0x7f0a06eb;

        public static final int lsv_account_manager_list = 0x7f0a06ec;

        public static final int lsv_account_manager_setting_list = 0x7f0a06ed;

        public static final int ltv_item_gift_ranking_list_level = 0x7f0a06f6;

        public static final int ltv_item_item_my_gift_info_list_level = 0x7f0a06f7;

        public static final int ltv_item_live_notice_user_level = 0x7f0a06f9;

        public static final int ltv_item_voice_live_room_information_grade = 0x7f0a06fc;

        public static final int ltv_item_week_rank_4_level = 0x7f0a06fd;

        public static final int lv_personal_index_user_info_anchor_level = 0x7f0a06ff;

        public static final int lv_personal_index_user_info_user_level = 0x7f0a0700;

        public static final int lv_video_live_room_month_rank_list_anchor_level = 0x7f0a0701;

        public static final int lv_video_live_room_month_rank_list_first_anchor_level = 0x7f0a0702;

        public static final int lv_video_live_room_month_rank_list_first_user_level = 0x7f0a0703;

        public static final int lv_video_live_room_month_rank_list_user_level = 0x7f0a0704;

        public static final int lv_voice_live_room_rank_list_anchor_level = 0x7f0a0705;

        public static final int lv_voice_live_room_rank_list_first_anchor_level = 0x7f0a0706;

        public static final int lv_voice_live_room_rank_list_first_user_level = 0x7f0a0707;

        public static final int lv_voice_live_room_rank_list_user_level = 0x7f0a0708;

        public static final int main_image = 0x7f0a0709;

        public static final int main_layout = 0x7f0a070a;

        public static final int mayknow_concernView = 0x7f0a0723;

        public static final int mayknow_head = 0x7f0a0724;

        public static final int mayknow_nameText = 0x7f0a0725;

        public static final int mayknow_ownedFriendText = 0x7f0a0726;

        public static final int mbtl_main_bottom = 0x7f0a0727;

        public static final int menu_list_item = 0x7f0a072a;

        public static final int menu_text = 0x7f0a072b;

        public static final int method2_layout = 0x7f0a072d;

        public static final int middle = 0x7f0a072e;

        public static final int middle_view = 0x7f0a072f;

        public static final int mini_count = 0x7f0a0731;

        public static final int mini_like_layout = 0x7f0a0732;

        public static final int mini_publisher_at_friend_btn = 0x7f0a0734;

        public static final int mini_publisher_comment = 0x7f0a0735;

        public static final int mini_publisher_edittext_view = 0x7f0a0736;

        public static final int mini_publisher_emotion_bar = 0x7f0a0737;

        public static final int mini_publisher_emotion_btn = 0x7f0a0738;

        public static final int mini_publisher_emotion_btn_new = 0x7f0a0739;

        public static final int mini_publisher_input_btns = 0x7f0a073a;

        public static final int mini_publisher_input_layout = 0x7f0a073b;

        public static final int mini_publisher_like_checkbox = 0x7f0a073c;

        public static final int mini_publisher_like_text = 0x7f0a073d;

        public static final int mini_publisher_send_button = 0x7f0a073e;

        public static final int mini_publisher_send_gift = 0x7f0a073f;

        public static final int mini_publisher_share = 0x7f0a0740;

        public static final int mini_publisher_textInput_layout = 0x7f0a0741;

        public static final int mini_publisher_text_counter = 0x7f0a0742;

        public static final int mini_publisher_to_whisper_hint = 0x7f0a0743;

        public static final int ml_search_follow = 0x7f0a0746;

        public static final int ml_video_live_room_pk_start = 0x7f0a0747;

        public static final int mpbl_main_bottom = 0x7f0a074f;

        public static final int msg_content = 0x7f0a0750;

        public static final int msg_layout = 0x7f0a0751;

        public static final int msg_title = 0x7f0a0752;

        public static final int mygift_layout = 0x7f0a076d;

        public static final int mygift_warn = 0x7f0a076e;

        public static final int name = 0x7f0a076f;

        public static final int nameText = 0x7f0a0770;

        public static final int name_grid_item = 0x7f0a0771;

        public static final int name_grid_item_layout = 0x7f0a0772;

        public static final int name_id = 0x7f0a0773;

        public static final int nearbyText = 0x7f0a077f;

        public static final int never_pay_dialog_btn = 0x7f0a0783;

        public static final int never_pay_dialog_close = 0x7f0a0784;

        public static final int never_pay_dialog_msg = 0x7f0a0785;

        public static final int never_pay_dialog_user_avatar = 0x7f0a0786;

        public static final int never_pay_dialog_user_name = 0x7f0a0787;

        public static final int new_register_task_start_later_button = 0x7f0a0788;

        public static final int new_register_task_start_now_button = 0x7f0a0789;

        public static final int nlrnv_video_live_notice = 0x7f0a078a;

        public static final int no_data = 0x7f0a078e;

        public static final int normal_layout = 0x7f0a0791;

        public static final int not_contact_content = 0x7f0a0793;

        public static final int nsh_emoji = 0x7f0a079a;

        public static final int nsh_voice_live_room_gift_fragment = 0x7f0a079b;

        public static final int nsh_voice_live_room_knapsack_fragment = 0x7f0a079c;

        public static final int nsv_user_center = 0x7f0a079d;

        public static final int oauth_info = 0x7f0a07a4;

        public static final int one_yuan_gift = 0x7f0a07b4;

        public static final int open_guard = 0x7f0a07b5;

        public static final int ownedText = 0x7f0a07bd;

        public static final int parent = 0x7f0a07c0;

        public static final int password_framelayout = 0x7f0a07c4;

        public static final int password_framelayout1 = 0x7f0a07c5;

        public static final int password_inputtype_change = 0x7f0a07c6;

        public static final int password_inputtype_change1 = 0x7f0a07c7;

        public static final int pay_mode_layout = 0x7f0a07cb;

        public static final int pb_common_web_view = 0x7f0a07cc;

        public static final int pb_dialog_common_web_view = 0x7f0a07cd;

        public static final int pb_dialog_live_agreement = 0x7f0a07ce;

        public static final int pb_dialog_voice_live_room_gift = 0x7f0a07cf;

        public static final int pb_item_video_live_week_star_rank_progress = 0x7f0a07d2;

        public static final int pb_layout_video_live_room_pk = 0x7f0a07d3;

        public static final int pb_live_center_top_card_level_01 = 0x7f0a07d4;

        public static final int pb_login_one_click_01 = 0x7f0a07d6;

        public static final int pb_video_live_room_bottom_play_back = 0x7f0a07d9;

        public static final int pb_voice_live_center_top_card_level_01 = 0x7f0a07da;

        public static final int person_anchor_icon = 0x7f0a07dd;

        public static final int person_des = 0x7f0a07de;

        public static final int person_detail_layout = 0x7f0a07df;

        public static final int person_info = 0x7f0a07e0;

        public static final int person_medal_img = 0x7f0a07e1;

        public static final int person_name = 0x7f0a07e2;

        public static final int person_planet_icon = 0x7f0a07e3;

        public static final int person_rank_tv = 0x7f0a07e4;

        public static final int person_ranking_list_view = 0x7f0a07e5;

        public static final int person_round_head = 0x7f0a07e6;

        public static final int person_star_icon = 0x7f0a07e7;

        public static final int person_token_amount = 0x7f0a07e8;

        public static final int person_token_amount_layout = 0x7f0a07e9;

        public static final int personal_head = 0x7f0a07ea;

        public static final int phone = 0x7f0a07eb;

        public static final int phone_image = 0x7f0a07ec;

        public static final int phone_layout = 0x7f0a07ed;

        public static final int phone_name = 0x7f0a07ee;

        public static final int phone_number = 0x7f0a07ef;

        public static final int photo_list_view = 0x7f0a07f0;

        public static final int planb_login_from_publish_input_password_edt = 0x7f0a07f3;

        public static final int planb_login_from_publish_input_password_edt1 = 0x7f0a07f4;

        public static final int planb_login_from_publish_login_btn = 0x7f0a07f5;

        public static final int planet_icon = 0x7f0a07f6;

        public static final int profile_2015_more_icon = 0x7f0a07f9;

        public static final int profile_2015_school_search_list_bottom_border = 0x7f0a07fa;

        public static final int profile_2015_school_search_list_top_border = 0x7f0a07fb;

        public static final int profile_task_entrance_bg = 0x7f0a07fc;

        public static final int profile_task_entrance_header = 0x7f0a07fd;

        public static final int profile_task_entrance_star_white = 0x7f0a07fe;

        public static final int profile_task_entrance_star_yellow = 0x7f0a07ff;

        public static final int profile_task_entrance_view_msg_count = 0x7f0a0800;

        public static final int profile_task_entrance_view_msg_count_conatinner = 0x7f0a0801;

        public static final int profile_task_finished_dialog_close = 0x7f0a0802;

        public static final int profile_task_finished_dialog_close_tv = 0x7f0a0803;

        public static final int profile_task_finished_dialog_content_gift_logo = 0x7f0a0804;

        public static final int profile_task_finished_dialog_desc = 0x7f0a0805;

        public static final int profile_task_finished_dialog_msg = 0x7f0a0806;

        public static final int profile_task_finished_dialog_task_finish_alert = 0x7f0a0807;

        public static final int profile_task_item_btn = 0x7f0a0808;

        public static final int profile_task_item_desc = 0x7f0a0809;

        public static final int profile_task_item_title = 0x7f0a080a;

        public static final int profile_task_logo = 0x7f0a080b;

        public static final int profit_type = 0x7f0a080c;

        public static final int progressBarContainer = 0x7f0a080d;

        public static final int progress_bar = 0x7f0a080e;

        public static final int progresstip = 0x7f0a0811;

        public static final int psw_view = 0x7f0a0814;

        public static final int pull_to_refresh_anim_layout = 0x7f0a081a;

        public static final int pull_to_refresh_image = 0x7f0a081b;

        public static final int pull_to_refresh_progress = 0x7f0a081c;

        public static final int pull_to_refresh_sub_text = 0x7f0a081d;

        public static final int pull_to_refresh_text = 0x7f0a081e;

        public static final int pull_to_refresh_text_layout = 0x7f0a081f;

        public static final int pulldown_footer_button = 0x7f0a0820;

        public static final int pulldown_footer_divider = 0x7f0a0821;

        public static final int pulldown_footer_layout = 0x7f0a0822;

        public static final int pulldown_footer_loading = 0x7f0a0823;

        public static final int pulldown_footer_text = 0x7f0a0824;

        public static final int qiangzhan_button = 0x7f0a0825;

        public static final int qq = 0x7f0a0826;

        public static final int qq_layout = 0x7f0a0827;

        public static final int radio_group = 0x7f0a0829;

        public static final int rank = 0x7f0a082a;

        public static final int ranking_tab_below_divider = 0x7f0a082b;

        public static final int ranking_tab_list_view = 0x7f0a082c;

        public static final int ranking_view_pager = 0x7f0a082d;

        public static final int rb_item_fans_list_relation = 0x7f0a082f;

        public static final int rb_item_follow_list_relation = 0x7f0a0830;

        public static final int rb_item_game_board_result_score_list_relation = 0x7f0a0831;

        public static final int rb_item_search_user_list_relation = 0x7f0a0832;

        public static final int rcv_account_logout_check_list = 0x7f0a0833;

        public static final int rcv_activity_cavs_rank_4 = 0x7f0a0834;

        public static final int rcv_activity_cavs_rank_all = 0x7f0a0835;

        public static final int rcv_activity_gift_rank_list = 0x7f0a0836;

        public static final int rcv_before_video_live_room_share_list = 0x7f0a0837;

        public static final int rcv_before_voice_live_room_share_list = 0x7f0a0838;

        public static final int rcv_check_game_board_paint_text_size_list = 0x7f0a083a;

        public static final int rcv_debug_config_list = 0x7f0a083b;

        public static final int rcv_dialog_before_live_room_check_tag_list = 0x7f0a083c;

        public static final int rcv_dialog_game_board_result_list = 0x7f0a083d;

        public static final int rcv_dialog_listen_music_room_music_list = 0x7f0a083e;

        public static final int rcv_dialog_live_game_box_list = 0x7f0a083f;

        public static final int rcv_dialog_live_vip_recharge_list = 0x7f0a0840;

        public static final int rcv_dialog_video_live_beauty_filte_first = 0x7f0a0841;

        public static final int rcv_dialog_video_live_beauty_filte_second = 0x7f0a0842;

        public static final int rcv_dialog_video_live_beauty_filte_third = 0x7f0a0843;

        public static final int rcv_dialog_video_live_more_bottom_list = 0x7f0a0844;

        public static final int rcv_dialog_video_live_more_top_list = 0x7f0a0845;

        public static final int rcv_dialog_voice_live_room_background_list = 0x7f0a0847;

        public static final int rcv_dialog_voice_live_room_info_admin_list = 0x7f0a0848;

        public static final int rcv_dialog_voice_live_room_manager_background_list = 0x7f0a0849;

        public static final int rcv_dialog_voice_live_room_manager_stop_talk_list = 0x7f0a084a;

        public static final int rcv_dialog_voice_live_room_set_host_list = 0x7f0a084b;

        public static final int rcv_dialog_voice_live_room_share_list = 0x7f0a084c;

        public static final int rcv_dialog_voice_live_room_up_seat_manager_list = 0x7f0a084d;

        public static final int rcv_dialog_voice_live_room_user_info_achievement_list = 0x7f0a084e;

        public static final int rcv_dialog_voice_live_room_user_info_bottom_action_list = 0x7f0a084f;

        public static final int rcv_dialog_voice_live_room_user_list = 0x7f0a0850;

        public static final int rcv_edit_user_information_index_background_list = 0x7f0a0851;

        public static final int rcv_fans_list = 0x7f0a0852;

        public static final int rcv_follow_list = 0x7f0a0853;

        public static final int rcv_game_board_voice_live_room_center_audio_list = 0x7f0a0856;

        public static final int rcv_game_board_voice_live_room_center_word_list = 0x7f0a0857;
    }

}
