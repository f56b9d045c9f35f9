/*
 * Base for cover renderers; its static getString overloads forward resource lookups, with optional
 * format arguments, to CoverShareBase.
 */
package cn.daltefen.sharesdk.cover;

import cn.daltefen.sharesdk.CoverShareBase;

public class BaseShareCover {

    protected static String getString(int resId) {
        return CoverShareBase.getString(resId);
    }

    protected static String getString(int resId, Object... formatArgs) {
        return CoverShareBase.getString(resId, formatArgs);
    }
}
