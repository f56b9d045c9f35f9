/*
 * Loads a live room's detail page and its comment list at the same time, merges them into one
 * CommentList and moves the view through states. On subscribe the view gets state 1, on success
 * the merged list and state 4, and on failure state 5 or 2 with the error. Each view update is
 * passed as a callback to addAttachment.
 */
package cn.daltefen.paper.ui.post.live.video.video;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.post.live.video.base.LiveVideoPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

class VideoLivePresenter extends LiveVideoPresenter<VideoLiveContract.View2>
        implements VideoLiveContract.Presenter {

    public VideoLivePresenter(VideoLiveContract.View2 view, String contId, ReportObject reportObject) {
        super(view, contId, reportObject);
    }

    @Override
    public void start() {
        super.start();
        // zip emits once both requests have emitted; the referer is sent only when a report object
        // exists, and the comment list is always requested by contId alone.
        io.reactivex.Observable.zip(
                reportObject == null ? cache.getLive(contId, null) :
                        cache.getLive(contId, reportObject.getReferer()),
                reportObject == null ? cache.getLivingCommentList(contId) :
                        cache.getLivingCommentList(contId),
                VideoLivePresenter::mergeDetailPage
        ).compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo data) {
                onCommentListReady((CommentList) data);
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                // The subscription is added to compositeDisposable so it is tracked with the
                // presenter's other subscriptions.
                VideoLivePresenter.this.compositeDisposable.add(d);
                VideoLivePresenter.this.addAttachment(VideoLivePresenter::showLoading);
            }

            protected void onCommentListReady(CommentList data) {
                VideoLivePresenter.this.addAttachment(view -> showComments(data, view));
            }

            @Override
            protected void onNetError(Throwable e, boolean serverError) {
                VideoLivePresenter.this.addAttachment(view -> showError(serverError, e, view));
            }
        });
    }

    /**
     * If the detail page did not succeed, throwing a ServerException with its code and message
     * makes the zip fail instead of emitting a list; on success the detail page is attached to the
     * comment list that is returned.
     */
    private static CommentList mergeDetailPage(LiveDetailPage detailPage,
                                               CommentList commentList) throws Exception {
        if (!PaperCheckUtils.isDetailSuccess(detailPage)) {
            throw new ServerException(detailPage.getResultCode(), detailPage.getResultMsg());
        }
        commentList.setLiveDetailPage(detailPage);
        return commentList;
    }

    private static void showLoading(VideoLiveContract.View2 view) {
        view.switchState(1);
    }

    /**
     * The data is handed to the view before the state switch, so the content is bound by the time
     * state 4 applies.
     */
    private static void showComments(CommentList commentList, VideoLiveContract.View2 view) {
        view.onCommentListLoaded(commentList);
        view.switchState(4);
    }

    private static void showError(boolean serverError, Throwable e,
                                  VideoLiveContract.View2 view) {
        // A server error selects state 5 and any other failure state 2, and the throwable is
        // passed to the view in both cases.
        view.switchState(serverError ? 5 : 2, e);
    }
}
