/*
 * Binds the video channel description item. Its root LinearLayout also serves as container, and
 * its single required child is the title text view.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemVideoChannelDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private ItemVideoChannelDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChannelDescriptionBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // the title is looked up.
    LinearLayout container = (LinearLayout) rootView;

    // With only one required view, no labeled block is needed; a missing ivl_title throws at once
    // with its resource name.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.ivl_title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivl_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemVideoChannelDescriptionBinding((LinearLayout) rootView, container, title);
  }
}
