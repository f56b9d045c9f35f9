/*
 * Binds R.layout.pc: a LinearLayout root with seven required children. These are two Space views,
 * two LinearLayouts, a Line view, a plain View and a TextView. inflate creates the layout and
 * passes its root to bind. bind resolves the seven ids in a fixed order and throws for the first
 * one it cannot find, so a returned holder has every field set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.parse.line.Line;

import com.calnolor.paper.R;

public final class ItemLiveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as the custom Line class. If the view at R.id.Lq is some other class, the assignment in
   * bind throws ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final Line line;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Space bottomSpacer;

  private ItemLiveTimeBinding(@NonNull LinearLayout rootView, @NonNull Space topSpacer,
      @NonNull LinearLayout contentLayout, @NonNull Line line, @NonNull LinearLayout footerLayout,
      @NonNull View divider, @NonNull TextView timeText, @NonNull Space bottomSpacer) {
    this.rootView = rootView;
    this.topSpacer = topSpacer;
    this.contentLayout = contentLayout;
    this.line = line;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.timeText = timeText;
    this.bottomSpacer = bottomSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the returned view as the layout's root.
    // Attachment happens by hand on the next lines.
    View root = inflater.inflate(R.layout.pc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: R.id.k3, Jq, Lq, Oq, Pq, Qq, then yM. If R.id.Oq is absent, id stays
    // at R.id.Oq, the remaining three lookups are skipped and the exception names Oq.
    missingId: {
      id = R.id.k3;
      Space topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.Jq;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Lq;
      Line line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.Oq;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.Pq;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Qq;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.yM;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here even
      // after all seven lookups succeed.
      return new ItemLiveTimeBinding((LinearLayout) rootView, topSpacer, contentLayout, line,
          footerLayout, divider, timeText, bottomSpacer);
    }
    // Only a break reaches this point, so id is always the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
