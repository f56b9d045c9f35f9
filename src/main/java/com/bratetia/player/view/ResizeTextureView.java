package com.bratetia.player.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * The surface a player engine draws into. Once the video size is known it measures itself to show
 * the picture by its scale type: whole and centred (the default), cropped to fill, or stretched.
 */
public class ResizeTextureView extends TextureView {

    public static final int SCALE_STRETCH = 3;
    public static final int SCALE_FIT_CENTER = 4;
    public static final int SCALE_CENTER_CROP = 5;

    private int scaleType = SCALE_FIT_CENTER;
    private Point videoSize;

    public ResizeTextureView(Context context) {
        this(context, null);
    }

    public ResizeTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    public void setVideoSize(Point videoSize) {
        this.videoSize = videoSize;
        requestLayout();
    }

    /** Parameters that centre this view in its container. */
    public FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (videoSize == null || videoSize.x <= 0 || videoSize.y <= 0 || width == 0 || height == 0
                || scaleType == SCALE_STRETCH) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Compares the video's aspect ratio with the space: a fit keeps the whole picture inside,
        // a crop covers the space and lets the container clip the rest.
        boolean videoWider = (long) videoSize.x * height > (long) videoSize.y * width;
        boolean crop = scaleType == SCALE_CENTER_CROP;
        if (videoWider != crop) {
            height = (int) ((long) width * videoSize.y / videoSize.x);
        } else {
            width = (int) ((long) height * videoSize.x / videoSize.y);
        }
        setMeasuredDimension(width, height);
    }
}
