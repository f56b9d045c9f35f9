// Stand-in for skin-support-appcompat 4.x (not served): the AppCompat delegate that leaves the layout-inflater
// factory to skin-support (skin.support.app.SkinActivityLifecycle installs it).
package androidx.appcompat.app;

import android.app.Activity;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {
    private static final Map<Activity, WeakReference<AppCompatDelegate>> DELEGATES = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback); // the window is attached later, when AppCompat needs it
    }

    /** One delegate per activity. */
    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        WeakReference<AppCompatDelegate> ref = DELEGATES.get(activity);
        AppCompatDelegate delegate = ref == null ? null : ref.get();
        if (delegate == null) {
            delegate = new SkinAppCompatDelegateImpl(activity, callback);
            DELEGATES.put(activity, new WeakReference<>(delegate));
        }
        return delegate;
    }

    @Override
    public void installViewFactory() {
        // skin-support installs its own factory, which hands unknown tags back to this delegate's createView.
    }
}
