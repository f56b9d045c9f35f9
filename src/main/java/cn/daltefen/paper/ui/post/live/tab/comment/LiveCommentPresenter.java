/*
 * Feeds the live comment list. When a CommentList is given at creation, start takes the paging key
 * from it and queues an attachment callback; otherwise start loads the first page. Each loaded
 * page's next URL becomes the key for the following page, which createNextPageSource fetches
 * together with contId.
 */
package cn.daltefen.paper.ui.post.live.tab.comment;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class LiveCommentPresenter
        extends RecyclerPresenter<CommentList, LiveCommentContract.View2>
        implements LiveCommentContract.Presenter {

    private CommentList commentList;
    private final String contId;

    public LiveCommentPresenter(LiveCommentContract.View2 view, String contId, CommentList commentList) {
        super(view);
        this.commentList = commentList;

        this.contId = contId;
    }

    @Override
    public void start() {

        if (commentList != null) {

            // Paging continues from the handed-in page's key instead of starting from the first
            // page.
            nextPageKey = updateNextKey(commentList, false);

            addAttachment(this::loadCommentList);

            commentList = null;
        } else {

            loadFirstPage();
        }
    }

    private void loadCommentList(LiveCommentContract.View2 view2) {
        dispatchResult(true, commentList, view2);
    }

    @Override
    protected String onDataLoaded(CommentList commentList) {
        return commentList.getNextUrl();
    }

    @Override
    protected boolean hasData(CommentList cellData) {
        return cellData.getCommentList().size() == 0;
    }

    @Override
    protected Observable<CommentList> createRefreshSource() {
        // A refresh always rereads the first page for contId from the cache, whatever page the
        // list has reached.
        return cache.getLivingCommentList(contId);
    }

    @Override
    protected Observable<CommentList> createNextPageSource(String url) {
        return cache.fetchCommentListByUrl3(url, contId);
    }
}
