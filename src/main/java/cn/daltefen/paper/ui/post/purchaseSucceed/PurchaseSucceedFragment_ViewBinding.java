/*
 * Extends the recycler fragment binding for a purchase-success fragment. The superclass
 * constructor binds its own views from the same root first. This class then adds the title bars,
 * state switch layout, app bar, success title and a complete button whose debounced click forwards
 * to onCompleteClick.
 */
package cn.daltefen.paper.ui.post.purchaseSucceed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PurchaseSucceedFragment_ViewBinding extends RecyclerFragment_ViewBinding {

    /**
     * A reference to the fragment typed as the subclass, held by this binding alongside whatever
     * the superclass keeps.
     */
    private PurchaseSucceedFragment target;
    private View completeView;

    public PurchaseSucceedFragment_ViewBinding(final PurchaseSucceedFragment purchaseSucceedFragment, View view) {
        // Must run first. The base bindings are in place before the subclass looks up its own
        // views under the same root.
        super(purchaseSucceedFragment, view);
        this.target = purchaseSucceedFragment;
        // Bound as a plain View with no type check.
        purchaseSucceedFragment.titleBarView = Utils.findRequiredView(view, R.id.title_bar, "field 'mTitleBar'");
        purchaseSucceedFragment.stateSwitchLayout = Utils.findRequiredViewAsType(view, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        purchaseSucceedFragment.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        purchaseSucceedFragment.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mTitleBarFrame'", LinearLayout.class);
        purchaseSucceedFragment.blueTitleBar = Utils.findRequiredViewAsType(view, R.id.blue_title_bar, "field 'mBlueTitleBar'", LinearLayout.class);
        // Split lookup: the untyped View keeps the listener, and the TextView cast goes to the
        // fragment's completePay field.
        View complete = Utils.findRequiredView(view, R.id.complete, "field 'mComplete' and method 'onCompleteClick'");
        purchaseSucceedFragment.completePay = Utils.castView(complete, R.id.complete, "field 'mComplete'", TextView.class);
        this.completeView = complete;
        // The listener captures the final fragment parameter and calls onCompleteClick between the
        // instrumentation enter and exit calls.
        complete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                purchaseSucceedFragment.onCompleteClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The TextView cast fails at bind time if top_success is some other class.
        purchaseSucceedFragment.topTitle = Utils.findRequiredViewAsType(view, R.id.top_success, "field 'mTopSuccess'", TextView.class);
    }
}
