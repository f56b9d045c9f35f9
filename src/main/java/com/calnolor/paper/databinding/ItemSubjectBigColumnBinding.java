/*
 * Wraps a layout whose LinearLayout root holds a HorizontalRefreshLayout and a RecyclerView, and
 * gives typed access to both. Either inflate overload loads the layout and hands it to bind, which
 * looks up each child by ID and builds the binding. A missing child ends in a NullPointerException
 * that names the resource. A root that is not a LinearLayout ends in a ClassCastException.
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

import cn.daltefen.paper.skin.HorizontalRefreshLayout;

import com.calnolor.paper.R;

public final class ItemSubjectBigColumnBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final HorizontalRefreshLayout refreshLayout;

@NonNull
public final RecyclerView recyclerView;

private ItemSubjectBigColumnBinding(@NonNull LinearLayout rootView,
    @NonNull HorizontalRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
  this.rootView = rootView;
  this.refreshLayout = refreshLayout;
  this.recyclerView = recyclerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemSubjectBigColumnBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSubjectBigColumnBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so the inflater can build layout parameters for the view; attaching
  // is done separately below, so a caller asking to attach must supply a non-null parent.
  View root = inflater.inflate(R.layout.Af, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
}

@NonNull
public static ItemSubjectBigColumnBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // A failed lookup breaks out of this block with id still holding the ID that failed; for
  // example, a found refresh layout but no RecyclerView leaves id at R.id.JC for the message
  // below.
  missingId: {
    id = R.id.vg;
    HorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      break missingId;
    }

    id = R.id.JC;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    return new ItemSubjectBigColumnBinding((LinearLayout) rootView, refreshLayout, recyclerView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
