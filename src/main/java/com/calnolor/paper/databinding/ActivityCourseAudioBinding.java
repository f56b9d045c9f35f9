/*
 * Binds the views of one inflated layout, rooted in a StateFrameLayout, to typed non-null fields,
 * one of which is a nested binding for an included view. The inflate overloads build the tree,
 * optionally add it to a parent, and pass the root to bind. bind looks up thirty-one children by
 * id in field order, binds the included comment bar as soon as its view is found, and takes
 * stateLayout from the root itself. The first id it cannot find stops the work with a
 * NullPointerException naming that resource; otherwise the private constructor stores every
 * reference.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.lib.video.CourseVideoViewNext;
import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ActivityCourseAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; stateLayout refers to the same object, so either name reaches the root.
   */
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * One of two NewCourseOrderView fields; this one and toolbarOrderView come from different ids,
   * so they are separate views.
   */
  @NonNull
  public final NewCourseOrderView appbarOrderView;

  @NonNull
  public final LinearLayout appbarRl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final FrameLayout fLContainer;

  @NonNull
  public final ImageView imgvCover;

  @NonNull
  public final ImageView imgvPlay;

  @NonNull
  public final ImageView imgvShared;

  @NonNull
  public final ImageView imgvThumbup;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTabBottom;

  /**
   * Found directly by its own id, separately from the included comment bar kept in
   * layoutTabBottomComment.
   */
  @NonNull
  public final TextView layoutTabBottomCommentText;

  /**
   * Holds the binding built from the included view found by id, not the view; its children are
   * reached through this object.
   */
  @NonNull
  public final PostCourseCommentBottomBarBinding layoutTabBottomComment;

  /**
   * Not a looked-up child: bind casts the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NewCourseOrderView toolbarOrderView;

  @NonNull
  public final ImageView toolbarUpperImg;

  @NonNull
  public final LinearLayout toolbarUpperLayout;

  @NonNull
  public final ImageView tvCollapsingImg;

  @NonNull
  public final TextView tvCollapsingName;

  @NonNull
  public final SongYaTextView tvCollapsingText;

  @NonNull
  public final TextView tvCollapsingType1;

  @NonNull
  public final TextView tvCollapsingType2;

  @NonNull
  public final TextView tvCollapsingType3;

  @NonNull
  public final SongYaTextView tvCourseReadAbstract;

  @NonNull
  public final TextView tvCoursedetailLable1;

  @NonNull
  public final CourseVideoViewNext videoView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances exist only after bind has found every view; it stores the references
   * without further checks.
   */
  private ActivityCourseAudioBinding(@NonNull StateFrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull NewCourseOrderView appbarOrderView,
      @NonNull LinearLayout appbarRl, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout content, @NonNull FrameLayout fLContainer,
      @NonNull ImageView imgvCover, @NonNull ImageView imgvPlay, @NonNull ImageView imgvShared,
      @NonNull ImageView imgvThumbup,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutMid,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTabBottom,
      @NonNull TextView layoutTabBottomCommentText,
      @NonNull PostCourseCommentBottomBarBinding layoutTabBottomComment,
      @NonNull StateFrameLayout stateLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull NewCourseOrderView toolbarOrderView,
      @NonNull ImageView toolbarUpperImg, @NonNull LinearLayout toolbarUpperLayout,
      @NonNull ImageView tvCollapsingImg, @NonNull TextView tvCollapsingName,
      @NonNull SongYaTextView tvCollapsingText, @NonNull TextView tvCollapsingType1,
      @NonNull TextView tvCollapsingType2, @NonNull TextView tvCollapsingType3,
      @NonNull SongYaTextView tvCourseReadAbstract, @NonNull TextView tvCoursedetailLable1,
      @NonNull CourseVideoViewNext videoView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarOrderView = appbarOrderView;
    this.appbarRl = appbarRl;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.fLContainer = fLContainer;
    this.imgvCover = imgvCover;
    this.imgvPlay = imgvPlay;
    this.imgvShared = imgvShared;
    this.imgvThumbup = imgvThumbup;
    this.layoutLeft = layoutLeft;
    this.layoutMid = layoutMid;
    this.layoutRight = layoutRight;
    this.layoutTabBottom = layoutTabBottom;
    this.layoutTabBottomCommentText = layoutTabBottomCommentText;
    this.layoutTabBottomComment = layoutTabBottomComment;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarOrderView = toolbarOrderView;
    this.toolbarUpperImg = toolbarUpperImg;
    this.toolbarUpperLayout = toolbarUpperLayout;
    this.tvCollapsingImg = tvCollapsingImg;
    this.tvCollapsingName = tvCollapsingName;
    this.tvCollapsingText = tvCollapsingText;
    this.tvCollapsingType1 = tvCollapsingType1;
    this.tvCollapsingType2 = tvCollapsingType2;
    this.tvCollapsingType3 = tvCollapsingType3;
    this.tvCourseReadAbstract = tvCourseReadAbstract;
    this.tvCoursedetailLable1 = tvCoursedetailLable1;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root typed as StateFrameLayout, the same object held by stateLayout.
   */
  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so no parent layout params apply to the root.
   */
  @NonNull
  public static ActivityCourseAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of the
    // parent; attaching, if requested, is done in the next step.
    View root = inflater.inflate(R.layout.s, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; bind then
    // runs on the already attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any tree whose root is a StateFrameLayout holding every required id; the root's type
   * is checked only partway through, after the included comment bar has been bound.
   */
  @NonNull
  public static ActivityCourseAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the message names the
      // earliest; for example, if both this id and the viewPager id are absent, only this one is
      // reported.
      id = R.id.B0;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.i1;
      NewCourseOrderView appbarOrderView = ViewBindings.findChildViewById(rootView, id);
      if (appbarOrderView == null) {
        break missingId;
      }

      id = R.id.f3;
      LinearLayout appbarRl = ViewBindings.findChildViewById(rootView, id);
      if (appbarRl == null) {
        break missingId;
      }

      id = R.id.U6;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.W8;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ze;
      FrameLayout fLContainer = ViewBindings.findChildViewById(rootView, id);
      if (fLContainer == null) {
        break missingId;
      }

      id = R.id.dm;
      ImageView imgvCover = ViewBindings.findChildViewById(rootView, id);
      if (imgvCover == null) {
        break missingId;
      }

      id = R.id.hm;
      ImageView imgvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgvPlay == null) {
        break missingId;
      }

      id = R.id.jm;
      ImageView imgvShared = ViewBindings.findChildViewById(rootView, id);
      if (imgvShared == null) {
        break missingId;
      }

      id = R.id.Gm;
      ImageView imgvThumbup = ViewBindings.findChildViewById(rootView, id);
      if (imgvThumbup == null) {
        break missingId;
      }

      id = R.id.Mr;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.Or;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.Pr;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.Us;
      LinearLayout layoutTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabBottom == null) {
        break missingId;
      }

      id = R.id.ey;
      TextView layoutTabBottomCommentText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabBottomCommentText == null) {
        break missingId;
      }

      id = R.id.sz;
      // Kept as a plain View only long enough to build the nested binding on the next line.
      View layoutTabBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabBottomComment == null) {
        break missingId;
      }
      // Runs only after the view was found, so the nested bind never receives null; it is the only
      // step in this method that calls another binding.
      PostCourseCommentBottomBarBinding binding_layoutTabBottomComment = PostCourseCommentBottomBarBinding.bind(layoutTabBottomComment);

      // A cast of the root instead of a lookup, so it cannot be missing; a root of another type
      // fails here with a ClassCastException, after sixteen lookups have already succeeded.
      StateFrameLayout stateLayout = (StateFrameLayout) rootView;

      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.GL;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.SL;
      // Looks up the second NewCourseOrderView under its own id; the first was found earlier as
      // appbarOrderView.
      NewCourseOrderView toolbarOrderView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderView == null) {
        break missingId;
      }

      id = R.id.UL;
      ImageView toolbarUpperImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpperImg == null) {
        break missingId;
      }

      id = R.id.aM;
      LinearLayout toolbarUpperLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpperLayout == null) {
        break missingId;
      }

      id = R.id.IM;
      ImageView tvCollapsingImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsingImg == null) {
        break missingId;
      }

      id = R.id.PM;
      TextView tvCollapsingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsingName == null) {
        break missingId;
      }

      id = R.id.cO;
      // The result is assigned to a SongYaTextView variable, so the view with this id must be of
      // that class or a subclass, or the implicit cast throws ClassCastException; the same holds
      // for every typed lookup here.
      SongYaTextView tvCollapsingText = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsingText == null) {
        break missingId;
      }

      id = R.id.dO;
      TextView tvCollapsingType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsingType1 == null) {
        break missingId;
      }

      id = R.id.FO;
      TextView tvCollapsingType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsingType2 == null) {
        break missingId;
      }

      id = R.id.HO;
      TextView tvCollapsingType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsingType3 == null) {
        break missingId;
      }

      id = R.id.IO;
      SongYaTextView tvCourseReadAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseReadAbstract == null) {
        break missingId;
      }

      id = R.id.BP;
      TextView tvCoursedetailLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursedetailLable1 == null) {
        break missingId;
      }

      id = R.id.cV;
      // Like the other lookups, the view with this id must be a CourseVideoViewNext for the
      // assignment to succeed.
      CourseVideoViewNext videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.YV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed; rootView is cast again here, which
      // cannot fail once the same cast has passed for stateLayout.
      return new ActivityCourseAudioBinding((StateFrameLayout) rootView, appbar, appbarOrderView,
          appbarRl, collapsingToolbar, content, fLContainer, imgvCover, imgvPlay, imgvShared,
          imgvThumbup, layoutLeft, layoutMid, layoutRight, layoutTabBottom,
          layoutTabBottomCommentText, binding_layoutTabBottomComment, stateLayout, tabLayout,
          toolbar, toolbarOrderView, toolbarUpperImg, toolbarUpperLayout, tvCollapsingImg,
          tvCollapsingName, tvCollapsingText, tvCollapsingType1, tvCollapsingType2,
          tvCollapsingType3, tvCourseReadAbstract, tvCoursedetailLable1, videoView, viewPager);
    }
    // The break leaves id holding the missing view's id, which is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException since the field it would fill is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
