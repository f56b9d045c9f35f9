package cn.daltefen.paper.ui.pph.gov.hotlist;

import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// The government hot list as its presenter sees it (GovHotListFragment).
public interface GovHotListView extends RecyclerContract.RecyclerDataView<UnityHotListCont> {
}
