/*
 * Text view that takes its real font size from the FontSizes list sizes18To27Display at the
 * current text size index; each constructor passes its arguments straight to the matching
 * DynamicFontSizeTextView constructor.
 */
package cn.daltefen.paper.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

public class CommonBannerCardTitleScaleTextView extends DynamicFontSizeTextView {
    public CommonBannerCardTitleScaleTextView(Context context) {
        super(context);
    }

    public CommonBannerCardTitleScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonBannerCardTitleScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public float getRealFontSize(){
        // The index is used as a list position, so it must fall within the list's bounds or get
        // throws.
        return FontSizes.sizes18To27Display.get(getTextSizeIndex());
    }
}
