/*
 * Connects SubjectSeeMoreViewHolder to its item view. The constructor looks up the see-more text
 * and the divider by id and stores them in the holder's fields. It then puts a debouncing click
 * listener on the container, which forwards each click to seeMoreContainer between instrumentation
 * enter and exit calls. unbind undoes this once, clearing the holder fields and the listener, and
 * it throws on any later call.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectSeeMoreViewHolder_ViewBinding implements Unbinder {
    private SubjectSeeMoreViewHolder target;

    /**
     * Kept so that unbind can take the click listener off the container again.
     */
    private View seeMoreContainerView;

    public SubjectSeeMoreViewHolder_ViewBinding(final SubjectSeeMoreViewHolder target, View source) {
        this.target = target;

        // Required lookups throw when the id is not in the layout, and the quoted text names the
        // field or method in that error.
        target.mSeeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'mSeeMore'", TextView.class);
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        View view;
        view = Utils.findRequiredView(source, R.id.see_more_container, "method 'seeMoreContainer'");
        seeMoreContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.seeMoreContainer(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        SubjectSeeMoreViewHolder target = this.target;
        // target is set to null by the first unbind, so a second call ends up here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        this.target = null;

        target.mSeeMore = null;
        target.mOneLine = null;

        // Removing the listener drops the anonymous listener's reference to the holder.
        seeMoreContainerView.setOnClickListener(null);
        seeMoreContainerView = null;
    }
}
