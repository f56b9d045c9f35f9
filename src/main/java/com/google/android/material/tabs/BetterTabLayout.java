/*
 * Extends material's TabLayout with per-tab options and styling read from XML attributes. The
 * constructor reads colours and drawables into the fields and calls refreshUi, which pushes them
 * into the base class and onto every existing tab; newTab gives each later tab the same state-list
 * background. Selection passes through selectTab, which drops tabs whose selectable flag is false.
 * The red marks are painted by the layout itself in dispatchDraw, so each Tab invalidates its
 * parent when its mark or content changes.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * The app's TabLayout: material's, with tabs that carry a red mark, tabs that a tap does not
 * select, separate normal/selected tab text colours and tab backgrounds, and an indicator drawn as
 * a colour gradient or a bitmap.
 * Sits in material's package to take over its package-level tab hooks.
 */
public class BetterTabLayout extends TabLayout {

    /** Tab text colours; 0 keeps material's colours. */
    protected int mTabTextNormalColor;
    protected int mTabTextSelectedColor;
    /** Indicator gradient colours, used when both are set and no bitmap is. */
    protected int mIndicatorStartColor;
    protected int mIndicatorEndColor;
    /**
     * Set only when the indicatorBitmap resource is a BitmapDrawable; it takes precedence over the
     * gradient colours.
     */
    protected Bitmap mIndicatorBitmap;
    /**
     * Resource ids as read from XML, 0 when unset; the two drawables below are loaded from them
     * once, in the constructor.
     */
    protected int mTabBackgroundNormalResId;
    protected int mTabBackgroundSelectedResId;
    /**
     * Templates only: each tab receives a copy made in tabBackground whenever the drawable has a
     * constant state.
     */
    protected Drawable mTabBackgroundNormalDrawable;
    protected Drawable mTabBackgroundSelectedDrawable;

    private final Paint redMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BetterTabLayout(Context context) {
        this(context, null);
    }

