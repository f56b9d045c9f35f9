/*
 * Comment adapter for the live tab that fixes the base CommentAdapter's extra constructor
 * arguments to 0 and true.
 */
package cn.daltefen.paper.ui.post.live.tab.comment.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.main.base.comment.CommentAdapter;

public class LiveCommentAdapter extends CommentAdapter {

    public LiveCommentAdapter(Context context, CommentList cellData) {
        super(context, cellData, 0, true);
    }
}
