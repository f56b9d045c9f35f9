/*
 * Loads the topic categories for channel "-3" and pushes them to the view. loadCategories
 * concatenates repository's observable with cache's observable for that id. Every list emitted
 * switches the view to state 4 and is shown. A list flagged as from cache starts
 * refreshCategories, which subscribes to the cache-side source again and shows its result,
 * ignoring any error. Load errors become state 5 when they come from the cache and state 2
 * otherwise. Every subscription is added to compositeDisposable.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

class TopicPresenter extends BasePresenter<TopicContract.View2> implements TopicContract.Presenter {

    TopicPresenter(TopicContract.View2 view) {
        super(view);
    }

    @Override
    public void start() {
        loadCategories();
    }

    private void loadCategories() {
        // concatWith subscribes to the second source only after the first completes. The loading
        // state from doOnSubscribe therefore appears at that point, after any list the first
        // source emitted.
        cachedCategories().concatWith(remoteCategories().doOnSubscribe((Consumer<Disposable>) this::onSubscribe)).subscribe(
                new BaseObserver() {

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        handleResult((ChannelContList) info);
                    }

                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    protected void handleResult(ChannelContList channelContList) {
                        // A list from the cache starts an extra fetch before it is shown. That
                        // fetch's result reaches the view later through showCategories.
                        if (channelContList.isFromCache()) {
                            refreshCategories();
                        }
                        withView(v -> showList(channelContList, v));
                    }

                    private static void showList(
                            ChannelContList channelContList, TopicContract.View2 view) {
                        view.switchState(4);
                        view.showCategories(channelContList);
                    }

                    private static void showError(
                            boolean fromCache, Throwable error, TopicContract.View2 view) {
                        // The error goes to the view along with the state code, and TopicFragment
                        // shows its message only for state 5.
                        view.switchState(fromCache ? 5 : 2, error);
                    }

                    @Override
                    protected void onNetError(Throwable error, boolean fromCache) {
                        withView(v -> showError(fromCache, error, v));
                    }
                });
    }

    private Observable<ChannelContList> cachedCategories() {
        return repository.getChannelContList("-3");
    }

    private Observable<ChannelContList> remoteCategories() {
        return cache.getChannelContList("-3");
    }

    private static void showLoading(TopicContract.View2 view) {
        view.switchState(1);
    }

    private void onSubscribe(Disposable disposable) throws Exception {
        withView(TopicPresenter::showLoading);
    }

    private void refreshCategories() {
        remoteCategories().subscribe(new BaseObserver() {

            @Override
            protected void onSuccess(BaseInfo info) {
                applyCategories((ChannelContList) info);
            }

            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            protected void applyCategories(ChannelContList channelContList) {
                withView(v -> applyCategories(channelContList, v));
            }

            private static void applyCategories(
                    ChannelContList channelContList, TopicContract.View2 view) {
                view.showCategories(channelContList);
            }

            // Refresh errors are dropped, so the list already shown stays on screen.
            @Override
            protected void onNetError(Throwable error, boolean fromCache) {
                // silent
            }
        });
    }
}
