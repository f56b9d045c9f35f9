/*
 * A related-column title text view whose getRealFontSize override reads
 * FontSizes.sizes14To22Heading at the inherited fontSize and subtracts 2 from that value.
 */
package cn.daltefen.paper.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;

/**
 * 关联栏目 默认字体
 */

public class NormScaleRelateMountTitleTextView extends FontSizeScaleTextView {

    public NormScaleRelateMountTitleTextView(Context context) {
        this(context, null);
    }

    public NormScaleRelateMountTitleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormScaleRelateMountTitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The result is the heading entry less 2, so an entry of 18 gives 16; the sibling name view
     * takes 6 off the same table instead.
     */
    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes14To22Heading.get(fontSize) - 2;
    }
}
