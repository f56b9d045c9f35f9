/*
 * Supplies SingleFragmentActivity with its one fragment and that fragment's class.
 */
package cn.daltefen.paper.ui.comment;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.message.inform.dynamic.comment.UserWonderfulCommentFragment;

/**
 * Hosts a user's wonderful comments, built from the intent extras.
 */
public class UserWonderfulCommentActivity extends SingleFragmentActivity<UserWonderfulCommentFragment> {
    @Override
    protected UserWonderfulCommentFragment createFragment() {
        // The whole launching intent is handed over, so newInstance reads the extras it needs.
        return UserWonderfulCommentFragment.newInstance(getIntent());
    }

    @Override
    protected Class<UserWonderfulCommentFragment> getFragmentClass() {
        return UserWonderfulCommentFragment.class;
    }
}
