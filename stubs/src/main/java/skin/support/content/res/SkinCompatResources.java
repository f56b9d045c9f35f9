// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import androidx.core.content.res.ResourcesCompat;
import skin.support.SkinCompatManager;

/**
 * Resolves the app's resource ids against the current skin: user colours first, then the loader strategy, then the
 * skin's resource of the same (or mapped) name, and finally the app's own resource.
 */
public final class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();
    private Resources resources;
    private String skinPkgName = "";
    private String skinName = "";
    private SkinCompatManager.SkinLoaderStrategy strategy;
    private boolean defaultSkin = true;

    private SkinCompatResources() {
    }

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public void reset() {
        reset(SkinCompatManager.getInstance().getStrategies().get(SkinCompatManager.SKIN_LOADER_STRATEGY_NONE));
    }

    public synchronized void reset(SkinCompatManager.SkinLoaderStrategy strategy) {
        resources = SkinCompatManager.getInstance().getContext().getResources();
        skinPkgName = "";
        skinName = "";
        this.strategy = strategy;
        defaultSkin = true;
    }

    public synchronized void setupSkin(Resources resources, String pkgName, String skinName,
            SkinCompatManager.SkinLoaderStrategy strategy) {
        if (resources == null || TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(skinName)) {
            reset(strategy);
            return;
        }
        this.resources = resources;
        this.skinPkgName = pkgName;
        this.skinName = skinName;
        this.strategy = strategy;
        this.defaultSkin = false;
    }

    public boolean isDefaultSkin() {
        return defaultSkin;
    }

    /** The skin's id for the app's {@code resId}, or 0 when the skin has none. */
    public synchronized int getTargetResId(Context context, int resId) {
        try {
            String name = strategy == null ? null : strategy.getTargetResourceEntryName(context, skinName, resId);
            if (TextUtils.isEmpty(name)) {
                name = context.getResources().getResourceEntryName(resId);
            }
            String type = context.getResources().getResourceTypeName(resId);
            return resources.getIdentifier(name, type, skinPkgName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    private int skinColor(Context context, int resId) {
        ColorStateList user = SkinCompatUserThemeManager.get().getColorStateList(resId);
        if (user != null) {
            return user.getDefaultColor();
        }
        SkinCompatManager.SkinLoaderStrategy s = strategy;
        if (s != null) {
            ColorStateList c = s.getColor(context, skinName, resId);
            if (c != null) {
                return c.getDefaultColor();
            }
        }
        if (!defaultSkin) {
            int target = getTargetResId(context, resId);
            if (target != 0) {
                return ResourcesCompat.getColor(resources, target, null);
            }
        }
        return ResourcesCompat.getColor(context.getResources(), resId, context.getTheme());
    }

    private ColorStateList skinColorStateList(Context context, int resId) {
        ColorStateList user = SkinCompatUserThemeManager.get().getColorStateList(resId);
        if (user != null) {
            return user;
        }
        SkinCompatManager.SkinLoaderStrategy s = strategy;
        if (s != null) {
            ColorStateList c = s.getColorStateList(context, skinName, resId);
            if (c != null) {
                return c;
            }
        }
        if (!defaultSkin) {
            int target = getTargetResId(context, resId);
            if (target != 0) {
                return ResourcesCompat.getColorStateList(resources, target, null);
            }
        }
        return ResourcesCompat.getColorStateList(context.getResources(), resId, context.getTheme());
    }

    /** The skin's drawable for {@code resId}, or null when the skin does not replace it. */
    Drawable skinOnlyDrawable(Context context, int resId) {
        // Only user colours are checked here; skin-support also lets the app set user drawables
        // from file paths, which this stub never returns.
        ColorStateList user = SkinCompatUserThemeManager.get().getColorStateList(resId);
        if (user != null) {
            return new ColorDrawable(user.getDefaultColor());
        }
        SkinCompatManager.SkinLoaderStrategy s = strategy;
        if (s != null) {
            Drawable d = s.getDrawable(context, skinName, resId);
            if (d != null) {
                return d;
            }
        }
        if (!defaultSkin) {
            int target = getTargetResId(context, resId);
            if (target != 0) {
                return ResourcesCompat.getDrawable(resources, target, null);
            }
        }
        return null;
    }

    public static int getColor(Context context, int resId) {
        return INSTANCE.skinColor(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return INSTANCE.skinColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        Drawable d = INSTANCE.skinOnlyDrawable(context, resId);
        return d != null ? d : ResourcesCompat.getDrawable(context.getResources(), resId, context.getTheme());
    }
}
