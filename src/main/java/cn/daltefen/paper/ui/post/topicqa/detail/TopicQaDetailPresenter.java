/*
 * Supplies the RecyclerPresenter hooks. The first page comes from the inherited cache by comment
 * id, and each page's next url becomes the key for the following page. refresh and destroy forward
 * to refreshData and dispose.
 */
package cn.daltefen.paper.ui.post.topicqa.detail;

import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/** Loads a question (a comment) and its answers, page by page through the answers' next url. */
public class TopicQaDetailPresenter extends RecyclerPresenter<AnswerList, RecyclerContract.RecyclerDataView<AnswerList>> {

    private final String commentId;

    public TopicQaDetailPresenter(RecyclerContract.RecyclerDataView<AnswerList> view, String commentId) {
        super(view);
        this.commentId = commentId;
    }

    @Override
    protected Observable<AnswerList> createRefreshSource() {
        return cache.getCommentAnswerList(commentId);
    }

    @Override
    protected String onDataLoaded(AnswerList data) {
        // This url is the nextPageKey later passed to createNextPageSource.
        return data.getNextUrl();
    }

    @Override
    protected Observable<AnswerList> createNextPageSource(String nextPageKey) {
        return cache.fetchCommentAnswerListByUrl(nextPageKey);
    }

    @Override
    protected boolean hasData(AnswerList data) {
        // A page without a question counts as empty, whatever answers it holds.
        return data.getQuestion() != null;
    }

    public void refresh() {
        refreshData();
    }

    public void destroy() {
        dispose();
    }
}
