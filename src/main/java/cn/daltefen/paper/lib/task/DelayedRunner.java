package cn.daltefen.paper.lib.task;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Runs an action on the main thread after a delay, unless its owner (screen, fragment, view holder) is
 * gone by then: a destroyed lifecycle, a finished activity, a detached fragment or a collected owner.
 */
public final class DelayedRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayedRunner() {
    }

    static boolean isAlive(Object owner) {
        if (owner instanceof Fragment && !((Fragment) owner).isAdded()) {
            return false;
        }
        if (owner instanceof Activity && (((Activity) owner).isFinishing() || ((Activity) owner).isDestroyed())) {
            return false;
        }
        if (owner instanceof LifecycleOwner) {
            return ((LifecycleOwner) owner).getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
        }
        return true;
    }

    public static void postDelayed(Object owner, long delayMillis, Runnable action) {
        if (action == null) {
            return;
        }
        if (owner == null) {
            MAIN.postDelayed(action, delayMillis);
            return;
        }
        WeakReference<Object> ref = new WeakReference<>(owner);
        MAIN.postDelayed(() -> {
            Object o = ref.get();
            if (o != null && isAlive(o)) {
                action.run();
            }
        }, delayMillis);
    }

    public static void runDelayed(Object owner, long delayMillis, Runnable action) {
        postDelayed(owner, delayMillis, action);
    }

    public static void launchDelayed(Object owner, long delayMillis, Runnable action) {
        postDelayed(owner, delayMillis, action);
    }

    public static void sendDelayMessage(Object owner, long delayMillis, Runnable action) {
        postDelayed(owner, delayMillis, action);
    }

    /** Without an owner the action always runs. */
    public static void runDelayed(long delayMillis, Runnable action) {
        postDelayed(null, delayMillis, action);
    }
}
