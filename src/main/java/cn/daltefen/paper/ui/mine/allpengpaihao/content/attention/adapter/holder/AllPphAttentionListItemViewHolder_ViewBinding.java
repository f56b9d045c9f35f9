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

/**
 * Binds one list item's views; the user container is the only click target.
 */
public class AllPphAttentionListItemViewHolder_ViewBinding implements Unbinder {
    private AllPphAttentionListItemViewHolder target;

    private View userContainerView;

    public AllPphAttentionListItemViewHolder_ViewBinding(final AllPphAttentionListItemViewHolder target, View source) {
        this.target = target;

        target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);

        // Looked up once as a plain View and kept for the listener, then cast for the field, so
        // both refer to the same view.
        View userContainer = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'layoutContainerClick'");
        target.mUserContainer = Utils.castView(userContainer, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
        userContainerView = userContainer;
        // Captures target, so until unbind() the item view keeps this holder reachable.
        userContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.layoutContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.mUserIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCommonUserOrderView.class);
        target.mAttentionImage = Utils.findRequiredViewAsType(source, R.id.attention_image, "field 'mAttentionImage'", TextView.class);

        // Required like the rest; a layout without user_desc fails here after all earlier fields
        // were already assigned.
        target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllPphAttentionListItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutContainer = null;
        target.mUserContainer = null;
        target.mUserIcon = null;
        target.mUserIconVip = null;
        target.mUserName = null;
        target.mUserOrder = null;
        target.mAttentionImage = null;

        target.mUserDesc = null;

        // Runs after the fields are nulled. userContainerView is still set, so this never sees
        // null on a first unbind().
        userContainerView.setOnClickListener(null);
        userContainerView = null;
    }
}
