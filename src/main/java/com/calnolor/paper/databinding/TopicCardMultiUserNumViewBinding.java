/*
 * Binds R.layout.Kl, a RelativeLayout root with one required SongYaTextView. inflate creates the
 * tree and calls bind, which looks up that text view by R.id.sx before casting the root. The
 * private constructor then stores both, so numText is non-null in any returned binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class TopicCardMultiUserNumViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by R.id.sx. A layout without that id never yields a binding.
   */
  @NonNull
  public final SongYaTextView numText;

  private TopicCardMultiUserNumViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SongYaTextView numText) {
    this.rootView = rootView;
    this.numText = numText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCardMultiUserNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCardMultiUserNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params. attachToParent decides whether addView links the root to
    // it.
    View root = inflater.inflate(R.layout.Kl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCardMultiUserNumViewBinding bind(@NonNull View rootView) {
    // The labelled block runs a single lookup: success returns straight away, and a null lookup
    // breaks to the throw with id still holding R.id.sx.
    int id;
    missingId: {
      id = R.id.sx;
      SongYaTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after the lookup succeeds, so a missing child is
      // reported before a wrong root type would be.
      return new TopicCardMultiUserNumViewBinding((RelativeLayout) rootView, numText);
    }
    // getResourceName turns R.id.sx into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
