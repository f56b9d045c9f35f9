/*
 * A related-article title text view: its getRealFontSize override returns the
 * FontSizes.sizes14To22Heading entry for the inherited fontSize, the same table the related-column
 * views offset.
 */
package cn.daltefen.paper.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;

/**
 * 相关文章 默认字体
 */

public class NormScaleRelateTitleTextView extends FontSizeScaleTextView {

    public NormScaleRelateTitleTextView(Context context) {
        this(context, null);
    }

    public NormScaleRelateTitleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormScaleRelateTitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * No offset is applied here, so this view always matches the heading table directly for the
     * current fontSize setting.
     */
    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes14To22Heading.get(fontSize);
    }
}
