/*
 * Wraps the shared comment adapter for a side comment list, passing a fixed 0 and true to its
 * constructor with the given data.
 */
package cn.daltefen.paper.ui.web.sidecomment.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.main.base.comment.CommentAdapter;

public class SideCommentAdapter extends CommentAdapter {
    public SideCommentAdapter(Context context, CommentList dataList) {
        super(context, dataList, 0, true);
    }
}
