/*
 * Binds an item rooted at a ConstraintLayout to eight required children. bind looks them up by id
 * in a fixed order inside a labeled block, and the first null breaks out to code that throws
 * NullPointerException naming that id. When all are found, it returns from inside the block,
 * casting the root and passing every view to the private constructor.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class HomeLiveUnScheduleItemViewBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final SongYaTextView btn;

  /**
   * Found by an id lookup like the other children, not taken from the root cast.
   */
  @NonNull public final CardExposureVerticalLayout exposure;

  @NonNull public final ImageView gifImage;

  @NonNull public final LinearLayout giftIconRoot;

  @NonNull public final ShapeableImageView image;

  @NonNull public final LinearLayout rootSubscription;

  @NonNull public final SongYaTextView time;

  @NonNull public final TextView title;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private HomeLiveUnScheduleItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SongYaTextView btn, @NonNull CardExposureVerticalLayout exposure,
      @NonNull ImageView gifImage, @NonNull LinearLayout giftIconRoot,
      @NonNull ShapeableImageView image, @NonNull LinearLayout rootSubscription,
      @NonNull SongYaTextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.exposure = exposure;
    this.gifImage = gifImage;
    this.giftIconRoot = giftIconRoot;
    this.image = image;
    this.rootSubscription = rootSubscription;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveUnScheduleItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; its value at a break identifies the missing view. For
    // example, if btn and exposure are found but gifImage is not, id holds R.id.gifImage and the
    // message names it.
    int id;
    missingId: {
      id = R.id.btn;
      SongYaTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.exposure;
      CardExposureVerticalLayout exposure = ViewBindings.findChildViewById(rootView, id);
      if (exposure == null) {
        break missingId;
      }

      id = R.id.gifImage;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.giftIconRoot;
      LinearLayout giftIconRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftIconRoot == null) {
        break missingId;
      }

      // image is the first child here whose id comes from cn.daltefen.paper.R rather than from the
      // imported com.calnolor.paper.R.
      id = cn.daltefen.paper.R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.root_subscription;
      LinearLayout rootSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rootSubscription == null) {
        break missingId;
      }

      // time and title both take their ids from cn.daltefen.paper.R.
      id = cn.daltefen.paper.R.id.time;
      SongYaTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = cn.daltefen.paper.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // every child lookup has passed.
      return new HomeLiveUnScheduleItemViewBinding((ConstraintLayout) rootView, btn, exposure,
          gifImage, giftIconRoot, image, rootSubscription, time, title);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
