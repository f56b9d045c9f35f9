/*
 * Binds one quick-reply list row: the content text view, which forwards debounced clicks to the
 * holder's onContentClick, and the one_line view, which is bound as a plain View with no type
 * check or listener. Each holder gets its own binding. unbind() clears both holder fields and the
 * content listener, and throws if it is repeated.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class QuickReplyViewHolder_ViewBinding implements Unbinder {
    private QuickReplyViewHolder target;

    private View quickReplyContentView;

    public QuickReplyViewHolder_ViewBinding(final QuickReplyViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.quick_reply_content, "field 'mQuickReplyContent' and method 'quickReplyContentClick'");
        target.contentView = Utils.castView(view, R.id.quick_reply_content, "field 'mQuickReplyContent'", TextView.class);
        quickReplyContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onContentClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Because findRequiredView is not followed by a cast, any View subclass is accepted for
        // one_line, and only its presence is checked.
        target.oneLineView = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    }

    @Override
    public void unbind() {
        QuickReplyViewHolder target;
        if ((target = this.target) == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.contentView = null;
        target.oneLineView = null;
        quickReplyContentView.setOnClickListener(null);
        quickReplyContentView = null;
    }
}
