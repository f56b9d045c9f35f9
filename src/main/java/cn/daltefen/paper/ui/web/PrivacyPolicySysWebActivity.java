package cn.daltefen.paper.ui.web;

import cn.daltefen.paper.ui.web.pcy.privacy.PrivacyPolicySysWebFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * The privacy policy on the system web view, opened before the user has agreed to it.
 * The launching intent's extras become the fragment's arguments.
 */
public class PrivacyPolicySysWebActivity extends SingleFragmentActivity<PrivacyPolicySysWebFragment> {

    @Override
    protected Class<PrivacyPolicySysWebFragment> getFragmentClass() {
        return PrivacyPolicySysWebFragment.class;
    }

    @Override
    protected PrivacyPolicySysWebFragment createFragment() {
        return PrivacyPolicySysWebFragment.newInstance(getIntent());
    }
}
