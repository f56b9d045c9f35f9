/*
 * Wraps FancyButton so that its background, border and text colors come from the active skin. The
 * constructor records color resource ids from FancyButtonsAttrs and resolves each one through
 * SkinCompatResources. applySkin repeats that resolution after a skin change, and the two setters
 * replace an id and apply it at once, so the new id also survives later reskins. The view
 * background resource is tracked by a SkinCompatBackgroundHelper.
 */
package cn.daltefen.paper.skin.fancy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinFancyButton extends FancyButton implements SkinCompatSupportable {

    /**
     * Color resource ids. 0 means no color has been set and the matching apply method does
     * nothing.
     */
    private int textColorResId = 0;
    private int borderColorResId = 0;
    private int backgroundColorResId = 0;

    private SkinCompatBackgroundHelper skinHelper;

    public SkinFancyButton(Context context) {
        this(context, null);
    }

    public SkinFancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created after super(...) returns, so overridden methods invoked from the superclass
        // constructor find it null.
        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, 0);


        // Values are read by raw position in the FancyButtonsAttrs array. Each position must match
        // the field it fills, and 0 is returned when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FancyButtonsAttrs, 0, 0);
        backgroundColorResId = a.getResourceId(7, 0);
        borderColorResId = a.getResourceId(5, 0);
        textColorResId = a.getResourceId(30, 0);
        a.recycle();

        applyBackgroundColor();
        applyTextColor();
        applyBorderColor();
    }


    /**
     * Stores the id rather than a resolved color, so later applySkin calls keep re-resolving it
     * under the current skin.
     */
    public void setTextColorResource(int resId) {
        this.textColorResId = resId;
        applyTextColor();
    }

    public void setBackgroundColorResource(int resId) {
        this.backgroundColorResId = resId;
        applyBackgroundColor();
    }

    /**
     * Each apply method stores back the checked id, resolves it as a color from the active skin
     * and passes it to the matching FancyButton setter.
     */
    private void applyTextColor() {
        textColorResId = SkinCompatHelper.checkResourceId(textColorResId);
        if (textColorResId != 0) {
            setTextColor(SkinCompatResources.getColor(getContext(), textColorResId));
        }
    }

    private void applyBackgroundColor() {
        backgroundColorResId = SkinCompatHelper.checkResourceId(backgroundColorResId);
        if (backgroundColorResId != 0) {
            setBackgroundColor(SkinCompatResources.getColor(getContext(), backgroundColorResId));
        }
    }

    private void applyBorderColor() {
        borderColorResId = SkinCompatHelper.checkResourceId(borderColorResId);
        if (borderColorResId != 0) {
            setBorderColor(SkinCompatResources.getColor(getContext(), borderColorResId));
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
        // The background helper runs first, and then the color setters. This matches the order
        // used in the constructor.
        applyBackgroundColor();
        applyTextColor();
        applyBorderColor();
    }
}
