/*
 * Binds the eight views of a UnityHotItemViewHolder by id and sends taps on the card layout to
 * setCardLayoutClick. Each lookup fails with its description if the id is missing from the layout
 * or the view has another type, so the layout must contain all eight. unbind nulls every field,
 * removes the listener, and throws if the binding was already cleared.
 */
package cn.daltefen.paper.ui.politics.hotlist.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class UnityHotItemViewHolder_ViewBinding implements Unbinder {

    private UnityHotItemViewHolder target;

    /**
     * Kept as a plain View so unbind can detach the listener even after the holder's field is
     * cleared.
     */
    private View cardLayoutView;

    @UiThread
    public UnityHotItemViewHolder_ViewBinding(final UnityHotItemViewHolder target, View source) {
        this.target = target;

        View view;

        target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", FancyButton.class);
        target.mGovAffairIcon = Utils.findRequiredViewAsType(source, R.id.gov_affair_icon, "field 'mGovAffairIcon'", ImageView.class);
        target.mGovAffairName = Utils.findRequiredViewAsType(source, R.id.gov_affair_name, "field 'mGovAffairName'", TextView.class);
        target.mPowerContainer = Utils.findRequiredViewAsType(source, R.id.power_container, "field 'mPowerContainer'", LinearLayout.class);
        target.mGovAffairPower = Utils.findRequiredViewAsType(source, R.id.gov_affair_power, "field 'mGovAffairPower'", TextView.class);
        target.mGovAffairPowerNum = Utils.findRequiredViewAsType(source, R.id.gov_affair_power_num, "field 'mGovAffairPowerNum'", TextView.class);
        target.mGovAffairInfo = Utils.findRequiredViewAsType(source, R.id.gov_affair_info, "field 'mGovAffairInfo'", TextView.class);

        // The description names both the field and the method because this one view serves both.
        view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'setCardLayoutClick'");
        target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
        cardLayoutView = view;
        // Taps arriving in quick succession are filtered, so a double tap opens the entry once.
        cardLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCardLayoutClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnityHotItemViewHolder target = this.target;
        // target is cleared right after this check, so a second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderNum = null;
        target.mGovAffairIcon = null;
        target.mGovAffairName = null;
        target.mPowerContainer = null;
        target.mGovAffairPower = null;
        target.mGovAffairPowerNum = null;
        target.mGovAffairInfo = null;
        target.mCardLayout = null;

        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
    }

}
