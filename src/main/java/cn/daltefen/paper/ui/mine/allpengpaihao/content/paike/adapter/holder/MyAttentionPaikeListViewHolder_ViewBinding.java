/*
 * Binds a row layout into a MyAttentionPaikeListViewHolder. Required children are found by id and
 * written into the holder's fields, and taps on the user container are sent to onContainerClick
 * through a debounced listener. unbind clears those fields and the listener in one pass. It must
 * follow construction, and a repeated call returns at once because the stored target is already
 * null.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.paike.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionPaikeListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind and is the guard against unbinding twice.
     */
    private MyAttentionPaikeListViewHolder target;
    /**
     * The clickable view, kept separately because unbind clears the holder's own reference before
     * it removes the listener.
     */
    private View userContainerView;

    public MyAttentionPaikeListViewHolder_ViewBinding(MyAttentionPaikeListViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException if layout_container is missing from source or is not a
        // ViewGroup; every lookup below follows the same rule.
        target.container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
        View view = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'layoutContainerClick'");
        // A single lookup supplies both the holder field and the click target, and castView fails
        // the same way if the view is not a ViewGroup.
        target.userContainer = Utils.castView(view, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
        userContainerView = view;
        // Debouncing means a second tap that arrives before the main thread re-enables clicks is
        // ignored, so onContainerClick runs once per burst.
        userContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.userIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.userOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCommonUserOrderView.class);
        target.userDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        MyAttentionPaikeListViewHolder target = this.target;
        if (target == null) {
            return;
        }
        // Clearing the target first makes any later unbind take the early return above.
        this.target = null;
        target.container = null;
        target.userContainer = null;
        target.userIcon = null;
        target.userIconVip = null;
        target.userName = null;
        target.userOrder = null;
        target.userDesc = null;
        // Removing the listener releases the holder captured by the anonymous class.
        userContainerView.setOnClickListener(null);
        userContainerView = null;
    }
}
