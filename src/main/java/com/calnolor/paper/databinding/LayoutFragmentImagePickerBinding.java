/*
 * Inflates layout R.layout.nh and binds seventeen of its views, including two RecyclerView and
 * SmartRefreshLayout pairs, an ExpandLayout and a PreviewLayout, to public final fields. Both
 * inflate overloads pass the new tree to bind, which looks up each id in a fixed order and stops
 * at the first one it cannot find. Only a complete set of views reaches the private constructor,
 * so callers can use any field without a null check, and getRoot returns the LinearLayout that
 * holds them.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.ExpandLayout;
import cn.daltefen.paper.lib.mediapicker.ui.view.PreviewLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class LayoutFragmentImagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout uses for this id binds with no type check
   * beyond View.
   */
  @NonNull
  public final View bottomBarContent;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final ImageView folderSelector;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final TextView originSize;

  @NonNull
  public final PreviewLayout previewBottomBar;

  @NonNull
  public final ImageView previewPlayButton;

  /**
   * rv and rvFolder share a type but come from distinct ids, R.id.Ec and R.id.Fc, so swapping them
   * in bind would still compile and bind each field to the other list.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvFolder;

  /**
   * srl and srlFolder are likewise the same type bound from R.id.Gc and R.id.Hc; the names, not
   * the types, keep them apart.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SmartRefreshLayout srlFolder;

  @NonNull
  public final TextView tvSelectFolder;

  /**
   * Argument order must match the call in bind, since several parameters share a type and a mix-up
   * would not be caught by the compiler.
   */
  private LayoutFragmentImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBarContent, @NonNull TextView cancel, @NonNull ExpandLayout expandLayout,
      @NonNull ImageView folderSelector, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull ImageView ivFinish,
      @NonNull ConstraintLayout layHeader, @NonNull CoordinatorLayout layout,
      @NonNull TextView originSize, @NonNull PreviewLayout previewBottomBar,
      @NonNull ImageView previewPlayButton, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvFolder, @NonNull SmartRefreshLayout srl,
      @NonNull SmartRefreshLayout srlFolder, @NonNull TextView tvSelectFolder) {
    this.rootView = rootView;
    this.bottomBarContent = bottomBarContent;
    this.cancel = cancel;
    this.expandLayout = expandLayout;
    this.folderSelector = folderSelector;
    this.header = header;
    this.headerTitle = headerTitle;
    this.ivFinish = ivFinish;
    this.layHeader = layHeader;
    this.layout = layout;
    this.originSize = originSize;
    this.previewBottomBar = previewBottomBar;
    this.previewPlayButton = previewPlayButton;
    this.rv = rv;
    this.rvFolder = rvFolder;
    this.srl = srl;
    this.srlFolder = srlFolder;
    this.tvSelectFolder = tvSelectFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.nh, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentImagePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Seventeen lookups run in declared order; id is overwritten before each one, so after a break
    // it names exactly the view that failed.
    missingId: {
      id = R.id.Vb;
      // findChildViewById searches the descendants of rootView, so a view nested inside an inner
      // container is still found.
      View bottomBarContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContent == null) {
        break missingId;
      }

      id = R.id.sc;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tc;
      ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.uc;
      ImageView folderSelector = ViewBindings.findChildViewById(rootView, id);
      if (folderSelector == null) {
        break missingId;
      }

      id = R.id.vc;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.wc;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.xc;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.yc;
      ConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.zc;
      CoordinatorLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.Ac;
      TextView originSize = ViewBindings.findChildViewById(rootView, id);
      if (originSize == null) {
        break missingId;
      }

      id = R.id.Bc;
      PreviewLayout previewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (previewBottomBar == null) {
        break missingId;
      }

      id = R.id.Cc;
      ImageView previewPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (previewPlayButton == null) {
        break missingId;
      }

      id = R.id.Ec;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.Fc;
      RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.Gc;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.Hc;
      SmartRefreshLayout srlFolder = ViewBindings.findChildViewById(rootView, id);
      if (srlFolder == null) {
        break missingId;
      }

      id = R.id.Ic;
      TextView tvSelectFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFolder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutFragmentImagePickerBinding((LinearLayout) rootView, bottomBarContent, cancel,
          expandLayout, folderSelector, header, headerTitle, ivFinish, layHeader, layout,
          originSize, previewBottomBar, previewPlayButton, rv, rvFolder, srl, srlFolder,
          tvSelectFolder);
    }
    // Example: with the first six views found and R.id.xc absent, the checks stop there, so the
    // message names R.id.xc even if later ids such as R.id.Ic are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
