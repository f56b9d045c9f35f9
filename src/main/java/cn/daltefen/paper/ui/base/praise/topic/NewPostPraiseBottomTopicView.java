/*
 * Topic praise button that holds a TopicInfoPageBody. After the base pre-request step it logs the
 * praise with the topic's log object. setTopicInfo must be called before the tap, or no topic
 * praise is tracked.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.TopicInfoPageBody;
import cn.daltefen.paper.ui.base.praise.topic.base.BasePostPraiseTopicView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class NewPostPraiseBottomTopicView extends BasePostPraiseTopicView {
    /**
     * Null until setTopicInfo is called, and read only by onPreRequest.
     */
    private TopicInfoPageBody topicInfo;

    public NewPostPraiseBottomTopicView(@NonNull Context context) {
        super(context);
    }

    public NewPostPraiseBottomTopicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewPostPraiseBottomTopicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.Nj;
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();
        // Skipped when no topic was set; the base step above still runs in that case.
        if (topicInfo != null) {
            ChannelTracker.trackTopicPraise(topicInfo.getNewLogObject());
        }
    }

    public void setTopicInfo(TopicInfoPageBody topicInfo) {
        this.topicInfo = topicInfo;
    }
}
