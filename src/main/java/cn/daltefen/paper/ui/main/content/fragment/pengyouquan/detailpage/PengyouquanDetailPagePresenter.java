/*
 * Loads a post's detail together with its first page of comments, merges them into one
 * CommentList, and drives a paged list view through loading, content and error states. start and
 * refreshData subscribe to the same zipped source from createRefreshSource. start reports progress
 * through numeric switchState codes, while refreshData reports through onLoadResult and
 * dispatchResult. Both store a next-page key from updateNextKey, and createNextPageSource fetches
 * later pages by treating that key as a URL. Loading and delete subscriptions go into the shared
 * compositeDisposable, and a successful delete asks the view to refresh.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.PyqContent;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class PengyouquanDetailPagePresenter extends RecyclerPresenter<CommentList, PengyouquanDetailPageContract.PageListPresenter>
        implements PengyouquanDetailPageContract.PageView {

    /**
     * Id of the post; it is passed to both the detail request and the comment-list request.
     */
    private final String pyqId;
    /**
     * May be null, in which case the detail request is sent with a null referer.
     */
    private final ReportObject reportObject;

    public PengyouquanDetailPagePresenter(PengyouquanDetailPageContract.PageListPresenter pageListPresenter, String pyqId,
                                          ReportObject reportObject) {
        super(pageListPresenter);
        this.pyqId = pyqId;
        this.reportObject = reportObject;
    }

    /**
     * State 1 is the loading state, the same code the observer in start sets when its subscription
     * begins.
     */
    private static void showLoading(PengyouquanDetailPageContract.PageListPresenter view) {
        view.switchState(1);
    }

    @Override
    public void start() {
        // Loading is shown before subscribing and again in handleSubscribe once the disposable has
        // been registered.
        withView(PengyouquanDetailPagePresenter::showLoading);
        createRefreshSource()
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {
                        // Network errors map to state 5 and all other errors to state 2, with the
                        // throwable passed to the view.
                        withView(view -> showError(isNetError, e, view));
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        handleList((CommentList) baseInfo);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        withView(view -> showLoading(view));
                    }

                    private static void showLoading(PengyouquanDetailPageContract.PageListPresenter view) {
                        view.switchState(1);
                    }

                    protected void handleList(CommentList response) {
                        // The next-page key is stored before the list reaches the view;
                        // refreshData instead stores it after dispatching its result.
                        nextPageKey = updateNextKey(response, false);
                        withView(view -> showList(response, view));
                    }

                    private static void showList(CommentList response, PengyouquanDetailPageContract.PageListPresenter view) {
                        view.onDataLoaded(response);
                        // State 4 is set only after the data has been handed to the view.
                        view.switchState(4);
                    }

                    private static void showError(boolean isNetError, Throwable e, PengyouquanDetailPageContract.PageListPresenter view) {
                        view.switchState(isNetError ? 5 : 2, e);
                    }
                });
    }

    @Override
    public void refreshData() {
        createRefreshSource()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {
                        // If a network error is consumed by isErrorHandled, the view gets no load
                        // result. Every other error ends the refresh with onLoadResult(true,
                        // null).
                        if (isNetError && isErrorHandled((ServerException) e)) {
                            return;
                        }
                        withView(view -> finishLoad(view));
                    }

                    private static void finishLoad(PengyouquanDetailPageContract.PageListPresenter view) {
                        view.onLoadResult(true, null);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        handleList((CommentList) baseInfo);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    protected void handleList(CommentList response) {
                        withView(view -> showList(response, view));
                    }

                    // Order matters here: the view receives the data first, then the refresh
                    // result is dispatched with false, and only afterwards is the next-page key
                    // replaced.
                    private void showList(CommentList response, PengyouquanDetailPageContract.PageListPresenter view) {
                        view.onDataLoaded(response);
                        dispatchResult(false, response, view);
                        nextPageKey = updateNextKey(response, false);
                    }
                });
    }

    @Override
    protected boolean hasData(CommentList response) {
        // 不做数据逻辑
        return false;
    }

    @Override
    protected String onDataLoaded(CommentList response) {
        // Returns the comment list's next URL, the same kind of value that createNextPageSource
        // passes to fetchCommentListByUrl.
        return response.getNextUrl();
    }

    @Override
    protected Observable<CommentList> createRefreshSource() {
        // zip pairs the first emission of the detail request with the first emission of the
        // comment request, and the combined stream fails if either one fails. The referer is taken
        // from reportObject only when reportObject is present.
        return Observable.zip(cache.getPyqNoteDetail(pyqId, reportObject == null ? null : reportObject.getReferer()),
                        cache.getPyqNoteCommentList(pyqId),
                        PengyouquanDetailPagePresenter::mergeArticle);
    }

    /**
     * Throwing here turns an unsuccessful detail result into an error of the zipped stream,
     * carrying the server's result code and message.
     */
    private static CommentList mergeArticle(PyqContent pyqContent, CommentList commentList) throws Exception {
        if (!PaperCheckUtils.isResultSuccess(pyqContent)) {
            throw new ServerException(pyqContent.getResultCode(), pyqContent.getResultMsg());
        }

        // Copies the request id from the outer response onto the content, so the article row
        // carries it as well.
        pyqContent.getContent().setReq_id(pyqContent.getReq_id());

        commentList.setPyqArticle(pyqContent.getContent());

        // Returns the same comment list instance, which now holds the article.
        return commentList;
    }

    @Override
    protected Observable<CommentList> createNextPageSource(String nextKey) {
        return cache.fetchCommentListByUrl(nextKey);
    }

    /**
     * 删除操作，如果成功成功，则刷新数据
     * @param commentId 删除id
     */
    public void deleteComment(String commentId) {
        // Subscribed without callbacks. Results are handled by the doOnNext step in requestDelete,
        // and an error skips that step, so onDeleteResult shows no toast when the request fails.
        Disposable d = requestDelete(commentId)
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe();
        compositeDisposable.add(d);
    }

    private Observable<BaseInfo> requestDelete(String commentId) {
        return RemoteDataSource.getInstance()
                .deleteNote(commentId)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext((Consumer<BaseInfo>) this::onDeleteResult);
    }

    private void onDeleteResult(BaseInfo baseInfo) throws Exception {
        if (PaperCheckUtils.isResultSuccess(baseInfo)) {
            ToastUtils.showShort(R.string.delete_success);
            // On success the view's refresh is called, rather than removing the row locally.
            withView(PengyouquanDetailPageContract.PageListPresenter::refresh);
        } else {
            // Uses the server's message when one is present. StringUtils.isEmpty treats null as
            // empty, so a null message also falls back to the delete_fail string.
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.delete_fail);
            }
        }
    }
}
