package cn.daltefen.paper.ui.post.atlas.recommend;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the galleries recommended after an image gallery, built from the intent extras.
 */
public class ImageAtlasRecActivity extends SingleFragmentActivity<ImageAtlasRecFragment> {
    @Override
    protected ImageAtlasRecFragment createFragment() {
        return ImageAtlasRecFragment.newInstance(getIntent());
    }

    @Override
    protected Class<ImageAtlasRecFragment> getFragmentClass() {
        return ImageAtlasRecFragment.class;
    }
}
