// Stand-in for Umeng push (com.umeng.umsdk:push, not served): a plain stand-in with no push server behind it.
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;
import com.umeng.message.common.inter.ITagManager;

/** Device tags. Without a push server every call reports failure. */
public class TagManager implements ITagManager {
    /** Told how a tag call went. */
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void add(TCallBack callBack, String... tags) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callBack.onMessage(false, new ITagManager.Result("fail", 0)));
        }
    }
}
