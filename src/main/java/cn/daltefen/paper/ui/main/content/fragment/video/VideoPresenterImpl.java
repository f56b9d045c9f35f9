/*
 * Loads the video channel's node list for VideoFragment, first from the repository source and then
 * from the cache source, both under the same channel id. Every subscription is added to
 * compositeDisposable, and every view call goes through addAttachment. A result marked as coming
 * from cache also starts a separate request whose list is pushed without any state change.
 */
package cn.daltefen.paper.ui.main.content.fragment.video;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

class VideoPresenterImpl extends BasePresenter<VideoContract.VideoView> implements
    VideoContract.VideoPresenter {

  VideoPresenterImpl(VideoContract.VideoView view) {
    super(view);
  }

  @Override
  public void start() {
    loadChannelList();
  }

  private void loadChannelList() {
    // concatWith subscribes to the second source only after the first completes, so the loading
    // state is set only when that second request starts. Results reach the view in that order.
    cacheObservable()
        .concatWith(
            networkObservable().doOnSubscribe((Consumer<io.reactivex.disposables.Disposable>) this::onLoadStart)
        )
        .subscribe(new BaseObserver() {

          @Override
          protected void onSuccess(BaseInfo info) {
            handleResult((ChannelContList) info);
          }

          @Override
          protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
            compositeDisposable.add(d);
          }

          @Override
          protected void onNetError(Throwable throwable, boolean isServerError) {
            addAttachment(v -> showErrorState(isServerError, throwable, v));
          }

          protected void handleResult(ChannelContList result) {
            // A cached result also starts loadCachedList. Its output only replaces the node list,
            // and the fragment ignores it if it equals the list already shown.
            if (result.isFromCache()) {
              loadCachedList();
            }
            addAttachment(v -> showList(result, v));
          }

          private void showList(ChannelContList result, VideoContract.VideoView v) {
            v.switchState(4);
            v.showNodeList(result);
          }

          private void showErrorState(boolean isServerError, Throwable throwable,
              VideoContract.VideoView v) {
            // Server errors use state 5 with the throwable as its message, and other failures use
            // state 2.
            v.switchState(isServerError ? 5 : 2, throwable);
          }
        });
  }

  private void onLoadStart(io.reactivex.disposables.Disposable d) throws Exception {
    addAttachment(VideoPresenterImpl::showLoadingState);
  }

  private static void showLoadingState(VideoContract.VideoView v) {
    v.switchState(1);
  }

  private void loadCachedList() {
    networkObservable()
        .subscribe(new BaseObserver() {
          @Override
          protected void onSuccess(BaseInfo info) {
            handleResult((ChannelContList) info);
          }

          @Override
          protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
            compositeDisposable.add(d);
          }

          @Override
          protected void onNetError(Throwable throwable, boolean isServerError) {

          }

          protected void handleResult(ChannelContList result) {
            addAttachment(v -> showNodes(result, v));
          }

          private void showNodes(ChannelContList result, VideoContract.VideoView v) {
            v.showNodeList(result);
          }
        });
  }

  private Observable<ChannelContList> cacheObservable() {
    return repository.getChannelContList("-4");
  }

  private Observable<ChannelContList> networkObservable() {
    return cache.getChannelContList("-4");
  }
}
