/*
 * Connects the banner row holder to its layout. The constructor looks up the banner layout and the
 * card layout in the row view and stores both on the holder. unbind clears them.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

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

        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout,  "field 'mBannerLayout'", BannerSubjectLayout.class);
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout,  "field 'mCardLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubjectBannerViewHolder target = this.target;
        // A second unbind throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerLayout = null;
        target.mCardLayout = null;
    }
}
