/*
 * Declares the view callback the list fragment implements, which adds refreshList for the
 * presenter to call after a delete succeeds, plus an empty presenter interface.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface LabelDetailContract {

    interface LabelDetailView extends RecyclerContract.RecyclerPresenterContract {
    }

    interface LabelDetailCallback extends RecyclerContract.RecyclerDataView<ChannelContList> {
        void refreshList();
    }

}
