/*
 * Loads an inventory details screen by zipping a details request with a first-comments request
 * into one CommentList. It then serves later comment pages, a separate comment reload, two details
 * refreshes and a payment request. Every subscription is added to compositeDisposable, and results
 * reach the view only through withView. contId, detailId and reportObject decide which API calls
 * run. When contId is unknown at first, it is taken from the loaded inventory and comments are
 * fetched afterwards, and nextPageKey is reset after both the first load and a comment reload.
 */
package cn.daltefen.paper.ui.post.details.inventory;

import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.InventoryDetailsPage;
import cn.daltefen.paper.bean.PayInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.PayInfoObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class InventoryDetailsPresenter extends RecyclerPresenter<CommentList, InventoryDetailsContract.InventoryDetailsView> implements InventoryDetailsContract.InventoryDetailsPresenterApi {

    /**
     * May be empty at construction; it is then replaced by the id of the loaded inventory or by
     * reload, and later comment and paging calls use the new value.
     */
    protected String contId;

    /**
     * When non-empty, details are fetched by id through getInventoryDetailsById instead of
     * getInventoryDetails.
     */
    protected String detailId;

    /**
     * Optional; when set, its referer is passed to the details and first-comment requests.
     */
    protected ReportObject reportObject;

    /**
     * Latest pay subscription, kept apart so cancelPay can stop just this request.
     */
    protected Disposable payDisposable;

    /**
     * Set when loadFirstPage subscribes, so onFinish can print the elapsed milliseconds.
     */
    private long requestStartTime;

    public InventoryDetailsPresenter(InventoryDetailsContract.InventoryDetailsView view, String contId,
                                     String detailId, ReportObject reportObject) {
        super(view);
        this.contId = contId;
        this.detailId = detailId;
        this.reportObject = reportObject;
    }

    @Override
    protected void loadFirstPage() {
        createRefreshSource()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        requestStartTime = System.currentTimeMillis();
                        compositeDisposable.add(d);
                        withView(view -> view.switchState(1));
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        handleList((CommentList) baseInfo);
                    }

                    protected void handleList(CommentList cl) {
                        nextPageKey = updateNextKey(cl, false);
                        withView(view -> {
                            view.onDataLoaded(cl);
                            view.switchState(4);
                        });
                        // The comments were a local placeholder; load them once the content id is known
                        if (cl.isFromCache()) {
                            // Overwriting contId here means later requestComments and
                            // createNextPageSource calls use the id from the loaded inventory; if
                            // it is still empty, no comment request is made.
                            contId = cl.getInventoryDetailsPage().getInventory().getContId();
                            if (!TextUtils.isEmpty(contId)) {
                                requestComments();
                            }
                        }
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean server) {
                        withView(view -> view.switchState(server ? 5 : 2, t));
                    }

                    @Override
                    protected void onFinish() {
                        // The base observer's finishing work runs first; the print then reports
                        // milliseconds since handleSubscribe.
                        super.onFinish();
                        System.out.println("net " + (System.currentTimeMillis() - requestStartTime));
                    }
                });
    }


    /**
     * Both the details source and the first-comments source read contId, so it is replaced before
     * reloading; detailId and reportObject stay as they were.
     */
    public void reload(String contId) {
        this.contId = contId;
        loadFirstPage();
    }

    /**
     * Fetches the first comment page on its own, with the same second argument as
     * firstCommentsSource but no referer. The result goes to showCommentList rather than
     * onDataLoaded, and failures are only logged.
     */
    public void requestComments() {
        InventoryApi.getComments(contId, "9", null)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        handleComments((CommentList) baseInfo);
                    }

                    protected void handleComments(CommentList cl) {
                        // Resetting the key makes the following pages continue from this reloaded
                        // list.
                        nextPageKey = updateNextKey(cl, false);
                        withView(view -> view.showCommentList(cl));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean server) {
                        LogUtils.e("requestComment", "isServer = " + server + "\n" + t.getMessage());
                    }
                });
    }

    /**
     * Re-fetches only the details page and hands it to showDetails; errors are only logged.
     */
    public void requestReward() {
        inventoryDetailsSource()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        handlePage((InventoryDetailsPage) baseInfo);
                    }

                    protected void handlePage(InventoryDetailsPage page) {
                        withView(view -> view.showDetails(page));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean server) {
                        LogUtils.e("requestReward", "isServer = " + server + "\n" + t.getMessage());
                    }
                });
    }

    @Override
    protected String onDataLoaded(CommentList commentList) {
        return commentList.getNextUrl();
    }

    @Override
    protected boolean hasData(CommentList commentList) {
        return commentList.getContDetailPage().getContent() != null;
    }

    @Override
    protected Observable<CommentList> createRefreshSource() {
        return zipInventoryAndComments();
    }

    /**
     * zip waits for one item from each source and pairs them, so the first load emits only after
     * both requests answer, and a failure of either one fails the whole load.
     */
    private Observable<CommentList> zipInventoryAndComments() {
        return Observable.zip(inventoryDetailsSource(),
                firstCommentsSource(),
                ((inventoryDetailsPage, commentList) -> combineResult(inventoryDetailsPage, commentList)));
    }

    /**
     * A details page that PaperCheckUtils does not accept becomes a ServerException carrying its
     * code and message, so the zipped stream errors instead of emitting. Otherwise the page is
     * attached to the comment list, which becomes the single result.
     */
    private static CommentList combineResult(InventoryDetailsPage inventoryDetailsPage, CommentList commentList) throws Exception {
        if (!PaperCheckUtils.isResultSuccess(inventoryDetailsPage)) {
            throw new ServerException(inventoryDetailsPage.getResultCode(), inventoryDetailsPage.getResultMsg());
        }
        commentList.setInventoryDetailsPage(inventoryDetailsPage);
        return commentList;
    }

    @Override
    protected Observable<CommentList> createNextPageSource(String nextUrl) {
        return InventoryApi.getNextPage(nextUrl, contId);
    }

    /**
     * Picks one of four calls: by id when detailId is non-empty, otherwise by contId alone, each
     * with the report referer when reportObject is set and null otherwise. For example, an empty
     * detailId and a null reportObject give getInventoryDetails(contId, null).
     */
    protected Observable<InventoryDetailsPage> inventoryDetailsSource() {
        if (TextUtils.isEmpty(detailId)) {
            if (reportObject == null) {
                return InventoryApi.getInventoryDetails(contId, null);
            } else {
                return InventoryApi.getInventoryDetails(contId, reportObject.getReferer());
            }
        } else {
            if (reportObject == null) {
                return InventoryApi.getInventoryDetailsById(contId, detailId, null);
            } else {
                return InventoryApi.getInventoryDetailsById(contId, detailId, reportObject.getReferer());
            }
        }
    }

    /**
     * With an empty contId no comment request can be made, so a local placeholder is emitted
     * instead; this keeps the zip able to complete, and loadFirstPage later spots it through
     * isFromCache.
     */
    protected Observable<CommentList> firstCommentsSource() {
        if (TextUtils.isEmpty(contId)) {
            return RxCacheUtils.fromCallable(() -> emptyCommentList());
        }
        if (reportObject == null) {
            return InventoryApi.getComments(contId, "9", null);
        }
        return InventoryApi.getComments(contId, "9", reportObject.getReferer());
    }

    /**
     * The fromCache flag is what loadFirstPage checks to request real comments once the details
     * have arrived.
     */
    private static CommentList emptyCommentList() {
        CommentList commentList = new CommentList();
        commentList.setResultCode("1");
        commentList.setFromCache(true);
        return commentList;
    }

    public void pay(String commentCount, String commentId, int payType) {
        // Disposing any earlier pay subscription first stops its callbacks before the new request
        // starts.
        cancelPay();
        InventoryApi.payInventory(commentCount, commentId, payType)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new PayInfoObserver(commentId, payType) {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // Kept in addition to compositeDisposable so cancelPay can dispose this
                        // request alone.
                        payDisposable = d;
                        withView(InventoryDetailsContract.InventoryDetailsView::showPayLoading);
                    }

                    @Override
                    protected void onSuccess(PayInfo payInfo) {
                        withView(view -> view.showPayInfo(payInfo));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean server) {
                        withView(view -> view.showError(t, server));
                    }

                    @Override
                    protected void onFinish() {
                        // Pairs with showPayLoading in handleSubscribe.
                        withView(InventoryDetailsContract.InventoryDetailsView::hidePayLoading);
                    }
                });
    }

    /**
     * Does nothing when no payment was started or the last one is already disposed.
     */
    public void cancelPay() {
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
    }

    /**
     * Re-fetches the details page for showReward; failures are ignored, so the view stays as it
     * was.
     */
    public void refreshDetails() {
        inventoryDetailsSource()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        handlePage((InventoryDetailsPage) baseInfo);
                    }

                    protected void handlePage(InventoryDetailsPage page) {
                        withView(view -> view.showReward(page));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean server) {
                    }
                });
    }
}
