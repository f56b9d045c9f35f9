/*
 * Image grid adapter for posts, with its own item layout and add icon.
 */
package cn.daltefen.paper.ui.pyq.post.adapter;

import cn.daltefen.paper.ui.mine.leaknews.adapter.ImageLeakAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class PostImageAdapter extends ImageLeakAdapter {


    public PostImageAdapter(ArrayList data) {
        super(data);
        // maxItems is static, so this cap of 9 applies to every ImageLeakAdapter user from here
        // on.
        ImageLeakAdapter.maxItems = 9;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.je;
    }

    @Override
    protected int getAddIconRes() {
        return R.drawable.g5;
    }
}
