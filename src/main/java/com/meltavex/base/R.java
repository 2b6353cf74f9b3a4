package com.meltavex.base;

public final class R {
  private R() {}

  public static final class id {
    public static final int activity_base = 2131361864;

    public static final int ll_obvadex_base_empty = 2131363477;

    public static final int v_common_actionbar_top_space = 2131365617;

    public static final int vs_common_actionbar = 2131365909;

    private id() {}
  }

  public static final class layout {
    public static final int obvadex_base_actionbar = 2131558692;

    public static final int obvadex_base_activity = 2131558693;

    public static final int obvadex_base_error_layout = 2131558696;

    public static final int obvadex_base_loading_layout = 2131558698;

    public static final int obvadex_base_no_data_layout = 2131558699;

    private layout() {}
  }
}
