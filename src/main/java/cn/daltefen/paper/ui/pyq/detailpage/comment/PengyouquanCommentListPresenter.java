package cn.daltefen.paper.ui.pyq.detailpage.comment;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.ui.base.comment.CommentListPresenter;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import io.reactivex.Observable;

// The comments of one post (PengyouquanCommentFragment); later pages come from the URL in each page.
// The post comment path takes no sort, so topicSort does not change the order.
@SuppressWarnings({"rawtypes"})
public class PengyouquanCommentListPresenter extends CommentListPresenter {

    private final String contId;

    public PengyouquanCommentListPresenter(RecyclerContract.RecyclerDataView view, String contId, String topicSort) {
        super(view);
        this.contId = contId;
    }

    // True when the page is empty: the base then shows the empty state.
    @Override
    protected boolean hasData(BaseInfo data) {
        CommentList list = (CommentList) data;
        return list.getCommentList() == null || list.getCommentList().isEmpty();
    }

    @Override
    protected String onDataLoaded(BaseInfo data) {
        return ((CommentList) data).getNextUrl();
    }

    @Override
    protected Observable createNextPageSource(String nextPageKey) {
        return ApiClient.getInstance().fetchCommentListByUrl(nextPageKey);
    }

    @Override
    protected Observable createRefreshSource() {
        return ApiClient.getInstance().getPyqNoteCommentList(contId);
    }
}
