/*
 * Binds layout R.layout.Q7, a LinearLayout root with a RecyclerView and a title text view. inflate
 * creates the root and passes it to bind, which finds both children by ID before building the
 * binding. If either is missing, bind throws a NullPointerException that names the absent ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.Q7 with a LinearLayout root, a RecyclerView and a title. Both children are
 * required.
 */
public final class ItemCard152Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SongYaTextView titleText;

  private ItemCard152Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull SongYaTextView titleText) {
    this.rootView = rootView;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard152Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard152Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the layout root, not the parent, comes back for bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.Q7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard152Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first. If it is missing, the title is never looked up, and the error
      // names the list's ID.
      id = R.id.JC;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.cR;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed. A root of another type throws
      // ClassCastException.
      return new ItemCard152Binding((LinearLayout) rootView, list, titleText);
    }
    // id is the ID of the first failed lookup, given its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
