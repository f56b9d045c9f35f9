/*
 * Keeps a LinearLayout's background and divider drawable in step with the active skin. The
 * constructor passes the XML attributes to a SkinCompatBackgroundHelper, reads a divider resource
 * id from the app's own styleable and applies it at once. Each later applySkin call re-resolves
 * the background first, then the divider. The divider is resolved through
 * SkinCompatResources.getDrawable, so a skin can supply its own drawable for the same id.
 */
package cn.daltefen.paper.skin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinHookCompatLinearLayout extends LinearLayout implements SkinCompatSupportable {
    /**
     * Divider drawable id read from the layout attributes; 0 means no skinned divider, and any
     * divider set some other way is left alone.
     */
    private int dividerResId;
    private SkinCompatBackgroundHelper backgroundHelper;

    public SkinHookCompatLinearLayout(Context context) {
        this(context, null);
    }

    public SkinHookCompatLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinHookCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SkinHookCompatLinearLayout, defStyleAttr, 0);
        // Index 0 is the first attribute of the SkinHookCompatLinearLayout styleable, and the
        // default of 0 covers layouts that do not set it.
        dividerResId = ta.getResourceId(0, 0);
        ta.recycle();
        updateDivider();
    }

    private void updateDivider() {
        // The result of SkinCompatHelper.checkResourceId replaces the stored id, so each later applySkin starts from that
        // value.
        dividerResId = SkinCompatHelper.checkResourceId(dividerResId);
        // When the id is 0, because it was never set or checkResourceId turned it to 0,
        // setDividerDrawable is not called.
        if (dividerResId != 0) {
            setDividerDrawable(SkinCompatResources.getDrawable(getContext(), dividerResId));
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // backgroundHelper is assigned only after the superclass constructor returns, so a call
        // made from inside that constructor finds it null.
        if (backgroundHelper != null) {
            // The helper records the new id, so the next applySkin resolves this resource rather
            // than the one from XML.
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (backgroundHelper != null) {
            backgroundHelper.applySkin();
        }
        updateDivider();
    }
}
