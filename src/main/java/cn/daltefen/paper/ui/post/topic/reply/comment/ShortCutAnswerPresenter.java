/*
 * Loads the shortcut answer list from the cache once start is called, and drives the view through
 * the load. The subscription's disposable goes into compositeDisposable, and each stage reaches
 * the view only through addAttachment lambdas. On subscribe the view gets state 1. On success it
 * gets showAnswers and then state 4. On failure it gets state 5 or 2 with the error, chosen by the
 * network flag.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ShortCutAnswerList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

public class ShortCutAnswerPresenter extends BasePresenter<ShortCutAnswerContract.View2> implements ShortCutAnswerContract.Presenter {

    public ShortCutAnswerPresenter(ShortCutAnswerContract.View2 view) {
        super(view);
    }

    @Override
    public void start() {
        fetchAnswers();
    }

    private void fetchAnswers() {
        cache.getShortcutAnswerList().compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo info) {
                        // The cast assumes the cache emits a ShortCutAnswerList; any other
                        // BaseInfo subtype throws ClassCastException here.
                        handleResult((ShortCutAnswerList) info);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        addAttachment(view -> showLoading(view));
                    }

                    private void showLoading(ShortCutAnswerContract.View2 view) {
                        view.switchState(1);
                    }

                    protected void handleResult(ShortCutAnswerList data) {
                        addAttachment(((view) -> renderAnswers(data, view)));
                    }

                    private void renderAnswers(ShortCutAnswerList data, ShortCutAnswerContract.View2 view) {
                        view.showAnswers(data);
                        // showAnswers runs before switchState(4), so the list is already in place
                        // when the state changes.
                        view.switchState(4);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean network) {
                        addAttachment(((view) -> showError(network, e, view)));
                    }

                    private void showError(boolean network, Throwable e, ShortCutAnswerContract.View2 view) {
                        view.switchState(network ? 5 : 2, e);
                    }
                });
    }
}
