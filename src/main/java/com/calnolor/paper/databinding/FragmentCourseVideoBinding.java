/*
 * Holds direct references to the views of one inflated layout whose root is a StateSwitchLayout,
 * so callers reach each child through a final field instead of repeated lookups. The static
 * inflate methods create the view tree and hand it to bind. bind finds every required child by
 * resource id, stops at the first one absent and throws, and otherwise passes all views to the
 * private constructor. Fields never change after construction, and getRoot returns the same root
 * that bind received. Instances come only from inflate or bind, never from the constructor
 * directly.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.CourseVideoViewNext;
import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentCourseVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree; stateLayout refers to the very same object, since bind casts the root
   * for both.
   */
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Distinct from orderView: the two NewCourseOrderView fields come from different ids, X0 here
   * and HK there, so they are separate views.
   */
  @NonNull
  public final NewCourseOrderView courseOrderView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Not a child lookup: bind fills it by casting the root, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NewCourseOrderView orderView;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final SongYaTextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final SongYaTextView introText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final CourseVideoViewNext videoView;

  @NonNull
  public final BetterViewPager viewPager;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is null; it stores
   * references and checks nothing itself.
   */
  private FragmentCourseVideoBinding(@NonNull StateSwitchLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NewCourseOrderView courseOrderView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View dividerView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull View separatorView, @NonNull LinearLayout fourthLayout, @NonNull TextView titleText,
      @NonNull StateSwitchLayout stateLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull NewCourseOrderView orderView,
      @NonNull ImageView shareImage, @NonNull View bottomDivider, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView playImage, @NonNull TextView durationText,
      @NonNull SongYaTextView subtitleText, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull TextView originalPriceText, @NonNull SongYaTextView introText,
      @NonNull TextView tipText, @NonNull CourseVideoViewNext videoView,
      @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.courseOrderView = courseOrderView;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerView = dividerView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.separatorView = separatorView;
    this.fourthLayout = fourthLayout;
    this.titleText = titleText;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.orderView = orderView;
    this.shareImage = shareImage;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.playImage = playImage;
    this.durationText = durationText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.introText = introText;
    this.tipText = tipText;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    // The narrowed return type lets callers use the StateSwitchLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root layout params from it; attaching is
    // always left to the step below.
    View root = inflater.inflate(R.layout.w3, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is absent, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; a failed lookup breaks out with it still set, and the error
    // message names it.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor call, so
    // control reaches the code after the block only on failure.
    missingId: {
      id = R.id.q0;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Each step assigns id before its lookup, so id always matches the lookup that just ran.
      id = R.id.X0;
      NewCourseOrderView courseOrderView = ViewBindings.findChildViewById(rootView, id);
      if (courseOrderView == null) {
        break missingId;
      }

      id = R.id.F8;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.Lb;
      // Order decides the report: if both this view and titleText are absent, the exception names
      // Lb, because the walk stops at the first gap.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.Ll;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Pl;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Rl;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.lm;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.Fq;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.Hq;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Iq;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.Rq;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.Cr;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.Zw;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a StateSwitchLayout, otherwise this cast throws
      // ClassCastException before the ids that follow are checked.
      StateSwitchLayout stateLayout = (StateSwitchLayout) rootView;

      id = R.id.uH;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vK;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.HK;
      NewCourseOrderView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.JK;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.PK;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.QK;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.wL;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.DL;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.OM;
      SongYaTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.PM;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nN;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.pN;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.qN;
      SongYaTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.eO;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.dT;
      // The absence of any single view, this one included, fails the whole bind; no field is ever
      // left null.
      CourseVideoViewNext videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.MT;
      // Last lookup: if it fails, id holds MT and the message names that id.
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again here for the rootView
      // argument.
      return new FragmentCourseVideoBinding((StateSwitchLayout) rootView, appBarLayout,
          courseOrderView, coordinatorLayout, dividerView, firstImage, secondImage, thirdImage,
          fourthImage, firstLayout, secondLayout, thirdLayout, separatorView, fourthLayout,
          titleText, stateLayout, tabLayout, toolbar, orderView, shareImage, bottomDivider,
          bottomLayout, playImage, durationText, subtitleText, nameText, priceText,
          originalPriceText, introText, tipText, videoView, viewPager);
    }
    // getResourceName returns the full name in package:type/entry form, so the message identifies
    // the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
