package cn.daltefen.paper.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.activity.ActivityStackManager;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small device helpers used across the app: the clipboard, text input limits and phone numbers,
 * the system settings pages, the storage permission, the app's user agent and the log's card
 * style.
 */
public final class ClipboardUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private ClipboardUtils() {
    }

    public static void copy(String text) {
        ClipboardManager manager = (ClipboardManager) PaperApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null && text != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void copyText(String text) {
        copy(text);
    }

    /** No emoji and no more than the field's maxEms characters. */
    public static void attach(EditText editText) {
        if (editText != null) {
            limitInput(editText, editText.getMaxEms(), false);
        }
    }

    public static void init(EditText editText) {
        attach(editText);
    }

    public static void bindPaste(EditText editText) {
        attach(editText);
    }

    public static void bindEditText(EditText editText) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{newInstance()});
        }
    }

    public static InputFilter getInputFilter() {
        return newInstance();
    }

    public static InputFilter createInputFilter() {
        return newInstance();
    }

    /** Caps the length at max (ignored when not positive); emoji stay only when allowEmoji. */
    public static void limitInput(EditText editText, int max, boolean allowEmoji) {
        if (allowEmoji) {
            setMaxLength(editText, max);
        } else if (max > 0) {
            editText.setFilters(new InputFilter[]{newInstance(), new InputFilter.LengthFilter(max)});
        } else {
            editText.setFilters(new InputFilter[]{newInstance()});
        }
    }

    public static void limitLength(EditText editText, int max) {
        setMaxLength(editText, max);
    }

    public static void setMaxLength(EditText editText, int max) {
        editText.setFilters(max > 0 ? new InputFilter[]{new InputFilter.LengthFilter(max)} : new InputFilter[0]);
    }

    /** A phone number field: digits only, at most {@code max} of them. */
    public static void limitPhoneLength(EditText editText, int max) {
        editText.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    StringBuilder digits = new StringBuilder();
                    for (int i = start; i < end; i++) {
                        if (Character.isDigit(source.charAt(i))) {
                            digits.append(source.charAt(i));
                        }
                    }
                    return digits.length() == end - start ? null : digits;
                },
                new InputFilter.LengthFilter(max)});
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static String ellipsize(String text, String suffix, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text == null ? "" : text;
        }
        return text.substring(0, maxLength) + (suffix == null ? "" : suffix);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** The app's page in the system settings (permissions are granted there). */
    public static void openAppSettings() {
        Context context = startContext();
        startSettings(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())));
    }

    public static void openNotificationSettings() {
        openNotificationSetting();
    }

    public static void openNotificationSetting(Context context) {
        openNotificationSettings(context);
    }

    public static void openPushSettings() {
        openNotificationSetting();
    }

    /** What the app adds to web views' user agent, so its pages know the app and its version. */
    public static String getUserAgentSuffix() {
        return "newsapp_android/" + AppUtils.getAppVersionName();
    }

    public static String getUaSuffix() {
        return getUserAgentSuffix();
    }

    // region clipboard

    public static void copyToClipboard(String text) {
        copy(text);
    }

    // endregion

    // region text input

    /** Drops emoji and other characters outside the basic plane, which the server does not store. */
    public static InputFilter newInstance() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                boolean drop = Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL;
                if (drop && kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                } else if (!drop && kept != null) {
                    kept.append(c);
                }
            }
            return kept;
        };
    }

    public static InputFilter createTextFilter() {
        return newInstance();
    }

    public static void configure(EditText editText) {
        attach(editText);
    }

    /** Height of one line of the view's text, in pixels. */
    public static int measureLineHeight(TextView textView) {
        Paint.FontMetricsInt metrics = textView.getPaint().getFontMetricsInt();
        return metrics.bottom - metrics.top;
    }

    // endregion

    // region system settings

    private static Context startContext() {
        Activity top = ActivityStackManager.getTopActivity();
        return top != null ? top : PaperApp.appContext;
    }

    private static void startSettings(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // no such settings page on this device
        }
    }

    public static void openPermissionSettings() {
        openAppSettings();
    }

    /** The app's notification settings (the app's page before Android 8). */
    public static void openNotificationSettings(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startSettings(context, new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
        } else {
            startSettings(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName())));
        }
    }

    public static void openNotificationSetting() {
        openNotificationSettings(startContext());
    }

    // endregion

    // region permission and toasts

    /**
     * After a refusal: true when the storage permission can no longer be asked for (the user chose
     * "don't ask again"), so the only way left is the settings page.
     */
    public static boolean hasStoragePermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return context instanceof Activity && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean shouldShowRationale(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean shouldShowPermissionDialog(Context context) {
        return hasStoragePermission(context);
    }

    /** Follow results finished while the app is in the background are not toasted. */
    public static boolean isSilentMode() {
        return ActivityStackManager.isInBackground();
    }

    public static boolean shouldHideToast() {
        return isSilentMode();
    }

    public static boolean shouldSkipOrderToast() {
        return isSilentMode();
    }

    public static boolean isPopUpShown() {
        return isSilentMode();
    }

    public static boolean isToastDisabled() {
        return isSilentMode();
    }

    /** The system toast is shown only when the app may post notifications (some systems hide it otherwise). */
    public static boolean useOriginToast() {
        return NotificationManagerCompat.from(PaperApp.appContext).areNotificationsEnabled();
    }

    // endregion

    // region device and logs

    /** Runs on the main thread (for calls that arrive on a web view's bridge thread). */
    public static void runAsync(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** The user agent of the app's own requests. */
    public static String getUserAgent() {
        String system = System.getProperty("http.agent");
        return TextUtils.isEmpty(system) ? getUserAgentSuffix() : system + " " + getUserAgentSuffix();
    }

    /** Lower-case CPU model ("hardware" or "model name" of /proc/cpuinfo), "" when unknown. */
    public static String getCpuInfo() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("hardware") || lower.startsWith("model name")) {
                    int colon = line.indexOf(':');
                    return colon < 0 ? "" : line.substring(colon + 1).trim().toLowerCase(Locale.ROOT);
                }
            }
        } catch (IOException e) {
            // not readable
        }
        return "";
    }

    /** The log's ui_style of a card: its card mode. */
    public static String getUiStyle(ListContObject cont) {
        return cont == null || cont.getCardMode() == null ? "" : cont.getCardMode();
    }

    public static String getContInfo(ListContObject cont) {
        return getUiStyle(cont);
    }

    // endregion
}
