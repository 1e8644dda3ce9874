package com.obrelor.router.app;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int fullscreenBackgroundColor = 2130969127;

    public static int fullscreenTextColor = 2130969128;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099689;

    public static int black_overlay = 2131099712;

    public static int light_blue_600 = 2131099914;

    public static int light_blue_900 = 2131099915;

    public static int light_blue_A200 = 2131099916;

    public static int light_blue_A400 = 2131099917;

    public static int purple_200 = 2131100451;

    public static int purple_500 = 2131100452;

    public static int purple_700 = 2131100453;

    public static int teal_200 = 2131100511;

    public static int teal_700 = 2131100512;

    public static int white = 2131100541;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 2131231040;

    public static int ic_launcher_foreground = 2131231041;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131820828;

    public static int asset_statements = 2131820830;

    public static int dummy_button = 2131821141;

    public static int dummy_content = 2131821142;
  }

  public static final class style {
    private style() {}

    public static int Theme_TendaLife = 2131886697;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] FullscreenAttrs = { 2130969127, 2130969128 };

    public static int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static int FullscreenAttrs_fullscreenTextColor = 1;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 2132017154;
  }
}
