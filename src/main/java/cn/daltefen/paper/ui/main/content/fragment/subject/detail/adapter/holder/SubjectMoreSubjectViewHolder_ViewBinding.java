/*
 * Connects a SubjectMoreSubjectViewHolder to its view. The constructor finds the more_subject text
 * view under the source view, stores it in the holder, and routes its clicks through a debouncing
 * listener to onMoreSubjectClick. unbind clears the field and the listener, and it can run only
 * once because a repeat call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectMoreSubjectViewHolder_ViewBinding implements Unbinder {
    private SubjectMoreSubjectViewHolder target;

    private View moreView;

    @UiThread
    public SubjectMoreSubjectViewHolder_ViewBinding(final SubjectMoreSubjectViewHolder target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.more_subject, "field 'mMoreSubject' and method 'onMoreSubjectClick'");
        target.mMoreSubject = Utils.castView(view, R.id.more_subject, "field 'mMoreSubject'", TextView.class);
        // Kept so unbind can remove the listener after the holder's field has been cleared.
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreSubjectClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectMoreSubjectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoreSubject = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }
}
