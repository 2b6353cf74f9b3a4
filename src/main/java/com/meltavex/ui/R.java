package com.meltavex.ui;

public final class R {
  private R() {}

  public static final class anim {
    public static final int double_gift_show_gift_anim=0x7f010025;

    public static final int double_gift_show_item_dismiss=0x7f010026;

    public static final int double_gift_show_item_in=0x7f010027;

    private anim() {}
  }

  public static final class attr {
    public static final int PickerViewCenterTextColor=0x7f040003;

    public static final int PickerViewDividerColor=0x7f040004;

    public static final int PickerViewOutTextColor=0x7f040005;

    public static final int PickerViewTextSize=0x7f040006;

    public static final int danMuLineHeight=0x7f040172;

    public static final int danMuScrollDuration=0x7f040173;

    public static final int intervalTime=0x7f04027d;

    public static final int isAutoPlay=0x7f04027f;

    public static final int isLoop=0x7f040281;

    public static final int ksg_curve_duration=0x7f0402ab;

    public static final int ksg_enter_duration=0x7f0402ac;

    public static final int maxShowDanMuLine=0x7f040377;

    public static final int maxShowDoubleGiftLine=0x7f040378;

    private attr() {}
  }

  public static final class color {
    public static final int c_666666=0x7f060065;

    public static final int c_F4F4F4=0x7f0600c1;

    private color() {}
  }

  public static final class drawable {
    public static final int common_progress_bar_anim_black=0x7f08014e;

    public static final int icon_common_progressbar_black=0x7f080290;

    public static final int icon_voice_live_room_double_00_less=0x7f0803a4;

    public static final int icon_voice_live_room_double_00_up=0x7f0803a5;

    public static final int icon_voice_live_room_double_01_less=0x7f0803a6;

    public static final int icon_voice_live_room_double_01_up=0x7f0803a7;

    public static final int icon_voice_live_room_double_02_less=0x7f0803a8;

    public static final int icon_voice_live_room_double_02_up=0x7f0803a9;

    public static final int icon_voice_live_room_double_03_less=0x7f0803aa;

    public static final int icon_voice_live_room_double_03_up=0x7f0803ab;

    public static final int icon_voice_live_room_double_04_less=0x7f0803ac;

    public static final int icon_voice_live_room_double_04_up=0x7f0803ad;

    public static final int icon_voice_live_room_double_05_less=0x7f0803ae;

    public static final int icon_voice_live_room_double_05_up=0x7f0803af;

    public static final int icon_voice_live_room_double_06_less=0x7f0803b0;

    public static final int icon_voice_live_room_double_06_up=0x7f0803b1;

    public static final int icon_voice_live_room_double_07_less=0x7f0803b2;

    public static final int icon_voice_live_room_double_07_up=0x7f0803b3;

    public static final int icon_voice_live_room_double_08_less=0x7f0803b4;

    public static final int icon_voice_live_room_double_08_up=0x7f0803b5;

    public static final int icon_voice_live_room_double_09_less=0x7f0803b6;

    public static final int icon_voice_live_room_double_09_up=0x7f0803b7;

    public static final int icon_voice_live_room_double_x_less=0x7f0803b8;

    public static final int icon_voice_live_room_double_x_up=0x7f0803b9;

    public static final int shape_bg_double_gift_view=0x7f0805c8;

    public static final int shape_icon_indicator_circle_check=0x7f080649;

    public static final int shape_icon_indicator_circle_default=0x7f08064a;

    private drawable() {}
  }

  public static final class id {
    public static final int cl_live_room_gift_repeatedly=0x7f0a010e;

    public static final int cl_live_room_gift_repeatedly_name_info=0x7f0a010f;

    public static final int iv_live_room_gift_repeatedly_avatar=0x7f0a053f;

    public static final int iv_live_room_gift_repeatedly_gift=0x7f0a0540;

    public static final int iv_live_room_gift_repeatedly_gift_apng=0x7f0a0541;

    public static final int pb_load_more_foot_view=0x7f0a07d5;

    public static final int tv_live_room_gift_repeatedly_gift_count=0x7f0a0d28;

    public static final int tv_live_room_gift_repeatedly_gift_name=0x7f0a0d29;

    public static final int tv_live_room_gift_repeatedly_name=0x7f0a0d2a;

    public static final int tv_load_more_foot_view_tip=0x7f0a0d2c;

    public static final int tv_refresh_head_view_tip=0x7f0a0dc6;

    public static final int v_live_room_gift_repeatedly_bg=0x7f0a0f5a;

    private id() {}
  }

  public static final class layout {
    public static final int double_gift_view=0x7f0d012c;

    public static final int recyclerview_load_more_foot_view=0x7f0d02bf;

    public static final int recyclerview_refresh_head_view=0x7f0d02c0;

    private layout() {}
  }

  public static final class style {
    public static final int ObvaDexBaseProgressbar=0x7f120120;

    private style() {}
  }

  public static final class styleable {
    public static final int ObvaDexBanner_intervalTime=0;

    public static final int ObvaDexBanner_isAutoPlay=1;

    public static final int ObvaDexBanner_isLoop=2;

    public static final int ObvaDexDanMuLayout_danMuLineHeight=0;

    public static final int ObvaDexDanMuLayout_danMuScrollDuration=1;

    public static final int ObvaDexDanMuLayout_maxShowDanMuLine=2;

    public static final int ObvaDexDoubleGiftLayout_maxShowDoubleGiftLine=0;

    public static final int PickerView_PickerViewCenterTextColor=0;

    public static final int PickerView_PickerViewDividerColor=1;

    public static final int PickerView_PickerViewOutTextColor=2;

    public static final int PickerView_PickerViewTextSize=3;

    public static final int VideoLiveLikeView_ksg_curve_duration=0;

    public static final int VideoLiveLikeView_ksg_enter_duration=1;

    public static final int[] ObvaDexBanner={
      0x7f04027d, 0x7f04027f, 0x7f040281
    };
    public static final int[] ObvaDexDanMuLayout={
      0x7f040172, 0x7f040173, 0x7f040377
    };
    public static final int[] ObvaDexDoubleGiftLayout={
      0x7f040378
    };
    public static final int[] PickerView={
      0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006
    };
    public static final int[] VideoLiveLikeView={
      0x7f0402ab, 0x7f0402ac
    };

    private styleable() {}
  }
}
