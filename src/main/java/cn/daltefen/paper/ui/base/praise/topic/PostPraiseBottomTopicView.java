/*
 * Topic praise button that differs from NewPostPraiseBottomTopicView only in holding a TopicBody,
 * and both use layout Nj. After the base pre-request step it logs the praise through
 * ChannelTracker with the topic's log object. This happens only if setTopicInfo was called before
 * the tap.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.TopicBody;
import cn.daltefen.paper.ui.base.praise.topic.base.BasePostPraiseTopicView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PostPraiseBottomTopicView extends BasePostPraiseTopicView {
    private TopicBody topicInfo;

    public PostPraiseBottomTopicView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseBottomTopicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseBottomTopicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.Nj;
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();
        // Skipped when no topic was set; the base step has already run either way.
        if (topicInfo != null) {
            ChannelTracker.trackTopicPraise(topicInfo.getNewLogObject());
        }
    }

    public void setTopicInfo(TopicBody topicInfo) {
        this.topicInfo = topicInfo;
    }
}
