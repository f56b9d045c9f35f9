package cn.daltefen.paper.util;

import cn.daltefen.paper.lib.click.ClickUtil;

/**
 * Click checks in both senses: {@code isFastClick} answers "repeated, ignore it"; {@code check},
 * {@code isAllowed} and {@code isClickAllowed} answer "first click in the window, let it through".
 */
public final class FastClickUtils {

    private FastClickUtils() {
    }

    public static boolean isFastClick(int id) {
        return ClickUtil.isFastClick(id);
    }

    public static boolean check(Object target) {
        return !ClickUtil.isFastClick(target);
    }

    public static boolean isAllowed(Object target) {
        return !ClickUtil.isFastClick(target);
    }

    public static boolean isClickAllowed(Object target) {
        return !ClickUtil.isFastClick(target);
    }
}
