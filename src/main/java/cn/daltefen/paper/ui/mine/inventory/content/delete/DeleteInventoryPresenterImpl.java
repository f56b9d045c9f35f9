/*
 * Removes one inventory content on the server and reports to a view held through a weak reference,
 * so a closed dialog is not kept alive. On subscribe, the request's disposable joins a shared set
 * and the view gets a callback that clears it, so dismissing the loading dialog cancels the call.
 * Success posts a sticky event with the id, closes the view and toasts the server message. Failure
 * toasts and hides loading.
 */
package cn.daltefen.paper.ui.mine.inventory.content.delete;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.event.EventFactory;

import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

class DeleteInventoryPresenterImpl implements DeleteInventoryContract.DeleteInventoryPresenter {

  private String contentId;
  private WeakReference<DeleteInventoryContract.DeleteInventoryView> viewRef;
  private io.reactivex.disposables.CompositeDisposable disposables;

  DeleteInventoryPresenterImpl(DeleteInventoryContract.DeleteInventoryView view, String contentId) {
    viewRef = new WeakReference<>(view);
    this.contentId = contentId;
    disposables = new io.reactivex.disposables.CompositeDisposable();
  }

  @Override
  public void deleteInventory() {
    RemoteDataSource.getInstance().removeInventory(contentId).subscribe(new BaseObserver<BaseInfo>() {
      @Override
      protected void handleSubscribe(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
        if (viewRef.get() != null) {
          viewRef.get().setLoadingCallback(this::disposeInventory);
        }
      }

      private void disposeInventory() {
        DeleteInventoryPresenterImpl.this.dispose();
      }

      @Override
      protected void onSuccess(BaseInfo baseInfo) {
        // Sticky, so a subscriber that registers later still receives the removed id.
        EventBus.getDefault().postSticky(EventFactory.createStringEvent(contentId));
        if (viewRef.get() != null) {
          viewRef.get().hideLoading();
          viewRef.get().dismiss();
        }
        String mes = baseInfo.getResultMsg();
        if (!TextUtils.isEmpty(mes)) {
          ToastUtils.showShort(mes);
        }
      }

      @Override
      protected void onNetError(Throwable throwable, boolean netError) {
        // A true flag means the throwable is a ServerException carrying the message; otherwise a
        // toast appears only when the app reports no connection.
        if (netError) {
          String msg = ((ServerException) throwable).getResultMsg();
          if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
          }
        } else {
          if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_error);
          }
        }
        if (viewRef.get() != null) {
          viewRef.get().hideLoading();
        }
      }
    });
  }

  @Override
  public void dispose() {
    // clear cancels all requests yet leaves the set usable for a later delete.
    disposables.clear();
  }
}
