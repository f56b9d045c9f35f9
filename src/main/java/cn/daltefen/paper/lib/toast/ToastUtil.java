/*
 * Every public method ends in showNow, passing a text, a string resource id or, for
 * showToastObject and showError, either of the two. Only showCenter asks for a centred toast.
 * showNow drops empty text on the calling thread. It then runs one step on the main thread that
 * cancels the toast held in current and shows a new short one, built on the application context
 * from Utils.getApp().
 */
package cn.daltefen.paper.lib.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts on the main thread. Only one toast is on screen at a time: a new one replaces the last.
 * Empty texts are not shown.
 */
public final class ToastUtil {

    /**
     * Moves the show step onto the main thread when the caller is on another thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Only touched inside the step that runs on the main thread, which keeps cancel-then-replace
     * on one thread.
     */
    private static Toast current;

    private ToastUtil() {
    }

    private static void showNow(CharSequence text, boolean center) {
        // A resource id of 0 also stops here, since text(int) gives null for 0. An empty resource
        // text stops here as well.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable r = () -> {
            // Cancelling first keeps at most one of these toasts on screen, so two quick calls
            // leave only the second one visible.
            if (current != null) {
                current.cancel();
            }
            Context context = Utils.getApp();
            current = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            if (center) {
                current.setGravity(Gravity.CENTER, 0, 0);
            }
            current.show();
        };
        // On the main thread the toast shows at once, so the next call already sees the new
        // current. From other threads the step is queued, and queued steps run in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    /**
     * The resource text is looked up on the caller's thread, before any posting.
     */
    private static CharSequence text(int resId) {
        return resId == 0 ? null : Utils.getApp().getText(resId);
    }

    /** A string resource id (Integer), a text, or anything else by its string form. */
    private static CharSequence text(Object message) {
        // Only an Integer is read as a resource id. showToastObject(5) looks up resource 5, while
        // a Long 5L shows the text "5".
        if (message instanceof Integer) {
            return text(((Integer) message).intValue());
        }
        // Other objects show their toString(). Null reaches showNow's empty check, so nothing is
        // shown.
        return message == null ? null : message instanceof CharSequence ? (CharSequence) message : message.toString();
    }

    public static void show(CharSequence text) {
        showNow(text, false);
    }

    public static void show(int resId) {
        showNow(text(resId), false);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showToastText(CharSequence text) {
        show(text);
    }

    public static void showToastMessage(CharSequence text) {
        show(text);
    }

    public static void showErrorText(CharSequence text) {
        show(text);
    }

    public static void showErrorToast(CharSequence text) {
        show(text);
    }

    public static void showSuccess(CharSequence text) {
        show(text);
    }

    public static void toastSingleShort(CharSequence text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showMessageRes(int resId) {
        show(resId);
    }

    public static void showErrorRes(int resId) {
        show(resId);
    }

    public static void showTip(int resId) {
        show(resId);
    }

    public static void showShortToast(int resId) {
        show(resId);
    }

    public static void toastSingleShortRes(int resId) {
        show(resId);
    }

    /** A message text or a string resource id. */
    public static void showToastObject(Object message) {
        showNow(text(message), false);
    }

    /** An error text or a string resource id. */
    public static void showError(Object error) {
        showNow(text(error), false);
    }

    public static void showCenter(int resId) {
        // The only call that passes center true, which places the toast at the screen centre with
        // no offset.
        showNow(text(resId), true);
    }
}
