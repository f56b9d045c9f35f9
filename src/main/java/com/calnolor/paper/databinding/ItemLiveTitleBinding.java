/*
 * Binds R.layout.sc, a LinearLayout root with one SongYaTextView child at R.id.LP. inflate creates
 * the layout and forwards the root to bind. bind exposes the root twice, as getRoot and as
 * container, and throws naming R.id.LP if the title view is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemLiveTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, taken by casting rootView in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SongYaTextView title;

  private ItemLiveTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SongYaTextView title) {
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
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the view is added to parent below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTitleBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a non-LinearLayout root throws ClassCastException before R.id.LP
    // is searched.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.LP;
      SongYaTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLiveTitleBinding((LinearLayout) rootView, container, title);
    }
    // id can only be R.id.LP here, the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
