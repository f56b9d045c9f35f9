/*
 * Exposes the views of a LinearLayout-rooted layout holding share and praise icon/text pairs,
 * their LinearLayout wrappers and a NewPostPraiseBottomTopicView, so callers can set them without
 * searching the tree. inflate creates the tree and forwards it to bind. bind casts the root for
 * the container field and then resolves seven children by id in a fixed order. An instance exists
 * only when every lookup succeeded, and container and getRoot return the same view.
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

import cn.daltefen.paper.ui.base.praise.topic.NewPostPraiseBottomTopicView;

import com.calnolor.paper.R;

public final class TopicNormBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final NewPostPraiseBottomTopicView praiseView;

  private TopicNormBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout commentLayout,
      @NonNull ImageView shareIcon, @NonNull TextView shareText,
      @NonNull LinearLayout praiseLayout, @NonNull ImageView praiseIcon,
      @NonNull TextView praiseText, @NonNull NewPostPraiseBottomTopicView praiseView) {
    this.rootView = rootView;
    this.container = container;
    this.commentLayout = commentLayout;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.praiseLayout = praiseLayout;
    this.praiseIcon = praiseIcon;
    this.praiseText = praiseText;
    this.praiseView = praiseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicNormBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicNormBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root that bind needs;
    // parent, if given, only supplies layout params until addView attaches the root, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.Rl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicNormBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // container comes from casting the root before any id is checked, so a root of another type
    // throws ClassCastException rather than the missing-view error. Every break below follows an
    // assignment to id, so the message always names the id that failed.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.qf;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.rf;
      // Each typed lookup is checked by the cast the generic call inserts, so a view of a
      // different class under this id throws ClassCastException rather than being reported as
      // missing.
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.sf;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tf;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.uf;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.vf;
      TextView praiseText = ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }

      // The praise view is resolved last. If only it is absent, the six earlier views were found
      // and the exception names R.id.wz.
      id = R.id.wz;
      NewPostPraiseBottomTopicView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      return new TopicNormBottomViewBinding((LinearLayout) rootView, container, commentLayout,
          shareIcon, shareText, praiseLayout, praiseIcon, praiseText, praiseView);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
