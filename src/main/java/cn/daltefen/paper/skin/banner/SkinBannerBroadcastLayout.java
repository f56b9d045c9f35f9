/*
 * Skin-aware variant of the broadcast banner layout. When a skin is applied, it takes the loop
 * view pager and its adapter, and if that adapter is a loop wrapper, calls bindPager on it with
 * the same pager.
 */
package cn.daltefen.paper.skin.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BannerBroadcastLayout;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.PagerAdapter;

import skin.support.widget.SkinCompatSupportable;

public class SkinBannerBroadcastLayout extends BannerBroadcastLayout implements SkinCompatSupportable {

    public SkinBannerBroadcastLayout(Context context) {
        super(context);
    }

    public SkinBannerBroadcastLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinBannerBroadcastLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        HorizontallyBannerViewPager view = getLoopViewPager();
        PagerAdapter pagerAdapter = view.getAdapter();
        // Only a LoopPagerAdapterWrapper adapter is touched. Any other adapter type, or no adapter
        // at all, is left as it is, since instanceof is false for null.
        if (pagerAdapter instanceof LoopPagerAdapterWrapper) {
            ((LoopPagerAdapterWrapper) pagerAdapter).bindPager(view);
        }
    }
}
