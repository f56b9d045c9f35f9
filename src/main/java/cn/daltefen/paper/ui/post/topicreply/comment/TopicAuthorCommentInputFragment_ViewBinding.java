/*
 * Extends the base input-dialog binding with the quick-reply button. The superclass constructor
 * binds the inherited views first. This class then finds the required quick_reply view, casts it
 * to FancyButton and sends its debounced clicks to quickReplyClick.
 */
package cn.daltefen.paper.ui.post.topicreply.comment;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.input.QuickReplyInputFragment_ViewBinding;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicAuthorCommentInputFragment_ViewBinding extends QuickReplyInputFragment_ViewBinding {
    private TopicAuthorCommentInputFragment target;

    private View quickReplyView;

    @UiThread
    public TopicAuthorCommentInputFragment_ViewBinding(final TopicAuthorCommentInputFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // Binding throws if the layout lacks quick_reply, and the message names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.quick_reply, "field 'mQuickReply' and method 'quickReplyClick'");
        target.mQuickReply = Utils.castView(view, R.id.quick_reply, "field 'mQuickReply'", FancyButton.class);
        quickReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.quickReplyClick(v);
            }
        });
    }
}
