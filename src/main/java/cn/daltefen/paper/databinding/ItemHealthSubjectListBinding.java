package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

/**
 * Binds the item_health_subject_list layout into typed final fields, so callers reach its title,
 * image, corner and publish-time views directly. inflate builds the layout unattached, optionally
 * adds it to the parent, then passes the root to bind. bind casts the root to
 * CardExposureVerticalLayout and looks up seven child views by ID in a fixed order. The binding is
 * constructed only if every lookup succeeds; otherwise the first missing ID is reported through a
 * NullPointerException. The constructor is reached only through bind, and only the six public
 * views plus the root are kept as fields.
 */
public final class ItemHealthSubjectListBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final SongYaTextView coverTitle;

  @NonNull
  public final LinearLayout subjectContainer;

  @NonNull
  public final TextView subjectCorner;

  @NonNull
  public final ShapeableImageView subjectImageShadow;

  @NonNull
  public final ShapeableImageView subjectImg;

  @NonNull
  public final TextView subjectPubtime;

  /**
   * Private and called only from bind, which has already confirmed that every argument was found.
   */
  private ItemHealthSubjectListBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout container, @NonNull SongYaTextView coverTitle,
      @NonNull LinearLayout subjectContainer, @NonNull TextView subjectCorner,
      @NonNull ShapeableImageView subjectImageShadow, @NonNull ShapeableImageView subjectImg,
      @NonNull LinearLayout subjectInfoContainer, @NonNull TextView subjectPubtime) {
    this.rootView = rootView;
    this.coverTitle = coverTitle;
    this.subjectContainer = subjectContainer;
    this.subjectCorner = subjectCorner;
    this.subjectImageShadow = subjectImageShadow;
    this.subjectImg = subjectImg;
    this.subjectPubtime = subjectPubtime;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false yields the inflated root itself, which bind needs;
    // attachment is done by hand afterwards, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_health_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthSubjectListBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so a break leaves id holding the first ID that
    // findChildViewById could not find.
    int id;
    missingId: {
      // The root doubles as the container; if the inflated root is not a
      // CardExposureVerticalLayout, this cast throws ClassCastException before any lookup.
      CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

      id = R.id.cover_title;
      SongYaTextView coverTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      id = R.id.subject_container;
      LinearLayout subjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.subject_corner;
      TextView subjectCorner = ViewBindings.findChildViewById(rootView, id);
      if (subjectCorner == null) {
        break missingId;
      }

      id = R.id.subject_image_shadow;
      ShapeableImageView subjectImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (subjectImageShadow == null) {
        break missingId;
      }

      id = R.id.subject_img;
      ShapeableImageView subjectImg = ViewBindings.findChildViewById(rootView, id);
      if (subjectImg == null) {
        break missingId;
      }

      id = R.id.subject_info_container;
      LinearLayout subjectInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectInfoContainer == null) {
        break missingId;
      }

      id = R.id.subject_pubtime;
      TextView subjectPubtime = ViewBindings.findChildViewById(rootView, id);
      if (subjectPubtime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so every field of the new
      // binding refers to a real child view.
      return new ItemHealthSubjectListBinding((CardExposureVerticalLayout) rootView, container,
          coverTitle, subjectContainer, subjectCorner, subjectImageShadow, subjectImg,
          subjectInfoContainer, subjectPubtime);
    }
    // Converts the failing ID into its full resource name, for example package:id/subject_img when
    // that lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
