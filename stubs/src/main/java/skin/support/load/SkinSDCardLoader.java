// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.load;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import java.io.File;
import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

/** Base of strategies that load a skin package (an APK of resources) from a file. */
public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {
    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        if (TextUtils.isEmpty(skinName)) {
            return skinName;
        }
        String path = getSkinPath(context, skinName);
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
            if (info == null) {
                return null;
            }
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
            Resources res = context.getPackageManager().getResourcesForApplication(info.applicationInfo);
            SkinCompatResources.getInstance().setupSkin(res, info.packageName, skinName, this);
            return skinName;
        } catch (Exception e) {
            return null;
        }
    }

    /** Path of the skin package file for {@code skinName}. */
    protected abstract String getSkinPath(Context context, String skinName);

    @Override
    public String getTargetResourceEntryName(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public ColorStateList getColor(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public ColorStateList getColorStateList(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public Drawable getDrawable(Context context, String skinName, int resId) {
        return null;
    }
}
