/*
 * Adds skin-aware background handling to WinBottomAdvertiseView. A SkinCompatBackgroundHelper
 * takes the background from XML attributes, refreshes it from the current skin in applySkin, and
 * is updated with each id passed to setBackgroundResource.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.ui.advertise.view.WinBottomAdvertiseView;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatBackgroundHelper;

public class SkinWinBottomAdvertiseView extends WinBottomAdvertiseView implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinWinBottomAdvertiseView(Context context) {
        this(context, null);
    }

    public SkinWinBottomAdvertiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinWinBottomAdvertiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, by which point the helper field has been initialised and can safely be
        // used.
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }
}
