/*
 * Binds a layout with a FrameLayout root and three TextView children. The inflate overloads load
 * the layout and pass it to bind. bind finds the three texts by ID in a fixed order and stops at
 * the first one missing, reporting its resource name in a NullPointerException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemSubjectHorizontalLoadBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView firstText;

@NonNull
public final TextView secondText;

@NonNull
public final TextView thirdText;

private ItemSubjectHorizontalLoadBinding(@NonNull FrameLayout rootView,
    @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
  this.rootView = rootView;
  this.firstText = firstText;
  this.secondText = secondText;
  this.thirdText = thirdText;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemSubjectHorizontalLoadBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSubjectHorizontalLoadBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated unattached, so parent supplies only layout parameters; when attachToParent is true it
  // must be non-null for the addView call.
  View root = inflater.inflate(R.layout.Ef, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
}

@NonNull
public static ItemSubjectHorizontalLoadBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // A break leaves id at the failing ID: if the first two texts are found and the third is not, id
  // is R.id.zR when the message is built.
  missingId: {
    id = R.id.NP;
    TextView firstText = ViewBindings.findChildViewById(rootView, id);
    if (firstText == null) {
      break missingId;
    }

    id = R.id.HQ;
    TextView secondText = ViewBindings.findChildViewById(rootView, id);
    if (secondText == null) {
      break missingId;
    }

    id = R.id.zR;
    TextView thirdText = ViewBindings.findChildViewById(rootView, id);
    if (thirdText == null) {
      break missingId;
    }

    // The root is cast to FrameLayout only here, after all three children are found.
    return new ItemSubjectHorizontalLoadBinding((FrameLayout) rootView, firstText, secondText, thirdText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
