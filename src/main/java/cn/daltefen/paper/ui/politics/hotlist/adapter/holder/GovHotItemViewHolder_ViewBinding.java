/*
 * Binds one hot-list row's views into its view holder and makes the whole card clickable. The
 * constructor resolves eight typed views plus the card layout. Later, unbind nulls the same nine
 * fields, detaches the card listener and clears the binding's own references. This binding has no
 * parent binding, so it implements Unbinder itself.
 */
package cn.daltefen.paper.ui.politics.hotlist.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovHotItemViewHolder_ViewBinding implements Unbinder {
    private GovHotItemViewHolder target;

    /**
     * Raw card view, kept so unbind can remove the listener it was given.
     */
    private View cardLayoutView;

    public GovHotItemViewHolder_ViewBinding(final GovHotItemViewHolder target, View source) {
        this.target = target;

        target.orderNumView = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", FancyButton.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.gov_affair_icon, "field 'mGovAffairIcon'", ImageView.class);
        target.vipIcon = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'mGovVipIcon'", ImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.gov_affair_name, "field 'mGovAffairName'", TextView.class);
        target.powerContainer = Utils.findRequiredViewAsType(source, R.id.power_container, "field 'mPowerContainer'", LinearLayout.class);
        target.powerLabel = Utils.findRequiredViewAsType(source, R.id.gov_affair_power, "field 'mGovAffairPower'", TextView.class);
        target.powerNumView = Utils.findRequiredViewAsType(source, R.id.gov_affair_power_num, "field 'mGovAffairPowerNum'", TextView.class);
        target.infoView = Utils.findRequiredViewAsType(source, R.id.gov_affair_info, "field 'mGovAffairInfo'", TextView.class);
        // The card is looked up once, cast for the holder's field, and remembered below for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'setCardLayoutClick'");
        target.cardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
        cardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        GovHotItemViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call fails the check above.
        this.target = null;

        target.orderNumView = null;
        target.iconView = null;
        target.vipIcon = null;
        target.nameView = null;
        target.powerContainer = null;
        target.powerLabel = null;
        target.powerNumView = null;
        target.infoView = null;
        target.cardLayout = null;

        // Removing the listener lets go of the anonymous handler, which captures target, so the
        // card view no longer refers to the holder.
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
    }
}
