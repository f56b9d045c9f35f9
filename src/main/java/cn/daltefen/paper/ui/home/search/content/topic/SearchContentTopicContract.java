/*
 * Declares the view and presenter roles for a topic search list of ChannelContList pages,
 * extending the shared recycler contract unchanged.
 */
package cn.daltefen.paper.ui.home.search.content.topic;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface SearchContentTopicContract {

    interface View2 extends RecyclerContract.RecyclerDataView<ChannelContList> {

    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
