/*
 * Gives typed access to the views of the layout R.layout.Gj: a FrameLayout root plus fourteen
 * children that bind looks up by id. The children cover comment, praise, share and collect groups,
 * a count text and three Space views. Either inflate overload builds the tree and passes it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind searches in a fixed order
 * and calls the private constructor only after every child is found, so each field of a returned
 * binding is non-null; the first absent child stops the search and raises an exception naming its
 * id.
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

import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseImgTxtNormSpecialView;
import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseImgTxtNormView;

import com.calnolor.paper.R;

public final class PostBottomBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself rather than a child: bind fills it by casting the view it was given, not
   * by an id lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final PostPraiseImgTxtNormView praiseView;

  @NonNull
  public final PostPraiseImgTxtNormSpecialView praiseSpecialView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final FrameLayout collectLayout;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceMiddle;

  @NonNull
  public final Space spaceEnd;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; bind passes
   * the same FrameLayout as both rootView and rootLayout.
   */
  private PostBottomBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout commentLayout, @NonNull ImageView commentIcon,
      @NonNull LinearLayout praiseLayout, @NonNull ImageView praiseIcon,
      @NonNull PostPraiseImgTxtNormView praiseView,
      @NonNull PostPraiseImgTxtNormSpecialView praiseSpecialView,
      @NonNull LinearLayout shareLayout, @NonNull ImageView shareIcon,
      @NonNull FrameLayout collectLayout, @NonNull ImageView collectIcon,
      @NonNull TextView countText, @NonNull Space spaceStart, @NonNull Space spaceMiddle,
      @NonNull Space spaceEnd) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.commentLayout = commentLayout;
    this.commentIcon = commentIcon;
    this.praiseLayout = praiseLayout;
    this.praiseIcon = praiseIcon;
    this.praiseView = praiseView;
    this.praiseSpecialView = praiseSpecialView;
    this.shareLayout = shareLayout;
    this.shareIcon = shareIcon;
    this.collectLayout = collectLayout;
    this.collectIcon = collectIcon;
    this.countText = countText;
    this.spaceStart = spaceStart;
    this.spaceMiddle = spaceMiddle;
    this.spaceEnd = spaceEnd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the XML root are not applied and the view
   * is left detached for the caller to add.
   */
  @NonNull
  public static PostBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls parent.addView.
   */
  public static PostBottomBarBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attaching turned off, so the root gets layout
    // parameters built for that parent while the next step decides whether to add it.
    View root = inflater.inflate(R.layout.Gj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated tree lacks a required child; when attachToParent is true the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Throws ClassCastException before any lookup if rootView is not a FrameLayout, and
   * NullPointerException for the first required child that is not found.
   */
  @NonNull
  public static PostBottomBarBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Each step writes its id into id before searching, so leaving this block through break leaves
    // id holding the id that was not found.
    missingId: {
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.qz;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.rz;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.tz;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.uz;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.Az;
      PostPraiseImgTxtNormView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.Cz;
      PostPraiseImgTxtNormSpecialView praiseSpecialView = ViewBindings.findChildViewById(rootView, id);
      if (praiseSpecialView == null) {
        break missingId;
      }

      id = R.id.Ez;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.Fz;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.Gz;
      FrameLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.Hz;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.Iz;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.jH;
      Space spaceStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
        break missingId;
      }

      id = R.id.kH;
      Space spaceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spaceMiddle == null) {
        break missingId;
      }

      id = R.id.zU;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      // rootLayout fills both the private root and the public field of the same name.
      return new PostBottomBarBinding(rootLayout, rootLayout, commentLayout, commentIcon,
          praiseLayout, praiseIcon, praiseView, praiseSpecialView, shareLayout, shareIcon,
          collectLayout, collectIcon, countText, spaceStart, spaceMiddle, spaceEnd);
    }
    // Example: if every lookup up to R.id.Gz succeeds and that one returns null, id holds R.id.Gz,
    // the message names that resource, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
