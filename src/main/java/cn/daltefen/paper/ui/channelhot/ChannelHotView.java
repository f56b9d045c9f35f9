package cn.daltefen.paper.ui.channelhot;

// The channel hot list detail page (ChannelHotListDetailFragment).
public interface ChannelHotView {

    void switchState(int state, Object obj);

    void onDataLoaded(Object data);
}
