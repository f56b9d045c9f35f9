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

import io.a.j;
import io.a.b.b_2;
import io.a.d.d;
import io.a.d.i;
import io.a.h.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Base presenter that requests ads for content beans and links each ad to the object that owns it
 * before the consumer gets the list.
 */
public abstract class AdvertisePresenter<B extends BaseInfo, V extends RecyclerContract.RecyclerDataView> extends BasePresenter<V> {
    public AdvertisePresenter(V view) {
        super(view);
    }

    //----------------------------------------广告加载----------------------------------
    //频道列表广告
    public void loadChannelAds(ChannelContList channelContList, d<List<AdInfo>> consumer) {
        // With waterfall ads off, nothing is requested and the consumer is never called.
        if (PaperApp.getWaterfallAdvertiseShow()) {
            ArrayList<ListContObject> cardFive = new ArrayList<>();
            // Only one level is scanned: a parent that passes isFive is taken itself, and children
            // are checked only under parents that do not.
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
            ArrayList<j<AdInfo>> cardFiveAds = new ArrayList<>();
            for (ListContObject fiveContObject : cardFive) {
                // The link goes both ways: the card holds the ad and the ad holds its card, so the
                // consumer can find where each ad belongs.
                j<AdInfo> ad = requestAd(fiveContObject.getAdUrl(), adInfo -> {
                    fiveContObject.setAdInfo(adInfo);
                    adInfo.setObject(fiveContObject);
                });
                cardFiveAds.add(ad);
            }
            subscribeAds(cardFiveAds, consumer);
        }
    }

    //列表广告
    public void loadListAds(ChannelContList channelContList, String source, d<List<AdInfo>> consumer) {
        if (PaperApp.getWaterfallAdvertiseShow()) {
            ArrayList<j<AdInfo>> cardAds = new ArrayList<>();
            // Unlike loadChannelAds, this reads getList() and requests an ad for every item
            // regardless of card mode.
            for (ListContObject listContObject : channelContList.getList()) {
                j<AdInfo> ad = requestAd(listContObject.getAdUrl(), adInfo -> {
                    listContObject.setAdInfo(adInfo);
                    adInfo.setObject(listContObject);
                });
                cardAds.add(ad);
            }
            subscribeAds(cardAds, consumer);
        }
    }

