package cn.daltefen.paper.ui.mine.mall;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MallUrlInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The points mall's server calls: the mall's entrance address (duibaEntrance.msp), the address
 * the server gives for a mall link (the link itself, or its redirect), and the user's consent to
 * let the mall read the account (allowThirdPartyGetInfo.msp).
 */
public class MallPresenter extends BasePresenter<MallContract.MallView> implements MallContract.MallPresenter {

    public MallPresenter(MallContract.MallView view) {
        super(view);
    }

    @Override
    public void showEmptyState() {
        open(cache.getDuibaEntrance());
    }

    @Override
    public void loadWithRequest(String url) {
        open(cache.fetchMallUrlInfoByUrl(url));
    }

    @Override
    public void redirectUrl(String url) {
        open(cache.fetchMallUrlInfoByUrl2(url));
    }

    @Override
    public void saveFlag(String flagType, String flag) {
        cache.allowThirdPartyGetInfo(flagType, flag).subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(BaseInfo info) {
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
            }
        });
    }

    /** Opens the address the server answers with; a failure shows the error state. */
    private void open(Observable<MallUrlInfo> request) {
        request.subscribe(new BaseObserver<MallUrlInfo>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                addAttachment(v -> v.switchState(1));
            }

            @Override
            protected void onSuccess(MallUrlInfo info) {
                addAttachment(v -> v.openUrl(info.getUrl()));
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
                addAttachment(v -> v.switchState(5, e));
            }
        });
    }
}
