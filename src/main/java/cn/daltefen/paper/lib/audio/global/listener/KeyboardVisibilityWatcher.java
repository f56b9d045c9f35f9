/*
 * Detects the soft keyboard opening or closing in each watched activity by measuring its window
 * after every global layout pass, and calls into the global audio manager on each change, pausing
 * playback when the keyboard is judged closed. watch registers a layout listener for one activity,
 * and unwatch must later be given that same activity instance so its key finds the listener again.
 * A single shown flag is shared by all watched activities.
 */
package cn.daltefen.paper.lib.audio.global.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;

import com.blankj.utilcode.util.SizeUtils;

import java.util.HashMap;
import java.util.Map;

class KeyboardVisibilityWatcher {

    /**
     * Last seen keyboard state for all activities together; compared on each layout pass so the
     * audio manager is called only on a transition.
     */
    private boolean keyboardShown = false;
    /**
     * Kept so unwatch can hand the very same listener object back to removeOnGlobalLayoutListener.
     */
    private Map<String, ViewTreeObserver.OnGlobalLayoutListener> listeners = new HashMap<>();

    /**
     * Listeners are keyed by activity instance. Any exception is logged and leaves that activity
     * unwatched.
     */
    void watch(Activity activity) {
        try {
            View decorView = getDecorView(activity);
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> onLayoutChanged(
                    activity);
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            listeners.put(listenerKey(activity), layoutListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLayoutChanged(Activity activity) {
        boolean shown = isKeyboardShown(activity);
        // Layout passes happen far more often than keyboard changes, so an unchanged state returns
        // early.
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (shown) {
            GlobalAudioManager.getInstance().isPlaying();
        } else {
            GlobalAudioManager.getInstance().pausePlayback();
        }
    }

    void unwatch(Activity activity) {
        try {
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = listeners.get(
                    listenerKey(activity));
            if (layoutListener != null) {
                // If the keyboard still counts as shown when the activity goes away, playback is
                // paused before the listener is dropped.
                if (keyboardShown) {
                    GlobalAudioManager.getInstance().pausePlayback();
                }
                getDecorView(activity).getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
                listeners.remove(listenerKey(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A visible-frame height loss of more than 100dp is taken as the soft keyboard being open
    private boolean isKeyboardShown(Activity activity) {
        Rect rect = new Rect();
        View decorView = getDecorView(activity);
        decorView.getWindowVisibleDisplayFrame(rect);

        // Example: at density 3 the threshold is 300px; a 2400px root with a 1500px visible frame
        // gives 900 and counts as shown, while an 80px gap counts as closed.
        int heightDiff = decorView.getRootView().getHeight() - rect.height();
        int contentViewTop = Math.round(SizeUtils.dp2px(100.0F));
        return heightDiff > contentViewTop;
    }

    private View getDecorView(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private String listenerKey(Activity activity) {
        // Class name plus identity hash gives two live instances of one activity class separate
        // keys.
        return activity.getClass().getName() + "@" + System.identityHashCode(activity);
    }
}
