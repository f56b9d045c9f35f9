/*
 * Loads a subject's SpecialObject through the inherited cache and hands the result, or an error,
 * to the view through addAttachment. start requests the loading state and then replaces the view's
 * data. loadMore runs the same request but appends instead. Ad loading is separate: loadAdInfo
 * fetches the ad named by a SpecialObject's ad URL, keeps only displayable ads, attaches each to
 * that object and asks the view to show the advertisement. Every subscription is added to
 * compositeDisposable.
 */
package cn.daltefen.paper.ui.post.subject.detail;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class SubjectDetailPresenterImpl extends BasePresenter<SubjectDetailContract.SubjectDetailView>
        implements
            SubjectDetailContract.SubjectDetailPresenterContract {

    private final String subjectId;
    private final String subjectType;

    SubjectDetailPresenterImpl(SubjectDetailContract.SubjectDetailView subjectView, String subjectId, String subjectType  ) {
        super(subjectView);
        this.subjectId = subjectId;
        this.subjectType = subjectType;
    }

    @Override
    public void start() {
        // State 1 is requested before subscribing; the success path later moves to state 4 and the
        // error path to 5 or 2.
        addAttachment(SubjectDetailPresenterImpl::showLoading);

        Observable<SpecialObject> result = buildRequest();
        result.subscribe( new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                // The observer delivers a BaseInfo, so it is cast back to the SpecialObject that
                // buildRequest emits.
                SpecialObject data = (SpecialObject) baseInfo;
                handleData(data);
            }


            protected void handleData(final SpecialObject data) {
                addAttachment(view -> showDataOnView(data, view));
            }


            private static void showDataOnView(SpecialObject data, SubjectDetailContract.SubjectDetailView view) {
                view.showData(data);
                view.switchState(4);
            }


            private static void showErrorOnView(boolean isNetError, Throwable e, SubjectDetailContract.SubjectDetailView view) {
                // A network error maps to state 5 and any other error to state 2; the throwable is
                // passed to the view as well.
                view.switchState(isNetError ? 5 : 2, e);
            }



            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                addAttachment(view -> showErrorOnView(isNetError, e, view));
            }
        });
    }

    private static void showLoading(SubjectDetailContract.SubjectDetailView view) {
        view.switchState(1);
    }


    /**
     * Same request and error mapping as start, but with no loading state, and the result goes to
     * appendData instead of showData.
     */
    public void loadMore() {
        Observable<SpecialObject> result = buildRequest();

        result.subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                SpecialObject data = (SpecialObject) baseInfo;
                handleData(data);
            }


            protected void handleData(final SpecialObject data) {
                addAttachment(view ->appendDataOnView(data,view));
            }


            private static void appendDataOnView(SpecialObject data, SubjectDetailContract.SubjectDetailView view) {
                view.appendData(data);
                view.switchState(4);
            }


            private static void showErrorOnView(boolean isNetError, Throwable e, SubjectDetailContract.SubjectDetailView view) {
                view.switchState(isNetError ? 5 : 2, e);
            }


            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                addAttachment(view -> showErrorOnView(isNetError, e, view));
            }

        });
    }


    protected Observable<SpecialObject> buildRequest() {
        // subjectType "2" selects the media special request; any other value, including null,
        // selects getSpecial with a null second argument.
        return TextUtils.equals(subjectType,"2") ? cache.getMediaSpecial(subjectId) : cache.getSpecial(subjectId, null);
    }

    /**
     * Does nothing when the ad URL is null or empty; otherwise bindAdInfo runs for each
     * displayable ad inside the chain and refreshAd runs in the subscriber.
     */
    public void loadAdInfo(final SpecialObject data) {
        if (!StringUtils.isEmpty(data.getAdUrl())) {
            loadAd(data.getAdUrl(), result -> bindAdInfo(data, result), this::refreshAd);
        }
    }

    /**
     * Stores the URL on the ad and the ad on the SpecialObject, so the data the view shows carries
     * its advertisement.
     */
    private static void bindAdInfo(SpecialObject data, AdInfo result) throws Exception {
        result.setObject(data.getAdUrl());
        data.setAdInfo(result);
    }


    private void refreshAd(AdInfo adInfo) throws Exception {
        addAttachment(SubjectDetailContract.SubjectDetailView::showAdvertise);
    }

    /**
     * Nothing is requested while the waterfall advertise flag is off. The consumer named onError
     * is given to subscribe as the item handler, so it runs for each emitted ad, after onNext has
     * already run in doOnNext.
     */
    public void loadAd(String url, Consumer<AdInfo> onNext, Consumer<AdInfo> onError) {
        if (!PaperApp.getWaterfallAdvertiseShow()) {
            return;
        }
        Disposable disposable = requestAd(url, onNext).subscribe(onError);
        compositeDisposable.add(disposable);
    }

    /**
     * Order of steps: fetch ad info, move to the io scheduler, run the image download transformer,
     * drop ads that are not displayable, call the consumer, then apply ioToMain and errorToEmpty.
     */
    protected Observable<AdInfo> requestAd(String url, Consumer<AdInfo> consumer) {
        return cache.fetchAdInfoByUrl(url)
                .observeOn(Schedulers.io())
                .map(AdUtils.imageDownloadTransformer())
                .filter((Predicate<AdInfo>) SubjectDetailPresenterImpl::isAdDisplayable)
                .doOnNext(consumer)
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * An ad is kept when its image has been downloaded, or when PaperCheckUtils classes its adtype
     * as two or five whatever the image state.
     */
    private static boolean isAdDisplayable(AdInfo it) throws Exception {
        return it.isImageDowned()
                || PaperCheckUtils.isTwo(it.getAdtype())
                || PaperCheckUtils.isFive(it.getAdtype());
    }
}
