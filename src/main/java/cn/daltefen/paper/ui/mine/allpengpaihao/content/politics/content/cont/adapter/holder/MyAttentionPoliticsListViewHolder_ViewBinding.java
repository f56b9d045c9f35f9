/*
 * Binds a government row layout into a MyAttentionPoliticsListViewHolder. The constructor fills
 * the holder's container, icon, VIP badge, name and order-view fields from their ids, and it
 * routes taps on the gov container through a debounced listener to onItemClick. unbind nulls those
 * fields, detaches the listener and clears the target. Any second call exits early.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont.adapter.holder;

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

public class MyAttentionPoliticsListViewHolder_ViewBinding implements Unbinder {
    private MyAttentionPoliticsListViewHolder target;
    /**
     * Kept so unbind can detach the click listener after govContainer has been nulled on the
     * holder.
     */
    private View govContainerView;

    public MyAttentionPoliticsListViewHolder_ViewBinding(MyAttentionPoliticsListViewHolder target, View source) {
        this.target = target;
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
        // The same view becomes both the govContainer field and the click source. Like every
        // lookup here, it throws IllegalStateException if the id is missing or the type does not
        // match.
        View view = Utils.findRequiredView(source, R.id.gov_container, "field 'mGovContainer' and method 'layoutContainerClick'");
        target.govContainer = Utils.castView(view, R.id.gov_container, "field 'mGovContainer'", ViewGroup.class);
        govContainerView = view;
        // Taps arriving before the debouncer re-enables on the next main-thread pass are
        // discarded.
        govContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onItemClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.govIcon = Utils.findRequiredViewAsType(source, R.id.gov_icon, "field 'mGovIcon'", ImageView.class);
        // The VIP badge uses the shared user_icon_vip id, so the row layout must define that id
        // alongside the gov ids.
        target.userVipIcon = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
        target.govName = Utils.findRequiredViewAsType(source, R.id.gov_name, "field 'mGovName'", TextView.class);
        target.orderView = Utils.findRequiredViewAsType(source, R.id.gov_order, "field 'mGovOrder'", PengPaiHaoCommonUserOrderView.class);
    }

    @Override
    public void unbind() {
        MyAttentionPoliticsListViewHolder target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.layoutContainer = null;
        target.govContainer = null;
        target.govIcon = null;
        target.userVipIcon = null;
        target.govName = null;
        target.orderView = null;
        // Without this, the view's listener would keep the captured holder reachable after
        // unbinding.
        govContainerView.setOnClickListener(null);
        govContainerView = null;
    }
}
