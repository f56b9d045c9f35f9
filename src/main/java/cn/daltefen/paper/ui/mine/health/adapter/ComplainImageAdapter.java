/*
 * Reuses the post image adapter for complaint images and changes only the item layout it inflates.
 */
package cn.daltefen.paper.ui.mine.health.adapter;

import cn.daltefen.paper.ui.pyq.post.adapter.PostImageAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class ComplainImageAdapter extends PostImageAdapter {

    public ComplainImageAdapter(ArrayList imgUrlList) {
        super(imgUrlList);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.Za;
    }
}
