/*
 * Question praise button that keeps BasePostPraiseCommentView's behaviour. It adds only layout ck
 * and praise text colour K0.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseCommentView;

import com.calnolor.paper.R;

public class PraiseTopicQuestionView extends BasePostPraiseCommentView {

    public PraiseTopicQuestionView(@NonNull Context context) {
        super(context);
    }

    public PraiseTopicQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseTopicQuestionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ck;
    }

    @Override
    protected void readExtraAttributes(TypedArray typedArray) {
        super.readExtraAttributes(typedArray);
        // Set after the base reading, so this colour is applied last. No praised colour is set
        // here.
        setPraiseTextColor(R.color.K0);
    }

    @Override
    protected void updatePraiseView(int praiseState, boolean fromUser) {
        super.updatePraiseView(praiseState, fromUser);
    }
}
