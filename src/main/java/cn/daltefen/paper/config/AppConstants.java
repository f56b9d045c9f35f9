package cn.daltefen.paper.config;

import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * App-wide constants used by the share views and {@code PaperCheckUtils}.
 */
public final class AppConstants {

    /** Share platform whose results may be shown with the origin toast. */
    public static final String APP_SOURCE = SinaWeibo.NAME;

    /** Packages of the QQ clients that can take a QQ or QZone share. */
    public static final String[] QQ_PACKAGE_NAMES = {"com.tencent.mobileqq", "com.tencent.tim"};

    public static final String[] QQ_PACKAGES = QQ_PACKAGE_NAMES;

    public static final String[] qqPackages = QQ_PACKAGE_NAMES;

    private AppConstants() {
    }
}
