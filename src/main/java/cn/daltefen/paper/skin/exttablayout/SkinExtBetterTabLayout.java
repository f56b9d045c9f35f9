/*
 * Applies skin-supplied colours and drawables to a tab layout. The constructor reads resource ids
 * from two styleables and a text appearance, then calls applySkin once; applySkin is also the
 * entry point on each later skin change. Inside applySkin each id is first passed through
 * SkinCompatHelper.checkResourceId. Only ids that stay non-zero are resolved through
 * SkinCompatResources, either into public setters or into protected fields inherited from
 * BetterTabLayout, before a final refreshUi. The background is handled separately by
 * SkinCompatBackgroundHelper, which setBackgroundResource keeps informed.
 */
package cn.daltefen.paper.skin.exttablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.daltefen.paper.skin.SkinManager;

import com.google.android.material.tabs.BetterTabLayout;
import com.calnolor.paper.R;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;

import com.blankj.utilcode.util.ImageUtils;

import skin.support.content.res.SkinCompatResources;

/**
 * Keeps resource ids of its colours and indicator drawable rather than resolved values, so
 * applySkin can look them up again through SkinCompatResources whenever the skin changes. An id of 0
 * means not set.
 */
public class SkinExtBetterTabLayout extends BetterTabLayout implements SkinCompatSupportable {

    /**
     * Read from TabLayout_tabIndicatorColor in the constructor.
     */
    private int selectedIndicatorColorResId = 0;

    /**
     * Starts from the tab text appearance's android:textColor and is replaced by tabTextColor when
     * that attribute is set.
     */
    private int tabTextColorResId = 0;

    private int tabTextSelectedColorResId = 0;

    private int tabTextNormalColorResId = 0;

    /**
     * Comes from the extension's tabTextSelectedColor attribute. It is kept apart from
     * tabTextSelectedColorResId, which comes from TabLayout's tabSelectedTextColor.
     */
    private int tabTextSelectedResId = 0;

    private int indicatorStartColorResId = 0;

    private int indicatorEndColorResId = 0;

    private int indicatorBitmapResId = 0;

    /**
     * Field initialisers run only after the superclass constructor returns, so this is still null
     * during that constructor; the null checks below cover calls made in that window.
     */
    private final SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinExtBetterTabLayout(Context context) {
        this(context, null);
    }

    public SkinExtBetterTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinExtBetterTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        // Only attributes that are present overwrite the zero defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.bribetec.exttablayout.R.styleable.BetterTabLayout, defStyleAttr, 0);
        if (typedArray.hasValue(com.bribetec.exttablayout.R.styleable.BetterTabLayout_tabTextNormalColor)) {
            tabTextNormalColorResId = typedArray.getResourceId(com.bribetec.exttablayout.R.styleable.BetterTabLayout_tabTextNormalColor, 0);
        }
        if (typedArray.hasValue(com.bribetec.exttablayout.R.styleable.BetterTabLayout_tabTextSelectedColor)) {
            tabTextSelectedResId = typedArray.getResourceId(com.bribetec.exttablayout.R.styleable.BetterTabLayout_tabTextSelectedColor, 0);
        }

        if (typedArray.hasValue(com.bribetec.exttablayout.R.styleable.BetterTabLayout_indicatorStartColor)) {
            indicatorStartColorResId = typedArray.getResourceId(com.bribetec.exttablayout.R.styleable.BetterTabLayout_indicatorStartColor, 0);
        }

        if (typedArray.hasValue(com.bribetec.exttablayout.R.styleable.BetterTabLayout_indicatorEndColor)) {
            indicatorEndColorResId = typedArray.getResourceId(com.bribetec.exttablayout.R.styleable.BetterTabLayout_indicatorEndColor, 0);
        }

        if (typedArray.hasValue(com.bribetec.exttablayout.R.styleable.BetterTabLayout_indicatorBitmap)) {
            indicatorBitmapResId = typedArray.getResourceId(com.bribetec.exttablayout.R.styleable.BetterTabLayout_indicatorBitmap, 0);
        }

        typedArray.recycle();

