/*
 * Binds the see-more row of a column. The text and divider are plain fields, while the whole
 * container, which gets no field of its own, sends debounced clicks to onContainerClick.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectSeeMoreViewHolder_ViewBinding implements Unbinder {
    private SubjectSeeMoreViewHolder target;
    private View seeMoreContainerView;

    public SubjectSeeMoreViewHolder_ViewBinding(final SubjectSeeMoreViewHolder target, View source) {
        this.target = target;

        target.seeMoreText = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'mSeeMore'", TextView.class);
        target.oneLineView = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        View view;
        // The container is looked up only to attach the listener, so the saved view is the sole
        // reference unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.see_more_container, "method 'seeMoreContainer'");
        seeMoreContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.onContainerClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        SubjectSeeMoreViewHolder target = this.target;
        // Throws if unbind already ran, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seeMoreText = null;
        target.oneLineView = null;


        // Listener removal has to go through seeMoreContainerView, because the holder has no field
        // for the container.
        seeMoreContainerView.setOnClickListener(null);

        seeMoreContainerView = null;

    }
}
