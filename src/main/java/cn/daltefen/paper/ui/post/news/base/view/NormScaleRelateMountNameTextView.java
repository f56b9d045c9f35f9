/*
 * A related-column name text view whose getRealFontSize override looks up the inherited fontSize
 * in FontSizes.sizes14To22Heading and returns 6 less than that entry.
 */
package cn.daltefen.paper.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;

/**
 * 关联栏目 默认字体
 */

public class NormScaleRelateMountNameTextView extends FontSizeScaleTextView {

    public NormScaleRelateMountNameTextView(Context context) {
        this(context, null);
    }

    public NormScaleRelateMountNameTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormScaleRelateMountNameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The subtraction is applied after the lookup, so a heading entry of 20 gives 14, and every
     * setting is shifted down by the same 6.
     */
    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes14To22Heading.get(fontSize) - 6;
    }
}
