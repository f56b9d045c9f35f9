/*
 * The contract between home list fragments and their presenter: the view receives ChannelContList
 * data and hears onAdapterReady once channel ads are merged.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface HomeBaseContContract {
    interface View2 extends RecyclerContract.RecyclerDataView<ChannelContList> {

        /**
         * adapter就绪
         */
        void onAdapterReady();
    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
