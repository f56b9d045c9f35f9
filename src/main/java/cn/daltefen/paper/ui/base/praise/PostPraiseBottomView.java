/*
 * Praise content view drawn from view_post_praise_bottom that sends a tracking event before each
 * praise request. The event is taken from the bound live-room info and tagged with the praised
 * content id.
 */
package cn.daltefen.paper.ui.base.praise;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.lib.tracker.LogCopier;

public class PostPraiseBottomView extends BasePostPraiseContentView {

    /**
     * Optional; while null, no tracking event is sent.
     */
    private LivingRoomInfo livingRoomInfo;

    public PostPraiseBottomView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseBottomView(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseBottomView(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.view_post_praise_bottom;
    }

    @Override
    protected void onPreRequest() {
        // The base class step runs first, then the event is built.
        super.onPreRequest();
        if (livingRoomInfo != null) {
            // Works on what LogCopier.copy returns, and a null result skips tracking. The event is
            // marked with object type "content" and the inherited contentId before it is sent to
            // ChannelTracker.
            NewLogObject newLogObject = LogCopier.copy(livingRoomInfo.getNewLogObject());
            if (newLogObject != null) {
                newLogObject.getExtraInfo().setAct_object_id(contentId);
                newLogObject.getExtraInfo().setAct_object_type("content");
                ChannelTracker.track(newLogObject);
            }
        }
    }

    public void setLiveInfo(LivingRoomInfo liveInfo) {
        this.livingRoomInfo = liveInfo;
    }
}
