package cn.daltefen.paper.ui.post.caiXun.comment;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the comments of one finance flash item, built from the intent extras.
 */
public class CaiXunCommentActivity extends SingleFragmentActivity<CaiXunCommentFragment> {
    @Override
    protected CaiXunCommentFragment createFragment() {
        return CaiXunCommentFragment.newInstance(getIntent());
    }

    @Override
    protected Class<CaiXunCommentFragment> getFragmentClass() {
        return CaiXunCommentFragment.class;
    }
}
