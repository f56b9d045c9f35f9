/*
 * Binds an inflated LinearLayout that holds an address text view and an icon, and exposes the
 * address text and the layout itself as fields. The static bind method finds each required child
 * by resource ID and casts the root to LinearLayout. If a child is missing, it throws with the
 * resource name of the first one it could not find.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPengyouquanLocationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationAddress;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout locationContainer;

  private ItemPengyouquanLocationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationAddress, @NonNull LinearLayout locationContainer,
      @NonNull ImageView locationIcon) {
    this.rootView = rootView;
    this.locationAddress = locationAddress;
    this.locationContainer = locationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanLocationViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id naming the child that
    // was not found.
    missingId: {
      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException before the icon is checked.
      LinearLayout locationContainer = (LinearLayout) rootView;

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      return new ItemPengyouquanLocationViewBinding(locationContainer, locationAddress,
          locationContainer, locationIcon);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
