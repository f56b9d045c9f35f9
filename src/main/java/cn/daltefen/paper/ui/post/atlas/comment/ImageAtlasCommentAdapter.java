/*
 * Comment list adapter for image sets: it reuses NormDetailsAdapter with a fixed last argument of
 * 0 and hides the footer row.
 */
package cn.daltefen.paper.ui.post.atlas.comment;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;

import java.util.ArrayList;

/**
 * @desc 图集评论adapter
 */
public class ImageAtlasCommentAdapter extends NormDetailsAdapter {
    public ImageAtlasCommentAdapter(Context context, CommentList commentList, ArrayList<Object> cellData, boolean onlyComment) {
        super(context, commentList, cellData, onlyComment, 0);
    }

    @Override
    public void bindFooter(FooterViewHolder holder) {
        // The base binding runs first, then the footer is set to GONE so it takes no space in the
        // list.
        super.bindFooter(holder);
        holder.itemView.setVisibility(View.GONE);
    }
}
