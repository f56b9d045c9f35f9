/*
 * Binds a dialog layout with a LinearLayout root holding three TextViews and two ImageViews,
 * keeping them in final fields. inflate creates the tree and always ends in bind. bind can also be
 * called on a root the caller already has. bind resolves the five ids one after another and only
 * constructs the binding when all are found, so every field refers to a live view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogViewSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  /**
   * imageView1 and imageView2 are separate views found under different ids; the numbers follow the
   * order in which bind looks them up.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private DialogViewSexBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the inflated view. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.F2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewSexBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding the failed lookup. For example, if the first
    // TextView and both ImageViews are found but the second TextView is not, the error names that
    // fourth id.
    missingId: {
      id = R.id.KS;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.YS;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ZS;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.yT;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.VT;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new DialogViewSexBinding((LinearLayout) rootView, firstText, imageView1, imageView2,
          secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
