/*
 * Binds R.layout.C7, a card whose root is a CardExposureHorizontalLayout, to fourteen public view
 * fields. inflate creates the tree and calls bind. bind first takes the root as exposureLayout,
 * then looks up thirteen children by id in a fixed order, and leaves at the first absent one to
 * throw a NullPointerException that names it. The private constructor runs only when every view is
 * present, so each field is non-null for the life of the binding.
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

import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.custom.view.topic.SelectedTopicCardMultiUserView;

import com.calnolor.paper.R;

public final class ItemCard140Binding implements ViewBinding {
  @NonNull
  private final CardExposureHorizontalLayout rootView;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final CardExposureHorizontalLayout exposureLayout;

  @NonNull
  public final TextView textA;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final TextView textB;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final LinearLayout layoutE;

  /**
   * findChildViewById's generic result is assigned to this type. A view of another class under uN
   * would therefore throw ClassCastException at that assignment instead of giving null.
   */
  @NonNull
  public final SelectedTopicCardMultiUserView multiUserView;

  @NonNull
  public final TextView textC;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final TextView textD;

  @NonNull
  public final ImageView imageC;

  private ItemCard140Binding(@NonNull CardExposureHorizontalLayout rootView,
      @NonNull CardExposureHorizontalLayout exposureLayout, @NonNull TextView textA,
      @NonNull ImageView image, @NonNull LinearLayout layoutA, @NonNull LinearLayout layoutB,
      @NonNull LinearLayout layoutC, @NonNull TextView textB, @NonNull LinearLayout layoutD,
      @NonNull LinearLayout layoutE, @NonNull SelectedTopicCardMultiUserView multiUserView,
      @NonNull TextView textC, @NonNull ImageView imageB, @NonNull TextView textD,
      @NonNull ImageView imageC) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.textA = textA;
    this.image = image;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.textB = textB;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.multiUserView = multiUserView;
    this.textC = textC;
    this.imageB = imageB;
    this.textD = textD;
    this.imageC = imageC;
  }

  @Override
  @NonNull
  public CardExposureHorizontalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard140Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard140Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here, and the parent is used only for LayoutParams.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.C7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard140Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    // Unlike ItemCard139Binding, the root cast comes before any lookup. A wrong root type
    // therefore throws ClassCastException even when children are also missing.
    missingId: {
      // The root view itself is the exposure layout.
      CardExposureHorizontalLayout exposureLayout = (CardExposureHorizontalLayout) rootView;

      id = R.id.Ea;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.bi;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rw;
      LinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.nG;
      LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.oG;
      LinearLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.pL;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.rL;
      LinearLayout layoutE = ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = R.id.uN;
      SelectedTopicCardMultiUserView multiUserView = ViewBindings.findChildViewById(rootView, id);
      if (multiUserView == null) {
        break missingId;
      }

      // NS, US, zT and UT are also the last four ids bound by ItemCard139Binding, where they fill
      // textB, imageB, textC and imageC. Changing one of these ids affects both bindings.
      id = R.id.NS;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.UT;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      // All thirteen lookups succeeded to get here, so no argument is null; the root cast repeats
      // one that has already passed.
      return new ItemCard140Binding((CardExposureHorizontalLayout) rootView, exposureLayout, textA,
          image, layoutA, layoutB, layoutC, textB, layoutD, layoutE, multiUserView, textC, imageB,
          textD, imageC);
    }
    // id still holds the lookup that failed. For example, with only uN absent, the first eight
    // lookups succeed, the ninth breaks, and the message names uN's resource in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
