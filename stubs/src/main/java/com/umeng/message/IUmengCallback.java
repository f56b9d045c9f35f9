// Stand-in for Umeng push (com.umeng.umsdk:push, not served): a plain stand-in with no push server behind it.
package com.umeng.message;

/** Told whether enabling or disabling push worked. */
public interface IUmengCallback {
    void onSuccess();

    void onFailure(String s, String s1);
}
