/*
 * A comment praise view that adds one step to the inherited behavior. Before each request, after
 * the base preparation, it sends a channel tracking call for the current comment object. Layout,
 * state drawing and animation are inherited unchanged.
 */
package cn.daltefen.paper.ui.base.praise.comment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PostPraiseCommentView extends BasePostPraiseCommentInfoView {

    public PostPraiseCommentView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();
        // commentObject comes from the base class; when it is null the tracking call is skipped.
        if (commentObject != null) {
            ChannelTracker.trackComment(commentObject);
        }
    }
}
