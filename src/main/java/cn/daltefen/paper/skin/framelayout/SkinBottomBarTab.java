/*
 * Extends BottomBarTab so its background follows skin changes through a
 * SkinCompatBackgroundHelper. The helper is filled from attributes in the constructor and told
 * about each later setBackgroundResource. Unlike a plain background wrapper, applySkin also
 * reapplies the tab's selected state.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.BottomBarTab;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatBackgroundHelper;

public class SkinBottomBarTab extends BottomBarTab implements SkinCompatSupportable {

    private final SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinBottomBarTab(Context context) {
        this(context, null);
    }

    public SkinBottomBarTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinBottomBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
        // Passing the current state back to setSelected redoes whatever that method updates, now
        // with the background the helper just reloaded.
        setSelected(isSelected());
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);

        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }
}
