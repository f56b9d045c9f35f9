/*
 * Font-size-scaled text view whose size is read from FontSizes.sizes18To27Display at the current
 * index.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

public class CommonBannerCardTitleScaleTextView extends FontSizeScaleTextView
{

    public CommonBannerCardTitleScaleTextView(Context context)
    {
        super(context);
    }

    public CommonBannerCardTitleScaleTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CommonBannerCardTitleScaleTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the base constructor and on each index change, so it relies only on the inherited
     * index and a static list.
     */
    @Override
    protected float getRealFontSize()
    {
        return FontSizes.sizes18To27Display.get(fontSizeIndex);
    }
}
