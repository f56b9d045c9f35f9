/*
 * Binds the detailed page's user section to typed fields. Both inflate overloads end in bind,
 * which first casts the root to fill contentLayout and then resolves six descendants in a fixed
 * order. It throws at the first absent one, naming its resource, so a new instance exists only
 * when all six are found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.oj. It uses the same six child IDs and field set as the main-page
 * binding, with contentLayout being the root itself.
 */
public final class PengyouquanDetailedPageYonghuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar progressBar;

  private PengyouquanDetailedPageYonghuViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView avatar, @NonNull TextView nameText,
      @NonNull TextView descText, @NonNull ImageView icon, @NonNull TextView countText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.descText = descText;
    this.icon = icon;
    this.countText = countText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PengyouquanDetailedPageYonghuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengyouquanDetailedPageYonghuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so attaching happens once, in the addView below. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.oj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengyouquanDetailedPageYonghuViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the failed lookup. For example, with
    // avatar and nameText present and descText absent, the message names descText's ID and the
    // icon, count and progress lookups never run.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing ID is reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // findChildViewById searches below the root, so these IDs must belong to descendants rather
      // than to the root itself.
      id = R.id.Tx;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Wx;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.Xx;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.Yx;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Zx;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.VA;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView and contentLayout are passed as the same object.
      return new PengyouquanDetailedPageYonghuViewBinding((LinearLayout) rootView, contentLayout,
          avatar, nameText, descText, icon, countText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
