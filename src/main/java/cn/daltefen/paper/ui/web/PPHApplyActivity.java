package cn.daltefen.paper.ui.web;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * The account application page (its address comes from the server) in the app's web page.
 * The launching intent's extras ("key_ad_info" and the rest) become the fragment's arguments.
 */
public class PPHApplyActivity extends SingleFragmentActivity<WebFragment> {

    @Override
    protected Class<WebFragment> getFragmentClass() {
        return WebFragment.class;
    }

    @Override
    protected WebFragment createFragment() {
        return WebFragment.newInstance(getIntent());
    }
}
