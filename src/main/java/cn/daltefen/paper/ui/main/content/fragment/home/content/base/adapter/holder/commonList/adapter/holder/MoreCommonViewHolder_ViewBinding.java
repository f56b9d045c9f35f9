/*
 * Binds a MoreCommonViewHolder to its view. The drag container is stored and sends clicks to
 * contLayoutClick with the clicked view. The release container is stored as a plain field with no
 * listener. unbind clears both fields and the listener, and throws if it runs a second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MoreCommonViewHolder_ViewBinding implements Unbinder {
    private MoreCommonViewHolder target;
    /**
     * Kept so unbind can detach the listener after mDragContainer has already been nulled.
     */
    private View dragContainerView;

    public MoreCommonViewHolder_ViewBinding(final MoreCommonViewHolder moreCommonViewHolder, View view) {
        this.target = moreCommonViewHolder;
        View findRequiredView = Utils.findRequiredView(view, R.id.drag_container, "field 'mDragContainer' and method 'contLayoutClick'");
        // castView throws if the view at drag_container is not a ViewGroup, so the layout must
        // keep a container type there.
        moreCommonViewHolder.mDragContainer = Utils.castView(findRequiredView, R.id.drag_container, "field 'mDragContainer'", ViewGroup.class);
        this.dragContainerView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                moreCommonViewHolder.contLayoutClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // mReleaseContainer gets no listener, but it must still exist as a ViewGroup at this id or
        // construction throws.
        moreCommonViewHolder.mReleaseContainer = Utils.findRequiredViewAsType(view, R.id.release_container, "field 'mReleaseContainer'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreCommonViewHolder moreCommonViewHolder = this.target;
        if (moreCommonViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Both holder fields are nulled before the listener is removed through dragContainerView,
        // which is why that separate reference exists.
        moreCommonViewHolder.mDragContainer = null;
        moreCommonViewHolder.mReleaseContainer = null;
        this.dragContainerView.setOnClickListener(null);
        this.dragContainerView = null;
    }
}
