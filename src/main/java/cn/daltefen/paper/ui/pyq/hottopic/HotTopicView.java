package cn.daltefen.paper.ui.pyq.hottopic;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// The hot topic word list as its presenter sees it (HotTopicListFragment).
public interface HotTopicView extends RecyclerContract.RecyclerDataView<ChannelContList> {
}
