/*
 * Gives typed access to the views of layout R.layout.r2: an EditText and two TextViews under a
 * RelativeLayout root, which is also stored as contentLayout. inflate creates the tree, optionally
 * adds it to a parent, and calls bind. bind casts the root before any lookup, then resolves nb, rJ
 * and EJ in order. A missing id ends binding with a NullPointerException that names it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogSearchFeedbackCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private DialogSearchFeedbackCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull EditText editText,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only through the addView call below. A true attachToParent
    // with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.r2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFeedbackCommentBinding bind(@NonNull View rootView) {
    // The root view doubles as the content layout.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    // id tracks the lookup in progress so the exception can name the missing view.
    int id;
    // The cast above runs before any lookup, so a root of another type fails with a
    // ClassCastException even when all three ids are present.
    missingId: {
      id = R.id.nb;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rJ;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.EJ;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // rootView and contentLayout are the same object, so getRoot and the contentLayout field
      // reach one RelativeLayout, and a change made through either is visible through the other.
      return new DialogSearchFeedbackCommentBinding((RelativeLayout) rootView, contentLayout,
          editText, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
