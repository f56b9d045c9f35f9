/*
 * Connects the video row holder to its layout: the constructor fills the container, thumbnail,
 * play icon and caption fields by id, and unbind clears them; bindVideo in the adapter relies on
 * all four being set.
 */
package cn.daltefen.paper.ui.post.base.norm.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NormDetailsAdapter$ContVideoViewHolder_ViewBinding implements Unbinder {
    private NormDetailsAdapter.ContVideoViewHolder target;

    @UiThread
    public NormDetailsAdapter$ContVideoViewHolder_ViewBinding(NormDetailsAdapter.ContVideoViewHolder target, View source) {
        this.target = target;

        target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", FrameLayout.class);
        target.mVtvVideoThumb = Utils.findRequiredViewAsType(source, R.id.vtv_video_thumb, "field 'mVtvVideoThumb'", ImageView.class);
        // The play icon is kept as a plain View under the field frame_start, since the adapter
        // only shows or hides it.
        target.frame_start = Utils.findRequiredView(source, R.id.vtv_play_icon, "field 'frame_start'");
        target.mVideoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'mVideoName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormDetailsAdapter.ContVideoViewHolder target = this.target;
        // target is cleared before the fields, so any later unbind on this instance throws rather
        // than touching a stale holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoLayout = null;
        target.mVtvVideoThumb = null;
        target.frame_start = null;
        target.mVideoName = null;
    }
}
