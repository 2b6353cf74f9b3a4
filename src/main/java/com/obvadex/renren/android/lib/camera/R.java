package com.obvadex.renren.android.lib.camera;

public final class R {
  private R() {}

  public static final class anim {
    public static final int set_image_edit_tag_point = 2130772032;

    private anim() {}
  }

  public static final class attr {
    public static final int Number_textColor = 2130968577;

    public static final int Number_textSize = 2130968578;

    public static final int VideoProgress_scaleColor = 2130968587;

    public static final int VideoProgress_scale_width = 2130968588;

    public static final int VideoProgress_textColor = 2130968589;

    public static final int VideoProgress_textSize = 2130968590;

    public static final int isNeedMargin = 2130969220;

    private attr() {}
  }

  public static final class color {
    public static final int selector_color_image_edit_clip_is_can_reset = 2131100675;

    public static final int selector_color_image_preview_is_can_edit = 2131100676;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_filter_check = 2131230856;

    public static final int bg_number_seekbar_progress = 2131230899;

    public static final int bg_number_seekbar_thumb = 2131230900;

    public static final int bg_video_progress_seekbar_progress = 2131230937;

    public static final int icon_album_camera_add = 2131231300;

    public static final int icon_camera_album = 2131231335;

    public static final int icon_camera_close = 2131231336;

    public static final int icon_camera_count_down = 2131231337;

    public static final int icon_camera_filter = 2131231338;

    public static final int icon_camera_flash_lamp = 2131231339;

    public static final int icon_camera_flash_lamp_off = 2131231340;

    public static final int icon_camera_flash_lamp_stop = 2131231341;

    public static final int icon_camera_flip = 2131231342;

    public static final int icon_camera_record_video_delete = 2131231343;

    public static final int icon_camera_record_video_finish = 2131231344;

    public static final int icon_filter_default = 2131231417;

    public static final int icon_image_album_arrow_up = 2131231433;

    public static final int icon_image_album_cancel = 2131231434;

    public static final int icon_image_browse_video_play = 2131231435;

    public static final int icon_image_edit_add_sticker_is_bg_check = 2131231436;

    public static final int icon_image_edit_add_sticker_is_bg_uncheck = 2131231437;

    public static final int icon_image_edit_back_white = 2131231438;

    public static final int icon_image_edit_bottom_delete_selected = 2131231439;

    public static final int icon_image_edit_bottom_delete_unselected = 2131231440;

    public static final int icon_image_edit_bottom_undo_selected = 2131231441;

    public static final int icon_image_edit_bottom_undo_unselected = 2131231442;

    public static final int icon_image_edit_clip_bottom_reset = 2131231443;

    public static final int icon_image_edit_clip_bottom_rotate = 2131231444;

    public static final int icon_image_edit_clip_bottom_un_reset = 2131231445;

    public static final int icon_image_edit_common_bottom_clip = 2131231446;

    public static final int icon_image_edit_common_bottom_filter = 2131231447;

    public static final int icon_image_edit_common_bottom_mosaic = 2131231448;

    public static final int icon_image_edit_common_bottom_paint = 2131231449;

    public static final int icon_image_edit_common_bottom_tag = 2131231450;

    public static final int icon_image_edit_common_bottom_text = 2131231451;

    public static final int icon_image_edit_mosaic_bottom_blur_selected = 2131231452;

    public static final int icon_image_edit_mosaic_bottom_blur_unselected = 2131231453;

    public static final int icon_image_edit_mosaic_bottom_mosaic_selected = 2131231454;

    public static final int icon_image_edit_mosaic_bottom_mosaic_unselected = 2131231455;

    public static final int icon_image_edit_other_bottom_cancel = 2131231456;

    public static final int icon_image_edit_other_bottom_save = 2131231457;

    public static final int icon_image_edit_tag_right = 2131231458;

    public static final int icon_image_preview_toolbar_right_can_not_check = 2131231459;

