/*
 * Shows LiveForecastContFragment as the page's only fragment: createFragment makes a new instance
 * with no arguments, and getFragmentClass gives the base class the same type.
 */
package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.live.forecast.LiveForecastContFragment;

/**
 * Hosts the list of upcoming live broadcasts.
 */
public class LiveForecastContActivity extends SingleFragmentActivity<LiveForecastContFragment> {
    @Override
    protected LiveForecastContFragment createFragment() {
        return LiveForecastContFragment.newInstance();
    }

    @Override
    protected Class<LiveForecastContFragment> getFragmentClass() {
        return LiveForecastContFragment.class;
    }
}
