package cn.daltefen.paper.ui.advertise.presenter;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.advertise.contract.AdvertiseContract;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.a.j;
import io.a.o;
import io.a.b.b_2;
import io.a.d.d;
import io.a.d.i;
import io.a.h.a_2;

import java.util.ArrayList;

/**
 * Loads the floating window ad and the two node ads and reports them to an AdListView.
 */
public class NodeAdPresenter extends BasePresenter<AdvertiseContract.AdListView> implements AdvertiseContract.NodeAdView {
    private String originalUrl;

    public NodeAdPresenter(AdvertiseContract.AdListView view) {
        super(view);
    }

    /**
     * 加载悬浮窗广告
     *
     * @param adUrl 广告连接
     */
    @Override
    public void loadFloatWinAd(String adUrl) {
        if (PaperApp.getFloatWinHoverAdvertiseShow()) {
            // No errorToEmpty here, so failures reach onFloatAdError and the view gets
            // onFloatAdFailed.
            b_2 floatWinDisposable = createFloatAdStream(adUrl)
                    .a(RxCacheUtils.ioToMain())
                    .a((d<AdInfo>) adInfo -> dispatchFloatAd(adUrl, adInfo),
                            (d<Throwable>) this::onFloatAdError);
            compositeDisposable.a(floatWinDisposable);
        }
    }

    private void dispatchFloatAd(String adUrl, AdInfo adInfo) throws Exception {
        addAttachment(adView -> adView.showFloatAd(adInfo, adUrl));
    }

    private void onFloatAdError(Throwable e) throws Exception {
        addAttachment(AdvertiseContract.AdListView::onFloatAdFailed);
    }

    @Override
    public void refreshFloatWinAd(String adUrl) {
        if (PaperApp.getFloatWinHoverAdvertiseShow()) {
            // Unlike loadFloatWinAd, errors pass through errorToEmpty and no error handler is
            // given, so a failed refresh sends nothing to the view.
            b_2 floatWinDisposable = createFloatAdStream(adUrl)
                    .a(RxCacheUtils.ioToMain())
                    .a(RxCacheUtils.errorToEmpty())
                    .d(adInfo -> addAttachment(adView -> adView.refreshFloatAd(adInfo, adUrl)));
            compositeDisposable.a(floatWinDisposable);
        }
    }

    /**
     * Shared by load and refresh; thread switching and error handling are left to each caller.
     */
    private j<AdInfo> createFloatAdStream(String adUrl) {
        return cache.h(adUrl)
                .a(a_2.b())
                .c(AdUtils.imageDownloadTransformer())
                .a((i<AdInfo>) AdInfo::isImageDowned);
    }

    /**
     * 延时 2 秒执行
     */
    @Override
    public void runAfterAdDelay(Runnable runnable) {
        // 2000L ms is 2 seconds.
        postDelayed(2000L, runnable);
    }

    @Override
    public void loadNodeAd(NodeObject nodeObject) {
        if (PaperApp.getFloatWinHoverAdvertiseShow()) {
            // For a node that passes isId25949, the move ad gets an empty original URL; other
            // nodes get getAdUrl2.
            if (PaperCheckUtils.isId25949(nodeObject.getNodeId())) {
                // originalUrl is a field read later inside the stream, so a second loadNodeAd
                // before the first emits makes the first ad take the newer value.
                originalUrl = "";
            } else {
                originalUrl = nodeObject.getAdUrl2();
            }
            j<AdInfo> move = cache.h(nodeObject.getAdUrl2())
                    .b((d<AdInfo>) adInfo -> adInfo.setOriginalUrl(originalUrl))
                    .a(a_2.b())
                    .c(AdUtils.imageDownloadTransformer())
                    .a((i<AdInfo>) AdInfo::isImageDowned)
                    .a(RxCacheUtils.ioToMain())
                    .a(RxCacheUtils.errorToEmpty());
            // The top ad's original URL is its own request URL.
            j<AdInfo> top = cache.h(nodeObject.getWholeTitleAdUrl())
                    .b((d<AdInfo>) adInfo -> adInfo.setOriginalUrl(nodeObject.getWholeTitleAdUrl()))
                    .a(a_2.b())
                    .c(AdUtils.imageDownloadTransformer())
                    .a((i<AdInfo>) AdInfo::isImageDowned)
                    .a(RxCacheUtils.ioToMain())
                    .a(RxCacheUtils.errorToEmpty());

            // A new list for each call, filled by the observer below.
            ArrayList<AdInfo> adInfos = new ArrayList<>();
            // 两个广告依次加载，全部完成后一起回调给视图
            j.c(move, top).a(new o<AdInfo>() {
                @Override
                public void a(b_2 disposable) {
                    compositeDisposable.a(disposable);
                }

                @Override
                public void a_(AdInfo adInfo) {
                    adInfos.add(adInfo);
                }

                @Override
                public void a(Throwable e) {

                }

                @Override
                public void ak_() {
                    // adInfos is passed without a size check, holding 0, 1 or 2 ads in order of
                    // arrival.
                    addAttachment(adView -> adView.showNodeAds(adInfos, nodeObject));
                }
            });
        }
    }
}
