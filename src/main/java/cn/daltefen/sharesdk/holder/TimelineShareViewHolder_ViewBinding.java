/*
 * Connects TimelineShareViewHolder's four view fields to views found by ID in a root view, and can
 * clear them again later.
 */
package cn.daltefen.sharesdk.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.daltefen.paper.widget.recycler.BetterRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

public class TimelineShareViewHolder_ViewBinding implements Unbinder {

    private TimelineShareViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the ID is absent or the view has another
     * type, so the layout must contain all four views.
     */
    public TimelineShareViewHolder_ViewBinding(TimelineShareViewHolder target, View source) {
        this.target = target;
        target.timelineShareTitle =
                Utils.findRequiredViewAsType(source, R.id.timeline_share_title, "field 'timelineShareTitle'",
                        ShareSongYaTextView.class);
        target.timelineShareContent = Utils.findRequiredViewAsType(source, R.id.timeline_share_content,
                "field 'timelineShareContent'", BetterRecyclerView.class);
        target.timelineShareBottomShadow =
                Utils.findRequiredViewAsType(source, R.id.timeline_share_bottom_shadow, "field 'timelineShareBottomShadow'",
                        FrameLayout.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    }

    /**
     * Clears the target reference first, so a second call throws instead of running twice. Then it
     * drops each view field, so the holder no longer references the views.
     */
    @Override
    public void unbind() {
        TimelineShareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timelineShareTitle = null;
        target.timelineShareContent = null;
        target.timelineShareBottomShadow = null;
        target.qrCode = null;
    }
}
