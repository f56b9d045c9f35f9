/*
 * Loads a video item's detail page, its comment list and its recommended items as one CommentList,
 * and pages further comments by URL. forwardType picks the detail source: 2 uses the media
 * request, 3 the sparker request, and 1 or any other value the plain video request. The three
 * requests are zipped, and combineVideoContentResponses puts the detail and the recommendations
 * into the comment list. loadContent switches to another item and changes contId and forwardType
 * only when the load succeeds. refreshDetail, loadDetail and next-page loads then read those
 * fields.
 */
package cn.daltefen.paper.ui.post.video.base;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;

public class VideoCommentPresenter extends RecyclerPresenter<CommentList, VideoContract.View2> implements VideoContract.Presenter {

    /**
     * Changed when a load started by loadContent succeeds, so later refreshes and detail requests
     * use the type of the last loaded item.
     */
    private int forwardType;
    /**
     * Id of the current item, passed as the url to every request; replaced only when a loadContent
     * load succeeds.
     */
    private String contId;
    /**
     * When null, requests go out with a null referer; otherwise they carry its referer.
     */
    private final ReportObject reportObject;

    public VideoCommentPresenter(VideoContract.View2 baseView, String contId, ReportObject reportObject, int forwardType) {
        super(baseView);
        this.contId = contId;
        this.forwardType = forwardType;
        this.reportObject = reportObject;
    }

    public int getForwardType() {
        return forwardType;
    }

    @Override
    public void dispose() {
        compositeDisposable.clear();
    }

    @Override
    protected String onDataLoaded(CommentList data) {
        // The next URL is taken straight from the response.
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(CommentList data) {
        // Data means a detail page was attached. A list with no comments still counts as
        // content.
        return data.getContDetailPage() != null;
    }

    @Override
    protected Observable<CommentList> createRefreshSource() {
        Observable<CommentList> refreshSource;
        // Example: a forwardType of 5 matches none of the cases and falls to the else branch, the
        // same request as 1.
        if (forwardType == 1) {
            refreshSource = requestVideoContentAndComments(contId);
        }else if (forwardType == 2){
            refreshSource = requestMediaVideoContentAndComments(contId);
        }else if (forwardType == 3){
            refreshSource = requestSparkerVideoContentAndComments(contId);
        }else {
            refreshSource = requestVideoContentAndComments(contId);
        }
        return refreshSource;
    }

    protected Observable<CommentList> requestVideoContentAndComments(String url) {
        // zip emits only after each of the three requests has emitted. An error from any of them,
        // including the comment or recommendation request, fails the whole load.
        return Observable.zip(
                reportObject == null ? cache.getVideoContent(url, null) : cache.getVideoContent(url, reportObject.getReferer()),// 视频详情信息
                reportObject == null ? cache.getContFloorCommentList(url, null) : cache.getContFloorCommentList(url, reportObject.getReferer()),// 评论
                reportObject == null ? cache.getRecContList(url, null) : cache.getRecContList(url, reportObject.getReferer()),// 推荐
                (page, list, list1) -> combineVideoContentResponses(page, list, list1));
    }

    private static CommentList combineVideoContentResponses(ContDetailPage page, CommentList list, RecContList list1) throws Exception {
        // Only the detail's result is checked. A failure throws ServerException, which zip passes
        // on as an error to the subscriber.
        if (!PaperCheckUtils.isResultSuccess((BaseInfo) page)) {
            throw new ServerException(page.getResultCode(), page.getResultMsg());
        }
        // Clearing first means a failed recommendation response leaves relateConts null rather
        // than whatever the detail page held.
        page.setRelateConts(null);
        if (PaperCheckUtils.isResultSuccess(list1)) {
            page.setRelateConts(list1.getRelateConts());
        }
        // The comment list is returned with the detail attached, which is what hasData tests for.
        list.setContDetailPage(page);
        return list;
    }

    protected Observable<CommentList> requestMediaVideoContentAndComments(String url) {
        return Observable.zip(
                reportObject == null ? cache.getMediaVideoContent(url, null) : cache.getMediaVideoContent(url, reportObject.getReferer()),// 视频详情信息
                reportObject == null ? cache.getContFloorCommentList(url, null) : cache.getContFloorCommentList(url, reportObject.getReferer()),// 评论
                reportObject == null ? cache.getRecContList(url, null) : cache.getRecContList(url, reportObject.getReferer()),// 推荐
                (page, list, list1) -> combineVideoContentResponses(page, list, list1));
    }

    protected Observable<CommentList> requestSparkerVideoContentAndComments(String url) {
        return Observable.zip(
                reportObject == null ? cache.getSparkerVideoContent(url, null) : cache.getSparkerVideoContent(url, reportObject.getReferer()),// 视频详情信息
                reportObject == null ? cache.getContFloorCommentList(url, null) : cache.getContFloorCommentList(url, reportObject.getReferer()),// 评论
                reportObject == null ? cache.getRecContList(url, null) : cache.getRecContList(url, reportObject.getReferer()),// 推荐
                (page, list, list1) -> combineVideoContentResponses(page, list, list1));
    }

    @Override
    protected Observable<CommentList> createNextPageSource(String url) {
        // Next pages use the URL from the last response along with contId, which changes only
        // after a successful loadContent.
        return cache.fetchCommentListByUrl3(url, contId);
    }

    @Override
    public void start() {
        // The initial load is the first page (createRefreshSource picks the detail by forwardType):
        // the view's onDataLoaded makes its adapter, which later loads fill through showComments.
        loadFirstPage();
    }

    public void loadContent(ListContObject clickedCont, boolean isBackFromDetail) {
        // forwardType changes only when the clicked item matches one of the three forward checks.
        // Otherwise the previous type is kept. The new type is kept only once the load succeeds.
        int requestType = forwardType;
        if (PaperCheckUtils.isForwardTen(clickedCont.getForwordType())) {
            requestType = 1;
        } else if (PaperCheckUtils.isForwardThirtySix(clickedCont.getForwordType())) {
            requestType = 2;
        }else if (PaperCheckUtils.isForwardFortyFour(clickedCont.getForwordType())){
            requestType = 3;
        }
        // isFirstLoad is always true here, so the request shows a loading dialog unless the user
        // is returning from detail.
        loadComments(clickedCont.getContId(), true, isBackFromDetail, requestType);
    }

    /**
     * Uses the same type-to-request mapping as createRefreshSource, but reads requestType instead
     * of the field, so a failed load leaves the old type in place.
     */
    protected void loadComments(String url, boolean isFirstLoad, boolean isBackFromDetail, int requestType) {
        Observable<CommentList> observable;
        if (requestType == 1) {
            observable = requestVideoContentAndComments(url);
        }else if (requestType == 2){
            observable = requestMediaVideoContentAndComments(url);
        } else if (requestType == 3){
            observable = requestSparkerVideoContentAndComments(url);
        } else {
            observable = requestVideoContentAndComments(url);
        }
        observable
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo data) {
                        handleSuccess((CommentList) data);
                    }

                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        // Tracking the disposable lets dispose cancel a load in flight. Later
                        // loads switch the view to state 1. First loads show a loading dialog
                        // whose cancel disposes this request, except when returning from detail.
                        compositeDisposable.add(disposable);
                        if (!isFirstLoad) {
                            addAttachment(view -> view.switchState(1));
                        } else if (!isBackFromDetail) {
                            addAttachment(view -> view.showLoadingDialog(disposable::dispose));
                        }
                    }

