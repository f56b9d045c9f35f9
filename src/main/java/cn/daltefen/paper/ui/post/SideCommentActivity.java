/*
 * Hosts SideCommentFragment as the single fragment; createFragment passes the launching intent to
 * newInstance, so the side comments are built from the extras that started the activity.
 */
package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.web.sidecomment.SideCommentFragment;

/**
 * Hosts the side comments, built from the intent extras.
 */
public class SideCommentActivity extends SingleFragmentActivity<SideCommentFragment> {
    @Override
    protected SideCommentFragment createFragment() {
        return SideCommentFragment.newInstance(getIntent());
    }

    @Override
    protected Class<SideCommentFragment> getFragmentClass() {
        return SideCommentFragment.class;
    }
}
