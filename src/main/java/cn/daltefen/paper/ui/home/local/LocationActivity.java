package cn.daltefen.paper.ui.home.local;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the local news page, built from the intent extras.
 */
public class LocationActivity extends SingleFragmentActivity<LocationFragment> {
    @Override
    protected LocationFragment createFragment() {
        return LocationFragment.newInstance(getIntent());
    }

    @Override
    protected Class<LocationFragment> getFragmentClass() {
        return LocationFragment.class;
    }
}
