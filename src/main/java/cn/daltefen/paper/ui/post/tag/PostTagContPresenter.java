/*
 * Loads a tag's content list for PostTagContFragment and drives the fragment's load states. start
 * fetches the first page by tag ID, records the next-page key, and pushes the data and a state
 * code to the view. Later pages are fetched by using that key as a URL. refreshNodeInfo repeats
 * the first-page fetch quietly and hands the result only to showTagList. Every subscription is
 * added to the shared compositeDisposable.
 */
package cn.daltefen.paper.ui.post.tag;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class PostTagContPresenter  extends HomeBaseContPresenter<PostTagContract.PostTagView> implements PostTagContract.PostTagPresenter {
    String tagId;
    public PostTagContPresenter(PostTagContract.PostTagView mainView, NodeObject object) {
        super(mainView, object, false);
        // The tag ID is read once here, so later refreshes query the tag this presenter was built
        // with.
        tagId = object.getTagId();
    }

    @Override
    public void start() {
        createRefreshSource().subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo result) {
                final ChannelContList data = (ChannelContList) result;
                // The key is stored before the view update is queued, so a load-more triggered by
                // the new data can use it.
                nextPageKey = updateNextKey(data, false);
                runOnView(v -> {
                    v.onDataLoaded(data);
                    v.switchState(4);
                });
            }

            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                // Subscribing switches the view to state 1; success moves it to 4, and failure to
                // 5 for network errors or 2 otherwise.
                runOnView(v -> {
                    v.switchState(1);
                });
            }

            @Override
            protected void onNetError(Throwable throwable, boolean netError) {
                runOnView(v -> {
                    v.switchState(netError ? 5 : 2, throwable);
                });
            }
        });
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getTagContList(tagId);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextPageKey) {
        // The next-page key is used directly as the request URL.
        return cache.fetchChannelContListByUrl4(nextPageKey);
    }

    /**
     * Unlike start, this leaves nextPageKey and the view state untouched and drops failures
     * silently.
     */
    public void refreshNodeInfo() {
        createRefreshSource().subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo result) {
                final ChannelContList update = (ChannelContList) result;
                runOnView(v -> {
                    v.showTagList(update);
                });
            }

            @Override
            protected void onNetError(Throwable throwable, boolean netError) {

            }

            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }
        });
    }
}
