// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

/** Like {@link SkinCompatResources#getDrawable} but falls back through AppCompat, so vector drawables work. */
public final class SkinCompatVectorResources {
    private SkinCompatVectorResources() {
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        Drawable d = SkinCompatResources.getInstance().skinOnlyDrawable(context, resId);
        return d != null ? d : AppCompatResources.getDrawable(context, resId);
    }
}
