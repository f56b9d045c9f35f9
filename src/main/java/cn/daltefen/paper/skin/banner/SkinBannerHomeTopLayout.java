/*
 * Makes the home top banner layout respond to skin changes: applySkin finds the looping pager and
 * asks its wrapping adapter to bind to that pager again, so the pages are rebuilt with the current
 * skin's resources.
 */
package cn.daltefen.paper.skin.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BannerHomeTopLayout;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.PagerAdapter;

import skin.support.widget.SkinCompatSupportable;

public class SkinBannerHomeTopLayout extends BannerHomeTopLayout implements SkinCompatSupportable {

    public SkinBannerHomeTopLayout(Context context) {
        super(context);
    }

    public SkinBannerHomeTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinBannerHomeTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        HorizontallyBannerViewPager viewPager = getLoopViewPager();
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        // Any other adapter type, or no adapter at all, fails this check, and the skin change then
        // leaves the pages untouched.
        if (pagerAdapter instanceof BannerHomeTopLayout.LoopPagerAdapterWrapper) {
            ((BannerHomeTopLayout.LoopPagerAdapterWrapper) pagerAdapter).bindViewPager(viewPager);
        }
    }
}
