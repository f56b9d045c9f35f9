/*
 * Binds a title-bar layout whose root is a FrameLayout. bind finds seven required children under
 * the given root, casts the root, and builds an instance that exposes the back image, divider
 * view, title text and root frame as final fields. Any missing child aborts with a
 * NullPointerException naming its resource, so a caller gets a fully filled binding or an
 * exception.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class CommonInfoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View oneLine;

  @NonNull
  public final TextView titleText;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Private, so bind is the only way to create an instance; four of the views passed in are not
   * stored in fields.
   */
  private CommonInfoTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull Button buttonEdit, @NonNull ImageView createView,
      @NonNull LinearLayout linearItem, @NonNull View oneLine, @NonNull TextView titleText,
      @NonNull FrameLayout rootFrame, @NonNull LinearLayout toolBarContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.oneLine = oneLine;
    this.titleText = titleText;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInfoTitleBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID just tried, and the
    // code after the block turns that ID into a name.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.create;
      ImageView createView = ViewBindings.findChildViewById(rootView, id);
      if (createView == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.one_line;
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      // This ID comes from cn.daltefen.paper.R, while the other IDs come from the imported
      // com.calnolor.paper.R.
      id = cn.daltefen.paper.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; this runs before the tool bar
      // lookup, so a wrong root type is reported ahead of a missing tool bar container.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tool_bar_container;
      LinearLayout toolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }

      return new CommonInfoTitleBinding((FrameLayout) rootView, backButton, buttonEdit, createView,
          linearItem, oneLine, titleText, rootFrame, toolBarContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
