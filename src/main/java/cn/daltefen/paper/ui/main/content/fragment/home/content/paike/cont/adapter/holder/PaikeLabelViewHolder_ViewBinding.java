/*
 * Generated binding that fills the label holder's four fields by required id lookups, which throw
 * if an id is missing. It wires the title's debouncing click to labelTitleClick, wrapped in
 * instrumentation enter and exit calls. The title view is kept so unbind can detach its listener,
 * and unbind may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import xiao.free.horizontalrefreshlayout.PaiKeHorizontalRefreshLayout;

public class PaikeLabelViewHolder_ViewBinding implements Unbinder {
    private PaikeLabelViewHolder target;

    private View labelTitleView;

    public PaikeLabelViewHolder_ViewBinding(PaikeLabelViewHolder target, View view
    ) {
        this.target = target;
        target.mCardContainer = Utils.findRequiredViewAsType(view, R.id.card_container, "field 'mCardContainer'",
                ViewGroup.class);
        // The title is both a field and the click source, so it is looked up once, then cast and
        // kept.
        View view1 = Utils.findRequiredView(view, R.id.label_title, "field 'mLabelTitle' and method 'labelTitleClick'");
        target.mLabelTitle = Utils.castView(view1, R.id.label_title, "field 'mLabelTitle'",
                TextView.class);
        labelTitleView = view1;
        // Further clicks are ignored until the listener re-enables itself on the main thread.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.labelTitleClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mHorizontalRefreshLayout = Utils.findRequiredViewAsType(view, R.id.horizontal_refresh_layout, "field 'mHorizontalRefreshLayout'",
                PaiKeHorizontalRefreshLayout.class);
        target.mLabelRecyclerView = Utils.findRequiredViewAsType(view, R.id.label_recycler_view, "field 'mLabelRecyclerView'",
                HorizontalRecyclerView.class);
    }

    @Override
    public void unbind() {
        PaikeLabelViewHolder target = this.target;
        // target is cleared by the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCardContainer = null;
        target.mLabelTitle = null;
        target.mHorizontalRefreshLayout = null;
        target.mLabelRecyclerView = null;

        // The stored title view is the only one with a listener, so it alone needs detaching.
        labelTitleView.setOnClickListener(null);
        labelTitleView = null;
    }
}