                    protected void handleSuccess(CommentList data) {
                        // contId and forwardType move to the new content only on success, so after
                        // a failed load, next pages still follow the old content.
                        contId = url;
                        forwardType = requestType;
                        // The next-page key is taken from this response, so further pages follow
                        // the newly shown item.
                        nextPageKey = VideoCommentPresenter.this.updateNextKey(data, false);
                        addAttachment(view -> {
                            view.showComments(data);
                            view.switchState(1 << 2);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean empty) {
                        // Later loads switch the view to state 5 when empty is true, otherwise 2,
                        // passing the error. First loads show a prompt instead: the error's
                        // message when empty is true, otherwise the network error text.
                        if (!isFirstLoad) {
                            addAttachment(view -> view.switchState(empty ? 5 : 2, e));
                        } else {
                            addAttachment(view -> {
                                if (empty) {
                                    view.showPromptMsg(e.getMessage());
                                } else {
                                    view.showPromptMsg(getString(R.string.network_error));
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // The dialog is hidden only in the same case where handleSubscribe showed
                        // it.
                        super.onFinish();
                        if (isFirstLoad && !isBackFromDetail) addAttachment(BaseStateView::hideLoadingDialog);
                    }
                });
    }

    /**
     * Reloads only the comment list for contId, with no referer and without the detail and
     * recommendation requests. No loading state is shown; errors switch the view to state 5 or 2.
     */
    public void refreshDetail() {
        requestContDetail()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo data) {
                        handleSuccess((CommentList) data);
                    }

                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    protected void handleSuccess(CommentList data) {
                        nextPageKey = VideoCommentPresenter.this.updateNextKey(data, false);
                        addAttachment(view -> {
                            view.showComments(data);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean empty) {
                        addAttachment(view -> view.switchState(empty ? 5 : 2, e));
                    }
                });
    }

    /**
     * The list is not read, so whatever loadDetailAds delivers, the view gets onLoadFinished.
     */
    private void hasAds(List hasVideoAd) throws Exception {
        addAttachment(VideoContract.View2::onLoadFinished);
    }

    /**
     * @param page 详情数据
     */
    public void onDetailLoaded(ContDetailPage page) {
        // Called with the loaded detail page. The view hears onLoadFinished only through hasAds,
        // after loadDetailAds delivers its list.
        loadDetailAds(page, list -> hasAds(list));
    }

    protected Observable<CommentList> requestContDetail() {
        // Passes a null referer even when reportObject is set.
        return cache.getContFloorCommentList(contId, null);
    }

    /**
     * Uses the same forwardType mapping as createRefreshSource, but fetches the detail page alone.
     */
    protected Observable<ContDetailPage> requestDetail(String url) {
        Observable<ContDetailPage> detail = null;
        if (forwardType == 1) {
            detail = reportObject == null ? cache.getVideoContent(url, null) : cache.getVideoContent(url, reportObject.getReferer());
        }else if (forwardType == 2){
            detail = reportObject == null ? cache.getMediaVideoContent(url, null) : cache.getMediaVideoContent(url, reportObject.getReferer());
        }else if (forwardType == 3){
            detail = reportObject == null ? cache.getSparkerVideoContent(url, null) : cache.getSparkerVideoContent(url, reportObject.getReferer());
        }else {
            detail = reportObject == null ? cache.getVideoContent(url, null) : cache.getVideoContent(url, reportObject.getReferer());
        }
        return detail;
    }

    public void loadDetail() {
        // Only a success reaches the view, through showContDetail.
        requestDetail(contId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo data) {
                        handleSuccess((ContDetailPage) data);
                    }

                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    protected void handleSuccess(ContDetailPage data) {
                        addAttachment(view -> view.showContDetail(data));
                    }

                    // An error leaves the view unchanged.
                    @Override
                    protected void onNetError(Throwable e, boolean isServerException) {

                    }
                });
    }
}
