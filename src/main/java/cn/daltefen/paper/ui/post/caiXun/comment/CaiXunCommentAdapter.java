/*
 * Comment-list adapter that reuses the details adapter with the value 1 and caiXunMode switched
 * on, and hides the footer row.
 */
package cn.daltefen.paper.ui.post.caiXun.comment;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;

import java.util.ArrayList;

public class CaiXunCommentAdapter extends NormDetailsAdapter {

    public CaiXunCommentAdapter(Context context, CommentList commentInfo,
                                ArrayList<Object> contList, boolean onlyComment) {
        super(context, commentInfo, contList, onlyComment, 1);
        caiXunMode = true;
    }

    @Override
    public void bindFooter(FooterViewHolder footerViewHolder) {
        super.bindFooter(footerViewHolder);
        // Hidden after super runs, so whatever the base bind shows, the footer stays gone.
        footerViewHolder.itemView.setVisibility(View.GONE);
    }

}
