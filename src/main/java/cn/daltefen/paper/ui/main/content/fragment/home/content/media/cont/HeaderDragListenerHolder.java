package cn.daltefen.paper.ui.main.content.fragment.home.content.media.cont;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

public interface HeaderDragListenerHolder {

    /** The media-account channel page as its presenter sees it. */
    interface AttentionStateListener extends HomeBaseContContract.View2 {
    }
}
