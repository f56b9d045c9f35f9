/*
 * Binds the view holder's single clickable more-subject text view and routes its clicks,
 * debounced, to onViewClick; unbind clears the field, detaches the listener, and may run only
 * once.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectMoreSubjectViewHolder_ViewBinding implements Unbinder {
    private SubjectMoreSubjectViewHolder target;
    /**
     * Kept separately so unbind can detach the listener after the holder's field is nulled.
     */
    private View moreSubjectView;

    public SubjectMoreSubjectViewHolder_ViewBinding(final SubjectMoreSubjectViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.more_subject, "field 'mMoreSubject' and method 'onMoreSubjectClick'");
        target.moreSubjectView = Utils.castView(view, R.id.more_subject, "field 'mMoreSubject'", TextView.class);
        moreSubjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.onViewClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        SubjectMoreSubjectViewHolder target = this.target;
        // Throws on a second call, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreSubjectView = null;


        // The listener is removed from the saved view, not from the holder field, which is already
        // null here.
        moreSubjectView.setOnClickListener(null);

        moreSubjectView = null;

    }
}
