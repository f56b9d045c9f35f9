package cn.daltefen.paper.ui.base.praise.base;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tells every attached praise view that a content id was praised, so that other views of the same
 * content show it too. Views are held weakly.
 */
public class PraiseUpdateManager {
    private static final PraiseUpdateManager INSTANCE = new PraiseUpdateManager();
    private final List<WeakReference<PraiseUpdateListener>> listeners = new ArrayList<>();

    private PraiseUpdateManager() {
    }

    public static PraiseUpdateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(PraiseUpdateListener listener) {
        unregister(listener);
        listeners.add(new WeakReference<>(listener));
    }

    /** Also drops the entries whose view was collected. */
    public synchronized void unregister(PraiseUpdateListener listener) {
        Iterator<WeakReference<PraiseUpdateListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            PraiseUpdateListener item = iterator.next().get();
            if (item == null || item == listener) {
                iterator.remove();
            }
        }
    }

    public void notifyPraiseUpdate(String contentId, String praiseNum) {
        List<PraiseUpdateListener> targets = new ArrayList<>();
        synchronized (this) {
            for (WeakReference<PraiseUpdateListener> reference : listeners) {
                PraiseUpdateListener listener = reference.get();
                if (listener != null) {
                    targets.add(listener);
                }
            }
        }
        // Called outside the lock, since a listener may register or unregister while handling it.
        for (PraiseUpdateListener listener : targets) {
            listener.onPraiseUpdate(contentId, praiseNum);
        }
    }
}
