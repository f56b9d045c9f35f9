/*
 * A toolbar layout that takes part in skin changes: the helper reloads the background from the
 * layout attributes, and applySkin then forces a fixed day or night color.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.skin.banner.rec.ToolbarSkinLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.ui.ColorUtils;
import cn.daltefen.paper.skin.DayNightSkinManager;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinToolbarSkinLayout extends ToolbarSkinLayout implements SkinCompatSupportable {

    /**
     * Reads the background attribute in the constructor and reapplies it on each skin change.
     */
    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinToolbarSkinLayout(Context context) {
        this(context, null);
    }

    public SkinToolbarSkinLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinToolbarSkinLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // May be called from the super constructor before the helper is assigned
        if (skinHelper != null)
            skinHelper.applySkin();

        boolean isNight = DayNightSkinManager.isNightMode();
        // Night mode picks color_translucent, otherwise C_BG_FFFFFFFF; this is set after the
        // helper runs, so this color replaces whatever background the helper restored.
        int backgroundColor = isNight ? R.color.color_translucent : R.color.C_BG_FFFFFFFF;
        setBackgroundColor(ColorUtils.getColor(getContext(), backgroundColor));
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // The helper is still null while the super constructor runs, so a background resource set
        // then is not recorded for later skin changes.
        if (skinHelper != null)
            skinHelper.onSetBackgroundResource(resId);
    }
}
