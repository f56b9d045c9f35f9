/*
 * Behaves like BannerHomeTopYaoWIndicator except for the bar layout it inflates, so timing,
 * measuring and listener handling all come from the parent.
 */
package cn.daltefen.paper.custom.view.loop.banner.indicator;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class BigBannerHomeTopYaoWIndicator extends BannerHomeTopYaoWIndicator {

    public BigBannerHomeTopYaoWIndicator(Context context) {
        super(context);
    }

    public BigBannerHomeTopYaoWIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BigBannerHomeTopYaoWIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getItemViewRes(){
        return R.layout.view_simple_home_top_banner_indicator_progressbar_big;
    }
}
