/*
 * Binds the views of layout R.layout.S3 under a FrameLayout root: a container, a nested top bar,
 * index and total texts, four linear layouts, previous and next texts, a divider, a
 * StateSwitchLayout and a BetterViewPager. inflate inflates the layout and passes its root to
 * bind. bind resolves thirteen ids in a fixed order and stops at the first one that is missing.
 * The top bar is not kept as a view but is wrapped in its own ImageAtlasTopBarBinding, so callers
 * reach its children through that object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentImageAtlasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a binding object built on the view found under id gi, rather than the view itself.
   */
  @NonNull
  public final ImageAtlasTopBarBinding topBar;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView nextText;

  /**
   * Typed as plain View, so any view class under id hH satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final BetterViewPager viewPager;

  private FragmentImageAtlasBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull ImageAtlasTopBarBinding topBar, @NonNull TextView indexText,
      @NonNull TextView totalText, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutFour, @NonNull TextView prevText, @NonNull TextView nextText,
      @NonNull View divider, @NonNull StateSwitchLayout stateLayout,
      @NonNull BetterViewPager viewPager) {
    this.root = root;
    this.container = container;
    this.topBar = topBar;
    this.indexText = indexText;
    this.totalText = totalText;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.prevText = prevText;
    this.nextText = nextText;
    this.divider = divider;
    this.stateLayout = stateLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentImageAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.S3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAtlasBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in field order, and each assignment to id comes before its lookup, so on a
    // break id names the view that was absent. For example, a missing R.id.xk leaves id at xk and
    // skips yk through YV.
    missingId: {
      id = R.id.fi;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gi;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the remaining lookups.
      // Anything it throws therefore leaves this method before indexText and the later ids are
      // checked.
      ImageAtlasTopBarBinding binding_topBar = ImageAtlasTopBarBinding.bind(topBar);

      id = R.id.hi;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.Bi;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.Ci;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.xk;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.yk;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.zk;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.yD;
      TextView prevText = ViewBindings.findChildViewById(rootView, id);
      if (prevText == null) {
        break missingId;
      }

      id = R.id.zD;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.hH;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nI;
      // nI is looked up here as a StateSwitchLayout, while FragmentHomeVideoBinding uses the same
      // id for a StateFrameLayout. This works because each lookup searches only under the rootView
      // passed to that binding.
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.YV;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all thirteen lookups succeed, so a wrong root
      // type surfaces last.
      return new FragmentImageAtlasBinding((FrameLayout) rootView, container, binding_topBar,
          indexText, totalText, layoutOne, layoutTwo, layoutThree, layoutFour, prevText, nextText,
          divider, stateLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
