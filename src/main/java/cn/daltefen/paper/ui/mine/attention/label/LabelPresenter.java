/*
 * Loads the tag list for LabelFragment through the cache and implements RecyclerPresenter's paging
 * hooks. start subscribes to getMyOrderTagList and switches the view to state 1 on subscribe. On
 * success it records the next-page key, then hands the data to the view with state 4; on error it
 * shows state 5 for network errors and 2 otherwise. Refresh reuses the same cache source. Next
 * pages append the adapter's tagCount to the stored key.
 */
package cn.daltefen.paper.ui.mine.attention.label;

import cn.daltefen.paper.bean.AllTags;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.attention.label.adapter.LabelAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class LabelPresenter
    extends RecyclerPresenter<AllTags, LabelContract.LabelViewContract>
    implements LabelContract.LabelPresenterContract {

  private LabelFragment fragment;

  LabelPresenter(LabelContract.LabelViewContract viewContract) {
    super(viewContract);
    // Kept as the concrete fragment so createNextPageSource can reach its adapter; any other view
    // implementation fails this cast.
    fragment = (LabelFragment) viewContract;
  }

  @Override
  public void start() {
    cache.getMyOrderTagList()
        .subscribe(
            new BaseObserver() {
              @Override
              protected void onSuccess(BaseInfo baseInfo) {
                AllTags allTags = (AllTags) baseInfo;
                onTagsLoaded(allTags);
              }
              @Override
              protected void handleSubscribe(Disposable d) {
                // Tracked in compositeDisposable together with the presenter's other
                // subscriptions.
                compositeDisposable.add(d);
                runOnView(v -> showLoadingState(v));
              }

              private static void showLoadingState(LabelContract.LabelViewContract view) {
                view.switchState(1);
              }

              protected void onTagsLoaded(AllTags allTags) {
                // nextPageKey is set before the view update is posted, so it is already in place
                // when the view receives the tags.
                nextPageKey = updateNextKey(allTags, false);
                runOnView(v -> applyTags(allTags , v));
              }

              private static void applyTags(AllTags allTags, LabelContract.LabelViewContract view) {
                view.onDataLoaded(allTags);
                view.switchState(4);
              }

              private static void showErrorState(boolean isNetError, Throwable e, LabelContract.LabelViewContract view) {
                view.switchState(isNetError ? 5 : 2, e);
              }
              @Override
              protected void onNetError(Throwable e, boolean isNetError) {
                runOnView(v-> showErrorState(isNetError, e, v));
              }
            });
  }

  @Override
  protected String onDataLoaded(AllTags data) {
    return data.getNextUrl();
  }

  @Override
  protected boolean hasData(AllTags data) {
    return data.getTagList().isEmpty();
  }

  @Override
  protected Observable<AllTags> createRefreshSource() {
    return cache.getMyOrderTagList();
  }

  @Override
  protected Observable<AllTags> createNextPageSource(String pageKey) {
    // The String and int branches make the ternary an Object, which is concatenated as text. Key K
    // with tagCount 17 becomes K17, or K0 when there is no adapter yet.
    pageKey +=
        (fragment.getAdapter() != null
            ? ((LabelAdapter) fragment.getAdapter()).tagCount + ""
            : 0);
    return cache.fetchAllTagsByUrl(pageKey);
  }
}
