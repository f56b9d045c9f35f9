/*
 * Binds a user list row holder to its layout. It fills nine holder fields by id, covering two
 * containers, icon and badge images, name, order views, an attention label and a description. Only
 * the inner user container gets a click listener, which calls the holder's onContainerClick.
 * Calling unbind clears all nine fields and that single listener, and throws if called twice.
 */
package cn.daltefen.paper.ui.mine.attention.pengPaiHao.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.UserCommonOrderUpdateView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionPphListViewHolder_ViewBinding implements Unbinder {

    private MyAttentionPphListViewHolder target;

    /**
     * Only the user container is kept here, because it is the sole view with a listener to remove
     * in unbind.
     */
    private View userContainerView;

    public MyAttentionPphListViewHolder_ViewBinding(final MyAttentionPphListViewHolder target, View source) {
        this.target = target;
        // The outer layout container is stored as a field only and gets no click listener.
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
        View userContainer = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'layoutContainerClick'");
        // castView throws if user_container is not a ViewGroup. The uncast reference is kept for
        // the listener and for unbind.
        target.userContainer = Utils.castView(userContainer, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
        this.userContainerView = userContainer;
        // The debounced listener ignores clicks that arrive before its posted re-enable runs. Each
        // handled tap is bracketed by instrumentation enter and exit calls.
        userContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Each remaining lookup throws if its id is missing or the view is not of the requested
        // class. attentionImage, despite its name, must be a TextView.
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.userIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.userOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCommonUserOrderView.class);
        target.userOrderUpdate = Utils.findRequiredViewAsType(source, R.id.user_order_update, "field 'mUserOrderUpdate'", UserCommonOrderUpdateView.class);
        target.attentionImage = Utils.findRequiredViewAsType(source, R.id.attention_image, "field 'mAttentionImage'", TextView.class);
        target.userDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The local copy lets this.target be nulled first, so a repeat call fails fast with the
        // exception instead of touching cleared fields.
        MyAttentionPphListViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.layoutContainer = null;
            target.userContainer = null;
            target.userIcon = null;
            target.userIconVip = null;
            target.userName = null;
            target.userOrder = null;
            target.userOrderUpdate = null;
            target.attentionImage = null;
            target.userDesc = null;
            this.userContainerView.setOnClickListener(null);
            this.userContainerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
