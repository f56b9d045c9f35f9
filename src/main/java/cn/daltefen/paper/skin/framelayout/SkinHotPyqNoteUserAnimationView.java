/*
 * Gives HotPyqNoteUserAnimationView a skinnable background through a SkinCompatBackgroundHelper.
 * The constructor loads the background from the XML attributes. Each later setBackgroundResource
 * call records the new id. applySkin then resolves the recorded id again against the active skin.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.ui.post.news.base.adapter.view.HotPyqNoteUserAnimationView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinHotPyqNoteUserAnimationView extends HotPyqNoteUserAnimationView implements SkinCompatSupportable {

    /**
     * The field initializer runs only after the parent constructor returns, so this is still null
     * during any call the parent constructor makes into the overrides below.
     */
    private final SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinHotPyqNoteUserAnimationView(Context context) {
        this(context, null);
    }

    public SkinHotPyqNoteUserAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinHotPyqNoteUserAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // The null check covers an applySkin call made while the parent constructor is still
        // running, before skinHelper has been created.
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The parent applies the drawable first, and the helper then stores resId so the next skin
        // change can reapply it.
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }
}
