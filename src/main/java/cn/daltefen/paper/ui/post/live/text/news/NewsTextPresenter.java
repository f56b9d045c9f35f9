/*
 * Loads a news live text page for the fragment by requesting the live detail and the live comment
 * list together. It joins them into one CommentList and sends that to the view. Each view update
 * goes through addAttachment, and the subscription is added to compositeDisposable. The view is
 * switched to state 1 on subscribe, to 4 after the comments are shown, and to 5 or 2 on error.
 */
package cn.daltefen.paper.ui.post.live.text.news;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.post.live.text.base.LiveTextPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

class NewsTextPresenter extends LiveTextPresenter<NewsTextContract.NewsTextPresenterView>
        implements NewsTextContract.NewsTextView {

    public NewsTextPresenter(NewsTextContract.NewsTextPresenterView view, String contId, ReportObject reportObject) {
        super(view, contId, reportObject);
    }

    @Override
    public void start() {
        super.start();
        // zip waits for one item from each source, so the page is built only when both the detail
        // and the comments have arrived; the referer is sent only when a report object exists.
        io.reactivex.Observable
                .zip(reportObject == null ? cache.getLive(contId, null) : cache.getLive(contId,reportObject.getReferer()),
                        cache.getLivingCommentList(contId),
                        (liveDetailPage, commentList) -> {
                    // An unsuccessful detail result is thrown as a ServerException, so it ends the
                    // stream as an error and does not reach onSuccess.
                    if (!PaperCheckUtils.isResultSuccess(liveDetailPage)) {
                        throw new ServerException(liveDetailPage.getResultCode(),
                                liveDetailPage.getResultMsg());
                    }
                    // Attaching the detail lets the fragment read req_id and live info from the
                    // single CommentList it receives.
                    commentList.setLiveDetailPage(liveDetailPage);
                    return commentList;
                })
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo bean) {
                        // The combiner above returns a CommentList, so this cast matches what the
                        // stream emits.
                        CommentList commentList = (CommentList) bean;
                        showCommentList(commentList);
                    }

                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        // Keeping the disposable lets the presenter cancel this request along with
                        // its other subscriptions.
                        NewsTextPresenter.this.compositeDisposable.add(disposable);
                        NewsTextPresenter.this.addAttachment(newsLiveTextPresenterView -> {
                            newsLiveTextPresenterView.switchState(1);
                        });
                    }

                    protected void showCommentList(CommentList commentList) {
                        NewsTextPresenter.this.addAttachment(newsLiveTextPresenterView ->
                                bind(commentList, newsLiveTextPresenterView));
                    }

                    private void bind(CommentList commentList,
                                      NewsTextContract.NewsTextPresenterView newsLiveTextPresenterView) {
                        // The comments are shown before the view switches to state 4.
                        newsLiveTextPresenterView.showComments(commentList);
                        newsLiveTextPresenterView.switchState(4);
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean net) {
                        NewsTextPresenter.this.addAttachment(newsLiveTextPresenterView -> {
                            // A true net selects state 5 and false selects 2; the error itself is
                            // passed on to the view.
                            newsLiveTextPresenterView.switchState(net ? 5 : 2, t);
                        });
                    }
                });
    }
}
