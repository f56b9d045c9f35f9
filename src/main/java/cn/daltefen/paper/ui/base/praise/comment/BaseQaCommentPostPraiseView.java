/*
 * A praise view for Q&A comments that reports praise type 6 to its base. On each click it first
 * logs analytics event "70" with the statistics tag as click_item, but only when the tag is
 * non-empty, and then lets the base handle the click.
 */
package cn.daltefen.paper.ui.base.praise.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import cn.daltefen.paper.lib.analytics.Analytics;

public class BaseQaCommentPostPraiseView extends BasePostPraiseCommentInfoView {

    public BaseQaCommentPostPraiseView(@NonNull Context context) {
        super(context);
    }

    public BaseQaCommentPostPraiseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseQaCommentPostPraiseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getPraiseType() {
        return 6;
    }

    @Override
    public void onClick(View v) {
        // The click_item event is sent only when the statistics tag is non-empty, and always before the
        // base click handling.
        if (!TextUtils.isEmpty(statisticsTag)) {
            // A capacity of 2 holds the single entry without the map resizing.
            HashMap<String, String> map = new HashMap<>(2);
            map.put("click_item", statisticsTag);
            Analytics.trackEvent("70", map);
        }
        super.onClick(v);
    }
}
