/*
 * Loads the user's seashell data from cache.getMySeashell() and reports each step to the view
 * through addAttachment. Subscribing adds the Disposable to compositeDisposable and sets state 1.
 * A result is cast to Seashell and bound, then state 4 is set. A network error sets state 5 with
 * the Throwable when the flag is true, and state 2 otherwise.
 */
package cn.daltefen.paper.ui.mine.seashell;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.Seashell;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

public class SeashellPresenterImpl extends BasePresenter<SeashellContract.SeashellView> implements
    SeashellContract.SeashellPresenter {

  SeashellPresenterImpl(SeashellContract.SeashellView settingView) {
    super(settingView);
  }

  @Override
  public void start() {
    loadSeashell();
  }

  /** 贝壳数据 */
  public void loadSeashell() {
    cache.getMySeashell().subscribe(new BaseObserver() {
      @Override
      protected void onSuccess(BaseInfo result) {
        // The result must be a Seashell, or the cast throws.
        handleResult((Seashell) result);
      }

      @Override
      protected void handleSubscribe(Disposable d) {
        compositeDisposable.add(d);
        addAttachment(view -> view.switchState(1));
      }

      protected void handleResult(Seashell response) {
        addAttachment(view -> showSeashell(response, view));
      }

      @Override
      protected void onNetError(final Throwable e, final boolean is) {
        addAttachment(view -> showErrorState(is, e, view));
      }
    });
  }

  /** 显示Seashell数据 */
  private static void showSeashell(Seashell response, SeashellContract.SeashellView view) {
    // The data is bound to the view before state 4 is set.
    view.bindSeashell(response);
    view.switchState(4);
  }

  /** Seashell Error数据 */
  private static void showErrorState(boolean is, Throwable e, SeashellContract.SeashellView view) {
    // For example, a network error with is true gives state 5, and the fragment then shows the
    // Throwable's message.
    view.switchState(is ? 5 : 2, e);
  }
}
