/*
 * Shows ReplyMeFragment as the single fragment: createFragment gives a fresh instance from
 * newInstance, and getFragmentClass reports the matching class.
 */
package cn.daltefen.paper.ui.mine.reply;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.message.inform.reply.ReplyMeFragment;

/**
 * Hosts the replies to the user.
 */
public class ReplyMeActivity extends SingleFragmentActivity<ReplyMeFragment> {
    @Override
    protected ReplyMeFragment createFragment() {
        return ReplyMeFragment.newInstance();
    }

    @Override
    protected Class<ReplyMeFragment> getFragmentClass() {
        return ReplyMeFragment.class;
    }
}
