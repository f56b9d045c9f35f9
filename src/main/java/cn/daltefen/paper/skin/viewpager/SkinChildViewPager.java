/*
 * Subclasses ChildViewPager and keeps its background in step with the active skin. The
 * two-argument constructor creates one SkinCompatBackgroundHelper from the XML attributes.
 * setBackgroundResource keeps the helper's recorded resource current, and applySkin has the helper
 * resolve that resource against the new skin.
 */
package cn.daltefen.paper.skin.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.widget.viewpager.ChildViewPager;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinChildViewPager extends ChildViewPager implements SkinCompatSupportable {
    /**
     * Any call made from the superclass constructor sees this final field still null.
     */
    private final SkinCompatBackgroundHelper skinHelper;

    public SkinChildViewPager(@NonNull Context context) {
        this(context, null);
    }

    @Override // android.view.View
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // The helper records resId only after the superclass has set the drawable, for reuse on
        // the next skin switch.
        SkinCompatBackgroundHelper backgroundTintHelper = this.skinHelper;
        if (backgroundTintHelper == null) {
            return;
        }
        backgroundTintHelper.onSetBackgroundResource(resId);
    }

    public SkinChildViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The helper is loaded with defStyleAttr 0, since this class passes no style attribute.
        this.skinHelper = new SkinCompatBackgroundHelper(this);
        this.skinHelper.loadFromAttributes(attrs, 0);
    }

    @Override // skinsupport.Skinnable
    public void applySkin() {
        SkinCompatBackgroundHelper backgroundTintHelper = this.skinHelper;
        if (backgroundTintHelper == null) {
            return;
        }
        backgroundTintHelper.applySkin();
    }
}
