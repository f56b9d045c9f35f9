/*
 * Binds R.layout.rc, whose ConstraintLayout root holds a single SongYaTextView at R.id.oR. inflate
 * builds the layout and passes the root to bind. bind returns the holder when that view exists and
 * otherwise throws naming the id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemLiveTimeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a SongYaTextView or subclass in the layout; any other class at R.id.oR makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final SongYaTextView text;

  private ItemLiveTimeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SongYaTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the layout root as the inflater's return value; parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTimeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oR;
      SongYaTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemLiveTimeTitleBinding((ConstraintLayout) rootView, text);
    }
    // Only reached when R.id.oR is absent, so the message always names that single id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
