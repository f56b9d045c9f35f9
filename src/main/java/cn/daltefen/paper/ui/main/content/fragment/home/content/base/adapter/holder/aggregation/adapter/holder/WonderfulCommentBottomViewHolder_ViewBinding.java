/*
 * Connects WonderfulCommentBottomViewHolder's five views to their ids and sends container taps to
 * its onClick, using ButterKnife. The constructor fills the holder's package-private fields and
 * installs a debouncing listener whose doClick wraps onClick in instrumentation enter and exit
 * calls. unbind nulls every field and detaches the listener, and a second unbind throws because
 * target is already null.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WonderfulCommentBottomViewHolder_ViewBinding implements Unbinder {
    private WonderfulCommentBottomViewHolder target;

    /**
     * Held so that unbind can remove the click listener.
     */
    private View wonderfulContainerView;

    public WonderfulCommentBottomViewHolder_ViewBinding(WonderfulCommentBottomViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails when the binding is
        // constructed, and the quoted field name appears in that error.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mPriseNum = Utils.findRequiredViewAsType(source, R.id.prise_num, "field 'mPriseNum'", TextView.class);
        target.mPriseImage = Utils.findRequiredViewAsType(source, R.id.prise_image, "field 'mPriseImage'", ImageView.class);
        target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
        target.mOriginal = Utils.findRequiredViewAsType(source, R.id.original, "field 'mOriginal'", TextView.class);
        // The container is used only as a click source, so it is not stored on the holder.
        wonderfulContainerView = Utils.findRequiredView(source, R.id.wonderful_container, "method 'onClick'");
        // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs; the
        // holder's own ClickFilter check is a second filter applied inside onClick.
        wonderfulContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        WonderfulCommentBottomViewHolder target = this.target;
        // Guards against double unbinding, since target is nulled right after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mPriseNum = null;
        target.mPriseImage = null;
        target.mComment = null;
        target.mOriginal = null;

        if (wonderfulContainerView != null) {
            // Removing the listener breaks the anonymous class's hold on the holder once the
            // bindings are cleared.
            wonderfulContainerView.setOnClickListener(null);
            wonderfulContainerView = null;
        }
    }
}
