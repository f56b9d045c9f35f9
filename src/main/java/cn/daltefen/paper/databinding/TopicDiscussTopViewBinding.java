/*
 * Binds a FrameLayout top bar holding a back ImageView, a TopicOrderView, and rule and topic
 * TextViews, with the root itself also exposed as container. The bind method looks up the four
 * children by id in a fixed order: back, follow, rule, topic. It stops at the first one absent,
 * reporting that id's resource name in a NullPointerException. Otherwise it passes all five views
 * to the private constructor.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.topic.TopicOrderView;

import com.calnolor.paper.R;

public final class TopicDiscussTopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TopicOrderView follow;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView topic;

  private TopicDiscussTopViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout container, @NonNull TopicOrderView follow, @NonNull TextView rule,
      @NonNull TextView topic) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.follow = follow;
    this.rule = rule;
    this.topic = topic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDiscussTopViewBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      // The field is called back but its id is top_back; follow, rule and topic likewise come from
      // top_-prefixed ids.
      id = R.id.top_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The container field is the root cast rather than a lookup. With a root that is not a
      // FrameLayout, this throws ClassCastException after back is found but before follow is
      // checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.top_follow;
      // findChildViewById's generic result is cast on assignment, so a view at top_follow that is
      // not a TopicOrderView fails with ClassCastException instead of the missing-id error.
      TopicOrderView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.top_rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.top_topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // The root is cast again here, and it is the same object already stored as container.
      return new TopicDiscussTopViewBinding((FrameLayout) rootView, back, container, follow, rule,
          topic);
    }
    // The id still holds the id of the lookup that broke out, for example top_rule when back and
    // follow were found but rule was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
