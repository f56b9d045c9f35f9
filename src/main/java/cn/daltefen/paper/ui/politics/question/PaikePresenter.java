/*
 * Loads the question detail first and requests the first comment page only when that succeeds.
 * loadMore asks for pageNum + 1 and advances pageNum only after that page arrives. pageNum is the
 * shared state: reloadComments sets it back to 1, and nextPage derives the footer from it. Every
 * subscription joins compositeDisposable, which onDestroy disposes.
 */
package cn.daltefen.paper.ui.politics.question;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.ContCommentList;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Loads a question asked to a gov account (govQuestionDetail) and its comments page by page
 * (govQuestionCommentList); the next page is offered while the last one brought comments.
 */
class PaikePresenter extends BasePresenter<QuestionContract.View> implements QuestionContract.Presenter {

    private final String contId;
    /**
     * The last comment page shown. It moves only inside success callbacks, so a failed loadMore
     * asks for the same page again.
     */
    private int pageNum = 1;

    PaikePresenter(QuestionContract.View view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    public void loadData() {
        loadData(true);
    }

    @Override
    public void loadData(boolean showLoading) {
        if (showLoading) {
            // With false, the current state stays on screen until the result arrives.
            withView(view -> view.switchState(1));
        }
        cache.getGovQuestionDetail(contId).subscribe(new BaseObserver<GovContObject>() {
            @Override
            protected void onSuccess(GovContObject result) {
                withView(view -> {
                    view.showGovContent(result);
                    view.switchState(4);
                    view.finishRefresh();
                });
                // Comments are requested only after the detail succeeds, so a failed detail leaves
                // the old comments in place.
                reloadComments();
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                withView(view -> {
                    view.finishRefresh();
                    view.switchState(5, e);
                });
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }

    @Override
    public void reloadComments() {
        compositeDisposable.add(cache.getGovQuestionCommentList(contId, "1").subscribe(list -> {
            // Reset inside the success callback, so a failed first page keeps the old pageNum.
            pageNum = 1;
            withView(view -> {
                view.showComments(list);
                view.setFooter(nextPage(list));
            });
        }, e -> withView(QuestionContract.View::showNetworkError)));
    }

    @Override
    public void loadMore() {
        compositeDisposable.add(cache.getGovQuestionCommentList(contId, String.valueOf(pageNum + 1)).subscribe(list -> {
            pageNum++;
            withView(view -> {
                view.appendComments(list);
                view.setFooter(nextPage(list));
                view.finishLoadMore();
            });
        }, e -> withView(view -> {
            view.finishLoadMore();
            view.showNetworkError();
        })));
    }

    private String nextPage(ContCommentList list) {
        // Example: after page 2 brings comments, the footer gets "3". An empty or missing list
        // gives "", and no further page is offered.
        return list.getCommentList() != null && !list.getCommentList().isEmpty() ? String.valueOf(pageNum + 1) : "";
    }

    @Override
    public void onDestroy() {
        dispose();
    }
}
