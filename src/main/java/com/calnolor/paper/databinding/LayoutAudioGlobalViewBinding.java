/*
 * Binds a layout whose root is a custom HeavyFrameLayout and exposes fourteen required children,
 * ranging from a circular progress bar and a percent label to several image buttons, lock
 * containers and placeholder views. The inflate overloads create the tree and always pass it to
 * bind; bind may also be called on a tree built elsewhere. bind resolves the children by ID in
 * field order and returns a binding only when all fourteen are found, otherwise throwing a
 * NullPointerException that names the first absent child. The root cast happens last, after every
 * lookup has succeeded.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.audio.global.view.AudioLoadingView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.calnolor.paper.R;

public final class LayoutAudioGlobalViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to HeavyFrameLayout.
   */
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ImageView viewCollect;

  @NonNull
  public final ImageView viewContraction;

  @NonNull
  public final FrameLayout viewLock;

  @NonNull
  public final LinearLayout viewLockContainer;

  @NonNull
  public final LinearLayout viewLockLayout;

  @NonNull
  public final AudioLoadingView viewLoading;

  @NonNull
  public final ImageView viewNext;

  @NonNull
  public final ImageView viewOpen;

  /**
   * Typed only as View, so whatever class the layout uses under this ID is accepted.
   */
  @NonNull
  public final View viewPlacekeeper;

  /**
   * androidx.legacy Space, not android.widget.Space; a view of the other Space class under this ID
   * fails the generic lookup with ClassCastException.
   */
  @NonNull
  public final Space viewPlacekeeperAudio;

  @NonNull
  public final View viewPlacekeeperBottomRight;

  @NonNull
  public final ImageView viewPlayPause;

  private LayoutAudioGlobalViewBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull TextView tvPercent,
      @NonNull ImageView viewCollect, @NonNull ImageView viewContraction,
      @NonNull FrameLayout viewLock, @NonNull LinearLayout viewLockContainer,
      @NonNull LinearLayout viewLockLayout, @NonNull AudioLoadingView viewLoading,
      @NonNull ImageView viewNext, @NonNull ImageView viewOpen, @NonNull View viewPlacekeeper,
      @NonNull Space viewPlacekeeperAudio, @NonNull View viewPlacekeeperBottomRight,
      @NonNull ImageView viewPlayPause) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.tvPercent = tvPercent;
    this.viewCollect = viewCollect;
    this.viewContraction = viewContraction;
    this.viewLock = viewLock;
    this.viewLockContainer = viewLockContainer;
    this.viewLockLayout = viewLockLayout;
    this.viewLoading = viewLoading;
    this.viewNext = viewNext;
    this.viewOpen = viewOpen;
    this.viewPlacekeeper = viewPlacekeeper;
    this.viewPlacekeeperAudio = viewPlacekeeperAudio;
    this.viewPlacekeeperBottomRight = viewPlacekeeperBottomRight;
    this.viewPlayPause = viewPlayPause;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioGlobalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioGlobalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, comes back and goes to bind; the
    // optional addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.Ug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioGlobalViewBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Lookups stop at the first miss, so with R.id.y and R.id.p1 present but R.id.H1 absent, the
      // message names R.id.H1 and no later ID is checked.
      id = R.id.y;
      // The variable's type drives the generic lookup, so a view with this ID but another class
      // throws ClassCastException rather than the missing-view exception.
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.H1;
      ImageView viewCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.I1;
      ImageView viewContraction = ViewBindings.findChildViewById(rootView, id);
      if (viewContraction == null) {
        break missingId;
      }

      id = R.id.J1;
      FrameLayout viewLock = ViewBindings.findChildViewById(rootView, id);
      if (viewLock == null) {
        break missingId;
      }

      id = R.id.K1;
      LinearLayout viewLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLockContainer == null) {
        break missingId;
      }

      id = R.id.L1;
      LinearLayout viewLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLockLayout == null) {
        break missingId;
      }

      id = R.id.M1;
      AudioLoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.N1;
      ImageView viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.O1;
      ImageView viewOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewOpen == null) {
        break missingId;
      }

      id = R.id.P1;
      // ViewBindings.findChildViewById searches only below the root, so an ID placed on the root
      // itself would count as missing.
      View viewPlacekeeper = ViewBindings.findChildViewById(rootView, id);
      if (viewPlacekeeper == null) {
        break missingId;
      }

      id = R.id.Q1;
      Space viewPlacekeeperAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewPlacekeeperAudio == null) {
        break missingId;
      }

      id = R.id.R1;
      View viewPlacekeeperBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (viewPlacekeeperBottomRight == null) {
        break missingId;
      }

      id = R.id.S1;
      ImageView viewPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayPause == null) {
        break missingId;
      }

      // The HeavyFrameLayout cast runs only once every child is found, so a missing child is
      // always reported before a root of the wrong type.
      return new LayoutAudioGlobalViewBinding((HeavyFrameLayout) rootView, circleProgressBar,
          tvPercent, viewCollect, viewContraction, viewLock, viewLockContainer, viewLockLayout,
          viewLoading, viewNext, viewOpen, viewPlacekeeper, viewPlacekeeperAudio,
          viewPlacekeeperBottomRight, viewPlayPause);
    }
    // getResourceName gives the full package:type/entry name of the failing ID and throws
    // Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
