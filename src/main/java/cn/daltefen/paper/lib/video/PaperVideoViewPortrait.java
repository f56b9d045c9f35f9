/*
 * A plain PPVideoView whose only change is the layout returned from getLayout; all playback and
 * control behaviour comes from the superclass.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

import com.bratetia.player.video.PPVideoView;

public class PaperVideoViewPortrait extends PPVideoView {
    public PaperVideoViewPortrait(Context context) {
        super(context);
    }

    public PaperVideoViewPortrait(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewPortrait(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.video_view_portrait;
    }
}
