/*
 * Scales every fling velocity by a factor before RecyclerView handles it, so one swipe travels a
 * shorter distance; setFlingScale changes the factor at run time.
 */
package com.view.jameson.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal card list whose flings are slowed down, so that a swipe moves a few cards only.
 */
public class SpeedHorizontalRecyclerView extends RecyclerView {

    private float flingScale = 0.5f;

    public SpeedHorizontalRecyclerView(Context context) {
        super(context);
    }

    public SpeedHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFlingScale(float flingScale) {
        this.flingScale = flingScale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Both axes scale alike: with 0.5, a 3000px/s fling becomes 1500px/s, and the int cast
        // drops any fraction.
        return super.fling((int) (velocityX * flingScale), (int) (velocityY * flingScale));
    }
}
