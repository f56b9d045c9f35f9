package cn.daltefen.paper.ui.web;

import cn.daltefen.paper.ui.web.privacy.PrivacyPolicyFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * The privacy policy in the app's web page, opened once the user has agreed to it.
 * The launching intent's extras become the fragment's arguments.
 */
public class PrivacyPolicyActivity extends SingleFragmentActivity<PrivacyPolicyFragment> {

    @Override
    protected Class<PrivacyPolicyFragment> getFragmentClass() {
        return PrivacyPolicyFragment.class;
    }

    @Override
    protected PrivacyPolicyFragment createFragment() {
        return PrivacyPolicyFragment.newPrivacyInstance(getIntent());
    }
}
