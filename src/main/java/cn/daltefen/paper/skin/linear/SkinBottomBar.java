/*
 * Keeps the bottom bar's background in step with skin changes. The helper reads the background
 * attribute in the constructor and re-applies it on each applySkin call, and it is told of any
 * later background resource so the next skin switch uses that one.
 */
package cn.daltefen.paper.skin.linear;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.BottomBar;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatBackgroundHelper;

public class SkinBottomBar extends BottomBar implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinBottomBar(Context context) {
        this(context, null);
    }

    public SkinBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Java runs the field initializer only after super() returns, so a setBackgroundResource
        // call made from the superclass constructor finds the helper still null.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resid);
        }
    }

}
