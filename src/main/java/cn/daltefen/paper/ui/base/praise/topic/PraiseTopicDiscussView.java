/*
 * Praise button for discussion replies, built on BasePostPraiseCommentView. It logs page event 247
 * before the base pre-request step. When a praise update arrives for its own id, it treats a
 * comment that was praised or opposed as already praised. In the unpraised state it shows the
 * count only for an opposed comment, and it toasts Wc on cancel with no default tip.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseCommentView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

public class PraiseTopicDiscussView extends BasePostPraiseCommentView {
    public PraiseTopicDiscussView(@NonNull Context context) {
        // The shorter constructors chain to the three-argument one with null attributes and
        // defStyleAttr 0. Subclasses calling super(context) end up there too.
        this(context, null);
    }

    public PraiseTopicDiscussView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseTopicDiscussView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The VS dialog subclasses override this to send the same kind of event with their own id and
     * label.
     */
    protected void logPageView() {
        Analytics.onEventWithLabel("247", "回复页面");
    }

    @Override
    public void onPraiseUpdate(String contentId, String userId) {
        // A comment that was already praised or opposed counts as praised
        if (!TextUtils.isEmpty(contentId) && TextUtils.equals(contentId, this.contentId)
                && commentObject != null
                && (commentObject.getPraised() || commentObject.getOpposed())) {
            // hasPraised is only ever set to true here, never cleared. The view is refreshed below
            // even when the update concerns another id.
            hasPraised = true;
        }
        updatePraiseView(getPraiseState(), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.Zj;
    }

    @Override
    protected void readExtraAttributes(TypedArray typedArray) {
        setPraisedTextColor(R.color.v0);
    }

    @Override
    protected void onPreRequest() {
        logPageView();
        super.onPreRequest();
    }

    @Override
    protected void updatePraiseView(int praiseState, boolean fromUser) {
        // The base update runs first, and the count text is then overwritten; with no
        // commentObject the base text stays. Example: for an unpraised, opposed comment with
        // praiseNum "5" the text is 5, and for one that is not opposed the text is blank.
        super.updatePraiseView(praiseState, fromUser);
        if (praiseState == 0) {
            if (commentObject != null) {
                if (commentObject.getOpposed()) {
                    setPraiseNumTextValue(praiseNum);
                } else {
                    setPraiseNumTextValue("");
                }
            }
        }
    }

    @Override
    protected void showDefaultTip() {
    }

    @Override
    protected void onPraiseCancel() {
        ToastUtil.show(R.string.Wc);
    }
}
