/*
 * Reuses the leak-news image adapter for posts and swaps in its own item layout and add icon.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.adapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.adapter.ImageLeakAdapter;

import java.util.ArrayList;

public class PostImageAdapter extends ImageLeakAdapter {

    public PostImageAdapter(ArrayList<MediaUploadItem> data) {
        super(data);
        // Caps the grid at nine images. The field is inherited from ImageLeakAdapter and is set
        // after super(data) returns.
        maxItems = 9;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_post_image;
    }

    @Override
    protected int getAddIconRes() {
        return R.drawable.image_add;
    }
}
