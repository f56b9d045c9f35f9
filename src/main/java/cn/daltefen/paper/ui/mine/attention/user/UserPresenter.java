/*
 * Loads the followed-users list from the cache layer with the argument "3". start fetches the
 * first page and drives the view through numbered states: 1 on subscribe, 4 after data arrives,
 * and 5 for a server error or 2 for any other failure. It also records the next-page key. Refresh
 * reuses the same first-page source, while next-page requests add the adapter's attentionCount as
 * the ind parameter.
 */
package cn.daltefen.paper.ui.mine.attention.user;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.attention.user.adapter.UserAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class UserPresenter
    extends RecyclerPresenter<UserInfoList, UserContract.View2> implements UserContract.Presenter {

  private UserFragment fragment;
  UserPresenter(UserContract.View2 view) {
    super(view);
    // Kept as a UserFragment so next-page requests can read its adapter; passing any other View2
    // throws ClassCastException here.
    fragment = (UserFragment) view;
  }

  @Override
  public void start() {
      cache.getPphMyOrderUsers("3")
        .subscribe(
            new BaseObserver() {
              @Override
              protected void onSuccess(BaseInfo baseInfo) {
                handleList((UserInfoList) baseInfo);
              }

              @Override
              protected void handleSubscribe(Disposable d) {
                // Tracked in compositeDisposable so the request can be disposed along with the
                // presenter's other subscriptions.
                compositeDisposable.add(d);
                withView(view -> view.switchState(1));
              }

              protected void handleList(UserInfoList list) {
                // The next-page key is stored before the view receives the data.
                nextPageKey = updateNextKey(list, false);
                withView(
                    view -> {
                      view.onDataLoaded(list);
                      view.switchState(4);
                    });
              }

              @Override
              protected void onNetError(Throwable t, boolean isServer) {
                withView(
                    view ->
                        view.switchState(
                            isServer
                                ? 5
                                : 2,
                            t));
              }
            });
  }

  @Override
  protected String onDataLoaded(UserInfoList list) {
    // After a load, this presenter reports the list's next URL as the value for the base class.
    return list.getNextUrl();
  }

  @Override
  protected boolean hasData(UserInfoList list) {
    return list.getUserList().isEmpty();
  }

  @Override
  protected Observable<UserInfoList> createRefreshSource() {
    return cache.getPphMyOrderUsers("3");
  }

  @Override
  protected Observable<UserInfoList> createNextPageSource(String nextUrl) {

    // Example: a nextUrl ending "?page=2" with attentionCount 12 becomes "?page=2&ind=12"; with no
    // adapter yet it gets "&ind=0". The "&" relies on nextUrl already having a query string.
    nextUrl +=
        "&ind="
            + (fragment.getAdapter() != null
                ? ((UserAdapter) fragment.getAdapter()).attentionCount
                : 0);

    return cache.fetchUserInfoListByUrl(
        nextUrl);
  }
}
