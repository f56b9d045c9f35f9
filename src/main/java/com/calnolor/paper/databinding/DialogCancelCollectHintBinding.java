/*
 * Binds a dialog layout with a LinearLayout root to two TextView children and one SongYaTextView
 * child. The inflate overloads inflate the layout, attach it only when asked, and hand the root to
 * bind. bind resolves the three children in a fixed order and builds the holder only when all of
 * them exist; on the first gap it throws instead.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * The private constructor means bind is the only way to get an instance, so every public field is
 * non-null.
 */
public final class DialogCancelCollectHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final SongYaTextView hintText;

  private DialogCancelCollectHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull SongYaTextView hintText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelCollectHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: the root is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelCollectHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here, so the parent serves only for layout parameters. When it
    // is null the root's own layout attributes get no container to resolve against.
    View root = inflater.inflate(R.layout.o1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelCollectHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.t4;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Wa;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.hI;
      // The found view is cast to SongYaTextView on assignment, so a view of another class under
      // hI throws ClassCastException instead of breaking out.
      SongYaTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new DialogCancelCollectHintBinding((LinearLayout) rootView, firstText, secondText,
          hintText);
    }
    // If t4 and Wa resolve but hI does not, id is hI here, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
