/*
 * Binds the marquee card's exposure layout, top and bottom spacers, edge dim views and
 * BannerMarqueeView to a TextBannerMarqueeViewHolder. It forwards debounced taps on card_layout to
 * onCardLayoutClick. card_layout gets no holder field; only this binding keeps it, so unbind can
 * remove the listener, and unbind may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.textBanner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.textBanner.view.BannerMarqueeView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TextBannerMarqueeViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the only reference to card_layout; the holder never receives it.
     */
    private View cardLayoutView;
    private TextBannerMarqueeViewHolder target;

    public TextBannerMarqueeViewHolder_ViewBinding(final TextBannerMarqueeViewHolder target, View source) {
        this.target = target;
        target.cardExposureVerticalLayout = Utils.findRequiredViewAsType(source, R.id.umeng_card_exposure_layout, "field 'cardExposureVerticalLayout'", UmengCardExposureVerticalLayout.class);
        // Spacers and dim views are bound as plain Views, so any view type under these ids is
        // accepted.
        target.topSpace = Utils.findRequiredView(source, R.id.card_top_margin, "field 'topSpace'");
        target.bottomSpace = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'bottomSpace'");
        target.dimStart = Utils.findRequiredView(source, R.id.dim_start, "field 'dimStart'");
        target.dimEnd = Utils.findRequiredView(source, R.id.dim_end, "field 'dimEnd'");
        target.bannerMarqueeView = Utils.findRequiredViewAsType(source, R.id.banner_marquee_view, "field 'bannerMarqueeView'", BannerMarqueeView.class);
        // Required: a layout without card_layout throws here, after the earlier holder fields have
        // already been assigned.
        View view = Utils.findRequiredView(source, R.id.card_layout, "method 'onCardLayoutClick'");
        this.cardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingClickListener
            public void doClick(View v) {
                // The instrumentation enter and exit pair wraps the holder callback for each
                // accepted tap.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        TextBannerMarqueeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cardExposureVerticalLayout = null;
        target.topSpace = null;
        target.bottomSpace = null;
        target.dimStart = null;
        target.dimEnd = null;
        target.bannerMarqueeView = null;
        // Runs after the fields are nulled. A repeated unbind throws before reaching this line, so
        // cardLayoutView is never dereferenced while null.
        this.cardLayoutView.setOnClickListener(null);
        this.cardLayoutView = null;
    }
}
