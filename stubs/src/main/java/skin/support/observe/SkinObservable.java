// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.observe;

import java.util.ArrayList;
import java.util.List;

/** Keeps the skin observers and notifies them, newest first. */
public class SkinObservable {
    private final List<SkinObserver> observers = new ArrayList<>();

    public synchronized void addObserver(SkinObserver observer) {
        if (observer == null) {
            throw new NullPointerException();
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void deleteObserver(SkinObserver observer) {
        observers.remove(observer);
    }

    public synchronized void deleteObservers() {
        observers.clear();
    }

    public synchronized int countObservers() {
        return observers.size();
    }

    public void notifyUpdateSkin() {
        notifyUpdateSkin(null);
    }

    public void notifyUpdateSkin(Object arg) {
        SkinObserver[] snapshot;
        synchronized (this) {
            snapshot = observers.toArray(new SkinObserver[0]);
        }
        for (int i = snapshot.length - 1; i >= 0; i--) {
            snapshot[i].updateSkin(this, arg);
        }
    }
}
