/*
 * Fills the label rank holder's number text and routes debounced clicks on the rank row to
 * clickLabelRank, which has no access modifier and is reachable because this class shares its
 * package.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LabelRankHolder_ViewBinding implements Unbinder {
    private LabelRankHolder target;

    private View rankView;

    public LabelRankHolder_ViewBinding(final LabelRankHolder target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks this id or the view is not a TextView.
        target.rankNumber = Utils.findRequiredViewAsType(source, R.id.lld_rank_number, "field 'rankNumber'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.lld_rank, "method 'clickLabelRank'");
        rankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                NBSActionInstrumentation.onClickEventEnter(p, this);
                target.clickLabelRank(p);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        LabelRankHolder target = this.target;
        // The target check makes unbind a one-shot call; the row's listener is cleared afterwards
        // so that it no longer holds the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rankNumber = null;

        rankView.setOnClickListener(null);
        rankView = null;
    }
}
