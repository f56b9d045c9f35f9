/*
 * Makes a horizontal banner pager appear endless by wrapping a LoopPagerAdapter. The pager is told
 * there are Integer.MAX_VALUE pages, and every page request is folded back onto the real adapter
 * with a modulo. After attachPager registers this wrapper as a page-change listener, it forwards
 * scroll, selection and state callbacks with positions mapped the same way. refreshPager sets the
 * wrapper on the pager again so that pages are rebuilt while the visible item stays the same.
 */
package cn.daltefen.paper.custom.view.loop.widget;

import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LoopPagerAdapterWrapper extends PagerAdapter implements HorizontallyViewPager.OnPageChangeListener {

    private LoopPagerAdapter mRealAdapter;

    public LoopPagerAdapterWrapper(LoopPagerAdapter adapter) {
        mRealAdapter = adapter;
    }

    public final void attachPager(HorizontallyBannerViewPager viewPager) {
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Builds the pager's pages again (e.g. after a skin change) and keeps its current page. Setting
     * the same adapter again makes the pager destroy and re-instantiate every page.
     */
    public void refreshPager(HorizontallyBannerViewPager viewPager) {
        // This only acts when this wrapper is already the pager's adapter, so it never replaces
        // some other adapter.
        if (viewPager.getAdapter() != this) {
            return;
        }
        // The index is read before setAdapter, which can move the pager, and is then restored
        // without a smooth scroll.
        int current = viewPager.getCurrentItem();
        viewPager.setAdapter(this);
        viewPager.setCurrentItem(current, false);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return mRealAdapter.isViewFromObject(view, o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mRealAdapter.destroyItem(container, getRealPosition(position), object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return mRealAdapter.instantiateItem(container, getRealPosition(position));
    }

    /**
     * With 3 real pages, pager position 7 maps to 7 % 3 = 1. Pager positions are never negative,
     * so the result stays within 0..count-1. A real count of 0 makes the modulo throw
     * ArithmeticException.
     */
    private int getRealPosition(int position) {
        return position % mRealAdapter.getCount();
    }

    @Override
    public int getCount() {
        // Reporting the largest int lets the user keep swiping for practically ever, while
        // getRealPosition maps every position back onto the real pages.
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The selection and scroll callbacks use the same mapping, so the real adapter never sees
        // a virtual index.
        mRealAdapter.onPageScrolled(getRealPosition(position), positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        mRealAdapter.onPageSelected(getRealPosition(position));
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        mRealAdapter.onPageScrollStateChanged(state);
    }
}
