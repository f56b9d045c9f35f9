/*
 * Connects a banner page's ViewHolder to its inflated item view. The card_image view is both
 * stored as mCardImage and given a debouncing click listener that calls onCardLayoutClick. The
 * layout and ad-mark views are also looked up. unbind clears the fields and the listener and may
 * run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BroadcastBannerViewHolder$BannerBroadcastPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BroadcastBannerViewHolder.BannerBroadcastPagerAdapter.ViewHolder target;

    /**
     * Retained so unbind can clear the listener on the exact view it was set on.
     */
    private View cardImageView;

    @UiThread
    public BroadcastBannerViewHolder$BannerBroadcastPagerAdapter$ViewHolder_ViewBinding(final BroadcastBannerViewHolder.BannerBroadcastPagerAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // A single lookup backs both the field and the click method; castView then checks that the
        // view is an ImageView.
        view = Utils.findRequiredView(source, R.id.card_image, "field 'mCardImage' and method 'onCardLayoutClick'");
        target.mCardImage = Utils.castView(view, R.id.card_image, "field 'mCardImage'", ImageView.class);
        cardImageView = view;
        // The debouncing listener passes the clicked view, so onCardLayoutClick reads the
        // ListContObject from that view's tag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCardLayoutClick(v);
            }
        });
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ConstraintLayout.class);
        target.ad_mark = Utils.findRequiredViewAsType(source, R.id.ad_mark, "field 'ad_mark'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BroadcastBannerViewHolder.BannerBroadcastPagerAdapter.ViewHolder target = this.target;
        // target is null after a previous unbind, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardImage = null;
        target.mCardLayout = null;
        target.ad_mark = null;

        // Removing the listener releases the captured holder reference.
        cardImageView.setOnClickListener(null);
        cardImageView = null;
    }
}
