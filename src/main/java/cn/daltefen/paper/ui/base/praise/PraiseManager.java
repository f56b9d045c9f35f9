/*
 * Keeps one process-wide registry of praise listeners, held only through weak references so that
 * registering does not keep a listener alive. Listeners join with addListener and leave with
 * removeListener, which also drops references that have already been cleared. notifyPraise walks
 * the list and hands the ids and state to each live listener. It skips a BaseFragment that is not
 * added to an activity and only logs it.
 */
package cn.daltefen.paper.ui.base.praise;

import cn.daltefen.paper.base.BaseFragment;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PraiseManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    protected static volatile PraiseManager instance;
    protected List<WeakReference<PraiseListener>> listeners = new ArrayList<>(); //监听者弱引用容器

    private PraiseManager() {

    }

    public static PraiseManager getInstance() {
        if (instance == null) {
            synchronized (PraiseManager.class) {
                if (instance == null) {
                    instance = new PraiseManager();
                }
            }
        }
        return instance;
    }

    public void addListener(PraiseListener listener) {
        // Nothing checks for duplicates, so adding the same listener twice makes two entries and
        // two notifications.
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(PraiseListener listener) {
        Iterator iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            WeakReference reference = (WeakReference) iterator.next();
            // Cleared references are pruned here as well. The comparison is by identity, so one
            // call removes every entry of that listener.
            if (reference.get() == null || reference.get() == listener) {
                iterator.remove();
            }
        }
    }

    protected void notifyPraise(String cont_step, String inter, int stat) {

        for (WeakReference<PraiseListener> reference : listeners) {
            if (reference.get() != null) {
                if (reference.get() instanceof BaseFragment) {
                    if (((BaseFragment) reference.get()).isAdded()) {
                        reference.get().onPraised(cont_step, inter, stat);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    reference.get().onPraised(cont_step, inter, stat);
                }
            }
        }
    }
}
