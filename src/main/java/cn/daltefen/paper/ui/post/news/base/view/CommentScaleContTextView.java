/*
 * A comment-body text view: its getRealFontSize override takes the size from
 * FontSizes.sizes14To22Body, looked up with the fontSize value inherited from
 * FontSizeScaleTextView, and returns that entry as it is.
 */
package cn.daltefen.paper.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;

/**
 * 评论正文
 */

public class CommentScaleContTextView extends FontSizeScaleTextView {

    /**
     * Each constructor hands off to the next, with null attrs and then defStyleAttr 0, so all
     * three reach the same super call.
     */
    public CommentScaleContTextView(Context context) {
        this(context, null);
    }

    public CommentScaleContTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentScaleContTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes14To22Body.get(fontSize);
    }
}
