// Stand-in for UMVerify one-key login (com.umeng.umsdk:uverify, not served): a plain stand-in; one-key login is never available.
package com.umeng.umverify.listener;

import android.content.Context;

/** Told about clicks on the login page's controls. */
public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
