/*
 * Adapts the preview player for the video picker. The constructors chain down to the
 * three-argument parent constructor, and isSameSource defers to isCurrentItem.
 * addOnStateChangeListener wraps one Runnable in a play listener, so any of six playback events
 * runs it.
 */
package cn.daltefen.paper.lib.mediapicker.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.video.PaperVideoViewPreview;

import com.bratetia.player.video.PPVideoView;

/**
 * The video picker's preview player: plays the picked VideoItem, and tells state listeners
 * whenever playback prepares, plays, pauses, stops, completes or fails.
 */
public class PreviewVideoView extends PaperVideoViewPreview {

    public PreviewVideoView(Context context) {
        this(context, null);
    }

    public PreviewVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSameSource(VideoItem item) {
        return isCurrentItem(item);
    }

    @Override
    public void startPlay() {
        super.startPlay();
    }

    public void addOnStateChangeListener(Runnable listener) {
        // Each call adds a new wrapper, so adding the same Runnable twice runs it twice per event.
        // The Runnable learns nothing about which event fired or which view sent it, and reads
        // that from the view if it needs it.
        addPlayListener(new PlayListener() {
            @Override
            public void onPrepare(PPVideoView videoView) {
                listener.run();
            }

            @Override
            public void onPlaying(PPVideoView videoView) {
                listener.run();
            }

            @Override
            public void onPause(PPVideoView videoView) {
                listener.run();
            }

            @Override
            public void onStop(PPVideoView videoView) {
                listener.run();
            }

            @Override
            public void onComplete(PPVideoView videoView) {
                listener.run();
            }

            @Override
            public void onError(PPVideoView videoView) {
                listener.run();
            }
        });
    }
}
