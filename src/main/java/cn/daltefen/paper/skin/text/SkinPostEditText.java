/*
 * Subclasses PostEditText so both its background and its text attributes follow the active skin.
 * The three-argument constructor creates two helpers: one for the background, and one for the text
 * color and compound drawables. It seeds both from XML. Each overridden setter first lets View or
 * TextView apply the change and then tells the matching helper. As a result, applySkin reloads
 * resources set at runtime rather than the ones originally declared in XML.
 */
package cn.daltefen.paper.skin.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import cn.daltefen.paper.ui.pyq.post.view.PostEditText;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatTextHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinPostEditText extends PostEditText implements SkinCompatSupportable {
    /**
     * Final, yet still null while the superclass constructor runs, so any override invoked from
     * there must skip it.
     */
    private final SkinCompatBackgroundHelper skinHelper;
    private final SkinCompatTextHelper textSkinHelper;

    public SkinPostEditText(Context context) {
        this(context, null);
    }

    @Override // android.widget.TextView
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        // The helper records the four drawable resource ids only after TextView has applied them,
        // so a later skin switch reloads these drawables.
        SkinCompatTextHelper skinTextHelper = this.textSkinHelper;
        if (skinTextHelper == null) {
            return;
        }
        skinTextHelper.onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Returns the text color resource the helper tracks. If no helper exists yet, it returns 0,
     * the null resource id.
     */
    public int getTextColorResId() {
        SkinCompatTextHelper skinTextHelper = this.textSkinHelper;
        return skinTextHelper != null ? skinTextHelper.getTextColorResId() : 0;
    }

    @Override // android.widget.TextView
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        SkinCompatTextHelper skinTextHelper = this.textSkinHelper;
        if (skinTextHelper == null) {
            return;
        }
        skinTextHelper.onSetTextAppearance(context, resid);
    }

    @Override // android.widget.TextView
    public void setTextAppearance(int resid) {
        // Routes the one-argument form through the two-argument override, so the helper is
        // notified along a single path.
        setTextAppearance(getContext(), resid);
    }

    @Override // android.view.View
    public void setBackgroundResource(@DrawableRes int resId) {
        super.setBackgroundResource(resId);
        SkinCompatBackgroundHelper backgroundTintHelper = this.skinHelper;
        if (backgroundTintHelper == null) {
            return;
        }
        backgroundTintHelper.onSetBackgroundResource(resId);
    }

    @Override // android.widget.TextView
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        // The relative variant passes start and end rather than left and right, so the helper is
        // told through its own relative callback.
        SkinCompatTextHelper skinTextHelper = this.textSkinHelper;
        if (skinTextHelper == null) {
            return;
        }
        skinTextHelper.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public SkinPostEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinPostEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.skinHelper = new SkinCompatBackgroundHelper(this);
        this.skinHelper.loadFromAttributes(attrs, defStyleAttr);
        // SkinCompatTextHelper is obtained through its create factory and reads text color and
        // drawable attributes from the same attrs and defStyleAttr as the background helper.
        this.textSkinHelper = SkinCompatTextHelper.create(this);
        this.textSkinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override // skinsupport.Skinnable
    public void applySkin() {
        // The background is re-skinned before the text. Each helper is checked on its own, so one
        // being absent does not stop the other.
        SkinCompatBackgroundHelper backgroundTintHelper = this.skinHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySkin();
        }
        SkinCompatTextHelper skinTextHelper = this.textSkinHelper;
        if (skinTextHelper != null) {
            skinTextHelper.applySkin();
        }
    }
}
