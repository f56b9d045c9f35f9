/*
 * Wires TopicAuthorCommentInputFragment to its layout: a container group, an edit text, confirm
 * and count text views, and a FancyButton for quick replies. Only the quick-reply button gets a
 * click listener, which passes the clicked view to showQuickReplyDialog. Confirm and count are
 * bound as plain fields with no handler here. unbind() nulls all five fragment fields, removes
 * that one listener, and throws on a second call.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicAuthorCommentInputFragment_ViewBinding implements Unbinder {
    private TopicAuthorCommentInputFragment target;

    private View quickReplyView;

    public TopicAuthorCommentInputFragment_ViewBinding(final TopicAuthorCommentInputFragment target, View source) {
        this.target = target;

        View view;
        target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'", ViewGroup.class);
        target.editText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
        target.confirmView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
        target.countView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        // Using findRequiredView and then castView, rather than findRequiredViewAsType, keeps the
        // untyped View so the listener can be set now and removed later through quickReplyView.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.quick_reply, "field 'mQuickReply' and method 'quickReplyClick'");
        target.quickReplyButton = butterknife.internal.Utils.castView(view, R.id.quick_reply, "field 'mQuickReply'", FancyButton.class);
        quickReplyView = view;
        // The debouncing listener drops a click that arrives before the re-enable posted by the
        // previous debounced click has run, so a fast repeat tap does not call
        // showQuickReplyDialog twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.showQuickReplyDialog(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        TopicAuthorCommentInputFragment target;
        if ((target = this.target) == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.container = null;
        target.editText = null;
        target.confirmView = null;
        target.countView = null;
        target.quickReplyButton = null;
        quickReplyView.setOnClickListener(null);
        quickReplyView = null;
    }
}
