package cn.daltefen.paper.ui.post.live.collection;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import io.reactivex.Observable;

// Loads the list of LiveCollectionFragment. Its page is getCollectionDetail (collectionDetail.jsp), a CollectionDetailBody,
// which is no BaseInfo: this list presenter type cannot hand it over until the fragment's own list base (which lists Body
// pages) is in the build, so a load ends in the list's error state.
public class LiveCollectionPresenterImpl extends LiveCollectionPresenter {

    private final String contId;

    public LiveCollectionPresenterImpl(RecyclerContract.RecyclerDataView<?> view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    protected Observable<BaseInfo> createRefreshSource() {
        return Observable.error(new ApiException(ApiException.UNKNOWN_ERROR, "live collection detail is not available"));
    }
}
