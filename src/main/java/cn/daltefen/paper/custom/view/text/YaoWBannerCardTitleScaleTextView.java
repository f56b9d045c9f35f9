/*
 * A font-size-scaling text view that takes its real font size from the
 * FontSizes.sizes18To27Display table, looked up with the inherited fontSizeIndex, instead of from
 * the parent's own size lookup.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

public class YaoWBannerCardTitleScaleTextView extends FontSizeScaleTextView {
    public YaoWBannerCardTitleScaleTextView(Context context) {
        super(context);
    }

    public YaoWBannerCardTitleScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YaoWBannerCardTitleScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * fontSizeIndex is used directly as the lookup key, so it must be valid for
     * sizes18To27Display.
     */
    @Override
    protected float getRealFontSize() {
        return FontSizes.sizes18To27Display.get(fontSizeIndex);
    }
}
