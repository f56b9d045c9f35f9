/*
 * An answer-text view for Q&A topics whose getRealFontSize override returns the
 * FontSizes.sizes14To22Plain entry for the inherited fontSize, with no adjustment to that value.
 */
package cn.daltefen.paper.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;

/**
 * 问答专题
 */

public class TopicQaAnswerScaleContTextView extends FontSizeScaleTextView {

    /**
     * The shorter constructors supply null attrs and defStyleAttr 0 and chain into the
     * three-argument form, which passes everything on to FontSizeScaleTextView.
     */
    public TopicQaAnswerScaleContTextView(Context context) {
        this(context, null);
    }

    public TopicQaAnswerScaleContTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicQaAnswerScaleContTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes14To22Plain.get(fontSize);
    }
}
