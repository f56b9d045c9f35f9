package cn.daltefen.paper.report;

import android.util.Log;

// Reports a failure that a caller has handled (LiveContentViewModel: a failed comment post).
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable e) {
        if (e != null) {
            Log.w(TAG, e.getMessage(), e);
        }
    }
}
