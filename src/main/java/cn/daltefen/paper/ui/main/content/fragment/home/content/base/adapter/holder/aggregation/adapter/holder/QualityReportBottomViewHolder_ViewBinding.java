/*
 * Binds the quality-report teaser's two text rows and two icons to the holder and routes taps on
 * quality_container to its click handler. unbind() runs once: it clears the four fields and
 * removes the listener. A second call throws.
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

public class QualityReportBottomViewHolder_ViewBinding implements Unbinder {
    private QualityReportBottomViewHolder target;

    /**
     * Kept only so that unbind() can detach the listener it set.
     */
    private View container;

    public QualityReportBottomViewHolder_ViewBinding(final QualityReportBottomViewHolder target,
                                                     View source) {
        this.target = target;
        target.qualityCont1 = Utils.findRequiredViewAsType(source, R.id.quality_cont1, "field 'qualityCont1'",
                TextView.class);
        target.qualityCont2 = Utils.findRequiredViewAsType(source, R.id.quality_cont2, "field 'qualityCont2'",
                TextView.class);
        // The icon ids are the same image1 and image2 names used by the inventory teaser; each
        // lookup is scoped to this holder's own source view.
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        // The container is looked up only for its listener, so a missing quality_container id
        // fails here with the method name in the message.
        View view = Utils.findRequiredView(source, R.id.quality_container, "method 'onContainerClick'");
        container = view;
        // Debounced taps go to onContainerClick inside the instrumentation enter and exit calls,
        // and the holder then applies its own fast-click filter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                NBSActionInstrumentation.onClickEventEnter(source, this);
                target.onContainerClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        QualityReportBottomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, any further unbind() call throws.
        this.target = null;

        target.qualityCont1 = null;
        target.qualityCont2 = null;
        target.image1 = null;
        target.image2 = null;

        // Detaching the listener keeps later taps from calling a holder whose view fields are now
        // null.
        if (container != null) {
            container.setOnClickListener(null);
            container = null;
        }
    }
}
