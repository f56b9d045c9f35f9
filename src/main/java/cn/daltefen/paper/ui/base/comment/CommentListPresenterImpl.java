/*
 * Supplies the recycler presenter's page sources for one content's floor comments. The first page
 * is fetched by content id and referer. onDataLoaded returns each page's next URL as the key that
 * later pages are fetched by. hasData decides whether a page counts as holding comments.
 */
package cn.daltefen.paper.ui.base.comment;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.data.api2.ApiClient;

import io.reactivex.Observable;

// The floor comments of one content (BottomCommentsDetailFragment); later pages come from the URL in each page.
@SuppressWarnings({"rawtypes"})
public class CommentListPresenterImpl extends CommentListPresenter {

    private final String contId;
    private final String referer;

    public CommentListPresenterImpl(CommentListView view, String contId, String contType, String referer) {
        super(view);
        this.contId = contId;
        this.referer = referer;
    }

    @Override
    protected boolean hasData(BaseInfo data) {
        CommentList list = (CommentList) data;
        // A null comment list and an empty one both count as no data.
        return list.getCommentList() != null && !list.getCommentList().isEmpty();
    }

    @Override
    protected String onDataLoaded(BaseInfo data) {
        // The returned URL is the page key; createNextPageSource fetches such a key as a URL
        // together with the content id.
        return ((CommentList) data).getNextUrl();
    }

    @Override
    protected Observable createNextPageSource(String nextPageKey) {
        return ApiClient.getInstance().fetchCommentListByUrl3(nextPageKey, contId);
    }

    @Override
    protected Observable createRefreshSource() {
        return ApiClient.getInstance().getContFloorCommentList(contId, referer);
    }
}
