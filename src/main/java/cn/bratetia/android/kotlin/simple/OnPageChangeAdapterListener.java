package cn.bratetia.android.kotlin.simple;

import androidx.viewpager.widget.ViewPager;

/** A page change listener whose callbacks do nothing, so callers override only what they need. */
public class OnPageChangeAdapterListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
