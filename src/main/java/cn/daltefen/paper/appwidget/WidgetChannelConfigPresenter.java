package cn.daltefen.paper.appwidget;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

// Presenter type of the channel widget configuration list.
public abstract class WidgetChannelConfigPresenter extends RecyclerPresenter<AllNodes, WidgetChannelConfigView> {

    public WidgetChannelConfigPresenter(WidgetChannelConfigView view) {
        super(view);
    }
}
