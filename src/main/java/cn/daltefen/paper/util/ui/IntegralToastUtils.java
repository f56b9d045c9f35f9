/*
 * Shows a custom toast at the top of the screen with the given prompt text. It appears one second
 * after the request, and only for a logged-in user who has the prompt enabled. The toast has a
 * close button, sits below the status bar unless the bar is hidden, and has its window flags
 * changed by reflection before show().
 */
package cn.daltefen.paper.util.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.DisplayUtils;

import com.blankj.utilcode.util.BarUtils;

import java.lang.reflect.Field;

public class IntegralToastUtils {

    public static void showIntegralToast(String pop_ups) {
        if (UserManager.getUser() != null && PaperApp.getIntegralPrompt()) {
            RxCacheUtils.postDelayedSeconds(1L, () -> showToast(pop_ups));
        }
    }

    private static void showToast(String text) {
        // A '|' at the end means all markers are dropped; otherwise each '|' becomes a line break.
        // So "A|B|" shows "AB" and "A|B" shows two lines.
        String content = text.lastIndexOf("|") == text.length() - 1 ? text.replace("|", "") : text.replace("|", "\n");
        Toast toast = new Toast(PaperApp.appContext);
        View view = LayoutInflater.from(PaperApp.appContext).inflate(R.layout.layout_integral_toast, null);
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        TextView ts = view.findViewById(R.id.snackbar_content);
        ts.setText(content);
        ImageView close = view.findViewById(R.id.close);
        close.setOnClickListener(v -> onCloseClick(toast, v));
        toast.setView(view);
        int yOffset = DisplayUtils.isStatusBarHidden() ? 0 : BarUtils.getStatusBarHeight();
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, yOffset);
        setToastNotFocusable(toast);
        toast.show();
    }

    private static void onCloseClick(Toast toast, View v) {
        toast.cancel();
    }

    /**
     * 获取到Toast内部字段mTN，由于其是私有，所以需要反射，另外，因为其字段TN也是私有的，它也需要反射。
     * 拿到mTN对象后，找到它内部的属性mParams（WindowManager包下的），然后将flags设为 FLAG_KEEP_SCREEN_ON | FLAG_NOT_FOCUSABLE
     */
    private static void setToastNotFocusable(Toast toast) {
        // Replaces all of the toast window's flags with keep-screen-on and not-focusable. Any
        // reflection failure is printed, and the toast is still shown with its default flags.
        try {
            Object mTN = getPrivateField(toast, "mTN");
            if (mTN == null) {
                return;
            }

            Object mParamsObj = getPrivateField(mTN, "mParams");
            if (mParamsObj == null || !(mParamsObj instanceof WindowManager.LayoutParams)) {
                return;
            }

            WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParamsObj;
            params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Object getPrivateField(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField looks only at the object's own class, not its superclasses. It throws
        // NoSuchFieldException when the field is absent, and the caller catches that.
        Field field = object.getClass().getDeclaredField(fieldName);

        if (field == null) {
            return null;
        }

        field.setAccessible(true);
        return field.get(object);
    }

}
