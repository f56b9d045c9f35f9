/*
 * Hosts CancellationIdentityVerifyFragment as the single fragment of the page. Its instance comes
 * from the fragment's showDefaultLoading factory rather than a constructor call, and
 * getFragmentClass gives that same type to SingleFragmentActivity.
 */
package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.setting.cancellationIdentityVerify.CancellationIdentityVerifyFragment;

/**
 * Hosts the identity check before the account is cancelled.
 */
public class CancellationIdentityVerifyActivity extends SingleFragmentActivity<CancellationIdentityVerifyFragment> {
    @Override
    protected CancellationIdentityVerifyFragment createFragment() {
        return CancellationIdentityVerifyFragment.showDefaultLoading();
    }

    @Override
    protected Class<CancellationIdentityVerifyFragment> getFragmentClass() {
        return CancellationIdentityVerifyFragment.class;
    }
}
