/*
 * Maps a level string to one of three level drawables, checked in the order shenping, dashen,
 * chaoshen through CheckUtils. Any level that none of the three checks accepts falls back to the
 * shenping drawable.
 */
package cn.daltefen.paper.util.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.util.CheckUtils;

public class WonderfulLevelUtils {
    public static int getWonderfulLevelIcon(String level) {
        return CheckUtils.isShenpingLevel(level) ? R.drawable.wonderful_level_shenping : CheckUtils.isDashenLevel(level) ? R.drawable.wonderful_level_dashen : CheckUtils.isChaoshenLevel(level) ? R.drawable.wonderful_level_chaoshen : R.drawable.wonderful_level_shenping;
    }

    public static int getLevelIcon(String level) {
        // Alias of getWonderfulLevelIcon.
        return getWonderfulLevelIcon(level);
    }

    public static Drawable getWonderfulLevelDrawable(Context context, String level) {
        // Same order and fallback as getWonderfulLevelIcon, but loads the Drawable through
        // ContextCompat instead of returning the resource id.
        if (CheckUtils.isShenpingLevel(level)) {
            return ContextCompat.getDrawable(context, R.drawable.wonderful_level_shenping);
        }
        if (CheckUtils.isDashenLevel(level)) {
            return ContextCompat.getDrawable(context, R.drawable.wonderful_level_dashen);
        }
        return CheckUtils.isChaoshenLevel(level) ? ContextCompat.getDrawable(context, R.drawable.wonderful_level_chaoshen) : ContextCompat.getDrawable(context, R.drawable.wonderful_level_shenping);
    }
}
