package cn.daltefen.paper.ui.channelhot;

// Loads the channel hot list detail (ChannelHotListDetailFragment).
public interface ChannelHotPresenter {

    void load();

    void destroy();
}
