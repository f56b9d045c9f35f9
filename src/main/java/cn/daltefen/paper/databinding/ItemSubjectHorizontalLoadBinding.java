/*
 * Builds a typed holder for the item_subject_horizontal_load layout: a FrameLayout root with three
 * TextViews. inflate creates the view tree and passes it to bind. bind finds each child by id and
 * stops at the first one that is absent. The public fields are set only after all three lookups
 * succeed, so a holder never exists with a missing view.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemSubjectHorizontalLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvUp;

  private ItemSubjectHorizontalLoadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLoading, @NonNull TextView tvSeeMore, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.tvLoading = tvLoading;
    this.tvSeeMore = tvSeeMore;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectHorizontalLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so a non-null parent only supplies layout params; it
    // is added below only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject_horizontal_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectHorizontalLoadBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // Labeled block: any lookup that returns null breaks straight to the error path below with id
    // still naming that view. Lookups run in the order tv_loading, tv_see_more, tv_up, so the
    // first absent one is the one reported.
    missingId: {
      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      return new ItemSubjectHorizontalLoadBinding((FrameLayout) rootView, tvLoading, tvSeeMore,
          tvUp);
    }
    // Turns the numeric id into its resource name, so that a missing tv_see_more is named in the
    // message instead of appearing as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
