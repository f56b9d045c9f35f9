/*
 * Wires PaikeMyOrderFragment's header views and click handlers when the fragment is bound, after
 * the base RecyclerFragment binding has set its own fields. Each view is looked up as required,
 * cast to its declared type where needed, and kept in a field of this binding. It is then given a
 * DebouncingOnClickListener that calls the fragment's handler between NBSActionInstrumentation
 * enter and exit calls.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeMyOrderFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private PaikeMyOrderFragment target;
    /**
     * These hold the header views that received click listeners in the constructor.
     */
    private View topBackView;
    private View topOrderView;
    private View topTitleView;

    public PaikeMyOrderFragment_ViewBinding(PaikeMyOrderFragment paikeMyOrderFragment, View view) {
        super(paikeMyOrderFragment, view);
        this.target = paikeMyOrderFragment;
        // findRequiredView throws an IllegalStateException naming the field when the id is absent
        // from the layout. The fragment layout must therefore contain every id used here.
        paikeMyOrderFragment.mFakeStatuesBar = butterknife.internal.Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        View topBack = butterknife.internal.Utils.findRequiredView(view, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        paikeMyOrderFragment.mTopBack = butterknife.internal.Utils.castView(topBack, R.id.top_back, "field 'mTopBack'", ImageView.class);
        this.topBackView = topBack;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled. This applies on top of the ClickFilter check inside the fragment's handler.
        topBack.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The enter and exit calls bracket the handler, so the instrumentation sees the
                // whole click.
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                paikeMyOrderFragment.topBackClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View topTitle = butterknife.internal.Utils.findRequiredView(view, R.id.top_title, "field 'mTopTitle' and method 'topTitleClick'");
        paikeMyOrderFragment.mTopTitle = butterknife.internal.Utils.castView(topTitle, R.id.top_title, "field 'mTopTitle'", TextView.class);
        this.topTitleView = topTitle;
        topTitle.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                paikeMyOrderFragment.topTitleClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View topOrder = butterknife.internal.Utils.findRequiredView(view, R.id.top_order, "field 'mTopOrder' and method 'topOrderClick'");
        paikeMyOrderFragment.mTopOrder = butterknife.internal.Utils.castView(topOrder, R.id.top_order, "field 'mTopOrder'", ImageView.class);
        this.topOrderView = topOrder;
        topOrder.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                paikeMyOrderFragment.topOrderClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
