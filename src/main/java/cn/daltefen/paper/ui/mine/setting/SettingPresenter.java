/*
 * Carries out the settings actions for the view and reports back through it, with each view call
 * handed to addAttachment. logOut subscribes to cache.logout: the loading dialog shows on
 * subscribe, success logs the user out locally and calls dispose, a network or server error shows
 * a prompt, and onFinish hides the dialog. clearCache deletes cache files and then the database
 * cache on an io thread, and delivers the outcome on the main thread. Both calls put their
 * Disposable in the shared compositeDisposable.
 */
package cn.daltefen.paper.ui.mine.setting;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.greendao.repo.BaseDao;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.CacheFiles;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

public class SettingPresenter extends BasePresenter<SettingContract.View2> implements SettingContract.Presenter {

    public SettingPresenter(SettingContract.View2 view2) {
        super(view2);
    }

    @Override
    public void logOut(Map<String, String> extraParams) {
        cache.logout(extraParams).subscribe(new BaseObserver<BaseInfo>() {

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
                addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                UserManager.logout();
                addAttachment(SettingContract.View2::dispose);
            }

            @Override
            protected void onNetError(final Throwable e, final boolean isServer) {
                addAttachment(view2 -> {
                    // A server error shows the exception's own message; any other failure shows
                    // the generic network error string.
                    view2.showPromptMsg(isServer ? e.getMessage() : getString(R.string.network_error));
                });
            }

            @Override
            protected void onFinish() {
                addAttachment(BaseStateView::hideLoadingDialog);
            }
        });
    }

    @Override
    public void clearCache() {
        // Files are cleared before the database cache; if the first step throws, the second is
        // skipped.
        Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                CacheFiles.clearAllCache();
                BaseDao.clearCache();
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    throw new Exception(e.getMessage());
                }
                emitter.onSuccess("");
            }
            emitter.onSuccess("");
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
                addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            public void onSuccess(String o) {
                // clear disposes every subscription held in compositeDisposable, including any
                // log-out still in flight, not only this one.
                compositeDisposable.clear();
                addAttachment(BaseStateView::hideLoadingDialog);
                addAttachment(SettingContract.View2::getCompositeDisposable);
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.clear();
                addAttachment(BaseStateView::hideLoadingDialog);
                // The error text goes straight to a short toast rather than through the view.
                ToastUtils.showShort(e.getMessage());
            }
        });
    }
}
