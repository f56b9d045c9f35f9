/*
 * Keeps at most one activity reference and one scheduled future, both guarded by the class lock.
 * a(Activity, an, Callback) cancels any pending future, stores a weak reference to the activity,
 * posts work to the activity's UI thread and schedules a delayed task. That task calls a(Activity)
 * only if its own reference is still the current one. a(String) calls a(Activity) when the tag
 * matches and the view is shown. a(Activity) cancels the pending future, delegates to the static
 * field a while swallowing any throwable, and clears the reference.
 */
package com.umeng.message.inapp.banner;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.message.proguard.aj;
import com.umeng.message.proguard.an;
import com.umeng.message.proguard.ao;
import com.umeng.message.proguard.aq_2;
import com.umeng.message.proguard.aq_2$1;
import com.umeng.message.proguard.b_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class BannerDisplay {

    private static final aq_2 a = new aq_2();
    private static Future<?> c;
    private static WeakReference<Activity> b;

    public static synchronized void a(final Activity activity, an data, final Callback callback) {
        c();

        final WeakReference<Activity> ref = new WeakReference<Activity>(activity);
        b = ref;
        final ao bannerView = new ao(activity, data);
        activity.runOnUiThread(new aq_2$1(a, activity, bannerView, callback));
        c = b_2.a(new Runnable() {
            @Override
            public final void run() {
                synchronized (BannerDisplay.class) {
                    final Reference reference = b;
                    // Only the task of the banner that is still current may hide it.
                    if (reference != ref) {
                        return;
                    }
                    final Activity activity = (Activity) reference.get();
                    if (activity == null) {
                        return;
                    }
                    // The field is cleared before hiding, so the c() call inside a(Activity) has
                    // no future left to cancel while this task runs.
                    c = null;
                    a(activity);
                }
            }
        }, aj.a().c().a, TimeUnit.MILLISECONDS);
    }

    public static synchronized void a(String tag) {
        final Reference reference = b;
        if (reference == null) {
            return;
        }
        final Activity activity = (Activity) reference.get();
        // Nothing is done once the activity has been collected or is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ao bannerView = a.a;
        if (bannerView != null && TextUtils.equals(tag, bannerView.a()) && bannerView.b.isShown()) {
            a(activity);
        }
    }


    /**
     * 隐藏banner, 如果manager出现异常, 也不要抛出
     */
    public static synchronized void a(Activity activity) {
        try {
            c();
            a.a(activity);
        } catch (Throwable ignored) {
        }
        b = null;
    }

    private static void c() {
        final Future<?> future = c;
        // cancel(false) lets a task that has already started run to completion, and the field is
        // cleared either way.
        if (future != null && !future.isDone() && !future.isCancelled()) {
            future.cancel(false);
        }
        c = null;
    }

    public interface Callback {
        void onResult(an data, boolean isDismiss);
    }

}
