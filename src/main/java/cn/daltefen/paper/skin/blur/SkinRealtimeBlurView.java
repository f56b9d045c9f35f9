/*
 * Lets the realtime blur view follow skin changes by asking for a redraw each time a skin is
 * applied.
 */
package cn.daltefen.paper.skin.blur;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mmin18.widget.RealtimeBlurView;

import skin.support.widget.SkinCompatSupportable;

/**
 * 换肤时手动触发一次重绘.</p>
 */
public class SkinRealtimeBlurView extends RealtimeBlurView implements SkinCompatSupportable {

    public SkinRealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySkin();
    }

    @Override
    public void applySkin() {
        // Only schedules a redraw; no skin attributes are read or stored here.
        invalidate();
    }
}
