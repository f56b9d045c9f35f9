package cn.daltefen.paper.util.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.NoHighlightLinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.CommentObject;

// Serves QuoteCommentAdapterV2 and CourseQuoteCommentCommonAdapter: the text of a reply row.
public final class CommentContentHelper {

    private CommentContentHelper() {
    }

    /** The reply with its author names and a "more" toggle (moreView), as moments comments show it. */
    public static void bindContent(Context context, TextView textView, View moreView, CommentObject comment,
            View.OnClickListener listener) {
        PyqSpanHelper.bindComment(context, textView, moreView, comment, listener);
    }

    /** The reply's text; a tap on the text goes to the listener. The other view is left as it is. */
    public static void bindContent(Context context, TextView textView, View otherView, CommentBody comment,
            View.OnClickListener listener) {
        String content = comment == null ? null : comment.getContent();
        if (TextUtils.isEmpty(content)) {
            textView.setText("");
            return;
        }
        SpannableString text = new SpannableString(content);
        final int color = textView.getCurrentTextColor();
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        textView.setMovementMethod(NoHighlightLinkMovementMethod.getInstance());
    }
}
