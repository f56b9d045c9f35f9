/*
 * One kind's node list is paged through RecyclerPresenter's refresh and next-page hooks, and type
 * decides the first page. Each other request is added to compositeDisposable and reports to the
 * view through withView. Every answer counts as success only with resultCode "1". A refusal
 * reaches the view as ApiException code 0 with the server's message and true as the last argument;
 * a thrown error is passed as is with false.
 */
package cn.daltefen.paper.shieldmanage;

import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ShieldManageInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;

import io.reactivex.Observable;

// Serves ShieldManageFragment: one kind's blockable nodes (shieldNodeList.jsp, then its nextUrl pages),
// the kinds of node for the sort list (shieldNodeTypeList.jsp), the pph dislike switch and blocking or
// unblocking a node.
public class ShieldManagePresenterImpl extends ShieldManagePresenter {

    /**
     * Used until setType is called.
     */
    private String type = "0";

    public ShieldManagePresenterImpl(ShieldManageView view) {
        super(view);
    }

    @Override
    public void setType(String type) {
        // The refresh source reads type when it is built, so the new kind counts from the next
        // source built.
        this.type = type;
    }

    @Override
    public void reload() {
        refreshData();
    }

    @Override
    public void loadSortList() {
        compositeDisposable.add(RemoteDataSource.getInstance().getShieldNodeTypeList().subscribe(info -> {
            if ("1".equals(info.getResultCode())) {
                withView(view -> view.onSortListLoaded(info));
            } else {
                withView(view -> view.showLoadError(new ApiException(0, info.getResultMsg()), true));
            }
        }, e -> withView(view -> view.showLoadError(e, false))));
    }

    @Override
    public void changeSwitch(boolean checked) {
        // The switch is sent as "1" for on and "0" for off.
        compositeDisposable.add(RemoteDataSource.getInstance().dislikePphSwitch(checked ? "1" : "0").subscribe(info -> {
            if ("1".equals(info.getResultCode())) {
                withView(ShieldManageView::onSwitchChanged);
            } else {
                // Passes !checked, the switch state from before this change, so the view can put
                // the switch back.
                withView(view -> view.onSwitchChangeFailed(!checked, new ApiException(0, info.getResultMsg()), true));
            }
        }, e -> withView(view -> view.onSwitchChangeFailed(!checked, e, false))));
    }

    @Override
    public void addShield(String shieldId, String shieldType) {
        shield(RemoteDataSource.getInstance().shieldNode(shieldId, shieldType));
    }

    @Override
    public void removeShield(String shieldId, String shieldType) {
        shield(RemoteDataSource.getInstance().cancelShieldNode(shieldId, shieldType));
    }

    /**
     * Blocking and unblocking differ only in the request, so both report through onShieldChanged
     * or showOperationError.
     */
    private void shield(Observable<BaseInfo> request) {
        compositeDisposable.add(request.subscribe(info -> {
            if ("1".equals(info.getResultCode())) {
                withView(ShieldManageView::onShieldChanged);
            } else {
                withView(view -> view.showOperationError(new ApiException(0, info.getResultMsg()), true));
            }
        }, e -> withView(view -> view.showOperationError(e, false))));
    }

    @Override
    protected boolean hasData(ShieldManageInfo data) {
        // A page counts as having data only when its inner data object is present.
        return data.getData() != null;
    }

    @Override
    protected String onDataLoaded(ShieldManageInfo data) {
        // The nextUrl becomes the key handed to createNextPageSource, or an empty string when the
        // data or nextUrl is missing.
        return data.getData() == null || TextUtils.isEmpty(data.getData().getNextUrl()) ? "" : data.getData().getNextUrl();
    }

    @Override
    protected Observable<ShieldManageInfo> createRefreshSource() {
        return RemoteDataSource.getInstance().getShieldNodeList(type);
    }

    @Override
    protected Observable<ShieldManageInfo> createNextPageSource(String nextPageKey) {
        // The key is the full nextUrl, fetched as is.
        return RemoteDataSource.getInstance().fetchShieldNodeListByUrl(nextPageKey);
    }
}
