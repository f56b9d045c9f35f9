/*
 * Fills BroadcastBannerViewHolder's banner_layout and card_layout fields when the holder's
 * constructor calls ButterKnife.bind, and nulls them again on unbind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.BannerBroadcastLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BroadcastBannerViewHolder_ViewBinding implements Unbinder {

    private BroadcastBannerViewHolder target;


    public BroadcastBannerViewHolder_ViewBinding(BroadcastBannerViewHolder target, View source) {
        this.target = target;
        // Throws if either ID is missing or holds another view type, naming the field in the
        // message.
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerBroadcastLayout.class);
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BroadcastBannerViewHolder target = this.target;
        // Unbinding twice throws because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerLayout = null;
        target.mCardLayout = null;
    }
}
