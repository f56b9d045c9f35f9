/*
 * A comment praise view that also carries a topic answer object, stored and returned through its
 * getter and setter. Nothing in this class reads the object. Layout, state drawing, animation and
 * requests are all inherited from the animated comment base view.
 */
package cn.daltefen.paper.ui.base.praise.comment.answer.topic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.TopicAnwObj;
import cn.daltefen.paper.ui.base.praise.comment.BasePostPraiseCommentInfoView;

public class PraiseAnswerTopicCommentView extends BasePostPraiseCommentInfoView {

    /**
     * Stays null until setTopicAnwObj is called.
     */
    private TopicAnwObj topicAnwObj;

    public PraiseAnswerTopicCommentView(@NonNull Context context) {
        super(context);
    }

    public PraiseAnswerTopicCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseAnswerTopicCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TopicAnwObj getTopicAnwObj() {
        return topicAnwObj;
    }

    public void setTopicAnwObj(TopicAnwObj topicAnwObj) {
        this.topicAnwObj = topicAnwObj;
    }
}
