/*
 * A question-text view for Q&A topics whose getRealFontSize override returns the
 * FontSizes.sizes14To22Alt entry for the inherited fontSize, unlike the answer view, which reads
 * the Plain table.
 */
package cn.daltefen.paper.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;

/**
 * 问答专题
 */

public class TopicQaQuestionScaleContTextView extends FontSizeScaleTextView {

    /**
     * Constructors chain down to the three-argument form, filling in null attrs and defStyleAttr
     * 0, so inflation from XML and creation in code end in the same super call.
     */
    public TopicQaQuestionScaleContTextView(Context context) {
        this(context, null);
    }

    public TopicQaQuestionScaleContTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicQaQuestionScaleContTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes14To22Alt.get(fontSize);
    }
}
