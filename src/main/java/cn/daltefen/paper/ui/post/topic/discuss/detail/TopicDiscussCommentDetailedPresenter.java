/*
 * Loads one comment page and feeds it to the view. start fetches the comment detail by the key
 * given at construction, adding a report referer when one exists. It moves the view through
 * loading, content or error states and records the next-page URL so the recycler base can page
 * further.
 */
package cn.daltefen.paper.ui.post.topic.discuss.detail;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 话题--评论--评论回复列表
 *
 */
public class TopicDiscussCommentDetailedPresenter
        extends RecyclerPresenter<CommentObject, TopicDiscussCommentContract.View2>
        implements TopicDiscussCommentContract.Presenter {

    /**
     * Key of the comment being shown; every refresh reloads this same comment.
     */
    private final String mCommentId;
    /**
     * May be null; its referer is sent with the detail request only when present.
     */
    private final ReportObject reportObject;

    public TopicDiscussCommentDetailedPresenter(TopicDiscussCommentContract.View2 view,
                                                String commentKey,ReportObject reportObject) {
        super(view);
        this.mCommentId = commentKey;
        this.reportObject = reportObject;
    }

    @Override
    public void start() {
        loadComments(mCommentId);
    }

    public void loadComments(String url) {
        // Subscribes on an IO scheduler and delivers on main; the disposable goes to
        // compositeDisposable so the fragment's dispose call can stop the load.
        createRefreshSource()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<CommentObject>() {
                    @Override
                    protected void onSuccess(CommentObject allComments) {
                        runOnView(v -> {
                            // The next-page key comes from updateNextKey before the view shows the
                            // page; the content state 4 is set afterwards.
                            nextPageKey = updateNextKey(allComments, false);
                            v.showComment(allComments);
                            v.switchState(4);
                        });
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                       compositeDisposable.add(d);
                        runOnView(v -> {
                            if (v != null) {
                                v.switchState(1);
                            }
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean httpError) {
                        // HTTP errors switch the view to state 5 and other failures to state 2,
                        // both with the throwable.
                        runOnView(v -> v.switchState(httpError ? 5 : 2, e));
                    }

                    @Override
                    protected void onFinish() {
                        // The loading dialog is hidden whether the load succeeded or failed.
                        runOnView(v -> {
                            if (v != null) {
                                runOnView(BaseStateView::hideLoadingDialog);
                            }
                        });
                    }
                });
    }

    /**
     * The next-page URL is taken from each loaded page and used by the recycler base for paging.
     */
    @Override
    protected String onDataLoaded(CommentObject data) {
        return data.getNextUrl();
    }

    /**
     * A page counts as having data only when it carries a top comment.
     */
    @Override
    protected boolean hasData(CommentObject data) {
        return data.getCommentInfo() != null;
    }

    @Override
    protected Observable<CommentObject> createRefreshSource() {
        // Without a report object, the referer argument is null.
        if (reportObject==null) {
            return ApiClient.getInstance().getDiscussCommentDetailed(mCommentId, null);
        }else{
            return ApiClient.getInstance().getDiscussCommentDetailed(mCommentId, reportObject.getReferer());
        }
    }

    /**
     * Later pages are fetched by the full URL returned with the previous page.
     */
    @Override
    protected Observable<CommentObject> createNextPageSource(String nextUrl) {
        return ApiClient.getInstance().fetchCommentObjectByUrl(nextUrl);
    }
}
