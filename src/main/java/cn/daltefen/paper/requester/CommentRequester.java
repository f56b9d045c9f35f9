/*
 * Turns the comment lists' parameter maps into comment API calls run on TimerScheduler's
 * schedulers, with every subscription held in one CompositeDisposable. deleteComment wraps the
 * removal answer in a ResourceBody, so callers only check for code 200. sendComment picks the
 * course comment endpoint or the general one by page type, and both endpoints answer through the
 * same CommentBody and ApiException callbacks. Map values are read through value(), so a value of
 * any type is sent as its string form.
 */
package cn.daltefen.paper.requester;

import android.text.TextUtils;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.ResourceBody;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.DeleteCommentResult;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.lib.task.TimerScheduler;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.lib.network.RequestParams;
import com.google.gson.Gson;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

// Comment requests of the comment lists and their input (CourseCommentContFragment owns one, CourseCommentContAdapter
// and NewCommentAdapter delete through it, NewCommentInputFragment sends through it); release() drops the requests
// still running.
public class CommentRequester {

    /** Comment type sent with a removal, as the other comment lists send it. */
    private static final String COMMENT_TYPE = "1";

    /**
     * release() clears this container, which disposes the running requests but leaves it usable,
     * so the requester can take new requests afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Deletes the comment named by the "commentId" parameter; the result has code 200 on success. */
    public void deleteComment(RequestParams.Builder params, Consumer<ResourceBody<Object>> onResult,
                              Consumer<Throwable> onError, String pageType) {
        // A null builder, a missing id or an empty id returns at once, and neither onResult nor
        // onError is called.
        Object id = params == null ? null : params.toMap().get("commentId");
        String commentId = id == null ? null : id.toString();
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        disposables.add(ApiClient.getInstance().removeComment(COMMENT_TYPE, commentId)
                .compose(TimerScheduler.applySchedulers())
                .subscribe(result -> onResult.accept(toResource(result)), onError));
    }

    /**
     * Sends the comment the input built: a lesson's comment (page "Page_CourseComment") to the course comments, any
     * other to comment.msp. onSuccess gets the comment as the server keeps it; a refused answer goes to onError.
     */
    public void sendComment(RequestParams.Builder params, Function1<CommentBody, Unit> onSuccess,
                            Function1<ApiException, Unit> onError, String pageType) {
        // Unlike deleteComment, a null builder is not checked here and fails on toMap().
        Map<String, Object> p = params.toMap();
        if ("Page_CourseComment".equals(pageType)) {
            disposables.add(ApiClient.getInstance().publishCourseComment(value(p, "courseId"), value(p, "content"),
                            value(p, "toPyq"), value(p, "parentId"), value(p, "parentIds"), value(p, "quoteId"))
                    .compose(TimerScheduler.applySchedulers())
                    .subscribe(result -> {
                        // An OK answer without data still counts as a failure and goes to onError
                        // with the server's code and desc.
                        if (result.isOk() && result.getData() != null) {
                            onSuccess.invoke(result.getData());
                        } else {
                            onError.invoke(new ApiException(result.getCode(), result.getDesc()));
                        }
                    }, e -> onError.invoke(asApiException(e))));
            return;
        }
        // Falls back to "ot" only when the "objectType" key is absent; a present key holding null
        // sends null rather than the "ot" value.
        Object objectType = p.containsKey("objectType") ? p.get("objectType") : p.get("ot");
        disposables.add(ApiClient.getInstance().comment(value(objectType), value(p, "commentType"), value(p, "contId"),
                        value(p, "parentId"), value(p, "quoteId"), value(p, "content"), null, null, value(p, "toPyq"),
                        value(p, "showVote"), null, value(p, "optionId"))
                .compose(TimerScheduler.applySchedulers())
                .subscribe(result -> {
                    // Only resultCode "1" with a non-null commentInfo counts as success.
                    if (TextUtils.equals("1", result.getResultCode()) && result.getCommentInfo() != null) {
                        // Converts commentInfo to CommentBody by a JSON round trip: fields are
                        // matched by their JSON names, and any field CommentBody lacks is dropped.
                        Gson gson = new Gson();
                        onSuccess.invoke(gson.fromJson(gson.toJson(result.getCommentInfo()), CommentBody.class));
                    } else {
                        // The general endpoint has no numeric code, so every refusal is reported
                        // with code -1 and the server's message.
                        onError.invoke(new ApiException(-1, result.getResultMsg()));
                    }
                }, e -> onError.invoke(asApiException(e))));
    }

    private static ApiException asApiException(Throwable e) {
        // An ApiException passes through unchanged; any other error is wrapped with code -1 and
        // its message.
        return e instanceof ApiException ? (ApiException) e : new ApiException(-1, e.getMessage());
    }

    private static String value(Map<String, Object> params, String key) {
        return value(params.get(key));
    }

    private static String value(Object v) {
        // null stays null; anything else is sent as its toString(), so an Integer 42 is sent as
        // "42".
        return v == null ? null : v.toString();
    }

    public void release() {
        disposables.clear();
    }

    private static ResourceBody<Object> toResource(DeleteCommentResult result) {
        ResourceBody<Object> body = new ResourceBody<>();
        body.setData(result);
        if (result != null) {
            // resultCode "1" maps to 200 and any other code to -1, and desc is never null; for a
            // null result the body carries null data and its code keeps its default.
            body.setCode(TextUtils.equals("1", result.getResultCode()) ? 200 : -1);
            body.setDesc(result.getResultMsg() == null ? "" : result.getResultMsg());
        }
        return body;
    }
}
