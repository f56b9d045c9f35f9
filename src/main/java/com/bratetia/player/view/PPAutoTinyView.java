package com.bratetia.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratetia.player.R;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAuto;

/**
 * A layer over a list that holds a small floating player, its title and a close button. A list
 * card scrolled out of view hands its video to the small player and takes it back later.
 */
public class PPAutoTinyView extends FrameLayout {

    protected View tinyContainer;
    protected PPVideoViewAuto videoView;
    protected TextView titleView;
    /** True while the small player's show or hide animation runs. */
    protected boolean animating;

    public PPAutoTinyView(Context context) {
        this(context, null);
    }

    public PPAutoTinyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPAutoTinyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tinyContainer = LayoutInflater.from(context).inflate(R.layout.pp_layout_player_tiny_auto, this, false);
        addView(tinyContainer);
        tinyContainer.setVisibility(GONE);
        videoView = tinyContainer.findViewById(R.id.pp_player_tiny_auto);
        titleView = tinyContainer.findViewById(R.id.pp_tiny_title);
        View close = tinyContainer.findViewById(R.id.pp_tiny_close_auto);
        if (close != null) {
            close.setOnClickListener(v -> {
                releaseVideo();
                tinyContainer.setVisibility(GONE);
            });
        }
    }

    /** A view that can take part in the hand-over: there, and not a full-screen copy. */
    protected boolean isValidVideoView(PPVideoView view) {
        return view != null && !view.isFullscreen();
    }

    /** Stops the small player's video if it is the one playing. */
    protected void releaseVideo() {
        if (videoView != null && videoView.isActive()) {
            videoView.release();
        }
    }

    /** Keeps the small player below a list header that is pulled down: it moves by the header height. */
    public void onHeaderChanged(int height) {
        tinyContainer.setTranslationY(height);
    }
}
