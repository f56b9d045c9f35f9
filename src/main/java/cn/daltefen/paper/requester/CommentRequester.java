package cn.daltefen.paper.requester;

import android.text.TextUtils;

import cn.daltefen.network.response.ResourceBody;
import cn.daltefen.paper.bean.DeleteCommentResult;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.lib.task.TimerScheduler;
import cn.daltefen.paper.lib.network.RequestParams;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

// Comment requests of the course comment list (CourseCommentContFragment owns it, CourseCommentContAdapter
// deletes through it); release() drops the requests still running.
public class CommentRequester {

    /** Comment type sent with a removal, as the other comment lists send it. */
    private static final String COMMENT_TYPE = "1";

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Deletes the comment named by the "commentId" parameter; the result has code 200 on success. */
    public void deleteComment(RequestParams.Builder params, Consumer<ResourceBody<Object>> onResult,
                              Consumer<Throwable> onError, String pageType) {
        Object id = params == null ? null : params.toMap().get("commentId");
        String commentId = id == null ? null : id.toString();
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        disposables.add(ApiClient.getInstance().removeComment(COMMENT_TYPE, commentId)
                .compose(TimerScheduler.applySchedulers())
                .subscribe(result -> onResult.accept(toResource(result)), onError));
    }

    public void release() {
        disposables.clear();
    }

    private static ResourceBody<Object> toResource(DeleteCommentResult result) {
        ResourceBody<Object> body = new ResourceBody<>();
        body.setData(result);
        if (result != null) {
            body.setCode(TextUtils.equals("1", result.getResultCode()) ? 200 : -1);
            body.setDesc(result.getResultMsg() == null ? "" : result.getResultMsg());
        }
        return body;
    }
}
