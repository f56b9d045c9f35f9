/*
 * Butter Knife binder: the parent constructor binds the inherited views first, then image_shadow
 * is looked up in the source view and assigned to the fragment, throwing at bind time if it is
 * missing or not an ImageView.
 */
package cn.daltefen.sharesdk.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class CommentCoverQrShareDialogFragment_ViewBinding extends CoverQrShareDialogFragment_ViewBinding {

  private CommentCoverQrShareDialogFragment target;

  @UiThread
  public CommentCoverQrShareDialogFragment_ViewBinding(CommentCoverQrShareDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mImageShadow = Utils.findRequiredViewAsType(source, R.id.image_shadow, "field 'mImageShadow'",
        ImageView.class);
  }
}
