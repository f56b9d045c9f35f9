/*
 * Comment variant of the topic card praise button. It keeps the parent's layout and colours and
 * takes the displayed count straight from the praise result. After the base result handling it
 * records the stream's content and comment ids in RecentHistory.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.util.cache.RecentHistory;

public class PraiseTopicCardCommentView extends PraiseTopicCardContentView {

    public PraiseTopicCardCommentView(@NonNull Context context) {
        super(context);
    }

    public PraiseTopicCardCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseTopicCardCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setNewPraiseNum(PraiseResult result) {
        // A null result leaves praiseNum as it was. Otherwise the server's praise times replace
        // the local count rather than being added to it.
        if (result != null) {
            praiseNum = result.getPraiseTimes();
        }
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult body) {
        super.onPraiseResultExtra(body);
        // Nothing is recorded without a streamBody. Each id is added only when it is non-empty, so
        // a stream with only a content id adds one entry.
        if (streamBody != null) {
            if (!TextUtils.isEmpty(streamBody.getContId())) {
                RecentHistory.addToHistory(streamBody.getContId());
            }
            if (!TextUtils.isEmpty(streamBody.getCommentId())) {
                RecentHistory.addToHistory(streamBody.getCommentId());
            }
        }
    }

    @Override
    protected int getPraiseType() {
        return 10010;
    }
}
