package cn.daltefen.paper.ui.post.caiXun.adapter.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.VideoBody;

import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

/**
 * A video item of the finance flash list: the card player set up with the item's video.
 */
public class ContVideoHolder extends RecyclerView.ViewHolder {

    /** Told when the card player enters or leaves fullscreen. */
    public interface FullscreenListener {
        void onStartFullscreen();

        void onExitFullscreen();
    }

    private final PPVideoView videoView;

    public ContVideoHolder(int layoutId, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        videoView = itemView.findViewById(R.id.PU);
    }

    public void bindData(VideoBody video) {
        if (video != null && video.getPlayUrl() != null) {
            videoView.setUp(video.getPlayUrl());
        }
    }
}
