/*
 * A skin-aware text view that passes each constructor form straight to the skin library's base
 * class.
 */
package cn.daltefen.paper.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

public class BaseSupportTextView extends SkinCompatTextView {
    public BaseSupportTextView(Context context) {
        super(context);
    }

    /**
     * Declared final so subclasses keep the base skin update and cannot replace it.
     */
    @Override
    public final void applySkin() {
        super.applySkin();
    }

    public BaseSupportTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSupportTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
