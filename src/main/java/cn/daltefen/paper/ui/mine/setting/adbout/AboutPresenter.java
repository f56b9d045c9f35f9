/*
 * Loads the cached about data in two ways: start() drives an attached View2 through loading,
 * content and error states, while load() serves a caller that registered an AboutCallback and has
 * no view. Both add their subscriptions to compositeDisposable, so dispose() cancels them.
 */
package cn.daltefen.paper.ui.mine.setting.adbout;

import android.content.Context;

import cn.daltefen.paper.aboutinfo.AboutCallback;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AboutInfo;
import cn.daltefen.paper.bean.AboutPaperBody;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PaperAbout;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

public class AboutPresenter extends BasePresenter<AboutContract.View2> implements AboutContract.Presenter {

    /**
     * Set only by the callback constructor; load() relies on it being non-null.
     */
    private AboutCallback callback;

    public AboutPresenter(AboutContract.View2 View2) {
        super(View2);
    }

    /** The about page (AboutActivity): load() hands the loaded about text to the callback. */
    public AboutPresenter(Context context, AboutCallback callback) {
        super(null);
        this.callback = callback;
    }

    public void load() {
        // A null AboutInfo or any error reaches the callback as null; otherwise only the
        // introduction and title are carried over into the AboutPaperBody.
        compositeDisposable.add(cache.getAbout().subscribe(about -> {
            AboutInfo info = about.getAboutInfo();
            callback.onAboutLoaded(info == null ? null
                    : new AboutPaperBody(info.getIntroduction(), null, null, null, info.getTitle(), null));
        }, e -> callback.onAboutLoaded(null)));
    }

    @Override
    public void start() {
        cache.getAbout().subscribe(new BaseObserver() {

            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                // The view switches to state 1 as soon as the request is subscribed, before any
                // result.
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
                // Server errors switch to state 5 and other failures to state 2, both passing the
                // error along.
                addAttachment(v -> v.switchState(isServer ? 5 : 2, e));
            }
        });
    }
}
