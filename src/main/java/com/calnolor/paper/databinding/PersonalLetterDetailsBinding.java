/*
 * Binds a layout rooted in a LinearLayout to an ImageView, four TextViews and a StateSwitchLayout,
 * each looked up by id. bind checks the six ids in order and throws a NullPointerException naming
 * the first one that is absent. inflate and inflateWithParent both end in bind, so every field of
 * a returned binding is non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class PersonalLetterDetailsBinding implements ViewBinding {

  private final LinearLayout root;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView contentText;

  public final TextView countText;

  /**
   * Required like the other children, so a layout without a view of this id cannot be bound at
   * all.
   */
  public final StateSwitchLayout stateLayout;

  private PersonalLetterDetailsBinding(LinearLayout root, ImageView avatarImage,
      TextView nameText, TextView timeText, TextView contentText,
      TextView countText, StateSwitchLayout stateLayout) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
    this.stateLayout = stateLayout;
  }

  public static PersonalLetterDetailsBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalLetterDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the throw reports exactly the id that came back null. For
    // example, if the first two ids resolve but the third misses, id equals R.id.Io.
    int id;
    // Leaving this block early means a required child view is missing.
    missingId: {
      id = R.id.mi;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Ho;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.Io;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.Jo;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.Ko;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.eG;
      // The generic lookup casts to StateSwitchLayout at this assignment, so a view of another
      // class under this id throws ClassCastException.
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root cast is deferred until every child is found, and no separate container alias is
      // kept.
      return new PersonalLetterDetailsBinding((LinearLayout) rootView, avatarImage, nameText,
          timeText, contentText, countText, stateLayout);
    }
    // A plain NullPointerException is used, so code that wants to catch a missing view must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PersonalLetterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
