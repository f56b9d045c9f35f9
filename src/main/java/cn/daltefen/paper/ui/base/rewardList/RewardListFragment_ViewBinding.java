/*
 * Adds to the recycler fragment's binding the reward list's outer container, top title and close
 * icon. Clicks on both the close icon and the top view go to topCloseClick. The super constructor
 * binds the list, refresh and state views first; then these lookups run, each throwing if its id
 * is missing.
 */
package cn.daltefen.paper.ui.base.rewardList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RewardListFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private RewardListFragment target;
    /**
     * These views hold this class's listeners; the top view is stored only here because the
     * fragment has no field for it.
     */
    private View topCloseView;
    private View topView;

    public RewardListFragment_ViewBinding(RewardListFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.top_close, "field 'mTopClose' and method 'topCloseClick'");
        target.mTopClose = Utils.castView(view, R.id.top_close, "field 'mTopClose'", ImageView.class);
        topCloseView = view;
        topCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.topCloseClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Tapping the top view does the same as tapping the close icon, since both call
        // topCloseClick with the tapped view.
        view = Utils.findRequiredView(source, R.id.top_view, "method 'topCloseClick'");
        topView = view;
        topView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.topCloseClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

}
