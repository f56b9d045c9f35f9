package cn.daltefen.paper.ui.pph.paike.node;

import cn.daltefen.paper.bean.ContentObject;

import com.bratetia.player.video.PPVideoView;

// What a paike node list tells its page: rebind changed rows, and a card video started or was released (PaikeNodeFragment).
public interface NodeView {
    void refreshAdapterData();

    void onVideoPlay(PPVideoView videoView, ContentObject contentObject);

    void onVideoRelease();
}
