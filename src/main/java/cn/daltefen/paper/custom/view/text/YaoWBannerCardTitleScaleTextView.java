package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.Constants;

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
     * fontSizeLevel is used directly as the lookup key, so it must be valid for
     * yaowBannerCardTitleSizes.
     */
    @Override
    protected float getRealFontSize() {
        return Constants.FontSize.yaowBannerCardTitleSizes.get(fontSizeLevel);
    }
}
