/*
 * Loads a subject's channel content for the more page through the shared repository and reports
 * the results to the view. start shows state 1 and fetches page "1". On success it stores the next
 * page key, passes the data on and switches to state 4. On error it switches to state 5 when the
 * error is expected, else to state 2. Refreshes use the same page-one call, and later pages are
 * fetched by key.
 */
package cn.daltefen.paper.ui.post.subject.more;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class SubjectMorePresenter extends RecyclerPresenter<ChannelContList,
    SubjectMoreContract.ViewContract> implements
    SubjectMoreContract.PresenterContract {

  private String contId;

  SubjectMorePresenter(SubjectMoreContract.ViewContract view, String contId) {
    super(view);
    this.contId = contId;
  }

  private static void showLoading(SubjectMoreContract.ViewContract view) {
    view.switchState(1);
  }

  @Override
  public void start() {

    withView(SubjectMorePresenter::showLoading);

    repository.getChannelContListWithPullDown(contId, "1").subscribe(new BaseObserver<ChannelContList>() {
      @Override
      protected void onSuccess(ChannelContList data) {
        withView(view -> showResult(data, view));
      }

      private void showResult(ChannelContList data, SubjectMoreContract.ViewContract view) {
        nextPageKey = updateNextKey(data, false);
        view.onDataLoaded(data);
        view.switchState(4);
      }

      @Override
      protected void onNetError(Throwable throwable, boolean isExpected) {
        withView(view -> showError(isExpected, throwable, view));
      }

      private static void showError(boolean isExpected, Throwable throwable,
          SubjectMoreContract.ViewContract view) {
        view.switchState(isExpected ? 5 : 2, throwable);
      }

      @Override
      protected void handleSubscribe(Disposable disposable) {
        // Keeps the request's handle with the presenter's other subscriptions in
        // compositeDisposable rather than dropping it.
        compositeDisposable.add(disposable);
      }
    });

  }

  @Override
  protected String onDataLoaded(ChannelContList data) {
    // Yields the next URL from the loaded page. createNextPageSource passes its key argument,
    // together with contId, to fetchChannelContListByUrl17.
    return data.getNextUrl();
  }

  @Override
  protected boolean hasData(ChannelContList data) {
    return data.getContList().isEmpty();
  }

  @Override
  protected Observable<ChannelContList> createRefreshSource() {
    // Uses the same call and page "1" as start, so a refresh reloads the first page.
    return repository.getChannelContListWithPullDown(contId, "1");
  }

  @Override
  protected Observable<ChannelContList> createNextPageSource(String nextPageKey) {
    return repository.fetchChannelContListByUrl17(nextPageKey, contId);
  }


}
