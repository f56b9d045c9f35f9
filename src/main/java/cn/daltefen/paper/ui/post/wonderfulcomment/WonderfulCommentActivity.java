/*
 * Gives SingleFragmentActivity a WonderfulCommentFragment built from the launching intent, plus
 * that fragment's class.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * 精彩评论: hosts the wonderful-comments page, built from the intent extras.
 */
public class WonderfulCommentActivity extends SingleFragmentActivity<WonderfulCommentFragment> {
    @Override
    protected WonderfulCommentFragment createFragment() {
        // The whole intent is handed over, so the fragment reads the caller's extras itself.
        return WonderfulCommentFragment.newInstance(getIntent());
    }

    @Override
    protected Class<WonderfulCommentFragment> getFragmentClass() {
        return WonderfulCommentFragment.class;
    }
}
