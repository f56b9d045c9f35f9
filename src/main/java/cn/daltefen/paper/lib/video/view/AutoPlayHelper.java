package cn.daltefen.paper.lib.video.view;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.VideoManager;

/** Starts and pauses a card player as its list scrolls it into and out of view. */
public final class AutoPlayHelper {

    private AutoPlayHelper() {
    }

    /**
     * Resumes a card that scrolling paused, or starts one that never played, unless another
     * player in the same list is playing. A card the viewer paused or that ended stays as it is.
     */
    public static void playInList(AutoPPVideoViewCard card, RecyclerView list) {
        if (card.isPlaying() || card.isPreparing() || card.isBuffering() || isOtherPlaying(card, list)) {
            return;
        }
        if (card.pausedByScroll) {
            card.handleAutoPlay(true);
        } else if (card.isIdle() && !isOtherPlaying(card, list)) {
            card.play();
        }
    }

    /** Pauses a playing card; it resumes when it scrolls back. */
    public static void pauseInList(AutoPPVideoViewCard card, RecyclerView list) {
        card.handleAutoPlay(false);
    }

    private static boolean isOtherPlaying(AutoPPVideoViewCard card, RecyclerView list) {
        VideoManager manager = VideoManager.getInstance();
        IPlayerView current = manager.getCurrentView();
        if (current == null || current == card || !(manager.isViewPlaying(current) || manager.isViewBuffering(current))) {
            return false;
        }
        for (ViewParent parent = current.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == list) {
                return true;
            }
        }
        return false;
    }
}
