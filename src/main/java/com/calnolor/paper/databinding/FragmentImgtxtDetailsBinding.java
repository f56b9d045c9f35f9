/*
 * Binds the views of layout R.layout.T3 under a FrameLayout root: back and share images, a shadow
 * frame, a nested post top bar, a media suspend view, a font-size scroll view, a feed recycler, a
 * refresh layout, bottom and empty frames, a state layout, title and source texts and a bottom ad
 * view. Both inflate overloads end in bind, which casts the root and resolves the children by id
 * in a fixed order. bind either builds the binding or throws for the first missing id. The top bar
 * is exposed only through a PostTopBarBinding built on the found view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.WinBottomAdvertiseView;
import cn.daltefen.paper.ui.post.news.base.media.MediaSuspendView;
import cn.daltefen.paper.widget.nestedscroll.FontSizeNestedScrollView;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentImgtxtDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Set from the same cast as root in bind, so both fields refer to the one root view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout shadowFrame;

  @NonNull
  public final ImageView shareImage;

  /**
   * A binding built by PostTopBarBinding.bind on the view under id ok, rather than the view
   * itself.
   */
  @NonNull
  public final PostTopBarBinding topBar;

  @NonNull
  public final MediaSuspendView mediaSuspend;

  @NonNull
  public final FontSizeNestedScrollView scrollView;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final WinBottomAdvertiseView adView;

  private FragmentImgtxtDetailsBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootFrame,
      @NonNull ImageView backImage, @NonNull FrameLayout shadowFrame, @NonNull ImageView shareImage,
      @NonNull PostTopBarBinding topBar, @NonNull MediaSuspendView mediaSuspend,
      @NonNull FontSizeNestedScrollView scrollView, @NonNull FeedRootRecyclerView recyclerView,
      @NonNull FrameLayout bottomFrame, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout emptyFrame, @NonNull StateSwitchLayout stateLayout,
      @NonNull TextView titleText, @NonNull TextView sourceText,
      @NonNull WinBottomAdvertiseView adView) {
    this.root = root;
    this.rootFrame = rootFrame;
    this.backImage = backImage;
    this.shadowFrame = shadowFrame;
    this.shareImage = shareImage;
    this.topBar = topBar;
    this.mediaSuspend = mediaSuspend;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.bottomFrame = bottomFrame;
    this.refreshLayout = refreshLayout;
    this.emptyFrame = emptyFrame;
    this.stateLayout = stateLayout;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentImgtxtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgtxtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters while the returned view
    // stays the layout root. Attaching is done afterwards with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.T3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgtxtDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.Vg;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.Wg;
      FrameLayout shadowFrame = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame == null) {
        break missingId;
      }

      id = R.id.Ai;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.ok;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // PostTopBarBinding.bind is called on the found view before the later lookups. An exception
      // from it therefore propagates out of this method before mediaSuspend and the remaining ids
      // are checked.
      PostTopBarBinding binding_topBar = PostTopBarBinding.bind(topBar);

      id = R.id.jv;
      MediaSuspendView mediaSuspend = ViewBindings.findChildViewById(rootView, id);
      if (mediaSuspend == null) {
        break missingId;
      }

      id = R.id.Mw;
      FontSizeNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // JC is the same id FragmentHours24Binding uses for its RecyclerView. Here the found view is
      // cast to FeedRootRecyclerView, and the search covers only the tree under this rootView.
      id = R.id.JC;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.OC;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.AD;
      FrameLayout emptyFrame = ViewBindings.findChildViewById(rootView, id);
      if (emptyFrame == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.UK;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mP;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // adView is the last id checked. When several views are missing, the message names the
      // earliest in this order, for example Vg when the back image is absent, whatever else is
      // missing.
      id = R.id.kY;
      WinBottomAdvertiseView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      return new FragmentImgtxtDetailsBinding((FrameLayout) rootView, rootFrame, backImage,
          shadowFrame, shareImage, binding_topBar, mediaSuspend, scrollView, recyclerView,
          bottomFrame, refreshLayout, emptyFrame, stateLayout, titleText, sourceText, adView);
    }
    // Reached only through a break, with id set by the step that failed. getResourceName turns
    // that id into a readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
