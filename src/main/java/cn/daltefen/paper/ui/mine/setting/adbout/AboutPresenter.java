package cn.daltefen.paper.ui.mine.setting.adbout;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PaperAbout;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

public class AboutPresenter extends BasePresenter<AboutContract.View2> implements AboutContract.Presenter {

    public AboutPresenter(AboutContract.View2 View2) {
        super(View2);
    }

    @Override
    public void start() {
        cache.getAbout().subscribe(new BaseObserver() {

            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                addAttachment(v -> v.switchState(1));
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                showAboutData((PaperAbout) baseInfo);
            }

            protected void showAboutData(PaperAbout about) {
                addAttachment(v -> {
                    v.showAbout(about);
                    v.switchState(4);
                });
            }


            @Override
            protected void onNetError(Throwable e, boolean isServer) {
                addAttachment(v -> v.switchState(isServer ? 5 : 2, e));
            }
        });
    }
}
