package com.meltavex.mobile;

public final class R {
  private R() {}

  public static final class color {
    public static final int c_37355B = 2131099721;

    public static final int c_BEC4D6 = 2131099802;

    public static final int c_CC000000 = 2131099805;

    public static final int c_CCFFFFFF = 2131099808;

    public static final int c_F2F6FD = 2131099837;

    private color() {}
  }

  public static final class drawable {
    public static final int play_voice_message = 2131231972;

    private drawable() {}
  }

  public static final class id {
    public static final int arv_chat_layout_voice_radio = 2131361895;

    public static final int chat_iv1 = 2131361991;

    public static final int cl_chat = 2131362014;

    public static final int cl_chat_input_layout = 2131362015;

    public static final int cl_chat_input_layout_more = 2131362016;

    public static final int cl_chat_input_layout_more_group = 2131362017;

    public static final int cl_chat_item_follow_list_content = 2131362018;

    public static final int cl_chat_item_notification_list_content = 2131362019;

    public static final int cl_chat_item_session_list_content = 2131362020;

    public static final int cl_chat_item_star_comment_list_content = 2131362021;

    public static final int cl_chat_layout_voice_tip = 2131362022;

    public static final int cl_chat_list_fragment_empty = 2131362023;

    public static final int cl_item_chat_message_list_voice = 2131362046;

    public static final int et_chat_input_layout_content = 2131362350;

    public static final int fl_chat_content = 2131362473;

    public static final int fl_chat_follow_list = 2131362474;

    public static final int fl_chat_input_more_layout = 2131362475;

    public static final int fl_chat_star_comment_list = 2131362476;

    public static final int ft_chat_setting_follow = 2131362522;

    public static final int gl_chat_item_follow_list_title_right_line = 2131362550;

    public static final int gl_chat_item_notification_list_title_right_line = 2131362551;

    public static final int gl_chat_item_session_list_title_right_line = 2131362552;

    public static final int gl_chat_item_star_comment_list_title_right_line = 2131362553;

    public static final int gp_chat_item_session_list_delete = 2131362557;

    public static final int gp_chat_layout_voice_tip_cancel_record = 2131362558;

    public static final int gp_chat_layout_voice_tip_record = 2131362559;

    public static final int iv_browse_image_actionbar_left_back = 2131362748;

    public static final int iv_browse_image_content = 2131362749;

    public static final int iv_browse_image_save = 2131362750;

    public static final int iv_chat_input_layout_more = 2131362761;

    public static final int iv_chat_input_layout_send = 2131362762;

    public static final int iv_chat_input_layout_voice = 2131362763;

    public static final int iv_chat_item_follow_list_avatar = 2131362764;

    public static final int iv_chat_item_follow_list_avatar_is_vj = 2131362765;

    public static final int iv_chat_item_notification_list_avatar = 2131362766;

    public static final int iv_chat_item_session_list_avatar = 2131362767;

    public static final int iv_chat_item_session_list_avatar_is_vj = 2131362768;

    public static final int iv_chat_item_session_list_delete = 2131362769;

    public static final int iv_chat_item_session_list_title_logo = 2131362770;

    public static final int iv_chat_item_star_comment_list_avatar = 2131362771;

    public static final int iv_chat_item_star_comment_list_avatar_is_vj = 2131362772;

    public static final int iv_chat_item_star_comment_list_feed_image = 2131362773;

    public static final int iv_chat_item_star_comment_list_feed_video_icon = 2131362774;

    public static final int iv_chat_layout_voice_tip_cancel_record = 2131362775;

    public static final int iv_chat_layout_voice_tip_top_icon = 2131362776;

    public static final int iv_chat_left_back = 2131362777;

    public static final int iv_chat_list_fragment_empty_top_logo = 2131362778;

    public static final int iv_chat_right_more = 2131362779;

    public static final int iv_chat_setting_avatar = 2131362780;

    public static final int iv_chat_setting_avatar_vj = 2131362781;

    public static final int iv_item_chat_message_list_avatar = 2131362938;

    public static final int iv_item_chat_message_list_custom_image_banner = 2131362939;

    public static final int iv_item_chat_message_list_image = 2131362940;

    public static final int iv_item_chat_message_list_resend = 2131362941;

    public static final int iv_item_chat_message_list_voice = 2131362942;

    public static final int ll_item_chat_message_list_content = 2131363491;

    public static final int ltv_chat_item_follow_list = 2131363567;

    public static final int ltv_chat_item_session_list = 2131363568;

    public static final int ltv_chat_item_star_comment_list = 2131363569;

    public static final int ml_chat_layout_list = 2131363653;

    public static final int pb_item_chat_message_list_sending = 2131363793;

    public static final int rcv_fragment_follow_list = 2131363924;

    public static final int rcv_fragment_star_comment_list = 2131363925;

    public static final int rl_chat_fragment_list_un_open_notification = 2131364090;

    public static final int rv_chat_notification = 2131364134;

    public static final int rv_list_chat = 2131364150;

    public static final int sc_chat_setting_clear_chat_add_black = 2131364170;

    public static final int srl_chat_list_refresh = 2131364298;

    public static final int tb_chat_content = 2131364345;

    public static final int tv_chat_content_clear_unread_count = 2131364547;

    public static final int tv_chat_input_layout_more_image = 2131364548;

    public static final int tv_chat_input_layout_voice_press = 2131364549;

    public static final int tv_chat_item_follow_list_content = 2131364550;

    public static final int tv_chat_item_follow_list_jump_index = 2131364551;

    public static final int tv_chat_item_follow_list_title = 2131364552;

