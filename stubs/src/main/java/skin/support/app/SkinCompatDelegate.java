// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import skin.support.SkinCompatManager;
import skin.support.widget.SkinCompatSupportable;

/**
 * The layout-inflater factory of one activity: asks the hook inflaters, then the added inflaters, then AppCompat,
 * and remembers every skinnable view it made so {@link #applySkin()} can update them.
 */
public class SkinCompatDelegate implements LayoutInflater.Factory2 {
    private final Context context;
    private final List<WeakReference<SkinCompatSupportable>> views = new ArrayList<>();

    private SkinCompatDelegate(Context context) {
        this.context = context;
    }

    public static SkinCompatDelegate create(Context context) {
        return new SkinCompatDelegate(context);
    }

    @Override
    public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
        View view = createView(parent, name, viewContext, attrs);
        if (view instanceof SkinCompatSupportable) {
            views.add(new WeakReference<>((SkinCompatSupportable) view));
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
        return onCreateView(null, name, viewContext, attrs);
    }

    private View createView(View parent, String name, Context viewContext, AttributeSet attrs) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        for (SkinLayoutInflater inflater : manager.getHookInflaters()) {
            View v = inflater.createView(viewContext, name, attrs);
            if (v != null) {
                return v;
            }
        }
        for (SkinLayoutInflater inflater : manager.getInflaters()) {
            View v = inflater.createView(viewContext, name, attrs);
            if (v != null) {
                return v;
            }
        }
        // For a context that is not an AppCompatActivity, this stub returns null and leaves the
        // view to the platform inflater. The library's inflater also tries to create such views
        // itself by class name.
        if (context instanceof AppCompatActivity) {
            return ((AppCompatActivity) context).getDelegate().createView(parent, name, viewContext, attrs);
        }
        return null;
    }

    public void applySkin() {
        for (Iterator<WeakReference<SkinCompatSupportable>> it = views.iterator(); it.hasNext(); ) {
            SkinCompatSupportable view = it.next().get();
            if (view == null) {
                it.remove();
            } else {
                view.applySkin();
            }
        }
    }
}
