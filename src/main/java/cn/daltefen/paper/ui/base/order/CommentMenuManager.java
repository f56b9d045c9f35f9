/*
 * A process-wide registry of listeners held through weak references, so a listener that is
 * collected without unregistering drops out rather than being kept alive. onMenuClick hands the
 * bound view's hash code to every listener that is still reachable.
 */
package cn.daltefen.paper.ui.base.order;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hands a comment's "more" menu click to the attached comment view whose hash code the comment
 * was bound to.
 */
public class CommentMenuManager {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile CommentMenuManager instance;

    private final List<WeakReference<CommentListener>> listeners = new ArrayList<>();

    public static CommentMenuManager getInstance() {
        if (instance == null) {
            synchronized (CommentMenuManager.class) {
                if (instance == null) {
                    instance = new CommentMenuManager();
                }
            }
        }
        return instance;
    }

    public void register(CommentListener listener) {
        // Registering the same listener twice adds two references, so it is called twice per click
        // until unregister removes both.
        listeners.add(new WeakReference<>(listener));
    }

    public void unregister(CommentListener listener) {
        Iterator<WeakReference<CommentListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            CommentListener item = iterator.next().get();
            // Cleared references are pruned in the same pass.
            if (item == null || item == listener) {
                iterator.remove();
            }
        }
    }

    public void onMenuClick(int bindViewHashCode) {
        // The loop runs over a copy, so a listener that registers or unregisters during its
        // callback does not break it with a ConcurrentModificationException.
        for (WeakReference<CommentListener> reference : new ArrayList<>(listeners)) {
            CommentListener listener = reference.get();
            if (listener != null) {
                listener.onMenuClick(bindViewHashCode);
            }
        }
    }

    public interface CommentListener {
        void onMenuClick(int bindViewHashCode);
    }
}
