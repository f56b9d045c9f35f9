package cn.daltefen.paper.ui.base.waterMark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;

public class WaterMarkSmallView extends WaterMarkVideoView {
    public WaterMarkSmallView(@NonNull Context context) {
        super(context);
    }

    public WaterMarkSmallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkSmallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isBigStyle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_card_water_mark_small_layout;
    }

    /**
     * Redraws the mark over image once the image has loaded: its background is taken from image
     * again. The adapter position of the holder is passed by list callers; the mark does not use it.
     */
    public void refreshLayout(android.view.View image, int position) {
        setBlurRootView(image);
        requestLayout();
    }
}
