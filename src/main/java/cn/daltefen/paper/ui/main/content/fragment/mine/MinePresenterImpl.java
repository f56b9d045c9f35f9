/*
 * Fetches profile data for a View2 and hands every result to the view through addAttachment
 * lambdas. Each request concatenates a repository source with the matching cache source, so a
 * subscriber sees the repository's emissions first and then the cache's. loadUsers and
 * refreshUsers share buildUsersObservable, which zips the user info, seashell, message mark and
 * popularize streams into one MineUsers; the two differ only in which view callback receives it
 * and how errors are shown. Each subscription's Disposable is added to compositeDisposable.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MinePopularize;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.RedMarkData;
import cn.daltefen.paper.bean.Seashell;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class MinePresenterImpl extends BasePresenter<MineContract.View2> implements MineContract.Presenter {

  public MinePresenterImpl(MineContract.View2 view) {
    super(view);
  }


  @Override
  public void loadPopularize() {
    // The chain is subscribed as returned, without the RxCacheUtils.ioToMain() step that the user
    // loaders add.
    repository.getMinePopularize()
        .concatWith(cache.getMinePopularize())
        .subscribe(new BaseObserver() {
          @Override
          protected void onSuccess(BaseInfo baseInfo) {
            // The cast expects both sources to emit MinePopularize; BaseObserver delivers
            // BaseInfo, so any other subtype would throw ClassCastException here.
            pushPopularize((MinePopularize) baseInfo);
          }

          @Override
          protected void handleSubscribe(Disposable d) {
            // Registering the Disposable lets compositeDisposable cancel this request together
            // with the presenter's other requests.
            compositeDisposable.add(d);
          }

          protected void pushPopularize(MinePopularize data) {
            addAttachment(mv -> mv.showPopularize(data));
          }

          @Override
          protected void onNetError(Throwable t, boolean isAppException) {
            // An application exception shows its own message; any other failure shows the
            // network_error string.
            addAttachment(
                mv -> mv.showMessage(
                    isAppException ? t.getMessage() : getString(R.string.network_error)));
          }
        });
  }

  @Override
  public void loadUsers() {
    // ioToMain is applied to the zipped stream, so all four sources and the combine step run
    // before the scheduler change.
    buildUsersObservable(true)
        .compose(RxCacheUtils.ioToMain())
        .subscribe(new BaseObserver() {
          @Override
          protected void onSuccess(BaseInfo baseInfo) {
            pushUsers((MineUsers) baseInfo);
          }

          @Override
          protected void handleSubscribe(Disposable d) {
            compositeDisposable.add(d);
          }

          protected void pushUsers(MineUsers data) {
            addAttachment(v -> v.showUsers(data));
          }

          @Override
          protected void onNetError(Throwable t, boolean isAppException) {
            addAttachment(
                mv -> mv.showMessage(
                    isAppException ? t.getMessage() : getString(R.string.network_error)));
          }
        });
  }

  @Override
  public void refreshUsers() {
    buildUsersObservable(false)
        .compose(RxCacheUtils.ioToMain())
        .subscribe(new BaseObserver() {
          @Override
          protected void onSuccess(BaseInfo baseInfo) {
            pushRefreshed((MineUsers) baseInfo);
          }

          @Override
          protected void handleSubscribe(Disposable d) {
            compositeDisposable.add(d);
          }

          protected void pushRefreshed(MineUsers data) {
            addAttachment(v -> v.showRefreshedUsers(data));
          }

          @Override
          protected void onNetError(Throwable t, boolean isAppException) {
            // Refresh failures go to showPromptMsg, which View2 inherits, instead of showMessage,
            // with the same message choice as the other loaders.
            addAttachment(
                mv -> mv.showPromptMsg(
                    isAppException ? t.getMessage() : getString(R.string.network_error)));
          }
        });
  }

  @Override
  public void loadUsersOnce() {
    // Only user info is fetched here, and only an onNext consumer is given, so each emitted
    // MineUsers goes straight to showLoadedUsers.
    Disposable subscribe =
        repository.getUserInfo().compose(RxCacheUtils.errorToEmpty()).concatWith(cache.getUserInfo())
            .compose(RxCacheUtils.errorToEmpty())
            .subscribe(
                u -> showUsersOnSubscribe(u)
            );
    compositeDisposable.add(subscribe);
  }

  private void showUsersOnSubscribe(MineUsers users) throws Exception {
    addAttachment(mv -> mv.showLoadedUsers(users));
  }

  /**
   * Each of the four streams emits repository values before cache values; errorToEmpty wraps only
   * the repository half of each one.
   */
  private Observable<MineUsers> buildUsersObservable(boolean once) {
    Observable<MineUsers> obs1 =
        repository.getUserInfo()
            .compose(RxCacheUtils.errorToEmpty())
            .concatWith(cache.getUserInfo());

    Observable<Seashell> obs2 =
        repository.getMySeashell()
            .compose(RxCacheUtils.errorToEmpty())
            .concatWith(cache.getMySeashell());

    Observable<RedMarkData> obs3 =
        repository.getMsgMark(PaperApp.getPyqSubLastReqTime(), null)
            .compose(RxCacheUtils.errorToEmpty())
            .concatWith(cache.getMsgMark(PaperApp.getPyqSubLastReqTime(), null));

    Observable<MinePopularize> obs4 =
        repository.getMinePopularize()
            .compose(RxCacheUtils.errorToEmpty())
            .concatWith(cache.getMinePopularize());

    // zip pairs emissions by index, and the argument order must match combineUserData's parameters
    // (Seashell, RedMarkData, MineUsers, MinePopularize). If every source emits one repository
    // item and one cache item, two MineUsers come out: the first built from the four repository
    // values, the second from the four cache values. The source with the fewest items limits how
    // many results appear.
    return Observable.zip(obs2, obs3, obs1, obs4, MinePresenterImpl::combineUserData);
  }

  /**
   * Copies each extra part onto the MineUsers from the user-info stream only when
   * PaperCheckUtils.isValid accepts it; otherwise that field keeps its prior value. The same
   * instance is returned, so subscribers receive the mutated user object.
   */
  private static MineUsers combineUserData(
      Seashell seashell,
      RedMarkData redMarkData,
      MineUsers mineUsers,
      MinePopularize popularize
  ) throws Exception {
    if (PaperCheckUtils.isValid(seashell)) {
      mineUsers.setSeashell(seashell);
    }
    if (PaperCheckUtils.isValid(redMarkData)) {
      mineUsers.setRedMarkData(redMarkData);
    }
    if (PaperCheckUtils.isValid(popularize)) {
      mineUsers.setMinePopularize(popularize);
    }
    return mineUsers;
  }
}
