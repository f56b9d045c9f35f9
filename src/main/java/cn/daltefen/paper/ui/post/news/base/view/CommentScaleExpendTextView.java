/*
 * A comment-expand text view whose getRealFontSize override looks up the inherited fontSize in
 * FontSizes.sizes14To22Body and subtracts 2 from the result.
 */
package cn.daltefen.paper.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;

/**
 * 评论展开
 */

public class CommentScaleExpendTextView extends FontSizeScaleTextView {

    public CommentScaleExpendTextView(Context context) {
        this(context, null);
    }

    public CommentScaleExpendTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentScaleExpendTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The offset is fixed, so an entry of 16 yields 14, and the text always stays 2 below whatever
     * the body table gives for the same setting.
     */
    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes14To22Body.get(fontSize) - 2;
    }
}
