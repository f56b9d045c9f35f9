/*
 * Font-size-scaled text view whose size comes from FontSizes.sizes16To25Title at the current
 * index.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

public class NormalCardTitleScaleTextView extends FontSizeScaleTextView {
    public NormalCardTitleScaleTextView(Context context) {
        this(context, null);
    }

    public NormalCardTitleScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalCardTitleScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses only the inherited index and a static list, so it works when called from the base
     * constructor.
     */
    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes16To25Title.get(fontSizeIndex);
    }
}
