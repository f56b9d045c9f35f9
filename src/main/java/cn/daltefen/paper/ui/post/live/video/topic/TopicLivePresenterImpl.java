/*
 * Loads the topic live page by requesting the live detail and the floor comment list together and
 * merging them into one CommentList for the view. The view is switched to a loading state on
 * subscribe, receives the merged list on success, and gets an error state on failure.
 */
package cn.daltefen.paper.ui.post.live.video.topic;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.post.live.video.base.LiveVideoPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

class TopicLivePresenterImpl extends LiveVideoPresenter<TopicLiveContract.View>
    implements TopicLiveContract.Presenter {

  public TopicLivePresenterImpl(TopicLiveContract.View view, String contId,
      ReportObject reportObject) {
    super(view, contId, reportObject);
  }

  @Override
  public void start() {
    super.start();
    // zip waits for one item from each request before merging; when a report object exists its
    // referer is passed to both requests, otherwise null is.
    io.reactivex.Observable<CommentList> combined = io.reactivex.Observable.zip(
        reportObject == null ? cache.getTopicLive(contId, null)
            : cache.getTopicLive(contId, reportObject.getReferer()),
        reportObject == null ? cache.getContFloorCommentList(contId, null)
            : cache.getContFloorCommentList(contId, reportObject.getReferer()),
        (data1, data2) -> mergeLiveDetail(data1, data2));

    combined.compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
      @Override
      protected void onSuccess(BaseInfo baseInfo) {
        showList((CommentList) baseInfo);
      }

      @Override
      protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
        // Keeping the disposable in compositeDisposable lets the presenter cancel this request
        // along with its other subscriptions.
        compositeDisposable.add(d);
        runOnView(view -> view.switchState(1));
      }

      protected void showList(CommentList commentList) {
        runOnView(view -> {
          view.onCommentListLoaded(commentList);
          view.switchState(4);
        });
      }

      @Override
      protected void onNetError(Throwable e, boolean cacheOrNet) {
        // The state passed along with the error is 5 when cacheOrNet is true and 2 when it is
        // false.
        runOnView(view -> view.switchState(cacheOrNet ? 5 : 2, e));
      }
    });
  }

  /**
   * Fails the merged stream with the detail's result code and message when the detail is not
   * successful, so the comment list never reaches the view without its detail page.
   */
  private static CommentList mergeLiveDetail(LiveDetailPage data1, CommentList data2)
      throws Exception {
    if (PaperCheckUtils.isResultSuccess(data1)) {
      data2.setLiveDetailPage(data1);
      return data2;
    }
    throw new ServerException(data1.getResultCode(), data1.getResultMsg());
  }
}
