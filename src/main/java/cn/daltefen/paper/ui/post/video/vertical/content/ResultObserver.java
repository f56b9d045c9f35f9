/*
 * Passes each emitted value to the receiver set in the public field, and turns an error into an
 * ApiResult, so the receiver sees success and failure through the one accept call. With no
 * receiver set, values and errors are dropped.
 */
package cn.daltefen.paper.ui.post.video.vertical.content;

import androidx.collection.ArrayMap;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.paper.data.source.remote.net.observer.ApiErrorsKt;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Hands a request's ApiResult to its receiver; a failed request arrives as a not-ok ApiResult (PaperVerticalVideoContFragment).
public class ResultObserver implements Observer<Object> {

    public Receiver receiver;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        if (receiver != null) {
            receiver.accept(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (receiver != null) {
            ApiException error = ApiErrorsKt.toApiException(e);
            // The code and message come from the ApiException; the data slot is null and the map
            // is empty.
            receiver.accept(new ApiResult<Object>(error.getCode(), null, error.getMessage(), null, null, new ArrayMap<>()));
        }
    }

    @Override
    public void onComplete() {
    }
}
