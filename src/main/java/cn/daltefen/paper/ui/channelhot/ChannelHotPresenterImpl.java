/*
 * Keeps at most one hot list request in flight for the channel. load() disposes any earlier one
 * before starting, and destroy() disposes it and drops the view. After destroy(), load() returns
 * at once and a late reply reaches no view.
 */
package cn.daltefen.paper.ui.channelhot;

import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.lib.task.TimerScheduler;
import io.reactivex.disposables.Disposable;

// Loads a channel's hot list detail for the page: loading (1), then the content (4) with the data,
// or the server's message (5) or the network-error state (2), whose retry calls load() again.
public class ChannelHotPresenterImpl implements ChannelHotPresenter {

    private ChannelHotView view;
    private final String channelId;
    private Disposable request;

    public ChannelHotPresenterImpl(ChannelHotView view, String channelId) {
        this.view = view;
        this.channelId = channelId;
    }

    @Override
    public void load() {
        if (view == null) {
            return;
        }
        // Disposing the earlier request first means that, after repeated loads (a retry), only the
        // latest reply reaches the view.
        if (request != null) {
            request.dispose();
        }
        view.switchState(1, null);
        request = AppConfig.getApiService().getChannelHotList(channelId)
                .compose(TimerScheduler.io2main())
                .subscribe(result -> {
                    // The view is checked again here because destroy() may have cleared it while
                    // the request ran.
                    if (view == null) {
                        return;
                    }
                    // An ok reply with null data also falls to state 5, carrying the reply's code
                    // and desc.
                    if (result.isOk() && result.getData() != null) {
                        view.switchState(4, null);
                        view.onDataLoaded(result.getData());
                    } else {
                        view.switchState(5, new ApiException(result.getCode(), result.getDesc()));
                    }
                }, error -> {
                    if (view != null) {
                        view.switchState(2, null);
                    }
                });
    }

    @Override
    public void destroy() {
        if (request != null) {
            request.dispose();
        }
        view = null;
    }
}
