/*
 * Holds typed references to a dialog layout with a LinearLayout root and nine required children:
 * an ImageView, an ImageButton, a ScrollView, an inner LinearLayout, four TextViews and a
 * SongYaTextView. Views come either from inflate, which builds the tree and passes its root on, or
 * from bind on an existing root. bind resolves the ids in a fixed order and stops at the first one
 * that is absent. The constructor runs only once all nine are found, so every public field is
 * non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogUpdateVersionAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final SongYaTextView songYaText;

  /**
   * Private, so instances come only from bind. The argument order differs from the field
   * declaration order, and each argument is assigned to its field by name below.
   */
  private DialogUpdateVersionAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView firstText,
      @NonNull ImageButton imageButton, @NonNull ImageView imageView, @NonNull TextView secondText,
      @NonNull ScrollView scrollView, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull SongYaTextView songYaText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.secondText = secondText;
    this.scrollView = scrollView;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.songYaText = songYaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params. It is attached manually
    // afterwards, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.D2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionAdvancedBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, and returns
    // null when nothing matches. A null result breaks out to the throw below, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.t4;
      // The result is cast to the declared type on assignment. A view that matches the id but has
      // a different class fails with a ClassCastException instead of reaching the null check.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ex;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.fx;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.AE;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.hS;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.jS;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.lS;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.mS;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.qS;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      return new DialogUpdateVersionAdvancedBinding((LinearLayout) rootView, contentLayout,
          firstText, imageButton, imageView, secondText, scrollView, thirdText, fourthText,
          songYaText);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable.
    // This lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
