/*
 * Reuses PostImageAdapter's media-upload image list for the complaint screen, changing only the
 * row layout it inflates to item_complain_image; all data handling stays in the parent.
 */
package cn.daltefen.paper.ui.mine.complain.adapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.adapter.PostImageAdapter;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;

import java.util.ArrayList;

public class ComplainImageAdapter extends PostImageAdapter {

    public ComplainImageAdapter(ArrayList<MediaUploadItem> data) {
        super(data);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_complain_image;
    }
}
