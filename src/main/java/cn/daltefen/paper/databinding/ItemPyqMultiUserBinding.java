/*
 * Binds a multi-user header, with a name label, a time label and a TopicCardMultiUserView2, to
 * typed fields. bind takes an already inflated view, casts it to RelativeLayout, which is exposed
 * as both the root and container, and then looks up three children by id. A missing child makes
 * bind throw a NullPointerException naming that id.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.topic.TopicCardMultiUserView2;

import com.calnolor.paper.R;

public final class ItemPyqMultiUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, assigned from the cast in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView multiUserName;

  @NonNull
  public final TextView multiUserTime;

  @NonNull
  public final TopicCardMultiUserView2 topicMultiUser;

  private ItemPyqMultiUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView multiUserName,
      @NonNull TextView multiUserTime, @NonNull TopicCardMultiUserView2 topicMultiUser) {
    this.rootView = rootView;
    this.container = container;
    this.multiUserName = multiUserName;
    this.multiUserTime = multiUserTime;
    this.topicMultiUser = topicMultiUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqMultiUserBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so it needs no id lookup and can never be reported
      // missing; a non-RelativeLayout root throws ClassCastException here first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.multi_user_name;
      // findChildViewById searches only the root's descendants and returns null when the id is
      // absent, which leads to the break below.
      TextView multiUserName = ViewBindings.findChildViewById(rootView, id);
      if (multiUserName == null) {
        break missingId;
      }

      id = R.id.multi_user_time;
      TextView multiUserTime = ViewBindings.findChildViewById(rootView, id);
      if (multiUserTime == null) {
        break missingId;
      }

      id = R.id.topic_multi_user;
      TopicCardMultiUserView2 topicMultiUser = ViewBindings.findChildViewById(rootView, id);
      if (topicMultiUser == null) {
        break missingId;
      }

      return new ItemPyqMultiUserBinding((RelativeLayout) rootView, container, multiUserName,
          multiUserTime, topicMultiUser);
    }
    // Example: if multi_user_time is absent, id equals R.id.multi_user_time here, and the
    // exception reads "Missing required view with ID: " plus a name such as
    // <package>:id/multi_user_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
