/*
 * Adds skin support to DiscussImageView for both its background and its image.
 * SkinCompatBackgroundHelper tracks the background resource, and SkinCompatImageHelper tracks the
 * image resource. The constructor loads both from XML attributes, background first. The setters
 * hand new ids to the helpers, and applySkin has each helper resolve its id again for the current
 * skin.
 */
package cn.daltefen.paper.skin.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import cn.daltefen.paper.ui.base.discuss.DiscussImageView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatImageHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinDiscussImageView extends DiscussImageView implements SkinCompatSupportable {

    private final SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    /**
     * This is created in the constructor body, after the parent constructor and the background
     * helper have finished, so it is null during any call the parent constructor makes.
     */
    private final SkinCompatImageHelper imageSkinHelper;

    public SkinDiscussImageView(@NonNull Context context) {
        this(context, null);
    }

    public SkinDiscussImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinDiscussImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        if (imageSkinHelper != null) {
            // This image refresh runs after the background refresh, and both are skipped while
            // their helpers are still null.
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
        // The image id bypasses super.setImageResource and goes only to the helper. If the parent
        // constructor calls this method, the helper does not exist yet and the call sets nothing.
        if (imageSkinHelper != null) {
            imageSkinHelper.setImageResource(resId);
        }
    }
}
