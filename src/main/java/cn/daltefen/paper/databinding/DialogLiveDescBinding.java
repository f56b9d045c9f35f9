/*
 * Binds a live-stream description dialog whose root is a GrayLevel4FrameLayout. The bind method
 * looks up fourteen required child views in a fixed order, and the private constructor then stores
 * twelve of them in public final fields. The first missing view ends the lookups and becomes a
 * NullPointerException that names its resource id, so any binding bind returns has all its fields
 * set.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;

import com.calnolor.paper.R;

public final class DialogLiveDescBinding implements ViewBinding {
  /**
   * Kept private, so callers reach it through getRoot, which returns it typed as
   * GrayLevel4FrameLayout rather than as a plain View.
   */
  @NonNull
  private final GrayLevel4FrameLayout rootView;

  @NonNull
  public final ConstraintLayout collectionLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView collectionText;

  @NonNull
  public final TextView collectionExpandText;

  @NonNull
  public final TextView collectionTagText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descTagText;

  @NonNull
  public final TextView titleText;

  /**
   * Looked up as a plain View under v_space, so a view of any type with that id satisfies bind.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final WaterMarkSmallView waterMarkView;

  /**
   * Takes fourteen child views but assigns only twelve: containerLayout and nestedScrollView reach
   * no field, so the binding cannot hand them back even though bind requires both to exist.
   */
  private DialogLiveDescBinding(@NonNull GrayLevel4FrameLayout rootView,
      @NonNull ConstraintLayout collectionLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout descLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView authorText, @NonNull TextView closeText, @NonNull TextView collectionText,
      @NonNull TextView collectionExpandText, @NonNull TextView collectionTagText,
      @NonNull TextView descText, @NonNull TextView descTagText, @NonNull TextView titleText,
      @NonNull View spaceView, @NonNull WaterMarkSmallView waterMarkView) {
    this.rootView = rootView;
    this.collectionLayout = collectionLayout;
    this.descLayout = descLayout;
    this.authorText = authorText;
    this.closeText = closeText;
    this.collectionText = collectionText;
    this.collectionExpandText = collectionExpandText;
    this.collectionTagText = collectionTagText;
    this.descText = descText;
    this.descTagText = descTagText;
    this.titleText = titleText;
    this.spaceView = spaceView;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order of the constructor parameters. For example, if tv_author and every
   * view before it are found but tv_close is absent, id still holds R.id.tv_close at the break,
   * and the thrown message names that resource.
   */
  @NonNull
  public static DialogLiveDescBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.cl_collection;
      ConstraintLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      // Checked even though no field keeps it, so removing cl_container from the layout makes bind
      // throw here.
      id = R.id.cl_container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      // As with cl_container, if this view is absent bind fails, although the binding does not
      // expose it.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.tv_collection_expand;
      TextView collectionExpandText = ViewBindings.findChildViewById(rootView, id);
      if (collectionExpandText == null) {
        break missingId;
      }

      id = R.id.tv_collection_tag;
      TextView collectionTagText = ViewBindings.findChildViewById(rootView, id);
      if (collectionTagText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_desc_tag;
      TextView descTagText = ViewBindings.findChildViewById(rootView, id);
      if (descTagText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Last lookup, so a layout missing only water_mark still runs all thirteen earlier searches
      // before failing.
      id = R.id.water_mark;
      WaterMarkSmallView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root of any other type raises
      // ClassCastException here instead of the NullPointerException below.
      return new DialogLiveDescBinding((GrayLevel4FrameLayout) rootView, collectionLayout,
          containerLayout, descLayout, nestedScrollView, authorText, closeText, collectionText,
          collectionExpandText, collectionTagText, descText, descTagText, titleText, spaceView,
          waterMarkView);
    }
    // Reached only by a break, with id naming the first view found missing; getResourceName
    // converts it to the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
