/*
 * Frame layout that holds one inflated corner-label layout and passes text to its view with id
 * text1.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;

import skin.support.widget.SkinCompatFrameLayout;

/**
 * 卡片上的角标。
 */
public class CornerLabelTextView extends SkinCompatFrameLayout {

    private TextView textView;

    public CornerLabelTextView(Context context) {
        this(context, null);
    }

    public CornerLabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as parent but without attaching lets the XML root's layout
        // attributes be read against this layout. The view is then added once by hand.
        View labelTextView = LayoutInflater.from(getContext()).inflate(R.layout.view_corner_label, this, false);
        textView = labelTextView.findViewById(R.id.text1);
        addView(labelTextView);
    }

    public void setText(String s) {
        // Does nothing when the inflated layout has no text1 view.
        if (textView != null) {
            textView.setText(s);
        }
    }
}
