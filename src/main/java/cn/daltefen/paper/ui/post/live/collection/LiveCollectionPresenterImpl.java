/*
 * Supplies the collection's pages by asking the shared remote source for this content id and a
 * page number; paging, unwrapping and errors stay in LiveCollectionPresenter.
 */
package cn.daltefen.paper.ui.post.live.collection;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import io.reactivex.Observable;

// Loads the list of LiveCollectionFragment: the collection's lives by page (getCollectionDetail, collectionDetail.jsp).
public class LiveCollectionPresenterImpl extends LiveCollectionPresenter {

    /**
     * Fixed at construction; every page request uses this id.
     */
    private final String contId;

    public LiveCollectionPresenterImpl(RecyclerContract.RecyclerDataView<?> view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    protected Observable<ApiResult<CollectionDetailBody>> createPageSource(int pageNum) {
        return RemoteDataSource.getInstance().getCollectionDetail(contId, pageNum);
    }
}
