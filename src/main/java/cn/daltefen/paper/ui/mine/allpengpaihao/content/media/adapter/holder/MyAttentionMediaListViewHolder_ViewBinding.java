/*
 * Binds the views of one list row into a MyAttentionMediaListViewHolder. The constructor finds
 * each required child of the row's root view by id, stores it in a holder field, and gives the
 * user container a debounced click listener that passes clicks to the holder's onClick. unbind
 * undoes this: it nulls every holder field and removes the listener. Call unbind only after the
 * constructor; a second call does nothing.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.media.adapter.holder;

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

public class MyAttentionMediaListViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a repeated unbind can see that the work is already done.
     */
    private MyAttentionMediaListViewHolder target;
    /**
     * Kept here so unbind can remove the click listener, because the holder's userContainer field
     * is nulled earlier in unbind.
     */
    private View userContainerView;

    public MyAttentionMediaListViewHolder_ViewBinding(MyAttentionMediaListViewHolder target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the quoted field if source lacks the id
        // or the view has a different type. A layout missing one of these ids therefore fails at
        // bind time rather than at first use.
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
        View view = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'layoutContainerClick'");
        target.userContainer = Utils.castView(view, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
        userContainerView = view;
        // Rapid taps are debounced: after one click, later clicks are dropped until the listener
        // re-enables itself on the next main-thread pass.
        userContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls wrap the holder's handler so the instrumentation can
                // record the click.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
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
        MyAttentionMediaListViewHolder target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.containerLayout = null;
        target.userContainer = null;
        target.userIcon = null;
        target.userIconVip = null;
        target.userName = null;
        target.userOrder = null;
        target.userDesc = null;
        // Removing the listener drops the anonymous class's captured reference to the holder, so a
        // view that lives on no longer keeps it reachable.
        userContainerView.setOnClickListener(null);
        userContainerView = null;
    }
}
