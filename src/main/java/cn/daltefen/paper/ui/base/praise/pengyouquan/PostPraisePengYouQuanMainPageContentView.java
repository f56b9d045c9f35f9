/*
 * Friend-circle home-page content praise widget built on the content praise base: it fixes the
 * praise type at 1009, sets the default text colour, and adds log-object tracking after the
 * parent's pre-request step.
 */
package cn.daltefen.paper.ui.base.praise.pengyouquan;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.lib.tracker.LogCopier;

/**
 * 朋友圈主页点赞
 */
public class PostPraisePengYouQuanMainPageContentView extends BasePostPraiseContentView {

    public PostPraisePengYouQuanMainPageContentView(@NonNull Context context) {
        super(context);
    }

    public PostPraisePengYouQuanMainPageContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraisePengYouQuanMainPageContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_post_praise_pyq_main_page_content;
    }

    @Override
    protected void readExtraAttributes(TypedArray attrs) {
        // Does not call super, so only the text colour is configured here.
        setPraiseTextColor(R.color.praise_pyq_text_default);
    }

    @Override
    protected int getPraiseType() {
        return 1009;
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();
        // Tracking needs a bound streamBody and a non-null copy of its log object; the act object
        // id is the current contentId.
        if (streamBody != null) {
            NewLogObject from = streamBody.getNewLogObject();
            from = LogCopier.copy(from);
            if (from != null) {
                from.getExtraInfo().setAct_object_id(contentId);
                from.getExtraInfo().setAct_object_type("content");
                ChannelTracker.trackPraise(from);
            }
        }
    }

    @Override
    protected void updatePraiseView(int state, boolean animEnable) {
        // Delegates unchanged, so the rendering is the parent's.
        super.updatePraiseView(state, animEnable);
    }
}
