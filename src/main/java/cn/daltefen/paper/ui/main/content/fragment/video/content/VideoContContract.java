/*
 * Pairs the video list view with its presenter: the view shows ChannelContList pages, refreshes ad
 * cards when asked and takes node info updates for subscription state.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface VideoContContract {

    interface VideoContViewContract extends RecyclerContract.RecyclerDataView<ChannelContList> {

        void refreshAdCards();

        /**
         * 该栏目订阅状态更新
         */
        void onNodeInfoUpdated(ChannelContList info);
    }

    interface VideoContPresenterContract extends RecyclerContract.RecyclerPresenterContract {
    }
}
