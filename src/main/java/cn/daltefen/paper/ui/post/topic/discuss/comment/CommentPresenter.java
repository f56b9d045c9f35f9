/*
 * Loads pages of discussion comments for one topic and sort order. The first page comes from the
 * comment cache by topic id and sort, and each later page is fetched by the next URL that a loaded
 * page carries. A first page handed in at construction is shown once instead of being fetched.
 */
package cn.daltefen.paper.ui.post.topic.discuss.comment;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class CommentPresenter extends RecyclerPresenter<CommentList, CommentContract.ViewContract>
        implements CommentContract.PresenterContract {
    private String topicSort;
    private String topicId;
    /**
     * 预先传入的首屏数据，使用一次后置空
     */
    private CommentList commentList;

    public CommentPresenter(CommentContract.ViewContract v, String topicId, String topicSort, CommentList commentList) {
        super(v);
        this.topicId = topicId;
        this.topicSort = topicSort;
        this.commentList = commentList;
    }

    @Override
    public void start() {
        // With a preloaded page, the next-page key is taken from it and the page goes straight to
        // the view without a request; otherwise the base refresh runs.
        if (commentList != null) {
            nextPageKey = updateNextKey(commentList, false);
            runOnView(viewContract -> showInitialComments(viewContract));
            // Clearing the field makes any later start go through super.start() and fetch fresh
            // data.
            commentList = null;
        } else {
            super.start();
        }
    }

    private void showInitialComments(CommentContract.ViewContract viewContract) {
        viewContract.onDataLoaded(commentList);
        viewContract.switchState(4);
    }

    @Override
    protected String onDataLoaded(CommentList bean) {
        return bean.getNextUrl();
    }

    @Override
    protected boolean hasData(CommentList bean) {
        return bean.getCommentList().isEmpty();
    }

    @Override
    protected Observable<CommentList> createRefreshSource() {
        return cache.getDiscussCommentList(topicId, topicSort);
    }

    @Override
    protected Observable<CommentList> createNextPageSource(String nextTag) {
        return cache.fetchCommentListByUrl(nextTag);
    }

}
