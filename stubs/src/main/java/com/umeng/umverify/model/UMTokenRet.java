// Stand-in for UMVerify one-key login (com.umeng.umsdk:uverify, not served): a plain stand-in; one-key login is never available.
package com.umeng.umverify.model;

/** A token request's result (parsed from JSON with Gson). */
public class UMTokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
