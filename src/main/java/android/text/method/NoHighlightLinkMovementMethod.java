package android.text.method;

import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Span clicking for coloured name and link spans: a tap on a ClickableSpan clicks it without
 * selecting it (so no highlight flashes over the span's own colour); a touch anywhere else is left
 * to the view.
 */
public class NoHighlightLinkMovementMethod extends LinkMovementMethod {

    private static NoHighlightLinkMovementMethod instance;

    public static NoHighlightLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new NoHighlightLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Selection.removeSelection(buffer);
        ClickableSpan span = NoScrollLinkMovementMethod.ClickableSpans.at(widget, buffer, event);
        if (span == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            span.onClick(widget);
        }
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_MOVE;
    }
}
