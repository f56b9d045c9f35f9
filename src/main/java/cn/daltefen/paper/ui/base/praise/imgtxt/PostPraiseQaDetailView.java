/*
 * Question-and-answer praise widget whose praise type can be changed at runtime; the type decides
 * whether the base pre-request step or local analytics events run, and tracking then uses the
 * topic page log object, falling back to the comment's.
 */
package cn.daltefen.paper.ui.base.praise.imgtxt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.TopicInfoPageBody;
import cn.daltefen.paper.ui.base.praise.comment.BasePostPraiseCommentInfoView;

import com.calnolor.paper.R;

import java.util.HashMap;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

/**
 * 小问答点赞
 */
public class PostPraiseQaDetailView extends BasePostPraiseCommentInfoView {

    public PostPraiseQaDetailView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseQaDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseQaDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TopicInfoPageBody topicPageBody;
    /**
     * Defaults to 1006; setPraiseType replaces it and getPraiseType returns it.
     */
    private int praiseType3 = 1006;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_post_praise_img_txt_norm;
    }

    @Override
    protected int getPraiseType() {
        return this.praiseType3;
    }

    @Override
    protected void onPreRequest() {
        // With the default type the base pre-request step runs; any other type sends event 532 for
        // discussions, or event 63 tagged with statisticsTag, instead.
        if (this.praiseType3 == 1006) {
            super.onPreRequest();
        } else {
            if (isDiscuss) {
                Analytics.onEvent("532");
            } else {
                HashMap<String, String> params = new HashMap<>(2);
                params.put("click_item", statisticsTag);
                Analytics.onEvent("63", params);
            }
        }
        if (topicPageBody != null) {
            ChannelTracker.trackPraise(topicPageBody.getNewLogObject());
        } else if (commentObject != null) {
            ChannelTracker.trackPraise(commentObject.getNewLogObject());
        }
    }

    @Override
    protected void updatePraiseView(int state, boolean animEnable) {
        // Replaces the parent rendering: 0 is unpraised, 1 is praised, and other states change
        // nothing.
        if (state == 0) {
            praiseIcon.setImageResource(praiseImageRes);
            setPraiseNumTextValue(praiseNum);
            setPraiseNumTextAppearance(R.color.praise_text_default);
        } else if (state == 1) {
            // The animation plays only when both the caller and the animationEnabled setting allow
            // it; otherwise the praised icon and colour are applied directly.
            if (animEnable && animationEnabled) {
                playPraiseAnim();
            } else {
                praiseIcon.setImageResource(praisedImageRes);
                setPraiseNumTextValue(praiseNum);
                setPraiseNumTextAppearance(R.color.praise_text_praised);
            }
        }
    }

    @Override
    public void setPraiseType(int type) {
        // Does not call super, so the value is kept only in praiseType3.
        this.praiseType3 = type;
    }

    public void setTopicPageBody(TopicInfoPageBody topicPageBody) {
        this.topicPageBody = topicPageBody;
    }
}
