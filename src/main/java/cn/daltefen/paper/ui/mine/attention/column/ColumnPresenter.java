/*
 * Loads the user's followed columns for the recycler screen and handles refresh and paging. Both
 * start and refreshData request page 1 of followed nodes, store the next page key from the
 * response, and push results to the view through withView, adding each subscription to
 * compositeDisposable. A server error with code 6 becomes an empty AllNodes result instead of an
 * error state. Next-page requests combine the stored key with the adapter's current followed
 * count, which is read through the fragment reference kept at construction.
 */
package cn.daltefen.paper.ui.mine.attention.column;

import android.text.TextUtils;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.attention.column.adapter.ColumnAdapter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ColumnPresenter
    extends RecyclerPresenter<AllNodes, ColumnContract.View2>
    implements ColumnContract.Presenter {

  private final ColumnFragment fragment;

  ColumnPresenter(ColumnContract.View2 view) {
    super(view);
    // The cast requires the view to be a ColumnFragment. This reference is used only to reach the
    // adapter in createNextPageSource.
    fragment = (ColumnFragment) view;
  }

  @Override
  public void start() {
    cache.getUserAttentedNodes(1)
        .subscribe(
            new BaseObserver() {
              @Override
              protected void onSuccess(BaseInfo baseInfo) {
                handleNodes((AllNodes) baseInfo);
              }

              @Override
              protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // State 1 is shown as soon as the request is subscribed, before any result
                // arrives.
                withView(view -> view.switchState(1));
              }

              protected void handleNodes(AllNodes allNodes) {
                // updateNextKey derives the key from the response, and it is stored before the
                // view gets the data and switches to state 4.
                nextPageKey = updateNextKey(allNodes, false);
                withView(view -> {
                  view.onDataLoaded(allNodes);
                  view.switchState(4);
                });
              }

              @Override
              protected void onNetError(Throwable th, boolean isFromNet) {
                // empty records that code 6 was handled. Any other failure falls through to state
                // 5 when it came from the network and state 2 otherwise.
                boolean empty = false;
                if (th instanceof ServerException) {
                  if (TextUtils.equals(((ServerException) th).getResultCode(), "6")) { // 用户没有关注栏目时 返回 code = 6
                    empty = true;

                    // An AllNodes with an empty node list is built so the view receives an
                    // ordinary first-page result through dispatchResult(true, ...).
                    final AllNodes allNodes = new AllNodes();
                    allNodes.setNodeList(new ArrayList<>());
                    withView(
                        view -> dispatchSuccess(allNodes, view));
                  }
                }
                if (!empty) {
                  withView(view -> view.switchState(isFromNet ? 5 : 2, th));
                }
              }

              private void dispatchSuccess(AllNodes allNodes, ColumnContract.View2 view) {
                dispatchResult(true, allNodes, view);
              }
            });
  }

  @Override
  public void refreshData() {
    // Unlike start, this source is composed with ioToMain and switches no view state on subscribe.
    // Results go through dispatchResult with false where start passes true.
    createRefreshSource()
        .compose(RxCacheUtils.ioToMain())
        .subscribe(new BaseObserver() {
          @Override
          protected void onSuccess(BaseInfo dataInfo) {
            handleRefreshNodes((AllNodes) dataInfo);
          }

          @Override
          protected void handleSubscribe(Disposable d) {
            compositeDisposable.add(d);
          }

          private void dispatchRefresh(AllNodes allNodes, ColumnContract.View2 view) {
            dispatchResult(false, allNodes, view);
          }

          protected void handleRefreshNodes(AllNodes dataInfo) {
            // The view is updated before nextPageKey is replaced, the reverse of the order in
            // start.
            withView(view -> dispatchRefresh(dataInfo, view));
            nextPageKey = updateNextKey(dataInfo, false);
          }

          @Override
          protected void onNetError(Throwable th, boolean isFromNet) {
            // Network errors that isErrorHandled accepts are skipped. When isFromNet is false the
            // || short-circuits, so the cast is not reached and every non-network error goes to
            // the fallback.
            if (!isFromNet || !isErrorHandled((ServerException) th)) {
              boolean empty = false;
              if (th instanceof ServerException) {
                if (TextUtils.equals(((ServerException) th).getResultCode(), "6")) { // 用户没有关注栏目时 返回 code = 6
                  empty = true;

                  final AllNodes allNodes = new AllNodes();
                  allNodes.setNodeList(new ArrayList<>());
                  // Both branches report onLoadResult(true, ...): code 6 passes an empty AllNodes,
                  // and any other error passes null.
                  withView(view -> view.onLoadResult(true, allNodes));
                }
              }
              if (!empty) {
                withView(view -> view.onLoadResult(true, null));
              }
            }
          }
        });
  }

  @Override
  protected String onDataLoaded(AllNodes dataInfo) {
    // The response's next URL becomes the page key.
    return dataInfo.getNextUrl();
  }

  @Override
  protected boolean hasData(AllNodes dataInfo) {
    return dataInfo.getNodeList().isEmpty();
  }

  @Override
  protected io.reactivex.Observable<AllNodes> createRefreshSource() {
    return cache.getUserAttentedNodes(1);
  }

  @Override
  protected io.reactivex.Observable<AllNodes> createNextPageSource(String nextPageKey) {
    // The page key is concatenated with the adapter's followed count, or with 0 before an adapter
    // exists. For example, a key "nodes?c=" with a count of 12 fetches "nodes?c=12".
    String key = nextPageKey + "" + (fragment.getAdapter() != null
        ? ((ColumnAdapter) fragment.getAdapter()).attentionCount : 0);
    return cache.fetchAllNodesByUrl(key);
  }
}
