package cn.daltefen.sharesdk;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * Adds start and end hooks to the PlatformActionListener callbacks.
 */
public interface ShareStateListener extends PlatformActionListener {
    void onShareStart();

    void onShareEnd();
}
