/*
 * Skin-aware variant of the common home-top banner layout. On each skin change, it fetches the
 * inherited loop view pager and asks the pager's loop adapter wrapper to refresh that same pager.
 */
package cn.daltefen.paper.skin.banner;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopCommonLayout;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapterWrapper;

import skin.support.widget.SkinCompatSupportable;

public class SkinBannerHomeTopCommonLayout extends BannerHomeTopCommonLayout implements SkinCompatSupportable {

    public SkinBannerHomeTopCommonLayout(Context context) {
        super(context);
    }

    public SkinBannerHomeTopCommonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinBannerHomeTopCommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        HorizontallyBannerViewPager pager = getLoopViewPager();
        PagerAdapter pagerAdapter = pager.getAdapter();
        // The refresh runs only when the pager's adapter is a LoopPagerAdapterWrapper. A plain
        // adapter, or a pager with no adapter yet, is skipped without error.
        if (pagerAdapter instanceof LoopPagerAdapterWrapper) {
            ((LoopPagerAdapterWrapper) pagerAdapter).refreshPager(pager);
        }
    }
}
