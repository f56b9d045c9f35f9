/*
 * Topic praise views fire analytics events before each praise request and, when submitBigData is
 * set, also report to the channel tracker. They take the new count from the praise result. Callers
 * hand in the list item with setListContObject before the request, so the tracker can report the
 * whole item rather than only contentId.
 */
package cn.daltefen.paper.ui.base.praise.topic.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseView;

import com.calnolor.paper.R;

import java.util.HashMap;

import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.tracker.ChannelTracker;

/**
 * 话题点赞基类
 */
public abstract class BasePostPraiseTopicView extends BasePostPraiseView {

    public BasePostPraiseTopicView(@NonNull Context context) {
        super(context);
    }

    public BasePostPraiseTopicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePostPraiseTopicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Optional list item passed to the tracker. While it is null, onPreRequest reports by
     * contentId instead.
     */
    protected StreamBody listContObject;

    public StreamBody getListContObject() {
        return listContObject;
    }

    @Override
    protected void readExtraAttributes(TypedArray typedArray) {
        super.readExtraAttributes(typedArray);
        // Runs after super, so this color replaces any praise text color the base read from the
        // attributes.
        setPraiseTextColor(R.color.C0);
    }

    @Override
    protected void onPreRequest() {
        // Discussion views log a bare event. All others log an event whose click_item parameter
        // carries statisticsTag.
        if (isDiscuss) {
            Analytics.onEvent("532");
        } else {
            HashMap<String, Object> params = new HashMap<>(2);
            params.put("click_item", statisticsTag);
            Analytics.onEventWithParams("63", params);
        }

        if (submitBigData) {
            if (listContObject != null) {
                ChannelTracker.reportPraise(listContObject);
            } else {
                ChannelTracker.reportPraiseById(contentId);
            }
        }
    }

    public void setListContObject(StreamBody listContObject) {
        this.listContObject = listContObject;
    }

    @Override
    protected int getPraiseType() {
        return 10012;
    }

    @Override
    protected void setNewPraiseNum(PraiseResult praiseResult) {
        // A null result leaves praiseNum unchanged. The count comes from getPraiseTimes, while the
        // video view uses getVoteTimes.
        if (praiseResult != null) {
            praiseNum = praiseResult.getPraiseTimes();
        }
    }
}
