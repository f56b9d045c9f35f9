/*
 * Loads the gov live page by zipping the live configuration with the floor comment list, attaching
 * the page to the comments and reporting load state to the view. A failed page result becomes a
 * ServerException inside the zip, so the zip fails with that result code and message. After the
 * view reaches state 4, requestHotNode polls the hot node every 5 seconds and pushes each result
 * to showNode.
 */
package cn.daltefen.paper.ui.post.live.video.gov;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.post.live.video.base.LiveVideoPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

class GovLivePresenter extends LiveVideoPresenter<GovLiveContract.GovLiveViewContract>
        implements GovLiveContract.GovLivePresenterContract {
    public GovLivePresenter(GovLiveContract.GovLiveViewContract baseView, String contId, ReportObject reportObject) {
        super(baseView, contId, reportObject);
    }

    @Override
    public void start() {
        super.start();
        // Both requests pass reportObject's referer when it is present, or null otherwise. zip
        // pairs one item from each before combining them.
        Observable.zip(
                reportObject == null?cache.getGovConfLive(contId, null): cache.getGovConfLive(contId, reportObject.getReferer()),
                reportObject == null?cache.getContFloorCommentList(contId, null):cache.getContFloorCommentList(contId, reportObject.getReferer()),
                GovLivePresenter::combineLiveAndComments
        ).compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                // The raw BaseObserver types the item as BaseInfo, while the zip emits the
                // CommentList from combineLiveAndComments.
                showCommentList((CommentList) baseInfo);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // State 1 is shown as soon as the request is subscribed.
                runOnView(view -> view.switchState(1));
            }

            protected void showCommentList(CommentList commentList) {
                runOnView(view -> {
                    // The view gets the data before state 4, so the fragment's state-4 handler
                    // runs with the page already bound.
                    view.onCommentListLoaded(commentList);
                    view.switchState(4);
                });
            }

            @Override
            protected void onNetError(Throwable throwable, boolean isServer) {
                // Server errors map to state 5 and all others to state 2, each with the throwable
                // as the tag.
                if (isServer) {
                    runOnView(view -> view.switchState(5, throwable));
                } else {
                    runOnView(view -> view.switchState(2, throwable));
                }
            }
        });
    }

    private static CommentList combineLiveAndComments(
            LiveDetailPage liveDetailPage, CommentList commentList
    ) throws Exception {
        // On success the page is attached to the comment list; otherwise its result code and
        // message become the thrown error.
        if (PaperCheckUtils.isResultSuccess(liveDetailPage)) {
            commentList.setLiveDetailPage(liveDetailPage);
        } else {
            throw new ServerException(
                    liveDetailPage.getResultCode(),liveDetailPage.getResultMsg()
            );
        }
        return commentList;
    }

    public void requestHotNode() {
        // The first tick comes after 5 seconds, then one every 5 seconds. concatMap waits for each
        // request to finish before issuing the next, so hot-node requests never overlap.
        Disposable d = Observable.interval(
                5L,
                TimeUnit.SECONDS
        ).concatMap(this::loadNode)
                .compose(RxCacheUtils.errorToEmpty())
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(this::onNodeLoaded);
        compositeDisposable.add(d);
    }

    private ObservableSource<NodeObject> loadNode(Long aLong) throws Exception {
        return cache.getGovConfLiveHot(contId);
    }

    private void onNodeLoaded(NodeObject nodeObject) throws Exception {
        runOnView(view -> view.showNode(nodeObject));
    }
}
