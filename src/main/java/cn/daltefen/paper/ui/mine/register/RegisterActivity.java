/*
 * Builds RegisterFragment from the intent's integer under RegisterFragment.KEY_MY_CODE_TYPE,
 * defaulting to CODE_TYPE_REGISTER when absent, so one activity serves every variant the fragment
 * handles; getFragmentClass reports that fragment class.
 */
package cn.daltefen.paper.ui.mine.register;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class RegisterActivity extends SingleFragmentActivity {
    protected BaseFragment instantiateFragment() {
        return createFragment();
    }

    protected RegisterFragment createFragment() {
        return RegisterFragment.newInstance(
                getIntent().getIntExtra(RegisterFragment.KEY_MY_CODE_TYPE, RegisterFragment.CODE_TYPE_REGISTER));
    }

    @Override
    protected Class<RegisterFragment> getFragmentClass() {
        return RegisterFragment.class;
    }
}
