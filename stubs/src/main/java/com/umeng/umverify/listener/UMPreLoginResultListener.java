// Stand-in for UMVerify one-key login (com.umeng.umsdk:uverify, not served): a plain stand-in; one-key login is never available.
package com.umeng.umverify.listener;

/** Told the outcome of pre-loading the login page. */
public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
