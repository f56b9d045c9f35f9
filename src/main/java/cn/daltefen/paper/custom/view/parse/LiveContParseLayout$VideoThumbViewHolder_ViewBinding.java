/*
 * Binds the thumbnail and play-icon views of a LiveContParseLayout.VideoThumbViewHolder. Both
 * lookups are required, and unbind nulls both fields and may be called only once.
 */
package cn.daltefen.paper.custom.view.parse;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class LiveContParseLayout$VideoThumbViewHolder_ViewBinding implements Unbinder {
  private LiveContParseLayout.VideoThumbViewHolder target;

  public LiveContParseLayout$VideoThumbViewHolder_ViewBinding(
      LiveContParseLayout.VideoThumbViewHolder target, View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.vtv_video_thumb, "field 'thumb'", ImageView.class);
    // frame_start is taken as a plain View with no type check, so any view with this id fits.
    target.frame_start = Utils.findRequiredView(source, R.id.vtv_play_icon, "field 'frame_start'");
  }

  @Override
  public void unbind() {
    LiveContParseLayout.VideoThumbViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.frame_start = null;
  }
}
