/*
 * Binds the banner page ViewHolder's four fields and wires the card image click to its
 * onCardLayoutClick. ButterKnife finds this class by adding _ViewBinding to the nested class's
 * binary name, which is why the name contains dollar signs.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.UmengCardExposureHorizontalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BroadcastBannerViewHolder$BannerBroadcastPagerAdapter$ViewHolder_ViewBinding implements
        Unbinder {
    private BroadcastBannerViewHolder.BannerBroadcastPagerAdapter.ViewHolder target;

    private View clickView;

    public BroadcastBannerViewHolder$BannerBroadcastPagerAdapter$ViewHolder_ViewBinding(
            final BroadcastBannerViewHolder.BannerBroadcastPagerAdapter.ViewHolder target,
            View source) {
        this.target = target;


        // 点击事件
        View view;
        // card_image is both a bound field and the click source. The View passed to
        // onCardLayoutClick is therefore the image whose tag bindItem sets to the page's
        // ListContObject.
        view = Utils.findRequiredView(source, R.id.card_image, "field 'mCardImage' and method 'onCardLayoutClick'");
        target.mCardImage = Utils.castView(view, R.id.card_image, "field 'mCardImage'", ImageView.class);
        clickView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself. The
        // instrumentation enter and exit calls bracket the handler.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onCardLayoutClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ConstraintLayout.class);
        target.ad_mark = Utils.findRequiredViewAsType(source, R.id.ad_mark, "field 'ad_mark'", ImageView.class);
        // Throws if umeng_card_exposure_layout is missing or is not an
        // UmengCardExposureHorizontalLayout.
        target.umengCardExposureHorizontalLayout = Utils.findRequiredViewAsType(source, R.id.umeng_card_exposure_layout,
                "field '" + "umengCardExposureHorizontalLayout" + "'",
                UmengCardExposureHorizontalLayout.class);
    }

    @Override
    public void unbind() {
        BroadcastBannerViewHolder.BannerBroadcastPagerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardImage = null;
        target.mCardLayout = null;
        target.ad_mark = null;
        target.umengCardExposureHorizontalLayout = null;

        // The listener is cleared too, so the image no longer calls into the released holder.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
