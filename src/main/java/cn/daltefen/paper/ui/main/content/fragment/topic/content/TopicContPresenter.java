/*
 * Loads the content list of one topic category for TopicContFragment. start shows state 1 and
 * subscribes once. Special categories fetch from the repository and then the cache, with no page
 * parameter. Other categories read the cache with page parameter "0" or "1", taken from firstPage.
 * Refresh and next-page sources go through the cache the same way. Each subscription is added to
 * compositeDisposable, and after a list is shown, dispatchList loads topic ads and has the view
 * redraw.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.content;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;

public class TopicContPresenter extends RecyclerPresenter<ChannelContList, TopicContContract.View2>
        implements TopicContContract.Presenter {
    /**
     * Starts true and is changed by the fragment's TagHolder events; it is read each time a source
     * is built.
     */
    private boolean firstPage;
    private final String category;
    private final boolean special;

    TopicContPresenter(TopicContContract.View2 view, TopicCategory topic, boolean special) {
        super(view);
        this.category = topic.getCategory();
        this.special = special;
        this.firstPage = true;
    }

    @Override
    public void start() {
        runOnView(TopicContPresenter::showLoading);
        if (special) {
            // concatWith subscribes to the cache only after the repository source completes, so
            // both can emit and each emission goes through onSuccess.
            repository
                    .getTopicList(category, null)
                    .concatWith(cache.getTopicList(category, null))
                    .subscribe(
                            new BaseObserver() {
                                @Override
                                protected void handleSubscribe(Disposable d) {
                                    TopicContPresenter.this.compositeDisposable.add(d);
                                }

                                // The view's onDataLoaded runs before switchState(4), so the view
                                // ends in state 4 even when showList chose state 3.
                                protected void handleList(ChannelContList list) {
                                    TopicContPresenter presenter = TopicContPresenter.this;
                                    presenter.nextPageKey = presenter.updateNextKey(list, false);
                                    TopicContPresenter.this.runOnView(view -> {
                                        view.onDataLoaded(list);
                                        view.switchState(4);
                                    });
                                }

                                @Override
                                protected void onNetError(Throwable t, boolean isCache) {
                                    // A cache failure gives state 5 and any other failure state 2.
                                    TopicContPresenter.this.runOnView(view -> view.switchState(isCache ? 5 : 2, t));
                                }

                                @Override
                                protected void onSuccess(BaseInfo t) {
                                    // Assumes every result on this stream is a ChannelContList;
                                    // any other type would throw here.
                                    this.handleList((ChannelContList) t);
                                }
                            });
        } else {
            cache.getTopicList(category, getPageParam())
                    .compose(RxCacheUtils.ioToMain())
                    .subscribe(
                            new BaseObserver() {
                                @Override
                                protected void handleSubscribe(Disposable d) {
                                    TopicContPresenter.this.compositeDisposable.add(d);
                                }

                                protected void handleList(ChannelContList list) {
                                    TopicContPresenter presenter = TopicContPresenter.this;
                                    presenter.nextPageKey = presenter.updateNextKey(list, false);
                                    TopicContPresenter.this.runOnView(view -> {
                                        view.onDataLoaded(list);
                                        view.switchState(4);
                                    });
                                }

                                @Override
                                protected void onNetError(Throwable t, boolean isCache) {
                                    TopicContPresenter.this.runOnView(view -> view.switchState(isCache ? 5 : 2, t));
                                }

                                @Override
                                protected void onSuccess(BaseInfo t) {
                                    this.handleList((ChannelContList) t);
                                }
                            });
        }
    }

    private static void showLoading(TopicContContract.View2 view) {
        view.switchState(1);
    }

    /**
     * Returns the list's next URL, the same kind of value createNextPageSource takes.
     */
    @Override
    protected String onDataLoaded(ChannelContList channelContList) {
        return channelContList.getNextUrl();
    }

    /**
     * True when the topic list is empty; the fragment's showList picks its state from this.
     */
    @Override
    protected boolean hasData(ChannelContList channelContList) {
        return channelContList.getTopicList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        // Special categories pass a null page parameter, the same as in start.
        return special ? cache.getTopicList(category, null) : cache.getTopicList(category, getPageParam());
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextUrl) {
        return special ? cache.fetchChannelContListByUrl14(nextUrl, category, null) : cache.fetchChannelContListByUrl14(nextUrl, category, getPageParam());
    }

    public void dispatchList(ChannelContList contList) {
        // hasAds ignores the list it receives and only asks the view to redraw.
        loadTopicAds(contList.getTopicList(), this::hasAds);
    }

    private void hasAds(List contLists) throws Exception {
        runOnView(TopicContContract.View2::notifyDataChanged);
    }

    private String getPageParam() {
        // true gives "0" and false gives "1".
        return Boolean.TRUE.equals(firstPage) ? "0" : "1";
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }
}
