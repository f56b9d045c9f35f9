/*
 * Issues three independent requests for a vertical video page and forwards each result to the
 * VideoContView. Every subscription is kept in one CompositeDisposable, which destroy clears.
 */
package cn.daltefen.paper.ui.post.video.vertical.content;

import java.net.SocketTimeoutException;

import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The requests of a vertical video's page (PaperVerticalVideoContFragment): the series tags of the video, the
 * report of its visit, and the ad behind an ad link.
 */
public class VideoContPresenter {

    private final VideoContView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public VideoContPresenter(VideoContView view) {
        this.view = view;
    }

    public void requestSeriesTags(String contId) {
        // The data goes to showSeriesRecCont whatever the result's status. Only a thrown error
        // reaches onLoadFailed, and it is flagged as a timeout just for SocketTimeoutException.
        disposables.add(AppConfig.getApi().getSeriesRecContList(contId).compose(RxCacheUtils.ioToMain())
                .subscribe(result -> view.showSeriesRecCont(result.getData()),
                        e -> view.onLoadFailed(e, e instanceof SocketTimeoutException)));
    }

    public void reportCont(String contId) {
        disposables.add(AppConfig.getApi().reportContVisit(contId).compose(RxCacheUtils.ioToMain())
                .subscribe(result -> {
                    // A result that is not ok is dropped, as is any error.
                    if (result.isOk()) {
                        view.onContReported(result.getData());
                    }
                }, e -> { }));
    }

    public void requestAd(String linkAdUrl) {
        disposables.add(AppConfig.getApi().fetchAdvertisingByUrl(linkAdUrl).compose(RxCacheUtils.ioToMain())
                .subscribe(view::onAdLoaded, e -> { }));
    }

    public void destroy() {
        // Unlike dispose, clear cancels pending requests but leaves the composite usable, so
        // requests made afterwards still run.
        disposables.clear();
    }
}
