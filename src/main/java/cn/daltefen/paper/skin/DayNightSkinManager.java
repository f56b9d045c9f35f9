/*
 * Answers day/night questions from PaperApp's theme flag, read on every call, and passes skin
 * changes on to registered objects. The single instance is created lazily and adds itself to
 * SkinCompatManager once. The Holder and Instance classes, and the many add/remove and is* names,
 * all lead to the same register, unregister and isNightMode. Registration compares objects by
 * identity and holds them through WeakReference.
 */
package cn.daltefen.paper.skin;

import cn.daltefen.paper.app.PaperApp;

import skin.support.SkinCompatManager;
import skin.support.observe.SkinObservable;
import skin.support.observe.SkinObserver;
import skin.support.widget.SkinCompatSupportable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The day/night state for code outside the skinned views, and skin changes for screens that
 * redraw themselves: a registered object is told through applySkin() (SkinCompatSupportable) or
 * updateSkin() (SkinObserver) whenever the skin changes. Registrations are held weakly.
 */
public class DayNightSkinManager implements SkinObserver {

    /**
     * Volatile makes the double-checked creation in getInstance publish a fully built manager.
     */
    private static volatile DayNightSkinManager sInstance;

    /**
     * Loops here run over a snapshot, so entries can be removed mid-loop without an exception. A
     * listener added during a dispatch is first told at the next change.
     */
    private final List<WeakReference<Object>> listeners = new CopyOnWriteArrayList<>();

    private DayNightSkinManager() {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        // Without a SkinCompatManager instance, the manager still answers isNightMode but is never
        // told of skin changes.
        if (manager != null) {
            manager.addObserver(this);
        }
    }

    public static DayNightSkinManager getInstance() {
        if (sInstance == null) {
            synchronized (DayNightSkinManager.class) {
                if (sInstance == null) {
                    sInstance = new DayNightSkinManager();
                }
            }
        }
        return sInstance;
    }

    /** For Kotlin callers that write DayNightSkinManager.instance.isNightMode, DayNightSkinManager.instance.get() ... */
    public static final Holder instance = new Holder();

    public static DayNightSkinManager instance() {
        return getInstance();
    }

    /** The state and the manager reached through an object (Kotlin cannot call static methods on one). */
    public static final class Holder {
        private Holder() {
        }

        public DayNightSkinManager get() {
            return DayNightSkinManager.getInstance();
        }

        public boolean isNightMode() {
            return DayNightSkinManager.isNightMode();
        }

        /**
         * Dark skin, dark mode and night mode are one state here.
         */
        public boolean isDarkSkin() {
            return DayNightSkinManager.isNightMode();
        }

        public boolean isDarkMode() {
            return DayNightSkinManager.isNightMode();
        }

        public void addObserver(Object listener) {
            get().register(listener);
        }

        public void removeObserver(Object listener) {
            get().unregister(listener);
        }
    }

    /** For callers that reach the manager as DayNightSkinManager.Instance. */
    public static final class Instance {
        private Instance() {
        }

        public static DayNightSkinManager get() {
            return DayNightSkinManager.getInstance();
        }

        public static DayNightSkinManager getInstance() {
            return DayNightSkinManager.getInstance();
        }

        public static DayNightSkinManager getManager() {
            return DayNightSkinManager.getInstance();
        }

        public static boolean isNightMode() {
            return DayNightSkinManager.isNightMode();
        }

        public static boolean isNight() {
            return DayNightSkinManager.isNightMode();
        }
    }

    // region day / night

    public static boolean isNightMode() {
        // Nothing is cached, so the answer follows the app's theme flag at each call.
        return PaperApp.getThemeDark();
    }

    public static boolean isNight() {
        return isNightMode();
    }

    public static boolean isNightSkin() {
        return isNightMode();
    }

    public static boolean isDarkMode() {
        return isNightMode();
    }

    public static boolean isDarkSkin() {
        return isNightMode();
    }

    /**
     * The default skin means day mode here, the negation of night mode.
     */
    public static boolean isDefaultSkin() {
        return !isNightMode();
    }

    // endregion

    // region listeners

    public void register(Object listener) {
        // A null listener is ignored, and registering the same object twice keeps a single entry.
        if (listener != null && indexOf(listener) < 0) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    public void unregister(Object listener) {
        for (WeakReference<Object> ref : listeners) {
            Object held = ref.get();
            // Besides the given object, this drops any entry whose object has already been
            // collected.
            if (held == null || held == listener) {
                listeners.remove(ref);
            }
        }
    }

    /**
     * This alias and those below differ only in name; each goes to register or unregister.
     */
    public void addSkinnable(Object listener) {
        register(listener);
    }

    public void removeSkinnable(Object listener) {
        unregister(listener);
    }

    public void addObserver(Object listener) {
        register(listener);
    }

    public void removeObserver(Object listener) {
        unregister(listener);
    }

    public void addListener(Object listener) {
        register(listener);
    }

    public void removeListener(Object listener) {
        unregister(listener);
    }

    public void registerSkinEvent(Object listener) {
        register(listener);
    }

    public void unregisterSkinEvent(Object listener) {
        unregister(listener);
    }

    private int indexOf(Object listener) {
        for (int i = 0; i < listeners.size(); i++) {
            // Matches by ==, so two equal but distinct objects count as different listeners.
            if (listeners.get(i).get() == listener) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void updateSkin(SkinObservable observable, Object arg) {
        // A listener implementing both interfaces gets only applySkin. A listener implementing
        // neither is kept but never told, and cleared entries are pruned as the loop meets them.
        for (WeakReference<Object> ref : listeners) {
            Object listener = ref.get();
            if (listener == null) {
                listeners.remove(ref);
            } else if (listener instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) listener).applySkin();
            } else if (listener instanceof SkinObserver) {
                ((SkinObserver) listener).updateSkin(observable, arg);
            }
        }
    }

    // endregion
}
