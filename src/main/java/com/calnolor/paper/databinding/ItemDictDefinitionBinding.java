/*
 * Binds a LinearLayout row that holds one JustifyTextView child for a definition. inflate creates
 * the row and calls bind. bind finds that single child by id and throws a NullPointerException
 * with its resource name when the child is absent.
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

import cn.daltefen.paper.widget.JustifyTextView;

import com.calnolor.paper.R;

public final class ItemDictDefinitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JustifyTextView definition;

  private ItemDictDefinitionBinding(@NonNull LinearLayout rootView,
      @NonNull JustifyTextView definition) {
    this.rootView = rootView;
    this.definition = definition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.lb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictDefinitionBinding bind(@NonNull View rootView) {
    // With only one child to check, no labeled block is needed; the id is turned into a resource
    // name inside the null branch.
    int id = R.id.th;
    JustifyTextView definition = ViewBindings.findChildViewById(rootView, id);
    if (definition == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the child is found, so a missing child is reported before a wrong
    // root type would be.
    return new ItemDictDefinitionBinding((LinearLayout) rootView, definition);
  }
}
