/*
 * Connects an AdHolder to its item layout: the constructor looks up each view by resource ID,
 * assigns it to the holder's fields and attaches the text-ad click handler. unbind reverses this
 * by nulling the fields and detaching the listener. It may be called once per binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;

public class AdHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, and unbind uses it to detect a second call.
     */
    private AdHolder target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View layoutTxtView;

    @UiThread
    public AdHolder_ViewBinding(final AdHolder target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws an IllegalStateException naming the field when the ID is
        // not in the layout, so a layout missing a view fails here and not later with a null.
        target.mAdCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mAdCardTopMargin'");
        target.advertiseCardView = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'advertiseCardView'", AdvertiseCardView.class);
        target.mAdCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mAdCardBottomMargin'");
        target.layout_normal = Utils.findRequiredView(source, R.id.ad_card_layout, "field 'layout_normal'");
        // One lookup serves both the layout_txt field and the click handler, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.layout_ad_txt, "field 'layout_txt' and method 'clickTXTAdvertise'");
        target.layout_txt = view;
        layoutTxtView = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive before it re-enables
        // itself. This happens on top of the holder's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTXTAdvertise(v);
            }
        });
        target.ad_image = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'ad_image'", ImageView.class);
        target.ad_mark = Utils.findRequiredViewAsType(source, R.id.big_card_ad_mark, "field 'ad_mark'", ImageView.class);
        target.ad_title = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'ad_title'", TextView.class);
        target.card_water = Utils.findRequiredView(source, R.id.big_card_water_mark_layout, "field 'card_water'");
        target.card_info = Utils.findRequiredView(source, R.id.big_card_info, "field 'card_info'");
        target.card_bottom = Utils.findRequiredView(source, R.id.card_bottom, "field 'card_bottom'");
        target.card_line = Utils.findRequiredView(source, R.id.one_line, "field 'card_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AdHolder target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdCardTopMargin = null;
        target.advertiseCardView = null;
        target.mAdCardBottomMargin = null;
        target.layout_normal = null;
        target.layout_txt = null;
        target.ad_image = null;
        target.ad_mark = null;
        target.ad_title = null;
        target.card_water = null;
        target.card_info = null;
        target.card_bottom = null;
        target.card_line = null;

        // Detaching the listener drops the anonymous class's reference to the holder.
        layoutTxtView.setOnClickListener(null);
        layoutTxtView = null;
    }
}
