/*
 * Lists reporters offered for following: the first page from getSparkerMoreUsers, each later page
 * fetched by the next url the previous one named.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.morePaike;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Loads the citizen reporters the server offers to follow, in one page.
 */
public class PaikeMorePaikePresenter extends RecyclerPresenter<UserInfoList, PaikeMorePaikeContract.View>
        implements PaikeMorePaikeContract.Presenter {

    PaikeMorePaikePresenter(PaikeMorePaikeContract.View view) {
        super(view);
    }

    @Override
    protected Observable<UserInfoList> createRefreshSource() {
        // Takes no argument, so every refresh asks for the same list.
        return cache.getSparkerMoreUsers();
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
     * True when the page has no users, a null list included.
     */
    @Override
    protected boolean hasData(UserInfoList info) {
        return info.getUserList() == null || info.getUserList().isEmpty();
    }
}
