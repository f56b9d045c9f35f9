package com.bratetia.player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The still picture of a player view: the video's cover before playback and after it ends.
 */
public class PPImageView extends AppCompatImageView {

    public PPImageView(Context context) {
        this(context, null);
    }

    public PPImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
