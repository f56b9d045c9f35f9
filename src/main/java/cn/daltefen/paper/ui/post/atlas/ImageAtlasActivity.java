package cn.daltefen.paper.ui.post.atlas;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * 图集: hosts the image gallery page, built from the intent extras.
 */
public class ImageAtlasActivity extends SingleFragmentActivity<ImageAtlasFragment> {
    @Override
    protected ImageAtlasFragment createFragment() {
        return ImageAtlasFragment.newInstance(getIntent());
    }

    @Override
    protected Class<ImageAtlasFragment> getFragmentClass() {
        return ImageAtlasFragment.class;
    }
}
