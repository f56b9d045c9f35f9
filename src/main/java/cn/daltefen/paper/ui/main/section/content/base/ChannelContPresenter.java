/*
 * Loads a channel's content list and an optional sponsor ad, and turns the results into view
 * calls. loadChannel subscribes to cache.getChannelContList. On subscribe the disposable joins
 * compositeDisposable and the view gets state 1. On success it gets state 4 and the content, and
 * on error state 5 for network errors or 2 otherwise. Every view call is a lambda passed to
 * addAttachment, which supplies the view as its argument. Sponsor-ad subscriptions are stored in
 * pendingTasks under their URL, so cancelSponsorAd can dispose them given the same NodeObject.
 */
package cn.daltefen.paper.ui.main.section.content.base;

import android.text.TextUtils;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChannelContPresenter extends BasePresenter<ChannelContract.ChannelView> implements ChannelContract.ChannelPresenterContract {
    ChannelContPresenter(ChannelContract.ChannelView view) {
        super(view);
    }

    public void loadChannel(String channel) {
        cache.getChannelContList(channel).subscribe(new BaseObserver() {

            @Override
            protected void onSuccess(BaseInfo info) {
                onChannelLoaded((ChannelContList) info);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                // The disposable is stored before the loading state is requested, so the request
                // is already held in compositeDisposable when the view switches to loading.
                compositeDisposable.add(d);
                addAttachment(view -> showLoading(view));
            }

            private void showLoading(ChannelContract.ChannelView view) {
                view.switchState(1);
            }

            protected void onChannelLoaded(ChannelContList info) {
                addAttachment(view -> showContent(info, view));
            }

            private void showContent(ChannelContList info, ChannelContract.ChannelView view) {
                view.switchState(4);
                view.showChannelContent(info);
            }

            private void showErrorState(boolean isNetError, Throwable throwable, ChannelContract.ChannelView view) {
                // The same Throwable goes to the view with either code, so the error state can
                // inspect it.
                view.switchState(isNetError ? 5 : 2, throwable);
            }

            @Override
            protected void onNetError(Throwable t, boolean isNetError) {
                addAttachment(view -> showErrorState(isNetError, t, view));
            }
        });
    }

    /**
     * A null node or an empty sponsor URL returns without work. The chain downloads the ad's image
     * on the io scheduler and keeps only ads whose isImageDowned is true. It then switches threads
     * with ioToMain and applies errorToEmpty before showSponsorAd is reached.
     */
    public void loadSponsorAd(final NodeObject sponsorInfo) {
        if (sponsorInfo == null) {
            return;
        }
        String url = sponsorInfo.getSponsorAdUrl();
        if (!TextUtils.isEmpty(url)) {
            final Disposable disposable =
                    cache.fetchAdInfoByUrl(url)
                            .subscribeOn(Schedulers.io())
                            .map(AdUtils.imageDownloadTransformer())
                            .filter(AdInfo::isImageDowned)
                            .compose(RxCacheUtils.ioToMain())
                            .compose(RxCacheUtils.errorToEmpty())
                            .subscribe(sponsorAdInfo -> showSponsorAd(sponsorInfo, sponsorAdInfo));
            // Stored under the URL itself, the key cancelSponsorAd later derives from the same
            // NodeObject.
            pendingTasks.put(url, disposable);
        }
    }

    private void showSponsorAd(NodeObject sponsorInfo, AdInfo sponsorAdInfo) throws Exception {
        addAttachment(channelView -> ChannelContPresenter.notifySponsorAd(sponsorInfo, sponsorAdInfo, channelView));
    }

    private static void notifySponsorAd(NodeObject sponsorInfo, AdInfo sponsorAdInfo, ChannelContract.ChannelView view) {
        view.onSponsorAdLoaded(sponsorInfo, sponsorAdInfo);
    }

    /**
     * Mirrors loadSponsorAd's guards. A null node, an empty URL or a URL with no stored
     * subscription does nothing; otherwise that subscription is disposed.
     */
    public void cancelSponsorAd(NodeObject sponsorInfo) {
        if (sponsorInfo == null) {
            return;
        }
        String url = sponsorInfo.getSponsorAdUrl();
        if (!TextUtils.isEmpty(url)) {
            Disposable remove = pendingTasks.get(url);
            if (remove != null) {
                remove.dispose();
            }
        }
    }
}
