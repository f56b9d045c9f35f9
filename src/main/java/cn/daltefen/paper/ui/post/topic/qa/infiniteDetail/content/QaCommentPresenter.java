/*
 * Loads the comments for one question-and-answer item and hands them to a recycler view. A refresh
 * fetches the item's detail and reshapes it into a QaCommentList, load-more requests the next page
 * by the URL that the previous page returned, and loadComments fetches the comment list directly
 * and passes it to View2. Every request is keyed by the question's comment id in recommendCont,
 * while the cache, nextPageKey and compositeDisposable come from RecyclerPresenter.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.bean.QaCommentList;
import cn.daltefen.paper.bean.QaCommentListData;
import cn.daltefen.paper.bean.QaContDetails;
import cn.daltefen.paper.bean.RecommendQaCont;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class QaCommentPresenter
        extends RecyclerPresenter<QaCommentList, QaContentContract.View2>
        implements QaContentContract.Presenter {

    /**
     * Its question's comment id is the key for each detail and comment-list request, so its
     * question must be non-null.
     */
    private final RecommendQaCont recommendCont;
    /**
     * May be null; when it is set, its referer is sent along with the refresh request.
     */
    private final ReportObject reportObject;

    public QaCommentPresenter(QaContentContract.View2 view,
                              RecommendQaCont recommendCont,
                              ReportObject reportObject) {

        super(view);
        this.recommendCont = recommendCont;
        this.reportObject = reportObject;
    }

    public void loadComments() {

        // Passes null as the second argument, unlike createRefreshSource, and switches threads
        // through RxCacheUtils.ioToMain.
        cache.getQaCommentList(recommendCont.getQuestion().getCommentId(), null)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {

                        onCommentsReady((QaCommentList) baseInfo);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {

                        // Registers the subscription so it is disposed together with the
                        // presenter's other requests.
                        compositeDisposable.add(d);
                    }

                    protected void onCommentsReady(QaCommentList data) {

                        // nextPageKey is updated before the view binds, so a load-more triggered
                        // by that binding already sees the new key.
                        nextPageKey = updateNextKey(data, false);
                        runOnView(view -> bindComments(data, view));
                    }

                    private void bindComments(QaCommentList data,
                                              QaContentContract.View2 view) {
                        view.onDataLoaded(data);
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean isServer) {

                        // Failures are only logged, and the view receives no callback, so it shows
                        // no error state from this path.
                        LogUtils.e("requestComment",
                                "isServer = " + isServer + "\n" + throwable.getMessage());
                    }
                });
    }

    @Override
    protected String onDataLoaded(QaCommentList data) {

        QaCommentListData commentList = data.getData();
        if (commentList != null) {
            PageInfo pageInfo = commentList.getPageInfo();
            if (pageInfo != null) {
                return pageInfo.getNextUrl();
            }
        }
        return "";
    }

    @Override
    protected boolean hasData(QaCommentList data) {

        QaCommentListData commentList = data.getData();
        if (commentList == null) {
            return false;
        }

        ArrayList<CommentObject> comments = commentList.getList();

        return comments == null || comments.isEmpty();
    }

    @Override
    protected io.reactivex.Observable<QaCommentList> createRefreshSource() {

        // Chooses the referer argument: with no reportObject the detail is requested with null,
        // otherwise with reportObject.getReferer().
        ReportObject reportObject = this.reportObject;

        return reportObject == null
                ? mapToCommentList(cache.getQaDetails(recommendCont.getQuestion().getCommentId(),
                null))
                : mapToCommentList(cache.getQaDetails(recommendCont.getQuestion().getCommentId(),
                reportObject.getReferer()));
    }

    @Override
    protected io.reactivex.Observable<QaCommentList> createNextPageSource(String url) {

        // The url is the value that onDataLoaded returned for the previous page.
        return cache.fetchQaCommentListByUrl(url);
    }

    private io.reactivex.Observable<QaCommentList> mapToCommentList(io.reactivex.Observable<QaContDetails> observable) {

        // Builds a fresh QaCommentList from the detail response, so the refresh path produces the
        // same type that load-more returns.
        return observable.map(new Function<QaContDetails, QaCommentList>() {

            @Override
            public QaCommentList apply(QaContDetails response) throws Exception {

                RecommendQaCont cont = response.getData();

                QaCommentList qaCommentList = new QaCommentList();
                QaCommentListData data = new QaCommentListData();
                // Only the answer, question, topic info and share info are copied into this new
                // item; any other fields of the response's item are left behind.
                RecommendQaCont qaCont = new RecommendQaCont();
                if (cont != null) {
                    qaCont.setAnswer(cont.getAnswer());
                    qaCont.setQuestion(cont.getQuestion());
                    qaCont.setTopicInfo(cont.getTopicInfo());
                    qaCont.setShareInfo(cont.getShareInfo());
                    // The detail may carry no comment list even when data is present.
                    QaCommentListData srcData = cont.getCommentList();
                    if (srcData != null) {
                        data.setPageInfo(srcData.getPageInfo());
                    }

                    ArrayList<CommentObject> comments = srcData != null ? srcData.getList() : null;
                    if (comments != null && !comments.isEmpty()) {
                        // The comments are copied into a new list, so later edits to the adapter's
                        // list do not alter the response object.
                        ArrayList<CommentObject> targetComments = new ArrayList<>(comments);
                        data.setList(targetComments);
                    }
                    // When the response has no data, qaCont is never attached and the list stays
                    // unset, so the adapter's setData keeps its current second item.
                    data.setQaCont(qaCont);
                }

                // The response's envelope fields, such as the request id and result code, are
                // carried over so that callers can read them as they would on a directly loaded
                // list.
                qaCommentList.setData(data);
                qaCommentList.setReq_id(response.getReq_id());
                qaCommentList.setResultMsg(response.getResultMsg());
                qaCommentList.setResultCode(response.getResultCode());
                qaCommentList.setSystemTime(response.getSystemTime());

                return qaCommentList;
            }
        });
    }

}
