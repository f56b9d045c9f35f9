package cn.daltefen.paper.lib.video;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;

// A player view listener that tells when playback completes (PreviewVideoActivity closes then).
public abstract class PlayerListenerAdapter<V extends IPlayerView> implements PlayerViewListener<V> {

    public void onPlayComplete(V view) {
    }

    @Override
    public void onPlayerComplete(V playerView) {
        onPlayComplete(playerView);
    }
}
