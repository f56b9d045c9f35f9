package cn.daltefen.paper.ui.post.live.tab.introdution;

import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import io.reactivex.Observable;

// The intro list of LiveIntroFragment: it shows the collection body it was given and loads nothing.
// That body is no list page (BaseInfo), so a load ends in the list's error state.
public class LiveIntroPresenterImpl extends LiveIntroPresenter {

    private final CollectionDetailBody body;

    public LiveIntroPresenterImpl(RecyclerContract.RecyclerDataView<?> view, CollectionDetailBody body) {
        super(view);
        this.body = body;
    }

    @Override
    protected Observable<BaseInfo> createRefreshSource() {
        return Observable.error(new ApiException(ApiException.UNKNOWN_ERROR, "collection intro is not a list page"));
    }
}
