/*
 * Adds skin support to CustomRoundAngleImageView for both its background and its image. It uses
 * two helpers. SkinCompatBackgroundHelper tracks the background id, and SkinCompatImageHelper
 * tracks the image id. Both load their values from XML in the constructor, background first. The
 * setters feed new ids to the helpers, and applySkin asks both helpers to resolve their ids again
 * under the active skin.
 */
package cn.daltefen.paper.skin.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatImageHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinCustomRoundAngleImageView extends CustomRoundAngleImageView implements SkinCompatSupportable {

    private final SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    /**
     * This is assigned in the constructor body after the background helper has loaded, so it is
     * still null while the parent constructor runs.
     */
    private final SkinCompatImageHelper imageSkinHelper;

    public SkinCustomRoundAngleImageView(@NonNull Context context) {
        this(context, null);
    }

    public SkinCustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        imageSkinHelper = new SkinCompatImageHelper(this);
        imageSkinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
        // The null checks cover calls from the parent constructor, made before either helper has
        // been created.
        if (imageSkinHelper != null) {
            imageSkinHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        // super.setImageResource is not called, so the id goes only to the helper. A call made
        // while the parent constructor is still running finds the helper null and sets nothing.
        if (imageSkinHelper != null) {
            imageSkinHelper.setImageResource(resId);
        }
    }
}
