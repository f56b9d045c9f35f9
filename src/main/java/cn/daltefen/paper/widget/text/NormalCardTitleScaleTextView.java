/*
 * Text view that takes its real font size from the FontSizes list sizes16To25Title at the current
 * text size index; the shorter constructors chain to the three-argument one with null attributes
 * and style 0.
 */
package cn.daltefen.paper.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

public class NormalCardTitleScaleTextView extends DynamicFontSizeTextView {
    public NormalCardTitleScaleTextView(Context context) {
        this(context, null);
    }

    public NormalCardTitleScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalCardTitleScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public float getRealFontSize(){
        // The index is used as a list position and must lie within the list's bounds.
        return FontSizes.sizes16To25Title.get(getTextSizeIndex());
    }
}
