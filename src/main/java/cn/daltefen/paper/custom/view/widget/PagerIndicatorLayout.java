/*
 * Draws one dot per page of a ViewPager and keeps the selected dot in step with the pager.
 * setupWith stores the pager and subscribes this layout to page and adapter changes. The shared
 * dataSetObserver rebuilds the dots whenever the current adapter reports a data change.
 * setupIndicator rebuilds every dot from the adapter count, while onPageSelected only swaps the
 * drawables on dots that already exist. setupWith must run before any observer or page callback
 * fires, because those paths read the stored pager.
 */
package cn.daltefen.paper.custom.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import skin.support.content.res.SkinCompatResources;

public class PagerIndicatorLayout extends LinearLayout implements ViewPager.OnAdapterChangeListener, ViewPager.OnPageChangeListener {

    private int selectedRes;
    private int unselectedRes;
    private int dotMargin;
    private DataSetObserver dataSetObserver;
    private ViewPager pager;

    public PagerIndicatorLayout(Context context) {
        this(context, null);
    }

    public PagerIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerIndicatorLayout);
        // Missing attributes fall back to the bundled check and uncheck drawables and a 10 px
        // margin.
        selectedRes = a.getResourceId(2, R.drawable.guid_check);
        unselectedRes = a.getResourceId(0, R.drawable.guid_uncheck);
        dotMargin = a.getDimensionPixelSize(1, 10);
        a.recycle();
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Reads the adapter from the pager at call time, so after an adapter swap it
                // rebuilds from whatever adapter the pager now holds.
                setupIndicator(pager.getAdapter());
            }
        };
    }

    public void setupWith(ViewPager pager) {
        // A null pager is ignored and leaves any earlier pager in place.
        if (pager == null) {
            return;
        }
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        pager.addOnAdapterChangeListener(this);
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            setupIndicator(adapter);
        }
    }

    private void setupIndicator(PagerAdapter adapter) {
        if (adapter == null) {
            return;
        }
        removeAllViews();
        // Rebuilds from scratch: with 3 pages and current item 1, the dots come out unselected,
        // selected, unselected.
        int currentItem = pager.getCurrentItem();
        int itemCount = adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            ImageView imageView = new ImageView(getContext());
            Drawable drawable = getIndicatorDrawable(i == currentItem ? selectedRes : unselectedRes);
            imageView.setImageDrawable(drawable);
            LayoutParams params = generateDefaultLayoutParams();
            // The margin goes on both sides, so neighbouring dots sit twice dotMargin apart.
            params.leftMargin = params.rightMargin = dotMargin;
            addView(imageView, params);
        }
        // One page or none needs no indicator, so the whole row is hidden.
        setVisibility(itemCount > 1 ? VISIBLE : GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View childAt = getChildAt(i);
                // There may be fewer children than the adapter count if the data changed before a
                // rebuild; missing dots are skipped.
                if (childAt == null) {
                    continue;
                }
                Drawable drawable = getIndicatorDrawable(i == position ? selectedRes : unselectedRes);
                ((ImageView) childAt).setImageDrawable(drawable);
            }
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        // With no new adapter, the old dots stay on screen unchanged.
        if (newAdapter == null) {
            return;
        }
        newAdapter.registerDataSetObserver(dataSetObserver);
        setupIndicator(newAdapter);
    }

    private Drawable getIndicatorDrawable(int drawableRes) {
        // Loads through the skin library, so the dot follows the active skin.
        return SkinCompatResources.getDrawable(getContext(), drawableRes);
    }

}
