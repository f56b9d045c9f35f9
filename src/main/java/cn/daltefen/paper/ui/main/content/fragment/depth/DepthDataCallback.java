package cn.daltefen.paper.ui.main.content.fragment.depth;

import cn.daltefen.network.response.body.DepthBody;

// Serves DepthFragment: told when a page of the depth channel has loaded.
public interface DepthDataCallback {

    default void onDepthLoaded(DepthBody body) {
    }
}
