package cn.daltefen.paper.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import fontsize.FontSizeTable;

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

    /**
     * All constructors chain to the three-argument form with style 0. The size is read from the
     * card title table.
     */
    @Override
    public float getRealFontSize(){
        return (Float) FontSizeTable.normalCardTitleSizes.get(getTextSizeIndex());
    }
}
