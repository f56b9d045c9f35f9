/*
 * Binds layout R.layout.M2, rooted at a LinearLayout, to its child views: three ScrollEditText
 * inputs, a LinearLayout, an ImageView and a TextView, and six LinearLayouts named voteLayout1 to
 * voteLayout6. inflate passes the inflated root to bind. bind finds the twelve children by id, one
 * after another, and returns the holder only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;

import com.calnolor.paper.R;

public final class FragmentAddVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollEditText descriptionInput;

  @NonNull
  public final ScrollEditText titleInput;

  @NonNull
  public final ScrollEditText optionInput;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView counterText;

  /**
   * The six vote layouts are separate fields, not an array, so code that walks them must name each
   * one; adding a seventh means a new id lookup, field and constructor argument.
   */
  @NonNull
  public final LinearLayout voteLayout1;

  @NonNull
  public final LinearLayout voteLayout2;

  @NonNull
  public final LinearLayout voteLayout3;

  @NonNull
  public final LinearLayout voteLayout4;

  @NonNull
  public final LinearLayout voteLayout5;

  @NonNull
  public final LinearLayout voteLayout6;

  /**
   * Private; bind is the only caller and passes the twelve found views in the same order as the
   * fields.
   */
  private FragmentAddVoteBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollEditText descriptionInput, @NonNull ScrollEditText titleInput,
      @NonNull ScrollEditText optionInput, @NonNull LinearLayout imageLayout,
      @NonNull ImageView addImage, @NonNull TextView counterText, @NonNull LinearLayout voteLayout1,
      @NonNull LinearLayout voteLayout2, @NonNull LinearLayout voteLayout3,
      @NonNull LinearLayout voteLayout4, @NonNull LinearLayout voteLayout5,
      @NonNull LinearLayout voteLayout6) {
    this.rootView = rootView;
    this.descriptionInput = descriptionInput;
    this.titleInput = titleInput;
    this.optionInput = optionInput;
    this.imageLayout = imageLayout;
    this.addImage = addImage;
    this.counterText = counterText;
    this.voteLayout1 = voteLayout1;
    this.voteLayout2 = voteLayout2;
    this.voteLayout3 = voteLayout3;
    this.voteLayout4 = voteLayout4;
    this.voteLayout5 = voteLayout5;
    this.voteLayout6 = voteLayout6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent nothing is attached and the root gets
    // no parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root; when attachToParent is true it
    // is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.M2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVoteBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // The three inputs share one type, so only their ids R.id.ob, R.id.pb and R.id.qb decide
      // which field gets which input.
      id = R.id.ob;
      ScrollEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.pb;
      ScrollEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.qb;
      ScrollEditText optionInput = ViewBindings.findChildViewById(rootView, id);
      if (optionInput == null) {
        break missingId;
      }

      id = R.id.Bk;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.Ck;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.Dk;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // Vote layouts are checked in order 1 to 6, so with voteLayout3 and voteLayout5 both missing
      // the message names R.id.kq.
      id = R.id.cp;
      LinearLayout voteLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout1 == null) {
        break missingId;
      }

      id = R.id.jq;
      LinearLayout voteLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout2 == null) {
        break missingId;
      }

      id = R.id.kq;
      LinearLayout voteLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout3 == null) {
        break missingId;
      }

      id = R.id.mq;
      LinearLayout voteLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout4 == null) {
        break missingId;
      }

      id = R.id.mX;
      LinearLayout voteLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout5 == null) {
        break missingId;
      }

      id = R.id.nX;
      LinearLayout voteLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAddVoteBinding((LinearLayout) rootView, descriptionInput, titleInput,
          optionInput, imageLayout, addImage, counterText, voteLayout1, voteLayout2, voteLayout3,
          voteLayout4, voteLayout5, voteLayout6);
    }
    // Runs only after a break, so id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
