package cn.daltefen.paper.ui.base.comment.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;

/**
 * Comment list adapter that always passes 0 as the fourth argument to NormDetailsAdapter.
 */
public class BottomCommentsAdapterV2 extends NormDetailsAdapter {

    public BottomCommentsAdapterV2(Context context, CommentList commentList, boolean len,
            AdapterCallback callback) {
        super(context, commentList, len, 0, callback);
    }
}
