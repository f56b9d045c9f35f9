/*
 * Topic card praise button that holds an optional StreamBody. Before each request it sends an
 * analytics event and, if enabled, a ChannelTracker praise report. Its onPreRequest replaces the
 * base one rather than extending it. The count shown after a praise is taken directly from the
 * result.
 */
package cn.daltefen.paper.ui.base.praise.topic;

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

public class PraiseTopicCardNewView extends BasePostPraiseView {
    /**
     * Set by callers through setListContObject. When it is null, the praise report falls back to
     * contentId.
     */
    protected StreamBody listContObject;

    public StreamBody getListContObject() {
        return listContObject;
    }

    public void setListContObject(StreamBody listContObject) {
        this.listContObject = listContObject;
    }
    public PraiseTopicCardNewView(@NonNull Context context) {
        super(context);
    }

    public PraiseTopicCardNewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseTopicCardNewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.Tj;
    }

    @Override
    protected int getPraiseType() {
        return 10012;
    }

    @Override
    protected void readExtraAttributes(TypedArray typedArray) {
        super.readExtraAttributes(typedArray);
        setPraiseTextColor(R.color.C0);
    }

    @Override
    protected void onPreRequest() {
        // A discussion praise sends the plain event. Any other praise sends statisticsTag as the
        // click_item parameter of the other event.
        if (isDiscuss) {
            Analytics.onEvent("532");
        } else {
            HashMap<String, Object> map = new HashMap<>(2);
            map.put("click_item", statisticsTag);
            Analytics.onEventWithParams("63", map);
        }
        // A report is sent only when submitBigData is set. It uses the full stream object when one
        // is held and the bare id when not.
        if (submitBigData) {
            if (listContObject != null) {
                ChannelTracker.reportPraise(listContObject);
            } else {
                ChannelTracker.reportPraiseById(contentId);
            }
        }
    }

    @Override
    protected void setNewPraiseNum(PraiseResult result) {
        // A null result keeps the old count. Otherwise the result's praise times overwrite
        // praiseNum.
        if (result != null) {
            praiseNum = result.getPraiseTimes();
        }
    }
}
