package cn.daltefen.paper.ui.base.livecomment.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.main.base.comment.version2.CommentAdapter2;

public class BottomLiveCommentAdapter extends CommentAdapter2 {

    /**
     * Assigned after super() returns, so the superclass constructor still sees its own commentType
     * value.
     */
    public BottomLiveCommentAdapter(Context context, @NonNull CommentList commentList) {
        super(context, commentList, true);
        commentType = "3";
    }

}
