/*
 * Skin-aware variant of the subject banner layout. On each skin change, it refreshes the loop view
 * pager through its loop adapter wrapper when that wrapper is present.
 */
package cn.daltefen.paper.skin.banner;

import android.content.Context;
import android.util.AttributeSet;
import cn.daltefen.paper.custom.view.loop.banner.BannerSubjectLayout;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.PagerAdapter;

import skin.support.widget.SkinCompatSupportable;

public class SkinBannerSubjectLayout extends BannerSubjectLayout implements SkinCompatSupportable {

    public SkinBannerSubjectLayout(Context context) {
        super(context);
    }

    public SkinBannerSubjectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinBannerSubjectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // The cast requires getLoopViewPager to return a HorizontallyBannerViewPager; any other
        // pager type throws ClassCastException here.
        HorizontallyBannerViewPager pager = (HorizontallyBannerViewPager) getLoopViewPager();
        PagerAdapter pagerAdapter = pager.getAdapter();
        if (pagerAdapter instanceof LoopPagerAdapterWrapper) {
            ((LoopPagerAdapterWrapper) pagerAdapter).refreshPager(pager);
        }
    }
}
