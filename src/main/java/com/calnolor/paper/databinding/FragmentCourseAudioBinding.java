/*
 * Binds a course screen layout whose root is a StateSwitchLayout and exposes 28 typed view
 * references: an app bar, toolbar, tab strip, view pager, two NewCourseOrderView instances and
 * assorted icons, rows, dividers and labels. Both inflate overloads read R.layout.s3 and pass the
 * root to bind. bind resolves 27 views by ID in a fixed order and reuses the root as
 * stateContainer. Any missing view aborts the whole binding, so a caller gets either every
 * reference or none. All fields are final and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentCourseAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot(); stateContainer holds this same object.
   */
  @NonNull private final StateSwitchLayout rootView;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final NewCourseOrderView firstOrderView;

  @NonNull public final ImageView firstIcon;

  @NonNull public final ImageView secondIcon;

  @NonNull public final ImageView thirdIcon;

  @NonNull public final ImageView fourthIcon;

  @NonNull public final LinearLayout firstLayout;

  @NonNull public final LinearLayout secondLayout;

  @NonNull public final LinearLayout thirdLayout;

  /**
   * Typed as plain View, so any view class under its ID satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull public final View firstDivider;

  @NonNull public final LinearLayout fourthLayout;

  @NonNull public final TextView firstLabel;

  /**
   * Not found by ID: bind casts the root, so switching state on this field acts on the whole
   * layout.
   */
  @NonNull public final StateSwitchLayout stateContainer;

  /**
   * The TabLayout from the exttablayout package, not the Material one; a view of another class
   * under its ID throws ClassCastException during bind.
   */
  @NonNull public final TabLayout tabLayout;

  /**
   * androidx.appcompat Toolbar, not android.widget.Toolbar, so the view under this ID must be the
   * AppCompat class to pass bind.
   */
  @NonNull public final Toolbar toolbar;

  @NonNull public final NewCourseOrderView secondOrderView;

  @NonNull public final ImageView secondOrderIcon;

  /**
   * Like firstDivider, a plain View, so the lookup accepts any class and only requires the ID to
   * exist.
   */
  @NonNull public final View secondDivider;

  @NonNull public final LinearLayout fifthLayout;

  @NonNull public final ImageView fifthIcon;

  @NonNull public final TextView secondLabel;

  @NonNull public final SongYaTextView firstTitle;

  @NonNull public final TextView thirdLabel;

  @NonNull public final TextView fourthLabel;

  @NonNull public final TextView fifthLabel;

  @NonNull public final SongYaTextView secondTitle;

  @NonNull public final TextView sixthLabel;

  @NonNull public final BetterViewPager viewPager;

  private FragmentCourseAudioBinding(@NonNull StateSwitchLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NewCourseOrderView firstOrderView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull View firstDivider, @NonNull LinearLayout fourthLayout,
      @NonNull TextView firstLabel, @NonNull StateSwitchLayout stateContainer,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull NewCourseOrderView secondOrderView, @NonNull ImageView secondOrderIcon,
      @NonNull View secondDivider, @NonNull LinearLayout fifthLayout, @NonNull ImageView fifthIcon,
      @NonNull TextView secondLabel, @NonNull SongYaTextView firstTitle,
      @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel,
      @NonNull SongYaTextView secondTitle, @NonNull TextView sixthLabel,
      @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.firstOrderView = firstOrderView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstDivider = firstDivider;
    this.fourthLayout = fourthLayout;
    this.firstLabel = firstLabel;
    this.stateContainer = stateContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.secondOrderView = secondOrderView;
    this.secondOrderIcon = secondOrderIcon;
    this.secondDivider = secondDivider;
    this.fifthLayout = fifthLayout;
    this.fifthIcon = fifthIcon;
    this.secondLabel = secondLabel;
    this.firstTitle = firstTitle;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.secondTitle = secondTitle;
    this.sixthLabel = sixthLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets no container layout params and is not attached; a caller adding
    // it later supplies params then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout's own root with params from
    // parent. A true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.s3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // 27 lookups run inside this block. Each one sets id first, so a null result breaks out with
    // id naming the missing view. Because the order is fixed, when several views are absent only
    // the earliest in this sequence appears in the error.
    missingId: {
      id = R.id.q0;
      // findChildViewById walks the descendants of rootView, not rootView itself, and returns null
      // if none has the ID. Its generic result is cast to AppBarLayout on assignment, so a wrong
      // class throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.X0;
      NewCourseOrderView firstOrderView = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderView == null) {
        break missingId;
      }

      id = R.id.Ll;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.Pl;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.Rl;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.lm;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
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
      // The generic lookup infers View here, so this assignment cannot fail on class; only a null
      // result breaks out.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.Cr;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.Zw;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      // Runs after twelve successful lookups. A root that is not a StateSwitchLayout therefore
      // fails here with ClassCastException, unless an earlier view was missing and produced the
      // missing-view exception first.
      StateSwitchLayout stateContainer = (StateSwitchLayout) rootView;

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
      // Second NewCourseOrderView, found under its own ID; it is not the same view as
      // firstOrderView.
      NewCourseOrderView secondOrderView = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderView == null) {
        break missingId;
      }

      id = R.id.JK;
      ImageView secondOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderIcon == null) {
        break missingId;
      }

      id = R.id.PK;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.QK;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.wL;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.DL;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.OM;
      SongYaTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.PM;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.nN;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.pN;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.qN;
      SongYaTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.eO;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.MT;
      // Last lookup. If it succeeds, every required view is present and the constructor below
      // runs.
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor takes 29 arguments positionally, and many share a type: six ImageView, six
      // TextView, five LinearLayout, two NewCourseOrderView, two SongYaTextView and two View.
      // Swapping two of the same type would compile and silently bind a view to the wrong field,
      // so keep this order in step with the parameters.
      return new FragmentCourseAudioBinding((StateSwitchLayout) rootView, appBarLayout,
          firstOrderView, firstIcon, secondIcon, thirdIcon, fourthIcon, firstLayout, secondLayout,
          thirdLayout, firstDivider, fourthLayout, firstLabel, stateContainer, tabLayout, toolbar,
          secondOrderView, secondOrderIcon, secondDivider, fifthLayout, fifthIcon, secondLabel,
          firstTitle, thirdLabel, fourthLabel, fifthLabel, secondTitle, sixthLabel, viewPager);
    }
    // Reached only after a break. getResourceName turns the recorded numeric ID into a
    // package:type/name string so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so callers that catch by type must catch this
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
