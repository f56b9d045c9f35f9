/*
 * Frame layout for the toolbar area whose background is white while SkinManager reports no skin
 * and translucent once a skin is active. The constructor applies this choice at once, and
 * applySkin works it out again each time it runs, so the background follows later skin changes.
 */
package cn.daltefen.paper.skin.banner.rec;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;
import cn.daltefen.paper.skin.SkinManager;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatFrameLayout;

public class ToolbarSkinLayout extends SkinCompatFrameLayout {

    /**
     * Chains through the two- and three-argument constructors, so every path ends in the one that
     * calls applySkin.
     */
    public ToolbarSkinLayout(@NonNull Context context) {
        this(context, null);
    }

    public ToolbarSkinLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarSkinLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called here so the first background is set when the view is built, not only on the first
        // skin change.
        applySkin();
    }

    @Override
    public void applySkin() {
        // The parent's applySkin runs first, so the colour set below overrides any background it
        // applied.
        super.applySkin();
        int backgroundId;
        // Example: with no skin loaded, hasSkin is false and the colour resource C_BG_FFFFFFFF is
        // resolved through SkinCompatResources.
        if (!SkinManager.getInstance().hasSkin()) {
            backgroundId = R.color.C_BG_FFFFFFFF;
        } else {
            backgroundId = R.color.color_translucent;
        }
        setBackgroundColor(SkinCompatResources.getColor(getContext(), backgroundId));
    }
}
