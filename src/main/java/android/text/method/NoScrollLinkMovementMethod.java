package android.text.method;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link clicking for text that shows links inside a list: a touch on a link is handled as by
 * LinkMovementMethod; any other touch is left to the view and never scrolls the text.
 */
public class NoScrollLinkMovementMethod extends LinkMovementMethod {

    private static NoScrollLinkMovementMethod instance;

    public static NoScrollLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new NoScrollLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (ClickableSpans.at(widget, buffer, event) != null) {
            return super.onTouchEvent(widget, buffer, event);
        }
        Selection.removeSelection(buffer);
        return false;
    }

    /** The clickable spans under a touch. */
    static final class ClickableSpans {

        private ClickableSpans() {
        }

        static ClickableSpan at(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int line = layout.getLineForVertical(y);
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                return null;
            }
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }
    }
}