    public static final int icon_image_preview_toolbar_right_un_check = 2131231460;

    public static final int icon_item_album_list_video = 2131231462;

    public static final int icon_item_filter_list_check = 2131231465;

    public static final int icon_item_image_album_list_un_check = 2131231466;

    public static final int icon_video_edit_common_bottom_split = 2131231591;

    public static final int icon_video_split_thumb_start = 2131231629;

    public static final int selector_icon_camera_flash_lamp = 2131232089;

    public static final int selector_icon_image_album_item_is_check = 2131232090;

    public static final int selector_icon_image_edit_add_sticker_is_bg = 2131232091;

    public static final int selector_icon_image_edit_bottom_delete = 2131232092;

    public static final int selector_icon_image_edit_clip_is_can_reset = 2131232093;

    public static final int selector_icon_image_edit_mosaic_bottom_blur = 2131232094;

    public static final int selector_icon_image_edit_mosaic_bottom_mosaic = 2131232095;

    public static final int selector_icon_image_edit_mosaic_paint_bottom_undo = 2131232096;

    public static final int selector_icon_image_preview_toolbar_right_is_check = 2131232097;

    public static final int shape_bg_image_preview_item_image_check_bg = 2131232202;

    public static final int shape_bg_video_split_bottom_position = 2131232269;

    public static final int shape_icon_image_preview_toolbar_right_check = 2131232328;

    public static final int shape_icon_item_image_album_list_check = 2131232331;

    public static final int shape_image_album_check_folder_popup_bg = 2131232338;

    public static final int shape_image_edit_add_sticker_edit_text_bg = 2131232339;

    public static final int shape_image_edit_color_picker_black_unselect_bg = 2131232340;

    public static final int shape_image_edit_color_picker_select_bg = 2131232341;

    public static final int shape_image_edit_color_picker_unselect_bg = 2131232342;

    public static final int shape_image_edit_confirm_bg = 2131232343;

    public static final int shape_image_edit_dialog_add_tag_edittext_bg = 2131232344;

    public static final int shape_image_edit_tag_black_circle = 2131232345;

    public static final int shape_image_edit_tag_context_bg = 2131232346;

    public static final int shape_image_edit_tag_white_circle = 2131232347;

    public static final int shape_image_sticker_check_bg = 2131232348;

    public static final int shape_image_sticker_un_check_bg = 2131232349;

    private drawable() {}
  }

  public static final class id {
    public static final int cb_camera_bottom_take_record = 2131361975;

    public static final int cbc_camera_bottom_check_type = 2131361981;

    public static final int cl_image_album_bottom = 2131362035;

    public static final int cl_image_browse_bottom = 2131362036;

    public static final int cl_image_edit_bottom_clip = 2131362037;

    public static final int cl_image_edit_bottom_mosaic = 2131362038;

    public static final int cl_image_edit_bottom_other = 2131362039;

    public static final int cl_image_edit_bottom_paint = 2131362040;

    public static final int cl_image_filter_bottom_filter_list = 2131362041;

    public static final int cl_image_filter_bottom_progress = 2131362042;

    public static final int cl_item_filter_list_check = 2131362048;

    public static final int cl_item_image_album_check_folder_list = 2131362050;

    public static final int cl_item_image_album_list_video_info = 2131362051;

    public static final int cl_item_image_filter_list_check = 2131362052;

    public static final int cl_video_filter_bottom_filter_list = 2131362080;

    public static final int cl_video_filter_bottom_progress = 2131362081;

    public static final int cp_dialog_image_edit_add_sticker_text_color = 2131362167;

    public static final int cp_image_edit_bottom_paint = 2131362168;

    public static final int csv_camera_touch_view = 2131362174;

    public static final int csv_image_filter_touch_view = 2131362175;

    public static final int csv_video_filter_touch_view = 2131362176;

    public static final int et_dialog_image_edit_add_sticker_text = 2131362355;

    public static final int et_edit_image_add_tag = 2131362362;

