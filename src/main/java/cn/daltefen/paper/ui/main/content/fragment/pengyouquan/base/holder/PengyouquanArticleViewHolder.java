/*
 * List view holder for article items that reports playback tracking through VideoPlayerCallback.
 * When play starts, it logs a click event and may log a play, depending on two flags.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.video.VideoPlayerCallback;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PengyouquanArticleViewHolder extends RecyclerView.ViewHolder implements VideoPlayerCallback {
    protected ListContObject listContObject;
    private boolean autoPlay;
    private boolean hasVideo;

    protected PengyouquanArticleViewHolder() {
        super(null);
    }

    /**
     * A click event is logged if either flag is set, and logPlay is called only for auto play. So
     * a manual video play logs the click alone.
     */
    @Override
    public void onStartPlay() {
        if (this.autoPlay || this.hasVideo) {
            ChannelTracker.logEvent(this.listContObject, "click", "player_play");
        }
        if (this.autoPlay) {
            ChannelTracker.logPlay("", this.listContObject);
        }
    }
}
