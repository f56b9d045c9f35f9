package cn.daltefen.paper.data.source.remote.net.observer;

import cn.daltefen.paper.data.observer.ServerException;

// Turns a failed request's throwable into an ApiException (SubscribePurchaseFragment reads its code).
// A server's refusal keeps the server's result code.
public final class ErrorParser {

    private ErrorParser() {
    }

    public static ApiException parse(Throwable throwable) {
        if (throwable instanceof ServerException) {
            ServerException e = (ServerException) throwable;
            int code;
            try {
                code = Integer.parseInt(e.getResultCode());
            } catch (NumberFormatException ignored) {
                code = ApiException.UNKNOWN_ERROR;
            }
            return new ApiException(code, e.getResultMsg(), e, true);
        }
        return ApiErrorsKt.toApiException(throwable);
    }
}
