/*
 * An app bar layout that takes part in skin switching: a background helper reads the initial
 * background from the inflation attributes, is told of every later background resource change, and
 * reapplies that background whenever applySkin is called.
 */
package cn.daltefen.paper.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinHookMaterialAppBarLayout extends AppBarLayout implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinHookMaterialAppBarLayout(Context context) {
        this(context, null);
    }

    public SkinHookMaterialAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper.loadFromAttributes(attrs, 0);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Field initializers run only after the AppBarLayout constructor returns, so a background
        // set from inside that constructor arrives here while skinHelper is still null.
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
