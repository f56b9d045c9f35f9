/*
 * Binds QuickReplyFragment's cancel button, confirm button and answer list from its layout. Clicks
 * on the two buttons go through debouncing listeners to clickCancel and clickConfirm. The button
 * views are kept so unbind can remove their listeners, and unbind throws if it has already run.
 */
package cn.daltefen.paper.ui.post.topicreply.comment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class QuickReplyFragment_ViewBinding implements Unbinder {
    private QuickReplyFragment target;

    private View cancelView;
    private View confirmView;

    @UiThread
    public QuickReplyFragment_ViewBinding(final QuickReplyFragment target, View source) {
        this.target = target;

        View view;
        // clickCancel and clickConfirm take no view argument, so the listeners call them without
        // passing v.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'clickCancel'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'clickConfirm'");
        target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickConfirm();
            }
        });
        // The list gets no click binding, so no reference to it is kept for unbind.
        target.mQuickReplyRecyclerView = Utils.findRequiredViewAsType(source, R.id.quick_reply_recycler_view, "field 'mQuickReplyRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuickReplyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCancel = null;
        target.mConfirm = null;
        target.mQuickReplyRecyclerView = null;

        // Only the two buttons had listeners attached, so only they are cleared.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
