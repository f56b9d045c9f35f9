/*
 * Connects a more-topic item holder to its layout. The drag container is both a holder field and
 * the view whose taps go to contLayoutClick, and the release container is a plain field. unbind
 * clears both fields and the one listener, and throws if it is called again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MoreTopicViewHolder_ViewBinding implements Unbinder {
    private MoreTopicViewHolder target;

    private View dragContainerView;

    public MoreTopicViewHolder_ViewBinding(final MoreTopicViewHolder target, View source) {
        this.target = target;

        View view;
        // Looked up once and then cast, so the field and the click target are the same view. A
        // missing id throws an error that names this field and method.
        view = Utils.findRequiredView(source, R.id.drag_container, "field 'mDragContainer' and method 'contLayoutClick'");
        target.mDragContainer = Utils.castView(view, R.id.drag_container, "field 'mDragContainer'", ViewGroup.class);
        dragContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The tapped view is passed on as v, so the handler receives the drag container
                // itself.
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mReleaseContainer = Utils.findRequiredViewAsType(source, R.id.release_container,
            "field 'mReleaseContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        MoreTopicViewHolder target = this.target;
        // The first unbind sets target to null, so any later call fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDragContainer = null;
        target.mReleaseContainer = null;

        // The listener captures the holder, so removing it lets the view stop referencing the
        // holder.
        dragContainerView.setOnClickListener(null);
        dragContainerView = null;
    }
}
