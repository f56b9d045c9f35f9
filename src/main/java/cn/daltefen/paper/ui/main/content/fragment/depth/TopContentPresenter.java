package cn.daltefen.paper.ui.main.content.fragment.depth;

import cn.daltefen.network.response.body.DepthTopContentBody;

// Serves DepthFragment: shows the depth channel's top content (null before it has loaded).
public interface TopContentPresenter {

    void showTopContent(DepthTopContentBody topContent);
}
