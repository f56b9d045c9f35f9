/*
 * Gives SingleFragmentActivity the fragment class and a new AccountSecurityFragment from its
 * no-argument newInstance, so no intent extras are passed on.
 */
package cn.daltefen.paper.ui.mine.accountsecurity;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Account security: hosts the account and binding page.
 */
public class AccountSecurityActivity extends SingleFragmentActivity<AccountSecurityFragment> {
    @Override
    protected AccountSecurityFragment createFragment() {
        return AccountSecurityFragment.newInstance();
    }

    @Override
    protected Class<AccountSecurityFragment> getFragmentClass() {
        return AccountSecurityFragment.class;
    }
}