    public static final int evv_edit_video_preview = 2131362388;

    public static final int hs_image_edit_bottom_paint = 2131362634;

    public static final int iev_image_browse_fragment = 2131362675;

    public static final int iev_image_clip_preview = 2131362676;

    public static final int iev_image_edit_preview = 2131362677;

    public static final int include_image_edit_bottom_clip = 2131362696;

    public static final int include_image_edit_bottom_clip_mosaic_paint = 2131362697;

    public static final int include_image_edit_bottom_common = 2131362698;

    public static final int include_image_edit_bottom_mosaic = 2131362699;

    public static final int include_image_edit_bottom_paint = 2131362700;

    public static final int include_video_edit_bottom_common = 2131362703;

    public static final int iv_camera_close = 2131362751;

    public static final int iv_camera_count_down = 2131362752;

    public static final int iv_camera_flash_lamp = 2131362753;

    public static final int iv_camera_flip = 2131362754;

    public static final int iv_dialog_image_edit_add_sticker_text_back = 2131362812;

    public static final int iv_dialog_image_edit_add_sticker_text_save = 2131362813;

    public static final int iv_edit_image_bottom_is_delete = 2131362873;

    public static final int iv_edit_video_back = 2131362876;

    public static final int iv_edit_video_bottom_is_delete = 2131362877;

    public static final int iv_edit_video_save = 2131362878;

    public static final int iv_image_album_cancel = 2131362902;

    public static final int iv_image_album_check_other_dir_arrow = 2131362903;

    public static final int iv_image_browse_back = 2131362904;

    public static final int iv_image_browse_bottom_to_finish_save = 2131362905;

    public static final int iv_image_browse_is_check = 2131362906;

    public static final int iv_image_browse_title = 2131362907;

    public static final int iv_image_browse_video_cover = 2131362908;

    public static final int iv_image_browse_video_play = 2131362909;

    public static final int iv_image_edit_back = 2131362910;

    public static final int iv_image_edit_bottom_clip_back = 2131362911;

    public static final int iv_image_edit_bottom_clip_save = 2131362912;

    public static final int iv_image_edit_bottom_mosaic_back = 2131362913;

    public static final int iv_image_edit_bottom_mosaic_blur = 2131362914;

    public static final int iv_image_edit_bottom_mosaic_mosaic = 2131362915;

    public static final int iv_image_edit_bottom_mosaic_reset = 2131362916;

    public static final int iv_image_edit_bottom_mosaic_save = 2131362917;

    public static final int iv_image_edit_bottom_paint_back = 2131362918;

    public static final int iv_image_edit_bottom_paint_reset = 2131362919;

    public static final int iv_image_edit_bottom_paint_save = 2131362920;

    public static final int iv_image_edit_save = 2131362921;

    public static final int iv_image_filter_cancel = 2131362922;

    public static final int iv_image_filter_progress_cancel = 2131362923;

    public static final int iv_image_filter_progress_save = 2131362924;

    public static final int iv_image_filter_save = 2131362925;

    public static final int iv_image_filter_space_animation = 2131362926;

    public static final int iv_item_filter_list_icon = 2131362955;

    public static final int iv_item_image_album_check_folder_list_cover = 2131362972;

    public static final int iv_item_image_album_check_folder_list_name_number = 2131362973;

    public static final int iv_item_image_album_list_context = 2131362974;

    public static final int iv_item_image_album_list_is_check = 2131362975;

    public static final int iv_item_image_filter_list_icon = 2131362976;

    public static final int iv_item_image_preview_check_image_item_content = 2131362977;

    public static final int iv_item_video_split_thumb = 2131363067;

    public static final int iv_video_filter_cancel = 2131363225;

    public static final int iv_video_filter_progress_cancel = 2131363226;

    public static final int iv_video_filter_progress_save = 2131363227;

    public static final int iv_video_filter_save = 2131363228;

    public static final int iv_video_filter_space_animation = 2131363229;

