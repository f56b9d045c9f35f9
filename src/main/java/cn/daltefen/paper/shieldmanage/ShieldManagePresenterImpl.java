package cn.daltefen.paper.shieldmanage;

import cn.daltefen.paper.bean.ShieldManageInfo;

import io.reactivex.Observable;

// Serves ShieldManageFragment. PaperApiService has no shield list, sort list, switch or shield path,
// so every request ends in the view's own error callback.
public class ShieldManagePresenterImpl extends ShieldManagePresenter {

    private String type = "0";

    public ShieldManagePresenterImpl(ShieldManageView view) {
        super(view);
    }

    private static Throwable noService() {
        return new UnsupportedOperationException("shield service unavailable");
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void reload() {
        refreshData();
    }

    @Override
    public void loadSortList() {
        withView(view -> view.showLoadError(noService(), false));
    }

    @Override
    public void changeSwitch(boolean checked) {
        withView(view -> view.onSwitchChangeFailed(!checked, noService(), false));
    }

    @Override
    public void addShield(String shieldId, String shieldType) {
        withView(view -> view.showOperationError(noService(), false));
    }

    @Override
    public void removeShield(String shieldId, String shieldType) {
        withView(view -> view.showOperationError(noService(), false));
    }

    @Override
    protected boolean hasData(ShieldManageInfo data) {
        return data.getData() != null;
    }

    @Override
    protected String onDataLoaded(ShieldManageInfo data) {
        return "";
    }

    @Override
    protected Observable<ShieldManageInfo> createRefreshSource() {
        return Observable.error(noService());
    }

    @Override
    protected Observable<ShieldManageInfo> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }
}
