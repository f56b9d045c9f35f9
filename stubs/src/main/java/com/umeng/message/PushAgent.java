// Stand-in for Umeng push (com.umeng.umsdk:push, not served): a plain stand-in with no push server behind it.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.umeng.message.tag.TagManager;

/**
 * The push client. There is no push service here: enabling and disabling succeed (nothing to switch);
 * alias and tag calls, which need the server, report failure.
 */
public class PushAgent {
    private static PushAgent instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (callBack != null) {
            main.post(() -> callBack.onMessage(false, "push service unavailable"));
        }
    }

    public void enable(IUmengCallback callback) {
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    public void disable(IUmengCallback callback) {
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }
}
