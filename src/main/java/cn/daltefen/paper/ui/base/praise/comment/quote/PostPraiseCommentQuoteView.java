/*
 * Declares a comment-quote praise widget that adds no behaviour of its own and takes everything
 * from BasePostPraiseCommentInfoView.
 */
package cn.daltefen.paper.ui.base.praise.comment.quote;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.ui.base.praise.comment.BasePostPraiseCommentInfoView;

/**
 * 评论引用点赞组件
 */
public class PostPraiseCommentQuoteView extends BasePostPraiseCommentInfoView {

    public PostPraiseCommentQuoteView(@NonNull Context context) {
        // Passes null attributes and defStyleAttr 0 down the chain, so every constructor ends in
        // the three-argument super call.
        this(context, null);
    }

    public PostPraiseCommentQuoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostPraiseCommentQuoteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