        // Unlike the block above, tabIndicatorColor is read without hasValue, so an absent
        // attribute gives 0 and applySkin then skips the indicator colour.
        TypedArray ypedArray = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.TabLayout, defStyleAttr, 0);
        selectedIndicatorColorResId = ypedArray.getResourceId(cn.daltefen.paper.R.styleable.TabLayout_tabIndicatorColor, 0);
        // When no tabTextAppearance is given, R.style.TextAppearance_Design_Tab supplies the text
        // colour instead.
        TypedArray ppedArray = context.obtainStyledAttributes(ypedArray.getResourceId(cn.daltefen.paper.R.styleable.TabLayout_tabTextAppearance, R.style.TextAppearance_Design_Tab), cn.daltefen.paper.R.styleable.TextAppearance);
        try {
            tabTextColorResId = ppedArray.getResourceId(cn.daltefen.paper.R.styleable.TextAppearance_android_textColor, 0);
        } finally {
            ppedArray.recycle();
        }

        // Read after the appearance so it wins: an appearance colour A and a tabTextColor B leave
        // B.
        if (ypedArray.hasValue(cn.daltefen.paper.R.styleable.TabLayout_tabTextColor)) {
            tabTextColorResId = ypedArray.getResourceId(cn.daltefen.paper.R.styleable.TabLayout_tabTextColor, 0);
        }
        if (ypedArray.hasValue(cn.daltefen.paper.R.styleable.TabLayout_tabSelectedTextColor)) {
            tabTextSelectedColorResId = ypedArray.getResourceId(cn.daltefen.paper.R.styleable.TabLayout_tabSelectedTextColor, 0);
        }
        ypedArray.recycle();

        // Resolves the ids just collected so the first drawing already uses skin resources.
        applySkin();
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
        // The checked result is stored back, so an id turned into 0 here is skipped on every later
        // call as well.
        selectedIndicatorColorResId = SkinCompatHelper.checkResourceId(selectedIndicatorColorResId);
        if (selectedIndicatorColorResId != 0) {
            setSelectedTabIndicatorColor(SkinCompatResources.getColor(getContext(), selectedIndicatorColorResId));
        }
        tabTextColorResId = SkinCompatHelper.checkResourceId(tabTextColorResId);
        if (tabTextColorResId != 0) {
            // Replaces the whole colour list, normal and selected states included.
            setTabTextColors(SkinCompatResources.getColorStateList(getContext(), tabTextColorResId));
        }
        tabTextSelectedColorResId = SkinCompatHelper.checkResourceId(tabTextSelectedColorResId);
        // Runs after the full list above, so the default colour kept here is the newly skinned
        // one; nothing changes when getTabTextColors returns null.
        if (tabTextSelectedColorResId != 0) {
            int tabTextSelectedColor = SkinCompatResources.getColor(getContext(), tabTextSelectedColorResId);
            if (getTabTextColors() != null) {
                setTabTextColors(getTabTextColors().getDefaultColor(), tabTextSelectedColor);
            }
        }
        tabTextNormalColorResId = SkinCompatHelper.checkResourceId(tabTextNormalColorResId);
        if (tabTextNormalColorResId != 0) {
            // These assignments go straight to inherited fields without any setter, so they take
            // effect only through the refreshUi call at the end.
            mTabTextNormalColor = SkinCompatResources.getColor(getContext(), tabTextNormalColorResId);
        }
        tabTextSelectedResId = SkinCompatHelper.checkResourceId(tabTextSelectedResId);
        if (tabTextSelectedResId != 0) {
            mTabTextSelectedColor = SkinCompatResources.getColor(getContext(), tabTextSelectedResId);
        }
        indicatorStartColorResId = SkinCompatHelper.checkResourceId(indicatorStartColorResId);
        if (indicatorStartColorResId != 0) {
            mIndicatorStartColor = SkinCompatResources.getColor(getContext(), indicatorStartColorResId);
        }
        indicatorEndColorResId = SkinCompatHelper.checkResourceId(indicatorEndColorResId);
        if (indicatorEndColorResId != 0) {
            mIndicatorEndColor = SkinCompatResources.getColor(getContext(), indicatorEndColorResId);
        }
        indicatorBitmapResId = SkinCompatHelper.checkResourceId(indicatorBitmapResId);
        if (indicatorBitmapResId != 0) {
            Drawable drawable = SkinCompatResources.getDrawable(getContext(), indicatorBitmapResId);
            // The bitmap indicator is used only while a downloaded skin is set. Otherwise
            // it is cleared even when the drawable exists.
            if (drawable != null && SkinManager.getInstance().hasSkin()) {
                mIndicatorBitmap = ImageUtils.drawable2Bitmap(drawable);
            } else {
                mIndicatorBitmap = null;
            }
            // Expand-and-shrink is on exactly when there is no bitmap; for example, having no skin
            // gives a null bitmap and turns it on.
            setTabIndicatorExpandAndShrink(mIndicatorBitmap == null);
        }

        // Both background ids are checked before either is used, and a zero id leaves the drawable
        // from the previous pass untouched.
        mTabBackgroundNormalResId = SkinCompatHelper.checkResourceId(mTabBackgroundNormalResId);
        mTabBackgroundSelectedResId = SkinCompatHelper.checkResourceId(mTabBackgroundSelectedResId);
        if (mTabBackgroundNormalResId != 0) {
            mTabBackgroundNormalDrawable = SkinCompatResources.getDrawable(getContext(), mTabBackgroundNormalResId);
        }
        if (mTabBackgroundSelectedResId != 0) {
            mTabBackgroundSelectedDrawable = SkinCompatResources.getDrawable(getContext(), mTabBackgroundSelectedResId);
        }
        // Called once, after every colour, bitmap and drawable above has been updated.
        refreshUi();

    }

    @Override
    public void setBackgroundResource(int resId) {
        // The superclass sets the background first; the helper then records resId so the next
        // applySkin reloads it from the active skin.
        super.setBackgroundResource(resId);

        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }
}
