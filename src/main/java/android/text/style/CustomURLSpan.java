/*
 * Replaces the URLSpans in a TextView's Spannable text with a subclass that draws links without an
 * underline and sends taps to ContentJumper.openUrl. replaceUrlSpans keeps each span's start, end
 * and flags, so each new link covers the same characters as the old one. Text that is not
 * Spannable is left unchanged.
 */
package android.text.style;

import android.text.Spannable;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.daltefen.paper.util.ContentJumper;

/**
 * 自定义URLSpan，去掉下划线
 */
public class CustomURLSpan extends URLSpan {
    public CustomURLSpan(String url) {
        super(url);
    }

    public static void replaceUrlSpans(TextView view) {
        CharSequence text = view.getText();
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            int len = spannable.length();
            URLSpan[] urlSpans = spannable.getSpans(0, len, URLSpan.class);
            for (URLSpan span : urlSpans) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                int flags = spannable.getSpanFlags(span);
                // The old span is removed before the new one is set on the same range, so each
                // link keeps a single click target.
                spannable.removeSpan(span);
                spannable.setSpan(new CustomURLSpan(span.getURL()), start, end, flags);
            }
        }
    }

    @Override
    public void onClick(View widget) {
        // Link taps go only to ContentJumper.openUrl; the default URL handling is not
        // called.
        ContentJumper.openUrl(getURL());
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after the superclass has set the link colour and underline, so only the underline
        // is turned off.
        ds.setUnderlineText(false);
    }
}
