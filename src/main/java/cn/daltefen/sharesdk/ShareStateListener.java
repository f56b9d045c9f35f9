package cn.daltefen.sharesdk;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * Adds start and end hooks, and the missing-client case, to the PlatformActionListener callbacks.
 */
public interface ShareStateListener extends PlatformActionListener {
    default void onShareStart() {
    }

    /** The platform's app is not installed, so nothing was shared. */
    default void onClientMissing() {
    }

    void onShareEnd();
}
