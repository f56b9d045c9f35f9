/*
 * Loads ads for channel lists, plain lists, detail pages, special pages and topics, and writes
 * each loaded ad back onto the object that asked for it. Each load method builds one request
 * stream per ad URL through requestAd, then merges the streams and collects the ads into a list
 * for the caller's consumer. The waterfall-ad switch in PaperApp gates every load, and each
 * subscription goes into the inherited compositeDisposable.
 */
package cn.daltefen.paper.ui.advertise.presenter;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class AdvertisePresenter<B extends BaseInfo, V extends RecyclerContract.RecyclerDataView> extends BasePresenter<V> {
    public AdvertisePresenter(V view) {
        super(view);
    }

    //----------------------------------------广告加载----------------------------------
    //频道列表广告
    public void loadChannelAds(ChannelContList channelContList, Consumer<List<AdInfo>> consumer) {
        // When the waterfall switch is off, the consumer is never called.
        if (PaperApp.getWaterfallAdvertiseShow()) {
            // Collects top-level items in five card mode and, for other items, their children in
            // five card mode; a five-mode item's children are not scanned. Example: [A(five,
            // children [B(five)]), C(other, children [D(five), E(other)])] gives [A, D].
            ArrayList<ListContObject> cardFive = new ArrayList<>();
            for (ListContObject listContObject : channelContList.getContList()) {
                ArrayList<ListContObject> childCont = listContObject.getChildList();
                if (PaperCheckUtils.isFive(listContObject.getCardMode())) {
                    cardFive.add(listContObject);
                } else {
                    if (childCont != null && !childCont.isEmpty()) {
                        for (ListContObject childContObject : childCont) {
                            if (PaperCheckUtils.isFive(childContObject.getCardMode())) {
                                cardFive.add(childContObject);
                            }
                        }
                    }
                }
            }
            ArrayList<Observable<AdInfo>> cardFiveAds = new ArrayList<>();
            for (ListContObject fiveContObject : cardFive) {
                // The callback links item and ad both ways before the list reaches the consumer.
                Observable<AdInfo> ad = requestAd(fiveContObject.getAdUrl(), adInfo -> {
                    fiveContObject.setAdInfo(adInfo);
                    adInfo.setObject(fiveContObject);
                });
                cardFiveAds.add(ad);
            }
            // subscribeAds drops an empty result, so the consumer runs only when at least one ad
            // is ready.
            subscribeAds(cardFiveAds, consumer);
        }
    }

    //列表广告
    public void loadListAds(ChannelContList channelContList, String source, Consumer<List<AdInfo>> consumer) {
        if (PaperApp.getWaterfallAdvertiseShow()) {
            ArrayList<Observable<AdInfo>> cardAds = new ArrayList<>();
            // Every item of getList is requested, whatever its card mode.
            for (ListContObject listContObject : channelContList.getList()) {
                Observable<AdInfo> ad = requestAd(listContObject.getAdUrl(), adInfo -> {
                    listContObject.setAdInfo(adInfo);
                    adInfo.setObject(listContObject);
                });
                cardAds.add(ad);
            }
            subscribeAds(cardAds, consumer);
        }
    }

    //详情广告
    public void loadDetailAds(ContDetailPage contDetailPage, Consumer<List<AdInfo>> consumer) {
        if (PaperApp.getWaterfallAdvertiseShow()) {
            ArrayList<Observable<AdInfo>> cardAds = new ArrayList<>();
            String adUrl;
            // Only non-empty URLs are requested, so up to three ads are loaded.
            if (!TextUtils.isEmpty(adUrl = contDetailPage.getAdUrl())) {
                Observable<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    // Here the ad's object is the URL string, not the page, unlike list and topic
                    // ads where it is the item.
                    adInfo.setObject(contDetailPage.getAdUrl());
                    contDetailPage.setAdInfo(adInfo);
                });
                cardAds.add(ad);
            }
            if (!TextUtils.isEmpty(adUrl = contDetailPage.getAdUrl2())) {
                Observable<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    adInfo.setObject(contDetailPage.getAdUrl2());
                    contDetailPage.setAdInfo2(adInfo);
                });
                cardAds.add(ad);
            }
            if (!TextUtils.isEmpty(adUrl = contDetailPage.getAdUrl3())) {
                Observable<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    adInfo.setObject(contDetailPage.getAdUrl3());
                    contDetailPage.setAdInfo3(adInfo);
                });
                cardAds.add(ad);
            }

            // No hasAds filter here: if every URL is empty, merging an empty list completes at
            // once, and toList hands the consumer an empty list.
            Disposable disposable = Observable.merge(cardAds)
                    .compose(RxCacheUtils.ioToMain())
                    .compose(RxCacheUtils.errorToEmpty())
                    .toList()
                    .subscribe(consumer);
            compositeDisposable.add(disposable);
        }
    }

    //专题广告
    public void loadSpecialAds(SpecialObject specialObject, Consumer<List<AdInfo>> consumer) {
        if (PaperApp.getWaterfallAdvertiseShow()) {
            ArrayList<Observable<AdInfo>> cardAds = new ArrayList<>();
            String adUrl;
            // Top, bottom and share-cover ads are handled the same way as the three detail-page
            // slots.
            if (!TextUtils.isEmpty(adUrl = specialObject.getTopAdUrl())) {
                Observable<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    adInfo.setObject(specialObject.getTopAdUrl());
                    specialObject.setTopAdInfo(adInfo);
                });
                cardAds.add(ad);
            }
            if (!TextUtils.isEmpty(adUrl = specialObject.getBottomAdUrl())) {
                Observable<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    adInfo.setObject(specialObject.getBottomAdUrl());
                    specialObject.setBottomAdInfo(adInfo);
                });
                cardAds.add(ad);
            }
            if (!TextUtils.isEmpty(adUrl = specialObject.getSpecialInfo().getShareCoverAdUrl())) {
                Observable<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    adInfo.setObject(specialObject.getSpecialInfo().getShareCoverAdUrl());
                    specialObject.getSpecialInfo().setShareCoverAdInfo(adInfo);
                });
                cardAds.add(ad);
            }
            // As in loadDetailAds, an empty list also reaches the consumer.
            Disposable disposable = Observable.merge(cardAds)
                    .compose(RxCacheUtils.ioToMain())
                    .compose(RxCacheUtils.errorToEmpty())
                    .toList()
                    .subscribe(consumer);
            compositeDisposable.add(disposable);
        }
    }

    //话题广告
    public void loadTopicAds(ArrayList<TopicInfo> topicInfoArrayList, Consumer<List<AdInfo>> consumer) {
        if (PaperApp.getWaterfallAdvertiseShow()) {
            ArrayList<TopicInfo> cardFive = new ArrayList<>();
            // Only top-level topics in five card mode are requested; topics have no child scan.
            for (TopicInfo topicInfo : topicInfoArrayList) {
                if (PaperCheckUtils.isFive(topicInfo.getCardMode())) {
                    cardFive.add(topicInfo);
                }
            }
            ArrayList<Observable<AdInfo>> cardFiveAds = new ArrayList<>();
            for (TopicInfo fiveTopicInfo : cardFive) {
                Observable<AdInfo> ad = requestAd(fiveTopicInfo.getAdUrl(), adInfo -> {
                    fiveTopicInfo.setAdInfo(adInfo);
                    adInfo.setObject(fiveTopicInfo);
                });
                cardFiveAds.add(ad);
            }
            subscribeAds(cardFiveAds, consumer);
        }
    }

    /**
     * The image download and the filter run on the io scheduler set by observeOn, and onNext runs
     * there too, before ioToMain is composed. errorToEmpty is applied to each ad stream before the
     * streams are merged.
     */
    protected Observable<AdInfo> requestAd(String adUrl, Consumer<AdInfo> onNext) {
        return cache.fetchAdInfoByUrl(adUrl)
                .observeOn(Schedulers.io())
                .map(AdUtils.imageDownloadTransformer())
                .filter((Predicate<AdInfo>) AdvertisePresenter::isAdReady)
                .doOnNext(onNext)
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * An ad passes if its image has downloaded, or if its adtype passes isTwoAe or isFiveAf, which
     * are kept even without an image.
     */
    private static boolean isAdReady(AdInfo adInfo) throws Exception {
        return adInfo.isImageDowned()
                || PaperCheckUtils.isTwoAe(adInfo.getAdtype())
                || PaperCheckUtils.isFiveAf(adInfo.getAdtype());
    }


    /**
     * merge subscribes to every request together, and toList waits for all of them to finish. The
     * list is in arrival order, not request order, and the hasAds filter skips the consumer when
     * the list is empty.
     */
    protected void subscribeAds(ArrayList<Observable<AdInfo>> cardFiveAds, Consumer<List<AdInfo>> consumer) {
        Disposable disposable = Observable.merge(cardFiveAds)
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty())
                .toList()
                .filter((Predicate<List<AdInfo>>) AdvertisePresenter::hasAds)
                .subscribe(consumer);

        // Kept in the inherited compositeDisposable with the presenter's other subscriptions.
        compositeDisposable.add(disposable);
    }

    private static boolean hasAds(List<AdInfo> adInfos) throws Exception {
        return adInfos.size() > 0;
    }
}
