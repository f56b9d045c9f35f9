/*
 * Font-size-scaled text view whose size comes from FontSizes.sizes12To18Fine at the current index.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

public class NormalCardXiaguaTypeScaleTextView extends FontSizeScaleTextView {
    public NormalCardXiaguaTypeScaleTextView(Context context) {
        this(context, null);
    }

    public NormalCardXiaguaTypeScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalCardXiaguaTypeScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads only the inherited index and a static list, so it is valid during the base constructor
     * call.
     */
    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes12To18Fine.get(fontSizeIndex);
    }
}
