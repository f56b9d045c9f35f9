/*
 * Callbacks a view receives after a praise change or a praised comment.
 */
package cn.daltefen.paper.ui.base.praise;

import cn.daltefen.paper.bean.CommentObject;

/**
 * 点赞结果的回调
 */

public interface PraiseView2 {
    void onPraiseChanged();

    void onCommentPraised(CommentObject praisedCommentObject);
}
