/*
 * Binds a FrameLayout-rooted image atlas layout to typed fields. bind looks up each required child
 * by resource id, wraps the included top bar in its own binding, and passes the results to the
 * private constructor. Lookups run in a fixed order and stop at the first one that returns null.
 * That id is reported by resource name in a NullPointerException, so a binding that is returned
 * has every field non-null.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentImageAtlasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageAtlas;

  /**
   * Holds the included top bar's binding rather than its raw View.
   */
  @NonNull
  public final ImageAtlasTopBarBinding imageAtlasTopBar;

  @NonNull
  public final TextView imageAuthor;

  @NonNull
  public final TextView imageDesc;

  @NonNull
  public final LinearLayout imageDescContain;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView responseEditor1;

  @NonNull
  public final TextView responseEditor2;

  @NonNull
  public final View space1;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final BetterViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every view passed in for
   * null.
   */
  private FragmentImageAtlasBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageAtlas,
      @NonNull ImageAtlasTopBarBinding imageAtlasTopBar, @NonNull TextView imageAuthor,
      @NonNull TextView imageDesc, @NonNull LinearLayout imageDescContain,
      @NonNull LinearLayout infoContainer, @NonNull LinearLayout infoLayout1,
      @NonNull LinearLayout infoLayout2, @NonNull TextView responseEditor1,
      @NonNull TextView responseEditor2, @NonNull View space1,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.imageAtlas = imageAtlas;
    this.imageAtlasTopBar = imageAtlasTopBar;
    this.imageAuthor = imageAuthor;
    this.imageDesc = imageDesc;
    this.imageDescContain = imageDescContain;
    this.infoContainer = infoContainer;
    this.responseEditor1 = responseEditor1;
    this.responseEditor2 = responseEditor2;
    this.space1 = space1;
    this.stateSwitchLayout = stateSwitchLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from an inflated root view; the root must be a FrameLayout, or the cast in
   * the return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentImageAtlasBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the error path.
    missingId: {
      id = R.id.image_atlas;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view has the id; the result is cast generically to the declared type.
      FrameLayout imageAtlas = ViewBindings.findChildViewById(rootView, id);
      if (imageAtlas == null) {
        break missingId;
      }

      id = R.id.image_atlas_top_bar_include;
      View imageAtlasTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imageAtlasTopBar == null) {
        break missingId;
      }
      // The included layout's root View is wrapped in its own binding before the next lookup runs.
      ImageAtlasTopBarBinding binding_imageAtlasTopBar = ImageAtlasTopBarBinding.bind(imageAtlasTopBar);

      id = R.id.image_author1;
      TextView imageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthor == null) {
        break missingId;
      }

      id = R.id.image_desc;
      TextView imageDesc = ViewBindings.findChildViewById(rootView, id);
      if (imageDesc == null) {
        break missingId;
      }

      id = R.id.image_desc_contain;
      LinearLayout imageDescContain = ViewBindings.findChildViewById(rootView, id);
      if (imageDescContain == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_layout1;
      LinearLayout infoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout1 == null) {
        break missingId;
      }

      id = R.id.info_layout2;
      LinearLayout infoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout2 == null) {
        break missingId;
      }

      id = R.id.response_editor1;
      TextView responseEditor1 = ViewBindings.findChildViewById(rootView, id);
      if (responseEditor1 == null) {
        break missingId;
      }

      id = R.id.response_editor2;
      TextView responseEditor2 = ViewBindings.findChildViewById(rootView, id);
      if (responseEditor2 == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.state_switch_layout;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; arguments must follow the constructor's
      // parameter order.
      return new FragmentImageAtlasBinding((FrameLayout) rootView, imageAtlas,
          binding_imageAtlasTopBar, imageAuthor, imageDesc, imageDescContain, infoContainer,
          infoLayout1, infoLayout2, responseEditor1, responseEditor2, space1, stateSwitchLayout,
          viewPager);
    }
    // Example: if image_desc is absent, id still holds R.id.image_desc, and getResourceName turns
    // it into a full name of the form package:id/image_desc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
