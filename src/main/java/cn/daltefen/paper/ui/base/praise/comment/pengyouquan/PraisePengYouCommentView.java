/*
 * A subclass of the tracked comment praise view whose three constructors each pass straight to the
 * matching parent constructor. It behaves exactly like its parent, including comment tracking
 * before requests.
 */
package cn.daltefen.paper.ui.base.praise.comment.pengyouquan;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.ui.base.praise.comment.PostPraiseCommentView;

public class PraisePengYouCommentView extends PostPraiseCommentView {

    public PraisePengYouCommentView(@NonNull Context context) {
        super(context);
    }

    public PraisePengYouCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraisePengYouCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
