/*
 * Holds typed references to the views of a nine-image layout whose root is a LinearLayout: nine
 * ConstraintLayout containers, three LinearLayout children, nine ImageViews, and the root itself
 * as containerView. The constructor is private, so the static bind method is the only way to get
 * an instance. bind takes an already inflated root and looks up each child by resource ID in a
 * fixed order. It stops at the first child that is absent and throws a NullPointerException naming
 * that ID. All fields are final, so a binding keeps the views it was built with.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPengyouquanMultiPicViewBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value of getRoot. bind casts the view it is given to
   * LinearLayout, so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of nine ConstraintLayout children. bind looks up imageContainer1 to imageContainer9 in
   * numeric order, before any other child.
   */
  @NonNull
  public final ConstraintLayout imageContainer1;

  @NonNull
  public final ConstraintLayout imageContainer2;

  @NonNull
  public final ConstraintLayout imageContainer3;

  @NonNull
  public final ConstraintLayout imageContainer4;

  @NonNull
  public final ConstraintLayout imageContainer5;

  @NonNull
  public final ConstraintLayout imageContainer6;

  @NonNull
  public final ConstraintLayout imageContainer7;

  @NonNull
  public final ConstraintLayout imageContainer8;

  @NonNull
  public final ConstraintLayout imageContainer9;

  /**
   * The three LinearLayout children are looked up after all nine containers and before any
   * ImageView.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The nine ImageViews are looked up last, so a missing multi_image ID is reported only when
   * every container and LinearLayout was found.
   */
  @NonNull
  public final ImageView multiImage1;

  @NonNull
  public final ImageView multiImage2;

  @NonNull
  public final ImageView multiImage3;

  @NonNull
  public final ImageView multiImage4;

  @NonNull
  public final ImageView multiImage5;

  @NonNull
  public final ImageView multiImage6;

  @NonNull
  public final ImageView multiImage7;

  @NonNull
  public final ImageView multiImage8;

  @NonNull
  public final ImageView multiImage9;

  /**
   * This is not a separate child: bind passes the root view here too, so containerView and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout containerView;

  /**
   * Only stores its arguments. All lookups and null checks happen in bind before this is called,
   * so every argument is non-null here.
   */
  private ItemPengyouquanMultiPicViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout imageContainer1, @NonNull ConstraintLayout imageContainer2,
      @NonNull ConstraintLayout imageContainer3, @NonNull ConstraintLayout imageContainer4,
      @NonNull ConstraintLayout imageContainer5, @NonNull ConstraintLayout imageContainer6,
      @NonNull ConstraintLayout imageContainer7, @NonNull ConstraintLayout imageContainer8,
      @NonNull ConstraintLayout imageContainer9, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull ImageView multiImage1, @NonNull ImageView multiImage2, @NonNull ImageView multiImage3,
      @NonNull ImageView multiImage4, @NonNull ImageView multiImage5, @NonNull ImageView multiImage6,
      @NonNull ImageView multiImage7, @NonNull ImageView multiImage8, @NonNull ImageView multiImage9,
      @NonNull LinearLayout containerView) {
    this.rootView = rootView;
    this.imageContainer1 = imageContainer1;
    this.imageContainer2 = imageContainer2;
    this.imageContainer3 = imageContainer3;
    this.imageContainer4 = imageContainer4;
    this.imageContainer5 = imageContainer5;
    this.imageContainer6 = imageContainer6;
    this.imageContainer7 = imageContainer7;
    this.imageContainer8 = imageContainer8;
    this.imageContainer9 = imageContainer9;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.multiImage1 = multiImage1;
    this.multiImage2 = multiImage2;
    this.multiImage3 = multiImage3;
    this.multiImage4 = multiImage4;
    this.multiImage5 = multiImage5;
    this.multiImage6 = multiImage6;
    this.multiImage7 = multiImage7;
    this.multiImage8 = multiImage8;
    this.multiImage9 = multiImage9;
    this.containerView = containerView;
  }

  /**
   * Meets the ViewBinding contract by returning the same LinearLayout that containerView holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each child is searched with ViewBindings.findChildViewById, and the first null result breaks
   * out of the labelled block, so later IDs are never searched. For example, if image_container3
   * is absent, containers 1 and 2 are found and id is left at image_container3. The exception then
   * names that resource.
   */
  @NonNull
  public static ItemPengyouquanMultiPicViewBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // A successful pass always ends in the return inside this block, so the code after it runs
    // only after a break.
    missingId: {
      id = R.id.image_container1;
      ConstraintLayout imageContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer1 == null) {
        break missingId;
      }

      id = R.id.image_container2;
      ConstraintLayout imageContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer2 == null) {
        break missingId;
      }

      id = R.id.image_container3;
      ConstraintLayout imageContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer3 == null) {
        break missingId;
      }

      id = R.id.image_container4;
      ConstraintLayout imageContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer4 == null) {
        break missingId;
      }

      id = R.id.image_container5;
      ConstraintLayout imageContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer5 == null) {
        break missingId;
      }

      id = R.id.image_container6;
      ConstraintLayout imageContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer6 == null) {
        break missingId;
      }

      id = R.id.image_container7;
      ConstraintLayout imageContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer7 == null) {
        break missingId;
      }

      id = R.id.image_container8;
      ConstraintLayout imageContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer8 == null) {
        break missingId;
      }

      id = R.id.image_container9;
      ConstraintLayout imageContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer9 == null) {
        break missingId;
      }

      id = R.id.linear_layout_1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.multi_image1;
      ImageView multiImage1 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage1 == null) {
        break missingId;
      }

      id = R.id.multi_image2;
      ImageView multiImage2 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage2 == null) {
        break missingId;
      }

      id = R.id.multi_image3;
      ImageView multiImage3 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage3 == null) {
        break missingId;
      }

      id = R.id.multi_image4;
      ImageView multiImage4 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage4 == null) {
        break missingId;
      }

      id = R.id.multi_image5;
      ImageView multiImage5 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage5 == null) {
        break missingId;
      }

      id = R.id.multi_image6;
      ImageView multiImage6 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage6 == null) {
        break missingId;
      }

      id = R.id.multi_image7;
      ImageView multiImage7 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage7 == null) {
        break missingId;
      }

      id = R.id.multi_image8;
      ImageView multiImage8 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage8 == null) {
        break missingId;
      }

      id = R.id.multi_image9;
      ImageView multiImage9 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage9 == null) {
        break missingId;
      }

      // The root itself fills containerView. If the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      LinearLayout containerView = (LinearLayout) rootView;

      return new ItemPengyouquanMultiPicViewBinding((LinearLayout) rootView, imageContainer1,
          imageContainer2, imageContainer3, imageContainer4, imageContainer5, imageContainer6,
          imageContainer7, imageContainer8, imageContainer9, linearLayout1, linearLayout2,
          linearLayout3, multiImage1, multiImage2, multiImage3, multiImage4, multiImage5,
          multiImage6, multiImage7, multiImage8, multiImage9, containerView);
    }
    // getResourceName turns the numeric ID into its resource name for the message. It throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
