/*
 * Binds the views of an advertising card holder from its item view into an AdvertiseCardHolder and
 * sends clicks on the text-ad layout to clickTXTAdvertise. Every lookup is required, so a layout
 * missing any of the eight ids fails during construction. unbind nulls the fields, detaches the
 * listener and may run only once.
 */
package cn.daltefen.paper.ui.advertise.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AdvertiseCardHolder_ViewBinding implements Unbinder {
    private AdvertiseCardHolder target;
    /**
     * Kept separately from layout_txt so unbind can still reach the view to remove its listener
     * after the holder's fields are nulled.
     */
    private View txtLayoutView;

    /**
     * The holder parameter is final because the anonymous listener below captures it.
     */
    public AdvertiseCardHolder_ViewBinding(final AdvertiseCardHolder advertiseCardHolder, View view) {
        this.target = advertiseCardHolder;
        advertiseCardHolder.advertiseCardView = Utils.findRequiredViewAsType(view, R.id.ila_advertiseView, "field 'advertiseCardView'", AdvertiseCardView.class);
        View txtLayout = Utils.findRequiredView(view, R.id.layout_ad_txt, "field 'layout_txt' and method 'clickTXTAdvertise'");
        advertiseCardHolder.layout_txt = txtLayout;
        this.txtLayoutView = txtLayout;
        // The debouncing listener ignores a click that arrives before its re-enable step is posted
        // back to the main thread, so a rapid double tap reaches clickTXTAdvertise once.
        txtLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler call sits between NBSActionInstrumentation enter and exit calls, and
                // exit runs after the handler returns.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                advertiseCardHolder.clickTXTAdvertise(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        advertiseCardHolder.ad_card = Utils.findRequiredViewAsType(view, R.id.big_card_layout, "field 'ad_card'", ConstraintLayout.class);
        advertiseCardHolder.ad_image = Utils.findRequiredViewAsType(view, R.id.big_card_image, "field 'ad_image'", ImageView.class);
        advertiseCardHolder.ad_mark = Utils.findRequiredViewAsType(view, R.id.big_card_ad_mark, "field 'ad_mark'", ImageView.class);
        advertiseCardHolder.ad_title = Utils.findRequiredViewAsType(view, R.id.big_card_title, "field 'ad_title'", TextView.class);
        advertiseCardHolder.card_water = Utils.findRequiredView(view, R.id.big_card_water_mark, "field 'card_water'");
        advertiseCardHolder.card_info = Utils.findRequiredView(view, R.id.big_card_info, "field 'card_info'");
    }

    @Override
    public void unbind() {
        AdvertiseCardHolder advertiseCardHolder = this.target;
        if (advertiseCardHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        advertiseCardHolder.advertiseCardView = null;
        advertiseCardHolder.layout_txt = null;
        advertiseCardHolder.ad_card = null;
        advertiseCardHolder.ad_image = null;
        advertiseCardHolder.ad_mark = null;
        advertiseCardHolder.ad_title = null;
        advertiseCardHolder.card_water = null;
        advertiseCardHolder.card_info = null;
        // Removing the listener drops the view's reference to it, and the listener captures the
        // holder.
        this.txtLayoutView.setOnClickListener(null);
        this.txtLayoutView = null;
    }
}
