package cn.daltefen.paper.lib.skin;

import java.lang.ref.WeakReference;

import skin.support.SkinCompatManager;
import skin.support.observe.SkinObservable;
import skin.support.observe.SkinObserver;
import skin.support.widget.SkinCompatSupportable;

/**
 * Lets a view made in code follow skin changes: after {@link #inject(Object)} its
 * {@link SkinCompatSupportable#applySkin()} runs whenever the skin changes, for as long as the view lives.
 */
public final class SkinInjector {

    private SkinInjector() {
    }

    public static void inject(Object view) {
        if (!(view instanceof SkinCompatSupportable)) {
            return;
        }
        SkinCompatManager manager = SkinCompatManager.getInstance();
        if (manager != null) {
            manager.addObserver(new Observer((SkinCompatSupportable) view));
        }
    }

    public static void register(Object view) {
        inject(view);
    }

    private static final class Observer implements SkinObserver {

        private final WeakReference<SkinCompatSupportable> target;

        Observer(SkinCompatSupportable view) {
            target = new WeakReference<>(view);
        }

        @Override
        public void updateSkin(SkinObservable observable, Object o) {
            SkinCompatSupportable view = target.get();
            if (view == null) {
                observable.deleteObserver(this);
            } else {
                view.applySkin();
            }
        }
    }
}
