/*
 * Loads user search results for the fragment. loadSearch stores the keyword, search type and user
 * type, then starts a first-page load whose source is cache.searchUsers with those three values.
 * Later pages come from cache.fetchUserInfoListByUrl, using the next URL that onDataLoaded returns
 * from each page. getKeyword lets the fragment build its adapter with the keyword last searched.
 */
package cn.daltefen.paper.ui.home.search.content.user;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class SearchContentUserPresenter extends RecyclerPresenter<UserInfoList, SearchContentUserContract.SearchContentUserViewContract>
        implements SearchContentUserContract.SearchContentUserPresenterContract {

    protected String keyword;
    protected String searchType;
    protected String userType;

    public SearchContentUserPresenter(SearchContentUserContract.SearchContentUserViewContract viewContract) {
        super(viewContract);
    }

    @Override
    protected String onDataLoaded(UserInfoList data) {
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(UserInfoList data) {
        return data == null || data.getSearchList() == null || data.getSearchList().size() == 0;
    }

    @Override
    protected Observable<UserInfoList> createRefreshSource() {
        return cache.searchUsers(keyword,searchType,userType);
    }

    @Override
    protected Observable<UserInfoList> createNextPageSource(String url) {
        return cache.fetchUserInfoListByUrl(url);
    }

    public void loadSearch(String k,String searchType,String userType) {
        this.keyword = k;
        this.searchType=searchType;
        this.userType=userType;
        // The three fields are assigned before the load starts, because createRefreshSource reads
        // them to build the request.
        loadFirstPage();
    }

    public String getKeyword() {
        return keyword;
    }
}
