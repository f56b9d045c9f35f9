package com.bratetia.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row that holds an audio player's controls in the app's layouts. */
public class PPLinearLayout extends LinearLayout {

    public PPLinearLayout(Context context) {
        super(context);
    }

    public PPLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PPLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
