/*
 * Connects QuickReplyViewHolder to its row layout and releases that link on unbind. The
 * constructor finds both required views in source, casts the content view to TextView, and
 * attaches a debounced click listener that forwards to quickReplyContentClick. unbind clears the
 * holder's fields and the listener, and a second call throws because the target is already null.
 */
package cn.daltefen.paper.ui.post.topicreply.comment.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class QuickReplyViewHolder_ViewBinding implements Unbinder {
    private QuickReplyViewHolder target;

    private View contentView;

    @UiThread
    public QuickReplyViewHolder_ViewBinding(QuickReplyViewHolder target,
            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.quick_reply_content,
                "field 'mQuickReplyContent' and method 'quickReplyContentClick'");
        target.mQuickReplyContent = Utils.castView(view,
                R.id.quick_reply_content, "field 'mQuickReplyContent'",
                TextView.class);
        // Kept so unbind can detach the listener from the same view.
        contentView = view;
        // DebouncingOnClickListener drops a click that follows too closely after the previous one,
        // so a quick double tap posts one event.
        contentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView) {
                target.quickReplyContentClick(clickedView);
            }
        });
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line,
                "field 'mOneLine'");
    }

    @Override
    public void unbind() {
        QuickReplyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind hits the exception above.
        this.target = null;

        target.mQuickReplyContent = null;
        target.mOneLine = null;

        contentView.setOnClickListener(null);
        contentView = null;
    }
}
