package cn.daltefen.paper.ui.mine.message.push;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.message.inform.push.PushMessageFragment;

/**
 * Push messages: hosts the list of push messages the user received.
 */
public class PushMessageActivity extends SingleFragmentActivity<PushMessageFragment> {
    @Override
    protected PushMessageFragment createFragment() {
        return PushMessageFragment.newInstance();
    }

    @Override
    protected Class<PushMessageFragment> getFragmentClass() {
        return PushMessageFragment.class;
    }
}
