/*
 * Skin-aware text view that adds no behaviour to SkinCompatTextView. Each constructor passes its
 * arguments to the matching superclass constructor.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

public class SongYaTextView extends SkinCompatTextView {

    public SongYaTextView(Context context) {
        super(context);
    }

    public SongYaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SongYaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
