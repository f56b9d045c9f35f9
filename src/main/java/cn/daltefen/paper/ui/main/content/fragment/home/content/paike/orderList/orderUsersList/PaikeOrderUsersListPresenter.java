/*
 * Pages the followed reporters: the first page from getPphMyOrderUsers, later pages by the next
 * url each page names.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.orderUsersList;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Loads the followed accounts of the citizen-reporter type ("0", as the all-accounts page's paike list asks),
 * then later pages by the list's next-page address.
 */
public class PaikeOrderUsersListPresenter extends RecyclerPresenter<UserInfoList, PaikeOrderUsersListContract.MyOrderView>
        implements PaikeOrderUsersListContract.Presenter {

    PaikeOrderUsersListPresenter(PaikeOrderUsersListContract.MyOrderView view) {
        super(view);
    }

    @Override
    public void refresh() {
        // Delegates to the inherited refreshData, so callers can reload through the contract.
        refreshData();
    }

    @Override
    protected Observable<UserInfoList> createRefreshSource() {
        return cache.getPphMyOrderUsers("0");
    }

    @Override
    protected Observable<UserInfoList> createNextPageSource(String nextPageKey) {
        return cache.fetchUserInfoListByUrl(nextPageKey);
    }

    @Override
    protected String onDataLoaded(UserInfoList info) {
        return info.getNextUrl();
    }

    @Override
    protected boolean hasData(UserInfoList info) {
        // True when the page has no users, a null list included.
        return info.getUserList() == null || info.getUserList().isEmpty();
    }
}
