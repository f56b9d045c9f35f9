/*
 * Subclasses UmengCardExposureVerticalLayout so its background is re-resolved whenever the
 * skin-support library switches skins. Every constructor ends in the three-argument one, which
 * attaches one SkinCompatBackgroundHelper and seeds it from the XML attributes.
 * setBackgroundResource keeps that helper told of runtime changes, and applySkin asks it to reload
 * the last recorded resource.
 */
package cn.daltefen.paper.skin.linear;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinUmengCardExposureVerticalLayout extends UmengCardExposureVerticalLayout implements SkinCompatSupportable {
    /**
     * Null during the superclass constructor, before the assignment below runs, which is why the
     * overridden methods guard against it.
     */
    private SkinCompatBackgroundHelper skinHelper;

    public SkinUmengCardExposureVerticalLayout(Context context) {
        this(context, null);
    }

    @Override // android.view.View
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Recording resId after the superclass call lets a later applySkin fetch the same drawable
        // from the new skin rather than restoring the XML value.
        SkinCompatBackgroundHelper backgroundTintHelper = this.skinHelper;
        if (backgroundTintHelper == null) {
            return;
        }
        backgroundTintHelper.onSetBackgroundResource(resId);
    }

    public SkinUmengCardExposureVerticalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinUmengCardExposureVerticalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created once super has finished, then loaded with the same attrs and defStyleAttr the
        // superclass received.
        this.skinHelper = new SkinCompatBackgroundHelper(this);
        this.skinHelper.loadFromAttributes(attrs, defStyleAttr);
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
