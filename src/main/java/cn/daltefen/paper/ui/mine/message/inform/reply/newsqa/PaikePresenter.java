/*
 * Loads the answer list for one comment id, first through getCommentAnswerList. onDataLoaded
 * returns each page's nextUrl as the next-page key, and createNextPageSource fetches by that url.
 * A page whose question is null counts as no data. refresh and destroy only forward to refreshData
 * and dispose.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply.newsqa;

import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/** Loads a comment under a news item (the question) and its answers, page by page through the answers' next url. */
public class PaikePresenter extends RecyclerPresenter<AnswerList, NewsQaDetailContract.View> {

    private final String commentId;

    public PaikePresenter(NewsQaDetailContract.View view, String commentId) {
        super(view);
        this.commentId = commentId;
    }

    @Override
    protected Observable<AnswerList> createRefreshSource() {
        return cache.getCommentAnswerList(commentId);
    }

    @Override
    protected String onDataLoaded(AnswerList data) {
        return data.getNextUrl();
    }

    @Override
    protected Observable<AnswerList> createNextPageSource(String nextPageKey) {
        return cache.fetchCommentAnswerListByUrl(nextPageKey);
    }

    @Override
    protected boolean hasData(AnswerList data) {
        return data.getQuestion() != null;
    }

    public void refresh() {
        refreshData();
    }

    public void destroy() {
        dispose();
    }
}