    public BetterTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.tabStyle);
    }

    public BetterTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        redMarkPaint.setColor(Color.RED);
        // The same defStyleAttr is passed so a theme style can supply these attributes too; any
        // attribute left unset reads as 0, which the rest of the class treats as "not set".
        TypedArray a = context.obtainStyledAttributes(attrs, com.bribetec.exttablayout.R.styleable.BetterTabLayout, defStyleAttr, 0);
        mTabTextNormalColor = a.getColor(com.bribetec.exttablayout.R.styleable.BetterTabLayout_tabTextNormalColor, 0);
        mTabTextSelectedColor = a.getColor(com.bribetec.exttablayout.R.styleable.BetterTabLayout_tabTextSelectedColor, 0);
        mIndicatorStartColor = a.getColor(com.bribetec.exttablayout.R.styleable.BetterTabLayout_indicatorStartColor, 0);
        mIndicatorEndColor = a.getColor(com.bribetec.exttablayout.R.styleable.BetterTabLayout_indicatorEndColor, 0);
        int bitmapResId = a.getResourceId(com.bribetec.exttablayout.R.styleable.BetterTabLayout_indicatorBitmap, 0);
        mTabBackgroundNormalResId = a.getResourceId(com.bribetec.exttablayout.R.styleable.BetterTabLayout_tabBackgroundNormal, 0);
        mTabBackgroundSelectedResId = a.getResourceId(com.bribetec.exttablayout.R.styleable.BetterTabLayout_tabBackgroundSelected, 0);
        a.recycle();
        if (bitmapResId != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, bitmapResId);
            // Other drawable types, such as vectors or shapes, are ignored and leave the bitmap
            // null.
            if (drawable instanceof BitmapDrawable) {
                mIndicatorBitmap = ((BitmapDrawable) drawable).getBitmap();
            }
        }
        if (mTabBackgroundNormalResId != 0) {
            mTabBackgroundNormalDrawable = ContextCompat.getDrawable(context, mTabBackgroundNormalResId);
        }
        if (mTabBackgroundSelectedResId != 0) {
            mTabBackgroundSelectedDrawable = ContextCompat.getDrawable(context, mTabBackgroundSelectedResId);
        }
        // Runs after every field is filled, so the first pass already sees the final values.
        refreshUi();
    }

    /**
     * A tab that a tap selects or not; a tab that is not clickable takes no taps at all, a clickable
     * one passes them to its custom view.
     */
    public Tab newTab(boolean selectable, boolean clickable) {
        Tab tab = newTab();
        // Read by selectTab; false blocks both taps and tab.select() calls, since both end there.
        tab.selectable = selectable;
        if (tab.view != null) {
            // With clickable false the tab view's touches don't turn into a click.
            tab.view.setClickable(clickable);
        }
        return tab;
    }

    @NonNull
    @Override
    public Tab newTab() {
        Tab tab = (Tab) super.newTab();
        // Without either background drawable the tab keeps material's own background.
        if (tab.view != null && (mTabBackgroundNormalDrawable != null || mTabBackgroundSelectedDrawable != null)) {
            tab.view.setBackground(tabBackground());
        }
        return tab;
    }

    @NonNull
    @Override
    protected Tab createTabFromPool() {
        // Every tab the base class creates through this hook is this subclass, which the casts in
        // getTabAt, newTab and dispatchDraw rely on.
        return new Tab();
    }

    @Override
    public Tab getTabAt(int index) {
        return (Tab) super.getTabAt(index);
    }

    @Override
    public void selectTab(TabLayout.Tab tab, boolean updateIndicator) {
        // Tabs of the plain material type pass through; a non-selectable Tab returns before the
        // base selection runs, so the current tab, the indicator and the listeners stay as they
        // were.
        if (tab instanceof Tab && !((Tab) tab).selectable) {
            return;
        }
        super.selectTab(tab, updateIndicator);
    }

    /** Elastic (expand and shrink) or linear indicator movement. */
    public void setTabIndicatorExpandAndShrink(boolean expandAndShrink) {
        setTabIndicatorAnimationMode(expandAndShrink ? INDICATOR_ANIMATION_MODE_ELASTIC : INDICATOR_ANIMATION_MODE_LINEAR);
    }

    /** Applies the text colours, indicator and tab backgrounds held in the fields. */
    public void refreshUi() {
        // Both colours must be non-zero; with either left at 0 the text keeps material's colours.
        if (mTabTextNormalColor != 0 && mTabTextSelectedColor != 0) {
            setTabTextColors(mTabTextNormalColor, mTabTextSelectedColor);
        }
        Drawable indicator = null;
        // A bitmap wins over the gradient; with neither, material's own indicator is left
        // untouched.
        if (mIndicatorBitmap != null) {
            indicator = new BitmapDrawable(getResources(), mIndicatorBitmap);
        } else if (mIndicatorStartColor != 0 && mIndicatorEndColor != 0) {
            indicator = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{mIndicatorStartColor, mIndicatorEndColor});
        }
        if (indicator != null) {
            // A tint would paint over the gradient or bitmap.
            setSelectedTabIndicatorColor(Color.TRANSPARENT);
            setSelectedTabIndicator(indicator);
        }
        // Covers tabs already added; tabs added later get their background in newTab.
        if (mTabBackgroundNormalDrawable != null || mTabBackgroundSelectedDrawable != null) {
            for (int i = 0; i < getTabCount(); i++) {
                Tab tab = getTabAt(i);
                if (tab != null && tab.view != null) {
                    tab.view.setBackground(tabBackground());
                }
            }
        }
        invalidate();
    }

    /**
     * StateListDrawable uses the first entry whose states match, so the selected entry must come
     * before the empty state set, which matches every state; in the reverse order a selected tab
     * would show the normal background. With only a selected drawable, unselected tabs match
     * nothing and draw no background.
     */
    private Drawable tabBackground() {
        StateListDrawable background = new StateListDrawable();
        if (mTabBackgroundSelectedDrawable != null) {
            background.addState(new int[]{android.R.attr.state_selected}, copy(mTabBackgroundSelectedDrawable));
        }
        if (mTabBackgroundNormalDrawable != null) {
            background.addState(new int[0], copy(mTabBackgroundNormalDrawable));
        }
        return background;
    }

    /**
     * Each tab needs its own mutable instance, since a drawable keeps one set of bounds and state;
     * when there is no constant state the shared drawable is returned as is.
     */
    private static Drawable copy(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        // Marks are drawn after the children so they sit on top of the tab content.
        super.dispatchDraw(canvas);
        // A 3dp radius; at density 2 that is 6px.
        float radius = 3 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab == null || !tab.showRedMark || tab.view == null) {
                continue;
            }
            // Tab bounds are relative to the strip that holds them, so the strip's own offset is
            // added.
            View strip = (View) tab.view.getParent();
            // The centre goes one radius past the content's right edge: with strip left 0, tab
            // right 200, right padding 12 and radius 6, x is 194.
            float x = strip.getLeft() + tab.view.getRight() - tab.view.getPaddingRight() + radius;
            // Puts the circle's top edge on the tab's top padding line.
            float y = strip.getTop() + tab.view.getTop() + tab.view.getPaddingTop() + radius;
            // Clamped so the circle stays inside the tab: with right padding 4, x would be 202 and
            // becomes 200 - 6 = 194.
            canvas.drawCircle(Math.min(x, strip.getLeft() + tab.view.getRight() - radius), y, radius, redMarkPaint);
        }
    }

    /**
     * Typed to this Tab, so callbacks receive it without a cast.
     */
    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    public static class Tab extends TabLayout.Tab {
        /**
         * Package-visible so newTab(boolean, boolean) can set it; tabs made by newTab() stay
         * selectable.
         */
        boolean selectable = true;
        private boolean showRedMark;

        public boolean getShowRedMark() {
            return showRedMark;
        }

        public void setShowRedMark(boolean showRedMark) {
            this.showRedMark = showRedMark;
            // The mark is drawn by the layout, not by the tab view, so the parent must redraw; a
            // tab with no parent only stores the flag.
            if (parent != null) {
                parent.invalidate();
            }
        }

        @Override
        public void updateView() {
            super.updateView();
            // Redraws the marks after the tab's content changes, since their position follows the
            // tab view's bounds.
            if (parent != null) {
                parent.invalidate();
            }
        }
    }
}
