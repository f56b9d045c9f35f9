package cn.daltefen.paper.yaowen;

import cn.daltefen.paper.bean.ComponentsObject;
import cn.daltefen.paper.bean.YaoWenManagerInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

import java.util.List;

// Serves YaoWenManagerFragment. PaperApiService has no headline components, sort or recommend
// switch path, so every request ends in the view's own error callback.
public class YaoWenManagerPresenter extends RecyclerPresenter<YaoWenManagerInfo, YaoWenManagerView> {

    public YaoWenManagerPresenter(YaoWenManagerView view) {
        super(view);
    }

    private static Throwable noService() {
        return new UnsupportedOperationException("components service unavailable");
    }

    public void switchRecommend(boolean isOpen) {
        withView(view -> view.onSwitchError(noService(), false));
    }

    public void sortComponents(List<ComponentsObject> components, String order) {
        withView(view -> view.onSortError(noService(), false));
    }

    public void addComponent(ComponentsObject component) {
        withView(view -> view.onAddComponentError(noService(), false));
    }

    public void removeComponent(ComponentsObject component) {
        withView(view -> view.onRemoveComponentError(noService(), false));
    }

    @Override
    protected boolean hasData(YaoWenManagerInfo data) {
        return data.getData() != null;
    }

    @Override
    protected String onDataLoaded(YaoWenManagerInfo data) {
        return "";
    }

    @Override
    protected Observable<YaoWenManagerInfo> createRefreshSource() {
        return Observable.error(noService());
    }

    @Override
    protected Observable<YaoWenManagerInfo> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }
}
