package cn.daltefen.paper.ui.post.live.collection;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import io.reactivex.Observable;

// The list presenter type of LiveCollectionFragment; LiveCollectionPresenterImpl loads it. A single page: no next page.
public abstract class LiveCollectionPresenter extends RecyclerPresenter<BaseInfo, RecyclerContract.RecyclerDataView<BaseInfo>> {

    @SuppressWarnings("unchecked")
    protected LiveCollectionPresenter(RecyclerContract.RecyclerDataView<?> view) {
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
    protected Observable<BaseInfo> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }
}
