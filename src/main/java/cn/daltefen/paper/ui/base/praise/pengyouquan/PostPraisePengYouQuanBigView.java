/*
 * Large friend-circle praise card: it adds stream and card tracking with object type "post" to the
 * base pre-request events, and shows a placeholder label when an unpraised item has no count.
 */
package cn.daltefen.paper.ui.base.praise.pengyouquan;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.newlog.NewLogObject;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.lib.tracker.LogCopier;

/**
 * 朋友圈大组件点赞
 */
public class PostPraisePengYouQuanBigView extends BasePostPraisePengYouQuanView {

    public PostPraisePengYouQuanBigView(@NonNull Context context) {
        super(context);
    }

    public PostPraisePengYouQuanBigView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraisePengYouQuanBigView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_post_praise_pyq_big;
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();
        // Runs after the base analytics; the stream and the card are tracked independently, so
        // both fire when both are bound.
        if (listContObject != null) {
            ChannelTracker.trackStreamPraise(listContObject, listContObject.getContId(), "post");
        }
        if (cardBody != null) {
            NewLogObject from = cardBody.getNewLogObject();
            from = LogCopier.copy(from);
            // The act object id and type are filled in only when the copied log object is
            // non-null.
            if (from != null) {
                from.getExtraInfo().setAct_object_id(String.valueOf(cardBody.getContId()));
                from.getExtraInfo().setAct_object_type("post");
            }
            ChannelTracker.trackPraise(from);
        }
    }

    @Override
    protected void updatePraiseView(int state, boolean animEnable) {
        super.updatePraiseView(state, animEnable);
        if (state == 0) {
            // Applies only to the unpraised state; an empty count is replaced by the
            // praise_pyq_big_empty string.
            if (TextUtils.isEmpty(praiseNum)) {
                setPraiseNumTextValue(getContext().getString(R.string.praise_pyq_big_empty));
            }
        }
    }
}
