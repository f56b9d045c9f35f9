package cn.daltefen.paper.ui.web;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * The user agreement in the app's web page, opened once the user has agreed to the privacy policy.
 * The launching intent's extras ("key_ad_info" and the rest) become the fragment's arguments.
 */
public class UserInstructionActivity extends SingleFragmentActivity<WebFragment> {

    @Override
    protected Class<WebFragment> getFragmentClass() {
        return WebFragment.class;
    }

    @Override
    protected WebFragment createFragment() {
        return WebFragment.newInstance(getIntent());
    }
}
