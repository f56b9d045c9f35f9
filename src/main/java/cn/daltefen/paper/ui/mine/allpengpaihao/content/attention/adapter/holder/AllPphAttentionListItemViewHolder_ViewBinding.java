/*
 * Binds one row of a followed-accounts list to its view holder, storing the row's container,
 * avatar images, name, subscribe widget, label and description on the holder. Only the user
 * container reacts to taps; it forwards them to the holder's onClick through a debounced listener
 * with instrumentation calls around it. Unbind nulls every holder field and removes that one
 * listener, and a second call throws.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AllPphAttentionListItemViewHolder_ViewBinding implements Unbinder {
    private AllPphAttentionListItemViewHolder target;

    private View userContainerView;

    public AllPphAttentionListItemViewHolder_ViewBinding(final AllPphAttentionListItemViewHolder target, View source) {
        this.target = target;

        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);

        // The container is looked up once and used both as a holder field and as the click source.
        // The cast checks that it is a ViewGroup, and the same instance is kept here for unbind.
        View userContainer = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'layoutContainerClick'");
        target.userContainer = Utils.castView(userContainer, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
        userContainerView = userContainer;
        userContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.userIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.userOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCommonUserOrderView.class);
        // The label field is filled from the attention_image id and must be a TextView, or the
        // lookup throws.
        target.userLabel = Utils.findRequiredViewAsType(source, R.id.attention_image, "field 'mAttentionImage'", TextView.class);

        target.userDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllPphAttentionListItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the binding's own target first is what makes a repeated unbind throw.
        this.target = null;

        target.containerLayout = null;
        target.userContainer = null;
        target.userIcon = null;
        target.userIconVip = null;
        target.userName = null;
        target.userOrder = null;
        target.userLabel = null;

        target.userDesc = null;

        // The listener is removed last. Its captured holder reference stays alive until this line,
        // even after the holder's fields are cleared.
        userContainerView.setOnClickListener(null);
        userContainerView = null;
    }
}
