/*
 * Fills a BroadcastBannerViewHolder's four view fields from its row layout by resource ID, and
 * unbind nulls them again. No click listener is attached here. The holder's ButterKnife.bind call
 * creates this binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.BannerBroadcastLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BroadcastBannerViewHolder_ViewBinding implements Unbinder {
    private BroadcastBannerViewHolder target;

    @UiThread
    public BroadcastBannerViewHolder_ViewBinding(BroadcastBannerViewHolder target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the ID is missing, and the typed
        // version also throws if the view has the wrong class.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerBroadcastLayout.class);
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BroadcastBannerViewHolder target = this.target;
        // Once target is cleared by the first unbind, a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardTopMargin = null;
        target.mBannerLayout = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;
    }
}
