/*
 * Pairs the hot-topic list view, a recycler view fed with ChannelContList data, with its
 * presenter; neither adds members to its base contract.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.hottopic;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface HotTopicContract {
    interface View2 extends RecyclerContract.RecyclerDataView<ChannelContList> {

    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
