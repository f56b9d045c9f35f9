/*
 * Drives the attention tab of a feed screen: it loads the followed-content list together with a
 * list of recommended users, pages through whichever of the two the server leaves active, and
 * passes each result to the view. The first page, a refresh and each next page run through their
 * own NetInfoObserver, but all three share nextPageKey and resultCode. A ServerException whose
 * code is the no-attention or no-content code is handled as data, not as a failure. Once
 * resultCode holds one of those codes, later pages fetch recommended users instead of content. The
 * class also deletes a note and reloads the attention count on demand.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.NetInfoObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class AttentionPresenter
    extends RecyclerPresenter<ChannelContList, PengYouQuanAttentionContract.AttentionView>
    implements PengYouQuanAttentionContract.BaseAttentionView {

  private final NodeObject nodeObject;
  /**
   * Overwritten by every first-page or refresh success and by every ServerException. It picks the
   * next-page source and is what isCurrentResultValid reports.
   */
  private String resultCode = "0";

  public AttentionPresenter(PengYouQuanAttentionContract.AttentionView view, NodeObject nodeObject) {
    super(view);
    this.nodeObject = nodeObject;
  }

  @Override
  public void start() {
    loadFirstPage();
  }

  @Override
  protected io.reactivex.Observable<ChannelContList> createRefreshSource() {
    // zip waits for one item from each source before merging them, so an error from either source
    // fails the whole refresh. The time passed in is the one updateNextKey stored from the last
    // first-page or refresh response.
    return io.reactivex.Observable.zip(
        cache.getPyqAttentionList(PaperApp.getPyqSubLastReqTime()),
        cache.getPyqAttentionRecommendList(),
        AttentionPresenter::mergeUserList
    );
  }

  /**
   * A successful channel result is returned untouched, and the recommended users are dropped.
   * Otherwise the channel takes the users and their next URL, so paging goes on through the
   * recommended-user list.
   */
  private static ChannelContList mergeUserList(ChannelContList channel, UserInfoList users) throws Exception {
    if (PaperCheckUtils.isResultSuccess(channel)) {
      return channel;
    }
    channel.setUserList(users.getUserList());
    channel.setNextUrl(users.getNextUrl());
    return channel;
  }

  @Override
  protected io.reactivex.Observable<ChannelContList> createNextPageSource(String url) {
    // The attention list is requested again only to have a ChannelContList to carry the user page.
    if (isValidResultCode(resultCode)) {
      // Only recommended users are paged here; the attention content is dropped
      return io.reactivex.Observable.zip(
          cache.getPyqAttentionList(PaperApp.getPyqSubLastReqTime()),
          cache.fetchUserInfoListByUrl2(url),
          (channel, users) -> {
            channel.setUserList(users.getUserList());
            channel.setNextUrl(users.getNextUrl());
            // Stamping the saved code keeps the page marked with the no-attention or no-content
            // code that chose this branch.
            channel.setResultCode(resultCode);
            channel.getContList().clear();
            return channel;
          }
      );
    } else {
      // Content pages pass PaperApp.getSubLastReqTime, not the Pyq time that the refresh source
      // uses.
      return cache.fetchChannelContListByUrl2(url, PaperApp.getSubLastReqTime());
    }
  }

  @Override
  protected String onDataLoaded(ChannelContList data) {
    return data.getNextUrl();
  }

  @Override
  protected boolean hasData(ChannelContList data) {
    // True only when both the content list and the user list are empty.
    return data.getContList().isEmpty() && data.getUserList().isEmpty();
  }

  @Override
  protected String updateNextKey(ChannelContList data, boolean fromMore) {
    // Only calls with fromMore false store the server time. loadNextPage's success path passes
    // true, but its error path passes false and so also stores it.
    if (!fromMore) {
      PaperApp.setPyqSubLastReqTime(data.getSystemTime());
    }
    return super.updateNextKey(data, fromMore);
  }

  @Override
  protected void loadFirstPage() {
    // Subscribes directly, not through the base class, so that server codes can be turned into
    // displayed data.
    createRefreshSource()
        .compose(RxCacheUtils.ioToMain())
        .subscribe(new NetInfoObserver() {
          @Override
          protected void onSuccess(BaseInfo data) {
            handleResult((ChannelContList) data);
          }

          @Override
          protected void handleSubscribe(io.reactivex.disposables.Disposable disposable) {
            // Adding the subscription to compositeDisposable lets reloadAttentionList cancel it.
            // State 1 is set as soon as the request starts, and state 4 is set once data has
            // reached the view.
            AttentionPresenter.this.compositeDisposable.add(disposable);
            runOnView(view -> view.switchState(1));
          }

          protected void handleResult(ChannelContList result) {
            resultCode = result.getResultCode();
            nextPageKey = updateNextKey(result, false);
            runOnView(view -> {
              view.onDataLoaded(result);
              view.switchState(4);
            });
          }

          @Override
          protected void onNetError(Throwable t, boolean showErrorTip, BaseInfo data) {
            // Narrows the BaseInfo that came with the error to the channel type, so the overload
            // below can use it.
            onNetError(t, showErrorTip, (ChannelContList) data);
          }

          protected void onNetError(Throwable t, boolean showErrorTip, ChannelContList cached) {
            boolean handled = false;
            if (t instanceof ServerException) {
              ServerException serverEx = (ServerException) t;
              String code = serverEx.getResultCode();
              resultCode = code;
              // For a no-attention or no-content code, the data that came with the error is shown
              // as a normal first page, and updateByType receives the code.
              if (isValidResultCode(code)) {
                nextPageKey = updateNextKey(cached, false);
                runOnView(view -> view.onDataLoaded(cached));
                runOnView(view -> dispatchSuccess(cached, view));
                runOnView(view -> view.updateByType(code, cached));
                handled = true;
              }
            }
            if (!handled) {
              // Any other failure switches the view to state 5 when showErrorTip is set, and to
              // state 2 otherwise.
              runOnView(view -> view.switchState(showErrorTip ? 5 : 2, t));
            }
          }

          private void dispatchSuccess(
              ChannelContList data,
              PengYouQuanAttentionContract.AttentionView view
          ) {
            AttentionPresenter.this.dispatchResult(true, data, view);
          }
        });
  }

  @Override
  public void refreshData() {
    // Unlike loadFirstPage, no loading state is switched on here, and results go through
    // dispatchResult with false instead of true.
    createRefreshSource()
        .compose(RxCacheUtils.ioToMain())
        .subscribe(new NetInfoObserver() {
          @Override
          protected void onSuccess(BaseInfo data) {
            handleResult((ChannelContList) data);
          }

          @Override
          protected void handleSubscribe(io.reactivex.disposables.Disposable disposable) {
            AttentionPresenter.this.compositeDisposable.add(disposable);
          }

          protected void handleResult(ChannelContList result) {
            resultCode = result.getResultCode();
            // On success, updateByType receives an empty code, whereas the error path below passes
            // the server code.
            runOnView(view -> view.updateByType("", result));
            runOnView(view -> dispatchList(result, view));
            nextPageKey = updateNextKey(result, false);
          }

          @Override
          protected void onNetError(Throwable t, boolean showErrorTip, BaseInfo data) {
            onNetError(t, showErrorTip, (ChannelContList) data);
          }

          protected void onNetError(Throwable t, boolean showErrorTip, ChannelContList cached) {
            boolean handled = false;
            if (t instanceof ServerException) {
              ServerException serverEx = (ServerException) t;
              String code = serverEx.getResultCode();
              resultCode = code;
              if (isValidResultCode(code)) {
                nextPageKey = updateNextKey(cached, false);
                runOnView(view -> view.onDataLoaded(cached));
                runOnView(view -> dispatchList(cached, view));
                runOnView(view -> view.updateByType(code, cached));
                handled = true;
              }
            }
            // Unhandled errors end the refresh with onLoadResult(true, null), except when
            // showErrorTip is set and isErrorHandled accepts the exception.
            if (!handled && !(showErrorTip && isErrorHandled((ServerException) t))) {
              runOnView(view -> view.onLoadResult(true, null));
            }
          }

          private void dispatchList(ChannelContList data, PengYouQuanAttentionContract.AttentionView view) {
            AttentionPresenter.this.dispatchResult(false, data, view);
          }
        });
  }

  @Override
  public void loadNextPage() {
    // TextUtils.isEmpty covers both null and an empty key, so the last page ends loading without a
    // request.
    if (TextUtils.isEmpty(nextPageKey)) {
      runOnView(RecyclerContract.RecyclerDataView::onLoadMoreFinished);
      return;
    }
    createNextPageSource(nextPageKey)
        .compose(RxCacheUtils.ioToMain())
        .subscribe(new NetInfoObserver() {
          @Override
          protected void onSuccess(BaseInfo data) {
            handleResult((ChannelContList) data);
          }

          @Override
          protected void handleSubscribe(io.reactivex.disposables.Disposable disposable) {
            AttentionPresenter.this.compositeDisposable.add(disposable);
          }

          protected void handleResult(ChannelContList result) {
            // The view gets the page before nextPageKey moves on to the URL that updateNextKey
            // returns.
            runOnView(view -> view.onLoadResult(false, result));
            nextPageKey = updateNextKey(result, true);
          }

          @Override
          protected void onNetError(Throwable t, boolean showErrorTip, BaseInfo data) {
            onNetError(t, showErrorTip, (ChannelContList) data);
          }

          protected void onNetError(Throwable t, boolean showErrorTip, ChannelContList cached) {
            // Only no-attention and no-content codes reach the view here; other errors leave the
            // view untouched.
            if (t instanceof ServerException) {
              String code = ((ServerException) t).getResultCode();
              resultCode = code;
              if (isValidResultCode(code)) {
                nextPageKey = updateNextKey(cached, false);
                runOnView(view -> view.onLoadResult(false, cached));
              }
            }
          }
        });
  }

  private boolean isValidResultCode(String code) {
    // True for either of the two PaperCheckUtils codes; any other code, including the initial "0"
    // as far as these checks go, gives false.
    return PaperCheckUtils.isNoAttentionCode(code) || PaperCheckUtils.isNoContentCode(code);
  }

  public boolean isCurrentResultValid() {
    return isValidResultCode(resultCode);
  }

  public void deleteContent(String userId) {
    io.reactivex.disposables.Disposable disposable = requestDelete(userId)
        .compose(RxCacheUtils.errorToEmpty())
        .subscribe();
    // Kept in compositeDisposable so it is cancelled together with the page requests.
    compositeDisposable.add(disposable);
  }

  private io.reactivex.Observable<BaseInfo> requestDelete(String userId) {
    return RemoteDataSource.getInstance().deleteNote(userId)
        .compose(RxCacheUtils.ioToMain())
        .doOnNext(baseInfo -> onDeleteResult(baseInfo));
  }

  private void onDeleteResult(BaseInfo baseInfo) throws Exception {
    // On success a toast is shown and the view refreshes after a delay. On failure the server
    // message is shown, or R.string.delete_fail when that message is empty.
    if (PaperCheckUtils.isResultSuccess(baseInfo)) {
      ToastUtils.showShort(R.string.delete_success);
      runOnView(PengYouQuanAttentionContract.AttentionView::refreshAfterDelay);
      return;
    }
    if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
      ToastUtils.showShort(baseInfo.getResultMsg());
    } else {
      ToastUtils.showShort(R.string.delete_fail);
    }
  }

  public void reloadAttentionList() {
    // Clearing first drops every subscription the load methods added, including any page request
    // still in flight.
    compositeDisposable.clear();
    io.reactivex.disposables.Disposable disposable = requestAttentionList()
        .compose(RxCacheUtils.errorToEmpty())
        .subscribe();
    compositeDisposable.add(disposable);
  }

  private io.reactivex.Observable<ChannelContList> requestAttentionList() {
    return cache.getPyqAttentionList(PaperApp.getPyqSubLastReqTime())
        .compose(RxCacheUtils.ioToMain())
        .doOnNext(result -> onAttentionListLoaded(result));
  }

  private void onAttentionListLoaded(ChannelContList result) throws Exception {
    boolean hasContent = PaperCheckUtils.isResultSuccess(result);
    // The count is updated on success or on the no-attention code; any other result is ignored.
    if (!hasContent && !PaperCheckUtils.isNoAttentionCode(result.getResultCode())) {
      return;
    }
    runOnView(view -> view.updateAttendCount(result));
  }
}
