/*
 * Gives typed access to a LinearLayout root and five children of one layout resource: two
 * TextViews, an androidx.legacy Space, a SongYaTextView and a plain View. Inflating and binding
 * both end in bind, which resolves ids U, t4, Br, Cx and SV in that order and builds the binding
 * only when all five exist. A failed lookup throws a NullPointerException naming the first missing
 * id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogAlterLiveStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Typed as androidx.legacy.widget.Space, so a view of another Space class at this id fails the
   * cast in bind.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final SongYaTextView liveStartText;

  /**
   * Declared as View, so any view class at this id binds without a type mismatch.
   */
  @NonNull
  public final View divider;

  private DialogAlterLiveStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull Space spacer,
      @NonNull SongYaTextView liveStartText, @NonNull View divider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.spacer = spacer;
    this.liveStartText = liveStartText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlterLiveStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlterLiveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.c1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlterLiveStartBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. If U, t4 and Br resolve but Cx does not, the message
    // names Cx and SV is skipped.
    missingId: {
      id = R.id.U;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Br;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.Cx;
      // A view at Cx that is not a SongYaTextView throws ClassCastException on this assignment
      // rather than reaching the missing-view path.
      SongYaTextView liveStartText = ViewBindings.findChildViewById(rootView, id);
      if (liveStartText == null) {
        break missingId;
      }

      id = R.id.SV;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only with all five children found; the LinearLayout cast is the last check on the
      // root.
      return new DialogAlterLiveStartBinding((LinearLayout) rootView, firstText, secondText,
          spacer, liveStartText, divider);
    }
    // The int id is turned into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
