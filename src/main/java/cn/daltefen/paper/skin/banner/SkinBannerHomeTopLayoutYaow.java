/*
 * Makes the two-pager banner layout respond to skin changes by asking the looping adapter of the
 * image pager, and then of the title pager, to refresh its pages. Each pager is handled
 * separately, so one without a looping wrapper adapter is skipped while the other is still
 * refreshed.
 */
package cn.daltefen.paper.skin.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopLayoutYaow;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapterWrapper;

import skin.support.widget.SkinCompatSupportable;

public class SkinBannerHomeTopLayoutYaow extends BannerHomeTopLayoutYaow implements SkinCompatSupportable {

    public SkinBannerHomeTopLayoutYaow(Context context) {
        super(context);
    }

    public SkinBannerHomeTopLayoutYaow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinBannerHomeTopLayoutYaow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // Only a LoopPagerAdapterWrapper can refresh; a missing adapter fails instanceof and is
        // skipped.
        PagerAdapter pagerAdapter = imagesPager.getAdapter();
        if (pagerAdapter instanceof LoopPagerAdapterWrapper) {
            ((LoopPagerAdapterWrapper) pagerAdapter).refreshPager(imagesPager);
        }

        pagerAdapter = titlesPager.getAdapter();
        if (pagerAdapter instanceof LoopPagerAdapterWrapper) {
            ((LoopPagerAdapterWrapper) pagerAdapter).refreshPager(titlesPager);
        }
    }
}
