/*
 * A Q&A comment praise view with no behaviour of its own: all three constructors pass straight to
 * BaseQaCommentPostPraiseView, so it keeps praise type 6 and the click logging from there.
 */
package cn.daltefen.paper.ui.base.praise.comment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PostPraiseQaCommentView extends BaseQaCommentPostPraiseView {
    public PostPraiseQaCommentView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseQaCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseQaCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
