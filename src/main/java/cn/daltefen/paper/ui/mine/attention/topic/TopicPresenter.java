/*
 * Loads the followed topics for TopicFragment through the shared RecyclerPresenter. start fetches
 * the first page from cache and adds the subscription to compositeDisposable. It switches the view
 * to state 1 while loading. On success it stores the next-page key and hands the data to the view
 * with state 4, and on error it switches to state 5 for network failures or 2 otherwise. Refresh
 * uses the same cache source, and the next-page request appends the adapter's current count to the
 * stored key.
 */
package cn.daltefen.paper.ui.mine.attention.topic;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.attention.topic.adapter.TopicAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class TopicPresenter extends RecyclerPresenter<MyTopicCommon, TopicContract.View2>
        implements TopicContract.Presenter {
    private TopicFragment fragment;

    TopicPresenter(TopicContract.View2 view) {
        super(view);
        // The view is kept as a TopicFragment so the next-page request can read its adapter, so
        // any other View2 implementation fails this cast.
        fragment = (TopicFragment) view;
    }

    @Override
    public void start() {
        cache.getMyAttendTopicList().subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                loadTopics((MyTopicCommon) baseInfo);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                // The loading state is shown in the same step that registers the subscription, so
                // it appears as soon as the request starts.
                compositeDisposable.add(d);
                runOnView(view -> showLoading(view));
            }

            private static void showLoading(TopicContract.View2 view) {
                view.switchState(1);
            }

            protected void loadTopics(MyTopicCommon t) {
                // The first page's key is stored before the data reaches the view, so a next-page
                // request made after display finds it.
                nextPageKey = updateNextKey(t, false);
                runOnView(view -> {
                    bindTopics(t, view);
                });
            }

            private static void bindTopics(MyTopicCommon t, TopicContract.View2 view) {
                view.onDataLoaded(t);
                view.switchState(4);
            }

            private static void showError(boolean isNetError, Throwable cause,
                                          TopicContract.View2 view) {
                view.switchState(isNetError ? 5 : 2,
                        cause);
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                runOnView(view -> showError(isNetError, e, view));
            }
        });
    }

    @Override
    protected String onDataLoaded(MyTopicCommon body) {
        // The response's next URL becomes the key for the following page.
        return body.getNextUrl();
    }

    @Override
    protected boolean hasData(MyTopicCommon t) {
        return t.getTopicList().isEmpty();
    }

    @Override
    protected Observable<MyTopicCommon> createRefreshSource() {
        return cache.getMyAttendTopicList();
    }

    @Override
    protected Observable<MyTopicCommon> createNextPageSource(String nextPageKey) {
        // the next page key carries the current count of followed topics
        String key = nextPageKey + "" +
                (fragment.getAdapter() != null ? (((TopicAdapter) fragment.getAdapter()).count) : 0);
        return cache.fetchMyTopicCommonByUrl(key);
    }
}
