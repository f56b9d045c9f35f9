/*
 * Loads a post's comments through its own request instead of the base's refresh and next-page
 * sources. Each call maps the response into a PageBody, derives the next page number from it and
 * hands both to loadBodyPage with a kind: 0 for the first load, 1 for a refresh and 2 for more.
 */
package cn.daltefen.paper.ui.pyq.detailpage.comment;

import android.text.TextUtils;

import java.util.ArrayList;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.PageBody;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.comment.CommentListPresenter;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

// The comments of one post (PengyouquanCommentFragment) in its tab's order (topicSort), page by page through
// pyqNoteComments.jsp; the pages are Body pages, handed to the list through loadBodyPage.
@SuppressWarnings({"rawtypes", "unchecked"})
public class PengyouquanCommentListPresenter extends CommentListPresenter {

    private final String contId;
    private final String topicSort;

    public PengyouquanCommentListPresenter(RecyclerContract.RecyclerDataView view, String contId, String topicSort) {
        super(view);
        this.contId = contId;
        this.topicSort = topicSort;
    }

    @Override
    protected void loadFirstPage() {
        load(0, 1);
    }

    @Override
    public void refreshData() {
        load(1, 1);
    }

    @Override
    public void loadNextPage() {
        // An empty or null key means no page number is known, and the base's own loadNextPage
        // handles the call. Otherwise the key is a page number such as "2", as nextKey below
        // produces.
        if (TextUtils.isEmpty(nextPageKey)) {
            super.loadNextPage();
        } else {
            load(2, Integer.parseInt(nextPageKey));
        }
    }

    private void load(int kind, int pageNum) {
        Observable<PageBody<ArrayList<CommentBody>>> source =
                ApiClient.getInstance().getPyqNoteComments(contId, topicSort, pageNum).map(this::pageOf);
        // For example, page 1 with hasNext gives "2". A last page gives "", which sends the
        // following loadNextPage to the base.
        Function<PageBody<ArrayList<CommentBody>>, String> nextKey =
                page -> page.getHasNext() ? String.valueOf(pageNum + 1) : "";
        // A null or empty list counts as a page without rows.
        Predicate<PageBody<ArrayList<CommentBody>>> hasRows = page -> page.getList() != null && !page.getList().isEmpty();
        loadBodyPage(kind, source, nextKey, hasRows);
    }

    private PageBody<ArrayList<CommentBody>> pageOf(ApiResult<PageBody<ArrayList<CommentBody>>> result) throws ServerException {
        // A failed result, or one without data, becomes a ServerException, so it reaches
        // loadBodyPage as an error rather than as an empty page.
        if (!result.isOk() || result.getData() == null) {
            throw new ServerException(String.valueOf(result.getCode()), result.getDesc());
        }
        return result.getData();
    }

    // The BaseInfo hooks of the base stay unused: the pages above are no BaseInfo.
    @Override
    protected boolean hasData(BaseInfo data) {
        return data != null;
    }

    @Override
    protected String onDataLoaded(BaseInfo data) {
        return null;
    }

    @Override
    protected Observable createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }

    @Override
    protected Observable createRefreshSource() {
        return Observable.empty();
    }
}
