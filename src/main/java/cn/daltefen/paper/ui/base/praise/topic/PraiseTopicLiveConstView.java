/*
 * Praise button for a live node, using layout Yj like PraiseTopicConstView. Before each request it
 * sends an analytics event and runs the base pre-request step. It then logs a praise click with
 * the node's log object if setLiveNodeInfo was called.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;

import com.calnolor.paper.R;

import java.util.HashMap;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PraiseTopicLiveConstView extends BasePostPraiseContentView {
    private LiveNodeInfo liveNodeInfo;

    public PraiseTopicLiveConstView(@NonNull Context context) {
        super(context);
    }

    public PraiseTopicLiveConstView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseTopicLiveConstView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.Yj;
    }

    public LiveNodeInfo getLiveNodeInfo() {
        return liveNodeInfo;
    }

    @Override
    protected void onPreRequest() {
        // A discussion praise sends the plain event. Any other praise passes statisticsTag as
        // click_item.
        if (isDiscuss) {
            Analytics.onEvent("532");
        } else {
            HashMap<String, Object> map = new HashMap<>(2);
            map.put("click_item", statisticsTag);
            Analytics.onEventWithParams("63", map);
        }
        super.onPreRequest();
        // Skipped when no live node is set; the analytics event and the base step have already run
        // by then.
        if (liveNodeInfo != null) {
            ChannelTracker.trackLogClick(liveNodeInfo.getNewLogObject(), "mc_praise", "");
        }
    }

    public void setLiveNodeInfo(LiveNodeInfo liveNodeInfo) {
        this.liveNodeInfo = liveNodeInfo;
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult body) {
        super.onPraiseResultExtra(body);
    }
}
