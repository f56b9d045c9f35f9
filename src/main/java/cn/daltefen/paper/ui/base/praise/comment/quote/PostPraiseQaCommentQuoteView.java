/*
 * A quote variant of the Q&A comment praise view. The one- and two-argument constructors chain
 * through this(...) with null attributes and style 0. It states praise type 6 again, the same
 * value its parent returns, and keeps the parent's click logging.
 */
package cn.daltefen.paper.ui.base.praise.comment.quote;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.ui.base.praise.comment.BaseQaCommentPostPraiseView;

public class PostPraiseQaCommentQuoteView extends BaseQaCommentPostPraiseView {

    public PostPraiseQaCommentQuoteView(@NonNull Context context) {
        this(context, null);
    }

    public PostPraiseQaCommentQuoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostPraiseQaCommentQuoteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getPraiseType() {
        return 6;
    }

}
