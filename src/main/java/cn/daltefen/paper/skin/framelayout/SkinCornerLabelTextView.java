/*
 * Makes CornerLabelTextView skinnable: a SkinCompatBackgroundHelper loads the background from XML
 * attributes at construction and reloads it on applySkin. It is also told of every id passed to
 * setBackgroundResource, so the next skin change reuses that id.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.widget.text.CornerLabelTextView;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatBackgroundHelper;

public class SkinCornerLabelTextView extends CornerLabelTextView implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinCornerLabelTextView(Context context) {
        this(context, null);
    }

    /**
     * Both shorter constructors end in the three-argument one, so the helper always loads
     * attributes, using null attrs and style 0 when none are given.
     */
    public SkinCornerLabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCornerLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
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