    public static final int iv_video_split_back = 2131363300;

    public static final int iv_video_split_preview_space = 2131363301;

    public static final int iv_video_split_save = 2131363302;

    public static final int iv_video_split_video_play = 2131363303;

    public static final int ll_camera_filter_info = 2131363459;

    public static final int ll_camera_filter_list = 2131363460;

    public static final int ll_edit_video_bottom_common = 2131363478;

    public static final int ll_image_browse_check_list = 2131363485;

    public static final int ll_image_browse_is_check = 2131363486;

    public static final int ll_image_edit_bottom_common = 2131363487;

    public static final int ll_image_edit_tag_tip = 2131363488;

    public static final int ll_image_filter_filter_info = 2131363489;

    public static final int ll_image_filter_preview = 2131363490;

    public static final int ll_item_image_album_list_is_check = 2131363492;

    public static final int ll_video_filter_filter_info = 2131363517;

    public static final int ll_video_split_bottom_seek_bar_layout = 2131363528;

    public static final int nsb_image_filter_progress = 2131363736;

    public static final int nsb_video_filter_progress = 2131363737;

    public static final int pb_image_browse = 2131363792;

    public static final int rcv_camera_filter_list = 2131363897;

    public static final int rcv_image_album_list = 2131363928;

    public static final int rcv_image_browse_check_list = 2131363929;

    public static final int rcv_image_filter_list = 2131363930;

    public static final int rcv_popup_image_album_folder_list = 2131363959;

    public static final int rcv_video_filter_list = 2131363974;

    public static final int rcv_video_split_thumb_list = 2131363983;

    public static final int rl_edit_image_bottom = 2131364092;

    public static final int rl_edit_video_bottom = 2131364093;

    public static final int sf_camera_preview = 2131364222;

    public static final int sv_image_filter_preview = 2131364322;

    public static final int sv_video_filter_preview = 2131364324;

    public static final int tv_camera_album = 2131364527;

    public static final int tv_camera_check_image = 2131364528;

    public static final int tv_camera_check_video = 2131364529;

    public static final int tv_camera_count_down_tip = 2131364530;

    public static final int tv_camera_filter = 2131364531;

    public static final int tv_camera_filter_desc = 2131364532;

    public static final int tv_camera_filter_name = 2131364533;

    public static final int tv_camera_video_record_delete = 2131364534;

    public static final int tv_camera_video_record_finish = 2131364535;

    public static final int tv_dialog_image_edit_add_sticker_text_is_bg = 2131364625;

    public static final int tv_edit_image_add_tag_confirm = 2131364795;

    public static final int tv_edit_video_bottom_common_clip = 2131364812;

    public static final int tv_edit_video_bottom_common_filter = 2131364813;

    public static final int tv_edit_video_bottom_common_paint = 2131364814;

    public static final int tv_edit_video_bottom_common_text = 2131364815;

    public static final int tv_image_album_bottom_to_finish = 2131364853;

    public static final int tv_image_album_bottom_to_preview = 2131364854;

    public static final int tv_image_album_check_other_dir = 2131364855;

    public static final int tv_image_browse_bottom_to_edit = 2131364856;

    public static final int tv_image_browse_bottom_to_finish = 2131364857;

    public static final int tv_image_edit_bottom_clip_reset = 2131364858;

    public static final int tv_image_edit_bottom_clip_route = 2131364859;

    public static final int tv_image_edit_bottom_common_clip = 2131364860;

    public static final int tv_image_edit_bottom_common_filter = 2131364861;

    public static final int tv_image_edit_bottom_common_mosaic = 2131364862;

    public static final int tv_image_edit_bottom_common_paint = 2131364863;

    public static final int tv_image_edit_bottom_common_tag = 2131364864;

    public static final int tv_image_edit_bottom_common_text = 2131364865;

    public static final int tv_image_filter_filter_desc = 2131364866;

    public static final int tv_image_filter_filter_name = 2131364867;

