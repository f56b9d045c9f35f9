/*
 * Binds a solar-terms skin dialog layout. The static bind method finds seven required child views
 * under a LinearLayout root in a fixed order and hands them to the private constructor, whose
 * final fields expose them to callers. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException naming its resource, so every binding it returns has all fields
 * non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class DialogFragmentSolarTermsSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView dialogBgImage;

  @NonNull
  public final ImageView dialogButtonImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView festivalImage;

  @NonNull
  public final TextView dialogText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogFragmentSolarTermsSkinBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView dialogBgImage,
      @NonNull ImageView dialogButtonImage, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView closeImage, @NonNull ImageView festivalImage, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.dialogBgImage = dialogBgImage;
    this.dialogButtonImage = dialogButtonImage;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.festivalImage = festivalImage;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns id before searching, so when a view is absent the break leaves id at that
   * view's id. For example, with animation_view and the dialog background found but
   * iv_solar_terms_skin_dialog_btn missing, the error names iv_solar_terms_skin_dialog_btn and the
   * later lookups never run.
   */
  @NonNull
  public static DialogFragmentSolarTermsSkinBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_solar_terms_skin_dialog_bg;
      ImageView dialogBgImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgImage == null) {
        break missingId;
      }

      id = R.id.iv_solar_terms_skin_dialog_btn;
      ImageView dialogButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonImage == null) {
        break missingId;
      }

      id = R.id.solar_terms_skin_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.solar_terms_skin_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.solar_terms_skin_festival;
      ImageView festivalImage = ViewBindings.findChildViewById(rootView, id);
      if (festivalImage == null) {
        break missingId;
      }

      id = R.id.tv_solar_terms_skin_dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all seven children were found.
      return new DialogFragmentSolarTermsSkinBinding((LinearLayout) rootView, animationView,
          dialogBgImage, dialogButtonImage, bottomLayout, closeImage, festivalImage, dialogText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
