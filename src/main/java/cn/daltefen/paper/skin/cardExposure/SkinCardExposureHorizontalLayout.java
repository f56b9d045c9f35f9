/*
 * Skin-aware CardExposureHorizontalLayout: a SkinCompatBackgroundHelper captures the background
 * resource from the inflation attributes and from setBackgroundResource, then reapplies it against
 * the current skin each time applySkin is called.
 */
package cn.daltefen.paper.skin.cardExposure;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;

import org.jetbrains.annotations.NotNull;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * 横滑框框
 */
public class SkinCardExposureHorizontalLayout extends CardExposureHorizontalLayout implements SkinCompatSupportable {

    /**
     * Holds the background resource id; it is null until the two-argument constructor reaches the
     * line after super.
     */
    private SkinCompatBackgroundHelper skinHelper;

    public SkinCardExposureHorizontalLayout(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public SkinCardExposureHorizontalLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new SkinCompatBackgroundHelper(this);
        // Captures the XML background with default style 0, giving applySkin an initial resource
        // to resolve.
        skinHelper.loadFromAttributes(attrs, 0);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // A call arriving while the helper is still null, for example from the superclass
        // constructor, changes the background but is not tracked for later skins.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resid);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            // Resolves the tracked background resource again so the layout follows a skin switch.
            skinHelper.applySkin();
        }
    }
}
