// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import java.util.WeakHashMap;
import skin.support.SkinCompatManager;
import skin.support.observe.SkinObservable;
import skin.support.observe.SkinObserver;
import skin.support.widget.SkinCompatSupportable;

/**
 * Installs a {@link SkinCompatDelegate} in each new activity's layout inflater and re-skins the activity when the
 * skin changes (at once if it is resumed, else when it next resumes).
 */
public final class SkinActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private static SkinActivityLifecycle instance;
    private final Application application;
    private final WeakHashMap<Activity, SkinCompatDelegate> delegates = new WeakHashMap<>();
    private final WeakHashMap<Activity, SkinObserver> observers = new WeakHashMap<>();
    private final WeakHashMap<Activity, Boolean> pending = new WeakHashMap<>();
    private final WeakHashMap<Activity, Boolean> resumed = new WeakHashMap<>();

    private SkinActivityLifecycle(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized SkinActivityLifecycle init(Application application) {
        if (instance == null || instance.application != application) {
            instance = new SkinActivityLifecycle(application);
        }
        return instance;
    }

    private boolean isSkinnable(Activity activity) {
        return SkinCompatManager.getInstance().isSkinAllActivityEnable() || activity instanceof SkinCompatSupportable;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!isSkinnable(activity)) {
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        // If the inflater already has a factory, this stub installs no delegate, and that
        // activity's views are never re-skinned. The library instead resets the inflater's
        // factory-set flag by reflection and installs its delegate anyway.
        if (inflater.getFactory() == null) {
            SkinCompatDelegate delegate = SkinCompatDelegate.create(activity);
            inflater.setFactory2(delegate);
            delegates.put(activity, delegate);
        }
        SkinObserver observer = (SkinObservable observable, Object o) -> {
            if (Boolean.TRUE.equals(resumed.get(activity))) {
                update(activity);
            } else {
                pending.put(activity, Boolean.TRUE);
            }
        };
        observers.put(activity, observer);
        SkinCompatManager.getInstance().addObserver(observer);
    }

    /**
     * This update only re-skins the delegate's views and the activity itself. The library, when
     * those options are on, also recolours the status bar and the window background.
     */
    private void update(Activity activity) {
        pending.remove(activity);
        SkinCompatDelegate delegate = delegates.get(activity);
        if (delegate != null) {
            delegate.applySkin();
        }
        if (activity instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) activity).applySkin();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed.put(activity, Boolean.TRUE);
        if (Boolean.TRUE.equals(pending.get(activity))) {
            update(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed.remove(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        SkinObserver observer = observers.remove(activity);
        if (observer != null) {
            SkinCompatManager.getInstance().deleteObserver(observer);
        }
        delegates.remove(activity);
        pending.remove(activity);
        resumed.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
