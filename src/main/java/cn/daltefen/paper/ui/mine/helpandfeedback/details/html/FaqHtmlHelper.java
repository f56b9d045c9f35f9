package cn.daltefen.paper.ui.mine.helpandfeedback.details.html;

import android.text.TextUtils;

/**
 * Builds the page a help answer is shown in, and the argument the page's webOnChange script gets
 * when the web view's back and forward state changes.
 */
public final class FaqHtmlHelper {

    private FaqHtmlHelper() {
    }

    /** The answer's HTML body inside a page scaled to the device width. */
    public static String buildHtml(String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "</head><body>" + (TextUtils.isEmpty(content) ? "" : content) + "</body></html>";
    }

    /** A JSON object with the web view's back and forward state. */
    public static String buildWebChangeParams(boolean backEnabled, boolean forwardEnabled) {
        return "{\"back\":" + backEnabled + ",\"forward\":" + forwardEnabled + "}";
    }
}
