/*
 * A text view that passes its constructors and skin application straight to the skin library base
 * class; applySkin is final, so subclasses cannot change how skins are applied.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

public class BaseSupportTextView extends SkinCompatTextView {

    public BaseSupportTextView(Context context) {
        super(context);
    }

    public BaseSupportTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSupportTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void applySkin() {
        super.applySkin();
    }
}
