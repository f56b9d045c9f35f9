package cn.daltefen.paper.skin.exttablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.daltefen.paper.skin.SkinConfig;

import com.google.android.material.tabs.BetterTabLayout;
import com.calnolor.paper.R;

import skinhelper.SkinAware;
import skinhelper.SkinHelper;
import skinhelper.SkinResIds;

import imageutils.DrawableBitmaps;

import skinres.SkinDrawables;
import skinres.SkinResources;

/**
 * Keeps resource ids of its colours and indicator drawable rather than resolved values, so
 * applySkin can look them up again through SkinResources whenever the skin changes. An id of 0
 * means not set.
 */
public class SkinExtBetterTabLayout extends BetterTabLayout implements SkinAware {

    private int selectedIndicatorColorResId = 0;

    private int tabTextColorResId = 0;

    private int tabTextSelectedColorResId = 0;

    private int tabTextNormalColorResId = 0;

    private int tabTextSelectedResId = 0;

    private int indicatorStartColorResId = 0;

    private int indicatorEndColorResId = 0;

    private int indicatorBitmapResId = 0;

    private final SkinHelper skinHelper = new SkinHelper(this);

    public SkinExtBetterTabLayout(Context context) {
        this(context, null);
    }

    public SkinExtBetterTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinExtBetterTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        // The indices are positions in styleable a. Only attributes that are present overwrite the
        // zero defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.bribetec.exttablayout.R.styleable.a, defStyleAttr, 0);
        if (typedArray.hasValue(12)) {
            tabTextNormalColorResId = typedArray.getResourceId(12, 0);
        }
        if (typedArray.hasValue(14)) {
            tabTextSelectedResId = typedArray.getResourceId(14, 0);
        }

        if (typedArray.hasValue(5)) {
            indicatorStartColorResId = typedArray.getResourceId(5, 0);
        }

        if (typedArray.hasValue(3)) {
            indicatorEndColorResId = typedArray.getResourceId(3, 0);
        }

        if (typedArray.hasValue(2)) {
            indicatorBitmapResId = typedArray.getResourceId(2, 0);
        }

        typedArray.recycle();

        TypedArray ypedArray = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.TabLayout, defStyleAttr, 0);
        selectedIndicatorColorResId = ypedArray.getResourceId(8, 0);
        // Falls back to TextAppearance_Design_Tab when the layout names no tab text appearance.
        // The colour read from it is only a starting value.
        TypedArray ppedArray = context.obtainStyledAttributes(ypedArray.getResourceId(23, R.style.TextAppearance_Design_Tab), cn.daltefen.paper.R.styleable.TextAppearance);
        try {
            tabTextColorResId = ppedArray.getResourceId(3, 0);
        } finally {
            ppedArray.recycle();
        }

        // Checked after the text appearance, so a text colour set directly on the tab layout
        // overrides the appearance's colour.
        if (ypedArray.hasValue(24)) {
            tabTextColorResId = ypedArray.getResourceId(24, 0);
        }
        if (ypedArray.hasValue(22)) {
            tabTextSelectedColorResId = ypedArray.getResourceId(22, 0);
        }
        ypedArray.recycle();

        // Runs once here so colours from the attributes take effect before the first draw, not
        // only after a skin change.
        applySkin();
    }

    @Override
    public void applySkin() {
        // skinHelper is set by a field initializer, which runs only after super() returns. It is
        // still null if the superclass constructor calls this method.
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
        selectedIndicatorColorResId = SkinResIds.checkResId(selectedIndicatorColorResId);
        if (selectedIndicatorColorResId != 0) {
            setSelectedTabIndicatorColor(SkinResources.getColor(getContext(), selectedIndicatorColorResId));
        }
        tabTextColorResId = SkinResIds.checkResId(tabTextColorResId);
        if (tabTextColorResId != 0) {
            setTabTextColors(SkinResources.getColorStateList(getContext(), tabTextColorResId));
        }
        tabTextSelectedColorResId = SkinResIds.checkResId(tabTextSelectedColorResId);
        if (tabTextSelectedColorResId != 0) {
            // Keeps the unselected colour of the current list and replaces only the selected one.
            // This must therefore follow the setTabTextColors call above.
            int tabTextSelectedColor = SkinResources.getColor(getContext(), tabTextSelectedColorResId);
            if (getTabTextColors() != null) {
                setTabTextColors(getTabTextColors().getDefaultColor(), tabTextSelectedColor);
            }
        }
        tabTextNormalColorResId = SkinResIds.checkResId(tabTextNormalColorResId);
        if (tabTextNormalColorResId != 0) {
            mTabTextNormalColor = SkinResources.getColor(getContext(), tabTextNormalColorResId);
        }
        tabTextSelectedResId = SkinResIds.checkResId(tabTextSelectedResId);
        if (tabTextSelectedResId != 0) {
            mTabTextSelectedColor = SkinResources.getColor(getContext(), tabTextSelectedResId);
        }
        indicatorStartColorResId = SkinResIds.checkResId(indicatorStartColorResId);
        if (indicatorStartColorResId != 0) {
            mIndicatorStartColor = SkinResources.getColor(getContext(), indicatorStartColorResId);
        }
        indicatorEndColorResId = SkinResIds.checkResId(indicatorEndColorResId);
        if (indicatorEndColorResId != 0) {
            mIndicatorEndColor = SkinResources.getColor(getContext(), indicatorEndColorResId);
        }
        indicatorBitmapResId = SkinResIds.checkResId(indicatorBitmapResId);
        if (indicatorBitmapResId != 0) {
            Drawable drawable = SkinResources.getDrawable(getContext(), indicatorBitmapResId);
            // The bitmap indicator is used only while a skin is both enabled and loaded. Otherwise
            // it is cleared even when the drawable exists.
            if (drawable != null && SkinConfig.getInstance().isSkinEnabled() && SkinConfig.getInstance().isSkinLoaded()) {
                mIndicatorBitmap = DrawableBitmaps.toBitmap(drawable);
            } else {
                mIndicatorBitmap = null;
            }
            // Expand-and-shrink is switched on only when there is no bitmap.
            setTabIndicatorExpandAndShrink(mIndicatorBitmap == null);
        }

        // Inherited ids, re-checked like the fields above before their drawables are reloaded.
        mTabBackgroundNormalResId = SkinResIds.checkResId(mTabBackgroundNormalResId);
        mTabBackgroundSelectedResId = SkinResIds.checkResId(mTabBackgroundSelectedResId);
        if (mTabBackgroundNormalResId != 0) {
            mTabBackgroundNormalDrawable = SkinDrawables.loadDrawable(getContext(), mTabBackgroundNormalResId);
        }
        if (mTabBackgroundSelectedResId != 0) {
            mTabBackgroundSelectedDrawable = SkinDrawables.loadDrawable(getContext(), mTabBackgroundSelectedResId);
        }
        // Called last so the redraw sees every colour and drawable set above.
        refreshUi();

    }

    @Override
    public void setBackgroundResource(int resId) {
        // The platform applies the background first, then skinHelper receives the same id.
        super.setBackgroundResource(resId);

        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }
}
