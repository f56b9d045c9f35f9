package cn.daltefen.paper.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import skin.support.content.res.SkinCompatResources;

// HomeMenuButton: colors and icons follow the skin, except over an immersive dark page, where the
// app's own resources are used unskinned.
public class ImmersiveResolver {
    public static int getColor(Context context, int colorRes, boolean immersiveDarkMode) {
        return immersiveDarkMode
                ? ContextCompat.getColor(context, colorRes)
                : SkinCompatResources.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes, boolean immersiveDarkMode) {
        return immersiveDarkMode
                ? ContextCompat.getDrawable(context, drawableRes)
                : SkinCompatResources.getDrawable(context, drawableRes);
    }
}
