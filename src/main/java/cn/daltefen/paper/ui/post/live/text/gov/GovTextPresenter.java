/*
 * Loads the live room details and the floor comment list together, merges them into one
 * CommentList and hands it to the view. It runs a five-second poll for hot items once the fragment
 * asks for one. start zips the two cached requests, passing the report object's referer when one
 * exists; mergeLiveDetail attaches the room details or fails the stream with the server's code and
 * message. The subscriber moves the view to state 1 on subscribe, to 4 after showComments, and to
 * 5 or 2 on error. Both subscriptions made here are added to compositeDisposable.
 */
package cn.daltefen.paper.ui.post.live.text.gov;

import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.post.live.text.base.LiveTextPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

class GovTextPresenter extends LiveTextPresenter<GovTextContract.ViewContract> implements
        GovTextContract.PresenterContract {

    public GovTextPresenter(GovTextContract.ViewContract view, String cardId,
            ReportObject reportObject) {
        super(view, cardId, reportObject);
    }

    @Override
    public void start() {
        super.start();

        // Without a report object, both requests are made with a null referer.
        ObservableSource<? extends LiveDetailPage> single1 = reportObject == null ? cache
                .getLive(contId, null)
                : cache
                        .getLive(contId, reportObject.getReferer());
        ObservableSource<? extends CommentList> single2 = reportObject == null ? cache
                .getContFloorCommentList(contId, null)
                : cache
                        .getContFloorCommentList(contId, reportObject.getReferer());

        // zip waits for one item from each source and pairs them; an error from either source, or
        // the exception thrown by mergeLiveDetail, ends the stream in onNetError.
        Observable<CommentList> apply = Observable.zip(single1, single2, GovTextPresenter::mergeLiveDetail);
        apply
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo info) {
                        CommentList data = (CommentList) info;
                        showCommentList(data);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        GovTextPresenter.this.compositeDisposable.add(d);
                        // State 1 is set as soon as the request is subscribed, before any data
                        // arrives.
                        GovTextPresenter.this.withView(viewImpl -> viewImpl.switchState(1));
                    }

                    protected void showCommentList(CommentList info) {

                        GovTextPresenter.this.withView(view -> {
                            view.showComments(info);
                            // State 4 comes after showComments, and the fragment starts
                            // startPolling on that state.
                            view.switchState(4);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean netError) {
                        // A network error gives state 5 and any other error gives state 2; the
                        // throwable is passed as the tag.
                        int state = netError ? 5 : 2;
                        GovTextPresenter.this.withView(((viewImpl) -> viewImpl.switchState(state, e)));
                    }
                });

    }

    /**
     * 合并房间信息和评论列表
     *
     * @param resNew 房间信息
     * @param resOld 评论列表
     * @return CommentList
     */
    private static CommentList mergeLiveDetail(LiveDetailPage resNew, CommentList resOld)
            throws Exception {
        // Only a successful room result is attached, and the comment list is returned with the
        // room details on it. For example, a failing result code becomes a ServerException
        // carrying that code and message.
        if (PaperCheckUtils.isResultSuccess(resNew)) {
            resOld.setLiveDetailPage(resNew);
            return resOld;
        } else {
            throw new ServerException(resNew.getResultCode(), resNew.getResultMsg());
        }
    }

    public void startPolling() {
        // The first tick comes after five seconds; concatMap waits for each request to finish
        // before starting the next one.
        Disposable d = Observable.interval(5L, TimeUnit.SECONDS)
                .concatMap(aLong -> requestNodes(aLong))
                .compose(RxCacheUtils.errorToEmpty())
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(this::dispatchNode);
        compositeDisposable.add(d);
    }

    private ObservableSource<? extends NodeObject> requestNodes(Long aLong) throws Exception {
        // The tick value is not used, so every tick requests the same contId.
        return cache.getGovConfLiveHot(contId);
    }

    private void dispatchNode(NodeObject nodeObject) throws Exception {
        withView(view -> view.showHotVideo(nodeObject));
    }
}
