// Stand-in for Umeng push (com.umeng.umsdk:push, not served): a plain stand-in with no push server behind it.
package com.umeng.message;

/** Alias reporting. */
public final class UTrack {
    private UTrack() {
    }

    /** Told how an alias call went. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
