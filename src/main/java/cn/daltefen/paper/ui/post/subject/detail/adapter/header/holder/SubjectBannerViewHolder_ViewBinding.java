/*
 * Binds the subject banner holder's banner layout and card layout fields and clears both on
 * unbind; no clicks are wired here.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.view.View;
import cn.daltefen.paper.custom.view.loop.banner.BannerSubjectLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectBannerViewHolder_ViewBinding implements Unbinder {
    private SubjectBannerViewHolder target;

    public SubjectBannerViewHolder_ViewBinding(SubjectBannerViewHolder target, View source) {
        this.target = target;

        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerSubjectLayout.class);
        // The card layout must be a LinearLayout, or the lookup throws at bind time.
        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubjectBannerViewHolder target = this.target;
        // A repeated unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerLayout = null;
        target.cardLayout = null;
    }
}