    public static final int tv_chat_item_notification_list_content = 2131364553;

    public static final int tv_chat_item_notification_list_time = 2131364554;

    public static final int tv_chat_item_notification_list_title = 2131364555;

    public static final int tv_chat_item_notification_list_unread_count = 2131364556;

    public static final int tv_chat_item_session_list_chat = 2131364557;

    public static final int tv_chat_item_session_list_content = 2131364558;

    public static final int tv_chat_item_session_list_time = 2131364559;

    public static final int tv_chat_item_session_list_title = 2131364560;

    public static final int tv_chat_item_session_list_unread_count = 2131364561;

    public static final int tv_chat_item_star_comment_list_content = 2131364562;

    public static final int tv_chat_item_star_comment_list_feed_content = 2131364563;

    public static final int tv_chat_item_star_comment_list_feed_image_count = 2131364564;

    public static final int tv_chat_item_star_comment_list_title = 2131364565;

    public static final int tv_chat_layout_voice_tip_bottom_record_tip = 2131364566;

    public static final int tv_chat_layout_voice_tip_cancel_record_tip = 2131364567;

    public static final int tv_chat_layout_voice_tip_duration = 2131364568;

    public static final int tv_chat_list_fragment_empty_tip_jump = 2131364569;

    public static final int tv_chat_list_fragment_empty_tip_msg = 2131364570;

    public static final int tv_chat_right_add_or_delete_black = 2131364571;

    public static final int tv_chat_setting_clear_chat_add_black = 2131364572;

    public static final int tv_chat_setting_clear_chat_record = 2131364573;

    public static final int tv_chat_setting_clear_chat_report = 2131364574;

    public static final int tv_chat_setting_follow_status = 2131364575;

    public static final int tv_chat_setting_user_level = 2131364576;

    public static final int tv_chat_setting_username = 2131364577;

    public static final int tv_chat_title = 2131364578;

    public static final int tv_is_start = 2131364873;

    public static final int tv_item_chat_message_list_custom_image_content = 2131364895;

    public static final int tv_item_chat_message_list_custom_image_content_line = 2131364896;

    public static final int tv_item_chat_message_list_custom_image_jump = 2131364897;

    public static final int tv_item_chat_message_list_custom_image_title = 2131364898;

    public static final int tv_item_chat_message_list_custom_system_text = 2131364899;

    public static final int tv_item_chat_message_list_custom_text_content = 2131364900;

    public static final int tv_item_chat_message_list_custom_text_content_line = 2131364901;

    public static final int tv_item_chat_message_list_custom_text_jump = 2131364902;

    public static final int tv_item_chat_message_list_custom_text_title = 2131364903;

    public static final int tv_item_chat_message_list_text_context = 2131364904;

    public static final int tv_item_chat_message_list_time = 2131364905;

    public static final int tv_item_chat_message_list_voice_time = 2131364906;

    public static final int tv_popup_chat_list_click_delete = 2131365265;

    public static final int v_chat_item_session_list_delete_bg = 2131365611;

    public static final int v_chat_setting_clear_chat_add_black_line = 2131365612;

    public static final int v_chat_setting_clear_chat_record_line = 2131365613;

    public static final int v_chat_setting_clear_chat_report_line = 2131365614;

    public static final int v_chat_setting_user_line = 2131365615;

    public static final int v_item_chat_message_list_is_unread = 2131365672;

    public static final int v_item_chat_message_list_top_space = 2131365673;

    public static final int vp_chat_content = 2131365888;

    private id() {}
  }

  public static final class layout {
    public static final int chat_activity_browse_image = 2131558545;

    public static final int chat_activity_chat = 2131558546;

    public static final int chat_activity_chat_setting = 2131558547;

    public static final int chat_activity_follow_list = 2131558548;

    public static final int chat_activity_star_comment_list = 2131558549;

    public static final int chat_chat_content = 2131558550;

    public static final int chat_fragment_chat = 2131558551;

    public static final int chat_fragment_chat_content = 2131558552;

    public static final int chat_fragment_follow_list = 2131558553;

    public static final int chat_fragment_list = 2131558554;

    public static final int chat_fragment_notification = 2131558555;

    public static final int chat_fragment_star_comment_list = 2131558556;

    public static final int chat_input_layout = 2131558557;

    public static final int chat_input_layout_bottom_more_layout = 2131558558;

    public static final int chat_item_chat_message_list = 2131558559;

    public static final int chat_item_chat_message_list_custom_image = 2131558560;

    public static final int chat_item_chat_message_list_custom_system_text = 2131558561;

    public static final int chat_item_chat_message_list_custom_text = 2131558562;

    public static final int chat_item_chat_message_list_left = 2131558563;

    public static final int chat_item_chat_message_list_left_image = 2131558564;

    public static final int chat_item_chat_message_list_left_text = 2131558565;

    public static final int chat_item_chat_message_list_left_voice = 2131558566;

    public static final int chat_item_chat_message_list_right = 2131558567;

    public static final int chat_item_chat_message_list_right_image = 2131558568;

    public static final int chat_item_chat_message_list_right_text = 2131558569;

    public static final int chat_item_chat_message_list_right_voice = 2131558570;

    public static final int chat_item_chat_message_list_system = 2131558571;

    public static final int chat_item_chat_notification_list = 2131558572;

    public static final int chat_item_chat_session_list = 2131558573;

    public static final int chat_item_follow_list = 2131558574;

    public static final int chat_item_star_comment_list = 2131558575;

    public static final int chat_popup_chat_list_click = 2131558576;

    private layout() {}
  }
}
