/*
 * Extends the tab layout so that its indicator, tab text colors, indicator bitmap and tab
 * backgrounds follow the active skin. The constructor reads resource ids rather than resolved
 * colors, from the layout's own BetterTabLayout styleable and from the app's TabLayout styleable,
 * and stores them in fields. It then calls applySkin, which resolves each stored id against the
 * current skin and pushes the value into the superclass. Because the ids are kept, every later
 * applySkin call re-resolves the same ids under the new skin. The view's own background is tracked
 * separately by a SkinCompatBackgroundHelper.
 */
package cn.daltefen.paper.skin.exttablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ConvertUtils;
import com.bribetec.exttablayout.R;
import com.bribetec.exttablayout.widget.TabLayout;

import cn.daltefen.paper.skin.SkinManager;

import skin.support.content.res.SkinCompatResources;
import skin.support.content.res.SkinCompatVectorResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinExtTabLayout extends TabLayout implements SkinCompatSupportable {

    /**
     * Ids captured at inflation. A field left at 0 means the attribute was absent, and applySkin
     * then leaves that property as the superclass set it.
     */
    private int indicatorColorResId = 0;
    private int tabTextColorResId = 0;
    private int tabTextHighlightColorResId = 0;

    /**
     * These two colors, like the indicator fields below, are written straight into superclass
     * fields instead of going through setTabTextColors, so they only show once refreshUi runs.
     */
    private int normalTabTextColorResId = 0;
    private int selectedTabTextColorResId = 0;

    /**
     * The drawable id is turned into an indicator bitmap only while a skin with skin files is
     * loaded. Otherwise the bitmap is cleared.
     */
    private int indicatorStartColorResId = 0;
    private int indicatorEndColorResId = 0;
    private int indicatorDrawableResId = 0;

    /**
     * Assigned only after the superclass constructor returns. Any setBackgroundResource or
     * applySkin call made during super(...) sees null, which is why every use is null-checked.
     */
    private SkinCompatBackgroundHelper skinHelper;

    public SkinExtTabLayout(Context context) {
        this(context, null);
    }

    public SkinExtTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinExtTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);

        // Each id is read only when hasValue reports the attribute, so an absent attribute keeps
        // its field at 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BetterTabLayout, defStyleAttr, 0);
        if (a.hasValue(R.styleable.BetterTabLayout_tabTextNormalColor)) {
            normalTabTextColorResId = a.getResourceId(R.styleable.BetterTabLayout_tabTextNormalColor, 0);
        }
        if (a.hasValue(R.styleable.BetterTabLayout_tabTextSelectedColor)) {
            selectedTabTextColorResId = a.getResourceId(R.styleable.BetterTabLayout_tabTextSelectedColor, 0);
        }
        if (a.hasValue(R.styleable.BetterTabLayout_indicatorStartColor)) {
            indicatorStartColorResId = a.getResourceId(R.styleable.BetterTabLayout_indicatorStartColor, 0);
        }
        if (a.hasValue(R.styleable.BetterTabLayout_indicatorEndColor)) {
            indicatorEndColorResId = a.getResourceId(R.styleable.BetterTabLayout_indicatorEndColor, 0);
        }
        if (a.hasValue(R.styleable.BetterTabLayout_indicatorBitmap)) {
            indicatorDrawableResId = a.getResourceId(R.styleable.BetterTabLayout_indicatorBitmap, 0);
        }
        a.recycle();


        // A second styleable supplies the indicator color and the tab text colors.
        TypedArray array = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.TabLayout, defStyleAttr, 0);
        indicatorColorResId = array.getResourceId(cn.daltefen.paper.R.styleable.TabLayout_tabIndicatorColor, 0);

        // Text color precedence: the textColor of the tab text appearance is read first, falling
        // back to TextAppearance_Design_Tab when none is set. An explicit tabTextColor then
        // overwrites it. For example, with both present the tabTextColor id wins, and with neither
        // the field stays 0.
        int tabTextAppearance = array.getResourceId(cn.daltefen.paper.R.styleable.TabLayout_tabTextAppearance,
                cn.daltefen.paper.R.style.TextAppearance_Design_Tab);
        // Recycled in finally so that a failing read still releases the array before the outer
        // array is used further.
        TypedArray ta = context.obtainStyledAttributes(tabTextAppearance, cn.daltefen.paper.R.styleable.TextAppearance);
        try {
            tabTextColorResId = ta.getResourceId(cn.daltefen.paper.R.styleable.TextAppearance_android_textColor, 0);
        } finally {
            ta.recycle();
        }
        if (array.hasValue(cn.daltefen.paper.R.styleable.TabLayout_tabTextColor)) {
            tabTextColorResId = array.getResourceId(cn.daltefen.paper.R.styleable.TabLayout_tabTextColor, 0);
        }
        if (array.hasValue(cn.daltefen.paper.R.styleable.TabLayout_tabSelectedTextColor)) {
            tabTextHighlightColorResId = array.getResourceId(cn.daltefen.paper.R.styleable.TabLayout_tabSelectedTextColor, 0);
        }
        array.recycle();


        // Runs once at construction so that the first draw already uses the active skin's colors.
        applySkin();
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Keeps the helper's stored background id in step with the new resource, so that a later
        // reskin reloads this background instead of the one from the XML.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }

        // The checked id is stored back, so an id that the check turns into 0 is skipped now and
        // on every later reskin.
        indicatorColorResId = SkinCompatHelper.checkResourceId(indicatorColorResId);
        if (indicatorColorResId != 0) {
            setSelectedTabIndicatorColor(SkinCompatResources.getColor(getContext(), indicatorColorResId));
        }

        tabTextColorResId = SkinCompatHelper.checkResourceId(tabTextColorResId);
        if (tabTextColorResId != 0) {
            // Passing the full ColorStateList keeps every per-state color of the skinned resource.
            setTabTextColors(SkinCompatResources.getColorStateList(getContext(), tabTextColorResId));
        }

        tabTextHighlightColorResId = SkinCompatHelper.checkResourceId(tabTextHighlightColorResId);
        // This step must follow the tabTextColor step. It keeps the default color that was just
        // applied and replaces only the selected color. If getTabTextColors returns null, the
        // selected color is dropped.
        if (tabTextHighlightColorResId != 0) {
            int selectedColor = SkinCompatResources.getColor(getContext(), tabTextHighlightColorResId);


            if (getTabTextColors() != null)
                setTabTextColors(getTabTextColors().getDefaultColor(), selectedColor);

        }


        normalTabTextColorResId = SkinCompatHelper.checkResourceId(normalTabTextColorResId);
        if (normalTabTextColorResId != 0) {
            mTabTextNormalColor = SkinCompatResources.getColor(getContext(), normalTabTextColorResId);
        }

        selectedTabTextColorResId = SkinCompatHelper.checkResourceId(selectedTabTextColorResId);
        if (selectedTabTextColorResId != 0) {
            mTabTextSelectedColor = SkinCompatResources.getColor(getContext(), selectedTabTextColorResId);
        }

        indicatorStartColorResId = SkinCompatHelper.checkResourceId(indicatorStartColorResId);
        if (indicatorStartColorResId != 0) {
            mIndicatorStartColor = SkinCompatResources.getColor(getContext(), indicatorStartColorResId);
        }

        indicatorEndColorResId = SkinCompatHelper.checkResourceId(indicatorEndColorResId);
        if (indicatorEndColorResId != 0) {
            mIndicatorEndColor = SkinCompatResources.getColor(getContext(), indicatorEndColorResId);
        }

        indicatorDrawableResId = SkinCompatHelper.checkResourceId(indicatorDrawableResId);
        if (indicatorDrawableResId != 0) {
            // A null drawable, no loaded skin or no skin files all clear the bitmap. The flag
            // passed below is true exactly when no bitmap is set.
            Drawable drawable = SkinCompatResources.getDrawable(getContext(), indicatorDrawableResId);
            if (drawable != null
                    && SkinManager.getInstance().hasSkin()
                    && SkinManager.getInstance().hasSkinFiles()) {
                mIndicatorBitmap = ConvertUtils.drawable2Bitmap(drawable);
            } else {
                mIndicatorBitmap = null;
            }
            setTabIndicatorExpandAndShrink(mIndicatorBitmap == null);
        }


        // The tab background ids are superclass fields. They are resolved through the vector-aware
        // loader so that vector drawables also load from the skin.
        mTabBackgroundNormalResId = SkinCompatHelper.checkResourceId(mTabBackgroundNormalResId);
        mTabBackgroundSelectedResId = SkinCompatHelper.checkResourceId(mTabBackgroundSelectedResId);
        if (mTabBackgroundNormalResId != 0)
            mTabBackgroundNormalDrawable = SkinCompatVectorResources.getDrawableCompat(getContext(), mTabBackgroundNormalResId);
        if (mTabBackgroundSelectedResId != 0)
            mTabBackgroundSelectedDrawable = SkinCompatVectorResources.getDrawableCompat(getContext(), mTabBackgroundSelectedResId);
        // Must come last, so the redraw picks up every field written directly above.
        refreshUi();
    }
}
