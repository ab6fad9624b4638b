package com.galviria.instacropper;

public final class R {
  private R() {}

  public static final class color {
    public static final int instacropper_crop_color = 2131099903;

    public static final int instacropper_cropper_background = 2131099904;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_instacropper_crop = 2131231367;

    private drawable() {}
  }

  public static final class id {
    public static final int instacropper = 2131362620;

    public static final int menu_crop = 2131362967;

    private id() {}
  }

  public static final class layout {
    public static final int activity_instacropper = 2131558432;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_instacropper = 2131623945;

    private menu() {}
  }

  public static final class string {
    public static final int instacropper_crop = 2131952016;

    public static final int instacropper_title = 2131952017;

    private string() {}
  }

  public static final class style {
    public static final int InstaCropper = 2132017477;

    private style() {}
  }
}
