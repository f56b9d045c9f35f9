/*
 * Butter Knife binder for the wonderful-comment fragment: after super binds the inherited views,
 * it finds image_shadow in the source layout and stores it in mImageShadow, throwing if the id is
 * absent or not an ImageView.
 */
package cn.daltefen.sharesdk.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class WonderfulCommentCoverQrShareDialogFragment_ViewBinding extends CoverQrShareDialogFragment_ViewBinding {

  private WonderfulCommentCoverQrShareDialogFragment target;

  @UiThread
  public WonderfulCommentCoverQrShareDialogFragment_ViewBinding(
      WonderfulCommentCoverQrShareDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mImageShadow = Utils.findRequiredViewAsType(source, R.id.image_shadow, "field 'mImageShadow'",
        ImageView.class);
  }
}
