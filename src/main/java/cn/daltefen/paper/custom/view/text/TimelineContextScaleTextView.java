/*
 * Font-size-scaled text view whose size comes from FontSizes.sizes15To24Wide at the current index.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

public class TimelineContextScaleTextView extends FontSizeScaleTextView
{
    public TimelineContextScaleTextView(Context context) {
        this(context, null);
    }

    public TimelineContextScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineContextScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Depends only on the inherited index and a static list, so it is valid when called from the
     * base constructor.
     */
    @Override
    protected float getRealFontSize()
    {
        return FontSizes.sizes15To24Wide.get(fontSizeIndex);
    }
}
