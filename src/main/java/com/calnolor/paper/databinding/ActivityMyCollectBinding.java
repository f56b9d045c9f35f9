/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes fourteen required child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by resource id in a
 * fixed order and constructs the binding only when every lookup succeeds. The first lookup that
 * returns null ends the search and becomes a NullPointerException naming that id's resource, so an
 * incomplete layout fails when it is bound rather than at first use of a field. The fields are
 * final and are set once by the private constructor, which only bind calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class ActivityMyCollectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all children
   * are found, so a root of another type raises ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Private, so every instance comes from bind after each of the fourteen children has been
   * checked non-null.
   */
  private ActivityMyCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout linearContainer,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ImageView thirdImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView fourthImage, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull StateFrameLayout stateLayout, @NonNull TextView fifthText,
      @NonNull ConstraintLayout constraintContainer) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.linearContainer = linearContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdImage = thirdImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.fourthImage = fourthImage;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.stateLayout = stateLayout;
    this.fifthText = fifthText;
    this.constraintContainer = constraintContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so a caller that adds the root to a container later supplies its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by hand below, so parent only supplies
    // layout parameters for the root. Letting inflate attach would make it return the parent
    // instead of this layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.P, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below then names.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are absent
      // only the earliest one here is reported. findChildViewById searches only beneath rootView
      // and never matches the root itself.
      id = R.id.R;
      // The generic result is cast to the declared type at this assignment, so a view of the wrong
      // class under this id throws ClassCastException instead of the missing-id error.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.W1;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.b3;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.j8;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.lb;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // R.id.BE and, below, R.id.YK are looked up with these same view types in
      // ActivityPPHChildBinding, so both layouts declare views under these ids.
      id = R.id.BE;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.WE;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.eF;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // R.id.vH is also the StateFrameLayout id in ActivityOfflineReadingBinding.
      id = R.id.vH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.YK;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      // Reached only if none of the fourteen checks broke out of the block. The root cast comes
      // last, so a wrong root type never shows up as a missing-id message.
      return new ActivityMyCollectBinding((ConstraintLayout) rootView, firstImage, secondImage,
          linearContainer, firstText, secondText, thirdImage, recyclerView, refreshLayout,
          fourthImage, thirdText, fourthText, stateLayout, fifthText, constraintContainer);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows the
    // readable name of the failing id rather than a number. An id that is unknown to the resources
    // makes getResourceName itself throw before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
