package cn.daltefen.paper.lib.text;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Shows search texts with their matches marked: either as the server marks them (HTML tags in
 * the text) or by colouring every occurrence of a keyword in the view's link color.
 */
public final class KeywordHighlighter {

    private KeywordHighlighter() {
    }

    /** Sets a text that carries its own HTML highlight tags; null shows nothing. */
    public static void highlight(TextView view, String text) {
        view.setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }

    public static void setKeywordText(TextView view, String text) {
        highlight(view, text);
    }

    public static void setText(TextView view, String text) {
        highlight(view, text);
    }

    /** Sets the text with every case-insensitive occurrence of the keyword coloured. */
    public static void highlight(TextView view, String text, String keyword) {
        if (text == null) {
            view.setText("");
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            view.setText(text);
            return;
        }
        SpannableString span = new SpannableString(text);
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        int color = view.getLinkTextColors().getDefaultColor();
        int from = lowerText.indexOf(lowerKey);
        while (from >= 0) {
            span.setSpan(new ForegroundColorSpan(color), from, from + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = lowerText.indexOf(lowerKey, from + lowerKey.length());
        }
        view.setText(span);
    }
}
