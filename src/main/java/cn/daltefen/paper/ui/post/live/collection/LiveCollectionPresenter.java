/*
 * Turns the collection-detail API into list pages: each reply is unwrapped from its ApiResult, and
 * every load goes through the inherited loadBodyPage with the same next-key and has-lives
 * functions. The three loads differ in their first argument and page: first load and refresh ask
 * for page 1, and load-more asks for the stored key.
 */
package cn.daltefen.paper.ui.post.live.collection;

import android.text.TextUtils;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.BodyPagePresenter;
import io.reactivex.Observable;

// The list presenter type of LiveCollectionFragment; LiveCollectionPresenterImpl names its pages. Each page is a
// CollectionDetailBody (a Body) handed to the list as it is; the next page is asked by number while its lives say so.
public abstract class LiveCollectionPresenter extends BodyPagePresenter {

    protected LiveCollectionPresenter(RecyclerContract.RecyclerDataView<?> view) {
        super(view);
    }

    /** The collection's page of lives. */
    protected abstract Observable<ApiResult<CollectionDetailBody>> createPageSource(int pageNum);

    @Override
    protected void loadFirstPage() {
        loadBodyPage(0, pageSource(1), this::nextKey, this::hasLives);
    }

    @Override
    public void refreshData() {
        loadBodyPage(1, pageSource(1), this::nextKey, this::hasLives);
    }

    @Override
    public void loadNextPage() {
        // An empty key ends load-more at once with no request; nextKey gives one when a page
        // reports no next page or has no item list.
        if (TextUtils.isEmpty(nextPageKey)) {
            addAttachment(RecyclerContract.RecyclerDataView::onLoadMoreFinished);
        } else {
            // A key from nextKey is a decimal page number, e.g. page 3 with more to come gives
            // "4", so page 4 is requested here.
            loadBodyPage(2, pageSource(Integer.parseInt(nextPageKey)), this::nextKey, this::hasLives);
        }
    }

    private Observable<CollectionDetailBody> pageSource(int pageNum) {
        return createPageSource(pageNum).map(result -> {
            // A reply that is not ok, or ok but with no data, fails the stream with a
            // ServerException holding the code as text and the description.
            if (!result.isOk() || result.getData() == null) {
                throw new ServerException(String.valueOf(result.getCode()), result.getDesc());
            }
            return result.getData();
        });
    }

    private String nextKey(CollectionDetailBody body) {
        return body.getItemList() != null && body.getItemList().getHasNext()
                ? String.valueOf(body.getItemList().getPageNum() + 1) : "";
    }

    private boolean hasLives(CollectionDetailBody body) {
        return body.getItemList() != null && body.getItemList().getList() != null
                && !body.getItemList().getList().isEmpty();
    }
}
