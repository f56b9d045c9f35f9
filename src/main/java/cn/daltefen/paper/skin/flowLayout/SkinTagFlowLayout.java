/*
 * Subclasses TagFlowLayout only so that its background can be reskinned. A
 * SkinCompatBackgroundHelper reads the background attribute at inflation, is told about every
 * setBackgroundResource call, and reloads that background from the current skin whenever applySkin
 * is called.
 */
package cn.daltefen.paper.skin.flowLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.TagFlowLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinTagFlowLayout extends TagFlowLayout implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper;

    public SkinTagFlowLayout(Context context) {
        this(context, null);
    }

    public SkinTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinTagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super(...), so any overridden call made by the superclass constructor finds it
        // null and is skipped.
        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Without this update, a reskin would restore the XML background over one set in code.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }
}
