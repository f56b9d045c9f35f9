/*
 * Loads the user list for PengPaiHaoFragment through the cache and implements RecyclerPresenter's
 * paging hooks. start subscribes to getPphMyOrderUsers and switches the view to state 1 on
 * subscribe. On success it records the next-page key, then hands the list over with state 4; on
 * error it shows state 5 for network errors and 2 otherwise. createRefreshSource requests the same
 * source. createNextPageSource builds the next request from the stored key plus the adapter's
 * userCount.
 */
package cn.daltefen.paper.ui.mine.attention.pengPaiHao;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.attention.pengPaiHao.adapter.PengPaiHaoAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PengPaiHaoPresenter
        extends RecyclerPresenter<UserInfoList, PengPaiHaoContract.PengPaiHaoViewContract>
        implements PengPaiHaoContract.PengPaiHaoPresenterContract {

  private PengPaiHaoFragment fragment;

  PengPaiHaoPresenter(PengPaiHaoContract.PengPaiHaoViewContract viewContract) {
    super(viewContract);
    // Kept as the concrete fragment so createNextPageSource can reach its adapter; any other view
    // implementation fails this cast.
    fragment = (PengPaiHaoFragment) viewContract;
  }

  @Override
  public void start() {
    cache
            .getPphMyOrderUsers("-1")
            .subscribe(
                    new BaseObserver() {
                      @Override
                      protected void onSuccess(BaseInfo baseInfo) {
                        UserInfoList userInfoList = (UserInfoList) baseInfo;
                        onListLoaded(userInfoList);
                      }
                      @Override
                      protected void handleSubscribe(Disposable d) {
                        // Tracked in compositeDisposable together with the presenter's other
                        // subscriptions.
                        compositeDisposable.add(d);
                        runOnView(v -> showLoadingState(v));
                      }

                      private static void showLoadingState(PengPaiHaoContract.PengPaiHaoViewContract view) {
                        view.switchState(1);
                      }

                      protected void onListLoaded(UserInfoList userInfoList) {
                        // nextPageKey is set before the view update is posted, so it is already in
                        // place when the view receives the list.
                        nextPageKey = updateNextKey(userInfoList, false);
                        runOnView(v -> applyUserList(userInfoList , v));
                      }

                      private static void applyUserList(UserInfoList userInfoList, PengPaiHaoContract.PengPaiHaoViewContract view) {
                        view.onDataLoaded(userInfoList);
                        view.switchState(4);
                      }

                      private static void showErrorState(boolean isNetError, Throwable e, PengPaiHaoContract.PengPaiHaoViewContract view) {
                        view.switchState(isNetError ? 5 : 2, e);
                      }
                      @Override
                      protected void onNetError(Throwable e, boolean isNetError) {
                        runOnView(v-> showErrorState(isNetError, e, v));
                      }
                    });
  }

  @Override
  protected String onDataLoaded(UserInfoList data) {
    return data.getNextUrl();
  }

  @Override
  protected boolean hasData(UserInfoList data) {
    return data.getUserList().isEmpty();
  }

  @Override
  protected Observable<UserInfoList> createRefreshSource() {
    return cache.getPphMyOrderUsers("-1");
  }

  @Override
  protected Observable<UserInfoList> createNextPageSource(String pageKey) {
    // The String and int branches make the ternary an Object, which is concatenated as text. Key K
    // with userCount 8 becomes K8, or K0 when there is no adapter yet.
    pageKey +=
            (fragment.getAdapter() != null
                    ? ((PengPaiHaoAdapter) fragment.getAdapter()).userCount + ""
                    : 0);
    return cache.fetchUserInfoListByUrl(pageKey);
  }
}
