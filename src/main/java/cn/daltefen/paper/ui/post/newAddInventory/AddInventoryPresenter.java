/*
 * Loads the details of one inventory for the add-inventory screen and submits an inventory, each
 * through an Rx call on the inherited cache whose result an anonymous BaseObserver handles. The
 * contId is fixed at construction and is used only by start. Every view update is passed to
 * addAttachment as a lambda that receives the view, so neither observer holds the view itself.
 * Each subscription's Disposable joins compositeDisposable as soon as it arrives, so it is kept
 * with the presenter's other subscriptions.
 */
package cn.daltefen.paper.ui.post.newAddInventory;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.InventoryDetailsPage;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

public class AddInventoryPresenter extends BasePresenter<NewAddInventoryContract.View2>
    implements NewAddInventoryContract.Presenter {

  private final String contId;

  public AddInventoryPresenter(NewAddInventoryContract.View2 view, String contId) {
    super(view);
    this.contId = contId;
  }

  @Override
  public void start() {
    // Passes null as the second argument; onSuccess casts the result to InventoryDetailsPage, so
    // the cache call must deliver that type.
    cache.getInventoryDetails(contId, null)
        .subscribe(
            new BaseObserver() {
              @Override
              protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // The view gets state code 1 as soon as the request is subscribed, before any
                // result arrives.
                addAttachment(view -> showLoadingState(view));
              }

              @Override
              protected void onSuccess(BaseInfo result) {
                showDetails((InventoryDetailsPage) result);
              }

              private void showLoadingState(NewAddInventoryContract.View2 view) {
                view.switchState(1);
              }

              private void showContentState(NewAddInventoryContract.View2 view) {
                view.switchState(4);
              }

              // On success the view first gets state code 4 and then the page, as two separate
              // attachments added in that order.
              protected void showDetails(InventoryDetailsPage page) {
                addAttachment(view -> showContentState(view));
                addAttachment(view -> showDetailsInView(page, view));
              }

              private void showDetailsInView(
                  InventoryDetailsPage page, NewAddInventoryContract.View2 view) {
                view.showInventoryDetails(page);
              }

              private void showNetworkFail(NewAddInventoryContract.View2 view) {
                view.showPromptMsg(getString(R.string.network_fail));
              }

              // Server-side errors show no message here; only non-server failures show the
              // network_fail prompt.
              @Override
              protected void onNetError(Throwable t, boolean isServer) {
                if (!isServer) {
                  addAttachment(this::showNetworkFail);
                }
              }
            });
  }

  /**
   * All five values go to cache.submitInventory unchanged; RxCacheUtils.ioToMain moves the result
   * to the main thread, and on success it is cast to ListContObject and passed to the view's
   * onCommitResult.
   */
  public void submitContribution(
      String contIds, String inventoryName, String summary, String inventoryId, String isSubmit) {
    cache.submitInventory(contIds, inventoryName, summary, inventoryId, isSubmit)
        .compose(RxCacheUtils.ioToMain())
        .subscribe(
            new BaseObserver() {

              @Override
              protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                addAttachment(view -> view.showLoadingDialog());
              }

              @Override
              protected void onSuccess(BaseInfo result) {
                showCommitResult((ListContObject) result);
              }

              private void sendCommitResult(
                  ListContObject object, NewAddInventoryContract.View2 view) {
                view.onCommitResult(object);
              }

              protected void showCommitResult(ListContObject object) {
                addAttachment((view) -> sendCommitResult(object, view));
              }

              private void showError(
                  boolean isServer, Throwable t, NewAddInventoryContract.View2 view) {
                // A server error shows the throwable's own message; any other failure shows the
                // network_error string.
                String errorText = isServer ? t.getMessage() : getString(R.string.network_error);
                view.showPromptMsg(errorText);
              }

              @Override
              protected void onNetError(Throwable t, boolean isServer) {
                addAttachment((v) -> showError(isServer, t, v));
              }

              @Override
              protected void onFinish() {
                addAttachment(view -> view.hideLoadingDialog());
              }
            });
  }
}
