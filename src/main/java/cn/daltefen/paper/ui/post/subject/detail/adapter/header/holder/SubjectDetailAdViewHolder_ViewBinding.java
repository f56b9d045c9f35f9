/*
 * Binds the ad card in the subject detail header. The container is both a field and a debounced
 * click target routed to onContainerClick, while the banner image and text are plain fields.
 * unbind clears the three fields, then detaches the listener, and runs only once.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectDetailAdViewHolder_ViewBinding implements Unbinder {
    private SubjectDetailAdViewHolder target;
    /**
     * Held so the listener can be removed after target.container is nulled.
     */
    private View subjectAdContainerView;

    public SubjectDetailAdViewHolder_ViewBinding(final SubjectDetailAdViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.subject_ad_container, "field 'mSubjectAdContainer' and method 'onSubjectAdContainerClick'");
        target.container = Utils.castView(view, R.id.subject_ad_container, "field 'mSubjectAdContainer'", ViewGroup.class);
        // Stored before the listener is attached, so unbind always has the view that carries it.
        subjectAdContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.onContainerClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.subject_ad_banner, "field 'mSubjectAdBanner'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.subject_ad_text, "field 'mSubjectAdText'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectDetailAdViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.banner = null;
        target.title = null;


        // Uses the saved view because the holder's container field was cleared just above.
        subjectAdContainerView.setOnClickListener(null);

        subjectAdContainerView = null;

    }
}
