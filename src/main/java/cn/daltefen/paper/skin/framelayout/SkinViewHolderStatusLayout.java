/*
 * Wraps ViewHolderStatusLayout so its background can be re-resolved on a skin change. A
 * SkinCompatBackgroundHelper reads the background from attributes at construction, reloads it in
 * applySkin, and tracks every id set through setBackgroundResource.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.widget.ViewHolderStatusLayout;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatBackgroundHelper;

public class SkinViewHolderStatusLayout extends ViewHolderStatusLayout implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinViewHolderStatusLayout(Context context) {
        this(context, null);
    }

    public SkinViewHolderStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinViewHolderStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            // Reloads only the background recorded by the helper; nothing else in this view is
            // reskinned here.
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
