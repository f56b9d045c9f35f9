/*
 * Big-style water mark whose play sign can be switched between accepting and ignoring taps;
 * isBigStyle returning true makes the parent use the big picture text when it is set and the big
 * live icon.
 */
package cn.daltefen.paper.ui.base.waterMark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;

public class WaterMarkBigView extends WaterMarkVideoView {
    public WaterMarkBigView(@NonNull Context context) {
        super(context);
    }

    public WaterMarkBigView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkBigView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The play sign answers taps (video content). */
    public void showButtons() {
        if (videoMark != null) {
            // Only the enabled state changes; the click listener from setPlayClickListener stays
            // attached.
            videoMark.setEnabled(true);
        }
    }

    /** The play sign ignores taps. */
    public void hideButtons() {
        if (videoMark != null) {
            videoMark.setEnabled(false);
        }
    }

    @Override
    protected boolean isBigStyle() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // Called from the base constructor, before this class's constructor body has run.
        return R.layout.new_card_water_mark_big_layout;
    }
}
