package cn.daltefen.paper.converter;

import java.io.IOException;

import cn.daltefen.paper.data.source.remote.net.observer.ApiException;

// Turns a failure into the app's ApiException (LiveContentViewModel reports it to its observers).
public final class ExceptionConverter {

    private ExceptionConverter() {
    }

    public static ApiException convert(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof IOException) {
            return new ApiException(ApiException.NETWORK_ERROR, e.getMessage(), e, false);
        }
        return new ApiException(ApiException.UNKNOWN_ERROR, e == null ? null : e.getMessage(), e, false);
    }
}
