/*
 * Tints drawables with a color state list. The resource overload loads the drawable and the color
 * list from Resources and passes them to the Drawable overload. That overload wraps the drawable
 * through DrawableCompat, sets the SRC_ATOP tint mode and then applies the tint list.
 */
package cn.daltefen.paper.util.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    public static Drawable tintDrawable(Context context, @DrawableRes int id, @ColorRes int colorId) {
        Resources res = context.getResources();
        Drawable drawable = res.getDrawable(id);
        ColorStateList colors = res.getColorStateList(colorId);
        return tintDrawable(drawable, colors);
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

}
