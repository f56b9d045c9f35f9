/*
 * Runs the citizen-reporter search as a paged list: search stores the keyword and loads the first
 * page, whose request is built from that keyword, and each later page is fetched from the
 * next-page address the previous page returned. start reloads only once a keyword has been set, so
 * a page restored before any search stays empty. The hot keywords come through a separate request
 * whose subscription joins the presenter's disposables.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.search;

import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Loads the hot keywords for the hint, and the citizen reporters whose names hold a keyword; nothing is
 * requested before the first keyword.
 */
public class PaikeSearchPresenter extends RecyclerPresenter<UserInfoList, PaikeSearchContract.SearchResultView>
        implements PaikeSearchContract.Presenter {
    /**
     * Set only by search; it stays null until then, which start checks.
     */
    private String keyword;

    PaikeSearchPresenter(PaikeSearchContract.SearchResultView view) {
        super(view);
    }

    @Override
    public void start() {
        if (keyword != null) {
            loadFirstPage();
        }
    }

    @Override
    public void loadHotSearch() {
        cache.getHotSearchKey().subscribe(new BaseObserver<SearchHotInfo>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(SearchHotInfo searchHotInfo) {
                runOnView(view -> view.showHotSearch(searchHotInfo));
            }

            @Override
            protected void onNetError(Throwable error, boolean net) {
            }
        });
    }

    @Override
    public void search(String keyword) {
        this.keyword = keyword;
        loadFirstPage();
    }

    @Override
    protected Observable<UserInfoList> createRefreshSource() {
        // Reads the field at call time, so a refresh after a new search uses the new keyword.
        return cache.searchSparker(keyword);
    }

    @Override
    protected Observable<UserInfoList> createNextPageSource(String nextPageKey) {
        return cache.fetchUserInfoListByUrl(nextPageKey);
    }

    @Override
    protected String onDataLoaded(UserInfoList info) {
        // The returned address becomes the key createNextPageSource gets for the following page.
        return info.getNextUrl();
    }

    @Override
    protected boolean hasData(UserInfoList info) {
        return info.getUserList() == null || info.getUserList().isEmpty();
    }
}
