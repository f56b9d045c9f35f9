/*
 * An oppose counterpart of the topic discussion praise view. It reuses the praise machinery with
 * type 8, but reads the count from a result's oppose times and writes it back as oppose state.
 * After a result, it marks whichever of commentObject and commentBody is set as opposed with the
 * new count and passes its comment id to SearchHistory.addToHistory. It also logs page views under
 * event "248" and can show the praise text in red.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.PraiseResult;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.util.cache.SearchHistory;

public class PraiseTopicDiscussOpposeView extends PraiseTopicDiscussView {

    public PraiseTopicDiscussOpposeView(@NonNull Context context) {
        super(context);
    }

    public PraiseTopicDiscussOpposeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseTopicDiscussOpposeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.post_praise_view_for_topic_discuss;
    }

    @Override
    protected int getPraiseType() {
        return 8;
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult obj) {
        // The two branches are independent, so when both fields are set, each is updated and
        // addToHistory is called once for each.
        if (commentObject != null) {
            SearchHistory.addToHistory(commentObject.getCommentId());
            commentObject.setOpposed(Boolean.TRUE);
            // praiseNum holds what setNewPraiseNum last stored from a result's oppose times; a
            // result with 4 oppose times gives 4.
            commentObject.setOpposeTimes(praiseNum);
        }
        if (commentBody != null) {
            // Appending "" turns the id into the String that addToHistory is given above.
            SearchHistory.addToHistory(commentBody.getCommentId() + "");
            commentBody.setOpposed(true);
            commentBody.setOpposeTimes(praiseNum);
        }
    }

    @Override
    protected void logPageView() {
        Analytics.onEventWithLabel("248", "回复页面");
    }

    public void setIsOppose(boolean isOppose) {
        // Passing false changes nothing, so a red colour set earlier stays; the colour is also
        // skipped while praiseView is null.
        if (isOppose) {
            if (praiseView != null) {
                praiseView.setTextColor(Color.parseColor("#ff0000"));
            }
        }
    }

    @Override
    protected void setNewPraiseNum(PraiseResult obj) {
        if (obj != null) {
            praiseNum = obj.getOpposeTimes();
        }
    }

    @Override
    protected void updatePraiseView(int state, boolean isSelected) {
        super.updatePraiseView(state, isSelected);
        // Only state 1 switches the count to the FF00A5EB text style; other states keep what the
        // base applied.
        if (state == 1) {
            setPraiseNumTextAppearance(R.style.SkinTextView_FF00A5EB);
        }
    }
}
