/*
 * Hosts MessageNotificationFragment as its single page, passing the launching intent to
 * newInstance so the intent's extras become that fragment's arguments.
 */
package cn.daltefen.paper.ui.mine.message;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Message centre: hosts the inform and personal-letter tabs.
 */
public class MessageNotificationActivity extends SingleFragmentActivity<MessageNotificationFragment> {
    @Override
    protected MessageNotificationFragment createFragment() {
        return MessageNotificationFragment.newInstance(getIntent());
    }

    @Override
    protected Class<MessageNotificationFragment> getFragmentClass() {
        return MessageNotificationFragment.class;
    }
}
