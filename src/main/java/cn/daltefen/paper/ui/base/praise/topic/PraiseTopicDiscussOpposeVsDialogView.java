/*
 * Oppose side of the VS vote dialog, built on the support view's class. It logs page event 248,
 * tracks a vs_oppose vote, shows the oppose count from the result and records the oppose on the
 * held comment objects. onPreRequest, updatePraiseView and onPraiseResultExtra are overridden
 * without calling super. As a result, none of the support side's vote tracking, label text or hint
 * animation runs here.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.util.cache.SearchHistory;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PraiseTopicDiscussOpposeVsDialogView extends PraiseTopicDiscussVsDialogView {

    public PraiseTopicDiscussOpposeVsDialogView(@NonNull Context context) {
        super(context);
    }

    public PraiseTopicDiscussOpposeVsDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseTopicDiscussOpposeVsDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void logPageView() {
        Analytics.onEventWithLabel("248", "VS弹框");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ak;
    }

    @Override
    protected int getPraiseType() {
        return 1008;
    }

    @Override
    protected void onPreRequest() {
        logPageView();
        ChannelTracker.trackVsVote(commentObject, "vs_oppose");
    }

    @Override
    protected void updatePraiseView(int praiseState, boolean fromUser) {
        // Unpraised shows fixed text rd and the unpraised icon. Praised shows the praised icon and
        // formats td with the count; an empty praiseNum is shown as 0, and a count of 7 is shown
        // as 7.
        if (praiseState == 0) {
            praiseIcon.setImageResource(praiseImageRes);
            setPraiseNumTextValue(getContext().getString(R.string.rd));
        } else {
            praiseIcon.setImageResource(praisedImageRes);
            setPraiseNumTextValue(TextUtils.isEmpty(praiseNum) ? getContext().getString(R.string.td, "0") : getContext().getString(R.string.td, praiseNum));
        }
    }

    public void setIsOppose(boolean isOppose) {
        // Only true changes anything: it turns the text red when praiseView exists. False leaves
        // the current colour as it was rather than resetting it.
        if (isOppose) {
            if (praiseView != null) {
                praiseView.setTextColor(Color.parseColor("#ff0000"));
            }
        }
    }

    @Override
    protected void setNewPraiseNum(PraiseResult result) {
        // The oppose times, not the praise times, become the count shown by updatePraiseView.
        if (result != null) {
            praiseNum = result.getOpposeTimes();
        }
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult body) {
        // Both comment models are updated when both are set. commentBody's id is turned into a
        // string by concatenation before it is added to SearchHistory.
        if (commentObject != null) {
            SearchHistory.addToHistory(commentObject.getCommentId());
            commentObject.setOpposed(true);
            commentObject.setOpposeTimes(praiseNum);
        }
        if (commentBody != null) {
            SearchHistory.addToHistory("" + commentBody.getCommentId());
            commentBody.setOpposed(true);
            commentBody.setOpposeTimes(praiseNum);
        }
    }
}
