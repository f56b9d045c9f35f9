/*
 * Font-size-scaled text view whose size comes from FontSizes.sizes14To22Subtitle at the current
 * index.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

/**
 * 新瞎逛卡片字体大小。
 */
public class NormalCardNewXiaGuaContentScaleTextView extends FontSizeScaleTextView
{
    public NormalCardNewXiaGuaContentScaleTextView(Context context)
    {
        super(context);
    }

    public NormalCardNewXiaGuaContentScaleTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NormalCardNewXiaGuaContentScaleTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads only the inherited index and a static list, as required for a call made from the base
     * constructor.
     */
    @Override
    protected float getRealFontSize()
    {
        return FontSizes.sizes14To22Subtitle.get(fontSizeIndex);
    }
}
