/*
 * Binds a card layout whose root is a LinearLayout: bind looks up a header text, a left text, two
 * images, a tail container and a tail text, and it uses the root itself as the header wrapper. Any
 * missing child stops bind with a NullPointerException naming its id, so callers of inflate or
 * bind either get every field set or get an exception.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SongYaTextView headTv;

  /**
   * The same object as rootView, not a separate child, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final LinearLayout headTvWrap;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView specialLeft;

  @NonNull
  public final ImageView specialRight;

  @NonNull
  public final LinearLayout tailLl;

  @NonNull
  public final TextView tailTv;

  /**
   * headTvWrap receives the root a second time, which is why the constructor takes eight arguments
   * for only seven distinct lookup steps.
   */
  private ItemCardSpecialBinding(@NonNull LinearLayout rootView, @NonNull SongYaTextView headTv,
      @NonNull LinearLayout headTvWrap, @NonNull TextView leftTv, @NonNull ImageView specialLeft,
      @NonNull ImageView specialRight, @NonNull LinearLayout tailLl, @NonNull TextView tailTv) {
    this.rootView = rootView;
    this.headTv = headTv;
    this.headTvWrap = headTvWrap;
    this.leftTv = leftTv;
    this.specialLeft = specialLeft;
    this.specialRight = specialRight;
    this.tailLl = tailLl;
    this.tailTv = tailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout unattached so the returned root is the card's own LinearLayout, then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.ta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved first; because findChildViewById searches below the root, this view must be a
      // descendant, not the root.
      id = R.id.E9;
      SongYaTextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      // Cast before the remaining lookups; a root of another class throws ClassCastException here,
      // ahead of any missing-id error.
      LinearLayout headTvWrap = (LinearLayout) rootView;

      id = R.id.IH;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.KH;
      ImageView specialLeft = ViewBindings.findChildViewById(rootView, id);
      if (specialLeft == null) {
        break missingId;
      }

      id = R.id.LH;
      ImageView specialRight = ViewBindings.findChildViewById(rootView, id);
      if (specialRight == null) {
        break missingId;
      }

      id = R.id.NH;
      LinearLayout tailLl = ViewBindings.findChildViewById(rootView, id);
      if (tailLl == null) {
        break missingId;
      }

      id = R.id.UH;
      TextView tailTv = ViewBindings.findChildViewById(rootView, id);
      if (tailTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as headTvWrap.
      return new ItemCardSpecialBinding((LinearLayout) rootView, headTv, headTvWrap, leftTv,
          specialLeft, specialRight, tailLl, tailTv);
    }
    // id still holds the value from the step that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
