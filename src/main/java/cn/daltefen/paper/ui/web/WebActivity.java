package cn.daltefen.paper.ui.web;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * The app's in-app browser: shows the page of the "key_ad_info" extra (and, for a numeric content id, the content's tools).
 * The launching intent's extras become the fragment's arguments.
 */
public class WebActivity extends SingleFragmentActivity<WebFragment> {

    @Override
    protected Class<WebFragment> getFragmentClass() {
        return WebFragment.class;
    }

    @Override
    protected WebFragment createFragment() {
        return WebFragment.newInstance(getIntent());
    }
}