    public static final int tv_item_filter_list_name = 2131364925;

    public static final int tv_item_image_album_list_video_info_duration = 2131364942;

    public static final int tv_item_image_filter_list_name = 2131364943;

    public static final int tv_video_filter_filter_desc = 2131365407;

    public static final int tv_video_filter_filter_name = 2131365408;

    public static final int tv_video_split_bottom_check_time = 2131365473;

    public static final int v_camera_bottom_space = 2131365606;

    public static final int v_dialog_image_edit_add_sticker_text_bg_open_key_bord = 2131365620;

    public static final int v_image_edit_bottom_mosaic_space = 2131365658;

    public static final int v_image_filter_bottom_space = 2131365659;

    public static final int v_item_image_album_list_not_can_check = 2131365683;

    public static final int v_item_image_preview_check_image_item_content_check_bg = 2131365684;

    public static final int v_item_image_preview_check_image_item_first_padding = 2131365685;

    public static final int v_popup_image_album_folder_bg = 2131365742;

    public static final int v_video_filter_bottom_space = 2131365775;

    public static final int v_video_filter_space_animation = 2131365776;

    public static final int v_video_split_bottom_position = 2131365787;

    public static final int vp_camera_video_progress = 2131365887;

    public static final int vp_image_browse = 2131365898;

    public static final int vv_edit_video_preview = 2131365916;

    public static final int vv_image_browse_video = 2131365918;

    public static final int vv_video_split_preview = 2131365922;

    private id() {}
  }

  public static final class layout {
    public static final int activity_camera = 2131558437;

    public static final int activity_image_album = 2131558457;

    public static final int activity_image_browse = 2131558458;

    public static final int activity_image_clip = 2131558459;

    public static final int activity_image_edit = 2131558460;

    public static final int activity_image_filter = 2131558461;

    public static final int activity_video_edit = 2131558531;

    public static final int activity_video_filter = 2131558532;

    public static final int activity_video_split = 2131558535;

    public static final int dialog_image_edit_add_sticker_text = 2131558620;

    public static final int dialog_image_edit_add_tag = 2131558621;

    public static final int fragment_image_browse_new = 2131558728;

    public static final int include_camera_bottom_check_type = 2131558787;

    public static final int include_image_edit_bottom_clip = 2131558791;

    public static final int include_image_edit_bottom_clip_mosaic_paint = 2131558792;

    public static final int include_image_edit_bottom_common = 2131558793;

    public static final int include_image_edit_bottom_mosaic = 2131558794;

    public static final int include_image_edit_bottom_paint = 2131558795;

    public static final int include_video_edit_bottom_common = 2131558805;

    public static final int item_filter_list = 2131558862;

    public static final int item_image_album_check_folder_list = 2131558870;

    public static final int item_image_album_list = 2131558871;

    public static final int item_image_filter_list = 2131558872;

    public static final int item_image_preview_check_image_list = 2131558873;

    public static final int item_video_split_thumb_list = 2131558960;

    public static final int popup_image_album_check_folder = 2131559087;

    private layout() {}
  }

  public static final class styleable {
    public static final int ImageEditView_isNeedMargin = 0;

    public static final int NumberSeekBar_Number_textColor = 0;

    public static final int NumberSeekBar_Number_textSize = 1;

    public static final int VideoProgressSeekBar_VideoProgress_scaleColor = 0;

    public static final int VideoProgressSeekBar_VideoProgress_scale_width = 1;

    public static final int VideoProgressSeekBar_VideoProgress_textColor = 2;

    public static final int VideoProgressSeekBar_VideoProgress_textSize = 3;

    public static final int[] ImageEditView = new int[] {
      0x7f040284
    };

    public static final int[] NumberSeekBar = new int[] {
      0x7f040001, 0x7f040002
    };

    public static final int[] VideoProgressSeekBar = new int[] {
      0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e
    };

    private styleable() {}
  }
}
