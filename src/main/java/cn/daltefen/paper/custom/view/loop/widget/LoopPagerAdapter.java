package cn.daltefen.paper.custom.view.loop.widget;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

/**
 * The real pages of an endless banner. {@link LoopPagerAdapterWrapper} shows them over and over
 * and passes page events on with the real position.
 */
public abstract class LoopPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    /** The banner's items changed: the pages are built again. */
    public void refreshItems(HorizontallyBannerViewPager pager) {
        notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int realPosition, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int realPosition) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
