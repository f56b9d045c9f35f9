package cn.daltefen.paper.ui.main.content.fragment.topic.selected;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// The selected topics page as its presenter sees it (SelectedTopicFragment).
public interface SelectedTopicView extends RecyclerContract.RecyclerDataView<BaseInfo> {
}
