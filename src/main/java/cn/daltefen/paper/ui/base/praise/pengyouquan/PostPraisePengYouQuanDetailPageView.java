/*
 * Friend-circle detail-page praise widget: after the base analytics it tracks the praise with
 * object type "content", and an unpraised item with no count gets a placeholder label.
 */
package cn.daltefen.paper.ui.base.praise.pengyouquan;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

/**
 * 朋友圈详情页点赞
 */
public class PostPraisePengYouQuanDetailPageView extends BasePostPraisePengYouQuanView {

    public PostPraisePengYouQuanDetailPageView(@NonNull Context context) {
        super(context);
    }

    public PostPraisePengYouQuanDetailPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraisePengYouQuanDetailPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_post_praise_pyq_detail_page;
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();
        // Only one model is tracked: the StreamBody when one is bound, otherwise the card, using
        // its id as a string.
        if (listContObject != null) {
            ChannelTracker.trackStreamPraise(listContObject, listContObject.getContId(), "content");
        } else if (cardBody != null) {
            ChannelTracker.trackCardPraise(cardBody, cardBody.getContIdToString(), "content");
        }
    }

    @Override
    protected void updatePraiseView(int state, boolean animEnable) {
        super.updatePraiseView(state, animEnable);
        if (state == 0) {
            // Only for the unpraised state: an empty count becomes the praise_pyq_detail_empty
            // string.
            if (TextUtils.isEmpty(praiseNum)) {
                setPraiseNumTextValue(getContext().getString(R.string.praise_pyq_detail_empty));
            }
        }
    }
}
