package cn.daltefen.paper.lib.purchase;

import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Remembers the courses bought while the app runs and tells the registered pages and cards, so they
 * can drop their buy prompts without reloading.
 */
public final class PurchaseManager {

    private static final PurchaseManager INSTANCE = new PurchaseManager();

    private final Set<String> boughtIds = ConcurrentHashMap.newKeySet();
    private final CopyOnWriteArrayList<OnPurchaseChangeListener> listeners = new CopyOnWriteArrayList<>();

    private PurchaseManager() {
    }

    public static PurchaseManager getInstance() {
        return INSTANCE;
    }

    public void addListener(OnPurchaseChangeListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(OnPurchaseChangeListener listener) {
        listeners.remove(listener);
    }

    /** Whether the course was bought since the app started. */
    public boolean isBought(String courseId) {
        return !TextUtils.isEmpty(courseId) && boughtIds.contains(courseId);
    }

    /** Marks the course bought and tells every listener. An empty id is ignored. */
    public void notifyChanged(String courseId, boolean isPlayNow) {
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        boughtIds.add(courseId);
        for (OnPurchaseChangeListener listener : listeners) {
            listener.onBoughtChange(courseId, true, isPlayNow);
        }
    }
}
