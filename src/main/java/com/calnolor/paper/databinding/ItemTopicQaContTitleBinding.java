/*
 * Binds a LinearLayout root and four required descendants: a FrameLayout, a text view, a custom
 * order view and a custom text view. bind checks them in a fixed order and throws at the first
 * missing id. The root is kept both as rootView and as titleLin.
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

import cn.daltefen.paper.ui.base.order.topic.NewTopicOrderView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemTopicQaContTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final LinearLayout titleLin;

  @NonNull
  public final TextView titleQuestion;

  @NonNull
  public final NewTopicOrderView topicDragView;

  @NonNull
  public final SongYaTextView topicName;

  private ItemTopicQaContTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout titleFrame, @NonNull LinearLayout titleLin,
      @NonNull TextView titleQuestion, @NonNull NewTopicOrderView topicDragView,
      @NonNull SongYaTextView topicName) {
    this.rootView = rootView;
    this.titleFrame = titleFrame;
    this.titleLin = titleLin;
    this.titleQuestion = titleQuestion;
    this.topicDragView = topicDragView;
    this.topicName = topicName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicQaContTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicQaContTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value while still using parent for layout
    // params. The manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.ig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicQaContTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // id holds the most recent lookup so the break can report it. The root cast sits between the
    // first and second lookups, so a wrong root type surfaces only after the FrameLayout lookup
    // has passed.
    missingId: {
      id = R.id.O5;
      FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      LinearLayout titleLin = (LinearLayout) rootView;

      id = R.id.kN;
      TextView titleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestion == null) {
        break missingId;
      }

      id = R.id.AN;
      NewTopicOrderView topicDragView = ViewBindings.findChildViewById(rootView, id);
      if (topicDragView == null) {
        break missingId;
      }

      id = R.id.GN;
      SongYaTextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      // titleLin fills both the rootView and titleLin arguments, so getRoot() and titleLin return
      // the same object.
      return new ItemTopicQaContTitleBinding(titleLin, titleFrame, titleLin,
          titleQuestion, topicDragView, topicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
