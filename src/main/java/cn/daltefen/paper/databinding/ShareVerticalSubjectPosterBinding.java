/*
 * Binds an already-inflated vertical subject poster layout whose root is a ConstraintLayout,
 * giving typed fields for its children. bind looks up twelve required ids in a fixed order, stops
 * at the first one that is absent and throws with that id's resource name. When all are present,
 * it casts the root and passes everything to the private constructor. All fields are final, so
 * they refer to the same views for the binding's lifetime.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ShareVerticalSubjectPosterBinding implements ViewBinding {
  /**
   * Set from the root passed to bind. The cast to ConstraintLayout happens only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blurRoot;

  @NonNull
  public final ConstraintLayout blurRootBg;

  @NonNull
  public final View bottomColor;

  @NonNull
  public final View bottomColor2;

  @NonNull
  public final ShareSongYaTextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final View qrText;

  @NonNull
  public final View right;

  /**
   * Called only from bind, after each view has been checked for null.
   */
  private ShareVerticalSubjectPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurRoot, @NonNull ConstraintLayout blurRootBg,
      @NonNull View bottomColor, @NonNull View bottomColor2, @NonNull ShareSongYaTextView content,
      @NonNull ConstraintLayout dataRoot, @NonNull ImageView image, @NonNull ImageView logo,
      @NonNull ImageView qrCode, @NonNull FrameLayout qrRoot, @NonNull View qrText,
      @NonNull View right) {
    this.rootView = rootView;
    this.blurRoot = blurRoot;
    this.blurRootBg = blurRootBg;
    this.bottomColor = bottomColor;
    this.bottomColor2 = bottomColor2;
    this.content = content;
    this.image = image;
    this.logo = logo;
    this.qrCode = qrCode;
    this.qrText = qrText;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareVerticalSubjectPosterBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first missing one is reported.
    int id;
    // Leaving this block by break skips the return and falls through to the throw. For example, if
    // qr_code is missing after logo was found, id holds R.id.qr_code when the exception is built.
    missingId: {
      id = R.id.blurRoot;
      ConstraintLayout blurRoot = ViewBindings.findChildViewById(rootView, id);
      if (blurRoot == null) {
        break missingId;
      }

      id = R.id.blurRootBg;
      ConstraintLayout blurRootBg = ViewBindings.findChildViewById(rootView, id);
      if (blurRootBg == null) {
        break missingId;
      }

      id = R.id.bottomColor;
      View bottomColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomColor == null) {
        break missingId;
      }

      id = R.id.bottomColor2;
      View bottomColor2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomColor2 == null) {
        break missingId;
      }

      // The content, image and right ids are read from cn.daltefen.paper.R, while the rest come
      // from the imported R class.
      id = cn.daltefen.paper.R.id.content;
      ShareSongYaTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dataRoot;
      ConstraintLayout dataRoot = ViewBindings.findChildViewById(rootView, id);
      if (dataRoot == null) {
        break missingId;
      }

      id = cn.daltefen.paper.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrRoot;
      FrameLayout qrRoot = ViewBindings.findChildViewById(rootView, id);
      if (qrRoot == null) {
        break missingId;
      }

      id = R.id.qrText;
      View qrText = ViewBindings.findChildViewById(rootView, id);
      if (qrText == null) {
        break missingId;
      }

      id = cn.daltefen.paper.R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. A root of another type fails here
      // with a ClassCastException.
      return new ShareVerticalSubjectPosterBinding((ConstraintLayout) rootView, blurRoot, blurRootBg,
          bottomColor, bottomColor2, content, dataRoot, image, logo, qrCode, qrRoot, qrText,
          right);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    // Otherwise its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
