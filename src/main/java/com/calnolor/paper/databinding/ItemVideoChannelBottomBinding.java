/*
 * Binds a LinearLayout bar made of two dividers, two icons, four TextViews, a nested action
 * LinearLayout and a PostPraiseVideoView. inflate creates the root and delegates to bind. bind
 * finds the ten descendants by id in sequence, aliases the root as leftLayout, and builds the
 * instance. The first child not found stops the binding with an exception that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.video.PostPraiseVideoView;

import com.calnolor.paper.R;

public final class ItemVideoChannelBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final PostPraiseVideoView praiseView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private ItemVideoChannelBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull View firstDivider, @NonNull ImageView firstIcon,
      @NonNull TextView firstText, @NonNull TextView lastText, @NonNull LinearLayout leftLayout,
      @NonNull PostPraiseVideoView praiseView, @NonNull View secondDivider,
      @NonNull ImageView secondIcon, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.firstDivider = firstDivider;
    this.firstIcon = firstIcon;
    this.firstText = firstText;
    this.lastText = lastText;
    this.leftLayout = leftLayout;
    this.praiseView = praiseView;
    this.secondDivider = secondDivider;
    this.secondIcon = secondIcon;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChannelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChannelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is added to it here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.sg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChannelBottomBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The dividers are bound as plain View, so any widget type at these ids passes. The text,
      // icon and layout children are cast to their declared types on assignment and throw
      // ClassCastException if the layout uses another type.
      id = R.id.W2;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.eb;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.Tg;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // leftLayout is the root cast to LinearLayout, not a child, so it is the same object as
      // rootView. actionLayout below is a separate nested layout.
      LinearLayout leftLayout = (LinearLayout) rootView;

      id = R.id.po;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.qo;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.ro;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // Each step writes id before searching, so a failed search leaves the missing child's id
      // behind. If everything through secondIcon is found but actionLayout is not, the message
      // names actionLayout's id, and the praise view and lastText are never searched.
      id = R.id.Mp;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.wz;
      PostPraiseVideoView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.ZA;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      // The constructor's parameters are ordered alphabetically by field name, not in lookup
      // order. When adding a child, keep the signature and this call in step.
      return new ItemVideoChannelBottomBinding((LinearLayout) rootView, actionLayout, firstDivider,
          firstIcon, firstText, lastText, leftLayout, praiseView, secondDivider, secondIcon,
          secondText, thirdText);
    }
    // getResourceName gives the package:type/entry form of the id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
