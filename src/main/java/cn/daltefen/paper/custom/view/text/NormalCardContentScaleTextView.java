/*
 * Font-size-scaled text view whose size comes from FontSizes.sizes14To20Small at the current
 * index.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

public class NormalCardContentScaleTextView extends FontSizeScaleTextView {
    public NormalCardContentScaleTextView(Context context) {
        this(context, null);
    }

    public NormalCardContentScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalCardContentScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses only the inherited index and a static list, so it is valid when called from the base
     * constructor.
     */
    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes14To20Small.get(fontSizeIndex);
    }
}
