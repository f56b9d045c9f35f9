package cn.daltefen.paper.ui.base.recycler;

import cn.daltefen.paper.bean.BaseInfo;
import io.reactivex.Observable;

/**
 * A list presenter whose pages are Body types (no {@link BaseInfo}): its loads hand them over through
 * {@link #loadBodyPage}, so the BaseInfo sources and hooks of {@link RecyclerPresenter} stay unused.
 */
public abstract class BodyPagePresenter extends RecyclerPresenter<BaseInfo, RecyclerContract.RecyclerDataView<BaseInfo>> {

    @SuppressWarnings("unchecked")
    protected BodyPagePresenter(RecyclerContract.RecyclerDataView<?> view) {
        super((RecyclerContract.RecyclerDataView<BaseInfo>) view);
    }

    @Override
    protected boolean hasData(BaseInfo data) {
        return data != null;
    }

    @Override
    protected String onDataLoaded(BaseInfo data) {
        return null;
    }

    @Override
    protected Observable<BaseInfo> createRefreshSource() {
        return Observable.empty();
    }

    @Override
    protected Observable<BaseInfo> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }
}
