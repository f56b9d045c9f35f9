/*
 * Skin-aware variant of the home-top banner layout that has separate image and title pagers. On a
 * skin change, it asks each pager's loop adapter wrapper to refresh its own pager.
 */
package cn.daltefen.paper.skin.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopYaowLayout;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapterWrapper;

import skin.support.widget.SkinCompatSupportable;

public class SkinBannerHomeTopYaowLayout extends BannerHomeTopYaowLayout implements SkinCompatSupportable {

    public SkinBannerHomeTopYaowLayout(Context context) {
        super(context);
    }

    public SkinBannerHomeTopYaowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinBannerHomeTopYaowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // imagesPager and titlesPager are inherited fields. Each is checked on its own, so a pager
        // without a wrapper adapter does not stop the other from refreshing.
        PagerAdapter adapter = imagesPager.getAdapter();
        if (adapter instanceof LoopPagerAdapterWrapper) {
            ((LoopPagerAdapterWrapper) adapter).refreshPager(imagesPager);
        }

        PagerAdapter adapter2 = titlesPager.getAdapter();
        if (adapter2 instanceof LoopPagerAdapterWrapper) {
            ((LoopPagerAdapterWrapper) adapter2).refreshPager(titlesPager);
        }
    }
}
