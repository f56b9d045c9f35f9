/*
 * Gives NewSubjectOrderView a skinnable background through a SkinCompatBackgroundHelper. The
 * background id is loaded from XML at construction and updated on every setBackgroundResource
 * call. applySkin resolves the stored id again whenever the skin changes.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinNewSubjectOrderView extends NewSubjectOrderView implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    /**
     * Both shorter constructors chain to the three-argument one, so every path loads the skin
     * attributes. A null AttributeSet means no XML values are read, and a defStyleAttr of 0 means
     * no default style is used.
     */
    public SkinNewSubjectOrderView(@NonNull Context context) {
        this(context, null);
    }

    public SkinNewSubjectOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinNewSubjectOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // This guards against a call from the parent constructor, which runs before skinHelper is
        // initialised.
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
