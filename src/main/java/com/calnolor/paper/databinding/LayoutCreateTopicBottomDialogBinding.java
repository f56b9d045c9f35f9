/*
 * Binds R.layout.fh, whose root RelativeLayout holds a TopicCategoryWheelView and a TextView.
 * inflate produces the tree and passes its root to bind. bind casts the root, looks up the wheel
 * and then the text, and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.topic.TopicCategoryWheelView;

import com.calnolor.paper.R;

/**
 * Binds R.layout.fh. The root RelativeLayout is exposed both through getRoot and as
 * createTopicBottomLayout, and both refer to the same view.
 */
public final class LayoutCreateTopicBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout createTopicBottomLayout;

  @NonNull
  public final TopicCategoryWheelView createTopicCategoryWheel;

  @NonNull
  public final TextView createTopicCategoryWheelText;

  private LayoutCreateTopicBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout createTopicBottomLayout,
      @NonNull TopicCategoryWheelView createTopicCategoryWheel,
      @NonNull TextView createTopicCategoryWheelText) {
    this.rootView = rootView;
    this.createTopicBottomLayout = createTopicBottomLayout;
    this.createTopicCategoryWheel = createTopicCategoryWheel;
    this.createTopicCategoryWheelText = createTopicCategoryWheelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateTopicBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateTopicBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the inflated root rather than parent, and parent still
    // supplies layout params. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateTopicBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even when
      // both children are present.
      RelativeLayout createTopicBottomLayout = (RelativeLayout) rootView;

      id = R.id.ea;
      // Looked up first, so with both children missing the error names R.id.ea rather than
      // R.id.Va.
      TopicCategoryWheelView createTopicCategoryWheel = ViewBindings.findChildViewById(rootView, id);
      if (createTopicCategoryWheel == null) {
        break missingId;
      }

      id = R.id.Va;
      TextView createTopicCategoryWheelText = ViewBindings.findChildViewById(rootView, id);
      if (createTopicCategoryWheelText == null) {
        break missingId;
      }

      return new LayoutCreateTopicBottomDialogBinding((RelativeLayout) rootView,
          createTopicBottomLayout, createTopicCategoryWheel, createTopicCategoryWheelText);
    }
    // id is whichever of R.id.ea or R.id.Va was last assigned before the break, and
    // getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
