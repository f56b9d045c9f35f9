/*
 * A praise view for comments under a question. It gives its base praise type 2 and carries a
 * LiveCont that callers set and read back.
 */
package cn.daltefen.paper.ui.base.praise.comment.answer.gov;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.ui.base.praise.comment.BasePostPraiseCommentInfoView;

public class PraiseGovQuestionCommentView extends BasePostPraiseCommentInfoView {

    /**
     * Only stored and returned here, and nothing in this class reads it; it stays null until
     * setLiveCont is called.
     */
    private LiveCont liveCont;

    public PraiseGovQuestionCommentView(@NonNull Context context) {
        super(context);
    }

    public LiveCont getLiveCont() {
        return liveCont;
    }

    public void setLiveCont(LiveCont liveCont) {
        this.liveCont = liveCont;
    }

    public PraiseGovQuestionCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseGovQuestionCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getPraiseType() {
        return 2;
    }
}
