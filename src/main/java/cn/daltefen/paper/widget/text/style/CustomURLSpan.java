/*
 * Swaps a text view's link spans for a subclass that passes clicks to ContentJumper.openUrl and
 * draws links without an underline. replaceUrlSpans does nothing unless the text is a Spannable,
 * and it only affects links already in the text when it is called.
 */
package cn.daltefen.paper.widget.text.style;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.util.ContentJumper;

public class CustomURLSpan extends URLSpan {
    public CustomURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        ContentJumper.openUrl(getURL());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link color and underline on the paint first, so only the underline is
        // then turned off and the link color stays.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    public static void replaceUrlSpans(TextView textView) {
        CharSequence sequence = textView.getText();
        if (!(sequence instanceof Spannable)) {
            return;
        }
        Spannable text = (Spannable) sequence;
        int end = text.length();
        URLSpan[] spans = text.getSpans(0, end, URLSpan.class);
        for (URLSpan span : spans) {
            int start = text.getSpanStart(span);
            end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            // Each span is removed and re-added over its own start, end and flags, so the link
            // keeps its range and behavior. A CustomURLSpan is also a URLSpan, so calling this
            // twice simply rebuilds the replaced spans.
            text.removeSpan(span);
            text.setSpan(new CustomURLSpan(span.getURL()), start, end, flags);
        }
    }
}
