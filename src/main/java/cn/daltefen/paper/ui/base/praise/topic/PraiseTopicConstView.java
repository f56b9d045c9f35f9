/*
 * Topic praise button that tracks a click with the topic's log object before each request. When a
 * praise result arrives, it writes the praised flag and the count back into the held TopicBody.
 * The object returned by getTopicInfo, and any holder of the same reference, then carries the new
 * state. It shares layout Yj with PraiseTopicLiveConstView.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.TopicBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.topic.base.BasePostPraiseTopicView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PraiseTopicConstView extends BasePostPraiseTopicView {
    private TopicBody topicInfo;

    public PraiseTopicConstView(@NonNull Context context) {
        super(context);
    }

    public PraiseTopicConstView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseTopicConstView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.Yj;
    }

    public TopicBody getTopicInfo() {
        return topicInfo;
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();
        // Runs after the base pre-request step and only when setTopicInfo has supplied a topic.
        if (topicInfo != null) {
            ChannelTracker.trackLogClick(topicInfo.getNewLogObject(), "mc_praise", "");
        }
    }

    public void setTopicInfo(TopicBody topicInfo) {
        this.topicInfo = topicInfo;
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult body) {
        super.onPraiseResultExtra(body);
        // Runs after the base handling, so praiseNum holds whatever count that step left. With no
        // topic set, nothing is written back.
        if (topicInfo != null) {
            topicInfo.setPraised(true);
            topicInfo.setPraiseTimes(praiseNum);
        }
    }
}
