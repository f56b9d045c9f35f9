package cn.daltefen.paper.ui.channelhot;

// The tree's API names no endpoint for a channel's hot list detail, so load() can only report the
// network-error state (2) to the page, whose retry calls load() again.
public class ChannelHotPresenterImpl implements ChannelHotPresenter {

    private ChannelHotView view;
    private final String channelId;

    public ChannelHotPresenterImpl(ChannelHotView view, String channelId) {
        this.view = view;
        this.channelId = channelId;
    }

    @Override
    public void load() {
        if (view != null) {
            view.switchState(2, null);
        }
    }

    @Override
    public void destroy() {
        view = null;
    }
}
