/*
 * Counts ticks sent by banner views and, each time the count reaches the cycle length given to the
 * constructor, resets to zero and calls onCycle on every listener on the Android main thread.
 * Several views can share one counter.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.textBanner.view;

import java.util.HashSet;
import java.util.Set;

public class CycleCounter {
    interface CycleListener {
        void onCycle();
    }

    private int count;
    private int maxCount;

    /**
     * A set, so adding the same listener twice registers it once.
     */
    private Set<CycleListener> listeners = new HashSet<>(3);

    public CycleCounter(int cycle) {
        maxCount = cycle;
    }

    /**
     * Ticks from all views sharing this counter add up: with a cycle of 3, the third tick from any
     * view triggers the notification.
     */
    void tick() {
        count++;
        if (maxCount == count) {
            count = 0;
            // 在主线程通知所有监听者
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    .scheduleDirect(this::notifyListeners);
        }
    }

    public void addListener(CycleListener listener) {
        this.listeners.add(listener);
    }

    void notifyListeners() {
        for (CycleListener l : this.listeners) {
            l.onCycle();
        }
    }

    public void clearListeners() {
        this.listeners.clear();
    }

}
