/*
 * A question-and-answer comment praise button built on the animated comment view. Its praise type
 * is 1006 unless setNewPraiseType supplies another value. Before each request it logs analytics
 * that depend on the page type reported by the base class.
 */
package cn.daltefen.paper.ui.base.praise.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.analytics.Analytics;

public class NewPostPraiseQaCommentView extends BasePostPraiseCommentInfoView {

    /**
     * -1 means no override has been set.
     */
    private int praiseType2 = -1;

    public NewPostPraiseQaCommentView(@NonNull Context context) {
        super(context);
    }

    public NewPostPraiseQaCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewPostPraiseQaCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getPraiseType() {
        // With no override this returns 1006; after setNewPraiseType(5) it returns 5.
        return praiseType2 != -1 ? praiseType2 : 1006;
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();

        if (TextUtils.equals(getPageType(), "Page_QA_DetailComment")) {
            // On that page nothing is logged when statisticsTag is empty or null.
            if (!TextUtils.isEmpty(statisticsTag)) {
                Map<String, String> map = new HashMap<>(2);
                map.put("click_item", statisticsTag);
                Analytics.trackEvent("70", map);
            }
        } else {
            Analytics.trackEvent("532");
        }
    }

    public void setNewPraiseType(int type) {
        this.praiseType2 = type;
    }
}
