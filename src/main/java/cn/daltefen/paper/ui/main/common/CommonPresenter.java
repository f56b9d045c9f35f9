/*
 * Sends comment, praise, favorite, report, vote, ask and comment-list calls to the shared
 * RemoteDataSource singleton, and routes each answer back to the request or event object that
 * asked for it. Most methods subscribe a CommonNetObserver built from an empty result bean, the
 * request and the shared CompositeDisposable. collect and cancelCollect instead add their own
 * subscription and turn the returned BaseInfo into an ApiResult for the request's callback.
 * cancelAll clears that composite, so one presenter can stop every pending call it added.
 */
package cn.daltefen.paper.ui.main.common;

import android.content.Context;

import androidx.collection.ArrayMap;

import cn.daltefen.network.response.ApiResult;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.DeleteCommentResult;
import cn.daltefen.paper.bean.DeleteFavorite;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.bean.QaCommentList;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.CommonNetObserver;
import cn.daltefen.paper.event.SubmitAskEvent;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.event.CommentPraiseEvent;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.ContentRequest;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.event.PostCommentEvent;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.event.UrlRequest;
import cn.daltefen.paper.event.FavoriteRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.keythrottle.KeyThrottle;
import cn.daltefen.paper.ui.main.base.comment.request.CommentListRequest;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CommonPresenter {
    private final Context context;
    private final RemoteDataSource dataService;
    private final HashMap<String, Disposable> requestTasks;
    /**
     * One composite shared by every request this presenter makes, so cancelAll reaches all of them
     * at once.
     */
    private final CompositeDisposable compositeDisposable;


    /**
     * Keeps the given context, takes the RemoteDataSource singleton and starts with an empty
     * composite.
     */
    public CommonPresenter(Context AppLike) {
        context = AppLike;
        dataService = RemoteDataSource.getInstance();
        requestTasks = new HashMap<>();
        compositeDisposable = new CompositeDisposable();
    }

    public void cancelAll() {
        // clear disposes whatever has been added but, unlike dispose, leaves the composite able to
        // take new subscriptions, so the presenter can keep being used afterwards.
        compositeDisposable.clear();
    }


    //--------------------------------------用户操作评论、获取评论、赞/踩--------------------------------------
    public void praiseComment(UrlRequest request) {
        // Goes through commentComplaint with the code "4" and an empty third argument;
        // opposeComment below uses the same call with "2".
        dataService.commentComplaint(request.url, "4", "").subscribe(new CommonNetObserver<>(new PraiseResult(),
                request, compositeDisposable));
    }

    /**
     * Praises the comment a CommentPraiseEvent names; its callback gets the praise result (the new count).
     */
    public void praiseComment(CommentPraiseEvent event) {
        dataService.commentPraise(event.commentId, null).subscribe(new CommonNetObserver<>(new PraiseResult(),
                event, compositeDisposable));
    }

    /**
     * Same endpoint and result bean as praiseComment(UrlRequest); only the code argument differs.
     */
    public void opposeComment(UrlRequest request) {
        dataService.commentComplaint(request.url, "2", "").subscribe(new CommonNetObserver<>(new PraiseResult(),
                request, compositeDisposable));
    }

    /**
     * 添加收藏
     */
    public void addFavorite(FavoriteRequest request) {
        dataService.addFavorite(request.url).subscribe(new CommonNetObserver<>(new BaseInfo(),
                request, compositeDisposable));
    }

    /**
     * 删除收藏
     */
    public void removeFavorite(FavoriteRequest request) {
        dataService.deleteFavorite(request.url).subscribe(new CommonNetObserver<>(new DeleteFavorite(),
                request, compositeDisposable));
    }

    /**
     * 收藏 / 取消收藏 one content by its id; the answer goes back as an ApiResult of its code and message.
     */
    public void collect(ContentRequest request) {
        // Both branches answer the callback: a failure still delivers a result, built from a fresh
        // BaseInfo rather than from the error.
        compositeDisposable.add(dataService.addFavorite(request.contId).subscribe(
                info -> request.callback.accept(toResult(info)), e -> request.callback.accept(toResult(new BaseInfo()))));
    }

    public void cancelCollect(ContentRequest request) {
        // Mirrors collect with deleteFavorite; the callback likewise gets a result on failure too.
        compositeDisposable.add(dataService.deleteFavorite(request.contId).subscribe(
                info -> request.callback.accept(toResult(info)), e -> request.callback.accept(toResult(new BaseInfo()))));
    }

    /**
     * Maps the bean's string result code to an int. For example "1" gives 1, while "ok" gives -1.
     * A null code also gives -1, because Integer.parseInt throws NumberFormatException for it. The
     * message is copied, and the remaining constructor slots get null or an empty ArrayMap.
     */
    private static ApiResult<Object> toResult(BaseInfo info) {
        int code;
        try {
            code = Integer.parseInt(info.getResultCode());
        } catch (NumberFormatException e) {
            code = -1;
        }
        return new ApiResult<>(code, null, info.getResultMsg(), null, null, new ArrayMap<>());
    }

    /**
     * 删除评论（type 为评论类型，commentId 为评论 id）
     */
    public void deleteComment(CommentDeleteRequest request) {
        dataService.removeComment(request.type, request.commentId).subscribe(new CommonNetObserver<>(new DeleteCommentResult(),
                request, compositeDisposable));
    }

    /**
     * 发送评论
     */
    public void sendComment(CommentRequest request) {
        // When KeyThrottle reports this parentId as repeated, the method returns before any
        // network call. The request's observer is then never created, so the caller gets no answer
        // at all.
        if (KeyThrottle.isRepeatedKey(request.parentId)) {
            return;
        }
        // The analytics event fires only when id and type are both "1" and a userId is present.
        // blankj's StringUtils.equals and isEmpty accept null.
        if (StringUtils.equals(request.id, "1")
            && StringUtils.equals(request.type, "1")
            && !StringUtils.isEmpty(request.userId)) {
            AnalyticsHelper.trackEvent("");
        }

        // Arguments are positional across twelve slots, so the order here must match the data
        // source's comment signature.
        dataService.comment(request.id,
                request.type,
                request.parentId,
                request.userId,
                request.getTag(),
                request.sourceId,
                request.title,
                request.pageUrl,
                request.extra,
                request.extraTwo,
                request.fromPage,
                request.channel)
                .subscribe(new CommonNetObserver<>(new CommentResource(), request, compositeDisposable));
    }

    /**
     * Sends the comment a posted PostCommentEvent describes (its object and comment type, the news item, the
     * comment it answers and the one it quotes, the text); the event's callback gets the result.
     */
    public void postComment(PostCommentEvent event) {
        // Reuses the twelve-argument comment call with its last six slots null. The first six,
        // which sendComment fills with id, type, parentId, userId, tag and sourceId, here take the
        // object type, type, content id, parent id, quote id and text.
        dataService.comment(event.objectType, event.type, event.contId, event.parentId, event.quoteId, event.content,
                null, null, null, null, null, null)
                .subscribe(new CommonNetObserver<>(new CommentResource(), event, compositeDisposable));
    }

    /**
     * 举报
     */
    public void reportComment(UrlNameRequest request) {
        dataService.removeComment(request.url, request.name).subscribe(new CommonNetObserver<>(new BaseInfo(),
                request, compositeDisposable));
    }

    /**
     * 投票
     */
    public void sendVote(PairRequest request) {
        dataService.addContentNoteVote(request.key, request.value).subscribe(new CommonNetObserver<>(new
                BaseInfo(), request, compositeDisposable));
    }


    /**
     * 问政：向政务号提问（直播中的提问 type 为 2）
     */
    public void submitAsk(SubmitAskEvent request) {
        // Only a live ask sends "2"; any other AskType value, and a null type, falls through to
        // "1".
        String type = request.type == SubmitAskEvent.AskType.TYPE_LIVE ? "2" : "1";
        dataService.govAsk(request.govId, request.content, type).subscribe(new CommonNetObserver<>(new
                CommentResource(), request, compositeDisposable));
    }

    public void loadCommentList(CommentListRequest request) {

        // Looks up the list by the request's requestId alone, with null for the second argument.
        dataService.fetchCommentListByUrl4(request.requestId, null).subscribe(new CommonNetObserver<>(new CommentList(), request, compositeDisposable));
    }

    /**
     * Takes a different CommentListRequest class from the QA detail screen and fetches by its key
     * into a QaCommentList.
     */
    public void loadQaCommentList(
            cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request.CommentListRequest request) {
        dataService.fetchQaCommentListByUrl(request.key).subscribe(new CommonNetObserver<>(new QaCommentList(), request, compositeDisposable));
    }

    /**
     * The comment list's quote and action events (BottomCommentsDetailFragment): both carry nothing and nothing in
     * the app posts them, so they ask for no request.
     */
    public void loadMoreQuote(cn.daltefen.paper.event.QuoteEvent event) {
    }

    public void handleEvent(cn.daltefen.paper.event.PresenterEvent event) {
    }
}
