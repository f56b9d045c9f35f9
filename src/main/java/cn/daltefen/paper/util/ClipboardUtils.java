package cn.daltefen.paper.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Clipboard, input limits and system settings pages for the input and settings screens; mostly
 * {@link ClipboardUtils2}.
 */
public final class ClipboardUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private ClipboardUtils() {
    }

    public static void copy(String text) {
        ClipboardUtils2.copy(text);
    }

    public static void copyText(String text) {
        ClipboardUtils2.copy(text);
    }

    /** No emoji and no more than the field's maxEms characters. */
    public static void attach(EditText editText) {
        if (editText != null) {
            ClipboardUtils2.attach(editText);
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
            editText.setFilters(new InputFilter[]{ClipboardUtils2.newInstance()});
        }
    }

    public static InputFilter getInputFilter() {
        return ClipboardUtils2.getInputFilter();
    }

    public static InputFilter createInputFilter() {
        return ClipboardUtils2.createInputFilter();
    }

    public static void limitInput(EditText editText, int max, boolean allowEmoji) {
        ClipboardUtils2.limitInput(editText, max, allowEmoji);
    }

    public static void limitLength(EditText editText, int max) {
        ClipboardUtils2.setMaxLength(editText, max);
    }

    public static void setMaxLength(EditText editText, int max) {
        ClipboardUtils2.setMaxLength(editText, max);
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

    public static void openAppSettings() {
        ClipboardUtils2.openAppSettings();
    }

    public static void openNotificationSettings() {
        ClipboardUtils2.openNotificationSetting();
    }

    public static void openNotificationSetting(Context context) {
        ClipboardUtils2.openNotificationSetting(context);
    }

    public static void openPushSettings() {
        ClipboardUtils2.openNotificationSetting();
    }

    public static String getUserAgentSuffix() {
        return ClipboardUtils2.getUserAgentSuffix();
    }

    public static String getUaSuffix() {
        return ClipboardUtils2.getUserAgentSuffix();
    }
}
