/*
 * Drives a paged list of media accounts found by keyword, plus the hot keywords for the search
 * hint. searchMedia stores the keyword and loads the first page, whose source is built from that
 * stored field. Each loaded page yields the next page's url, which the following page request
 * fetches directly.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.search;

import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Loads the hot keywords for the hint (the page falls back to its own hint without them), and the media accounts
 * whose names hold a keyword; nothing is requested before the first keyword.
 */
public class MediaSearchPresenter extends RecyclerPresenter<UserInfoList, MediaSearchContract.MediaSearchView>
        implements MediaSearchContract.Presenter {
    /**
     * Null until the first searchMedia call; a later refresh reuses the last keyword searched.
     */
    private String keyword;

    MediaSearchPresenter(MediaSearchContract.MediaSearchView view) {
        super(view);
    }

    @Override
    public void start() {
        // Before any search there is nothing to load, so start does nothing.
        if (keyword != null) {
            loadFirstPage();
        }
    }

    @Override
    public void loadHotKeys() {
        cache.getHotSearchKey().subscribe(new BaseObserver<SearchHotInfo>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(SearchHotInfo searchHotInfo) {
                runOnView(view -> view.showHotInfo(searchHotInfo));
            }

            @Override
            protected void onNetError(Throwable error, boolean net) {
                runOnView(view -> view.showHotInfo(null));
            }
        });
    }

    @Override
    public void searchMedia(String keyword) {
        // Stored before loading because createRefreshSource reads the field, not a parameter.
        this.keyword = keyword;
        loadFirstPage();
    }

    public void release() {
        dispose();
    }

    @Override
    protected Observable<UserInfoList> createRefreshSource() {
        return cache.searchMedia(keyword);
    }

    @Override
    protected Observable<UserInfoList> createNextPageSource(String nextPageKey) {
        return cache.fetchUserInfoListByUrl(nextPageKey);
    }

    @Override
    protected String onDataLoaded(UserInfoList info) {
        return info.getNextUrl();
    }

    /**
     * True when the page holds no accounts, a null list included.
     */
    @Override
    protected boolean hasData(UserInfoList info) {
        return info.getUserList() == null || info.getUserList().isEmpty();
    }
}
