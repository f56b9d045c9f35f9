/*
 * Each load builds a request for one page number, passes every loaded body to the view's
 * DepthDataCallback through doOnNext before downstream gets it, and hands loadBodyPage the key and
 * row-check functions. First load passes 0 and refresh passes 1, and both ask for page 1; next
 * page passes 2.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth;

import cn.daltefen.network.response.body.DepthBody;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.BodyPagePresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import io.reactivex.Observable;

// Serves DepthFragment: the list presenter of the depth channel page. A page of the channel
// (depthContList.jsp by node and page number) goes to the list and to the callback; the next page
// is the page's nextPageNum while it has one.
public class DepthPresenter extends BodyPagePresenter {

    private final DepthDataCallback callback;

    private final String nodeId;

    /**
     * The type bound makes one view object serve as both the list view and the callback.
     */
    public <V extends RecyclerContract.RecyclerDataView<?> & DepthDataCallback> DepthPresenter(V view, NodeObject nodeObject) {
        super(view);
        this.callback = view;
        // A null node leaves nodeId null, and requests are still made with it.
        this.nodeId = nodeObject != null ? nodeObject.getNodeId() : null;
    }

    @Override
    protected void loadFirstPage() {
        loadBodyPage(0, pageSource(1), DepthPresenter::nextKey, DepthPresenter::hasRows);
    }

    @Override
    public void refreshData() {
        loadBodyPage(1, pageSource(1), DepthPresenter::nextKey, DepthPresenter::hasRows);
    }

    @Override
    public void loadNextPage() {
        if (hasNextPage()) {
            // nextPageKey holds the digits from nextKey, so a key of "3" requests page 3.
            loadBodyPage(2, pageSource(Integer.parseInt(nextPageKey)), DepthPresenter::nextKey, DepthPresenter::hasRows);
        } else {
            // With no next page, no request is made and the view is only told that loading more
            // has finished.
            addAttachment(RecyclerContract.RecyclerDataView::onLoadMoreFinished);
        }
    }

    private Observable<DepthBody> pageSource(int pageNum) {
        return AppConfig.getApi().getDepthContList(nodeId, pageNum)
                .compose(RxCacheUtils.ioToMain()).doOnNext(callback::onDepthLoaded);
    }

    private static String nextKey(DepthBody body) {
        // An empty key marks the last page; a page with hasNext true and nextPageNum 3 gives "3".
        return body.getPageInfo() != null && body.getPageInfo().getHasNext()
                ? String.valueOf(body.getPageInfo().getNextPageNum()) : "";
    }

    private static boolean hasRows(DepthBody body) {
        // Top content alone counts as rows, even with an empty or missing list.
        return body.getTopContent() != null
                || (body.getPageInfo() != null && body.getPageInfo().getList() != null
                && !body.getPageInfo().getList().isEmpty());
    }
}
