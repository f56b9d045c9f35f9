/*
 * Binds the single image view of a LiveContParseLayout.ImageViewHolder. The lookup throws if
 * vtv_image is absent or is not an ImageView. unbind clears it and may run only once.
 */
package cn.daltefen.paper.custom.view.parse;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class LiveContParseLayout$ImageViewHolder_ViewBinding implements Unbinder {
  private LiveContParseLayout.ImageViewHolder target;

  public LiveContParseLayout$ImageViewHolder_ViewBinding(LiveContParseLayout.ImageViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.vtv_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveContParseLayout.ImageViewHolder target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
