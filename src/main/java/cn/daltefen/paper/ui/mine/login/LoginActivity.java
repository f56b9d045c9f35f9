/*
 * Hosts LoginFragment with the layout type from the launching intent. When the activity finishes,
 * it schedules DelayedActions.runPending to run 500 ms later.
 */
package cn.daltefen.paper.ui.mine.login;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.task.DelayedActions;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class LoginActivity extends SingleFragmentActivity {

    @Override
    protected BaseFragment createFragment() {
        return newFragment();
    }

    protected LoginFragment newFragment() {
        return LoginFragment.newInstance(getIntent().getStringExtra("key_login_layout_type"));
    }

    @Override
    protected Class<LoginFragment> getFragmentClass() {
        return LoginFragment.class;
    }

    @Override
    public void finish() {
        super.finish();
        // The call is posted after super.finish, so pending actions run half a second later rather
        // than during the finish call.
        RxCacheUtils.postDelayedMillis(500L, DelayedActions::runPending);
    }
}
