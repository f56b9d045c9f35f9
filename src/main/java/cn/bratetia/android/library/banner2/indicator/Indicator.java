package cn.bratetia.android.library.banner2.indicator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.bratetia.android.library.banner2.config.IndicatorConfig;

/** The page indicator of a banner; it hears the banner's page changes in real positions. */
public interface Indicator extends ViewPager.OnPageChangeListener {

    @NonNull
    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();

    /** The page count or the current page was reset (new data). */
    void onPageChanged(int count, int currentPosition);
}
