/*
 * Extends the comment praise widget so that a successful praise is also written back into an
 * attached ReplyBody and recorded in RecentHistory under the reply's comment id.
 */
package cn.daltefen.paper.ui.base.praise.comment.replyme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.ReplyBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.comment.BasePostPraiseCommentInfoView;
import cn.daltefen.paper.util.cache.RecentHistory;

/**
 * 评论点赞（回复我的）组件
 */
public class PostPraiseCommentReplyMeView extends BasePostPraiseCommentInfoView {

    public PostPraiseCommentReplyMeView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseCommentReplyMeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseCommentReplyMeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Optional model for the reply shown; when it is null, praise results update only the widget
     * itself.
     */
    private ReplyBody replyBody;

    public ReplyBody getReplyBody() {
        return replyBody;
    }

    public void setReplyBody(ReplyBody replyBody) {
        this.replyBody = replyBody;
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult praiseResult) {
        super.onPraiseResultExtra(praiseResult);
        if (replyBody == null) {
            return;
        }
        // Runs after the super call, so praiseNum holds the count the base class left there;
        // storing the id in recent history lets the reply be recognised as praised later.
        RecentHistory.addToHistory(replyBody.getCommentId());
        replyBody.setPraised(true);
        replyBody.setPraiseTimes(praiseNum);
    }
}
