/*
 * Lets the banner view pager's background follow skin changes. The helper loads it from
 * attributes, re-applies it on applySkin and is kept up to date with later background resources.
 */
package cn.daltefen.paper.skin.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinHorizontallyBannerViewPager extends HorizontallyBannerViewPager implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinHorizontallyBannerViewPager(Context context) {
        this(context, null);
    }

    public SkinHorizontallyBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the two-argument super constructor is used, so the helper gets default style 0.
        skinHelper.loadFromAttributes(attrs, 0);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resid);
        }
    }
}
