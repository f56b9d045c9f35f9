package cn.daltefen.paper.appwidget;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// View of the channel widget configuration list.
public interface WidgetChannelConfigView extends RecyclerContract.RecyclerDataView<AllNodes> {
}
