/*
 * Binds TopicCommentInputPyqFragment's container, edit text, sync icon and sync label, and its
 * confirm and count text views in one constructor pass. The sync icon is the only clickable view
 * bound here, and its debounced listener forwards the clicked view to onSyncClick. The sync label
 * gets no listener, so tapping the text does nothing through this binding. Lookups run in the
 * written order, and the first missing id or wrong type aborts construction with an exception.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicCommentInputPyqFragment_ViewBinding implements Unbinder {
    private TopicCommentInputPyqFragment target;

    /**
     * This is kept apart from target.syncIcon because unbind() clears that field first and then
     * detaches the listener through this reference.
     */
    private View mSynchronizeView;

    public TopicCommentInputPyqFragment_ViewBinding(final TopicCommentInputPyqFragment target, View source) {
        this.target = target;

        View view;
        target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'", ViewGroup.class);
        target.editText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.synchronize, "field 'mSynchronize' and method 'clickSynchronizeToPYQ'");
        target.syncIcon = butterknife.internal.Utils.castView(view, R.id.synchronize, "field 'mSynchronize'", ImageView.class);
        mSynchronizeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onSyncClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These lookups come after the listener is set, but their order only decides which missing
        // view is reported first, since each failure throws.
        target.syncText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.synchronize_text, "field 'mSynchronizeText'", TextView.class);
        target.confirmButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
        target.countText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    }

    @Override
    public void unbind() {
        TopicCommentInputPyqFragment target;
        if ((target = this.target) == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.container = null;
        target.editText = null;
        target.syncIcon = null;
        target.syncText = null;
        target.confirmButton = null;
        target.countText = null;
        mSynchronizeView.setOnClickListener(null);
        mSynchronizeView = null;
    }
}
