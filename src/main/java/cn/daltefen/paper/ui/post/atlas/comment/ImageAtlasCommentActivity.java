package cn.daltefen.paper.ui.post.atlas.comment;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * 图集评论: hosts the comments of an image gallery, built from the intent extras.
 */
public class ImageAtlasCommentActivity extends SingleFragmentActivity<ImageAtlasCommentFragment> {
    @Override
    protected ImageAtlasCommentFragment createFragment() {
        return ImageAtlasCommentFragment.newInstance(getIntent());
    }

    @Override
    protected Class<ImageAtlasCommentFragment> getFragmentClass() {
        return ImageAtlasCommentFragment.class;
    }
}
