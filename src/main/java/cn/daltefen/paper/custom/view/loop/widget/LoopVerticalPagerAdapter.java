package cn.daltefen.paper.custom.view.loop.widget;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The real pages of an endless vertical banner, shown over and over by
 * {@link LoopVerticalPagerAdapterWrapper}, which passes page events on with the real position.
 */
public abstract class LoopVerticalPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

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
