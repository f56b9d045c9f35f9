/*
 * Topic card praise button that adds only its own layout Sj and praise text colour H0 on top of
 * BasePostPraiseContentView.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;

import com.calnolor.paper.R;

public class PraiseTopicCardContentView extends BasePostPraiseContentView {

    public PraiseTopicCardContentView(@NonNull Context context) {
        super(context);
    }

    public PraiseTopicCardContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseTopicCardContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.Sj;
    }

    @Override
    protected void readExtraAttributes(TypedArray typedArray) {
        // The base readExtraAttributes is not called, so this colour is the only attribute work
        // done here. PraiseTopicCardCommentView inherits this behaviour unchanged.
        setPraiseTextColor(R.color.H0);
    }
}
