package cn.daltefen.paper.ui.main.content.fragment.home.content.media.cont;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;

/** The media-account channel's feed (channelContList by node). */
public class MediaContPresenter extends HomeBaseContPresenter<HeaderDragListenerHolder.AttentionStateListener> {

    public MediaContPresenter(HeaderDragListenerHolder.AttentionStateListener view, NodeObject nodeObject, boolean isMajorNode) {
        super(view, nodeObject, isMajorNode);
    }

    /** Loads the feed again from its first page (after a login or logout). */
    public void reload() {
        start();
    }
}
