package cn.daltefen.paper.data.source.remote.net.observer;

import android.text.TextUtils;

import java.io.IOException;

/**
 * A failed request: the server's error code and message ({@link #isServerError()}), or a local failure
 * such as no network, a timeout or an unreadable answer.
 */
public class ApiException extends RuntimeException {

    /** No usable network when the request starts. */
    public static final int NETWORK_UNAVAILABLE = 62011;
    /** The request failed on the way (timeout, connection refused, unknown host). */
    public static final int NETWORK_ERROR = 62012;
    /** The answer could not be read. */
    public static final int PARSE_ERROR = 62013;
    /** Any other local failure. */
    public static final int UNKNOWN_ERROR = 62014;

    private final int code;
    private final boolean serverError;
    private String token;

    public ApiException(int code, String message, Throwable cause, boolean serverError) {
        super(message, cause);
        this.code = code;
        this.serverError = serverError;
    }

    public ApiException(int code, String message) {
        this(code, message, null, true);
    }

    public int getCode() {
        return code;
    }

    public int errorCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    /** The token the server sends with a ban or verification answer, if any. */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** The server answered with an error code. */
    public boolean isServerError() {
        return serverError;
    }

    public boolean isApiError() {
        return serverError;
    }

    public boolean isNetworkError() {
        return !serverError && (code == NETWORK_UNAVAILABLE || code == NETWORK_ERROR || getCause() instanceof IOException);
    }

    /** The server answered with an error and a message to show. */
    public boolean hasServerMessage() {
        return serverError && !TextUtils.isEmpty(getMessage());
    }
}
