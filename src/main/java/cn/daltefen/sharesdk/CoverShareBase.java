package cn.daltefen.sharesdk;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the result listener of the share panel that is open now. The platform shares started by
 * {@link ShareDispatcher} report to it until {@link #release()}.
 */
public class CoverShareBase {
    public static final String TAG = "CoverShare";

    private static CoverShareBase current;

    private final ShareStateListener listener;

    public CoverShareBase(ShareStateListener listener) {
        this.listener = listener;
        synchronized (CoverShareBase.class) {
            current = this;
        }
    }

    /** The listener of the share panel that is open now, or null. */
    static synchronized ShareStateListener currentListener() {
        return current == null ? null : current.listener;
    }

    /** Stops reporting to this panel's listener. */
    public void release() {
        synchronized (CoverShareBase.class) {
            if (current == this) {
                current = null;
            }
        }
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return Utils.getApp().getString(resId, formatArgs);
    }
}
