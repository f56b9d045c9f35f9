/*
 * A caption-sized message text view: its getRealFontSize override returns the entry that
 * FontSizes.sizes10To18Caption holds for the inherited fontSize, with no offset applied.
 */
package cn.daltefen.paper.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;

/**
 * 默认字体
 */

public class NormMessageScaleContTextView extends FontSizeScaleTextView {

    /**
     * The one- and two-argument constructors fill in null attrs and defStyleAttr 0, then forward
     * to the three-argument constructor, which calls FontSizeScaleTextView.
     */
    public NormMessageScaleContTextView(Context context) {
        this(context, null);
    }

    public NormMessageScaleContTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormMessageScaleContTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes10To18Caption.get(fontSize);
    }
}
