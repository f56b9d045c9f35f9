/*
 * Every check goes to ClickUtil.isFastClick; int ids are boxed to Integer, so isFastClick(7) and
 * isFastClick((Object) 7) test the same key.
 */
package cn.daltefen.paper.lib.click;

/**
 * Filters repeated clicks (same view id or key in a short window), see {@link CallGuard}.
 */
public final class ClickFilter {

    private ClickFilter() {
    }

    /**
     * ClickUtil checks a null key under the text "null", so all null keys share one window.
     */
    public static boolean isFastClick(Object key) {
        return ClickUtil.isFastClick(key);
    }

    public static boolean isFastClick(int id) {
        return ClickUtil.isFastClick(id);
    }

    public static boolean isFastDoubleClick(int id) {
        return ClickUtil.isFastClick(id);
    }

    public static boolean isFastClickId(int id) {
        return ClickUtil.isFastClick(id);
    }

    public static boolean isFiltered(int id) {
        return ClickUtil.isFastClick(id);
    }

    public static boolean shouldFilter(Object key) {
        return ClickUtil.isFastClick(key);
    }

    public static boolean isFastClickByKey(String key) {
        return ClickUtil.isFastClick(key);
    }
}
