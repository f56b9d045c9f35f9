package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.tag.PostTagContFragment;

/**
 * Hosts the articles of one tag, built from the intent extras.
 */
public class PostTagContActivity extends SingleFragmentActivity<PostTagContFragment> {
    @Override
    protected PostTagContFragment createFragment() {
        return PostTagContFragment.newInstance(getIntent());
    }

    @Override
    protected Class<PostTagContFragment> getFragmentClass() {
        return PostTagContFragment.class;
    }
}
