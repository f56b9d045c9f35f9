/*
 * Binds R.layout.qc, a ConstraintLayout root holding one SongYaTextView. inflate creates the
 * layout and forwards its root to bind. bind resolves R.id.oR and either returns the holder or
 * throws naming that id.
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

public final class ItemLiveTimeLineFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SongYaTextView, so the view at R.id.oR must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SongYaTextView text;

  private ItemLiveTimeLineFooterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiveTimeLineFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTimeLineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the returned view is the layout root, attached below
    // if asked.
    View root = inflater.inflate(R.layout.qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTimeLineFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oR;
      SongYaTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
      // another type.
      return new ItemLiveTimeLineFooterBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
