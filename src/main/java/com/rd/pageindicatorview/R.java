package com.rd.pageindicatorview;

public final class R {
  public static final class attr {
    public static final int piv_animationDuration = 0x7f040229;
    public static final int piv_animationType = 0x7f04022a;
    public static final int piv_autoVisibility = 0x7f04022b;
    public static final int piv_count = 0x7f04022c;
    public static final int piv_dynamicCount = 0x7f04022d;
    public static final int piv_interactiveAnimation = 0x7f04022e;
    public static final int piv_orientation = 0x7f04022f;
    public static final int piv_padding = 0x7f040230;
    public static final int piv_radius = 0x7f040231;
    public static final int piv_rtl_mode = 0x7f040232;
    public static final int piv_scaleFactor = 0x7f040233;
    public static final int piv_select = 0x7f040234;
    public static final int piv_selectedColor = 0x7f040235;
    public static final int piv_strokeWidth = 0x7f040236;
    public static final int piv_unselectedColor = 0x7f040237;
    public static final int piv_viewPager = 0x7f040238;

    private attr() {}
  }

  public static final class id {
    public static final int auto = 0x7f0900ba;
    public static final int color = 0x7f0901a4;
    public static final int drop = 0x7f09028f;
    public static final int fill = 0x7f0902ea;
    public static final int horizontal = 0x7f0903b8;
    public static final int none = 0x7f090658;
    public static final int off = 0x7f090669;
    public static final int on = 0x7f09066c;
    public static final int scale = 0x7f0907ea;
    public static final int slide = 0x7f090868;
    public static final int swap = 0x7f0908e5;
    public static final int thinWorm = 0x7f090948;
    public static final int vertical = 0x7f090abf;
    public static final int worm = 0x7f090b6d;

    private id() {}
  }

  public static final class styleable {
    public static final int[] PageIndicatorView = {
      0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c,
      0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f040230,
      0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234,
      0x7f040235, 0x7f040236, 0x7f040237, 0x7f040238
    };
    public static final int PageIndicatorView_piv_animationDuration = 0;
    public static final int PageIndicatorView_piv_animationType = 1;
    public static final int PageIndicatorView_piv_autoVisibility = 2;
    public static final int PageIndicatorView_piv_count = 3;
    public static final int PageIndicatorView_piv_dynamicCount = 4;
    public static final int PageIndicatorView_piv_interactiveAnimation = 5;
    public static final int PageIndicatorView_piv_orientation = 6;
    public static final int PageIndicatorView_piv_padding = 7;
    public static final int PageIndicatorView_piv_radius = 8;
    public static final int PageIndicatorView_piv_rtl_mode = 9;
    public static final int PageIndicatorView_piv_scaleFactor = 10;
    public static final int PageIndicatorView_piv_select = 11;
    public static final int PageIndicatorView_piv_selectedColor = 12;
    public static final int PageIndicatorView_piv_strokeWidth = 13;
    public static final int PageIndicatorView_piv_unselectedColor = 14;
    public static final int PageIndicatorView_piv_viewPager = 15;

    private styleable() {}
  }
}
