/*
 * Plays a guide video in its own layout on the ad-capable player base class, which does the
 * playback; this class only picks the layout and returns a fixed scale type.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

import com.bratetia.player.video.PPVideoViewAd;

public class PaperVideoViewGuide extends PPVideoViewAd {

    public PaperVideoViewGuide(Context context) {
        super(context);
    }

    public PaperVideoViewGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewGuide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_player_guide;
    }

    @Override
    public int getScaleType() {
        return 8;
    }
}
