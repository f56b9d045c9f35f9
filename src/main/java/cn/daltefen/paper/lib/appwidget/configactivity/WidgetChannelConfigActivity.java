/*
 * Hosts the widget channel-choice fragment in a single-fragment activity, handing the fragment the
 * launching intent so it can read its widget id from the extras.
 */
package cn.daltefen.paper.lib.appwidget.configactivity;

import cn.daltefen.paper.ui.base.ui.NoSwipeBackSingleFragmentActivity;

public class WidgetChannelConfigActivity extends NoSwipeBackSingleFragmentActivity<WidgetChannelConfigFragment> {

    @Override
    protected Class getFragmentClass() {
        return WidgetChannelConfigFragment.class;
    }

    @Override
    protected WidgetChannelConfigFragment createFragment() {
        return WidgetChannelConfigFragment.newInstance(getIntent());
    }
}