    //详情广告
    public void loadDetailAds(ContDetailPage contDetailPage, d<List<AdInfo>> consumer) {
        if (PaperApp.getWaterfallAdvertiseShow()) {
            ArrayList<j<AdInfo>> cardAds = new ArrayList<>();
            String adUrl;
            // Null or empty URLs are skipped, so up to three requests are made.
            if (!TextUtils.isEmpty(adUrl = contDetailPage.getAdUrl())) {
                j<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    // Here the ad carries its slot's URL string rather than the page, so the
                    // consumer can tell the three slots apart.
                    adInfo.setObject(contDetailPage.getAdUrl());
                    contDetailPage.setAdInfo(adInfo);
                });
                cardAds.add(ad);
            }
            if (!TextUtils.isEmpty(adUrl = contDetailPage.getAdUrl2())) {
                j<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    adInfo.setObject(contDetailPage.getAdUrl2());
                    contDetailPage.setAdInfo2(adInfo);
                });
                cardAds.add(ad);
            }
            if (!TextUtils.isEmpty(adUrl = contDetailPage.getAdUrl3())) {
                j<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    adInfo.setObject(contDetailPage.getAdUrl3());
                    contDetailPage.setAdInfo3(adInfo);
                });
                cardAds.add(ad);
            }

            // There is no hasAds filter in this chain, unlike subscribeAds, so the consumer may
            // get an empty list.
            b_2 disposable = j.b(cardAds)
                    .a(RxCacheUtils.ioToMain())
                    .a(RxCacheUtils.errorToEmpty())
                    .h()
                    .b(consumer);
            // Registered with the presenter's other subscriptions so it is disposed along with
            // them.
            compositeDisposable.a(disposable);
        }
    }

    //专题广告
    public void loadSpecialAds(SpecialObject specialObject, d<List<AdInfo>> consumer) {
        if (PaperApp.getWaterfallAdvertiseShow()) {
            ArrayList<j<AdInfo>> cardAds = new ArrayList<>();
            String adUrl;
            if (!TextUtils.isEmpty(adUrl = specialObject.getTopAdUrl())) {
                j<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    adInfo.setObject(specialObject.getTopAdUrl());
                    specialObject.setTopAdInfo(adInfo);
                });
                cardAds.add(ad);
            }
            if (!TextUtils.isEmpty(adUrl = specialObject.getBottomAdUrl())) {
                j<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    adInfo.setObject(specialObject.getBottomAdUrl());
                    specialObject.setBottomAdInfo(adInfo);
                });
                cardAds.add(ad);
            }
            // getSpecialInfo() is dereferenced without a null check, so specialObject must carry
            // one.
            if (!TextUtils.isEmpty(adUrl = specialObject.getSpecialInfo().getShareCoverAdUrl())) {
                j<AdInfo> ad = requestAd(adUrl, adInfo -> {
                    adInfo.setObject(specialObject.getSpecialInfo().getShareCoverAdUrl());
                    specialObject.getSpecialInfo().setShareCoverAdInfo(adInfo);
                });
                cardAds.add(ad);
            }
            b_2 disposable = j.b(cardAds)
                    .a(RxCacheUtils.ioToMain())
                    .a(RxCacheUtils.errorToEmpty())
                    .h()
                    .b(consumer);
            compositeDisposable.a(disposable);
        }
    }

    //话题广告
    public void loadTopicAds(ArrayList<TopicInfo> topicInfoArrayList, d<List<AdInfo>> consumer) {
        if (PaperApp.getWaterfallAdvertiseShow()) {
            ArrayList<TopicInfo> cardFive = new ArrayList<>();
            // Only topics whose card mode passes isFive get a request; an empty result means no
            // requests.
            for (TopicInfo topicInfo : topicInfoArrayList) {
                if (PaperCheckUtils.isFive(topicInfo.getCardMode())) {
                    cardFive.add(topicInfo);
                }
            }
            ArrayList<j<AdInfo>> cardFiveAds = new ArrayList<>();
            for (TopicInfo fiveTopicInfo : cardFive) {
                j<AdInfo> ad = requestAd(fiveTopicInfo.getAdUrl(), adInfo -> {
                    fiveTopicInfo.setAdInfo(adInfo);
                    adInfo.setObject(fiveTopicInfo);
                });
                cardFiveAds.add(ad);
            }
            subscribeAds(cardFiveAds, consumer);
        }
    }

    /**
     * Chain order matters: isAdReady is checked before onNext links the ad to its owner.
     */
    protected j<AdInfo> requestAd(String adUrl, d<AdInfo> onNext) {
        return cache.h(adUrl)
                .a(a_2.b())
                .c(AdUtils.imageDownloadTransformer())
                .a((i<AdInfo>) AdvertisePresenter::isAdReady)
                .b(onNext)
                .a(RxCacheUtils.ioToMain())
                .a(RxCacheUtils.errorToEmpty());
    }

    /**
     * Ad types passing isTwoAe or isFiveAf are accepted even when no image has been downloaded.
     */
    private static boolean isAdReady(AdInfo adInfo) throws Exception {
        return adInfo.isImageDowned()
                || PaperCheckUtils.isTwoAe(adInfo.getAdtype())
                || PaperCheckUtils.isFiveAf(adInfo.getAdtype());
    }


    /**
     * hasAds keeps the consumer from being called with an empty list, for example when every
     * request failed or none was made.
     */
    protected void subscribeAds(ArrayList<j<AdInfo>> cardFiveAds, d<List<AdInfo>> consumer) {
        b_2 disposable = j.b(cardFiveAds)
                .a(RxCacheUtils.ioToMain())
                .a(RxCacheUtils.errorToEmpty())
                .h()
                .a((i<List<AdInfo>>) AdvertisePresenter::hasAds)
                .a(consumer);

        compositeDisposable.a(disposable);
    }

    private static boolean hasAds(List<AdInfo> adInfos) throws Exception {
        return adInfos.size() > 0;
    }
}
