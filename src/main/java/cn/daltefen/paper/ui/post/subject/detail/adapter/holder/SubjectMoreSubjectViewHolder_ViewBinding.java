/*
 * Binds the more-subject text view to its holder and routes its clicks to onMoreSubjectClick;
 * unbind detaches the listener and clears both the field and the stored view.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectMoreSubjectViewHolder_ViewBinding implements Unbinder {
    private SubjectMoreSubjectViewHolder target;
    private View moreSubjectView;

    public SubjectMoreSubjectViewHolder_ViewBinding(
            SubjectMoreSubjectViewHolder target, View source) {
        this.target = target;

        // A single lookup supplies both the field and the click target, so the view is cast
        // afterwards rather than found twice.
        View view =
                Utils.findRequiredView(source, R.id.more_subject, "field 'mMoreSubject' and method 'onMoreSubjectClick'");
        target.mMoreSubject =
                Utils.castView(view, R.id.more_subject, "field 'mMoreSubject'", TextView.class);
        moreSubjectView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The enter and exit instrumentation calls bracket the holder's handler so
                        // the click is recorded around it.
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onMoreSubjectClick(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
    }

    @Override
    public void unbind() {
        SubjectMoreSubjectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoreSubject = null;

        // Dropping the listener stops the view from keeping the holder reachable after unbind.
        if (moreSubjectView != null) {
            moreSubjectView.setOnClickListener(null);
            moreSubjectView = null;
        }
    }
}
