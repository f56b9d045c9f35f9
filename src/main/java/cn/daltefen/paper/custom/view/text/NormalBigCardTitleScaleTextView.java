/*
 * Font-size-scaled text view that takes its size from FontSizes.sizes18To27Large at the current
 * index.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

public class NormalBigCardTitleScaleTextView extends FontSizeScaleTextView {
    public NormalBigCardTitleScaleTextView(Context context) {
        this(context, null);
    }

    public NormalBigCardTitleScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalBigCardTitleScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Indexes a static list with the inherited index, which is valid even during the base
     * constructor call.
     */
    @Override
    protected float getRealFontSize()
    {
        return FontSizes.sizes18To27Large.get(fontSizeIndex);
    }
}
