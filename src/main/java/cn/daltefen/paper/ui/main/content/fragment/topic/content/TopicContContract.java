/*
 * Links the topic list presenter to its view: the view takes ChannelContList data through the
 * recycler contract and can redraw in place.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.content;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface TopicContContract {

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }

    interface View2 extends RecyclerContract.RecyclerDataView<ChannelContList> {

        void notifyDataChanged();
    }
}
