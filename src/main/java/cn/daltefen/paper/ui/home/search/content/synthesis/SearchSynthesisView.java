package cn.daltefen.paper.ui.home.search.content.synthesis;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// The combined search results page as its presenter sees it (SearchSynthesisFragment).
public interface SearchSynthesisView extends RecyclerContract.RecyclerDataView<NodeContList> {
}
